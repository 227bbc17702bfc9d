/*
 * Holds one decoded response as three values, a code, a message and a single nested DataBean
 * record, with no logic beyond plain get and set of each field. Nothing is validated or computed:
 * every setter stores its argument as given, null included, and every getter returns the stored
 * reference or primitive. DataBean is a flat record of String and int fields, each with its own
 * getter/setter pair, so a reader calls getData() first and then the getter of the field it needs.
 */
package com.obtavel.onhealth.bean.gj;

/**
 * A fresh instance has code, data and message all null until a setter or a mapper fills them in.
 */
public class YHJJGKZB {

    /**
     * Kept as a String, so callers compare it with equals rather than as a number.
     */
    private String code;
    /**
     * Null until setData is called, so a getData().getX() chain throws NullPointerException on an
     * object whose data was never set.
     */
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

    /**
     * Static nested, so it is built without an enclosing YHJJGKZB instance and can be attached to
     * any holder through setData. Fields are declared out of step with their accessors, which Java
     * allows because field order has no effect on access.
     */
    public static class DataBean {

        private String APPLY_ACCOUNT;
        private String CHANNEL_ID;
        private String APPLY_PASSWORD;
        /**
         * int fields start at 0, so an unset JIFEN reads the same as an explicit 0; the String
         * fields start as null instead.
         */
        private int JIFEN;
        private String XUEKELEIBIE;
        private int WATCH_USER_COUNT;
        private String KECHENG_ID;
        private String JIANJIE;
        private String SHIYONGJIGOU;
        private String HTTPPULLURL;
        private String KECHENGBIAO;
        private String KECHENG_NAME;
        private String HLSPULLURL;
        private String ORIG_URL;
        private String XIANGMUJIBIE;
        private String DAAN;
        private String RTMPPULLURL;
        private String KESHI;
        /**
         * Declared as a String while WATCH_USER_COUNT is an int, so any arithmetic on XUEFEN_COUNT
         * needs the caller to parse it and to handle null or non-numeric text.
         */
        private String XUEFEN_COUNT;
        private String COVER_PHOTO;
        private String CREATE_TIME;
        /**
         * Stored as an int with no range check, so any value passed to setIS_LUNBO, negative
         * included, comes back unchanged from getIS_LUNBO.
         */
        private int IS_LUNBO ;
        private String ZHIBO_TIME ;

        private String XIANGMULEIXING;

        /**
         * Placed ahead of the PUSHURL field declaration; a method may name a field declared later
         * in the same class, so this compiles and behaves like the other getters.
         */
        public String getPUSHURL() {
            return PUSHURL;
        }

        public void setPUSHURL(String PUSHURL) {
            this.PUSHURL = PUSHURL;
        }

        /**
         * STATUS, IS_TUIJIAN and IS_DELETE are int fields and default to 0, not null, when never
         * set.
         */
        private int STATUS;

        private String PUSHURL;

        private int IS_TUIJIAN;

        private int IS_DELETE;

        private String SHIYONGZHICHENG;


        public String getXIANGMULEIXING() {
            return XIANGMULEIXING;
        }

        public void setXIANGMULEIXING(String XIANGMULEIXING) {
            this.XIANGMULEIXING = XIANGMULEIXING;
        }

        public int getIS_DELETE() {
            return IS_DELETE;
        }

        public void setIS_DELETE(int IS_DELETE) {
            this.IS_DELETE = IS_DELETE;
        }

        public int getIS_TUIJIAN() {
            return IS_TUIJIAN;
        }

        public void setIS_TUIJIAN(int IS_TUIJIAN) {
            this.IS_TUIJIAN = IS_TUIJIAN;
        }

        public int getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
        }

        /**
         * Under standard JavaBeans introspection a property name whose first two letters are
         * capitals is kept as is, so getIS_LUNBO and setIS_LUNBO form the property IS_LUNBO, not
         * iS_LUNBO; the same holds for every accessor pair in DataBean.
         */
        public int getIS_LUNBO() {
            return IS_LUNBO;
        }

        public void setIS_LUNBO(int IS_LUNBO) {
            this.IS_LUNBO = IS_LUNBO;
        }

        public String getZHIBO_TIME() {
            return ZHIBO_TIME;
        }

