/*
 * Holds one response as a code, a message and a list of DataBean entries. Each entry is a plain
 * record of string ids and texts plus int counts and flags. The accessors only store and return
 * values, so no count is recomputed when another one changes.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

public class KYYLBBean {

    private String code;
    private String message;
    /**
     * The list is null until setData runs, and the getter returns the same reference it was given.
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
     * The class is static so entries can be created without an enclosing KYYLBBean.
     */
    public static class DataBean {
        private String DATE;
        /**
         * address is the only lower-case field here, and its accessors give the bean property the
         * name address. Under java.beans.Introspector, getBD_LAT maps to property BD_LAT, because
         * names whose first two letters are capitals keep their case.
         */
        private String address;
        /**
         * NUMBER_COUNT, IS_OPEN and RESIDUALR_COUNT are ints that default to 0. An entry that
         * never sets them cannot be told apart from one set to 0, and no code keeps
         * RESIDUALR_COUNT at or below NUMBER_COUNT.
         */
        private int NUMBER_COUNT;
        private int IS_OPEN;
        /**
         * BD_LAT and BD_LONG are kept as Strings. Numeric use needs parsing, which throws on null
         * or non-numeric text.
         */
        private String BD_LAT;
        private String RESERVATIONSETTING_ID;
        private String USER_ID;
        private String BD_LONG;
        private String WEEK;
        private int RESIDUALR_COUNT;//剩余号源数量

        public String getDATE() {
            return DATE;
        }

        public void setDATE(String DATE) {
            this.DATE = DATE;
        }

        public int getRESIDUALR_COUNT() {
            return RESIDUALR_COUNT;
        }

        public void setRESIDUALR_COUNT(int RESIDUALR_COUNT) {
            this.RESIDUALR_COUNT = RESIDUALR_COUNT;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getNUMBER_COUNT() {
            return NUMBER_COUNT;
        }

        public void setNUMBER_COUNT(int NUMBER_COUNT) {
            this.NUMBER_COUNT = NUMBER_COUNT;
        }

        public int getIS_OPEN() {
            return IS_OPEN;
        }

        public void setIS_OPEN(int IS_OPEN) {
            this.IS_OPEN = IS_OPEN;
        }

        public String getBD_LAT() {
            return BD_LAT;
        }

        public void setBD_LAT(String BD_LAT) {
            this.BD_LAT = BD_LAT;
        }

        public String getRESERVATIONSETTING_ID() {
            return RESERVATIONSETTING_ID;
        }

        public void setRESERVATIONSETTING_ID(String RESERVATIONSETTING_ID) {
            this.RESERVATIONSETTING_ID = RESERVATIONSETTING_ID;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public String getBD_LONG() {
            return BD_LONG;
        }

        public void setBD_LONG(String BD_LONG) {
            this.BD_LONG = BD_LONG;
        }

        public String getWEEK() {
            return WEEK;
        }

        public void setWEEK(String WEEK) {
            this.WEEK = WEEK;
        }
    }
}
