/*
 * Holds one response made of a status code, a message and a single data object, all with plain
 * getters and setters and no checks. Both the outer class and its nested DataBean implement
 * Serializable, so the whole object graph can be written with Java serialization.
 */
package com.obtavel.onhealth.bean.gj;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure, and adding or
 * removing fields changes it; objects serialized before such a change then fail to deserialize.
 */
public class DaGangStudy implements Serializable {

    private String code;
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
     * DataBean has to be Serializable as well. Otherwise writing a DaGangStudy whose data is
     * non-null throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String DAAN;
        /**
         * JIFEN and XUEFEN are ints that read back as 0 when never set; the String fields read
         * back as null instead.
         */
        private int JIFEN;
        private String CREATE_TIME;
        private int XUEFEN;
        private String KECHENG_ID;
        private String DAGANG_ID;
        private String DAGANG_TYPE;
        private String DAGANG_NAME;
        private String FILE_PATH;

        public String getDAGANG_NAME() {
            return DAGANG_NAME;
        }

        public void setDAGANG_NAME(String DAGANG_NAME) {
            this.DAGANG_NAME = DAGANG_NAME;
        }

        public String getDAGANG_TYPE() {
            return DAGANG_TYPE;
        }

        public void setDAGANG_TYPE(String DAGANG_TYPE) {
            this.DAGANG_TYPE = DAGANG_TYPE;
        }

        public String getDAAN() {
            return DAAN;
        }

        public void setDAAN(String DAAN) {
            this.DAAN = DAAN;
        }

        public int getJIFEN() {
            return JIFEN;
        }

        public void setJIFEN(int JIFEN) {
            this.JIFEN = JIFEN;
        }

        public String getDAGANG_ID() {
            return DAGANG_ID;
        }

        public void setDAGANG_ID(String DAGANG_ID) {
            this.DAGANG_ID = DAGANG_ID;
        }

        public String getKECHENG_ID() {
            return KECHENG_ID;
        }

        public void setKECHENG_ID(String KECHENG_ID) {
            this.KECHENG_ID = KECHENG_ID;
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

        public int getXUEFEN() {
            return XUEFEN;
        }

        public void setXUEFEN(int XUEFEN) {
            this.XUEFEN = XUEFEN;
        }
    }
}
