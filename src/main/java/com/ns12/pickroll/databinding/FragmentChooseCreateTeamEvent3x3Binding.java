/*
 * Connects the fragment_choose_create_team_event_3x3 layout to code: an app bar with toolbar and
 * back button, three ImageViews, three TextViews and the CoordinatorLayout root. Callers use one
 * of the inflate overloads or pass an existing view to bind. Every route ends in bind, the sole
 * user of the private constructor. bind looks up nine children one after another and fails on the
 * first absent one, so a returned binding never holds a null field.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ns12.pickroll.R;

public final class FragmentChooseCreateTeamEvent3x3Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton imgbBack;

  @NonNull
  public final ImageView imgvChooseExistingTeam;

  @NonNull
  public final ImageView imgvChooseTeam;

  @NonNull
  public final ImageView imgvCreateTeam;

  /**
   * Same object as rootView, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtvIntro;

  /**
   * Private, so bind is the only way to obtain an instance; the parameter order matches the
   * argument order in bind's return.
   */
  private FragmentChooseCreateTeamEvent3x3Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton imgbBack,
      @NonNull ImageView imgvChooseExistingTeam, @NonNull ImageView imgvChooseTeam,
      @NonNull ImageView imgvCreateTeam, @NonNull CoordinatorLayout mainView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull Toolbar toolbar,
      @NonNull TextView txtvIntro) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imgbBack = imgbBack;
    this.imgvChooseExistingTeam = imgvChooseExistingTeam;
    this.imgvChooseTeam = imgvChooseTeam;
    this.imgvCreateTeam = imgvCreateTeam;
    this.mainView = mainView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.txtvIntro = txtvIntro;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCreateTeamEvent3x3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and its layout_ attributes unresolved; the caller
    // must add it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCreateTeamEvent3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; true would return the parent,
    // and bind would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.fragment_choose_create_team_event_3x3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCreateTeamEvent3x3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in the order below, so when several views are missing only the first of them is
    // reported.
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

      id = R.id.imgv_choose_existing_team;
      ImageView imgvChooseExistingTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgvChooseExistingTeam == null) {
        break missingId;
      }

      id = R.id.imgv_choose_team;
      ImageView imgvChooseTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgvChooseTeam == null) {
        break missingId;
      }

      id = R.id.imgv_create_team;
      ImageView imgvCreateTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgvCreateTeam == null) {
        break missingId;
      }

      // No null check is needed because the root is the view passed in; the cast throws
      // ClassCastException if the layout's top element is not a CoordinatorLayout.
      CoordinatorLayout mainView = (CoordinatorLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtv_intro;
      TextView txtvIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtvIntro == null) {
        break missingId;
      }

      return new FragmentChooseCreateTeamEvent3x3Binding((CoordinatorLayout) rootView, appBarLayout,
          imgbBack, imgvChooseExistingTeam, imgvChooseTeam, imgvCreateTeam, mainView, textView2,
          textView3, toolbar, txtvIntro);
    }
    // getResourceName turns the numeric id into its full name, for example package:id/txtv_intro
    // when only txtv_intro was absent; the NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
