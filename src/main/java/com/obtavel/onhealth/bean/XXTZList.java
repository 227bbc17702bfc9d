/*
 * Holds a reply with code, message and a list of entries, each with PUSH_USER_ID, TYPE, OBJECT_ID,
 * IS_READ, TITLE, CONTENT and CREATE_TIME strings. Each entry also has a boolean select flag with
 * its own accessors.
 */
package com.obtavel.onhealth.bean;

import java.util.List;

public class XXTZList {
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
         * PUSH_USER_ID and OBJECT_ID have getters but no setters, so they keep whatever value the
         * parser wrote.
         */
        private String PUSH_USER_ID;
        private String TYPE;
        private String OBJECT_ID;
        /**
         * IS_READ is text, not a boolean, so a caller tests it with equals on the string.
         * setIS_READ lets the entry be changed in place without reloading the list.
         */
        private String IS_READ;
        private String TITLE;
        private String CONTENT;
        private String CREATE_TIME;
        /**
         * The flag starts false for every new entry and changes only through setSelect; it is kept
         * apart from the reply's own fields.
         */
        private boolean select;

        public String getPUSH_USER_ID() {
            return PUSH_USER_ID;
        }

        public String getTYPE() {
            return TYPE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }

        public String getOBJECT_ID() {
            return OBJECT_ID;
        }

        public String getIS_READ() {
            return IS_READ;
        }

        public void setIS_READ(String IS_READ) {
            this.IS_READ = IS_READ;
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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

    }
}
