/*
 * Holds one response envelope: a text status code, a message and a single nested record, which in
 * turn holds an answer's own values, a nested question, a nested user and a list of attached-file
 * records. Every type here only stores and returns values through paired getters and setters, with
 * no checks, conversion or derived state, so a caller reads back exactly what was put in. Unset
 * object fields read as null and unset numeric fields read as 0, so a missing count and a real
 * zero look the same. Nested objects are held by reference, so one instance can be shared and
 * changed through several parents.
 */
package com.obtavel.onhealth.bean.sq;

import java.util.List;

/**
 * Top-level envelope; callers reach the answer values through getData, which returns null until
 * setData has been called.
 */
public class HDNRBean {

    /**
     * Kept as a String, so a status check must compare text with equals; comparing with == or
     * treating it as a number does not work on this field directly.
     */
    private String code;
    /**
     * A single object rather than a list, unlike the data fields of MyCreateQZ and MyJoinQZ, which
     * hold a List of records.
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
     * Answer-level record. It carries its own QUESTION_ID and also a nested question with its own
     * QUESTION_ID; nothing here keeps the two equal, so code that changes one must set the other
     * itself.
     */
    public static class DataBean {

        private String QUESTION_ID;
        private String CREATE_USERID;
        /**
         * Named in camel case unlike the upper-case fields around it, so its accessors are
         * getAgreeState and setAgreeState; as an int it reads 0 when never set, the same as an
         * explicit 0.
         */
        private int agreeState;
        /**
         * Time is kept as text and never parsed here; sorting such values as Strings matches time
         * order only if every value uses the same fixed-width format.
         */
        private String CREATE_TIME;
        private String ANSWER_CONTENT;
        /**
         * REMARK_COUNT and the other counters in this record are plain ints with no bounds or
         * increment logic; the setters accept any int, negatives included.
         */
        private int REMARK_COUNT;
        private String ANSWER_ID;
        private int OPPOSITION_COUNT;
        private int AGREE_COUNT;
        /**
         * Nested question record; null until setQuestion is called, so callers must check it
         * before reading its fields.
         */
        private QuestionBean question;
        private int ANSWER_STATE;
        private int VIEW_COUNT;
        /**
         * Nested user record, null by default like question; nothing here ties its USER_ID to this
         * record's CREATE_USERID.
         */
        private UserBean user;
        /**
         * Attachment records. The field holds whatever list reference was set and is null by
         * default; an empty list stays empty rather than becoming null.
         */
        private List<FileListBean> fileList;

        public String getQUESTION_ID() {
            return QUESTION_ID;
        }

        public void setQUESTION_ID(String QUESTION_ID) {
            this.QUESTION_ID = QUESTION_ID;
        }

        public String getCREATE_USERID() {
            return CREATE_USERID;
        }

        public void setCREATE_USERID(String CREATE_USERID) {
            this.CREATE_USERID = CREATE_USERID;
        }

        public int getAgreeState() {
            return agreeState;
        }

