/*
 * Holds one response as a code string, a message string and a single nested DataBean record, with
 * a plain getter and setter for each field. Nothing is computed or checked. Each setter stores its
 * argument as given, null included, and each getter returns what was last stored. DataBean is
 * static, so it can be built and filled on its own and then attached through setData. Until that
 * happens, getData returns null.
 */
package com.obtavel.onhealth.bean;

public class MyYWXQBean {

    /**
     * The code is kept as a String, so comparing it with a result value has to be a string
     * comparison, not a numeric one.
     */
    private String code;
    /**
     * This stays null until setData is called, so callers reading nested fields should check it
     * first.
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
     * This is a flat record of string fields plus two int status fields. Field and accessor names
     * keep their uppercase form, so a getter reads as getPATIENT_NAME rather than a camel-case
     * name.
     */
    public static class DataBean {
        //受助轮廓
        private String CREATE_TIME;
        private String HELP_REASON;
        private String INITIATOR_USER_ID;
        private String INITIATOR_USER_NAME;
        private String PATIENT_AGE;
        private String PATIENT_DOCTOR;
        private String PATIENT_IDCARD;
        private String PATIENT_NAME;
        private String PATIENT_SEX;
        private String PATIENT_XJZYY;
        private String PATIENT_ZYJBQZYY;
        private String SHJL;
        /**
         * STATUS is a primitive int, so an unset status reads as 0 rather than null. That default
         * cannot be told apart from a real 0.
         */
        private int STATUS;
        /**
         * YHFJE and YJCYJE are Strings. Any arithmetic on them needs parsing first, and that
         * parsing can fail on text that is not numeric.
         */
        private String YHFJE;
        private String YJCYJE;
        private String PATIENT_ZYJB;
        private String VOLUNTEER_ID;
        private String PATIENT_PHONE;
        /**
         * This accessor pair sits among the field declarations but behaves like every other one
         * here: it reads and writes PATIENT_ZYJBQZYY unchanged.
         */
        public String getPATIENT_ZYJBQZYY() {
            return PATIENT_ZYJBQZYY;
        }

        public void setPATIENT_ZYJBQZYY(String PATIENT_ZYJBQZYY) {
            this.PATIENT_ZYJBQZYY = PATIENT_ZYJBQZYY;
        }
        //受助者家庭介绍
        private String PATIENT_FAMILY;
        //发起者信息
        //  发起者关系
        private String INITIATOR_RELATIONSHIP;
        private String INITIATOR_PHONE;

        /**
         * ZC_COLLECTION_INFO_ID and ZHONGCHOU_ID are independent strings. Nothing here keeps them
         * consistent with each other or with ZHONGCHOU_STATUS.
         */
        private String ZC_COLLECTION_INFO_ID;

        private String ZHONGCHOU_ID;
        /**
         * Like STATUS, this int defaults to 0 when the value was never set.
         */
        private int ZHONGCHOU_STATUS;

        public String getZHONGCHOU_ID() {
            return ZHONGCHOU_ID;
        }

        public void setZHONGCHOU_ID(String ZHONGCHOU_ID) {
            this.ZHONGCHOU_ID = ZHONGCHOU_ID;
        }

        public int getZHONGCHOU_STATUS() {
            return ZHONGCHOU_STATUS;
        }

        public void setZHONGCHOU_STATUS(int ZHONGCHOU_STATUS) {
            this.ZHONGCHOU_STATUS = ZHONGCHOU_STATUS;
        }

        public String getINITIATOR_PHONE() {
            return INITIATOR_PHONE;
        }

        public void setINITIATOR_PHONE(String INITIATOR_PHONE) {
            this.INITIATOR_PHONE = INITIATOR_PHONE;
        }

        public String getPATIENT_FAMILY() {
            return PATIENT_FAMILY;
        }

        public void setPATIENT_FAMILY(String PATIENT_FAMILY) {
            this.PATIENT_FAMILY = PATIENT_FAMILY;
        }

        public String getINITIATOR_RELATIONSHIP() {
            return INITIATOR_RELATIONSHIP;
        }

