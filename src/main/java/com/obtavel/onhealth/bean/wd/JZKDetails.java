/*
 * Holds one response made of a code, a message and a DataBean of ten fields, three of them int and
 * seven String. Values are only stored and returned. Nothing is parsed, checked or derived, unset
 * Strings read as null and unset ints read as 0.
 */
package com.obtavel.onhealth.bean.wd;

public class JZKDetails {

    private String code;
    private DataBean data;
    private String message;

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

    public static class DataBean {

        /**
         * An int, so an unset value reads as 0, the same as an explicit 0.
         */
        private int IS_KY;
        private String JIUZHENKA_ID;
        private String KA_ISTIME;
        /**
         * Kept as a String while KA_SHOUJIA is an int. Arithmetic on this field needs a parse that
         * fails on null or on non-numeric text.
         */
        private String KA_MONEY;
        private String KA_NO;
        private int KA_SHOUJIA;
        /**
         * Holds any int, because the setter does no range check. Callers decide what each value
         * means.
         */
        private int KA_STATUS;
        private String KA_TYPEID;
        private String KA_USER_ID;
        /**
         * The only field here in lower case. Its JavaBeans property is explain, from getExplain,
         * while the upper-case fields keep their names unchanged, for example getKA_NO gives
         * KA_NO.
         */
        private String explain;

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public int getKA_STATUS() {
            return KA_STATUS;
        }

        public void setKA_STATUS(int KA_STATUS) {
            this.KA_STATUS = KA_STATUS;
        }

        public String getKA_ISTIME() {
            return KA_ISTIME;
        }

        public void setKA_ISTIME(String KA_ISTIME) {
            this.KA_ISTIME = KA_ISTIME;
        }

        public String getKA_NO() {
            return KA_NO;
        }

        public void setKA_NO(String KA_NO) {
            this.KA_NO = KA_NO;
        }

        public String getKA_TYPEID() {
            return KA_TYPEID;
        }

        public void setKA_TYPEID(String KA_TYPEID) {
            this.KA_TYPEID = KA_TYPEID;
        }

        public int getIS_KY() {
            return IS_KY;
        }

        public void setIS_KY(int IS_KY) {
            this.IS_KY = IS_KY;
        }

        public int getKA_SHOUJIA() {
            return KA_SHOUJIA;
        }

        public void setKA_SHOUJIA(int KA_SHOUJIA) {
            this.KA_SHOUJIA = KA_SHOUJIA;
        }

        public String getJIUZHENKA_ID() {
            return JIUZHENKA_ID;
        }

        public void setJIUZHENKA_ID(String JIUZHENKA_ID) {
            this.JIUZHENKA_ID = JIUZHENKA_ID;
        }

        public String getKA_USER_ID() {
            return KA_USER_ID;
        }

        public void setKA_USER_ID(String KA_USER_ID) {
            this.KA_USER_ID = KA_USER_ID;
        }

        public String getKA_MONEY() {
            return KA_MONEY;
        }

        public void setKA_MONEY(String KA_MONEY) {
            this.KA_MONEY = KA_MONEY;
        }
    }
}
