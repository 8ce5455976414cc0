// Stand-in for the video editing SDK: a draft as it is kept on disk (drafts.json, with Gson).
package com.rd.veuisdk;

import com.rd.veuisdk.ae.model.AETemplateInfo;

import java.util.ArrayList;

class DraftInfo implements IShortVideoInfo {

    int id;
    long createTime;
    int duration;
    String cover;
    AETemplateInfo template;
    /** The chosen media, as Uri strings. */
    ArrayList<String> media;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getCover() {
        return cover;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public int getDuration() {
        return duration;
    }
}
