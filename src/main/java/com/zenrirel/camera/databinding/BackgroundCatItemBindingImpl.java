/*
 * mapBindings fills two slots found by tag: the root frame in 0, and the rounded image in 1, which
 * becomes itemBg. setBgCatItem sets bit 0x1 and invalidateAll sets 0x2; executeBindings acts when
 * either is set, reading getIconimg from the item and handing it to
 * ImageViewAttrAdapter.loadImage. The flags are read and cleared under the lock on this, so
 * several requests before a pass lead to one load.
 */
package com.zenrirel.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Loads bgCatItem's iconimg into itemBg (slot 1, found by tag).
 */
public class BackgroundCatItemBindingImpl extends BackgroundCatItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id, so every view is found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BackgroundCatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BackgroundCatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        // Clears the tag used to find itemBg.
        this.itemBg.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, so the next pass reloads the image whatever item is
                // set.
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
        // 2 is bgCatItem; other ids return false.
        if (2 == variableId) {
            // A value that is not a BGItem makes this cast throw ClassCastException.
            setBgCatItem((com.zenrirel.camera.data.background.BGItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBgCatItem(@Nullable com.zenrirel.camera.data.background.BGItem BgCatItem) {
        this.mBgCatItem = BgCatItem;
        synchronized(this) {
            // OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 matches the variable id setVariable accepts.
        notifyPropertyChanged(2);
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
            // Clearing inside the lock means a setBgCatItem during the pass sets a bit for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrirel.camera.data.background.BGItem bgCatItem = mBgCatItem;
        // Stays null when bgCatItem is null, and loadImage then clears the image.
        java.lang.String bgCatItemIconimg = null;

        // 0x3 is bgCatItem (0x1) together with full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (bgCatItem != null) {
                    // read bgCatItem.iconimg
                    bgCatItemIconimg = bgCatItem.getIconimg();
                }
        }
        // Example: after setBgCatItem alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // image loads; a pass with flags 0 loads nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            // Called on every dirty pass, even when the icon string has not changed.
            com.zenrirel.camera.ui.binding.ImageViewAttrAdapter.loadImage(this.itemBg, bgCatItemIconimg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bgCatItem
        flag 1 (0x2L): null
    flag mapping end*/
}
