/*
 * Concrete binding for card_home that copies an Event's fields into the card's views. setEvent and
 * invalidateAll set bits in mDirtyFlags and schedule a rebind. executeBindings then takes and
 * clears those bits under the lock and, if any relevant bit was set, writes text and images
 * through binding adapters. Bit 0x2 stands for the event and 0x4 for a full invalidation;
 * setViewModel sets no bit.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ns12.pickroll.R;
import com.ns12.pickroll.home.ImageIconAdapter;
import com.ns12.pickroll.home.ui.HomeViewModel;
import com.ns12.pickroll.home.ui.ImageBindingAdapter;
import com.ns12.pickroll.home.ui.ImagePreferitsAdapter;
import com.ns12.pickroll.model.Event;

import de.hdodenhof.circleimageview.CircleImageView;

public class CardHomeBindingImpl extends CardHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without a binding expression are listed, at slots 9 to 14. Slot 0 (the
        // CardView root) and slots 1 to 8 are located through their layout tags, which gives 15
        // slots in all.
        sViewsWithIds.put(R.id.text_notifica, 9);
        sViewsWithIds.put(R.id.card_distanza, 10);
        sViewsWithIds.put(R.id.image_distanza, 11);
        sViewsWithIds.put(R.id.text_km, 12);
        sViewsWithIds.put(R.id.card_orario, 13);
        sViewsWithIds.put(R.id.image_orario, 14);
    }

    public CardHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CardHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[10]
            , (CardView) bindings[0]
            , (View) bindings[13]
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (ImageView) bindings[4]
            , (ImageView) bindings[14]
            , (ImageView) bindings[6]
            , (CircleImageView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // These clear the binding tags that mapBindings used to locate the views; setRootTag then
        // stores this binding on the root.
        this.cardHome.setTag(null);
        this.imageBackground.setTag(null);
        this.imageIcon.setTag(null);
        this.imagePreferito.setTag(null);
        this.imageUtente.setTag(null);
        this.textDistanza.setTag(null);
        this.textOrario.setTag(null);
        this.textUtente.setTag(null);
        this.textviewCampo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask in executeBindings, so a full pass rewrites all
                // eight bound views even when the event is unchanged.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22: viewModel, 5: event
        if (22 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else if (5 == variableId) {
            setEvent((Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setEvent(@Nullable Event Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x2 makes the 0x6 test in executeBindings pass: with flags at 0x2, 0x2 & 0x6 =
            // 0x2, which is not 0.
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
            // Flags are read and zeroed in one locked step. A setEvent arriving mid-pass therefore
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Event event = mEvent;
        String userEventUrl = null;
        String eventUser = null;
        String eventLocation = null;
        String eventTitle = null;
        String eventDistance = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null event leaves all five strings null, so the text views below get null and
                // the image adapters receive null.
                if (event != null) {
                    userEventUrl = event.getUserUrl();
                    eventUser = event.getUser();
                    eventLocation = event.getLocation();
                    eventTitle = event.getTitle();
                    eventDistance = event.getDistance();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Two different ImageIconAdapter classes are used: the one in home for the background
            // and the one in home.ui for the icon.
            ImageIconAdapter.setIcon(this.imageBackground, event);
            com.ns12.pickroll.home.ui.ImageIconAdapter.setIcon(this.imageIcon, event);
            ImagePreferitsAdapter.setIcon(this.imagePreferito, event);
            ImageBindingAdapter.setImageUrl(this.imageUtente, userEventUrl);
            // Location is written to textDistanza and distance to textOrario. textKm and
            // textNotifica are not bound here.
            TextViewBindingAdapter.setText(this.textDistanza, eventLocation);
            TextViewBindingAdapter.setText(this.textOrario, eventDistance);
            TextViewBindingAdapter.setText(this.textUtente, eventUser);
            TextViewBindingAdapter.setText(this.textviewCampo, eventTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
