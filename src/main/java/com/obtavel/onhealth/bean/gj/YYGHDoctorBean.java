/*
 * Holds one reply with a single data object that carries a PRICE text and an order text, next to
 * the status code and message.
 */
package com.obtavel.onhealth.bean.gj;

/**
 * The server's reply, parsed by JsonUtil; fields are named as the JSON keys.
 */
public class YYGHDoctorBean {
    private String code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * PRICE is kept as text, so a caller that needs a number must parse it;
         * Double.parseDouble("") throws NumberFormatException.
         */
        private String PRICE;
        /**
         * Here order is a plain String, unlike the order object in WZZX.
         */
        private String order;

        public String getPRICE() {
            return PRICE;
        }

        public void setPRICE(String PRICE) {
            this.PRICE = PRICE;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

    }

}
