/*
 * Holds one reply whose payload sits under order rather than data; it carries an order_no and a
 * sum_money text next to the status code and message.
 */
package com.obtavel.onhealth.bean.gj;

/**
 * The server's reply, parsed by JsonUtil; fields are named as the JSON keys.
 */
public class WZZX {
    private String code;
    private String message;
    /**
     * Stays null until setOrder runs, so getOrder().getOrder_no() needs a null check first.
     */
    private OrderBean order;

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

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public static class OrderBean {
        private String order_no;
        /**
         * sum_money is text, so any arithmetic needs parsing first; for example, new
         * BigDecimal("12.50") keeps both decimals exactly.
         */
        private String sum_money;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getSum_money() {
            return sum_money;
        }

        public void setSum_money(String sum_money) {
            this.sum_money = sum_money;
        }

    }

}
