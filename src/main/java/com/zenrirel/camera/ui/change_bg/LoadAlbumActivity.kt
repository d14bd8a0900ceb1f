/*
 * Picks one picture for a chosen background. onCreate opens the system picker at once. If the pick
 * is cancelled or returns no uri, onActivityResult closes the screen. Otherwise it shows the
 * decoded picture, starts ChangeResultActivity with the same CatItem and the picture's uri string,
 * and closes itself.
 */
package com.zenrirel.camera.ui.change_bg

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zenrirel.camera.R
import com.zenrirel.camera.data.change_bg.CatItem
import com.zenrirel.camera.databinding.ActivityLoadAlbumBinding

private const val REQUEST_ALBUM = 1

/**
 * Picks a picture from the album for the chosen background, then opens the result.
 */
class LoadAlbumActivity : AppCompatActivity() {
    lateinit var mBinding: ActivityLoadAlbumBinding
    lateinit var item: CatItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_load_album)
        mBinding.activity = this
        item = intent.getSerializableExtra("item") as CatItem
        // item is read first because onActivityResult forwards it to the next screen.
        startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_ALBUM)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // The request code is not compared with REQUEST_ALBUM, since this pick is the only request
        // the activity makes.
        if (resultCode != RESULT_OK || uri == null) {
            finish()
            return
        }
        mBinding.lvRingp.startAnim()
        mBinding.targetImage.setImageBitmap(BitmapFactory.decodeStream(contentResolver.openInputStream(uri)))
        mBinding.lvRingp.stopAnim()
        val intent = Intent(this, ChangeResultActivity::class.java)
        intent.putExtra("item", item)
        // The uri travels as a string; PhotoResultBackgroundFragment turns it back into a uri with
        // Uri.parse.
        intent.putExtra("image", uri.toString())
        startActivity(intent)
        finish()
    }

    fun onClickBack() {
        finish()
    }
}
