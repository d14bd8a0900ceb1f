/*
 * Shows the launch screen and decides how and when to go to MainActivity. If the agreement/privacy
 * popup is needed it is shown, and accepting it goes home; otherwise ConfigManager loads config
 * with this activity as its callback. On config success the ad loader is created (only once the
 * agreement is accepted), then either a one-second wait runs while auditing or a splash ad is
 * requested and placed into mSplashContainer. Config failure, ad errors, timeouts, skip and
 * time-over all end in enterHome, which starts MainActivity and finishes this activity.
 */
package com.zenrirel.camera.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView

import com.zenrirel.camera.MainActivity
import com.zenrirel.camera.R
import com.zenrirel.camera.config.ConfigEntity
import com.zenrirel.camera.config.ConfigManager
import com.zenrirel.camera.config.HttpCallback
import com.zenrirel.camera.constant.Constant
import com.zenrirel.camera.future.TTAdManagerHolder
import com.zenrirel.camera.message.EventBusMessage
import com.zenrirel.camera.ui.misc.AgreementAndPrivacyPopup
import com.zenrirel.camera.utils.DeviceUtils
import com.zenrirel.camera.utils.SettingUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SplashActivity : AppCompatActivity(), HttpCallback<ConfigEntity> {
    lateinit var mSplashContainer: FrameLayout//最外层容器
    lateinit var mLogo: AppCompatImageView
    /**
     * Stays null until initTTNative runs with the agreement accepted; while null, loadTTSplash
     * goes straight home.
     */
    private var mTTAdNative: TTAdNative? = null
    protected var TAG: String? = SplashActivity::class.java.simpleName
    /**
     * The no-argument Handler binds to the creating thread's looper, the main thread here, and
     * holds only the delayed enter-home task.
     */
    val mHandler = Handler()
    private val mEnterHomeRunnable = object:Runnable {
        override fun run() {
            enterHome()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Paired with the unregister in onDestroy, so MessageEventBus receives messages only
        // during this activity's life.
        EventBus.getDefault().register(this)

        if (SettingUtils.checkShowAgreementAndPrivacy()) {
            val agreementAndPrivacyPopup = AgreementAndPrivacyPopup(this)
            agreementAndPrivacyPopup.setOnClickListener(object: AgreementAndPrivacyPopup.OnClickListener {
                override fun onPositiveClick() {
                    // MessageEventBus in this activity acts only on CSJ_INIT_SUCCESS and ignores
                    // this key.
                    EventBus.getDefault().post(EventBusMessage("AGREE_PRIVACY",""))
                    // enterHome runs right after Init on this path, without waiting for onSuccess
                    // or onFailure.
                    ConfigManager.getInstance().Init()
                    enterHome()
                }
            })
            agreementAndPrivacyPopup.show()
        } else {
            getConfig()
        }
        // Both views are looked up after config loading has been started; mSplashContainer is read
        // later inside the ad-load callback.
        mSplashContainer = findViewById(R.id.splash_container)
        mLogo = findViewById(R.id.logo)

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun getConfig(){

        // The callback is set before Init so that the result reaches onSuccess or onFailure.
        ConfigManager.getInstance().setCallBack(this)
        ConfigManager.getInstance().Init()

    }

    private fun startEnterHome() {
        // With AD_TIME_OUT at 1000, mEnterHomeRunnable calls enterHome about one second later.
        mHandler.postDelayed(mEnterHomeRunnable,AD_TIME_OUT.toLong())
    }
    fun enterHome() {
        val intent = Intent(this@SplashActivity, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onSuccess(data: String?, body: ConfigEntity?) {
        init()
    }

    /**
     * The message is logged only when non-empty; either way no ad is loaded.
     */
    override fun onFailure(data: String?) {
        if (!data.isNullOrEmpty()){
            Log.d(TAG,data)
        }
        enterHome()
    }

    fun init(){
        initTTNative()
        loadAdSplash()
    }

    fun initTTNative(){
        // Creates the loader at most once; both onSuccess and the CSJ_INIT_SUCCESS message call
        // this, and a second call leaves the existing loader in place.
        if(SettingUtils.hasAgreementAndPrivacy() && mTTAdNative == null){
            mTTAdNative = TTAdManagerHolder.get().createAdNative(this)
        }
    }

    private fun loadAdSplash(){
        // While auditing, no ad is requested; only the delayed enter-home runs.
        val isAuditing = ConfigManager.getInstance().isAuditing
        Log.i(TAG, "loadAdSplash:${isAuditing}")
        if(isAuditing){
            startEnterHome()
        }else{
            loadTTSplash()
        }
    }

    private fun loadTTSplash(){
        if (mTTAdNative == null) {
            enterHome()
            return
        }
        // Asks for the splash slot sized to the full screen, with deep links allowed.
        val adSlot = AdSlot.Builder()
            .setCodeId(Constant.SDK.TT_SPLASH)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(DeviceUtils.getScreenWidth(), DeviceUtils.getScreenHeight())
            .build()
        // AD_TIME_OUT is passed as the load timeout in milliseconds, and onTimeout then goes home.
        mTTAdNative!!.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
            override fun onError(code: Int, message: String?) {
                Log.e(TAG, String.format("TT-onError-%d-%s", code, message))
                enterHome()
            }

            override fun onTimeout() {
                enterHome()
            }

            // removeCallbacksAndMessages(null) clears every pending task on mHandler, including
            // mEnterHomeRunnable.
            override fun onSplashAdLoad(ad: TTSplashAd?) {
                //清除定时跳转任务
                mHandler.removeCallbacksAndMessages(null)

                if (ad == null) {
                    return
                }
                /* 设置广告接口回调 */
                runOnUiThread(Runnable {
                    mSplashContainer!!.visibility = View.VISIBLE

                    var mSplashView = ad.splashView

                    // Emptying the container first keeps a single splash view in it.
                    mSplashContainer!!.removeAllViews()
                    //把SplashView添加到ViewGroup中
                    mSplashContainer!!.addView(mSplashView)
                    // Skip and time-over navigate home; a click is only logged.
                    ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                        override fun onAdClicked(view: View?, type: Int) {
                            Log.d(TAG,"onAdClicked")
                        }

                        override fun onAdShow(view: View?, type: Int) {}
                        override fun onAdSkip() {
                            enterHome()
                        }

                        override fun onAdTimeOver() {
                            enterHome()
                        }
                    })
                })
            }
        }, AD_TIME_OUT)
    }

    /**
     * MAIN delivers on the main thread; a CSJ_INIT_SUCCESS message retries initTTNative, which
     * succeeds only once the agreement is accepted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MessageEventBus(eventBusMessage: EventBusMessage){
        Log.d("SplashActivity",eventBusMessage.toString())
        if (eventBusMessage.key.equals("CSJ_INIT_SUCCESS")){
            initTTNative()
        }
        Log.d("SplashActivity1",eventBusMessage.toString())
    }

    companion object{
        /**
         * One value serves both as the audit-mode delay and as the ad load timeout.
         */
        private const val AD_TIME_OUT = 1000
    }
}
