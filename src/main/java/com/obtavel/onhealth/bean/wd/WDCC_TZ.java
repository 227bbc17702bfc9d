/*
 * Holds a nested tree of getter-and-setter data objects and contains no logic of its own. The top
 * level has a code, a message and a list of DataBean entries. Each entry carries its own
 * identifiers, a time and an int type, plus up to three nested objects: a QuestionBean with its
 * author and attached files, a SelectUserBean, and a TieziBean. Every class is a plain mutable
 * holder with an implicit public no-argument constructor, and nothing validates, copies or
 * cross-checks the values it stores. Reads walk down the tree, for example
 * getData().get(0).getQuestion().getUser().getUSER_ID(), and any link in that chain may be null.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

/**
 * Top-level holder. code and message are both kept as Strings with no parsing or range check, so
 * compare the code with equals, because == on Strings compares references and can fail for equal
 * text.
 */
public class WDCC_TZ {

    /**
     * Null until setCode is called, because no default value is supplied anywhere in the class.
     */
    private String code;
    /**
     * The message text is stored exactly as given; nothing here trims it, checks it for empty
     * input or limits its length.
     */
    private String message;
    /**
     * The list reference is stored and returned as is. It stays null until set, and because no
     * copy is made, adding to the list returned by getData changes the list this object holds.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    /**
     * Accepts null as well as any text, so a later call with null clears a code that was set
     * earlier.
     */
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
     * Accepts both null and an empty list. Code that loops over getData() needs a null check
     * first, while an empty list simply gives no entries.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One element of the data list. It is static, so it can be built as new WDCC_TZ.DataBean()
     * without an outer instance. Its three object fields are independent references, and nothing
     * here ties them to SHOUCANG_TYPE or requires any of them to be set, so each may be null.
     */
    public static class DataBean {

        /**
         * The ID-like fields in this class are Strings, so identifiers are compared with equals
         * and are never converted to numbers here.
         */
        private String SHOUCANG_ID;
        private QuestionBean question;
        /**
         * The time is kept as unparsed text. Sorting entries by it depends on the text format,
         * which nothing in this class checks.
         */
        private String SHOUCANG_TIME;
        /**
         * Stored separately from tiezi.getPOST_ID() and from the question's QUESTION_ID, and
         * nothing here keeps it in step with either of them.
         */
        private String SHOUCANG_POSTID;
        private String SHOUCANG_USERID;
        private SelectUserBean selectUser;
        private TieziBean tiezi;
        /**
         * A primitive int, so an entry whose type was never set reads as 0, and that value cannot
         * be told apart from an explicit 0.
         */
        private int SHOUCANG_TYPE;

        public String getSHOUCANG_ID() {
            return SHOUCANG_ID;
        }

        public void setSHOUCANG_ID(String SHOUCANG_ID) {
            this.SHOUCANG_ID = SHOUCANG_ID;
        }

        /**
         * Returns the nested QuestionBean object itself rather than a copy, so any change made
         * through the returned object changes this entry.
         */
        public QuestionBean getQuestion() {
            return question;
        }

