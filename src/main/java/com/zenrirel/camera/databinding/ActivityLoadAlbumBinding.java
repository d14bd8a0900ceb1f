/*
 * Holds the views of the activity_load_album layout (back button, ring progress indicator, middle
 * container and target image) and one bindable variable, the LoadAlbumActivity. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent(). setActivity is
 * abstract, and ActivityLoadAlbumBindingImpl stores the value and schedules the rebind.
 */
package com.zenrirel.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrirel.camera.R;
import com.zenrirel.camera.ui.change_bg.LoadAlbumActivity;
import com.ldoublem.loadingviewlib.view.LVRingProgress;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityLoadAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LVRingProgress lvRingp;

  @NonNull
  public final ConstraintLayout midCon;

  @NonNull
  public final RoundedImageView targetImage;

  /**
   * Written by the subclass's setActivity and returned by getActivity; null until a value is set.
   */
  @Bindable
  protected LoadAlbumActivity mActivity;

  /**
   * Receives views the subclass has already located; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected ActivityLoadAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, LVRingProgress lvRingp, ConstraintLayout midCon,
      RoundedImageView targetImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.lvRingp = lvRingp;
    this.midCon = midCon;
    this.targetImage = targetImage;
  }

  public abstract void setActivity(@Nullable LoadAlbumActivity activity);

  @Nullable
  public LoadAlbumActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLoadAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false leaves the inflated tree detached, for the caller to
    // add.
    return (ActivityLoadAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_load_album, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityLoadAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityLoadAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_load_album, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoadAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadAlbumBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches a binding to a view already inflated from activity_load_album; the cast assumes the
    // view came from that layout.
    return (ActivityLoadAlbumBinding)bind(bindingComponent, view, R.layout.activity_load_album);
  }
}
