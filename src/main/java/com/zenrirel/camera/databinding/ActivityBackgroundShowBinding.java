/*
 * Holds the views of the activity_background_show layout and two bindable variables, a BGItem and
 * a BackgroundShowActivity. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads that
 * take no component argument pass DataBindingUtil.getDefaultComponent(). The setters are abstract:
 * ActivityBackgroundShowBindingImpl stores the value and schedules the rebind, while the getters
 * here only read the protected fields.
 */
package com.zenrirel.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrirel.camera.R;
import com.zenrirel.camera.data.background.BGItem;
import com.zenrirel.camera.ui.background.BackgroundShowActivity;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityBackgroundShowBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView bgImage;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnSetBg;

  @NonNull
  public final LinearLayout btnVideo;

  @NonNull
  public final LinearLayout fullscreenContentControls;

  @NonNull
  public final ConstraintLayout titleCon;

  /**
   * Written by the subclass's setItem and returned by getItem; null until a value is set.
   */
  @Bindable
  protected BGItem mItem;

  @Bindable
  protected BackgroundShowActivity mActivity;

  /**
   * Receives views that the subclass has already located; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ActivityBackgroundShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView bgImage, ImageView btnBack, LinearLayout btnSetBg, LinearLayout btnVideo,
      LinearLayout fullscreenContentControls, ConstraintLayout titleCon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.btnBack = btnBack;
    this.btnSetBg = btnSetBg;
    this.btnVideo = btnVideo;
    this.fullscreenContentControls = fullscreenContentControls;
    this.titleCon = titleCon;
  }

  public abstract void setItem(@Nullable BGItem item);

  @Nullable
  public BGItem getItem() {
    return mItem;
  }

  public abstract void setActivity(@Nullable BackgroundShowActivity activity);

  @Nullable
  public BackgroundShowActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityBackgroundShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackgroundShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns the inflated tree detached, so the caller must
    // add it to a window or parent itself.
    return (ActivityBackgroundShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_background_show, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBackgroundShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackgroundShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the tree is added to root as well, and the returned binding still
    // refers to the layout's own root view.
    return (ActivityBackgroundShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_background_show, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBackgroundShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackgroundShowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches a binding to a view already inflated from activity_background_show instead of
    // inflating a new one; the cast assumes the view came from that layout.
    return (ActivityBackgroundShowBinding)bind(bindingComponent, view, R.layout.activity_background_show);
  }
}
