/*
 * Holds a response made of a code, a message and a list of records, where each record carries
 * scalar fields plus nested patient, doctor and salesman objects. Every class here is a plain
 * mutable holder: its fields are private, and each has a public getter and setter that return or
 * store the value unchanged. No method validates, converts or computes anything, so there is no
 * required call order. Any field not yet set keeps its Java default: null for references, 0 for
 * int and 0.0 for double. DoctorBean and SalesmanBean declare the same fields with the same types
 * and accessors, yet they are separate classes with no common supertype besides Object.
 */
package com.obtavel.onhealth.bean;

import java.util.List;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one, and a fresh
 * instance has code, message and data all null. equals and hashCode are not overridden, so two
 * instances with identical contents compare unequal and usually hash differently, and a list
 * cannot detect duplicate records by content.
 */
public class ReferralBean {

    /**
     * code is a String, not a number, and nothing here checks that it holds digits; compare it
     * with equals rather than ==, because == on Strings compares references, not text.
     */
    private String code;
    private String message;
    /**
     * May be null, which is the default, or empty, so code that iterates getData() has to handle
     * both cases. Outside this class the element type is written ReferralBean.DataBean.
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

    /**
     * Returns the very list object that was stored, not a copy, so adding to or removing from the
     * returned list changes what this bean holds.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as given, with no copy and no null check. Later changes
     * the caller makes to that same list show through getData().
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class, so it is created without an enclosing ReferralBean, as new
     * ReferralBean.DataBean(). One instance describes one list entry, and its patient, doctor and
     * salesman stay null until their setters run.
     */
    public static class DataBean {

        /**
         * Fields keep upper-case names with underscores, and each accessor is get or set followed
         * by the field name unchanged. Renaming a field without its accessors, or the reverse,
         * breaks the one-to-one match that anything binding by name would rely on.
         */
        private String DEPARTMENT_ID;
        /**
         * Stored as a binary double, so a decimal amount such as 0.1 is held only approximately
         * and should be rounded when formatted. An unset price reads 0.0, which cannot be told
         * apart from a real zero.
         */
        private double SEE_PRICE;
        /**
         * A plain int whose default is 0. The class defines no named values or range, so setSTATE
         * accepts any int, and a value of 0 may also mean the state was never set.
         */
        private int STATE;
        private String USER_ID;
        private String DEPARTMENT;
        private String DETAIL;
        private String REGION;
        private String HOSPATIL;
        /**
         * Null until setPatient is called, so a chain such as getPatient().getHUANZHE_NAME()
         * throws NullPointerException on a record that has no patient.
         */
        private PatientBean patient;
        private String DISEASE;
        private String ADDRESS;
        /**
         * Stored independently of SEE_PRICE. Nothing here relates the two amounts, so no total or
         * difference is kept in step when either one changes.
         */
        private double SALESMAN_PRICE;
        /**
         * Kept apart from the doctor object, whose DoctorBean has its own DOCTOR_ID and USER_ID.
         * Setting one never updates the other, so the two can disagree; the same holds for
         * SALESMAN_ID and salesman.
         */
        private String DOCTOR_ID;
        private DoctorBean doctor;
        private SalesmanBean salesman;
        /**
         * Times are plain Strings, stored with no parsing or format check. Sorting records by
         * comparing these strings matches time order only if every value uses the same zero-padded
         * layout.
         */
        private String CREATE_TIME;
        private String SALESMAN_ID;
        /**
         * The identifiers in this class are Strings, whereas DoctorBean stores ZHUANJIA_YIYUAN_ID
         * and similar fields as ints, so comparing IDs across the two types needs a conversion
         * first.
         */
        private String HOSPATIL_ID;
        private String REFERRALFORHELP_ID;
        private String REFERRAL_HOSPATIL;
        private String REFERRAL_TIME;

        /**
         * The accessors in this class only return or assign their field; none of them trims,
         * defaults or validates.
         */
        public String getDEPARTMENT_ID() {
            return DEPARTMENT_ID;
        }

        /**
         * Accepts null and overwrites any earlier value without a check.
         */
        public void setDEPARTMENT_ID(String DEPARTMENT_ID) {
            this.DEPARTMENT_ID = DEPARTMENT_ID;
        }

        public double getSEE_PRICE() {
            return SEE_PRICE;
        }

        public void setSEE_PRICE(double SEE_PRICE) {
            this.SEE_PRICE = SEE_PRICE;
        }

        public int getSTATE() {
            return STATE;
        }

