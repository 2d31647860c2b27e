/*
 * Wraps the fragment_choose_tournament_category layout in an object whose public fields point
 * straight at its app bar, back button, toolbar, categories list and empty-list text. inflate
 * creates the views and always ends in bind, which is also the entry point for an already inflated
 * root. bind checks each required id in alphabetical field order, and any absent one aborts with a
 * NullPointerException naming it. The CoordinatorLayout root serves both getRoot and the public
 * mainView field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ns12.pickroll.R;

public final class FragmentChooseTournamentCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton imgbBack;

  /**
   * Set from the same root as rootView, so both fields refer to one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final RecyclerView rclvCategories;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtvEmptyCategoriesList;

  private FragmentChooseTournamentCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton imgbBack,
      @NonNull CoordinatorLayout mainView, @NonNull RecyclerView rclvCategories,
      @NonNull Toolbar toolbar, @NonNull TextView txtvEmptyCategoriesList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imgbBack = imgbBack;
    this.mainView = mainView;
    this.rclvCategories = rclvCategories;
    this.toolbar = toolbar;
    this.txtvEmptyCategoriesList = txtvEmptyCategoriesList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseTournamentCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the returned root has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseTournamentCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Adding to the parent is done separately so
    // that bind always gets the layout root, not the parent; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.fragment_choose_tournament_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseTournamentCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.imgb_back;
      ImageButton imgbBack = ViewBindings.findChildViewById(rootView, id);
      if (imgbBack == null) {
        break missingId;
      }

      // No lookup is done for the root itself, since findChildViewById searches only its
      // descendants. The cast fails with ClassCastException when the layout root is some other
      // type.
      CoordinatorLayout mainView = (CoordinatorLayout) rootView;

      id = R.id.rclv_categories;
      RecyclerView rclvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rclvCategories == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtv_empty_categories_list;
      TextView txtvEmptyCategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (txtvEmptyCategoriesList == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and mainView end up as
      // the same object.
      return new FragmentChooseTournamentCategoryBinding((CoordinatorLayout) rootView, appBarLayout,
          imgbBack, mainView, rclvCategories, toolbar, txtvEmptyCategoriesList);
    }
    // Only the break path arrives here. id is the last value assigned, which is the first lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
