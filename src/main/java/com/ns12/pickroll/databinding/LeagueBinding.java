/*
 * Binds the league layout, a ConstraintLayout root holding a FrameLayout container and a
 * BottomNavigationView. inflate builds the tree unattached, adds the root to the parent only when
 * asked, and hands that root to bind. bind looks up container_league, then navigation, and throws
 * a NullPointerException naming the first id it cannot find, so a built holder has both fields
 * set.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ns12.pickroll.R;

public final class LeagueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain FrameLayout exposed as a container; this holder does not add anything to it.
   */
  @NonNull
  public final FrameLayout containerLeague;

  /**
   * Exposed as is; this holder sets no listener or menu on it.
   */
  @NonNull
  public final BottomNavigationView navigation;

  private LeagueBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerLeague, @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.containerLeague = containerLeague;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so that bind receives the league layout's own root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the id
    // that failed.
    missingId: {
      id = R.id.container_league;
      FrameLayout containerLeague = ViewBindings.findChildViewById(rootView, id);
      if (containerLeague == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // The cast requires league's root to be a ConstraintLayout, which getRoot then returns with
      // that type.
      return new LeagueBinding((ConstraintLayout) rootView, containerLeague, navigation);
    }
    // Reached only by a break; getResourceName gives the missing id's resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
