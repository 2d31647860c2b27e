/*
 * Implements the fragment_minors binding: it maps the inflated views into indexed slots once, then
 * copies four values from the current UserProfile into views whenever a binding pass runs. Setters
 * and invalidateAll record what changed in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those flags, and updates the views only when the
 * profile bit or the full-rebind bit is set. The view model is stored, but no binding expression
 * here reads it.
 */
package com.ns12.pickroll.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

public class FragmentMinorsBindingImpl extends FragmentMinorsBinding {

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id, each sent to the slot index given here, 5 to 19. Slots 0 to 4 hold
        // the root and the views that receive values in executeBindings, and the constructor
        // clears the tags on those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_appbar, 5);
        sViewsWithIds.put(R.id.tabs_minors, 6);
        sViewsWithIds.put(R.id.guidelineCerchi, 7);
        sViewsWithIds.put(R.id.view_orange, 8);
        sViewsWithIds.put(R.id.optionsMinors, 9);
        sViewsWithIds.put(R.id.guida_verticale, 10);
        sViewsWithIds.put(R.id.guida_verticale2, 11);
        sViewsWithIds.put(R.id.textview_luogo, 12);
        sViewsWithIds.put(R.id.progress_livello_minors, 13);
        sViewsWithIds.put(R.id.circular_livello_text, 14);
        sViewsWithIds.put(R.id.valutazioneTextMinors, 15);
        sViewsWithIds.put(R.id.progress_valutazione_minors, 16);
        sViewsWithIds.put(R.id.frase_valutazione, 17);
        sViewsWithIds.put(R.id.custom_scroll, 18);
        sViewsWithIds.put(R.id.viewpager_minors, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentMinorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the total slot count, indices 0 to 19, which matches the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMinorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable objects are tracked, which matches
        // onFieldChange always returning false. Each cast picks a slot by index, so slot numbers
        // and argument order must stay in step with the superclass constructor.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.ns12.pickroll.utility.customGauge.CustomGauge) bindings[13]
            , (com.ns12.pickroll.utility.customGauge.CustomGauge) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        // The views in slots 0 to 4 have their layout tags set to null once they are held in
        // fields.
        this.imageUserLivelloMinors.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textviewNomeMinors.setTag(null);
        this.txtvTeammateShortName.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view can find it.
        setRootTag(root);
        // Forces a full first pass, so the profile views are filled even if setUserProfile is
        // never called; with no profile they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. That loses
                // nothing, because 0x4 alone also passes the 0x5 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; the read happens under the same lock the
            // setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 20 and 22 are handled; 20 is also the property id that setUserProfile notifies.
        if (20 == variableId) {
            setUserProfile((com.ns12.pickroll.model.UserProfile) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.ns12.pickroll.profile.ProfileViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no such variable, without
            // throwing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserProfile(@Nullable com.ns12.pickroll.model.UserProfile UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            // 0x1 marks the profile as dirty; the OR keeps a pending 0x4 full rebind.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the property change now, while the view update itself waits for the
        // rebind pass in executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ns12.pickroll.profile.ProfileViewModel ViewModel) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no field
        // change can trigger a rebind here.
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userProfileStringValutazione = null;
        java.lang.String userProfileNomeTeam = null;
        com.ns12.pickroll.model.UserProfile userProfile = mUserProfile;
        java.lang.String userProfileImage = null;
        java.lang.String userProfileStringLivello = null;

        // 0x5 covers both 0x1 and 0x4. After setUserProfile the flags are 0x1, and 0x1 & 0x5 =
        // 0x1; after invalidateAll, 0x4 & 0x5 = 0x4. Either path reads the profile.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null profile the four locals stay null, and the views below receive null.
                if (userProfile != null) {
                    userProfileImage = userProfile.getImage();
                    userProfileStringValutazione = userProfile.getStringValutazione();
                    userProfileNomeTeam = userProfile.getNomeTeam();
                    userProfileStringLivello = userProfile.getStringLivello();
                }
        }
        // Same mask as above, so the views are touched only when their values were just
        // recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            // The image URL goes to ImageBindingAdapter.setImageUrl. Of the texts, the level
            // string goes to mboundView3, the team name to textviewNomeMinors, and the rating
            // string to txtvTeammateShortName.
            com.ns12.pickroll.home.ui.ImageBindingAdapter.setImageUrl(this.imageUserLivelloMinors, userProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userProfileStringLivello);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewNomeMinors, userProfileNomeTeam);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtvTeammateShortName, userProfileStringValutazione);
        }
    }
    // dirty flag: 0x1L = userProfile changed, 0x4L = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
