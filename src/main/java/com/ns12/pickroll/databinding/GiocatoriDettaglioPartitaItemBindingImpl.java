/*
 * Connects the views of the giocatori_dettaglio_partita_item layout, whose root is a
 * ConstraintLayout, to GiocatoriDettaglioPartitaItemBinding. The public constructor has
 * mapBindings fill a four-slot array, with the root at 0 and the three id-tagged views at 1 to 3,
 * and the private constructor casts them into the superclass. setVariable routes the player id to
 * setPlayer, which only stores the reference. executeBindings reads nothing and just clears
 * mDirtyFlags under this object's lock.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

public class GiocatoriDettaglioPartitaItemBindingImpl extends GiocatoriDettaglioPartitaItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are array slots. circular_livello_partita_dettaglio is slot 2, which the
        // constructor passes first, as the plain View.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.circular_livello_partita_dettaglio, 2);
        sViewsWithIds.put(R.id.valutazione, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GiocatoriDettaglioPartitaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GiocatoriDettaglioPartitaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets a pending state so that hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 16 is the generated binding id of the "player" variable
        if (16 == variableId) {
            setPlayer((com.ns12.pickroll.model.Giocatore) variable);
        }
        else {
            // Any other id is rejected with false, which tells the caller that this binding did
            // not accept the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayer(@Nullable com.ns12.pickroll.model.Giocatore Player) {
        // Only the reference is stored. Nothing is marked dirty and no rebind is requested here.
        this.mPlayer = Player;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
