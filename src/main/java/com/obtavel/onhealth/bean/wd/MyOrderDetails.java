/*
 * Holds a single-record result: a code string, a message string and one DataBean rather than a
 * list. The DataBean repeats the DINDAN_ fields found in MyOrder's entries and groups the
 * SHANGPIN_ fields into a nested GoodsBean reached through getGoods. Reading a product value
 * therefore takes two steps, for example getData().getGoods().getSHANGPIN_JINE(). Every accessor
 * only stores or returns a reference, with no checks, and each nested object stays null until its
 * own setter is called.
 */
package com.obtavel.onhealth.bean.wd;

//订单详情
public class MyOrderDetails {

    private String code;
    /**
     * A single object, not a list; when it was never set, getData returns null, and any chained
     * call on that result throws NullPointerException.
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

    /**
     * Carries the DINDAN_ fields of one record plus a goods reference and none of the SHANGPIN_
     * fields itself. DINDAN_SHANGPIN_ID is a plain String beside the nested GoodsBean, and no code
     * here ties it to goods.getSHANGPIN_ID().
     */
    public static class DataBean {

        private String DINDAN_STATE;
        private String DINDAN_TIME;
        private String DINDAN_PHONE;
        private String DINDAN_NUMBER;
        private String DINDAN_USER_ID;
        private String DINDAN_ADDRESS;
        private String DINDAN_ID;
        private String DINDAN_ADDRESSEE;
        /**
         * Null until setGoods runs, so getGoods can return null even when the surrounding DataBean
         * is filled in.
         */
        private GoodsBean goods;
        private String DINDAN_SHANGPIN_ID;

        public String getDINDAN_USER_ID() {
            return DINDAN_USER_ID;
        }

        public void setDINDAN_USER_ID(String DINDAN_USER_ID) {
            this.DINDAN_USER_ID = DINDAN_USER_ID;
        }

        public String getDINDAN_ADDRESS() {
            return DINDAN_ADDRESS;
        }

        public void setDINDAN_ADDRESS(String DINDAN_ADDRESS) {
            this.DINDAN_ADDRESS = DINDAN_ADDRESS;
        }

        public String getDINDAN_STATE() {
            return DINDAN_STATE;
        }

        public void setDINDAN_STATE(String DINDAN_STATE) {
            this.DINDAN_STATE = DINDAN_STATE;
        }

        public String getDINDAN_SHANGPIN_ID() {
            return DINDAN_SHANGPIN_ID;
        }

        public void setDINDAN_SHANGPIN_ID(String DINDAN_SHANGPIN_ID) {
            this.DINDAN_SHANGPIN_ID = DINDAN_SHANGPIN_ID;
        }

        public String getDINDAN_ADDRESSEE() {
            return DINDAN_ADDRESSEE;
        }

        public void setDINDAN_ADDRESSEE(String DINDAN_ADDRESSEE) {
            this.DINDAN_ADDRESSEE = DINDAN_ADDRESSEE;
        }

        public String getDINDAN_ID() {
            return DINDAN_ID;
        }

        public void setDINDAN_ID(String DINDAN_ID) {
            this.DINDAN_ID = DINDAN_ID;
        }

        /**
         * Returns the stored GoodsBean itself, so changes made through it show up in this DataBean
         * too.
         */
        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public String getDINDAN_PHONE() {
            return DINDAN_PHONE;
        }

        public void setDINDAN_PHONE(String DINDAN_PHONE) {
            this.DINDAN_PHONE = DINDAN_PHONE;
        }

        public String getDINDAN_NUMBER() {
            return DINDAN_NUMBER;
        }

        public void setDINDAN_NUMBER(String DINDAN_NUMBER) {
            this.DINDAN_NUMBER = DINDAN_NUMBER;
        }

        public String getDINDAN_TIME() {
            return DINDAN_TIME;
        }

        public void setDINDAN_TIME(String DINDAN_TIME) {
            this.DINDAN_TIME = DINDAN_TIME;
        }

        /**
         * Holds the same SHANGPIN_ fields with the same types as MyOrder.DataBean: SHANGPIN_COUNT
         * and SHANGPIN_YISHOU as int, the rest as String. Because the types match, values can be
         * copied between the two beans without conversion.
         */
        public static class GoodsBean {

            /**
             * Defaults to 0 when never set, so an unset count and a real zero read back the same.
             */
            private int SHANGPIN_COUNT;
            private String SHANGPIN_ID;
            private int SHANGPIN_YISHOU;
            private String SHANGPIN_JIFEN;
            private String SHANGPIN_TIME;
            private String SHANGPIN_PHOTO;
            private String SHANGPIN_JINE;
            private String SHANGPIN_BIAOTI;
            private String SHANGPIN_JIESHAO;

            public String getSHANGPIN_TIME() {
                return SHANGPIN_TIME;
            }

            public void setSHANGPIN_TIME(String SHANGPIN_TIME) {
                this.SHANGPIN_TIME = SHANGPIN_TIME;
            }

            public String getSHANGPIN_BIAOTI() {
                return SHANGPIN_BIAOTI;
            }

            public void setSHANGPIN_BIAOTI(String SHANGPIN_BIAOTI) {
                this.SHANGPIN_BIAOTI = SHANGPIN_BIAOTI;
            }

            public String getSHANGPIN_JIFEN() {
                return SHANGPIN_JIFEN;
            }

            public void setSHANGPIN_JIFEN(String SHANGPIN_JIFEN) {
                this.SHANGPIN_JIFEN = SHANGPIN_JIFEN;
            }

            public int getSHANGPIN_COUNT() {
                return SHANGPIN_COUNT;
            }

            public void setSHANGPIN_COUNT(int SHANGPIN_COUNT) {
                this.SHANGPIN_COUNT = SHANGPIN_COUNT;
            }

            public String getSHANGPIN_ID() {
                return SHANGPIN_ID;
            }

            public void setSHANGPIN_ID(String SHANGPIN_ID) {
                this.SHANGPIN_ID = SHANGPIN_ID;
            }

            public String getSHANGPIN_JIESHAO() {
                return SHANGPIN_JIESHAO;
            }

            public void setSHANGPIN_JIESHAO(String SHANGPIN_JIESHAO) {
                this.SHANGPIN_JIESHAO = SHANGPIN_JIESHAO;
            }

            public String getSHANGPIN_PHOTO() {
                return SHANGPIN_PHOTO;
            }

            public void setSHANGPIN_PHOTO(String SHANGPIN_PHOTO) {
                this.SHANGPIN_PHOTO = SHANGPIN_PHOTO;
            }

            public int getSHANGPIN_YISHOU() {
                return SHANGPIN_YISHOU;
            }

            public void setSHANGPIN_YISHOU(int SHANGPIN_YISHOU) {
                this.SHANGPIN_YISHOU = SHANGPIN_YISHOU;
            }

            /**
             * Returns a String, so a caller that needs a number must parse it and must deal with
             * null or non-numeric text itself.
             */
            public String getSHANGPIN_JINE() {
                return SHANGPIN_JINE;
            }

            public void setSHANGPIN_JINE(String SHANGPIN_JINE) {
                this.SHANGPIN_JINE = SHANGPIN_JINE;
            }
        }
    }
}
