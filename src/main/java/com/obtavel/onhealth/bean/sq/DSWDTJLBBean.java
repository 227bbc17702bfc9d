/*
 * DSWDTJLBBean wraps a code string, a message string and a list of DataBean records, each carrying
 * user, doctor and account fields. No member here checks, converts or derives any value. Each
 * setter overwrites one field, and the paired getter returns it unchanged. Unset int fields read
 * as 0, and unset String fields and the list read as null.
 */
package com.obtavel.onhealth.bean.sq;

import java.util.List;

public class DSWDTJLBBean {
    private String code;
    private String message;
    /**
     * Null until setData is called. getData returns the caller's list reference itself, so adding
     * to or removing from it changes what this object holds.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Has twenty-eight fields: nine are int (ZHUANJIA_YIYUAN_ID, IS_INVITATION, USER_DELETE,
     * USER_VERIFY, USER_TYPE, JIFEN, DOC_ISVERIFY, XUEFEN, orderBy) and nineteen are String. Every
     * field has exactly one getter and one setter.
     */
    public static class DataBean {
        private String USER_ID;
        private String USER_NICKNAME;
        private String WX_UNIONID;
        /**
         * ZHUANJIA_YIYUAN_ID is an int, while KESHI_ID, DOCTOR_ID and USER_ID are Strings.
         * Comparing the first uses ==, and comparing the others needs equals, since == on Strings
         * compares references.
         */
        private int ZHUANJIA_YIYUAN_ID;
        private String YISHENG_ZIGEZHENG;
        private String USER_PASSWORD;
        private String ZHUANJIA_JIESHAO;
        private String USER_PHOTO;
        private String USER_SFID;
        private String TOKEN;
        private String USER_TIME;
        private String ZHUANJIA_SHANCHANG;
        /**
         * IS_INVITATION, USER_DELETE, USER_VERIFY, USER_TYPE and DOC_ISVERIFY are int and default
         * to 0. This class attaches no meaning to any particular value, so an unset field cannot
         * be told apart from one set to 0.
         */
        private int IS_INVITATION;
        private String USER_CELLPHONE;
        private String ZHUANJIA_YIYUAN;
        private String ZHUANJIA_ZHIWEI;
        private int USER_DELETE;
        private int USER_VERIFY;
        private int USER_TYPE;
        private String ZHUANJIA_KESHI;
        private String DOCTOR_ID;
        private String ZHUANJIA_NAME;
        private String KESHI_ID;
        private int JIFEN;
        private int DOC_ISVERIFY;
        private int XUEFEN;
        private String USER_SEX;
        /**
         * orderBy is the only field not in upper case. Its accessors are getOrderBy and
         * setOrderBy, while every other field keeps its exact spelling after get or set, for
         * example getUSER_ID.
         */
        private int orderBy;

        /**
         * Accessors appear in a different order from the field declarations. Each pair reads and
         * writes only the field of the same name and does no validation, so a null or empty string
         * is stored as given.
         */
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

        /**
         * Records where setOrderBy was never called all report 0, so any ordering by this value
         * puts them level with records explicitly set to 0.
         */
        public int getOrderBy() {
            return orderBy;
        }

        public void setOrderBy(int orderBy) {
            this.orderBy = orderBy;
        }

        /**
         * Returns the stored string as is. This class applies no transformation to it.
         */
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

        /**
         * TOKEN is a plain String field with no expiry or format handling in this class.
         */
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

        public int getZHUANJIA_YIYUAN_ID() {
            return ZHUANJIA_YIYUAN_ID;
        }

        public void setZHUANJIA_YIYUAN_ID(int ZHUANJIA_YIYUAN_ID) {
            this.ZHUANJIA_YIYUAN_ID = ZHUANJIA_YIYUAN_ID;
        }

        public int getUSER_DELETE() {
            return USER_DELETE;
        }

        public void setUSER_DELETE(int USER_DELETE) {
            this.USER_DELETE = USER_DELETE;
        }

        /**
         * JIFEN accepts any int, including negative values. No range check or overflow guard is
         * applied on set.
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

        public String getWX_UNIONID() {
            return WX_UNIONID;
        }

        public void setWX_UNIONID(String WX_UNIONID) {
            this.WX_UNIONID = WX_UNIONID;
        }

        public String getZHUANJIA_JIESHAO() {
            return ZHUANJIA_JIESHAO;
        }

        public void setZHUANJIA_JIESHAO(String ZHUANJIA_JIESHAO) {
            this.ZHUANJIA_JIESHAO = ZHUANJIA_JIESHAO;
        }

        public int getIS_INVITATION() {
            return IS_INVITATION;
        }

        public void setIS_INVITATION(int IS_INVITATION) {
            this.IS_INVITATION = IS_INVITATION;
        }

        public String getUSER_SFID() {
            return USER_SFID;
        }

        public void setUSER_SFID(String USER_SFID) {
            this.USER_SFID = USER_SFID;
        }

        /**
         * USER_PHOTO is stored as text and returned unchanged. This class does not load or check
         * what it refers to.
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

        public String getDOCTOR_ID() {
            return DOCTOR_ID;
        }

        public void setDOCTOR_ID(String DOCTOR_ID) {
            this.DOCTOR_ID = DOCTOR_ID;
        }

        /**
         * XUEFEN, like JIFEN, is an int that defaults to 0 and is stored without bounds checking.
         */
        public int getXUEFEN() {
            return XUEFEN;
        }

        public void setXUEFEN(int XUEFEN) {
            this.XUEFEN = XUEFEN;
        }
    }
}
