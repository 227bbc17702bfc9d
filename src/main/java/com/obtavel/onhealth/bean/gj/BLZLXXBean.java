/*
 * Holds one response made of a status code, a message and a single data object, not a list. That
 * object carries scalar fields plus two lists, recordList and file, whose entries are
 * RecordListBean and FileBean. Every member is a private field behind a plain getter and setter
 * with no validation, so nulls and any int values are stored as given. A reader goes from getData
 * to the scalar fields, then iterates the two lists, each of which may be null if never set.
 * BINGLI_ID recurs in all three nested types, but nothing here keeps those values in step.
 */
package com.obtavel.onhealth.bean.gj;

import java.util.List;

public class BLZLXXBean {

    private String code;
    /**
     * A single DataBean, unlike WDCK's list; getData returns null until setData is called, so
     * callers must check it before reading any field.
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

    public static class DataBean {

        /**
         * BINGLI_ID is also a field of every RecordListBean and FileBean; nothing in these classes
         * checks that nested entries carry the same value as their parent.
         */
        private String BINGLI_ID;
        private String CREATE_TIME;
        private String HUANZHE_BINGLI;
        /**
         * HUANZHE_BIRTHDAY is an int, while CREATE_TIME and JIUZHEN_TIME are Strings; when it is
         * never set it reads back as 0, not null.
         */
        private int HUANZHE_BIRTHDAY;
        private String HUANZHE_CELLPHONE;
        /**
         * HUANZHE_DELETE, HUANZHE_ISSHOW and IS_DELETE are ints that default to 0; the setters
         * accept any int, and nothing limits them to 0 or 1.
         */
        private int HUANZHE_DELETE;
        private String HUANZHE_ID;
        private int HUANZHE_ISSHOW;
        private String HUANZHE_NAME;
        private String HUANZHE_SEX;
        private String HUANZHE_USER_ID;
        private int IS_DELETE;
        private String JIBING_MIAOSHU;
        private String JIBING_NAME;
        private String JIUZHEN_TIME;
        private String KESHI_NAME;
        private String USER_ID;
        private String YIYUAN_NAME;
        /**
         * Both lists stay null until their setters run, and each setter stores the caller's
         * reference, so the caller and this bean share one list.
         */
        private List<RecordListBean> recordList;
        /**
         * Unlike the other fields this name is lower-case, so its accessors are getFile and
         * setFile, with only the first letter capitalised.
         */
        private List<FileBean> file;

        public String getHUANZHE_NAME() {
            return HUANZHE_NAME;
        }

        public void setHUANZHE_NAME(String HUANZHE_NAME) {
            this.HUANZHE_NAME = HUANZHE_NAME;
        }

        public String getYIYUAN_NAME() {
            return YIYUAN_NAME;
        }

        public void setYIYUAN_NAME(String YIYUAN_NAME) {
            this.YIYUAN_NAME = YIYUAN_NAME;
        }

        public String getHUANZHE_ID() {
            return HUANZHE_ID;
        }

        public void setHUANZHE_ID(String HUANZHE_ID) {
            this.HUANZHE_ID = HUANZHE_ID;
        }

        public String getJIBING_MIAOSHU() {
            return JIBING_MIAOSHU;
        }

        public void setJIBING_MIAOSHU(String JIBING_MIAOSHU) {
            this.JIBING_MIAOSHU = JIBING_MIAOSHU;
        }

        public String getBINGLI_ID() {
            return BINGLI_ID;
        }

        public void setBINGLI_ID(String BINGLI_ID) {
            this.BINGLI_ID = BINGLI_ID;
        }

        public int getHUANZHE_BIRTHDAY() {
            return HUANZHE_BIRTHDAY;
        }