        public void setZHIBO_TIME(String ZHIBO_TIME) {
            this.ZHIBO_TIME = ZHIBO_TIME;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getAPPLY_ACCOUNT() {
            return APPLY_ACCOUNT;
        }

        public void setAPPLY_ACCOUNT(String APPLY_ACCOUNT) {
            this.APPLY_ACCOUNT = APPLY_ACCOUNT;
        }

        public String getCHANNEL_ID() {
            return CHANNEL_ID;
        }

        public void setCHANNEL_ID(String CHANNEL_ID) {
            this.CHANNEL_ID = CHANNEL_ID;
        }

        public String getAPPLY_PASSWORD() {
            return APPLY_PASSWORD;
        }

        public void setAPPLY_PASSWORD(String APPLY_PASSWORD) {
            this.APPLY_PASSWORD = APPLY_PASSWORD;
        }

        public int getJIFEN() {
            return JIFEN;
        }

        public void setJIFEN(int JIFEN) {
            this.JIFEN = JIFEN;
        }

        public String getXUEKELEIBIE() {
            return XUEKELEIBIE;
        }

        public void setXUEKELEIBIE(String XUEKELEIBIE) {
            this.XUEKELEIBIE = XUEKELEIBIE;
        }

        public int getWATCH_USER_COUNT() {
            return WATCH_USER_COUNT;
        }

        public void setWATCH_USER_COUNT(int WATCH_USER_COUNT) {
            this.WATCH_USER_COUNT = WATCH_USER_COUNT;
        }

        public String getKECHENG_ID() {
            return KECHENG_ID;
        }

        public void setKECHENG_ID(String KECHENG_ID) {
            this.KECHENG_ID = KECHENG_ID;
        }

        public String getJIANJIE() {
            return JIANJIE;
        }

        public void setJIANJIE(String JIANJIE) {
            this.JIANJIE = JIANJIE;
        }

        public String getSHIYONGJIGOU() {
            return SHIYONGJIGOU;
        }

        public void setSHIYONGJIGOU(String SHIYONGJIGOU) {
            this.SHIYONGJIGOU = SHIYONGJIGOU;
        }

        public String getHTTPPULLURL() {
            return HTTPPULLURL;
        }

        public void setHTTPPULLURL(String HTTPPULLURL) {
            this.HTTPPULLURL = HTTPPULLURL;
        }

        public String getKECHENGBIAO() {
            return KECHENGBIAO;
        }

        public void setKECHENGBIAO(String KECHENGBIAO) {
            this.KECHENGBIAO = KECHENGBIAO;
        }

        public String getKECHENG_NAME() {
            return KECHENG_NAME;
        }

        public void setKECHENG_NAME(String KECHENG_NAME) {
            this.KECHENG_NAME = KECHENG_NAME;
        }

        public String getHLSPULLURL() {
            return HLSPULLURL;
        }

        public void setHLSPULLURL(String HLSPULLURL) {
            this.HLSPULLURL = HLSPULLURL;
        }

        public String getORIG_URL() {
            return ORIG_URL;
        }

        public void setORIG_URL(String ORIG_URL) {
            this.ORIG_URL = ORIG_URL;
        }

        public String getXIANGMUJIBIE() {
            return XIANGMUJIBIE;
        }

        public void setXIANGMUJIBIE(String XIANGMUJIBIE) {
            this.XIANGMUJIBIE = XIANGMUJIBIE;
        }

        public String getDAAN() {
            return DAAN;
        }

        public void setDAAN(String DAAN) {
            this.DAAN = DAAN;
        }

        public String getRTMPPULLURL() {
            return RTMPPULLURL;
        }

        public void setRTMPPULLURL(String RTMPPULLURL) {
            this.RTMPPULLURL = RTMPPULLURL;
        }

        public String getKESHI() {
            return KESHI;
        }

        public void setKESHI(String KESHI) {
            this.KESHI = KESHI;
        }

        public String getXUEFEN_COUNT() {
            return XUEFEN_COUNT;
        }

        public void setXUEFEN_COUNT(String XUEFEN_COUNT) {
            this.XUEFEN_COUNT = XUEFEN_COUNT;
        }

        public String getCOVER_PHOTO() {
            return COVER_PHOTO;
        }

        public void setCOVER_PHOTO(String COVER_PHOTO) {
            this.COVER_PHOTO = COVER_PHOTO;
        }

        /**
         * Last getter/setter pair; each of the 29 DataBean fields has exactly one such pair, so a
         * new field needs both methods to be readable and writable through accessors.
         */
        public String getSHIYONGZHICHENG() {
            return SHIYONGZHICHENG;
        }

        public void setSHIYONGZHICHENG(String SHIYONGZHICHENG) {
            this.SHIYONGZHICHENG = SHIYONGZHICHENG;
        }
    }
}
