/*
 * Holds a reply with code, message and a list of entries. Each entry carries USER_PORTRAIT,
 * DOCTOR_NAME, DOCTOR_HOSPITAL and DOCTOR_DEPT strings at its top level, plus a nested DOCTOR
 * object with title and experience. Name, hospital and department are read from the entry itself.
 * Title and experience need a second step through getDOCTOR(), which returns null when the reply
 * omits that object.
 */
package com.obtavel.onhealth.bean;

import java.util.List;

/**
 * The medical staff who confirmed a crowdfunding project.
 */
public class YHRY_ZS {
    private String code;
    private String message;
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

    public static class DataBean {
        private String USER_PORTRAIT;
        private String DOCTOR_NAME;
        private String DOCTOR_HOSPITAL;
        private String DOCTOR_DEPT;
        /**
         * The field name matches the upper-case key DOCTOR; renaming the field breaks the
         * key-to-field mapping.
         */
        private DOCTORBean DOCTOR;

        public String getUSER_PORTRAIT() {
            return USER_PORTRAIT;
        }

        public void setUSER_PORTRAIT(String USER_PORTRAIT) {
            this.USER_PORTRAIT = USER_PORTRAIT;
        }

        public String getDOCTOR_NAME() {
            return DOCTOR_NAME;
        }

        public void setDOCTOR_NAME(String DOCTOR_NAME) {
            this.DOCTOR_NAME = DOCTOR_NAME;
        }

        public String getDOCTOR_HOSPITAL() {
            return DOCTOR_HOSPITAL;
        }

        public void setDOCTOR_HOSPITAL(String DOCTOR_HOSPITAL) {
            this.DOCTOR_HOSPITAL = DOCTOR_HOSPITAL;
        }

        public String getDOCTOR_DEPT() {
            return DOCTOR_DEPT;
        }

        public void setDOCTOR_DEPT(String DOCTOR_DEPT) {
            this.DOCTOR_DEPT = DOCTOR_DEPT;
        }

        public DOCTORBean getDOCTOR() {
            return DOCTOR;
        }

        public void setDOCTOR(DOCTORBean DOCTOR) {
            this.DOCTOR = DOCTOR;
        }

        public static class DOCTORBean {
            /**
             * The lower-case title and experience keys sit beside upper-case keys one level up, so
             * keep each field's case exactly as it is.
             */
            private String title;
            private String experience;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getExperience() {
                return experience;
            }

            public void setExperience(String experience) {
                this.experience = experience;
            }
        }
    }
}
