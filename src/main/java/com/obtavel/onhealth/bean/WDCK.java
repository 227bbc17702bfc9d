/*
 * Holds one response made of a status code, a message text and a list of records, each of which
 * carries its own list of file entries. Nothing is computed: every member is a private field read
 * and written through a plain getter and setter pair with no checks, so any value, null included,
 * is accepted as given. Callers fill the object through the setters and then walk data, then each
 * record's fileList. The three types share nothing but these references, so the order of setter
 * calls does not matter.
 */
package com.obtavel.onhealth.bean;

import java.util.List;

public class WDCK {

    /**
     * The code is held as text, not as a number, so callers compare it as a String; it stays null
     * until setCode is called.
     */
    private String code;
    private String message;
    /**
     * Null until setData is called. The setter keeps the caller's list reference rather than a
     * copy, so later changes to that list show through getData, and changes made through getData
     * reach the caller's list.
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
     * Static nested type, so a record can be built and filled without a WDCK instance; it is tied
     * to an outer object only by being placed in that object's data list.
     */
    public static class DataBean {

        /**
         * The int fields start at 0 when never set, so a 0 read back cannot be told apart from a
         * real zero; the String fields start at null instead.
         */
        private int CONFIRMED_COUNT;
        private String CONTENT;
        private String CREATE_TIME;
        private int DONATION_COUNT;
        private String EXPERT_EVALUATION;
        private String EXPERT_ID;
        private int IS_CHONGFU;
        private int IS_DELETE;
        private int IS_PAY;
        private int IS_REVIEW;
        private int IS_STOP;
        private String MANUAL_MARKING;
        /**
         * RAISED_AMOUNT and TARGET_AMOUNT are plain ints with the range -2147483648 to 2147483647,
         * and nothing here relates them; raised 500 with target 300 is stored just as given.
         */
        private int RAISED_AMOUNT;
        private int REJECT_NUMBER;
        private int SHARE_COUNT;
        private int STATUS;
        private int TARGET_AMOUNT;
        private String TITLE;
        private int TYPE;
        private String USER_ID;
        private String USER_NAME;
        private String ZC_ID;
        /**
         * ZHONGCHOU_ID also appears on each FileListBean, and nothing in these classes checks that
         * a file entry's value matches the record holding it.
         */
        private String ZHONGCHOU_ID;
        /**
         * Null until setFileList is called, so a record with no files may return null rather than
         * an empty list, and callers that iterate it must check for null first.
         */
        private List<FileListBean> fileList;

        /**
         * Each accessor repeats the field name exactly after get or set, so REJECT_NUMBER gives
         * getREJECT_NUMBER. Renaming a field without its accessors, or the reverse, breaks that
         * one-to-one match.
         */
        public int getREJECT_NUMBER() {
            return REJECT_NUMBER;
        }

        public void setREJECT_NUMBER(int REJECT_NUMBER) {
            this.REJECT_NUMBER = REJECT_NUMBER;
        }

        public int getSHARE_COUNT() {
            return SHARE_COUNT;
        }

        public void setSHARE_COUNT(int SHARE_COUNT) {
            this.SHARE_COUNT = SHARE_COUNT;
        }

        public String getZC_ID() {
            return ZC_ID;
        }

        public void setZC_ID(String ZC_ID) {
            this.ZC_ID = ZC_ID;
        }

        public String getEXPERT_ID() {
            return EXPERT_ID;
        }

        public void setEXPERT_ID(String EXPERT_ID) {
            this.EXPERT_ID = EXPERT_ID;
        }

        public int getRAISED_AMOUNT() {
            return RAISED_AMOUNT;
        }

        public void setRAISED_AMOUNT(int RAISED_AMOUNT) {
            this.RAISED_AMOUNT = RAISED_AMOUNT;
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

        public String getUSER_NAME() {
            return USER_NAME;
        }

        public void setUSER_NAME(String USER_NAME) {
            this.USER_NAME = USER_NAME;
        }

        public int getTARGET_AMOUNT() {
            return TARGET_AMOUNT;
        }

        public void setTARGET_AMOUNT(int TARGET_AMOUNT) {
            this.TARGET_AMOUNT = TARGET_AMOUNT;
        }

        public String getEXPERT_EVALUATION() {
            return EXPERT_EVALUATION;
        }

        public void setEXPERT_EVALUATION(String EXPERT_EVALUATION) {
            this.EXPERT_EVALUATION = EXPERT_EVALUATION;
        }

        public int getIS_DELETE() {
            return IS_DELETE;
        }

        public void setIS_DELETE(int IS_DELETE) {
            this.IS_DELETE = IS_DELETE;
        }

        public int getIS_CHONGFU() {
            return IS_CHONGFU;
        }

        public void setIS_CHONGFU(int IS_CHONGFU) {
            this.IS_CHONGFU = IS_CHONGFU;
        }

        public int getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
        }

        public int getCONFIRMED_COUNT() {
            return CONFIRMED_COUNT;
        }

        public void setCONFIRMED_COUNT(int CONFIRMED_COUNT) {
            this.CONFIRMED_COUNT = CONFIRMED_COUNT;
        }

        public int getDONATION_COUNT() {
            return DONATION_COUNT;
        }

        public void setDONATION_COUNT(int DONATION_COUNT) {
            this.DONATION_COUNT = DONATION_COUNT;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public int getIS_REVIEW() {
            return IS_REVIEW;
        }

        public void setIS_REVIEW(int IS_REVIEW) {
            this.IS_REVIEW = IS_REVIEW;
        }

        public String getCONTENT() {
            return CONTENT;
        }

        public void setCONTENT(String CONTENT) {
            this.CONTENT = CONTENT;
        }

        /**
         * CREATE_TIME is kept as raw text and never parsed here, so its format is whatever the
         * setter was given.
         */
        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public int getIS_PAY() {
            return IS_PAY;
        }

        public void setIS_PAY(int IS_PAY) {
            this.IS_PAY = IS_PAY;
        }

        public int getTYPE() {
            return TYPE;
        }

        public void setTYPE(int TYPE) {
            this.TYPE = TYPE;
        }

        public int getIS_STOP() {
            return IS_STOP;
        }

        public void setIS_STOP(int IS_STOP) {
            this.IS_STOP = IS_STOP;
        }

        public String getMANUAL_MARKING() {
            return MANUAL_MARKING;
        }

        public void setMANUAL_MARKING(String MANUAL_MARKING) {
            this.MANUAL_MARKING = MANUAL_MARKING;
        }

        public List<FileListBean> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileListBean> fileList) {
            this.fileList = fileList;
        }

        /**
         * Static nested file entry. FILE_PATH is stored as plain text and is not checked here for
         * format or for whether it points anywhere.
         */
        public static class FileListBean {

            private String CREATE_TIME;
            private String FILE_PATH;
            private String ID;
            private String ZHONGCHOU_ID;

            public String getZHONGCHOU_ID() {
                return ZHONGCHOU_ID;
            }

            public void setZHONGCHOU_ID(String ZHONGCHOU_ID) {
                this.ZHONGCHOU_ID = ZHONGCHOU_ID;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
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
