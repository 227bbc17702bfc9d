/*
 * Stores a list response whose data entries are flat records combining USER_ fields, ZHUANJIA_
 * fields, a SCORE and a balance. Each field is read and written only through a direct getter and
 * setter, and unset fields stay null or 0.
 */
package com.obtavel.onhealth.bean.kb;

import java.util.List;

/**
 * Same code, message and data shape as the other response classes, but its data items are
 * Doctorlist.DataBean, so a list from one class cannot be passed to another without conversion.
 */
public class Doctorlist {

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

    /**
     * Distinct from DoctorPingLun.DataBean despite the same simple name. It holds no nested list,
     * so each entry stands alone.
     */
    public static class DataBean {
        private int JIFEN;
        private String KESHI_ID;
        /**
         * USER_BALANCE is a double, so arithmetic on it can carry binary rounding: for example,
         * 0.1 + 0.2 yields 0.30000000000000004.
         */
        private double USER_BALANCE;
        private String USER_CELLPHONE;
        private int USER_DELETE;
        private String USER_ID;
        private String USER_PASSWORD;
        private String USER_PHOTO;
        private String USER_TIME;
        private int USER_TYPE;

        private int XUEFEN;

        /**
         * The SCORE accessors sit above the field they use. Java resolves fields by name anywhere
         * in the class, so this order has no effect on behaviour.
         */
        public String getSCORE() {
            return SCORE;
        }

        public void setSCORE(String SCORE) {
            this.SCORE = SCORE;
        }

        /**
         * SCORE is a String while ZHUANJIA_FANGWENLIANG is an int, so ordering by score needs
         * parsing; as text, "100" sorts before "20".
         */
        private String SCORE;
        private String ZHUANJIA_CITYID;
        private String ZHUANJIA_CITYNAME;
        /**
         * An int that defaults to 0, so an entry without this value set reads as 0 instead of
         * null.
         */
        private int ZHUANJIA_FANGWENLIANG;
        private String ZHUANJIA_JIESHAO;
        private String ZHUANJIA_KESHI;
        private String ZHUANJIA_NAME;
        private String ZHUANJIA_SHANCHANG;
        private String ZHUANJIA_YIYUAN;
        private String ZHUANJIA_ZHIWEI;

        public String getZHUANJIA_CITYNAME() {
            return ZHUANJIA_CITYNAME;
        }

        public void setZHUANJIA_CITYNAME(String ZHUANJIA_CITYNAME) {
            this.ZHUANJIA_CITYNAME = ZHUANJIA_CITYNAME;
        }

        public String getZHUANJIA_NAME() {
            return ZHUANJIA_NAME;
        }

        public void setZHUANJIA_NAME(String ZHUANJIA_NAME) {
            this.ZHUANJIA_NAME = ZHUANJIA_NAME;
        }

        public String getKESHI_ID() {
            return KESHI_ID;
        }

        public void setKESHI_ID(String KESHI_ID) {
            this.KESHI_ID = KESHI_ID;
        }

        public int getUSER_DELETE() {
            return USER_DELETE;
        }

        public void setUSER_DELETE(int USER_DELETE) {
            this.USER_DELETE = USER_DELETE;
        }

        public String getZHUANJIA_SHANCHANG() {
            return ZHUANJIA_SHANCHANG;
        }

        public void setZHUANJIA_SHANCHANG(String ZHUANJIA_SHANCHANG) {
            this.ZHUANJIA_SHANCHANG = ZHUANJIA_SHANCHANG;
        }

        public int getJIFEN() {
            return JIFEN;
        }

        public void setJIFEN(int JIFEN) {
            this.JIFEN = JIFEN;
        }

        public String getZHUANJIA_ZHIWEI() {
            return ZHUANJIA_ZHIWEI;
        }

        public void setZHUANJIA_ZHIWEI(String ZHUANJIA_ZHIWEI) {
            this.ZHUANJIA_ZHIWEI = ZHUANJIA_ZHIWEI;
        }

        public String getUSER_CELLPHONE() {
            return USER_CELLPHONE;
        }

        public void setUSER_CELLPHONE(String USER_CELLPHONE) {
            this.USER_CELLPHONE = USER_CELLPHONE;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }


        public String getZHUANJIA_JIESHAO() {
            return ZHUANJIA_JIESHAO;
        }

        public void setZHUANJIA_JIESHAO(String ZHUANJIA_JIESHAO) {
            this.ZHUANJIA_JIESHAO = ZHUANJIA_JIESHAO;
        }

        public int getZHUANJIA_FANGWENLIANG() {
            return ZHUANJIA_FANGWENLIANG;
        }

        public void setZHUANJIA_FANGWENLIANG(int ZHUANJIA_FANGWENLIANG) {
            this.ZHUANJIA_FANGWENLIANG = ZHUANJIA_FANGWENLIANG;
        }

        public double getUSER_BALANCE() {
            return USER_BALANCE;
        }

        public void setUSER_BALANCE(double USER_BALANCE) {
            this.USER_BALANCE = USER_BALANCE;
        }

        public String getUSER_PHOTO() {
            return USER_PHOTO;
        }

        public void setUSER_PHOTO(String USER_PHOTO) {
            this.USER_PHOTO = USER_PHOTO;
        }

        public String getUSER_PASSWORD() {
            return USER_PASSWORD;
        }

        public void setUSER_PASSWORD(String USER_PASSWORD) {
            this.USER_PASSWORD = USER_PASSWORD;
        }

        public String getUSER_TIME() {
            return USER_TIME;
        }

        public void setUSER_TIME(String USER_TIME) {
            this.USER_TIME = USER_TIME;
        }

        public int getUSER_TYPE() {
            return USER_TYPE;
        }

        public void setUSER_TYPE(int USER_TYPE) {
            this.USER_TYPE = USER_TYPE;
        }

        public String getZHUANJIA_KESHI() {
            return ZHUANJIA_KESHI;
        }

        public void setZHUANJIA_KESHI(String ZHUANJIA_KESHI) {
            this.ZHUANJIA_KESHI = ZHUANJIA_KESHI;
        }


        public String getZHUANJIA_YIYUAN() {
            return ZHUANJIA_YIYUAN;
        }

        public void setZHUANJIA_YIYUAN(String ZHUANJIA_YIYUAN) {
            this.ZHUANJIA_YIYUAN = ZHUANJIA_YIYUAN;
        }

        /**
         * ZHUANJIA_CITYID and ZHUANJIA_CITYNAME are stored separately, and nothing keeps the two
         * consistent when only one is changed.
         */
        public String getZHUANJIA_CITYID() {
            return ZHUANJIA_CITYID;
        }

        public void setZHUANJIA_CITYID(String ZHUANJIA_CITYID) {
            this.ZHUANJIA_CITYID = ZHUANJIA_CITYID;
        }

        /**
         * Stores the value as given with no range check, so negative or very large values pass
         * through unchanged.
         */
        public int getXUEFEN() {
            return XUEFEN;
        }

        public void setXUEFEN(int XUEFEN) {
            this.XUEFEN = XUEFEN;
        }
    }
}
