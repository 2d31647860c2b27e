/*
 * Gives the row for choosing an existing team typed access to its single TextView. It can inflate
 * the layout or wrap a view inflated elsewhere. Both inflate overloads end in bind, so the null
 * check and the cast live in one place, and every instance holds the same object under both
 * fields.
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
public final class ViewholderChooseExistingTeam3x3Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Public name for the same object that getRoot returns, so text set through either field lands
   * on the one view.
   */
  @NonNull
  public final TextView txtvChooseTeam;

  private ViewholderChooseExistingTeam3x3Binding(@NonNull TextView rootView,
      @NonNull TextView txtvChooseTeam) {
    this.rootView = rootView;
    this.txtvChooseTeam = txtvChooseTeam;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root's own layout_ attributes.
   */
  @NonNull
  public static ViewholderChooseExistingTeam3x3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChooseExistingTeam3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the layout params come from the parent while the add below
    // stays under this method's control.
    View root = inflater.inflate(R.layout.viewholder_choose_existing_team_3x3, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChooseExistingTeam3x3Binding bind(@NonNull View rootView) {
    // A null passes a cast without error. Without this hand-written check, the binding would
    // quietly hold null in both fields, because the annotation alone does not stop Java callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a TextView.
    TextView txtvChooseTeam = (TextView) rootView;

    return new ViewholderChooseExistingTeam3x3Binding((TextView) rootView, txtvChooseTeam);
  }
}
