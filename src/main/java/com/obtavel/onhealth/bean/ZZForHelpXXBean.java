/*
 * Holds one response made of a string code, a string message and a nested DataBean payload; every
 * class in the tree only stores and returns values through getter and setter pairs. DataBean
 * gathers string identifiers and text, two double prices, an int STATE, four boolean flags, a list
 * of PhotoAndExplianBean entries and single references to SalesmanBean, DoctorBean,
 * CollDoctorBean, UserBean, PatientBean, SeeOrderBean and OrderBean. Values enter only through
 * setters and leave only through getters, and each method touches exactly one field, so no call
 * order is required. Nothing is checked, and the only conversion is int-to-double widening in one
 * SeeOrderBean overload. Every nested class is static, so each can be built on its own without an
 * enclosing instance.
 */
package com.obtavel.onhealth.bean;

import java.util.List;

/**
 * The code and message strings are not checked against any fixed set of values here, so any
 * meaning given to particular codes lives in the callers; data stays null until setData is called.
 */
public class ZZForHelpXXBean {
    /**
     * Kept as a String rather than a number, so comparisons against expected codes must use equals
     * rather than ==; a freshly built instance holds null here.
     */
    private String code;
    /**
     * The single payload reference, null by default, so a caller must check it before calling any
     * DataBean getter or a NullPointerException follows.
     */
    private DataBean data;
    /**
     * Free text with no length or content rule enforced; it is null until setMessage runs.
     */
    private String message;

    /**
     * Returns the stored reference unchanged with no default substitution, so an unset code comes
     * back as null rather than an empty string.
     */
    public String getCode() {
        return code;
    }

    /**
     * Accepts null and overwrites any earlier value; nothing keeps history, so two calls leave
     * only the second code.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the very DataBean instance given to setData, not a copy, so changes made through the
     * result are visible to everyone holding this envelope.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the caller's reference, so later changes the caller makes to that DataBean show up
     * here too; passing null clears the payload.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns null when no message was ever set; there is no fallback text.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Overwrites the previous message outright, null included.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Fields fall into three groups: scalar strings and numbers kept directly, references to the
     * nested bean classes declared below, and boolean flags. The primitive fields SEE_PRICE,
     * SALESMAN_PRICE, STATE and the four booleans can never be null and start at 0.0, 0 or false,
     * so a reader cannot tell an unset value from an explicit zero or false; every reference field
     * starts at null.
     */
    public static class DataBean {
        /**
         * All String fields in this block are stored verbatim; none is trimmed, parsed or compared
         * with another, so CREATE_TIME stays plain text and any date handling belongs to the
         * caller.
         */
        private String ADDRESS;
        private String CREATE_TIME;
        private String DEPARTMENT;
        /**
         * Held beside DEPARTMENT as an independent value; setting one never updates the other, so
         * keeping the pair consistent is left to whoever fills the bean.
         */
        private String DEPARTMENT_ID;
        private String DETAIL;
        private String DISEASE;
        /**
         * Separate from the doctor object below and from DoctorBean's own DOCTOR_ID; nothing
         * copies one into the other, so they can disagree when only one is set.
         */
        private String DOCTOR_ID;
        /**
         * HOSPATIL, HOSPATIL_ID and REFERRAL_HOSPATIL are three unrelated String fields here; no
         * method links or compares them.
         */
        private String HOSPATIL;
        private String HOSPATIL_ID;
        private String PATIENT_ID;
        /**
         * Plain string identifier with no uniqueness or format rule, so two DataBean instances may
         * carry the same value.
         */
        private String REFERRALFORHELP_ID;
        private String REFERRAL_HOSPATIL;
        private String SALESMAN_ID;
        /**
         * Held next to SALESMAN_ID; either can be set without the other, and this object stays
         * null until setSalesman is called.
         */
        private SalesmanBean salesman;
        private String USER_ID;
        /**
         * The doctor, user, patient, SeeOrder, order and collDoctor references all start null and
         * are set independently, so a DataBean may carry any subset of them.
         */
        private DoctorBean doctor;
        private UserBean user;
        private PatientBean patient;
        /**
         * Capitalized field name, distinct from the boolean isSeeOrder; getSeeOrder returns this
         * object while isSeeOrder and isIsSeeOrder return the flag.
         */
        private SeeOrderBean SeeOrder;
        private OrderBean order;
        private CollDoctorBean collDoctor;
        /**
         * A double holds binary fractions, so amounts are approximate: 0.1 + 0.2 yields
         * 0.30000000000000004 rather than 0.3, and any display of sums has to round.
         */
        private double SEE_PRICE;
        private double SALESMAN_PRICE;
        /**
         * Null until set, not an empty list, so iterating it without a null check throws; the list
         * is held by reference and nothing filters null elements out of it.
         */
        private List<PhotoAndExplianBean> photoAndExplian;
        private String REGION;
        /**
         * isSeeOrder and isSee each have two getter/setter pairs further down that read and write
         * the same field, so a value written through one pair is seen through the other.
         */
        private boolean isSeeOrder;
        private boolean isSee;
        private boolean isCollDoctor;
        /**
         * Defaults to false; a bean that never had setRefund called reports false exactly as one
         * explicitly set to false.
         */
        private boolean isRefund;
        /**
         * Plain int with no range check; 0 is both the default and a storable value, so an unset
         * STATE reads as 0.
         */
        private int STATE;

