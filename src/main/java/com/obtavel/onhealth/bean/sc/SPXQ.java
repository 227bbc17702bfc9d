/*
 * SPXQ wraps a code string, a message string and a single DataBean record rather than a list. Its
 * accessors only store and return values. The nested DataBean has the same shape as SPLB's, minus
 * SHANGPIN_TYPE_ID.
 */
package com.obtavel.onhealth.bean.sc;

public class SPXQ {
    private String code;
    /**
     * Holds one DataBean, unlike the list in SPLB. It is null until setData is called, so
     * getData().getSHANGPIN_ID() throws NullPointerException in that state.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored DataBean reference itself, so setters called on the result change the
     * record held by this SPXQ.
     */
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
     * Has nine fields, with the same SHANGPIN_ names as SPLB.DataBean except SHANGPIN_TYPE_ID.
     * Because the two are distinct types, an SPLB.DataBean cannot be passed where this one is
     * expected.
     */
    public static class DataBean {
        private String SHANGPIN_BIAOTI;
        private String SHANGPIN_JIFEN;
        /**
         * SHANGPIN_COUNT and SHANGPIN_YISHOU are int. An unset value reads as 0, the same as an
         * explicit 0, while the seven String fields read as null.
         */
        private int SHANGPIN_COUNT;
        private String SHANGPIN_ID;
        private String SHANGPIN_JIESHAO;
        private String SHANGPIN_PHOTO;
        private int SHANGPIN_YISHOU;
        private String SHANGPIN_TIME;
        private String SHANGPIN_JINE;
        /**
         * Like every accessor here, it returns the stored reference with no null handling.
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
         * SHANGPIN_JINE is text, so equality checks between two records need equals rather than
         * ==.
         */
        public String getSHANGPIN_JINE() {
            return SHANGPIN_JINE;
        }

        public void setSHANGPIN_JINE(String SHANGPIN_JINE) {
            this.SHANGPIN_JINE = SHANGPIN_JINE;
        }
    }
}
