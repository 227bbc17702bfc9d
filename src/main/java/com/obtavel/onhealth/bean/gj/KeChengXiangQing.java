/*
 * Holds a response envelope made of a String code, a String message and a nested data object. The
 * data object in turn carries one KechengBean and a list of DagangListBean entries. Every class
 * here is a plain mutable holder: each setter stores its argument unchanged and each getter
 * returns the stored value, with no validation, defaults or derived fields. Readers walk from
 * getData() to getKecheng() or getDagangList(). All four classes implement Serializable, so a
 * filled instance can be written as one object graph, provided the list set into dagangList is
 * itself serializable.
 */
package com.obtavel.onhealth.bean.gj;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java serialization derives one
 * from each class's structure. Adding, removing or retyping a field changes that value, and bytes
 * written before the change then fail to read back with InvalidClassException.
 */
public class KeChengXiangQing implements Serializable {

    /**
     * code is a String, not a number, so comparisons against it need equals rather than ==. An
     * envelope that was never filled returns null from getCode().
     */
    private String code;
    /**
     * data stays null until setData runs, so a chain such as getData().getKecheng() throws
     * NullPointerException on an envelope that never received a data object.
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
     * DataBean is a static nested class, so it can be created as new KeChengXiangQing.DataBean()
     * with no outer instance, and serializing it does not pull in an enclosing envelope.
     */
    public static class DataBean implements Serializable {

        private KechengBean kecheng;
        /**
         * The getter hands back the very list reference passed to setDagangList, not a copy, so
         * changes a caller makes to that list show through this bean. An empty list and a null
         * list are both stored as given.
         */
        private List<DagangListBean> dagangList;

        public KechengBean getKecheng() {
            return kecheng;
        }

        public void setKecheng(KechengBean kecheng) {
            this.kecheng = kecheng;
        }

        public List<DagangListBean> getDagangList() {
            return dagangList;
        }

        public void setDagangList(List<DagangListBean> dagangList) {
            this.dagangList = dagangList;
        }

        /**
         * KechengBean shares field names such as KECHENG_ID and JIFEN with LunboBean and
         * PutongBean, but it is an unrelated type, so values move between them only by copying
         * field by field.
         */
        public static class KechengBean implements Serializable {

            private String KECHENG_ID;
            private String KECHENG_NAME;
            /**
             * The int fields JIFEN, IS_DELETE, KECHENG_COUNT, IS_TUIJIAN, IS_LUNBO and
             * STUDY_USER_COUNT default to 0, while String fields default to null. A getter
             * returning 0 therefore cannot tell an explicit 0 from a value that was never set: new
             * KechengBean().getJIFEN() is 0 and getKECHENG_NAME() is null.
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
             * XUEFEN_COUNT is a String while KECHENG_COUNT is an int, so any arithmetic on it
             * needs an explicit parse, which throws NumberFormatException on non-numeric text.
             */
            private String XUEFEN_COUNT;
            private int KECHENG_COUNT;
            private int IS_TUIJIAN;
            private int IS_LUNBO;
            private String CREATE_TIME;
            private String KESHI;
            private String ZHUANJIA_JIANJIE;
            private String COVER_PHOTO;
            private String ZHUANJIA_NAME;
            private String ZHUANJIA_PHOTO;

            /**
             * Accessor names keep the uppercase field spelling. Under the java.beans.Introspector
             * rule, a name whose first two letters are uppercase is not decapitalized, so
             * getZHUANJIA_PHOTO maps to the property ZHUANJIA_PHOTO, exactly matching the field
             * name.
             */
            public String getZHUANJIA_PHOTO() {
                return ZHUANJIA_PHOTO;
            }

            public void setZHUANJIA_PHOTO(String ZHUANJIA_PHOTO) {
                this.ZHUANJIA_PHOTO = ZHUANJIA_PHOTO;
            }

            public String getZHUANJIA_NAME() {
                return ZHUANJIA_NAME;
            }

