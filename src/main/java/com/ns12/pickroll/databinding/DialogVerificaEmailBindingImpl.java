/*
 * Concrete binding for dialog_verifica_email that maps a LinearLayout root and three views with
 * IDs: a title, a text and an EditText for the email. They go to the base constructor in reverse
 * slot order, after which invalidateAll sets bit 0x1 and schedules a rebind. Since there are no
 * variables, executeBindings only clears the flag, and the entered email is never written or read
 * by the binding itself.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

/**
 * Implementation for dialog_verifica_email: a title, a sentence and the email field. Callers read
 * the field themselves, so nothing is bound and executeBindings only clears the flag.
 */
public class DialogVerificaEmailBindingImpl extends DialogVerificaEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow document order: title, sentence, then the edit field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titolo, 1);
        sViewsWithIds.put(R.id.testo, 2);
        // The email field is slot 3, the highest, which is why mapBindings below gets a count of
        // 4.
        sViewsWithIds.put(R.id.email, 3);
    }
    /**
     * Only the constructor touches it, to clear the root tag.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public DialogVerificaEmailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogVerificaEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order (email, testo, titolo).
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root has no ID, so it is always slot 0.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root was inflated with, which only the mapping step needs.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so that later lookups from the view return it.
        setRootTag(root);
        // Comes after the field assignments because it schedules a rebind of this instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is locked, like the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and ignored.
        boolean variableSet = true;
            // The value is discarded, so no flag changes and no rebind is scheduled.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the flag; the three views keep their current content.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