        /**
         * Returns false both when the flag was never set and when it was set to false.
         */
        public boolean isRefund() {
            return isRefund;
        }

        /**
         * The parameter drops the is prefix, but the assignment targets the isRefund field, so
         * setRefund(true) followed by isRefund() gives true.
         */
        public void setRefund(boolean refund) {
            isRefund = refund;
        }

        /**
         * Returns the boolean flag, not the CollDoctorBean; the object sits behind getCollDoctor
         * in a separate field, and the two never affect each other.
         */
        public boolean isCollDoctor() {
            return isCollDoctor;
        }

        /**
         * Overloaded with the CollDoctorBean setter below, and Java picks by argument type:
         * setCollDoctor(true) changes only the flag. A null argument can only match the object
         * overload because a boolean cannot hold null, so setCollDoctor(null) clears the object
         * and leaves the flag alone.
         */
        public void setCollDoctor(boolean collDoctor) {
            isCollDoctor = collDoctor;
        }

        /**
         * Returns null until the object overload of setCollDoctor is called; setting the boolean
         * flag does not create an instance.
         */
        public CollDoctorBean getCollDoctor() {
            return collDoctor;
        }

        /**
         * Stores the reference only and leaves isCollDoctor as it was, so a caller wanting both
         * the object and a true flag must call both overloads.
         */
        public void setCollDoctor(CollDoctorBean collDoctor) {
            this.collDoctor = collDoctor;
        }

        /**
         * Returns 0.0 when unset; the setter also accepts negative values, so the sign carries no
         * guarantee.
         */
        public double getSEE_PRICE() {
            return SEE_PRICE;
        }

        /**
         * Accepts any double, NaN and infinities included, with no rounding to a fixed number of
         * decimal places.
         */
        public void setSEE_PRICE(double SEE_PRICE) {
            this.SEE_PRICE = SEE_PRICE;
        }

        public int getSTATE() {
            return STATE;
        }

        /**
         * Writes only DataBean.STATE; SeeOrderBean and OrderBean keep their own STATE fields,
         * which this call does not touch.
         */
        public void setSTATE(int STATE) {
            this.STATE = STATE;
        }

        /**
         * Independent of user.getUSER_ID() and of the USER_ID in each order bean; nothing here
         * keeps these equal.
         */
        public String getUSER_ID() {
            return USER_ID;
        }

        /**
         * Null is accepted and simply stored; no lookup of the matching UserBean happens.
         */
        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        /**
         * Returns the PatientBean instance itself, so edits through it change what every later
         * getPatient call sees.
         */
        public PatientBean getPatient() {
            return patient;
        }

        public void setPatient(PatientBean patient) {
            this.patient = patient;
        }

        /**
         * Kept separately from SEE_PRICE and never derived from it, so SEE_PRICE 100.0 with
         * SALESMAN_PRICE 0.0 is stored exactly as given.
         */
        public double getSALESMAN_PRICE() {
            return SALESMAN_PRICE;
        }

        /**
         * Any double is accepted, including values larger than SEE_PRICE; no relation between the
         * two prices is enforced.
         */
        public void setSALESMAN_PRICE(double SALESMAN_PRICE) {
            this.SALESMAN_PRICE = SALESMAN_PRICE;
        }

        /**
         * Reads the same isSeeOrder field as isSeeOrder(), so the two getters always return the
         * same value.
         */
        public boolean isIsSeeOrder() {
            return isSeeOrder;
        }

        /**
         * Writes the field that setSeeOrder(boolean) also writes, so the last call wins:
         * setIsSeeOrder(true) then setSeeOrder(false) leaves isIsSeeOrder() returning false.
         */
        public void setIsSeeOrder(boolean isSeeOrder) {
            this.isSeeOrder = isSeeOrder;
        }

        /**
         * Returned as the stored string; no parsing happens, so an empty or malformed value passes
         * through unchanged.
         */
        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        /**
         * Returns null when the identifier was never set; there is no generated default.
         */
        public String getREFERRALFORHELP_ID() {
            return REFERRALFORHELP_ID;
        }

