/*
 * Binds the vote_user layout by copying six strings from a UserProfile (nome, cognome, city, eta,
 * altezza, ruolo) into text views. A long dirty mask links the parts: setUserProfile sets bit 0x1,
 * and invalidateAll resets the mask to 0x4. executeBindings runs after requestRebind; it takes and
 * clears the mask and rewrites the texts when either bit is present. The view model is stored, but
 * no bit is set for it and executeBindings never reads it. Views are located once, at
 * construction, through mapBindings and sViewsWithIds.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

/**
 * Questo classe serve per eseguire il bind della classe UserProfile alle textview presenti nell'xml
 * vote_user.xml.
 */
public class VoteUserBindingImpl extends VoteUserBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for this.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, covering slots 7 to 31. Slot 0, the root
     * ScrollView, is not listed. Nor are slots 1 to 6, the text views that executeBindings writes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout2, 7);
        sViewsWithIds.put(R.id.view_orange, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.guida_verticale, 10);
        sViewsWithIds.put(R.id.guida_verticale2, 11);
        sViewsWithIds.put(R.id.linea_verticale, 12);
        sViewsWithIds.put(R.id.vertical1, 13);
        sViewsWithIds.put(R.id.vertical2, 14);
        sViewsWithIds.put(R.id.linea_verticale2, 15);
        sViewsWithIds.put(R.id.progress_livello_vote, 16);
        sViewsWithIds.put(R.id.image_user_livello, 17);
        sViewsWithIds.put(R.id.textValutazione_vote, 18);
        sViewsWithIds.put(R.id.progress_livello_vote1, 19);
        sViewsWithIds.put(R.id.image_user_livello1, 20);
        sViewsWithIds.put(R.id.valuta, 21);
        sViewsWithIds.put(R.id.view_valuta, 22);
        sViewsWithIds.put(R.id.textView9, 23);
        sViewsWithIds.put(R.id.seekBar, 24);
        sViewsWithIds.put(R.id.giudizio, 25);
        sViewsWithIds.put(R.id.view_giudizio, 26);
        sViewsWithIds.put(R.id.textView10, 27);
        sViewsWithIds.put(R.id.upvote, 28);
        sViewsWithIds.put(R.id.buttonCancel, 29);
        sViewsWithIds.put(R.id.buttonConfirm, 30);
        sViewsWithIds.put(R.id.guideline4, 31);
    }
    /**
     * Root ScrollView taken from slot 0. It is used only to clear its tag in the constructor.
     */
    @Nullable
    private final android.widget.ScrollView mboundView0;

    /**
     * 32 is the size of the bindings array, one slot for each index 0 to 31 used below. It must
     * stay larger than the highest slot in sViewsWithIds.
     */
    public VoteUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private VoteUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are matched by position to the VoteUserBinding parameter list, so each index
        // must sit in its matching place. For example, slot 6 becomes altezza, slot 1 textviewNome
        // and slot 28 upvote. A swap either mislabels views or throws ClassCastException. The 0
        // means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (com.ns12.pickroll.utility.customGauge.CustomGauge) bindings[16]
            , (com.ns12.pickroll.utility.customGauge.CustomGauge) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.SeekBar) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[22]
            );
        // Clears the tag on the root and on the six text views that executeBindings writes, once
        // mapBindings has placed them in their slots.
        this.altezza.setTag(null);
        this.eta.setTag(null);
        this.locationUser.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.ruolo.setTag(null);
        this.textviewCognome.setTag(null);
        this.textviewNome.setTag(null);
        // Marks the root as owned by this binding. invalidateAll then sets bit 0x4, so the first
        // pass writes the texts even if no profile is ever set; in that case every text gets null.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it into the mask. This still forces a full pass, because 0x4
     * lies inside the 0x5 mask that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter call or invalidateAll until executeBindings zeroes the mask. It
     * locks on this, the same lock the setters use.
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
     * Accepts only ids 20 and 22: 20 goes to setUserProfile and 22 to setViewModel. Any other id
     * returns false and changes nothing. A value of the wrong type makes the cast throw
     * ClassCastException.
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
     * The field is stored before the bit is set and the rebind is requested, so the pass that
     * follows reads the new profile. notifyPropertyChanged uses 20, the same id that setVariable
     * routes here.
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
     * Only stores the reference. It sets no dirty bit, sends no notification and requests no
     * rebind.
     */
    public void setViewModel(@Nullable com.ns12.pickroll.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the mask under the lock. A setter called during this pass then sets a
     * fresh bit for another pass instead of having it erased.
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
        java.lang.String userProfileGetEta = null;
        java.lang.String userProfileGetAltezza = null;
        java.lang.String userProfileGetRuolo = null;
        // Reads mUserProfile once into a local, so all six texts come from the same object even if
        // setUserProfile runs meanwhile.
        com.ns12.pickroll.model.UserProfile userProfile = mUserProfile;

        // 0x5 is the profile bit 0x1 plus the invalidate bit 0x4. After setUserProfile the mask is
        // 0x1, and 0x1 & 0x5 = 1, so the getters run. A mask of 0x2 alone gives 0 and skips
        // everything.
        if ((dirtyFlags & 0x5L) != 0) {



                if (userProfile != null) {
                    // read userProfile.nome
                    userProfileGetNome = userProfile.getNome();
                    // read userProfile.city
                    userProfileGetCity = userProfile.getCity();
                    // read userProfile.cognome
                    userProfileGetCognome = userProfile.getCognome();
                    // read userProfile.eta
                    userProfileGetEta = userProfile.getEta();
                    // read userProfile.altezza
                    userProfileGetAltezza = userProfile.getAltezza();
                    // read userProfile.ruolo
                    userProfileGetRuolo = userProfile.getRuolo();
                }
        }
        // Uses the same test as above, so the texts are written exactly when the values were read.
        // With a null profile, all six views receive null.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.altezza, userProfileGetAltezza);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eta, userProfileGetEta);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationUser, userProfileGetCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruolo, userProfileGetRuolo);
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
