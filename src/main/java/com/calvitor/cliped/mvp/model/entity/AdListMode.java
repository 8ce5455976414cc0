package com.calvitor.cliped.mvp.model.entity;

/**
 * An ad. adType 1 is the home pop-up, 0 the splash; resourceType 0 image, 1 video; jumpType 1 html, 2 android link.
 */
public class AdListMode {
    private int adId;
    private int adType;
    private int resourceType;
    private String resourceUrl;
    private int jumpType;
    private String htmlUrl;
    private String androidUrl;

    public int getAdId() {
        return adId;
    }

    public int getAdType() {
        return adType;
    }

    public int getResourceType() {
        return resourceType;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }
}
