/*
 * Binds the vote_user_minors layout by copying nome, cognome and city from a UserProfile into
 * three text views. The dirty mask works as in the vote_user binding: setUserProfile sets 0x1,
 * invalidateAll resets the mask to 0x4, and executeBindings takes and clears the mask. It rewrites
 * the texts when 0x1 or 0x4 is present. The view model is only stored. The views are looked up
 * once in the constructor through mapBindings with sViewsWithIds.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

public class VoteUserMinorsBindingImpl extends VoteUserMinorsBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 21. Slot 0, the root ScrollView, and slots 1 to 3, the three
     * text views written by executeBindings, are not listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout2, 4);
        sViewsWithIds.put(R.id.view_orange, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.guida_verticale, 7);
        sViewsWithIds.put(R.id.guida_verticale2, 8);
        sViewsWithIds.put(R.id.linea_verticale, 9);
        sViewsWithIds.put(R.id.progress_livello_vote, 10);
        sViewsWithIds.put(R.id.image_user_livello, 11);
        sViewsWithIds.put(R.id.textValutazione_vote, 12);
        sViewsWithIds.put(R.id.progress_livello_vote1, 13);
        sViewsWithIds.put(R.id.image_user_livello1, 14);
        sViewsWithIds.put(R.id.valuta, 15);
        sViewsWithIds.put(R.id.view_valuta, 16);
        sViewsWithIds.put(R.id.textView9, 17);
        sViewsWithIds.put(R.id.seekBar, 18);
        sViewsWithIds.put(R.id.buttonCancel, 19);
        sViewsWithIds.put(R.id.buttonConfirm, 20);
        sViewsWithIds.put(R.id.guideline4, 21);
    }
    /**
     * Root ScrollView from slot 0. It is kept only to clear its tag.
     */
    @Nullable
    private final android.widget.ScrollView mboundView0;

    /**
     * 22 is the array size, one slot for each index 0 to 21. It must exceed the highest slot in
     * sViewsWithIds.
     */
    public VoteUserMinorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private VoteUserMinorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the VoteUserMinorsBinding parameters by position: for example, slot 1
        // becomes textviewNome, slot 3 locationUser and slot 15 valuta. A misplaced index binds
        // the wrong view or throws ClassCastException. Zero observable fields matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.ns12.pickroll.utility.customGauge.CustomGauge) bindings[10]
            , (com.ns12.pickroll.utility.customGauge.CustomGauge) bindings[13]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[16]
            );
        // Clears the tags on the root and on the three text views that executeBindings writes.
        this.locationUser.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewCognome.setTag(null);
        this.textviewNome.setTag(null);
        // The first pass is forced through bit 0x4, so the texts are written even if no profile
        // was set; in that case they receive null.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4, and 0x4 & 0x5 is non-zero, so the next executeBindings rewrites all three
     * texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setter call or invalidateAll until executeBindings clears the mask. It
     * locks on this, like the setters.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only ids 20 and 22 are recognised; any other id returns false and changes nothing. A value
     * of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setUserProfile((com.ns12.pickroll.model.UserProfile) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.ns12.pickroll.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the profile before setting bit 0x1 and requesting a rebind, so the next pass sees it.
     * A null profile is allowed.
     */
    public void setUserProfile(@Nullable com.ns12.pickroll.model.UserProfile UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * No dirty bit and no rebind here, so executeBindings is never triggered by a view model
     * change.
     */
    public void setViewModel(@Nullable com.ns12.pickroll.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the mask under the lock, so bits set by a setter during the pass survive
     * for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userProfileGetNome = null;
        java.lang.String userProfileGetCity = null;
        java.lang.String userProfileGetCognome = null;
        // Reads the profile into a local once, so all three texts come from one object.
        com.ns12.pickroll.model.UserProfile userProfile = mUserProfile;

        // 0x5 is the profile bit plus the invalidate bit. A mask of 0x1 or 0x4 passes, while a
        // mask of only 0x2 gives 0 and changes nothing.
        if ((dirtyFlags & 0x5L) != 0) {



                if (userProfile != null) {
                    // read userProfile.nome
                    userProfileGetNome = userProfile.getNome();
                    // read userProfile.city
                    userProfileGetCity = userProfile.getCity();
                    // read userProfile.cognome
                    userProfileGetCognome = userProfile.getCognome();
                }
        }
        // Same test, so the views are written exactly when the strings were read. With a null
        // profile all three get null.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationUser, userProfileGetCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewCognome, userProfileGetCognome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewNome, userProfileGetNome);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userProfile
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