        public void setQuestion(QuestionBean question) {
            this.question = question;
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

        /**
         * Returns null when no user was set, so a caller that chains calls onto the result has to
         * check for null first.
         */
        public SelectUserBean getSelectUser() {
            return selectUser;
        }

        public void setSelectUser(SelectUserBean selectUser) {
            this.selectUser = selectUser;
        }

        public TieziBean getTiezi() {
            return tiezi;
        }

        public void setTiezi(TieziBean tiezi) {
            this.tiezi = tiezi;
        }

        /**
         * Nested record held by DataBean. Its author sits in user and its attachments in fileList,
         * and both are plain references that may be null.
         */
        public static class QuestionBean {

            /**
             * CONTENT and QUESTION_CONTENT are two separate fields. Setting one leaves the other
             * unchanged, so code that reads the text must decide which of the two it uses.
             */
            private String CONTENT;
            /**
             * JIFEN, REMAINS_JIFEN and IS_JIFEN are three independent ints, and no method derives
             * one from another. For example, JIFEN 10 with REMAINS_JIFEN 4 is stored exactly as
             * given, with no subtraction or consistency check.
             */
            private int JIFEN;
            private String CREATE_USERID;
            /**
             * The counts are primitive ints with no bounds check, so a negative value passed to a
             * setter is kept. Adding 1 to 2147483647 wraps around to -2147483648.
             */
            private int SHOUCANG_COUNT;
            private int REMAINS_JIFEN;
            private String QUESTION_TITLE;
            /**
             * An int that defaults to 0 when unset. No method here limits which values it may
             * take.
             */
            private int QUESTION_STATE;
            private int ANSWER_COUNT;
            private int IS_JIFEN;
            private String QUESTION_ID;
            private String QUESTION_CONTENT;
            private String CREATE_TIME;
            private UserBean user;
            /**
             * TAGS is a single String rather than a list. Any splitting into separate tags happens
             * outside this class.
             */
            private String TAGS;
            /**
             * Null until setFileList is called. The getter returns this same list object, so edits
             * made through it are seen by every holder of this QuestionBean.
             */
            private List<FileListBean> fileList;

            public String getCONTENT() {
                return CONTENT;
            }

            public void setCONTENT(String CONTENT) {
                this.CONTENT = CONTENT;
            }

            public int getJIFEN() {
                return JIFEN;
            }

            /**
             * Stores the value without any check, and no other field such as REMAINS_JIFEN is
             * updated along with it.
             */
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

            /**
             * May return null when no author was set for this question.
             */
            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public String getTAGS() {
                return TAGS;
            }

            public void setTAGS(String TAGS) {
                this.TAGS = TAGS;
            }

            public List<FileListBean> getFileList() {
                return fileList;
            }

            public void setFileList(List<FileListBean> fileList) {
                this.fileList = fileList;
            }

            /**
             * Author record nested in QuestionBean. It shares many field names with SelectUserBean
             * but is a separate class with no common supertype, so copying between the two must be
             * done field by field. It has DOCTOR_ID, KESHI_ID, IS_GUANZHU and several ZHUANJIA_
             * fields that SelectUserBean lacks, and it has no followCount or fansCount.
             */
            public static class UserBean {

                private String DOCTOR_ID;
                private int DOC_ISVERIFY;
                /**
                 * This JIFEN belongs to the user and has no link in code to the QuestionBean field
                 * of the same name.
                 */
                private int JIFEN;
                private String KESHI_ID;
                private String ZHUANJIA_ZHIWEI;
                private int IS_INVITATION;
                private String USER_NICKNAME;
                private String USER_CELLPHONE;
                private String USER_PASSWORD;
                private String USER_ID;
                private String USER_SEX;
                private String USER_PHOTO;
                private String USER_TIME;
                private int XUEFEN;
                private String ZHUANJIA_JIESHAO;
                private String ZHUANJIA_KESHI;
                private String ZHUANJIA_YIYUAN;
                private String ZHUANJIA_NAME;
                private String ZHUANJIA_SHANCHANG;
                /**
                 * ZHUANJIA_YIYUAN_ID is an int while the other identifiers in this class are
                 * Strings, so matching it against a String ID needs an explicit conversion such as
                 * String.valueOf.
                 */
                private int ZHUANJIA_YIYUAN_ID;
                private int USER_TYPE;
                /**
                 * IS_GUANZHU is a String while IS_INVITATION is an int. Tests on IS_GUANZHU
                 * therefore use equals rather than numeric comparison, and an unset value is null
                 * rather than 0.
                 */
                private String IS_GUANZHU;
                /**
                 * A binary double, so values such as 0.1 are held only approximately. For example,
                 * 0.1 + 0.2 reads back as 0.30000000000000004, which makes exact equality tests on
                 * sums unreliable.
                 */
                private double USER_BALANCE;
                /**
                 * TOKEN_WAP and TOKEN are two separate String fields. Setting one leaves the other
                 * as it was.
                 */
                private String TOKEN_WAP;
                private String TOKEN;
                private int USER_VERIFY;
                /**
                 * A primitive int that defaults to 0. Nothing in this class sorts or compares by
                 * it.
                 */
                private int orderBy;
                /**
                 * An int that reads as 0 when unset, so an absent value and an explicit 0 look the
                 * same.
                 */
                private int USER_DELETE;

                public String getKESHI_ID() {
                    return KESHI_ID;
                }

                public void setKESHI_ID(String KESHI_ID) {
                    this.KESHI_ID = KESHI_ID;
                }

                public String getZHUANJIA_NAME() {
                    return ZHUANJIA_NAME;
                }

                public void setZHUANJIA_NAME(String ZHUANJIA_NAME) {
                    this.ZHUANJIA_NAME = ZHUANJIA_NAME;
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

                public String getIS_GUANZHU() {
                    return IS_GUANZHU;
                }

                public void setIS_GUANZHU(String IS_GUANZHU) {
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

                public int getZHUANJIA_YIYUAN_ID() {
                    return ZHUANJIA_YIYUAN_ID;
                }

                public void setZHUANJIA_YIYUAN_ID(int ZHUANJIA_YIYUAN_ID) {
                    this.ZHUANJIA_YIYUAN_ID = ZHUANJIA_YIYUAN_ID;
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

                public int getIS_INVITATION() {
                    return IS_INVITATION;
                }

                public void setIS_INVITATION(int IS_INVITATION) {
                    this.IS_INVITATION = IS_INVITATION;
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

                public String getDOCTOR_ID() {
                    return DOCTOR_ID;
                }

                public void setDOCTOR_ID(String DOCTOR_ID) {
                    this.DOCTOR_ID = DOCTOR_ID;
                }

                public String getTOKEN_WAP() {
                    return TOKEN_WAP;
                }

                public void setTOKEN_WAP(String TOKEN_WAP) {
                    this.TOKEN_WAP = TOKEN_WAP;
                }

                public int getXUEFEN() {
                    return XUEFEN;
                }

                public void setXUEFEN(int XUEFEN) {
                    this.XUEFEN = XUEFEN;
                }
            }

            /**
             * Attachment record. Its QUESTION_ID is separate from the enclosing QuestionBean's
             * QUESTION_ID, and nothing here checks that the two match. FILE_PATH is kept as
             * unprocessed text.
             */
            public static class FileListBean {

                private String QUESTION_ID;
                private String FILE_PATH;
                /**
                 * Unparsed time text, independent of the enclosing question's CREATE_TIME.
                 */
                private String CREATE_TIME;
                private String FILE_ID;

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
         * User record held directly by DataBean. It overlaps UserBean in many field names but adds
         * followCount and fansCount. Apart from ZHUANJIA_JIESHAO, it has none of UserBean's
         * DOCTOR_ID, KESHI_ID or ZHUANJIA_ fields.
         */
        public static class SelectUserBean {

            private String USER_NICKNAME;
            private String USER_CELLPHONE;
            private String USER_ID;
            private String USER_PASSWORD;
            private String USER_SEX;
            private String USER_PHOTO;
            /**
             * An int flag that defaults to 0, kept separately from the field of the same name in
             * UserBean.
             */
            private int DOC_ISVERIFY;
            private String USER_TIME;
            private int USER_TYPE;
            private String ZHUANJIA_JIESHAO;
            private String TOKEN_WAP;
            private String TOKEN;
            private int JIFEN;
            private int IS_INVITATION;
            private int XUEFEN;
            /**
             * Uses the same double form as the UserBean balance. The two balances are separate
             * fields, and nothing keeps them in step.
             */
            private double USER_BALANCE;
            private int USER_VERIFY;
            /**
             * followCount and fansCount are primitive ints. A missing count reads as 0, so a user
             * whose counts were never set shows 0 of each.
             */
            private int followCount;//关注
            private int fansCount;//粉丝
            private int USER_DELETE;

            public int getFollowCount() {
                return followCount;
            }

            public void setFollowCount(int followCount) {
                this.followCount = followCount;
            }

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

            public int getOrderBy() {
                return orderBy;
            }

            public void setOrderBy(int orderBy) {
                this.orderBy = orderBy;
            }

            /**
             * Declared after its accessors. Java lets instance methods use a field declared later
             * in the class, so its position has no effect, and the field still defaults to 0.
             */
            private int orderBy;

            public int getFansCount() {
                return fansCount;
            }

            public void setFansCount(int fansCount) {
                this.fansCount = fansCount;
            }

            public String getZHUANJIA_JIESHAO() {
                return ZHUANJIA_JIESHAO;
            }

            public void setZHUANJIA_JIESHAO(String ZHUANJIA_JIESHAO) {
                this.ZHUANJIA_JIESHAO = ZHUANJIA_JIESHAO;
            }

            public int getIS_INVITATION() {
                return IS_INVITATION;
            }

            public void setIS_INVITATION(int IS_INVITATION) {
                this.IS_INVITATION = IS_INVITATION;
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
         * Record held directly by DataBean. Like QuestionBean, it has both a CONTENT field and a
         * more specific POST_CONTENT field, and the two are kept independently.
         */
        public static class TieziBean {

            private String CONTENT;
            private String POST_ID;
            /**
             * An int state that defaults to 0. No method here restricts its values.
             */
            private int POST_STATE;
            /**
             * POST_PHOTOS is a single String, unlike QuestionBean's list of FileListBean objects.
             * Nothing here splits or checks it.
             */
            private String POST_PHOTOS;
            private String POST_TITLE;
            /**
             * VIEW_COUNT, LIKE_COUNT, REMARK_COUNT and REPORT_COUNT are plain ints with no
             * increment methods. Changing one means reading it and setting the new value, as in
             * setLIKE_COUNT(getLIKE_COUNT() + 1), and that pair of calls is not atomic when two
             * threads run it.
             */
            private int VIEW_COUNT;
            private String CREATE_USERID;
            private String TRIBUNE_ID;
            /**
             * LICK_STRUTS is a String, while LIKE_COUNT is an int. Nothing here derives either
             * field from the other or updates them together.
             */
            private String LICK_STRUTS;
            private int LIKE_COUNT;
            private String POST_CONTENT;
            private int REMARK_COUNT;
            /**
             * Unparsed time text, with no link in code to DataBean's SHOUCANG_TIME.
             */
            private String CREATE_TIME;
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

            /**
             * Stores the value as given. Like every setter in this file, it runs no checks and has
             * no effect on any other field.
             */
            public void setREPORT_COUNT(int REPORT_COUNT) {
                this.REPORT_COUNT = REPORT_COUNT;
            }
        }
    }
}
