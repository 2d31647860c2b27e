/*
 * Inflates the eventi_fragment layout, or takes a view already inflated from it, and resolves four
 * child views by id into final fields so callers need no further lookups. Both inflate overloads
 * end in bind, which does the lookups in a fixed order and is the only caller of the private
 * constructor. A view missing from the layout stops bind with an exception naming its id, so a
 * returned instance never holds a null field.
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

public final class EventiFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fraseEventi;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerEventi;

  private EventiFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fraseEventi, @NonNull View loading, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerEventi) {
    this.rootView = rootView;
    this.fraseEventi = fraseEventi;
    this.loading = loading;
    this.progressBar = progressBar;
    this.recyclerEventi = recyclerEventi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater returns the
    // parent instead of the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.eventi_fragment, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView, so a parent
    // is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventiFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.frase_eventi;
      TextView fraseEventi = ViewBindings.findChildViewById(rootView, id);
      if (fraseEventi == null) {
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

      id = R.id.recycler_eventi;
      RecyclerView recyclerEventi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEventi == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new EventiFragmentBinding((ConstraintLayout) rootView, fraseEventi, loading,
          progressBar, recyclerEventi);
    }
    // Reached only via break. For example, if frase_eventi resolves but loading does not, id still
    // holds R.id.loading and the message carries its full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
