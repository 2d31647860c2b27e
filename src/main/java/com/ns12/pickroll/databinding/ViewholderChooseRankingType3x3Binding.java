/*
 * Gives a list adapter the 3x3 ranking choice card as a typed CardView. The card is either freshly
 * inflated or wrapped around a view inflated elsewhere. Both inflate overloads end in bind, so
 * every instance passes the same null check and cast.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ns12.pickroll.R;

/**
 * Binding for viewholder_choose_ranking_type_3x3, the clickable 3x3 ranking card; it holds only the root, so the
 * layout's root must be a CardView or bind fails with a cast error.
 */
public final class ViewholderChooseRankingType3x3Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ViewholderChooseRankingType3x3Binding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the CardView itself, so a click listener or styling set here covers the whole card.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * A null parent means LayoutInflater ignores the card's own layout_ attributes.
   */
  @NonNull
  public static ViewholderChooseRankingType3x3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChooseRankingType3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params only; attaching happens below so the same bind path runs
    // either way.
    View root = inflater.inflate(R.layout.viewholder_choose_ranking_type_3x3, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChooseRankingType3x3Binding bind(@NonNull View rootView) {
    // Explicit check because bind has no child lookups that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CardView.
    return new ViewholderChooseRankingType3x3Binding((CardView) rootView);
  }
}
