/*
 * Holds app-wide settings as mutable static fields; ConfigManager reads CONFIG_HOST as the base of
 * both remote config URLs it fetches.
 */
package com.zenrirel.camera.config;

public class AppConfig {
    public static Integer MINI_API = 0;
    public static String CHANNEL_ID = "";
    /**
     * 翱北appKey
     */
    public static String AIBEI_APP_KEY = "";
    /**
     * 翱北private
     */
    public static String AIBEI_PRIVATE = "";
    /**
     * 穿山甲 appId
     */
    public static String CSJ_APP_ID = "";
    /**
     * 开关配置服务器
     */
    public static String CONFIG_HOST = "http://switch-config.example";
}
