/*
 * Pairs a group title with its tools; the title fits a ToolSection header, and each ToolBean fits
 * a ToolSection item.
 */
package com.calvitor.cliped.mvp.model.entity;

import java.util.List;

/**
 * A titled group of tools.
 */
public class ToolDataBean {
    private String title;
    private List<ToolBean> tools;

    public String getTitle() {
        return title;
    }

    public List<ToolBean> getTools() {
        return tools;
    }
}
