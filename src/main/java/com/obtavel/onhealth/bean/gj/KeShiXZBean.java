/*
 * Holds one reply as a status code, a message text and a list of rows; each row pairs a
 * department02 text with an id, and callers read the rows through getData().
 */
package com.obtavel.onhealth.bean.gj;

import java.util.List;

/**
 * The server's reply, parsed by JsonUtil; fields are named as the JSON keys.
 */
public class KeShiXZBean {
    private String code;
    private String message;
    /**
     * The list stays null until it is set, so callers must check it before iterating.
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
        private String department02;
        /**
         * The id is kept as text, so two ids are compared with equals rather than ==.
         */
        private String id;

        public String getDepartment02() {
            return department02;
        }

        public void setDepartment02(String department02) {
            this.department02 = department02;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

    }

}
