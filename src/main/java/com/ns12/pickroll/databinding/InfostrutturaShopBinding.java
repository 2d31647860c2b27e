/*
 * Declares the binding for the infostruttura_shop layout. It keeps final references to the
 * layout's id-bearing views and one bindable InfoStrutturaShop model. The static inflate and bind
 * methods resolve, through ViewDataBinding, to that layout's concrete binding. That binding
 * implements setInfoStruttura and fills the contact and description text views from the model.
 * Obtain an instance from inflate or bind, then set the model.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;
import com.ns12.pickroll.model.InfoStrutturaShop;

/**
 * Abstract: this class holds the views and the model, and the layout's subclass performs the
 * actual binding.
 */
public abstract class InfostrutturaShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView descTitle;

  @NonNull
  public final TextView descrizione;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView facebook;

  @NonNull
  public final View fineDescrizione;

  @NonNull
  public final ImageView imageEmail;

  @NonNull
  public final ImageView imageFacebook;

  @NonNull
  public final ImageView imageInstagram;

  @NonNull
  public final ImageView imageSito;

  @NonNull
  public final ImageView imageTelefono;

  @NonNull
  public final TextView instagram;

  @NonNull
  public final View lineaDivisoria;

  @NonNull
  public final TextView opinione;

  @NonNull
  public final TextView sitoWeb;

  @NonNull
  public final TextView telefono;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textFacebook;

  @NonNull
  public final TextView textInstagram;

  @NonNull
  public final TextView textSito;

  @NonNull
  public final TextView textTelefono;

  @NonNull
  public final ImageView valuta1;

  @NonNull
  public final ImageView valuta2;

  @NonNull
  public final ImageView valuta3;

  @NonNull
  public final ImageView valuta4;

  @NonNull
  public final ImageView valuta5;

  @NonNull
  public final TextView valutaLaStruttura;

  /**
   * Model last set through the subclass setter; it is null until one is given, and the subclass
   * writes null text to its bound views in that case.
   */
  @Bindable
  protected InfoStrutturaShop mInfoStruttura;

  /**
   * The subclass passes the views positionally from its bindings array, so the parameter order
   * here and there must stay identical; _localFieldCount is 0 for this layout.
   */
  protected InfostrutturaShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descTitle, TextView descrizione, TextView email, TextView facebook,
      View fineDescrizione, ImageView imageEmail, ImageView imageFacebook, ImageView imageInstagram,
      ImageView imageSito, ImageView imageTelefono, TextView instagram, View lineaDivisoria,
      TextView opinione, TextView sitoWeb, TextView telefono, TextView textEmail,
      TextView textFacebook, TextView textInstagram, TextView textSito, TextView textTelefono,
      ImageView valuta1, ImageView valuta2, ImageView valuta3, ImageView valuta4, ImageView valuta5,
      TextView valutaLaStruttura) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTitle = descTitle;
    this.descrizione = descrizione;
    this.email = email;
    this.facebook = facebook;
    this.fineDescrizione = fineDescrizione;
    this.imageEmail = imageEmail;
    this.imageFacebook = imageFacebook;
    this.imageInstagram = imageInstagram;
    this.imageSito = imageSito;
    this.imageTelefono = imageTelefono;
    this.instagram = instagram;
    this.lineaDivisoria = lineaDivisoria;
    this.opinione = opinione;
    this.sitoWeb = sitoWeb;
    this.telefono = telefono;
    this.textEmail = textEmail;
    this.textFacebook = textFacebook;
    this.textInstagram = textInstagram;
    this.textSito = textSito;
    this.textTelefono = textTelefono;
    this.valuta1 = valuta1;
    this.valuta2 = valuta2;
    this.valuta3 = valuta3;
    this.valuta4 = valuta4;
    this.valuta5 = valuta5;
    this.valutaLaStruttura = valutaLaStruttura;
  }

  /**
   * The subclass records the model, flags it dirty and schedules a rebind; the view text updates
   * on the next pass.
   */
  public abstract void setInfoStruttura(@Nullable InfoStrutturaShop infoStruttura);

  /**
   * Null until a model is set, or after null is set.
   */
  @Nullable
  public InfoStrutturaShop getInfoStruttura() {
    return mInfoStruttura;
  }

  /**
   * Default component, no parent, not attached.
   */
  @NonNull
  public static InfostrutturaShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root's layout_ attributes are dropped by LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static InfostrutturaShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InfostrutturaShopBinding>inflateInternal(inflater, R.layout.infostruttura_shop, null, false, component);
  }

  /**
   * root supplies the layout params; when attachToRoot is true the tree is also added to root.
   */
  @NonNull
  public static InfostrutturaShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Common end point of the inflate overloads, fixed to R.layout.infostruttura_shop.
   */
  @NonNull
  @Deprecated
  public static InfostrutturaShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfostrutturaShopBinding>inflateInternal(inflater, R.layout.infostruttura_shop, root, attachToRoot, component);
  }

  /**
   * For an existing tree whose root is view.
   */
  @NonNull
  public static InfostrutturaShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup goes by R.layout.infostruttura_shop, so view must come from that layout for the
   * cast to hold.
   */
  @Deprecated
  public static InfostrutturaShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfostrutturaShopBinding)bind(component, view, R.layout.infostruttura_shop);
  }
}
