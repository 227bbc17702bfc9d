/*
 * Carries a response of a String code, a String message and one nested DataBean record, read and
 * written only through paired getters and setters for every field, with no checks or derived
 * values. The record shares many field names with the one in MyYSInfo. It adds follower counts,
 * region and hospital ids, MONEY, USER_BALANCE and several flag ints, and it lacks fields such as
 * USER_PASSWORD and DOCTOR_ID. Both classes are Serializable, so an instance and its record pass
 * through Java serialization as one object graph.
 */
package com.obtavel.onhealth.bean.wd;

import java.io.Serializable;

/**
 * No serialVersionUID is declared here either, so changing the set of fields changes the computed
 * value, and bytes serialized earlier no longer read back.
 */
public class MyZJInfo implements Serializable {

    /**
     * Held as a String, so test it with equals; nothing here checks it against message or data.
     */
    private String code;
    /**
     * Null until setData is called, and getData returns that null, so check it before reading
     * record fields.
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
     * Shares the simple name DataBean with the nested record in MyYSInfo, but the two are
     * unrelated types. Neither can be assigned or cast to the other, so moving data between them
     * means copying field by field. Being static, it keeps no reference to a MyZJInfo.
     */
    public static class DataBean implements Serializable {

        private String USER_ID;
        private String TOKEN;
        private String USER_CELLPHONE;
        private String USER_PHOTO;
        private String USER_NICKNAME;
        /**
         * KESHI_ID is a String here, unlike the int ids for province, city, county and
         * ZHUANJIA_YIYUAN, so compare it with equals rather than ==.
         */
        private String KESHI_ID;
        private String ZHUANJIA_JIESHAO;
        /**
         * Each place is held twice, as a String name and as an int id: ZHUANJIA_CITY with
         * ZHUANJIA_CITY_ID, and likewise for province, county and ZHUANJIA_YIYUAN. The setters
         * never update the partner field, so code that changes one must set the other itself.
         */
        private String ZHUANJIA_CITY;
        /**
         * The int fields default to 0 when never set, so a 0 read back may mean the value was
         * absent; the String fields default to null.
         */
        private int ZHUANJIA_FANGWENLIANG;
        private int IS_BINGLI_TJ;
        private int USER_TYPE;
        private int DOC_ISVERIFY;
        /**
         * fansCount and followCount, like orderBy, are camel-case. Bean introspection reads
         * getFansCount as the property fansCount, while upper-case names such as getUSER_ID stay
         * USER_ID.
         */
        private int fansCount;
        private int followCount;
        private String USER_TIME;
        private int JIFEN;
        private int XUEFEN;
        private int USER_DELETE;
        private int USER_VERIFY;
        private int orderBy;
        /**
         * MONEY and USER_BALANCE are both double and default to 0.0. They are separate fields, and
         * nothing here adds one to the other or keeps them equal.
         */
        private double MONEY;
        /**
         * Is_Salesman is the mixed-case field whose accessor name decapitalizes differently.
         * JavaBeans introspection turns getIs_Salesman into the property is_Salesman, while
         * field-based mapping sees Is_Salesman, so tools of the two kinds use different keys for
         * it.
         */
        private int Is_Salesman;
        private int IS_INVITATION;
        private String USER_SEX;
        private String ZHUANJIA_NAME;
        private String ZHUANJIA_SHANCHANG;
        private String ZHUANJIA_YIYUAN;
        private int ZHUANJIA_YIYUAN_ID;
        private double USER_BALANCE;
        private int VOLUNTEER_STATUS;
        private String ZHUANJIA_PROVINCE;
        private int ZHUANJIA_PROVINCE_ID;
        private int ZHUANJIA_CITY_ID;
        private int ZHUANJIA_COUNTY_ID;
        private String ZHUANJIA_COUNTY;
        private String ZHUANJIA_ZHIWEI;
        private String ZHUANJIA_KESHI;

        /**
         * Every setter stores its argument as given, null included, and every getter returns the
         * field unchanged; no accessor reads or writes any other field.
         */
        public String getUSER_SEX() {
            return USER_SEX;
        }

        public void setUSER_SEX(String USER_SEX) {
            this.USER_SEX = USER_SEX;
        }

        public String getKESHI_ID() {
            return KESHI_ID;
        }

        public void setKESHI_ID(String KESHI_ID) {
            this.KESHI_ID = KESHI_ID;
        }

        public double getMONEY() {
            return MONEY;
        }

        public void setMONEY(double MONEY) {
            this.MONEY = MONEY;
        }

        public int getFollowCount() {
            return followCount;
        }

        public void setFollowCount(int followCount) {
            this.followCount = followCount;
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

        public int getDOC_ISVERIFY() {
            return DOC_ISVERIFY;
        }

        public void setDOC_ISVERIFY(int DOC_ISVERIFY) {
            this.DOC_ISVERIFY = DOC_ISVERIFY;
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

        public int getFansCount() {
            return fansCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public int getVOLUNTEER_STATUS() {
            return VOLUNTEER_STATUS;
        }

        public void setVOLUNTEER_STATUS(int VOLUNTEER_STATUS) {
            this.VOLUNTEER_STATUS = VOLUNTEER_STATUS;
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

        /**
         * The int id setters accept any value, 0 and negatives included, with no range check.
         */
        public int getZHUANJIA_PROVINCE_ID() {
            return ZHUANJIA_PROVINCE_ID;
        }

        public void setZHUANJIA_PROVINCE_ID(int ZHUANJIA_PROVINCE_ID) {
            this.ZHUANJIA_PROVINCE_ID = ZHUANJIA_PROVINCE_ID;
        }

        public String getTOKEN() {
            return TOKEN;
        }

        public void setTOKEN(String TOKEN) {
            this.TOKEN = TOKEN;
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

        public int getZHUANJIA_YIYUAN_ID() {
            return ZHUANJIA_YIYUAN_ID;
        }

        public void setZHUANJIA_YIYUAN_ID(int ZHUANJIA_YIYUAN_ID) {
            this.ZHUANJIA_YIYUAN_ID = ZHUANJIA_YIYUAN_ID;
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

        public int getIS_BINGLI_TJ() {
            return IS_BINGLI_TJ;
        }

        public void setIS_BINGLI_TJ(int IS_BINGLI_TJ) {
            this.IS_BINGLI_TJ = IS_BINGLI_TJ;
        }

        public int getIs_Salesman() {
            return Is_Salesman;
        }

        public void setIs_Salesman(int Is_Salesman) {
            this.Is_Salesman = Is_Salesman;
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

        public int getIS_INVITATION() {
            return IS_INVITATION;
        }

        public void setIS_INVITATION(int IS_INVITATION) {
            this.IS_INVITATION = IS_INVITATION;
        }

        /**
         * Returns the double exactly as stored, with no rounding or scaling applied.
         */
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

        /**
         * XUEFEN and JIFEN are separate int fields; setting either leaves the other unchanged.
         */
        public int getXUEFEN() {
            return XUEFEN;
        }

        public void setXUEFEN(int XUEFEN) {
            this.XUEFEN = XUEFEN;
        }
    }
}
