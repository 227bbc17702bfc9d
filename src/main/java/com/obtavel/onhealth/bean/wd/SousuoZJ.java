/*
 * Holds one result: a code string, a message string and a list of DataBean records, all kept as
 * given with no parsing or checks. Each DataBean is a flat record of strings, ints and doubles
 * with a getter and setter per field. Callers fill an instance through the setters and read it
 * back through the getters. Nothing in the file ties the fields to one another, and no call order
 * is enforced beyond setting a value before reading it.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

/**
 * Has no constructor of its own, so the implicit no-argument one leaves every field null until a
 * setter runs.
 */
public class SousuoZJ {

    /**
     * Both are kept as plain strings; no numeric or status meaning is parsed from code here.
     */
    private String code;
    private String message;
    /**
     * Stays null until setData is called, so callers that iterate it must guard against null as
     * well as an empty list.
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
     * Returns the stored reference itself, so changes a caller makes to the returned list are seen
     * by every later caller.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Plain assignment with no copy: the caller's list becomes this object's list, and passing
     * null clears it.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared static, so instances can be created without an enclosing SousuoZJ, which the
     * generic List<DataBean> in the outer class relies on.
     */
    public static class DataBean {

        private String USER_ID;
        private String ZHUANJIA_COUNTY;
        private String ZHUANJIA_YIYUAN;
        /**
         * The int and double fields default to 0 and 0.0, so an unset value cannot be told apart
         * from a real zero, unlike the String fields, which stay null.
         */
        private int ZHUANJIA_PROVINCE_ID;
        private String KESHI_ID;
        private int ZHUANJIA_CITY_ID;
        private String ZHUANJIA_KESHI;
        private int ZHUANJIA_COUNTY_ID;
        /**
         * These flags are stored as raw ints; no setter limits them to any set of allowed values.
         */
        private int USER_DELETE;
        private String ZHUANJIA_CITY;
        private int USER_TYPE;
        private String ZHUANJIA_JIESHAO;
        private String ZHUANJIA_NAME;
        private String DOCTOR_ID;
        private String USER_TIME;
        private String USER_PASSWORD;
        private String ZHUANJIA_PROVINCE;
        private int USER_VERIFY;


        private String USER_CELLPHONE;
        private String USER_PHOTO;

        private String ZHUANJIA_BEIZHU;
        private int    ZHUANJIA_FANGWENLIANG;

        /**
         * The only lower-case field name; its accessors are getOrderBy and setOrderBy rather than
         * the upper-case pattern used elsewhere.
         */
        private int orderBy;
        private int JIFEN;
        private int XUEFEN;

        /**
         * Reads SCORE, whose declaration sits further down the class; Java allows this because
         * field declaration order does not limit use inside methods.
         */
        public double getSCORE() {
            return SCORE;
        }

        public void setSCORE(double SCORE) {
            this.SCORE = SCORE;
        }

        /**
         * SCORE and USER_BALANCE are the only double fields, so fractional values survive here but
         * would be cut off if copied into the int fields.
         */
        private double SCORE;
        private String USER_NICKNAME;
        private double USER_BALANCE;
        public String getDOCTOR_ID() {
            return DOCTOR_ID;
        }

        public void setDOCTOR_ID(String DOCTOR_ID) {
            this.DOCTOR_ID = DOCTOR_ID;
        }

        public String getKESHI_ID() {
            return KESHI_ID;
        }

        public void setKESHI_ID(String KESHI_ID) {
            this.KESHI_ID = KESHI_ID;
        }

        public String getZHUANJIA_CITY() {
            return ZHUANJIA_CITY;
        }

        public void setZHUANJIA_CITY(String ZHUANJIA_CITY) {
            this.ZHUANJIA_CITY = ZHUANJIA_CITY;
        }

        /**
         * Same pattern as SCORE: the accessors come first and the backing field is declared just
         * below them.
         */
        public String getZHUANJIA_SHANCHANG() {
            return ZHUANJIA_SHANCHANG;
        }

        public void setZHUANJIA_SHANCHANG(String ZHUANJIA_SHANCHANG) {
            this.ZHUANJIA_SHANCHANG = ZHUANJIA_SHANCHANG;
        }

        private String ZHUANJIA_SHANCHANG;

        /**
         * Accessors again precede their field; moving the declarations would not change behavior.
         */
        public String getZHUANJIA_ZHIWEI() {
            return ZHUANJIA_ZHIWEI;
        }

        public void setZHUANJIA_ZHIWEI(String ZHUANJIA_ZHIWEI) {
            this.ZHUANJIA_ZHIWEI = ZHUANJIA_ZHIWEI;
        }

        private String ZHUANJIA_ZHIWEI;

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

        public int getOrderBy() {
            return orderBy;
        }

