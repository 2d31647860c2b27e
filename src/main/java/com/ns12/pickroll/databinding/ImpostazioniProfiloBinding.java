/*
 * Typed handle for the impostazioni_profilo settings screen. It holds thirty-two non-null
 * references to the screen's views, from the app bar and toolbar through each settings row to the
 * progress bar and web view, plus one bindable ProfileViewModel. Instances come from the inflate
 * and bind factories, which pass the fixed layout id and a binding component to ViewDataBinding.
 * The concrete subclass supplies the views in constructor order and implements setViewModel.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ns12.pickroll.profile.ProfileViewModel;

public abstract class ImpostazioniProfiloBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Most settings rows appear twice: as a TextView label and as a separate plain View whose name
   * ends in Layout, such as cambioPassword and cambioPasswordLayout. Code that changes a whole row
   * must use the Layout field, not the label.
   */
  @NonNull
  public final TextView cambioPassword;

  @NonNull
  public final View cambioPasswordLayout;

  @NonNull
  public final TextView cancellaAccount;

  @NonNull
  public final View cancellaAccountLayout;

  @NonNull
  public final TextView condizioniUso;

  @NonNull
  public final View condizioniUsoLayout;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView esciAccount;

  @NonNull
  public final View esciAccountLayout;

  @NonNull
  public final TextView guardaTutorial;

  @NonNull
  public final View guardaTutorialLayout;

  @NonNull
  public final AppCompatImageButton indietroImpo;

  @NonNull
  public final TextView modificaProfilo;

  @NonNull
  public final View modificaProfiloLayout;

  @NonNull
  public final View profilo3x3Layout;

  @NonNull
  public final TextView profiloPremium;

  @NonNull
  public final View profiloPremiumLayout;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final ScrollView scrollImp;

  @NonNull
  public final TextView segnalaProblema;

  @NonNull
  public final View segnalaProblemaLayout;

  @NonNull
  public final Toolbar toolbarProfiloMod;

  /**
   * view9 through view65 are typed as plain View, so only View methods apply to them without a
   * cast.
   */
  @NonNull
  public final View view11;

  @NonNull
  public final View view24;

  @NonNull
  public final View view30;

  @NonNull
  public final View view31;

  @NonNull
  public final View view32;

  @NonNull
  public final View view33;

  @NonNull
  public final View view65;

  @NonNull
  public final View view9;

  @NonNull
  public final WebView webView1;

  /**
   * The last ProfileViewModel handed to setViewModel, returned unchanged by getViewModel; null
   * until one is set.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order, so a subclass must
   * pass each view in exactly this position. Swapping two arguments of the same type, such as two
   * plain View rows, still compiles but wires the wrong view to the field.
   */
  protected ImpostazioniProfiloBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView cambioPassword, View cambioPasswordLayout,
      TextView cancellaAccount, View cancellaAccountLayout, TextView condizioniUso,
      View condizioniUsoLayout, TextView editText, TextView esciAccount, View esciAccountLayout,
      TextView guardaTutorial, View guardaTutorialLayout, AppCompatImageButton indietroImpo,
      TextView modificaProfilo, View modificaProfiloLayout, View profilo3x3Layout,
      TextView profiloPremium, View profiloPremiumLayout, ProgressBar progressCircular,
      ScrollView scrollImp, TextView segnalaProblema, View segnalaProblemaLayout,
      Toolbar toolbarProfiloMod, View view11, View view24, View view30, View view31, View view32,
      View view33, View view65, View view9, WebView webView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cambioPassword = cambioPassword;
    this.cambioPasswordLayout = cambioPasswordLayout;
    this.cancellaAccount = cancellaAccount;
    this.cancellaAccountLayout = cancellaAccountLayout;
    this.condizioniUso = condizioniUso;
    this.condizioniUsoLayout = condizioniUsoLayout;
    this.editText = editText;
    this.esciAccount = esciAccount;
    this.esciAccountLayout = esciAccountLayout;
    this.guardaTutorial = guardaTutorial;
    this.guardaTutorialLayout = guardaTutorialLayout;
    this.indietroImpo = indietroImpo;
    this.modificaProfilo = modificaProfilo;
    this.modificaProfiloLayout = modificaProfiloLayout;
    this.profilo3x3Layout = profilo3x3Layout;
    this.profiloPremium = profiloPremium;
    this.profiloPremiumLayout = profiloPremiumLayout;
    this.progressCircular = progressCircular;
    this.scrollImp = scrollImp;
    this.segnalaProblema = segnalaProblema;
    this.segnalaProblemaLayout = segnalaProblemaLayout;
    this.toolbarProfiloMod = toolbarProfiloMod;
    this.view11 = view11;
    this.view24 = view24;
    this.view30 = view30;
    this.view31 = view31;
    this.view32 = view32;
    this.view33 = view33;
    this.view65 = view65;
    this.view9 = view9;
    this.webView1 = webView1;
  }

  /**
   * Implemented by the concrete subclass; this class only exposes the stored value through
   * getViewModel.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ImpostazioniProfiloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImpostazioniProfiloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates impostazioni_profilo under root, attaching it only when
    // attachToRoot is true, and returns the binding for the inflated view.
    return ViewDataBinding.<ImpostazioniProfiloBinding>inflateInternal(inflater, com.ns12.pickroll.R.layout.impostazioni_profilo, root, attachToRoot, component);
  }

  @NonNull
  public static ImpostazioniProfiloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImpostazioniProfiloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the caller must place the root view in a container
    // itself.
    return ViewDataBinding.<ImpostazioniProfiloBinding>inflateInternal(inflater, com.ns12.pickroll.R.layout.impostazioni_profilo, null, false, component);
  }

  public static ImpostazioniProfiloBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImpostazioniProfiloBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from impostazioni_profilo; the layout id lets
    // ViewDataBinding choose the matching binding.
    return (ImpostazioniProfiloBinding)bind(component, view, com.ns12.pickroll.R.layout.impostazioni_profilo);
  }
}
