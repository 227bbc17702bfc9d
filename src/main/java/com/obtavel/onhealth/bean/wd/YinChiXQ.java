/*
 * Holds a reply for one item: a status code, a message and a single data object with picture,
 * name, category, method, rawstock and keywords, all as text.
 */
package com.obtavel.onhealth.bean.wd;

/**
 * The server's reply, parsed by JsonUtil; fields are named as the JSON keys.
 */
public class YinChiXQ {
    private String code;
    private String message;
    /**
     * A single object rather than a list; null when the reply carries none.
     */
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
        /**
         * Null when absent, so check it before loading a picture.
         */
        private String picture;
        private String name;
        /**
         * Has a getter but no setter, unlike the other five fields of DataBean, so code here can
         * read it but not set it.
         */
        private String category;
        private String method;
        private String rawstock;
        /**
         * One String; splitting it into separate words, where needed, is left to the caller.
         */
        private String keywords;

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

        public String getCategory() {
            return category;
        }

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public String getRawstock() {
            return rawstock;
        }

        public void setRawstock(String rawstock) {
            this.rawstock = rawstock;
        }

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

    }

}
