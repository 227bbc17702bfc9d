/*
 * Holds a response made of a String code, a String message and a list of entries. Each entry
 * carries one tribune's counts, ids, times, title, introduction, state and avatar url. Every
 * member is a plain field with a getter and setter, with no checks or logic between them. The
 * entries have the same fields as QZSC.DataBean.TribuneBean but are a separate class, so data
 * moves between the two only by copying.
 */
package com.obtavel.onhealth.bean.sq;

import java.util.List;

public class QZSY {

    /**
     * A String that stays null until set; tests against it need equals.
     */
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

    /**
     * Keeps the given list itself, not a copy, so changes the caller makes to it later appear
     * through getData; null is stored as null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String CREATE_TIME;
        private String CREATE_USERID;
        /**
         * FANS_COUNT and POST_COUNT are ints, so an unset count reads 0 and the largest value held
         * is 2147483647.
         */
        private int FANS_COUNT;
        private String LAST_OPERATE_USERID;
        private String LAST_UPDATE_TIME;
        private int POST_COUNT;
        /**
         * The avatar url is held as a String with no format check.
         */
        private String TRIBUNE_AVATAR_URL;
        private String TRIBUNE_ID;
        private String TRIBUNE_INTRODUCE;
        /**
         * TRIBUNE_STATE is an int stored without any range check.
         */
        private int TRIBUNE_STATE;
        private String TRIBUNE_TITLE;

        /**
         * Time fields are raw Strings; this class neither parses nor orders them.
         */
        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getCREATE_USERID() {
            return CREATE_USERID;
        }

        public void setCREATE_USERID(String CREATE_USERID) {
            this.CREATE_USERID = CREATE_USERID;
        }

        public int getFANS_COUNT() {
            return FANS_COUNT;
        }

        public void setFANS_COUNT(int FANS_COUNT) {
            this.FANS_COUNT = FANS_COUNT;
        }

        public String getLAST_OPERATE_USERID() {
            return LAST_OPERATE_USERID;
        }

        public void setLAST_OPERATE_USERID(String LAST_OPERATE_USERID) {
            this.LAST_OPERATE_USERID = LAST_OPERATE_USERID;
        }

        public String getLAST_UPDATE_TIME() {
            return LAST_UPDATE_TIME;
        }

        public void setLAST_UPDATE_TIME(String LAST_UPDATE_TIME) {
            this.LAST_UPDATE_TIME = LAST_UPDATE_TIME;
        }

        public int getPOST_COUNT() {
            return POST_COUNT;
        }

        public void setPOST_COUNT(int POST_COUNT) {
            this.POST_COUNT = POST_COUNT;
        }

        public String getTRIBUNE_AVATAR_URL() {
            return TRIBUNE_AVATAR_URL;
        }

        public void setTRIBUNE_AVATAR_URL(String TRIBUNE_AVATAR_URL) {
            this.TRIBUNE_AVATAR_URL = TRIBUNE_AVATAR_URL;
        }

        public String getTRIBUNE_ID() {
            return TRIBUNE_ID;
        }

        public void setTRIBUNE_ID(String TRIBUNE_ID) {
            this.TRIBUNE_ID = TRIBUNE_ID;
        }

        public String getTRIBUNE_INTRODUCE() {
            return TRIBUNE_INTRODUCE;
        }

        public void setTRIBUNE_INTRODUCE(String TRIBUNE_INTRODUCE) {
            this.TRIBUNE_INTRODUCE = TRIBUNE_INTRODUCE;
        }

        public int getTRIBUNE_STATE() {
            return TRIBUNE_STATE;
        }

        public void setTRIBUNE_STATE(int TRIBUNE_STATE) {
            this.TRIBUNE_STATE = TRIBUNE_STATE;
        }

        public String getTRIBUNE_TITLE() {
            return TRIBUNE_TITLE;
        }

        public void setTRIBUNE_TITLE(String TRIBUNE_TITLE) {
            this.TRIBUNE_TITLE = TRIBUNE_TITLE;
        }
    }
}
