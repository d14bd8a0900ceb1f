/*
 * Concrete binding for fragment_photo_result_background. It fills the base class's view fields
 * from an index array, loads the current item's bgimg into imageSelected, and routes clicks on
 * btnSave to the fragment's onClickSave. Setters and invalidateAll set bits in mDirtyFlags under
 * the lock and then request a rebind. executeBindings takes and clears the bits and reruns only
 * the work they cover. Bit 0x1 marks the item, 0x2 the fragment, and 0x4 a full rebind.
 */
package com.zenrirel.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrirel.camera.R;

public class FragmentPhotoResultBackgroundBindingImpl extends FragmentPhotoResultBackgroundBinding implements com.zenrirel.camera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 (root, imageSelected, btnSave) have no entry here. They are located without
        // an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.sticker_view, 4);
        sViewsWithIds.put(R.id.image_human, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentPhotoResultBackgroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, imageSelected, btnSave, container, stickerView and imageHuman.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoResultBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. btnSave is slot 2, and
        // imageSelected is slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.xiaopo.flying.sticker.StickerView) bindings[4]
            );
        this.btnSave.setTag(null);
        this.imageSelected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.zenrirel.camera.generated.callback.OnClickListener(this, 1);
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
        // Id 6 sets the item and id 5 sets the fragment. Any other id is reported as not set.
        if (6 == variableId) {
            setItem((com.zenrirel.camera.data.change_bg.CatItem) variable);
        }
        else if (5 == variableId) {
            setFragment((com.zenrirel.camera.ui.change_bg.PhotoResultBackgroundFragment) variable);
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
    public void setFragment(@Nullable com.zenrirel.camera.ui.change_bg.PhotoResultBackgroundFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 falls outside both masks in executeBindings, so a new fragment updates no
            // view.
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
        com.zenrirel.camera.ui.change_bg.PhotoResultBackgroundFragment fragment = mFragment;

        // Mask 0x5 covers a new item or a full rebind. Example: setItem alone leaves 0x1, and 0x1
        // & 0x5 = 0x1, so the image reloads while the listener bit 0x4 stays untouched.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null item leaves the string null, and that null is still passed to loadImage.
                if (item != null) {
                    // read item.bgimg
                    itemBgimgAndroidxDatabindingViewDataBindingSafeUnboxGetBgimg = item.getBgimg();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSave.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.zenrirel.camera.ui.binding.ImageViewAttrAdapter.loadImage(this.imageSelected, itemBgimgAndroidxDatabindingViewDataBindingSafeUnboxGetBgimg);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.zenrirel.camera.ui.change_bg.PhotoResultBackgroundFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // Reading mFragment once keeps the check and the call on one reference. A click with no
        // fragment does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.onClickSave();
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
