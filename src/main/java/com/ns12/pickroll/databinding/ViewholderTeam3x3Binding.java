/*
 * Collects the views of the viewholder_team_3x3 layout, rooted in a ConstraintLayout, into one
 * binding object with a field per required view. Instances are created either through inflate,
 * which builds the layout and calls bind, or through bind on a view the caller already inflated.
 * bind checks nine child ids in a fixed order, from card through txtv_team_name, and returns a new
 * binding only if each is found. The first miss ends the search and is reported by resource name
 * in a NullPointerException. The card here is a child found by id, not the root.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ns12.pickroll.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Classe usata per il binding della cella della lista delle squadre di 3x3
 */
public final class ViewholderTeam3x3Binding implements ViewBinding {
  /**
   * Stored after a cast in bind; getRoot exposes it with its ConstraintLayout type, so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child CardView found by id, distinct from the root.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView fabCaptain;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final CircleImageView imgvTeamLogo;

  /**
   * Kept as plain View, since bind accepts any view class for this id.
   */
  @NonNull
  public final View trasparenza;

  @NonNull
  public final AppCompatTextView txtvManage;

  @NonNull
  public final AppCompatTextView txtvTeamName;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private ViewholderTeam3x3Binding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull AppCompatTextView fabCaptain, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull CircleImageView imgvTeamLogo, @NonNull View trasparenza,
      @NonNull AppCompatTextView txtvManage, @NonNull AppCompatTextView txtvTeamName) {
    this.rootView = rootView;
    this.card = card;
    this.fabCaptain = fabCaptain;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imgvTeamLogo = imgvTeamLogo;
    this.trasparenza = trasparenza;
    this.txtvManage = txtvManage;
    this.txtvTeamName = txtvTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no container and no attachment.
   */
  @NonNull
  public static ViewholderTeam3x3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderTeam3x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root pointing at the newly inflated ConstraintLayout; attachment, if
    // wanted, happens just below.
    View root = inflater.inflate(R.layout.viewholder_team_3x3, parent, false);
    // Here parent must not be null, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a ConstraintLayout for the final cast to succeed, and it must
   * contain every listed id.
   */
  @NonNull
  public static ViewholderTeam3x3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label lets each failed lookup jump past the return to the error code with a single
    // break.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.fab_captain;
      AppCompatTextView fabCaptain = ViewBindings.findChildViewById(rootView, id);
      if (fabCaptain == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imgv_team_logo;
      CircleImageView imgvTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgvTeamLogo == null) {
        break missingId;
      }

      id = R.id.trasparenza;
      View trasparenza = ViewBindings.findChildViewById(rootView, id);
      if (trasparenza == null) {
        break missingId;
      }

      id = R.id.txtv_manage;
      AppCompatTextView txtvManage = ViewBindings.findChildViewById(rootView, id);
      if (txtvManage == null) {
        break missingId;
      }

      id = R.id.txtv_team_name;
      AppCompatTextView txtvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (txtvTeamName == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not as a missing-id message.
      return new ViewholderTeam3x3Binding((ConstraintLayout) rootView, card, fabCaptain, guideline1,
          guideline2, guideline3, imgvTeamLogo, trasparenza, txtvManage, txtvTeamName);
    }
    // Example: if guideline3 is missing, the first four lookups pass, id holds R.id.guideline3,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
