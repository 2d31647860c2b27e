/*
 * Binds the profile-edit layout by locating its views and copying six string properties of the
 * bound UserProfile into six text views. The constructor maps the hierarchy into a 49-slot array
 * with the id table from the static block, hands the slots to the base constructor, and schedules
 * a first binding through invalidateAll. Setters record changes as bits in mDirtyFlags under the
 * instance lock and then request a rebind. executeBindings later takes and clears those bits, and
 * writes the texts whenever the user bit or the full-invalidate bit is set. Only setUser marks
 * anything dirty.
 */
package com.ns12.pickroll.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns12.pickroll.R;

public class ModificaProfiloBindingImpl extends ModificaProfiloBinding  {

    /**
     * Null here: the layout has no included sub-layouts for mapBindings to descend into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 7–48 come from this table; slot 0
     * (the root) and slots 1–6 (the views written in executeBindings) are absent from it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbarProfiloMod, 8);
        sViewsWithIds.put(R.id.indietro, 9);
        sViewsWithIds.put(R.id.editText, 10);
        sViewsWithIds.put(R.id.save_profile, 11);
        sViewsWithIds.put(R.id.loading, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.image_utente, 14);
        sViewsWithIds.put(R.id.cambia_foto, 15);
        sViewsWithIds.put(R.id.prima_linea, 16);
        sViewsWithIds.put(R.id.text_nome, 17);
        sViewsWithIds.put(R.id.seconda_linea, 18);
        sViewsWithIds.put(R.id.text_cognome, 19);
        sViewsWithIds.put(R.id.terza_linea, 20);
        sViewsWithIds.put(R.id.text_citta, 21);
        sViewsWithIds.put(R.id.terza_linea_bis, 22);
        sViewsWithIds.put(R.id.text_sesso, 23);
        sViewsWithIds.put(R.id.sesso_group, 24);
        sViewsWithIds.put(R.id.sesso, 25);
        sViewsWithIds.put(R.id.quarta_linea, 26);
        sViewsWithIds.put(R.id.text_ruolo, 27);
        sViewsWithIds.put(R.id.ruolo_group, 28);
        sViewsWithIds.put(R.id.quinta_linea, 29);
        sViewsWithIds.put(R.id.text_eta, 30);
        sViewsWithIds.put(R.id.eta_group, 31);
        sViewsWithIds.put(R.id.sesta_linea, 32);
        sViewsWithIds.put(R.id.altezza_group, 33);
        sViewsWithIds.put(R.id.text_altezza, 34);
        sViewsWithIds.put(R.id.linea_finale, 35);
        sViewsWithIds.put(R.id.title_brand, 36);
        sViewsWithIds.put(R.id.subtitle_brand, 37);
        sViewsWithIds.put(R.id.brand_list, 38);
        sViewsWithIds.put(R.id.firt_line, 39);
        sViewsWithIds.put(R.id.title_hobby, 40);
        sViewsWithIds.put(R.id.subtitle_hobby, 41);
        sViewsWithIds.put(R.id.hobby_list, 42);
        sViewsWithIds.put(R.id.second_line, 43);
        sViewsWithIds.put(R.id.title_nba, 44);
        sViewsWithIds.put(R.id.selection_nba, 45);
        sViewsWithIds.put(R.id.titoloVerifica, 46);
        sViewsWithIds.put(R.id.confirm, 47);
        sViewsWithIds.put(R.id.last_line, 48);
    }
    /**
     * The layout's root LinearLayout, taken from slot 0 and otherwise only used to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModificaProfiloBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the array length, one slot for each index 0–48 read in the private constructor.
        // mapBindings fills the array by walking the hierarchy under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ModificaProfiloBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is one slot cast to the type of the matching base parameter. For example,
        // slot 6 becomes altezza and slot 47 becomes confirm. The 0 passed as local field count
        // matches onFieldChange, which reacts to no field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[47]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (android.view.View) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[16]
            , (android.widget.ProgressBar) bindings[13]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Clears the tags on the six bound views and the root (slots 1–6 and 0); the root itself
        // is then handled by setRootTag.
        this.altezza.setTag(null);
        this.cittaAutoCompleteMod.setTag(null);
        this.cognome.setTag(null);
        this.eta.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nome.setTag(null);
        this.ruolo.setTag(null);
        setRootTag(root);
        // Schedules the first binding, so the text views are filled from mUser even if setUser is
        // never called after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by flag 2 alone.
                // executeBindings treats flag 2 like a user change, because its mask 0x5 includes
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever flag it is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids arrive as plain ints: 19 goes to setUser and 22 to setViewModel. Any other
        // id returns false so the caller knows it was not handled. A value of the wrong type
        // throws ClassCastException at the cast.
        if (19 == variableId) {
            setUser((com.ns12.pickroll.model.UserProfile) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.ns12.pickroll.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.ns12.pickroll.model.UserProfile User) {
        // Sets flag 0 under the lock, notifies listeners of property 19, then requests a rebind.
        // If several calls arrive before the rebind runs, they collapse into one pass, because
        // executeBindings reads mUser only when it runs and so uses the last value.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ns12.pickroll.profile.ProfileViewModel ViewModel) {
        // Only stores the reference. No dirty bit, property notification or rebind follows, and
        // the views keep showing the user data.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so every change
        // reports false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter running during this pass then
        // sets fresh bits that lead to another pass, instead of those bits being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAltezza = null;
        java.lang.String userCognome = null;
        java.lang.String userDataNascita = null;
        java.lang.String userRuolo = null;
        // The user is read once for the whole pass. If it is null, all six strings stay null and
        // null is what gets written.
        com.ns12.pickroll.model.UserProfile user = mUser;
        java.lang.String userLuogo = null;
        java.lang.String userNome = null;

        // Mask 0x5 combines flag 0 (user) and flag 2 (full invalidate). After invalidateAll, 0x4 &
        // 0x5 = 0x4, so the texts are read and written. Flags of 0x2 alone give 0x2 & 0x5 = 0, so
        // nothing runs.
        if ((dirtyFlags & 0x5L) != 0) {



                if (user != null) {
                    // read user.altezza
                    userAltezza = user.getAltezza();
                    // read user.cognome
                    userCognome = user.getCognome();
                    // read user.dataNascita
                    userDataNascita = user.getDataNascita();
                    // read user.ruolo
                    userRuolo = user.getRuolo();
                    // read user.luogo
                    userLuogo = user.getLuogo();
                    // read user.nome
                    userNome = user.getNome();
                }
        }
        // Uses the same mask, so all six texts are rewritten together whenever the user was read.
        // eta receives the dataNascita string and cittaAutoCompleteMod the luogo string.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.altezza, userAltezza);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cittaAutoCompleteMod, userLuogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cognome, userCognome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eta, userDataNascita);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nome, userNome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruolo, userRuolo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
