/*
 * Wraps the popup_accent_letter_warning layout, whose root is a single TextView. The binding
 * therefore holds only that root and does no child lookups.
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

public final class PopupAccentLetterWarningBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PopupAccentLetterWarningBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAccentLetterWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAccentLetterWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so the returned view is the TextView
    // itself, as the cast in bind requires.
    View root = inflater.inflate(R.layout.popup_accent_letter_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAccentLetterWarningBinding bind(@NonNull View rootView) {
    // Despite the annotation, a null view is rejected here with a NullPointerException whose
    // message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new PopupAccentLetterWarningBinding((TextView) rootView);
  }
}
