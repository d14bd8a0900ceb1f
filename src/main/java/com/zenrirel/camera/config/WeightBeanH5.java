/*
 * Adds a url string to the weighted key and weight of WeightBean.
 */
package com.zenrirel.camera.config;

public class WeightBeanH5 extends WeightBean {
    public String url;

    public String getUrl() {
        return url;
    }
}
