/*
 * Collects app constants, most of them read from Android resources through the application
 * instance, plus helpers that hash a string with MD5 and build a device tag. Fields initialised
 * through STR or INT are evaluated when their nested interface is first initialised, so
 * MyApplication.sApplicationInstance must be set by then; literal fields are compile-time
 * constants and need no resources. Device.getDeviceTag joins the MAC address from getMacAddress
 * with the package name from APP.getPkg and hashes the result with StringUtil.getMd5Value.
 */
package com.zenrirel.camera.constant;

import android.graphics.drawable.Drawable;

import com.zenrirel.camera.MyApplication;
import com.zenrirel.camera.R;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

@SuppressWarnings({"ConstantConditions"})
public class Constant {


    // Short aliases used in the interface field initialisers below; each looks up a resource
    // through the application instance.
    private static String STR(int resId) {
        return strOfRes(resId);
    }

    private static int INT(int resId) {
        return intOfRes(resId);
    }

    private static Drawable DRAWABLE(int resId) {
        return drawableOfRes(resId);
    }

    // Throws NullPointerException if sApplicationInstance is still null, which is why the
    // resource-backed fields depend on the application existing first.
    public static String strOfRes(int resId) {
        return MyApplication.sApplicationInstance.getResources().getString(resId);
    }

    public static int intOfRes(int resId) {
        return MyApplication.sApplicationInstance.getResources().getInteger(resId);
    }

    public static Drawable drawableOfRes(int resId) {
        return MyApplication.sApplicationInstance.getResources().getDrawable(resId);
    }

    public static final int REQ_PERM = 4097;

    public interface CHANNEL {
        public static final String XIAOMI = "xiaomi";
        public static final String OPPO = "oppo";
    }

    // Each setting comes as a pair, a key and its default value, both read from string resources.
    public interface CONFIG {
        String ADW_SPLASH = STR(R.string.MTA_ADW_SPLASH);
        String ADW_SPLASH_DEFAULT_VALUE = STR(R.string.MTA_ADW_SPLASH_DEFAULT_VALUE);

        String ADW_BANNER = STR(R.string.MTA_ADW_BANNER);
        String ADW_BANNER_DEFAULT_VALUE = STR(R.string.MTA_ADW_BANNER_DEFAULT_VALUE);

        String ADR_FEEDS_DETAIL_INTERACTION = STR(R.string.MTA_ADR_FEEDS_DETAIL_INTERACTION);
        String ADR_FEEDS_DETAIL_INTERACTION_DEFAULT_VALUE = STR(R.string.MTA_ADR_FEEDS_DETAIL_INTERACTION_DEFAULT_VALUE);

        String ADW_FEEDS_DETAIL_INTERACTION = STR(R.string.MTA_ADW_FEEDS_DETAIL_INTERACTION);
        String ADW_FEEDS_DETAIL_INTERACTION_DEFAULT_VALUE = STR(R.string.MTA_ADW_FEEDS_DETAIL_INTERACTION_DEFAULT_VALUE);

        String ADR_REWARD_VIDEO = STR(R.string.MTA_ADR_REWARD_VIDEO);
        String ADR_REWARD_VIDEO_DEFAULT_VALUE = STR(R.string.MTA_ADR_REWARD_VIDEO_DEFAULT_VALUE);

        String ADW_REWARD_VIDEO = STR(R.string.MTA_ADW_REWARD_VIDEO);
        String ADW_REWARD_VIDEO_DEFAULT_VALUE = STR(R.string.MTA_ADW_REWARD_VIDEO_DEFAULT_VALUE);

        String ADW_FULLSCREEN_VIDEO = STR(R.string.MTA_ADW_FULLSCREEN_VIDEO);
        String ADW_FULLSCREEN_VIDEO_DEFAULT_VALUE = STR(R.string.MTA_ADW_FULLSCREEN_VIDEO_DEFAULT_VALUE);

        String AUDIT_MARKET = STR(R.string.MTA_AUDIT_MARKET);
        String AUDIT_MARKET_DEFAULT_VALUE = STR(R.string.MTA_AUDIT_MARKET_DEFAULT_VALUE);
    }

    // CAILING is the only field here read from resources, so reading any of the literal fields
    // does not initialise this interface.
    public interface H5LINK {
        String AI_FACE = "http://static.example/aiwx/#/pages/index/index?ADTAG=freewifi&channel=freewifi";
        String AI_HAND = "http://static.example/aiwx/#/?ADTAG=freewifi&channel=freewifi";
        String DIANXIN = "https://card-a.example/qg/hunan/unicomCard/index31_6.html?t=YOUR_TRACKING_ID&q=bqy&d=bqy";
        String CAILING = STR(R.string.CAILING_URL);
    }

