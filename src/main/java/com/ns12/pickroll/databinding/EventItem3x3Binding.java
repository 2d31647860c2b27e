/*
 * Gives typed access to the event_item_3x3 layout. Its public final fields reference the card,
 * text labels, images, guidelines and a floating action button, and two bindable variables carry
 * an Event and a HomeViewModel. Instances come from the static inflate or bind factories, which
 * resolve the layout id and delegate to ViewDataBinding, passing
 * DataBindingUtil.getDefaultComponent() when no component is given. The setters are abstract, so a
 * concrete subclass decides how an Event reaches the labels; that subclass also supplies the views
 * through the protected constructor.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ns12.pickroll.home.ui.HomeViewModel;
import com.ns12.pickroll.model.Event;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class EventItem3x3Binding extends ViewDataBinding {
  @NonNull
  public final TextView bottone;

  @NonNull
  public final androidx.cardview.widget.CardView card;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageDistanza;

  @NonNull
  public final CircleImageView imageLogo3x3;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final FloatingActionButton navigazione;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textStructure;

  @NonNull
  public final View trasparenza;

  @NonNull
  public final TextView txtvTournamentName;

  /**
   * Backing field for the viewModel variable. getViewModel returns it as is, and it stays null
   * until setViewModel assigns it.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Backing field for the event3x3 variable. getEvent3x3 returns it as is, and it stays null until
   * setEvent3x3 assigns it.
   */
  @Bindable
  protected Event mEvent3x3;

  /**
   * Stores each view located by the subclass, in the fixed parameter order the subclass must
   * match. The three Guideline references are held like any other view, although guidelines only
   * position their siblings and draw nothing.
   */
  protected EventItem3x3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottone, androidx.cardview.widget.CardView card, Guideline guideline1,
      Guideline guideline2, Guideline guideline3, ImageView imageDistanza,
      CircleImageView imageLogo3x3, ImageView imageView3, FloatingActionButton navigazione,
      TextView textDate, TextView textDistance, TextView textStructure, View trasparenza,
      TextView txtvTournamentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottone = bottone;
    this.card = card;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageDistanza = imageDistanza;
    this.imageLogo3x3 = imageLogo3x3;
    this.imageView3 = imageView3;
    this.navigazione = navigazione;
    this.textDate = textDate;
    this.textDistance = textDistance;
    this.textStructure = textStructure;
    this.trasparenza = trasparenza;
    this.txtvTournamentName = txtvTournamentName;
  }

  /**
   * Abstract, so the subclass decides whether a new value marks views for refresh. The annotation
   * allows a null argument.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the subclass records the event and decides which views a new value refreshes. The
   * annotation allows a null argument.
   */
  public abstract void setEvent3x3(@Nullable Event event3x3);

  @Nullable
  public Event getEvent3x3() {
    return mEvent3x3;
  }

  @NonNull
  public static EventItem3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that inflates with the default binding component. See the four-argument
    // version for how root and attachToRoot are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EventItem3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the item is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<EventItem3x3Binding>inflateInternal(inflater, com.ns12.pickroll.R.layout.event_item_3x3, root, attachToRoot, component);
  }

  @NonNull
  public static EventItem3x3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EventItem3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the hierarchy is returned detached and its root's layout parameters
    // are not resolved against a container.
    return ViewDataBinding.<EventItem3x3Binding>inflateInternal(inflater, com.ns12.pickroll.R.layout.event_item_3x3, null, false, component);
  }

  public static EventItem3x3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EventItem3x3Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding.bind result for this layout's id. The view should be the root of
    // event_item_3x3.
    return (EventItem3x3Binding)bind(component, view, com.ns12.pickroll.R.layout.event_item_3x3);
  }
}
