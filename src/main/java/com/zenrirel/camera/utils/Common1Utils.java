/*
 * Static helpers grouped into nested classes that all reach the system through
 * MyApplication.sApplicationInstance. Device reads the package manager, network interfaces and
 * display metrics. APP reads the package name, version name and install channel. StringUtil hashes
 * strings to hex. getDeviceTag joins them: the MAC address and package name are combined and
 * hashed into one identifier. Device reads the application instance in static field initializers,
 * so sApplicationInstance must be set before Device is first used. The outer class also shares one
 * Random, one Gson and an animator factory.
 */
package com.zenrirel.camera.utils;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.zenrirel.camera.MyApplication;
import com.google.gson.Gson;
import com.meituan.android.walle.WalleChannelReader;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Common1Utils {

    public static class STAT {
        public static void onEvent(Context context, String s) {
        }
    }

    public static class Device {
        /**
         * Captured once, when Device is initialized; a later change to sApplicationInstance is not
         * seen here, and a null at that moment leaves every method that uses context to throw.
         */
        private static Context context = MyApplication.sApplicationInstance;
        /**
         * Dereferences the instance directly during class initialization, so loading Device fails
         * if the application instance is still null.
         */
        static WindowManager wm = (WindowManager) MyApplication.sApplicationInstance.getSystemService(
                Context.WINDOW_SERVICE);

        public static void launchApp(String pkg) {
            // Null when the package is not installed or has no launchable activity; in that case
            // the call does nothing and reports nothing.
            Intent launchIntentForPackage =
                    context.getPackageManager().getLaunchIntentForPackage(pkg);
            if (launchIntentForPackage != null) {
                context.startActivity(launchIntentForPackage);
            }
        }

        public static boolean isAppInstalled(String appPackageName) {
            PackageManager pm = context.getPackageManager();
            // Every installed package name is copied into a list and then matched exactly and
            // case-sensitively; a null name returns false.
            List<PackageInfo> packageList = pm.getInstalledPackages(0);
            List<String> pkgs = new ArrayList<>();
            if(packageList != null) {
                for(int i = 0; i < packageList.size(); i++) {
                    pkgs.add(packageList.get(i).packageName);
                }
            }
            return pkgs.contains(appPackageName);
        }

        public static String getDeviceTag() {
            // The result is always a 32-character lowercase hex MD5. Every device where no
            // interface address is found falls back to the same fixed address, so those devices
            // get the same tag for the same package.
            return StringUtil.getMd5Value(Device.getMacAddress() + "#" + APP.getPkg());
        }

        /**
         * Reads metrics from the default display, while getWidthInDp reads them from the app
         * resources. For example, 1080 px at density 3.0 gives 360 dp.
         */
        public static float getWidthDp() {
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            return metrics.widthPixels / metrics.density;
        }

        public static String getMacAddress(){
            String address = "";
            StringBuffer stringBuffer = new StringBuffer();
            try{
                // eth1 is tried before wlan0. The fixed fallback address is returned when neither
                // exists, the one found hides its address, or a SocketException occurs.
                NetworkInterface networkInterface = NetworkInterface.getByName("eth1");
                if(networkInterface == null)
                    networkInterface = NetworkInterface.getByName("wlan0");
                if(networkInterface == null)
                    return "02:00:00:00:00:02";
                byte[] mac = networkInterface.getHardwareAddress();
                if(mac == null)
                    return "02:00:00:00:00:02";
                for(byte b : mac)
                    stringBuffer.append(String.format("%02X:", b));
                if(stringBuffer.length() > 0)
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                address = stringBuffer.toString();
            }catch(SocketException e){
                e.printStackTrace();
                return "02:00:00:00:00:02";
            }
            return address;
        }

        public static float getDensity(){
            Resources resources = MyApplication.sApplicationInstance.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            return dm.density;
        }

        public static float getWidthInDp(){
            Resources resources = MyApplication.sApplicationInstance.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            float width = dm.widthPixels;
            float density = dm.density;
            return width/density;
        }
    }

    public static class APP {
        public static String getVersionName(){
            PackageManager pm = MyApplication.sApplicationInstance.getPackageManager();
            String ver = "";
            PackageInfo pi;
            try{
                pi = pm.getPackageInfo(MyApplication.sApplicationInstance.getPackageName(), 0);
                // A null versionName is formatted as the text "null". Lookup failure leaves the
                // empty string.
                ver = String.format("%s", pi.versionName);
            }catch (PackageManager.NameNotFoundException e){
            }
            return ver;
        }

        public static String getPkg(){
            // Any exception, including a null application instance, yields the "pkg_unknown"
            // marker instead.
            try {
                return MyApplication.sApplicationInstance.getPackageName();
            }catch (Exception e){
                e.printStackTrace();
                return "pkg_unknown";
            }
        }

        public static String getChannel(){
            // Reads the channel written into the installed APK. A null or empty result falls back
            // to the fixed default below.
            String channel = WalleChannelReader.getChannel(MyApplication.sApplicationInstance);
            if(!TextUtils.isEmpty(channel)){
                return channel;
            }
            return "tencent";
        }
    }

    public static class StringUtil {
        public static String getMd5Value(String str){
            try{
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                // getBytes uses the platform default charset. A null str throws here, because only
                // NoSuchAlgorithmException is caught.
                md5.update(str.getBytes());
                StringBuffer sb = new StringBuffer();
                byte[] bs = md5.digest();
                for(int i = 0; i < bs.length; i++){
                    int tmp = bs[i];
                    // Java bytes are signed, so each one is first mapped to 0..255: -6 becomes
                    // 250, which is appended as "fa".
                    if (tmp < 0)
                        tmp += 256;
                    // Pads values below 16 to two digits, so 10 becomes "0a" rather than "a",
                    // keeping the output at 32 characters.
                    if (tmp < 16)
                        sb.append("0");
                    sb.append(Integer.toHexString(tmp));
                }
                return sb.toString();
            }catch (NoSuchAlgorithmException e){
                e.printStackTrace();
            }
            // Reached only when MD5 is unavailable.
            return "";
        }
    }


    /**
     * Shared, unseeded, mutable instances reused by any caller in the app.
     */
    public static Random random = new Random();
    public static Gson gson = new Gson();

    /**
     * Returns a one-second animator that is not started; the caller must start it. Scale X and Y
     * share the same keyframes, so the view scales uniformly: it shrinks to 0.9 over the first
     * fifth, holds 1.1 from 30% to 90%, then returns to 1.
     */
    public static ObjectAnimator tada(View view, float shakeFactor) {
        Keyframe kf0 = Keyframe.ofFloat(0, 1f);
        Keyframe kf1 = Keyframe.ofFloat(.1f, .9f);
        Keyframe kf2 = Keyframe.ofFloat(.2f, .9f);
        Keyframe kf3 = Keyframe.ofFloat(.3f, 1.1f);
        Keyframe kf4 = Keyframe.ofFloat(.4f, 1.1f);
        Keyframe kf5 = Keyframe.ofFloat(.5f, 1.1f);
        Keyframe kf6 = Keyframe.ofFloat(.6f, 1.1f);
        Keyframe kf7 = Keyframe.ofFloat(.7f, 1.1f);
        Keyframe kf8 = Keyframe.ofFloat(.8f, 1.1f);
        Keyframe kf9 = Keyframe.ofFloat(.9f, 1.1f);
        Keyframe kf10 = Keyframe.ofFloat(1f, 1f);


        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, kf0, kf1, kf2,
                kf3, kf4, kf5, kf6,
                kf7, kf8, kf9, kf10);

        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, kf0, kf1, kf2,
                kf3, kf4, kf5, kf6,
                kf7, kf8, kf9, kf10);

        Keyframe rotate0 = Keyframe.ofFloat(0, 0f);
        // Rotation swings between -3 and +3 degrees times shakeFactor, starting and ending at 0;
        // shakeFactor 2 gives ±6 degrees. The first two swings are both negative.
        Keyframe rotate1 = Keyframe.ofFloat(.1f, -3f * shakeFactor);
        Keyframe rotate2 = Keyframe.ofFloat(.2f, -3f * shakeFactor);
        Keyframe rotate3 = Keyframe.ofFloat(.3f, 3f * shakeFactor);
        Keyframe rotate4 = Keyframe.ofFloat(.4f, -3f * shakeFactor);
        Keyframe rotate5 = Keyframe.ofFloat(.5f, 3f * shakeFactor);
        Keyframe rotate6 = Keyframe.ofFloat(.6f, -3f * shakeFactor);
        Keyframe rotate7 = Keyframe.ofFloat(.7f, 3f * shakeFactor);
        Keyframe rotate8 = Keyframe.ofFloat(.8f, -3f * shakeFactor);
        Keyframe rotate9 = Keyframe.ofFloat(.9f, 3f * shakeFactor);
        Keyframe rotate10 = Keyframe.ofFloat(1, 0f);

        PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe(View.ROTATION, rotate0, rotate1, rotate2, rotate3,
                rotate4, rotate5, rotate6, rotate7, rotate8, rotate9, rotate10);

        return ObjectAnimator.ofPropertyValuesHolder(view, pvhScaleX, pvhScaleY, pvhRotation).setDuration(1000);
    }
}
