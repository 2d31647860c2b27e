/*
 * Holds typed references to the views of the profile-edit layout R.layout.modifica_profilo, plus
 * two binding variables: a ProfileViewModel and a UserProfile. The static inflate and bind
 * factories all end in ViewDataBinding helpers, which return a binding for that layout. A subclass
 * passes the mapped views to the constructor, which copies each one into a final field. Callers
 * change the variables through the abstract setters, and the subclass's implementation decides
 * what gets redrawn. The getters return the stored values as they are.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ns12.pickroll.R;
import com.ns12.pickroll.model.UserProfile;
import com.ns12.pickroll.profile.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ModificaProfiloBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, and is declared non-null. The
   * Group fields are ConstraintLayout groups, which apply a visibility change to all of their
   * referenced widgets at once.
   */
  @NonNull
  public final TextView altezza;

  @NonNull
  public final Group altezzaGroup;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView brandList;

  @NonNull
  public final TextView cambiaFoto;

  @NonNull
  public final AutoCompleteTextView cittaAutoCompleteMod;

  @NonNull
  public final EditText cognome;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView eta;

  @NonNull
  public final Group etaGroup;

  @NonNull
  public final View firtLine;

  @NonNull
  public final RecyclerView hobbyList;

  @NonNull
  public final CircleImageView imageUtente;

  @NonNull
  public final AppCompatImageButton indietro;

  @NonNull
  public final View lastLine;

  @NonNull
  public final View lineaFinale;

  @NonNull
  public final View loading;

  @NonNull
  public final EditText nome;

  @NonNull
  public final View primaLinea;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View quartaLinea;

  @NonNull
  public final View quintaLinea;

  @NonNull
  public final TextView ruolo;

  @NonNull
  public final Group ruoloGroup;

  @NonNull
  public final AppCompatImageButton saveProfile;

  @NonNull
  public final View secondLine;

  @NonNull
  public final View secondaLinea;

  @NonNull
  public final TextView selectionNba;

  @NonNull
  public final TextView sesso;

  @NonNull
  public final Group sessoGroup;

  @NonNull
  public final View sestaLinea;

  @NonNull
  public final TextView subtitleBrand;

  @NonNull
  public final TextView subtitleHobby;

  @NonNull
  public final View terzaLinea;

  @NonNull
  public final View terzaLineaBis;

  @NonNull
  public final TextView textAltezza;

  @NonNull
  public final TextView textCitta;

  @NonNull
  public final TextView textCognome;

  @NonNull
  public final TextView textEta;

  @NonNull
  public final TextView textNome;

  @NonNull
  public final TextView textRuolo;

  @NonNull
  public final TextView textSesso;

  @NonNull
  public final TextView titleBrand;

  @NonNull
  public final TextView titleHobby;

  @NonNull
  public final TextView titleNba;

  @NonNull
  public final TextView titoloVerifica;

  @NonNull
  public final Toolbar toolbarProfiloMod;

  /**
   * Written only by the subclass setter and returned as stored by getViewModel, so it is null
   * until setViewModel runs with a value.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Written by the subclass's setUser and read back by getUser; it stays null until a user is set.
   */
  @Bindable
  protected UserProfile mUser;

  /**
   * The views arrive already cast and must follow this exact parameter order. Many parameters
   * share the type TextView or View, so a caller that swaps two of them compiles and runs but puts
   * views in the wrong fields. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ModificaProfiloBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView altezza, Group altezzaGroup, AppBarLayout appBarLayout, RecyclerView brandList,
      TextView cambiaFoto, AutoCompleteTextView cittaAutoCompleteMod, EditText cognome,
      Button confirm, TextView editText, TextView eta, Group etaGroup, View firtLine,
      RecyclerView hobbyList, CircleImageView imageUtente, AppCompatImageButton indietro,
      View lastLine, View lineaFinale, View loading, EditText nome, View primaLinea,
      ProgressBar progressBar, View quartaLinea, View quintaLinea, TextView ruolo, Group ruoloGroup,
      AppCompatImageButton saveProfile, View secondLine, View secondaLinea, TextView selectionNba,
      TextView sesso, Group sessoGroup, View sestaLinea, TextView subtitleBrand,
      TextView subtitleHobby, View terzaLinea, View terzaLineaBis, TextView textAltezza,
      TextView textCitta, TextView textCognome, TextView textEta, TextView textNome,
      TextView textRuolo, TextView textSesso, TextView titleBrand, TextView titleHobby,
      TextView titleNba, TextView titoloVerifica, Toolbar toolbarProfiloMod) {
    // The base constructor must run first; only after it returns are the view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.altezza = altezza;
    this.altezzaGroup = altezzaGroup;
    this.appBarLayout = appBarLayout;
    this.brandList = brandList;
    this.cambiaFoto = cambiaFoto;
    this.cittaAutoCompleteMod = cittaAutoCompleteMod;
    this.cognome = cognome;
    this.confirm = confirm;
    this.editText = editText;
    this.eta = eta;
    this.etaGroup = etaGroup;
    this.firtLine = firtLine;
    this.hobbyList = hobbyList;
    this.imageUtente = imageUtente;
    this.indietro = indietro;
    this.lastLine = lastLine;
    this.lineaFinale = lineaFinale;
    this.loading = loading;
    this.nome = nome;
    this.primaLinea = primaLinea;
    this.progressBar = progressBar;
    this.quartaLinea = quartaLinea;
    this.quintaLinea = quintaLinea;
    this.ruolo = ruolo;
    this.ruoloGroup = ruoloGroup;
    this.saveProfile = saveProfile;
    this.secondLine = secondLine;
    this.secondaLinea = secondaLinea;
    this.selectionNba = selectionNba;
    this.sesso = sesso;
    this.sessoGroup = sessoGroup;
    this.sestaLinea = sestaLinea;
    this.subtitleBrand = subtitleBrand;
    this.subtitleHobby = subtitleHobby;
    this.terzaLinea = terzaLinea;
    this.terzaLineaBis = terzaLineaBis;
    this.textAltezza = textAltezza;
    this.textCitta = textCitta;
    this.textCognome = textCognome;
    this.textEta = textEta;
    this.textNome = textNome;
    this.textRuolo = textRuolo;
    this.textSesso = textSesso;
    this.titleBrand = titleBrand;
    this.titleHobby = titleHobby;
    this.titleNba = titleNba;
    this.titoloVerifica = titoloVerifica;
    this.toolbarProfiloMod = toolbarProfiloMod;
  }

  /**
   * Abstract, so whether a new view model changes what the screen shows depends entirely on the
   * subclass implementation.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so whether setting a user refreshes the views depends on the subclass
   * implementation; passing null is allowed.
   */
  public abstract void setUser(@Nullable UserProfile user);

  @Nullable
  public UserProfile getUser() {
    return mUser;
  }

  @NonNull
  public static ModificaProfiloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so this gives the same result as the
    // deprecated overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModificaProfiloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates the fixed modifica_profilo resource. With attachToRoot true the layout is
    // added to root; otherwise root, if non-null, only supplies layout parameters for the inflated
    // top view.
    return ViewDataBinding.<ModificaProfiloBinding>inflateInternal(inflater, R.layout.modifica_profilo, root, attachToRoot, component);
  }

  @NonNull
  public static ModificaProfiloBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent, so the caller must attach
    // its root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModificaProfiloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root stays detached, and layout parameters
    // written on it in XML are not resolved against any parent.
    return ViewDataBinding.<ModificaProfiloBinding>inflateInternal(inflater, R.layout.modifica_profilo, null, false, component);
  }

  public static ModificaProfiloBinding bind(@NonNull View view) {
    // Binds a view hierarchy that has already been inflated instead of inflating a new one, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModificaProfiloBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up against the modifica_profilo layout id, so it should be the root of
    // that layout; the result is cast to this class.
    return (ModificaProfiloBinding)bind(component, view, R.layout.modifica_profilo);
  }
}
