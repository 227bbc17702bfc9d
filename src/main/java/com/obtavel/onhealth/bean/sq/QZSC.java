/*
 * Holds a response made of a String code, a String message and a list of entries. Each entry joins
 * one post, one tribune and one user with its own SHOUCANG_ fields. Every class here is a plain
 * mutable holder: fields are only read and written through matching getters and setters, with no
 * validation, no defaults beyond the language's and no cross-checks between fields. String and
 * object fields stay null until set and int fields stay 0, so a missing value and a real zero look
 * the same. The nested classes are static, so each can be built and filled without an outer
 * instance.
 */
package com.obtavel.onhealth.bean.sq;

import java.util.List;

/**
 * 收藏列表数据
 */
public class QZSC {

    /**
     * Kept as a String, so any test against a status value must use equals rather than ==, and it
     * stays null until setCode runs.
     */
    private String code;
    private String message;
    /**
     * Null until setData is called; callers reading getData must handle both null and an empty
     * list.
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
     * Stores the caller's list itself without copying, so later changes to that list show through
     * getData, and passing null clears the data.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }
    /**
     * One entry of the list; post, tribune and user are separate objects that stay null unless
     * their setters are called, so readers must check each one before use.
     */
    public static class DataBean {

        private String SHOUCANG_ID;
        /**
         * Replacing the post with setPost does not touch SHOUCANG_POSTID; the two are set
         * independently.
         */
        private PostBean post;
        /**
         * TribuneBean has exactly the same fields as QZSY.DataBean but is a distinct class, so
         * values must be copied field by field to move between them.
         */
        private TribuneBean tribune;
        private String SHOUCANG_TIME;
        /**
         * Plain Strings; nothing here checks that SHOUCANG_POSTID matches the post's POST_ID or
         * that SHOUCANG_USERID matches the user's USER_ID.
         */
        private String SHOUCANG_POSTID;
        private String SHOUCANG_USERID;
        /**
         * An int, so an unset type reads as 0 and cannot be told apart from a real 0.
         */
        private int SHOUCANG_TYPE;
        private UserBean user;

        public String getSHOUCANG_ID() {
            return SHOUCANG_ID;
        }

        public void setSHOUCANG_ID(String SHOUCANG_ID) {
            this.SHOUCANG_ID = SHOUCANG_ID;
        }

        public PostBean getPost() {
            return post;
        }

        public void setPost(PostBean post) {
            this.post = post;
        }

        public TribuneBean getTribune() {
            return tribune;
        }

        public void setTribune(TribuneBean tribune) {
            this.tribune = tribune;
        }

        public String getSHOUCANG_TIME() {
            return SHOUCANG_TIME;
        }

        public void setSHOUCANG_TIME(String SHOUCANG_TIME) {
            this.SHOUCANG_TIME = SHOUCANG_TIME;
        }

        public String getSHOUCANG_POSTID() {
            return SHOUCANG_POSTID;
        }

        public void setSHOUCANG_POSTID(String SHOUCANG_POSTID) {
            this.SHOUCANG_POSTID = SHOUCANG_POSTID;
        }

        public String getSHOUCANG_USERID() {
            return SHOUCANG_USERID;
        }

        public void setSHOUCANG_USERID(String SHOUCANG_USERID) {
            this.SHOUCANG_USERID = SHOUCANG_USERID;
        }

        public int getSHOUCANG_TYPE() {
            return SHOUCANG_TYPE;
        }

