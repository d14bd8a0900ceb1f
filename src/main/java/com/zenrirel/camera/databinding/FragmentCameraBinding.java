/*
 * Gives the camera fragment's layout a typed handle to its one list view, rvCatList, and binds no
 * variables. Overloads without a component argument forward to their deprecated counterparts using
 * DataBindingUtil's default component. Every path ends in inflateInternal or the library's bind
 * with this layout id. The subclass supplies the list when it maps the inflated tree.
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
 * Binding for R.layout.fragment_camera: the list view, no variables.
 */
public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCatList;

  protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCatList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the subclass's mapped array and never reassigned.
    this.rvCatList = rvCatList;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned root in a container.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_camera layout.
   */
  public static FragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
  }
}
