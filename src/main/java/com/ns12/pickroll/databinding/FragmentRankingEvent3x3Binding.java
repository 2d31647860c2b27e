/*
 * Binds the fragment_ranking_event_3x3 layout to typed view references. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by id and wraps the two
 * included layouts in their own binding objects. It returns an instance only when every lookup
 * succeeds, so no public field of a returned binding is null.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ns12.pickroll.R;

public final class FragmentRankingEvent3x3Binding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LayoutIncludeMatchesBinding includeMatches;

  @NonNull
  public final LayoutInlcudeRankingBinding includeRanking;

  /**
   * This is the same object as rootView, because bind casts the root into this field instead of
   * searching for it as a child.
   */
  @NonNull
  public final SwipeRefreshLayout swptrfsh;

  @NonNull
  public final TextView txtvCategory;

  @NonNull
  public final TextView txtvGroup;

  private FragmentRankingEvent3x3Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutIncludeMatchesBinding includeMatches,
      @NonNull LayoutInlcudeRankingBinding includeRanking,
      @NonNull SwipeRefreshLayout swptrfsh, @NonNull TextView txtvCategory,
      @NonNull TextView txtvGroup) {
    this.rootView = rootView;
    this.includeMatches = includeMatches;
    this.includeRanking = includeRanking;
    this.swptrfsh = swptrfsh;
    this.txtvCategory = txtvCategory;
    this.txtvGroup = txtvGroup;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingEvent3x3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout
    // attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingEvent3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done by hand
    // below, so attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ranking_event_3x3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingEvent3x3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the first view not found in
    // lookup order; views later in the order are never checked.
    missingId: {
      id = R.id.include_matches;
      View includeMatches = ViewBindings.findChildViewById(rootView, id);
      if (includeMatches == null) {
        break missingId;
      }
      LayoutIncludeMatchesBinding binding_includeMatches = LayoutIncludeMatchesBinding.bind(includeMatches);

      id = R.id.include_ranking;
      View includeRanking = ViewBindings.findChildViewById(rootView, id);
      if (includeRanking == null) {
        break missingId;
      }
      LayoutInlcudeRankingBinding binding_includeRanking = LayoutInlcudeRankingBinding.bind(includeRanking);

      // Throws ClassCastException if the layout's root is not a SwipeRefreshLayout; this happens
      // only after both includes are found.
      SwipeRefreshLayout swptrfsh = (SwipeRefreshLayout) rootView;

      id = R.id.txtv_category;
      TextView txtvCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtvCategory == null) {
        break missingId;
      }

      id = R.id.txtv_group;
      TextView txtvGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtvGroup == null) {
        break missingId;
      }

      return new FragmentRankingEvent3x3Binding((SwipeRefreshLayout) rootView, binding_includeMatches,
          binding_includeRanking, swptrfsh, txtvCategory, txtvGroup);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing txtv_group
    // gives a message ending in :id/txtv_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