    public interface SDK {
        String BAIDU_APPID = "YOUR_BAIDU_APPID";
        String BAIDU_REWARD_VIDEO = "YOUR_BAIDU_REWARD_VIDEO_ID";
        String DIANXIN = "https://card-b.example/qg/bj/bzk/index46.html?t=YOUR_TRACKING_ID&q=bqy&d=bqy";
        String DOUMENG = "https://interaction.example/horse?appkey=YOUR_APP_KEY&adSpaceKey=YOUR_AD_SPACE_KEY&from=H5&1=1";

        /**
         * Unlike the literal fields above, these ids are read from string resources when SDK is
         * first initialised.
         */
        String TT_APPID = STR(R.string.TT_APPID);
        String TT_SPLASH = STR(R.string.TT_SPLASH);
        String TT_REWARD_VIDEO = STR(R.string.TT_REWARD_VIDEO);
        String TT_NATIVE_EXPRESS = STR(R.string.TT_NATIVE_EXPRESS);
        String TT_INTERACTION_EXPRESS = STR(R.string.TT_INTERACTION_EXPRESS);
        String TT_FULLSCREEN_VIDEO = STR(R.string.TT_FULLSCREEN_VIDEO);
        String TT_NATIVE_EXPRESS_FEEDS = STR(R.string.TT_NATIVE_EXPRESS_FEEDS);
        String TT_REWARD_VIDEO_CMGAME = STR(R.string.TT_REWARD_VIDEO_CMGAME);
        String TT_FULLSCREEN_VIDEO_CMGAME = STR(R.string.TT_FULLSCREEN_VIDEO_CMGAME);
        String TT_INTERACTION_EXPRESS_CMGAME = STR(R.string.TT_INTERACTION_EXPRESS_CMGAME);

        String GDT_APPID = STR(R.string.GDT_APPID);
        String GDT_SPLASH = STR(R.string.GDT_SPLASH);
        String GDT_REWARD_VIDEO = STR(R.string.GDT_REWARD_VIDEO);
        String GDT_NATIVE_EXPRESS = STR(R.string.GDT_NATIVE_EXPRESS);
        String GDT_INTERACTION_EXPRESS = STR(R.string.GDT_INTERACTION_EXPRESS);
        String GDT_FULLSCREEN_VIDEO = STR(R.string.GDT_FULLSCREEN_VIDEO);
        String GDT_REWARD_VIDEO_CMGAME = STR(R.string.GDT_REWARD_VIDEO_CMGAME);
        String GDT_BANNER_CMGAME = STR(R.string.GDT_BANNER_CMGAME);
        String GDT_INTERACTION_LOADING_CMGAME = STR(R.string.GDT_INTERACTION_LOADING_CMGAME);
        String GDT_INTERACTION_PLAYING_CMGAME = STR(R.string.GDT_INTERACTION_PLAYING_CMGAME);

        String TUIA_APPID = STR(R.string.TUIA_APPID);
        String TUIA_APPKEY = STR(R.string.TUIA_APPKEY);
        String TUIA_APPSECRET = STR(R.string.TUIA_APPSECRET);
        /**
         * Read with getInteger, so the resource must be an integer resource, not a string.
         */
        int TUIA_TASK_CENTER = INT(R.integer.TUIA_TASK_CENTER);
        String TUIA_IAD = STR(R.string.TUIA_IAD);
        String TUIA_URL = STR(R.string.TUIA_URL);

        String TD_APPID = STR(R.string.TD_APPID);

        String MTA_APPID = STR(R.string.MTA_APPID);

        String TIO_APPID = STR(R.string.TIO_APPID);

        String TUCAO_URL = STR(R.string.TUCAO_URL);
    }

    public interface PERF {
        String TAG_SPLASH_PERM = "tag_splash_perm";
        String TAG_SPLASH_GUIDE = "tag_splash_guide";
        /**
         * APP.TAG_SPLASH_ANP holds the same string, so both names give the same tag value.
         */
        String TAG_SPLASH_ANP = "tag_splash_anp";
    }

    // Mixes request codes, tab ids, tag strings and pending-action codes; getPkg is a static
    // interface method, which needs Java 8 or later.
    public interface APP {
        int REQ_MESSAGE_CENTER = 0xE2;
        int REQ_TEST_SPEED = 0xE1;
        int REQ_HARDWARE_OPT = 31;
        int REQ_WIFI_BOOST = 27;

        String NAME = STR(R.string.app_name);
        String AGREEMENT = STR(R.string.APP_AGREEMENT);
        String PRIVACY = STR(R.string.APP_PRIVACY);

        /**
         * 网络测速
         */
        int TAB_SPEED = 2;
        /**
         * 第三方作品
         */
        int TAB_FEEDS = 1;
        /**
         * 我的
         */
        int TAB_PROFILE = 0xFF;
        /**
         * vip
         */
        int TAB_VIP = 0xFE;
        /**
         * 气球加速按钮
         */
        int TAB_BOOST = 242;
        /**
         * 气球加速
         */
        int TAB_ACCELERATE = 241;
        /**
         * wifi助手
         */
        int TAB_WIFI = 0xAA;

