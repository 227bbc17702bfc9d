/*
 * Holds a reply with a status code, a message and a list of the user's articles; each article
 * carries an id, title, content, cover picture path, click count and creation time, and every
 * field has a getter and a setter.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

/**
 * Articles the user has published.
 */
public class WDFB_WZ {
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

    /**
     * Has the same fields as WDSC_WZ.DataBean.WenzhangBean plus CREATE_TIME, but the two classes
     * are separate, so a change to one does not reach the other.
     */
    public static class DataBean {
        private String YIBAO_ID;
        private String TITLE;
        private String CONTENT;
        /**
         * Null when never set, so check it before loading a cover.
         */
        private String TITLE_PAGE_PIC_PATH;
        /**
         * An int, so it reads 0 both for an article with no clicks and when the value was never
         * set.
         */
        private int CLICK_NUM;
        private String CREATE_TIME;

        public String getYIBAO_ID() {
            return YIBAO_ID;
        }

        public void setYIBAO_ID(String YIBAO_ID) {
            this.YIBAO_ID = YIBAO_ID;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getCONTENT() {
            return CONTENT;
        }

        public void setCONTENT(String CONTENT) {
            this.CONTENT = CONTENT;
        }

        public String getTITLE_PAGE_PIC_PATH() {
            return TITLE_PAGE_PIC_PATH;
        }

        public void setTITLE_PAGE_PIC_PATH(String TITLE_PAGE_PIC_PATH) {
            this.TITLE_PAGE_PIC_PATH = TITLE_PAGE_PIC_PATH;
        }

        public int getCLICK_NUM() {
            return CLICK_NUM;
        }

        public void setCLICK_NUM(int CLICK_NUM) {
            this.CLICK_NUM = CLICK_NUM;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

    }
}
