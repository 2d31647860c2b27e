/*
 * Shows an InfoStrutturaShop in the infostruttura_shop views: description, email, facebook,
 * instagram, website and phone fill six TextViews. The constructor maps 27 view slots, passes them
 * to the parent, clears the lookup tags and calls invalidateAll. Setters only mark bits in
 * mDirtyFlags and ask for a rebind. executeBindings snapshots and clears the bits, then copies the
 * strings into the views when either bit was set.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;
import com.ns12.pickroll.model.InfoStrutturaShop;

public class InfostrutturaShopBindingImpl extends InfostrutturaShopBinding {
  /**
   * No included layouts, so mapBindings is given null.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 7 to 26 are views located by id; slots 0 to 6, the root and the six expression text
   * views, do not appear here.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_telefono, 7);
    sViewsWithIds.put(R.id.image_telefono, 8);
    sViewsWithIds.put(R.id.text_email, 9);
    sViewsWithIds.put(R.id.image_email, 10);
    sViewsWithIds.put(R.id.text_sito, 11);
    sViewsWithIds.put(R.id.image_sito, 12);
    sViewsWithIds.put(R.id.text_facebook, 13);
    sViewsWithIds.put(R.id.image_facebook, 14);
    sViewsWithIds.put(R.id.text_instagram, 15);
    sViewsWithIds.put(R.id.image_instagram, 16);
    sViewsWithIds.put(R.id.linea_divisoria, 17);
    sViewsWithIds.put(R.id.descTitle, 18);
    sViewsWithIds.put(R.id.fine_descrizione, 19);
    sViewsWithIds.put(R.id.valuta_la_struttura, 20);
    sViewsWithIds.put(R.id.opinione, 21);
    sViewsWithIds.put(R.id.valuta1, 22);
    sViewsWithIds.put(R.id.valuta2, 23);
    sViewsWithIds.put(R.id.valuta3, 24);
    sViewsWithIds.put(R.id.valuta4, 25);
    sViewsWithIds.put(R.id.valuta5, 26);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  /**
   * mapBindings fills 27 slots, indexes 0 to 26, from root.
   */
  public InfostrutturaShopBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  /**
   * Arguments follow the parent constructor's parameter order. For example, descTitle takes slot
   * 18 (R.id.descTitle above), and the expression views take telefono 1, email 2, sitoWeb 3,
   * facebook 4, instagram 5, descrizione 6.
   */
  private InfostrutturaShopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[19]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[17]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.TextView) bindings[20]
        );
    // Removes the tags that identified slots 0 to 6.
    this.descrizione.setTag(null);
    this.email.setTag(null);
    this.facebook.setTag(null);
    this.instagram.setTag(null);
    // Slot 0, the NestedScrollView root, is kept only to clear its tag.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.sitoWeb.setTag(null);
    this.telefono.setTag(null);
    setRootTag(root);
    // Replaces the all-ones value from the field initializer with 0x2, so the first pass runs with
    // whatever model is present, null included.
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
      setInfoStruttura((com.ns12.pickroll.model.InfoStrutturaShop) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfoStruttura(@Nullable InfoStrutturaShop InfoStruttura) {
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
    java.lang.String infoStrutturaInstagram = null;
    java.lang.String infoStrutturaEmail = null;
    java.lang.String infoStrutturaDescription = null;
    // One read of the field gives a consistent model for all six views.
    com.ns12.pickroll.model.InfoStrutturaShop infoStruttura = mInfoStruttura;
    java.lang.String infoStrutturaWebsite = null;
    java.lang.String infoStrutturaFacebook = null;
    java.lang.String infoStrutturaPhone = null;

    // Either bit passes: after construction (0x2) with no model, every string stays null.
    if ((dirtyFlags & 0x3L) != 0) {


            if (infoStruttura != null) {
                // read infoStruttura.instagram
                infoStrutturaInstagram = infoStruttura.getInstagram();
                // read infoStruttura.email
                infoStrutturaEmail = infoStruttura.getEmail();
                // read infoStruttura.description
                infoStrutturaDescription = infoStruttura.getDescription();
                // read infoStruttura.website
                infoStrutturaWebsite = infoStruttura.getWebsite();
                // read infoStruttura.facebook
                infoStrutturaFacebook = infoStruttura.getFacebook();
                // read infoStruttura.phone
                infoStrutturaPhone = infoStruttura.getPhone();
            }
    }
    // Applies the strings under the same condition as the read step, so a null model blanks all
    // six views.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descrizione, infoStrutturaDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, infoStrutturaEmail);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.facebook, infoStrutturaFacebook);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instagram, infoStrutturaInstagram);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sitoWeb, infoStrutturaWebsite);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telefono, infoStrutturaPhone);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): infoStruttura
      flag 1 (0x2L): null
    flag mapping end*/
}
