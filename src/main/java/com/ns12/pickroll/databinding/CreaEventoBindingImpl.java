/*
 * Concrete binding for crea_evento that puts the structure name into the title and the request's
 * name and description into two EditTexts, and copies text the user types back into the request.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind; executeBindings
 * later takes and zeroes the flags under the lock and updates only the views whose bits were set.
 * Bit 0x4 marks a full pass, which also attaches the text watchers that call the two inverse
 * listeners. Every read and write of mDirtyFlags happens while synchronized on this instance.
 */
package com.ns12.pickroll.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns12.pickroll.R;

public class CreaEventoBindingImpl extends CreaEventoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are not listed; the
        // constructor reads them as the root LinearLayout, titleCreaPartita, nomePartita and
        // descrizione, the only views whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbarProfiloMod, 5);
        sViewsWithIds.put(R.id.annullaEvento, 6);
        sViewsWithIds.put(R.id.editText, 7);
        sViewsWithIds.put(R.id.image_evento, 8);
        sViewsWithIds.put(R.id.image_nome_partita, 9);
        sViewsWithIds.put(R.id.view6, 10);
        sViewsWithIds.put(R.id.txtv_game_score, 11);
        sViewsWithIds.put(R.id.view4, 12);
        sViewsWithIds.put(R.id.view88, 13);
        sViewsWithIds.put(R.id.image_data_partita, 14);
        sViewsWithIds.put(R.id.image_data_partita_fine, 15);
        sViewsWithIds.put(R.id.data, 16);
        sViewsWithIds.put(R.id.data_fine, 17);
        sViewsWithIds.put(R.id.view7, 18);
        sViewsWithIds.put(R.id.txtv_team2, 19);
        sViewsWithIds.put(R.id.image_orario, 20);
        sViewsWithIds.put(R.id.view10, 21);
        sViewsWithIds.put(R.id.orario, 22);
        sViewsWithIds.put(R.id.view5, 23);
        sViewsWithIds.put(R.id.image_orario_fine, 24);
        sViewsWithIds.put(R.id.orario_fine, 25);
        sViewsWithIds.put(R.id.view5_fine, 26);
        sViewsWithIds.put(R.id.image_descrizione, 27);
        sViewsWithIds.put(R.id.salva, 28);
        sViewsWithIds.put(R.id.loading, 29);
        sViewsWithIds.put(R.id.progressBar, 30);
    }
    /**
     * Root layout from slot 0, held here only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CreaEventoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count: indices run from 0 to 30, the highest being progressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private CreaEventoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are registered, which is why onFieldChange has nothing to
        // handle. Each cast must match the view type at that slot in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[29]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[25]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.Button) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[13]
            );
        // Tags on the four data-bound views are cleared after the fields are set; setRootTag then
        // links the root to this binding, and invalidateAll schedules the first full pass.
        this.descrizione.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nomePartita.setTag(null);
        this.titleCreaPartita.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet executeBindings tests masks 0x5 and 0x6, both of which
                // contain 0x4, so this single bit refreshes every bound view and re-attaches the
                // watchers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a setter or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 and 3 are the ids the two setters pass to notifyPropertyChanged; any other id returns
        // false and leaves the value unused, while a value of the wrong type throws
        // ClassCastException.
        if (18 == variableId) {
            setStructureName((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setCreaEventoReq((com.ns12.pickroll.model.request.CreaEventoRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStructureName(@Nullable java.lang.String StructureName) {
        // The field is assigned outside the lock, before the bit is set, so the next binding pass
        // reads the latest value.
        this.mStructureName = StructureName;
        synchronized(this) {
            // Bit 0x1 refreshes only the title: 0x1 & 0x5 is nonzero, while 0x1 & 0x6 and 0x1 &
            // 0x4 are zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCreaEventoReq(@Nullable com.ns12.pickroll.model.request.CreaEventoRequest CreaEventoReq) {
        this.mCreaEventoReq = CreaEventoReq;
        synchronized(this) {
            // Bit 0x2 refreshes nomePartita and descrizione only, because 0x2 & 0x5 and 0x2 & 0x4
            // are zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String StructureNameJavaLangStringNull = null;
        com.ns12.pickroll.model.request.CreaEventoRequest CreaEventoReqJavaLangObjectNull = null;
        java.lang.String CreaEventoReqName = null;
        java.lang.String CreaEventoReqDescription = null;

        // Each field is read once, so every step of this pass uses the same values even if a
        // setter runs meanwhile.
        java.lang.String StructureName = mStructureName;
        com.ns12.pickroll.model.request.CreaEventoRequest CreaEventoReq = mCreaEventoReq;

        if ((dirtyFlags & 0x5L) != 0) {
            // read StructureName
            StructureNameJavaLangStringNull = StructureName;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read CreaEventoReq
            CreaEventoReqJavaLangObjectNull = CreaEventoReq;


            // With a null request both strings stay null, and the block below still sets both
            // fields, clearing their old text.
            if (CreaEventoReqJavaLangObjectNull != null) {
                // read CreaEventoReq.name
                CreaEventoReqName = CreaEventoReqJavaLangObjectNull.getName();
                // read CreaEventoReq.description
                CreaEventoReqDescription = CreaEventoReqJavaLangObjectNull.getDescription();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descrizione, CreaEventoReqDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nomePartita, CreaEventoReqName);
        }
        // Watchers are attached only on passes that include bit 0x4; among the methods here, only
        // invalidateAll sets it.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descrizione, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descrizioneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nomePartita, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nomePartitaandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The title updates on bit 0x1 or 0x4, and the string is passed as is, so null is
            // allowed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleCreaPartita, StructureNameJavaLangStringNull);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener descrizioneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text in descrizione changes: reads the current text and stores it as the
        // request's description. With no request set, the typed text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of CreaEventoReq.description
            //         is CreaEventoReq.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descrizione);
            // localize variables for thread safety
            // CreaEventoReq != null
            boolean CreaEventoReqJavaLangObjectNull = false;
            // CreaEventoReq
            com.ns12.pickroll.model.request.CreaEventoRequest CreaEventoReq = mCreaEventoReq;



            CreaEventoReqJavaLangObjectNull = (CreaEventoReq) != (null);
            if (CreaEventoReqJavaLangObjectNull) {




                CreaEventoReq.setDescription(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener nomePartitaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the description listener but for nomePartita, storing the text through setName.
        @Override
        public void onChange() {
            // Inverse of CreaEventoReq.name
            //         is CreaEventoReq.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nomePartita);
            // localize variables for thread safety
            // CreaEventoReq
            com.ns12.pickroll.model.request.CreaEventoRequest CreaEventoReq = mCreaEventoReq;
            // CreaEventoReq != null
            boolean CreaEventoReqJavaLangObjectNull = false;



            CreaEventoReqJavaLangObjectNull = (CreaEventoReq) != (null);
            if (CreaEventoReqJavaLangObjectNull) {




                CreaEventoReq.setName(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): structureName
        flag 1 (0x2L): creaEventoReq
        flag 2 (0x4L): null
    flag mapping end*/
}