        /**
         * Tab 我的
         */
        String TAG_TAB_PROFILE = "tag_tab_profile";
        /**
         * Tab 压测
         */
        String TAG_TAB_SPEED = "tag_tab_speed";
        /**
         * Tab 会员
         */
        String TAG_TAB_VIP = "tag_tab_vip";
        /**
         * Tab wifi
         */
        String TAG_TAB_WIFI = "tag_tab_freewifi";
        /**
         * Tab 气球加速
         */
        String TAG_TAB_ACCELERATION = "tag_tab_acceleration";
        /**
         * 气球加速按钮
         */
        String TAG_TAB_BOOST = "tag_tab_boost";
        /**
         * 开屏
         */
        String TAG_SPLASH_ANP = "tag_splash_anp";
        /**
         * Tab第三方作品
         */
        String TAG_TAB_FEEDS = "tag_tab_feeds";

        /**
         * 用户激活信息
         */
        String TAG_USER_ACTIVE = "tag_user_active";

        /**
         * 用户注册
         */
        String TAG_USER_INFO = "tag_user_info";
        /**
         * 流量加速
         */
        int PENDING_ACTION_WIFI_BOOST = 0;

        /**
         * 强制WiFi
         */
        int PENDING_ACTION_FREE_WIFI = 2;
        /**
         * 硬件加速
         */
        int PENDING_ACTION_HW_OPT = 1;
        /**
         * 运营商流量
         */
        int PENDING_ACTION_MOBILE_CARD = 3;

        /**
         * Falls back to "pkg_unknown" on any exception, including the NullPointerException thrown
         * before the application instance is set, so the device tag can still be built.
         */
        public static String getPkg() {
            try {
                return MyApplication.sApplicationInstance.getPackageName();
            } catch (Exception e) {
                e.printStackTrace();
                return "pkg_unknown";
            }
        }

        int TAB_SS_HOME = 240;
        /**
         * Same value as TAB_ACCELERATE, so a comparison against tab ids cannot tell the two apart.
         */
        int TAB_SS_STORE = 241;
        /**
         * Same value as TAB_BOOST.
         */
        int TAB_SS_PROFILE = 242;
        String TAG_TAB_SS_HOME = "tag_ss_home";
        String TAG_TAB_SS_STORE = "tag_ss_store";
        String TAG_TAB_SS_PROFILE = "tag_ss_profile";
    }

    public static class StringUtil {
        /**
         * Returns the 32-character lowercase hex MD5 of the string's default-charset bytes, or an
         * empty string if MD5 is unavailable.
         */
        public static String getMd5Value(String sSecret) {
            try {
                MessageDigest bmd5 = MessageDigest.getInstance("MD5");
                bmd5.update(sSecret.getBytes());
                int i;
                StringBuffer buf = new StringBuffer();
                byte[] b = bmd5.digest();
                for (int offset = 0; offset < b.length; offset++) {
                    // Java bytes are signed, so adding 256 maps them to 0..255; for example byte
                    // -1 becomes 255 and prints as "ff".
                    i = b[offset];
                    if (i < 0) {
                        i += 256;
                    }
                    // Pads values below 16 with a leading zero so every byte yields exactly two
                    // digits, e.g. 10 becomes "0a" instead of "a".
                    if (i < 16) {
                        buf.append("0");
                    }
                    buf.append(Integer.toHexString(i));
                }
                return buf.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            return "";
        }


    }

    public static class Device {
        /**
         * Hashes "<mac>#<package>", e.g. "02:00:00:00:00:02#" followed by the package name when no
         * interface is found, so the same address and package always give the same tag.
         */
        public static String getDeviceTag() {
            return StringUtil.getMd5Value(getMacAddress() + "#" + APP.getPkg());
        }

        /**
         * Looks for eth1 first, then wlan0, and returns a fixed fallback address when neither
         * exists, the interface has no hardware address, or the lookup throws.
         */
        public static String getMacAddress() {
            StringBuffer strb = new StringBuffer();
            try {
                NetworkInterface inter = NetworkInterface.getByName("eth1");
                if (inter == null) {
                    inter = NetworkInterface.getByName("wlan0");
                }
                if (inter == null) {
                    return "02:00:00:00:00:02";
                }

                //get the hardware address(MAC) of the interface, if it exists
                byte[] addrByte = inter.getHardwareAddress();
                if (addrByte == null) {
                    return "02:00:00:00:00:02";
                }
                for (byte b : addrByte) {
                    // %02X renders a negative byte as its unsigned value, so 0xFF prints as "FF";
                    // each byte is followed by a colon.
                    strb.append(String.format("%02X:", b));
                }
                // Removes the trailing colon, e.g. "1A:2B:" becomes "1A:2B"; the guard covers an
                // empty address array, which returns an empty string.
                if (strb.length() > 0) {
                    strb.deleteCharAt(strb.length() - 1);
                }
                return strb.toString();
            } catch (SocketException e) {
                e.printStackTrace();
                return "02:00:00:00:00:02";
            }
        }
    }
}
