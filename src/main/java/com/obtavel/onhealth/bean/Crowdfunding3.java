/*
 * Holds a save reply: a code, a message and one DataBean, not a list, with the patient's name and
 * id card and the hospital name. data stays null until setData is called.
 */
package com.obtavel.onhealth.bean;


/**
 * The reply to saving a crowdfunding project's patient data: the patient and hospital it holds.
 */
public class Crowdfunding3 {
    private String code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String user_name;
        /**
         * Unlike the other two fields, user_idcard has a getter but no setter, so it can be filled
         * only by code that writes the field directly.
         */
        private String user_idcard;
        private String hospital_name;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_idcard() {
            return user_idcard;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public void setHospital_name(String hospital_name) {
            this.hospital_name = hospital_name;
        }
    }
}
