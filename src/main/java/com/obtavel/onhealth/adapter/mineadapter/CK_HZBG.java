package com.obtavel.onhealth.adapter.mineadapter;

/**
 * Mutable holder with only the implicit no-argument constructor, so a new instance starts with
 * code, message and data all null. These fields are filled only through the setters, and nothing
 * here checks that a field was set before it is read.
 */
public class CK_HZBG {

    /**
     * Kept as a String rather than a number, so callers comparing it must use equals on the text.
     * A null code (never set) makes code.equals(...) throw, while a literal on the left, as in
     * "x".equals(code), just yields false.
     */
    private String code;
    /**
     * Free text with no length or format rule, and null when unset.
     */
    private String message;
    /**
     * A single nested object rather than a list. getData returns null until setData is called, so
     * callers must check before reaching into its fields.
     */
    private DataBean data;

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
     * Returns the same DataBean reference that is stored, not a copy, so changes made through the
     * returned object are seen by every later getData call.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference as is, null included, and makes no copy, so the caller and this
     * holder then share one DataBean.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be created on its own with new CK_HZBG.DataBean() without an
     * outer CK_HZBG, and it holds no link back to any outer object.
     */
    public static class DataBean {

        /**
         * Identifiers and times in this class are plain Strings; nothing here parses, trims or
         * validates them, so an empty string and null are both kept exactly as given.
         */
        private String HUIZHENREPORT_ID;
        private String COMMIT_TIME;
        /**
         * The two int fields in DataBean default to 0 when never set, so a reader cannot tell an
         * unset value from an explicit 0. Any meaning given to 0 versus 1 lives outside this
         * class.
         */
        private int ISTRANSFER;
        private String FURTHER_SUGGEST;
        private int ISGO;
        private String HUIZHEN_ID;
        private String REPORT_VIDEO;
        private String OTHER_CONSIDER;
        /**
         * The only object-typed field in DataBean apart from the Strings. It stays null until
         * setZ_ZHUANJIA is called, so a chain like getData().getZ_ZHUANJIA().getUSER_ID() throws
         * NullPointerException if either link is missing.
         */
        private ZZHUANJIABean Z_ZHUANJIA;
        private String OTHER_SUGGEST;
        private String FIRST_SUGGEST_RISK;
        /**
         * The text fields are independent of each other; setting one never clears or fills
         * another.
         */
        private String OTHER_SUGGEST_RISK;
        private String FIRST_CONSIDER;
        private String FIRST_SUGGEST;
        private String REPORT_MP3;
        private String FIRST_SUGGEST_CHARGE;

        /**
         * Each DataBean getter returns its field directly with no default put in its place, so a
         * missing String shows up as null rather than as an empty string.
         */
        public String getHUIZHENREPORT_ID() {
            return HUIZHENREPORT_ID;
        }

        public void setHUIZHENREPORT_ID(String HUIZHENREPORT_ID) {
            this.HUIZHENREPORT_ID = HUIZHENREPORT_ID;
        }

        public String getCOMMIT_TIME() {
            return COMMIT_TIME;
        }

        public void setCOMMIT_TIME(String COMMIT_TIME) {
            this.COMMIT_TIME = COMMIT_TIME;
        }

        /**
         * Returns the raw int with no conversion to boolean; a stored 2 or -1 comes back
         * unchanged, since the setter accepts any int.
         */
        public int getISTRANSFER() {
            return ISTRANSFER;
        }

        public void setISTRANSFER(int ISTRANSFER) {
            this.ISTRANSFER = ISTRANSFER;
        }

        public String getFURTHER_SUGGEST() {
            return FURTHER_SUGGEST;
        }

        public void setFURTHER_SUGGEST(String FURTHER_SUGGEST) {
            this.FURTHER_SUGGEST = FURTHER_SUGGEST;
        }

        public int getISGO() {
            return ISGO;
        }

