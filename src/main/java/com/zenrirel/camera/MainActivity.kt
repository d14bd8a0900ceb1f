/*
 * Sets up the app's bottom navigation, builds the data singleton early, and handles back presses.
 * The back key only closes the activity when pressed twice within 2000 ms; the first press shows a
 * toast. startTest builds ten test notifications, each due at a fixed offset from now. It stores
 * them in notifyObjects, keyed by type, and then schedules the whole map at once through
 * NotificationUtil.notifyByAlarm.
 */
package com.zenrirel.camera

import android.os.Bundle
import android.widget.RemoteViews
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.zenrirel.camera.data.DataManager
import com.zenrirel.camera.notification.NotificationManager
import com.zenrirel.camera.utils.CommonUtils
import com.zenrirel.camera.utils.NotificationUtil
import com.zenrirel.camera.utils.NotifyObject
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class MainActivity : AppCompatActivity() {

    /**
     * Time in ms of the last back press that showed the exit toast; starting at 0 makes the first
     * press always show the toast.
     */
    private var mExitTime: Long = 0
    /**
     * Keyed by NotifyObject.type, so calling startTest again overwrites keys 1 to 10 instead of
     * adding entries.
     */
    var notifyObjects: MutableMap<Int, NotifyObject> =HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val navView: BottomNavigationView = findViewById(R.id.nav_view)
        // A null tint list keeps each icon's own colours instead of tinting them.
        navView.setItemIconTintList(null)

        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)

        NavigationUI.setupWithNavController(navView, navController)
        // 预先初始化数据管理器
        DataManager.getSingleton()
    }
    fun startTest(){
        val timeSecond=System.currentTimeMillis()
        // Offsets in ms added to the current time; for example, 3000 makes a reminder due 3
        // seconds from now.
        val tms:LongArray= longArrayOf(0,10,60,3000,6000,12000,30000,50000,60000,100000)
        val format :SimpleDateFormat= SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss")
        var index:Int=1
        for (tm in tms)
        {
            val ntime:Long=timeSecond+tm
            val dt: Date = Date(ntime)
            var notifyObject: NotifyObject = NotifyObject()
            notifyObject.type = index
            notifyObject.title = notifyObject.type.toString()
            notifyObject.firstTime = ntime
            notifyObject.subText = "理论提醒时间:" + format.format(dt)
            // The post-increment yields the current index before advancing it, so on the first
            // pass both type and content show 1, followed by offset 0.
            notifyObject.content = "类型:${index++},${tm}";
            notifyObject.activityClass = MainActivity::class.java;
            notifyObject.icon = R.mipmap.ic_launcher;
            notifyObjects.put(notifyObject.type!!, notifyObject);

        }
        // Called once, after the loop, with all ten entries.
        NotificationUtil.notifyByAlarm(this,notifyObjects);

    }

    private fun sendCustomNotification() {
        val notificationManager = NotificationManager(this)
        notificationManager.sendClearNotify()
    }


    /**
     * 监听后退键
     */
    override fun onBackPressed() {
        exit()
    }

    /**
     * 监听退出事件
     * 第一次按返回键会有提示,思路:记录第一次按下时的时间,在第二次按下时的时间去做比较,看是否大于2秒
     */
    fun exit() {
        // Example: with mExitTime 0, a press at 10000 shows the toast and records 10000; a press
        // at 11500 gives a gap of 1500, so the activity finishes.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            val exitTip: String = getString(R.string.back_to_quit)
            CommonUtils.showToast(exitTip)
            mExitTime = System.currentTimeMillis()

        } else {
            finish()


        }
    }
    /**
     * Builds the expanded notification layout with fixed text in tv_content.
     */
    private fun getBigRemoteViews(): RemoteViews {
        val bigRemoteViews = RemoteViews(packageName, R.layout.notification_big_custom)
        bigRemoteViews.setTextViewText(R.id.tv_content, "推送内容")
        return bigRemoteViews
    }
}
