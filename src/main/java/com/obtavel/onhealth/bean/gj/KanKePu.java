/*
 * Holds a reply with code, message and a list of entries, each pairing a TYPE_NAME with a
 * KEPUTYPE_ID string.
 */
package com.obtavel.onhealth.bean.gj;

import java.util.List;

/**
 * The server's reply, parsed by JsonUtil; fields are named as the JSON keys.
 */
public class KanKePu {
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
        private String TYPE_NAME;
        /**
         * KEPUTYPE_ID has a getter but no setter, so it keeps the parsed value. As a String, ids
         * must be compared with equals, not ==.
         */
        private String KEPUTYPE_ID;

        public String getTYPE_NAME() {
            return TYPE_NAME;
        }

        public void setTYPE_NAME(String TYPE_NAME) {
            this.TYPE_NAME = TYPE_NAME;
        }

        public String getKEPUTYPE_ID() {
            return KEPUTYPE_ID;
        }

    }

}
