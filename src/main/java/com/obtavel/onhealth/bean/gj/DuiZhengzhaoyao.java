/*
 * Holds a reply with code, message and a list of entries, each with tym, syz and id strings and a
 * pictureList of strings.
 */
package com.obtavel.onhealth.bean.gj;

import java.util.List;

/**
 * The server's reply, parsed by JsonUtil; fields are named as the JSON keys.
 */
public class DuiZhengzhaoyao {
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
         * tym and syz keep the reply's own lower-case keys; renaming either breaks the
         * key-to-field mapping.
         */
        private String tym;
        /**
         * The list holds plain strings and may be null or empty. Check it before calling get(0),
         * which throws IndexOutOfBoundsException on an empty list.
         */
        private List<String> pictureList;
        private String syz;
        private String id;

        public String getTym() {
            return tym;
        }

        public void setTym(String tym) {
            this.tym = tym;
        }

        public List<String> getPictureList() {
            return pictureList;
        }

        public void setPictureList(List<String> pictureList) {
            this.pictureList = pictureList;
        }

        public String getSyz() {
            return syz;
        }

        public void setSyz(String syz) {
            this.syz = syz;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

    }

}
