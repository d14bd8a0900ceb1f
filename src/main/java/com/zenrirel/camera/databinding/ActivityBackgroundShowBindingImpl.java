/*
 * Binds the background preview screen: bgImage shows the item's wmurl, and three clickable views
 * forward clicks to BackgroundShowActivity. The constructor collects the views through
 * mapBindings, creates one click callback per source id and calls invalidateAll, which schedules
 * the first executeBindings. setItem and setActivity store their value, set a dirty bit and
 * request a rebind. executeBindings takes and clears the bits under a lock and applies only the
 * parts they select. Clicks arrive in _internalCallbackOnClick carrying the source id given to
 * each callback.
 */
package com.zenrirel.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrirel.camera.R;

public class ActivityBackgroundShowBindingImpl extends ActivityBackgroundShowBinding implements com.zenrirel.camera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 5 and 6; mapBindings
        // fills slots 0 to 4 from the layout's tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_con, 5);
        sViewsWithIds.put(R.id.fullscreen_content_controls, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Source ids: 1 (mCallback6) goes to onClickBack, 2 (mCallback7, on btnVideo) to
     * onClickUnlock, and 3 (mCallback8, on btnSetBg) to onClickSetBg. These numbers must match the
     * cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityBackgroundShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots, indices 0 to 6, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBackgroundShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views.
        this.bgImage.setTag(null);
        this.btnBack.setTag(null);
        this.btnSetBg.setTag(null);
        this.btnVideo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.zenrirel.camera.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.zenrirel.camera.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.zenrirel.camera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone passes both the 0x5 and 0x4 tests in
                // executeBindings, so every binding is reapplied.
                mDirtyFlags = 0x4L;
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
        // Variable id 6 is the item and id 1 the activity; any other id is not handled and returns
        // false.
        if (6 == variableId) {
            setItem((com.zenrirel.camera.data.background.BGItem) variable);
        }
        else if (1 == variableId) {
            setActivity((com.zenrirel.camera.ui.background.BackgroundShowActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zenrirel.camera.data.background.BGItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.zenrirel.camera.ui.background.BackgroundShowActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No branch of executeBindings tests 0x2 on its own, because the click callbacks read
            // mActivity when the click happens, not at bind time.
            mDirtyFlags |= 0x2L;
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
            // Snapshot and reset under the lock: a setter that runs after this point sets its bit
            // again and gets its own pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrirel.camera.data.background.BGItem mItem = this.mItem;
        com.zenrirel.camera.ui.background.BackgroundShowActivity mActivity = this.mActivity;
        java.lang.String itemWmurl = null;

        // 0x5 means item (0x1) or initial (0x4). Example: a setItem after the first bind leaves
        // 0x1, and 0x1 & 0x5 = 0x1, so the image reloads; a setActivity alone leaves 0x2, and 0x2
        // & 0x5 = 0, so the image is left as is.
        if ((dirtyFlags & 0x5L) != 0) {



                if (mItem != null) {
                    // read item.wmurl
                    itemWmurl = mItem.getWmurl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item, itemWmurl stays null and is still passed to loadImage.
            com.zenrirel.camera.ui.binding.ImageViewAttrAdapter.loadImage(this.bgImage, itemWmurl);
        }
        // Listeners are attached only on the initial or invalidateAll pass, because the callback
        // objects never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnBack.setOnClickListener(mCallback6);
            this.btnSetBg.setOnClickListener(mCallback8);
            this.btnVideo.setOnClickListener(mCallback7);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean activityJavaLangObjectNull = false;
                com.zenrirel.camera.ui.background.BackgroundShowActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                // A click that arrives before an activity is set does nothing.
                if (activityJavaLangObjectNull) {



                    activity.onClickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean activityJavaLangObjectNull = false;
                com.zenrirel.camera.ui.background.BackgroundShowActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickUnlock();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean activityJavaLangObjectNull = false;
                com.zenrirel.camera.ui.background.BackgroundShowActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickSetBg();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
