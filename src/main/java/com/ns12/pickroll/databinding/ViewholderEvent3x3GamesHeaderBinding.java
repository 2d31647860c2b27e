/*
 * Wraps the viewholder_event_3x3_games_header layout, whose root TextView is the header itself, in
 * a binding with one typed field. inflate creates the view and bind wraps it.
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

public final class ViewholderEvent3x3GamesHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView header;

  private ViewholderEvent3x3GamesHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderEvent3x3GamesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderEvent3x3GamesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only borrows its layout params. attachToParent true
    // then adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_event_3x3_games_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderEvent3x3GamesHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed. The root is cast once per field, so header and getRoot return the
    // same view.
    TextView header = (TextView) rootView;

    return new ViewholderEvent3x3GamesHeaderBinding((TextView) rootView, header);
  }
}
