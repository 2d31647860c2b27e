/*
 * Concrete binding for bacheca_item that copies a Messaggio's user, user url, text and date-time
 * into four views. setMessaggio, directly or through setVariable, stores the object and sets a
 * dirty bit, and invalidateAll from the constructor sets another; requestRebind then schedules
 * executeBindings. That method takes and clears the bits under the object's lock and updates all
 * four views whenever either bit is set. The five views are collected from the root by their
 * layout tags, since sViewsWithIds is null.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.model.Messaggio;

public class BachecaItemBindingImpl extends BachecaItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Bit 0x1 means the Messaggio changed and bit 0x2 means a full refresh was asked for; starting
     * at -1, with every bit set, makes any pending check true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public BachecaItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 is the root layout, 1 the circle image, 2 and 3 the two
        // text views handed to the superclass, and 4 the message text kept only here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BachecaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to find the views now that each one is held in a field.
        this.circularBachecaUtente.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textUtenteBacheca.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views show the current
        // Messaggio, null at first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x2 alone still passes the 0x3 test in
                // executeBindings, so every view is rebound.
                mDirtyFlags = 0x2L;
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
        // 11 is the binding variable id of "messaggio"
        if (11 == variableId) {
            // A value that is neither null nor a Messaggio throws ClassCastException here; any id
            // other than 11 is ignored and reported by returning false.
            setMessaggio((Messaggio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessaggio(@Nullable Messaggio Messaggio) {
        this.mMessaggio = Messaggio;
        synchronized(this) {
            // ORed under the same lock that executeBindings uses, so the bit is not lost if a
            // binding pass is reading the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together means a change made during this pass sets
            // fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messaggioUtente = null;
        java.lang.String messaggioImage = null;
        java.lang.String messaggioMessaggio = null;
        com.ns12.pickroll.model.Messaggio messaggio = mMessaggio;
        java.lang.String messaggioDataOra = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Messaggio all four values stay null, and the views are then given
                // null text and a null image url instead of keeping old content.
                if (messaggio != null) {
                    // read messaggio.utente
                    messaggioUtente = messaggio.getUtente();
                    // read messaggio.userUrl
                    messaggioImage = messaggio.getUserUrl();
                    // read messaggio.messaggio
                    messaggioMessaggio = messaggio.getMessaggio();
                    // read messaggio.dataOra
                    messaggioDataOra = messaggio.getDataOra();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The user image goes through the app's ImageBindingAdapter.setImageUrl; the three
            // texts go through the standard TextView adapter.
            com.ns12.pickroll.home.ui.ImageBindingAdapter.setImageUrl(this.circularBachecaUtente, messaggioImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, messaggioMessaggio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUtenteBacheca, messaggioUtente);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, messaggioDataOra);
        }
    }
}
