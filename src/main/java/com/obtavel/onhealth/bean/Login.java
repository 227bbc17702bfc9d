/*
 * Holds a reply made of a text code, a message and one DataBean whose fields mix int flags and
 * counters, String ids, a double balance, and token and password strings. Every method is a getter
 * or setter over a single field with no validation, so values come out as they went in, and unset
 * ones stay null, 0 or 0.0. The outer class and its DataBean share nothing beyond the data
 * reference, and no setter order is required.
 */
package com.obtavel.onhealth.bean;

public class Login {
    /**
     * Held as text, so checks against an expected code need equals, not ==.
     */
    private String code;
    /**
     * Null until set, so getData() needs a null check before any of its fields are read.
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
     * A different type from HelpList.DataBean and MyBusinessBean.DataBean despite the same simple
     * name; code that imports more than one must qualify it with its outer class.
     */
    public static class DataBean {
        /**
         * Flags and counters here are ints, so an unset one reads 0 and cannot be told apart from
         * a real 0 sent in the data.
         */
        private int USER_TYPE;
        /**
         * DOCTOR_ID, KESHI_ID and USER_ID are Strings while ZHUANJIA_YIYUAN_ID is an int, so ids
         * are not of one type here; any conversion between them is up to callers.
         */
        private String DOCTOR_ID;
        private int DOC_ISVERIFY;
        private int IS_INVITATION;
        private int USER_DELETE;
        private String USER_CELLPHONE;
        private int VOLUNTEER_STATUS;
        /**
         * A double, so decimal amounts are binary approximations: 0.1 + 0.2 evaluates to
         * 0.30000000000000004, and repeated sums of balances can drift by tiny fractions.
         */
        private double USER_BALANCE;
        private String USER_ID;
        /**
         * Is_Salesman is mixed case, giving getIs_Salesman and setIs_Salesman; orderBy below is
         * likewise lower camel case, with accessors getOrderBy and setOrderBy.
         */
        private int Is_Salesman;
        private String KESHI_ID;
        private int JIFEN;
        private String USER_TIME;
        private int USER_VERIFY;
        /**
         * TOKEN and TOKEN_WAP are two independent strings; setting one leaves the other unchanged.
         */
        private String TOKEN_WAP;
        private String TOKEN;
        private String USER_PHOTO;
        /**
         * Held as a plain String and returned unchanged by its getter; nothing in this class masks
         * or clears it.
         */
        private String USER_PASSWORD;
        private String ZHUANJIA_NAME;
        private int ZHUANJIA_YIYUAN_ID;
        private String USER_SEX;
        private int XUEFEN;
        private String ZHUANJIA_JIESHAO;
        private String ZHUANJIA_YIYUAN;
        private String ZHUANJIA_ZHIWEI;
        private String ZHUANJIA_KESHI;
        private String USER_NICKNAME;
        private int orderBy;
        private String ZHUANJIA_SHANCHANG;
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
        /**
         * A String with no set of allowed values checked, so any text, empty or null is accepted.
         */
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
        /**
         * Kept as text and never parsed, so comparing or formatting it is up to callers.
         */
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

        public int getIS_INVITATION() {
            return IS_INVITATION;
        }

        public void setIS_INVITATION(int IS_INVITATION) {
            this.IS_INVITATION = IS_INVITATION;
        }

        /**
         * Returns the double as stored; no rounding to two decimal places or any other scale
         * happens here.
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

        public String getDOCTOR_ID() {
            return DOCTOR_ID;
        }

        public void setDOCTOR_ID(String DOCTOR_ID) {
            this.DOCTOR_ID = DOCTOR_ID;
        }

        public String getTOKEN_WAP() {
            return TOKEN_WAP;
        }

        public void setTOKEN_WAP(String TOKEN_WAP) {
            this.TOKEN_WAP = TOKEN_WAP;
        }
        /**
         * XUEFEN and JIFEN are separate ints; nothing here sums, converts or links them.
         */
        public int getXUEFEN() {
            return XUEFEN;
        }

        public void setXUEFEN(int XUEFEN) {
            this.XUEFEN = XUEFEN;
        }
    }
}
