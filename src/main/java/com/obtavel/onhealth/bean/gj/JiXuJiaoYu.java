/*
 * Holds a three-part result (a String code, a String message and a nested data object) as plain
 * mutable fields with getters and setters, and does no parsing, checking or conversion of its own.
 * The nested data object carries three lists, each typed to its own nested item class. Those three
 * classes declare the same twenty fields with the same types, yet share no supertype, so a value
 * can move between them only by copying field by field. Until a setter runs, every String, list
 * and object reads as null and every int reads as zero.
 */
package com.obtavel.onhealth.bean.gj;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so every value has to be supplied through the
 * setters after construction. Nothing ties code, data and message together, so any of them may be
 * set or left unset independently of the others.
 */
public class JiXuJiaoYu {

    /**
     * Typed as a String rather than a number, so any check against it has to be a string
     * comparison, and it reads null if never set.
     */
    private String code;
    /**
     * Null until setData runs, so a chained call such as getData().getLunbo() throws
     * NullPointerException on a fresh instance.
     */
    private DataBean data;
    /**
     * Stored exactly as given, including null or an empty string.
     */
    private String message;

    /**
     * Returns the field as stored; no default is substituted for null.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Hands back the same DataBean instance that was set, so setter calls made on the returned
     * object change what this holder contains.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference rather than a copy, so later changes made to the passed object through
     * its own setters show up here too.
     */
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
     * Static nested class, so it can be created without any outer JiXuJiaoYu instance. Its three
     * lists are independent of one another and may each be null, empty or any length.
     */
    public static class DataBean {
        /**
         * Null until setLunbo runs; an empty list and a missing list are distinct states, and only
         * the empty one can be iterated safely.
         */
        private List<LunboBean> lunbo;
        /**
         * Same null-until-set rule as lunbo, but its elements are PutongBean, a different class.
         */
        private List<PutongBean> putong;
        /**
         * Declared last, but its accessors come first below; the order of declarations has no
         * effect on behaviour.
         */
        private List<TuijianBean> tuijian;

        /**
         * Returns the live list reference, so adding or removing elements through it changes this
         * holder's contents directly.
         */
        public List<TuijianBean> getTuijian() {
            return tuijian;
        }

        /**
         * Keeps the caller's list rather than copying it; if two holders share one list, an edit
         * through either is seen by both.
         */
        public void setTuijian(List<TuijianBean> tuijian) {
            this.tuijian = tuijian;
        }

        public List<LunboBean> getLunbo() {
            return lunbo;
        }

        /**
         * Any List implementation is accepted. If it is unmodifiable, such as one from List.of, a
         * later add or remove through getLunbo throws UnsupportedOperationException.
         */
        public void setLunbo(List<LunboBean> lunbo) {
            this.lunbo = lunbo;
        }

        public List<PutongBean> getPutong() {
            return putong;
        }

        /**
         * Replaces the whole list reference; passing null clears it back to the unset state.
         */
        public void setPutong(List<PutongBean> putong) {
            this.putong = putong;
        }

        /**
         * Element type of the lunbo list. It has no equals or hashCode of its own, so
         * List.contains and indexOf match only the very same instance, never a separate object
         * with equal field values.
         */
        public static class LunboBean {

            /**
             * Opaque String; nothing here checks its format or whether it is empty.
             */
            private String COVER_PHOTO;
            /**
             * Held as text rather than a date type, so sorting by it follows string order. For
             * example, "9" sorts after "10".
             */
            private String CREATE_TIME;
            /**
             * This int and the two after it default to 0 when never set, so an unset value cannot
             * be told apart from an explicit 0.
             */
            private int IS_DELETE;
            private int IS_LUNBO;
            private int IS_TUIJIAN;
            private String JIANJIE;
            private int JIFEN;
            /**
             * A missing count reads as 0, not null, because the field is a primitive int.
             */
            private int KECHENG_COUNT;
            private String KECHENG_ID;
            private String KECHENG_NAME;
            private String KESHI;
            private String SHIYONGJIGOU;
            private String SHIYONGZHICHENG;
            /**
             * As an int it holds at most 2,147,483,647, and a setter call with an int argument
             * cannot carry a larger value.
             */
            private int STUDY_USER_COUNT;
            private String XIANGMUJIBIE;
            private String XIANGMULEIXING;
            /**
             * Unlike KECHENG_COUNT and STUDY_USER_COUNT, this count is a String. Any arithmetic
             * needs an explicit parse, and Integer.parseInt throws NumberFormatException on null,
             * "" or text such as "1.5".
             */
            private String XUEFEN_COUNT;
            private String XUEKELEIBIE;
            private String ZHUANJIA_JIANJIE;
            private String ZHUANJIA_NAME;

            /**
             * The accessor names copy the upper-case field names exactly, so this getter is
             * getZHUANJIA_NAME and there is no camel-case form.
             */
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
             * Returns the raw int; nothing in this class limits it to 0 or 1, so any int value can
             * come back.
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

            /**
             * Returns the String untouched; a caller that wants a number has to parse it and
             * handle a failed parse.
             */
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
         * Element type of the putong list. It has the same twenty fields in the same order as
         * LunboBean, but it is an unrelated class, so an instance of one cannot be assigned or
         * cast to the other.
         */
        public static class PutongBean {

            private String COVER_PHOTO;
            private String CREATE_TIME;
            /**
             * Same defaulting rule as in LunboBean: this int and the next two read 0 until set.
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
             * Primitive int, so an absent count and a real count of 0 look the same.
             */
            private int STUDY_USER_COUNT;
            private String XIANGMUJIBIE;
            private String XIANGMULEIXING;
            /**
             * A String here as well, matching LunboBean, so a value can be copied across between
             * the two classes without conversion.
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
             * No range check is made on read or write, so callers comparing it against 1 should
             * decide how to treat other values.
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

            /**
             * Accepts any String, including null, empty or non-numeric text; validation, if
             * wanted, has to happen before this call.
             */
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
         * Element type of the tuijian list, with the same fields as the other two item classes.
         * Because no supertype is shared, adding or renaming a field in one of the three classes
         * has to be repeated by hand in the other two to keep them alike.
         */
        public static class TuijianBean {

            private String COVER_PHOTO;
            private String CREATE_TIME;
            /**
             * The int flags start at 0 here too; reading them tells nothing about whether a setter
             * was ever called.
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
            private int STUDY_USER_COUNT;
            private String XIANGMUJIBIE;
            private String XIANGMULEIXING;
            /**
             * Stays a String, unlike KECHENG_COUNT, which is an int a few fields above.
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

            public int getIS_DELETE() {
                return IS_DELETE;
            }

            public void setIS_DELETE(int IS_DELETE) {
                this.IS_DELETE = IS_DELETE;
            }

            /**
             * Returns 0 for an instance whose KECHENG_COUNT was never set.
             */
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

            /**
             * Stores the value as given; no trimming or numeric check is applied.
             */
            public void setXUEFEN_COUNT(String XUEFEN_COUNT) {
                this.XUEFEN_COUNT = XUEFEN_COUNT;
            }

            public String getCOVER_PHOTO() {
                return COVER_PHOTO;
            }

            /**
             * Last of the twenty setters; like the rest, it simply overwrites the field, and
             * calling it twice keeps only the second value.
             */
            public void setCOVER_PHOTO(String COVER_PHOTO) {
                this.COVER_PHOTO = COVER_PHOTO;
            }
        }
    }
}
