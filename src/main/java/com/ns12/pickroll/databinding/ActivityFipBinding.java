/*
 * Wraps the activity_fip layout so callers get its root as a FrameLayout. Both inflate overloads
 * end in bind. Only bind turns a view into a binding, so a binding can also be made from a view
 * that was inflated elsewhere. The class keeps no state beyond the root it is given once.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ns12.pickroll.R;

/**
 * View binding for activity_fip; it holds only the root. The NavHostFragment is reached through
 * the FragmentManager and the merged loading views through LayoutLoadingViewBinding.bind(root).
 */
public final class ActivityFipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityFipBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the inflated root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the parent only supplies layout params; attaching is
    // done below by hand.
    View root = inflater.inflate(R.layout.activity_fip, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFipBinding bind(@NonNull View rootView) {
    // @NonNull does not stop Java callers from passing null. This check fails early and names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout throws ClassCastException.
    return new ActivityFipBinding((FrameLayout) rootView);
  }
}
