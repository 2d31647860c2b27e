/*
 * Inflates viewholder_choose_category_3x3_header and wraps its root TextView in a view binding.
 * inflate gets layout params from the optional parent, attaches only when asked and passes the
 * view to bind. bind rejects null, casts the view and stores it as both rootView and header.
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
 * The layout root is itself the header TextView, so the adapter can use `header` as the holder's
 * itemView; there are no child views to look up.
 */
public final class ViewholderChooseCategory3x3HeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView header;

  private ViewholderChooseCategory3x3HeaderBinding(@NonNull TextView rootView,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // Returns the same view as header.
    return rootView;
  }

  @NonNull
  public static ViewholderChooseCategory3x3HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChooseCategory3x3HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the layout params come from the parent while the add below
    // stays under this method's control.
    View root = inflater.inflate(R.layout.viewholder_choose_category_3x3_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChooseCategory3x3HeaderBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException naming rootView, even though the parameter is annotated
    // non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a TextView.
    TextView header = (TextView) rootView;

    // The second cast types the root field, and both fields refer to one view.
    return new ViewholderChooseCategory3x3HeaderBinding((TextView) rootView, header);
  }
}
