/*
 * Holds a response made of a code string, a message string and a list of DataBean entries. Each
 * entry is a plain mutable record with String fields such as HOSPITAL_ID, BD_LAT, BD_LONG,
 * CREATE_TIME, hospital and WEBSITE, and two double fields, GD_LAT and GD_LONG. Every setter
 * stores its argument as given, and every getter returns the stored value with no conversion or
 * check.
 */
package com.obtavel.onhealth.bean.gj;

import java.util.List;

public class MarkerBean {

    private String code;
    private String message;
    /**
     * Stays null until setData is called. getData hands back this same list reference rather than
     * a copy, so edits made through it show up in the bean.
     */
    private List<DataBean> data;

    /**
     * code is a String rather than a number, so comparing it needs equals, not ==, and a null
     * check first when the response left it unset.
     */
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
     * Static nested, so entries can be created without an outer MarkerBean instance; each entry
     * stands alone from the enclosing response.
     */
    public static class DataBean {

        private String HOSPITAL_ID;
        /**
         * BD_LAT and BD_LONG are kept as String while GD_LAT and GD_LONG are double, so code that
         * does arithmetic on the first pair must parse it itself.
         */
        private String BD_LAT;
        private String BD_LONG;
        private String CREATE_TIME;
        private String hospital;
        /**
         * As primitives, GD_LAT and GD_LONG read 0.0 when never set, and that cannot be told apart
         * from a stored 0.0.
         */
        private double GD_LAT;
        private double GD_LONG;
        private String HOSPITALINFO_ID;
        private String WEBSITE;

        public String getHOSPITAL_ID() {
            return HOSPITAL_ID;
        }

        public void setHOSPITAL_ID(String HOSPITAL_ID) {
            this.HOSPITAL_ID = HOSPITAL_ID;
        }

        public String getHOSPITALINFO_ID() {
            return HOSPITALINFO_ID;
        }

        public void setHOSPITALINFO_ID(String HOSPITALINFO_ID) {
            this.HOSPITALINFO_ID = HOSPITALINFO_ID;
        }

        public String getBD_LAT() {
            return BD_LAT;
        }

        public void setBD_LAT(String BD_LAT) {
            this.BD_LAT = BD_LAT;
        }

        public String getBD_LONG() {
            return BD_LONG;
        }

        public void setBD_LONG(String BD_LONG) {
            this.BD_LONG = BD_LONG;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public double getGD_LONG() {
            return GD_LONG;
        }

        public void setGD_LONG(double GD_LONG) {
            this.GD_LONG = GD_LONG;
        }

        public String getWEBSITE() {
            return WEBSITE;
        }

        public void setWEBSITE(String WEBSITE) {
            this.WEBSITE = WEBSITE;
        }

        public double getGD_LAT() {
            return GD_LAT;
        }

        public void setGD_LAT(double GD_LAT) {
            this.GD_LAT = GD_LAT;
        }
    }
}
