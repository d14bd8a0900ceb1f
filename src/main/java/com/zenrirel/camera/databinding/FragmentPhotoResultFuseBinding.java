/*
 * Holds typed references to the views of the fragment_photo_result_fuse layout and two bindable
 * variables, a CatItem and a PhotoResultFuseFragment. It also provides static factories that build
 * the binding. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one, and that overload calls inflateInternal or bind with this layout id.
 * Subclasses implement setItem and setFragment, so they decide which views react to each variable.
 */
package com.zenrirel.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrirel.camera.R;
import com.zenrirel.camera.data.change_bg.CatItem;
import com.zenrirel.camera.ui.change_bg.PhotoResultFuseFragment;
import com.github.mmin18.widget.RealtimeBlurView;

public abstract class FragmentPhotoResultFuseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * A ConstraintLayout rather than a button widget, yet it is the view that receives the click
   * listener in the concrete binding.
   */
  @NonNull
  public final ConstraintLayout btnVideo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RealtimeBlurView imageBlur;

  @NonNull
  public final ImageView imageSelected;

  @NonNull
  public final AppCompatImageView ok;

  @NonNull
  public final ConstraintLayout resultHint;

  /**
   * Starts null, and getItem returns whatever a subclass last stored without checking it.
   */
  @Bindable
  protected CatItem mItem;

  /**
   * Starts null, and getFragment returns whatever a subclass last stored, so callers must allow
   * for null.
   */
  @Bindable
  protected PhotoResultFuseFragment mFragment;

  /**
   * Subclasses must pass the seven views in this order. btnVideo, container and resultHint share a
   * type, so swapping two of them would still compile and bind the wrong view.
   */
  protected FragmentPhotoResultFuseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnSave, ConstraintLayout btnVideo,
      ConstraintLayout container, RealtimeBlurView imageBlur, ImageView imageSelected,
      AppCompatImageView ok, ConstraintLayout resultHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnVideo = btnVideo;
    this.container = container;
    this.imageBlur = imageBlur;
    this.imageSelected = imageSelected;
    this.ok = ok;
    this.resultHint = resultHint;
  }

  public abstract void setItem(@Nullable CatItem item);

  @Nullable
  public CatItem getItem() {
    return mItem;
  }

  public abstract void setFragment(@Nullable PhotoResultFuseFragment fragment);

  @Nullable
  public PhotoResultFuseFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentPhotoResultFuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoResultFuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoResultFuseBinding>inflateInternal(inflater, R.layout.fragment_photo_result_fuse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoResultFuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoResultFuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached until the caller adds
    // it.
    return ViewDataBinding.<FragmentPhotoResultFuseBinding>inflateInternal(inflater, R.layout.fragment_photo_result_fuse, null, false, component);
  }

  public static FragmentPhotoResultFuseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoResultFuseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a fragment_photo_result_fuse layout.
    return (FragmentPhotoResultFuseBinding)bind(component, view, R.layout.fragment_photo_result_fuse);
  }
}