        public void setSHOUCANG_TYPE(int SHOUCANG_TYPE) {
            this.SHOUCANG_TYPE = SHOUCANG_TYPE;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Nested post object; every count is an int that starts at 0, and text and time fields are
         * raw Strings with no parsing or formatting done here.
         */
        public static class PostBean {

            private String POST_ID;
            private int POST_STATE;
            /**
             * Held as a single String; this class does no splitting or checking of its contents.
             */
            private String POST_PHOTOS;
            private String POST_TITLE;
            /**
             * Counts are int, so each tops out at 2147483647 and wraps to a negative number if a
             * caller increments past that.
             */
            private int VIEW_COUNT;
            private String CREATE_USERID;
            /**
             * This TRIBUNE_ID is independent of the sibling tribune object's TRIBUNE_ID; no code
             * here keeps the two equal.
             */
            private String TRIBUNE_ID;
            private String LICK_STRUTS;
            private int LIKE_COUNT;
            private String POST_CONTENT;
            private int REMARK_COUNT;
            /**
             * Stored as the raw String given; no date parsing, time zone handling or format check
             * happens in this class.
             */
            private String CREATE_TIME;
            /**
             * Like the other counts, REPORT_COUNT stays 0 when never set.
             */
            private int REPORT_COUNT;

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

            public int getREPORT_COUNT() {
                return REPORT_COUNT;
            }

            public void setREPORT_COUNT(int REPORT_COUNT) {
                this.REPORT_COUNT = REPORT_COUNT;
            }
        }

        /**
         * Nested tribune object with the same field set as QZSY.DataBean; a field added to one
         * must be added to the other by hand if both are to carry it.
         */
        public static class TribuneBean {

            private String CREATE_TIME;
            private String CREATE_USERID;
            /**
             * FANS_COUNT and POST_COUNT are ints that start at 0; nothing here keeps POST_COUNT in
             * line with any list of posts.
             */
            private int FANS_COUNT;
            private String LAST_OPERATE_USERID;
            private String LAST_UPDATE_TIME;
            private int POST_COUNT;
            private String TRIBUNE_AVATAR_URL;
            private String TRIBUNE_ID;
            private String TRIBUNE_INTRODUCE;
            /**
             * TRIBUNE_STATE is an int whose values are not checked or limited here.
             */
            private int TRIBUNE_STATE;
            private String TRIBUNE_TITLE;

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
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

            public String getLAST_OPERATE_USERID() {
                return LAST_OPERATE_USERID;
            }

            public void setLAST_OPERATE_USERID(String LAST_OPERATE_USERID) {
                this.LAST_OPERATE_USERID = LAST_OPERATE_USERID;
            }

            public String getLAST_UPDATE_TIME() {
                return LAST_UPDATE_TIME;
            }

            public void setLAST_UPDATE_TIME(String LAST_UPDATE_TIME) {
                this.LAST_UPDATE_TIME = LAST_UPDATE_TIME;
            }

            public int getPOST_COUNT() {
                return POST_COUNT;
            }

            public void setPOST_COUNT(int POST_COUNT) {
                this.POST_COUNT = POST_COUNT;
            }

            public String getTRIBUNE_AVATAR_URL() {
                return TRIBUNE_AVATAR_URL;
            }

            public void setTRIBUNE_AVATAR_URL(String TRIBUNE_AVATAR_URL) {
                this.TRIBUNE_AVATAR_URL = TRIBUNE_AVATAR_URL;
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

            public int getTRIBUNE_STATE() {
                return TRIBUNE_STATE;
            }

            public void setTRIBUNE_STATE(int TRIBUNE_STATE) {
                this.TRIBUNE_STATE = TRIBUNE_STATE;
            }

            public String getTRIBUNE_TITLE() {
                return TRIBUNE_TITLE;
            }

            public void setTRIBUNE_TITLE(String TRIBUNE_TITLE) {
                this.TRIBUNE_TITLE = TRIBUNE_TITLE;
            }
        }

        /**
         * Nested user object; String fields stay null and the int fields USER_DELETE, JIFEN,
         * USER_TYPE, USER_VERIFY and XUEFEN stay 0 until set.
         */
        public static class UserBean {
            /**
             * USER_SEX is a String, unlike the int fields below, so comparisons on it need equals.
             */
            private String USER_SEX;
            private int JIFEN;
            private int USER_DELETE;
            private String USER_NICKNAME;
            private String USER_CELLPHONE;
            private String USER_ID;
            private String ZHUANJIA_JIESHAO;
            private String USER_PHOTO;
            private String USER_PASSWORD;
            private String USER_TIME;
            private int USER_TYPE;
            private int USER_VERIFY;
            private int XUEFEN;

            /**
             * These accessors come before the TOKEN_WAP field they use; Java resolves fields by
             * name within the class, so declaration order has no effect.
             */
            public String getTOKEN_WAP() {
                return TOKEN_WAP;
            }

            public void setTOKEN_WAP(String TOKEN_WAP) {
                this.TOKEN_WAP = TOKEN_WAP;
            }

            private String TOKEN_WAP;
            /**
             * TOKEN and TOKEN_WAP are separate Strings; setting one leaves the other unchanged.
             */
            private String TOKEN;

            public String getTOKEN() {
                return TOKEN;
            }

            public void setTOKEN(String TOKEN) {
                this.TOKEN = TOKEN;
            }
            public String getUSER_SEX() {
                return USER_SEX;
            }

            public void setUSER_SEX(String USER_SEX) {
                this.USER_SEX = USER_SEX;
            }


            /**
             * USER_DELETE is an int, so a user whose value was never set reads as 0.
             */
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

            /**
             * USER_VERIFY is an int with no range check; any value, including a negative one, is
             * stored as given.
             */
            public int getUSER_VERIFY() {
                return USER_VERIFY;
            }

            public void setUSER_VERIFY(int USER_VERIFY) {
                this.USER_VERIFY = USER_VERIFY;
            }

            public int getXUEFEN() {
                return XUEFEN;
            }

            /**
             * Like the other setters, setXUEFEN overwrites the previous value with no check.
             */
            public void setXUEFEN(int XUEFEN) {
                this.XUEFEN = XUEFEN;
            }
        }

    }
}
