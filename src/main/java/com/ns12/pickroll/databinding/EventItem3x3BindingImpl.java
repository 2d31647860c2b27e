/*
 * Fills one 3x3 event card from an Event: its background URL goes to the round image, and its
 * title, start date, location and distance plus " km" go to four text views. setEvent3x3 stores
 * the event, sets dirty bit 0x2 and asks for a rebind, and invalidateAll sets bit 0x4.
 * executeBindings takes and clears the flags under the lock, then reads the event and writes the
 * views only when either bit is set. setViewModel stores a HomeViewModel but sets no bit, so it
 * never causes a refresh, and setVariable routes numeric variable ids to these two setters.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ns12.pickroll.R;
import com.ns12.pickroll.home.ui.HomeViewModel;
import com.ns12.pickroll.home.ui.ImageBindingAdapter;
import com.ns12.pickroll.model.Event;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementation for event_item_3x3 that copies fields of the bound 3x3 Event into the row; the
 * button, the map button and the overlay are handled by EventAdapter and are only found by ID.
 */
public class EventItem3x3BindingImpl extends EventItem3x3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that carry no expression need an ID entry; slots 1 to 5 are views with
        // expressions, found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 6);
        sViewsWithIds.put(R.id.guideline1, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.guideline3, 9);
        sViewsWithIds.put(R.id.navigazione, 10);
        sViewsWithIds.put(R.id.imageView3, 11);
        sViewsWithIds.put(R.id.image_distanza, 12);
        sViewsWithIds.put(R.id.bottone, 13);
        sViewsWithIds.put(R.id.trasparenza, 14);
    }
    /**
     * The root ConstraintLayout is kept only so its tag can be cleared; none of its properties are
     * bound.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public EventItem3x3BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0, 1 through 5 for tagged views and 6 through 14 for the IDs
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EventItem3x3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parameters of EventItem3x3Binding's constructor,
        // and a slot holding another view type fails its cast during inflation.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (CardView) bindings[6]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (ImageView) bindings[12]
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[11]
            , (FloatingActionButton) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[14]
            , (TextView) bindings[2]
            );
        // Clears the binding tags that let mapBindings find slots 1 to 5, once those views are
        // already held in fields.
        this.imageLogo3x3.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDate.setTag(null);
        this.textDistance.setTag(null);
        this.textStructure.setTag(null);
        this.txtvTournamentName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which uses whatever mEvent3x3 holds when executeBindings
        // finally runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks everything invalid; executeBindings tests 0x6, so either this bit
                // or the event3x3 bit 0x2 triggers a full refresh.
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
        // An unknown id returns false, so the caller can tell that this layout does not declare
        // that variable.
        boolean variableSet = true;
        // 22: viewModel, 6: event3x3
        if (22 == variableId) {
            // A value of the wrong type for id 22 or 6 throws ClassCastException from these casts.
            setViewModel((HomeViewModel) variable);
        }
        else if (6 == variableId) {
            setEvent3x3((Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Only stored: no expression in this layout reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setEvent3x3(@Nullable Event Event3x3) {
        this.mEvent3x3 = Event3x3;
        synchronized(this) {
            // OR-ing in 0x2 keeps any other pending bit, such as 0x4 from invalidateAll, and
            // executeBindings clears both together.
            mDirtyFlags |= 0x2L;
        }
        // Property listeners hear of variable 6 at once, but the views change only later, in
        // executeBindings.
        notifyPropertyChanged(6);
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and gets its own later pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The field is read once, so all five views in this pass describe the same event even if
        // setEvent3x3 replaces it meanwhile.
        Event event3x3 = mEvent3x3;
        String event3x3BackgroundUrl = null;
        String event3x3Title = null;
        String event3x3BeginDate = null;
        String event3x3Location = null;
        String event3x3Distance = null;
        String event3x3DistanceToString = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null event every string stays null, so the text views are cleared and the
                // image adapter shows its placeholder.
                if (event3x3 != null) {
                    // read event3x3.backgroundUrl
                    event3x3BackgroundUrl = event3x3.getBackgroundUrl();
                    // read event3x3.title
                    event3x3Title = event3x3.getTitle();
                    // read event3x3.beginDate
                    event3x3BeginDate = event3x3.getBeginDate();
                    // read event3x3.location
                    event3x3Location = event3x3.getLocation();
                    // read event3x3.distance
                    event3x3Distance = event3x3.getDistance();
                }
                // read event3x3.distance + " km"
                event3x3DistanceToString = (event3x3Distance) + (" km");
        }
        // This repeats the 0x6 test above, so values are applied under the same condition that
        // computed them; for example, a distance of "3.2" is shown as "3.2 km".
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapter.setImageUrl(this.imageLogo3x3, event3x3BackgroundUrl);
            TextViewBindingAdapter.setText(this.textDate, event3x3BeginDate);
            TextViewBindingAdapter.setText(this.textDistance, event3x3DistanceToString);
            TextViewBindingAdapter.setText(this.textStructure, event3x3Location);
            TextViewBindingAdapter.setText(this.txtvTournamentName, event3x3Title);
        }
    }
    /**
     * All bits are set at first, so hasPendingBindings is true before the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
