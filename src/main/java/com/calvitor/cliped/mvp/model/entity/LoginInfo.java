package com.calvitor.cliped.mvp.model.entity;

/**
 * The data of a login reply: the key the later calls send as userKey.
 */
public class LoginInfo {
    private String userKey;

    public String getUserKey() {
        return userKey;
    }
}
