/*
 * Holds a reply with code, message and a list of entries, each a QUESTION string with five strings
 * named A to E.
 */
package com.obtavel.onhealth.bean.gj;

import java.util.List;

/**
 * The server's reply, parsed by JsonUtil; fields are named as the JSON keys.
 */
public class KaoShiTiMu {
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
         * All six fields have getters only, so their values come solely from the parser. When a
         * reply has no E key, getE returns null, so check it before showing it.
         */
        private String QUESTION;
        private String A;
        private String B;
        private String C;
        private String D;
        private String E;

        public String getQUESTION() {
            return QUESTION;
        }

        public String getA() {
            return A;
        }

        public String getB() {
            return B;
        }

        public String getC() {
            return C;
        }

        public String getD() {
            return D;
        }

        public String getE() {
            return E;
        }

    }

}
