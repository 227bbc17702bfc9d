/*
 * Holds one response that pairs a question with its answers. The outer class keeps code, message
 * and a DataBean, and the DataBean keeps one QuestionBean and a list of AnswerListBean entries. A
 * QuestionBean carries its own list of FileListBean entries, and each AnswerListBean carries one
 * UserBean. Every type is a plain holder of private fields, each with one getter and one setter;
 * no method computes, checks or converts anything, so a getter returns exactly what was last set.
 * The nested types are static, so each can be built on its own and wired in through the setters in
 * any order.
 */
package com.obtavel.onhealth.bean.sq;

import java.util.List;

/**
 * Top of the tree: a caller reads code and message to judge the reply, then walks getData() down
 * to the question and its answers.
 */
public class DeshangWDBean {

    /**
     * Kept as a String rather than a number, so a caller must compare it by content with equals,
     * not with ==; a null here means it was never set.
     */
    private String code;
    /**
     * Stays null until setData is called, so any walk down to the question or answers must check
     * this reference first.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored DataBean itself, so changes made through the returned object show up in
     * this bean too.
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

    /**
     * Groups the single question with every answer to it; the two fields are independent and
     * nothing checks that they belong together.
     */
    public static class DataBean {

        private QuestionBean question;
        /**
         * The order of this list is whatever order the setter received; the bean neither sorts nor
         * filters it, and an empty list and a null list are both possible.
         */
        private List<AnswerListBean> answerList;
        public QuestionBean getQuestion() {
            return question;
        }

        public void setQuestion(QuestionBean question) {
            this.question = question;
        }

        /**
         * Hands back the same list object that was set, not a copy, so adding or removing entries
         * through it changes this bean's answers.
         */
        public List<AnswerListBean> getAnswerList() {
            return answerList;
        }

        public void setAnswerList(List<AnswerListBean> answerList) {
            this.answerList = answerList;
        }

        /**
         * Describes one question together with its counters and attachments; every field keeps the
         * spelling of its getter and setter pair, upper-case names included.
         */
        public static class QuestionBean {

            /**
             * A stored number only: it is not derived from the answer list, so with three answers
             * loaded this may still read 0 or any other value it was set to.
             */
            private int ANSWER_COUNT;
            private String CONTENT;
            /**
             * Held as raw text with no parsing, so sorting or comparing times is left to the
             * caller, and a malformed value passes through unchanged.
             */
            private String CREATE_TIME;
            private String CREATE_USERID;
            private int IS_JIFEN;
            private int JIFEN;
            private String QUESTION_CONTENT;
            /**
             * The same QUESTION_ID name also appears on each FileListBean and AnswerListBean; no
             * code links or compares these copies, so they can disagree.
             */
            private String QUESTION_ID;
            private int QUESTION_STATE;
            private String QUESTION_TITLE;
            private int SHOUCANG_COUNT;
            private String TAGS;
            /**
             * Unlike most fields here these two are lower case, and their accessors follow that
             * spelling exactly (getIs_shoucang, getShoucang_id).
             */
            private int is_shoucang;
            private String shoucang_id;
            /**
             * Stays null until setFileList is called; a question with no attachments may arrive as
             * null or as an empty list, and callers must handle both.
             */
            private List<FileListBean> fileList;

            public String getCONTENT() {
                return CONTENT;
            }

            public void setCONTENT(String CONTENT) {
                this.CONTENT = CONTENT;
            }

            public String getShoucang_id() {
                return shoucang_id;
            }

            public void setShoucang_id(String shoucang_id) {
                this.shoucang_id = shoucang_id;
            }

            public int getIs_shoucang() {
                return is_shoucang;
            }

