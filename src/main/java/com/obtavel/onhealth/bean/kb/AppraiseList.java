/*
 * Holds a response made of a code, a message and a list of DataBean records, each of which may
 * carry a nested USERBean. Every field in the three classes is private. Each getter returns
 * exactly one field, and each setter replaces exactly one field, with no checks, conversion or
 * side effects. Callers reach a record's user fields by calling getData(), iterating the list, and
 * then calling getUSER() on a record. No call order is enforced: until a setter runs, object
 * fields read as null and numeric fields read as 0 or 0.0.
 */
package com.obtavel.onhealth.bean.kb;

import java.util.List;

public class AppraiseList {

    /**
     * code and message are kept as plain strings; nothing in this class parses or compares them.
     */
    private String code;
    private String message;
    /**
     * Null until setData is called, so callers must handle both null and an empty list before
     * iterating.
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

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes to that list
     * are visible through getData, and the reverse.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One element of the data list. It is a static nested class, so instances can be created
     * without an enclosing AppraiseList.
     */
    public static class DataBean {

        /**
         * A primitive double, so an unset SCORE reads as 0.0 and cannot be told apart from a real
         * zero; DoctorDetails.DataBean holds its SCORE as a String instead.
         */
        private double SCORE;
        /**
         * Time values are held as opaque strings; this class neither parses nor orders them.
         */
        private String LAST_UPDATE_TIME;
        /**
         * Separate from USERBean.USER_ID; nothing here keeps the two values equal.
         */
        private String USER_ID;
        private String DOCTOREVALUATION_ID;
        private String CONTENT;
        private String CREATE_TIME;
        private String PJDX_ID;
        /**
         * Null until setUSER runs, so check the result of getUSER() before reading any USERBean
         * field through it.
         */
        private USERBean USER;

        public double getSCORE() {
            return SCORE;
        }

        public void setSCORE(double SCORE) {
            this.SCORE = SCORE;
        }

        public String getLAST_UPDATE_TIME() {
            return LAST_UPDATE_TIME;
        }

        public void setLAST_UPDATE_TIME(String LAST_UPDATE_TIME) {
            this.LAST_UPDATE_TIME = LAST_UPDATE_TIME;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public String getDOCTOREVALUATION_ID() {
            return DOCTOREVALUATION_ID;
        }

        public void setDOCTOREVALUATION_ID(String DOCTOREVALUATION_ID) {
            this.DOCTOREVALUATION_ID = DOCTOREVALUATION_ID;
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

        public String getPJDX_ID() {
            return PJDX_ID;
        }

        public void setPJDX_ID(String PJDX_ID) {
            this.PJDX_ID = PJDX_ID;
        }

        public USERBean getUSER() {
            return USER;
        }

        public void setUSER(USERBean USER) {
            this.USER = USER;
        }

        /**
         * The nested user record, reachable only through DataBean.getUSER. It repeats several
         * field names found in DoctorDetails.DataBean, but the two classes share no type and no
         * values pass between them.
         */
        public static class USERBean {

            /**
             * int fields such as USER_DELETE, USER_TYPE and USER_VERIFY default to 0 when never
             * set, so 0 is also what an absent value looks like.
             */
            private int USER_DELETE;
            private int JIFEN;
            private String USER_NICKNAME;
            private String USER_CELLPHONE;
            private String USER_ID;
            /**
             * orderBy is the only camel-case field here, and its accessors are getOrderBy and
             * setOrderBy instead of the upper-case pattern used elsewhere.
             */
            private int orderBy;
            private String ZHUANJIA_JIESHAO;
            private int ZHUANJIA_FANGWENLIANG;
            /**
             * A primitive double, so an unset balance reads as 0.0.
             */
            private double USER_BALANCE;
            private String USER_SFID;
            private String USER_PHOTO;
            private String USER_PASSWORD;
            private String USER_TIME;
            private int USER_TYPE;
            private int USER_VERIFY;
            /**
             * Stored and returned as given, with no transformation.
             */
            private String TOKEN;
            private int XUEFEN;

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

            public int getOrderBy() {
                return orderBy;
            }

            public void setOrderBy(int orderBy) {
                this.orderBy = orderBy;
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

            public double getUSER_BALANCE() {
                return USER_BALANCE;
            }

            public void setUSER_BALANCE(double USER_BALANCE) {
                this.USER_BALANCE = USER_BALANCE;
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
