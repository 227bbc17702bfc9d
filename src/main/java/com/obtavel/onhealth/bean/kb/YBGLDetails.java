/*
 * Holds a status code, a message, a LICK_STRUTS string and one DataBean record of title, content,
 * user and counter fields. LICK_STRUTS sits on the outer holder rather than in the record, so code
 * that keeps only getData() loses it. No type here implements Serializable, and every accessor
 * just stores or returns its value.
 */
package com.obtavel.onhealth.bean.kb;

public class YBGLDetails {

    private String code;
    /**
     * Null until setData is called. getData returns the same record object, so setters called on
     * it change what this holder holds.
     */
    private DataBean data;
    private String message;
    /**
     * A String, unlike the int counters in the record; nothing here parses it or links it to
     * LIKE_NUM.
     */
    private String LICK_STRUTS;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getLICK_STRUTS() {
        return LICK_STRUTS;
    }

    public void setLICK_STRUTS(String LICK_STRUTS) {
        this.LICK_STRUTS = LICK_STRUTS;
    }

    public static class DataBean {

        private String CITY;
        /**
         * CLICK_NUM, LIKE_NUM, REPORT_COUNT, STATE and USER_TYPE are ints that read as 0 when
         * never set, while the String fields read as null.
         */
        private int CLICK_NUM;
        private String CONTENT;
        /**
         * Stored as a plain string with no parsing or format check.
         */
        private String CREATE_TIME;
        private int LIKE_NUM;
        private int REPORT_COUNT;
        private int STATE;
        private String TITLE;
        private String USER_ID;
        private String USER_NAME;
        private String USER_PHOTO;
        private int USER_TYPE;
        private String YIBAO_ID;
        private String TITLE_PAGE_PIC_PATH;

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

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public int getSTATE() {
            return STATE;
        }

        public void setSTATE(int STATE) {
            this.STATE = STATE;
        }

        public int getLIKE_NUM() {
            return LIKE_NUM;
        }

        public void setLIKE_NUM(int LIKE_NUM) {
            this.LIKE_NUM = LIKE_NUM;
        }

        public String getUSER_NAME() {
            return USER_NAME;
        }

        public void setUSER_NAME(String USER_NAME) {
            this.USER_NAME = USER_NAME;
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

        public void setUSER_TYPE(int USER_TYPE) {
            this.USER_TYPE = USER_TYPE;
        }

        public String getUSER_PHOTO() {
            return USER_PHOTO;
        }

        public void setUSER_PHOTO(String USER_PHOTO) {
            this.USER_PHOTO = USER_PHOTO;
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

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public int getREPORT_COUNT() {
            return REPORT_COUNT;
        }

        /**
         * Accepts any int, including negatives; no counter in this class has bounds.
         */
        public void setREPORT_COUNT(int REPORT_COUNT) {
            this.REPORT_COUNT = REPORT_COUNT;
        }
    }
}
