/*
 * Holds a response made of a status code, a message and one DataBean payload. The payload nests a
 * list of YISHENGBean entries, and each entry wraps a single YIZHENYISHENGBean. Every class here
 * is a mutable holder: private fields, the implicit no-argument constructor, and a getter/setter
 * pair for each field, with no validation, copying or derived values. Data enters only through the
 * setters and leaves through the getters, so whatever code fills an instance decides which fields
 * are present. Unset object fields read as null and unset numeric fields read as zero.
 */
package com.obtavel.onhealth.bean.kb;

import java.util.List;

/**
 * Top-level wrapper whose three fields are independent, so a non-null code says nothing about
 * whether data or message has been set.
 */
public class YiZhenXQ {

    /**
     * The code is a String rather than a number, so compare it with equals(), since == only tests
     * whether two references point to the same object.
     */
    private String code;
    /**
     * This is the only non-String field of the wrapper, and it holds one object rather than a
     * list, so a response carries at most one DataBean.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored DataBean reference itself, so changes made through it are seen by
     * anything else holding this wrapper; it is null until setData is called.
     */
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
     * Static nested class, so it can be created with new YiZhenXQ.DataBean() without an enclosing
     * YiZhenXQ instance; it mixes int and String fields, so a missing int reads as 0 while a
     * missing String reads as null.
     */
    public static class DataBean {

        /**
         * YIZHEN_DELETE, YIZHEN_NUMBER and YIZHEN_STATU are primitives, so an unset value reads as
         * 0 and cannot be told apart from an explicit 0.
         */
        private int YIZHEN_DELETE;
        private String YIZHEN_KESHIID;
        private String YIZHEN_CITY;
        /**
         * YIZHEN_CITYID is an int while ZHUANJIA_CITYID in YIZHENYISHENGBean is a String, so
         * comparing them needs a conversion such as Integer.parseInt, which throws
         * NumberFormatException on non-numeric text.
         */
        private int YIZHEN_CITYID;
        private String YIZHEN_JIBING;
        private String YIZHEN_PHOTO;
        private String YIZHEN_YIYUAN;
        private String YIZHEN_ID;
        private int YIZHEN_NUMBER;
        private String YIZHEN_KESHINAME;
        private String YIZHEN_JIEZHITIME;
        private String YIZHEN_JIANJIE;
        private String YIZHEN_BIAOTI;
        private int YIZHEN_STATU;
        /**
         * YIZHEN_TIME and YIZHEN_JIEZHITIME are plain Strings: no format is parsed or checked
         * here, so any date ordering or arithmetic must parse them first.
         */
        private String YIZHEN_TIME;
        private String YIZHEN_YIYUAN_ID;
        /**
         * YISHENG is the only collection in DataBean; it may be null, empty or hold null elements,
         * since nothing here filters what is set.
         */
        private List<YISHENGBean> YISHENG;

        public String getYIZHEN_YIYUAN_ID() {
            return YIZHEN_YIYUAN_ID;
        }

        public void setYIZHEN_YIYUAN_ID(String YIZHEN_YIYUAN_ID) {
            this.YIZHEN_YIYUAN_ID = YIZHEN_YIYUAN_ID;
        }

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

        /**
         * Returns the same list object that was set, not a copy, so adding or removing elements
         * through it changes this bean; it is null if never set, so loops over it need a null
         * check first.
         */
        public List<YISHENGBean> getYISHENG() {
            return YISHENG;
        }

        /**
         * Keeps the caller's list instead of copying it, so later changes the caller makes to that
         * list show through getYISHENG.
         */
        public void setYISHENG(List<YISHENGBean> YISHENG) {
            this.YISHENG = YISHENG;
        }

        /**
         * Static nested holder for one element of the YISHENG list, so the nesting runs DataBean,
         * then YISHENGBean, then YIZHENYISHENGBean.
         */
        public static class YISHENGBean {

