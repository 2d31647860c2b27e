/*
 * Connects the medaglie_minors layout to its view fields without binding any data. A static table
 * gives each view id its slot in a 66-element array. The constructor fills that array with
 * mapBindings, passes the views to MedaglieMinorsBinding in field order, clears the root's tag and
 * queues one pass. There are no variables, observable fields or expressions, so executeBindings
 * only clears the dirty flag, and the views keep whatever state the layout and callers give them.
 */
package com.ns12.pickroll.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

public class MedaglieMinorsBindingImpl extends MedaglieMinorsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the NestedScrollView root, and slots 1 to 65 come from this table. Medals take
     * five consecutive slots in a fixed order: image, info container, vediTutorial text, progress
     * bar, text. The k-th medal therefore starts at slot 5k-4; for example, k=2 gives slot 6 for
     * preparato, followed by container 7, vedi_tutorial2 at 8, progress at 9 and text at 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tutorial, 1);
        sViewsWithIds.put(R.id.container_info_medaglia1, 2);
        sViewsWithIds.put(R.id.vedi_tutorialprvoa, 3);
        sViewsWithIds.put(R.id.progress_tutorial, 4);
        sViewsWithIds.put(R.id.text_tutorial, 5);
        sViewsWithIds.put(R.id.preparato, 6);
        sViewsWithIds.put(R.id.container_info_medaglia2, 7);
        sViewsWithIds.put(R.id.vedi_tutorial2, 8);
        sViewsWithIds.put(R.id.progress_preparato, 9);
        sViewsWithIds.put(R.id.text_preparato, 10);
        sViewsWithIds.put(R.id.sono_qui, 11);
        sViewsWithIds.put(R.id.container_info_medaglia3, 12);
        sViewsWithIds.put(R.id.vedi_tutorial3, 13);
        sViewsWithIds.put(R.id.progress_sono_qui, 14);
        sViewsWithIds.put(R.id.text_sono_qui, 15);
        sViewsWithIds.put(R.id.giudice, 16);
        // Some container ids have an underscore before the number, as here. The matching
        // superclass fields have none, so containerInfoMedaglia4 is bound to
        // container_info_medaglia_4.
        sViewsWithIds.put(R.id.container_info_medaglia_4, 17);
        sViewsWithIds.put(R.id.vedi_tutorial4, 18);
        sViewsWithIds.put(R.id.progress_giudice, 19);
        sViewsWithIds.put(R.id.text_giudice, 20);
        sViewsWithIds.put(R.id.giudicato, 21);
        sViewsWithIds.put(R.id.container_info_medaglia5, 22);
        sViewsWithIds.put(R.id.vedi_tutorial5, 23);
        sViewsWithIds.put(R.id.progress_giudicato, 24);
        sViewsWithIds.put(R.id.text_giudicato, 25);
        sViewsWithIds.put(R.id.cartografo, 26);
        sViewsWithIds.put(R.id.container_info_medaglia_6, 27);
        sViewsWithIds.put(R.id.vedi_tutorial6, 28);
        sViewsWithIds.put(R.id.progress_cartografo, 29);
        sViewsWithIds.put(R.id.text_cartografo, 30);
        sViewsWithIds.put(R.id.promotore, 31);
        sViewsWithIds.put(R.id.container_info_medaglia7, 32);
        sViewsWithIds.put(R.id.vedi_tutorial7, 33);
        sViewsWithIds.put(R.id.progress_promotore, 34);
        sViewsWithIds.put(R.id.text_promotore, 35);
        sViewsWithIds.put(R.id.carismatico, 36);
        sViewsWithIds.put(R.id.container_info_medaglia_8, 37);
        sViewsWithIds.put(R.id.vedi_tutorial8, 38);
        sViewsWithIds.put(R.id.progress_carismatico, 39);
        sViewsWithIds.put(R.id.text_carismatico, 40);
        sViewsWithIds.put(R.id.mvp, 41);
        sViewsWithIds.put(R.id.container_info_medaglia9, 42);
        sViewsWithIds.put(R.id.vedi_tutorial9, 43);
        sViewsWithIds.put(R.id.progress_mvp, 44);
        sViewsWithIds.put(R.id.text_mvp, 45);
        sViewsWithIds.put(R.id.fotografo, 46);
        sViewsWithIds.put(R.id.container_info_medaglia_10, 47);
        sViewsWithIds.put(R.id.vedi_tutorial10, 48);
        sViewsWithIds.put(R.id.progress_fotografo, 49);
        sViewsWithIds.put(R.id.text_fotografo, 50);
        sViewsWithIds.put(R.id.level_up, 51);
        sViewsWithIds.put(R.id.container_info_medaglia11, 52);
        sViewsWithIds.put(R.id.vedi_tutorial11, 53);
        sViewsWithIds.put(R.id.progress_level_up, 54);
        sViewsWithIds.put(R.id.text_level_up, 55);
        sViewsWithIds.put(R.id.palasport, 56);
        sViewsWithIds.put(R.id.container_info_medaglia_12, 57);
        sViewsWithIds.put(R.id.vedi_tutorial12, 58);
        sViewsWithIds.put(R.id.progress_palasport, 59);
        sViewsWithIds.put(R.id.text_palasport, 60);
        sViewsWithIds.put(R.id.allenato, 61);
        sViewsWithIds.put(R.id.container_info_medaglia_13, 62);
        sViewsWithIds.put(R.id.vedi_tutorial13, 63);
        sViewsWithIds.put(R.id.progress_allenato, 64);
        sViewsWithIds.put(R.id.text_allenato, 65);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll sets the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public MedaglieMinorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 66 slots: the root plus the 65 table entries. An id missing from the table would leave
        // its slot null, and the non-null field would receive null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private MedaglieMinorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the superclass's alphabetical parameter order, not slot order; for
        // example, the first argument, allenato, comes from slot 61.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[64]
            , (android.widget.ProgressBar) bindings[39]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ProgressBar) bindings[49]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[54]
            , (android.widget.ProgressBar) bindings[44]
            , (android.widget.ProgressBar) bindings[59]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root needs its tag cleared, because every other view is found by id rather than
        // by tag.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues one pass. It writes nothing to the views but clears the flag, so
        // hasPendingBindings turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used in this binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between construction or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variable fields, so it stores nothing and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no change can ever be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no values to compute or write, so a pass only resets the mask under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
