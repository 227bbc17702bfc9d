/*
 * Holds a tree of plain mutable objects: the outer object carries a code string, a message string
 * and one DataBean, and the DataBean carries string fields plus three nested objects,
 * YizhenDetailsBean, YizhenkaBean and UserBean. Each member is a private field with a public
 * getter and setter that read or write it directly, with no validation, no copying and no required
 * call order. A caller builds each level and links it through the setters. Until then every object
 * reference reads as null and every numeric field as zero. The nested types are static, so each
 * can be created on its own without an enclosing instance.
 */
package com.obtavel.onhealth.bean.wd;

/**
 * Top-level holder whose getters simply return whatever the matching setter last stored, or the
 * field default if no setter was ever called.
 */
public class YiZhenShenQing {

    /**
     * Kept as a String, so comparing it with an expected value needs equals rather than ==, and a
     * missing value reads as null, not zero.
     */
    private String code;
    /**
     * A single object, not a list, and null until setData runs, so a chain such as
     * getData().getUser() throws NullPointerException on an instance where it was never set.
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
     * Returns the stored reference itself, so changes made through the returned DataBean are seen
     * by this object and by anyone else holding it.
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
     * Static nested type, so it holds no link back to a YiZhenShenQing instance and can be reused
     * or built separately.
     */
    public static class DataBean {

        /**
         * These three references start as null, and every setter accepts null, so callers must
         * check each one before reading through it.
         */
        private YizhenDetailsBean yizhenDetails;
        private YizhenkaBean yizhenka;
        private UserBean user;
        /**
         * All of the APPLY_ values and YIZHENAPPLY_ID are Strings, including identifiers and the
         * time, so no parsing or format check happens here.
         */
        private String APPLY_STATU;
        private String APPLY_USERID;
        private String YIZHENAPPLY_ID;
        /**
         * Stored as text; any date comparison or arithmetic needs the caller to parse it first.
         */
        private String APPLY_TIME;
        private String APPLY_YIZHENKAID;
        /**
         * Nothing ties this value to yizhenDetails.YIZHEN_ID, to APPLY_YIZHENKAID and
         * yizhenka.YIZHENKA_ID, or to APPLY_USERID and user.USER_ID. Setting one side of a pair
         * leaves the other unchanged, so a caller that needs them to agree must set both.
         */
        private String APPLY_YIZHENID;
        private String APPLY_HUANZHEID;
        private String APPLY_XIANGQING;

        public String getAPPLY_YIZHENID() {
            return APPLY_YIZHENID;
        }

        public void setAPPLY_YIZHENID(String APPLY_YIZHENID) {
            this.APPLY_YIZHENID = APPLY_YIZHENID;
        }

        public String getAPPLY_STATU() {
            return APPLY_STATU;
        }

        public void setAPPLY_STATU(String APPLY_STATU) {
            this.APPLY_STATU = APPLY_STATU;
        }

        public String getAPPLY_HUANZHEID() {
            return APPLY_HUANZHEID;
        }

        public void setAPPLY_HUANZHEID(String APPLY_HUANZHEID) {
            this.APPLY_HUANZHEID = APPLY_HUANZHEID;
        }

        public String getAPPLY_XIANGQING() {
            return APPLY_XIANGQING;
        }

        public void setAPPLY_XIANGQING(String APPLY_XIANGQING) {
            this.APPLY_XIANGQING = APPLY_XIANGQING;
        }

        public YizhenkaBean getYizhenka() {
            return yizhenka;
        }

        public void setYizhenka(YizhenkaBean yizhenka) {
            this.yizhenka = yizhenka;
        }

        public String getAPPLY_USERID() {
            return APPLY_USERID;
        }

        public void setAPPLY_USERID(String APPLY_USERID) {
            this.APPLY_USERID = APPLY_USERID;
        }

        public String getAPPLY_YIZHENKAID() {
            return APPLY_YIZHENKAID;
        }

        public void setAPPLY_YIZHENKAID(String APPLY_YIZHENKAID) {
            this.APPLY_YIZHENKAID = APPLY_YIZHENKAID;
        }

        public YizhenDetailsBean getYizhenDetails() {
            return yizhenDetails;
        }

        public void setYizhenDetails(YizhenDetailsBean yizhenDetails) {
            this.yizhenDetails = yizhenDetails;
        }

