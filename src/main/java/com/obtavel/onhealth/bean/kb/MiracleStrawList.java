/*
 * Holds a status code, a message, a count and a list of DataBean records. Each record has the same
 * DAOCAO_ fields and BAOCAO_NUMBER as the single record in MiracleStrawDetails. The accessors only
 * store and return values, so the holder keeps whatever it is given.
 */
package com.obtavel.onhealth.bean.kb;

import java.util.List;

public class MiracleStrawList {

    private String code;
    /**
     * Nothing ties num to the size of data, because setNum and setData are independent. For
     * example, num can be 20 while data holds 10 entries, or num can stay 0 after data is filled,
     * so code that pages or counts must choose which one it relies on.
     */
    private int num;
    private String message;
    /**
     * getData hands out this same object rather than a copy, and it stays null until setData runs.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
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
     * A separate type from MiracleStrawDetails.DataBean even though the fields are identical, so
     * turning a list entry into a details record means copying it field by field.
     */
    public static class DataBean {

        private int BAOCAO_NUMBER;
        private String DAOCAO_ADDRESS;
        private String DAOCAO_BIAOTI;
        private int DAOCAO_DELETE;
        private String DAOCAO_ID;
        private String DAOCAO_JIEZHITIME;
        private String DAOCAO_KESHI;
        private String DAOCAO_KESHIID;
        private String DAOCAO_PHOTO;
        /**
         * An int that reads as 0 when never set, like DAOCAO_DELETE and BAOCAO_NUMBER, so a 0
         * can't be told apart from a value that was never set.
         */
        private int DAOCAO_STATU;
        private String DAOCAO_TEXT;
        /**
         * Kept as a string with no parsing here, like DAOCAO_JIEZHITIME.
         */
        private String DAOCAO_TIME;

        public String getDAOCAO_PHOTO() {
            return DAOCAO_PHOTO;
        }

        public void setDAOCAO_PHOTO(String DAOCAO_PHOTO) {
            this.DAOCAO_PHOTO = DAOCAO_PHOTO;
        }

        public String getDAOCAO_KESHI() {
            return DAOCAO_KESHI;
        }

        public void setDAOCAO_KESHI(String DAOCAO_KESHI) {
            this.DAOCAO_KESHI = DAOCAO_KESHI;
        }

        public int getBAOCAO_NUMBER() {
            return BAOCAO_NUMBER;
        }

        public void setBAOCAO_NUMBER(int BAOCAO_NUMBER) {
            this.BAOCAO_NUMBER = BAOCAO_NUMBER;
        }

        public int getDAOCAO_DELETE() {
            return DAOCAO_DELETE;
        }

        public void setDAOCAO_DELETE(int DAOCAO_DELETE) {
            this.DAOCAO_DELETE = DAOCAO_DELETE;
        }

        public int getDAOCAO_STATU() {
            return DAOCAO_STATU;
        }

        public void setDAOCAO_STATU(int DAOCAO_STATU) {
            this.DAOCAO_STATU = DAOCAO_STATU;
        }

        public String getDAOCAO_ADDRESS() {
            return DAOCAO_ADDRESS;
        }

        public void setDAOCAO_ADDRESS(String DAOCAO_ADDRESS) {
            this.DAOCAO_ADDRESS = DAOCAO_ADDRESS;
        }

        public String getDAOCAO_TEXT() {
            return DAOCAO_TEXT;
        }

        public void setDAOCAO_TEXT(String DAOCAO_TEXT) {
            this.DAOCAO_TEXT = DAOCAO_TEXT;
        }

        public String getDAOCAO_TIME() {
            return DAOCAO_TIME;
        }

        public void setDAOCAO_TIME(String DAOCAO_TIME) {
            this.DAOCAO_TIME = DAOCAO_TIME;
        }

        public String getDAOCAO_KESHIID() {
            return DAOCAO_KESHIID;
        }

        public void setDAOCAO_KESHIID(String DAOCAO_KESHIID) {
            this.DAOCAO_KESHIID = DAOCAO_KESHIID;
        }

        public String getDAOCAO_JIEZHITIME() {
            return DAOCAO_JIEZHITIME;
        }

        public void setDAOCAO_JIEZHITIME(String DAOCAO_JIEZHITIME) {
            this.DAOCAO_JIEZHITIME = DAOCAO_JIEZHITIME;
        }

        public String getDAOCAO_BIAOTI() {
            return DAOCAO_BIAOTI;
        }

        public void setDAOCAO_BIAOTI(String DAOCAO_BIAOTI) {
            this.DAOCAO_BIAOTI = DAOCAO_BIAOTI;
        }

        public String getDAOCAO_ID() {
            return DAOCAO_ID;
        }

        public void setDAOCAO_ID(String DAOCAO_ID) {
            this.DAOCAO_ID = DAOCAO_ID;
        }
    }
}
