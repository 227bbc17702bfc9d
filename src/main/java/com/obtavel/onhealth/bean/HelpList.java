/*
 * Holds a response made of a text code, a message and a payload; the payload carries a count plus
 * a list of entries, and each entry carries its own list of comments. The three nested types
 * (DataBean, HelpListBean, CommentListBean) are plain mutable holders whose accessors only read or
 * write one field each, with no checks, conversion or copying. Nothing is computed from other
 * fields, so setters can be called in any order and the getters return exactly what was stored.
 */
package com.obtavel.onhealth.bean;

import java.util.List;

public class HelpList {
    /**
     * The status code is a String, so compare it with equals rather than ==; it stays null on an
     * object whose setter was never called.
     */
    private String code;
    /**
     * Null until set, so a chain such as getData().getHelpList() needs a null check at each level
     * before use.
     */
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
     * Static nested, so it can be created on its own without an enclosing HelpList instance.
     */
    public static class DataBean {
        /**
         * Kept separately from helpList, and nothing here ties it to helpList.size(): setting 25
         * while the list holds 10 entries is accepted as is.
         */
        private int totalCount;
        private List<HelpListBean> helpList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Returns the stored reference, not a copy, so adding to or clearing the returned list
         * changes this bean; it is null, not empty, when never set.
         */
        public List<HelpListBean> getHelpList() {
            return helpList;
        }

        /**
         * Keeps the caller's list object itself, so later changes the caller makes to that list
         * show up through getHelpList.
         */
        public void setHelpList(List<HelpListBean> helpList) {
            this.helpList = helpList;
        }

        public static class HelpListBean {
            /**
             * A plain String that is never parsed here, so any date ordering or formatting is left
             * to callers.
             */
            private String CREATE_TIME;
            private String HELP_ORDER_ID;
            /**
             * An int, so it reads 0 when never set and cannot hold fractional amounts.
             */
            private int HELP_FEE;
            private int STATUS;
            private String DISPLAY_ORDER_ID;
            private int IS_ANONYMOUS;  //是否匿名
            private String USER_ID;
            /**
             * Each entry keeps its own copy of this id, separate from the one on each of its
             * comments; nothing keeps the two equal.
             */
            private String ZHONGCHOU_ID;
            private List<CommentListBean> commentList;
            /**
             * Lower-case fields sit beside upper-case ones, and each accessor follows its field's
             * own spelling (getId_new, getUser_name), so keep a field and its accessor names in
             * step when renaming either.
             */
            private String id_new;
            private String ENCOURAGING_WORDS;
            public String getENCOURAGING_WORDS() {
                return ENCOURAGING_WORDS;
            }

            public void setENCOURAGING_WORDS(String ENCOURAGING_WORDS) {
                this.ENCOURAGING_WORDS = ENCOURAGING_WORDS;
            }

            /**
             * Returns the raw int; no mapping to boolean is done here, and an unset value reads as
             * 0.
             */
            public int getIS_ANONYMOUS() {
                return IS_ANONYMOUS;
            }

            public void setIS_ANONYMOUS(int IS_ANONYMOUS) {
                this.IS_ANONYMOUS = IS_ANONYMOUS;
            }

            private String user_name;

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getId_new() {
                return id_new;
            }

