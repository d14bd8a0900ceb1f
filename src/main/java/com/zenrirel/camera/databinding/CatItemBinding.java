/*
 * Holds the catItem variable of cat_item; its views have no ids and are not exposed. The getter
 * returns the last stored item, and the abstract setter is implemented by the concrete binding.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * twins.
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
import com.zenrirel.camera.data.change_bg.CatItem;

/**
 * Binding for R.layout.cat_item, one cell of a background category: catItem's icon image.
 */
public abstract class CatItemBinding extends ViewDataBinding {
  /**
   * Set through setCatItem so the image is reloaded.
   */
  @Bindable
  protected CatItem mCatItem;

  /**
   * No view arguments; the subclass keeps the image view privately.
   */
  protected CatItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item, set bit 0x1, notify property id 4 and request a rebind.
   */
  public abstract void setCatItem(@Nullable CatItem catItem);

  @Nullable
  public CatItem getCatItem() {
    // Null until setCatItem is called.
    return mCatItem;
  }

  @NonNull
  public static CatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for R.layout.cat_item under the given parent.
    return ViewDataBinding.<CatItemBinding>inflateInternal(inflater, R.layout.cat_item, root, attachToRoot, component);
  }

  @NonNull
  public static CatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<CatItemBinding>inflateInternal(inflater, R.layout.cat_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated cat_item layout.
   */
  public static CatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding ViewDataBinding.bind returns for this layout id.
    return (CatItemBinding)bind(component, view, R.layout.cat_item);
  }
}
