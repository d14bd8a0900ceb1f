/*
 * Exposes the rounded image view itemBg and the bgCatItem variable of background_cat_item. The
 * getter returns the last stored BGItem, and the abstract setter is implemented by the concrete
 * binding. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before calling their deprecated twins.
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
import com.zenrirel.camera.data.background.BGItem;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for R.layout.background_cat_item, one cell of the wallpaper grid: bgCatItem's icon
 * image in itemBg.
 */
public abstract class BackgroundCatItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView itemBg;

  /**
   * Set through setBgCatItem so the image is reloaded.
   */
  @Bindable
  protected BGItem mBgCatItem;

  /**
   * itemBg comes from the subclass and is final, so the view is fixed for the life of the binding.
   */
  protected BackgroundCatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView itemBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBg = itemBg;
  }

  /**
   * Implementations store the item, mark it dirty, notify property id 2 and request a rebind.
   */
  public abstract void setBgCatItem(@Nullable BGItem bgCatItem);

  @Nullable
  public BGItem getBgCatItem() {
    // Null until setBgCatItem is called.
    return mBgCatItem;
  }

  @NonNull
  public static BackgroundCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackgroundCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding for R.layout.background_cat_item under the given parent.
    return ViewDataBinding.<BackgroundCatItemBinding>inflateInternal(inflater, R.layout.background_cat_item, root, attachToRoot, component);
  }

  @NonNull
  public static BackgroundCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackgroundCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<BackgroundCatItemBinding>inflateInternal(inflater, R.layout.background_cat_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated background_cat_item layout.
   */
  public static BackgroundCatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackgroundCatItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding ViewDataBinding.bind returns for this layout id.
    return (BackgroundCatItemBinding)bind(component, view, R.layout.background_cat_item);
  }
}
