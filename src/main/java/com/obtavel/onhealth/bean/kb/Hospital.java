/*
 * Holds one reply with a list of rows; each row pairs an int id with a hospital text.
 */
package com.obtavel.onhealth.bean.kb;

import java.util.List;

/**
 * The hospitals of a province and city that hospital/getHospitalByCity returns.
 */
public class Hospital {

    private String code;
    private String message;
    /**
     * Stays null until setData runs.
     */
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
        /**
         * id is a primitive int, unlike the String ids of most other beans here, so a row never
         * has a null id; it reads 0 until setId runs.
         */
        private int id;
        private String hospital;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }
    }
}
