/*
 * Gives typed access to the views of the vote_user_minors layout and holds a bindable UserProfile
 * and ProfileViewModel. It has fewer views than VoteUserBinding: there are no altezza, eta, ruolo,
 * giudizio, upvote, vertical1, vertical2 or lineaVerticale2 fields. textviewNome, textviewCognome
 * and locationUser are the text views the subclass fills. Every inflate and bind overload hands
 * R.layout.vote_user_minors to the data-binding library, and the ones without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor sets each view field once.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ns12.pickroll.R;
import com.ns12.pickroll.model.UserProfile;
import com.ns12.pickroll.profile.ProfileViewModel;
import com.ns12.pickroll.utility.customGauge.CustomGauge;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so the layout-specific subclass supplies setViewModel and setUserProfile and the
 * binding pass.
 */
public abstract class VoteUserMinorsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Guideline guidaVerticale;

  @NonNull
  public final Guideline guidaVerticale2;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final CircleImageView imageUserLivello;

  @NonNull
  public final CircleImageView imageUserLivello1;

  @NonNull
  public final View lineaVerticale;

  @NonNull
  public final TextView locationUser;

  @NonNull
  public final CustomGauge progressLivelloVote;

  @NonNull
  public final CustomGauge progressLivelloVote1;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textValutazioneVote;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textviewCognome;

  @NonNull
  public final TextView textviewNome;

  @NonNull
  public final View view;

  @NonNull
  public final View viewOrange;

  @NonNull
  public final View viewValuta;

  @NonNull
  public final TextView valuta;

  /**
   * Stored by the subclass setter and returned as is by getViewModel. It is null until set.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Source of the nome, cognome and city texts. setUserProfile stores it and requests the rebind
   * that copies them into the views.
   */
  @Bindable
  protected UserProfile mUserProfile;

  /**
   * VoteUserMinorsBindingImpl matches this parameter order by position. valuta comes right after
   * textviewNome in the parameters, but it is the last field assigned.
   */
  protected VoteUserMinorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout2, Button buttonCancel, Button buttonConfirm, Guideline guidaVerticale,
      Guideline guidaVerticale2, Guideline guideline4, CircleImageView imageUserLivello,
      CircleImageView imageUserLivello1, View lineaVerticale, TextView locationUser,
      CustomGauge progressLivelloVote, CustomGauge progressLivelloVote1, SeekBar seekBar,
      TextView textValutazioneVote, TextView textView9, TextView textviewCognome,
      TextView textviewNome, TextView valuta, View view, View viewOrange, View viewValuta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout2 = appBarLayout2;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.guidaVerticale = guidaVerticale;
    this.guidaVerticale2 = guidaVerticale2;
    this.guideline4 = guideline4;
    this.imageUserLivello = imageUserLivello;
    this.imageUserLivello1 = imageUserLivello1;
    this.lineaVerticale = lineaVerticale;
    this.locationUser = locationUser;
    this.progressLivelloVote = progressLivelloVote;
    this.progressLivelloVote1 = progressLivelloVote1;
    this.seekBar = seekBar;
    this.textValutazioneVote = textValutazioneVote;
    this.textView9 = textView9;
    this.textviewCognome = textviewCognome;
    this.textviewNome = textviewNome;
    this.view = view;
    this.viewOrange = viewOrange;
    this.viewValuta = viewValuta;
    this.valuta = valuta;
  }

  /**
   * The subclass implementation only stores the reference, so a new view model alone does not
   * redraw anything.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  /**
   * The subclass implementation also sets the profile dirty bit and requests a rebind, which
   * refreshes the three text views.
   */
  public abstract void setUserProfile(@Nullable UserProfile userProfile);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public UserProfile getUserProfile() {
    return mUserProfile;
  }

  /**
   * Uses root for layout parameters and adds the view to it only when attachToRoot is true.
   */
  @NonNull
  public static VoteUserMinorsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.vote_user_minors, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VoteUserMinorsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoteUserMinorsBinding>inflateInternal(inflater, R.layout.vote_user_minors, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent, so the caller places getRoot() in a view tree.
   */
  @NonNull
  public static VoteUserMinorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.vote_user_minors, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VoteUserMinorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VoteUserMinorsBinding>inflateInternal(inflater, R.layout.vote_user_minors, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static VoteUserMinorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VoteUserMinorsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.vote_user_minors and casts it. A view from another layout
    // would not yield this type.
    return (VoteUserMinorsBinding)bind(component, view, R.layout.vote_user_minors);
  }
}
