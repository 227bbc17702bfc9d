/*
 * Holds one response made of a code, a message and a DataBean that groups three lists. The lists
 * use three separate row classes, DksListBean, KstgListBean and YsqxfListBean, which declare the
 * same twenty fields with the same types and the same accessors. Nothing is computed or checked.
 * Values go in through setters and come back unchanged through getters, and unset objects and
 * Strings read as null while unset ints read as 0.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

public class DoctorMyStudy {

    private String code;
    /**
     * Null until setData runs. Callers reading getData().getDksList() or the other lists must
     * handle a null DataBean first, then a null list.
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
     * Groups the three lists. Each getter returns the stored list itself, so adding or removing
     * through it changes this object. Each list is independent, and one can be null while the
     * others are filled.
     */
    public static class DataBean {
        /**
         * Typed to DksListBean. It can't hold a KstgListBean or YsqxfListBean even though their
         * fields match, so moving a row between lists means copying its fields one by one.
         */
        private List<DksListBean> dksList;
        /**
         * Same shape as dksList but typed to KstgListBean. Null until setKstgList is called.
         */
        private List<KstgListBean> kstgList;
        /**
         * Same shape as the other two lists but typed to YsqxfListBean. Null until setYsqxfList is
         * called.
         */
        private List<YsqxfListBean> ysqxfList;

        public List<DksListBean> getDksList() {
            return dksList;
        }

        public void setDksList(List<DksListBean> dksList) {
            this.dksList = dksList;
        }

        public List<KstgListBean> getKstgList() {
            return kstgList;
        }

        public void setKstgList(List<KstgListBean> kstgList) {
            this.kstgList = kstgList;
        }

        public List<YsqxfListBean> getYsqxfList() {
            return ysqxfList;
        }

        public void setYsqxfList(List<YsqxfListBean> ysqxfList) {
            this.ysqxfList = ysqxfList;
        }

        /**
         * Row type for dksList. Of its twenty fields, six are int (IS_DELETE, IS_LUNBO,
         * IS_TUIJIAN, JIFEN, KECHENG_COUNT, STUDY_USER_COUNT) and fourteen are String. Adding or
         * removing a field here needs the same change in KstgListBean and YsqxfListBean if the
         * three are to stay alike.
         */
        public static class DksListBean {

            private String COVER_PHOTO;
            private String CREATE_TIME;
            /**
             * These three IS_ fields are int, not boolean, so they hold any int value. An unset
             * one reads as 0, which can't be told apart from an explicit 0.
             */
            private int IS_DELETE;
            private int IS_LUNBO;
            private int IS_TUIJIAN;
            private String JIANJIE;
            /**
             * JIFEN is an int while XUEFEN_COUNT below is a String. Summing or comparing the two
             * needs a parse of the String side first.
             */
            private int JIFEN;
            /**
             * An int, so it defaults to 0 and can't hold a value above 2147483647. The setter
             * accepts negatives without complaint.
             */
            private int KECHENG_COUNT;
            /**
             * A String identifier. Compare it with equals, not ==, and expect null when it was
             * never set.
             */
            private String KECHENG_ID;
            private String KECHENG_NAME;
            private String KESHI;
            private String SHIYONGJIGOU;
            private String SHIYONGZHICHENG;
            private int STUDY_USER_COUNT;
            private String XIANGMUJIBIE;
            private String XIANGMULEIXING;
            /**
             * Stored as a String even though the name suggests a count. A null or non-numeric
             * value fails any Integer.parseInt done by callers.
             */
            private String XUEFEN_COUNT;
            private String XUEKELEIBIE;
            private String ZHUANJIA_JIANJIE;
            private String ZHUANJIA_NAME;

            public String getZHUANJIA_NAME() {
                return ZHUANJIA_NAME;
            }

            public void setZHUANJIA_NAME(String ZHUANJIA_NAME) {
                this.ZHUANJIA_NAME = ZHUANJIA_NAME;
            }

            /**
             * Returns the int as stored. For example, after setSTUDY_USER_COUNT(-1) this returns
             * -1, because nothing checks the range.
             */
            public int getSTUDY_USER_COUNT() {
                return STUDY_USER_COUNT;
            }

            public void setSTUDY_USER_COUNT(int STUDY_USER_COUNT) {
                this.STUDY_USER_COUNT = STUDY_USER_COUNT;
            }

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
             * Because the type is int, the accessor uses the get prefix; an is prefix is
             * recognised only for boolean getters. The JavaBeans property name is IS_DELETE, since
             * its first two letters are capitals.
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

            /**
             * Returns the stored String reference unchanged, or null if setCOVER_PHOTO was never
             * called.
             */
            public String getCOVER_PHOTO() {
                return COVER_PHOTO;
            }

            public void setCOVER_PHOTO(String COVER_PHOTO) {
                this.COVER_PHOTO = COVER_PHOTO;
            }
        }

        /**
         * Row type for kstgList, with the same twenty fields, types and accessors as DksListBean
         * but as a distinct class. Code that handles both must be written once per type or go
         * through reflection, since the classes share no supertype besides Object.
         */
        public static class KstgListBean {

            private String COVER_PHOTO;
            private String CREATE_TIME;
            /**
             * Same int defaults as in DksListBean: an unset flag reads as 0.
             */
            private int IS_DELETE;
            private int IS_LUNBO;
            private int IS_TUIJIAN;
            private String JIANJIE;
            private int JIFEN;
            private int KECHENG_COUNT;
            private String KECHENG_ID;
            private String KECHENG_NAME;
            private String KESHI;
            private String SHIYONGJIGOU;
            private String SHIYONGZHICHENG;
            /**
             * An int, like its counterpart in the other row types. Values past the int range can't
             * be stored here.
             */
            private int STUDY_USER_COUNT;
            private String XIANGMUJIBIE;
            private String XIANGMULEIXING;
            /**
             * A String, as in the other row types, so parse it before doing any arithmetic.
             */
            private String XUEFEN_COUNT;
            private String XUEKELEIBIE;
            private String ZHUANJIA_JIANJIE;
            private String ZHUANJIA_NAME;

            public String getZHUANJIA_NAME() {
                return ZHUANJIA_NAME;
            }

            public void setZHUANJIA_NAME(String ZHUANJIA_NAME) {
                this.ZHUANJIA_NAME = ZHUANJIA_NAME;
            }

            public int getSTUDY_USER_COUNT() {
                return STUDY_USER_COUNT;
            }

            public void setSTUDY_USER_COUNT(int STUDY_USER_COUNT) {
                this.STUDY_USER_COUNT = STUDY_USER_COUNT;
            }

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
             * Returns the raw int. Callers decide what non-zero means, because this class gives no
             * meaning to the value.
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
         * Row type for ysqxfList, the third copy of the same twenty-field layout. A field added to
         * only one of the three classes makes that list's rows differ from the others.
         */
        public static class YsqxfListBean {

            private String COVER_PHOTO;
            private String CREATE_TIME;
            /**
             * Unset int fields read as 0 here too, so 0 can't be told apart from a value never
             * set.
             */
            private int IS_DELETE;
            private int IS_LUNBO;
            private int IS_TUIJIAN;
            private String JIANJIE;
            private int JIFEN;
            private int KECHENG_COUNT;
            private String KECHENG_ID;
            private String KECHENG_NAME;
            private String KESHI;
            private String SHIYONGJIGOU;
            private String SHIYONGZHICHENG;
            /**
             * The setter stores any int, negative included, without a check.
             */
            private int STUDY_USER_COUNT;
            private String XIANGMUJIBIE;
            private String XIANGMULEIXING;
            private String XUEFEN_COUNT;
            private String XUEKELEIBIE;
            private String ZHUANJIA_JIANJIE;
            private String ZHUANJIA_NAME;

            public String getZHUANJIA_NAME() {
                return ZHUANJIA_NAME;
            }

            public void setZHUANJIA_NAME(String ZHUANJIA_NAME) {
                this.ZHUANJIA_NAME = ZHUANJIA_NAME;
            }

            public int getSTUDY_USER_COUNT() {
                return STUDY_USER_COUNT;
            }

            public void setSTUDY_USER_COUNT(int STUDY_USER_COUNT) {
                this.STUDY_USER_COUNT = STUDY_USER_COUNT;
            }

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
             * The property name is IS_DELETE under JavaBeans rules, because the first two letters
             * of the name are capitals.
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

            /**
             * Stores the given reference as is. Passing null clears the field, and later
             * getCOVER_PHOTO calls return null.
             */
            public void setCOVER_PHOTO(String COVER_PHOTO) {
                this.COVER_PHOTO = COVER_PHOTO;
            }
        }
    }
}
