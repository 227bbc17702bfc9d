/*
 * Holds a response of code, message and a list of DataBean entries. Each entry carries three int
 * fields (CLICK_NUM, LIKE_NUM, USER_TYPE) and seven String fields such as TITLE, CONTENT and CITY.
 * The outer shape matches MarkerBean in this package, but the nested DataBean is its own type, so
 * entries of the two classes cannot be assigned to each other. All accessors store and return
 * values unchanged.
 */
package com.obtavel.onhealth.bean.gj;

import java.util.List;

public class MyWZ {

    private String code;
    private String message;
    /**
     * getData returns this reference itself. It stays null if setData was never called, and
     * iterating a null list throws NullPointerException.
     */
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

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

    /**
     * Static nested, so a DataBean can be built and filled on its own without an enclosing MyWZ.
     */
    public static class DataBean {

        /**
         * CLICK_NUM, LIKE_NUM and USER_TYPE are int, so an unset value reads 0 and cannot be told
         * apart from a real zero. The String fields read null when unset.
         */
        private int CLICK_NUM;
        private String USER_ID;
        private int LIKE_NUM;
        private String CREATE_TIME;
        private String TITLE_PAGE_PIC_PATH;
        private String CONTENT;
        private String YIBAO_ID;
        private String CITY;
        private int USER_TYPE;
        private String TITLE;

        public int getCLICK_NUM() {
            return CLICK_NUM;
        }

        /**
         * Any int is accepted here, negatives included; no range is enforced by this class.
         */
        public void setCLICK_NUM(int CLICK_NUM) {
            this.CLICK_NUM = CLICK_NUM;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public int getLIKE_NUM() {
            return LIKE_NUM;
        }

        public void setLIKE_NUM(int LIKE_NUM) {
            this.LIKE_NUM = LIKE_NUM;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        /**
         * Returns the stored text as is, with no check that it is non-null or non-empty.
         */
        public String getTITLE_PAGE_PIC_PATH() {
            return TITLE_PAGE_PIC_PATH;
        }

        public void setTITLE_PAGE_PIC_PATH(String TITLE_PAGE_PIC_PATH) {
            this.TITLE_PAGE_PIC_PATH = TITLE_PAGE_PIC_PATH;
        }

        public String getCONTENT() {
            return CONTENT;
        }

        public void setCONTENT(String CONTENT) {
            this.CONTENT = CONTENT;
        }

        public String getYIBAO_ID() {
            return YIBAO_ID;
        }

        public void setYIBAO_ID(String YIBAO_ID) {
            this.YIBAO_ID = YIBAO_ID;
        }

        public String getCITY() {
            return CITY;
        }

        public void setCITY(String CITY) {
            this.CITY = CITY;
        }

        public int getUSER_TYPE() {
            return USER_TYPE;
        }

        /**
         * USER_TYPE is a bare int, and nothing here limits it to a fixed set of values.
         */
        public void setUSER_TYPE(int USER_TYPE) {
            this.USER_TYPE = USER_TYPE;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }
    }
}
