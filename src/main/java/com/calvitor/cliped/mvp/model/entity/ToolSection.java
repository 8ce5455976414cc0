package com.calvitor.cliped.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A section of the tools page: a group title header or one tool.
 */
public class ToolSection extends SectionEntity<ToolBean> {

    public ToolSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ToolSection(ToolBean toolBean) {
        super(toolBean);
    }
}
