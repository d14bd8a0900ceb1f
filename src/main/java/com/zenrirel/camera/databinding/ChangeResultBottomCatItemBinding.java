/*
 * Declares the typed view handle for one cell of the result screen's bottom list: the layout's
 * selected-mark image plus a catItem variable whose subclass pushes its icon into the cell.
 * Callers get an instance from an inflate overload, or attach one to an existing root through
 * bind, and then call setCatItem. The subclass records that change and schedules the image load.
 * Every overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component, so all paths end in the library's inflateInternal or bind
 * with this layout id.
 */
package com.zenrirel.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrirel.camera.R;
import com.zenrirel.camera.data.change_bg.CatItem;

/**
 * Binding for R.layout.change_result_bottom_cat_item, one cell of the result screen's bottom list:
 * catItem's icon image and the selected mark.
 */
public abstract class ChangeResultBottomCatItemBinding extends ViewDataBinding {
  /**
   * Taken from the view the subclass maps by id at construction and never reassigned, so it refers
   * to the same view for the binding's whole lifetime.
   */
  @NonNull
  public final AppCompatImageView imageSelected;

  /**
   * Set through setCatItem so the image is reloaded.
   */
  @Bindable
  protected CatItem mCatItem;

  protected ChangeResultBottomCatItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSelected = imageSelected;
  }

  public abstract void setCatItem(@Nullable CatItem catItem);

  @Nullable
  public CatItem getCatItem() {
    // Returns the last value passed to setCatItem, or null before the first call.
    return mCatItem;
  }

  @NonNull
  public static ChangeResultBottomCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach flag pass through unchanged; with attachToRoot true the
    // inflated tree is added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeResultBottomCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeResultBottomCatItemBinding>inflateInternal(inflater, R.layout.change_result_bottom_cat_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeResultBottomCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeResultBottomCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root stays unattached, so the caller must add
    // it to a container itself.
    return ViewDataBinding.<ChangeResultBottomCatItemBinding>inflateInternal(inflater, R.layout.change_result_bottom_cat_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated change_result_bottom_cat_item layout.
   */
  public static ChangeResultBottomCatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeResultBottomCatItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChangeResultBottomCatItemBinding)bind(component, view, R.layout.change_result_bottom_cat_item);
  }
}
