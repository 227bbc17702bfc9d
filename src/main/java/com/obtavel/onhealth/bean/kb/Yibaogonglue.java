/*
 * Holds one reply as a status code, a message and a list of rows. Each row carries seven text
 * values: TITLE_PAGE_PIC_PATH, TITLE, USER_NICKNAME, CONTENT, CLICK_NUM, CREATE_TIME and YIBAO_ID.
 * Callers iterate getData() and read each row through its getters.
 */
package com.obtavel.onhealth.bean.kb;

import java.util.List;

/**
 * The server's reply, parsed by JsonUtil; fields are named as the JSON keys.
 */
public class Yibaogonglue {
    private String code;
    private String message;
    /**
     * Stays null until set, so callers must check it before iterating.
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
         * A path string exactly as given in the reply; joining it with any base address is left to
         * callers.
         */
        private String TITLE_PAGE_PIC_PATH;
        private String TITLE;
        private String USER_NICKNAME;
        private String CONTENT;
        /**
         * CLICK_NUM is text, so comparing two rows by it as strings ranks "100" below "99"; parse
         * it first when ordering by count.
         */
        private String CLICK_NUM;
        /**
         * CREATE_TIME is raw text, and no date parsing happens here.
         */
        private String CREATE_TIME;
        private String YIBAO_ID;

        public String getTITLE_PAGE_PIC_PATH() {
            return TITLE_PAGE_PIC_PATH;
        }

        public void setTITLE_PAGE_PIC_PATH(String TITLE_PAGE_PIC_PATH) {
            this.TITLE_PAGE_PIC_PATH = TITLE_PAGE_PIC_PATH;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getUSER_NICKNAME() {
            return USER_NICKNAME;
        }

        public void setUSER_NICKNAME(String USER_NICKNAME) {
            this.USER_NICKNAME = USER_NICKNAME;
        }

        public String getCONTENT() {
            return CONTENT;
        }

        public void setCONTENT(String CONTENT) {
            this.CONTENT = CONTENT;
        }

        public String getCLICK_NUM() {
            return CLICK_NUM;
        }

        public void setCLICK_NUM(String CLICK_NUM) {
            this.CLICK_NUM = CLICK_NUM;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getYIBAO_ID() {
            return YIBAO_ID;
        }

        public void setYIBAO_ID(String YIBAO_ID) {
            this.YIBAO_ID = YIBAO_ID;
        }

    }

}
