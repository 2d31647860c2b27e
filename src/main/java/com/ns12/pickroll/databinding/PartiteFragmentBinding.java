/*
 * Provides a view binding for partite_fragment, with no expressions or dirty flags. inflate builds
 * the view tree and hands its root to bind. bind looks up the four required children by ID in a
 * fixed order. It either passes them to the private constructor or throws, naming the first ID it
 * could not find. The holder keeps only final references, and getRoot returns the same
 * ConstraintLayout that bind received.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ns12.pickroll.R;

/**
 * Holds the views of R.layout.partite_fragment, whose root must be a ConstraintLayout. Every field
 * is looked up once in bind, so a field is never null after construction.
 */
public final class PartiteFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView frasePartite;

  @NonNull
  public final View loading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerPartite;

  private PartiteFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView frasePartite, @NonNull View loading, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerPartite) {
    // The root is stored only so that getRoot can return it.
    this.rootView = rootView;
    this.frasePartite = frasePartite;
    this.loading = loading;
    this.progressBar = progressBar;
    this.recyclerPartite = recyclerPartite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind passed in, never a copy.
    return rootView;
  }

  @NonNull
  public static PartiteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartiteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding by hand keeps the returned root as the layout
    // root rather than the parent. A true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.partite_fragment, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and before bind runs.
      parent.addView(root);
    }
    // If any required view is missing, bind throws before a holder is returned.
    return bind(root);
  }

  @NonNull
  public static PartiteFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The lookups run in a fixed order, so only the first missing view is reported. For example,
    // if both loading and recycler_partite are absent, the message names loading.
    missingId: {
      id = R.id.frase_partite;
      // The lookup is by ID alone; the declared type is not checked until the value is used as
      // that type.
      TextView frasePartite = ViewBindings.findChildViewById(rootView, id);
      if (frasePartite == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_partite;
      RecyclerView recyclerPartite = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPartite == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new PartiteFragmentBinding((ConstraintLayout) rootView, frasePartite, loading,
          progressBar, recyclerPartite);
    }
    // id still holds the ID that failed, and getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