            /**
             * The three ids are Strings, and nothing here ties YIZHEN_YISHENG_YIZHENID to any
             * field of the enclosing DataBean; the grouping comes only from which list the element
             * sits in.
             */
            private String YIZHEN_YISHENG_YIZHENID;
            private String YIZHEN_YISHENG_ZHUANJIAID;
            private String YIZHEN_YISHENG_ID;
            /**
             * A single nested object rather than a list, so each YISHENGBean carries at most one
             * YIZHENYISHENGBean.
             */
            private YIZHENYISHENGBean YIZHEN_YISHENG;

            /**
             * May return null when unset, so a chained call such as
             * getYIZHEN_YISHENG().getUSER_ID() needs a guard or it throws NullPointerException.
             */
            public YIZHENYISHENGBean getYIZHEN_YISHENG() {
                return YIZHEN_YISHENG;
            }

            public void setYIZHEN_YISHENG(YIZHENYISHENGBean YIZHEN_YISHENG) {
                this.YIZHEN_YISHENG = YIZHEN_YISHENG;
            }

            public String getYIZHEN_YISHENG_ZHUANJIAID() {
                return YIZHEN_YISHENG_ZHUANJIAID;
            }

            public void setYIZHEN_YISHENG_ZHUANJIAID(String YIZHEN_YISHENG_ZHUANJIAID) {
                this.YIZHEN_YISHENG_ZHUANJIAID = YIZHEN_YISHENG_ZHUANJIAID;
            }

            public String getYIZHEN_YISHENG_ID() {
                return YIZHEN_YISHENG_ID;
            }

            public void setYIZHEN_YISHENG_ID(String YIZHEN_YISHENG_ID) {
                this.YIZHEN_YISHENG_ID = YIZHEN_YISHENG_ID;
            }

            public String getYIZHEN_YISHENG_YIZHENID() {
                return YIZHEN_YISHENG_YIZHENID;
            }

            public void setYIZHEN_YISHENG_YIZHENID(String YIZHEN_YISHENG_YIZHENID) {
                this.YIZHEN_YISHENG_YIZHENID = YIZHEN_YISHENG_YIZHENID;
            }

            /**
             * The widest holder here, with String, int and double fields side by side; each field
             * follows the same unchecked getter/setter pattern as the outer classes.
             */
            public static class YIZHENYISHENGBean {

                private String DOCTOR_ID;
                private String ZHUANJIA_CITYNAME;
                /**
                 * JIFEN, USER_DELETE, ZHUANJIA_FANGWENLIANG, USER_TYPE and XUEFEN are ints: an
                 * unset value reads as 0, and nothing above Integer.MAX_VALUE (2147483647) fits.
                 */
                private int JIFEN;
                private String ZHUANJIA_ZHIWEI;
                private String ZHUANJIA_NAME;
                private String USER_CELLPHONE;
                private String KESHI_ID;
                private int USER_DELETE;
                private String ZHUANJIA_SHANCHANG;
                private String USER_ID;
                private String ZHUANJIA_JIESHAO;
                private int ZHUANJIA_FANGWENLIANG;
                /**
                 * USER_BALANCE is a double, so decimal fractions are held as the nearest binary
                 * value; for example 0.1 + 0.2 yields 0.30000000000000004, which matters when
                 * summing or comparing amounts for equality.
                 */
                private double USER_BALANCE;
                private String USER_PHOTO;
                private String USER_PASSWORD;
                private String USER_TIME;
                private int USER_TYPE;
                private String ZHUANJIA_KESHI;
                private String ZHUANJIA_YIYUAN;
                /**
                 * Held as a String here, unlike the int YIZHEN_CITYID in DataBean, so the two city
                 * ids cannot be compared directly.
                 */
                private String ZHUANJIA_CITYID;
                private int XUEFEN;

                public String getDOCTOR_ID() {
                    return DOCTOR_ID;
                }

                public void setDOCTOR_ID(String DOCTOR_ID) {
                    this.DOCTOR_ID = DOCTOR_ID;
                }

                public String getZHUANJIA_CITYNAME() {
                    return ZHUANJIA_CITYNAME;
                }

