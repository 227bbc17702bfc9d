/*
 * Holds a three-part result: a String code, a String message and a DataBean payload, whose nested
 * types hold a tribune record and a list of file records. Every member is a plain field with a
 * getter and a setter. Nothing is computed, checked, copied or cached, and the setters can be
 * called in any order. Reaching one file record takes getData(), then getFileList(), then an
 * index, and each step may yield null when that part was never set, so each level needs its own
 * null check.
 */
package com.obtavel.onhealth.bean.sq;

import java.util.List;

/**
 * Declares no constructor, so the implicit no-argument one leaves code, data and message null
 * until their setters run.
 */
public class QZ_FBTZ {

    private String code;
    /**
     * Payload reference. getData returns this same object, so a change made through it is seen by
     * every holder of this instance.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    /**
     * Stores the value as given, with no trimming or null check, so an empty or null code is kept
     * unchanged.
     */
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
     * Static nested class, so it can be created without an outer QZ_FBTZ instance and keeps no
     * reference back to one.
     */
    public static class DataBean {

        private String CREATE_TIME;
        private String CREATE_USERID;
        /**
         * The int counts default to 0 when never set, so an unset count cannot be told apart from
         * a real zero.
         */
        private int LIKE_COUNT;
        private String POST_CONTENT;
        private String POST_ID;
        /**
         * POST_PHOTOS is one String, while files are kept separately in fileList. Nothing here
         * ties the two together or keeps them consistent.
         */
        private String POST_PHOTOS;
        private int POST_STATE;
        private String POST_TITLE;
        private int REMARK_COUNT;
        /**
         * This TRIBUNE_ID and the TRIBUNE_ID inside tribune are separate fields. No setter updates
         * one from the other, so they can disagree.
         */
        private String TRIBUNE_ID;
        private int VIEW_COUNT;
        private TribuneBean tribune;
        private List<FileListBean> fileList;

        public String getPOST_ID() {
            return POST_ID;
        }

        /**
         * The parameter shares the field's name, so the this. prefix is what makes the write reach
         * the field. Without it the parameter would be assigned to itself and POST_ID would stay
         * null.
         */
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

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this bean's contents. It returns null if setFileList was never called.
         */
        public List<FileListBean> getFileList() {
            return fileList;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here too.
         */
        public void setFileList(List<FileListBean> fileList) {
            this.fileList = fileList;
        }


        /**
         * Static nested type for one entry of fileList. Like the other types here, it only stores
         * values.
         */
        public static class FileListBean {

            private String BELONG_TO;
            private String CREATE_TIME;
            private String CREATE_USERID;
            private String FILE_FORMATE;
            private String FILE_ID;
            private String FILE_NAME;
            private String FILE_PATH;
            /**
             * FILE_PURPOSE and FILE_STATE are plain ints with no range check, so any int,
             * including a negative one, is accepted and kept.
             */
            private int FILE_PURPOSE;
            /**
             * FILE_SIZE is an int, so it can hold at most 2147483647. A size above that cannot be
             * stored in this field.
             */
            private int FILE_SIZE;
            private int FILE_STATE;

            public String getBELONG_TO() {
                return BELONG_TO;
            }

            public void setBELONG_TO(String BELONG_TO) {
                this.BELONG_TO = BELONG_TO;
            }

            public int getFILE_SIZE() {
                return FILE_SIZE;
            }

            /**
             * Accepts any int, including zero or a negative value, without checking it.
             */
            public void setFILE_SIZE(int FILE_SIZE) {
                this.FILE_SIZE = FILE_SIZE;
            }

            public String getCREATE_USERID() {
                return CREATE_USERID;
            }

            public void setCREATE_USERID(String CREATE_USERID) {
                this.CREATE_USERID = CREATE_USERID;
            }

            public String getFILE_FORMATE() {
                return FILE_FORMATE;
            }

            public void setFILE_FORMATE(String FILE_FORMATE) {
                this.FILE_FORMATE = FILE_FORMATE;
            }

            public String getFILE_ID() {
                return FILE_ID;
            }

            public void setFILE_ID(String FILE_ID) {
                this.FILE_ID = FILE_ID;
            }

            public int getFILE_PURPOSE() {
                return FILE_PURPOSE;
            }

            public void setFILE_PURPOSE(int FILE_PURPOSE) {
                this.FILE_PURPOSE = FILE_PURPOSE;
            }

            public int getFILE_STATE() {
                return FILE_STATE;
            }

            public void setFILE_STATE(int FILE_STATE) {
                this.FILE_STATE = FILE_STATE;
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

            public String getFILE_NAME() {
                return FILE_NAME;
            }

            public void setFILE_NAME(String FILE_NAME) {
                this.FILE_NAME = FILE_NAME;
            }
        }

        /**
         * Static nested type for the record referenced by tribune. It holds its own CREATE_TIME
         * and CREATE_USERID, separate from the post's fields of the same names.
         */
        public static class TribuneBean {

            private String CREATE_TIME;
            private String CREATE_USERID;
            /**
             * FANS_COUNT and POST_COUNT are stored as given. POST_COUNT is not derived from any
             * list held here.
             */
            private int FANS_COUNT;
            private String LAST_OPERATE_USERID;
            /**
             * Times in every type here are kept as plain Strings. No format is parsed or checked,
             * so comparing two of them compares text, not points in time.
             */
            private String LAST_UPDATE_TIME;
            private int POST_COUNT;
            private String TRIBUNE_AVATAR_URL;
            private String TRIBUNE_ID;
            private String TRIBUNE_INTRODUCE;
            private int TRIBUNE_STATE;
            private String TRIBUNE_TITLE;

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

            /**
             * As with every setter in this file, the value is stored unchanged, and passing null
             * returns the field to its initial null.
             */
            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }
        }
    }

}
