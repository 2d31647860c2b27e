/*
 * Gives typed access to the viewholder_citizenship_3x3 layout, whose whole content is one TextView
 * root. inflate builds the view and hands it to bind, which checks and casts it.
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

public final class ViewholderCitizenship3x3Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtvCitizenship;

  private ViewholderCitizenship3x3Binding(@NonNull TextView rootView,
      @NonNull TextView txtvCitizenship) {
    this.rootView = rootView;
    this.txtvCitizenship = txtvCitizenship;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCitizenship3x3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCitizenship3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params. Attaching is done separately below, which
    // requires parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_citizenship_3x3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCitizenship3x3Binding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with an exception
    // naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView txtvCitizenship = (TextView) rootView;

    return new ViewholderCitizenship3x3Binding((TextView) rootView, txtvCitizenship);
  }
}
