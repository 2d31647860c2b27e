/*
 * Declares the view fields and factory methods for the profilo_minors layout, which shows contact
 * lines, social links, a weekly start and end time per day and a button. The protected constructor
 * only stores the views it gets from a subclass, and the class is abstract, so a subclass supplies
 * setUser and the binding logic. The inflate and bind factories all end in ViewDataBinding helpers
 * with R.layout.profilo_minors, so each returned object belongs to that layout. The only bound
 * variable is the UserProfile in mUser, read back through getUser.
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
import com.ns12.pickroll.model.UserProfile;

public abstract class ProfiloMinorsBinding extends ViewDataBinding {
  @NonNull
  public final Button collegaSede;

  @NonNull
  public final TextView domenicaEnd;

  @NonNull
  public final TextView domenicaStart;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView facebook;

  @NonNull
  public final TextView giovediEnd;

  @NonNull
  public final TextView giovediStart;

  @NonNull
  public final ImageView imageEmail;

  @NonNull
  public final ImageView imageFacebook;

  @NonNull
  public final ImageView imageInstagram;

  @NonNull
  public final ImageView imageOrari;

  @NonNull
  public final ImageView imageSito;

  @NonNull
  public final ImageView imageTelefono;

  @NonNull
  public final TextView instagram;

  @NonNull
  public final TextView lunediEnd;

  @NonNull
  public final TextView lunediStart;

  @NonNull
  public final TextView martediEnd;

  @NonNull
  public final TextView martediStart;

  @NonNull
  public final TextView mercolediEnd;

  @NonNull
  public final TextView mercolediStart;

  @NonNull
  public final TextView sabatoEnd;

  @NonNull
  public final TextView sabatoStart;

  @NonNull
  public final TextView sitoWeb;

  @NonNull
  public final TextView telefono;

  @NonNull
  public final TextView textDomenica;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textFacebook;

  @NonNull
  public final TextView textGiovedi;

  @NonNull
  public final TextView textInstagram;

  @NonNull
  public final TextView textLunedi;

  @NonNull
  public final TextView textMartedi;

  @NonNull
  public final TextView textMercoledi;

  @NonNull
  public final TextView textProgrammaAllenamenti;

  @NonNull
  public final TextView textSabato;

  @NonNull
  public final TextView textSito;

  @NonNull
  public final TextView textTelefono;

  @NonNull
  public final TextView textVenerdi;

  @NonNull
  public final TextView venerdiEnd;

  @NonNull
  public final TextView venerdiStart;

  @NonNull
  public final TextView via;

  @NonNull
  public final View view35;

  @NonNull
  public final View view38;

  /**
   * Marked Bindable so the data binding library can treat it as an observable property. Nothing
   * here writes it; setting it is left to the subclass's setUser.
   */
  @Bindable
  protected UserProfile mUser;

  /**
   * Each view argument is stored unchanged in the matching final field. _localFieldCount tells the
   * superclass how many observable fields the subclass will track.
   */
  protected ProfiloMinorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button collegaSede, TextView domenicaEnd, TextView domenicaStart, TextView email,
      TextView facebook, TextView giovediEnd, TextView giovediStart, ImageView imageEmail,
      ImageView imageFacebook, ImageView imageInstagram, ImageView imageOrari, ImageView imageSito,
      ImageView imageTelefono, TextView instagram, TextView lunediEnd, TextView lunediStart,
      TextView martediEnd, TextView martediStart, TextView mercolediEnd, TextView mercolediStart,
      TextView sabatoEnd, TextView sabatoStart, TextView sitoWeb, TextView telefono,
      TextView textDomenica, TextView textEmail, TextView textFacebook, TextView textGiovedi,
      TextView textInstagram, TextView textLunedi, TextView textMartedi, TextView textMercoledi,
      TextView textProgrammaAllenamenti, TextView textSabato, TextView textSito,
      TextView textTelefono, TextView textVenerdi, TextView venerdiEnd, TextView venerdiStart,
      TextView via, View view35, View view38) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collegaSede = collegaSede;
    this.domenicaEnd = domenicaEnd;
    this.domenicaStart = domenicaStart;
    this.email = email;
    this.facebook = facebook;
    this.giovediEnd = giovediEnd;
    this.giovediStart = giovediStart;
    this.imageEmail = imageEmail;
    this.imageFacebook = imageFacebook;
    this.imageInstagram = imageInstagram;
    this.imageOrari = imageOrari;
    this.imageSito = imageSito;
    this.imageTelefono = imageTelefono;
    this.instagram = instagram;
    this.lunediEnd = lunediEnd;
    this.lunediStart = lunediStart;
    this.martediEnd = martediEnd;
    this.martediStart = martediStart;
    this.mercolediEnd = mercolediEnd;
    this.mercolediStart = mercolediStart;
    this.sabatoEnd = sabatoEnd;
    this.sabatoStart = sabatoStart;
    this.sitoWeb = sitoWeb;
    this.telefono = telefono;
    this.textDomenica = textDomenica;
    this.textEmail = textEmail;
    this.textFacebook = textFacebook;
    this.textGiovedi = textGiovedi;
    this.textInstagram = textInstagram;
    this.textLunedi = textLunedi;
    this.textMartedi = textMartedi;
    this.textMercoledi = textMercoledi;
    this.textProgrammaAllenamenti = textProgrammaAllenamenti;
    this.textSabato = textSabato;
    this.textSito = textSito;
    this.textTelefono = textTelefono;
    this.textVenerdi = textVenerdi;
    this.venerdiEnd = venerdiEnd;
    this.venerdiStart = venerdiStart;
    this.via = via;
    this.view35 = view35;
    this.view38 = view38;
  }

  /**
   * Abstract, so each subclass decides how a new user is stored and when the views are redrawn.
   */
  public abstract void setUser(@Nullable UserProfile user);

  @Nullable
  public UserProfile getUser() {
    return mUser;
  }

  @NonNull
  public static ProfiloMinorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfiloMinorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfiloMinorsBinding>inflateInternal(inflater, R.layout.profilo_minors, root, attachToRoot, component);
  }

  @NonNull
  public static ProfiloMinorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfiloMinorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfiloMinorsBinding>inflateInternal(inflater, R.layout.profilo_minors, null, false, component);
  }

  /**
   * Builds a binding for a view tree already inflated from profilo_minors, using the default
   * binding component.
   */
  public static ProfiloMinorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfiloMinorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library can check that the view really comes from this layout
    // before the cast.
    return (ProfiloMinorsBinding)bind(component, view, R.layout.profilo_minors);
  }
}
