/*
 * SPLB holds a response made of a code string, a message string and a list of nested DataBean
 * records. None of its members reads, checks or converts these values. Each setter overwrites one
 * field, and the matching getter returns exactly what was last stored. Before any setter runs, the
 * String fields and the list are null.
 */
package com.obtavel.onhealth.bean.sc;

import java.util.List;

public class SPLB {
    /**
     * code is never compared against anything in this class, so getCode returns whatever the
     * caller last stored, or null if nothing was stored.
     */
    private String code;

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

    /**
     * Returns the same list reference that setData received, not a copy, so changes made through
     * either reference show up in both. It is null until setData is called, so a loop over
     * getData() needs a null check first.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * These two fields are declared after the accessors that use them. Java resolves fields
     * regardless of where they appear, so moving them has no effect.
     */
    private String message;
    private List<DataBean> data;

    /**
     * Static nested type, so it can be created without an SPLB instance. It is a separate class
     * from SPXQ.DataBean even though most field names match, so values must be copied across field
     * by field.
     */
    public static class DataBean {
        private String SHANGPIN_BIAOTI;
        private String SHANGPIN_TYPE_ID;
        private String SHANGPIN_JIFEN;
        /**
         * SHANGPIN_COUNT and SHANGPIN_YISHOU are int and default to 0 when never set. The other
         * eight fields are String and default to null.
         */
        private int SHANGPIN_COUNT;
        private String SHANGPIN_ID;
        private String SHANGPIN_JIESHAO;
        private String SHANGPIN_PHOTO;
        private int SHANGPIN_YISHOU;
        private String SHANGPIN_TIME;
        private String SHANGPIN_JINE;

        /**
         * Accessors in this nested class do no conversion or validation. A setter stores the
         * argument as given, including null, and the getter hands it back unchanged.
         */
        public String getSHANGPIN_TIME() {
            return SHANGPIN_TIME;
        }

        public void setSHANGPIN_TIME(String SHANGPIN_TIME) {
            this.SHANGPIN_TIME = SHANGPIN_TIME;
        }

        public String getSHANGPIN_BIAOTI() {
            return SHANGPIN_BIAOTI;
        }

        public void setSHANGPIN_BIAOTI(String SHANGPIN_BIAOTI) {
            this.SHANGPIN_BIAOTI = SHANGPIN_BIAOTI;
        }

        public String getSHANGPIN_TYPE_ID() {
            return SHANGPIN_TYPE_ID;
        }

        public void setSHANGPIN_TYPE_ID(String SHANGPIN_TYPE_ID) {
            this.SHANGPIN_TYPE_ID = SHANGPIN_TYPE_ID;
        }

        public String getSHANGPIN_JIFEN() {
            return SHANGPIN_JIFEN;
        }

        public void setSHANGPIN_JIFEN(String SHANGPIN_JIFEN) {
            this.SHANGPIN_JIFEN = SHANGPIN_JIFEN;
        }

        public int getSHANGPIN_COUNT() {
            return SHANGPIN_COUNT;
        }

        public void setSHANGPIN_COUNT(int SHANGPIN_COUNT) {
            this.SHANGPIN_COUNT = SHANGPIN_COUNT;
        }

        public String getSHANGPIN_ID() {
            return SHANGPIN_ID;
        }

        public void setSHANGPIN_ID(String SHANGPIN_ID) {
            this.SHANGPIN_ID = SHANGPIN_ID;
        }

        public String getSHANGPIN_JIESHAO() {
            return SHANGPIN_JIESHAO;
        }

        public void setSHANGPIN_JIESHAO(String SHANGPIN_JIESHAO) {
            this.SHANGPIN_JIESHAO = SHANGPIN_JIESHAO;
        }

        public String getSHANGPIN_PHOTO() {
            return SHANGPIN_PHOTO;
        }

        public void setSHANGPIN_PHOTO(String SHANGPIN_PHOTO) {
            this.SHANGPIN_PHOTO = SHANGPIN_PHOTO;
        }

        public int getSHANGPIN_YISHOU() {
            return SHANGPIN_YISHOU;
        }

        public void setSHANGPIN_YISHOU(int SHANGPIN_YISHOU) {
            this.SHANGPIN_YISHOU = SHANGPIN_YISHOU;
        }

        /**
         * SHANGPIN_JINE is a String, so it comes back exactly as stored, with no parsing or
         * rounding applied here.
         */
        public String getSHANGPIN_JINE() {
            return SHANGPIN_JINE;
        }

        public void setSHANGPIN_JINE(String SHANGPIN_JINE) {
            this.SHANGPIN_JINE = SHANGPIN_JINE;
        }
    }
}
