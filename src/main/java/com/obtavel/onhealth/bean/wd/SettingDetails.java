/*
 * Holds a reply for one item: a status code, a message and a single data object with title,
 * creation time and content, where GYWMBean carries a list instead.
 */
package com.obtavel.onhealth.bean.wd;

/**
 * One "about us" item, its content in HTML.
 */
public class SettingDetails {
    private String code;
    /**
     * Null until set; a reply without data leaves getData returning null, so check it before
     * reading the title.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        private String TITLE;
        private String CREATE_TIME;
        /**
         * Stored as plain text; turning it into displayed HTML is left to the caller.
         */
        private String CONTENT;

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

        public String getCONTENT() {
            return CONTENT;
        }

        public void setCONTENT(String CONTENT) {
            this.CONTENT = CONTENT;
        }
    }
}
