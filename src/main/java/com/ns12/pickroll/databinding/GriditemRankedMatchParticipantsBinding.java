/*
 * Gives typed access to the griditem_ranked_match_participants layout, whose root is a CardView
 * holding one required TextView. Both inflate overloads end in bind, which looks the text view up
 * by id and throws at once if it is absent.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ns12.pickroll.R;

public final class GriditemRankedMatchParticipantsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtvRankedMatchParticipants1;

  private GriditemRankedMatchParticipantsBinding(@NonNull CardView rootView,
      @NonNull TextView txtvRankedMatchParticipants1) {
    this.rootView = rootView;
    this.txtvRankedMatchParticipants1 = txtvRankedMatchParticipants1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GriditemRankedMatchParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GriditemRankedMatchParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.griditem_ranked_match_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GriditemRankedMatchParticipantsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to the shared error path below instead of
    // returning.
    missingId: {
      id = R.id.txtv_ranked_match_participants_1;
      TextView txtvRankedMatchParticipants1 = ViewBindings.findChildViewById(rootView, id);
      if (txtvRankedMatchParticipants1 == null) {
        break missingId;
      }

      // The root is cast to CardView, so binding a root of any other type throws
      // ClassCastException.
      return new GriditemRankedMatchParticipantsBinding((CardView) rootView,
          txtvRankedMatchParticipants1);
    }
    // Turns the numeric id into its resource name so the exception names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
