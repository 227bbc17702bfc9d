/*
 * Holds a result envelope made of a code string, a message string and a list of DataBean records.
 * Each record describes one tribune through its ids, times, title, introduction, avatar URL, two
 * state values, and fan and post counts. Every member is a private field with a public getter and
 * setter that store and return it unchanged, with no checks, conversion or required call order.
 */
package com.obtavel.onhealth.bean.sq;

import java.util.List;

public class QBQZ {

    private String code;
    private String message;
    /**
     * The setter keeps the caller's list reference and the getter hands back that same reference,
     * so changes made to the list by either side show up for both; the field stays null until
     * setData is called.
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
     * Accessor names append the field name unchanged, for example getPOST_COUNT for POST_COUNT, so
     * a field and its pair of accessors must be renamed together to keep them matched.
     */
    public static class DataBean {

        private String CREATE_TIME;
        private String CREATE_USERID;
        /**
         * FANS_COUNT, TRIBUNE_STATE and POST_COUNT are primitive ints, so a record whose setter
         * was never called reports 0, which cannot be told apart from a real 0; the String fields
         * stay null instead.
         */
        private int FANS_COUNT;
        private String TRIBUNE_ID;
        private String LAST_UPDATE_TIME;
        /**
         * STATE is a String while TRIBUNE_STATE is an int, and nothing in this class relates one
         * to the other.
         */
        private String STATE;
        private String TRIBUNE_AVATAR_URL;
        private String TRIBUNE_INTRODUCE;
        private int TRIBUNE_STATE;
        private String TRIBUNE_TITLE;
        private String LAST_OPERATE_USERID;
        private int POST_COUNT;

        public int getPOST_COUNT() {
            return POST_COUNT;
        }

        public void setPOST_COUNT(int POST_COUNT) {
            this.POST_COUNT = POST_COUNT;
        }

        public String getLAST_OPERATE_USERID() {
            return LAST_OPERATE_USERID;
        }

        public void setLAST_OPERATE_USERID(String LAST_OPERATE_USERID) {
            this.LAST_OPERATE_USERID = LAST_OPERATE_USERID;
        }

        public String getTRIBUNE_TITLE() {
            return TRIBUNE_TITLE;
        }

        public void setTRIBUNE_TITLE(String TRIBUNE_TITLE) {
            this.TRIBUNE_TITLE = TRIBUNE_TITLE;
        }

        public int getTRIBUNE_STATE() {
            return TRIBUNE_STATE;
        }

        public void setTRIBUNE_STATE(int TRIBUNE_STATE) {
            this.TRIBUNE_STATE = TRIBUNE_STATE;
        }

        public String getTRIBUNE_AVATAR_URL() {
            return TRIBUNE_AVATAR_URL;
        }

        public void setTRIBUNE_AVATAR_URL(String TRIBUNE_AVATAR_URL) {
            this.TRIBUNE_AVATAR_URL = TRIBUNE_AVATAR_URL;
        }

        public String getLAST_UPDATE_TIME() {
            return LAST_UPDATE_TIME;
        }

        public void setLAST_UPDATE_TIME(String LAST_UPDATE_TIME) {
            this.LAST_UPDATE_TIME = LAST_UPDATE_TIME;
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

        public String getSTATE() {
            return STATE;
        }

        public void setSTATE(String STATE) {
            this.STATE = STATE;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }
    }
}
