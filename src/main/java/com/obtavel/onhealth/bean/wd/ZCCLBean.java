/*
 * Holds a code string, a message string and a list of DataBean entries, each with its own nested
 * UserBean, all as plain mutable fields read and written through getters and setters. No method
 * validates, copies or links values. The list and every object reference stay null until a caller
 * sets them, and every int stays zero. Each entry stores amounts, counts and IS_ values as ints
 * and identifiers as Strings, so any interpretation or arithmetic across them is left to the
 * caller.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

/**
 * Top-level holder, separate from YiZhenShenQing even though both have nested types named DataBean
 * and UserBean; the nested types are distinct and not interchangeable.
 */
public class ZCCLBean {

    private String code;
    private String message;
    /**
     * Null until setData runs. getData returns this same list object, so adding to or removing
     * from the returned list changes the bean's contents.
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
     * Static nested type for one list entry, usable without a ZCCLBean instance.
     */
    public static class DataBean {

        private String ZHONGCHOU_ID;
        private String USER_ID;
        private String USER_NAME;
        private String TITLE;
        private String CONTENT;
        private String CREATE_TIME;
        /**
         * The IS_ fields and STATUS are plain ints rather than booleans, so any int is accepted,
         * and each defaults to 0 when never set.
         */
        private int TYPE;
        /**
         * Stored as an int, so only whole numbers up to 2147483647 fit. No method relates it to
         * RAISED_AMOUNT, and a caller computing a ratio must cast to double first, because 250 /
         * 1000 in int arithmetic gives 0 while 250.0 / 1000 gives 0.25.
         */
        private int TARGET_AMOUNT;
        private int IS_STOP;
        private int IS_REVIEW;
        private int IS_CHONGFU;
        private int STATUS;
        private int CONFIRMED_COUNT;
        /**
         * An int like TARGET_AMOUNT, so the same whole-number limit and integer-division rule
         * apply.
         */
        private int RAISED_AMOUNT;
        private int DONATION_COUNT;
        private String EXPERT_EVALUATION;
        private String MANUAL_MARKING;
        private int IS_DELETE;
        /**
         * Null until setUser runs. Its USER_ID is not linked to this entry's own USER_ID field, so
         * a caller that needs them to match must set both.
         */
        private UserBean user;
        /**
         * REJECT_NUMBER, ZC_ID and EXPERT_ID are declared after the rest; ZC_ID and ZHONGCHOU_ID
         * are separate Strings that no code keeps in step.
         */
        private int REJECT_NUMBER;
        private String ZC_ID;
        private String EXPERT_ID;

        public int getREJECT_NUMBER() {
            return REJECT_NUMBER;
        }

        public void setREJECT_NUMBER(int REJECT_NUMBER) {
            this.REJECT_NUMBER = REJECT_NUMBER;
        }

        public String getZC_ID() {
            return ZC_ID;
        }

        public void setZC_ID(String ZC_ID) {
            this.ZC_ID = ZC_ID;
        }

        public String getEXPERT_ID() {
            return EXPERT_ID;
        }

        public void setEXPERT_ID(String EXPERT_ID) {
            this.EXPERT_ID = EXPERT_ID;
        }

        public int getRAISED_AMOUNT() {
            return RAISED_AMOUNT;
        }

        public void setRAISED_AMOUNT(int RAISED_AMOUNT) {
            this.RAISED_AMOUNT = RAISED_AMOUNT;
        }

        public String getZHONGCHOU_ID() {
            return ZHONGCHOU_ID;
        }

