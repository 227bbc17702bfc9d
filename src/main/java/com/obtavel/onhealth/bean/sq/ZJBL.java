/*
 * Holds one reply made of a code, a message and a list of posts. Each post in turn carries a
 * nested TribuneBean, a UserBean and a list of POSTPHOTOSBean entries. Data flows one way: whoever
 * builds the object fills it through the setters, and readers walk from ZJBL through getPostList
 * into each post and its nested beans. No member validates, copies, parses or derives a value;
 * every getter returns exactly what the matching setter last stored. Lists and nested objects are
 * therefore shared by reference between whoever set them and every reader.
 */
package com.obtavel.onhealth.bean.sq;

import java.util.List;

/**
 * Top-level holder with no constructor logic, so a fresh instance has null code, null message and
 * null postList until the setters run.
 */
public class ZJBL {

    /**
     * Kept as a String, so any comparison against an expected value has to use equals rather than
     * ==, and a null code must be handled by the caller.
     */
    private String code;
    private String message;
    /**
     * Stays null until setPostList is called; a reader must tell apart null (never set) and an
     * empty list (set, but no posts) before iterating.
     */
    private List<PostListBean> postList;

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

    public List<PostListBean> getPostList() {
        return postList;
    }

    /**
     * Stores the given list reference as is, so later adds or removes on that list are visible
     * through getPostList, and passing null clears it.
     */
    public void setPostList(List<PostListBean> postList) {
        this.postList = postList;
    }

    /**
     * Declared static, so an instance can be created as new ZJBL.PostListBean() without any ZJBL
     * instance, and it holds no link back to the list that contains it.
     */
    public static class PostListBean {

        private String POST_ID;
        /**
         * Primitive int fields such as this one default to 0, so a post whose state or counts were
         * never set cannot be told apart from one whose value really is 0.
         */
        private int POST_STATE;
        private String POST_TITLE;
        /**
         * Nested bean that starts as null; code reading getTribune().getTRIBUNE_TITLE() must check
         * for null first or it throws NullPointerException.
         */
        private TribuneBean tribune;
        private int VIEW_COUNT;
        private String CREATE_USERID;
        /**
         * Separate copy of an id that TribuneBean also holds in its own TRIBUNE_ID; nothing here
         * keeps the two equal, so setting one leaves the other unchanged.
         */
        private String TRIBUNE_ID;
        private String LICK_STRUTS;
        /**
         * Like tribune, starts as null and is only filled by setUser; the post's CREATE_USERID is
         * stored independently of user.getUSER_ID().
         */
        private UserBean user;
        private int LIKE_COUNT;
        private String POST_CONTENT;
        private int REMARK_COUNT;
        /**
         * Held as raw text with no parsing or format check, so sorting or comparing posts by this
         * field compares strings, not instants.
         */
        private String CREATE_TIME;
        private int REPORT_COUNT;
        private String TAGS;
        /**
         * List of photo entries shared by reference through its getter and setter; it is null
         * until set, and its order is whatever order the setter's list had.
         */
        private List<POSTPHOTOSBean> POST_PHOTOS;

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

        public String getPOST_TITLE() {
            return POST_TITLE;
        }

        public void setPOST_TITLE(String POST_TITLE) {
            this.POST_TITLE = POST_TITLE;
        }

        /**
         * Returns the stored nested object itself, so changes made to the returned TribuneBean
         * change this post's data too.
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

        public String getTAGS() {
            return TAGS;
        }

        public void setTAGS(String TAGS) {
            this.TAGS = TAGS;
        }

        /**
         * Returns the live list, not a copy; removing an entry here removes it from the post.
         */
        public List<POSTPHOTOSBean> getPOST_PHOTOS() {
            return POST_PHOTOS;
        }

        public void setPOST_PHOTOS(List<POSTPHOTOSBean> POST_PHOTOS) {
            this.POST_PHOTOS = POST_PHOTOS;
        }

        /**
         * Static nested bean with only fields and accessors; its getters are declared in a
         * different order from its fields, which has no effect on behaviour.
         */
        public static class TribuneBean {

            private String TRIBUNE_ID;
            /**
             * Type and state are plain ints with no allowed range enforced; any int, including
             * negative values, is accepted by the setters.
             */
            private int TRIBUNE_TYPE;
            private String TRIBUNE_TYPE_PHOTO;
            private String TRIBUNE_TITLE;
            private int TRIBUNE_STATE;
            private String TRIBUNE_AVATAR_URL;
            private String CREATE_TIME;
            private String CREATE_USERID;
            private String LAST_UPDATE_TIME;
            private String LAST_OPERATE_USERID;
            /**
             * Free text kept verbatim, including null or empty.
             */
            private String TRIBUNE_INTRODUCE;
            /**
             * Counts start at 0 and are never recomputed here; POST_COUNT is not derived from the
             * size of any post list.
             */
            private int FANS_COUNT;
            private int POST_COUNT;

            public int getPOST_COUNT() {
                return POST_COUNT;
            }

            public void setPOST_COUNT(int POST_COUNT) {
                this.POST_COUNT = POST_COUNT;
            }

            public String getTRIBUNE_TYPE_PHOTO() {
                return TRIBUNE_TYPE_PHOTO;
            }

