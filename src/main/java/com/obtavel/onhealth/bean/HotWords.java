/*
 * Holds a reply whose data is a list of entries, each carrying one HOT_WORDS_NAME string; code and
 * message sit beside the list as plain text.
 */
package com.obtavel.onhealth.bean;

import java.util.List;

/**
 * The server's reply, parsed by JsonUtil; fields are named as the JSON keys.
 */
public class HotWords {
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
         * No setter exists, so this field stays null unless a parser writes the private field
         * directly.
         */
        private String HOT_WORDS_NAME;

        public String getHOT_WORDS_NAME() {
            return HOT_WORDS_NAME;
        }

    }

}