        public void setINITIATOR_RELATIONSHIP(String INITIATOR_RELATIONSHIP) {
            this.INITIATOR_RELATIONSHIP = INITIATOR_RELATIONSHIP;
        }

        public String getZC_COLLECTION_INFO_ID() {
            return ZC_COLLECTION_INFO_ID;
        }

        public void setZC_COLLECTION_INFO_ID(String ZC_COLLECTION_INFO_ID) {
            this.ZC_COLLECTION_INFO_ID = ZC_COLLECTION_INFO_ID;
        }

        public String getVOLUNTEER_ID() {
            return VOLUNTEER_ID;
        }

        public void setVOLUNTEER_ID(String VOLUNTEER_ID) {
            this.VOLUNTEER_ID = VOLUNTEER_ID;
        }

        public String getINITIATOR_USER_NAME() {
            return INITIATOR_USER_NAME;
        }

        public void setINITIATOR_USER_NAME(String INITIATOR_USER_NAME) {
            this.INITIATOR_USER_NAME = INITIATOR_USER_NAME;
        }

        public String getSHJL() {
            return SHJL;
        }

        public void setSHJL(String SHJL) {
            this.SHJL = SHJL;
        }

        /**
         * The getter returns the raw int. This class holds no mapping from status numbers to
         * meanings, so callers interpret the value themselves.
         */
        public int getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
        }

        public String getPATIENT_PHONE() {
            return PATIENT_PHONE;
        }

        public void setPATIENT_PHONE(String PATIENT_PHONE) {
            this.PATIENT_PHONE = PATIENT_PHONE;
        }

        public String getYJCYJE() {
            return YJCYJE;
        }

        public void setYJCYJE(String YJCYJE) {
            this.YJCYJE = YJCYJE;
        }

        public String getPATIENT_ZYJB() {
            return PATIENT_ZYJB;
        }

        public void setPATIENT_ZYJB(String PATIENT_ZYJB) {
            this.PATIENT_ZYJB = PATIENT_ZYJB;
        }

        public String getYHFJE() {
            return YHFJE;
        }

        public void setYHFJE(String YHFJE) {
            this.YHFJE = YHFJE;
        }

        public String getPATIENT_DOCTOR() {
            return PATIENT_DOCTOR;
        }

        public void setPATIENT_DOCTOR(String PATIENT_DOCTOR) {
            this.PATIENT_DOCTOR = PATIENT_DOCTOR;
        }

        public String getPATIENT_SEX() {
            return PATIENT_SEX;
        }

        public void setPATIENT_SEX(String PATIENT_SEX) {
            this.PATIENT_SEX = PATIENT_SEX;
        }

        public String getPATIENT_XJZYY() {
            return PATIENT_XJZYY;
        }

        public void setPATIENT_XJZYY(String PATIENT_XJZYY) {
            this.PATIENT_XJZYY = PATIENT_XJZYY;
        }

        public String getHELP_REASON() {
            return HELP_REASON;
        }

        public void setHELP_REASON(String HELP_REASON) {
            this.HELP_REASON = HELP_REASON;
        }

        public String getINITIATOR_USER_ID() {
            return INITIATOR_USER_ID;
        }

        public void setINITIATOR_USER_ID(String INITIATOR_USER_ID) {
            this.INITIATOR_USER_ID = INITIATOR_USER_ID;
        }


        /**
         * The getter returns the stored string as is, with no masking or format check.
         */
        public String getPATIENT_IDCARD() {
            return PATIENT_IDCARD;
        }

        public void setPATIENT_IDCARD(String PATIENT_IDCARD) {
            this.PATIENT_IDCARD = PATIENT_IDCARD;
        }

        public String getPATIENT_NAME() {
            return PATIENT_NAME;
        }

        public void setPATIENT_NAME(String PATIENT_NAME) {
            this.PATIENT_NAME = PATIENT_NAME;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getPATIENT_AGE() {
            return PATIENT_AGE;
        }

        /**
         * Age is kept as a String, so it is not range-checked or converted to a number on the way
         * in.
         */
        public void setPATIENT_AGE(String PATIENT_AGE) {
            this.PATIENT_AGE = PATIENT_AGE;
        }

    }
}
