/*
 * Gson target for one switch entry: a channel and its audit versions.
 */
package com.zenrirel.camera.config;

import java.util.List;

public class SwitchEntity {
    public String channelId;
    /**
     * 在哪些版本审核中
     */
    public List<String> vers_audit;
}
