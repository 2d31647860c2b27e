/*
 * Fills one notification row from a Notifica held in mNotifica. setNotifica stores the object,
 * sets dirty bit 0x1, raises property 12 and requests a rebind. invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the flags under the lock, then reads the four Notifica
 * values outside it. It writes them to the date, picture, hour and message views whenever either
 * bit was set. The dirty flags are the only state shared between the setter and the binding pass.
 * The notifica variable is not observed for field changes, so edits made inside an already-bound
 * Notifica show only after another setNotifica or invalidateAll.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ns12.pickroll.R;
import com.ns12.pickroll.home.ui.ImageBindingAdapter;
import com.ns12.pickroll.model.Notifica;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementation for notifiche_item that copies the bound Notifica's sender picture, message, day
 * and hour into the row; the delete icon and the separator are only found by ID.
 */
public class NotificheItemBindingImpl extends NotificheItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags.
        sIncludes = null;
        // Slots 1 to 4 are the views with expressions, found by their binding tags; only the two
        // static views need an ID entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.imgv_delete_notification, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * The root is slot 0, the tagged views are slots 1 to 4 and the two ID-mapped views are slots
     * 5 and 6.
     */
    public NotificheItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the tagged views 1 to 4 and the IDs 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NotificheItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order. The delete icon (slot 6) comes first,
        // and the separator (slot 5) is cast to TextView, so it must be a TextView or a subclass
        // of one in the layout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to find slots 1 to 4, so the views carry
        // no leftover tags.
        this.notificheData.setTag(null);
        this.notificheImageUtente.setTag(null);
        this.notificheOra.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // The first pass runs with mNotifica still null unless setNotifica is called before the
        // rebind happens.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; bit 0x1 means notifica changed. Both fall inside
                // the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Requests the rebind that will run executeBindings with the full-refresh bit set.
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
        // 12: notifica
        if (12 == variableId) {
            // A value that is not a Notifica throws ClassCastException here.
            setNotifica((Notifica) variable);
        }
        else {
            // Any ID other than 12 is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotifica(@Nullable Notifica Notifica) {
        // The field is written before the flag is set, so the pass triggered by this call reads
        // the new object.
        this.mNotifica = Notifica;
        synchronized(this) {
            // Or-ing keeps a pending full refresh (0x2) in place, since only bit 0x1 is added.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 12 changed.
        notifyPropertyChanged(12);
        // Schedules executeBindings; repeated calls before it runs still lead to one pass with the
        // latest object.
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
            // The flags are copied and cleared in one locked step. A setNotifica that arrives
            // during the pass therefore sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mNotifica is read once into a local, so all four values come from the same object even
        // if the field changes mid-pass.
        Notifica notifica = mNotifica;
        String notificaUserProfilePicture = null;
        String notificaMessage = null;
        String notificaGiorno = null;
        String notificaOra = null;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the values
        // are read. After setNotifica the flags are 0x1, which also passes. The initial all-ones
        // value passes too.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null notifica every value stays null, so the texts are cleared and the
                // image adapter shows its placeholder.
                if (notifica != null) {
                    // read notifica.userProfilePicture
                    notificaUserProfilePicture = notifica.getUserProfilePicture();
                    // read notifica.message
                    notificaMessage = notifica.getMessage();
                    // read notifica.giorno
                    notificaGiorno = notifica.getGiorno();
                    // read notifica.ora
                    notificaOra = notifica.getOra();
                }
        }
        // This uses the same mask as the read above, so the views are only written when some bit
        // was set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.notificheData, notificaGiorno);
            // With no notifica this call receives null as the picture value.
            ImageBindingAdapter.setImageUrl(this.notificheImageUtente, notificaUserProfilePicture);
            TextViewBindingAdapter.setText(this.notificheOra, notificaOra);
            TextViewBindingAdapter.setText(this.textView7, notificaMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
