/*
 * Holds typed references to the views of the fragment_photo_result_background layout and two
 * bindable variables, a CatItem and a PhotoResultBackgroundFragment. It also provides static
 * factories that build the binding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and that overload calls
 * inflateInternal or bind with this layout id. Subclasses implement setItem and setFragment, so
 * they decide which views each variable updates.
 */
package com.zenrirel.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrirel.camera.R;
import com.zenrirel.camera.data.change_bg.CatItem;
import com.zenrirel.camera.ui.change_bg.PhotoResultBackgroundFragment;
import com.xiaopo.flying.sticker.StickerView;

public abstract class FragmentPhotoResultBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageHuman;

  @NonNull
  public final ImageView imageSelected;

  @NonNull
  public final StickerView stickerView;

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
  protected PhotoResultBackgroundFragment mFragment;

  /**
   * Subclasses must pass the five views in this order. imageHuman and imageSelected share a type,
   * so swapping them would still compile and run against the wrong view.
   */
  protected FragmentPhotoResultBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnSave, ConstraintLayout container,
      ImageView imageHuman, ImageView imageSelected, StickerView stickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.container = container;
    this.imageHuman = imageHuman;
    this.imageSelected = imageSelected;
    this.stickerView = stickerView;
  }

  public abstract void setItem(@Nullable CatItem item);

  @Nullable
  public CatItem getItem() {
    return mItem;
  }

  public abstract void setFragment(@Nullable PhotoResultBackgroundFragment fragment);

  @Nullable
  public PhotoResultBackgroundFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentPhotoResultBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoResultBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoResultBackgroundBinding>inflateInternal(inflater, R.layout.fragment_photo_result_background, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoResultBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoResultBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentPhotoResultBackgroundBinding>inflateInternal(inflater, R.layout.fragment_photo_result_background, null, false, component);
  }

  public static FragmentPhotoResultBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoResultBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a fragment_photo_result_background layout.
    return (FragmentPhotoResultBackgroundBinding)bind(component, view, R.layout.fragment_photo_result_background);
  }
}
