/*
 * Holds a parsed response made of a text status code, a message and one nested DataBean record of
 * user fields. The class does only plain storage: each field has a getter and setter with no
 * checks, trimming or conversion. The upper-case field names are kept as they stand, so any
 * binding that matches response keys by field name would need keys spelled exactly the same.
 */
package com.obtavel.onhealth.bean;

public class SFLogin {

    /**
     * code is a String, so a status such as 200 has to be compared as text with equals, not as a
     * number.
     */
    private String code;
    private String message;
    /**
     * data stays null until setData is called, and getData then returns that null, so callers must
     * check it before reading nested fields.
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

    /**
     * DataBean is static, so it can be created without an SFLogin instance. Unset fields read 0,
     * 0.0 or null, and a stored zero can't be told apart from a value that was never set.
     */
    public static class DataBean {

        /**
         * USER_DELETE, USER_TYPE and USER_VERIFY are plain ints with no range check, and any
         * number set is returned unchanged.
         */
        private int USER_DELETE;
        private String USER_ID;
        private String USER_NICKNAME;
        private int JIFEN;
        private String USER_SFID;
        private int USER_TYPE;
        /**
         * USER_BALANCE is a double, so an amount such as 0.1 is stored as a binary approximation
         * and sums may show rounding error.
         */
        private double USER_BALANCE;
        private String USER_PHOTO;
        /**
         * USER_TIME is a String rather than a date type, so any parsing or ordering is left to the
         * caller.
         */
        private String USER_TIME;
        private String USER_CELLPHONE;
        /**
         * TOKEN is kept exactly as passed to setTOKEN, with no trimming or validation here.
         */
        private String TOKEN;
        private int XUEFEN;
        private int ZHUANJIA_FANGWENLIANG;
        private int USER_VERIFY;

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

        public int getXUEFEN() {
            return XUEFEN;
        }

        public void setXUEFEN(int XUEFEN) {
            this.XUEFEN = XUEFEN;
        }
    }
}
