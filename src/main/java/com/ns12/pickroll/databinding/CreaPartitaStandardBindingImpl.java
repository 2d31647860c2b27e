/*
 * Connects the form views to a CreaPartitaRequest and a structure-name string. Setters store a
 * value, set a dirty bit and request a rebind. executeBindings later writes only the dirty values
 * into the title, name and description views. Two text watchers on the name and description fields
 * copy each edit back into the request through its setters. Setters and executeBindings share the
 * dirty-flag word under the instance lock. The constructor must map the views and call
 * invalidateAll before the first bind.
 */
package com.ns12.pickroll.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ns12.pickroll.R;

/**
 * The superclass holds the public view fields and variable fields, and this class holds the id
 * table, the dirty-flag bookkeeping and the binding logic.
 */
public class CreaPartitaStandardBindingImpl extends CreaPartitaStandardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_nome_partita, 4);
        sViewsWithIds.put(R.id.image_data_partita, 5);
        sViewsWithIds.put(R.id.data, 6);
        sViewsWithIds.put(R.id.image_orario, 7);
        sViewsWithIds.put(R.id.orario, 8);
        sViewsWithIds.put(R.id.image_descrizione, 9);
        sViewsWithIds.put(R.id.salva, 10);
        sViewsWithIds.put(R.id.loading, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener descrizioneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of descrizione once executeBindings has registered it; it reads
        // the current text and stores it as the request's description.
        @Override
        public void onChange() {
            // Inverse of mCreaPartitaReq.description.get()
            //         is mCreaPartitaReq.setDescription((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(descrizione);
            com.ns12.pickroll.model.request.CreaPartitaRequest mCreaPartitaReqDescription = mCreaPartitaReq;

            boolean mCreaPartitaReqJavaLangObjectNull = false;
            // mCreaPartitaReq != null
            mCreaPartitaReqJavaLangObjectNull = (mCreaPartitaReqDescription) != (null);



            // With no request set the edit is dropped, so typing before setCreaPartitaReq leaves
            // nothing to read back later.
            if (mCreaPartitaReqJavaLangObjectNull) {
                mCreaPartitaReqDescription.setDescription(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener nomePartitaandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for nomePartita: the current text goes into the request through setName, and
        // only when a request is set.
        @Override
        public void onChange() {
            // Inverse of mCreaPartitaReq.name.get()
            //         is mCreaPartitaReq.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nomePartita);
            com.ns12.pickroll.model.request.CreaPartitaRequest mCreaPartitaReqName = mCreaPartitaReq;

            boolean mCreaPartitaReqJavaLangObjectNull = false;
            // mCreaPartitaReq != null
            mCreaPartitaReqJavaLangObjectNull = (mCreaPartitaReqName) != (null);



            if (mCreaPartitaReqJavaLangObjectNull) {
                mCreaPartitaReqName.setName(((java.lang.String) callbackArg_0));
            }
        }
    };

    public CreaPartitaStandardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root at 0 plus indexes up to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CreaPartitaStandardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields; argument order follows the superclass constructor, so
        // bindings[3] becomes descrizione, bindings[2] nomePartita and bindings[1]
        // titleCreaPartita.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the root and the three bound views once mapping has found them.
        this.descrizione.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nomePartita.setTag(null);
        this.titleCreaPartita.setTag(null);
        setRootTag(root);
        // Queues the first pass with the full-rebind flag, so every expression is bound and both
        // watchers are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 3 (0x8) alone makes every branch of
                // executeBindings run, because both masks 0x9 and 0xc include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged; an unknown id
        // returns false so the caller knows this layout has no such variable.
        if (18 == variableId) {
            setStructureName((String) variable);
        }
        else if (21 == variableId) {
            setVModel((com.ns12.pickroll.place_details.PlaceDetailViewModel) variable);
        }
        else if (4 == variableId) {
            setCreaPartitaReq((com.ns12.pickroll.model.request.CreaPartitaRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStructureName(@Nullable String StructureName) {
        this.mStructureName = StructureName;
        synchronized(this) {
            // Flag 0 passes mask 0x9 in executeBindings and refreshes only the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setVModel(@Nullable com.ns12.pickroll.place_details.PlaceDetailViewModel VModel) {
        this.mVModel = VModel;
    }
    @Override
    public void setCreaPartitaReq(@Nullable com.ns12.pickroll.model.request.CreaPartitaRequest CreaPartitaReq) {
        this.mCreaPartitaReq = CreaPartitaReq;
        synchronized(this) {
            // Flag 2 passes mask 0xc, which re-reads name and description from the new request; a
            // null request writes null text to both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock: a setter running during the pass sets fresh bits that
        // survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String structureName = mStructureName;
        com.ns12.pickroll.model.request.CreaPartitaRequest creaPartitaReq = mCreaPartitaReq;

        // Example: after only setStructureName, dirtyFlags is 0x1, so 0x1 & 0x9 is non-zero and
        // 0x1 & 0xc is zero; only the title is rewritten.
        long dirtyFlagsAndLongNullCreaPa = dirtyFlags & 0x9L;
        long dirtyFlagsAndLongNullMCreaP = dirtyFlags & 0xcL;
        java.lang.String creaPartitaReqDescription = null;
        java.lang.String creaPartitaReqName = null;

        if ((dirtyFlagsAndLongNullMCreaP != 0)) {



                // Getters are called only on a non-null request; otherwise both strings stay null
                // and are still written below.
                if (creaPartitaReq != null) {
                    // read creaPartitaReq.description
                    creaPartitaReqDescription = creaPartitaReq.getDescription();
                    // read creaPartitaReq.name
                    creaPartitaReqName = creaPartitaReq.getName();
                }
        }
        if ((dirtyFlagsAndLongNullMCreaP) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descrizione, creaPartitaReqDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nomePartita, creaPartitaReqName);
        }
        // Watchers are attached only on a full rebind, since the listener objects never change
        // between passes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descrizione, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descrizioneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nomePartita, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nomePartitaandroidTextAttrChanged);
        }
        if ((dirtyFlagsAndLongNullCreaPa) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleCreaPartita, structureName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): structureName
        flag 1 (0x2L): VModel
        flag 2 (0x4L): creaPartitaReq
        flag 3 (0x8L): null
    flag mapping end*/
}
