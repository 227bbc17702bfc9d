/*
 * Plain data holders for one search result: an outer object carries a code, a message and a list
 * of entries, and each entry nests a post, a question and an int TYPE. Every class only stores
 * values through setters and hands them back through getters, with no checks, no copies and no
 * computed values. A post nests a tribune, a user and a photo list, and a question nests a file
 * list, so a reader walks from the outer list down into these inner objects. Reference fields stay
 * null and int fields stay 0 until their setter is called, so readers must expect both at any
 * level. No call order is required, since each setter only overwrites its own field.
 */
package com.obtavel.onhealth.bean.sq;

import java.util.List;

/**
 * Outer holder of the nesting. The status pair code and message sits beside the entry list, and
 * nothing here links the code value to whether data has been filled.
 */
public class SearchBean {

    /**
     * The code is a String, not a number, so comparisons against it need equals rather than == and
     * must allow for null.
     */
    private String code;
    private String message;
    /**
     * Null until setData is called. getData returns this same list object, so edits made through
     * the returned list change this bean's contents.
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

    /**
     * Returns the stored list or null, with no empty-list fallback, so code that loops over the
     * entries has to check for null first.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list
     * appear here too; null is accepted and simply stored.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the result. The post and question fields are independent: nothing here requires
     * exactly one of them to be set, or ties either of them to TYPE.
     */
    public static class DataBean {

        private PostBean post;
        private QuestionBean question;
        /**
         * Primitive int, so an entry whose TYPE was never set reads back as 0 instead of null, and
         * a caller cannot tell an unset TYPE from an explicit 0.
         */
        private int TYPE;

        public QuestionBean getQuestion() {
            return question;
        }

        public void setQuestion(QuestionBean question) {
            this.question = question;
        }

        public int getTYPE() {
            return TYPE;
        }

        public void setTYPE(int TYPE) {
            this.TYPE = TYPE;
        }

        /**
         * Returns null when no post was set, which holds even when the question field of the same
         * entry is filled.
         */
        public PostBean getPost() {
            return post;
        }

        public void setPost(PostBean post) {
            this.post = post;
        }

        /**
         * Post details: plain string and int fields plus three nested holders for the post's
         * tribune, its user and its photos.
         */
        public static class PostBean {

            private String POST_ID;
            private String POST_TITLE;
            /**
             * The nested tribune carries its own TRIBUNE_ID, separate from this post's TRIBUNE_ID
             * field; setting one never updates the other, so the two can disagree.
             */
            private TribuneBean tribune;
            /**
             * VIEW_COUNT, LIKE_COUNT, REMARK_COUNT and REPORT_COUNT are stored ints, not counted
             * from any list here; each reads 0 when never set and changes only through its setter.
             */
            private int VIEW_COUNT;
            /**
             * CREATE_USERID is a plain string kept apart from the nested user object; this class
             * never compares it with that user's USER_ID.
             */
            private String CREATE_USERID;
            private String TRIBUNE_ID;
            private String LICK_STRUTS;
            private int LIKE_COUNT;
            private String POST_CONTENT;
            private int REMARK_COUNT;
            /**
             * Kept as raw text with no parsing or format check, so turning it into a date, or
             * ordering posts by it, is left to the reader.
             */
            private String CREATE_TIME;
            private UserBean user;
            private int REPORT_COUNT;
            /**
             * TAGS is a single string rather than a list; splitting it into separate tags happens
             * outside this class.
             */
            private String TAGS;
            /**
             * Stored and returned as given; no set of allowed state numbers is enforced here, so
             * any int passed to the setter is kept.
             */
            private int POST_STATE;
            /**
             * Null until set, and may also be empty; the getter returns this same list, so photo
             * order and contents are exactly what the setter received.
             */
            private List<POSTPHOTOSBean> POST_PHOTOS;//返回的是图的集合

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

            public List<POSTPHOTOSBean> getPOST_PHOTOS() {
                return POST_PHOTOS;
            }

            /**
             * Replaces the whole photo list reference at once; elements are neither copied nor
             * checked for null.
             */
            public void setPOST_PHOTOS(List<POSTPHOTOSBean> POST_PHOTOS) {
                this.POST_PHOTOS = POST_PHOTOS;
            }

            /**
             * Tribune record nested inside a post. Its CREATE_TIME and CREATE_USERID are its own
             * values, independent of the post's fields with the same names.
             */
            public static class TribuneBean {

