/*
 * Holds a result envelope of a code, a message and a list of DataBean records, where each record
 * describes one post. A post carries its id, title, content, photos, state, its view, like, remark
 * and report counts, and its author id and tribune id. It also holds a nested TribuneBean for the
 * tribune and a nested UserBean for the author. All members are private fields reached through
 * public getters and setters that store and return values unchanged, with no checks and no
 * required call order. The nested beans are static, so each can be created on its own without an
 * enclosing DataBean.
 */
package com.obtavel.onhealth.bean.sq;

import java.util.List;

public class QZRM {

    private String code;
    private String message;
    /**
     * The setter keeps the caller's list reference and the getter returns that same reference, so
     * edits to the list through either side are shared; it is null until setData runs.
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
     * A post carries both TRIBUNE_ID and a tribune object, and both CREATE_USERID and a user
     * object. Nothing here keeps these ids equal to tribune.getTRIBUNE_ID() or user.getUSER_ID(),
     * so code that changes one side must set the other itself if it relies on them matching.
     */
    public static class DataBean {

        private String POST_ID;
        /**
         * POST_STATE, REMARK_COUNT, LIKE_COUNT, REPORT_COUNT and VIEW_COUNT are primitive ints, so
         * any that were never set read as 0 rather than null, and an absent count looks the same
         * as a zero count.
         */
        private int POST_STATE;
        /**
         * Photos are held in a single String; the class does no splitting or parsing, so any
         * structure inside it is left to the callers.
         */
        private String POST_PHOTOS;
        private String POST_TITLE;
        private String CREATE_USERID;
        private int REMARK_COUNT;
        /**
         * LICK_STRUTS is a String kept apart from the int LIKE_COUNT; no setter here derives one
         * from the other, so each must be set on its own.
         */
        private String LICK_STRUTS;
        private int LIKE_COUNT;
        private String CREATE_TIME;
        private String POST_CONTENT;
        /**
         * tribune and user stay null until their setters run, so callers must check getTribune()
         * and getUser() before reading nested fields, or a NullPointerException follows.
         */
        private TribuneBean tribune;
        private UserBean user;
        private String TRIBUNE_ID;
        private int REPORT_COUNT;
        private int VIEW_COUNT;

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

        /**
         * Returns the stored nested object itself, so calling setters on the returned TribuneBean
         * changes the tribune held by this post.
         */
        public TribuneBean getTribune() {
            return tribune;
        }

        public void setTribune(TribuneBean tribune) {
            this.tribune = tribune;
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

        public String getLICK_STRUTS() {
            return LICK_STRUTS;
        }

        public void setLICK_STRUTS(String LICK_STRUTS) {
            this.LICK_STRUTS = LICK_STRUTS;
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

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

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

        /**
         * Groups the author's id, nickname, phone, photo, sex, type, verify and delete flags, and
         * two int scores JIFEN and XUEFEN. It also holds a free-text ZHUANJIA_JIESHAO, a password
         * string, two token strings and a time string, all stored and returned exactly as set.
         */
        public static class UserBean {

            private String ZHUANJIA_JIESHAO;
            private int JIFEN;
            private String USER_PHOTO;
            private String USER_NICKNAME;
            private String USER_PASSWORD;
            private String USER_TIME;
            private String TOKEN;
            private String USER_CELLPHONE;
            private String USER_ID;
            private int USER_TYPE;
            private int USER_VERIFY;
            private String TOKEN_WAP;
            private int XUEFEN;
            /**
             * USER_SEX is a String, while USER_TYPE, USER_VERIFY and USER_DELETE are ints that
             * read 0 when never set.
             */
            private String USER_SEX;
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

            public int getXUEFEN() {
                return XUEFEN;
            }

            public void setXUEFEN(int XUEFEN) {
                this.XUEFEN = XUEFEN;
            }
        }

        /**
         * Has the same fields as QBQZ.DataBean except STATE, but it is a separate class. A
         * QBQZ.DataBean cannot be passed where a TribuneBean is expected, and a field added to or
         * changed in one class does not carry over to the other.
         */
        public static class TribuneBean {

            private String CREATE_TIME;
            private String CREATE_USERID;
            /**
             * FANS_COUNT, TRIBUNE_STATE and POST_COUNT default to 0 when never set, as with the
             * int counts on the post.
             */
            private int FANS_COUNT;
            private String TRIBUNE_ID;
            private String LAST_UPDATE_TIME;
            private String TRIBUNE_AVATAR_URL;
            private String TRIBUNE_INTRODUCE;
            private int TRIBUNE_STATE;
            private String TRIBUNE_TITLE;
            private String LAST_OPERATE_USERID;
            /**
             * POST_COUNT is a stored value set through its setter; nothing here computes it from
             * any list of post records.
             */
            private int POST_COUNT;

            public int getPOST_COUNT() {
                return POST_COUNT;
            }

            public void setPOST_COUNT(int POST_COUNT) {
                this.POST_COUNT = POST_COUNT;
            }

            public String getLAST_OPERATE_USERID() {
                return LAST_OPERATE_USERID;
            }

            public void setLAST_OPERATE_USERID(String LAST_OPERATE_USERID) {
                this.LAST_OPERATE_USERID = LAST_OPERATE_USERID;
            }

            public String getTRIBUNE_TITLE() {
                return TRIBUNE_TITLE;
            }

            public void setTRIBUNE_TITLE(String TRIBUNE_TITLE) {
                this.TRIBUNE_TITLE = TRIBUNE_TITLE;
            }

            public int getTRIBUNE_STATE() {
                return TRIBUNE_STATE;
            }

            public void setTRIBUNE_STATE(int TRIBUNE_STATE) {
                this.TRIBUNE_STATE = TRIBUNE_STATE;
            }

            public String getTRIBUNE_AVATAR_URL() {
                return TRIBUNE_AVATAR_URL;
            }

            public void setTRIBUNE_AVATAR_URL(String TRIBUNE_AVATAR_URL) {
                this.TRIBUNE_AVATAR_URL = TRIBUNE_AVATAR_URL;
            }

            public String getLAST_UPDATE_TIME() {
                return LAST_UPDATE_TIME;
            }

            public void setLAST_UPDATE_TIME(String LAST_UPDATE_TIME) {
                this.LAST_UPDATE_TIME = LAST_UPDATE_TIME;
            }

            public String getCREATE_USERID() {
                return CREATE_USERID;
            }

            public void setCREATE_USERID(String CREATE_USERID) {
                this.CREATE_USERID = CREATE_USERID;
            }

            public int getFANS_COUNT() {
                return FANS_COUNT;
            }

            public void setFANS_COUNT(int FANS_COUNT) {
                this.FANS_COUNT = FANS_COUNT;
            }

            public String getTRIBUNE_ID() {
                return TRIBUNE_ID;
            }

            public void setTRIBUNE_ID(String TRIBUNE_ID) {
                this.TRIBUNE_ID = TRIBUNE_ID;
            }

            public String getTRIBUNE_INTRODUCE() {
                return TRIBUNE_INTRODUCE;
            }

            public void setTRIBUNE_INTRODUCE(String TRIBUNE_INTRODUCE) {
                this.TRIBUNE_INTRODUCE = TRIBUNE_INTRODUCE;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }
        }
    }
}
