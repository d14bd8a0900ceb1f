/*
 * Answers a web page's file chooser. It picks a source, checks permissions and launches a camera
 * or picker activity on the host activity. The host must pass its results into onActivityResult,
 * which hands the chosen uris back to the page. Only one pending request is held at a time, in
 * mFilePathCallback, and onActivityResult or cancel answers it and clears it.
 */
package com.zenrirel.camera.ui.misc

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * WebViewActivity's chrome client. Serves the page's file choosers (request codes 103 camera,
 * 104 image, 105 video, 106 any file, for permissions and pickers alike) and the page title.
 */
class PaxWebChromeClient(private val mActivity: Activity) : WebChromeClient() {
    /**
     * Set by onShowFileChooser; a non-null value means the page is still waiting for an answer.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Where the last camera capture was told to write; used when the camera returns no data.
     */
    private var mCameraUri: Uri? = null

    // Replaces BaseWebView's own client, so the page title is handed on to it here.
    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        (view as? BaseWebView)?.showTitle(title)
    }

    override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
        mFilePathCallback = filePathCallback
        // Only the first accepted type steers the choice. No type gives "", which falls to the
        // any-file branch.
        val acceptType = fileChooserParams.acceptTypes.firstOrNull() ?: ""
        val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Capture is tested first, so a capture request opens the camera whatever type the page
        // accepts.
        if (fileChooserParams.isCaptureEnabled) {
            askOrOpen(103, arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) { openCamera() }
        } else if (acceptType.startsWith("image")) {
            askOrOpen(104, storage) { openImageFile() }
        } else if (acceptType.startsWith("video")) {
            askOrOpen(105, storage) { openVideoFile() }
        } else {
            askOrOpen(106, storage) { openAnyFile(acceptType) }
        }
        // Returning true tells WebView that this client will answer filePathCallback.
        return true
    }

    private fun askOrOpen(requestCode: Int, permissions: Array<String>, open: () -> Unit) {
        // If any permission is missing, it only requests them under the same code and opens
        // nothing now.
        if (permissions.all { ContextCompat.checkSelfPermission(mActivity, it) == PackageManager.PERMISSION_GRANTED }) {
            open()
        } else {
            ActivityCompat.requestPermissions(mActivity, permissions, requestCode)
        }
    }

    fun openCamera() {
        // The picture goes to a new MediaStore entry, whose Uri is handed back on success.
        mCameraUri = mActivity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri)
        mActivity.startActivityForResult(intent, 103)
    }

    fun openImageFile() {
        pick("image/*", 104)
    }

    fun openVideoFile() {
        pick("video/*", 105)
    }

    fun openAnyFile(type: String?) {
        pick(if (type != null && type.contains("/")) type else "*/*", 106)
    }

    private fun pick(type: String, requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = type
        mActivity.startActivityForResult(intent, requestCode)
    }

    fun cancel() {
        mFilePathCallback?.onReceiveValue(null)
        mFilePathCallback = null
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode !in 103..106 || mFilePathCallback == null) {
            return
        }
        var uris: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            val clip = data?.clipData
            if (clip != null) {
                // A multiple selection comes back as clipData, which takes precedence over the
                // single data uri.
                uris = Array(clip.itemCount) { clip.getItemAt(it).uri }
            } else if (data?.data != null) {
                uris = arrayOf(data.data!!)
            } else if (requestCode == 103 && mCameraUri != null) {
                uris = arrayOf(mCameraUri!!)
            }
        }
        // uris stays null on a cancel or an empty result, and the page receives that as no file
        // chosen.
        mFilePathCallback!!.onReceiveValue(uris)
        mFilePathCallback = null
    }
}