            public void setId_new(String id_new) {
                this.id_new = id_new;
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

            public int getHELP_FEE() {
                return HELP_FEE;
            }

            public void setHELP_FEE(int HELP_FEE) {
                this.HELP_FEE = HELP_FEE;
            }

            public int getSTATUS() {
                return STATUS;
            }

            public void setSTATUS(int STATUS) {
                this.STATUS = STATUS;
            }

            public String getDISPLAY_ORDER_ID() {
                return DISPLAY_ORDER_ID;
            }

            public void setDISPLAY_ORDER_ID(String DISPLAY_ORDER_ID) {
                this.DISPLAY_ORDER_ID = DISPLAY_ORDER_ID;
            }

            public String getHELP_ORDER_ID() {
                return HELP_ORDER_ID;
            }

            public void setHELP_ORDER_ID(String HELP_ORDER_ID) {
                this.HELP_ORDER_ID = HELP_ORDER_ID;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }

            public String getUser_photo() {
                return user_photo;
            }

            public void setUser_photo(String user_photo) {
                this.user_photo = user_photo;
            }

            /**
             * Declared after its accessors; field declaration order has no effect on instance
             * access, so this placement changes nothing at run time.
             */
            private String user_photo;

            /**
             * Returns null until setCommentList is called, so loops over the comments need a null
             * check first.
             */
            public List<CommentListBean> getCommentList() {
                return commentList;
            }

            public void setCommentList(List<CommentListBean> commentList) {
                this.commentList = commentList;
            }

            /**
             * Static nested type for one comment; every field except COMMENT_TYPE is a String, and
             * none is derived from another.
             */
            public static class CommentListBean {
                private String DYNAMIC_HELP_ID;
                private String ZHONGCHOU_ID;
                private String COMMENT_ID;

                private String CREATE_TIME;
                private String COMMENT_USER_ID;
                private String COMMENT_USER_PORTRAIT;
                /**
                 * from and to are lower-case among upper-case fields, which is why their accessors
                 * are getFrom and getTo.
                 */
                private String from;

                private String to;
                /**
                 * BEFORE_CONTENT and AFTER_CONTENT are two separate strings; nothing here combines
                 * them or requires both to be set.
                 */
                private String BEFORE_CONTENT;
                private String AFTER_CONTENT;

                public String getCOMMENT_USER_NAME() {
                    return COMMENT_USER_NAME;
                }

                public void setCOMMENT_USER_NAME(String COMMENT_USER_NAME) {
                    this.COMMENT_USER_NAME = COMMENT_USER_NAME;
                }

                private String COMMENT_USER_NAME;
                /**
                 * An int defaulting to 0, so an unset type cannot be told apart from an explicit
                 * 0.
                 */
                private int COMMENT_TYPE;

                public int getCOMMENT_TYPE() {
                    return COMMENT_TYPE;
                }

                public void setCOMMENT_TYPE(int COMMENT_TYPE) {
                    this.COMMENT_TYPE = COMMENT_TYPE;
                }

                public String getBEFORE_CONTENT() {
                    return BEFORE_CONTENT;
                }

                public void setBEFORE_CONTENT(String BEFORE_CONTENT) {
                    this.BEFORE_CONTENT = BEFORE_CONTENT;
                }

                public String getZHONGCHOU_ID() {
                    return ZHONGCHOU_ID;
                }

                public void setZHONGCHOU_ID(String ZHONGCHOU_ID) {
                    this.ZHONGCHOU_ID = ZHONGCHOU_ID;
                }

                public String getDYNAMIC_HELP_ID() {
                    return DYNAMIC_HELP_ID;
                }

                public void setDYNAMIC_HELP_ID(String DYNAMIC_HELP_ID) {
                    this.DYNAMIC_HELP_ID = DYNAMIC_HELP_ID;
                }

                public String getCOMMENT_USER_PORTRAIT() {
                    return COMMENT_USER_PORTRAIT;
                }

                public void setCOMMENT_USER_PORTRAIT(String COMMENT_USER_PORTRAIT) {
                    this.COMMENT_USER_PORTRAIT = COMMENT_USER_PORTRAIT;
                }

                public String getCOMMENT_ID() {
                    return COMMENT_ID;
                }

                public void setCOMMENT_ID(String COMMENT_ID) {
                    this.COMMENT_ID = COMMENT_ID;
                }

                public String getCOMMENT_USER_ID() {
                    return COMMENT_USER_ID;
                }

                public void setCOMMENT_USER_ID(String COMMENT_USER_ID) {
                    this.COMMENT_USER_ID = COMMENT_USER_ID;
                }

                public String getFrom() {
                    return from;
                }

                public void setFrom(String from) {
                    this.from = from;
                }

                public String getCREATE_TIME() {
                    return CREATE_TIME;
                }

                public void setCREATE_TIME(String CREATE_TIME) {
                    this.CREATE_TIME = CREATE_TIME;
                }

                public String getTo() {
                    return to;
                }

                public void setTo(String to) {
                    this.to = to;
                }

                /**
                 * Like every accessor in this class, returns the field exactly as stored,
                 * including null.
                 */
                public String getAFTER_CONTENT() {
                    return AFTER_CONTENT;
                }

                public void setAFTER_CONTENT(String AFTER_CONTENT) {
                    this.AFTER_CONTENT = AFTER_CONTENT;
                }
            }
        }
    }
}
