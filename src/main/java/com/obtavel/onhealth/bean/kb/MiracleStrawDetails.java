/*
 * Holds a status code, a message and a single DataBean record rather than a list. The record has
 * the same fields as the entries in MiracleStrawList but is its own nested type, so the two can't
 * be assigned to each other, and a field added to one must be added to the other by hand. Every
 * accessor stores or returns its value as given, with no checks or conversion.
 */
package com.obtavel.onhealth.bean.kb;

public class MiracleStrawDetails {

    private String code;
    private String message;
    /**
     * Stays null until setData is called, so a caller reading getData().getDAOCAO_ID() must check
     * for null first.
     */
    private DataBean data;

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
     * Does not implement Serializable, unlike the record types in FamilyList and YiZhenList.
     */
    public static class DataBean {

        /**
         * The one field with a BAOCAO_ prefix instead of DAOCAO_, so its accessors are
         * getBAOCAO_NUMBER and setBAOCAO_NUMBER. It and the other int fields below read as 0 when
         * never set.
         */
        private int BAOCAO_NUMBER;
        private String DAOCAO_ADDRESS;
        private String DAOCAO_BIAOTI;
        private int DAOCAO_DELETE;
        private String DAOCAO_ID;
        /**
         * Times are kept as plain strings with no parsing or format check here, so any comparison
         * or date arithmetic is left to the caller.
         */
        private String DAOCAO_JIEZHITIME;
        private String DAOCAO_KESHI;
        private String DAOCAO_KESHIID;
        private String DAOCAO_PHOTO;
        private int DAOCAO_STATU;
        private String DAOCAO_TEXT;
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