        public void setREFERRALFORHELP_ID(String REFERRALFORHELP_ID) {
            this.REFERRALFORHELP_ID = REFERRALFORHELP_ID;
        }

        /**
         * OrderBean is a different class from SeeOrderBean even though both carry the same eight
         * order fields, so an OrderBean cannot be stored in SeeOrder or the reverse.
         */
        public OrderBean getOrder() {
            return order;
        }

        /**
         * Replaces the order reference only; SeeOrder is a separate field and is left untouched.
         */
        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public String getDEPARTMENT_ID() {
            return DEPARTMENT_ID;
        }

        /**
         * Does not update DEPARTMENT; the id and the name are two independent strings.
         */
        public void setDEPARTMENT_ID(String DEPARTMENT_ID) {
            this.DEPARTMENT_ID = DEPARTMENT_ID;
        }

        public String getDEPARTMENT() {
            return DEPARTMENT;
        }

        public void setDEPARTMENT(String DEPARTMENT) {
            this.DEPARTMENT = DEPARTMENT;
        }

        /**
         * Free text with no length limit enforced; null until set.
         */
        public String getDETAIL() {
            return DETAIL;
        }

        public void setDETAIL(String DETAIL) {
            this.DETAIL = DETAIL;
        }

        /**
         * Stored as given; no normalization of case or whitespace is applied.
         */
        public String getREGION() {
            return REGION;
        }

        public void setREGION(String REGION) {
            this.REGION = REGION;
        }

        /**
         * Independent of HOSPATIL and HOSPATIL_ID; nothing compares them, so all three may hold
         * the same or different text.
         */
        public String getREFERRAL_HOSPATIL() {
            return REFERRAL_HOSPATIL;
        }

        public void setREFERRAL_HOSPATIL(String REFERRAL_HOSPATIL) {
            this.REFERRAL_HOSPATIL = REFERRAL_HOSPATIL;
        }

        /**
         * The returned DoctorBean has its own DOCTOR_ID and USER_ID, which may differ from this
         * DataBean's DOCTOR_ID and USER_ID because nothing synchronizes them.
         */
        public DoctorBean getDoctor() {
            return doctor;
        }

        /**
         * Stores the caller's instance without copying; changes the caller later makes to it
         * remain visible here.
         */
        public void setDoctor(DoctorBean doctor) {
            this.doctor = doctor;
        }

        public String getHOSPATIL() {
            return HOSPATIL;
        }

        public void setHOSPATIL(String HOSPATIL) {
            this.HOSPATIL = HOSPATIL;
        }

        /**
         * Reads the same isSee field as isSee(), so both getters always agree.
         */
        public boolean isIsSee() {
            return isSee;
        }

        /**
         * Shares its field with setSee, so setSee(true) followed by setIsSee(false) leaves isSee()
         * returning false.
         */
        public void setIsSee(boolean isSee) {
            this.isSee = isSee;
        }

        public String getDISEASE() {
            return DISEASE;
        }

        public void setDISEASE(String DISEASE) {
            this.DISEASE = DISEASE;
        }

        /**
         * Returned verbatim; no formatting or splitting into parts is done here.
         */
        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        /**
         * Returns this bean's DOCTOR_ID only; reading the id stored inside the doctor object
         * requires getDoctor().getDOCTOR_ID(), which may differ.
         */
        public String getDOCTOR_ID() {
            return DOCTOR_ID;
        }

        public void setDOCTOR_ID(String DOCTOR_ID) {
            this.DOCTOR_ID = DOCTOR_ID;
        }

        /**
         * Null until setSalesman is called; SALESMAN_ID alone does not cause an object to appear
         * here.
         */
        public SalesmanBean getSalesman() {
            return salesman;
        }

        public void setSalesman(SalesmanBean salesman) {
            this.salesman = salesman;
        }

        /**
         * Not checked against patient.getHUANZHE_ID(); the two are separate fields and may hold
         * different strings.
         */
        public String getPATIENT_ID() {
            return PATIENT_ID;
        }

        public void setPATIENT_ID(String PATIENT_ID) {
            this.PATIENT_ID = PATIENT_ID;
        }

        public String getSALESMAN_ID() {
            return SALESMAN_ID;
        }

        public void setSALESMAN_ID(String SALESMAN_ID) {
            this.SALESMAN_ID = SALESMAN_ID;
        }

        /**
         * Returns the UserBean instance itself; the same class layout is shared with the salesman,
         * doctor and collDoctor objects, but each reference is stored separately.
         */
        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * HOSPATIL_ID is a String here, whereas the person beans below keep ZHUANJIA_YIYUAN_ID as
         * an int, so comparing them needs an explicit conversion.
         */
        public String getHOSPATIL_ID() {
            return HOSPATIL_ID;
        }

