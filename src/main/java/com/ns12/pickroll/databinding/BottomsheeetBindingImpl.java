/*
 * Concrete binding for bottomsheeet that writes a Place's rating count, name and score into three
 * text views. mapBindings collects nineteen views: the four in slots 0 to 3 through their layout
 * tags, the other fifteen by id through sViewsWithIds. setPlace, directly or through setVariable,
 * stores the Place and sets a dirty bit, and invalidateAll sets another. requestRebind schedules
 * executeBindings, which takes and clears the bits under lock and rewrites the three views when
 * either bit is set.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;
import com.ns12.pickroll.model.Place;

public class BottomsheeetBindingImpl extends BottomsheeetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the mapBindings array; slots 0 to 3 are missing here
        // because those views are found by tag. For example R.id.add goes to slot 7, which the
        // constructor passes in as the add button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trasnparetn_view, 4);
        sViewsWithIds.put(R.id.satellite, 5);
        sViewsWithIds.put(R.id.my_position, 6);
        sViewsWithIds.put(R.id.add, 7);
        sViewsWithIds.put(R.id.content_view, 8);
        sViewsWithIds.put(R.id.iamge_preferito_grigio, 9);
        sViewsWithIds.put(R.id.iamge_preferito, 10);
        sViewsWithIds.put(R.id.valutazione, 11);
        sViewsWithIds.put(R.id.valutazione_1, 12);
        sViewsWithIds.put(R.id.valutazione_2, 13);
        sViewsWithIds.put(R.id.valutazione_3, 14);
        sViewsWithIds.put(R.id.valutazione_4, 15);
        sViewsWithIds.put(R.id.valutazione_5, 16);
        sViewsWithIds.put(R.id.icon_location, 17);
        sViewsWithIds.put(R.id.icon_ball, 18);
    }

    /**
     * Bit 0x1 means the Place changed and bit 0x2 means a full refresh was asked for; -1 sets
     * every bit so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public BottomsheeetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, one for each view the superclass stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BottomsheeetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the four views found by tag (root, title, valutazionesx,
        // numeroValutazioni) now that they are held in fields.
        this.bottomSheetRoot.setTag(null);
        this.numeroValutazioni.setTag(null);
        this.title.setTag(null);
        this.valutazionesx.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the text views show the current Place, null at
        // first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 still passes the 0x3 test in executeBindings, so
                // all three views are rewritten.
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
        // 14 is the binding variable id of "place"
        if (14 == variableId) {
            // A value that is neither null nor a Place throws ClassCastException here; any id
            // other than 14 is ignored and reported by returning false.
            setPlace((Place) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlace(@Nullable Place Place) {
        this.mPlace = Place;
        synchronized(this) {
            // Set under the lock that executeBindings takes, so the bit is not lost during a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together leaves any change made during this pass for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String placeNumeroValutazioniJavaLangObjectNullNumeroValutazioniJavaLangString = null;
        double placeScore = 0;
        com.ns12.pickroll.model.Place place = mPlace;
        java.lang.String placeScoreJavaLangObjectNullScoreJavaLangString = null;
        int placeNumeroValutazioni = 0;
        java.lang.String placeNome = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null place the locals keep 0, null and 0.0, so the views show (0), no
                // title and 0.0.
                if (place != null) {
                    // read place.numeroValutazioni
                    placeNumeroValutazioni = place.getNumeroValutazioni();
                    // read place.nome
                    placeNome = place.getNome();
                    // read place.score
                    placeScore = place.getScore();
                }


                // read ("(") + (place.numeroValutazioni)
                placeNumeroValutazioniJavaLangObjectNullNumeroValutazioniJavaLangString = ("(") + (java.lang.Integer.toString(placeNumeroValutazioni));


                // read (("(") + (place.numeroValutazioni)) + (")")
                placeNumeroValutazioniJavaLangObjectNullNumeroValutazioniJavaLangString = (placeNumeroValutazioniJavaLangObjectNullNumeroValutazioniJavaLangString) + (")");


                // read place.score as text
                placeScoreJavaLangObjectNullScoreJavaLangString = java.lang.Double.toString(placeScore);
        }
        // Example: numeroValutazioni 12 and score 4.5 give (12) and 4.5; a score of 4 gives 4.0,
        // since Double.toString prints the decimal part.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numeroValutazioni, placeNumeroValutazioniJavaLangObjectNullNumeroValutazioniJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, placeNome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valutazionesx, placeScoreJavaLangObjectNullScoreJavaLangString);
        }
    }
}
