/*
 * Holds one response envelope whose data is a list of DataBean records, each carrying scalar
 * fields plus one nested UserBean and a list of FileListBean entries. Every class here is a
 * passive holder: getters return the stored value or reference and setters overwrite it without
 * checks, so nested objects and lists are shared, not copied. Unset String, object and list fields
 * stay null and unset int fields stay 0, so callers walking data, then user or fileList, must
 * guard each level for null.
 */
package com.obtavel.onhealth.bean;

import java.util.List;

public class DSWDList {
    private String code;
    private String message;
    /**
     * List reference returned and stored as is; null until setData runs, and an empty list stays
     * distinct from null.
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
     * One list entry; its int and String fields are independent, and none of the accessors derive
     * one value from another.
     */
    public static class DataBean {
        /**
         * QUESTION_STATE, ANSWER_COUNT and JIFEN are ints, so an entry where they were never set
         * reads as 0 rather than missing.
         */
        private int QUESTION_STATE;
        private int ANSWER_COUNT;
        /**
         * Kept as a String, so no date parsing or format check happens here; any comparison on it
         * is a text comparison unless the caller parses it first.
         */
        private String CREATE_TIME;
        private int JIFEN;
        private String QUESTION_TITLE;
        private String CREATE_USERID;
        private String TAGS;
        /**
         * Single nested object, null until setUser is called; the getter hands back that same
         * instance, so edits through it change this entry.
         */
        private UserBean user;
        /**
         * An int rather than a boolean, so any value passes through unchanged; nothing here
         * restricts it to 0 or 1.
         */
        private int IS_JIFEN;
        /**
         * A String here, while FileListBean carries its own QUESTION_ID field; nothing in these
         * classes keeps the two in step.
         */
        private String QUESTION_ID;
        private String QUESTION_CONTENT;
        private int SHOUCANG_COUNT;
        /**
         * Null when unset, empty when set to an empty list; the getter returns the stored list,
         * not a copy.
         */
        private List<FileListBean> fileList;
        /**
         * CONTENT and QUESTION_CONTENT are separate fields with separate accessors; setting one
         * leaves the other unchanged.
         */
        private String CONTENT;

        public String getCONTENT() {
            return CONTENT;
        }

        public void setCONTENT(String CONTENT) {
            this.CONTENT = CONTENT;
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
         * Returns this entry's own JIFEN, a different field from the JIFEN on the nested UserBean,
         * so the two can hold different numbers.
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

        /**
         * Accessor names follow the field spelling with a get prefix even for IS_ fields, so this
         * is getIS_JIFEN, not an is-style boolean getter.
         */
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

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public List<FileListBean> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileListBean> fileList) {
            this.fileList = fileList;
        }

        /**
         * Nested user record mixing int and String fields; USER_ID and KESHI_ID are Strings while
         * the other id fields are ints, so ids here do not share one type.
         */
        public static class UserBean {
            private String ZHUANJIA_CITY;
            /**
             * DOC_ISVERIFY, IS_GUANZHU, USER_VERIFY and USER_DELETE are plain ints with no range
             * check; unset, they read as 0.
             */
            private int DOC_ISVERIFY;
            private String ZHUANJIA_PROVINCE;
            private int IS_GUANZHU;
            private String USER_CELLPHONE;
            private int XUEFEN;
            private String ZHUANJIA_KESHI;
            private String ZHUANJIA_COUNTY;
            /**
             * Each numeric ZHUANJIA_*_ID field sits beside a String field of the same stem, for
             * example ZHUANJIA_PROVINCE beside ZHUANJIA_PROVINCE_ID; they are stored independently
             * and nothing keeps them consistent.
             */
            private int ZHUANJIA_PROVINCE_ID;
            private String USER_PASSWORD;
            private String ZHUANJIA_JIESHAO;
            private String USER_PHOTO;
            private int JIFEN;
            private String ZHUANJIA_YIYUAN;
            private int ZHUANJIA_CITY_ID;
            private int ZHUANJIA_FANGWENLIANG;
            private int ZHUANJIA_COUNTY_ID;
            private String USER_ID;
            private String TOKEN;
            private int USER_TYPE;
            private int ZHUANJIA_YIYUAN_ID;
            private int USER_DELETE;
            /**
             * The only lower-case field in UserBean; its accessors are getOrderBy and setOrderBy,
             * the field name with its first letter raised.
             */
            private int orderBy;
            private String USER_NICKNAME;
            private String ZHUANJIA_NAME;
            /**
             * A String like the CREATE_TIME fields, so no parsing or time-zone handling happens in
             * this class.
             */
            private String USER_TIME;
            /**
             * An int, so it holds whole numbers only within int range, including negatives if set
             * that way; nothing here bounds it.
             */
            private int USER_BALANCE;
            private String ZHUANJIA_SHANCHANG;
            private int USER_VERIFY;
            private String ZHUANJIA_ZHIWEI;
            private String KESHI_ID;

            /**
             * Returns the raw int as set; nothing here maps it to a boolean.
             */
            public int getIS_GUANZHU() {
                return IS_GUANZHU;
            }

            public void setIS_GUANZHU(int IS_GUANZHU) {
                this.IS_GUANZHU = IS_GUANZHU;
            }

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

            public int getXUEFEN() {
                return XUEFEN;
            }

            public void setXUEFEN(int XUEFEN) {
                this.XUEFEN = XUEFEN;
            }
        }

        /**
         * Nested file entry whose four fields are all Strings; its QUESTION_ID and CREATE_TIME are
         * separate from the same-named fields on the enclosing DataBean.
         */
        public static class FileListBean {
            private String QUESTION_ID;
            private String FILE_ID;
            private String CREATE_TIME;
            /**
             * Stored as given, with no normalisation or existence check on the path.
             */
            private String FILE_PATH;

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
