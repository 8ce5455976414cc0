/*
 * Holds one bottom tab bar entry as a Serializable bean. It carries identifying, display,
 * ordering, platform and timestamp values for a tab, plus local file paths for its default and
 * selected icons. Every field has a plain getter and setter with no validation or conversion.
 * toString prints all ten fields.
 */
package com.calvitor.cliped.mvp.model;

import java.io.Serializable;

/**
 * Since no field is transient, serializing an instance writes all ten fields, the two cache paths
 * included.
 */
public class BottomTabBarModel  implements Serializable {

    private int tabId;
    private String tabTitle;
    private String tabIconDefault;
    private String tabIconSelection;
    /**
     * tabSort is a plain int and this class does no ordering itself, so sorting tabs by it is up
     * to the caller.
     */
    private int tabSort;
    private int tabOs;
    private String appId;
    private String updateTime;

    /**
     * Returns null until setTabIconDefaultCachePath is called, because nothing in this class fills
     * in the cache paths.
     */
    public String getTabIconDefaultCachePath() {
        return tabIconDefaultCachePath;
    }

    public void setTabIconDefaultCachePath(String tabIconDefaultCachePath) {
        this.tabIconDefaultCachePath = tabIconDefaultCachePath;
    }

    public String getTabIconSelectionCachePath() {
        return tabIconSelectionCachePath;
    }

    public void setTabIconSelectionCachePath(String tabIconSelectionCachePath) {
        this.tabIconSelectionCachePath = tabIconSelectionCachePath;
    }

    private String tabIconDefaultCachePath; //默认图标缓存本地路径
    private String tabIconSelectionCachePath;//选中图标缓存本地路径

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Stores the update time string as given, with no parsing or format check.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;

    }

    public int getTabId() {
        return tabId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public String getTabIconDefault() {
        return tabIconDefault;
    }

    public void setTabIconDefault(String tabIconDefault) {
        this.tabIconDefault = tabIconDefault;
    }

    public String getTabIconSelection() {
        return tabIconSelection;
    }

    public void setTabIconSelection(String tabIconSelection) {
        this.tabIconSelection = tabIconSelection;
    }

    public int getTabSort() {
        return tabSort;
    }

    public void setTabSort(int tabSort) {
        this.tabSort = tabSort;
    }

    public int getTabOs() {
        return tabOs;
    }

    public void setTabOs(int tabOs) {
        this.tabOs = tabOs;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }



    @Override
    public String toString() {
        // Strings are wrapped in single quotes and ints are not. For example, id 3 and title Home
        // print as tabId=3, tabTitle='Home', and a null string prints as 'null'.
        return "BottomTabBarModel{" +
                "tabId=" + tabId +
                ", tabTitle='" + tabTitle + '\'' +
                ", tabIconDefault='" + tabIconDefault + '\'' +
                ", tabIconSelection='" + tabIconSelection + '\'' +
                ", tabSort=" + tabSort +
                ", tabOs=" + tabOs +
                ", appId='" + appId + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", tabIconDefaultCachePath='" + tabIconDefaultCachePath + '\'' +
                ", tabIconSelectionCachePath='" + tabIconSelectionCachePath + '\'' +
                '}';
    }
}
