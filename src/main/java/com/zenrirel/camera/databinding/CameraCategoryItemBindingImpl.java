/*
 * mapBindings finds three views by tag: the root layout in slot 0, an ImageView in 1 and a
 * TextView in 2, all kept in private fields. setCameraCategoryItem sets bit 0x1 and invalidateAll
 * sets 0x2. When either is set, executeBindings reads the resource id and title from the item and
 * applies both together. All changes to the flags hold the lock on this, so requests made before a
 * pass are merged into one.
 */
package com.zenrirel.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows cameraCategoryItem's image resource in slot 1 and its title in slot 2.
 */
public class CameraCategoryItemBindingImpl extends CameraCategoryItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids in the layout; all three views are found by binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CameraCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, image, title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CameraCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the tag mapBindings used, as for the other views.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x2, so the next pass redraws both views from the current item.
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
        // 3 is cameraCategoryItem; other ids return false.
        if (3 == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setCameraCategoryItem((com.zenrirel.camera.data.takephoto.CameraCategoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCameraCategoryItem(@Nullable com.zenrirel.camera.data.takephoto.CameraCategoryItem CameraCategoryItem) {
        this.mCameraCategoryItem = CameraCategoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 matches the variable id accepted in setVariable.
        notifyPropertyChanged(3);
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
            // Flags set after this point wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrirel.camera.data.takephoto.CameraCategoryItem cameraCategoryItem = mCameraCategoryItem;
        // A null item leaves resource 0 (no image) and a null title.
        int cameraCategoryItemMInitResId = 0;
        java.lang.String cameraCategoryItemMTitle = null;

        // 0x3 is cameraCategoryItem (0x1) together with full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // Both getters are read only for a non-null item.
                if (cameraCategoryItem != null) {
                    // read cameraCategoryItem.mInitResId
                    cameraCategoryItemMInitResId = cameraCategoryItem.getMInitResId();
                    // read cameraCategoryItem.mTitle
                    cameraCategoryItemMTitle = cameraCategoryItem.getMTitle();
                }
        }
        // Example: setCameraCategoryItem alone gives flags 0x1; 0x1 & 0x3 = 0x1, so image and
        // title are both reapplied.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setImageResource(cameraCategoryItemMInitResId);
            // TextViewBindingAdapter.setText skips the update when the shown text already matches,
            // so reapplying the same title does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cameraCategoryItemMTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraCategoryItem
        flag 1 (0x2L): null
    flag mapping end*/
}
