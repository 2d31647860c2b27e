/*
 * Gives typed access to the views of the vote_user layout and holds two bindable values, a
 * UserProfile and a ProfileViewModel. The concrete subclass writes these values into the views.
 * Every static inflate and bind overload ends in the data-binding library with R.layout.vote_user;
 * the overloads without a component pass DataBindingUtil.getDefaultComponent(). The constructor
 * sets each public final view field once, so callers can read them right after inflate or bind.
 * The two setters are abstract, and the getters only return what the subclass last stored.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
 * Questo classe serve per eseguire il bind della classe UserProfile alle textview presenti nell'xml
 * vote_user.xml.
 */
public abstract class VoteUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView altezza;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final TextView eta;

  @NonNull
  public final TextView giudizio;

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
  public final View lineaVerticale2;

  @NonNull
  public final TextView locationUser;

  @NonNull
  public final CustomGauge progressLivelloVote;

  @NonNull
  public final CustomGauge progressLivelloVote1;

  @NonNull
  public final TextView ruolo;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textValutazioneVote;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textviewCognome;

  @NonNull
  public final TextView textviewNome;

  @NonNull
  public final View vertical1;

  @NonNull
  public final View vertical2;

  @NonNull
  public final View view;

  @NonNull
  public final View viewGiudizio;

  @NonNull
  public final View viewOrange;

  @NonNull
  public final View viewValuta;

  @NonNull
  public final ImageView upvote;

  @NonNull
  public final TextView valuta;

  /**
   * Written by the subclass setter. getViewModel returns it as is, and it stays null until a view
   * model is set.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Source of the texts shown in textviewNome, textviewCognome, locationUser, eta, altezza and
   * ruolo. setUserProfile stores it and schedules the rebind that copies its values into those
   * views.
   */
  @Bindable
  protected UserProfile mUserProfile;

  /**
   * The subclass must pass the views in exactly this positional order. The parameter order differs
   * from the field order: upvote and valuta come before vertical1 here but are declared after
   * viewValuta as fields. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected VoteUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView altezza, AppBarLayout appBarLayout2, Button buttonCancel, Button buttonConfirm,
      TextView eta, TextView giudizio, Guideline guidaVerticale, Guideline guidaVerticale2,
      Guideline guideline4, CircleImageView imageUserLivello, CircleImageView imageUserLivello1,
      View lineaVerticale, View lineaVerticale2, TextView locationUser,
      CustomGauge progressLivelloVote, CustomGauge progressLivelloVote1, TextView ruolo,
      SeekBar seekBar, TextView textValutazioneVote, TextView textView10, TextView textView9,
      TextView textviewCognome, TextView textviewNome, ImageView upvote, TextView valuta,
      View vertical1, View vertical2, View view, View viewGiudizio, View viewOrange,
      View viewValuta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.altezza = altezza;
    this.appBarLayout2 = appBarLayout2;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.eta = eta;
    this.giudizio = giudizio;
    this.guidaVerticale = guidaVerticale;
    this.guidaVerticale2 = guidaVerticale2;
    this.guideline4 = guideline4;
    this.imageUserLivello = imageUserLivello;
    this.imageUserLivello1 = imageUserLivello1;
    this.lineaVerticale = lineaVerticale;
    this.lineaVerticale2 = lineaVerticale2;
    this.locationUser = locationUser;
    this.progressLivelloVote = progressLivelloVote;
    this.progressLivelloVote1 = progressLivelloVote1;
    this.ruolo = ruolo;
    this.seekBar = seekBar;
    this.textValutazioneVote = textValutazioneVote;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.textviewCognome = textviewCognome;
    this.textviewNome = textviewNome;
    this.upvote = upvote;
    this.valuta = valuta;
    this.vertical1 = vertical1;
    this.vertical2 = vertical2;
    this.view = view;
    this.viewGiudizio = viewGiudizio;
    this.viewOrange = viewOrange;
    this.viewValuta = viewValuta;
  }

  /**
   * The subclass implementation only stores the reference and schedules no rebind, so setting a
   * view model alone does not change the views.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  /**
   * The subclass implementation stores the profile, sets its dirty bit and requests a rebind, so
   * the six text views are refreshed on the next pass.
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
   * Inflates with root as parent for layout parameters. When attachToRoot is true, LayoutInflater
   * also adds the new view to root.
   */
  @NonNull
  public static VoteUserBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so both paths
    // inflate R.layout.vote_user the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.vote_user, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VoteUserBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoteUserBinding>inflateInternal(inflater, R.layout.vote_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching. The caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static VoteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.vote_user, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VoteUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VoteUserBinding>inflateInternal(inflater, R.layout.vote_user, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static VoteUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VoteUserBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for R.layout.vote_user, and the result is cast to
    // this type. A view from another layout would not yield a VoteUserBinding.
    return (VoteUserBinding)bind(component, view, R.layout.vote_user);
  }
}
