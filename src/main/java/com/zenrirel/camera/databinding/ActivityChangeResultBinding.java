/*
 * Holds the views of the activity_change_result layout (tab bar, view pager, fragment container,
 * title and bottom bars) and two bindable variables, a CatItem and a ChangeResultActivity. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. The overloads that take no component argument use DataBindingUtil.getDefaultComponent(). The
 * setters are abstract, so ActivityChangeResultBindingImpl decides whether a change triggers a
 * rebind; the getters only return the protected fields.
 */
package com.zenrirel.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrirel.camera.R;
import com.zenrirel.camera.data.change_bg.CatItem;
import com.zenrirel.camera.ui.change_bg.ChangeResultActivity;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityChangeResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomCon;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout titleCon;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setItem and returned by getItem; null until a value is set.
   */
  @Bindable
  protected CatItem mItem;

  @Bindable
  protected ChangeResultActivity mActivity;

  /**
   * The subclass passes views it has already located, in the order the parameters list them;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityChangeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bottomCon, ImageView btnBack, FrameLayout fragmentContainer,
      TabLayout tabLayout, ConstraintLayout titleCon, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCon = bottomCon;
    this.btnBack = btnBack;
    this.fragmentContainer = fragmentContainer;
    this.tabLayout = tabLayout;
    this.titleCon = titleCon;
    this.viewPager = viewPager;
  }

  public abstract void setItem(@Nullable CatItem item);

  @Nullable
  public CatItem getItem() {
    return mItem;
  }

  public abstract void setActivity(@Nullable ChangeResultActivity activity);

  @Nullable
  public ChangeResultActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityChangeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, filling in the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns the inflated tree detached, so the caller must
    // add it to a window or parent itself.
    return (ActivityChangeResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_result, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityChangeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityChangeResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChangeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches a binding to a view already inflated from activity_change_result instead of
    // inflating again; the cast assumes the view came from that layout.
    return (ActivityChangeResultBinding)bind(bindingComponent, view, R.layout.activity_change_result);
  }
}