        public void setHUANZHE_BIRTHDAY(int HUANZHE_BIRTHDAY) {
            this.HUANZHE_BIRTHDAY = HUANZHE_BIRTHDAY;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public int getIS_DELETE() {
            return IS_DELETE;
        }

        public void setIS_DELETE(int IS_DELETE) {
            this.IS_DELETE = IS_DELETE;
        }

        public int getHUANZHE_ISSHOW() {
            return HUANZHE_ISSHOW;
        }

        public void setHUANZHE_ISSHOW(int HUANZHE_ISSHOW) {
            this.HUANZHE_ISSHOW = HUANZHE_ISSHOW;
        }

        public String getHUANZHE_SEX() {
            return HUANZHE_SEX;
        }

        public void setHUANZHE_SEX(String HUANZHE_SEX) {
            this.HUANZHE_SEX = HUANZHE_SEX;
        }

        public String getKESHI_NAME() {
            return KESHI_NAME;
        }

        public void setKESHI_NAME(String KESHI_NAME) {
            this.KESHI_NAME = KESHI_NAME;
        }

        public String getHUANZHE_BINGLI() {
            return HUANZHE_BINGLI;
        }

        public void setHUANZHE_BINGLI(String HUANZHE_BINGLI) {
            this.HUANZHE_BINGLI = HUANZHE_BINGLI;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getHUANZHE_USER_ID() {
            return HUANZHE_USER_ID;
        }

        public void setHUANZHE_USER_ID(String HUANZHE_USER_ID) {
            this.HUANZHE_USER_ID = HUANZHE_USER_ID;
        }

        public int getHUANZHE_DELETE() {
            return HUANZHE_DELETE;
        }

        public void setHUANZHE_DELETE(int HUANZHE_DELETE) {
            this.HUANZHE_DELETE = HUANZHE_DELETE;
        }

        public String getHUANZHE_CELLPHONE() {
            return HUANZHE_CELLPHONE;
        }

        public void setHUANZHE_CELLPHONE(String HUANZHE_CELLPHONE) {
            this.HUANZHE_CELLPHONE = HUANZHE_CELLPHONE;
        }

        public String getJIUZHEN_TIME() {
            return JIUZHEN_TIME;
        }

        public void setJIUZHEN_TIME(String JIUZHEN_TIME) {
            this.JIUZHEN_TIME = JIUZHEN_TIME;
        }

        public String getJIBING_NAME() {
            return JIBING_NAME;
        }

        public void setJIBING_NAME(String JIBING_NAME) {
            this.JIBING_NAME = JIBING_NAME;
        }

        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        public void setRecordList(List<RecordListBean> recordList) {
            this.recordList = recordList;
        }

        public List<FileBean> getFile() {
            return file;
        }

        public void setFile(List<FileBean> file) {
            this.file = file;
        }

        /**
         * Static nested type, built independently of DataBean and joined to it only by being added
         * to recordList. FROM_USER_ID and TO_USER_ID are plain Strings, with no check that they
         * differ or are present.
         */
        public static class RecordListBean {

            private String BINGLI_ID;
            private String BINGLI_RECORD_ID;
            private String CREATE_TIME;
            private String FROM_USER_ID;
            /**
             * STATUS is an int that reads back as 0 when never set, so an unset entry and one
             * explicitly given 0 look the same.
             */
            private int STATUS;
            private String TO_USER_ID;
            /**
             * The only lower-case field in this type; its accessors are getDescribe and
             * setDescribe, with the first letter capitalised.
             */
            private String describe;

            public String getFROM_USER_ID() {
                return FROM_USER_ID;
            }

            public void setFROM_USER_ID(String FROM_USER_ID) {
                this.FROM_USER_ID = FROM_USER_ID;
            }

            public int getSTATUS() {
                return STATUS;
            }

            public void setSTATUS(int STATUS) {
                this.STATUS = STATUS;
            }

            public String getTO_USER_ID() {
                return TO_USER_ID;
            }

            public void setTO_USER_ID(String TO_USER_ID) {
                this.TO_USER_ID = TO_USER_ID;
            }

            public String getBINGLI_ID() {
                return BINGLI_ID;
            }

            public void setBINGLI_ID(String BINGLI_ID) {
                this.BINGLI_ID = BINGLI_ID;
            }

            public String getBINGLI_RECORD_ID() {
                return BINGLI_RECORD_ID;
            }

            public void setBINGLI_RECORD_ID(String BINGLI_RECORD_ID) {
                this.BINGLI_RECORD_ID = BINGLI_RECORD_ID;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }
        }

        /**
         * Static nested type for entries of the file list. Its key field is FILE_ID, whereas
         * WDCK's file entries use ID, so code handling both kinds cannot share one accessor name.
         */
        public static class FileBean {

            private String BINGLI_ID;
            private String CREATE_TIME;
            private String FILE_ID;
            private String FILE_PATH;

            public String getBINGLI_ID() {
                return BINGLI_ID;
            }

            public void setBINGLI_ID(String BINGLI_ID) {
                this.BINGLI_ID = BINGLI_ID;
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
