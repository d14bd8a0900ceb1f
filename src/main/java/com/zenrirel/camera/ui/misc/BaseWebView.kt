/*
 * A WebView set up in its constructor with JavaScript, DOM and database storage, a wide viewport
 * and zoom turned off. Page titles from its chrome client go through showTitle to an optional
 * title view. Its WebViewClient keeps http and https links inside the view and hands any other
 * scheme to the system. canGoBackPressed steps back through history and tells the caller when
 * nothing is left to go back to. setParamsForPDF turns zoom on again after construction.
 */
package com.zenrirel.camera.ui.misc

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatTextView

class BaseWebView @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : WebView(mContext, attrs, defStyleAttr) {
    /**
     * Optional; when it is null, page titles are dropped.
     */
    private var mTextViewTitle: AppCompatTextView? = null
    private var mLoadingView: View? = null

    init {
        val webSettings: WebSettings = settings
        webSettings.setJavaScriptEnabled(true) //支持JS

        // 设置使用屏幕内容比例
        webSettings.useWideViewPort = true
        // Used with useWideViewPort, this zooms the page out so its width fits the view.
        webSettings.loadWithOverviewMode = true

        webSettings.setSupportZoom(false) // 不支持缩放
        webSettings.setBuiltInZoomControls(false) // 设置内置缩放控件
        webSettings.setDisplayZoomControls(false) // 隐藏原生的缩放控件
        webSettings.setAllowFileAccess(true) // 允许访问文件
        //设置是否允许JavaScript执行window.open()，打开新窗口（默认为false）
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.loadsImagesAutomatically = true // 支持自动加载图片
        webSettings.defaultTextEncodingName = "utf-8" //设置编码格式

        webSettings.domStorageEnabled = true //开启 LocalStorage

        webSettings.databaseEnabled = true //开启 database storage API 功能

        webSettings.setAppCacheEnabled(true) //开启 Application Caches 缓存功能

        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

        webSettings.allowContentAccess = true

        // 设置标题
        setWebChromeClient(object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                showTitle(title)
            }
        })
        setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                /**第三方外链地址  拦截*/
                try {
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        view.loadUrl(url)
                    } else {
                        val intent: Intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                        mContext.startActivity(intent)
                    }
                } catch (ignored: Exception) {
                }
                return true
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            /**
             * 隐藏页面header
             */
            private fun hideHeader(view: WebView) {
                view.loadUrl("javascript:" +
                        "function hideHeader() {" +
                        " document.getElementById('usanaShopHeader').style.display='none'" +
                        "}")
                view.loadUrl("javascript:hideHeader();")
            }

            private fun hideBottom(view: WebView) {
                view.loadUrl("javascript:" +
                        "function hideBottom() {" +
                        " document.getElementsByClassName('bottom-nav-container')[0].style.display='none'" +
                        "}")
                view.loadUrl("javascript:hideBottom();")
            }

            private fun hideSwitchAccountBtn(view: WebView) {
                view.loadUrl("javascript:" +
                        "function hideSwitchAccountBtn() {" +
                        " Array.from(document.getElementsByClassName('navLink')).filter(ele => ele.getAttribute('translate') != null && ele.getAttribute('translate') == 'cart.switch.accounts')[0].style.display='none'" +
                        "}")
                view.loadUrl("javascript:hideSwitchAccountBtn();")
            }
        })
    }

    /**
     * Returns false after stepping back one page and true when there is no history. For example,
     * with two pages loaded the first call goes back and returns false, and the next call returns
     * true so the caller can close.
     */
    fun canGoBackPressed(): Boolean {
        val goBack: Boolean
        if (canGoBack()) {
            goBack()
            goBack = false
        } else {
            goBack = true
        }
        return goBack
    }

    /**
     * Must be called after construction because it overrides the zoom settings made in init; it
     * also blocks JavaScript loaded from file URLs from reading other local files.
     */
    fun setParamsForPDF() {
        val webSettings: WebSettings = settings
        //允许缩放
        webSettings.setSupportZoom(true)
        //原网页基础上缩放
        webSettings.setBuiltInZoomControls(true)
        //显示webview缩放按钮
        webSettings.setDisplayZoomControls(true)
        // 设置是否允许通过file url加载的Js代码读取其他的本地文件
        webSettings.setAllowUniversalAccessFromFileURLs(false)
    }

    fun showTitle(title: String?) {
        // A non-empty title under 20 characters, such as "Privacy" (7), is shown; a 25-character
        // or empty title is ignored and the previous text stays.
        if (!TextUtils.isEmpty(title) && title!!.length < 20) {
            if (mTextViewTitle != null) {
                mTextViewTitle!!.setText(title)
            }
        }
    }

    fun setTextViewTitle(appCompatTextView: AppCompatTextView?) {
        mTextViewTitle = appCompatTextView
    }

    fun setLoadingView(loadingView: View?) {
        mLoadingView = loadingView
    }
}