        public void setSTATE(int STATE) {
            this.STATE = STATE;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public String getDEPARTMENT() {
            return DEPARTMENT;
        }

        public void setDEPARTMENT(String DEPARTMENT) {
            this.DEPARTMENT = DEPARTMENT;
        }

        public String getDETAIL() {
            return DETAIL;
        }

        public void setDETAIL(String DETAIL) {
            this.DETAIL = DETAIL;
        }

        public String getREGION() {
            return REGION;
        }

        public void setREGION(String REGION) {
            this.REGION = REGION;
        }

        public String getHOSPATIL() {
            return HOSPATIL;
        }

        public void setHOSPATIL(String HOSPATIL) {
            this.HOSPATIL = HOSPATIL;
        }

        /**
         * Returns the held object itself, so setting fields on the result changes this record's
         * patient directly.
         */
        public PatientBean getPatient() {
            return patient;
        }

        /**
         * Stores the reference without copying it. If one PatientBean is shared between two
         * records, an edit made through either record is visible in both.
         */
        public void setPatient(PatientBean patient) {
            this.patient = patient;
        }

        public String getDISEASE() {
            return DISEASE;
        }

        public void setDISEASE(String DISEASE) {
            this.DISEASE = DISEASE;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public double getSALESMAN_PRICE() {
            return SALESMAN_PRICE;
        }

        public void setSALESMAN_PRICE(double SALESMAN_PRICE) {
            this.SALESMAN_PRICE = SALESMAN_PRICE;
        }

        public String getDOCTOR_ID() {
            return DOCTOR_ID;
        }

        public void setDOCTOR_ID(String DOCTOR_ID) {
            this.DOCTOR_ID = DOCTOR_ID;
        }

        /**
         * Returns the stored DoctorBean itself, or null if none was set; edits made to the result
         * change this record's doctor.
         */
        public DoctorBean getDoctor() {
            return doctor;
        }

        public void setDoctor(DoctorBean doctor) {
            this.doctor = doctor;
        }

        /**
         * Returns the stored SalesmanBean itself, or null if none was set, exactly as getDoctor
         * does for the doctor.
         */
        public SalesmanBean getSalesman() {
            return salesman;
        }

        public void setSalesman(SalesmanBean salesman) {
            this.salesman = salesman;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getSALESMAN_ID() {
            return SALESMAN_ID;
        }

        public void setSALESMAN_ID(String SALESMAN_ID) {
            this.SALESMAN_ID = SALESMAN_ID;
        }

        public String getHOSPATIL_ID() {
            return HOSPATIL_ID;
        }

        public void setHOSPATIL_ID(String HOSPATIL_ID) {
            this.HOSPATIL_ID = HOSPATIL_ID;
        }

        public String getREFERRALFORHELP_ID() {
            return REFERRALFORHELP_ID;
        }

        public void setREFERRALFORHELP_ID(String REFERRALFORHELP_ID) {
            this.REFERRALFORHELP_ID = REFERRALFORHELP_ID;
        }

        public String getREFERRAL_HOSPATIL() {
            return REFERRAL_HOSPATIL;
        }

        public void setREFERRAL_HOSPATIL(String REFERRAL_HOSPATIL) {
            this.REFERRAL_HOSPATIL = REFERRAL_HOSPATIL;
        }

        public String getREFERRAL_TIME() {
            return REFERRAL_TIME;
        }

        public void setREFERRAL_TIME(String REFERRAL_TIME) {
            this.REFERRAL_TIME = REFERRAL_TIME;
        }

        /**
         * Static and nested inside DataBean, so it is reached as
         * ReferralBean.DataBean.PatientBean. It holds no reference back to the record that
         * contains it, so one instance can be attached to several records.
         */
        public static class PatientBean {

            private String HUANZHE_NAME;
            private String HUANZHE_ID;
            private String HUANZHE_SEX;
            private String HUANZHE_BIRTHDAY;
            /**
             * Stored separately from HUANZHE_BIRTHDAY and never computed from it, so the two can
             * disagree. Its default of 0 also looks like a valid age.
             */
            private int age;
            private String HUANZHE_BINGLI;
            private String HUANZHE_USER_ID;
            /**
             * HUANZHE_DELETE and HUANZHE_ISSHOW are plain ints with no meaning enforced here; each
             * reads 0 when it has never been set.
             */
            private int HUANZHE_DELETE;
            /**
             * Held as a String, so leading zeros, spaces and symbols are kept exactly as supplied;
             * no format check is applied.
             */
            private String HUANZHE_CELLPHONE;
            private int HUANZHE_ISSHOW;

            public String getHUANZHE_NAME() {
                return HUANZHE_NAME;
            }

            public void setHUANZHE_NAME(String HUANZHE_NAME) {
                this.HUANZHE_NAME = HUANZHE_NAME;
            }

            public String getHUANZHE_ID() {
                return HUANZHE_ID;
            }

            public void setHUANZHE_ID(String HUANZHE_ID) {
                this.HUANZHE_ID = HUANZHE_ID;
            }

            public String getHUANZHE_SEX() {
                return HUANZHE_SEX;
            }

            public void setHUANZHE_SEX(String HUANZHE_SEX) {
                this.HUANZHE_SEX = HUANZHE_SEX;
            }

            public String getHUANZHE_BIRTHDAY() {
                return HUANZHE_BIRTHDAY;
            }

            public void setHUANZHE_BIRTHDAY(String HUANZHE_BIRTHDAY) {
                this.HUANZHE_BIRTHDAY = HUANZHE_BIRTHDAY;
            }

            /**
             * Under java.beans property naming this getter yields the property age. By contrast,
             * getHUANZHE_NAME yields HUANZHE_NAME, because a name whose first two letters are
             * capitals is left unchanged.
             */
            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getHUANZHE_BINGLI() {
                return HUANZHE_BINGLI;
            }

            public void setHUANZHE_BINGLI(String HUANZHE_BINGLI) {
                this.HUANZHE_BINGLI = HUANZHE_BINGLI;
            }

            public String getHUANZHE_USER_ID() {
                return HUANZHE_USER_ID;
            }

            public void setHUANZHE_USER_ID(String HUANZHE_USER_ID) {
                this.HUANZHE_USER_ID = HUANZHE_USER_ID;
            }

            public int getHUANZHE_DELETE() {
                return HUANZHE_DELETE;
            }

            public void setHUANZHE_DELETE(int HUANZHE_DELETE) {
                this.HUANZHE_DELETE = HUANZHE_DELETE;
            }

            public String getHUANZHE_CELLPHONE() {
                return HUANZHE_CELLPHONE;
            }

            public void setHUANZHE_CELLPHONE(String HUANZHE_CELLPHONE) {
                this.HUANZHE_CELLPHONE = HUANZHE_CELLPHONE;
            }

            public int getHUANZHE_ISSHOW() {
                return HUANZHE_ISSHOW;
            }

            public void setHUANZHE_ISSHOW(int HUANZHE_ISSHOW) {
                this.HUANZHE_ISSHOW = HUANZHE_ISSHOW;
            }
        }

        /**
         * Has the same fields and accessors as SalesmanBean but is an unrelated type. A DoctorBean
         * cannot be assigned where a SalesmanBean is expected, and turning one into the other
         * means copying each field.
         */
        public static class DoctorBean {

            private String USER_ID;
            private String USER_CELLPHONE;
            private String KESHI_ID;
            private String USER_TIME;
            /**
             * USER_BALANCE and MONEY are two separate double amounts with no link between them, so
             * updating one leaves the other as it was.
             */
            private double USER_BALANCE;
            private int USER_VERIFY;
            /**
             * These ID fields are ints, so an unset ID reads 0. If 0 can also be a real ID, the
             * unset case and the real one cannot be told apart here.
             */
            private int ZHUANJIA_PROVINCE_ID;
            private String TOKEN;
            private String ZHUANJIA_YIYUAN;
            private String ZHUANJIA_JIESHAO;
            private int ZHUANJIA_CITY_ID;
            private String ZHUANJIA_NAME;
            private int ZHUANJIA_YIYUAN_ID;
            private int ZHUANJIA_COUNTY_ID;
            private String ZHUANJIA_COUNTY;
            private String WX_UNIONID;
            private String ZHUANJIA_PROVINCE;
            /**
             * Unlike its neighbours this field uses mixed case, and its accessors are
             * getIs_Salesman and setIs_Salesman.
             */
            private int Is_Salesman;
            private int ZHUANJIA_FANGWENLIANG;
            private int IS_INVITATION;
            private String USER_SFID;
            private String USER_PHOTO;
            private int USER_TYPE;
            private String ZHUANJIA_CITY;
            private int XUEFEN;
            private String ZHUANJIA_KESHI;
            private String ZHUANJIA_SHANCHANG;
            private String ZHUANJIA_ZHIWEI;
            private int DOC_ISVERIFY;
            private String DOCTOR_ID;
            private int VOLUNTEER_STATUS;

            private int IS_BINGLI_TJ;
            /**
             * An int held on each object. Nothing in this class sorts by it or keeps it unique
             * across a list, so duplicate values are possible and any ordering is left to the
             * caller.
             */
            private int orderBy;
            private double MONEY;
            private int JIFEN;
            private int USER_DELETE;
            private String USER_NICKNAME;

            /**
             * KESHI_ID is a String even though other ID fields of this class, such as
             * ZHUANJIA_CITY_ID, are ints. The accessors follow a different order from the field
             * declarations, so find members by name rather than by position.
             */
            public String getKESHI_ID() {
                return KESHI_ID;
            }

            public void setKESHI_ID(String KESHI_ID) {
                this.KESHI_ID = KESHI_ID;
            }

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

            /**
             * Returns the stored int unchanged, with 0 when it was never set; nothing here
             * compares or sorts by it.
             */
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

            /**
             * Returns 0 when the field was never set, the same as for the other int IDs.
             */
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

            /**
             * USER_DELETE is an int with no meaning enforced here, and reads 0 until set.
             */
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
             * java.beans lowers the first letter after get when the second letter is lower case,
             * so this getter maps to the property is_Salesman while the field is named
             * Is_Salesman. Tools that match properties to fields by exact name see two different
             * names.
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
             * Returns the raw double; format with rounding before showing it, since binary doubles
             * hold most decimal amounts only approximately.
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

            /**
             * This DOCTOR_ID belongs to the doctor object and is separate from DataBean.DOCTOR_ID;
             * neither setter touches the other field.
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

            public int getXUEFEN() {
                return XUEFEN;
            }

            public void setXUEFEN(int XUEFEN) {
                this.XUEFEN = XUEFEN;
            }
        }

        /**
         * Duplicates DoctorBean field for field. An edit to one class's fields does not carry over
         * to the other, so both must be changed together to keep the two shapes identical.
         */
        public static class SalesmanBean {

            private String USER_ID;
            private String USER_CELLPHONE;
            private String KESHI_ID;
            private String USER_TIME;
            /**
             * USER_BALANCE and MONEY are independent doubles here too, and each reads 0.0 until it
             * is set.
             */
            private double USER_BALANCE;
            private int USER_VERIFY;
            private int ZHUANJIA_PROVINCE_ID;
            private String TOKEN;
            private String ZHUANJIA_YIYUAN;
            private String ZHUANJIA_JIESHAO;
            private int ZHUANJIA_CITY_ID;
            private String ZHUANJIA_NAME;
            private int ZHUANJIA_YIYUAN_ID;
            private int ZHUANJIA_COUNTY_ID;
            private String ZHUANJIA_COUNTY;
            private String WX_UNIONID;
            private String ZHUANJIA_PROVINCE;
            private int Is_Salesman;
            private int ZHUANJIA_FANGWENLIANG;
            private int IS_INVITATION;
            private String USER_SFID;
            private String USER_PHOTO;
            private int USER_TYPE;
            private String ZHUANJIA_CITY;
            private int XUEFEN;
            private String ZHUANJIA_KESHI;
            private String ZHUANJIA_SHANCHANG;
            private String ZHUANJIA_ZHIWEI;
            private int DOC_ISVERIFY;
            private String DOCTOR_ID;
            private int VOLUNTEER_STATUS;

            private int IS_BINGLI_TJ;
            /**
             * Same as in DoctorBean: an int per object with no uniqueness or ordering kept by this
             * class.
             */
            private int orderBy;
            private double MONEY;
            private int JIFEN;
            private int USER_DELETE;
            private String USER_NICKNAME;

            /**
             * KESHI_ID is a String, while ZHUANJIA_CITY_ID and the other IDs in this class are
             * ints.
             */
            public String getKESHI_ID() {
                return KESHI_ID;
            }

            public void setKESHI_ID(String KESHI_ID) {
                this.KESHI_ID = KESHI_ID;
            }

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
             * Maps to the java.beans property is_Salesman, just as the DoctorBean accessor does,
             * while the field is named Is_Salesman.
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

            /**
             * A salesman object also carries its own DOCTOR_ID and USER_ID, separate from
             * DataBean.SALESMAN_ID; nothing here checks that they match.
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
             * Like every other accessor in this class, this just returns the stored int, which is
             * 0 if it was never set.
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
