/*
 * Binds the change-result screen, where the back button is the only view wired to code; it
 * forwards clicks to ChangeResultActivity.onClickBack. The constructor maps seven view slots,
 * creates a single click callback and calls invalidateAll to schedule the first executeBindings,
 * which attaches that listener. setActivity sets bit 0x2 and requests a rebind. executeBindings
 * clears the flags under a lock but acts only on the initial bit 0x4.
 */
package com.zenrirel.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrirel.camera.R;

public class ActivityChangeResultBindingImpl extends ActivityChangeResultBinding implements com.zenrirel.camera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are fixed for views with ids but no expressions; slot 0 is the root and
        // slot 1 the back button.
        sViewsWithIds.put(R.id.title_con, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.bottom_con, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityChangeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of slots, indices 0 to 6, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.btnBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenrirel.camera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial flag and the only bit that executeBindings tests.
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
        // The item is variable id 6 and the activity id 1; any other id returns false.
        if (6 == variableId) {
            setItem((com.zenrirel.camera.data.change_bg.CatItem) variable);
        }
        else if (1 == variableId) {
            setActivity((com.zenrirel.camera.ui.change_bg.ChangeResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the item; it sets no dirty bit, sends no property notification and requests no
     * rebind.
     */
    public void setItem(@Nullable com.zenrirel.camera.data.change_bg.CatItem Item) {
        this.mItem = Item;
    }
    public void setActivity(@Nullable com.zenrirel.camera.ui.change_bg.ChangeResultActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The activity is read at click time, so the rebind this requests changes no view;
            // executeBindings just clears the bit.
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
            // Snapshot and reset under the lock, so that a setter running during the pass sets its
            // bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrirel.camera.ui.change_bg.ChangeResultActivity mActivity = this.mActivity;
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnBack.setOnClickListener(mCallback1);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean activityJavaLangObjectNull = false;
        com.zenrirel.camera.ui.change_bg.ChangeResultActivity activity = mActivity;


        activityJavaLangObjectNull = (activity) != (null);
        // sourceId is not checked because mCallback1, with id 1, is the only callback; a click
        // before an activity is set does nothing.
        if (activityJavaLangObjectNull) {



            activity.onClickBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
