/*
 * Holds a status code, a message and a list of DataBean records, each a flat set of HUANZHE_
 * fields with one getter and one setter apiece. Nothing is computed or checked: every setter
 * stores its argument as given, and every getter hands back the stored value.
 */
package com.obtavel.onhealth.bean.kb;

import java.io.Serializable;
import java.util.List;

public class FamilyList {

    private String code;
    private String message;
    /**
     * getData returns this same list object rather than a copy, so changes a caller makes to it
     * show up in this holder; it stays null until setData is called.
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

    /**
     * Only this nested class implements Serializable, so a single record can go through Java
     * serialization while the outer holder cannot. No serialVersionUID is declared, so the runtime
     * derives one from the class shape, and adding or renaming a field makes records written
     * earlier fail to read back.
     */
    public static class DataBean implements Serializable{

        private String HUANZHE_BINGLI;
        private String HUANZHE_BIRTHDAY;
        private String HUANZHE_CELLPHONE;
        /**
         * A primitive int, so an unset value reads as 0 rather than null, unlike the String fields
         * beside it.
         */
        private int HUANZHE_DELETE;
        private String HUANZHE_ID;
        private String HUANZHE_NAME;
        private String HUANZHE_SEX;


        private String HUANZHE_USER_ID;

        public String getHUANZHE_NAME() {
            return HUANZHE_NAME;
        }

        public void setHUANZHE_NAME(String HUANZHE_NAME) {
            this.HUANZHE_NAME = HUANZHE_NAME;
        }

        public String getHUANZHE_ID() {
            return HUANZHE_ID;
        }

        public void setHUANZHE_ID(String HUANZHE_ID) {
            this.HUANZHE_ID = HUANZHE_ID;
        }

        public String getHUANZHE_SEX() {
            return HUANZHE_SEX;
        }

        public void setHUANZHE_SEX(String HUANZHE_SEX) {
            this.HUANZHE_SEX = HUANZHE_SEX;
        }

        public String getHUANZHE_BIRTHDAY() {
            return HUANZHE_BIRTHDAY;
        }

        public void setHUANZHE_BIRTHDAY(String HUANZHE_BIRTHDAY) {
            this.HUANZHE_BIRTHDAY = HUANZHE_BIRTHDAY;
        }

        public String getHUANZHE_BINGLI() {
            return HUANZHE_BINGLI;
        }

        public void setHUANZHE_BINGLI(String HUANZHE_BINGLI) {
            this.HUANZHE_BINGLI = HUANZHE_BINGLI;
        }

        public String getHUANZHE_USER_ID() {
            return HUANZHE_USER_ID;
        }

        public void setHUANZHE_USER_ID(String HUANZHE_USER_ID) {
            this.HUANZHE_USER_ID = HUANZHE_USER_ID;
        }

        public int getHUANZHE_DELETE() {
            return HUANZHE_DELETE;
        }

        public void setHUANZHE_DELETE(int HUANZHE_DELETE) {
            this.HUANZHE_DELETE = HUANZHE_DELETE;
        }

        public String getHUANZHE_CELLPHONE() {
            return HUANZHE_CELLPHONE;
        }

        public void setHUANZHE_CELLPHONE(String HUANZHE_CELLPHONE) {
            this.HUANZHE_CELLPHONE = HUANZHE_CELLPHONE;
        }
    }
}
