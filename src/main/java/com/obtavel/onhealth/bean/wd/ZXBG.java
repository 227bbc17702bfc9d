/*
 * Holds a reply as a String code, a String message and one DataBean payload whose fourteen fields
 * are all Strings. Each accessor reads or writes its field directly with no checks, so null and
 * empty values pass through unchanged and unset fields read as null. The DataBean repeats the
 * report and suggestion fields of ZC_CKBG.DataBean. It has CONID, DOCTOR_ID and INQUIRYRESPONSE_ID
 * where that class has ZC_ID, EXPERT_ID and REPORT_ID, and it has neither COST_EVALUATION nor a
 * nested user object.
 */
package com.obtavel.onhealth.bean.wd;

public class ZXBG {

    /**
     * Status is kept as a String, so tests against it are string comparisons; it is null until
     * setCode runs.
     */
    private String code;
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
     * Static nested class that can be built without an outer ZXBG; its accessor names repeat each
     * field's upper-case spelling exactly.
     */
    public static class DataBean {

        /**
         * The time is an unparsed String, so its format is whatever the setter was given and
         * nothing here checks or converts it.
         */
        private String COMMIT_TIME;
        private String CONID;
        private String DOCTOR_ID;
        private String INQUIRYRESPONSE_ID;
        private String REPORT_MP3;
        private String FURTHER_SUGGEST;
        private String OTHER_CONSIDER;
        private String OTHER_SUGGEST;
        /**
         * Upper-case here, so the accessors are getREPORT_VIDEO and setREPORT_VIDEO, unlike
         * getREPORT_video in ZC_CKBG.
         */
        private String REPORT_VIDEO;
        private String FIRST_SUGGEST_RISK;
        private String OTHER_SUGGEST_RISK;
        private String FIRST_CONSIDER;
        private String FIRST_SUGGEST;
        /**
         * FIRST_SUGGEST_CHARGE is a String, so no numeric parsing or rounding happens in this
         * class and the value keeps whatever text the setter received.
         */
        private String FIRST_SUGGEST_CHARGE;

        public String getCOMMIT_TIME() {
            return COMMIT_TIME;
        }

        public void setCOMMIT_TIME(String COMMIT_TIME) {
            this.COMMIT_TIME = COMMIT_TIME;
        }

        public String getCONID() {
            return CONID;
        }

        public void setCONID(String CONID) {
            this.CONID = CONID;
        }

        public String getFURTHER_SUGGEST() {
            return FURTHER_SUGGEST;
        }

        public void setFURTHER_SUGGEST(String FURTHER_SUGGEST) {
            this.FURTHER_SUGGEST = FURTHER_SUGGEST;
        }

        public String getREPORT_VIDEO() {
            return REPORT_VIDEO;
        }

        public void setREPORT_VIDEO(String REPORT_VIDEO) {
            this.REPORT_VIDEO = REPORT_VIDEO;
        }

        public String getOTHER_CONSIDER() {
            return OTHER_CONSIDER;
        }

        public void setOTHER_CONSIDER(String OTHER_CONSIDER) {
            this.OTHER_CONSIDER = OTHER_CONSIDER;
        }

        public String getOTHER_SUGGEST() {
            return OTHER_SUGGEST;
        }

        public void setOTHER_SUGGEST(String OTHER_SUGGEST) {
            this.OTHER_SUGGEST = OTHER_SUGGEST;
        }

        public String getDOCTOR_ID() {
            return DOCTOR_ID;
        }

        public void setDOCTOR_ID(String DOCTOR_ID) {
            this.DOCTOR_ID = DOCTOR_ID;
        }

        public String getINQUIRYRESPONSE_ID() {
            return INQUIRYRESPONSE_ID;
        }

        public void setINQUIRYRESPONSE_ID(String INQUIRYRESPONSE_ID) {
            this.INQUIRYRESPONSE_ID = INQUIRYRESPONSE_ID;
        }

        public String getFIRST_SUGGEST_RISK() {
            return FIRST_SUGGEST_RISK;
        }

        public void setFIRST_SUGGEST_RISK(String FIRST_SUGGEST_RISK) {
            this.FIRST_SUGGEST_RISK = FIRST_SUGGEST_RISK;
        }

        public String getOTHER_SUGGEST_RISK() {
            return OTHER_SUGGEST_RISK;
        }

        public void setOTHER_SUGGEST_RISK(String OTHER_SUGGEST_RISK) {
            this.OTHER_SUGGEST_RISK = OTHER_SUGGEST_RISK;
        }

        public String getFIRST_CONSIDER() {
            return FIRST_CONSIDER;
        }

        public void setFIRST_CONSIDER(String FIRST_CONSIDER) {
            this.FIRST_CONSIDER = FIRST_CONSIDER;
        }

        public String getFIRST_SUGGEST() {
            return FIRST_SUGGEST;
        }

        public void setFIRST_SUGGEST(String FIRST_SUGGEST) {
            this.FIRST_SUGGEST = FIRST_SUGGEST;
        }

        public String getREPORT_MP3() {
            return REPORT_MP3;
        }

        public void setREPORT_MP3(String REPORT_MP3) {
            this.REPORT_MP3 = REPORT_MP3;
        }

        public String getFIRST_SUGGEST_CHARGE() {
            return FIRST_SUGGEST_CHARGE;
        }

        public void setFIRST_SUGGEST_CHARGE(String FIRST_SUGGEST_CHARGE) {
            this.FIRST_SUGGEST_CHARGE = FIRST_SUGGEST_CHARGE;
        }
    }
}
