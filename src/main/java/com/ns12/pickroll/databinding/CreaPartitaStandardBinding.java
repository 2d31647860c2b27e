/*
 * Data binding base for the crea_partita_standard layout, exposing its form views and three
 * bindable variables: a title string, a CreaPartitaRequest and a PlaceDetailViewModel. Getters
 * read the protected fields while the setters are abstract for a subclass to implement. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.crea_partita_standard, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;
import com.ns12.pickroll.model.request.CreaPartitaRequest;
import com.ns12.pickroll.place_details.PlaceDetailViewModel;

public abstract class CreaPartitaStandardBinding extends ViewDataBinding {
  @NonNull
  public final EditText data;

  @NonNull
  public final EditText descrizione;

  @NonNull
  public final ImageView imageDataPartita;

  @NonNull
  public final ImageView imageDescrizione;

  @NonNull
  public final ImageView imageNomePartita;

  @NonNull
  public final ImageView imageOrario;

  @NonNull
  public final View loading;

  @NonNull
  public final EditText nomePartita;

  @NonNull
  public final EditText orario;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button salva;

  @NonNull
  public final TextView titleCreaPartita;

  /**
   * Starts as null and is returned by reference from getStructureName, as are the other two
   * bindable fields from their getters.
   */
  @Bindable
  protected String mStructureName;

  @Bindable
  protected CreaPartitaRequest mCreaPartitaReq;

  @Bindable
  protected PlaceDetailViewModel mVModel;

  /**
   * Stores views already resolved by the subclass, which must pass them in this parameter order;
   * several parameters share a type, so a swap would still compile.
   */
  protected CreaPartitaStandardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText data, EditText descrizione, ImageView imageDataPartita, ImageView imageDescrizione,
      ImageView imageNomePartita, ImageView imageOrario, View loading, EditText nomePartita,
      EditText orario, ProgressBar progressBar, Button salva, TextView titleCreaPartita) {
    super(_bindingComponent, _root, _localFieldCount);
    this.data = data;
    this.descrizione = descrizione;
    this.imageDataPartita = imageDataPartita;
    this.imageDescrizione = imageDescrizione;
    this.imageNomePartita = imageNomePartita;
    this.imageOrario = imageOrario;
    this.loading = loading;
    this.nomePartita = nomePartita;
    this.orario = orario;
    this.progressBar = progressBar;
    this.salva = salva;
    this.titleCreaPartita = titleCreaPartita;
  }

  @Nullable
  public String getStructureName() {
    return mStructureName;
  }

  public abstract void setStructureName(@Nullable String structureName);

  @Nullable
  public CreaPartitaRequest getCreaPartitaReq() {
    return mCreaPartitaReq;
  }

  public abstract void setCreaPartitaReq(@Nullable CreaPartitaRequest creaPartitaReq);

  @Nullable
  public PlaceDetailViewModel getVModel() {
    return mVModel;
  }

  /**
   * Abstract like the other two setters, so how and when the view model reaches the views depends
   * on the implementing subclass.
   */
  public abstract void setVModel(@Nullable PlaceDetailViewModel vModel);

  @NonNull
  public static CreaPartitaStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreaPartitaStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through; with attachToRoot true the inflated layout is
    // added to root.
    return ViewDataBinding.<CreaPartitaStandardBinding>inflateInternal(inflater, R.layout.crea_partita_standard, root, attachToRoot, component);
  }

  @NonNull
  public static CreaPartitaStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreaPartitaStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree that the caller must attach.
    return ViewDataBinding.<CreaPartitaStandardBinding>inflateInternal(inflater, R.layout.crea_partita_standard, null, false, component);
  }

  @NonNull
  public static CreaPartitaStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreaPartitaStandardBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id; the cast assumes the view
    // was inflated from crea_partita_standard.
    return (CreaPartitaStandardBinding)bind(component, view, R.layout.crea_partita_standard);
  }
}
