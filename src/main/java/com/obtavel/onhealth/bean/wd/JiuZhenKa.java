/*
 * Holds one response as a code string, a message string and a list of DataBean records. Each
 * record is a flat set of string, int and double values. Values move only through plain getters
 * and setters, so nothing is checked, converted or derived, and whatever is stored is handed back
 * unchanged.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

public class JiuZhenKa {

    private String code;
    private String message;
    /**
     * The list stays null until setData runs, so a response that carries no list gives null here
     * rather than an empty list. getData returns the stored reference itself, so edits a caller
     * makes to it are seen by every later reader.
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
     * The class is declared static, so a DataBean can be built on its own without a surrounding
     * JiuZhenKa instance.
     */
    public static class DataBean {

        private String BUYINGPATTERNS;
        /**
         * The int and double fields start at 0 and 0.0. A record that never sets KA_STATUS, IS_KY
         * or KA_SHOUJIA therefore reads the same as one that sets them to zero.
         */
        private int KA_STATUS;
        private int IS_KY;
        private String KA_ISTIME;
        private double KA_SHOUJIA;
        private String JIUZHENKA_ID;
        private String KA_NO;
        private String KA_USER_ID;
        private String KA_TYPEID;
        /**
         * KA_MONEY is a String while KA_SHOUJIA is a double. Any arithmetic on KA_MONEY has to
         * parse it first, and Double.parseDouble throws NullPointerException on null and
         * NumberFormatException on text such as "abc".
         */
        private String KA_MONEY;

        public String getBUYINGPATTERNS() {
            return BUYINGPATTERNS;
        }

        public void setBUYINGPATTERNS(String BUYINGPATTERNS) {
            this.BUYINGPATTERNS = BUYINGPATTERNS;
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

        public double getKA_SHOUJIA() {
            return KA_SHOUJIA;
        }

        public void setKA_SHOUJIA(double KA_SHOUJIA) {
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
