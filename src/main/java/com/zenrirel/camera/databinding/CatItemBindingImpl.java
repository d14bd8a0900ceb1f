/*
 * mapBindings finds two views by tag, the root frame in slot 0 and an ImageView in slot 1, both
 * private. setCatItem sets bit 0x1 and invalidateAll sets 0x2; executeBindings runs its one step
 * when either is set, passing the item's icon string to ImageViewAttrAdapter.loadImage. Flags
 * change only under the lock on this, so several setCatItem calls before a pass are merged into
 * one load with the last item.
 */
package com.zenrirel.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Loads catItem's iconimg into the image of slot 1.
 */
public class CatItemBindingImpl extends CatItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids in the layout, so both views are found by binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public CatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the tag mapBindings used to find the image.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x2; the next pass reloads the image from whatever item is set, or
                // null.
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
        // 4 is catItem; other ids return false.
        if (4 == variableId) {
            // A value that is not a CatItem makes this cast throw ClassCastException.
            setCatItem((com.zenrirel.camera.data.change_bg.CatItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCatItem(@Nullable com.zenrirel.camera.data.change_bg.CatItem CatItem) {
        this.mCatItem = CatItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 4 matches the variable id setVariable accepts.
        notifyPropertyChanged(4);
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
            // A setCatItem during the pass sets a bit after this clear and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrirel.camera.data.change_bg.CatItem catItem = mCatItem;
        // Stays null when catItem is null, and loadImage then clears the image.
        java.lang.String catItemIconimg = null;

        // 0x3 is catItem (0x1) together with full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (catItem != null) {
                    // read catItem.iconimg
                    catItemIconimg = catItem.getIconimg();
                }
        }
        // Example: invalidateAll gives 0x2, and 0x2 & 0x3 is nonzero, so the image loads even with
        // no item set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zenrirel.camera.ui.binding.ImageViewAttrAdapter.loadImage(this.mboundView1, catItemIconimg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): catItem
        flag 1 (0x2L): null
    flag mapping end*/
}
