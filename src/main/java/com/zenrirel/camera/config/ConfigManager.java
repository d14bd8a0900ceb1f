/*
 * Fetches two JSON documents from AppConfig.CONFIG_HOST on background threads and answers queries
 * from the cached results. Init starts the switch fetch, and that fetch's success starts the main
 * config fetch; the outcome reaches the registered HttpCallback on the main thread. isAuditing
 * reads the switch entries, while the weighted getters and getH5Url draw keys from the cached
 * ConfigEntity through WeightConfig. Until a fetch succeeds, the defaults stay in place: an empty
 * switch array and a ConfigEntity whose lists are null.
 */
package com.zenrirel.camera.config;

import android.os.Handler;
import android.util.Log;

import com.zenrirel.camera.MyApplication;
import com.zenrirel.camera.utils.Common1Utils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ConfigManager {
    private static final String TAG = "ConfigManager";
    private static ConfigManager instance;

    public static ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    /**
     * Read by the fetch threads only when a fetch finishes, so a callback set after that moment
     * misses that result.
     */
    HttpCallback<ConfigEntity> mHttpCallback;

    public void setCallBack(HttpCallback<ConfigEntity> mHttpCallback) {
        this.mHttpCallback = mHttpCallback;
    }

    public void Init() {
        getSwitchConfig();
    }

    /**
     * Empty until the switch fetch succeeds, so isAuditing returns false before then.
     */
    SwitchEntity[] switchEntities = new SwitchEntity[0];
    /**
     * Starts with every list null, which makes each weighted getter return 1 until getConfig
     * replaces it.
     */
    ConfigEntity configEntity = new ConfigEntity();

    /**
     * Called by getSwitchConfig once the switch entries are stored; the timestamp query value
     * makes each request URL distinct.
     */
    void getConfig() {
        String config_url =
                AppConfig.CONFIG_HOST + "/camera/app.config.bytes?random=" + System.currentTimeMillis();
        // Bound to the main looper, so tasks posted through it run on the UI thread whichever
        // thread calls this method.
        Handler mUIHandler = new Handler(MyApplication.sApplicationInstance.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder().url(config_url).build();
                try {
                    Response response = client.newCall(request).execute();
                    // The body is read before the status check so the log also shows the body of
                    // error responses.
                    String result = response.body().string();
                    Log.d(TAG, "result: " + result);
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    Gson gson = new Gson();
                    // Gson returns null for an empty body, which is turned into an IOException so
                    // it takes the failure path.
                    ConfigEntity entity = gson.fromJson(result, ConfigEntity.class);
                    if (entity == null) {
                        throw new IOException("empty config");
                    }
                    configEntity = entity;
                    if (mHttpCallback != null) {
                        mUIHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mHttpCallback.onSuccess("", configEntity);
                            }
                        });
                    }

                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    if (mHttpCallback != null) {
                        mUIHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mHttpCallback.onFailure(e.getMessage());
                            }
                        });
                    }
                }
            }
        }).start();
    }

    /**
     * Fetches the per-channel audit switches; its success is the only path in this class that
     * starts getConfig.
     */
    void getSwitchConfig() {
        String config_url =
                AppConfig.CONFIG_HOST + "/camera/app.bytes?random=" + System.currentTimeMillis();
        Handler mUIHandler = new Handler(MyApplication.sApplicationInstance.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder().url(config_url).build();
                try {
                    Response response = client.newCall(request).execute();
                    String result = response.body().string();
                    Log.d(TAG, "result: " + result);
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    Gson gson = new Gson();
                    SwitchEntity[] entities = gson.fromJson(result, SwitchEntity[].class);
                    if (entities == null) {
                        throw new IOException("empty switch config");
                    }
                    switchEntities = entities;
                    // Runs on this worker thread and starts a second thread; onSuccess is reported
                    // only by that second fetch.
                    getConfig();
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    // A failure here reports onFailure and skips the content fetch, leaving
                    // configEntity at its previous value.
                    if (mHttpCallback != null) {
                        mUIHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mHttpCallback.onFailure(e.getMessage());
                            }
                        });
                    }
                }
            }
        }).start();
    }

    /**
     * True when any switch entry for the current channel lists the current version name, e.g.
     * channelId "oppo" with vers_audit ["1.2.0"] on an oppo build at version 1.2.0.
     */
    public boolean isAuditing() {
        String channel_id = Common1Utils.APP.getChannel();
        String version = Common1Utils.APP.getVersionName();
        for (SwitchEntity entity : switchEntities) {
            if (entity.channelId.equals(channel_id)) {
                // List.contains matches whole strings, so "1.2" does not match version "1.2.0".
                if (entity.vers_audit.contains(version)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 按权重去获取banner key
     */
    public int getBannerKeyByWeight() {
        return WeightConfig.getWeightedRandom(configEntity.bannerEntities);
    }

    /**
     * 按权重去获取开屏key
     */
    public int getSplashKeyByWeight() {
        return WeightConfig.getWeightedRandom(configEntity.splashEntities);
    }

    /**
     * 按权重去获取激励key
     */
    public int getRewardKeyByWeight() {
        return WeightConfig.getWeightedRandom(configEntity.rewardEntities);
    }

    /**
     * 按权重去获取全屏key
     */
    public int getFullKeyByWeight() {
        return WeightConfig.getWeightedRandom(configEntity.fullEntities);
    }

    /**
     * 按权重去获取插屏key
     */
    public int getInteractionWeight() {
        return WeightConfig.getWeightedRandom(configEntity.interactionEntities);
    }

    /**
     * Draws a key from h5Entities by weight and returns the URL of the first entry with that key;
     * with a null or empty list, or no entry carrying the key, defUrl is returned.
     */
    public String getH5Url(String defUrl) {
        int key = WeightConfig.getWeightedRandom(configEntity.h5Entities);
        String url = defUrl;
        if (configEntity.h5Entities != null) {
            for (WeightBeanH5 h5 : configEntity.h5Entities) {
                if (h5.key == key) {
                    url = h5.getUrl();
                    break;
                }
            }
        }
        return url;
    }
}
