/*
 * Holds a response envelope of code, message and a data object whose two lists, lunbo and putong,
 * carry LunboBean and PutongBean elements. LunboBean and PutongBean declare the same 29 fields
 * with the same types and the same getter and setter pairs, yet share no supertype. Code that
 * handles both must therefore treat them separately or copy values field by field. Every accessor
 * stores or returns its argument unchanged: unset int fields read as 0, and unset String and List
 * fields read as null. Unlike the classes in KeChengXiangQing, none of these types implements
 * Serializable.
 */
package com.obtavel.onhealth.bean.gj;

import java.util.List;

/**
 * Because LiveDahuizhibo does not implement Serializable, writing an instance through
 * ObjectOutputStream throws NotSerializableException. Making it serializable would also require
 * DataBean, LunboBean and PutongBean to implement the interface, since every object reached
 * through the fields must be serializable.
 */
public class LiveDahuizhibo {

    /**
     * code and message are plain Strings with no constants or checks. An envelope built with new
     * LiveDahuizhibo() returns null from getCode(), getMessage() and getData() until each setter
     * runs.
     */
    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Callers reach both lists through getData(). On an envelope whose data was never set, that
     * call returns null, so getData().getLunbo() throws NullPointerException.
     */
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
     * DataBean is static, so it is created on its own as new LiveDahuizhibo.DataBean() and holds
     * no reference back to an envelope.
     */
    public static class DataBean {
        /**
         * lunbo and putong are independent lists, and nothing here keeps them disjoint. The same
         * KECHENG_ID may appear in both, and either list may be null or empty.
         */
        private List<LunboBean> lunbo;
        private List<PutongBean> putong;

        /**
         * Both list getters return the stored reference itself, so adding to or removing from the
         * returned list alters this bean's data as well.
         */
        public List<LunboBean> getLunbo() {
            return lunbo;
        }

        public void setLunbo(List<LunboBean> lunbo) {
            this.lunbo = lunbo;
        }

        public List<PutongBean> getPutong() {
            return putong;
        }

        public void setPutong(List<PutongBean> putong) {
            this.putong = putong;
        }

        /**
         * Nothing in these classes ties an element's list to its IS_LUNBO value. A LunboBean may
         * hold any IS_LUNBO, and a PutongBean may as well.
         */
        public static class LunboBean {

            private String CHANNEL_ID;
            private String KECHENGBIAO;
            private String KECHENG_NAME;
            private String KECHENG_ID;
            /**
             * The int fields are JIFEN, IS_DELETE, WATCH_USER_COUNT, IS_TUIJIAN, STATUS and
             * IS_LUNBO, and all read 0 until set, so an unset STATUS looks the same as an explicit
             * 0. Every other field is a String that reads null until set.
             */
            private int JIFEN;
            private String JIANJIE;
            private String SHIYONGJIGOU;
            private String SHIYONGZHICHENG;
            private int IS_DELETE;
            private String XUEKELEIBIE;
            private String XIANGMULEIXING;
            private String XIANGMUJIBIE;
            /**
             * XUEFEN_COUNT is kept as a String, unlike the int counters in this class. Using it as
             * a number needs a parse, which throws NumberFormatException on non-numeric text.
             */
            private String XUEFEN_COUNT;
            private int WATCH_USER_COUNT;
            private int IS_TUIJIAN;
            private int STATUS;
            private int IS_LUNBO;
            /**
             * ZHIBO_TIME and CREATE_TIME are plain Strings with no fixed format here. Comparing
             * them with compareTo orders by characters, which matches time order only when every
             * value uses the same zero-padded layout.
             */
            private String ZHIBO_TIME;
            private String CREATE_TIME;
            private String COVER_PHOTO;
            private String APPLY_ACCOUNT;
            private String APPLY_PASSWORD;
            /**
             * ORIG_URL, HTTPPULLURL, PUSHURL, RTMPPULLURL and HLSPULLURL are independent Strings.
             * None is computed from another or from CHANNEL_ID, so each must be set separately,
             * and any of them may be null while others are filled.
             */
            private String ORIG_URL;
            private String HTTPPULLURL;
            private String PUSHURL;
            private String RTMPPULLURL;
            private String HLSPULLURL;
            private String DAAN;
            private String KESHI;

            /**
             * Accessors appear in a different order from the fields, but every field has exactly
             * one getter and one setter. The names keep the uppercase spelling, so Introspector
             * yields property names identical to the fields; for example, getSHIYONGZHICHENG gives
             * SHIYONGZHICHENG.
             */
            public String getSHIYONGZHICHENG() {
                return SHIYONGZHICHENG;
            }

