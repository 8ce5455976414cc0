/*
 * Pairs a type code with two payload slots, a template video and an ad; callers read type to
 * decide which slot to show.
 */
package com.calvitor.cliped.mvp.model.entity;

/**
 * One item of the index/large2 feed.
 */
public class HomeVideoAdBean {
    private int type;
    private HomeVideoBean video;
    private WaterFallAdBean adVideo;

    public int getType() {
        return type;
    }

    public HomeVideoBean getVideo() {
        return video;
    }

    public WaterFallAdBean getAdVideo() {
        return adVideo;
    }
}
