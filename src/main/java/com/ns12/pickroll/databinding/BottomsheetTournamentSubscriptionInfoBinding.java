/*
 * Holds typed references to the three child views of the bottomsheet_tournament_subscription_info
 * layout, with a CardView as root. The inflate overloads inflate the layout unattached, add it to
 * the parent only when asked, and hand the root to bind. bind finds each view by id in turn and
 * either returns a new binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ns12.pickroll.R;

public final class BottomsheetTournamentSubscriptionInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnExitTournament;

  @NonNull
  public final TextView txtvTournamentName;

  @NonNull
  public final TextView txtvTournamentStart;

  private BottomsheetTournamentSubscriptionInfoBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnExitTournament, @NonNull TextView txtvTournamentName,
      @NonNull TextView txtvTournamentStart) {
    this.rootView = rootView;
    this.btnExitTournament = btnExitTournament;
    this.txtvTournamentName = txtvTournamentName;
    this.txtvTournamentStart = txtvTournamentStart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetTournamentSubscriptionInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the card is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetTournamentSubscriptionInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false so the card itself, not the parent, reaches bind; if
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottomsheet_tournament_subscription_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetTournamentSubscriptionInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block with id still set to the view that was missing, so
    // the code after it can report that id.
    missingId: {
      id = R.id.btn_exit_tournament;
      // findChildViewById searches only beneath rootView, so the ids btn_exit_tournament and
      // txtv_tournament_start, also used by the tc marketing policy binding, resolve to this
      // layout's own views.
      AppCompatButton btnExitTournament = ViewBindings.findChildViewById(rootView, id);
      if (btnExitTournament == null) {
        break missingId;
      }

      id = R.id.txtv_tournament_name;
      TextView txtvTournamentName = ViewBindings.findChildViewById(rootView, id);
      if (txtvTournamentName == null) {
        break missingId;
      }

      id = R.id.txtv_tournament_start;
      TextView txtvTournamentStart = ViewBindings.findChildViewById(rootView, id);
      if (txtvTournamentStart == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a CardView.
      return new BottomsheetTournamentSubscriptionInfoBinding((CardView) rootView,
          btnExitTournament, txtvTournamentName, txtvTournamentStart);
    }
    // getResourceName gives a readable name, such as that of txtv_tournament_name, instead of a
    // bare number for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
