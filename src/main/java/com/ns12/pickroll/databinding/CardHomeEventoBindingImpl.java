/*
 * Binds one event card to its views. setEvent stores an event, marks it dirty and schedules a
 * rebind. executeBindings later reads the event's user picture, user, location, title and
 * structure name and writes them into four text views and four image views. The constructor maps
 * the inflated views into a slot array and flags a full refresh, so the first pass runs even
 * before any event is set.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;
import com.ns12.pickroll.home.ui.HomeViewModel;

public class CardHomeEventoBindingImpl extends CardHomeEventoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions take slots 9 to 12, after the
        // expression-bound views in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_notifica, 9);
        sViewsWithIds.put(R.id.card_distanza, 10);
        sViewsWithIds.put(R.id.image_distanza, 11);
        sViewsWithIds.put(R.id.text_km, 12);
    }

    public CardHomeEventoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 13 slots, numbered 0 to 12.
        // The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CardHomeEventoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not the slot numbers. For
        // example, the distance card in slot 10 is passed first and the root card in slot 0
        // second.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to locate these views, once each one is
        // held in a field.
        this.cardHomeEvento.setTag(null);
        this.imageBackground.setTag(null);
        this.imageIcon.setTag(null);
        this.imagePreferito.setTag(null);
        this.imageUtente.setTag(null);
        this.textDistanza.setTag(null);
        this.textLuogo.setTag(null);
        this.textUtente.setTag(null);
        this.textviewCampo.setTag(null);
        setRootTag(root);
        // Must run after every view field is assigned, because the rebind it schedules writes to
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh. Assigning the value, rather than OR-ing it,
                // replaces the all-ones start value the field held before the constructor body
                // ran.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setEvent or invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a numeric variable id to its setter: 22 goes to setViewModel and 5 goes to
        // setEvent. Any other id returns false, telling the caller this layout has no such
        // variable.
        if (22 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else if (5 == variableId) {
            setEvent((com.ns12.pickroll.model.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads mViewModel, so the views do not change here.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setEvent(@Nullable com.ns12.pickroll.model.Event Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x2 marks the event as changed. OR-ing keeps a pending full-refresh bit intact.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs during this pass then
            // sets fresh bits for a later pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ns12.pickroll.model.Event event = mEvent;
        java.lang.String eventUserUrl = null;
        java.lang.String eventUser = null;
        java.lang.String eventLocation = null;
        java.lang.String eventTitle = null;
        java.lang.String eventLuogo = null;

        // Mask 0x6 covers both the event bit 0x2 and the full-refresh bit 0x4. With neither bit
        // set, nothing is read or written.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null event every string stays null, so the four text views are cleared.
                // The three icon adapters still receive the null event.
                if (event != null) {
                    // read event.userUrl
                    eventUserUrl = event.getUserUrl();
                    // read event.user
                    eventUser = event.getUser();
                    // read event.location
                    eventLocation = event.getLocation();
                    // read event.title
                    eventTitle = event.getTitle();
                    // read event.structureName
                    eventLuogo = event.getStructureName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All eight views are rewritten on every pass that gets here. For example, after
            // setEvent(x) sets bit 0x2, each view is reapplied from x.
            com.ns12.pickroll.home.ImageIconAdapter.setIcon(this.imageBackground, event);
            com.ns12.pickroll.home.ui.ImageIconAdapter.setIcon(this.imageIcon, event);
            com.ns12.pickroll.home.ui.ImagePreferitsAdapter.setIcon(this.imagePreferito, event);
            com.ns12.pickroll.home.ui.ImageBindingAdapter.setImageUrl(this.imageUtente, eventUserUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDistanza, eventLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLuogo, eventLuogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUtente, eventUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewCampo, eventTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
