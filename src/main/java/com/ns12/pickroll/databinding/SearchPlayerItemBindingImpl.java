/*
 * Concrete binding for search_player_item that copies four Player values into the views: the image
 * URL into imagePlayer, city into luogo, nomeCognome into an unexposed TextView and valutazione
 * into valutazione. State flows through mDirtyFlags. setPlayer and invalidateAll set bits and
 * request a rebind; executeBindings later takes and clears the bits under the object lock and
 * pushes values only when bit 0x1 or 0x2 is set. Construction maps the layout's views into an
 * eight-slot array, assigns them to fields and ends with invalidateAll, so the first rebind always
 * runs.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

public class SearchPlayerItemBindingImpl extends SearchPlayerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag, each with its slot in
        // the bindings array: orizontal_line in 5, circular_valutation in 6 and fine_linea in 7.
        // None of them receives a value from the Player.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orizontal_line, 5);
        sViewsWithIds.put(R.id.circular_valutation, 6);
        sViewsWithIds.put(R.id.fine_linea, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SearchPlayerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, one per index used below, before the private
        // constructor casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchPlayerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags only on the views that carry bindings; views mapped through
        // sViewsWithIds keep theirs.
        this.imagePlayer.setTag(null);
        this.luogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.valutazione.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // invalidateAll runs after the mDirtyFlags field initializer, so its all-ones starting
        // value is replaced with 0x2 before any rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the bit that forces a full rebind whether or not a
                // player was ever set.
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
        // 16 is the one variable id this binding accepts, and setPlayer notifies the same id. Any
        // other id returns false without changing state.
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
        synchronized(this) {
            // OR-ing keeps the 0x2 bit if it is still pending, so a player set before the first
            // executeBindings still gets the full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed per field (local field count 0), so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setPlayer that arrives during
            // this update sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playerNomeCognome = null;
        java.lang.String playerValutazione = null;
        java.lang.String playerCity = null;
        com.ns12.pickroll.model.Player player = mPlayer;
        java.lang.String playerImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null player all four strings stay null, so the block below passes null to
                // the image adapter and to all three text views.
                if (player != null) {
                    // read player.nomeCognome
                    playerNomeCognome = player.getNomeCognome();
                    // read player.valutazione
                    playerValutazione = player.getValutazione();
                    // read player.city
                    playerCity = player.getCity();
                    // read player.imageUrl
                    playerImageUrl = player.getImageUrl();
                }
        }
        // Flags 0x1 (player set) and 0x2 (invalidateAll) both pass this 0x3 mask; a pass with
        // flags 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ns12.pickroll.home.ui.ImageBindingAdapter.setImageUrl(this.imagePlayer, playerImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.luogo, playerCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, playerNomeCognome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valutazione, playerValutazione);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): player
        flag 1 (0x2L): null
    flag mapping end*/
}
