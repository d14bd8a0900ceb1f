/*
 * Gson fills this from the remote config JSON by field name; each list holds weighted entries for
 * one ad slot or H5 page, from which WeightConfig draws a key.
 */
package com.zenrirel.camera.config;

import java.util.List;

public class ConfigEntity {
    /**
     * 开屏
     */
    public List<WeightBean> splashEntities;
    /**
     * banner
     */
    public List<WeightBean> bannerEntities;
    /**
     * 全屏
     */
    public List<WeightBean> fullEntities;
    /**
     * 激励
     */
    public List<WeightBean> rewardEntities;
    /**
     * 插屏
     */
    public List<WeightBean> interactionEntities;
    /**
     * h5
     */
    public List<WeightBeanH5> h5Entities;
    public List<WeightBeanH5> h5EntitiesIOS;
}
