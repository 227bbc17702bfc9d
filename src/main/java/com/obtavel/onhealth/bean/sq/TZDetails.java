/*
 * Holds one response made of a status code, a message, one extra string and a single nested
 * record, and that record in turn holds one user record. Values go in only through setters and
 * come out through getters. There is no validation, conversion or derived state, and each getter
 * returns exactly the reference or primitive last stored. No call order is needed. Any field never
 * set reads as null, or as 0 for int fields.
 */
package com.obtavel.onhealth.bean.sq;

/**
 * This is the top level of a three-level nesting: this object owns one DataBean and that DataBean
 * owns one UserBean. A full read is getData().getUser(), and it needs a null check at each step
 * because either level may never have been set.
 */
public class TZDetails {

    /**
     * code and message are plain Strings, and nothing here compares or parses the code, so callers
     * decide which value counts as success.
     */
    private String code;
    private DataBean data;
    private String message;
    /**
     * Kept beside data rather than inside it. Its getter and setter repeat the field name
     * unchanged, including case and underscore.
     */
    private String LICK_STRUTS;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the same DataBean that was stored, not a copy, so changes made through the returned
     * object are seen by every holder of this TZDetails.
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

    public String getLICK_STRUTS() {
        return LICK_STRUTS;
    }

    public void setLICK_STRUTS(String LICK_STRUTS) {
        this.LICK_STRUTS = LICK_STRUTS;
    }

    /**
     * Static nested class, so it can be built without an outer TZDetails instance and then handed
     * to setData.
     */
    public static class DataBean {

        /**
         * Time values are kept as Strings, so this class checks or parses no format.
         */
        private String CREATE_TIME;
        private String CREATE_USERID;
        /**
         * The int counters default to 0 when never set, so a missing value and a real zero read
         * the same, while the String fields default to null instead.
         */
        private int LIKE_COUNT;
        /**
         * POST_PHOTOS is one String kept whole, and nothing in this class splits it into parts.
         */
        private String POST_PHOTOS;
        private int POST_STATE;
        private String POST_TITLE;
        private String shareUrl;
        private String TRIBUNE_ID;
        private String TRIBUNE_TITLE;
        /**
         * followState is a String while the user record's IS_GUANZHU is an int. The two are stored
         * independently and are never compared or synced here.
         */
        private String followState;
        private UserBean user;
        private int VIEW_COUNT;
        /**
         * CONTENT and POST_CONTENT are separate fields. Setting one leaves the other unchanged,
         * and nothing here copies between them.
         */
        private String CONTENT;
        private String POST_ID;
        private String TAGS;
        private String POST_CONTENT;
        private int REMARK_COUNT;
        private int REPORT_COUNT;

        public String getCONTENT() {
            return CONTENT;
        }

        public void setCONTENT(String CONTENT) {
            this.CONTENT = CONTENT;
        }

        public String getPOST_ID() {
            return POST_ID;
        }

        public void setPOST_ID(String POST_ID) {
            this.POST_ID = POST_ID;
        }

        public int getPOST_STATE() {
            return POST_STATE;
        }

        public void setPOST_STATE(int POST_STATE) {
            this.POST_STATE = POST_STATE;
        }

        public String getFollowState() {
            return followState;
        }

        public void setFollowState(String followState) {
            this.followState = followState;
        }

        public String getTRIBUNE_TITLE() {
            return TRIBUNE_TITLE;
        }

        public void setTRIBUNE_TITLE(String TRIBUNE_TITLE) {
            this.TRIBUNE_TITLE = TRIBUNE_TITLE;
        }

        public String getPOST_PHOTOS() {
            return POST_PHOTOS;
        }

        public void setPOST_PHOTOS(String POST_PHOTOS) {
            this.POST_PHOTOS = POST_PHOTOS;
        }

        public String getPOST_TITLE() {
            return POST_TITLE;
        }

        public void setPOST_TITLE(String POST_TITLE) {
            this.POST_TITLE = POST_TITLE;
        }

        public int getVIEW_COUNT() {
            return VIEW_COUNT;
        }

        public void setVIEW_COUNT(int VIEW_COUNT) {
            this.VIEW_COUNT = VIEW_COUNT;
        }

        public String getCREATE_USERID() {
            return CREATE_USERID;
        }

