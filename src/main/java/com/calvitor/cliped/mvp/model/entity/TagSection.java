package com.calvitor.cliped.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * A section of the tag screen: a header (desc marks the editable "my tags" header) or a row of tags.
 */
public class TagSection extends SectionEntity<List<TagBean>> {
    private boolean desc;

    public TagSection(boolean isHeader, String header, boolean desc) {
        super(isHeader, header);
        this.desc = desc;
    }

    public TagSection(List<TagBean> tags) {
        super(tags);
    }

    public boolean isDesc() {
        return desc;
    }
}
