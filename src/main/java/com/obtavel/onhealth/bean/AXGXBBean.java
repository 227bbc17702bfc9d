/*
 * Holds one response envelope as plain mutable data: a code string, a message string and a list of
 * nested DataBean records, each reached through a getter and setter pair with no checks or
 * conversion. Nothing here validates, parses or copies values, so whatever a caller sets is
 * exactly what later getters return, and unset fields keep Java defaults (null for strings and the
 * list, 0 for ints).
 */
package com.obtavel.onhealth.bean;

import java.util.List;

public class AXGXBBean {
    private String code;
    private String message;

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

    /**
     * Returns the stored list reference itself, so adding or removing entries through it changes
     * this bean; it is null until setData is called.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared after the accessors that use it; field order inside a Java class does not affect
     * access, so moving it changes nothing.
     */
    private List<DataBean> data;

    /**
     * Static nested, so instances can be created without an outer AXGXBBean; each one is a flat
     * record of strings and ints.
     */
    public static class DataBean {
        private String id_new;
        private String USER_ID;
        private String CREATE_TIME;
        private String user_photo;
        /**
         * An int, so it holds whole numbers only and reads as 0 when never set.
         */
        private int HELP_FEE;
        private String HELP_ORDER_ID;
        private String user_name;
        private String ZHONGCHOU_ID;
        /**
         * STATUS and IS_ANONYMOUS are ints defaulting to 0, so an unset value cannot be told apart
         * from an explicit 0.
         */
        private int STATUS;
        private int IS_ANONYMOUS;
        private String DISPLAY_ORDER_ID;
        private String ENCOURAGING_WORDS;

        public String getENCOURAGING_WORDS() {
            return ENCOURAGING_WORDS;
        }

        public void setENCOURAGING_WORDS(String ENCOURAGING_WORDS) {
            this.ENCOURAGING_WORDS = ENCOURAGING_WORDS;
        }

        public int getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
        }

        public int getIS_ANONYMOUS() {
            return IS_ANONYMOUS;
        }

        public void setIS_ANONYMOUS(int IS_ANONYMOUS) {
            this.IS_ANONYMOUS = IS_ANONYMOUS;
        }

        public String getDISPLAY_ORDER_ID() {
            return DISPLAY_ORDER_ID;
        }

        public void setDISPLAY_ORDER_ID(String DISPLAY_ORDER_ID) {
            this.DISPLAY_ORDER_ID = DISPLAY_ORDER_ID;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getId_new() {
            return id_new;
        }

        public void setId_new(String id_new) {
            this.id_new = id_new;
        }

        public String getZHONGCHOU_ID() {
            return ZHONGCHOU_ID;
        }

        public void setZHONGCHOU_ID(String ZHONGCHOU_ID) {
            this.ZHONGCHOU_ID = ZHONGCHOU_ID;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public String getHELP_ORDER_ID() {
            return HELP_ORDER_ID;
        }

        public void setHELP_ORDER_ID(String HELP_ORDER_ID) {
            this.HELP_ORDER_ID = HELP_ORDER_ID;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getUser_photo() {
            return user_photo;
        }

        public void setUser_photo(String user_photo) {
            this.user_photo = user_photo;
        }

        public int getHELP_FEE() {
            return HELP_FEE;
        }

        public void setHELP_FEE(int HELP_FEE) {
            this.HELP_FEE = HELP_FEE;
        }
    }
}
