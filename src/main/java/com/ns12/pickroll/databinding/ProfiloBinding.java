/*
 * Holds typed references to the views of the profilo layout, together with two bindable variables:
 * a UserProfile and a ProfileViewModel. Callers obtain an instance only through the static inflate
 * and bind factories. These pass R.layout.profilo to the ViewDataBinding helpers, which build the
 * concrete subclass and route each view into the constructor. The constructor only stores those
 * references in final fields. The two setters are abstract, so the subclass decides how a new
 * profile or view model reaches the views, while the getters simply return whatever was last
 * stored in mUserProfile and mViewModel.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;
import com.ns12.pickroll.model.UserProfile;
import com.ns12.pickroll.profile.ProfileViewModel;
import com.ns12.pickroll.utility.customGauge.CustomGauge;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because setUserProfile and setViewModel have no body here. Every instance is therefore
 * a concrete subclass, reached through inflate or bind rather than by calling the protected
 * constructor directly.
 */
public abstract class ProfiloBinding extends ViewDataBinding {
  /**
   * Each view field is public, final and marked NonNull. It is assigned exactly once, in the
   * constructor, so a field can never be pointed at a different view after construction.
   */
  @NonNull
  public final TextView altezza;

  @NonNull
  public final Button btnGoPremium;

  @NonNull
  public final ImageView carismatico;

  @NonNull
  public final ImageView cartografo;

  /**
   * Declared only as View, like gif, vertical1 and viewOrange, so callers get just the View API
   * from these fields and must cast to reach anything more specific.
   */
  @NonNull
  public final View circularLivelloText;

  /**
   * The eleven medal containers are ordered as text (1, 10, 11, 2, …, 9) rather than by number.
   * The constructor parameters follow that same order, which matters when reading or editing the
   * argument list.
   */
  @NonNull
  public final ConstraintLayout containerInfoMedaglia1;

  @NonNull
  public final ConstraintLayout containerInfoMedaglia10;

  @NonNull
  public final ConstraintLayout containerInfoMedaglia11;

  @NonNull
  public final ConstraintLayout containerInfoMedaglia2;

  @NonNull
  public final ConstraintLayout containerInfoMedaglia3;

  @NonNull
  public final ConstraintLayout containerInfoMedaglia4;

  @NonNull
  public final ConstraintLayout containerInfoMedaglia5;

  @NonNull
  public final ConstraintLayout containerInfoMedaglia6;

  @NonNull
  public final ConstraintLayout containerInfoMedaglia7;

  @NonNull
  public final ConstraintLayout containerInfoMedaglia8;

  @NonNull
  public final ConstraintLayout containerInfoMedaglia9;

  @NonNull
  public final TextView eta;

  @NonNull
  public final ImageView fotografo;

  @NonNull
  public final RelativeLayout frmlyGoPremiumButtonContainer;

  @NonNull
  public final View gif;

  @NonNull
  public final ImageView giudicato;

  @NonNull
  public final ImageView giudice;

  /**
   * Guideline fields are exposed like any other view. Their position still comes from the layout
   * itself, not from anything this class sets.
   */
  @NonNull
  public final Guideline guidaVerticale;

  @NonNull
  public final Guideline guidaVerticale2;

  @NonNull
  public final Guideline guidaVerticale8;

  @NonNull
  public final ImageView imageUpvote;

  @NonNull
  public final CircleImageView imageUserLivello;

  @NonNull
  public final ImageView levelUp;

  @NonNull
  public final View lineaVerticale;

  @NonNull
  public final View lineaVerticale2;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView locationUser;

  @NonNull
  public final ImageView mvp;

  @NonNull
  public final AppCompatImageButton notifications;

  @NonNull
  public final AppCompatImageButton options;

  @NonNull
  public final ImageView preparato;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressCarismatico;

  @NonNull
  public final ProgressBar progressCartografo;

  @NonNull
  public final ProgressBar progressFotografo;

  @NonNull
  public final ProgressBar progressGiudicato;

