/*
 * Gives the bottom fragment's layout a typed handle to its one list view, rvCatList, and binds no
 * variables. Each overload that lacks a component argument forwards to its deprecated counterpart
 * with DataBindingUtil's default component. So inflate ends in inflateInternal and bind in the
 * library's bind, both with this layout id. The concrete subclass supplies the list view when it
 * maps the inflated tree.
 */
package com.zenrirel.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrirel.camera.R;

/**
 * Binding for R.layout.change_result_bottom_fragment: the list view, no variables.
 */
public abstract class ChangeResultBottomFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCatList;

  protected ChangeResultBottomFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCatList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here from the subclass's mapped views and never changed afterward.
    this.rvCatList = rvCatList;
  }

  @NonNull
  public static ChangeResultBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; with attachToRoot true the inflated tree is
    // added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeResultBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeResultBottomFragmentBinding>inflateInternal(inflater, R.layout.change_result_bottom_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeResultBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeResultBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout attributes have no parent to
    // resolve against, and the caller must attach the root itself.
    return ViewDataBinding.<ChangeResultBottomFragmentBinding>inflateInternal(inflater, R.layout.change_result_bottom_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated change_result_bottom_fragment layout.
   */
  public static ChangeResultBottomFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeResultBottomFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChangeResultBottomFragmentBinding)bind(component, view, R.layout.change_result_bottom_fragment);
  }
}
