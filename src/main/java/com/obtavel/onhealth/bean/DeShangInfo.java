/*
 * Holds a reply with a code, a message and a data list of DataBean entries, each an INFORMATION_ID
 * with a TITLE and a CREATE_TIME string. The getters return the stored objects themselves, and
 * data is null until set.
 */
package com.obtavel.onhealth.bean;

import java.util.List;

public class DeShangInfo {
    private String code;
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
         * INFORMATION_ID has only a getter, so it can be read but not set through this class.
         */
        private String INFORMATION_ID;
        private String TITLE;
        private String CREATE_TIME;

        public String getINFORMATION_ID() {
            return INFORMATION_ID;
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
