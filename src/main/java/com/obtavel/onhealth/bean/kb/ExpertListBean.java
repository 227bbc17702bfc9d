/*
 * Holds a response with a code, a message and a list of DataBean entries, each carrying ZHUANJIA_
 * details and a nested list of PricesBean rows. Objects are filled only through setters and read
 * back unchanged. Lists and strings are null until set, and int fields start at 0.
 */
package com.obtavel.onhealth.bean.kb;

import java.util.List;

/**
 * Its data list may be null or empty, and those are separate states, so callers should check both
 * before reading entries.
 */
public class ExpertListBean {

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

    /**
     * A third distinct DataBean type. Its fields overlap with Doctorlist.DataBean, but it lacks
     * USER_BALANCE, SCORE and the city fields and adds ZHUANJIA_YIYUAN_ID and prices, so one
     * cannot stand in for the other.
     */
    public static class DataBean {
        private String KESHI_ID;
        private String USER_ID;
        private String USER_PHOTO;
        private String USER_TIME;
        private int ZHUANJIA_FANGWENLIANG;
        private String ZHUANJIA_JIESHAO;
        private String ZHUANJIA_KESHI;
        private String ZHUANJIA_NAME;
        private String ZHUANJIA_SHANCHANG;
        private String ZHUANJIA_YIYUAN;
        /**
         * ZHUANJIA_YIYUAN_ID is an int while KESHI_ID and USER_ID are Strings, so a missing value
         * reads as 0 here rather than null. Joining it with string ids needs String.valueOf, which
         * turns 0 into "0".
         */
        private int ZHUANJIA_YIYUAN_ID;
        private String ZHUANJIA_ZHIWEI;

        /**
         * Null until setPrices runs. The getter hands back this same list, so edits made through
         * it change the entry.
         */
        private List<PricesBean> prices;

        public List<PricesBean> getPrices() {
            return prices;
        }

        public void setPrices(List<PricesBean> prices) {
            this.prices = prices;
        }

        public String getUSER_TIME() {
            return USER_TIME;
        }

        public void setUSER_TIME(String USER_TIME) {
            this.USER_TIME = USER_TIME;
        }

        public String getZHUANJIA_NAME() {
            return ZHUANJIA_NAME;
        }

        public void setZHUANJIA_NAME(String ZHUANJIA_NAME) {
            this.ZHUANJIA_NAME = ZHUANJIA_NAME;
        }

        public String getKESHI_ID() {
            return KESHI_ID;
        }

        public void setKESHI_ID(String KESHI_ID) {
            this.KESHI_ID = KESHI_ID;
        }

        public int getZHUANJIA_FANGWENLIANG() {
            return ZHUANJIA_FANGWENLIANG;
        }

        public void setZHUANJIA_FANGWENLIANG(int ZHUANJIA_FANGWENLIANG) {
            this.ZHUANJIA_FANGWENLIANG = ZHUANJIA_FANGWENLIANG;
        }

        public int getZHUANJIA_YIYUAN_ID() {
            return ZHUANJIA_YIYUAN_ID;
        }

        public void setZHUANJIA_YIYUAN_ID(int ZHUANJIA_YIYUAN_ID) {
            this.ZHUANJIA_YIYUAN_ID = ZHUANJIA_YIYUAN_ID;
        }

        public String getZHUANJIA_SHANCHANG() {
            return ZHUANJIA_SHANCHANG;
        }

        public void setZHUANJIA_SHANCHANG(String ZHUANJIA_SHANCHANG) {
            this.ZHUANJIA_SHANCHANG = ZHUANJIA_SHANCHANG;
        }

        public String getUSER_PHOTO() {
            return USER_PHOTO;
        }

        public void setUSER_PHOTO(String USER_PHOTO) {
            this.USER_PHOTO = USER_PHOTO;
        }

        public String getZHUANJIA_ZHIWEI() {
            return ZHUANJIA_ZHIWEI;
        }

        public void setZHUANJIA_ZHIWEI(String ZHUANJIA_ZHIWEI) {
            this.ZHUANJIA_ZHIWEI = ZHUANJIA_ZHIWEI;
        }

        public String getZHUANJIA_KESHI() {
            return ZHUANJIA_KESHI;
        }

        public void setZHUANJIA_KESHI(String ZHUANJIA_KESHI) {
            this.ZHUANJIA_KESHI = ZHUANJIA_KESHI;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public String getZHUANJIA_YIYUAN() {
            return ZHUANJIA_YIYUAN;
        }

        public void setZHUANJIA_YIYUAN(String ZHUANJIA_YIYUAN) {
            this.ZHUANJIA_YIYUAN = ZHUANJIA_YIYUAN;
        }

        public String getZHUANJIA_JIESHAO() {
            return ZHUANJIA_JIESHAO;
        }

        public void setZHUANJIA_JIESHAO(String ZHUANJIA_JIESHAO) {
            this.ZHUANJIA_JIESHAO = ZHUANJIA_JIESHAO;
        }

        /**
         * Each PricesBean repeats USER_ID, and nothing here checks that it matches the enclosing
         * DataBean's USER_ID, so a list may hold rows with any id.
         */
        public static class PricesBean {
            private String MODEL_ID;
            /**
             * PRICE is text, so totals need parsing first: Double.parseDouble("12.50") gives 12.5,
             * while null throws NullPointerException and non-numeric text throws
             * NumberFormatException.
             */
            private String PRICE;
            private String SERVICEPRICESETTING_ID;
            private String USER_ID;

            public String getMODEL_ID() {
                return MODEL_ID;
            }

            public void setMODEL_ID(String MODEL_ID) {
                this.MODEL_ID = MODEL_ID;
            }

            public String getPRICE() {
                return PRICE;
            }

            public void setPRICE(String PRICE) {
                this.PRICE = PRICE;
            }

            public String getUSER_ID() {
                return USER_ID;
            }

            public void setUSER_ID(String USER_ID) {
                this.USER_ID = USER_ID;
            }

            public String getSERVICEPRICESETTING_ID() {
                return SERVICEPRICESETTING_ID;
            }

            /**
             * Like the rest, this last setter stores the reference without trimming or validation,
             * so an empty string stays distinct from null.
             */
            public void setSERVICEPRICESETTING_ID(String SERVICEPRICESETTING_ID) {
                this.SERVICEPRICESETTING_ID = SERVICEPRICESETTING_ID;
            }
        }
    }
}
