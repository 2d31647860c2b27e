/*
 * Typed holder for the search_sede_item layout, keeping five views in final fields and one
 * bindable Place in mPlace. setPlace is abstract and left to a subclass, which stores the value
 * and schedules a refresh; getPlace returns what was last stored. Instances come from the static
 * inflate and bind overloads, which resolve R.layout.search_sede_item through ViewDataBinding and
 * cast the result. The variants without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;
import com.ns12.pickroll.model.Place;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SearchSedeItemBinding extends ViewDataBinding {
  @NonNull
  public final View fineLinea;

  @NonNull
  public final CircleImageView imagePlace;

  @NonNull
  public final TextView luogos;

  @NonNull
  public final TextView nomePalestra;

  @NonNull
  public final Guideline orizontalLine;

  @Bindable
  protected Place mPlace;

  protected SearchSedeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fineLinea, CircleImageView imagePlace, TextView luogos, TextView nomePalestra,
      Guideline orizontalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fineLinea = fineLinea;
    this.imagePlace = imagePlace;
    this.luogos = luogos;
    this.nomePalestra = nomePalestra;
    this.orizontalLine = orizontalLine;
  }

  public abstract void setPlace(@Nullable Place place);

  /**
   * Returns the last Place given to setPlace, or null if none was set.
   */
  @Nullable
  public Place getPlace() {
    return mPlace;
  }

  @NonNull
  public static SearchSedeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root supplies layout params and, when attachToRoot is
    // true, also receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchSedeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_sede_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchSedeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchSedeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchSedeItemBinding>inflateInternal(inflater, R.layout.search_sede_item, null, false, component);
  }

  @NonNull
  public static SearchSedeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchSedeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for view is a SearchSedeItemBinding.
    return (SearchSedeItemBinding)bind(component, view, R.layout.search_sede_item);
  }
}
