/*
 * Holds one response whose DataBean carries a user's profile fields together with a list of
 * WALLETLISTBean entries, each entry pairing a double amount with a date string, an IS_INCOME
 * flag, an id and a TYPE string. The beans only hold state: getters return fields and setters
 * overwrite them, with no validation and no derived values. Field declarations are scattered
 * between the accessor pairs, which Java permits because a field's position does not affect the
 * methods that use it. Strings, the list and the nested data start null and numbers start at zero.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

/**
 * Outer envelope with code and message but, unlike MyTJRBean, no type field. getData stays null
 * until setData runs.
 */
public class MyWalletBean {

    private String code;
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
     * Static nested, so it can be created without an enclosing MyWalletBean. It has the implicit
     * no-argument constructor and no logic.
     */
    public static class DataBean {

        private String USER_ID;
        private int IS_BINGLI_TJ;
        private int USER_VERIFY;
        private String USER_NICKNAME;
        private String USER_PHOTO;
        private double MONEY;
        private int JIFEN;
        private int Is_Salesman;
        private String DOCTOR_ID;
        private int USER_DELETE;
        private int USER_TYPE;
        private int IS_INVITATION;
        private int DOC_ISVERIFY;
        private String TOKEN;
        private String USER_TIME;
        private int VOLUNTEER_STATUS;
        /**
         * Holds whatever list reference setWALLETLIST received, and getWALLETLIST returns that
         * same list. Adding to the returned list therefore changes this bean, and the field is
         * null, not an empty list, when never set.
         */
        private List<WALLETLISTBean> WALLETLIST;

        public String getKESHI_ID() {
            return KESHI_ID;
        }

        public void setKESHI_ID(String KESHI_ID) {
            this.KESHI_ID = KESHI_ID;
        }

        public double getMONEY() {
            return MONEY;
        }

        public void setMONEY(double MONEY) {
            this.MONEY = MONEY;
        }

        /**
         * Declared after its accessors. Java resolves field names across the whole class body, so
         * this placement changes nothing.
         */
        private String KESHI_ID;

        public int getFollowCount() {
            return followCount;
        }

        public void setFollowCount(int followCount) {
            this.followCount = followCount;
        }

        /**
         * followCount and fansCount use lower camel case, unlike the upper-case fields, so their
         * property names are followCount and fansCount. Both read 0 when absent.
         */
        private int followCount;

        public String getZHUANJIA_SHANCHANG() {
            return ZHUANJIA_SHANCHANG;
        }

        public void setZHUANJIA_SHANCHANG(String ZHUANJIA_SHANCHANG) {
            this.ZHUANJIA_SHANCHANG = ZHUANJIA_SHANCHANG;
        }

        public int getDOC_ISVERIFY() {
            return DOC_ISVERIFY;
        }

