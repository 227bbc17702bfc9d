/*
 * Holds a single-record response: a status code, a message and one DataBean carrying application
 * ids, an int status, a detail text, a time string and three nested beans. Each nested bean is a
 * static class that is filled only through its setters and read through its getters, with no
 * checks and no defaults beyond Java's own. Several ids appear in two places, such as YIZHENKA_ID
 * on DataBean and on YizhenkaBean, DAOCAO_ID next to APPLY_DAOCAOID, and USER_ID next to
 * APPLY_USERID, and the code never reconciles them.
 */
package com.obtavel.onhealth.bean.wd;

public class SQDCDetails {

    private String code;
    private String message;
    /**
     * Unlike Recommendation, data is a single object rather than a list. It stays null until
     * setData is called, so a chain like getData().getUser() needs a null check at each step.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class whose three bean fields stay null until their setters run, independently
     * of the flat id strings stored beside them.
     */
    public static class DataBean {

        private String APPLY_DAOCAOID;
        /**
         * int, so 0 when never set; no range or allowed set of values is enforced by the setter.
         */
        private int APPLY_STATU;
        private String DAOCAOAPPLY_ID;
        /**
         * Separate copy from yizhenka's YIZHENKA_ID; setting either leaves the other as it was.
         */
        private String YIZHENKA_ID;
        private String APPLY_HUANZHEID;
        private String APPLY_XIANGQING;
        private YizhenkaBean yizhenka;
        /**
         * Stored separately from user's USER_ID, with no link kept between the two.
         */
        private String APPLY_USERID;
        private StrawBean straw;
        private UserBean user;
        /**
         * Raw string with no parsing or format check.
         */
        private String APPLY_TIME;

        public String getAPPLY_DAOCAOID() {
            return APPLY_DAOCAOID;
        }

        public void setAPPLY_DAOCAOID(String APPLY_DAOCAOID) {
            this.APPLY_DAOCAOID = APPLY_DAOCAOID;
        }

        public int getAPPLY_STATU() {
            return APPLY_STATU;
        }

        public void setAPPLY_STATU(int APPLY_STATU) {
            this.APPLY_STATU = APPLY_STATU;
        }

        public String getDAOCAOAPPLY_ID() {
            return DAOCAOAPPLY_ID;
        }

        public void setDAOCAOAPPLY_ID(String DAOCAOAPPLY_ID) {
            this.DAOCAOAPPLY_ID = DAOCAOAPPLY_ID;
        }

        public String getYIZHENKA_ID() {
            return YIZHENKA_ID;
        }

