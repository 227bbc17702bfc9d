/*
 * Holds a response of code, message and a list of DataBean entries. Each entry is a flat mutable
 * record with the same field names and types as TijiaoDaAn.DataBean.KechengBean. Unlike that
 * class, neither this class nor its DataBean implements Serializable, so writing one to an
 * ObjectOutputStream throws NotSerializableException. Accessors store and return values unchanged.
 */
package com.obtavel.onhealth.bean.gj;

import java.util.List;

public class TuijianKeCheng {

    private String code;
    private String message;
    /**
     * Returned by reference from getData and null when unset. The list itself may hold null
     * entries, and nothing here filters them.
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
     * Static nested, so entries exist without an outer instance. Despite the matching fields, it
     * is a different type from TijiaoDaAn's KechengBean, so neither can be assigned to the other.
     */
    public static class DataBean {

        /**
         * The three IS_ fields are plain ints; their setters accept any value, and nothing here
         * limits them to 0 or 1.
         */
        private int IS_DELETE;
        private int IS_TUIJIAN;
        private int IS_LUNBO;
        private String COVER_PHOTO;
        /**
         * XUEFEN_COUNT is text while KECHENG_COUNT and STUDY_USER_COUNT are int. Summing it across
         * entries needs a parse step, which throws NumberFormatException on non-numeric text.
         */
        private String XUEFEN_COUNT;
        private String SHIYONGZHICHENG;
        private int STUDY_USER_COUNT;
        private String XUEKELEIBIE;
        private String ZHUANJIA_NAME;
        private String XIANGMULEIXING;
        private String KECHENG_ID;
        private String JIANJIE;
        private String KESHI;
        private String SHIYONGJIGOU;
        private String ZHUANJIA_JIANJIE;
        private String KECHENG_NAME;
        private int KECHENG_COUNT;
        private String XIANGMUJIBIE;
        private String CREATE_TIME;
        private String ZHUANJIA_ID;
        /**
         * Declared last among the fields, with its accessors placed first. Like the other int
         * fields, it reads 0 when never set.
         */
        private int JIFEN;
        public int getJIFEN() {
            return JIFEN;
        }

        public void setJIFEN(int JIFEN) {
            this.JIFEN = JIFEN;
        }
        public String getZHUANJIA_NAME() {
            return ZHUANJIA_NAME;
        }

        public void setZHUANJIA_NAME(String ZHUANJIA_NAME) {
            this.ZHUANJIA_NAME = ZHUANJIA_NAME;
        }

        /**
         * Returns 0 for an entry where the count was never supplied, the same value as a real
         * count of zero.
         */
        public int getSTUDY_USER_COUNT() {
            return STUDY_USER_COUNT;
        }

        public void setSTUDY_USER_COUNT(int STUDY_USER_COUNT) {
            this.STUDY_USER_COUNT = STUDY_USER_COUNT;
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

        public int getIS_LUNBO() {
            return IS_LUNBO;
        }

        public void setIS_LUNBO(int IS_LUNBO) {
            this.IS_LUNBO = IS_LUNBO;
        }

        public String getCOVER_PHOTO() {
            return COVER_PHOTO;
        }

        public void setCOVER_PHOTO(String COVER_PHOTO) {
            this.COVER_PHOTO = COVER_PHOTO;
        }

        public String getXUEFEN_COUNT() {
            return XUEFEN_COUNT;
        }

        public void setXUEFEN_COUNT(String XUEFEN_COUNT) {
            this.XUEFEN_COUNT = XUEFEN_COUNT;
        }

        public String getSHIYONGZHICHENG() {
            return SHIYONGZHICHENG;
        }

        public void setSHIYONGZHICHENG(String SHIYONGZHICHENG) {
            this.SHIYONGZHICHENG = SHIYONGZHICHENG;
        }

        public String getXUEKELEIBIE() {
            return XUEKELEIBIE;
        }

        public void setXUEKELEIBIE(String XUEKELEIBIE) {
            this.XUEKELEIBIE = XUEKELEIBIE;
        }

        public String getXIANGMULEIXING() {
            return XIANGMULEIXING;
        }

        public void setXIANGMULEIXING(String XIANGMULEIXING) {
            this.XIANGMULEIXING = XIANGMULEIXING;
        }

        /**
         * KECHENG_ID is a String, so matching entries by id needs equals rather than ==.
         */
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

        public String getKESHI() {
            return KESHI;
        }

        public void setKESHI(String KESHI) {
            this.KESHI = KESHI;
        }

        public String getSHIYONGJIGOU() {
            return SHIYONGJIGOU;
        }

        public void setSHIYONGJIGOU(String SHIYONGJIGOU) {
            this.SHIYONGJIGOU = SHIYONGJIGOU;
        }

        public String getZHUANJIA_JIANJIE() {
            return ZHUANJIA_JIANJIE;
        }

        public void setZHUANJIA_JIANJIE(String ZHUANJIA_JIANJIE) {
            this.ZHUANJIA_JIANJIE = ZHUANJIA_JIANJIE;
        }

        public String getKECHENG_NAME() {
            return KECHENG_NAME;
        }

        public void setKECHENG_NAME(String KECHENG_NAME) {
            this.KECHENG_NAME = KECHENG_NAME;
        }

        public int getKECHENG_COUNT() {
            return KECHENG_COUNT;
        }

        public void setKECHENG_COUNT(int KECHENG_COUNT) {
            this.KECHENG_COUNT = KECHENG_COUNT;
        }

        public String getXIANGMUJIBIE() {
            return XIANGMUJIBIE;
        }

        public void setXIANGMUJIBIE(String XIANGMUJIBIE) {
            this.XIANGMUJIBIE = XIANGMUJIBIE;
        }

        /**
         * CREATE_TIME is kept as raw text; nothing here parses it or checks its format, so sorting
         * by it compares strings, not times.
         */
        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getZHUANJIA_ID() {
            return ZHUANJIA_ID;
        }

        /**
         * As with every setter here, the value is stored without checks, so a null or empty
         * ZHUANJIA_ID passes through unchanged.
         */
        public void setZHUANJIA_ID(String ZHUANJIA_ID) {
            this.ZHUANJIA_ID = ZHUANJIA_ID;
        }
    }
}
