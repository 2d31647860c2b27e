/*
 * Holds typed, non-null references to the six views of the dettaglio_foto_struttura layout, whose
 * root is a ConstraintLayout. Both inflate methods route to bind. Bind looks up appBarLayout,
 * editText, indietroFoto, recycler_foto, toolbarProfiloMod and view8 in that order and constructs
 * the binding only when every one is found; otherwise it throws, naming the first id that was
 * missing.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ns12.pickroll.R;

public final class DettaglioFotoStrutturaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as TextView, so bind accepts any TextView, an EditText included, found under this id.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final ImageButton indietroFoto;

  @NonNull
  public final RecyclerView recyclerFoto;

  @NonNull
  public final Toolbar toolbarProfiloMod;

  /**
   * Plain View type, so bind accepts any view with the view8 id.
   */
  @NonNull
  public final View view8;

  /**
   * Private, so only bind calls it, after all six lookups have succeeded.
   */
  private DettaglioFotoStrutturaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView editText,
      @NonNull ImageButton indietroFoto, @NonNull RecyclerView recyclerFoto,
      @NonNull Toolbar toolbarProfiloMod, @NonNull View view8) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.editText = editText;
    this.indietroFoto = indietroFoto;
    this.recyclerFoto = recyclerFoto;
    this.toolbarProfiloMod = toolbarProfiloMod;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DettaglioFotoStrutturaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DettaglioFotoStrutturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. Attaching, when asked
    // for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dettaglio_foto_struttura, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DettaglioFotoStrutturaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it holds the id of the first view not
    // found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.indietroFoto;
      ImageButton indietroFoto = ViewBindings.findChildViewById(rootView, id);
      if (indietroFoto == null) {
        break missingId;
      }

      id = R.id.recycler_foto;
      RecyclerView recyclerFoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFoto == null) {
        break missingId;
      }

      id = R.id.toolbarProfiloMod;
      Toolbar toolbarProfiloMod = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfiloMod == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Casts the root; passing a view that is not a ConstraintLayout throws ClassCastException
      // here.
      return new DettaglioFotoStrutturaBinding((ConstraintLayout) rootView, appBarLayout, editText,
          indietroFoto, recyclerFoto, toolbarProfiloMod, view8);
    }
    // Resolves the id to its resource name so the exception message shows which view, such as
    // id/recycler_foto, is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
