/*
 * Holds a response made of a code, a message and one DataBean record, where AppraiseList holds a
 * list of records. DataBean is a flat set of user fields, ZHUANJIA_ fields and a ZHUANJIA_COMMENT
 * list, with no nested bean class. Each accessor reads or replaces exactly one private field
 * without validation, so the object's state is only what its setters were given. Unset object
 * fields read as null, and unset numeric fields read as 0 or 0.0.
 */
package com.obtavel.onhealth.bean.kb;

import java.util.List;

public class DoctorDetails {

    private String code;
    /**
     * A single object, not a list. It is null until setData runs, so check getData() before
     * reading any field of the record.
     */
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

    /**
     * Static nested class, so it can be built on its own. Its accessors are listed in a different
     * order from its fields, which has no effect on behavior.
     */
    public static class DataBean {

        private int USER_DELETE;
        /**
         * ZHUANJIA_YIYUAN_ID, ZHUANJIA_PROVINCE_ID, ZHUANJIA_CITY_ID and ZHUANJIA_COUNTY_ID are
         * ints, while their matching name fields are Strings. An unset id reads as 0, so 0 cannot
         * be told apart from a missing value.
         */
        private int ZHUANJIA_YIYUAN_ID;
        private int SHOWCASE;
        private int JIFEN;
        /**
         * Independent of ZHUANJIA_NAME; setting one leaves the other unchanged.
         */
        private String USER_NICKNAME;
        private String USER_CELLPHONE;
        /**
         * KESHI_ID and USER_ID are Strings, unlike the int ZHUANJIA_*_ID fields, so compare them
         * with equals rather than ==.
         */
        private String KESHI_ID;
        /**
         * A String here but a double in AppraiseList.DataBean. To get a number, call
         * Double.parseDouble: "4.5" gives 4.5, non-numeric text throws NumberFormatException, and
         * null throws NullPointerException.
         */
        private String SCORE;
        private String USER_ID;
        /**
         * The only camel-case field; its accessors are getOrderBy and setOrderBy.
         */
        private int orderBy;
        private String ZHUANJIA_BEIZHU;
        private String ZHUANJIA_JIESHAO;
        private int ZHUANJIA_FANGWENLIANG;
        /**
         * Stored separately from ZHUANJIA_CITY_ID, and nothing keeps the name and the id
         * consistent.
         */
        private String ZHUANJIA_CITY;
        /**
         * A primitive double, so an unset balance reads as 0.0.
         */
        private double USER_BALANCE;
        private String ZHUANJIA_SHANCHANG;
        private String USER_PHOTO;
        private String USER_PASSWORD;
        private String USER_TIME;
        private int USER_TYPE;
        private String ZHUANJIA_KESHI;
        private String ZHUANJIA_ZHIWEI;
        private int USER_VERIFY;
        private int ZHUANJIA_PROVINCE_ID;
        private String ZHUANJIA_YIYUAN;
        private int ZHUANJIA_CITY_ID;
        private int XUEFEN;
        private String ZHUANJIA_NAME;
        private int ZHUANJIA_COUNTY_ID;
        private String ZHUANJIA_COUNTY;
        private String ZHUANJIA_PROVINCE;
        /**
         * The wildcard element type means elements come out as Object and must be cast by the
         * reader, and only null can be added through this reference. The list is null until set.
         */
        private List<?> ZHUANJIA_COMMENT;

        public int getZHUANJIA_YIYUAN_ID() {
            return ZHUANJIA_YIYUAN_ID;
        }

        public void setZHUANJIA_YIYUAN_ID(int ZHUANJIA_YIYUAN_ID) {
            this.ZHUANJIA_YIYUAN_ID = ZHUANJIA_YIYUAN_ID;
        }

        public int getSHOWCASE() {
            return SHOWCASE;
        }

        public void setSHOWCASE(int SHOWCASE) {
            this.SHOWCASE = SHOWCASE;
        }

        public String getKESHI_ID() {
            return KESHI_ID;
        }

        public void setKESHI_ID(String KESHI_ID) {
            this.KESHI_ID = KESHI_ID;
        }

        /**
         * Returns the text exactly as stored, with no numeric conversion.
         */
        public String getSCORE() {
            return SCORE;
        }

        public void setSCORE(String SCORE) {
            this.SCORE = SCORE;
        }

        public String getZHUANJIA_CITY() {
            return ZHUANJIA_CITY;
        }

        public void setZHUANJIA_CITY(String ZHUANJIA_CITY) {
            this.ZHUANJIA_CITY = ZHUANJIA_CITY;
        }

        public String getZHUANJIA_SHANCHANG() {
            return ZHUANJIA_SHANCHANG;
        }

        public void setZHUANJIA_SHANCHANG(String ZHUANJIA_SHANCHANG) {
            this.ZHUANJIA_SHANCHANG = ZHUANJIA_SHANCHANG;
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

        public int getXUEFEN() {
            return XUEFEN;
        }

        public void setXUEFEN(int XUEFEN) {
            this.XUEFEN = XUEFEN;
        }

        /**
         * Returns the stored list itself, so changes a caller makes through it appear in later
         * calls.
         */
        public List<?> getZHUANJIA_COMMENT() {
            return ZHUANJIA_COMMENT;
        }

        /**
         * Keeps the given reference without copying; passing null clears the field.
         */
        public void setZHUANJIA_COMMENT(List<?> ZHUANJIA_COMMENT) {
            this.ZHUANJIA_COMMENT = ZHUANJIA_COMMENT;
        }
    }
}
