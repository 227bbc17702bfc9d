/*
 * Holds one reply with a list of rows; each row pairs a KESHI_ID text with a KESHI_NAME text and
 * adds the local isSelect flag.
 */
package com.obtavel.onhealth.bean.kb;

import java.util.List;

/**
 * First-level sections (getYijiKeshiList.do); isSelect marks the picked row.
 */
public class YiJiKeShiList {

    private String code;
    private String message;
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
        /**
         * This field is public and has no accessors, so other code sets it directly; it is false
         * on every newly built row.
         */
        public boolean isSelect;
        /**
         * KESHI_ID is text, so ids are compared with equals, not ==.
         */
        private String KESHI_ID;
        private String KESHI_NAME;

        public String getKESHI_ID() {
            return KESHI_ID;
        }

        public void setKESHI_ID(String KESHI_ID) {
            this.KESHI_ID = KESHI_ID;
        }

        public String getKESHI_NAME() {
            return KESHI_NAME;
        }

        public void setKESHI_NAME(String KESHI_NAME) {
            this.KESHI_NAME = KESHI_NAME;
        }
    }
}
