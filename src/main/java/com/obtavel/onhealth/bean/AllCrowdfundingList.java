/*
 * Holds a crowdfunding list reply: a code and message, and a data list of DataBean projects, each
 * with title, type, owner names and portrait, target and raised amounts, confirmation count and
 * attached files. Every getter hands back the stored value itself, so a caller that edits a
 * returned list edits this object's state. Nothing here checks code or fills defaults, and data
 * and fileList stay null until set.
 */
package com.obtavel.onhealth.bean;

import java.util.List;

/**
 * The crowdfunding projects that zhongchou/list.do returns, a page at a time.
 */
public class AllCrowdfundingList {
    private String code;
    private String message;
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

    public static class DataBean {
        private String ZHONGCHOU_ID;
        private String TITLE;
        private int TYPE;
        /**
         * USER_NAME and user_name differ only in case and are two distinct fields, since Java
         * names are case-sensitive; each has its own getter and setter, and neither is copied to
         * the other.
         */
        private String USER_NAME;
        private String user_name;
        /**
         * Has a getter but no setter, so only code that writes the field directly can fill it.
         */
        private String user_portrait;
        /**
         * The amounts are int, so they hold whole numbers only, up to 2147483647.
         */
        private int TARGET_AMOUNT;
        private int RAISED_AMOUNT;
        /**
         * Like the amounts, this is an int that defaults to 0 when it is never set.
         */
        private int CONFIRMED_COUNT;
        /**
         * Each FileListBean carries only a FILE_PATH string.
         */
        private List<FileListBean> fileList;

        public String getZHONGCHOU_ID() {
            return ZHONGCHOU_ID;
        }

        public void setZHONGCHOU_ID(String ZHONGCHOU_ID) {
            this.ZHONGCHOU_ID = ZHONGCHOU_ID;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public int getTYPE() {
            return TYPE;
        }

        public void setTYPE(int TYPE) {
            this.TYPE = TYPE;
        }

        public String getUSER_NAME() {
            return USER_NAME;
        }

        public void setUSER_NAME(String USER_NAME) {
            this.USER_NAME = USER_NAME;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_portrait() {
            return user_portrait;
        }

        public int getTARGET_AMOUNT() {
            return TARGET_AMOUNT;
        }

        public void setTARGET_AMOUNT(int TARGET_AMOUNT) {
            this.TARGET_AMOUNT = TARGET_AMOUNT;
        }

        public int getRAISED_AMOUNT() {
            return RAISED_AMOUNT;
        }

        public void setRAISED_AMOUNT(int RAISED_AMOUNT) {
            this.RAISED_AMOUNT = RAISED_AMOUNT;
        }

        public int getCONFIRMED_COUNT() {
            return CONFIRMED_COUNT;
        }

        public void setCONFIRMED_COUNT(int CONFIRMED_COUNT) {
            this.CONFIRMED_COUNT = CONFIRMED_COUNT;
        }

        public List<FileListBean> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileListBean> fileList) {
            this.fileList = fileList;
        }

        public static class FileListBean {
            private String FILE_PATH;

            public String getFILE_PATH() {
                return FILE_PATH;
            }

            public void setFILE_PATH(String FILE_PATH) {
                this.FILE_PATH = FILE_PATH;
            }
        }
    }
}