        public void setISGO(int ISGO) {
            this.ISGO = ISGO;
        }

        public String getHUIZHEN_ID() {
            return HUIZHEN_ID;
        }

        public void setHUIZHEN_ID(String HUIZHEN_ID) {
            this.HUIZHEN_ID = HUIZHEN_ID;
        }

        public String getREPORT_VIDEO() {
            return REPORT_VIDEO;
        }

        public void setREPORT_VIDEO(String REPORT_VIDEO) {
            this.REPORT_VIDEO = REPORT_VIDEO;
        }

        public String getOTHER_CONSIDER() {
            return OTHER_CONSIDER;
        }

        public void setOTHER_CONSIDER(String OTHER_CONSIDER) {
            this.OTHER_CONSIDER = OTHER_CONSIDER;
        }

        /**
         * The accessor keeps the field's underscore, getZ_ZHUANJIA, while the type name
         * ZZHUANJIABean has none, so searches by one spelling will not find the other.
         */
        public ZZHUANJIABean getZ_ZHUANJIA() {
            return Z_ZHUANJIA;
        }

        /**
         * Shares the passed object rather than copying it, the same way setData does for the outer
         * holder.
         */
        public void setZ_ZHUANJIA(ZZHUANJIABean Z_ZHUANJIA) {
            this.Z_ZHUANJIA = Z_ZHUANJIA;
        }

        public String getOTHER_SUGGEST() {
            return OTHER_SUGGEST;
        }

        public void setOTHER_SUGGEST(String OTHER_SUGGEST) {
            this.OTHER_SUGGEST = OTHER_SUGGEST;
        }

        public String getFIRST_SUGGEST_RISK() {
            return FIRST_SUGGEST_RISK;
        }

        public void setFIRST_SUGGEST_RISK(String FIRST_SUGGEST_RISK) {
            this.FIRST_SUGGEST_RISK = FIRST_SUGGEST_RISK;
        }

        public String getOTHER_SUGGEST_RISK() {
            return OTHER_SUGGEST_RISK;
        }

        public void setOTHER_SUGGEST_RISK(String OTHER_SUGGEST_RISK) {
            this.OTHER_SUGGEST_RISK = OTHER_SUGGEST_RISK;
        }

        public String getFIRST_CONSIDER() {
            return FIRST_CONSIDER;
        }

        public void setFIRST_CONSIDER(String FIRST_CONSIDER) {
            this.FIRST_CONSIDER = FIRST_CONSIDER;
        }

        public String getFIRST_SUGGEST() {
            return FIRST_SUGGEST;
        }

        public void setFIRST_SUGGEST(String FIRST_SUGGEST) {
            this.FIRST_SUGGEST = FIRST_SUGGEST;
        }

        public String getREPORT_MP3() {
            return REPORT_MP3;
        }

        public void setREPORT_MP3(String REPORT_MP3) {
            this.REPORT_MP3 = REPORT_MP3;
        }

        public String getFIRST_SUGGEST_CHARGE() {
            return FIRST_SUGGEST_CHARGE;
        }

        public void setFIRST_SUGGEST_CHARGE(String FIRST_SUGGEST_CHARGE) {
            this.FIRST_SUGGEST_CHARGE = FIRST_SUGGEST_CHARGE;
        }

        /**
         * Also static, so it can be built directly as new CK_HZBG.DataBean.ZZHUANJIABean(). It has
         * no reference to the DataBean that holds it, so one instance can be set on several
         * DataBean objects, and a change through any of them is seen by all.
         */
        public static class ZZHUANJIABean {

