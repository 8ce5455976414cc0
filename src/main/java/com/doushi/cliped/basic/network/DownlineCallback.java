package com.doushi.cliped.basic.network;

/**
 * Told when the server answers that the account was logged in on another device.
 */
public interface DownlineCallback {
    void onError(DownlineUserMode mode);
}
