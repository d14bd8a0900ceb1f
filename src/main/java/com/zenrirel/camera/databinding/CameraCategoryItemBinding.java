/*
 * Holds the cameraCategoryItem variable of camera_category_item; the layout's views have no ids,
 * so none are exposed as fields. The getter returns the last stored item, and the abstract setter
 * is implemented by the concrete binding. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins.
 */
package com.zenrirel.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrirel.camera.R;
import com.zenrirel.camera.data.takephoto.CameraCategoryItem;

/**
 * Binding for R.layout.camera_category_item, one cell of the camera grid: image and title of
 * cameraCategoryItem.
 */
public abstract class CameraCategoryItemBinding extends ViewDataBinding {
  /**
   * Set through setCameraCategoryItem so the cell is rebound.
   */
  @Bindable
  protected CameraCategoryItem mCameraCategoryItem;

  /**
   * Takes no views; the subclass keeps the views it finds privately.
   */
  protected CameraCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item, set dirty bit 0x1, notify property id 3 and request a rebind.
   */
  public abstract void setCameraCategoryItem(@Nullable CameraCategoryItem cameraCategoryItem);

  @Nullable
  public CameraCategoryItem getCameraCategoryItem() {
    // Null until setCameraCategoryItem is called.
    return mCameraCategoryItem;
  }

  @NonNull
  public static CameraCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for R.layout.camera_category_item under the given parent.
    return ViewDataBinding.<CameraCategoryItemBinding>inflateInternal(inflater, R.layout.camera_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static CameraCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the view itself.
    return ViewDataBinding.<CameraCategoryItemBinding>inflateInternal(inflater, R.layout.camera_category_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated camera_category_item layout.
   */
  public static CameraCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding ViewDataBinding.bind returns for this layout id.
    return (CameraCategoryItemBinding)bind(component, view, R.layout.camera_category_item);
  }
}
