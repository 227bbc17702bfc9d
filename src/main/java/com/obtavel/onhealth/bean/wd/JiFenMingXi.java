/*
 * Holds a reply with a status code, a message and a list of point changes, each with a time, a
 * count and two integer values.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

/**
 * Points history: one row per change of the user's points.
 */
public class JiFenMingXi {
    private String code;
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
        private String J_TIME;
        /**
         * J_ISZC and J_OP_TYPE are ints that read 0 when never set, so a 0 sent in the reply
         * cannot be told from a missing value.
         */
        private int J_ISZC;
        /**
         * The count is text here, unlike the int J_COUNT of JiFen_TYPe.
         */
        private String J_COUNT;
        private int J_OP_TYPE;

        public String getJ_TIME() {
            return J_TIME;
        }

        public int getJ_ISZC() {
            return J_ISZC;
        }

        public String getJ_COUNT() {
            return J_COUNT;
        }

        public void setJ_COUNT(String J_COUNT) {
            this.J_COUNT = J_COUNT;
        }

        public int getJ_OP_TYPE() {
            return J_OP_TYPE;
        }

    }
}
