/*
 * Typed holder for the search_player_item layout, keeping six views in final fields and one
 * bindable Player in mPlayer. setPlayer is abstract: a subclass stores the player and schedules
 * the views to be refreshed from it, while getPlayer only returns what was last stored. Instances
 * come from the static inflate and bind overloads, which resolve R.layout.search_player_item
 * through ViewDataBinding and cast the result. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.ns12.pickroll.model.Player;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SearchPlayerItemBinding extends ViewDataBinding {
  @NonNull
  public final View circularValutation;

  @NonNull
  public final View fineLinea;

  @NonNull
  public final CircleImageView imagePlayer;

  @NonNull
  public final TextView luogo;

  @NonNull
  public final Guideline orizontalLine;

  @NonNull
  public final TextView valutazione;

  @Bindable
  protected Player mPlayer;

  protected SearchPlayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circularValutation, View fineLinea, CircleImageView imagePlayer, TextView luogo,
      Guideline orizontalLine, TextView valutazione) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularValutation = circularValutation;
    this.fineLinea = fineLinea;
    this.imagePlayer = imagePlayer;
    this.luogo = luogo;
    this.orizontalLine = orizontalLine;
    this.valutazione = valutazione;
  }

  public abstract void setPlayer(@Nullable Player player);

  /**
   * Returns the Player last given to setPlayer, or null if none was set or null was set.
   */
  @Nullable
  public Player getPlayer() {
    return mPlayer;
  }

  @NonNull
  public static SearchPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; the new view is added to root
    // only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_player_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchPlayerItemBinding>inflateInternal(inflater, R.layout.search_player_item, null, false, component);
  }

  @NonNull
  public static SearchPlayerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchPlayerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the binding found for view being a SearchPlayerItemBinding; otherwise the cast
    // throws ClassCastException.
    return (SearchPlayerItemBinding)bind(component, view, R.layout.search_player_item);
  }
}
