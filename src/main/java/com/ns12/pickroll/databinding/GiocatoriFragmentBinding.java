/*
 * Gives typed access to the text view and the RecyclerView of the giocatori_fragment layout, which
 * is rooted in a ConstraintLayout. inflate creates the layout detached, optionally adds it to a
 * parent, and passes the root to bind. bind finds frase_giocatori and then gridview_giocatori, and
 * builds the binding only if both exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ns12.pickroll.R;

public final class GiocatoriFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fraseGiocatori;

  @NonNull
  public final RecyclerView gridviewGiocatori;

  private GiocatoriFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fraseGiocatori, @NonNull RecyclerView gridviewGiocatori) {
    this.rootView = rootView;
    this.fraseGiocatori = fraseGiocatori;
    this.gridviewGiocatori = gridviewGiocatori;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiocatoriFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root stays detached and its XML layout params are not resolved
    // against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiocatoriFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so root is the layout root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.giocatori_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiocatoriFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      id = R.id.frase_giocatori;
      TextView fraseGiocatori = ViewBindings.findChildViewById(rootView, id);
      if (fraseGiocatori == null) {
        break missingId;
      }

      id = R.id.gridview_giocatori;
      RecyclerView gridviewGiocatori = ViewBindings.findChildViewById(rootView, id);
      if (gridviewGiocatori == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new GiocatoriFragmentBinding((ConstraintLayout) rootView, fraseGiocatori,
          gridviewGiocatori);
    }
    // For example, if only gridview_giocatori is absent, id was last set to it before the break,
    // so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