  @NonNull
  public final ProgressBar progressGiudice;

  @NonNull
  public final ProgressBar progressLevelUp;

  /**
   * This gauge and progressValutazione are CustomGauge instances, whereas every other progress
   * field is a plain ProgressBar. Code that updates progress must use the gauge's own API for
   * these two.
   */
  @NonNull
  public final CustomGauge progressLivello;

  @NonNull
  public final ProgressBar progressMvp;

  @NonNull
  public final ProgressBar progressPreparato;

  @NonNull
  public final ProgressBar progressPromotore;

  @NonNull
  public final ProgressBar progressSonoQui;

  @NonNull
  public final ProgressBar progressTutorial;

  @NonNull
  public final CustomGauge progressValutazione;

  @NonNull
  public final ImageView promotore;

  @NonNull
  public final ImageView questionMark;

  @NonNull
  public final TextView ruolo;

  @NonNull
  public final ImageView sonoQui;

  @NonNull
  public final TextView textCarismatico;

  @NonNull
  public final TextView textCartografo;

  @NonNull
  public final TextView textFotografo;

  @NonNull
  public final TextView textGiudicato;

  @NonNull
  public final TextView textGiudice;

  @NonNull
  public final TextView textLevelUp;

  @NonNull
  public final TextView textMvp;

  @NonNull
  public final TextView textPreparato;

  @NonNull
  public final TextView textPromotore;

  @NonNull
  public final TextView textSonoQui;

  @NonNull
  public final TextView textTutorial;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textviewCognome;

  @NonNull
  public final TextView textviewNome;

  @NonNull
  public final ImageView tutorial;

  @NonNull
  public final Button valutazione;

  @NonNull
  public final TextView valutazioneText;

  @NonNull
  public final TextView valutazioneValore;

  @NonNull
  public final TextView vediTutorial10;

  @NonNull
  public final TextView vediTutorial11;

  @NonNull
  public final TextView vediTutorial2;

  @NonNull
  public final TextView vediTutorial3;

  @NonNull
  public final TextView vediTutorial4;

  @NonNull
  public final TextView vediTutorial5;

  @NonNull
  public final TextView vediTutorial6;

  @NonNull
  public final TextView vediTutorial7;

  @NonNull
  public final TextView vediTutorial8;

  @NonNull
  public final TextView vediTutorial9;

  @NonNull
  public final TextView vediTutorialprvoa;

  @NonNull
  public final View vertical1;

  @NonNull
  public final View vertical2;

  @NonNull
  public final View viewOrange;

  /**
   * Backing field for getUserProfile. It is written only by the subclass's setUserProfile, and it
   * stays null until that setter runs with a non-null value.
   */
  @Bindable
  protected UserProfile mUserProfile;

