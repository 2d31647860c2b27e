/*
 * Concrete binding for modifica_profilo_minors. It finds every view once, then copies nine text
 * values from the current UserProfile into the matching views whenever a rebind runs. A long of
 * dirty flags records what has changed. setUser and invalidateAll set bits and request a rebind,
 * and executeBindings later reads and clears the flags under the object's lock before it touches
 * any view. Only the user variable drives the views: the view model is stored but not read here,
 * and no observable fields are watched. A change made inside a UserProfile therefore appears only
 * after setUser or invalidateAll is called again.
 */
package com.ns12.pickroll.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns12.pickroll.R;

public class ModificaProfiloMinorsBindingImpl extends ModificaProfiloMinorsBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, from 10 through 61. Slot 0 is the root, and
     * slots 1 to 9 are the views that carry binding expressions, which are found by their tags
     * rather than through this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.toolbarProfiloMod, 11);
        sViewsWithIds.put(R.id.indietroMinors, 12);
        sViewsWithIds.put(R.id.editText, 13);
        sViewsWithIds.put(R.id.save_profileMinors, 14);
        sViewsWithIds.put(R.id.scrollView2, 15);
        sViewsWithIds.put(R.id.loading, 16);
        sViewsWithIds.put(R.id.progressBar, 17);
        sViewsWithIds.put(R.id.image_utente_minors, 18);
        sViewsWithIds.put(R.id.cambia_foto_minors, 19);
        sViewsWithIds.put(R.id.prima_linea, 20);
        sViewsWithIds.put(R.id.text_nome, 21);
        sViewsWithIds.put(R.id.seconda_linea, 22);
        sViewsWithIds.put(R.id.text_plaestra, 23);
        sViewsWithIds.put(R.id.terza_linea, 24);
        sViewsWithIds.put(R.id.text_indirizzo, 25);
        sViewsWithIds.put(R.id.terza_linea_bis, 26);
        sViewsWithIds.put(R.id.text_telefono, 27);
        sViewsWithIds.put(R.id.quarta_linea1, 28);
        sViewsWithIds.put(R.id.text_sito, 29);
        sViewsWithIds.put(R.id.quinta_linea, 30);
        sViewsWithIds.put(R.id.text_facebook, 31);
        sViewsWithIds.put(R.id.sesta_linea, 32);
        sViewsWithIds.put(R.id.text_instagram, 33);
        sViewsWithIds.put(R.id.linea_finale, 34);
        sViewsWithIds.put(R.id.titoloVerifica, 35);
        sViewsWithIds.put(R.id.confirmTeam, 36);
        sViewsWithIds.put(R.id.linea_verificaMail, 37);
        sViewsWithIds.put(R.id.image_orari, 38);
        sViewsWithIds.put(R.id.text_programma_allenamenti, 39);
        sViewsWithIds.put(R.id.view36, 40);
        sViewsWithIds.put(R.id.text_lunedi, 41);
        sViewsWithIds.put(R.id.lunediStart, 42);
        sViewsWithIds.put(R.id.lunediEnd, 43);
        sViewsWithIds.put(R.id.view37, 44);
        sViewsWithIds.put(R.id.text_martedi, 45);
        sViewsWithIds.put(R.id.martediStart, 46);
        sViewsWithIds.put(R.id.martediEnd, 47);
        sViewsWithIds.put(R.id.text_mercoledi, 48);
        sViewsWithIds.put(R.id.mercolediStart, 49);
        sViewsWithIds.put(R.id.mercolediEnd, 50);
        sViewsWithIds.put(R.id.text_giovedi, 51);
        sViewsWithIds.put(R.id.giovediStart, 52);
        sViewsWithIds.put(R.id.giovediEnd, 53);
        sViewsWithIds.put(R.id.text_venerdi, 54);
        sViewsWithIds.put(R.id.venerdiStart, 55);
        sViewsWithIds.put(R.id.venerdiEnd, 56);
        sViewsWithIds.put(R.id.text_sabato, 57);
        sViewsWithIds.put(R.id.sabatoStart, 58);
        sViewsWithIds.put(R.id.sabatoEnd, 59);
        sViewsWithIds.put(R.id.text_domenica, 60);
        sViewsWithIds.put(R.id.reset, 61);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 62 is the size of the bindings array, slots 0 through 61, one for each view the binding
     * knows about. mapBindings walks the view tree once and fills each slot.
     */
    public ModificaProfiloMinorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects, in its parameter order. For
     * example, slot 1 becomes nomeTeam, slot 9 domenicaEnd and slot 10 appBarLayout. The local
     * field count of 0 matches onFieldChange, which handles no field.
     */
    private ModificaProfiloMinorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[38]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[20]
            , (android.widget.ProgressBar) bindings[17]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ScrollView) bindings[15]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[32]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[44]
            );
        // Clears the tags that let mapBindings find the root and the nine bound views, once the
        // views have been stored in fields.
        this.domenicaEnd.setTag(null);
        this.domenicaStart.setTag(null);
        this.facebook.setTag(null);
        this.indirizzoAutoCompleteMod.setTag(null);
        this.instagram.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nomePalestra.setTag(null);
        this.nomeTeam.setTag(null);
        this.sitoWeb.setTag(null);
        this.telefono.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view returns it
        // instead of mapping the tree again.
        setRootTag(root);
        // Forces a first rebind, so the nine views are written, at this point with a null user,
        // when bindings next execute.
        invalidateAll();
    }

    /**
     * Sets only the 0x4 bit. Because executeBindings tests 0x5, that bit alone refreshes all nine
     * views. Plain assignment drops any earlier bits, which loses nothing because every bound view
     * is rewritten anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setUser or invalidateAll call until the next executeBindings clears the flags.
     */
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

    /**
     * The field is assigned before the flag is set and the rebind is requested, so a rebind that
     * runs right away already sees the new user.
     */
    public void setUser(@Nullable com.ns12.pickroll.model.UserProfile User) {
        this.mUser = User;
        synchronized(this) {
            // OR keeps bits that are already pending, so an earlier invalidateAll is not lost
            // before executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 19, the user variable.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Only stores the reference. It sets no dirty flag and requests no rebind, and executeBindings
     * does not read it, so the views stay as they were.
     */
    public void setViewModel(@Nullable com.ns12.pickroll.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userLinkFacebook = null;
        java.lang.String userDomenicaEnd = null;
        java.lang.String userNomePalestra = null;
        java.lang.String userDomenicaStart = null;
        java.lang.String userSitoWeb = null;
        java.lang.String userAddress = null;
        java.lang.String userNumber = null;
        java.lang.String userLinkInstagram = null;
        // The user is read once into a local, so every view in this pass gets its values from the
        // same object even if setUser runs meanwhile.
        com.ns12.pickroll.model.UserProfile user = mUser;
        java.lang.String userNomeTeam = null;

        // 0x5 combines the user bit 0x1 and the invalidate bit 0x4. After setUser alone, the flags
        // are 0x1 and 0x1 & 0x5 = 0x1, so the values are read. After invalidateAll, 0x4 & 0x5 =
        // 0x4, so they are read as well.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null user every local stays null, so the block below writes null into all
                // nine views rather than skipping them.
                if (user != null) {
                    // read user.linkFacebook
                    userLinkFacebook = user.getLinkFacebook();
                    // read user.domenicaEnd
                    userDomenicaEnd = user.getDomenicaEnd();
                    // read user.nomePalestra
                    userNomePalestra = user.getNomePalestra();
                    // read user.domenicaStart
                    userDomenicaStart = user.getDomenicaStart();
                    // read user.sitoWeb
                    userSitoWeb = user.getSitoWeb();
                    // read user.address
                    userAddress = user.getAddress();
                    // read user.number
                    userNumber = user.getNumber();
                    // read user.linkInstagram
                    userLinkInstagram = user.getLinkInstagram();
                    // read user.nomeTeam
                    userNomeTeam = user.getNomeTeam();
                }
        }
        // Same test as above, so the views are written exactly when the values were read. Only the
        // Sunday start and end times are bound here; the other weekday views keep whatever text
        // they already have.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.domenicaEnd, userDomenicaEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.domenicaStart, userDomenicaStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.facebook, userLinkFacebook);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indirizzoAutoCompleteMod, userAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instagram, userLinkInstagram);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nomePalestra, userNomePalestra);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nomeTeam, userNomeTeam);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sitoWeb, userSitoWeb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telefono, userNumber);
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