        public String getYIZHENAPPLY_ID() {
            return YIZHENAPPLY_ID;
        }

        public void setYIZHENAPPLY_ID(String YIZHENAPPLY_ID) {
            this.YIZHENAPPLY_ID = YIZHENAPPLY_ID;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public String getAPPLY_TIME() {
            return APPLY_TIME;
        }

        public void setAPPLY_TIME(String APPLY_TIME) {
            this.APPLY_TIME = APPLY_TIME;
        }

        /**
         * Static nested type whose int fields default to 0, so a reader cannot tell a value of
         * zero from one that was never set.
         */
        public static class YizhenDetailsBean {

            private String YIZHEN_ID;
            private String YIZHEN_KESHIID;
            private String YIZHEN_JIBING;
            private String YIZHEN_BIAOTI;
            private String YIZHEN_YIYUAN;
            private String YIZHEN_CITY;
            private String YIZHEN_PHOTO;
            /**
             * Typed as int while the related identifiers in this class are Strings, so any int
             * value is accepted without a range check.
             */
            private int YIZHEN_STATU;
            private int YIZHEN_DELETE;
            private String YIZHEN_KESHINAME;
            private String YIZHEN_TIME;
            private String YIZHEN_JIEZHITIME;
            /**
             * YIZHEN_CITYID is an int while YIZHEN_KESHIID and YIZHEN_ID are Strings, so code that
             * mixes these ids must convert between the two types itself.
             */
            private int YIZHEN_CITYID;
            private int YIZHEN_NUMBER;

            public String getYIZHEN_TIME() {
                return YIZHEN_TIME;
            }

            public void setYIZHEN_TIME(String YIZHEN_TIME) {
                this.YIZHEN_TIME = YIZHEN_TIME;
            }

            public String getYIZHEN_KESHIID() {
                return YIZHEN_KESHIID;
            }

            public void setYIZHEN_KESHIID(String YIZHEN_KESHIID) {
                this.YIZHEN_KESHIID = YIZHEN_KESHIID;
            }

            public String getYIZHEN_BIAOTI() {
                return YIZHEN_BIAOTI;
            }

            public void setYIZHEN_BIAOTI(String YIZHEN_BIAOTI) {
                this.YIZHEN_BIAOTI = YIZHEN_BIAOTI;
            }

            /**
             * A field placed among the methods; its position has no effect in Java, and it starts
             * as null like the other String fields.
             */
            private String YIZHEN_JIANJIE;

            public String getYIZHEN_JIANJIE() {
                return YIZHEN_JIANJIE;
            }

            public void setYIZHEN_JIANJIE(String YIZHEN_JIANJIE) {
                this.YIZHEN_JIANJIE = YIZHEN_JIANJIE;
            }

            public String getYIZHEN_ID() {
                return YIZHEN_ID;
            }

            public void setYIZHEN_ID(String YIZHEN_ID) {
                this.YIZHEN_ID = YIZHEN_ID;
            }

            /**
             * Returns a plain int, so the value is limited to the int range and defaults to 0 when
             * never set.
             */
            public int getYIZHEN_NUMBER() {
                return YIZHEN_NUMBER;
            }

            public void setYIZHEN_NUMBER(int YIZHEN_NUMBER) {
                this.YIZHEN_NUMBER = YIZHEN_NUMBER;
            }

            /**
             * Returns the stored int unchanged; no method in this class reads it to filter or hide
             * anything.
             */
            public int getYIZHEN_DELETE() {
                return YIZHEN_DELETE;
            }

            public void setYIZHEN_DELETE(int YIZHEN_DELETE) {
                this.YIZHEN_DELETE = YIZHEN_DELETE;
            }

            public String getYIZHEN_KESHINAME() {
                return YIZHEN_KESHINAME;
            }

            public void setYIZHEN_KESHINAME(String YIZHEN_KESHINAME) {
                this.YIZHEN_KESHINAME = YIZHEN_KESHINAME;
            }

            public String getYIZHEN_JIEZHITIME() {
                return YIZHEN_JIEZHITIME;
            }

            public void setYIZHEN_JIEZHITIME(String YIZHEN_JIEZHITIME) {
                this.YIZHEN_JIEZHITIME = YIZHEN_JIEZHITIME;
            }

            public String getYIZHEN_CITY() {
                return YIZHEN_CITY;
            }

            public void setYIZHEN_CITY(String YIZHEN_CITY) {
                this.YIZHEN_CITY = YIZHEN_CITY;
            }

            public String getYIZHEN_JIBING() {
                return YIZHEN_JIBING;
            }

            public void setYIZHEN_JIBING(String YIZHEN_JIBING) {
                this.YIZHEN_JIBING = YIZHEN_JIBING;
            }

            /**
             * Holds an int with no link to YIZHEN_CITY; updating one does not update the other.
             */
            public int getYIZHEN_CITYID() {
                return YIZHEN_CITYID;
            }

            public void setYIZHEN_CITYID(int YIZHEN_CITYID) {
                this.YIZHEN_CITYID = YIZHEN_CITYID;
            }

            public String getYIZHEN_PHOTO() {
                return YIZHEN_PHOTO;
            }

            public void setYIZHEN_PHOTO(String YIZHEN_PHOTO) {
                this.YIZHEN_PHOTO = YIZHEN_PHOTO;
            }

            public String getYIZHEN_YIYUAN() {
                return YIZHEN_YIYUAN;
            }

            public void setYIZHEN_YIYUAN(String YIZHEN_YIYUAN) {
                this.YIZHEN_YIYUAN = YIZHEN_YIYUAN;
            }

            public int getYIZHEN_STATU() {
                return YIZHEN_STATU;
            }

            public void setYIZHEN_STATU(int YIZHEN_STATU) {
                this.YIZHEN_STATU = YIZHEN_STATU;
            }
        }

        /**
         * Static nested type made only of Strings, all null until their setters are called.
         */
        public static class YizhenkaBean {

            private String YIZHENKA_ID;
            private String K_STAT;
            private String CREATE_TIME;
            private String KAHAO;

            public String getYIZHENKA_ID() {
                return YIZHENKA_ID;
            }

            public void setYIZHENKA_ID(String YIZHENKA_ID) {
                this.YIZHENKA_ID = YIZHENKA_ID;
            }

            /**
             * Returns the raw text with no mapping to a fixed set of values, so callers compare it
             * with equals.
             */
            public String getK_STAT() {
                return K_STAT;
            }

            public void setK_STAT(String K_STAT) {
                this.K_STAT = K_STAT;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }

            public String getKAHAO() {
                return KAHAO;
            }

            public void setKAHAO(String KAHAO) {
                this.KAHAO = KAHAO;
            }
        }

        /**
         * A separate type from ZCCLBean.DataBean.UserBean, with a different field set, so an
         * instance of one cannot be passed where the other is expected.
         */
        public static class UserBean {

            private String USER_ID;
            private String USER_NICKNAME;
            private String USER_PASSWORD;
            private int USER_TYPE;
            private int JIFEN;
            private String USER_SEX;
            private String USER_TIME;
            /**
             * A double, so decimal amounts are held in binary floating point; for example 0.1 +
             * 0.2 gives 0.30000000000000004, so sums need rounding before display.
             */
            private double USER_BALANCE;
            private String USER_CELLPHONE;
            private String USER_PHOTO;
            private String ZHUANJIA_JIESHAO;
            private String TOKEN;
            private int XUEFEN;
            private String TOKEN_WAP;
            private int USER_DELETE;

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

            public int getJIFEN() {
                return JIFEN;
            }

            public void setJIFEN(int JIFEN) {
                this.JIFEN = JIFEN;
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

            /**
             * Returns the double as stored, with no rounding or scaling.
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
             * These accessors come before the USER_VERIFY field they use; Java allows that, since
             * field order inside a class does not affect access from methods.
             */
            public int getUSER_VERIFY() {
                return USER_VERIFY;
            }

            public void setUSER_VERIFY(int USER_VERIFY) {
                this.USER_VERIFY = USER_VERIFY;
            }

            /**
             * Starts at 0 like the other int fields here.
             */
            private int USER_VERIFY;

            public String getTOKEN_WAP() {
                return TOKEN_WAP;
            }

            public void setTOKEN_WAP(String TOKEN_WAP) {
                this.TOKEN_WAP = TOKEN_WAP;
            }

            /**
             * Returns the stored String unchanged, and nothing here relates it to TOKEN_WAP.
             */
            public String getTOKEN() {
                return TOKEN;
            }

            public void setTOKEN(String TOKEN) {
                this.TOKEN = TOKEN;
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
