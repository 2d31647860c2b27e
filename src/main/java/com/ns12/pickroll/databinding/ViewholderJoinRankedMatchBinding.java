/*
 * Binds the viewholder_join_ranked_match layout, a ConstraintLayout containing one
 * AppCompatImageButton, to typed fields. inflate builds the view tree and calls bind. bind finds
 * the button by id and returns the binding, or throws a NullPointerException naming btn_join_team
 * if the layout lacks it.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ns12.pickroll.R;

public final class ViewholderJoinRankedMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnJoinTeam;

  private ViewholderJoinRankedMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnJoinTeam) {
    this.rootView = rootView;
    this.btnJoinTeam = btnJoinTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderJoinRankedMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderJoinRankedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attachment is a separate step, so bind still receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.viewholder_join_ranked_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderJoinRankedMatchBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and reports its id.
    int id;
    missingId: {
      // With a single lookup, id is always btn_join_team when the code after the block runs.
      id = R.id.btn_join_team;
      AppCompatImageButton btnJoinTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinTeam == null) {
        break missingId;
      }

      // The root is cast after the button is found, so a root that is not a ConstraintLayout fails
      // with ClassCastException.
      return new ViewholderJoinRankedMatchBinding((ConstraintLayout) rootView, btnJoinTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
