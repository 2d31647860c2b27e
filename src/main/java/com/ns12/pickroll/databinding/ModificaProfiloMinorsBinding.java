/*
 * Gives typed access to every view with an id in the modifica_profilo_minors layout. It also holds
 * the two bindable variables, a UserProfile and a ProfileViewModel, that the layout's expressions
 * read. Callers get an instance from one of the static inflate methods, which build the view tree
 * from the layout, or from bind, which wraps a view tree already inflated from it. The view fields
 * are set once in the constructor and never change. The variables change only through the abstract
 * setters, which a subclass implements so that a change can reach the views.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ns12.pickroll.R;
import com.ns12.pickroll.model.UserProfile;
import com.ns12.pickroll.profile.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract with a protected constructor: the setters and the binding logic come from a subclass,
 * and callers get instances through inflate or bind rather than new.
 */
public abstract class ModificaProfiloMinorsBinding extends ViewDataBinding {
  /**
   * Last value passed to setUser, returned unchanged by getUser; null until a user is set.
   */
  @Bindable
  protected UserProfile mUser;

  /**
   * Last value passed to setViewModel, returned unchanged by getViewModel; it may be null.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  public final AppBarLayout appBarLayout;

  public final TextView cambiaFotoMinors;

  public final Button confirmTeam;

  /**
   * Each weekday has a start and an end TextView, but the subclass in this document fills only the
   * Sunday pair from the user.
   */
  public final TextView domenicaEnd;

  public final TextView domenicaStart;

  public final TextView editText;

  /**
   * facebook, instagram, sitoWeb, telefono, nomePalestra and nomeTeam are editable fields whose
   * starting text the subclass copies from the matching UserProfile getters.
   */
  public final EditText facebook;

  public final TextView giovediEnd;

  public final TextView giovediStart;

  public final ImageView imageOrari;

  public final CircleImageView imageUtenteMinors;

  public final ImageButton indietroMinors;

  public final AutoCompleteTextView indirizzoAutoCompleteMod;

  public final EditText instagram;

  public final View lineaFinale;

  public final View lineaVerificaMail;

  public final View loading;

  public final TextView lunediEnd;

  public final TextView lunediStart;

  public final TextView martediEnd;

  public final TextView martediStart;

  public final TextView mercolediEnd;

  public final TextView mercolediStart;

  public final EditText nomePalestra;

  public final EditText nomeTeam;

  public final View primaLinea;

  public final ProgressBar progressBar;

  public final View quartaLinea1;

  public final View quintaLinea;

  public final TextView reset;

  public final TextView sabatoEnd;

  public final TextView sabatoStart;

  public final ImageButton saveProfileMinors;

  public final ScrollView scrollView2;

  public final View secondaLinea;

  public final View sestaLinea;

  public final EditText sitoWeb;

  public final EditText telefono;

  public final View terzaLinea;

  public final View terzaLineaBis;

  public final TextView textDomenica;

  public final TextView textFacebook;

  public final TextView textGiovedi;

  public final TextView textIndirizzo;

  public final TextView textInstagram;

  public final TextView textLunedi;

  public final TextView textMartedi;

  public final TextView textMercoledi;

  public final TextView textNome;

  public final TextView textPlaestra;

  public final TextView textProgrammaAllenamenti;

  public final TextView textSabato;

  public final TextView textSito;

  public final TextView textTelefono;

  public final TextView textVenerdi;

  public final TextView titoloVerifica;

  public final Toolbar toolbarProfiloMod;

  public final TextView venerdiEnd;

  public final TextView venerdiStart;

  public final View view36;

  public final View view37;

