/*
 * Holds a reply as a String code, a String message and one DataBean payload, which nests one
 * PATIENTBean and a list of FilesBean entries. Every accessor reads or writes its field directly,
 * with no checks, conversion or copying. As a result, the list handed to setFiles is the same
 * instance that getFiles later returns. Primitive fields default to 0 or false and reference
 * fields to null until their setters run, and no method depends on any other being called first.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

public class ZXDetails {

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
     * Static nested class that can be built without an outer ZXDetails. Besides Strings it holds
     * three ints and one boolean, which read as 0 or false when never set, so an unset value looks
     * the same as a stored zero or false.
     */
    public static class DataBean {

        private String DETAILS;
        private String USER_ID;
        private String CONSULTATION_ID;
        private String MODEL;
        private String CREATE_DATE;
        /**
         * PAYMENT_STATUS is an int, so unlike the String code it reads as 0 rather than null when
         * never set.
         */
        private int PAYMENT_STATUS;
        private String CITY;
        private String ADDRESS;
        private String DOCTOR_ID;
        /**
         * A single nested patient object, null until setPATIENT runs, so readers of its fields
         * need a null check first.
         */
        private PATIENTBean PATIENT;
        private String PROVINCE;
        private String MODE_ID;
        private String KESHI;
        private String DISEASENAME;
        private String COUNTY;
        /**
         * Stored by reference: setFiles keeps the caller's list and getFiles hands that same list
         * back, so adding to or clearing it through either side changes what the other sees. It is
         * null until set, and an empty list is kept as given.
         */
        private List<FilesBean> files;
        /**
         * is_huifu and is_guoqi are ints, not booleans, and this class attaches no meaning to
         * their values; their accessors keep the field spelling after the prefix, as in
         * getIs_huifu.
         */
        private int is_huifu;
        private int is_guoqi;
        /**
         * The field is named isRefund but its accessors are isRefund and setRefund. JavaBeans
         * introspection therefore sees a property named refund, while field-based access sees
         * isRefund.
         */
        private boolean isRefund;

        public boolean isRefund() {
            return isRefund;
        }

        public void setRefund(boolean refund) {
            isRefund = refund;
        }

        public int getIs_huifu() {
            return is_huifu;
        }

        public void setIs_huifu(int is_huifu) {
            this.is_huifu = is_huifu;
        }

        public int getIs_guoqi() {
            return is_guoqi;
        }

        public void setIs_guoqi(int is_guoqi) {
            this.is_guoqi = is_guoqi;
        }

        public String getDETAILS() {
            return DETAILS;
        }

        public void setDETAILS(String DETAILS) {
            this.DETAILS = DETAILS;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public String getCONSULTATION_ID() {
            return CONSULTATION_ID;
        }

        public void setCONSULTATION_ID(String CONSULTATION_ID) {
            this.CONSULTATION_ID = CONSULTATION_ID;
        }

        public String getMODEL() {
            return MODEL;
        }

        public void setMODEL(String MODEL) {
            this.MODEL = MODEL;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public int getPAYMENT_STATUS() {
            return PAYMENT_STATUS;
        }

        public void setPAYMENT_STATUS(int PAYMENT_STATUS) {
            this.PAYMENT_STATUS = PAYMENT_STATUS;
        }

        public String getCITY() {
            return CITY;
        }

        public void setCITY(String CITY) {
            this.CITY = CITY;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public String getDOCTOR_ID() {
            return DOCTOR_ID;
        }

        public void setDOCTOR_ID(String DOCTOR_ID) {
            this.DOCTOR_ID = DOCTOR_ID;
        }

        public PATIENTBean getPATIENT() {
            return PATIENT;
        }

        public void setPATIENT(PATIENTBean PATIENT) {
            this.PATIENT = PATIENT;
        }

        public String getPROVINCE() {
            return PROVINCE;
        }

        public void setPROVINCE(String PROVINCE) {
            this.PROVINCE = PROVINCE;
        }

        public String getMODE_ID() {
            return MODE_ID;
        }

        public void setMODE_ID(String MODE_ID) {
            this.MODE_ID = MODE_ID;
        }

        public String getKESHI() {
            return KESHI;
        }

        public void setKESHI(String KESHI) {
            this.KESHI = KESHI;
        }

        public String getDISEASENAME() {
            return DISEASENAME;
        }

        public void setDISEASENAME(String DISEASENAME) {
            this.DISEASENAME = DISEASENAME;
        }

        public String getCOUNTY() {
            return COUNTY;
        }

        public void setCOUNTY(String COUNTY) {
            this.COUNTY = COUNTY;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }

        /**
         * Nine fields, two of them ints: HUANZHE_DELETE and age read as 0 when unset. age is
         * stored as given rather than computed from HUANZHE_BIRTHDAY, so the two hold whatever
         * values their setters received, independently of each other.
         */
        public static class PATIENTBean {

            private String HUANZHE_BINGLI;
            /**
             * The birthday is an unparsed String, so no date format is checked or converted here.
             */
            private String HUANZHE_BIRTHDAY;
            private String HUANZHE_CELLPHONE;
            private int HUANZHE_DELETE;
            private String HUANZHE_ID;
            private String HUANZHE_NAME;
            private String HUANZHE_SEX;
            private String HUANZHE_USER_ID;
            private int age;

            public String getHUANZHE_NAME() {
                return HUANZHE_NAME;
            }

            public void setHUANZHE_NAME(String HUANZHE_NAME) {
                this.HUANZHE_NAME = HUANZHE_NAME;
            }

            public String getHUANZHE_ID() {
                return HUANZHE_ID;
            }

            public void setHUANZHE_ID(String HUANZHE_ID) {
                this.HUANZHE_ID = HUANZHE_ID;
            }

            public String getHUANZHE_SEX() {
                return HUANZHE_SEX;
            }

            public void setHUANZHE_SEX(String HUANZHE_SEX) {
                this.HUANZHE_SEX = HUANZHE_SEX;
            }

            public String getHUANZHE_BIRTHDAY() {
                return HUANZHE_BIRTHDAY;
            }

            public void setHUANZHE_BIRTHDAY(String HUANZHE_BIRTHDAY) {
                this.HUANZHE_BIRTHDAY = HUANZHE_BIRTHDAY;
            }

            public String getHUANZHE_BINGLI() {
                return HUANZHE_BINGLI;
            }

            public void setHUANZHE_BINGLI(String HUANZHE_BINGLI) {
                this.HUANZHE_BINGLI = HUANZHE_BINGLI;
            }

            public int getHUANZHE_DELETE() {
                return HUANZHE_DELETE;
            }

            public void setHUANZHE_DELETE(int HUANZHE_DELETE) {
                this.HUANZHE_DELETE = HUANZHE_DELETE;
            }

            public String getHUANZHE_USER_ID() {
                return HUANZHE_USER_ID;
            }

            public void setHUANZHE_USER_ID(String HUANZHE_USER_ID) {
                this.HUANZHE_USER_ID = HUANZHE_USER_ID;
            }

            public String getHUANZHE_CELLPHONE() {
                return HUANZHE_CELLPHONE;
            }

            public void setHUANZHE_CELLPHONE(String HUANZHE_CELLPHONE) {
                this.HUANZHE_CELLPHONE = HUANZHE_CELLPHONE;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }
        }

        /**
         * Each list entry holds four Strings and one int type code. Z_HUIZHEN_TYPE reads as 0 if
         * never set, and the class itself assigns no meaning to any type value.
         */
        public static class FilesBean {

            /**
             * Accessor names keep the full field spelling, giving getZ_HUIZHEN_HUIZHEN_ID and
             * setZ_HUIZHEN_HUIZHEN_ID.
             */
            private String Z_HUIZHEN_HUIZHEN_ID;
            private String Z_HUIZHEN_PHOTO;
            private String Z_HUIZHEN_SHUOMING;
            private String Z_HUIZHEN_PHOTO_ID;
            private int Z_HUIZHEN_TYPE;

            public String getZ_HUIZHEN_HUIZHEN_ID() {
                return Z_HUIZHEN_HUIZHEN_ID;
            }

            public void setZ_HUIZHEN_HUIZHEN_ID(String Z_HUIZHEN_HUIZHEN_ID) {
                this.Z_HUIZHEN_HUIZHEN_ID = Z_HUIZHEN_HUIZHEN_ID;
            }

            public String getZ_HUIZHEN_PHOTO() {
                return Z_HUIZHEN_PHOTO;
            }

            public void setZ_HUIZHEN_PHOTO(String Z_HUIZHEN_PHOTO) {
                this.Z_HUIZHEN_PHOTO = Z_HUIZHEN_PHOTO;
            }

            public String getZ_HUIZHEN_SHUOMING() {
                return Z_HUIZHEN_SHUOMING;
            }

            public void setZ_HUIZHEN_SHUOMING(String Z_HUIZHEN_SHUOMING) {
                this.Z_HUIZHEN_SHUOMING = Z_HUIZHEN_SHUOMING;
            }

            public String getZ_HUIZHEN_PHOTO_ID() {
                return Z_HUIZHEN_PHOTO_ID;
            }

            public void setZ_HUIZHEN_PHOTO_ID(String Z_HUIZHEN_PHOTO_ID) {
                this.Z_HUIZHEN_PHOTO_ID = Z_HUIZHEN_PHOTO_ID;
            }

            public int getZ_HUIZHEN_TYPE() {
                return Z_HUIZHEN_TYPE;
            }

            public void setZ_HUIZHEN_TYPE(int Z_HUIZHEN_TYPE) {
                this.Z_HUIZHEN_TYPE = Z_HUIZHEN_TYPE;
            }
        }
    }
}