        public void setOrderBy(int orderBy) {
            this.orderBy = orderBy;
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

        public String getZHUANJIA_KESHI() {
            return ZHUANJIA_KESHI;
        }

        public void setZHUANJIA_KESHI(String ZHUANJIA_KESHI) {
            this.ZHUANJIA_KESHI = ZHUANJIA_KESHI;
        }

        /**
         * Like every setter here, it stores the argument unchecked, so negative or out-of-range
         * values are kept as is.
         */
        public int getUSER_VERIFY() {
            return USER_VERIFY;
        }

        public void setUSER_VERIFY(int USER_VERIFY) {
            this.USER_VERIFY = USER_VERIFY;
        }

        public int getZHUANJIA_PROVINCE_ID() {
            return ZHUANJIA_PROVINCE_ID;
        }

        public void setZHUANJIA_PROVINCE_ID(int ZHUANJIA_PROVINCE_ID) {
            this.ZHUANJIA_PROVINCE_ID = ZHUANJIA_PROVINCE_ID;
        }

        public String getZHUANJIA_YIYUAN() {
            return ZHUANJIA_YIYUAN;
        }

        public void setZHUANJIA_YIYUAN(String ZHUANJIA_YIYUAN) {
            this.ZHUANJIA_YIYUAN = ZHUANJIA_YIYUAN;
        }

        public int getZHUANJIA_CITY_ID() {
            return ZHUANJIA_CITY_ID;
        }

        public void setZHUANJIA_CITY_ID(int ZHUANJIA_CITY_ID) {
            this.ZHUANJIA_CITY_ID = ZHUANJIA_CITY_ID;
        }

        public String getZHUANJIA_NAME() {
            return ZHUANJIA_NAME;
        }

        public void setZHUANJIA_NAME(String ZHUANJIA_NAME) {
            this.ZHUANJIA_NAME = ZHUANJIA_NAME;
        }

        public int getZHUANJIA_COUNTY_ID() {
            return ZHUANJIA_COUNTY_ID;
        }

        public void setZHUANJIA_COUNTY_ID(int ZHUANJIA_COUNTY_ID) {
            this.ZHUANJIA_COUNTY_ID = ZHUANJIA_COUNTY_ID;
        }

        public String getZHUANJIA_COUNTY() {
            return ZHUANJIA_COUNTY;
        }

        public void setZHUANJIA_COUNTY(String ZHUANJIA_COUNTY) {
            this.ZHUANJIA_COUNTY = ZHUANJIA_COUNTY;
        }

        public int getUSER_DELETE() {
            return USER_DELETE;
        }

        public void setUSER_DELETE(int USER_DELETE) {
            this.USER_DELETE = USER_DELETE;
        }

        /**
         * JIFEN and XUEFEN are separate int counters; nothing in this class adds to, compares or
         * derives one from the other.
         */
        public int getJIFEN() {
            return JIFEN;
        }

        public void setJIFEN(int JIFEN) {
            this.JIFEN = JIFEN;
        }

        public String getUSER_NICKNAME() {
            return USER_NICKNAME;
        }

        public void setUSER_NICKNAME(String USER_NICKNAME) {
            this.USER_NICKNAME = USER_NICKNAME;
        }

        public String getZHUANJIA_BEIZHU() {
            return ZHUANJIA_BEIZHU;
        }

        public void setZHUANJIA_BEIZHU(String ZHUANJIA_BEIZHU) {
            this.ZHUANJIA_BEIZHU = ZHUANJIA_BEIZHU;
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

        /**
         * Returns 0.0 until set; for example, a record built without calling setUSER_BALANCE
         * reports a balance of 0.0, not null.
         */
        public double getUSER_BALANCE() {
            return USER_BALANCE;
        }

        public void setUSER_BALANCE(double USER_BALANCE) {
            this.USER_BALANCE = USER_BALANCE;
        }

        /**
         * Holds whatever string is given, including null or empty; no format is checked.
         */
        public String getUSER_PHOTO() {
            return USER_PHOTO;
        }

        public void setUSER_PHOTO(String USER_PHOTO) {
            this.USER_PHOTO = USER_PHOTO;
        }

        public int getUSER_TYPE() {
            return USER_TYPE;
        }

        public void setUSER_TYPE(int USER_TYPE) {
            this.USER_TYPE = USER_TYPE;
        }

        public String getZHUANJIA_PROVINCE() {
            return ZHUANJIA_PROVINCE;
        }

        public void setZHUANJIA_PROVINCE(String ZHUANJIA_PROVINCE) {
            this.ZHUANJIA_PROVINCE = ZHUANJIA_PROVINCE;
        }
        /**
         * XUEFEN's accessors are the last members; its field is declared with JIFEN near orderBy.
         */
        public int getXUEFEN() {
            return XUEFEN;
        }

        public void setXUEFEN(int XUEFEN) {
            this.XUEFEN = XUEFEN;
        }
    }
}
