/*
 * Holds a reply for an order: a status code, a message and one data object with the order number
 * and its amount.
 */
package com.obtavel.onhealth.bean.wd;

/**
 * 咨询的订单
 */
public class ZXOrder {

    private String code;
    private String message;
    /**
     * Null until set; check it before reading the order.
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
        //订单号
        private String order_no;
        //金额
        private double sum_money;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        /**
         * As a double the amount can carry binary error, e.g. 0.1 + 0.2 gives 0.30000000000000004,
         * so format it with fixed decimals before display.
         */
        public double getSum_money() {
            return sum_money;
        }

        public void setSum_money(double sum_money) {
            this.sum_money = sum_money;
        }
    }
}
