/*
 * Holds one reply as a status code, a message and a list of rows; each row carries head, hospital,
 * grade, characteristic, yibao, tags and id texts, and callers iterate getData() and read each row
 * through its getters.
 */
package com.obtavel.onhealth.bean.gj;

import java.util.List;

/**
 * The server's reply, parsed by JsonUtil; fields are named as the JSON keys.
 */
public class Mingyuanmingke {
    private String code;
    private String message;
    /**
     * Stays null until set; a null list and an empty list are separate states that callers must
     * both handle.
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
        private String head;
        private String hospital;
        private String grade;
        private String characteristic;
        private String yibao;
        /**
         * tags has a getter but no setter, and no code here assigns it, so it stays null unless
         * written reflectively; callers must allow for null.
         */
        private String tags;
        /**
         * id is kept as text, so it must be compared with equals, not ==.
         */
        private String id;

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getCharacteristic() {
            return characteristic;
        }

        public void setCharacteristic(String characteristic) {
            this.characteristic = characteristic;
        }

        public String getYibao() {
            return yibao;
        }

        public void setYibao(String yibao) {
            this.yibao = yibao;
        }

        public String getTags() {
            return tags;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

    }

}
