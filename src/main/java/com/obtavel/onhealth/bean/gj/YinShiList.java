/*
 * Holds one reply with a list of rows; each row carries picture, name, rawstock, click_num,
 * create_time and id, all as text, and callers iterate getData() and read each row through its
 * getters.
 */
package com.obtavel.onhealth.bean.gj;

import java.util.List;

/**
 * The server's reply, parsed by JsonUtil; fields are named as the JSON keys.
 */
public class YinShiList {
    private String code;
    private String message;
    /**
     * Stays null until set, so a missing list and an empty list are separate cases for callers.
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
        private String picture;
        private String name;
        private String rawstock;
        /**
         * click_num is text, so sorting rows by it as strings puts "10" before "9"; compare the
         * parsed numbers instead.
         */
        private String click_num;
        /**
         * create_time is kept as the raw text of the reply; no date parsing or time zone handling
         * happens here.
         */
        private String create_time;
        private String id;

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRawstock() {
            return rawstock;
        }

        public void setRawstock(String rawstock) {
            this.rawstock = rawstock;
        }

        public String getClick_num() {
            return click_num;
        }

        public void setClick_num(String click_num) {
            this.click_num = click_num;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

    }

}
