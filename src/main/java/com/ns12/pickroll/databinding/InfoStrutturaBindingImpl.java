/*
 * Fills the info_struttura views from an InfoStruttura model through a dirty-flag scheme. The
 * static table gives ids for views 10 to 36. mapBindings collects all 37 views into an array,
 * which the constructor unpacks by index before ending with invalidateAll so that a first pass is
 * queued. setInfoStruttura stores the model, sets flag 0x1 and requests a rebind. executeBindings
 * takes and clears the flags under the lock, reads nine getters when either flag is set, and
 * writes each string into its TextView. Every dirty-flag read or write in these methods is
 * synchronized on this binding.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;
import com.ns12.pickroll.model.InfoStruttura;

public class InfoStrutturaBindingImpl extends InfoStrutturaBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Indices 0 to 9 have no entry: 0 is the scroll view root and 1 to 9 are the nine text views
    // whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_numero_canestri, 10);
    sViewsWithIds.put(R.id.image_canestri, 11);
    sViewsWithIds.put(R.id.view24, 12);
    sViewsWithIds.put(R.id.text_numero_retine, 13);
    sViewsWithIds.put(R.id.image_retine, 14);
    sViewsWithIds.put(R.id.text_linee, 15);
    sViewsWithIds.put(R.id.image_linee, 16);
    sViewsWithIds.put(R.id.text_fontanelle, 17);
    sViewsWithIds.put(R.id.image_fontanella, 18);
    sViewsWithIds.put(R.id.text_stato_del_campo, 19);
    sViewsWithIds.put(R.id.image_stato_del_campo, 20);
    sViewsWithIds.put(R.id.text_illuminazione, 21);
    sViewsWithIds.put(R.id.image_illuminazione, 22);
    sViewsWithIds.put(R.id.text_regolamentare, 23);
    sViewsWithIds.put(R.id.image_regolamentare, 24);
    sViewsWithIds.put(R.id.text_disabili, 25);
    sViewsWithIds.put(R.id.image_disabili, 26);
    sViewsWithIds.put(R.id.descTitle, 27);
    sViewsWithIds.put(R.id.linea_divisoria, 28);
    sViewsWithIds.put(R.id.fine_descrizione, 29);
    sViewsWithIds.put(R.id.valuta_la_struttura, 30);
    sViewsWithIds.put(R.id.opinione, 31);
    sViewsWithIds.put(R.id.valuta1, 32);
    sViewsWithIds.put(R.id.valuta2, 33);
    sViewsWithIds.put(R.id.valuta3, 34);
    sViewsWithIds.put(R.id.valuta4, 35);
    sViewsWithIds.put(R.id.valuta5, 36);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public InfoStrutturaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 37 is the array size, one slot for each index from 0 to 36, and 36 is the highest index in
    // the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }

  private InfoStrutturaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument is taken from the slot its view was mapped to. For example, the table puts
    // descTitle at 27, so bindings[27] becomes the first view argument, and numeroCanestri comes
    // from tagged slot 1.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[27],
        (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8],
        (android.view.View) bindings[29], (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[6], (android.widget.ImageView) bindings[11],
        (android.widget.ImageView) bindings[26], (android.widget.ImageView) bindings[18],
        (android.widget.ImageView) bindings[22], (android.widget.ImageView) bindings[16],
        (android.widget.ImageView) bindings[24], (android.widget.ImageView) bindings[14],
        (android.widget.ImageView) bindings[20], (android.view.View) bindings[28],
        (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[17],
        (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[15],
        (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[13],
        (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[19],
        (android.widget.ImageView) bindings[32], (android.widget.ImageView) bindings[33],
        (android.widget.ImageView) bindings[34], (android.widget.ImageView) bindings[35],
        (android.widget.ImageView) bindings[36], (android.widget.TextView) bindings[30],
        (android.view.View) bindings[12]);
    // Only the views in slots 0 to 9 have their tags cleared; views found through the id table
    // keep theirs.
    this.descrizione.setTag(null);
    this.disabili.setTag(null);
    this.fontanelle.setTag(null);
    this.illuminazione.setTag(null);
    this.linee.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.numeroCanestri.setTag(null);
    this.regolamentare.setTag(null);
    this.retine.setTag(null);
    this.statodelcampo.setTag(null);
    setRootTag(root);
    // Queues the first pass, so the views are filled before any model is set; they get null text
    // until setInfoStruttura is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets flag 1 on its own. executeBindings tests mask 0x3, so this flag alone forces every
      // text view to be rewritten.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 7 is accepted. For any other id nothing is stored, and returning false
    // tells the caller the binding has no such variable. A value under id 7 that is not an
    // InfoStruttura fails the cast with ClassCastException.
    if (7 == variableId) {
      setInfoStruttura((InfoStruttura) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfoStruttura(@Nullable InfoStruttura InfoStruttura) {
    this.mInfoStruttura = InfoStruttura;
    synchronized (this) {
      // ORs the flag so that a full refresh already set by invalidateAll (0x2) stays pending.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding for property 7 before the rebind is requested.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reads and clears the flags in one locked step. A setter call made during the rest of this
      // pass therefore sets new bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String infoStrutturaLinee = null;
    java.lang.String infoStrutturaNumeroCanestri = null;
    java.lang.String infoStrutturaRegular = null;
    java.lang.String infoStrutturaStatoDelCampo = null;
    java.lang.String infoStrutturaDescrizione = null;
    java.lang.String infoStrutturaRetine = null;
    java.lang.String infoStrutturaIlluminazioneSerale = null;
    java.lang.String infoStrutturaDisabili = null;
    java.lang.String infoStrutturaFontanelle = null;
    InfoStruttura infoStruttura = mInfoStruttura;

    // Worked case: after setInfoStruttura alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the
    // model is read. After invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2, so it is read as well.
    if ((dirtyFlags & 0x3L) != 0) {


      // With a null model all nine strings stay null, and the views below are given null text.
      if (infoStruttura != null) {
        // read InfoStruttura.linee
        infoStrutturaLinee = infoStruttura.getLinee();
        // read InfoStruttura.numeroCanestri
        infoStrutturaNumeroCanestri = infoStruttura.getNumeroCanestri();
        // read InfoStruttura.regular
        infoStrutturaRegular = infoStruttura.getRegular();
        // read InfoStruttura.statoDelCampo
        infoStrutturaStatoDelCampo = infoStruttura.getStatoDelCampo();
        // read InfoStruttura.descrizione
        infoStrutturaDescrizione = infoStruttura.getDescrizione();
        // read InfoStruttura.retine
        infoStrutturaRetine = infoStruttura.getRetine();
        // read InfoStruttura.illuminazioneSerale
        infoStrutturaIlluminazioneSerale = infoStruttura.getIlluminazioneSerale();
        // read InfoStruttura.disabili
        infoStrutturaDisabili = infoStruttura.getDisabili();
        // read InfoStruttura.fontanelle
        infoStrutturaFontanelle = infoStruttura.getFontanelle();
      }
    }
    // Uses the same mask as above, so whenever the model was read all nine views are written, even
    // if only one getter's value changed.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.descrizione, infoStrutturaDescrizione);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disabili, infoStrutturaDisabili);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fontanelle, infoStrutturaFontanelle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.illuminazione, infoStrutturaIlluminazioneSerale);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linee, infoStrutturaLinee);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numeroCanestri, infoStrutturaNumeroCanestri);
      // Field names and getters do not line up one to one: regolamentare takes getRegular and
      // illuminazione takes getIlluminazioneSerale.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regolamentare, infoStrutturaRegular);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.retine, infoStrutturaRetine);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statodelcampo, infoStrutturaStatoDelCampo);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): InfoStruttura
      flag 1 (0x2L): null
  flag mapping end*/
}
