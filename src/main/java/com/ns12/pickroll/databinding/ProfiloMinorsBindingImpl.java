/*
 * Binds a user profile's contact details into six text views of a profile screen whose root is a
 * NestedScrollView. The static id table tells mapBindings which array slot each layout view goes
 * into, and the constructor passes those slots to the superclass in its parameter order. setUser
 * stores the profile, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and
 * clears the dirty bits under the lock, reads six getters from the profile and writes them into
 * the views. Bit 0x2, set by invalidateAll, forces the same full write when no user has been set.
 */
package com.ns12.pickroll.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns12.pickroll.R;

public class ProfiloMinorsBindingImpl extends ProfiloMinorsBinding {

    /**
     * No included layouts are declared, so mapBindings has no include table to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array, here slots 7 to 42; slots 0
        // to 6 are absent from this table and hold the root and the six views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collega_sede, 7);
        sViewsWithIds.put(R.id.text_email, 8);
        sViewsWithIds.put(R.id.image_email, 9);
        sViewsWithIds.put(R.id.text_telefono, 10);
        sViewsWithIds.put(R.id.image_telefono, 11);
        sViewsWithIds.put(R.id.view38, 12);
        sViewsWithIds.put(R.id.text_sito, 13);
        sViewsWithIds.put(R.id.image_sito, 14);
        sViewsWithIds.put(R.id.text_facebook, 15);
        sViewsWithIds.put(R.id.image_facebook, 16);
        sViewsWithIds.put(R.id.text_instagram, 17);
        sViewsWithIds.put(R.id.image_instagram, 18);
        sViewsWithIds.put(R.id.image_orari, 19);
        sViewsWithIds.put(R.id.text_programma_allenamenti, 20);
        sViewsWithIds.put(R.id.text_lunedi, 21);
        sViewsWithIds.put(R.id.lunediStart, 22);
        sViewsWithIds.put(R.id.lunediEnd, 23);
        sViewsWithIds.put(R.id.view35, 24);
        sViewsWithIds.put(R.id.text_martedi, 25);
        sViewsWithIds.put(R.id.martediStart, 26);
        sViewsWithIds.put(R.id.martediEnd, 27);
        sViewsWithIds.put(R.id.text_mercoledi, 28);
        sViewsWithIds.put(R.id.mercolediStart, 29);
        sViewsWithIds.put(R.id.mercolediEnd, 30);
        sViewsWithIds.put(R.id.text_giovedi, 31);
        sViewsWithIds.put(R.id.giovediStart, 32);
        sViewsWithIds.put(R.id.giovediEnd, 33);
        sViewsWithIds.put(R.id.text_venerdi, 34);
        sViewsWithIds.put(R.id.venerdiStart, 35);
        sViewsWithIds.put(R.id.venerdiEnd, 36);
        sViewsWithIds.put(R.id.text_sabato, 37);
        sViewsWithIds.put(R.id.sabatoStart, 38);
        sViewsWithIds.put(R.id.sabatoEnd, 39);
        sViewsWithIds.put(R.id.text_domenica, 40);
        sViewsWithIds.put(R.id.domenicaStart, 41);
        sViewsWithIds.put(R.id.domenicaEnd, 42);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ProfiloMinorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array length, one more than the highest slot 42 used in the table, so every
        // index cast below is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ProfiloMinorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order exactly, since a swapped slot would
        // bind the wrong view. The local field count is 0 because no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[12]
            );
        // This runs after mapBindings has already built the array, so clearing the tags no longer
        // affects the view lookup.
        this.email.setTag(null);
        this.facebook.setTag(null);
        this.instagram.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.sitoWeb.setTag(null);
        this.telefono.setTag(null);
        this.via.setTag(null);
        // Links the root view to this binding object so the library can find the binding again
        // from the view.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes all six views even if setUser is never
        // called; each view then gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending 0x1 is dropped, but 0x2 alone still passes
                // the 0x3 mask in executeBindings, so no update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value that the field holds before
            // the constructor's invalidateAll narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the generated id of the user variable; for any other id the method returns false,
        // which tells the caller this layout has no such variable.
        if (19 == variableId) {
            // A value that is not a UserProfile fails here with a ClassCastException.
            setUser((com.ns12.pickroll.model.UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.ns12.pickroll.model.UserProfile User) {
        // Only the dirty bits are guarded by the lock; the field itself is written outside it.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that variable 19 changed.
        notifyPropertyChanged(19);
        // Does not update the views itself; it schedules executeBindings, which reads mUser when
        // it runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, nothing but setUser and invalidateAll can mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed in one locked step, so a setUser call made during this
        // pass sets a fresh bit that triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userLinkFacebook = null;
        java.lang.String userEmail = null;
        com.ns12.pickroll.model.UserProfile user = mUser;
        java.lang.String userSitoWeb = null;
        java.lang.String userSede = null;
        java.lang.String userNumber = null;
        java.lang.String userLinkInstagram = null;

        // The mask covers both bits: after setUser the flags are 0x1 and 0x1 & 0x3 = 1, and after
        // invalidateAll they are 0x2 and 0x2 & 0x3 = 2, so either case reads the user.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user all six strings stay null, so the views below are cleared
                // rather than left showing old text.
                if (user != null) {
                    // read user.linkFacebook
                    userLinkFacebook = user.getLinkFacebook();
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.sitoWeb
                    userSitoWeb = user.getSitoWeb();
                    // read user.sede
                    userSede = user.getSede();
                    // read user.number
                    userNumber = user.getNumber();
                    // read user.linkInstagram
                    userLinkInstagram = user.getLinkInstagram();
                }
        }
        // The same mask guards the writes, so the views are only touched in a pass where the
        // values were also read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The library adapter compares the new text with the current text and skips the update
            // when they are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.facebook, userLinkFacebook);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instagram, userLinkInstagram);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sitoWeb, userSitoWeb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telefono, userNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.via, userSede);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
