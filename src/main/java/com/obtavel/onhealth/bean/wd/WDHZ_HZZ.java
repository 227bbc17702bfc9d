/*
 * Holds one response as plain mutable objects: a top-level code and message, plus a data object
 * that carries a single user record and a list of records, each of which embeds a further nested
 * record. Nothing here parses, validates or computes. Every member is a private field with a
 * getter and a setter that store and return the value exactly as given, so the only shared state
 * is the object graph itself. Callers build the graph top-down with the setters or read it down
 * through the getters. No field is initialised, so a reader must null-check each level before
 * going deeper.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

/**
 * No constructor fills any field. getData() returns null until setData is called, so a reader must
 * check data before reaching selectUser or selectHuiZhen. The same holds for message and code.
 */
public class WDHZ_HZZ {
    private DataBean data;
    private String message;
    /**
     * code is held as a String, not a number, so a status check must compare text with equals
     * rather than ==. No method in this class turns it into a numeric or boolean result.
     */
    private String code;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Pairs one user record with a list of nested records. The two are set independently, and
     * nothing here checks that any list entry belongs to, or refers to, the user record.
     */
    public static class DataBean {
        private SelectUserBean selectUser;
        /**
         * The list is kept by reference: getSelectHuiZhen returns the very object that was passed
         * to setSelectHuiZhen, with no copy. Adding or removing entries through either handle
         * therefore changes what this bean holds. A null list and an empty list are both possible,
         * and a reader must handle each.
         */
        private List<SelectHuiZhenBean> selectHuiZhen;

        public SelectUserBean getSelectUser() {
            return selectUser;
        }

        public void setSelectUser(SelectUserBean selectUser) {
            this.selectUser = selectUser;
        }

        public List<SelectHuiZhenBean> getSelectHuiZhen() {
            return selectHuiZhen;
        }

        public void setSelectHuiZhen(List<SelectHuiZhenBean> selectHuiZhen) {
            this.selectHuiZhen = selectHuiZhen;
        }

        /**
         * Flat record whose three int fields (USER_DELETE, USER_TYPE, USER_VERIFY) read 0 when
         * never set, so an unset value cannot be told apart from an explicit 0. Its String fields
         * read null instead.
         */
        public static class SelectUserBean {
            private int USER_DELETE;
            private String USER_NICKNAME;
            private String USER_CELLPHONE;
            private String USER_ID;
            private String ZHUANJIA_JIESHAO;
            private String USER_PHOTO;
            private String USER_PASSWORD;
            /**
             * USER_TIME is a plain String, so no date parsing or ordering happens here. Comparing
             * two values compares their text character by character, not as times.
             */
            private String USER_TIME;
            private int USER_TYPE;
            private int USER_VERIFY;
            private String USER_SEX;
            private String TOKEN_WAP;
            private String TOKEN;

            /**
             * Under the java.beans naming rule, getUSER_SEX maps to the property USER_SEX, because
             * a name whose first two letters are both capitals keeps its case. Renaming a method
             * changes the property name that any introspecting tool sees, even though the field
             * stays the same.
             */
            public String getUSER_SEX() {
                return USER_SEX;
            }

            public void setUSER_SEX(String USER_SEX) {
                this.USER_SEX = USER_SEX;
            }

            public int getUSER_DELETE() {
                return USER_DELETE;
            }

            public void setUSER_DELETE(int USER_DELETE) {
                this.USER_DELETE = USER_DELETE;
            }

            public String getUSER_NICKNAME() {
                return USER_NICKNAME;
            }

            public void setUSER_NICKNAME(String USER_NICKNAME) {
                this.USER_NICKNAME = USER_NICKNAME;
            }

            public String getUSER_CELLPHONE() {
                return USER_CELLPHONE;
            }

            public void setUSER_CELLPHONE(String USER_CELLPHONE) {
                this.USER_CELLPHONE = USER_CELLPHONE;
            }

            public String getUSER_ID() {
                return USER_ID;
            }

            public void setUSER_ID(String USER_ID) {
                this.USER_ID = USER_ID;
            }

            public String getZHUANJIA_JIESHAO() {
                return ZHUANJIA_JIESHAO;
            }

