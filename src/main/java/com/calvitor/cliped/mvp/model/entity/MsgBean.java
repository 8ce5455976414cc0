/*
 * Models one page of the message list. total counts all messages, list holds this page's entries,
 * and each nested Msg carries the title, body, creation time and read status of one message.
 */
package com.calvitor.cliped.mvp.model.entity;

import java.util.List;

/**
 * One page of messages.
 */
public class MsgBean {
    private int total;
    private List<Msg> list;

    public int getTotal() {
        return total;
    }

    public List<Msg> getList() {
        return list;
    }

    /**
     * One message; msgStatus 0 is unread.
     */
    public static class Msg {
        /**
         * The id is a long, so it can hold values beyond int range.
         */
        private long id;
        private String msgTitle;
        private String msgContent;
        private String createTime;
        private int msgStatus;

        public long getId() {
            return id;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getMsgStatus() {
            return msgStatus;
        }
    }
}
