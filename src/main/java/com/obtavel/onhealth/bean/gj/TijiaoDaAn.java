/*
 * Holds a response whose data is a single DataBean rather than a list, and that DataBean in turn
 * holds one DagangBean, one KechengBean and an int zql. Every class in this tree implements
 * Serializable, so a whole TijiaoDaAn, nested objects included, can go through Java object
 * serialization. A field of a type that is not serializable would make that fail with
 * NotSerializableException. Accessors store and return values as given, and nested objects are
 * shared by reference.
 */
package com.obtavel.onhealth.bean.gj;

import java.io.Serializable;

public class TijiaoDaAn implements Serializable{

    private String code;
    /**
     * A single object, unlike the list held by the sibling response classes. It is null until
     * setData is called, so getData().getZql() throws NullPointerException on an unfilled
     * response.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the held DataBean itself, so changes a caller makes to it change this response.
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
     * Serializing the outer object walks into this class, so it and its two nested types must keep
     * implementing Serializable.
     */
    public static class DataBean implements Serializable{

        /**
         * dagang and kecheng may each be null on their own; nothing here requires both to be
         * present.
         */
        private DagangBean dagang;
        /**
         * An int, so an unset zql reads 0.
         */
        private int zql;
        private KechengBean kecheng;

        public int getZql() {
            return zql;
        }

        public void setZql(int zql) {
            this.zql = zql;
        }

        public KechengBean getKecheng() {
            return kecheng;
        }

        public void setKecheng(KechengBean kecheng) {
            this.kecheng = kecheng;
        }

        public DagangBean getDagang() {
            return dagang;
        }

        public void setDagang(DagangBean dagang) {
            this.dagang = dagang;
        }

        /**
         * JIFEN and XUEFEN are int and read 0 when unset, while every other field here is a String
         * and reads null.
         */
        public static class DagangBean implements Serializable{
            private String DAGANG_NAME;
            private String DAGANG_TYPE;
            /**
             * This JIFEN is separate from the JIFEN in KechengBean below, and nothing here keeps
             * the two in step.
             */
            private int JIFEN;
            private String DAGANG_ID;
            private String KECHENG_ID;
            private String CREATE_TIME;
            private String DAAN;
            private int XUEFEN;
            public String getDAGANG_NAME() {
                return DAGANG_NAME;
            }

            public void setDAGANG_NAME(String DAGANG_NAME) {
                this.DAGANG_NAME = DAGANG_NAME;
            }

            public String getDAGANG_TYPE() {
                return DAGANG_TYPE;
            }

            public void setDAGANG_TYPE(String DAGANG_TYPE) {
                this.DAGANG_TYPE = DAGANG_TYPE;
            }

            /**
             * DAAN is returned exactly as stored, with no trimming or case change, so any
             * comparison against it must handle that itself.
             */
            public String getDAAN() {
                return DAAN;
            }

            public void setDAAN(String DAAN) {
                this.DAAN = DAAN;
            }

            public int getJIFEN() {
                return JIFEN;
            }

            public void setJIFEN(int JIFEN) {
                this.JIFEN = JIFEN;
            }

            public String getDAGANG_ID() {
                return DAGANG_ID;
            }

            public void setDAGANG_ID(String DAGANG_ID) {
                this.DAGANG_ID = DAGANG_ID;
            }

            public String getKECHENG_ID() {
                return KECHENG_ID;
            }

            public void setKECHENG_ID(String KECHENG_ID) {
                this.KECHENG_ID = KECHENG_ID;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }
            /**
             * Declared among the accessors rather than with the fields above, but it is an
             * ordinary instance field like the rest.
             */
            private String FILE_PATH;

            public String getFILE_PATH() {
                return FILE_PATH;
            }

            public void setFILE_PATH(String FILE_PATH) {
                this.FILE_PATH = FILE_PATH;
            }
            /**
             * XUEFEN is an int here, while KechengBean keeps XUEFEN_COUNT as a String, so
             * combining the two needs a parse step.
             */
            public int getXUEFEN() {
                return XUEFEN;
            }

            public void setXUEFEN(int XUEFEN) {
                this.XUEFEN = XUEFEN;
            }
        }

        /**
         * Has the same field names and types as TuijianKeCheng.DataBean but is a separate type, so
         * values must be copied field by field to move between them.
         */
        public static class KechengBean implements Serializable{

            /**
             * IS_DELETE, IS_TUIJIAN and IS_LUNBO are int, not boolean. Any int is accepted, and 0
             * is the value when unset.
             */
            private int IS_DELETE;
            private int IS_TUIJIAN;
            private int IS_LUNBO;
            private String COVER_PHOTO;
            /**
             * XUEFEN_COUNT is a String even though KECHENG_COUNT and STUDY_USER_COUNT are int.
             * Arithmetic on it needs parsing first, and Integer.parseInt throws
             * NumberFormatException on non-numeric text.
             */
            private String XUEFEN_COUNT;
            /**
             * Independent of DagangBean's JIFEN; setting one leaves the other unchanged.
             */
            private int JIFEN;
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

            public String getZHUANJIA_NAME() {
                return ZHUANJIA_NAME;
            }

            public void setZHUANJIA_NAME(String ZHUANJIA_NAME) {
                this.ZHUANJIA_NAME = ZHUANJIA_NAME;
            }

            /**
             * Plain int accessors like this one do no overflow or sign checks, so a negative count
             * is stored as given.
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

            public int getJIFEN() {
                return JIFEN;
            }

            public void setJIFEN(int JIFEN) {
                this.JIFEN = JIFEN;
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

            /**
             * KECHENG_COUNT is stored as given; nothing here relates it to STUDY_USER_COUNT or
             * checks that either is non-negative.
             */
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
             * Like every setter in this tree, it stores the value without checks, so a null
             * ZHUANJIA_ID simply makes getZHUANJIA_ID return null.
             */
            public void setZHUANJIA_ID(String ZHUANJIA_ID) {
                this.ZHUANJIA_ID = ZHUANJIA_ID;
            }
        }
    }
}
