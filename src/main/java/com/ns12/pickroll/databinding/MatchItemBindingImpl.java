/*
 * Fills the views of one match list item from an Event through Android data binding. The
 * constructor collects the layout's views into an 18-slot array, passes them to MatchItemBinding
 * and queues a first full bind. setEvent stores the event, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the dirty mask under the object lock, reads the
 * event's fields and writes them to six text views and one image view. The view model is stored
 * but never read here.
 */
package com.ns12.pickroll.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;
import com.ns12.pickroll.home.ui.HomeViewModel;
import com.ns12.pickroll.model.Event;

public class MatchItemBindingImpl extends MatchItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression, mapped to slots 8 to 17. Slot 0 is the root, and
     * slots 1 to 7 are the seven views that executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trasparenza, 8);
        sViewsWithIds.put(R.id.card, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.imageView3, 11);
        sViewsWithIds.put(R.id.image_orario, 12);
        sViewsWithIds.put(R.id.image_distanza, 13);
        sViewsWithIds.put(R.id.guideline1, 14);
        sViewsWithIds.put(R.id.guideline3, 15);
        sViewsWithIds.put(R.id.bottone, 16);
        sViewsWithIds.put(R.id.navigazione, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4. Bit 0x1
     * marks a new event and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public MatchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, one more than the highest index, 17, in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MatchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to find the root and the seven written views during mapping.
        this.circularLivelloText.setTag(null);
        this.imageUtente.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDate.setTag(null);
        this.textDistance.setTag(null);
        this.textHour.setTag(null);
        this.textStructure.setTag(null);
        this.txtvTournamentName.setTag(null);
        // Stores this binding on the root view, so a later lookup of that view returns the same
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x4. That bit still
                // lies inside the 0x5 mask, so every written view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until an executeBindings pass clears the mask, and true again
            // after each setEvent.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: event, 22: viewModel
        if (5 == variableId) {
            setEvent((Event) variable);
        }
        else if (22 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            // Any id other than 5 or 22 changes nothing and reports false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable Event Event) {
        this.mEvent = Event;
        synchronized(this) {
            // The field is written before the bit is set, so the pass that the bit triggers reads
            // this event. A null event is accepted and yields the defaults below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit and requests no rebind, and executeBindings never reads mViewModel, so a
     * new model leaves the views unchanged.
     */
    public void setViewModel(@Nullable com.ns12.pickroll.home.ui.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is watched and there is no
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-then-clear under the lock means a setEvent that arrives during this pass sets a
        // fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventUserUrl = null;
        java.lang.String eventBeginDate = null;
        java.lang.String eventNomeUtente = null;
        int eventRating = 0;
        java.lang.String eventLocation = null;
        java.lang.String eventBeginHour = null;
        com.ns12.pickroll.model.Event event = mEvent;
        java.lang.String eventDistanceToString = null;
        java.lang.String eventRatingToString = null;
        java.lang.String createdByText = null;
        java.lang.String eventDistance = null;

        // 0x5 is the event bit plus the invalidation bit, so values are recomputed after either
        // setEvent or invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null event the steps below still run on the defaults: the rating text
                // becomes "0", and the distance text becomes "null km" because concatenation
                // prints a null reference as null. A distance of "3.5" gives "3.5 km".
                if (event != null) {
                    // read event.userUrl
                    eventUserUrl = event.getUserUrl();
                    // read event.beginDate
                    eventBeginDate = event.getBeginDate();
                    // read event.location
                    eventLocation = event.getLocation();
                    // read event.beginHour
                    eventBeginHour = event.getBeginHour();
                    // read event.rating
                    eventRating = event.getRating();
                    // read event.distance
                    eventDistance = event.getDistance();
                    // read event.nomeUtente
                    eventNomeUtente = event.getNomeUtente();
                }


                // read event.rating.toString()
                eventRatingToString = java.lang.Integer.toString(eventRating);
                // read event.distance + " km"
                eventDistanceToString = (eventDistance) + (" km");
            // Without a name, createdByText stays null and the title view receives null. Otherwise
            // the text is the name, a space, and the match_created string from the title view's
            // resources.
            if(eventNomeUtente != null) {
                // read event.nomeUtente + " " + @string/match_created
                createdByText = eventNomeUtente.concat(" " + txtvTournamentName.getResources().getString(R.string.match_created));
            }

        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circularLivelloText, eventRatingToString);
            // The user image URL, which may be null, goes to the app's image adapter rather than
            // to a text setter.
            com.ns12.pickroll.home.ui.ImageBindingAdapter.setImageUrl(this.imageUtente, eventUserUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, eventBeginDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDistance, eventDistanceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHour, eventBeginHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStructure, eventLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtvTournamentName, createdByText);
        }
    }
}