        public void setZHONGCHOU_ID(String ZHONGCHOU_ID) {
            this.ZHONGCHOU_ID = ZHONGCHOU_ID;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public String getUSER_NAME() {
            return USER_NAME;
        }

        public void setUSER_NAME(String USER_NAME) {
            this.USER_NAME = USER_NAME;
        }

        public int getTARGET_AMOUNT() {
            return TARGET_AMOUNT;
        }

        public void setTARGET_AMOUNT(int TARGET_AMOUNT) {
            this.TARGET_AMOUNT = TARGET_AMOUNT;
        }

        public String getEXPERT_EVALUATION() {
            return EXPERT_EVALUATION;
        }

        public void setEXPERT_EVALUATION(String EXPERT_EVALUATION) {
            this.EXPERT_EVALUATION = EXPERT_EVALUATION;
        }

        /**
         * Returns the stored int unchanged; nothing in this class filters entries by it.
         */
        public int getIS_DELETE() {
            return IS_DELETE;
        }

        public void setIS_DELETE(int IS_DELETE) {
            this.IS_DELETE = IS_DELETE;
        }

        public int getIS_CHONGFU() {
            return IS_CHONGFU;
        }

        public void setIS_CHONGFU(int IS_CHONGFU) {
            this.IS_CHONGFU = IS_CHONGFU;
        }

        public int getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
        }

        public int getCONFIRMED_COUNT() {
            return CONFIRMED_COUNT;
        }

        public void setCONFIRMED_COUNT(int CONFIRMED_COUNT) {
            this.CONFIRMED_COUNT = CONFIRMED_COUNT;
        }

        public int getDONATION_COUNT() {
            return DONATION_COUNT;
        }

        public void setDONATION_COUNT(int DONATION_COUNT) {
            this.DONATION_COUNT = DONATION_COUNT;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public int getIS_REVIEW() {
            return IS_REVIEW;
        }

        public void setIS_REVIEW(int IS_REVIEW) {
            this.IS_REVIEW = IS_REVIEW;
        }

        public String getCONTENT() {
            return CONTENT;
        }

        public void setCONTENT(String CONTENT) {
            this.CONTENT = CONTENT;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public int getTYPE() {
            return TYPE;
        }

        public void setTYPE(int TYPE) {
            this.TYPE = TYPE;
        }

        public int getIS_STOP() {
            return IS_STOP;
        }

        public void setIS_STOP(int IS_STOP) {
            this.IS_STOP = IS_STOP;
        }

        public String getMANUAL_MARKING() {
            return MANUAL_MARKING;
        }

        public void setMANUAL_MARKING(String MANUAL_MARKING) {
            this.MANUAL_MARKING = MANUAL_MARKING;
        }

        /**
         * Returns the stored reference itself, so edits made through it affect this entry.
         */
        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Static nested type with its own field set, different from
         * YiZhenShenQing.DataBean.UserBean, so values must be copied field by field between the
         * two.
         */
        public static class UserBean {

            private String USER_ID;
            private String USER_NICKNAME;
            private String USER_SFID;
            private String USER_PASSWORD;
            private String USER_TIME;
            private String USER_CELLPHONE;
            private String USER_PHOTO;
            /**
             * Both verify fields are ints that default to 0 and are independent of each other.
             */
            private int USER_VERIFY;
            private int DOC_ISVERIFY;
            /**
             * The only lower-case field name here; its accessors are getOrderBy and setOrderBy
             * rather than following the upper-case pattern of the rest.
             */
            private int orderBy;
            private String TOKEN;
            private int USER_DELETE;
            private String TOKEN_WAP;

            public int getUSER_DELETE() {
                return USER_DELETE;
            }

            public void setUSER_DELETE(int USER_DELETE) {
                this.USER_DELETE = USER_DELETE;
            }

            public int getDOC_ISVERIFY() {
                return DOC_ISVERIFY;
            }

            public void setDOC_ISVERIFY(int DOC_ISVERIFY) {
                this.DOC_ISVERIFY = DOC_ISVERIFY;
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

            /**
             * Returns the int as stored, 0 when never set.
             */
            public int getOrderBy() {
                return orderBy;
            }

            public void setOrderBy(int orderBy) {
                this.orderBy = orderBy;
            }

            public String getUSER_SFID() {
                return USER_SFID;
            }

            public void setUSER_SFID(String USER_SFID) {
                this.USER_SFID = USER_SFID;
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
    }
}
