/*
 * Abstract data-binding class for the bacheca_item layout that exposes the three views a Messaggio
 * fills and keeps the current Messaggio in mMessaggio. A subclass supplies setMessaggio and the
 * work of copying values into the views. The inflate and bind factories delegate to
 * ViewDataBinding, which creates the concrete binding registered for R.layout.bacheca_item; the
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.R;
import com.ns12.pickroll.model.Messaggio;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BachecaItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circularBachecaUtente;

  @NonNull
  public final TextView textUtenteBacheca;

  @NonNull
  public final TextView textView8;

  @Bindable
  protected Messaggio mMessaggio;

  protected BachecaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circularBachecaUtente, TextView textUtenteBacheca, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularBachecaUtente = circularBachecaUtente;
    this.textUtenteBacheca = textUtenteBacheca;
    this.textView8 = textView8;
  }

  /**
   * In BachecaItemBindingImpl this stores the value, marks it dirty and asks for a rebind, so the
   * views change on the next binding pass rather than at once.
   */
  public abstract void setMessaggio(@Nullable Messaggio messaggio);

  @Nullable
  public Messaggio getMessaggio() {
    return mMessaggio;
  }

  @NonNull
  public static BachecaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BachecaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding class registered for this layout id and returns it typed
    // as this class.
    return ViewDataBinding.<BachecaItemBinding>inflateInternal(inflater, R.layout.bacheca_item, root, attachToRoot, component);
  }

  @NonNull
  public static BachecaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BachecaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the item's root view is returned unattached.
    return ViewDataBinding.<BachecaItemBinding>inflateInternal(inflater, R.layout.bacheca_item, null, false, component);
  }

  public static BachecaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BachecaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the general type, hence the cast to this class.
    return (BachecaItemBinding)bind(component, view, R.layout.bacheca_item);
  }
}
