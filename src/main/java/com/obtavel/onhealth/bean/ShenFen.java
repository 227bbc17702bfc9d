/*
 * Holds a reply with code, message and a list whose entries carry only a city_name_zh string, with
 * no id beside it.
 */
package com.obtavel.onhealth.bean;

import java.util.List;

/**
 * The server's reply, parsed by JsonUtil; fields are named as the JSON keys.
 */
public class ShenFen {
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
        /**
         * Entries carry no id, so two rows with the same city_name_zh cannot be told apart from
         * this bean alone.
         */
        private String city_name_zh;

        public String getCity_name_zh() {
            return city_name_zh;
        }

        public void setCity_name_zh(String city_name_zh) {
            this.city_name_zh = city_name_zh;
        }

    }

}
