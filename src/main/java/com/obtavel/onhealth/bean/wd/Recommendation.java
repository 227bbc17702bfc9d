/*
 * Holds a response made of a status code, a message, an int count and a list of DataBean records.
 * Each record carries ids, int flags, a date string and one nested TjUserBean with profile,
 * location, count and balance values. Every class here only stores and returns values: no accessor
 * checks, converts or copies its argument, so an object holds exactly what was last set. Nothing
 * links fields that look related, such as the outer tjCount and TjUserBean's tjCount, or
 * tj_user_id and the nested USER_ID, so callers that need them to agree must set both.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

public class Recommendation {

    private String code;
    private String message;
    /**
     * Null until setData is called. The list reference is stored as given, so entries added or
     * removed through either reference show up in the other. An empty list stays empty rather than
     * becoming null.
     */
    private List<DataBean> data;
    /**
     * Primitive, so it reads 0 both when never set and when set to 0; this field alone cannot tell
     * the two cases apart.
     */
    private int tjCount;

    public int getTjCount() {
        return tjCount;
    }

    public void setTjCount(int tjCount) {
        this.tjCount = tjCount;
    }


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

    /**
     * Returns the stored list itself, not a copy, and may return null, so check for null before
     * iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so instances are created without an enclosing Recommendation; each
     * element of the data list is one of these.
     */
    public static class DataBean {

        private String user_id;
        /**
         * Plain int with a default of 0; the setter accepts any int and enforces no 0/1 range.
         */
        private int is_salesman;
        private String id;
        /**
         * Kept as a raw string with no parsing or format check, so any date comparison or sorting
         * is left to callers.
         */
        private String create_date;
        /**
         * Stays null until setTjUser runs and is independent of tj_user_id: setting one leaves the
         * other unchanged.
         */
        private TjUserBean tjUser;
        private String tj_user_id;
        /**
         * Defaults to 0 like is_salesman, with no range enforced by the setter.
         */
        private int is_jiechu;

        public String getTj_user_id() {
            return tj_user_id;
        }

        public void setTj_user_id(String tj_user_id) {
            this.tj_user_id = tj_user_id;
        }

        public TjUserBean getTjUser() {
            return tjUser;
        }

        public void setTjUser(TjUserBean tjUser) {
            this.tjUser = tjUser;
        }

        /**
         * Returns null when never set; compare ids with equals, since these are String objects.
         */
        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getIs_salesman() {
            return is_salesman;
        }

        public void setIs_salesman(int is_salesman) {
            this.is_salesman = is_salesman;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }


        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public int getIs_jiechu() {
            return is_jiechu;
        }

        public void setIs_jiechu(int is_jiechu) {
            this.is_jiechu = is_jiechu;
        }

        /**
         * Static, so it needs neither a DataBean nor a Recommendation instance. Accessor names
         * keep the fields' mixed spelling, for example Is_Salesman pairs with
         * getIs_Salesman/setIs_Salesman.
         */
        public static class TjUserBean {

            private String DOCTOR_ID;
            private int ZHUANJIA_CITY_ID;
            private String ZHUANJIA_NAME;
            private String USER_TIME;
            private String USER_NICKNAME;
            private String USER_SEX;
            private int ZHUANJIA_FANGWENLIANG;
            private int USER_VERIFY;
            /**
             * Separate from DataBean.is_salesman; nothing in these classes copies one into the
             * other.
             */
            private int Is_Salesman;
            private String ZHUANJIA_ZHIWEI;
            private String ZHUANJIA_JIESHAO;
            /**
             * double fields default to 0.0 and accept any double, including negatives, NaN and
             * infinities, because the setters do no checks.
             */
            private double MONEY;
            private String ZHUANJIA_YIYUAN;
            private int JIFEN;
            private String ZHUANJIA_CITY;
            private double MONTH_MONEY;
            private int DOC_ISVERIFY;
            private int IS_BINGLI_TJ;
            private String USER_CELLPHONE;
            private int USER_DELETE;
            private int USER_TYPE;
            private int ZHUANJIA_PROVINCE_ID;
            private int XUEFEN;
            private int VOLUNTEER_STATUS;
            private String ZHUANJIA_KESHI;
            private String USER_PHOTO;
            private int IS_INVITATION;
            /**
             * String id stored independently of DataBean.user_id and tj_user_id; any match between
             * them must be checked by callers with equals.
             */
            private String USER_ID;
            private int ZHUANJIA_YIYUAN_ID;
            private double USER_BALANCE;
            private String ZHUANJIA_PROVINCE;
            /**
             * KESHI_ID is a String, while ZHUANJIA_CITY_ID, ZHUANJIA_PROVINCE_ID,
             * ZHUANJIA_COUNTY_ID and ZHUANJIA_YIYUAN_ID are ints that read 0 when unset.
             */
            private String KESHI_ID;
            private int ZHUANJIA_COUNTY_ID;
            private String ZHUANJIA_SHANCHANG;
            private String ZHUANJIA_COUNTY;
            /**
             * Independent of Recommendation.tjCount despite the shared name; setting one does not
             * change the other.
             */
            private int tjCount;
            private String TOKEN;
            /**
             * Plain int with no sorting logic in this class; any ordering by this value happens in
             * callers.
             */
            private int orderBy;

            public String getKESHI_ID() {
                return KESHI_ID;
            }

            public void setKESHI_ID(String KESHI_ID) {
                this.KESHI_ID = KESHI_ID;
            }

            public double getMONEY() {
                return MONEY;
            }

            /**
             * Stores the value exactly as passed, with no rounding or scale applied.
             */
            public void setMONEY(double MONEY) {
                this.MONEY = MONEY;
            }

            public String getZHUANJIA_CITY() {
                return ZHUANJIA_CITY;
            }

            public void setZHUANJIA_CITY(String ZHUANJIA_CITY) {
                this.ZHUANJIA_CITY = ZHUANJIA_CITY;
            }

            public String getUSER_SEX() {
                return USER_SEX;
            }

            public void setUSER_SEX(String USER_SEX) {
                this.USER_SEX = USER_SEX;
            }

            public String getZHUANJIA_SHANCHANG() {
                return ZHUANJIA_SHANCHANG;
            }

            public void setZHUANJIA_SHANCHANG(String ZHUANJIA_SHANCHANG) {
                this.ZHUANJIA_SHANCHANG = ZHUANJIA_SHANCHANG;
            }

            public int getDOC_ISVERIFY() {
                return DOC_ISVERIFY;
            }

            public void setDOC_ISVERIFY(int DOC_ISVERIFY) {
                this.DOC_ISVERIFY = DOC_ISVERIFY;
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

            public int getOrderBy() {
                return orderBy;
            }

            public void setOrderBy(int orderBy) {
                this.orderBy = orderBy;
            }

            public int getVOLUNTEER_STATUS() {
                return VOLUNTEER_STATUS;
            }

            public void setVOLUNTEER_STATUS(int VOLUNTEER_STATUS) {
                this.VOLUNTEER_STATUS = VOLUNTEER_STATUS;
            }

            public String getUSER_TIME() {
                return USER_TIME;
            }

            public void setUSER_TIME(String USER_TIME) {
                this.USER_TIME = USER_TIME;
            }

            public String getZHUANJIA_KESHI() {
                return ZHUANJIA_KESHI;
            }

            public void setZHUANJIA_KESHI(String ZHUANJIA_KESHI) {
                this.ZHUANJIA_KESHI = ZHUANJIA_KESHI;
            }

            public int getUSER_VERIFY() {
                return USER_VERIFY;
            }

            public void setUSER_VERIFY(int USER_VERIFY) {
                this.USER_VERIFY = USER_VERIFY;
            }

            public int getZHUANJIA_PROVINCE_ID() {
                return ZHUANJIA_PROVINCE_ID;
            }

            public void setZHUANJIA_PROVINCE_ID(int ZHUANJIA_PROVINCE_ID) {
                this.ZHUANJIA_PROVINCE_ID = ZHUANJIA_PROVINCE_ID;
            }

            public String getTOKEN() {
                return TOKEN;
            }

            public void setTOKEN(String TOKEN) {
                this.TOKEN = TOKEN;
            }

            public String getZHUANJIA_YIYUAN() {
                return ZHUANJIA_YIYUAN;
            }

            public void setZHUANJIA_YIYUAN(String ZHUANJIA_YIYUAN) {
                this.ZHUANJIA_YIYUAN = ZHUANJIA_YIYUAN;
            }

            public int getZHUANJIA_CITY_ID() {
                return ZHUANJIA_CITY_ID;
            }

            public void setZHUANJIA_CITY_ID(int ZHUANJIA_CITY_ID) {
                this.ZHUANJIA_CITY_ID = ZHUANJIA_CITY_ID;
            }

            public String getZHUANJIA_NAME() {
                return ZHUANJIA_NAME;
            }

            public void setZHUANJIA_NAME(String ZHUANJIA_NAME) {
                this.ZHUANJIA_NAME = ZHUANJIA_NAME;
            }

            /**
             * Reads this bean's own tjCount, not the outer Recommendation's.
             */
            public int getTjCount() {
                return tjCount;
            }

            public void setTjCount(int tjCount) {
                this.tjCount = tjCount;
            }

            public int getZHUANJIA_YIYUAN_ID() {
                return ZHUANJIA_YIYUAN_ID;
            }

            public void setZHUANJIA_YIYUAN_ID(int ZHUANJIA_YIYUAN_ID) {
                this.ZHUANJIA_YIYUAN_ID = ZHUANJIA_YIYUAN_ID;
            }

            public int getZHUANJIA_COUNTY_ID() {
                return ZHUANJIA_COUNTY_ID;
            }

            public void setZHUANJIA_COUNTY_ID(int ZHUANJIA_COUNTY_ID) {
                this.ZHUANJIA_COUNTY_ID = ZHUANJIA_COUNTY_ID;
            }

            public String getZHUANJIA_COUNTY() {
                return ZHUANJIA_COUNTY;
            }

            public void setZHUANJIA_COUNTY(String ZHUANJIA_COUNTY) {
                this.ZHUANJIA_COUNTY = ZHUANJIA_COUNTY;
            }

            public int getUSER_DELETE() {
                return USER_DELETE;
            }

            public void setUSER_DELETE(int USER_DELETE) {
                this.USER_DELETE = USER_DELETE;
            }

            public int getJIFEN() {
                return JIFEN;
            }

            public void setJIFEN(int JIFEN) {
                this.JIFEN = JIFEN;
            }

            public String getUSER_NICKNAME() {
                return USER_NICKNAME;
            }

            public void setUSER_NICKNAME(String USER_NICKNAME) {
                this.USER_NICKNAME = USER_NICKNAME;
            }

            public int getIS_BINGLI_TJ() {
                return IS_BINGLI_TJ;
            }

            public void setIS_BINGLI_TJ(int IS_BINGLI_TJ) {
                this.IS_BINGLI_TJ = IS_BINGLI_TJ;
            }

            public int getIs_Salesman() {
                return Is_Salesman;
            }

            public void setIs_Salesman(int Is_Salesman) {
                this.Is_Salesman = Is_Salesman;
            }

            public String getZHUANJIA_JIESHAO() {
                return ZHUANJIA_JIESHAO;
            }

            public void setZHUANJIA_JIESHAO(String ZHUANJIA_JIESHAO) {
                this.ZHUANJIA_JIESHAO = ZHUANJIA_JIESHAO;
            }

            public double getMONTH_MONEY() {
                return MONTH_MONEY;
            }

            public void setMONTH_MONEY(double MONTH_MONEY) {
                this.MONTH_MONEY = MONTH_MONEY;
            }

            public int getZHUANJIA_FANGWENLIANG() {
                return ZHUANJIA_FANGWENLIANG;
            }

            public void setZHUANJIA_FANGWENLIANG(int ZHUANJIA_FANGWENLIANG) {
                this.ZHUANJIA_FANGWENLIANG = ZHUANJIA_FANGWENLIANG;
            }

            public int getIS_INVITATION() {
                return IS_INVITATION;
            }

            public void setIS_INVITATION(int IS_INVITATION) {
                this.IS_INVITATION = IS_INVITATION;
            }

            /**
             * Returns 0.0 when never set, which is indistinguishable here from an explicit zero
             * balance.
             */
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

            public int getUSER_TYPE() {
                return USER_TYPE;
            }

            public void setUSER_TYPE(int USER_TYPE) {
                this.USER_TYPE = USER_TYPE;
            }

            /**
             * DOCTOR_ID and USER_ID are separate strings; either may be null, and neither is
             * derived from the other.
             */
            public String getDOCTOR_ID() {
                return DOCTOR_ID;
            }

            public void setDOCTOR_ID(String DOCTOR_ID) {
                this.DOCTOR_ID = DOCTOR_ID;
            }

            public String getZHUANJIA_PROVINCE() {
                return ZHUANJIA_PROVINCE;
            }

            public void setZHUANJIA_PROVINCE(String ZHUANJIA_PROVINCE) {
                this.ZHUANJIA_PROVINCE = ZHUANJIA_PROVINCE;
            }

            /**
             * Returns 0 when never set, like every int accessor in this class.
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
