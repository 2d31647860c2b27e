/*
 * Looks up three required children of the checkin_fragment layout by id and wraps them together
 * with the root ConstraintLayout. inflate always inflates without attaching, adds the view to the
 * parent itself when asked, then hands off to bind. bind throws an exception naming the first view
 * id it cannot find.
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

public final class CheckinFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fraseCheckin;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerCheckin;

  private CheckinFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fraseCheckin, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerCheckin) {
    this.rootView = rootView;
    this.fraseCheckin = fraseCheckin;
    this.progressBar = progressBar;
    this.recyclerCheckin = recyclerCheckin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.checkin_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on a miss it still names the view that was not found.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // below. The lookup order decides which id is reported when several views are missing.
    missingId: {
      id = R.id.frase_checkin;
      TextView fraseCheckin = ViewBindings.findChildViewById(rootView, id);
      if (fraseCheckin == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_checkin;
      RecyclerView recyclerCheckin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCheckin == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout.
      return new CheckinFragmentBinding((ConstraintLayout) rootView, fraseCheckin, progressBar,
          recyclerCheckin);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