            public void setIs_shoucang(int is_shoucang) {
                this.is_shoucang = is_shoucang;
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

            /**
             * This JIFEN is unrelated to the JIFEN field of UserBean; each class stores its own
             * value.
             */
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

            public String getQUESTION_TITLE() {
                return QUESTION_TITLE;
            }

            public void setQUESTION_TITLE(String QUESTION_TITLE) {
                this.QUESTION_TITLE = QUESTION_TITLE;
            }

            public String getTAGS() {
                return TAGS;
            }

            public void setTAGS(String TAGS) {
                this.TAGS = TAGS;
            }

            /**
             * Returns the live list reference, so modifying it modifies this question's
             * attachments.
             */
            public List<FileListBean> getFileList() {
                return fileList;
            }

            public void setFileList(List<FileListBean> fileList) {
                this.fileList = fileList;
            }

            /**
             * One attachment of a question; all four values, including FILE_PATH, are plain
             * strings with no check on their format.
             */
            public static class FileListBean {
                private String CREATE_TIME;
                private String FILE_ID;
                /**
                 * Stored as given; nothing here joins it to a base path or checks that it is
                 * non-empty.
                 */
                private String FILE_PATH;
                private String QUESTION_ID;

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

        /**
         * One answer to the question, holding its counters, text and the user who wrote it.
         */
        public static class AnswerListBean {

            /**
             * The int counters start at 0 when never set, so a missing value and a real zero
             * cannot be told apart after reading.
             */
            private int AGREE_COUNT;
            private int ANSWER_STATE;
            private String ANSWER_ID;
            private int VIEW_COUNT;
            /**
             * Kept separately from user.getUSER_ID(); nothing keeps the two in step, so both
             * should be updated together if either changes.
             */
            private String CREATE_USERID;
            private int REMARK_COUNT;
            private String QUESTION_ID;
            private int OPPOSITION_COUNT;
            private String CREATE_TIME;
            /**
             * Null until setUser is called, so reading the author's fields needs a null check on
             * this reference first.
             */
            private UserBean user;
            private String ANSWER_CONTENT;

            public int getAGREE_COUNT() {
                return AGREE_COUNT;
            }

            public void setAGREE_COUNT(int AGREE_COUNT) {
                this.AGREE_COUNT = AGREE_COUNT;
            }

            public int getANSWER_STATE() {
                return ANSWER_STATE;
            }

            public void setANSWER_STATE(int ANSWER_STATE) {
                this.ANSWER_STATE = ANSWER_STATE;
            }

            public String getANSWER_ID() {
                return ANSWER_ID;
            }

            public void setANSWER_ID(String ANSWER_ID) {
                this.ANSWER_ID = ANSWER_ID;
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

            public int getREMARK_COUNT() {
                return REMARK_COUNT;
            }

            public void setREMARK_COUNT(int REMARK_COUNT) {
                this.REMARK_COUNT = REMARK_COUNT;
            }

            public String getQUESTION_ID() {
                return QUESTION_ID;
            }

            public void setQUESTION_ID(String QUESTION_ID) {
                this.QUESTION_ID = QUESTION_ID;
            }

            public int getOPPOSITION_COUNT() {
                return OPPOSITION_COUNT;
            }

            public void setOPPOSITION_COUNT(int OPPOSITION_COUNT) {
                this.OPPOSITION_COUNT = OPPOSITION_COUNT;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }

            /**
             * Returns the stored UserBean object itself, so edits made through it change this
             * answer's author.
             */
            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public String getANSWER_CONTENT() {
                return ANSWER_CONTENT;
            }

            public void setANSWER_CONTENT(String ANSWER_CONTENT) {
                this.ANSWER_CONTENT = ANSWER_CONTENT;
            }

            /**
             * Describes the author of one answer; it is the largest holder here but, like the
             * others, has only getter and setter pairs and no behaviour.
             */
            public static class UserBean {

                /**
                 * The flag-like fields are ints with no range check, so any int value set is kept
                 * as is.
                 */
                private int DOC_ISVERIFY;
                private int IS_GUANZHU;
                private int JIFEN;
                /**
                 * Kept as a String while the other id fields further down are ints, so the two
                 * kinds need different comparisons (equals here, == there).
                 */
                private String KESHI_ID;
                private String TOKEN;
                private int USER_BALANCE;
                private String USER_CELLPHONE;
                private int USER_DELETE;
                private String USER_ID;
                private String USER_NICKNAME;
                private String USER_PASSWORD;
                private String USER_PHOTO;
                private String USER_TIME;
                private int USER_TYPE;
                private int USER_VERIFY;
                private int XUEFEN;
                private int ZHUANJIA_FANGWENLIANG;
                private String ZHUANJIA_JIESHAO;
                private String ZHUANJIA_NAME;
                private String ZHUANJIA_SHANCHANG;
                private String ZHUANJIA_ZHIWEI;
                /**
                 * The only camel-case field in this class; its accessors are getOrderBy and
                 * setOrderBy, not an upper-case form.
                 */
                private int orderBy;

                /**
                 * The region ids are ints and start at 0 when never set, while their matching name
                 * fields are Strings that start at null.
                 */
                private int ZHUANJIA_CITY_ID;
                private String ZHUANJIA_PROVINCE;
                private int ZHUANJIA_PROVINCE_ID;
                private String ZHUANJIA_COUNTY;
                private int ZHUANJIA_COUNTY_ID;

                private String ZHUANJIA_CITY;
                private String ZHUANJIA_KESHI;
                private String ZHUANJIA_YIYUAN;

                /**
                 * Nothing ties this id to the ZHUANJIA_YIYUAN name field; setting one leaves the
                 * other unchanged.
                 */
                private int ZHUANJIA_YIYUAN_ID;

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

                public int getIS_GUANZHU() {
                    return IS_GUANZHU;
                }

                public void setIS_GUANZHU(int IS_GUANZHU) {
                    this.IS_GUANZHU = IS_GUANZHU;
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
                 * Returns the stored int; no ordering is applied by this class, and the value is
                 * only kept for callers.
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

                public int getZHUANJIA_PROVINCE_ID() {
                    return ZHUANJIA_PROVINCE_ID;
                }

                public void setZHUANJIA_PROVINCE_ID(int ZHUANJIA_PROVINCE_ID) {
                    this.ZHUANJIA_PROVINCE_ID = ZHUANJIA_PROVINCE_ID;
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

                public int getZHUANJIA_YIYUAN_ID() {
                    return ZHUANJIA_YIYUAN_ID;
                }

                public void setZHUANJIA_YIYUAN_ID(int ZHUANJIA_YIYUAN_ID) {
                    this.ZHUANJIA_YIYUAN_ID = ZHUANJIA_YIYUAN_ID;
                }

                public int getZHUANJIA_COUNTY_ID() {
                    return ZHUANJIA_COUNTY_ID;
                }

                public void setZHUANJIA_COUNTY_ID(int ZHUANJIA_COUNTY_ID) {
                    this.ZHUANJIA_COUNTY_ID = ZHUANJIA_COUNTY_ID;
                }

                public String getZHUANJIA_COUNTY() {
                    return ZHUANJIA_COUNTY;
                }

                public void setZHUANJIA_COUNTY(String ZHUANJIA_COUNTY) {
                    this.ZHUANJIA_COUNTY = ZHUANJIA_COUNTY;
                }

                /**
                 * An int that is 0 when never set; the class gives no meaning to any particular
                 * value.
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

                public int getUSER_BALANCE() {
                    return USER_BALANCE;
                }

                public void setUSER_BALANCE(int USER_BALANCE) {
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

                public String getZHUANJIA_PROVINCE() {
                    return ZHUANJIA_PROVINCE;
                }

                public void setZHUANJIA_PROVINCE(String ZHUANJIA_PROVINCE) {
                    this.ZHUANJIA_PROVINCE = ZHUANJIA_PROVINCE;
                }

                /**
                 * Like every other accessor in this file, it returns the stored field with no
                 * computation.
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
}
