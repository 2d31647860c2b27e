/*
 * Binds the layout_searchable_list layout, a search EditText and a RecyclerView list that are
 * inflated directly into a caller-given parent. inflate adds both views to that parent and then
 * binds against it, so the parent becomes the holder's root. bind requires both ids under the view
 * it gets.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ns12.pickroll.R;

public final class LayoutSearchableListBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is the parent the views were added to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText edtxSearch;

  @NonNull
  public final RecyclerView rcvItemList;

  private LayoutSearchableListBinding(@NonNull View rootView, @NonNull EditText edtxSearch,
      @NonNull RecyclerView rcvItemList) {
    this.rootView = rootView;
    this.edtxSearch = edtxSearch;
    this.rcvItemList = rcvItemList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a parent-taking inflate exists, since the layout's views must be added to an existing
   * parent.
   */
  @NonNull
  public static LayoutSearchableListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added to parent at this point. The search then starts from parent, so another
    // view in parent with the same id can be found first.
    inflater.inflate(R.layout.layout_searchable_list, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSearchableListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // edtx_search is checked first; if it is missing, rcv_item_list is never searched and the
      // message names edtx_search.
      id = R.id.edtx_search;
      EditText edtxSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtxSearch == null) {
        break missingId;
      }

      id = R.id.rcv_item_list;
      RecyclerView rcvItemList = ViewBindings.findChildViewById(rootView, id);
      if (rcvItemList == null) {
        break missingId;
      }

      // rootView is kept uncast, so any parent type works.
      return new LayoutSearchableListBinding(rootView, edtxSearch, rcvItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
