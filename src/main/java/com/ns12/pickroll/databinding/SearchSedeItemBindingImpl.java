/*
 * Concrete binding for search_sede_item that writes a Place's via into luogos and its nome into
 * nomePalestra. setPlace and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later swaps the flags to zero under the lock and writes both texts when bit 0x1
 * or 0x2 was set. The constructor maps the layout into a six-slot array, assigns the fields and
 * ends with invalidateAll, so the first rebind always runs.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

public class SearchSedeItemBindingImpl extends SearchSedeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are located by resource id, each with its slot: image_place in 3,
        // orizontal_line in 4 and fine_linea in 5. None of them gets a value from the Place.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_place, 3);
        sViewsWithIds.put(R.id.orizontal_line, 4);
        sViewsWithIds.put(R.id.fine_linea, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchSedeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: index 0 is the root ConstraintLayout, 1 is nomePalestra and 2
        // is luogos.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchSedeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // Only the views that carry bindings have their tags cleared; the id-mapped views keep
        // theirs.
        this.luogos.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nomePalestra.setTag(null);
        setRootTag(root);
        // Stores this binding on the root view, then invalidateAll overwrites the all-ones initial
        // value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the next executeBindings write both texts even if no place was ever
                // set, in which case both receive null.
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
        // Only variable id 14 is accepted, and setPlace notifies that same id; any other id
        // returns false.
        if (14 == variableId) {
            setPlace((com.ns12.pickroll.model.Place) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlace(@Nullable com.ns12.pickroll.model.Place Place) {
        this.mPlace = Place;
        synchronized(this) {
            // OR keeps a pending 0x2, so a place set before the first rebind does not lose the
            // full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // Taking and clearing the flags together under the lock means a setPlace that arrives
            // during the update starts a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String placeVia = null;
        com.ns12.pickroll.model.Place place = mPlace;
        java.lang.String placeNome = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (place != null) {
                    // read place.via
                    placeVia = place.getVia();
                    // read place.nome
                    placeNome = place.getNome();
                }
        }
        // Example: after setPlace(p) the flags are 0x1, 0x1 & 0x3 is non-zero, and luogos receives
        // p.getVia() while nomePalestra receives p.getNome().
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.luogos, placeVia);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nomePalestra, placeNome);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): place
        flag 1 (0x2L): null
    flag mapping end*/
}
