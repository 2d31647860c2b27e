/*
 * Declares the data-binding type for the viewholder_ranked_match_participant layout, with five
 * typed view fields and a bindable Giocatore variable. The class is abstract and leaves setPlayer
 * to a subclass. Every static factory goes through ViewDataBinding with this layout id fixed:
 * inflateInternal for a new view tree, bind for an existing one. Overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;
import com.ns12.pickroll.model.Giocatore;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewholderRankedMatchParticipantBinding extends ViewDataBinding {
  @NonNull
  public final View circularLivelloPartitaDettaglio;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final AppCompatImageView txtvLeaveMatch;

  @NonNull
  public final TextView txtvPlayerName;

  @NonNull
  public final TextView valutazione;

  @Bindable
  protected Giocatore mPlayer;

  /**
   * _localFieldCount tells the superclass how many observable fields this binding tracks. The five
   * views arrive already resolved by the caller.
   */
  protected ViewholderRankedMatchParticipantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View circularLivelloPartitaDettaglio, CircleImageView image,
      AppCompatImageView txtvLeaveMatch, TextView txtvPlayerName, TextView valutazione) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularLivelloPartitaDettaglio = circularLivelloPartitaDettaglio;
    this.image = image;
    this.txtvLeaveMatch = txtvLeaveMatch;
    this.txtvPlayerName = txtvPlayerName;
    this.valutazione = valutazione;
  }

  /**
   * The implementing subclass stores the value in mPlayer, which getPlayer returns.
   */
  public abstract void setPlayer(@Nullable Giocatore player);

  @Nullable
  public Giocatore getPlayer() {
    return mPlayer;
  }

  @NonNull
  public static ViewholderRankedMatchParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of <code>inflate</code> is deprecated. Use
   * {@link ViewholderRankedMatchParticipantBinding#inflate(android.view.LayoutInflater,android.view.ViewGroup,boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewholderRankedMatchParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding object, attaching it to root
    // when attachToRoot is true. The cast relies on this layout resolving to this class.
    return ((ViewholderRankedMatchParticipantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_ranked_match_participant, root, attachToRoot, component));
  }

  @NonNull
  public static ViewholderRankedMatchParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of <code>inflate</code> is deprecated. Use
   * {@link ViewholderRankedMatchParticipantBinding#inflate(android.view.LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewholderRankedMatchParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent-derived layout params are produced
    // for the root.
    return ((ViewholderRankedMatchParticipantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_ranked_match_participant, null, false, component));
  }

  public static ViewholderRankedMatchParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of <code>bind</code> is deprecated. Use
   * {@link ViewholderRankedMatchParticipantBinding#bind(android.view.View)}
   */
  @Deprecated
  public static ViewholderRankedMatchParticipantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id to bind an existing view of that
    // layout, then casts the result to this type.
    return (ViewholderRankedMatchParticipantBinding)bind(component, view, R.layout.viewholder_ranked_match_participant);
  }
}
