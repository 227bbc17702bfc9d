/*
 * Holds one reply as a status code, a message and a list of rows; each row carries type, title,
 * content and img texts, and callers walk getData() in list order.
 */
package com.obtavel.onhealth.bean.kb;

import java.util.List;

/**
 * The server's reply, parsed by JsonUtil; fields are named as the JSON keys.
 */
public class ZZDetails {
    private String code;
    private String message;
    /**
     * Stays null until set, so a missing list and an empty list are distinct states to handle.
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
         * type is a String, so checks on it compare text, such as "1".equals(getType()), never int
         * values.
         */
        private String type;
        private String title;
        private String content;
        /**
         * img holds the image reference as text; nothing is loaded here.
         */
        private String img;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

    }

}
