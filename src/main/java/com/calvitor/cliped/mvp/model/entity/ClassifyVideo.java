package com.calvitor.cliped.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One row of the home feed: a titled group of template videos. type picks the row layout (1, 2 or 3).
 */
public class ClassifyVideo implements MultiItemEntity {
    private int type;
    private String cName;
    private List<HomeVideoBean> videos;

    @Override
    public int getItemType() {
        return type;
    }

    public String getCName() {
        return cName;
    }

    public List<HomeVideoBean> getVideos() {
        return videos;
    }
}
