/*
 * Binds the fragment_board_event_3x3 layout, rooted in a SwipeRefreshLayout, to typed fields for a
 * RecyclerView and three TextViews. bind resolves the children in declaration order, stops at the
 * first one missing and reports its resource name. When all are found, it hands them to the
 * private constructor. inflate only creates the view tree and feeds it to bind.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ns12.pickroll.R;

public final class FragmentBoardEvent3x3Binding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rclvBoard;

  /**
   * Refers to the same SwipeRefreshLayout as rootView, so both fields reach one view.
   */
  @NonNull
  public final SwipeRefreshLayout swptrfsh;

  @NonNull
  public final TextView txtvCategory;

  @NonNull
  public final TextView txtvEmptyBoard;

  @NonNull
  public final TextView txtvGroup;

  private FragmentBoardEvent3x3Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rclvBoard, @NonNull SwipeRefreshLayout swptrfsh,
      @NonNull TextView txtvCategory, @NonNull TextView txtvEmptyBoard,
      @NonNull TextView txtvGroup) {
    this.rootView = rootView;
    this.rclvBoard = rclvBoard;
    this.swptrfsh = swptrfsh;
    this.txtvCategory = txtvCategory;
    this.txtvEmptyBoard = txtvEmptyBoard;
    this.txtvGroup = txtvGroup;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoardEvent3x3Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and its root's layout
    // params are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoardEvent3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_board_event_3x3, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; addView on a null parent would throw, so
      // attachToParent true needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoardEvent3x3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.rclv_board;
      RecyclerView rclvBoard = ViewBindings.findChildViewById(rootView, id);
      if (rclvBoard == null) {
        break missingId;
      }

      // Taken by casting the root instead of by a lookup, so it cannot trigger the missing-view
      // path; a root of another type throws ClassCastException.
      SwipeRefreshLayout swptrfsh = (SwipeRefreshLayout) rootView;

      id = R.id.txtv_category;
      TextView txtvCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtvCategory == null) {
        break missingId;
      }

      id = R.id.txtv_empty_board;
      TextView txtvEmptyBoard = ViewBindings.findChildViewById(rootView, id);
      if (txtvEmptyBoard == null) {
        break missingId;
      }

      id = R.id.txtv_group;
      TextView txtvGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtvGroup == null) {
        break missingId;
      }

      return new FragmentBoardEvent3x3Binding((SwipeRefreshLayout) rootView, rclvBoard, swptrfsh,
          txtvCategory, txtvEmptyBoard, txtvGroup);
    }
    // Example: if txtv_category and txtv_empty_board are found but txtv_group is not, id ends as
    // R.id.txtv_group and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
