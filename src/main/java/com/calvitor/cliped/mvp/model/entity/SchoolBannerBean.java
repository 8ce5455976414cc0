/*
 * Supplies one banner to the banner widget through BaseBannerInfo. bannerType decides what a click
 * does, and bannerLink or androidUrl holds the target.
 */
package com.calvitor.cliped.mvp.model.entity;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

/**
 * A banner. bannerType 0 none, 1 web page, 2 androidUrl, 3 QQ group.
 */
public class SchoolBannerBean implements BaseBannerInfo {
    private int bannerId;
    private String bannerImg;
    private int bannerType;
    private String bannerLink;
    /**
     * Read for bannerType 2.
     */
    private String androidUrl;

    public int getBannerId() {
        return bannerId;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public int getBannerType() {
        return bannerType;
    }

    public String getBannerLink() {
        return bannerLink;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }
}