                public void setZHUANJIA_CITYNAME(String ZHUANJIA_CITYNAME) {
                    this.ZHUANJIA_CITYNAME = ZHUANJIA_CITYNAME;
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

                public int getUSER_DELETE() {
                    return USER_DELETE;
                }

                public void setUSER_DELETE(int USER_DELETE) {
                    this.USER_DELETE = USER_DELETE;
                }

                public String getZHUANJIA_SHANCHANG() {
                    return ZHUANJIA_SHANCHANG;
                }

                public void setZHUANJIA_SHANCHANG(String ZHUANJIA_SHANCHANG) {
                    this.ZHUANJIA_SHANCHANG = ZHUANJIA_SHANCHANG;
                }

                public int getJIFEN() {
                    return JIFEN;
                }

                public void setJIFEN(int JIFEN) {
                    this.JIFEN = JIFEN;
                }

                public String getZHUANJIA_ZHIWEI() {
                    return ZHUANJIA_ZHIWEI;
                }

                public void setZHUANJIA_ZHIWEI(String ZHUANJIA_ZHIWEI) {
                    this.ZHUANJIA_ZHIWEI = ZHUANJIA_ZHIWEI;
                }

                public String getUSER_CELLPHONE() {
                    return USER_CELLPHONE;
                }

                public void setUSER_CELLPHONE(String USER_CELLPHONE) {
                    this.USER_CELLPHONE = USER_CELLPHONE;
                }

                public String getUSER_ID() {
                    return USER_ID;
                }

                public void setUSER_ID(String USER_ID) {
                    this.USER_ID = USER_ID;
                }

                public String getZHUANJIA_JIESHAO() {
                    return ZHUANJIA_JIESHAO;
                }

                public void setZHUANJIA_JIESHAO(String ZHUANJIA_JIESHAO) {
                    this.ZHUANJIA_JIESHAO = ZHUANJIA_JIESHAO;
                }

                public int getZHUANJIA_FANGWENLIANG() {
                    return ZHUANJIA_FANGWENLIANG;
                }

                public void setZHUANJIA_FANGWENLIANG(int ZHUANJIA_FANGWENLIANG) {
                    this.ZHUANJIA_FANGWENLIANG = ZHUANJIA_FANGWENLIANG;
                }

                public double getUSER_BALANCE() {
                    return USER_BALANCE;
                }

                public void setUSER_BALANCE(double USER_BALANCE) {
                    this.USER_BALANCE = USER_BALANCE;
                }

                public String getUSER_PHOTO() {
                    return USER_PHOTO;
                }

                public void setUSER_PHOTO(String USER_PHOTO) {
                    this.USER_PHOTO = USER_PHOTO;
                }

                public String getUSER_PASSWORD() {
                    return USER_PASSWORD;
                }

                public void setUSER_PASSWORD(String USER_PASSWORD) {
                    this.USER_PASSWORD = USER_PASSWORD;
                }

                public String getUSER_TIME() {
                    return USER_TIME;
                }

                public void setUSER_TIME(String USER_TIME) {
                    this.USER_TIME = USER_TIME;
                }

                public int getUSER_TYPE() {
                    return USER_TYPE;
                }

                public void setUSER_TYPE(int USER_TYPE) {
                    this.USER_TYPE = USER_TYPE;
                }

                public String getZHUANJIA_KESHI() {
                    return ZHUANJIA_KESHI;
                }

                public void setZHUANJIA_KESHI(String ZHUANJIA_KESHI) {
                    this.ZHUANJIA_KESHI = ZHUANJIA_KESHI;
                }

                public String getZHUANJIA_YIYUAN() {
                    return ZHUANJIA_YIYUAN;
                }

                public void setZHUANJIA_YIYUAN(String ZHUANJIA_YIYUAN) {
                    this.ZHUANJIA_YIYUAN = ZHUANJIA_YIYUAN;
                }

                public String getZHUANJIA_CITYID() {
                    return ZHUANJIA_CITYID;
                }

                public void setZHUANJIA_CITYID(String ZHUANJIA_CITYID) {
                    this.ZHUANJIA_CITYID = ZHUANJIA_CITYID;
                }

                /**
                 * Like the other int getters in this class, returns 0 when XUEFEN was never set.
                 */
                public int getXUEFEN() {
                    return XUEFEN;
                }

                public void setXUEFEN(int XUEFEN) {
                    this.XUEFEN = XUEFEN;
                }
            }
        }
    }
}
