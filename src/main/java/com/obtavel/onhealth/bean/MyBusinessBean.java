/*
 * Holds a reply whose payload is a list of records rather than a single object, each record being
 * a DataBean with 23 fields. Apart from the int STATUS, all 22 record fields are Strings,
 * including ages, ids and amount-like values, so any numeric use needs parsing by the caller. All
 * methods are plain getters and setters with no checks, copying or derived values, so records can
 * be filled field by field in any order.
 */
package com.obtavel.onhealth.bean;

import java.util.List;

public class MyBusinessBean {
    private String code;
    private String message;
    /**
     * A List, unlike the single DataBean in HelpList and Login; it is null until set, and getData
     * returns the stored list itself, so changes through it reach this bean.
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
     * One record; its fields are independent, and nothing checks that, for example, PATIENT_AGE
     * holds only digits.
     */
    public static class DataBean {
        /**
         * The only int field; it reads 0 in a record where it was never set.
         */
        private int STATUS;
        private String HELP_REASON;
        private String PATIENT_SEX;
        /**
         * Held as a String, so a value like "12.50" must be parsed, for example with new
         * BigDecimal, before any sum, and parsing throws NumberFormatException on non-numeric
         * text.
         */
        private String YHFJE;
        private String PATIENT_ZYJB;
        private String INITIATOR_PHONE;
        private String PATIENT_NAME;
        private String CREATE_TIME;
        private String INITIATOR_USER_NAME;
        /**
         * Stored as text: under String.compareTo "30" sorts before "4", so parse to a number
         * before sorting or comparing ages.
         */
        private String PATIENT_AGE;
        private String YJCYJE;
        private String SHJL;
        private String ZC_COLLECTION_INFO_ID;
        /**
         * Stored and returned verbatim; no format or length check is done.
         */
        private String PATIENT_IDCARD;
        private String INITIATOR_USER_ID;
        private String INITIATOR_RELATIONSHIP;
        private String VOLUNTEER_ID;
        private String PATIENT_XJZYY;
        private String PATIENT_PHONE;
        private String ZHONGCHOU_ID;
        private String PATIENT_DOCTOR;
        private String PATIENT_FAMILY;
        private String PATIENT_ZYJBQZYY;

        public String getZHONGCHOU_ID() {
            return ZHONGCHOU_ID;
        }

        public void setZHONGCHOU_ID(String ZHONGCHOU_ID) {
            this.ZHONGCHOU_ID = ZHONGCHOU_ID;
        }

        public String getINITIATOR_PHONE() {
            return INITIATOR_PHONE;
        }

        public void setINITIATOR_PHONE(String INITIATOR_PHONE) {
            this.INITIATOR_PHONE = INITIATOR_PHONE;
        }

        public String getPATIENT_ZYJBQZYY() {
            return PATIENT_ZYJBQZYY;
        }

        public void setPATIENT_ZYJBQZYY(String PATIENT_ZYJBQZYY) {
            this.PATIENT_ZYJBQZYY = PATIENT_ZYJBQZYY;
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
         * Returns the raw int; the meaning of each value is not defined in this class, so callers
         * must know it when branching.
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

        /**
         * Plain text, so string order matches time order only when every value uses the same
         * fixed-width format.
         */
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
         * Accepts any String, including null or empty, and stores it without conversion.
         */
        public void setPATIENT_AGE(String PATIENT_AGE) {
            this.PATIENT_AGE = PATIENT_AGE;
        }
    }
}
