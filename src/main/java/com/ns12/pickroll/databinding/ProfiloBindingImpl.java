/*
 * Binds a user profile to the profile screen's views and keeps them in step with it, extending the
 * ProfiloBinding base. The public constructor lets mapBindings collect the layout's views into an
 * 88-slot array, which the private constructor hands to the superclass before it schedules a first
 * full bind. setUserProfile sets a dirty bit in mDirtyFlags and requests a rebind; executeBindings
 * later takes and clears those bits under the same lock and copies the profile's getters into
 * eleven views. Each access to mDirtyFlags is synchronized on this, so setters and the binding
 * pass can run on different threads.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

public class ProfiloBindingImpl extends ProfiloBinding  {

    /**
     * Stays null because no included layout in this screen carries its own binding; mapBindings
     * receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no bound expression a fixed slot, 11 to 87, in the
        // bindings array. Slots 0 to 10 are absent here because mapBindings finds those views
        // through the tags the data binding library writes on views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gif, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.view_orange, 13);
        sViewsWithIds.put(R.id.notifications, 14);
        sViewsWithIds.put(R.id.options, 15);
        sViewsWithIds.put(R.id.guida_verticale8, 16);
        sViewsWithIds.put(R.id.guida_verticale, 17);
        sViewsWithIds.put(R.id.guida_verticale2, 18);
        sViewsWithIds.put(R.id.linea_verticale, 19);
        sViewsWithIds.put(R.id.vertical1, 20);
        sViewsWithIds.put(R.id.vertical2, 21);
        sViewsWithIds.put(R.id.linea_verticale2, 22);
        sViewsWithIds.put(R.id.progress_livello, 23);
        sViewsWithIds.put(R.id.circular_livello_text, 24);
        sViewsWithIds.put(R.id.valutazione, 25);
        sViewsWithIds.put(R.id.valutazioneText, 26);
        sViewsWithIds.put(R.id.progress_valutazione, 27);
        sViewsWithIds.put(R.id.frmly_go_premium_button_container, 28);
        sViewsWithIds.put(R.id.btn_go_premium, 29);
        sViewsWithIds.put(R.id.textView4, 30);
        sViewsWithIds.put(R.id.imageUpvote, 31);
        sViewsWithIds.put(R.id.question_mark, 32);
        sViewsWithIds.put(R.id.tutorial, 33);
        sViewsWithIds.put(R.id.container_info_medaglia1, 34);
        sViewsWithIds.put(R.id.vedi_tutorialprvoa, 35);
        sViewsWithIds.put(R.id.progress_tutorial, 36);
        sViewsWithIds.put(R.id.text_tutorial, 37);
        sViewsWithIds.put(R.id.preparato, 38);
        sViewsWithIds.put(R.id.container_info_medaglia2, 39);
        sViewsWithIds.put(R.id.vedi_tutorial2, 40);
        sViewsWithIds.put(R.id.progress_preparato, 41);
        sViewsWithIds.put(R.id.text_preparato, 42);
        sViewsWithIds.put(R.id.sono_qui, 43);
        sViewsWithIds.put(R.id.container_info_medaglia3, 44);
        sViewsWithIds.put(R.id.vedi_tutorial3, 45);
        sViewsWithIds.put(R.id.progress_sono_qui, 46);
        sViewsWithIds.put(R.id.text_sono_qui, 47);
        sViewsWithIds.put(R.id.giudice, 48);
        sViewsWithIds.put(R.id.container_info_medaglia_4, 49);
        sViewsWithIds.put(R.id.vedi_tutorial4, 50);
        sViewsWithIds.put(R.id.progress_giudice, 51);
        sViewsWithIds.put(R.id.text_giudice, 52);
        sViewsWithIds.put(R.id.giudicato, 53);
        sViewsWithIds.put(R.id.container_info_medaglia5, 54);
        sViewsWithIds.put(R.id.vedi_tutorial5, 55);
        sViewsWithIds.put(R.id.progress_giudicato, 56);
        sViewsWithIds.put(R.id.text_giudicato, 57);
        sViewsWithIds.put(R.id.cartografo, 58);
        sViewsWithIds.put(R.id.container_info_medaglia_6, 59);
        sViewsWithIds.put(R.id.vedi_tutorial6, 60);
        sViewsWithIds.put(R.id.progress_cartografo, 61);
        sViewsWithIds.put(R.id.text_cartografo, 62);
        sViewsWithIds.put(R.id.promotore, 63);
        sViewsWithIds.put(R.id.container_info_medaglia7, 64);
        sViewsWithIds.put(R.id.vedi_tutorial7, 65);
        sViewsWithIds.put(R.id.progress_promotore, 66);
        sViewsWithIds.put(R.id.text_promotore, 67);
        sViewsWithIds.put(R.id.carismatico, 68);
        sViewsWithIds.put(R.id.container_info_medaglia_8, 69);
        sViewsWithIds.put(R.id.vedi_tutorial8, 70);
        sViewsWithIds.put(R.id.progress_carismatico, 71);
        sViewsWithIds.put(R.id.text_carismatico, 72);
        sViewsWithIds.put(R.id.mvp, 73);
        sViewsWithIds.put(R.id.container_info_medaglia9, 74);
        sViewsWithIds.put(R.id.vedi_tutorial9, 75);
        sViewsWithIds.put(R.id.progress_mvp, 76);
        sViewsWithIds.put(R.id.text_mvp, 77);
        sViewsWithIds.put(R.id.fotografo, 78);
        sViewsWithIds.put(R.id.container_info_medaglia_10, 79);
        sViewsWithIds.put(R.id.vedi_tutorial10, 80);
        sViewsWithIds.put(R.id.progress_fotografo, 81);
        sViewsWithIds.put(R.id.text_fotografo, 82);
        sViewsWithIds.put(R.id.level_up, 83);
        sViewsWithIds.put(R.id.container_info_medaglia11, 84);
        sViewsWithIds.put(R.id.vedi_tutorial11, 85);
        sViewsWithIds.put(R.id.progress_level_up, 86);
        sViewsWithIds.put(R.id.text_level_up, 87);
    }

    /**
     * mapBindings walks the view tree under root and fills an array of 88 slots (indexes 0 to 87,
     * one past the highest slot used in sViewsWithIds). Slots with no matching view stay null.
     */
    public ProfiloBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 88, sIncludes, sViewsWithIds));
    }
    private ProfiloBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its widget type in the order the superclass constructor takes them; a
        // slot whose view has another type fails here with a ClassCastException. The 0 is the
        // count of observable local fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[29]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[58]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[31]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[83]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[73]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[71]
            , (android.widget.ProgressBar) bindings[61]
            , (android.widget.ProgressBar) bindings[81]
            , (android.widget.ProgressBar) bindings[56]
            , (android.widget.ProgressBar) bindings[51]
            , (android.widget.ProgressBar) bindings[86]
            , (com.ns12.pickroll.utility.customGauge.CustomGauge) bindings[23]
            , (android.widget.ProgressBar) bindings[76]
            , (android.widget.ProgressBar) bindings[41]
            , (android.widget.ProgressBar) bindings[66]
            , (android.widget.ProgressBar) bindings[46]
            , (android.widget.ProgressBar) bindings[36]
            , (com.ns12.pickroll.utility.customGauge.CustomGauge) bindings[27]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[13]
            );
        // These are the eleven views with bound expressions, the ones in slots 0 to 10. Their tags
        // only served mapBindings, so they are cleared once the views have been found.
        this.altezza.setTag(null);
        this.eta.setTag(null);
        this.imageUserLivello.setTag(null);
        this.linearLayout.setTag(null);
        this.locationUser.setTag(null);
        this.ruolo.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textviewCognome.setTag(null);
        this.textviewNome.setTag(null);
        this.valutazioneValore.setTag(null);
        // Records this binding on the root view, so a later bind on the same root returns this
        // instance instead of building another one.
        setRootTag(root);
        // Run last, after all view fields are set, so the first pass in executeBindings finds
        // every view in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 20: userProfile, 22: viewModel
        if (20 == variableId) {
            setUserProfile((com.ns12.pickroll.model.UserProfile) variable);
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
     * Sets bit 0x1 under the lock before rebinding so that the scheduled pass sees the change.
     * Passing null is allowed; the next pass then shows empty texts and "0" upvotes.
     */
    public void setUserProfile(@Nullable com.ns12.pickroll.model.UserProfile UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the userProfile variable (id 20) changed,
        // separately from the view update.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Only keeps the reference: no dirty bit is set and no rebind is requested, and
     * executeBindings never reads mViewModel, so calling this changes no view.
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
        // Copying and zeroing the flags in one synchronized block means a setter that runs during
        // this pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userProfileNome = null;
        com.ns12.pickroll.model.UserProfile userProfile = mUserProfile;
        java.lang.String userProfileLuogo = null;
        int userProfileUpvote = 0;
        java.lang.String integerToStringUserProfileUpvote = null;
        java.lang.String userProfileRuolo = null;
        java.lang.String userProfileCognome = null;
        java.lang.String userProfileStringLivello = null;
        java.lang.String userProfileAltezza = null;
        java.lang.String userProfileEta = null;
        java.lang.String userProfileStringValutazione = null;
        java.lang.String userProfileImage = null;

        // 0x5 covers the userProfile bit 0x1 and the invalidate-all bit 0x4. For example, after
        // setUserProfile the flags are 0x1 and 0x1 & 0x5 = 1, so values are read; a flags value of
        // 0x2 alone would give 0 and skip the pass.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null profile every string stays null and userProfileUpvote stays 0, so
                // the views get null texts and Integer.toString turns the 0 into "0".
                if (userProfile != null) {
                    // read userProfile.nome
                    userProfileNome = userProfile.getNome();
                    // read userProfile.eta
                    userProfileEta = userProfile.getEta();
                    // read userProfile.altezza
                    userProfileAltezza = userProfile.getAltezza();
                    // read userProfile.upvote
                    userProfileUpvote = userProfile.getUpvote();
                    // read userProfile.stringValutazione
                    userProfileStringValutazione = userProfile.getStringValutazione();
                    // read userProfile.stringLivello
                    userProfileStringLivello = userProfile.getStringLivello();
                    // read userProfile.image
                    userProfileImage = userProfile.getImage();
                    // read userProfile.ruolo
                    userProfileRuolo = userProfile.getRuolo();
                    // read userProfile.cognome
                    userProfileCognome = userProfile.getCognome();
                    // read userProfile.luogo
                    userProfileLuogo = userProfile.getLuogo();
                }


                // read Integer.toString(userProfile.getUpvote())
                integerToStringUserProfileUpvote = java.lang.Integer.toString(userProfileUpvote);
        }
        // Same mask as above, so the views are only written when the values were just read;
        // otherwise they keep their last content.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.altezza, userProfileAltezza);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eta, userProfileEta);
            // Goes through the project's own image adapter instead of the text adapter because the
            // target is a CircleImageView-type image slot given the profile's image string.
            com.ns12.pickroll.home.ui.ImageBindingAdapter.setImageUrl(this.imageUserLivello, userProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationUser, userProfileLuogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruolo, userProfileRuolo);
            // Shows upvotes as a decimal string, e.g. 42 becomes "42"; a negative count keeps its
            // minus sign.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, integerToStringUserProfileUpvote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, userProfileStringLivello);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewCognome, userProfileCognome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewNome, userProfileNome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valutazioneValore, userProfileStringValutazione);
        }
    }
    /**
     * Starts with every bit set, but the field initializer runs before the constructor body, so
     * the invalidateAll call at the end of construction replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
