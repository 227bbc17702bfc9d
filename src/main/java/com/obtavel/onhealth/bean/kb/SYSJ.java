/*
 * Holds one reply as a status code, a message and a list of rows; each row carries
 * EXPERIMENTDATA_ID, IMAGE_URL, TITLE and SEND_OBJECT texts, matching the rows of GFWZ plus one id
 * per row.
 */
package com.obtavel.onhealth.bean.kb;

import java.util.List;

/**
 * Experiment data of the straw programme (getExperimentdataList).
 */
public class SYSJ {

    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The message is read back through getMessgae while setMessage writes it, so code that reads
     * it must call getMessgae.
     */
    public String getMessgae() {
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
        /**
         * EXPERIMENTDATA_ID has only a getter and no code here assigns it, so it stays null unless
         * a parser writes it reflectively.
         */
        private String EXPERIMENTDATA_ID;
        private String IMAGE_URL;
        private String TITLE;
        private String SEND_OBJECT;

        public String getEXPERIMENTDATA_ID() {
            return EXPERIMENTDATA_ID;
        }

        public String getIMAGE_URL() {
            return IMAGE_URL;
        }

        public void setIMAGE_URL(String IMAGE_URL) {
            this.IMAGE_URL = IMAGE_URL;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getSEND_OBJECT() {
            return SEND_OBJECT;
        }

        public void setSEND_OBJECT(String SEND_OBJECT) {
            this.SEND_OBJECT = SEND_OBJECT;
        }
    }
}
