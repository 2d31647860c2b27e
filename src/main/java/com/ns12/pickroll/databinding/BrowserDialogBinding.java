/*
 * Inflates or wraps the browser_dialog layout and exposes its progress bar, relative layout and
 * web view as typed fields, with the LinearLayout root returned by getRoot. Both inflate overloads
 * end in bind. bind builds the holder only when all three children are found by ID, and throws
 * otherwise.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ns12.pickroll.R;

public final class BrowserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBrowserDialog;

  @NonNull
  public final RelativeLayout rlRelativeLayout;

  @NonNull
  public final WebView wbWebview;

  private BrowserDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBrowserDialog, @NonNull RelativeLayout rlRelativeLayout,
      @NonNull WebView wbWebview) {
    this.rootView = rootView;
    this.progressBrowserDialog = progressBrowserDialog;
    this.rlRelativeLayout = rlRelativeLayout;
    this.wbWebview = wbWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added separately below, so attachToParent set to
    // true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.browser_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. Breaking out of this block therefore leaves
    // id naming the first child not found, checked in the order progress bar, relative layout, web
    // view.
    missingId: {
      id = R.id.progressBrowserDialog;
      ProgressBar progressBrowserDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressBrowserDialog == null) {
        break missingId;
      }

      id = R.id.rl_relativeLayout;
      RelativeLayout rlRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRelativeLayout == null) {
        break missingId;
      }

      id = R.id.wb_webview;
      WebView wbWebview = ViewBindings.findChildViewById(rootView, id);
      if (wbWebview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new BrowserDialogBinding((LinearLayout) rootView, progressBrowserDialog,
          rlRelativeLayout, wbWebview);
    }
    // The resource name in the message identifies which of the three children is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
