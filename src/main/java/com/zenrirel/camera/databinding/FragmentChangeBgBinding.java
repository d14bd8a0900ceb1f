/*
 * Holds typed references to the views of the fragment_change_bg layout and a bindable
 * ChangeBGFragment, and offers static factories that build the binding. Each inflate or bind
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. That overload hands this layout id to ViewDataBinding's inflateInternal
 * or bind. Subclasses implement setFragment, so the concrete class decides how a new fragment
 * reaches the views.
 */
package com.zenrirel.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrirel.camera.R;
import com.zenrirel.camera.ui.change_bg.ChangeBGFragment;
import com.google.android.material.tabs.TabLayout;
import com.mursaat.extendedtextview.AnimatedGradientTextView;
import com.youth.banner.Banner;

public abstract class FragmentChangeBgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintTitleChangeBg;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AnimatedGradientTextView textHome;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Starts null, and getFragment returns whatever a subclass last stored, so callers must allow
   * for null.
   */
  @Bindable
  protected ChangeBGFragment mFragment;

  /**
   * Subclasses pass the views in this exact order. _localFieldCount tells ViewDataBinding how many
   * observable fields it must track.
   */
  protected FragmentChangeBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintTitleChangeBg, Banner homeBanner, TabLayout tabLayout,
      AnimatedGradientTextView textHome, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleChangeBg = constraintTitleChangeBg;
    this.homeBanner = homeBanner;
    this.tabLayout = tabLayout;
    this.textHome = textHome;
    this.viewPager = viewPager;
  }

  public abstract void setFragment(@Nullable ChangeBGFragment fragment);

  @Nullable
  public ChangeBGFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentChangeBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeBgBinding>inflateInternal(inflater, R.layout.fragment_change_bg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentChangeBgBinding>inflateInternal(inflater, R.layout.fragment_change_bg, null, false, component);
  }

  public static FragmentChangeBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_change_bg layout, because bind resolves
    // the binding by that layout id.
    return (FragmentChangeBgBinding)bind(component, view, R.layout.fragment_change_bg);
  }
}