        public void setCREATE_USERID(String CREATE_USERID) {
            this.CREATE_USERID = CREATE_USERID;
        }

        public String getTRIBUNE_ID() {
            return TRIBUNE_ID;
        }

        public void setTRIBUNE_ID(String TRIBUNE_ID) {
            this.TRIBUNE_ID = TRIBUNE_ID;
        }

        public int getLIKE_COUNT() {
            return LIKE_COUNT;
        }

        public void setLIKE_COUNT(int LIKE_COUNT) {
            this.LIKE_COUNT = LIKE_COUNT;
        }

        public String getPOST_CONTENT() {
            return POST_CONTENT;
        }

        public void setPOST_CONTENT(String POST_CONTENT) {
            this.POST_CONTENT = POST_CONTENT;
        }

        public int getREMARK_COUNT() {
            return REMARK_COUNT;
        }

        public void setREMARK_COUNT(int REMARK_COUNT) {
            this.REMARK_COUNT = REMARK_COUNT;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        /**
         * Returns the nested user reference itself. A null result means setUser was never called
         * or was given null.
         */
        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public int getREPORT_COUNT() {
            return REPORT_COUNT;
        }

        public void setREPORT_COUNT(int REPORT_COUNT) {
            this.REPORT_COUNT = REPORT_COUNT;
        }

        public String getTAGS() {
            return TAGS;
        }

        public void setTAGS(String TAGS) {
            this.TAGS = TAGS;
        }

        /**
         * Static class nested in DataBean, holding the user attached to one record. It is reached
         * through DataBean.getUser and keeps no link back to the DataBean that holds it.
         */
        public static class UserBean {

            /**
             * Int fields read 0 until set and String fields read null. Declarations and accessors
             * are mixed in this body, and where a field sits has no effect on its default or on
             * how its accessors behave.
             */
            private int XUEFEN;
            private int DOC_ISVERIFY;
            private int USER_DELETE;
            private String USER_TIME;
            /**
             * USER_PASSWORD and TOKEN are stored and returned exactly as given, with no
             * transformation in this class.
             */
            private String USER_PASSWORD;
            private String USER_NICKNAME;
            private String USER_CELLPHONE;
            private String USER_ID;
            private int orderBy;
            private int USER_VERIFY;
            private String TOKEN;
            private int JIFEN;
            private int USER_TYPE;
            private int IS_GUANZHU;

            public int getIS_GUANZHU() {
                return IS_GUANZHU;
            }

            public void setIS_GUANZHU(int IS_GUANZHU) {
                this.IS_GUANZHU = IS_GUANZHU;
            }

            /**
             * 验证材料
             */
            private String YISHENG_ZIGEZHENG;
            /**
             * These fields are declared after accessor methods but are ordinary instance fields,
             * initialised to null like the ones above.
             */
            private String ZHUANJIA_NAME;
            private String KESHI_ID;
            private String USER_SEX;
            private String ZHUANJIA_SHANCHANG;
            private String USER_SFID;
            private String USER_PHOTO;
            private String ZHUANJIA_JIESHAO;
            private String ZHUANJIA_ZHIWEI;
            /**
             * 科室
             */
            private String ZHUANJIA_KESHI;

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

            public String getUSER_SEX() {
                return USER_SEX;
            }

            public void setUSER_SEX(String USER_SEX) {
                this.USER_SEX = USER_SEX;
            }

            /**
             * Declared between accessors but still a normal instance field. Its getter and setter
             * sit near the end of the class.
             */
            private String ZHUANJIA_YIYUAN;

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

            public void setJIFEN(int JIFEN) {
                this.JIFEN = JIFEN;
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

            /**
             * orderBy is the only camel-case field in this class. Its accessors follow the usual
             * pattern of raising the first letter, unlike the upper-case fields, whose accessor
             * names repeat the field name as is.
             */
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
             * Returns the stored String reference unchanged, with no expiry or format check.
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

            public void setZHUANJIA_YIYUAN(String ZHUANJIA_YIYUAN) {
                this.ZHUANJIA_YIYUAN = ZHUANJIA_YIYUAN;
            }

            /**
             * Like every accessor pair here, these only read or write their single field and have
             * no side effects.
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