            /**
             * Primitive int fields here start at 0 and double fields at 0.0, never null, while
             * String fields start at null.
             */
            private int IS_BINGLI_TJ;
            private int JIFEN;
            /**
             * Field casing is mixed, with Is_Salesman and orderBy next to all-capitals names. The
             * accessor names follow each spelling exactly, giving getIs_Salesman and getOrderBy.
             */
            private int Is_Salesman;
            private String USER_CELLPHONE;
            /**
             * The province, city, county and YIYUAN identifiers are ints, while KESHI_ID and
             * USER_ID are Strings. No check here ties an ID to its matching name field, such as
             * ZHUANJIA_CITY_ID to ZHUANJIA_CITY, so the two can disagree.
             */
            private int ZHUANJIA_PROVINCE_ID;
            private String ZHUANJIA_ZHIWEI;
            private int ZHUANJIA_FANGWENLIANG;
            private String ZHUANJIA_JIESHAO;
            private int IS_INVITATION;
            /**
             * Held as a double, so an amount like 0.1 is stored as the nearest binary fraction,
             * and sums can carry rounding: 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double MONEY;
            private String TOKEN;
            private int XUEFEN;
            private String ZHUANJIA_KESHI;
            private String ZHUANJIA_NAME;
            private int DOC_ISVERIFY;
            private double USER_BALANCE;
            private String ZHUANJIA_PROVINCE;
            /**
             * Time kept as unparsed text, so comparing two values with compareTo orders them
             * correctly only when both share one fixed-width format.
             */
            private String USER_TIME;
            private String ZHUANJIA_SHANCHANG;
            private String ZHUANJIA_CITY;
            private int orderBy;
            private int USER_TYPE;
            private int USER_DELETE;
            private int ZHUANJIA_YIYUAN_ID;
            private int USER_VERIFY;
            private int ZHUANJIA_COUNTY_ID;
            private String KESHI_ID;
            private String ZHUANJIA_COUNTY;
            private String USER_PHOTO;
            private int VOLUNTEER_STATUS;
            private int ZHUANJIA_CITY_ID;
            private String ZHUANJIA_YIYUAN;
            private String USER_NICKNAME;
            private String USER_ID;

            /**
             * Getters and setters here appear in a different order from the field declarations;
             * the order has no effect on behaviour.
             */
            public String getKESHI_ID() {
                return KESHI_ID;
            }

            public void setKESHI_ID(String KESHI_ID) {
                this.KESHI_ID = KESHI_ID;
            }

            /**
             * Returns the stored double unchanged, with no rounding to a fixed number of decimal
             * places.
             */
            public double getMONEY() {
                return MONEY;
            }

            /**
             * Accepts any double, including negative values, NaN and infinities, without checking.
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

            /**
             * The one camel-case int field; like the others it reads 0 until set, so an unset
             * value sorts the same as an explicit 0 wherever it is used for ordering.
             */
            public int getOrderBy() {
                return orderBy;
            }

            public void setOrderBy(int orderBy) {
                this.orderBy = orderBy;
            }

            /**
             * Returned as the raw int, so each status code keeps whatever value was last set.
             */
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

            /**
             * The getter name matches the field's mixed casing exactly rather than a getIsSalesman
             * form.
             */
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
             * Uses the same double representation as MONEY, so two balances that should match
             * after arithmetic can differ in the last bit and fail an == comparison.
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

            /**
             * An int type code with no range check, so any value, negative included, is stored and
             * returned unchanged.
             */
            public int getUSER_TYPE() {
                return USER_TYPE;
            }

            public void setUSER_TYPE(int USER_TYPE) {
                this.USER_TYPE = USER_TYPE;
            }

            public String getZHUANJIA_PROVINCE() {
                return ZHUANJIA_PROVINCE;
            }

            public void setZHUANJIA_PROVINCE(String ZHUANJIA_PROVINCE) {
                this.ZHUANJIA_PROVINCE = ZHUANJIA_PROVINCE;
            }

            public int getXUEFEN() {
                return XUEFEN;
            }

            /**
             * The last setter. Like every setter in these classes it returns void, so calls cannot
             * be chained and each field must be set by a separate statement.
             */
            public void setXUEFEN(int XUEFEN) {
                this.XUEFEN = XUEFEN;
            }
        }
    }
}