        public void setDOC_ISVERIFY(int DOC_ISVERIFY) {
            this.DOC_ISVERIFY = DOC_ISVERIFY;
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

        private String ZHUANJIA_SHANCHANG;
        private String ZHUANJIA_ZHIWEI;
        private String USER_CELLPHONE;

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public int getOrderBy() {
            return orderBy;
        }

        public void setOrderBy(int orderBy) {
            this.orderBy = orderBy;
        }

        /**
         * Declared after getOrderBy and setOrderBy, which compile against it regardless of order.
         */
        private int orderBy;

        public int getFansCount() {
            return fansCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        private int fansCount;
        public int getVOLUNTEER_STATUS() {
            return VOLUNTEER_STATUS;
        }

        public void setVOLUNTEER_STATUS(int VOLUNTEER_STATUS) {
            this.VOLUNTEER_STATUS = VOLUNTEER_STATUS;
        }

        public String getUSER_PASSWORD() {
            return USER_PASSWORD;
        }

        public void setUSER_PASSWORD(String USER_PASSWORD) {
            this.USER_PASSWORD = USER_PASSWORD;
        }

        /**
         * USER_PASSWORD, YISHENG_ZIGEZHENG, followCount and fansCount have no counterpart in
         * MyTJRBean.UserBean, while USER_BALANCE, XUEFEN, USER_SFID, WX_UNIONID and the ZHUANJIA_
         * place fields exist there but not here. The two types do not match field for field.
         */
        private String USER_PASSWORD;
        public String getUSER_TIME() {
            return USER_TIME;
        }

        public void setUSER_TIME(String USER_TIME) {
            this.USER_TIME = USER_TIME;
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

        public String getTOKEN() {
            return TOKEN;
        }

        public void setTOKEN(String TOKEN) {
            this.TOKEN = TOKEN;
        }


        /**
         * Sits between accessor groups, separated by an extra blank line, and is used only by
         * getZHUANJIA_KESHI and setZHUANJIA_KESHI.
         */
        private String ZHUANJIA_KESHI;

        public String getZHUANJIA_YIYUAN() {
            return ZHUANJIA_YIYUAN;
        }

        public void setZHUANJIA_YIYUAN(String ZHUANJIA_YIYUAN) {
            this.ZHUANJIA_YIYUAN = ZHUANJIA_YIYUAN;
        }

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

        private String ZHUANJIA_YIYUAN;
        private String YISHENG_ZIGEZHENG;
        private String ZHUANJIA_NAME;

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

        public int getIS_BINGLI_TJ() {
            return IS_BINGLI_TJ;
        }

        public void setIS_BINGLI_TJ(int IS_BINGLI_TJ) {
            this.IS_BINGLI_TJ = IS_BINGLI_TJ;
        }

        public int getIs_Salesman() {
            return Is_Salesman;
        }

        public void setIs_Salesman(int Is_Salesman) {
            this.Is_Salesman = Is_Salesman;
        }

        public String getZHUANJIA_JIESHAO() {
            return ZHUANJIA_JIESHAO;
        }

        public void setZHUANJIA_JIESHAO(String ZHUANJIA_JIESHAO) {
            this.ZHUANJIA_JIESHAO = ZHUANJIA_JIESHAO;
        }

        private String ZHUANJIA_JIESHAO;

        public int getIS_INVITATION() {
            return IS_INVITATION;
        }

        public void setIS_INVITATION(int IS_INVITATION) {
            this.IS_INVITATION = IS_INVITATION;
        }

        public String getUSER_PHOTO() {
            return USER_PHOTO;
        }

        public void setUSER_PHOTO(String USER_PHOTO) {
            this.USER_PHOTO = USER_PHOTO;
        }

        public int getUSER_TYPE() {
            return USER_TYPE;
        }

        public void setUSER_TYPE(int USER_TYPE) {
            this.USER_TYPE = USER_TYPE;
        }

        public String getDOCTOR_ID() {
            return DOCTOR_ID;
        }

        public void setDOCTOR_ID(String DOCTOR_ID) {
            this.DOCTOR_ID = DOCTOR_ID;
        }

        /**
         * Returns the live list, which may be null. A loop over it needs a null check first.
         */
        public List<WALLETLISTBean> getWALLETLIST() {
            return WALLETLIST;
        }

        public void setWALLETLIST(List<WALLETLISTBean> WALLETLIST) {
            this.WALLETLIST = WALLETLIST;
        }

        /**
         * One wallet entry. MONEY and IS_INCOME are independent fields, and the bean does not
         * derive one from the other, so a negative MONEY with IS_INCOME set to 1 is stored exactly
         * as given.
         */
        public static class WALLETLISTBean {

            private String USER_ID;
            private double MONEY;
            /**
             * Upper-case CREATE_DATE here, where MyTJRBean.DataBean has lower-case create_date.
             * Both are unparsed Strings.
             */
            private String CREATE_DATE;
            private int IS_INCOME;
            private String MYWALLET_ID;
            /**
             * TYPE is a String here, while MyTJRBean's type is an int, so TYPE values are compared
             * with equals.
             */
            private String TYPE;

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public double getMONEY() {
                return MONEY;
            }

            public void setMONEY(double MONEY) {
                this.MONEY = MONEY;
            }

            public String getUSER_ID() {
                return USER_ID;
            }

            public void setUSER_ID(String USER_ID) {
                this.USER_ID = USER_ID;
            }

            /**
             * MYWALLET_ID is a String. Two entries with equal ids are still separate objects in
             * the list, because nothing here removes duplicates.
             */
            public String getMYWALLET_ID() {
                return MYWALLET_ID;
            }

            public void setMYWALLET_ID(String MYWALLET_ID) {
                this.MYWALLET_ID = MYWALLET_ID;
            }

            public String getTYPE() {
                return TYPE;
            }

            public void setTYPE(String TYPE) {
                this.TYPE = TYPE;
            }

            public int getIS_INCOME() {
                return IS_INCOME;
            }

            /**
             * Stores any int, not just 0 or 1. A value such as 2 is kept unchanged, and the setter
             * does no checking.
             */
            public void setIS_INCOME(int IS_INCOME) {
                this.IS_INCOME = IS_INCOME;
            }
        }
    }
}
