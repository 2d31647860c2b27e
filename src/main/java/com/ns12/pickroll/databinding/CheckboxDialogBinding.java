/*
 * Holds the single check box of the checkbox_dialog layout and offers static factories that
 * inflate that layout or bind an existing view of it. The binding declares no layout variables, so
 * it carries only the view reference and the base class's refresh machinery.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;

public abstract class CheckboxDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxDialog;

  protected CheckboxDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here from the views the subclass mapped, and never reassigned because the
    // field is final.
    this.checkboxDialog = checkboxDialog;
  }

  @NonNull
  public static CheckboxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckboxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the component differs from the overload above. The layout id decides which view tree is
    // created.
    return ViewDataBinding.<CheckboxDialogBinding>inflateInternal(inflater, R.layout.checkbox_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CheckboxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckboxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckboxDialogBinding>inflateInternal(inflater, R.layout.checkbox_dialog, null, false, component);
  }

  public static CheckboxDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckboxDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from checkbox_dialog, since the base bind looks up the
    // binding by that layout id.
    return (CheckboxDialogBinding)bind(component, view, R.layout.checkbox_dialog);
  }
}
