/*
 * Holds a reply with code, message and a list of entries. Each entry has KEPUARTICLE_ID,
 * TITLE_PAGE_PIC_PATH, TITLE, CLICK_NUM, CREATE_TIME and JIANJIE strings, and every field has both
 * accessors.
 */
package com.obtavel.onhealth.bean.gj;

import java.util.List;

/**
 * The server's reply, parsed by JsonUtil; fields are named as the JSON keys.
 */
public class KanKePuList {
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
         * This entry shares the KEPUARTICLE_ID key with SouSuoKePu's entries, and both store it as
         * a String.
         */
        private String KEPUARTICLE_ID;
        private String TITLE_PAGE_PIC_PATH;
        private String TITLE;
        /**
         * CLICK_NUM is text, so parse it before adding or sorting. As text, "12" sorts before "9",
         * while Integer.parseInt("12") gives 12.
         */
        private String CLICK_NUM;
        /**
         * CREATE_TIME is plain text and nothing here parses it as a date.
         */
        private String CREATE_TIME;
        private String JIANJIE;

        public String getKEPUARTICLE_ID() {
            return KEPUARTICLE_ID;
        }

        public void setKEPUARTICLE_ID(String KEPUARTICLE_ID) {
            this.KEPUARTICLE_ID = KEPUARTICLE_ID;
        }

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

        public String getJIANJIE() {
            return JIANJIE;
        }

        public void setJIANJIE(String JIANJIE) {
            this.JIANJIE = JIANJIE;
        }

    }

}
