/*
 * Holds a reply whose data is a single object, not a list, carrying an ORDER_NO string and an
 * UNPAID_MONEY amount.
 */
package com.obtavel.onhealth.bean;

public class ReferralQBDDBean {
    private String code;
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
        private String ORDER_NO;
        /**
         * Stored as a double, so 0.1 + 0.2 reads back as 0.30000000000000004. Round or format the
         * amount before showing it; an absent value reads as 0.0.
         */
        private double UNPAID_MONEY;

        public String getORDER_NO() {
            return ORDER_NO;
        }

        public void setORDER_NO(String ORDER_NO) {
            this.ORDER_NO = ORDER_NO;
        }

        public double getUNPAID_MONEY() {
            return UNPAID_MONEY;
        }

        public void setUNPAID_MONEY(double UNPAID_MONEY) {
            this.UNPAID_MONEY = UNPAID_MONEY;
        }

    }
}
