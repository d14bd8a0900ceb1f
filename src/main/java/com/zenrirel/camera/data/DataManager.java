/*
 * Reads three JSON asset files once with Gson: the change-background catalogue, the background
 * catalogue and the list of category tabs. It then hands out pages of the two catalogues and the
 * whole tab list. getSingleton builds the single instance with double-checked locking and runs
 * init before publishing it.
 */
package com.zenrirel.camera.data;

import com.zenrirel.camera.MyApplication;
import com.zenrirel.camera.data.background.BGAllItem;
import com.zenrirel.camera.data.background.BGCategoryTabItem;
import com.zenrirel.camera.data.background.BGItem;
import com.zenrirel.camera.data.change_bg.CatItem;
import com.zenrirel.camera.data.change_bg.ChgBGAllItem;
import com.zenrirel.camera.utils.ResUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class DataManager {

    /**
     * Volatile so that a thread that sees a non-null reference also sees the fields that init
     * filled in.
     */
    private static volatile DataManager singleton;

    ChgBGAllItem chgBGAllItem;
    BGAllItem bgAllItem;
    List<BGCategoryTabItem> bgTabAllItem;

    private DataManager() {
    }

    public static DataManager getSingleton() {
        if (singleton == null) {
            synchronized (DataManager.class) {
                if (singleton == null) {
                    DataManager manager = new DataManager();
                    // Parsing finishes before the assignment below, so no caller receives a
                    // half-loaded manager; if init throws, singleton stays null and the next call
                    // tries again.
                    manager.init();
                    singleton = manager;
                }
            }
        }
        return singleton;
    }

    void init() {
        String bgData = ResUtil.getTxtFromAssets(MyApplication.sApplicationInstance, "bg_data");
        chgBGAllItem = new Gson().fromJson(bgData, ChgBGAllItem.class);
        String bizhiData = ResUtil.getTxtFromAssets(MyApplication.sApplicationInstance, "bizhi_data");
        bgAllItem = new Gson().fromJson(bizhiData, BGAllItem.class);
        String bizhiCat = ResUtil.getTxtFromAssets(MyApplication.sApplicationInstance, "bizhi_cat");
        // A TypeToken carries the generic List<BGCategoryTabItem> type, which lets Gson build
        // typed elements from the top-level JSON array.
        bgTabAllItem = new Gson().fromJson(bizhiCat, new TypeToken<List<BGCategoryTabItem>>() {
        }.getType());
    }

    public List<BGItem> getBGList(int page) {
        return bgAllItem.getListItem(page);
    }

    public List<CatItem> getChgBGList(int page) {
        return chgBGAllItem.getListItem(page);
    }

    public List<BGCategoryTabItem> getBgTabAllItem() {
        return bgTabAllItem;
    }

}