                private String TRIBUNE_ID;
                private String TRIBUNE_TITLE;
                private String TRIBUNE_INTRODUCE;
                private String TRIBUNE_AVATAR_URL;
                /**
                 * TRIBUNE_TYPE and TRIBUNE_STATE are ints with no range enforced, so any value
                 * given to their setters is kept as is.
                 */
                private int TRIBUNE_TYPE;
                /**
                 * FANS_COUNT and POST_COUNT are stored numbers, not derived from any collection
                 * here; both read 0 if never set.
                 */
                private int FANS_COUNT;
                private int POST_COUNT;
                private String CREATE_TIME;
                private String CREATE_USERID;
                private String LAST_OPERATE_USERID;
                /**
                 * Kept as text like the other times here; nothing checks that LAST_UPDATE_TIME
                 * comes after CREATE_TIME, and LAST_OPERATE_USERID is not tied to CREATE_USERID.
                 */
                private String LAST_UPDATE_TIME;
                private int TRIBUNE_STATE;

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

                public int getTRIBUNE_TYPE() {
                    return TRIBUNE_TYPE;
                }

                public void setTRIBUNE_TYPE(int TRIBUNE_TYPE) {
                    this.TRIBUNE_TYPE = TRIBUNE_TYPE;
                }
            }

            /**
             * User attached to a post. The string fields are stored as given and may be null; the
             * int fields read 0 when never set, so flags such as IS_INVITATION, USER_VERIFY,
             * DOC_ISVERIFY and USER_DELETE all start at 0.
             */
            public static class UserBean {

                /**
                 * USER_TYPE is a raw int with no allowed values checked here; which other fields
                 * are filled for a given type is not enforced by this class.
                 */
                private int USER_TYPE;
                private String USER_NICKNAME;
                private String USER_CELLPHONE;
                private String USER_TIME;
                private String USER_ID;
                private String DOCTOR_ID;
                private String KESHI_ID;
                private String ZHUANJIA_NAME;
                private String ZHUANJIA_ZHIWEI;
                private String ZHUANJIA_YIYUAN;
                private String ZHUANJIA_KESHI;
                private String ZHUANJIA_SHANCHANG;
                private String YISHENG_ZIGEZHENG;
                private String USER_PASSWORD;
                private String USER_PHOTO;
                private int IS_INVITATION;
                private String TOKEN;
                /**
                 * This JIFEN belongs to the user and is a separate value from the question's JIFEN
                 * field of the same name.
                 */
                private int JIFEN;
                private int USER_VERIFY;
                private int DOC_ISVERIFY;
                private int USER_DELETE;
                /**
                 * fansCount, followCount and orderBy use camel-case spellings, unlike the
                 * upper-case fields around them, so their accessors are getFansCount,
                 * getFollowCount and getOrderBy.
                 */
                private int fansCount;
                private int followCount;
                private int orderBy;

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

                public int getFollowCount() {
                    return followCount;
                }

                public void setFollowCount(int followCount) {
                    this.followCount = followCount;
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

                public int getOrderBy() {
                    return orderBy;
                }

                public void setOrderBy(int orderBy) {
                    this.orderBy = orderBy;
                }

                public int getFansCount() {
                    return fansCount;
                }

                public void setFansCount(int fansCount) {
                    this.fansCount = fansCount;
                }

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

                public String getDOCTOR_ID() {
                    return DOCTOR_ID;
                }

                public void setDOCTOR_ID(String DOCTOR_ID) {
                    this.DOCTOR_ID = DOCTOR_ID;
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
            }

            /**
             * One photo entry: a url plus width, height and proportion, all held as strings, so a
             * caller that needs numbers must parse them and deal with null or non-numeric text
             * itself.
             */
            public static class POSTPHOTOSBean {

                private String url;
                private String width;
                private String height;
                /**
                 * Stored on its own and not computed from width and height here, so for example
                 * width "200", height "100" and proportion "1" can sit together unchanged.
                 */
                private String proportion;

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

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getHeight() {
                    return height;
                }

                public void setHeight(String height) {
                    this.height = height;
                }
            }
        }


        /**
         * Question details for an entry, with its attached files nested as a list; like the post,
         * it holds only stored values.
         */
        public static class QuestionBean {

