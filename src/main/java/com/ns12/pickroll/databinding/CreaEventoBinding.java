/*
 * Declares the typed view fields and two bindable variables for the crea_evento layout, leaving
 * the setters abstract so a subclass can store a value and schedule a rebind. Callers get an
 * instance from an inflate or bind overload, each of which ends in ViewDataBinding with
 * R.layout.crea_evento, then call setStructureName and setCreaEventoReq. CreaEventoBindingImpl
 * carries those values into the title, name and description views and writes edits back into the
 * request.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ns12.pickroll.R;
import com.ns12.pickroll.model.request.CreaEventoRequest;

public abstract class CreaEventoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton annullaEvento;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText data;

  @NonNull
  public final EditText dataFine;

  @NonNull
  public final EditText descrizione;

  @NonNull
  public final TextView editText;

  @NonNull
  public final ImageView imageDataPartita;

  @NonNull
  public final ImageView imageDataPartitaFine;

  @NonNull
  public final ImageView imageDescrizione;

  @NonNull
  public final ImageView imageEvento;

  @NonNull
  public final ImageView imageNomePartita;

  @NonNull
  public final ImageView imageOrario;

  @NonNull
  public final ImageView imageOrarioFine;

  @NonNull
  public final View loading;

  @NonNull
  public final EditText nomePartita;

  @NonNull
  public final EditText orario;

  @NonNull
  public final EditText orarioFine;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button salva;

  @NonNull
  public final TextView titleCreaPartita;

  @NonNull
  public final Toolbar toolbarProfiloMod;

  @NonNull
  public final View txtvGameScore;

  @NonNull
  public final View txtvTeam2;

  @NonNull
  public final View view10;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view5Fine;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view88;

  /**
   * Text shown in titleCreaPartita by CreaEventoBindingImpl; null is accepted.
   */
  @Bindable
  protected String mStructureName;

  /**
   * Request shown in nomePartita and descrizione; CreaEventoBindingImpl writes user edits into
   * this same object through setName and setDescription, so it is changed in place.
   */
  @Bindable
  protected CreaEventoRequest mCreaEventoReq;

  /**
   * Stores views already resolved by the subclass; the subclass must pass them in exactly this
   * parameter order, since many parameters share a type and a swap would still compile.
   */
  protected CreaEventoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton annullaEvento, AppBarLayout appBarLayout, EditText data, EditText dataFine,
      EditText descrizione, TextView editText, ImageView imageDataPartita,
      ImageView imageDataPartitaFine, ImageView imageDescrizione, ImageView imageEvento,
      ImageView imageNomePartita, ImageView imageOrario, ImageView imageOrarioFine, View loading,
      EditText nomePartita, EditText orario, EditText orarioFine, ProgressBar progressBar,
      Button salva, TextView titleCreaPartita, Toolbar toolbarProfiloMod, View txtvGameScore,
      View txtvTeam2, View view10, View view4, View view5, View view5Fine, View view6, View view7,
      View view88) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annullaEvento = annullaEvento;
    this.appBarLayout = appBarLayout;
    this.data = data;
    this.dataFine = dataFine;
    this.descrizione = descrizione;
    this.editText = editText;
    this.imageDataPartita = imageDataPartita;
    this.imageDataPartitaFine = imageDataPartitaFine;
    this.imageDescrizione = imageDescrizione;
    this.imageEvento = imageEvento;
    this.imageNomePartita = imageNomePartita;
    this.imageOrario = imageOrario;
    this.imageOrarioFine = imageOrarioFine;
    this.loading = loading;
    this.nomePartita = nomePartita;
    this.orario = orario;
    this.orarioFine = orarioFine;
    this.progressBar = progressBar;
    this.salva = salva;
    this.titleCreaPartita = titleCreaPartita;
    this.toolbarProfiloMod = toolbarProfiloMod;
    this.txtvGameScore = txtvGameScore;
    this.txtvTeam2 = txtvTeam2;
    this.view10 = view10;
    this.view4 = view4;
    this.view5 = view5;
    this.view5Fine = view5Fine;
    this.view6 = view6;
    this.view7 = view7;
    this.view88 = view88;
  }

  /**
   * Returns the last stored name, or null before any setter call.
   */
  @Nullable
  public String getStructureName() {
    return mStructureName;
  }

  /**
   * In CreaEventoBindingImpl this stores the value, marks it dirty and requests a rebind, so the
   * title changes on the next binding pass rather than at once.
   */
  public abstract void setStructureName(@Nullable String structureName);

  @Nullable
  public CreaEventoRequest getCreaEventoReq() {
    return mCreaEventoReq;
  }

  /**
   * Replacing the request also changes where later typing in the name and description fields is
   * stored; passing null stops that write-back.
   */
  public abstract void setCreaEventoReq(@Nullable CreaEventoRequest creaEventoReq);

  @NonNull
  public static CreaEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreaEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through; when attachToRoot is true the inflated layout
    // is added to root.
    return ViewDataBinding.<CreaEventoBinding>inflateInternal(inflater, R.layout.crea_evento, root, attachToRoot, component);
  }

  @NonNull
  public static CreaEventoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreaEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree that the caller must attach.
    return ViewDataBinding.<CreaEventoBinding>inflateInternal(inflater, R.layout.crea_evento, null, false, component);
  }

  @NonNull
  public static CreaEventoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreaEventoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with R.layout.crea_evento; the cast assumes the
    // view came from that layout.
    return (CreaEventoBinding)bind(component, view, R.layout.crea_evento);
  }
}
