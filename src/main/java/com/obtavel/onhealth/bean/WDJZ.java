/*
 * Holds a reply whose data is a list of entries, each with ZHONGCHOU_ID, TITLE, two int flags
 * IS_STOP and STATUS, a CREATE_TIME string and a list of file entries carrying FILE_PATH. The
 * nesting runs reply, then DataBean, then FileListBean. Each list level is null if the reply
 * leaves it out, so callers check getData() and getFileList() before indexing.
 */
package com.obtavel.onhealth.bean;

import java.util.List;

/**
 * My assistance: the crowdfunding projects the user helped.
 */
public class WDJZ {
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
        /**
         * This bean does not interpret the values of IS_STOP or STATUS. A key absent from the
         * reply leaves either at 0, which cannot be told apart from an explicit 0.
         */
        private int IS_STOP;
        private int STATUS;
        private String CREATE_TIME;
        /**
         * This list may be null or empty; getFileList().get(0) throws IndexOutOfBoundsException on
         * an empty list, so check its size first.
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

        public int getIS_STOP() {
            return IS_STOP;
        }

        public void setIS_STOP(int IS_STOP) {
            this.IS_STOP = IS_STOP;
        }

        public int getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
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
