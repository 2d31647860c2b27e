/*
 * Holds typed references to the FrameLayout root and the two buttons of the
 * fragment_not_premium_user_alert layout, using AndroidX view binding. inflate creates the view
 * tree detached, adds it to the parent only on request, and passes it to bind. bind finds
 * btn_dismiss and then btn_go_premium, and throws if either is missing.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ns12.pickroll.R;

public final class FragmentNotPremiumUserAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnGoPremium;

  private FragmentNotPremiumUserAlertBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnDismiss, @NonNull Button btnGoPremium) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnGoPremium = btnGoPremium;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotPremiumUserAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotPremiumUserAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters even though it is not attached here. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_not_premium_user_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotPremiumUserAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_go_premium;
      Button btnGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPremium == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view whose root is another type throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentNotPremiumUserAlertBinding((FrameLayout) rootView, btnDismiss,
          btnGoPremium);
    }
    // If btn_dismiss is found but btn_go_premium is not, id is R.id.btn_go_premium here and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
