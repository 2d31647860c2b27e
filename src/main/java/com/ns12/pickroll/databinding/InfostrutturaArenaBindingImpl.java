/*
 * Fills three text views of infostruttura_arena from an InfoStrutturaArena model, using the same
 * two-flag scheme as InfoStrutturaBindingImpl. mapBindings collects 19 views: indices 4 to 18 come
 * through the id table, and 0 to 3 are the root and the three tagged text views. The constructor
 * unpacks them by index and queues a first pass. setInfoStruttura stores the model, sets 0x1 and
 * requests a rebind. executeBindings snapshots and clears the flags; when 0x1 or 0x2 is set, it
 * copies the description, disabili and hasParking strings into descrizione, disabili and docce.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;
import com.ns12.pickroll.model.InfoStrutturaArena;

public class InfostrutturaArenaBindingImpl extends InfostrutturaArenaBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Indices 0 to 3 have no entry: 0 is the scroll view root, and 1 to 3 are docce, disabili and
    // descrizione, whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_parcheggio, 4);
    sViewsWithIds.put(R.id.image_parcheggio, 5);
    sViewsWithIds.put(R.id.view18, 6);
    sViewsWithIds.put(R.id.text_disabili, 7);
    sViewsWithIds.put(R.id.image_disabili, 8);
    sViewsWithIds.put(R.id.linea_divisoria, 9);
    sViewsWithIds.put(R.id.descTitle, 10);
    sViewsWithIds.put(R.id.fine_descrizione, 11);
    sViewsWithIds.put(R.id.valuta_la_struttura, 12);
    sViewsWithIds.put(R.id.opinione, 13);
    sViewsWithIds.put(R.id.valuta1, 14);
    sViewsWithIds.put(R.id.valuta2, 15);
    sViewsWithIds.put(R.id.valuta3, 16);
    sViewsWithIds.put(R.id.valuta4, 17);
    sViewsWithIds.put(R.id.valuta5, 18);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public InfostrutturaArenaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 19 slots cover indices 0 to 18, and 18 is the highest index in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private InfostrutturaArenaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments come from the mapped slots. For example, docce is bindings[1], and textParcheggio,
    // placed at 4 by the table, is bindings[4].
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[1], (android.view.View) bindings[11],
        (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[5],
        (android.view.View) bindings[9], (android.widget.TextView) bindings[13],
        (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[4],
        (android.widget.ImageView) bindings[14], (android.widget.ImageView) bindings[15],
        (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[17],
        (android.widget.ImageView) bindings[18], (android.widget.TextView) bindings[12],
        (android.view.View) bindings[6]);
    this.descrizione.setTag(null);
    this.disabili.setTag(null);
    this.docce.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags with 0x2, which the 0x3 mask in executeBindings treats as a full
      // refresh.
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
    // Accepts only id 7. Other ids return false and store nothing, and a value of another type
    // under id 7 fails the cast.
    if (7 == variableId) {
      setInfoStruttura((InfoStrutturaArena) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfoStruttura(@Nullable InfoStrutturaArena InfoStruttura) {
    this.mInfoStruttura = InfoStruttura;
    synchronized (this) {
      // The OR keeps a pending 0x2, so an earlier invalidateAll is not dropped.
      mDirtyFlags |= 0x1L;
    }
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
      // Snapshots and clears under one lock, so later setter calls schedule a fresh pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String infoStrutturaDescription = null;
    java.lang.String infoStrutturaDisabili = null;
    java.lang.String infoStrutturaHasParking = null;
    InfoStrutturaArena infoStruttura = mInfoStruttura;

    if ((dirtyFlags & 0x3L) != 0) {


      // A null model leaves the three strings null, and the views are given null text.
      if (infoStruttura != null) {
        // read InfoStruttura.description
        infoStrutturaDescription = infoStruttura.getDescription();
        // read InfoStruttura.disabili
        infoStrutturaDisabili = infoStruttura.getDisabili();
        // read InfoStruttura.hasParking
        infoStrutturaHasParking = infoStruttura.getHasParking();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.descrizione, infoStrutturaDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disabili, infoStrutturaDisabili);
      // docce shows getHasParking, and descrizione shows getDescription; the view names do not
      // match the getters.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.docce, infoStrutturaHasParking);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): InfoStruttura
      flag 1 (0x2L): null
  flag mapping end*/
}