        public void setHOSPATIL_ID(String HOSPATIL_ID) {
            this.HOSPATIL_ID = HOSPATIL_ID;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through the result changes
         * this bean's list; an unset list comes back as null, not empty.
         */
        public List<PhotoAndExplianBean> getPhotoAndExplian() {
            return photoAndExplian;
        }

        /**
         * Keeps the caller's list instance; if that list is unmodifiable, later add calls made
         * through getPhotoAndExplian() throw UnsupportedOperationException.
         */
        public void setPhotoAndExplian(List<PhotoAndExplianBean> photoAndExplian) {
            this.photoAndExplian = photoAndExplian;
        }

        /**
         * A second getter for the flag read by isIsSeeOrder; both return the same field.
         */
        public boolean isSeeOrder() {
            return isSeeOrder;
        }

        /**
         * Overloaded by setSeeOrder(SeeOrderBean) below, but the two write different fields: a
         * boolean argument sets the isSeeOrder flag, an object argument sets SeeOrder.
         * setSeeOrder(null) can only bind to the object overload, so it clears SeeOrder and leaves
         * the flag unchanged.
         */
        public void setSeeOrder(boolean seeOrder) {
            isSeeOrder = seeOrder;
        }

        public boolean isSee() {
            return isSee;
        }

        /**
         * Writes the same field as setIsSee; whichever of the two runs last decides what both
         * getters return.
         */
        public void setSee(boolean see) {
            isSee = see;
        }

        /**
         * Returns the SeeOrderBean object, not the isSeeOrder flag; a true flag does not guarantee
         * a non-null object here.
         */
        public SeeOrderBean getSeeOrder() {
            return SeeOrder;
        }

        /**
         * Assigns without this. because the field SeeOrder is capitalized and so is not shadowed
         * by the lower-case parameter seeOrder; the isSeeOrder flag is not changed.
         */
        public void setSeeOrder(SeeOrderBean seeOrder) {
            SeeOrder = seeOrder;
        }

        /**
         * Carries the same eight fields as OrderBean and differs only by an extra int overload of
         * setCOUNT_MONEY. Both money fields are doubles defaulting to 0.0, STATE and TYPE default
         * to 0, and the four strings default to null.
         */
        public static class SeeOrderBean {
            /**
             * Independent of UNPAID_MONEY; nothing keeps UNPAID_MONEY at or below COUNT_MONEY, so
             * COUNT_MONEY 50.0 with UNPAID_MONEY 80.0 is stored as given.
             */
            private double COUNT_MONEY;
            private String CORDER_ID;
            /**
             * Plain string with no link to any other field; what it points at is not resolved
             * here.
             */
            private String OBJ_ID;
            private String ORDER_NO;
            /**
             * STATE and TYPE are ints with no range or enum check; any integer, negative ones
             * included, is stored unchanged.
             */
            private int STATE;
            private int TYPE;
            private double UNPAID_MONEY;
            private String USER_ID;

            public String getOBJ_ID() {
                return OBJ_ID;
            }

            public void setOBJ_ID(String OBJ_ID) {
                this.OBJ_ID = OBJ_ID;
            }

            /**
             * Always returns a double, even after the int overload was used: setCOUNT_MONEY(30)
             * reads back as 30.0.
             */
            public double getCOUNT_MONEY() {
                return COUNT_MONEY;
            }

            /**
             * Chosen for double arguments and for long or float ones, which widen to double
             * because no long or float overload exists.
             */
            public void setCOUNT_MONEY(double COUNT_MONEY) {
                this.COUNT_MONEY = COUNT_MONEY;
            }

            /**
             * An int argument matches this overload exactly and is widened to double on
             * assignment, so setCOUNT_MONEY(7) stores 7.0, the same result as setCOUNT_MONEY(7.0);
             * a long argument cannot narrow to int and goes to the double overload instead.
             */
            public void setCOUNT_MONEY(int COUNT_MONEY) {
                this.COUNT_MONEY = COUNT_MONEY;
            }

            /**
             * Kept apart from DataBean.USER_ID and from OrderBean's USER_ID; the three may differ.
             */
            public String getUSER_ID() {
                return USER_ID;
            }

            public void setUSER_ID(String USER_ID) {
                this.USER_ID = USER_ID;
            }

            public int getSTATE() {
                return STATE;
            }

            public void setSTATE(int STATE) {
                this.STATE = STATE;
            }

            /**
             * A String, so leading zeros and non-digit characters survive unchanged; 007 stays 007
             * rather than becoming 7.
             */
            public String getORDER_NO() {
                return ORDER_NO;
            }

            public void setORDER_NO(String ORDER_NO) {
                this.ORDER_NO = ORDER_NO;
            }

            /**
             * Returns 0 when TYPE was never set, the same as an explicit 0.
             */
            public int getTYPE() {
                return TYPE;
            }

            public void setTYPE(int TYPE) {
                this.TYPE = TYPE;
            }

            /**
             * Returns null until set; no id is generated.
             */
            public String getCORDER_ID() {
                return CORDER_ID;
            }

            public void setCORDER_ID(String CORDER_ID) {
                this.CORDER_ID = CORDER_ID;
            }

            /**
             * There is no int overload for this setter, but an int argument still compiles because
             * Java widens it to double, so 12 is stored as 12.0.
             */
            public double getUNPAID_MONEY() {
                return UNPAID_MONEY;
            }

            public void setUNPAID_MONEY(double UNPAID_MONEY) {
                this.UNPAID_MONEY = UNPAID_MONEY;
            }
        }

        /**
         * One element of DataBean.photoAndExplian, with four String fields and one int, all stored
         * exactly as given and never checked against one another.
         */
        public static class PhotoAndExplianBean {
            private String Z_HUIZHEN_HUIZHEN_ID;
            /**
             * Stored as plain text; no format is checked, and nothing ties it to
             * Z_HUIZHEN_PHOTO_ID.
             */
            private String Z_HUIZHEN_PHOTO;
            private String Z_HUIZHEN_PHOTO_ID;
            private String Z_HUIZHEN_SHUOMING;
            /**
             * Defaults to 0, so an element built without calling setZ_HUIZHEN_TYPE reports type 0.
             */
            private int Z_HUIZHEN_TYPE;

            public int getZ_HUIZHEN_TYPE() {
                return Z_HUIZHEN_TYPE;
            }

            public void setZ_HUIZHEN_TYPE(int Z_HUIZHEN_TYPE) {
                this.Z_HUIZHEN_TYPE = Z_HUIZHEN_TYPE;
            }

            /**
             * Not compared with any DataBean identifier; which record the element belongs to is
             * known only by the list that holds it.
             */
            public String getZ_HUIZHEN_HUIZHEN_ID() {
                return Z_HUIZHEN_HUIZHEN_ID;
            }

            public void setZ_HUIZHEN_HUIZHEN_ID(String Z_HUIZHEN_HUIZHEN_ID) {
                this.Z_HUIZHEN_HUIZHEN_ID = Z_HUIZHEN_HUIZHEN_ID;
            }

            public String getZ_HUIZHEN_PHOTO() {
                return Z_HUIZHEN_PHOTO;
            }

            public void setZ_HUIZHEN_PHOTO(String Z_HUIZHEN_PHOTO) {
                this.Z_HUIZHEN_PHOTO = Z_HUIZHEN_PHOTO;
            }

            /**
             * Returned verbatim; may be null when no text was set.
             */
            public String getZ_HUIZHEN_SHUOMING() {
                return Z_HUIZHEN_SHUOMING;
            }

            public void setZ_HUIZHEN_SHUOMING(String Z_HUIZHEN_SHUOMING) {
                this.Z_HUIZHEN_SHUOMING = Z_HUIZHEN_SHUOMING;
            }

            public String getZ_HUIZHEN_PHOTO_ID() {
                return Z_HUIZHEN_PHOTO_ID;
            }

            public void setZ_HUIZHEN_PHOTO_ID(String Z_HUIZHEN_PHOTO_ID) {
                this.Z_HUIZHEN_PHOTO_ID = Z_HUIZHEN_PHOTO_ID;
            }
        }

        /**
         * Declares 37 fields with the same names and types as DoctorBean, CollDoctorBean and
         * UserBean, yet the four are distinct classes, so one cannot be assigned where another is
         * expected and copying between them takes one setter call per field. Strings default to
         * null, ints to 0 and the two doubles MONEY and USER_BALANCE to 0.0.
         */
        public static class SalesmanBean {
            /**
             * KESHI_ID and ZHUANJIA_KESHI are two unrelated Strings; setting one leaves the other
             * as it was.
             */
            private String KESHI_ID;
            /**
             * Separate from USER_BALANCE; neither is computed from the other.
             */
            private double MONEY;
            private String ZHUANJIA_CITY;
            private String ZHUANJIA_SHANCHANG;
            /**
             * An int rather than a boolean, so any integer can be stored; code reading it as a
             * flag has to decide how values other than 0 and 1 are treated.
             */
            private int DOC_ISVERIFY;
            private String ZHUANJIA_ZHIWEI;
            private String USER_CELLPHONE;
            private String USER_ID;
            /**
             * The only field in this class whose name starts in lower case; its accessors are
             * getOrderBy and setOrderBy.
             */
            private int orderBy;
            private int VOLUNTEER_STATUS;
            private String USER_TIME;
            private String ZHUANJIA_KESHI;
            private int USER_VERIFY;
            /**
             * ZHUANJIA_PROVINCE_ID, ZHUANJIA_CITY_ID, ZHUANJIA_YIYUAN_ID and ZHUANJIA_COUNTY_ID
             * are ints, while KESHI_ID, USER_ID and DOCTOR_ID are Strings, so the two kinds cannot
             * be compared without a conversion.
             */
            private int ZHUANJIA_PROVINCE_ID;
            /**
             * Kept as a plain String with no format check; it is returned unchanged by getTOKEN.
             */
            private String TOKEN;
            private String ZHUANJIA_YIYUAN;
            private int ZHUANJIA_CITY_ID;
            private String ZHUANJIA_NAME;
            private int ZHUANJIA_YIYUAN_ID;
            private int ZHUANJIA_COUNTY_ID;
            private String ZHUANJIA_COUNTY;
            private int USER_DELETE;
            private int JIFEN;
            private String USER_NICKNAME;
            private int IS_BINGLI_TJ;
            /**
             * An int with a mixed-case name; the accessors keep that spelling as getIs_Salesman
             * and setIs_Salesman.
             */
            private int Is_Salesman;
            private String WX_UNIONID;
            private String ZHUANJIA_JIESHAO;
            private int ZHUANJIA_FANGWENLIANG;
            private int IS_INVITATION;
            /**
             * A double like MONEY, so it shares the same binary rounding of decimal fractions.
             */
            private double USER_BALANCE;
            private String USER_SFID;
            private String USER_PHOTO;
            private int USER_TYPE;
            private String DOCTOR_ID;
            private String ZHUANJIA_PROVINCE;
            /**
             * Int counter field that starts at 0; no arithmetic on it happens in this class.
             */
            private int XUEFEN;

            public String getKESHI_ID() {
                return KESHI_ID;
            }

            public void setKESHI_ID(String KESHI_ID) {
                this.KESHI_ID = KESHI_ID;
            }

            /**
             * Returns 0.0 when MONEY was never set.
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

            /**
             * Returns 0 both when unset and when explicitly set to 0.
             */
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
             * Reads the lower-case field orderBy; no sorting happens in this class.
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

            /**
             * ZHUANJIA_CITY_ID is not derived from the ZHUANJIA_CITY string; the two are set
             * separately.
             */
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
             * Returns the int exactly as stored; no conversion to boolean happens.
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
             * May be negative; the setter applies no lower bound.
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

            public void setXUEFEN(int XUEFEN) {
                this.XUEFEN = XUEFEN;
            }
        }

        /**
         * Reached through DataBean.getDoctor. Same 37 fields as SalesmanBean, so the notes on
         * field types and defaults there apply here, but an instance of one cannot be passed where
         * the other is expected.
         */
        public static class DoctorBean {
            private String KESHI_ID;
            private double MONEY;
            private String ZHUANJIA_CITY;
            private String ZHUANJIA_SHANCHANG;
            private int DOC_ISVERIFY;
            private String ZHUANJIA_ZHIWEI;
            private String USER_CELLPHONE;
            /**
             * Distinct from DataBean.USER_ID; a DoctorBean may report a different USER_ID from the
             * DataBean that holds it.
             */
            private String USER_ID;
            private int orderBy;
            private int VOLUNTEER_STATUS;
            private String USER_TIME;
            private String ZHUANJIA_KESHI;
            private int USER_VERIFY;
            private int ZHUANJIA_PROVINCE_ID;
            private String TOKEN;
            private String ZHUANJIA_YIYUAN;
            private int ZHUANJIA_CITY_ID;
            private String ZHUANJIA_NAME;
            private int ZHUANJIA_YIYUAN_ID;
            private int ZHUANJIA_COUNTY_ID;
            private String ZHUANJIA_COUNTY;
            private int USER_DELETE;
            private int JIFEN;
            private String USER_NICKNAME;
            private int IS_BINGLI_TJ;
            private int Is_Salesman;
            private String WX_UNIONID;
            private String ZHUANJIA_JIESHAO;
            private int ZHUANJIA_FANGWENLIANG;
            private int IS_INVITATION;
            private double USER_BALANCE;
            private String USER_SFID;
            private String USER_PHOTO;
            private int USER_TYPE;
            /**
             * This DOCTOR_ID belongs to the doctor object and is independent of
             * DataBean.DOCTOR_ID.
             */
            private String DOCTOR_ID;
            private String ZHUANJIA_PROVINCE;
            private int XUEFEN;

            public String getKESHI_ID() {
                return KESHI_ID;
            }

            public void setKESHI_ID(String KESHI_ID) {
                this.KESHI_ID = KESHI_ID;
            }

            /**
             * Returns 0.0 when unset, the same as an explicit zero.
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

            /**
             * Any int may come back here, since the setter stores every value it receives.
             */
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
             * An int id, unlike the String DataBean.HOSPATIL_ID; no conversion between them
             * happens here.
             */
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
             * Returns the stored int as is; a DoctorBean may carry any value here, just like the
             * other person beans.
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
             * A double, so a balance built up from decimal amounts may carry tiny rounding
             * differences.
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

            public void setXUEFEN(int XUEFEN) {
                this.XUEFEN = XUEFEN;
            }
        }

        /**
         * Reached through DataBean.getCollDoctor; holding an instance says nothing about the
         * isCollDoctor flag, which is a separate boolean. Field layout matches the other three
         * person beans exactly.
         */
        public static class CollDoctorBean {
            private String KESHI_ID;
            /**
             * Starts at 0.0 and stays there until setMONEY is called.
             */
            private double MONEY;
            private String ZHUANJIA_CITY;
            private String ZHUANJIA_SHANCHANG;
            private int DOC_ISVERIFY;
            private String ZHUANJIA_ZHIWEI;
            private String USER_CELLPHONE;
            private String USER_ID;
            private int orderBy;
            private int VOLUNTEER_STATUS;
            private String USER_TIME;
            private String ZHUANJIA_KESHI;
            private int USER_VERIFY;
            private int ZHUANJIA_PROVINCE_ID;
            private String TOKEN;
            private String ZHUANJIA_YIYUAN;
            private int ZHUANJIA_CITY_ID;
            private String ZHUANJIA_NAME;
            private int ZHUANJIA_YIYUAN_ID;
            private int ZHUANJIA_COUNTY_ID;
            private String ZHUANJIA_COUNTY;
            private int USER_DELETE;
            private int JIFEN;
            private String USER_NICKNAME;
            private int IS_BINGLI_TJ;
            private int Is_Salesman;
            private String WX_UNIONID;
            private String ZHUANJIA_JIESHAO;
            private int ZHUANJIA_FANGWENLIANG;
            private int IS_INVITATION;
            private double USER_BALANCE;
            private String USER_SFID;
            private String USER_PHOTO;
            private int USER_TYPE;
            /**
             * Independent of DataBean.DOCTOR_ID and of DoctorBean's DOCTOR_ID; nothing here keeps
             * them equal.
             */
            private String DOCTOR_ID;
            private String ZHUANJIA_PROVINCE;
            private int XUEFEN;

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

            /**
             * Returns null when unset; no lookup of a matching user happens.
             */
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

            /**
             * Returns 0 when the value was never set.
             */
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
             * No lower bound is applied, so a negative balance set earlier comes back unchanged.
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

            public void setXUEFEN(int XUEFEN) {
                this.XUEFEN = XUEFEN;
            }
        }

        /**
         * Reached through DataBean.getUser; it shares the 37-field layout of the salesman, doctor
         * and collDoctor beans but is a separate type and a separate reference.
         */
        public static class UserBean {
            private String KESHI_ID;
            private double MONEY;
            private String ZHUANJIA_CITY;
            private String ZHUANJIA_SHANCHANG;
            private int DOC_ISVERIFY;
            private String ZHUANJIA_ZHIWEI;
            private String USER_CELLPHONE;
            /**
             * Not synchronized with DataBean.USER_ID; the DataBean and its user object may report
             * different values.
             */
            private String USER_ID;
            private int orderBy;
            private int VOLUNTEER_STATUS;
            private String USER_TIME;
            private String ZHUANJIA_KESHI;
            private int USER_VERIFY;
            private int ZHUANJIA_PROVINCE_ID;
            private String TOKEN;
            private String ZHUANJIA_YIYUAN;
            private int ZHUANJIA_CITY_ID;
            private String ZHUANJIA_NAME;
            private int ZHUANJIA_YIYUAN_ID;
            private int ZHUANJIA_COUNTY_ID;
            private String ZHUANJIA_COUNTY;
            private int USER_DELETE;
            private int JIFEN;
            private String USER_NICKNAME;
            private int IS_BINGLI_TJ;
            private int Is_Salesman;
            private String WX_UNIONID;
            private String ZHUANJIA_JIESHAO;
            private int ZHUANJIA_FANGWENLIANG;
            private int IS_INVITATION;
            private double USER_BALANCE;
            private String USER_SFID;
            private String USER_PHOTO;
            private int USER_TYPE;
            private String DOCTOR_ID;
            private String ZHUANJIA_PROVINCE;
            private int XUEFEN;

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

            /**
             * Returns the user object's own id, which may differ from DataBean.getUSER_ID().
             */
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
             * Returns the int exactly as stored; no conversion to boolean happens.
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
             * Returns 0.0 when unset, indistinguishable from an explicit zero balance.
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

            public void setXUEFEN(int XUEFEN) {
                this.XUEFEN = XUEFEN;
            }
        }

        /**
         * Same eight fields as SeeOrderBean but without the int overload of setCOUNT_MONEY; an int
         * argument still works because Java widens it, so 12 becomes 12.0.
         */
        public static class OrderBean {
            private String CORDER_ID;
            /**
             * Defaults to 0.0; UNPAID_MONEY below is not derived from it.
             */
            private double COUNT_MONEY;
            private String OBJ_ID;
            private String ORDER_NO;
            /**
             * STATE and TYPE are ints with no range check, separate from DataBean.STATE.
             */
            private int STATE;
            private int TYPE;
            private double UNPAID_MONEY;
            private String USER_ID;

            public String getOBJ_ID() {
                return OBJ_ID;
            }

            public void setOBJ_ID(String OBJ_ID) {
                this.OBJ_ID = OBJ_ID;
            }

            public double getCOUNT_MONEY() {
                return COUNT_MONEY;
            }

            /**
             * The only COUNT_MONEY setter here, so int, long and float arguments all widen to
             * double through it.
             */
            public void setCOUNT_MONEY(double COUNT_MONEY) {
                this.COUNT_MONEY = COUNT_MONEY;
            }

            public String getUSER_ID() {
                return USER_ID;
            }

            public void setUSER_ID(String USER_ID) {
                this.USER_ID = USER_ID;
            }

            /**
             * Returns 0 when unset, the same value an explicit 0 gives.
             */
            public int getSTATE() {
                return STATE;
            }

            public void setSTATE(int STATE) {
                this.STATE = STATE;
            }

            /**
             * A String, so formatting such as leading zeros is kept exactly.
             */
            public String getORDER_NO() {
                return ORDER_NO;
            }

            public void setORDER_NO(String ORDER_NO) {
                this.ORDER_NO = ORDER_NO;
            }

            public int getTYPE() {
                return TYPE;
            }

            public void setTYPE(int TYPE) {
                this.TYPE = TYPE;
            }

            public String getCORDER_ID() {
                return CORDER_ID;
            }

            public void setCORDER_ID(String CORDER_ID) {
                this.CORDER_ID = CORDER_ID;
            }

            public double getUNPAID_MONEY() {
                return UNPAID_MONEY;
            }

            /**
             * No check against COUNT_MONEY; an unpaid amount larger than the total is stored as
             * given.
             */
            public void setUNPAID_MONEY(double UNPAID_MONEY) {
                this.UNPAID_MONEY = UNPAID_MONEY;
            }
        }

        /**
         * Ten fields stored as given. age is held independently of HUANZHE_BIRTHDAY, so nothing
         * recomputes it when the birthday changes, and both can be set to values that disagree.
         */
        public static class PatientBean {
            private String HUANZHE_BINGLI;
            private String HUANZHE_BIRTHDAY;
            private String HUANZHE_CELLPHONE;
            /**
             * HUANZHE_DELETE and HUANZHE_ISSHOW are ints rather than booleans and default to 0.
             */
            private int HUANZHE_DELETE;
            private String HUANZHE_ID;
            private int HUANZHE_ISSHOW;
            private String HUANZHE_NAME;
            /**
             * A String, so any text is accepted; no fixed set of values is enforced.
             */
            private String HUANZHE_SEX;
            /**
             * Not synchronized with DataBean.USER_ID or with UserBean's USER_ID.
             */
            private String HUANZHE_USER_ID;
            /**
             * The only lower-case field in this class; as an int it defaults to 0, so a patient
             * built without setAge reports age 0.
             */
            private int age;

            public String getHUANZHE_NAME() {
                return HUANZHE_NAME;
            }

            public void setHUANZHE_NAME(String HUANZHE_NAME) {
                this.HUANZHE_NAME = HUANZHE_NAME;
            }

            /**
             * Not checked against DataBean.PATIENT_ID; the two strings may differ.
             */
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

            /**
             * Returned as the stored text; no date parsing happens here, and getAge is not derived
             * from it.
             */
            public String getHUANZHE_BIRTHDAY() {
                return HUANZHE_BIRTHDAY;
            }

            public void setHUANZHE_BIRTHDAY(String HUANZHE_BIRTHDAY) {
                this.HUANZHE_BIRTHDAY = HUANZHE_BIRTHDAY;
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

            /**
             * Returns 0 both when unset and when explicitly set to 0.
             */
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

            public int getAge() {
                return age;
            }

            /**
             * Accepts negative or very large values unchanged; setting a new age leaves
             * HUANZHE_BIRTHDAY as it was.
             */
            public void setAge(int age) {
                this.age = age;
            }
        }
    }
}
