/*
 * Holds a list response as plain mutable fields: a String code, an int count, a message, and a
 * list of DataBean records. Each DataBean nests one PATIENTBean and a list of FilesBean. No method
 * computes anything: every getter returns its stored field, and every setter overwrites it without
 * validation. Lists are stored and returned by reference, so edits made through a getter's result
 * change this object's state. Unset String, object and list fields read as null and unset int
 * fields read as 0, so callers must tell an absent value from a real zero themselves.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

public class ZXList {

    /**
     * code is kept as a String, so checks against it must use equals rather than numeric
     * comparison.
     */
    private String code;
    /**
     * count is set separately from data, and no code ties it to data.size(), so the two can
     * disagree; for example, count 5 alongside a two-element list.
     */
    private int count;
    private String message;
    /**
     * data stays null until setData is called, so iterating getData() without a null check throws
     * NullPointerException.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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

    /**
     * Stores the caller's list itself rather than a copy, so later adds or removes on that list
     * show up through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record in data, static so it needs no ZXList instance; its mixed-case field names, such
     * as STATUS beside is_huifu, carry straight into the getter and setter names, so renaming a
     * field renames its accessors too.
     */
    public static class DataBean {

        private String STATUS;
        /**
         * is_huifu and is_guoqi are ints rather than booleans, so which values count as set
         * depends on the caller; a record where they were never set reads 0 for both.
         */
        private int is_huifu;
        private int is_guoqi;
        private String DETAILS;
        private String USER_ID;
        private String CONSULTATION_ID;
        private String MODEL;
        private String CREATE_DATE;
        /**
         * PAYMENT_STATUS is an int while STATUS is a String, so the two status values need
         * different kinds of comparison.
         */
        private int PAYMENT_STATUS;
        private String CITY;
        private String ADDRESS;
        private String DOCTOR_ID;
        /**
         * PATIENT holds a single nested PATIENTBean per record and is null until setPATIENT is
         * called.
         */
        private PATIENTBean PATIENT;
        private String PROVINCE;
        private String MODE_ID;
        private String KESHI;
        private String DISEASENAME;
        private String COUNTY;
        /**
         * files is the only list in DataBean; like data, it is kept by reference and is null when
         * unset.
         */
        private List<FilesBean> files;

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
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
         * Nested inside DataBean, so outside code names it ZXList.DataBean.PATIENTBean; being
         * static, it needs no enclosing DataBean to be created.
         */
        public static class PATIENTBean {

            private String HUANZHE_ID;
            private String HUANZHE_NAME;
            private String HUANZHE_SEX;
            /**
             * HUANZHE_BIRTHDAY is a String and age is a separate int, and no code derives one from
             * the other, so they can disagree.
             */
            private String HUANZHE_BIRTHDAY;
            private String HUANZHE_BINGLI;
            /**
             * HUANZHE_DELETE is an int and reads 0 when it was never set, the same as an explicit
             * 0.
             */
            private int HUANZHE_DELETE;
            private String HUANZHE_USER_ID;
            private String HUANZHE_CELLPHONE;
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
         * One entry of files, static for the same reason as PATIENTBean; its five fields are
         * independent and read back exactly as set.
         */
        public static class FilesBean {

            /**
             * Z_HUIZHEN_TYPE is the only int here; the other four fields are Strings that read
             * null until set.
             */
            private int Z_HUIZHEN_TYPE;
            private String Z_HUIZHEN_HUIZHEN_ID;
            private String Z_HUIZHEN_PHOTO;
            private String Z_HUIZHEN_SHUOMING;
            private String Z_HUIZHEN_PHOTO_ID;

            public int getZ_HUIZHEN_TYPE() {
                return Z_HUIZHEN_TYPE;
            }

            public void setZ_HUIZHEN_TYPE(int Z_HUIZHEN_TYPE) {
                this.Z_HUIZHEN_TYPE = Z_HUIZHEN_TYPE;
            }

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
        }
    }
}
