/*
 * Holds a reply with a status code, a message and a list of booking-setting rows; each row has its
 * id and date as text and three integers for the slot, whether it is open and a count.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

/**
 * Booking settings of one day: one row per time slot (1 morning, 2 afternoon, 3 evening).
 */
public class YYList {
    private String code;
    private List<DataBean> data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        private String RESERVATIONSETTING_ID;
        private String DATE;
        /**
         * No setter, so the slot can be read but not changed here; as an int it reads 0 when
         * missing, which matches none of the three slot values.
         */
        private int TIME_TYPE;
        /**
         * An int rather than a boolean, and 0 when unset, so a missing flag reads the same as a 0
         * sent in the reply.
         */
        private int IS_OPEN;
        /**
         * An int count, 0 when unset.
         */
        private int NUMBER_COUNT;

        public String getRESERVATIONSETTING_ID() {
            return RESERVATIONSETTING_ID;
        }

        public void setRESERVATIONSETTING_ID(String RESERVATIONSETTING_ID) {
            this.RESERVATIONSETTING_ID = RESERVATIONSETTING_ID;
        }

        public String getDATE() {
            return DATE;
        }

        public void setDATE(String DATE) {
            this.DATE = DATE;
        }

        public int getTIME_TYPE() {
            return TIME_TYPE;
        }

        public int getIS_OPEN() {
            return IS_OPEN;
        }

        public void setIS_OPEN(int IS_OPEN) {
            this.IS_OPEN = IS_OPEN;
        }

        public int getNUMBER_COUNT() {
            return NUMBER_COUNT;
        }

        public void setNUMBER_COUNT(int NUMBER_COUNT) {
            this.NUMBER_COUNT = NUMBER_COUNT;
        }

    }
}
