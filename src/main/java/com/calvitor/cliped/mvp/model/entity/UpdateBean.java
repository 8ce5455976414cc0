/*
 * Describes the latest version: update status, version string, notes, download link and a second
 * status flag. It is Serializable, so it can be put in an Intent or a Bundle.
 */
package com.calvitor.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * The current version from setting/getVersion. updateStatus 1 means a forced update.
 */
public class UpdateBean implements Serializable {
    private int updateStatus;
    /**
     * versionCode is a String, so comparing it with the app's integer version code needs a parse.
     */
    private String versionCode;
    private String updateMsg;
    private String packageLink;
    private int newStatus;

    public int getUpdateStatus() {
        return updateStatus;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    public String getPackageLink() {
        return packageLink;
    }

    public int getNewStatus() {
        return newStatus;
    }
}
