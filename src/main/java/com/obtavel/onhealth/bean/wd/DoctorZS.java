/*
 * Holds one reply as a status code, a list of rows and a message; each row carries ZHENGSHU_NAME,
 * ZHENGSHU_PATH, FILENAME and CREATE_TIME texts.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

/**
 * The doctor's certificates, each with the path of its PDF.
 */
public class DoctorZS {
    private String code;
    /**
     * Stays null until set, so callers must check it before iterating.
     */
    private List<DataBean> data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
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
         * ZHENGSHU_NAME, ZHENGSHU_PATH and FILENAME have getters only and no code here assigns
         * them, so they stay null unless written reflectively; of the four fields, only
         * CREATE_TIME also has a setter.
         */
        private String ZHENGSHU_NAME;
        private String ZHENGSHU_PATH;
        private String FILENAME;
        private String CREATE_TIME;

        public String getZHENGSHU_NAME() {
            return ZHENGSHU_NAME;
        }

        public String getZHENGSHU_PATH() {
            return ZHENGSHU_PATH;
        }

        public String getFILENAME() {
            return FILENAME;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }
    }
}
