/*
 * Holds typed references to the three child views of the bottomsheet_ask_tc_marketing_policy
 * layout, whose root must be a CardView. inflate inflates without attaching, adds the root to the
 * parent by hand if asked, and then calls bind. bind resolves each view by id in order and either
 * builds the object or throws a NullPointerException that names the first id not found.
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

public final class BottomsheetAskTcMarketingPolicyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnExitTournament;

  @NonNull
  public final TextView txtvTitle;

  @NonNull
  public final TextView txtvTournamentStart;

  private BottomsheetAskTcMarketingPolicyBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnExitTournament, @NonNull TextView txtvTitle,
      @NonNull TextView txtvTournamentStart) {
    this.rootView = rootView;
    this.btnExitTournament = btnExitTournament;
    this.txtvTitle = txtvTitle;
    this.txtvTournamentStart = txtvTournamentStart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetAskTcMarketingPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAskTcMarketingPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false so the card itself is returned for bind; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottomsheet_ask_tc_marketing_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAskTcMarketingPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out while id still holds the missing id, which the error message
    // below then names.
    missingId: {
      id = R.id.btn_exit_tournament;
      AppCompatButton btnExitTournament = ViewBindings.findChildViewById(rootView, id);
      if (btnExitTournament == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      id = R.id.txtv_tournament_start;
      TextView txtvTournamentStart = ViewBindings.findChildViewById(rootView, id);
      if (txtvTournamentStart == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // root is not a CardView.
      return new BottomsheetAskTcMarketingPolicyBinding((CardView) rootView, btnExitTournament,
          txtvTitle, txtvTournamentStart);
    }
    // Turns the numeric id into its resource name for the message, for example the name of
    // txtv_title when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
