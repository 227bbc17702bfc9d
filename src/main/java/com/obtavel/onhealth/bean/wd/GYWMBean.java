/*
 * Holds a reply that lists items: a status code and a message as text, plus a list of entries,
 * each with an id, a title and a creation time.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

/**
 * The "about us" list: titles that open their details.
 */
public class GYWMBean {
    private String code;
    /**
     * Null until setData is called, so callers must check it before iterating.
     */
    private List<DataBean> data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        /**
         * Has a getter but no setter, unlike TITLE and CREATE_TIME, so code here can read the id
         * but never assign it.
         */
        private String MESSAGE_ID;
        private String TITLE;
        private String CREATE_TIME;

        public String getMESSAGE_ID() {
            return MESSAGE_ID;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

    }
}
