/*
 * Binds the layout_include_matches layout, which holds a header, a RecyclerView of matches and a
 * text view shown for the empty case, all under a ConstraintLayout root. bind finds each child by
 * id in a fixed order and stops at the first one that is missing. The header is itself wrapped in
 * a ViewholderEvent3x3GamesHeaderBinding, so its own child views are checked as part of this bind.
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

public final class LayoutIncludeMatchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested holder for the included header, built by ViewholderEvent3x3GamesHeaderBinding.bind on
   * the header's root view.
   */
  @NonNull
  public final ViewholderEvent3x3GamesHeaderBinding matchesHeader;

  @NonNull
  public final RecyclerView rclvMatches;

  @NonNull
  public final TextView txtvEmptyMatches;

  private LayoutIncludeMatchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewholderEvent3x3GamesHeaderBinding matchesHeader,
      @NonNull RecyclerView rclvMatches, @NonNull TextView txtvEmptyMatches) {
    this.rootView = rootView;
    this.matchesHeader = matchesHeader;
    this.rclvMatches = rclvMatches;
    this.txtvEmptyMatches = txtvEmptyMatches;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncludeMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout's own root, not the
    // parent. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_include_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeMatchesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.matches_header;
      View matchesHeader = ViewBindings.findChildViewById(rootView, id);
      if (matchesHeader == null) {
        break missingId;
      }
      // The header's bind runs before rclv_matches is looked up, so a header missing its own views
      // throws from that nested bind, naming the header's missing child rather than an id from
      // this layout.
      ViewholderEvent3x3GamesHeaderBinding binding_matchesHeader = ViewholderEvent3x3GamesHeaderBinding.bind(matchesHeader);

      id = R.id.rclv_matches;
      RecyclerView rclvMatches = ViewBindings.findChildViewById(rootView, id);
      if (rclvMatches == null) {
        break missingId;
      }

      id = R.id.txtv_empty_matches;
      TextView txtvEmptyMatches = ViewBindings.findChildViewById(rootView, id);
      if (txtvEmptyMatches == null) {
        break missingId;
      }

      // The cast requires layout_include_matches to have a ConstraintLayout root.
      return new LayoutIncludeMatchesBinding((ConstraintLayout) rootView, binding_matchesHeader,
          rclvMatches, txtvEmptyMatches);
    }
    // Reached only through a break; id then holds the first id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