        public void setYIZHENKA_ID(String YIZHENKA_ID) {
            this.YIZHENKA_ID = YIZHENKA_ID;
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

        /**
         * Returns the nested bean reference itself, so changes made through it are visible on this
         * DataBean.
         */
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

        public StrawBean getStraw() {
            return straw;
        }

        public void setStraw(StrawBean straw) {
            this.straw = straw;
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
         * Holds four strings only. K_STAT is a String while the status fields elsewhere in this
         * file are ints, so compare it with equals rather than numerically.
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
         * BAOCAO_NUMBER, DAOCAO_DELETE and DAOCAO_STATU are ints defaulting to 0; the rest are
         * strings that stay null until set.
         */
        public static class StrawBean {

            private int BAOCAO_NUMBER;
            private String DAOCAO_ADDRESS;
            private String DAOCAO_BIAOTI;
            private int DAOCAO_DELETE;
            private String DAOCAO_ID;
            /**
             * Stored as text; this class never compares it with DAOCAO_TIME or with the current
             * time.
             */
            private String DAOCAO_JIEZHITIME;
            private String DAOCAO_KESHI;
            private String DAOCAO_KESHIID;
            private String DAOCAO_PHOTO;
            private int DAOCAO_STATU;
            private String DAOCAO_TEXT;
            private String DAOCAO_TIME;

            public String getDAOCAO_PHOTO() {
                return DAOCAO_PHOTO;
            }

            public void setDAOCAO_PHOTO(String DAOCAO_PHOTO) {
                this.DAOCAO_PHOTO = DAOCAO_PHOTO;
            }

            public String getDAOCAO_KESHI() {
                return DAOCAO_KESHI;
            }

            public void setDAOCAO_KESHI(String DAOCAO_KESHI) {
                this.DAOCAO_KESHI = DAOCAO_KESHI;
            }

            public int getBAOCAO_NUMBER() {
                return BAOCAO_NUMBER;
            }

            public void setBAOCAO_NUMBER(int BAOCAO_NUMBER) {
                this.BAOCAO_NUMBER = BAOCAO_NUMBER;
            }

            public int getDAOCAO_DELETE() {
                return DAOCAO_DELETE;
            }

            public void setDAOCAO_DELETE(int DAOCAO_DELETE) {
                this.DAOCAO_DELETE = DAOCAO_DELETE;
            }

            public int getDAOCAO_STATU() {
                return DAOCAO_STATU;
            }

            public void setDAOCAO_STATU(int DAOCAO_STATU) {
                this.DAOCAO_STATU = DAOCAO_STATU;
            }
            public String getDAOCAO_ADDRESS() {
                return DAOCAO_ADDRESS;
            }

            public void setDAOCAO_ADDRESS(String DAOCAO_ADDRESS) {
                this.DAOCAO_ADDRESS = DAOCAO_ADDRESS;
            }

            public String getDAOCAO_TEXT() {
                return DAOCAO_TEXT;
            }

            public void setDAOCAO_TEXT(String DAOCAO_TEXT) {
                this.DAOCAO_TEXT = DAOCAO_TEXT;
            }

            public String getDAOCAO_TIME() {
                return DAOCAO_TIME;
            }

            public void setDAOCAO_TIME(String DAOCAO_TIME) {
                this.DAOCAO_TIME = DAOCAO_TIME;
            }

            public String getDAOCAO_KESHIID() {
                return DAOCAO_KESHIID;
            }

            public void setDAOCAO_KESHIID(String DAOCAO_KESHIID) {
                this.DAOCAO_KESHIID = DAOCAO_KESHIID;
            }

            public String getDAOCAO_JIEZHITIME() {
                return DAOCAO_JIEZHITIME;
            }

            public void setDAOCAO_JIEZHITIME(String DAOCAO_JIEZHITIME) {
                this.DAOCAO_JIEZHITIME = DAOCAO_JIEZHITIME;
            }

            public String getDAOCAO_BIAOTI() {
                return DAOCAO_BIAOTI;
            }

            public void setDAOCAO_BIAOTI(String DAOCAO_BIAOTI) {
                this.DAOCAO_BIAOTI = DAOCAO_BIAOTI;
            }

            public String getDAOCAO_ID() {
                return DAOCAO_ID;
            }

            public void setDAOCAO_ID(String DAOCAO_ID) {
                this.DAOCAO_ID = DAOCAO_ID;
            }
        }

        /**
         * Shares most field names with Recommendation's TjUserBean but is an unrelated type, so
         * moving values between them means copying field by field.
         */
        public static class UserBean {

            private String KESHI_ID;
            private String TOKEN;
            private String USER_CELLPHONE;
            private int USER_DELETE;
            private String USER_ID;
            private String USER_NICKNAME;
            private String USER_PASSWORD;
            private String USER_TIME;
            private int USER_TYPE;
            private int USER_VERIFY;
            private String ZHUANJIA_KESHI;
            private String ZHUANJIA_NAME;
            private String ZHUANJIA_YIYUAN;
            private String USER_PHOTO;
            private String ZHUANJIA_SHANCHANG;
            private String ZHUANJIA_ZHIWEI;
            /**
             * Along with USER_PASSWORD, the only field here with no same-named field in
             * TjUserBean.
             */
            private String YISHENG_ZIGEZHENG;

            public String getYISHENG_ZIGEZHENG() {
                return YISHENG_ZIGEZHENG;
            }

            public void setYISHENG_ZIGEZHENG(String YISHENG_ZIGEZHENG) {
                this.YISHENG_ZIGEZHENG = YISHENG_ZIGEZHENG;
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

            /**
             * Returns 0 when never set; the int carries no enforced range.
             */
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

            /**
             * Returns null when never set; no caching or refresh logic exists in this class.
             */
            public String getTOKEN() {
                return TOKEN;
            }

            public void setTOKEN(String TOKEN) {
                this.TOKEN = TOKEN;
            }

            public String getZHUANJIA_YIYUAN() {
                return ZHUANJIA_YIYUAN;
            }

            /**
             * Overwrites the previous value outright, so passing null clears it.
             */
            public void setZHUANJIA_YIYUAN(String ZHUANJIA_YIYUAN) {
                this.ZHUANJIA_YIYUAN = ZHUANJIA_YIYUAN;
            }
        }




    }
}
