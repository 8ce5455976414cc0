package com.calvitor.cliped.mvp.model.entity;

import com.rd.veuisdk.ae.model.AETemplateInfo;

/**
 * An entry of template/list. Its nested TemplateBean is the template as template/detail carries it.
 */
public class HomeAEBean {

    /**
     * A template: its package (url, a zip the video SDK reads), cover and media slots.
     * getUserAEInfo turns it into the SDK's template info.
     */
    public static class TemplateBean {
        private int templateId;
        private String name;
        private String url;
        private String cover;
        private float coverAsp;
        private int picNum;
        private int textNum;
        private int videoNum;
        private long updatetime;

        public AETemplateInfo getUserAEInfo() {
            AETemplateInfo info = new AETemplateInfo();
            info.setTemplateId(templateId);
            info.setName(name);
            info.setUrl(url);
            info.setIconPath(cover);
            info.setCoverAsp(coverAsp, 0, 0);
            info.setMediaNum(picNum, textNum, videoNum);
            info.setUpdatetime(updatetime);
            return info;
        }
    }
}
