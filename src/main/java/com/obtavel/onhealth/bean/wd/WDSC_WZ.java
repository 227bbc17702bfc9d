/*
 * Holds a reply with a status code, a message and a list of collection entries; each entry has its
 * own id and collect time and nests the article as a WenzhangBean with id, title, content, cover
 * path and click count. Reading an article's title thus takes
 * getData().get(i).getWenzhang().getTITLE(), and each step can return null.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

/**
 * Articles the user has collected, each with the article itself.
 */
public class WDSC_WZ {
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

    public static class DataBean {
        /**
         * The id of the collection entry itself, distinct from the nested article's YIBAO_ID.
         */
        private String SHOUCANG_ID;
        private String SHOUCANG_TIME;
        /**
         * Has a getter but no setter, so code here cannot replace the nested article; it is null
         * when the entry carries none.
         */
        private WenzhangBean wenzhang;

        public String getSHOUCANG_ID() {
            return SHOUCANG_ID;
        }

        public void setSHOUCANG_ID(String SHOUCANG_ID) {
            this.SHOUCANG_ID = SHOUCANG_ID;
        }

        public String getSHOUCANG_TIME() {
            return SHOUCANG_TIME;
        }

        public void setSHOUCANG_TIME(String SHOUCANG_TIME) {
            this.SHOUCANG_TIME = SHOUCANG_TIME;
        }

        public WenzhangBean getWenzhang() {
            return wenzhang;
        }

        /**
         * Static, so it can be created without a DataBean; it lacks the CREATE_TIME that WDFB_WZ's
         * article has, and the collect time sits on the outer entry instead.
         */
        public static class WenzhangBean {
            private String YIBAO_ID;
            private String TITLE;
            private String CONTENT;
            private String TITLE_PAGE_PIC_PATH;
            /**
             * An int that reads 0 when unset.
             */
            private int CLICK_NUM;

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

        }
    }
}
