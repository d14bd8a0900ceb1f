/*
 * Binds the album-loading screen, where the only bound behaviour is the back button forwarding to
 * LoadAlbumActivity.onClickBack. The constructor maps five view slots, creates one click callback
 * and calls invalidateAll. Its bit 0x2 makes the first executeBindings attach that listener.
 * setActivity sets bit 0x1 and requests a rebind, but executeBindings tests only 0x2, because the
 * callback reads mActivity when the click happens.
 */
package com.zenrirel.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrirel.camera.R;

public class ActivityLoadAlbumBindingImpl extends ActivityLoadAlbumBinding implements com.zenrirel.camera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are fixed for views with ids and no expressions; slot 0 is the root and
        // slot 1 the back button.
        sViewsWithIds.put(R.id.mid_con, 2);
        sViewsWithIds.put(R.id.lv_ringp, 3);
        sViewsWithIds.put(R.id.target_image, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityLoadAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoadAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ldoublem.loadingviewlib.view.LVRingProgress) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            );
        this.btnBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zenrirel.camera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // On this screen the initial flag is 0x2, not 0x4, because only one variable bit
                // (0x1) comes before it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the activity, is accepted; any other id returns false.
        if (1 == variableId) {
            setActivity((com.zenrirel.camera.ui.change_bg.LoadAlbumActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.zenrirel.camera.ui.change_bg.LoadAlbumActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so that a setter running during the pass sets its
            // bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrirel.camera.ui.change_bg.LoadAlbumActivity mActivity = this.mActivity;
        // After a setActivity alone the flags are 0x1, and 0x1 & 0x2 = 0, so the listener is not
        // attached again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBack.setOnClickListener(mCallback2);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean activityJavaLangObjectNull = false;
        com.zenrirel.camera.ui.change_bg.LoadAlbumActivity activity = mActivity;


        activityJavaLangObjectNull = (activity) != (null);
        // A click before an activity is set does nothing; sourceId is not checked because id 1 is
        // the only callback.
        if (activityJavaLangObjectNull) {



            activity.onClickBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
