/*
 * Holds a list-style result: a code string, a message string and a list of DataBean entries, each
 * one a flat record whose fields mix DINDAN_ and SHANGPIN_ values. No method computes anything;
 * every getter returns the stored reference and every setter replaces it, so callers share the
 * same list object with whoever set it. A freshly built instance has null code, message and data
 * until its setters run, so readers must handle a null list as well as an empty one.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

//我的--我的订单
public class MyOrder {

    private String code;
    private String message;
    /**
     * Left null until setData is called; an empty list and a null list are different states here,
     * and nothing converts one into the other.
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

    /**
     * Returns the very list passed to setData, so adding or removing entries through the result
     * changes this object's contents as well.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One flat record per list entry, with the DINDAN_ and SHANGPIN_ fields side by side on the
     * same level rather than nested, unlike the detail bean in MyOrderDetails, which moves the
     * SHANGPIN_ fields into a separate GoodsBean.
     */
    public static class DataBean {

        private String DINDAN_STATE;
        /**
         * Of all the fields only SHANGPIN_COUNT and SHANGPIN_YISHOU are int; when never set they
         * read back as 0, so a zero cannot be told apart from a missing value.
         */
        private int SHANGPIN_COUNT;
        private String DINDAN_TIME;
        private String SHANGPIN_ID;
        private int SHANGPIN_YISHOU;
        private String DINDAN_PHONE;
        private String DINDAN_NUMBER;
        private String DINDAN_USER_ID;
        private String DINDAN_ADDRESS;
        private String DINDAN_ID;
        private String DINDAN_ADDRESSEE;
        private String DINDAN_SHANGPIN_ID;
        private String SHANGPIN_JIFEN;
        private String SHANGPIN_TIME;
        private String SHANGPIN_PHOTO;
        /**
         * SHANGPIN_JINE and SHANGPIN_JIFEN are kept as String, not numbers, so any arithmetic on
         * them needs a parse first and a null check, since they stay null until set.
         */
        private String SHANGPIN_JINE;
        private String SHANGPIN_BIAOTI;
        private String SHANGPIN_JIESHAO;


        public String getSHANGPIN_TIME() {
            return SHANGPIN_TIME;
        }

        public void setSHANGPIN_TIME(String SHANGPIN_TIME) {
            this.SHANGPIN_TIME = SHANGPIN_TIME;
        }

        public String getDINDAN_USER_ID() {
            return DINDAN_USER_ID;
        }

        public void setDINDAN_USER_ID(String DINDAN_USER_ID) {
            this.DINDAN_USER_ID = DINDAN_USER_ID;
        }

        public String getSHANGPIN_BIAOTI() {
            return SHANGPIN_BIAOTI;
        }

        public void setSHANGPIN_BIAOTI(String SHANGPIN_BIAOTI) {
            this.SHANGPIN_BIAOTI = SHANGPIN_BIAOTI;
        }

        public String getDINDAN_ADDRESS() {
            return DINDAN_ADDRESS;
        }

        public void setDINDAN_ADDRESS(String DINDAN_ADDRESS) {
            this.DINDAN_ADDRESS = DINDAN_ADDRESS;
        }

        public String getDINDAN_STATE() {
            return DINDAN_STATE;
        }

        public void setDINDAN_STATE(String DINDAN_STATE) {
            this.DINDAN_STATE = DINDAN_STATE;
        }

        public String getDINDAN_ADDRESSEE() {
            return DINDAN_ADDRESSEE;
        }

        public void setDINDAN_ADDRESSEE(String DINDAN_ADDRESSEE) {
            this.DINDAN_ADDRESSEE = DINDAN_ADDRESSEE;
        }

        public String getSHANGPIN_PHOTO() {
            return SHANGPIN_PHOTO;
        }

        public void setSHANGPIN_PHOTO(String SHANGPIN_PHOTO) {
            this.SHANGPIN_PHOTO = SHANGPIN_PHOTO;
        }

        public String getDINDAN_TIME() {
            return DINDAN_TIME;
        }

        public void setDINDAN_TIME(String DINDAN_TIME) {
            this.DINDAN_TIME = DINDAN_TIME;
        }

        public String getDINDAN_SHANGPIN_ID() {
            return DINDAN_SHANGPIN_ID;
        }

        public void setDINDAN_SHANGPIN_ID(String DINDAN_SHANGPIN_ID) {
            this.DINDAN_SHANGPIN_ID = DINDAN_SHANGPIN_ID;
        }

        public String getSHANGPIN_JIFEN() {
            return SHANGPIN_JIFEN;
        }

        public void setSHANGPIN_JIFEN(String SHANGPIN_JIFEN) {
            this.SHANGPIN_JIFEN = SHANGPIN_JIFEN;
        }

        public String getDINDAN_ID() {
            return DINDAN_ID;
        }

        public void setDINDAN_ID(String DINDAN_ID) {
            this.DINDAN_ID = DINDAN_ID;
        }

        public int getSHANGPIN_COUNT() {
            return SHANGPIN_COUNT;
        }

        /**
         * Accepts any int, negatives included, and stores it without a range check.
         */
        public void setSHANGPIN_COUNT(int SHANGPIN_COUNT) {
            this.SHANGPIN_COUNT = SHANGPIN_COUNT;
        }

        public String getSHANGPIN_ID() {
            return SHANGPIN_ID;
        }

        public void setSHANGPIN_ID(String SHANGPIN_ID) {
            this.SHANGPIN_ID = SHANGPIN_ID;
        }

        public String getDINDAN_PHONE() {
            return DINDAN_PHONE;
        }

        public void setDINDAN_PHONE(String DINDAN_PHONE) {
            this.DINDAN_PHONE = DINDAN_PHONE;
        }

        public String getSHANGPIN_JIESHAO() {
            return SHANGPIN_JIESHAO;
        }

        public void setSHANGPIN_JIESHAO(String SHANGPIN_JIESHAO) {
            this.SHANGPIN_JIESHAO = SHANGPIN_JIESHAO;
        }

        public int getSHANGPIN_YISHOU() {
            return SHANGPIN_YISHOU;
        }

        public void setSHANGPIN_YISHOU(int SHANGPIN_YISHOU) {
            this.SHANGPIN_YISHOU = SHANGPIN_YISHOU;
        }

        public String getDINDAN_NUMBER() {
            return DINDAN_NUMBER;
        }

        public void setDINDAN_NUMBER(String DINDAN_NUMBER) {
            this.DINDAN_NUMBER = DINDAN_NUMBER;
        }

        public String getSHANGPIN_JINE() {
            return SHANGPIN_JINE;
        }

        public void setSHANGPIN_JINE(String SHANGPIN_JINE) {
            this.SHANGPIN_JINE = SHANGPIN_JINE;
        }
    }
}
