/*
 * Holds a page of the user's published videos together with the overall total. Each ListBean
 * carries an id, a video URL and a cover URL, plus a flag that lives only on the device.
 */
package com.calvitor.cliped.mvp.model.entity;

import java.util.List;

/**
 * One page of the user's published videos.
 */
public class MyReleaseListMode {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One published video. selectCancel is a client-side selection flag.
     */
    public static class ListBean {
        private int id;
        private String videoUrl;
        private String videoCover;
        /**
         * Because it is transient, the flag is skipped by Java serialization and by JSON mappers
         * that honour the modifier, so it starts false.
         */
        private transient boolean selectCancel;

        public int getId() {
            return id;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public boolean isSelectCancel() {
            return selectCancel;
        }

        public void setSelectCancel(boolean selectCancel) {
            this.selectCancel = selectCancel;
        }
    }
}
