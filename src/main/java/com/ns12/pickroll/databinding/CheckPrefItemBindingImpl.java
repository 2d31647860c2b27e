/*
 * Writes a CheckedPreference's name into the label and its checked state into the check box.
 * setItem records the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * copies both values from the item whenever either bit is set. Slots 0 to 2 of the mapped view
 * array hold the root layout, the check box and the label.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.model.CheckedPreference;

public class CheckPrefItemBindingImpl extends CheckPrefItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Every view here is reached through the layout's binding tags, so no id table is needed.
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public CheckPrefItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CheckPrefItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.checkBox.setTag(null);
    // The root layout is kept in its own field because the superclass declares no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // Schedules the first pass with the full-refresh bit, so the views show their defaults even if
    // setItem is never called.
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
    // Id 8 is the item variable, the same id that setItem notifies. Other ids return false.
    if (8 == variableId) {
      setItem((com.ns12.pickroll.model.CheckedPreference) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CheckedPreference Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR-ing keeps a pending full-refresh bit 0x2 set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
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
      // Clearing the flags inside the lock lets a concurrent setItem mark new work for a later
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ns12.pickroll.model.CheckedPreference item = mItem;
    java.lang.String itemName = null;
    boolean itemIsChecked = false;

    // Mask 0x3 combines the item bit and the full-refresh bit.
    if ((dirtyFlags & 0x3L) != 0) {



      // A null item leaves the name null and the box unchecked, so setItem(null) clears the label
      // and unticks the box.
      if (item != null) {
        // read item.name
        itemName = item.getName();
        // read item.isChecked
        itemIsChecked = item.isChecked();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The adapter only changes the box when its current checked state differs from the new
      // value.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemIsChecked);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