            public void setTRIBUNE_TYPE_PHOTO(String TRIBUNE_TYPE_PHOTO) {
                this.TRIBUNE_TYPE_PHOTO = TRIBUNE_TYPE_PHOTO;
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

            public String getTRIBUNE_ID() {
                return TRIBUNE_ID;
            }

            public void setTRIBUNE_ID(String TRIBUNE_ID) {
                this.TRIBUNE_ID = TRIBUNE_ID;
            }

            public int getTRIBUNE_TYPE() {
                return TRIBUNE_TYPE;
            }

            public void setTRIBUNE_TYPE(int TRIBUNE_TYPE) {
                this.TRIBUNE_TYPE = TRIBUNE_TYPE;
            }

            public String getLAST_OPERATE_USERID() {
                return LAST_OPERATE_USERID;
            }

            public void setLAST_OPERATE_USERID(String LAST_OPERATE_USERID) {
                this.LAST_OPERATE_USERID = LAST_OPERATE_USERID;
            }

            public int getFANS_COUNT() {
                return FANS_COUNT;
            }

            public void setFANS_COUNT(int FANS_COUNT) {
                this.FANS_COUNT = FANS_COUNT;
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

        /**
         * Static nested bean grouping account and profile fields; like the others it only stores
         * and returns values, with no checks between related fields.
         */
        public static class UserBean {

            private String USER_ID;
            private String USER_CELLPHONE;
            private String USER_PASSWORD;
            private String USER_TIME;
            /**
             * USER_VERIFY, USER_DELETE, DOC_ISVERIFY and USER_TYPE are ints rather than booleans,
             * so any int is accepted and the meaning of each value is left to the caller.
             */
            private int USER_VERIFY;
            private int USER_DELETE;
            private String USER_NICKNAME;
            private String USER_PHOTO;
            /**
             * Stored as a double, so amounts that are not exact binary fractions carry rounding
             * error; for example 0.1 plus 0.2 yields 0.30000000000000004 rather than 0.3.
             */
            private double USER_BALANCE;
            private String USER_SEX;
            private String ZHUANJIA_NAME;
            private String ZHUANJIA_CITY;
            private String ZHUANJIA_YIYUAN;
            private String ZHUANJIA_KESHI;
            /**
             * KESHI_ID is a String while ZHUANJIA_CITY_ID below is an int, so the two ids are
             * compared and defaulted differently: null for the first, 0 for the second.
             */
            private String KESHI_ID;
            private String ZHUANJIA_ZHIWEI;
            private int DOC_ISVERIFY;
            private String ZHUANJIA_JIESHAO;
            private String ZHUANJIA_SHANCHANG;
            private int ZHUANJIA_FANGWENLIANG;
            private int USER_TYPE;
            /**
             * Defaults to 0 when unset, which is indistinguishable from a real id of 0.
             */
            private int ZHUANJIA_CITY_ID;
            private int XUEFEN;
            private int JIFEN;
            private String TOKEN;
            /**
             * The only camelCase field in these beans; anything that maps keys to field names by
             * exact spelling will look for orderBy here, not an upper-case form.
             */
            private int orderBy;

            public String getKESHI_ID() {
                return KESHI_ID;
            }

            public void setKESHI_ID(String KESHI_ID) {
                this.KESHI_ID = KESHI_ID;
            }

            public String getZHUANJIA_CITY() {
                return ZHUANJIA_CITY;
            }

            public void setZHUANJIA_CITY(String ZHUANJIA_CITY) {
                this.ZHUANJIA_CITY = ZHUANJIA_CITY;
            }

            public String getUSER_SEX() {
                return USER_SEX;
            }

            public void setUSER_SEX(String USER_SEX) {
                this.USER_SEX = USER_SEX;
            }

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

            public String getUSER_ID() {
                return USER_ID;
            }

            public void setUSER_ID(String USER_ID) {
                this.USER_ID = USER_ID;
            }

            /**
             * Plain accessor; nothing in the shown code sorts by this value.
             */
            public int getOrderBy() {
                return orderBy;
            }

            public void setOrderBy(int orderBy) {
                this.orderBy = orderBy;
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

            public int getZHUANJIA_CITY_ID() {
                return ZHUANJIA_CITY_ID;
            }

            public void setZHUANJIA_CITY_ID(int ZHUANJIA_CITY_ID) {
                this.ZHUANJIA_CITY_ID = ZHUANJIA_CITY_ID;
            }

            public String getZHUANJIA_NAME() {
                return ZHUANJIA_NAME;
            }

            public void setZHUANJIA_NAME(String ZHUANJIA_NAME) {
                this.ZHUANJIA_NAME = ZHUANJIA_NAME;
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

            public int getXUEFEN() {
                return XUEFEN;
            }

            public void setXUEFEN(int XUEFEN) {
                this.XUEFEN = XUEFEN;
            }
        }

        /**
         * Static nested bean for one photo entry; all four fields are Strings, so numeric use
         * requires parsing by the caller.
         */
        public static class POSTPHOTOSBean {

            /**
             * Stored separately from width and height and never recomputed, so setting width to
             * 640 and height to 480 leaves proportion at whatever was set before, or null.
             */
            private String proportion;
            /**
             * Kept as text: Integer.parseInt("640") gives 640, but a value such as "640.0" makes
             * Integer.parseInt throw NumberFormatException, and a null value makes it throw too.
             */
            private String width;
            private String url;
            private String height;

            public String getProportion() {
                return proportion;
            }

            public void setProportion(String proportion) {
                this.proportion = proportion;
            }

            public String getWidth() {
                return width;
            }

            public void setWidth(String width) {
                this.width = width;
            }

            /**
             * Returns the stored text unchanged; no URL format is checked, so an empty or null
             * value reaches the caller as is.
             */
            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getHeight() {
                return height;
            }

            /**
             * Accepts any String, including null or non-numeric text, with no check against width
             * or proportion.
             */
            public void setHeight(String height) {
                this.height = height;
            }
        }
    }
}
