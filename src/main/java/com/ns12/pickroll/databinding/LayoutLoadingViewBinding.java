/*
 * Binds the layout_loading_view layout, whose views are inflated straight into a caller-given
 * parent rather than under a root of their own. inflate adds the views to that parent, then binds
 * against the parent, so the parent becomes this holder's root. bind needs both loading_view and
 * prgsb_loading under the given view.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ns12.pickroll.R;

public final class LayoutLoadingViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the views were inflated into, not a
   * view of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final ProgressBar prgsbLoading;

  private LayoutLoadingViewBinding(@NonNull View rootView, @NonNull FrameLayout loadingView,
      @NonNull ProgressBar prgsbLoading) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.prgsbLoading = prgsbLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, since the layout's views need a parent to be added to.
   */
  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent directly, and the search then starts
    // from parent. If parent already holds another view with one of these ids, findChildViewById
    // may return that view instead.
    inflater.inflate(R.layout.layout_loading_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.prgsb_loading;
      ProgressBar prgsbLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgsbLoading == null) {
        break missingId;
      }

      // rootView is kept uncast, unlike the other holders, because the root may be any kind of
      // view.
      return new LayoutLoadingViewBinding(rootView, loadingView, prgsbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
