/*
 * Holds typed references to the views of the bacheca_fragment layout so callers can use them
 * without repeated lookups. Callers get an instance through an inflate method, which inflates the
 * layout and passes its root to bind, or by calling bind on a view that is already inflated. bind
 * looks up each required child by id in a fixed order and builds the object only when all six are
 * found; otherwise it throws and names the first id it could not find. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ns12.pickroll.R;

public final class BachecaFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView fraseBachecah;

  @NonNull
  public final View loading;

  @NonNull
  public final Button messaggio;

  @NonNull
  public final ProgressBar progressBarMessaggi;

  @NonNull
  public final RecyclerView recyrclewBacheca;

  private BachecaFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView fraseBachecah,
      @NonNull View loading, @NonNull Button messaggio,
      @NonNull ProgressBar progressBarMessaggi, @NonNull RecyclerView recyrclewBacheca) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.fraseBachecah = fraseBachecah;
    this.loading = loading;
    this.messaggio = messaggio;
    this.progressBarMessaggi = progressBarMessaggi;
    this.recyrclewBacheca = recyrclewBacheca;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BachecaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned on its own for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BachecaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the layout's own root comes back, not the parent, and can
    // go to bind; when attachToParent is true the view is added by hand, and parent must then be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.bacheca_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BachecaFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id that was searched
    // for, so the code after the block can report exactly that view.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.frase_bachecah;
      TextView fraseBachecah = ViewBindings.findChildViewById(rootView, id);
      if (fraseBachecah == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.messaggio;
      Button messaggio = ViewBindings.findChildViewById(rootView, id);
      if (messaggio == null) {
        break missingId;
      }

      id = R.id.progressBarMessaggi;
      ProgressBar progressBarMessaggi = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMessaggi == null) {
        break missingId;
      }

      id = R.id.recyrclew_bacheca;
      RecyclerView recyrclewBacheca = ViewBindings.findChildViewById(rootView, id);
      if (recyrclewBacheca == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new BachecaFragmentBinding((ConstraintLayout) rootView, constraintLayout,
          fraseBachecah, loading, messaggio, progressBarMessaggi, recyrclewBacheca);
    }
    // getResourceName turns the numeric id into its resource name, so a missing messaggio button
    // gives a message that names the messaggio id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
