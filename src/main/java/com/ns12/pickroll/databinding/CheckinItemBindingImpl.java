/*
 * Fills a check-in row from a CheckinHome: score, date, distance and the user picture, plus a
 * joined name and surname and a localized check-in phrase followed by the structure name.
 * setCheckin stores the value and sets dirty bit 0x1, and invalidateAll sets 0x2. When either bit
 * is set, executeBindings reads the getters once, builds the two joined strings and writes six
 * views. The constructor maps 16 view slots and starts with a full refresh.
 */
package com.ns12.pickroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;
import com.ns12.pickroll.model.CheckinHome;

public class CheckinItemBindingImpl extends CheckinItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 7 to 15 hold views known only by id, after the bound views in slots 0 to 6. Together
    // they make the 16 slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.trasparenza, 7);
    sViewsWithIds.put(R.id.card, 8);
    sViewsWithIds.put(R.id.guideline2, 9);
    sViewsWithIds.put(R.id.image_orario, 10);
    sViewsWithIds.put(R.id.image_distanza, 11);
    sViewsWithIds.put(R.id.guideline1, 12);
    sViewsWithIds.put(R.id.guideline3, 13);
    sViewsWithIds.put(R.id.raggiungilo, 14);
    sViewsWithIds.put(R.id.navigazione, 15);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public CheckinItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private CheckinItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass's alphabetical parameter order, not slot order. For example,
    // the card in slot 8 comes first, while the root in slot 0 is kept in its own field.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    // Only the views with bound values, plus the root, carry layout tags to clear.
    this.circularLivelloText.setTag(null);
    this.imageUtente.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textDate.setTag(null);
    this.textDistance.setTag(null);
    this.textStructure.setTag(null);
    this.txtvTournamentName.setTag(null);
    setRootTag(root);
    // Needs every field assigned first, because the pass it schedules writes to them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the checkin variable, matching the id that setCheckin notifies. Any other id returns
    // false.
    if (2 == variableId) {
      setCheckin((com.ns12.pickroll.model.CheckinHome) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCheckin(@Nullable CheckinHome Checkin) {
    this.mCheckin = Checkin;
    synchronized(this) {
      // OR-ing preserves a pending full-refresh bit 0x2.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock lets a concurrent setCheckin schedule its own
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ns12.pickroll.model.CheckinHome checkin = mCheckin;
    java.lang.String checkinFattoStructureName = null;
    java.lang.String checkinScore = null;
    java.lang.String checkinProfilePic = null;
    java.lang.String checkinDistance = null;
    java.lang.String checkinDate = null;
    java.lang.String checkinNameSurname = null;
    java.lang.String checkinSurname = null;
    java.lang.String checkinStructureName = null;
    java.lang.String checkinName = null;

    // Mask 0x3 covers the checkin bit and the full-refresh bit.
    if ((dirtyFlags & 0x3L) != 0) {



      // Each getter is called once per pass. With a null checkin every value stays null.
      if (checkin != null) {
        // read checkin.date
        checkinDate = checkin.getDate();
        // read checkin.surname
        checkinSurname = checkin.getSurname();
        // read checkin.structureName
        checkinStructureName = checkin.getStructureName();
        // read checkin.distance
        checkinDistance = checkin.getDistance();
        // read checkin.profilePic
        checkinProfilePic = checkin.getProfilePic();
        // read checkin.score
        checkinScore = checkin.getScore();
        // read checkin.name
        checkinName = checkin.getName();
      }

      java.lang.String spaceSurname = " " + checkinSurname;
      java.lang.String spaceStructureName = " " + checkinStructureName;
      // The joined name is built only when a name exists. For example, name "A" and surname "B"
      // give "A B", while a null name leaves the text null.
      if (checkinName != null) {
        checkinNameSurname = checkinName.concat(spaceSurname);
      }
      // The prefix comes from the checkin_fatto string resource, so it follows the device locale.
      // The structure name is appended after a single space.
      checkinFattoStructureName = this.txtvTournamentName.getResources().getString(R.string.checkin_fatto).concat(spaceStructureName);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The text adapter skips the write when the new text equals what the view already shows.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circularLivelloText, checkinScore);
      com.ns12.pickroll.home.ui.ImageBindingAdapter.setImageUrl(this.imageUtente, checkinProfilePic);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, checkinDate);
      // Unlike the adapter calls around it, this sets the distance text directly on every pass.
      this.textDistance.setText(checkinDistance);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStructure, checkinNameSurname);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtvTournamentName, checkinFattoStructureName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
