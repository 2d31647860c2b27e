/*
 * Keeps the giocatori_item views in step with a Player. setPlayer stores the player, sets a dirty
 * bit and asks for a rebind, and executeBindings later copies the player's image URL, time and
 * name into the image and the two text views. Each method that touches mDirtyFlags does so inside
 * synchronized(this), so a bit set while bindings run survives for the next pass.
 */
package com.ns12.pickroll.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GiocatoriItemBindingImpl extends GiocatoriItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public GiocatoriItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no includes and no views with ids, so mapBindings fills a four-slot array
        // purely by tag; slots 0 to 3 match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GiocatoriItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the tags mapBindings used to find these views; only the root keeps a tag, which is
        // set next.
        this.circularUtenteGiocatori.setTag(null);
        this.giocatoreItemLayout.setTag(null);
        this.oraBacheca.setTag(null);
        this.textUtenteGiocatori.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x2 alone still passes the 0x3 mask in
                // executeBindings, so all three views are rewritten on the next pass.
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
        // 16 is the same id setPlayer sends to notifyPropertyChanged. Any other id leaves the
        // binding untouched and returns false, and a value that is not a Player throws
        // ClassCastException.
        if (16 == variableId) {
            setPlayer((com.ns12.pickroll.model.Player) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayer(@Nullable com.ns12.pickroll.model.Player Player) {
        this.mPlayer = Player;
        // mPlayer is written before the lock is taken, and the bit is set under it, so
        // executeBindings sees the bit together with the new player.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            mDirtyFlags = 0;
        }
        java.lang.String playerOrario = null;
        java.lang.String playerImageUrl = null;
        java.lang.String playerNome = null;
        com.ns12.pickroll.model.Player player = mPlayer;

        // Example: after setPlayer the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three
        // getters run. With a null player the three strings stay null, and null is what the
        // adapters receive.
        if ((dirtyFlags & 0x3L) != 0) {



                if (player != null) {
                    // read player.orario
                    playerOrario = player.getOrario();
                    // read player.imageUrl
                    playerImageUrl = player.getImageUrl();
                    // read player.nome
                    playerNome = player.getNome();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ns12.pickroll.home.ui.ImageBindingAdapter.setImageUrl(this.circularUtenteGiocatori, playerImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oraBacheca, playerOrario);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUtenteGiocatori, playerNome);
        }
    }
    // bit 0: player changed, bit 1: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