            public void setZHUANJIA_JIESHAO(String ZHUANJIA_JIESHAO) {
                this.ZHUANJIA_JIESHAO = ZHUANJIA_JIESHAO;
            }

            public String getUSER_PHOTO() {
                return USER_PHOTO;
            }

            public void setUSER_PHOTO(String USER_PHOTO) {
                this.USER_PHOTO = USER_PHOTO;
            }

            public String getUSER_PASSWORD() {
                return USER_PASSWORD;
            }

            public void setUSER_PASSWORD(String USER_PASSWORD) {
                this.USER_PASSWORD = USER_PASSWORD;
            }

            public String getUSER_TIME() {
                return USER_TIME;
            }

            public void setUSER_TIME(String USER_TIME) {
                this.USER_TIME = USER_TIME;
            }

            public int getUSER_TYPE() {
                return USER_TYPE;
            }

            public void setUSER_TYPE(int USER_TYPE) {
                this.USER_TYPE = USER_TYPE;
            }

            public int getUSER_VERIFY() {
                return USER_VERIFY;
            }

            public void setUSER_VERIFY(int USER_VERIFY) {
                this.USER_VERIFY = USER_VERIFY;
            }

            public String getTOKEN_WAP() {
                return TOKEN_WAP;
            }

            public void setTOKEN_WAP(String TOKEN_WAP) {
                this.TOKEN_WAP = TOKEN_WAP;
            }

            public String getTOKEN() {
                return TOKEN;
            }

            public void setTOKEN(String TOKEN) {
                this.TOKEN = TOKEN;
            }
        }

        /**
         * One list entry. It carries both Z_ZHUANJIAID as a plain String and Z_ZHUANJIA as a full
         * nested object. No code here keeps the two consistent, so either can be set, changed or
         * left null without the other.
         */
        public static class SelectHuiZhenBean {
            private String HUANZHE_NAME;
            private String Z_DISEASENAME;
            private String Z_TIME;
            /**
             * Z_STATU is an int, so it reads 0 when never set. No method here interprets its
             * values or limits them to a range.
             */
            private int Z_STATU;
            private String Z_ZHUANJIAID;
            private String HUIZHEN_ID;
            private ZZHUANJIABean Z_ZHUANJIA;
            private String HUANZHE_SEX;
            /**
             * age is the only lower-case field in this class, and getAge/setAge map to the
             * property age in the usual way.
             */
            private int age;
            private String Z_DETAILS;

            public String getHUANZHE_NAME() {
                return HUANZHE_NAME;
            }

            public void setHUANZHE_NAME(String HUANZHE_NAME) {
                this.HUANZHE_NAME = HUANZHE_NAME;
            }

            public String getHUIZHEN_ID() {
                return HUIZHEN_ID;
            }

            public void setHUIZHEN_ID(String HUIZHEN_ID) {
                this.HUIZHEN_ID = HUIZHEN_ID;
            }

            public String getHUANZHE_SEX() {
                return HUANZHE_SEX;
            }

            public void setHUANZHE_SEX(String HUANZHE_SEX) {
                this.HUANZHE_SEX = HUANZHE_SEX;
            }

            public String getZ_DISEASENAME() {
                return Z_DISEASENAME;
            }

            public void setZ_DISEASENAME(String Z_DISEASENAME) {
                this.Z_DISEASENAME = Z_DISEASENAME;
            }

            public String getZ_TIME() {
                return Z_TIME;
            }

            public void setZ_TIME(String Z_TIME) {
                this.Z_TIME = Z_TIME;
            }

            public String getZ_ZHUANJIAID() {
                return Z_ZHUANJIAID;
            }

            public void setZ_ZHUANJIAID(String Z_ZHUANJIAID) {
                this.Z_ZHUANJIAID = Z_ZHUANJIAID;
            }

            public ZZHUANJIABean getZ_ZHUANJIA() {
                return Z_ZHUANJIA;
            }

            public void setZ_ZHUANJIA(ZZHUANJIABean Z_ZHUANJIA) {
                this.Z_ZHUANJIA = Z_ZHUANJIA;
            }

