/*
 * Concrete binding for fragment_photo_result_fuse. It fills the base class's view fields from an
 * index array, loads the current item's bgimg into imageSelected, and routes clicks on btnVideo to
 * the fragment's clickUnlock. btnSave gets no listener here. Setters and invalidateAll set bits in
 * mDirtyFlags under the lock and then request a rebind. executeBindings takes and clears the bits
 * and reruns only what they cover. Bit 0x1 marks the item, 0x2 the fragment, and 0x4 a full
 * rebind.
 */
package com.zenrirel.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrirel.camera.R;

public class FragmentPhotoResultFuseBindingImpl extends FragmentPhotoResultFuseBinding implements com.zenrirel.camera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 (root, imageSelected, btnVideo) have no entry here. They are located
        // without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.image_blur, 4);
        sViewsWithIds.put(R.id.result_hint, 5);
        sViewsWithIds.put(R.id.ok, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentPhotoResultFuseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root, imageSelected, btnVideo, and the five id-bearing views in slots 3 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoResultFuseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. btnSave comes from slot 7
        // and btnVideo from slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.btnVideo.setTag(null);
        this.imageSelected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.zenrirel.camera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers both the listener and the image load, so it replaces the
                // other bits instead of adding to them.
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
        // Id 6 sets the item and id 5 sets the fragment. Any other id returns false.
        if (6 == variableId) {
            setItem((com.zenrirel.camera.data.change_bg.CatItem) variable);
        }
        else if (5 == variableId) {
            setFragment((com.zenrirel.camera.ui.change_bg.PhotoResultFuseFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zenrirel.camera.data.change_bg.CatItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setFragment(@Nullable com.zenrirel.camera.ui.change_bg.PhotoResultFuseFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is outside both masks in executeBindings, so a new fragment changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        // Copying and clearing under the lock keeps any bits a concurrent setter adds for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrirel.camera.data.change_bg.CatItem item = mItem;
        String itemBgimgAndroidxDatabindingViewDataBindingSafeUnboxGetBgimg = null;
        com.zenrirel.camera.ui.change_bg.PhotoResultFuseFragment fragment = mFragment;

        // Mask 0x5 covers a new item or a full rebind. Example: right after construction the flags
        // are 0x4, and 0x4 & 0x5 = 0x4, so with no item yet a null string is loaded. A later
        // setItem leaves 0x1, which reloads only the image.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.bgimg
                    itemBgimgAndroidxDatabindingViewDataBindingSafeUnboxGetBgimg = item.getBgimg();
                }
        }
        // Only a full rebind re-attaches the listener. An item or fragment change alone leaves it
        // in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnVideo.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.zenrirel.camera.ui.binding.ImageViewAttrAdapter.loadImage(this.imageSelected, itemBgimgAndroidxDatabindingViewDataBindingSafeUnboxGetBgimg);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.zenrirel.camera.ui.change_bg.PhotoResultFuseFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // Reading mFragment once keeps the check and the call on one reference. A click with no
        // fragment does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.clickUnlock();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