            public void setSHIYONGZHICHENG(String SHIYONGZHICHENG) {
                this.SHIYONGZHICHENG = SHIYONGZHICHENG;
            }

            public String getPUSHURL() {
                return PUSHURL;
            }

            public void setPUSHURL(String PUSHURL) {
                this.PUSHURL = PUSHURL;
            }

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

            /**
             * getSTATUS returns the raw int. No named constants or range check exist here, so
             * setSTATUS stores any int, negatives included, as given.
             */
            public int getSTATUS() {
                return STATUS;
            }

            public void setSTATUS(int STATUS) {
                this.STATUS = STATUS;
            }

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

            /**
             * WATCH_USER_COUNT is an int, so it holds at most 2147483647. Any arithmetic a caller
             * does before setSTATUS-style storage wraps silently on overflow, and the setter keeps
             * whatever int it receives.
             */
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

            /**
             * DAAN also appears on DagangListBean in KeChengXiangQing, but the types are separate,
             * and nothing links one value to the other.
             */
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

            /**
             * COVER_PHOTO, like every String field in this class, may be null or empty, because
             * the setter stores its argument unchecked.
             */
            public String getCOVER_PHOTO() {
                return COVER_PHOTO;
            }

            public void setCOVER_PHOTO(String COVER_PHOTO) {
                this.COVER_PHOTO = COVER_PHOTO;
            }
        }

        /**
         * PutongBean repeats LunboBean field for field, in the same types and order. Since the two
         * share no supertype, a change to one, such as adding a field, is not reflected in the
         * other, and both must be edited to keep the two lists carrying the same data.
         */
        public static class PutongBean {

            private String CHANNEL_ID;
            private String KECHENGBIAO;
            private String KECHENG_NAME;
            private String KECHENG_ID;
            private int JIFEN;
            private String JIANJIE;
            private String SHIYONGJIGOU;
            private String SHIYONGZHICHENG;
            private int IS_DELETE;
            private String XUEKELEIBIE;
            private String XIANGMULEIXING;
            private String XIANGMUJIBIE;
            private String XUEFEN_COUNT;
            /**
             * The same int defaults hold as in LunboBean: JIFEN, IS_DELETE, WATCH_USER_COUNT,
             * IS_TUIJIAN, STATUS and IS_LUNBO read 0 until set.
             */
            private int WATCH_USER_COUNT;
            private int IS_TUIJIAN;
            private int STATUS;
            private int IS_LUNBO;
            private String ZHIBO_TIME;
            private String CREATE_TIME;
            private String COVER_PHOTO;
            private String APPLY_ACCOUNT;
            private String APPLY_PASSWORD;
            private String ORIG_URL;
            private String HTTPPULLURL;
            private String PUSHURL;
            private String RTMPPULLURL;
            private String HLSPULLURL;
            private String DAAN;
            private String KESHI;

            /**
             * Accessor names match the field spelling exactly, so a bean-property reader sees
             * SHIYONGZHICHENG, PUSHURL and the rest under the same names as in LunboBean.
             */
            public String getSHIYONGZHICHENG() {
                return SHIYONGZHICHENG;
            }

            public void setSHIYONGZHICHENG(String SHIYONGZHICHENG) {
                this.SHIYONGZHICHENG = SHIYONGZHICHENG;
            }

            public String getPUSHURL() {
                return PUSHURL;
            }

            public void setPUSHURL(String PUSHURL) {
                this.PUSHURL = PUSHURL;
            }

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

            /**
             * As in LunboBean, STATUS is stored and returned as a raw int with no range check, so
             * an unset STATUS and an explicit 0 cannot be told apart.
             */
            public int getSTATUS() {
                return STATUS;
            }

            public void setSTATUS(int STATUS) {
                this.STATUS = STATUS;
            }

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

            /**
             * CHANNEL_ID is a String set independently of the URL fields, so none of those URLs
             * changes when this value changes.
             */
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

            /**
             * The pull and push URL getters return exactly the String last given to their setters,
             * or null if none was given. No fallback from one URL to another exists here.
             */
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

            /**
             * As with the other String fields, getCOVER_PHOTO may return null or empty text, so
             * readers need to check before using it.
             */
            public String getCOVER_PHOTO() {
                return COVER_PHOTO;
            }

            public void setCOVER_PHOTO(String COVER_PHOTO) {
                this.COVER_PHOTO = COVER_PHOTO;
            }
        }
    }
}
