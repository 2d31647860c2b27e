/*
 * Abstract binding for ad_struttura_choose that exposes three option images, their three labels,
 * the next button and a bindable MapViewModel. Every view is a final public field set once by the
 * protected constructor, whose parameter order (images, button, then labels) the subclass must
 * follow when it casts its slots. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with R.layout.ad_struttura_choose, and the bind overloads wrap
 * an existing root. Both paths use DataBindingUtil's default component when none is supplied.
 * setViewModel is left to the subclass, and getViewModel returns the stored field.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;
import com.ns12.pickroll.map.ui.MapViewModel;

/**
 * Data binding base for ad_struttura_choose, the screen that picks the type of structure to add:
 * three option images with their labels, the next button and the MapViewModel variable.
 */
public abstract class AdStrutturaChooseBinding extends ViewDataBinding {
  /**
   * The three option images and their labels are independent fields; nothing here links an image
   * to its label or keeps one choice exclusive.
   */
  @NonNull
  public final ImageView radioCampetto;

  @NonNull
  public final ImageView radioPalazzetto;

  @NonNull
  public final ImageView radioPalestra;

  /**
   * Non-null for the binding's lifetime, so callers can attach listeners without a null check.
   */
  @NonNull
  public final Button successivoChoose;

  /**
   * Labels paired by name with radioCampetto, radioPalazzetto and radioPalestra.
   */
  @NonNull
  public final TextView textCampetto;

  @NonNull
  public final TextView textPalazzetto;

  @NonNull
  public final TextView textPalestra;

  /**
   * Shared map view model that holds the chosen structure type.
   */
  @Bindable
  protected MapViewModel mViewModel;

  /**
   * The parameter order does not follow the layout order; for example, successivoChoose comes
   * fourth here but sits in slot 7 of the subclass's array, so the two orders must be matched by
   * hand when the layout changes.
   */
  protected AdStrutturaChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView radioCampetto, ImageView radioPalazzetto, ImageView radioPalestra,
      Button successivoChoose, TextView textCampetto, TextView textPalazzetto,
      TextView textPalestra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioCampetto = radioCampetto;
    this.radioPalazzetto = radioPalazzetto;
    this.radioPalestra = radioPalestra;
    this.successivoChoose = successivoChoose;
    this.textCampetto = textCampetto;
    this.textPalazzetto = textPalazzetto;
    this.textPalestra = textPalestra;
  }

  /**
   * Abstract so the implementation decides whether setting the view model marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards with the default component; attachToRoot false leaves the parent only for layout
   * params.
   */
  @NonNull
  public static AdStrutturaChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdStrutturaChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which implementation the mapper builds, so it must stay in
    // step with the layout file name.
    return ViewDataBinding.<AdStrutturaChooseBinding>inflateInternal(inflater, R.layout.ad_struttura_choose, root, attachToRoot, component);
  }

  /**
   * Produces a root with no parent and no attachment.
   */
  @NonNull
  public static AdStrutturaChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdStrutturaChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdStrutturaChooseBinding>inflateInternal(inflater, R.layout.ad_struttura_choose, null, false, component);
  }

  /**
   * The view must be the root of ad_struttura_choose, or the cast from the generic bind fails.
   */
  public static AdStrutturaChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast trusts that the binding resolved for R.layout.ad_struttura_choose is of this type.
   */
  @Deprecated
  public static AdStrutturaChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdStrutturaChooseBinding)bind(component, view, R.layout.ad_struttura_choose);
  }
}
