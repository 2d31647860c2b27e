/*
 * Inflates viewholder_choose_category_3x3_category and wraps its root in a view binding. inflate
 * takes layout params from the optional parent, attaches only on request and hands the new view to
 * bind. bind checks the view for null and casts it, so the same TextView then sits in both
 * rootView and txtvChooseTournament.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ns12.pickroll.R;

/**
 * The layout root is itself the TextView, so the binding holds one view under two names; there are
 * no child views to look up.
 */
public final class ViewholderChooseCategory3x3CategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtvChooseTournament;

  private ViewholderChooseCategory3x3CategoryBinding(@NonNull TextView rootView,
      @NonNull TextView txtvChooseTournament) {
    this.rootView = rootView;
    this.txtvChooseTournament = txtvChooseTournament;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChooseCategory3x3CategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChooseCategory3x3CategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the layout params come from the parent while the add below
    // stays under this method's control.
    View root = inflater.inflate(R.layout.viewholder_choose_category_3x3_category, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChooseCategory3x3CategoryBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView, even though the parameter
    // is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a TextView.
    TextView txtvChooseTournament = (TextView) rootView;

    // Casting rootView again gives getRoot its TextView type, and both fields end up pointing at
    // one view.
    return new ViewholderChooseCategory3x3CategoryBinding((TextView) rootView, txtvChooseTournament);
  }
}