  /**
   * Backing field for getViewModel. Like mUserProfile, it is protected so the concrete setter can
   * store into it, and it is null until set.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Parameters map to fields purely by position. Many neighbours share a type (dozens of TextView
   * and ProgressBar arguments), so swapping two of them still compiles but wires the wrong view
   * into a field. Adding a view therefore means updating the field list, this signature and the
   * assignments together, in the same order.
   */
  protected ProfiloBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView altezza, Button btnGoPremium, ImageView carismatico, ImageView cartografo,
      View circularLivelloText, ConstraintLayout containerInfoMedaglia1,
      ConstraintLayout containerInfoMedaglia10, ConstraintLayout containerInfoMedaglia11,
      ConstraintLayout containerInfoMedaglia2, ConstraintLayout containerInfoMedaglia3,
      ConstraintLayout containerInfoMedaglia4, ConstraintLayout containerInfoMedaglia5,
      ConstraintLayout containerInfoMedaglia6, ConstraintLayout containerInfoMedaglia7,
      ConstraintLayout containerInfoMedaglia8, ConstraintLayout containerInfoMedaglia9,
      TextView eta, ImageView fotografo, RelativeLayout frmlyGoPremiumButtonContainer, View gif,
      ImageView giudicato, ImageView giudice, Guideline guidaVerticale, Guideline guidaVerticale2,
      Guideline guidaVerticale8, ImageView imageUpvote, CircleImageView imageUserLivello,
      ImageView levelUp, View lineaVerticale, View lineaVerticale2, ConstraintLayout linearLayout,
      TextView locationUser, ImageView mvp, AppCompatImageButton notifications,
      AppCompatImageButton options, ImageView preparato, ProgressBar progressBar,
      ProgressBar progressCarismatico, ProgressBar progressCartografo, ProgressBar progressFotografo,
      ProgressBar progressGiudicato, ProgressBar progressGiudice, ProgressBar progressLevelUp,
      CustomGauge progressLivello, ProgressBar progressMvp, ProgressBar progressPreparato,
      ProgressBar progressPromotore, ProgressBar progressSonoQui, ProgressBar progressTutorial,
      CustomGauge progressValutazione, ImageView promotore, ImageView questionMark, TextView ruolo,
      ImageView sonoQui, TextView textCarismatico, TextView textCartografo, TextView textFotografo,
      TextView textGiudicato, TextView textGiudice, TextView textLevelUp, TextView textMvp,
      TextView textPreparato, TextView textPromotore, TextView textSonoQui, TextView textTutorial,
      TextView textView4, TextView textView5, TextView textView6, TextView textviewCognome,
      TextView textviewNome, ImageView tutorial, Button valutazione, TextView valutazioneText,
      TextView valutazioneValore, TextView vediTutorial10, TextView vediTutorial11,
      TextView vediTutorial2, TextView vediTutorial3, TextView vediTutorial4,
      TextView vediTutorial5, TextView vediTutorial6, TextView vediTutorial7,
      TextView vediTutorial8, TextView vediTutorial9, TextView vediTutorialprvoa, View vertical1,
      View vertical2, View viewOrange) {
    // Java requires the superclass call first. It hands ViewDataBinding the binding component, the
    // root view and _localFieldCount, the count of observable local fields the base class tracks
    // for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference copies with no null checks. The NonNull guarantee on each field holds only
    // if every caller passes a real view for every argument.
    this.altezza = altezza;
    this.btnGoPremium = btnGoPremium;
    this.carismatico = carismatico;
    this.cartografo = cartografo;
    this.circularLivelloText = circularLivelloText;
    this.containerInfoMedaglia1 = containerInfoMedaglia1;
    this.containerInfoMedaglia10 = containerInfoMedaglia10;
    this.containerInfoMedaglia11 = containerInfoMedaglia11;
    this.containerInfoMedaglia2 = containerInfoMedaglia2;
    this.containerInfoMedaglia3 = containerInfoMedaglia3;
    this.containerInfoMedaglia4 = containerInfoMedaglia4;
    this.containerInfoMedaglia5 = containerInfoMedaglia5;
    this.containerInfoMedaglia6 = containerInfoMedaglia6;
    this.containerInfoMedaglia7 = containerInfoMedaglia7;
    this.containerInfoMedaglia8 = containerInfoMedaglia8;
    this.containerInfoMedaglia9 = containerInfoMedaglia9;
    this.eta = eta;
    this.fotografo = fotografo;
    this.frmlyGoPremiumButtonContainer = frmlyGoPremiumButtonContainer;
    this.gif = gif;
    this.giudicato = giudicato;
    this.giudice = giudice;
    this.guidaVerticale = guidaVerticale;
    this.guidaVerticale2 = guidaVerticale2;
    this.guidaVerticale8 = guidaVerticale8;
    this.imageUpvote = imageUpvote;
    this.imageUserLivello = imageUserLivello;
    this.levelUp = levelUp;
    this.lineaVerticale = lineaVerticale;
    this.lineaVerticale2 = lineaVerticale2;
    this.linearLayout = linearLayout;
    this.locationUser = locationUser;
    this.mvp = mvp;
    this.notifications = notifications;
    this.options = options;
    this.preparato = preparato;
    this.progressBar = progressBar;
    this.progressCarismatico = progressCarismatico;
    this.progressCartografo = progressCartografo;
    this.progressFotografo = progressFotografo;
    this.progressGiudicato = progressGiudicato;
    this.progressGiudice = progressGiudice;
    this.progressLevelUp = progressLevelUp;
    this.progressLivello = progressLivello;
    this.progressMvp = progressMvp;
    this.progressPreparato = progressPreparato;
    this.progressPromotore = progressPromotore;
    this.progressSonoQui = progressSonoQui;
    this.progressTutorial = progressTutorial;
    this.progressValutazione = progressValutazione;
    this.promotore = promotore;
    this.questionMark = questionMark;
    this.ruolo = ruolo;
    this.sonoQui = sonoQui;
    this.textCarismatico = textCarismatico;
    this.textCartografo = textCartografo;
    this.textFotografo = textFotografo;
    this.textGiudicato = textGiudicato;
    this.textGiudice = textGiudice;
    this.textLevelUp = textLevelUp;
    this.textMvp = textMvp;
    this.textPreparato = textPreparato;
    this.textPromotore = textPromotore;
    this.textSonoQui = textSonoQui;
    this.textTutorial = textTutorial;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textviewCognome = textviewCognome;
    this.textviewNome = textviewNome;
    this.tutorial = tutorial;
    this.valutazione = valutazione;
    this.valutazioneText = valutazioneText;
    this.valutazioneValore = valutazioneValore;
    this.vediTutorial10 = vediTutorial10;
    this.vediTutorial11 = vediTutorial11;
    this.vediTutorial2 = vediTutorial2;
    this.vediTutorial3 = vediTutorial3;
    this.vediTutorial4 = vediTutorial4;
    this.vediTutorial5 = vediTutorial5;
    this.vediTutorial6 = vediTutorial6;
    this.vediTutorial7 = vediTutorial7;
    this.vediTutorial8 = vediTutorial8;
    this.vediTutorial9 = vediTutorial9;
    this.vediTutorialprvoa = vediTutorialprvoa;
    this.vertical1 = vertical1;
    this.vertical2 = vertical2;
    this.viewOrange = viewOrange;
  }

  /**
   * Accepts null. What happens to the views on a null profile is decided by the subclass
   * implementation, since nothing here handles it.
   */
  public abstract void setUserProfile(@Nullable UserProfile userProfile);

  /**
   * Returns the stored field directly. It reflects only what setUserProfile last wrote, with no
   * lookup in the view model.
   */
  @Nullable
  public UserProfile getUserProfile() {
    return mUserProfile;
  }

  /**
   * Abstract counterpart of setUserProfile for the ProfileViewModel variable. It also accepts
   * null, and its effect on the views is defined by the subclass.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component and delegates to the
   * four-argument inflate. With attachToRoot true, the new view hierarchy is added to root.
   */
  @NonNull
  public static ProfiloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfiloBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant. Both pass R.layout.profilo, so
    // this binding class always inflates that one layout whichever overload is used.
    return ViewDataBinding.<ProfiloBinding>inflateInternal(inflater, R.layout.profilo, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent. It chains to the two-argument overload, which passes a null
   * root and attachToRoot false, so the resulting root view is left detached.
   */
  @NonNull
  public static ProfiloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfiloBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Unlike the four-argument version, there is no parent here. Layout parameters that depend on
    // a parent ViewGroup are therefore not resolved during inflation.
    return ViewDataBinding.<ProfiloBinding>inflateInternal(inflater, R.layout.profilo, null, false, component);
  }

  /**
   * Wraps a view that was already inflated elsewhere, again using the default component, instead
   * of inflating a new hierarchy.
   */
  public static ProfiloBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfiloBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a ViewDataBinding keyed by the layout id. The cast narrows it to
    // ProfiloBinding, matching the R.layout.profilo id passed in.
    return (ProfiloBinding)bind(component, view, R.layout.profilo);
  }
}
