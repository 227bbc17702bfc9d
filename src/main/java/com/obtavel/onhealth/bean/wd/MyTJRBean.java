/*
 * Holds one response as three nested plain objects: the outer object carries a code, a type and a
 * message around a DataBean, DataBean carries ids, two int flags, a date string and a UserBean,
 * and UserBean carries a long flat set of account and ZHUANJIA_ fields. There is no logic: each
 * getter returns its field and each setter overwrites it, so the levels are linked only through
 * the reference chain getData().getUser(). Nothing is set by a constructor, so every String and
 * nested object starts null and every int and double starts at zero until a setter runs.
 */
package com.obtavel.onhealth.bean.wd;

/**
 * Outer envelope. code is a String while type is an int, so codes are compared with equals rather
 * than ==, and a type that was never set reads as 0 rather than null.
 */
public class MyTJRBean {

    private String code;
    /**
     * Null until setData is called. A caller reading getData().getUser() has to check both levels,
     * because neither getter supplies a default object.
     */
    private DataBean data;
    private int type;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Declared static, so it can be created without an enclosing MyTJRBean. No constructor is
     * declared, so the implicit no-argument one leaves every field at its default.
     */
    public static class DataBean {

        private String id;
        /**
         * user_id and tj_user_id keep their underscores in the accessor names (getUser_id,
         * getTj_user_id), so the bean property names match the field names character for
         * character.
         */
        private String user_id;
        private String tj_user_id;
        /**
         * is_jiechu and is_salesman are plain ints, not booleans. When unset they read as 0, so an
         * explicit 0 cannot be told apart from a value that was never supplied.
         */
        private int is_jiechu;
        private int is_salesman;
        /**
         * Raw text with no parsing or format check here. Any conversion to a date or time value
         * happens in the caller.
         */
        private String create_date;
        /**
         * Second level of nesting. It stays null until setUser runs.
         */
        private UserBean user;

        public String getTj_user_id() {
            return tj_user_id;
        }

        public void setTj_user_id(String tj_user_id) {
            this.tj_user_id = tj_user_id;
        }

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

        /**
         * Returns the stored reference itself rather than a copy, so a change made through the
         * returned UserBean is visible through this DataBean as well.
         */
        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public int getIs_jiechu() {
            return is_jiechu;
        }

        public void setIs_jiechu(int is_jiechu) {
            this.is_jiechu = is_jiechu;
        }

        /**
         * Static nested for the same reason as DataBean. Most fields use upper-case names, with
         * Is_Salesman in mixed case and orderBy in lower camel case, and each accessor repeats the
         * exact spelling after get or set, e.g. getIs_Salesman and getOrderBy.
         */
        public static class UserBean {

            private String USER_ID;
            private String USER_CELLPHONE;
            private String USER_NICKNAME;
            private String USER_PHOTO;
            /**
             * MONEY and USER_BALANCE are doubles. A whole amount such as 5 is stored as 5.0, and
             * String.valueOf returns "5.0", so display code has to format the value itself.
             */
            private double MONEY;
            /**
             * JIFEN and XUEFEN are ints with a default of 0. An int holds at most 2147483647, so
             * no larger value fits in either field.
             */
            private int JIFEN;
            private int XUEFEN;
            private double USER_BALANCE;
            private String USER_SFID;
            private String USER_TIME;
            private int USER_TYPE;
            private int USER_VERIFY;
            /**
             * This Is_Salesman and DataBean's is_salesman are separate fields on different
             * objects. Setting one never changes the other, so the two can disagree.
             */
            private int Is_Salesman;
            private String TOKEN;
            private String WX_UNIONID;
            private int USER_DELETE;
            private int IS_INVITATION;
            private int DOC_ISVERIFY;
            private int IS_BINGLI_TJ;
            private String DOCTOR_ID;

            /**
             * DOCTOR_ID, ZHUANJIA_ID and KESHI_ID are Strings, while the ZHUANJIA_ province, city,
             * county and YIYUAN ids below are ints. The first group reads null when unset and the
             * second reads 0.
             */
            private String ZHUANJIA_ID;
            private String KESHI_ID;
            private String ZHUANJIA_CITY;
            private String ZHUANJIA_SHANCHANG;
            private String ZHUANJIA_ZHIWEI;
            private String ZHUANJIA_YIYUAN;
            private String ZHUANJIA_COUNTY;
            /**
             * Each ZHUANJIA_ place name has a matching int _ID field. The bean does not keep a
             * pair in step, so calling setZHUANJIA_CITY leaves ZHUANJIA_CITY_ID unchanged.
             */
            private int ZHUANJIA_PROVINCE_ID;
            private String ZHUANJIA_PROVINCE;
            private int ZHUANJIA_YIYUAN_ID;
            private int ZHUANJIA_COUNTY_ID;
            private int ZHUANJIA_CITY_ID;
            private String ZHUANJIA_KESHI;
            private int ZHUANJIA_FANGWENLIANG;
            private int VOLUNTEER_STATUS;
            private String ZHUANJIA_NAME;
            private String ZHUANJIA_JIESHAO;
            /**
             * The only lower-case field in UserBean. getOrderBy capitalises its first letter, so
             * its property name is orderBy while the others keep their upper-case spelling.
             */
            private int orderBy;

            public String getZHUANJIA_ID() {
                return ZHUANJIA_ID;
            }

            public void setZHUANJIA_ID(String ZHUANJIA_ID) {
                this.ZHUANJIA_ID = ZHUANJIA_ID;
            }

            public String getKESHI_ID() {
                return KESHI_ID;
            }

            public void setKESHI_ID(String KESHI_ID) {
                this.KESHI_ID = KESHI_ID;
            }

            /**
             * Returns the double exactly as stored, with no rounding. An unset MONEY reads 0.0.
             */
            public double getMONEY() {
                return MONEY;
            }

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
             * Only the first letter after get is capitalised, and the field's own mixed case is
             * kept, which gives getIs_Salesman rather than getIS_SALESMAN.
             */
            public int getIs_Salesman() {
                return Is_Salesman;
            }

            public void setIs_Salesman(int Is_Salesman) {
                this.Is_Salesman = Is_Salesman;
            }

            public String getWX_UNIONID() {
                return WX_UNIONID;
            }

            public void setWX_UNIONID(String WX_UNIONID) {
                this.WX_UNIONID = WX_UNIONID;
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
             * Independent of MONEY. Neither getter reads or adjusts the other field.
             */
            public double getUSER_BALANCE() {
                return USER_BALANCE;
            }

            public void setUSER_BALANCE(double USER_BALANCE) {
                this.USER_BALANCE = USER_BALANCE;
            }

            public String getUSER_SFID() {
                return USER_SFID;
            }

            public void setUSER_SFID(String USER_SFID) {
                this.USER_SFID = USER_SFID;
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

            public int getXUEFEN() {
                return XUEFEN;
            }

            /**
             * Like every setter in these classes, it stores the argument as given with no range
             * check, so negative values are kept unchanged.
             */
            public void setXUEFEN(int XUEFEN) {
                this.XUEFEN = XUEFEN;
            }
        }
    }
}
