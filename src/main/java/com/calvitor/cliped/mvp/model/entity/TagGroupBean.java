/*
 * Holds a heading name and the TagBean list shown beneath it.
 */
package com.calvitor.cliped.mvp.model.entity;

import java.util.List;

/**
 * A named group of tags.
 */
public class TagGroupBean {
    private String groupName;
    private List<TagBean> tags;

    public String getGroupName() {
        return groupName;
    }

    public List<TagBean> getTags() {
        return tags;
    }
}
