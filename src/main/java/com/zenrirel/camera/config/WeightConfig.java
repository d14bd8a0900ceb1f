/*
 * Picks a key from weighted entries, where each entry's chance is its weight divided by the sum of
 * all weights.
 */
package com.zenrirel.camera.config;

import android.util.Log;

import com.zenrirel.camera.utils.Common1Utils;

import java.util.List;

public class WeightConfig {
    /**
     * 按权重随机数
     */
    public static <T extends WeightBean> int getWeightedRandom(List<T> entities) {
        if (entities == null || entities.isEmpty()) {
            return 1;
        }
        int totalWeight = 0;
        for (T config : entities) {
            totalWeight += config.getWeight();
        }
        // Weights 3 and 1 give a total of 4; draws 0 to 2 return the first key and 3 the second,
        // as the loop subtracts weights until the remainder goes negative.
        int randomNumber = Common1Utils.random.nextInt(totalWeight);
        for (T config : entities) {
            randomNumber -= config.getWeight();
            if (randomNumber < 0) {
                Log.i("getWeightedRandom", String.valueOf(config.getKey()));
                return config.getKey();
            }
        }
        return 1;
    }
}
