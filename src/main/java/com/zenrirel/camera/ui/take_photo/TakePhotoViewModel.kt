/*
 * Builds a fixed list of camera categories once, when the view model is created, and publishes it
 * through mCameraCategory. Each entry gets a label, a second string and the same default banner
 * mipmap. TakePhotoFragment's adapter reads this list by position for both the item count and
 * binding. Nothing here fetches or changes the data afterwards.
 */
package com.zenrirel.camera.ui.take_photo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenrirel.camera.R
import com.zenrirel.camera.data.takephoto.CameraCategory
import com.zenrirel.camera.data.takephoto.CameraCategoryItem

class TakePhotoViewModel : ViewModel() {

    /**
     * Starts with no value; init assigns it before the fragment can read it, and the fragment's !!
     * accesses depend on that.
     */
    var mCameraCategory: MutableLiveData<CameraCategory> = MutableLiveData()

    init {
        // Items go into this local CameraCategory first and are published with one assignment at
        // the end, so the LiveData changes only once, from null to the full list.
        var myCameraCategory = CameraCategory()
        myCameraCategory.itemsList.add(
            CameraCategoryItem(
                "童颜相机",
                "",
                R.mipmap.banner_bg_def
            )
        )

        myCameraCategory.itemsList.add(
            CameraCategoryItem(
                "前世今生",
                "",
                R.mipmap.banner_bg_def
            )
        )

        myCameraCategory.itemsList.add(
            CameraCategoryItem(
                "变老相机",
                "",
                R.mipmap.banner_bg_def
            )
        )

        myCameraCategory.itemsList.add(
            CameraCategoryItem(
                "校园时光",
                "",
                R.mipmap.banner_bg_def
            )
        )

        myCameraCategory.itemsList.add(
            CameraCategoryItem(
                "专属漫画脸",
                "",
                R.mipmap.banner_bg_def
            )
        )

        myCameraCategory.itemsList.add(
            CameraCategoryItem(
                "年龄检测",
                "",
                R.mipmap.banner_bg_def
            )
        )

        // From this entry on, two labels alternate. The repeats stay separate cells because the
        // adapter binds by position, not by label.
        myCameraCategory.itemsList.add(
            CameraCategoryItem(
                "异国风情",
                "",
                R.mipmap.banner_bg_def
            )
        )

        myCameraCategory.itemsList.add(
            CameraCategoryItem(
                "趣味名画",
                "",
                R.mipmap.banner_bg_def
            )
        )

        myCameraCategory.itemsList.add(
            CameraCategoryItem(
                "异国风情",
                "",
                R.mipmap.banner_bg_def
            )
        )

        myCameraCategory.itemsList.add(
            CameraCategoryItem(
                "趣味名画",
                "",
                R.mipmap.banner_bg_def
            )
        )

        myCameraCategory.itemsList.add(
            CameraCategoryItem(
                "异国风情",
                "",
                R.mipmap.banner_bg_def
            )
        )

        myCameraCategory.itemsList.add(
            CameraCategoryItem(
                "趣味名画",
                "",
                R.mipmap.banner_bg_def
            )
        )

        myCameraCategory.itemsList.add(
            CameraCategoryItem(
                "异国风情",
                "",
                R.mipmap.banner_bg_def
            )
        )

        myCameraCategory.itemsList.add(
            CameraCategoryItem(
                "趣味名画",
                "",
                R.mipmap.banner_bg_def
            )
        )

        myCameraCategory.itemsList.add(
            CameraCategoryItem(
                "异国风情",
                "",
                R.mipmap.banner_bg_def
            )
        )

        // Sixteenth entry, so the two-column grid shows eight rows.
        myCameraCategory.itemsList.add(
            CameraCategoryItem(
                "趣味名画",
                "",
                R.mipmap.banner_bg_def
            )
        )

        // setValue is only allowed on the main thread. ViewModelProvider creates this view model
        // from the fragment's onCreateView, which runs there.
        mCameraCategory.value = myCameraCategory
    }
}
