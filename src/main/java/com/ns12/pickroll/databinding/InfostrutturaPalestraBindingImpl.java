/*
 * Shows an InfoStrutturaPalestra in the infostruttura_palestra views: six TextViews get the
 * model's description, disabili, hasShowers, hasParking, flooring and hasPlatforms strings.
 * Construction maps the view tree into a 30-slot array, passes the slots to the parent
 * constructor, then calls invalidateAll so that a first binding pass happens. setInfoStruttura and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and, if either bit was set, copies the model's strings into the views. Each
 * method reads or writes mDirtyFlags inside synchronized(this).
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;
import com.ns12.pickroll.model.InfoStrutturaPalestra;

public class InfostrutturaPalestraBindingImpl extends InfostrutturaPalestraBinding {
  /**
   * The layout has no included layouts, so mapBindings receives null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each id-bearing view without a binding expression to its slot, 7 to 29. Slots 0 to 6 are
   * absent here: they are the root and the six text views whose tags the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_docce, 7);
    sViewsWithIds.put(R.id.image_docce, 8);
    sViewsWithIds.put(R.id.text_tribune, 9);
    sViewsWithIds.put(R.id.image_tribune, 10);
    sViewsWithIds.put(R.id.text_pavimentazione, 11);
    sViewsWithIds.put(R.id.image_pavimentazione, 12);
    sViewsWithIds.put(R.id.view12, 13);
    sViewsWithIds.put(R.id.text_parking, 14);
    sViewsWithIds.put(R.id.image_parking, 15);
    sViewsWithIds.put(R.id.view16, 16);
    sViewsWithIds.put(R.id.text_disabili, 17);
    sViewsWithIds.put(R.id.image_disabili, 18);
    sViewsWithIds.put(R.id.view17, 19);
    sViewsWithIds.put(R.id.descTitle, 20);
    sViewsWithIds.put(R.id.linea_divisoria, 21);
    sViewsWithIds.put(R.id.fine_descrizione, 22);
    sViewsWithIds.put(R.id.valuta_la_struttura, 23);
    sViewsWithIds.put(R.id.opinione, 24);
    sViewsWithIds.put(R.id.valuta1, 25);
    sViewsWithIds.put(R.id.valuta2, 26);
    sViewsWithIds.put(R.id.valuta3, 27);
    sViewsWithIds.put(R.id.valuta4, 28);
    sViewsWithIds.put(R.id.valuta5, 29);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  /**
   * mapBindings walks root and fills an array of 30 slots, indexes 0 to 29, which the private
   * constructor unpacks.
   */
  public InfostrutturaPalestraBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast picks the slot for one parent-constructor parameter, in the parent's parameter
   * order. For example, descTitle takes slot 20, the slot sViewsWithIds gives R.id.descTitle. The
   * expression views take slots 1 to 6: docce 1, tribune 2, pavimentazione 3, parcheggio 4,
   * disabili 5, descrizione 6.
   */
  private InfostrutturaPalestraBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[22]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[21]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.TextView) bindings[23]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[19]
        );
    // Clears the tags that mapBindings used to find slots 0 to 6, so they are not left on the
    // views.
    this.descrizione.setTag(null);
    this.disabili.setTag(null);
    this.docce.setTag(null);
    // Slot 0 is the NestedScrollView root; it has no public field and is used here only to clear
    // its tag.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.parcheggio.setTag(null);
    this.pavimentazione.setTag(null);
    this.tribune.setTag(null);
    // setRootTag marks the root with this binding, so a later bind on the same root can find it.
    setRootTag(root);
    // The field initializer set mDirtyFlags to all ones once super returned; invalidateAll
    // replaces that with 0x2 and requests the first pass, so the views are filled even if no model
    // is ever set (they get null text).
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (7 == variableId) {
      setInfoStruttura((com.ns12.pickroll.model.InfoStrutturaPalestra) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfoStruttura(@Nullable InfoStrutturaPalestra InfoStruttura) {
    this.mInfoStruttura = InfoStruttura;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String infoStrutturaHasShowers = null;
    java.lang.String infoStrutturaHasPlatforms = null;
    java.lang.String infoStrutturaDescription = null;
    // The model is read once into a local, so all six views come from one instance even if the
    // field is reassigned during the pass.
    com.ns12.pickroll.model.InfoStrutturaPalestra infoStruttura = mInfoStruttura;
    java.lang.String infoStrutturaDisabili = null;
    java.lang.String infoStrutturaFlooring = null;
    java.lang.String infoStrutturaHasParking = null;

    // Mask 0x3 covers both the model bit and the invalidate bit. For example, flags of 0x2 after
    // construction pass this test with a null model, so every string stays null.
    if ((dirtyFlags & 0x3L) != 0) {


            if (infoStruttura != null) {
                // read infoStruttura.hasShowers
                infoStrutturaHasShowers = infoStruttura.getHasShowers();
                // read infoStruttura.hasPlatforms
                infoStrutturaHasPlatforms = infoStruttura.getHasPlatforms();
                // read infoStruttura.description
                infoStrutturaDescription = infoStruttura.getDescription();
                // read infoStruttura.disabili
                infoStrutturaDisabili = infoStruttura.getDisabili();
                // read infoStruttura.flooring
                infoStrutturaFlooring = infoStruttura.getFlooring();
                // read infoStruttura.hasParking
                infoStrutturaHasParking = infoStruttura.getHasParking();
            }
    }
    // Same mask as the read step, so whenever the strings were read they are also applied; a null
    // model writes null, clearing text left from an earlier model.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descrizione, infoStrutturaDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disabili, infoStrutturaDisabili);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.docce, infoStrutturaHasShowers);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parcheggio, infoStrutturaHasParking);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pavimentazione, infoStrutturaFlooring);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tribune, infoStrutturaHasPlatforms);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): infoStruttura
      flag 1 (0x2L): null
    flag mapping end*/
}
