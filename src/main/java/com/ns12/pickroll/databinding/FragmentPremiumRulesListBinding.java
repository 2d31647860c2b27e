/*
 * Binds the premium rules list layout, whose root is a NestedScrollView holding one required
 * TextView. bind reuses the root as mainView and looks up txtv_premium_rules among the root's
 * descendants. If that view is absent, bind throws a NullPointerException naming the id.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ns12.pickroll.R;

public final class FragmentPremiumRulesListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView mainView;

  @NonNull
  public final TextView txtvPremiumRules;

  private FragmentPremiumRulesListBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView mainView, @NonNull TextView txtvPremiumRules) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.txtvPremiumRules = txtvPremiumRules;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumRulesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumRulesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_premium_rules_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumRulesListBinding bind(@NonNull View rootView) {
    // The root serves as mainView directly, because the descendant search never returns the root
    // itself. A root that is not a NestedScrollView fails here with ClassCastException, before any
    // lookup runs.
    NestedScrollView mainView = (NestedScrollView) rootView;

    // With a single required view, a plain if takes the place of a labeled block that breaks to a
    // shared throw.
    int id = R.id.txtv_premium_rules;
    TextView txtvPremiumRules = ViewBindings.findChildViewById(rootView, id);
    if (txtvPremiumRules == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and mainView are passed as the same object, so getRoot and mainView refer to one
    // view.
    return new FragmentPremiumRulesListBinding((NestedScrollView) rootView, mainView,
        txtvPremiumRules);
  }
}
