/*
 * Binds one notifiche_item row: a delete icon, date and time text, a circular user image from the
 * CircleImageView library, a separator and one more text view, plus a Notifica variable. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with R.layout.notifiche_item, and
 * bind wraps a view tree already inflated from that layout. Each row holds its own Notifica
 * through setNotifica, which a subclass implements, and getNotifica returns it so code such as a
 * delete click can read the row's item.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;
import com.ns12.pickroll.model.Notifica;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NotificheItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgvDeleteNotification;

  @NonNull
  public final TextView notificheData;

  @NonNull
  public final CircleImageView notificheImageUtente;

  @NonNull
  public final TextView notificheOra;

  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView textView7;

  /**
   * The Notifica for this row. It is null until setNotifica is called, so readers through
   * getNotifica must handle null.
   */
  @Bindable
  protected Notifica mNotifica;

  /**
   * Receives the row's views from the concrete binding, in alphabetical field order rather than
   * layout order.
   */
  protected NotificheItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgvDeleteNotification, TextView notificheData,
      CircleImageView notificheImageUtente, TextView notificheOra, TextView separator,
      TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgvDeleteNotification = imgvDeleteNotification;
    this.notificheData = notificheData;
    this.notificheImageUtente = notificheImageUtente;
    this.notificheOra = notificheOra;
    this.separator = separator;
    this.textView7 = textView7;
  }

  /**
   * A subclass decides whether storing the notification also schedules a rebind of the row's
   * views.
   */
  public abstract void setNotifica(@Nullable Notifica notifica);

  @Nullable
  public Notifica getNotifica() {
    // Returns the reference last stored, or null when no notification has been set.
    return mNotifica;
  }

  @NonNull
  public static NotificheItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificheItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For a list row, the parent is usually passed with attachToRoot false, so the row gets the
    // parent's layout parameters but the list adds it itself.
    return ViewDataBinding.<NotificheItemBinding>inflateInternal(inflater, R.layout.notifiche_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificheItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificheItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row has no layout parameters until a container adds it.
    return ViewDataBinding.<NotificheItemBinding>inflateInternal(inflater, R.layout.notifiche_item, null, false, component);
  }

  public static NotificheItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificheItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from notifiche_item, since the layout id picks the
    // binding class.
    return (NotificheItemBinding)bind(component, view, R.layout.notifiche_item);
  }
}
