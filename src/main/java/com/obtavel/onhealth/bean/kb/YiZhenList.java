/*
 * Holds a status code, a message and a list of DataBean records, each a flat set of YIZHEN_ fields
 * with plain getters and setters. Both the holder and its record type implement Serializable, so a
 * whole list can go through Java serialization as long as the List object passed to setData is
 * itself serializable, as an ArrayList is. Nothing is checked or converted on the way in or out.
 */
package com.obtavel.onhealth.bean.kb;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in DataBean, so the runtime derives one from each
 * class's shape. Adding, removing or retyping a field makes instances serialized earlier fail to
 * read back.
 */
public class YiZhenList implements Serializable {

    private String code;
    private String message;
    /**
     * getData returns this same list rather than a copy, and it is null until setData runs.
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

    public static class DataBean implements Serializable{

        private String YIZHEN_ID;
        private int YIZHEN_NUMBER;
        /**
         * An id held as a String, while YIZHEN_CITYID below is an int. Changing either type
         * changes its accessor signatures for every caller.
         */
        private String YIZHEN_KESHIID;
        private String YIZHEN_KESHINAME;
        private String YIZHEN_YIYUAN;
        /**
         * YIZHEN_CITY and YIZHEN_CITYID are set separately and nothing keeps them in step, so a
         * record can carry a city name while CITYID is still 0.
         */
        private String YIZHEN_CITY;
        private int YIZHEN_CITYID;
        private String YIZHEN_BIAOTI;
        private String YIZHEN_JIBING;
        private String YIZHEN_JIEZHITIME;
        /**
         * Like YIZHEN_NUMBER, YIZHEN_CITYID and YIZHEN_DELETE, an int that reads as 0 when never
         * set, so a 0 can't be told apart from a value that was never set.
         */
        private int YIZHEN_STATU;
        private String YIZHEN_PHOTO;
        private String YIZHEN_JIANJIE;
        /**
         * Times stay plain strings here, as does YIZHEN_JIEZHITIME; parsing and comparison are
         * left to callers.
         */
        private String YIZHEN_TIME;
        private int YIZHEN_DELETE;

        public String getYIZHEN_TIME() {
            return YIZHEN_TIME;
        }

        public void setYIZHEN_TIME(String YIZHEN_TIME) {
            this.YIZHEN_TIME = YIZHEN_TIME;
        }

        public String getYIZHEN_KESHIID() {
            return YIZHEN_KESHIID;
        }

        public void setYIZHEN_KESHIID(String YIZHEN_KESHIID) {
            this.YIZHEN_KESHIID = YIZHEN_KESHIID;
        }

        public String getYIZHEN_BIAOTI() {
            return YIZHEN_BIAOTI;
        }

        public void setYIZHEN_BIAOTI(String YIZHEN_BIAOTI) {
            this.YIZHEN_BIAOTI = YIZHEN_BIAOTI;
        }

        public String getYIZHEN_JIANJIE() {
            return YIZHEN_JIANJIE;
        }

        public void setYIZHEN_JIANJIE(String YIZHEN_JIANJIE) {
            this.YIZHEN_JIANJIE = YIZHEN_JIANJIE;
        }

        public String getYIZHEN_ID() {
            return YIZHEN_ID;
        }

        public void setYIZHEN_ID(String YIZHEN_ID) {
            this.YIZHEN_ID = YIZHEN_ID;
        }

        public int getYIZHEN_NUMBER() {
            return YIZHEN_NUMBER;
        }

        public void setYIZHEN_NUMBER(int YIZHEN_NUMBER) {
            this.YIZHEN_NUMBER = YIZHEN_NUMBER;
        }

        public int getYIZHEN_DELETE() {
            return YIZHEN_DELETE;
        }

        public void setYIZHEN_DELETE(int YIZHEN_DELETE) {
            this.YIZHEN_DELETE = YIZHEN_DELETE;
        }



        public String getYIZHEN_KESHINAME() {
            return YIZHEN_KESHINAME;
        }

        public void setYIZHEN_KESHINAME(String YIZHEN_KESHINAME) {
            this.YIZHEN_KESHINAME = YIZHEN_KESHINAME;
        }


        public String getYIZHEN_JIEZHITIME() {
            return YIZHEN_JIEZHITIME;
        }

        public void setYIZHEN_JIEZHITIME(String YIZHEN_JIEZHITIME) {
            this.YIZHEN_JIEZHITIME = YIZHEN_JIEZHITIME;
        }



        public String getYIZHEN_CITY() {
            return YIZHEN_CITY;
        }

        public void setYIZHEN_CITY(String YIZHEN_CITY) {
            this.YIZHEN_CITY = YIZHEN_CITY;
        }

        public String getYIZHEN_JIBING() {
            return YIZHEN_JIBING;
        }

        public void setYIZHEN_JIBING(String YIZHEN_JIBING) {
            this.YIZHEN_JIBING = YIZHEN_JIBING;
        }



        public int getYIZHEN_CITYID() {
            return YIZHEN_CITYID;
        }

        public void setYIZHEN_CITYID(int YIZHEN_CITYID) {
            this.YIZHEN_CITYID = YIZHEN_CITYID;
        }


        public String getYIZHEN_PHOTO() {
            return YIZHEN_PHOTO;
        }

        public void setYIZHEN_PHOTO(String YIZHEN_PHOTO) {
            this.YIZHEN_PHOTO = YIZHEN_PHOTO;
        }

        public String getYIZHEN_YIYUAN() {
            return YIZHEN_YIYUAN;
        }

        public void setYIZHEN_YIYUAN(String YIZHEN_YIYUAN) {
            this.YIZHEN_YIYUAN = YIZHEN_YIYUAN;
        }


        public int getYIZHEN_STATU() {
            return YIZHEN_STATU;
        }

        public void setYIZHEN_STATU(int YIZHEN_STATU) {
            this.YIZHEN_STATU = YIZHEN_STATU;
        }



    }
}
