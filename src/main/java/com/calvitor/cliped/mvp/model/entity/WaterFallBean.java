package com.calvitor.cliped.mvp.model.entity;

/**
 * One waterfall item: type 0 is a template video, otherwise an ad.
 */
public class WaterFallBean {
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
