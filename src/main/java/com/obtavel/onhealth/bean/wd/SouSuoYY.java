/*
 * Holds a search reply: a status code, a message and a list of hospitals, each with a numeric id,
 * a name and an address.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

public class SouSuoYY {
    private String code;
    /**
     * Null until setData is called; a missing list and an empty one need separate checks.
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
         * An int, so it reads 0 when unset, while hospital and address read null.
         */
        private int id;
        private String hospital;
        private String address;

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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

    }
}