        public void setAgreeState(int agreeState) {
            this.agreeState = agreeState;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getANSWER_CONTENT() {
            return ANSWER_CONTENT;
        }

        public void setANSWER_CONTENT(String ANSWER_CONTENT) {
            this.ANSWER_CONTENT = ANSWER_CONTENT;
        }

        public int getREMARK_COUNT() {
            return REMARK_COUNT;
        }

        public void setREMARK_COUNT(int REMARK_COUNT) {
            this.REMARK_COUNT = REMARK_COUNT;
        }

        public String getANSWER_ID() {
            return ANSWER_ID;
        }

        public void setANSWER_ID(String ANSWER_ID) {
            this.ANSWER_ID = ANSWER_ID;
        }

        public int getOPPOSITION_COUNT() {
            return OPPOSITION_COUNT;
        }

        public void setOPPOSITION_COUNT(int OPPOSITION_COUNT) {
            this.OPPOSITION_COUNT = OPPOSITION_COUNT;
        }

        public int getAGREE_COUNT() {
            return AGREE_COUNT;
        }

        public void setAGREE_COUNT(int AGREE_COUNT) {
            this.AGREE_COUNT = AGREE_COUNT;
        }

        public QuestionBean getQuestion() {
            return question;
        }

        public void setQuestion(QuestionBean question) {
            this.question = question;
        }

        public int getANSWER_STATE() {
            return ANSWER_STATE;
        }

        public void setANSWER_STATE(int ANSWER_STATE) {
            this.ANSWER_STATE = ANSWER_STATE;
        }

        public int getVIEW_COUNT() {
            return VIEW_COUNT;
        }

        public void setVIEW_COUNT(int VIEW_COUNT) {
            this.VIEW_COUNT = VIEW_COUNT;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this record.
         */
        public List<FileListBean> getFileList() {
            return fileList;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list also
         * show up here.
         */
        public void setFileList(List<FileListBean> fileList) {
            this.fileList = fileList;
        }

        /**
         * Question record nested under an answer. Most of its fields are declared at the top,
         * while QUESTION_STATE and TAGS sit among the methods; Java resolves fields anywhere in
         * the class body, so their position changes nothing.
         */
        public static class QuestionBean {

            private String CREATE_TIME;
            private String QUESTION_CONTENT;
            private String QUESTION_ID;
            private String CREATE_USERID;
            /**
             * These int fields read 0 when never set, and their setters take any int without a
             * range check.
             */
            private int SHOUCANG_COUNT;
            private int IS_JIFEN;
            private int REMAINS_JIFEN;
            private int JIFEN;
            private String QUESTION_TITLE;
            private int ANSWER_COUNT;

            /**
             * Reads QUESTION_STATE, which is declared just below this pair of accessors.
             */
            public int getQUESTION_STATE() {
                return QUESTION_STATE;
            }

            public void setQUESTION_STATE(int QUESTION_STATE) {
                this.QUESTION_STATE = QUESTION_STATE;
            }

            private int QUESTION_STATE;

            public int getANSWER_COUNT() {
                return ANSWER_COUNT;
            }

            public void setANSWER_COUNT(int ANSWER_COUNT) {
                this.ANSWER_COUNT = ANSWER_COUNT;
            }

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

            public int getIS_JIFEN() {
                return IS_JIFEN;
            }

            public void setIS_JIFEN(int IS_JIFEN) {
                this.IS_JIFEN = IS_JIFEN;
            }

            public int getREMAINS_JIFEN() {
                return REMAINS_JIFEN;
            }

            public void setREMAINS_JIFEN(int REMAINS_JIFEN) {
                this.REMAINS_JIFEN = REMAINS_JIFEN;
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

            /**
             * TAGS is one String rather than a list; any splitting into separate tags is left to
             * the caller.
             */
            public String getTAGS() {
                return TAGS;
            }

            public void setTAGS(String TAGS) {
                this.TAGS = TAGS;
            }

            public int getSHOUCANG_COUNT() {
                return SHOUCANG_COUNT;
            }

            public void setSHOUCANG_COUNT(int SHOUCANG_COUNT) {
                this.SHOUCANG_COUNT = SHOUCANG_COUNT;
            }

            private String TAGS;
        }

        /**
         * User record attached to an answer. Most fields are Strings; JIFEN, orderBy, XUEFEN,
         * USER_TYPE and the other int fields read 0 when unset, and USER_BALANCE is a double.
         */
        public static class UserBean {

            private int JIFEN;

            private String USER_SFID;

            private String KESHI_ID;

            /**
             * Camel-case name among upper-case ones; its accessors are getOrderBy and setOrderBy.
             */
            private int orderBy;

            private String TOKEN;

            private String ZHUANJIA_YIYUAN;

            private int XUEFEN;

            private int IS_GUANZHU;

            private String USER_PHOTO;

            private String YISHENG_ZIGEZHENG;

            private int USER_VERIFY;

            private String USER_CELLPHONE;

            private String USER_ID;

            /**
             * Stored as a binary double, so decimal amounts such as 0.1 are held only
             * approximately, and adding several balances can gather small rounding errors.
             */
            private double USER_BALANCE;

            private String WX_UNIONID;

            private String ZHUANJIA_SHANCHANG;

            /**
             * An int, while KESHI_ID, USER_ID and DOCTOR_ID are Strings; comparing it with a
             * String id needs an explicit conversion.
             */
            private int ZHUANJIA_YIYUAN_ID;

            private String USER_SEX;

            private int DOC_ISVERIFY;

            private String USER_PASSWORD;

            private String USER_TIME;

            private int IS_INVITATION;

            private int USER_TYPE;

            private int USER_DELETE;

            private String USER_NICKNAME;

            private String ZHUANJIA_ZHIWEI;

            private String ZHUANJIA_JIESHAO;

            private String ZHUANJIA_KESHI;

            private String ZHUANJIA_NAME;

            private String DOCTOR_ID;

            public int getJIFEN() {
                return JIFEN;
            }

            public void setJIFEN(int JIFEN) {
                this.JIFEN = JIFEN;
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

            public String getZHUANJIA_SHANCHANG() {
                return ZHUANJIA_SHANCHANG;
            }

            public void setZHUANJIA_SHANCHANG(String ZHUANJIA_SHANCHANG) {
                this.ZHUANJIA_SHANCHANG = ZHUANJIA_SHANCHANG;
            }

            public int getDOC_ISVERIFY() {
                return DOC_ISVERIFY;
            }

            /**
             * The parameter is spelled in lower case, but it still writes the DOC_ISVERIFY field
             * through this.
             */
            public void setDOC_ISVERIFY(int doc_isverify) {
                this.DOC_ISVERIFY = doc_isverify;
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

            public String getUSER_NICKNAME() {
                return USER_NICKNAME;
            }

            public void setUSER_NICKNAME(String USER_NICKNAME) {
                this.USER_NICKNAME = USER_NICKNAME;
            }

            public String getWX_UNIONID() {
                return WX_UNIONID;
            }

            public void setWX_UNIONID(String WX_UNIONID) {
                this.WX_UNIONID = WX_UNIONID;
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

            public int getXUEFEN() {
                return XUEFEN;
            }

            public void setXUEFEN(int XUEFEN) {
                this.XUEFEN = XUEFEN;
            }
        }

        /**
         * One attached file. It repeats ANSWER_ID, which no code here checks against the enclosing
         * record's ANSWER_ID.
         */
        public static class FileListBean {

            private String ANSWER_ID;
            private String FILE_ID;
            private String CREATE_TIME;
            /**
             * Held as plain text exactly as set; nothing here parses, resolves or checks it.
             */
            private String FILE_PATH;

            public String getANSWER_ID() {
                return ANSWER_ID;
            }

            public void setANSWER_ID(String ANSWER_ID) {
                this.ANSWER_ID = ANSWER_ID;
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