            private String QUESTION_ID;
            private String QUESTION_TITLE;
            private String QUESTION_CONTENT;
            private String CREATE_TIME;
            private String TAGS;
            /**
             * JIFEN, REMAINS_JIFEN and IS_JIFEN are three independent ints; nothing here keeps
             * REMAINS_JIFEN at or below JIFEN, or ties either of them to IS_JIFEN.
             */
            private int JIFEN;
            private int REMAINS_JIFEN;
            private int IS_JIFEN;
            /**
             * SHOUCANG_COUNT and ANSWER_COUNT are stored counts, not derived from any list here,
             * and read 0 when the setters were never called.
             */
            private int SHOUCANG_COUNT;
            private String CREATE_USERID;
            private int ANSWER_COUNT;
            /**
             * Raw state number; any int is accepted and returned without a range check.
             */
            private int QUESTION_STATE;
            /**
             * Null until setFileList is called; its size is not tied to ANSWER_COUNT or to any
             * other count field in this class.
             */
            private List<FileListBean> fileList;

            public int getJIFEN() {
                return JIFEN;
            }

            public void setJIFEN(int JIFEN) {
                this.JIFEN = JIFEN;
            }

            public String getCREATE_USERID() {
                return CREATE_USERID;
            }

            public void setCREATE_USERID(String CREATE_USERID) {
                this.CREATE_USERID = CREATE_USERID;
            }

            public int getSHOUCANG_COUNT() {
                return SHOUCANG_COUNT;
            }

            public void setSHOUCANG_COUNT(int SHOUCANG_COUNT) {
                this.SHOUCANG_COUNT = SHOUCANG_COUNT;
            }

            public int getREMAINS_JIFEN() {
                return REMAINS_JIFEN;
            }

            public void setREMAINS_JIFEN(int REMAINS_JIFEN) {
                this.REMAINS_JIFEN = REMAINS_JIFEN;
            }

            public String getQUESTION_TITLE() {
                return QUESTION_TITLE;
            }

            public void setQUESTION_TITLE(String QUESTION_TITLE) {
                this.QUESTION_TITLE = QUESTION_TITLE;
            }

            public int getQUESTION_STATE() {
                return QUESTION_STATE;
            }

            public void setQUESTION_STATE(int QUESTION_STATE) {
                this.QUESTION_STATE = QUESTION_STATE;
            }

            public int getANSWER_COUNT() {
                return ANSWER_COUNT;
            }

            public void setANSWER_COUNT(int ANSWER_COUNT) {
                this.ANSWER_COUNT = ANSWER_COUNT;
            }

            public int getIS_JIFEN() {
                return IS_JIFEN;
            }

            public void setIS_JIFEN(int IS_JIFEN) {
                this.IS_JIFEN = IS_JIFEN;
            }

            public String getQUESTION_ID() {
                return QUESTION_ID;
            }

            public void setQUESTION_ID(String QUESTION_ID) {
                this.QUESTION_ID = QUESTION_ID;
            }

            public String getQUESTION_CONTENT() {
                return QUESTION_CONTENT;
            }

            public void setQUESTION_CONTENT(String QUESTION_CONTENT) {
                this.QUESTION_CONTENT = QUESTION_CONTENT;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }

            public String getTAGS() {
                return TAGS;
            }

            public void setTAGS(String TAGS) {
                this.TAGS = TAGS;
            }


            /**
             * Hands back the stored list itself, or null, so changes made through the returned
             * list change this question's file list.
             */
            public List<FileListBean> getFileList() {
                return fileList;
            }

            public void setFileList(List<FileListBean> fileList) {
                this.fileList = fileList;
            }

            /**
             * One attached file. It carries its own QUESTION_ID, which is never checked against
             * the enclosing question's QUESTION_ID, so the two values can differ.
             */
            public static class FileListBean {

                private String FILE_ID;
                private String QUESTION_ID;
                /**
                 * FILE_PATH is raw text; nothing here resolves it, checks that it points to an
                 * existing file, or checks that it is a path at all.
                 */
                private String FILE_PATH;
                private String CREATE_TIME;

                public String getQUESTION_ID() {
                    return QUESTION_ID;
                }

                public void setQUESTION_ID(String QUESTION_ID) {
                    this.QUESTION_ID = QUESTION_ID;
                }

                public String getFILE_ID() {
                    return FILE_ID;
                }

                public void setFILE_ID(String FILE_ID) {
                    this.FILE_ID = FILE_ID;
                }

                public String getCREATE_TIME() {
                    return CREATE_TIME;
                }

                public void setCREATE_TIME(String CREATE_TIME) {
                    this.CREATE_TIME = CREATE_TIME;
                }

                public String getFILE_PATH() {
                    return FILE_PATH;
                }

                public void setFILE_PATH(String FILE_PATH) {
                    this.FILE_PATH = FILE_PATH;
                }
            }
        }
    }
}
