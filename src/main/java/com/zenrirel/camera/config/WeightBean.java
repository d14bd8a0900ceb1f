package com.zenrirel.camera.config;

/**
 * A key chosen by WeightConfig with a chance that follows its weight.
 */
public class WeightBean {
    public int key;
    public int weight;

    public int getKey() {
        return key;
    }

    public int getWeight() {
        return weight;
    }
}
