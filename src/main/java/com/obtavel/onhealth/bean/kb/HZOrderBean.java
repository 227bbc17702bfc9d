/*
 * Holds one reply with a single data object that carries ORDER_NO and MONEY texts, next to the
 * status code and message.
 */
package com.obtavel.onhealth.bean.kb;

/**
 * The order made for a consultation (addOrder).
 */
public class HZOrderBean {

    private String code;
    private String message;
    /**
     * Stays null until setData runs.
     */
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
        private String ORDER_NO;
        /**
         * MONEY is text, so amounts must be parsed before they are added or compared; for example,
         * new BigDecimal("0.10") keeps the value exact where a double would not.
         */
        private String MONEY;

        public String getORDER_NO() {
            return ORDER_NO;
        }

        public void setORDER_NO(String ORDER_NO) {
            this.ORDER_NO = ORDER_NO;
        }

        public String getMONEY() {
            return MONEY;
        }

        public void setMONEY(String MONEY) {
            this.MONEY = MONEY;
        }
    }
}
