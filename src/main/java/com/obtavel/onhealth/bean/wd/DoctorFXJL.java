/*
 * Holds one response made of a code string, a message string and a DataBean. The DataBean carries
 * a count string and a list of CreditRecordsBean rows. The classes only store values and hand them
 * back: there is no constructor logic and no validation. Every field stays null until its setter
 * is called.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

public class DoctorFXJL {

    private String code;
    /**
     * Null until setData is called. getData returns that same DataBean object, so any changes made
     * through it show up in this instance.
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
         * Kept as a String rather than a number. Any arithmetic needs a parse first, and a null or
         * non-numeric value would make that parse fail.
         */
        private String creditCount;
        /**
         * getCreditRecords returns this exact list, not a copy, and returns null if the list was
         * never set. Check for null before iterating, and expect edits made through the returned
         * list to change this object.
         */
        private List<CreditRecordsBean> creditRecords;

        public String getCreditCount() {
            return creditCount;
        }

        public void setCreditCount(String creditCount) {
            this.creditCount = creditCount;
        }

        public List<CreditRecordsBean> getCreditRecords() {
            return creditRecords;
        }

        public void setCreditRecords(List<CreditRecordsBean> creditRecords) {
            this.creditRecords = creditRecords;
        }

        /**
         * One row of the record list; all six fields are Strings and default to null. Under
         * JavaBeans rules getCREDIT_COUNT maps to the property CREDIT_COUNT, not cREDIT_COUNT,
         * because a name whose first two letters are capitals is left as is. Renaming an accessor
         * therefore changes the property name that tools see.
         */
        public static class CreditRecordsBean {

            private String CREATE_TIME;
            private String CREDITRECORD_ID;
            private String CREDIT_COUNT;
            private String SOURCEA_ID;
            private String SOURCES_TYPE;
            private String USER_ID;

            public String getCREDIT_COUNT() {
                return CREDIT_COUNT;
            }

            public void setCREDIT_COUNT(String CREDIT_COUNT) {
                this.CREDIT_COUNT = CREDIT_COUNT;
            }

            public String getSOURCEA_ID() {
                return SOURCEA_ID;
            }

            public void setSOURCEA_ID(String SOURCEA_ID) {
                this.SOURCEA_ID = SOURCEA_ID;
            }

            public String getUSER_ID() {
                return USER_ID;
            }

            public void setUSER_ID(String USER_ID) {
                this.USER_ID = USER_ID;
            }

            public String getCREDITRECORD_ID() {
                return CREDITRECORD_ID;
            }

            public void setCREDITRECORD_ID(String CREDITRECORD_ID) {
                this.CREDITRECORD_ID = CREDITRECORD_ID;
            }

            public String getSOURCES_TYPE() {
                return SOURCES_TYPE;
            }

            public void setSOURCES_TYPE(String SOURCES_TYPE) {
                this.SOURCES_TYPE = SOURCES_TYPE;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }
        }
    }
}
