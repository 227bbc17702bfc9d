/*
 * Holds one response with a code, a message and a single nested DataBean whose nine fields are all
 * strings, each reached through a getter and setter that store and return the value unchanged,
 * with no validation or conversion.
 */
package com.obtavel.onhealth.bean;

public class CountBean {
    private String code;
    /**
     * Unlike the list-shaped beans, data here is one object, and it stays null until setData is
     * called, so a chained call such as getData().getWDHZ() needs a null check first.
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

    public static class DataBean {
        /**
         * Every field is a String, so any numeric use needs the caller to parse it, and a field
         * that was never set is null rather than 0.
         */
        private String WDHZ;
        private String WDSQ_WZ;
        private String HZCL;
        private String WDFW_YY;
        private String ZCCL;
        private String WDSQ_YY;
        private String ZHQZ;
        private String WDZC;
        private String WDFW_WZ;

        /**
         * Accessor names copy the field spelling exactly with a get or set prefix, so renaming a
         * field means renaming its pair of accessors too.
         */
        public String getWDHZ() {
            return WDHZ;
        }

        public void setWDHZ(String WDHZ) {
            this.WDHZ = WDHZ;
        }

        public String getWDSQ_WZ() {
            return WDSQ_WZ;
        }

        public void setWDSQ_WZ(String WDSQ_WZ) {
            this.WDSQ_WZ = WDSQ_WZ;
        }

        public String getHZCL() {
            return HZCL;
        }

        public void setHZCL(String HZCL) {
            this.HZCL = HZCL;
        }

        public String getWDFW_YY() {
            return WDFW_YY;
        }

        public void setWDFW_YY(String WDFW_YY) {
            this.WDFW_YY = WDFW_YY;
        }

        public String getZCCL() {
            return ZCCL;
        }

        public void setZCCL(String ZCCL) {
            this.ZCCL = ZCCL;
        }

        public String getWDSQ_YY() {
            return WDSQ_YY;
        }

        public void setWDSQ_YY(String WDSQ_YY) {
            this.WDSQ_YY = WDSQ_YY;
        }

        public String getZHQZ() {
            return ZHQZ;
        }

        public void setZHQZ(String ZHQZ) {
            this.ZHQZ = ZHQZ;
        }

        public String getWDZC() {
            return WDZC;
        }

        public void setWDZC(String WDZC) {
            this.WDZC = WDZC;
        }

        public String getWDFW_WZ() {
            return WDFW_WZ;
        }

        public void setWDFW_WZ(String WDFW_WZ) {
            this.WDFW_WZ = WDFW_WZ;
        }
    }
}
