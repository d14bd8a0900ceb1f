package com.zenrirel.camera.config;

/**
 * Delivers a fetch result: parsed entity on success, message on failure.
 */
public interface HttpCallback<T> {
    void onSuccess(String url, T entity);

    void onFailure(String message);
}