            public void setZHUANJIA_NAME(String ZHUANJIA_NAME) {
                this.ZHUANJIA_NAME = ZHUANJIA_NAME;
            }

            /**
             * STUDY_USER_COUNT is declared below these accessors rather than with the other
             * fields. Field position has no effect on access, so this pair behaves like the rest
             * and reads 0 until set.
             */
            public int getSTUDY_USER_COUNT() {
                return STUDY_USER_COUNT;
            }

            public void setSTUDY_USER_COUNT(int STUDY_USER_COUNT) {
                this.STUDY_USER_COUNT = STUDY_USER_COUNT;
            }

            private int STUDY_USER_COUNT;

            public String getSHIYONGZHICHENG() {
                return SHIYONGZHICHENG;
            }

            public void setSHIYONGZHICHENG(String SHIYONGZHICHENG) {
                this.SHIYONGZHICHENG = SHIYONGZHICHENG;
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

            public String getSHIYONGJIGOU() {
                return SHIYONGJIGOU;
            }

            public void setSHIYONGJIGOU(String SHIYONGJIGOU) {
                this.SHIYONGJIGOU = SHIYONGJIGOU;
            }

            public String getKECHENG_NAME() {
                return KECHENG_NAME;
            }

            public void setKECHENG_NAME(String KECHENG_NAME) {
                this.KECHENG_NAME = KECHENG_NAME;
            }

            /**
             * getIS_DELETE returns the raw int. No constants or range check exist here, so
             * setIS_DELETE stores any int, including negatives, as given.
             */
            public int getIS_DELETE() {
                return IS_DELETE;
            }

            public void setIS_DELETE(int IS_DELETE) {
                this.IS_DELETE = IS_DELETE;
            }

            public int getKECHENG_COUNT() {
                return KECHENG_COUNT;
            }

            public void setKECHENG_COUNT(int KECHENG_COUNT) {
                this.KECHENG_COUNT = KECHENG_COUNT;
            }

            public int getIS_TUIJIAN() {
                return IS_TUIJIAN;
            }

            public void setIS_TUIJIAN(int IS_TUIJIAN) {
                this.IS_TUIJIAN = IS_TUIJIAN;
            }

            public String getZHUANJIA_JIANJIE() {
                return ZHUANJIA_JIANJIE;
            }

            public void setZHUANJIA_JIANJIE(String ZHUANJIA_JIANJIE) {
                this.ZHUANJIA_JIANJIE = ZHUANJIA_JIANJIE;
            }

            public int getIS_LUNBO() {
                return IS_LUNBO;
            }

            public void setIS_LUNBO(int IS_LUNBO) {
                this.IS_LUNBO = IS_LUNBO;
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
        }

        /**
         * Each element of dagangList is a DagangListBean carrying its own KECHENG_ID. Nothing here
         * checks that value against the KECHENG_ID of the sibling KechengBean, so the two can
         * differ.
         */
        public static class DagangListBean implements Serializable {

            private String DAGANG_NAME;
            private String DAGANG_TYPE;
            private String DAAN;
            /**
             * JIFEN and XUEFEN are int here and read 0 until set, unlike XUEFEN_COUNT on
             * KechengBean, which is a String.
             */
            private int JIFEN;
            private int XUEFEN;
            private String DAGANG_ID;
            private String KECHENG_ID;
            private String CREATE_TIME;
            private String FILE_PATH;
            /**
             * type is the only lowercase field. Its accessors getType and setType yield the bean
             * property name type under the Introspector rule, because only the first letter after
             * get is uppercase.
             */
            private String type;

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
             * FILE_PATH is a plain String with no format or existence check, so it may hold null
             * or empty text exactly as set.
             */
            public String getFILE_PATH() {
                return FILE_PATH;
            }

            public void setFILE_PATH(String FILE_PATH) {
                this.FILE_PATH = FILE_PATH;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getXUEFEN() {
                return XUEFEN;
            }

            public void setXUEFEN(int XUEFEN) {
                this.XUEFEN = XUEFEN;
            }
        }
    }
}
