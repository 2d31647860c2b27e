/*
 * Holds direct references to six child views of the crea_partita layout, including its TabLayout
 * and ViewPager2, using plain view binding with no data variables. inflate builds the tree and
 * hands its root to bind, which looks each view up by id and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ns12.pickroll.R;

public final class CreaPartitaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton annullaPartita;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TabLayout tabsCrateGame;

  @NonNull
  public final Toolbar toolbarProfiloMod;

  @NonNull
  public final ViewPager2 vpagerCreateGame;

  private CreaPartitaBinding(@NonNull LinearLayout rootView, @NonNull ImageButton annullaPartita,
      @NonNull AppBarLayout appBar, @NonNull TextView editText, @NonNull TabLayout tabsCrateGame,
      @NonNull Toolbar toolbarProfiloMod, @NonNull ViewPager2 vpagerCreateGame) {
    this.rootView = rootView;
    this.annullaPartita = annullaPartita;
    this.appBar = appBar;
    this.editText = editText;
    this.tabsCrateGame = tabsCrateGame;
    this.toolbarProfiloMod = toolbarProfiloMod;
    this.vpagerCreateGame = vpagerCreateGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreaPartitaBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreaPartitaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params; attachToParent true
    // requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.crea_partita, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreaPartitaBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this labeled block leaves id
    // holding the missing view's id. Lookups run in a fixed order: with both tabs_crate_game and
    // vpager_create_game absent, the error names tabs_crate_game.
    missingId: {
      id = R.id.annullaPartita;
      ImageButton annullaPartita = ViewBindings.findChildViewById(rootView, id);
      if (annullaPartita == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tabs_crate_game;
      TabLayout tabsCrateGame = ViewBindings.findChildViewById(rootView, id);
      if (tabsCrateGame == null) {
        break missingId;
      }

      id = R.id.toolbarProfiloMod;
      Toolbar toolbarProfiloMod = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfiloMod == null) {
        break missingId;
      }

      id = R.id.vpager_create_game;
      ViewPager2 vpagerCreateGame = ViewBindings.findChildViewById(rootView, id);
      if (vpagerCreateGame == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root itself must be a LinearLayout or the
      // cast throws ClassCastException.
      return new CreaPartitaBinding((LinearLayout) rootView, annullaPartita, appBar, editText,
          tabsCrateGame, toolbarProfiloMod, vpagerCreateGame);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