  /**
   * Stores each view in the exact order received, so the subclass must cast and pass them in this
   * parameter order. Many parameters share a type, so a swap would still compile but attach a
   * field to the wrong widget. _localFieldCount tells the base class how many observable fields
   * the binding watches.
   */
  protected ModificaProfiloMinorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView cambiaFotoMinors, Button confirmTeam,
      TextView domenicaEnd, TextView domenicaStart, TextView editText, EditText facebook,
      TextView giovediEnd, TextView giovediStart, ImageView imageOrari,
      CircleImageView imageUtenteMinors, ImageButton indietroMinors,
      AutoCompleteTextView indirizzoAutoCompleteMod, EditText instagram, View lineaFinale,
      View lineaVerificaMail, View loading, TextView lunediEnd, TextView lunediStart,
      TextView martediEnd, TextView martediStart, TextView mercolediEnd, TextView mercolediStart,
      EditText nomePalestra, EditText nomeTeam, View primaLinea, ProgressBar progressBar,
      View quartaLinea1, View quintaLinea, TextView reset, TextView sabatoEnd, TextView sabatoStart,
      ImageButton saveProfileMinors, ScrollView scrollView2, View secondaLinea, View sestaLinea,
      EditText sitoWeb, EditText telefono, View terzaLinea, View terzaLineaBis,
      TextView textDomenica, TextView textFacebook, TextView textGiovedi, TextView textIndirizzo,
      TextView textInstagram, TextView textLunedi, TextView textMartedi, TextView textMercoledi,
      TextView textNome, TextView textPlaestra, TextView textProgrammaAllenamenti,
      TextView textSabato, TextView textSito, TextView textTelefono, TextView textVenerdi,
      TextView titoloVerifica, Toolbar toolbarProfiloMod, TextView venerdiEnd, TextView venerdiStart,
      View view36, View view37) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cambiaFotoMinors = cambiaFotoMinors;
    this.confirmTeam = confirmTeam;
    this.domenicaEnd = domenicaEnd;
    this.domenicaStart = domenicaStart;
    this.editText = editText;
    this.facebook = facebook;
    this.giovediEnd = giovediEnd;
    this.giovediStart = giovediStart;
    this.imageOrari = imageOrari;
    this.imageUtenteMinors = imageUtenteMinors;
    this.indietroMinors = indietroMinors;
    this.indirizzoAutoCompleteMod = indirizzoAutoCompleteMod;
    this.instagram = instagram;
    this.lineaFinale = lineaFinale;
    this.lineaVerificaMail = lineaVerificaMail;
    this.loading = loading;
    this.lunediEnd = lunediEnd;
    this.lunediStart = lunediStart;
    this.martediEnd = martediEnd;
    this.martediStart = martediStart;
    this.mercolediEnd = mercolediEnd;
    this.mercolediStart = mercolediStart;
    this.nomePalestra = nomePalestra;
    this.nomeTeam = nomeTeam;
    this.primaLinea = primaLinea;
    this.progressBar = progressBar;
    this.quartaLinea1 = quartaLinea1;
    this.quintaLinea = quintaLinea;
    this.reset = reset;
    this.sabatoEnd = sabatoEnd;
    this.sabatoStart = sabatoStart;
    this.saveProfileMinors = saveProfileMinors;
    this.scrollView2 = scrollView2;
    this.secondaLinea = secondaLinea;
    this.sestaLinea = sestaLinea;
    this.sitoWeb = sitoWeb;
    this.telefono = telefono;
    this.terzaLinea = terzaLinea;
    this.terzaLineaBis = terzaLineaBis;
    this.textDomenica = textDomenica;
    this.textFacebook = textFacebook;
    this.textGiovedi = textGiovedi;
    this.textIndirizzo = textIndirizzo;
    this.textInstagram = textInstagram;
    this.textLunedi = textLunedi;
    this.textMartedi = textMartedi;
    this.textMercoledi = textMercoledi;
    this.textNome = textNome;
    this.textPlaestra = textPlaestra;
    this.textProgrammaAllenamenti = textProgrammaAllenamenti;
    this.textSabato = textSabato;
    this.textSito = textSito;
    this.textTelefono = textTelefono;
    this.textVenerdi = textVenerdi;
    this.titoloVerifica = titoloVerifica;
    this.toolbarProfiloMod = toolbarProfiloMod;
    this.venerdiEnd = venerdiEnd;
    this.venerdiStart = venerdiStart;
    this.view36 = view36;
    this.view37 = view37;
  }

  /**
   * The subclass's version also marks the user as changed and schedules a rebind, so writing mUser
   * directly would leave the views showing old values.
   */
  public abstract void setUser(@Nullable UserProfile User);

  @Nullable
  public UserProfile getUser() {
    return mUser;
  }

  /**
   * Implemented by the subclass; getViewModel only reads back what that implementation stored.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel ViewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ModificaProfiloMinorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component and hands it to the binding; the component may be
   * null.
   */
  @NonNull
  @Deprecated
  public static ModificaProfiloMinorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModificaProfiloMinorsBinding>inflateInternal(inflater, R.layout.modifica_profilo_minors, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets layout parameters only once it is added to a
   * container.
   */
  @NonNull
  public static ModificaProfiloMinorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component, and always with no parent and no
   * attaching.
   */
  @NonNull
  @Deprecated
  public static ModificaProfiloMinorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModificaProfiloMinorsBinding>inflateInternal(inflater, R.layout.modifica_profilo_minors, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from modifica_profilo_minors, using the default component.
   */
  public static ModificaProfiloMinorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModificaProfiloMinorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of modifica_profilo_minors, so that the lookup by
    // layout id yields this binding type.
    return (ModificaProfiloMinorsBinding)bind(component, view, R.layout.modifica_profilo_minors);
  }
}
