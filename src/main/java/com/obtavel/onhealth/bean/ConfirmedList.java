/*
 * Holds a reply made of a code, a message and a data list of confirmations, each with its id, the
 * confirming user's name and portrait, the relationship, the written content and the creation
 * time. All fields are plain strings with matching getters and setters, and none is checked or
 * converted.
 */
package com.obtavel.onhealth.bean;

import java.util.List;

/**
 * The confirmations (proofs) of a crowdfunding project that zhongchou/getConfirmedList.do returns.
 */
public class ConfirmedList {
    private String code;
    private String message;
    /**
     * getData returns this stored list, not a copy, and it is null until setData runs.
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
        private String CONFIRMED_ID;
        private String USER_NAME;
        private String USER_PORTRAIT;
        private String RELATIONSHIP;
        private String CONTENT;
        /**
         * CREATE_TIME is kept as the text received; no date parsing happens here, so ordering or
         * formatting is left to the caller.
         */
        private String CREATE_TIME;

        public String getCONFIRMED_ID() {
            return CONFIRMED_ID;
        }

        public void setCONFIRMED_ID(String CONFIRMED_ID) {
            this.CONFIRMED_ID = CONFIRMED_ID;
        }

        public String getUSER_NAME() {
            return USER_NAME;
        }

        public void setUSER_NAME(String USER_NAME) {
            this.USER_NAME = USER_NAME;
        }

        public String getUSER_PORTRAIT() {
            return USER_PORTRAIT;
        }

        public void setUSER_PORTRAIT(String USER_PORTRAIT) {
            this.USER_PORTRAIT = USER_PORTRAIT;
        }

        public String getRELATIONSHIP() {
            return RELATIONSHIP;
        }

        public void setRELATIONSHIP(String RELATIONSHIP) {
            this.RELATIONSHIP = RELATIONSHIP;
        }

        public String getCONTENT() {
            return CONTENT;
        }

        public void setCONTENT(String CONTENT) {
            this.CONTENT = CONTENT;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }
    }
}
