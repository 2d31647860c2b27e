/*
 * Gives typed access to the viewholder_event_player_3x3 layout, which consists of a single
 * ImageView root. Both inflate paths end in bind, which null-checks and casts that root.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ns12.pickroll.R;

public final class ViewholderEventPlayer3x3Binding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgvPlayerProfile;

  private ViewholderEventPlayer3x3Binding(@NonNull ImageView rootView,
      @NonNull ImageView imgvPlayerProfile) {
    this.rootView = rootView;
    this.imgvPlayerProfile = imgvPlayerProfile;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderEventPlayer3x3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderEventPlayer3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the root returned is the ImageView itself. Attaching to
    // parent, which must then be non-null, comes after.
    View root = inflater.inflate(R.layout.viewholder_event_player_3x3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderEventPlayer3x3Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imgvPlayerProfile and rootView are the same object. A layout whose root is not an ImageView
    // throws ClassCastException here.
    ImageView imgvPlayerProfile = (ImageView) rootView;

    return new ViewholderEventPlayer3x3Binding((ImageView) rootView, imgvPlayerProfile);
  }
}
