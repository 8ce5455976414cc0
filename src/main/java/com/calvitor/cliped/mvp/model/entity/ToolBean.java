/*
 * Holds a tool's display name and its icon image reference.
 */
package com.calvitor.cliped.mvp.model.entity;

/**
 * One tool entry.
 */
public class ToolBean {
    private String toolName;
    private String toolImg;

    public String getToolName() {
        return toolName;
    }

    public String getToolImg() {
        return toolImg;
    }
}