            /**
             * By the java.beans rule, getZ_STATU maps to the property z_STATU, not Z_STATU. The
             * second character is an underscore, which is not a capital letter, so the leading Z
             * is lowercased. The same applies to Z_TIME, Z_DETAILS and the other Z_ accessors.
             */
            public int getZ_STATU() {
                return Z_STATU;
            }

            public void setZ_STATU(int Z_STATU) {
                this.Z_STATU = Z_STATU;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getZ_DETAILS() {
                return Z_DETAILS;
            }

            public void setZ_DETAILS(String Z_DETAILS) {
                this.Z_DETAILS = Z_DETAILS;
            }

            /**
             * Repeats many of SelectUserBean's field names (USER_ID, USER_NICKNAME, USER_TYPE and
             * others) but is a separate type with no shared parent. A SelectUserBean cannot be
             * passed where this type is expected, and values must be copied field by field between
             * them.
             */
            public static class ZZHUANJIABean {
                private String ZHUANJIA_SHANCHANG;
                private String ZHUANJIA_ZHIWEI;
                private String ZHUANJIA_CITYID;
                private String ZHUANJIA_CITYNAME;
                private String KESHI_ID;
                private String ZHUANJIA_YIYUAN;
                private String TOKEN;
                private String USER_TIME;
                private String ZHUANJIA_NAME;
                /**
                 * JIFEN, USER_VERIFY, USER_DELETE, ZHUANJIA_FANGWENLIANG, XUEFEN and USER_TYPE are
                 * ints limited to the int range. No setter checks range or sign, so a negative
                 * value is stored as given, and each reads 0 if never set.
                 */
                private int JIFEN;
                private int USER_VERIFY;
                private int USER_DELETE;
                private int ZHUANJIA_FANGWENLIANG;
                private int XUEFEN;
                private String ZHUANJIA_JIESHAO;
                private String USER_ID;
                private String USER_CELLPHONE;
                private String USER_PASSWORD;
                private String USER_NICKNAME;
                private String USER_PHOTO;
                /**
                 * USER_BALANCE is a double and reads 0.0 when unset. As a binary floating-point
                 * value it holds a decimal fraction such as 0.1 only approximately, and any
                 * arithmetic a caller does on it carries that rounding.
                 */
                private double USER_BALANCE;
                private int USER_TYPE;
                private String ZHUANJIA_KESHI;

                /**
                 * Accessors appear in a different order from the field declarations. Order has no
                 * effect, because each getter and setter is tied to its field by name alone.
                 */
                public String getZHUANJIA_CITYNAME() {
                    return ZHUANJIA_CITYNAME;
                }

                public void setZHUANJIA_CITYNAME(String ZHUANJIA_CITYNAME) {
                    this.ZHUANJIA_CITYNAME = ZHUANJIA_CITYNAME;
                }

                public String getZHUANJIA_NAME() {
                    return ZHUANJIA_NAME;
                }

                public void setZHUANJIA_NAME(String ZHUANJIA_NAME) {
                    this.ZHUANJIA_NAME = ZHUANJIA_NAME;
                }

                public String getKESHI_ID() {
                    return KESHI_ID;
                }

                public void setKESHI_ID(String KESHI_ID) {
                    this.KESHI_ID = KESHI_ID;
                }

                public int getUSER_DELETE() {
                    return USER_DELETE;
                }

                public void setUSER_DELETE(int USER_DELETE) {
                    this.USER_DELETE = USER_DELETE;
                }

                public String getZHUANJIA_SHANCHANG() {
                    return ZHUANJIA_SHANCHANG;
                }

                public void setZHUANJIA_SHANCHANG(String ZHUANJIA_SHANCHANG) {
                    this.ZHUANJIA_SHANCHANG = ZHUANJIA_SHANCHANG;
                }

                public int getJIFEN() {
                    return JIFEN;
                }

                /**
                 * setJIFEN stores whatever int it receives, with no check, and nothing else in the
                 * graph is updated alongside it.
                 */
                public void setJIFEN(int JIFEN) {
                    this.JIFEN = JIFEN;
                }

                public String getUSER_NICKNAME() {
                    return USER_NICKNAME;
                }

                public void setUSER_NICKNAME(String USER_NICKNAME) {
                    this.USER_NICKNAME = USER_NICKNAME;
                }

                public String getZHUANJIA_ZHIWEI() {
                    return ZHUANJIA_ZHIWEI;
                }

                public void setZHUANJIA_ZHIWEI(String ZHUANJIA_ZHIWEI) {
                    this.ZHUANJIA_ZHIWEI = ZHUANJIA_ZHIWEI;
                }

                public String getUSER_CELLPHONE() {
                    return USER_CELLPHONE;
                }

                public void setUSER_CELLPHONE(String USER_CELLPHONE) {
                    this.USER_CELLPHONE = USER_CELLPHONE;
                }

                public String getUSER_ID() {
                    return USER_ID;
                }

                public void setUSER_ID(String USER_ID) {
                    this.USER_ID = USER_ID;
                }

                public String getZHUANJIA_JIESHAO() {
                    return ZHUANJIA_JIESHAO;
                }

                public void setZHUANJIA_JIESHAO(String ZHUANJIA_JIESHAO) {
                    this.ZHUANJIA_JIESHAO = ZHUANJIA_JIESHAO;
                }

                public int getZHUANJIA_FANGWENLIANG() {
                    return ZHUANJIA_FANGWENLIANG;
                }

                public void setZHUANJIA_FANGWENLIANG(int ZHUANJIA_FANGWENLIANG) {
                    this.ZHUANJIA_FANGWENLIANG = ZHUANJIA_FANGWENLIANG;
                }

                /**
                 * Returns the stored primitive, so the caller gets a copy of the number. Changing
                 * the returned value does not touch this bean.
                 */
                public double getUSER_BALANCE() {
                    return USER_BALANCE;
                }

                public void setUSER_BALANCE(double USER_BALANCE) {
                    this.USER_BALANCE = USER_BALANCE;
                }

                public String getUSER_PHOTO() {
                    return USER_PHOTO;
                }

                public void setUSER_PHOTO(String USER_PHOTO) {
                    this.USER_PHOTO = USER_PHOTO;
                }

                public String getUSER_PASSWORD() {
                    return USER_PASSWORD;
                }

                public void setUSER_PASSWORD(String USER_PASSWORD) {
                    this.USER_PASSWORD = USER_PASSWORD;
                }

                public String getUSER_TIME() {
                    return USER_TIME;
                }

                public void setUSER_TIME(String USER_TIME) {
                    this.USER_TIME = USER_TIME;
                }

                public int getUSER_TYPE() {
                    return USER_TYPE;
                }

                public void setUSER_TYPE(int USER_TYPE) {
                    this.USER_TYPE = USER_TYPE;
                }

                /**
                 * ZHUANJIA_KESHI and KESHI_ID are separate fields with no link in code. Setting
                 * one does not fill or check the other.
                 */
                public String getZHUANJIA_KESHI() {
                    return ZHUANJIA_KESHI;
                }

                public void setZHUANJIA_KESHI(String ZHUANJIA_KESHI) {
                    this.ZHUANJIA_KESHI = ZHUANJIA_KESHI;
                }

                public int getUSER_VERIFY() {
                    return USER_VERIFY;
                }

                public void setUSER_VERIFY(int USER_VERIFY) {
                    this.USER_VERIFY = USER_VERIFY;
                }

                public String getTOKEN() {
                    return TOKEN;
                }

                public void setTOKEN(String TOKEN) {
                    this.TOKEN = TOKEN;
                }

                public String getZHUANJIA_YIYUAN() {
                    return ZHUANJIA_YIYUAN;
                }

                public void setZHUANJIA_YIYUAN(String ZHUANJIA_YIYUAN) {
                    this.ZHUANJIA_YIYUAN = ZHUANJIA_YIYUAN;
                }

                public String getZHUANJIA_CITYID() {
                    return ZHUANJIA_CITYID;
                }

                public void setZHUANJIA_CITYID(String ZHUANJIA_CITYID) {
                    this.ZHUANJIA_CITYID = ZHUANJIA_CITYID;
                }

                /**
                 * getXUEFEN maps to the property XUEFEN under the java.beans rule, since the name
                 * begins with two capitals.
                 */
                public int getXUEFEN() {
                    return XUEFEN;
                }

                public void setXUEFEN(int XUEFEN) {
                    this.XUEFEN = XUEFEN;
                }
            }
        }
    }
}
