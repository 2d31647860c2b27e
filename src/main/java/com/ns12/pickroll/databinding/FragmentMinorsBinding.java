/*
 * Declares the typed view fields and two bindable variables for the fragment_minors layout, and
 * leaves pushing data into the views to a concrete subclass that implements the abstract setters.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_minors, which return an instance of a concrete
 * class. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * and the ones that take a component are deprecated.
 */
package com.ns12.pickroll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ns12.pickroll.R;
import com.ns12.pickroll.model.UserProfile;
import com.ns12.pickroll.profile.ProfileViewModel;
import com.ns12.pickroll.utility.customGauge.CustomGauge;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMinorsBinding extends ViewDataBinding {
  @NonNull
  public final View circularLivelloText;

  @NonNull
  public final NestedScrollView customScroll;

  @NonNull
  public final AppBarLayout firstAppbar;

  @NonNull
  public final TextView fraseValutazione;

  @NonNull
  public final Guideline guidaVerticale;

  @NonNull
  public final Guideline guidaVerticale2;

  @NonNull
  public final Guideline guidelineCerchi;

  @NonNull
  public final CircleImageView imageUserLivelloMinors;

  @NonNull
  public final ImageView optionsMinors;

  @NonNull
  public final CustomGauge progressLivelloMinors;

  @NonNull
  public final CustomGauge progressValutazioneMinors;

  @NonNull
  public final TabLayout tabsMinors;

  @NonNull
  public final TextView textviewLuogo;

  @NonNull
  public final TextView textviewNomeMinors;

  @NonNull
  public final TextView txtvTeammateShortName;

  @NonNull
  public final TextView valutazioneTextMinors;

  @NonNull
  public final View viewOrange;

  @NonNull
  public final ViewPager viewpagerMinors;

  @Bindable
  protected UserProfile mUserProfile;

  /**
   * Set only through setViewModel and null until a caller supplies one.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks, and
   * FragmentMinorsBindingImpl passes 0. _bindingComponent is the component given at inflate or
   * bind time.
   */
  protected FragmentMinorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circularLivelloText, NestedScrollView customScroll, AppBarLayout firstAppbar,
      TextView fraseValutazione, Guideline guidaVerticale, Guideline guidaVerticale2,
      Guideline guidelineCerchi, CircleImageView imageUserLivelloMinors, ImageView optionsMinors,
      CustomGauge progressLivelloMinors, CustomGauge progressValutazioneMinors,
      TabLayout tabsMinors, TextView textviewLuogo, TextView textviewNomeMinors,
      TextView txtvTeammateShortName, TextView valutazioneTextMinors, View viewOrange,
      ViewPager viewpagerMinors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularLivelloText = circularLivelloText;
    this.customScroll = customScroll;
    this.firstAppbar = firstAppbar;
    this.fraseValutazione = fraseValutazione;
    this.guidaVerticale = guidaVerticale;
    this.guidaVerticale2 = guidaVerticale2;
    this.guidelineCerchi = guidelineCerchi;
    this.imageUserLivelloMinors = imageUserLivelloMinors;
    this.optionsMinors = optionsMinors;
    this.progressLivelloMinors = progressLivelloMinors;
    this.progressValutazioneMinors = progressValutazioneMinors;
    this.tabsMinors = tabsMinors;
    this.textviewLuogo = textviewLuogo;
    this.textviewNomeMinors = textviewNomeMinors;
    this.txtvTeammateShortName = txtvTeammateShortName;
    this.valutazioneTextMinors = valutazioneTextMinors;
    this.viewOrange = viewOrange;
    this.viewpagerMinors = viewpagerMinors;
  }

  /**
   * Abstract so the concrete class decides what follows a change, such as marking the binding
   * dirty and requesting a rebind; the getter below only returns the stored field.
   */
  public abstract void setUserProfile(@Nullable UserProfile userProfile);

  @Nullable
  public UserProfile getUserProfile() {
    return mUserProfile;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout params and receives the view only when attachToRoot is true; the default
   * component is used.
   */
  @NonNull
  public static FragmentMinorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in a single step; component may be null.
    return ViewDataBinding.<FragmentMinorsBinding>inflateInternal(inflater, R.layout.fragment_minors, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMinorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent, so the returned root has no parent layout
    // params and is not attached.
    return ViewDataBinding.<FragmentMinorsBinding>inflateInternal(inflater, R.layout.fragment_minors, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, using the default component; the view must come
   * from fragment_minors, because that layout id is what is passed along.
   */
  public static FragmentMinorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMinorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected static ViewDataBinding.bind returns a ViewDataBinding, so the cast narrows it
    // to this type.
    return (FragmentMinorsBinding)bind(component, view, R.layout.fragment_minors);
  }
}
