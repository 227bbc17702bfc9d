/*
 * Holds a response made of a String code, a String message and one nested DataBean record, with a
 * plain getter and setter for every field and no other logic. A caller fills it through setters,
 * or through a tool that writes the fields, and reads it back through getters. Nothing is checked,
 * converted or derived on the way. Both classes implement Serializable, so a whole instance,
 * record included, can pass through Java serialization.
 */
package com.obtavel.onhealth.bean.wd;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes that value, and bytes written under the earlier shape then fail to
 * deserialize with InvalidClassException.
 */
public class MyYSInfo implements Serializable {

    /**
     * The code is a String, so compare it with equals rather than ==; this class attaches no
     * meaning to any value.
     */
    private String code;
    /**
     * Stays null until setData runs, and getData then returns null, so check for null before
     * calling any DataBean getter on it.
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
     * Declared static, so an instance holds no reference to a MyYSInfo and can be created, kept or
     * serialized alone. It must stay Serializable, since serializing a MyYSInfo whose data is
     * non-null otherwise fails with NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String DOCTOR_ID;
        private String TOKEN;
        private String USER_ID;
        private String USER_NICKNAME;
        private String USER_CELLPHONE;
        private String USER_PASSWORD;
        private String USER_PHOTO;
        private String USER_TIME;
        /**
         * The int fields start at 0 and stay 0 when never set, so a 0 read back cannot tell an
         * absent value from a real zero. The String fields start at null instead.
         */
        private int USER_TYPE;
        private int XUEFEN;
        private int JIFEN;
        private int USER_DELETE;
        private int USER_VERIFY;
        private String ZHUANJIA_NAME;
        private String ZHUANJIA_JIESHAO;
        private String ZHUANJIA_ZHIWEI;
        private String ZHUANJIA_YIYUAN;
        private String ZHUANJIA_KESHI;
        private String YISHENG_ZIGEZHENG;
        private String KESHI_ID;
        private String USER_SEX;
        private String ZHUANJIA_SHANCHANG;
        private int DOC_ISVERIFY;
        private String USER_SFID;
        /**
         * orderBy is the one camel-case field. JavaBeans introspection turns getOrderBy into the
         * property orderBy, but keeps getUSER_ID as USER_ID because a name starting with two
         * capitals is left as is, so the upper-case names survive accessor-based mapping.
         */
        private int orderBy;
        private int VOLUNTEER_STATUS;

        /**
         * Each setter overwrites its field with the argument as given, null or negative included,
         * and each getter returns it unchanged. No pair depends on another, so call order matters
         * only within a single field.
         */
        public int getVOLUNTEER_STATUS() {
            return VOLUNTEER_STATUS;
        }

        public void setVOLUNTEER_STATUS(int VOLUNTEER_STATUS) {
            this.VOLUNTEER_STATUS = VOLUNTEER_STATUS;
        }

        public String getKESHI_ID() {
            return KESHI_ID;
        }

        public void setKESHI_ID(String KESHI_ID) {
            this.KESHI_ID = KESHI_ID;
        }

        public String getUSER_SEX() {
            return USER_SEX;
        }

        public void setUSER_SEX(String USER_SEX) {
            this.USER_SEX = USER_SEX;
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

        public String getYISHENG_ZIGEZHENG() {
            return YISHENG_ZIGEZHENG;
        }

        public void setYISHENG_ZIGEZHENG(String YISHENG_ZIGEZHENG) {
            this.YISHENG_ZIGEZHENG = YISHENG_ZIGEZHENG;
        }

        public String getZHUANJIA_NAME() {
            return ZHUANJIA_NAME;
        }

        public void setZHUANJIA_NAME(String ZHUANJIA_NAME) {
            this.ZHUANJIA_NAME = ZHUANJIA_NAME;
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

        public String getZHUANJIA_JIESHAO() {
            return ZHUANJIA_JIESHAO;
        }

        public void setZHUANJIA_JIESHAO(String ZHUANJIA_JIESHAO) {
            this.ZHUANJIA_JIESHAO = ZHUANJIA_JIESHAO;
        }

        public String getUSER_SFID() {
            return USER_SFID;
        }

        public void setUSER_SFID(String USER_SFID) {
            this.USER_SFID = USER_SFID;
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

        /**
         * DOCTOR_ID and USER_ID are separate fields with no link kept between them; setting one
         * leaves the other as it was.
         */
        public String getDOCTOR_ID() {
            return DOCTOR_ID;
        }

        public void setDOCTOR_ID(String DOCTOR_ID) {
            this.DOCTOR_ID = DOCTOR_ID;
        }

        public int getXUEFEN() {
            return XUEFEN;
        }

        public void setXUEFEN(int XUEFEN) {
            this.XUEFEN = XUEFEN;
        }
    }
}
