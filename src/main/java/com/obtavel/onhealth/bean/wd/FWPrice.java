/*
 * Holds one reply as a status code, a list of rows and a message; each row pairs a MODEL_NAME text
 * with a PRICE text.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

/**
 * Service prices the doctor has set, one per service.
 */
public class FWPrice {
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
         * MODEL_NAME has only a getter and no code here assigns it, so it stays null unless a
         * parser writes it reflectively.
         */
        private String MODEL_NAME;
        /**
         * PRICE is text and must be parsed before it is used in any sum.
         */
        private String PRICE;

        public String getMODEL_NAME() {
            return MODEL_NAME;
        }

        public String getPRICE() {
            return PRICE;
        }

        public void setPRICE(String PRICE) {
            this.PRICE = PRICE;
        }
    }
}
