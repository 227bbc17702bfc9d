/*
 * Holds a reply with a status code, a message and a list of days, each given as a date and a week
 * text.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

/**
 * The server's reply, parsed by JsonUtil; fields are named as the JSON keys.
 */
public class YYDataList {
    private String code;
    private String message;
    /**
     * Null until set; check it before iterating.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String DATE;
        /**
         * Stored as given, not derived from DATE, so nothing here keeps the two in step.
         */
        private String WEEK;

        public String getDATE() {
            return DATE;
        }

        public void setDATE(String DATE) {
            this.DATE = DATE;
        }

        public String getWEEK() {
            return WEEK;
        }

        public void setWEEK(String WEEK) {
            this.WEEK = WEEK;
        }

    }

}
