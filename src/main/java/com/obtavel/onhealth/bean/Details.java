/*
 * Holds a tree of plain mutable value objects with no logic of their own. A top-level holder
 * carries a code string, a message string and one DataBean. DataBean in turn references a
 * UserBean, a PayeeBean, a PatientInfoFileBean, a CreditBean, and lists of ZHUANJIABean,
 * ZhongchouFileListBean, DynamicListBean and ConfirmedListBean; each DynamicListBean holds its own
 * FileListBean list. Every type implements Serializable, so the whole graph can pass through Java
 * serialization together. Values enter only through setters and leave through getters, and no
 * method validates, derives or cross-checks anything, so calls may come in any order and unset
 * fields keep Java defaults.
 */
package com.obtavel.onhealth.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Outer holder whose three fields are independent: setting data leaves code and message alone, and
 * a freshly built instance has all three null. Because it is Serializable, every object reachable
 * from data must be serializable too, or writing it fails with NotSerializableException at the
 * first such object. No serialVersionUID is declared, so the runtime computes one from the class
 * shape. Adding, removing or retyping a member therefore changes it, and streams written before
 * the change fail to read back with InvalidClassException.
 */
public class Details implements Serializable {

    /**
     * Kept as a String, so callers comparing it to an expected value must use equals rather than
     * ==, since == compares references and can be false for equal text built at run time. It is
     * null until setCode runs, so calling equals on the known literal with code as the argument
     * avoids a NullPointerException.
     */
    private String code;
    /**
     * Root of everything else, and null until setData runs. None of the references below it are
     * initialised either, so a reader walking into DataBean, and from there into its lists and
     * sub-beans, has to check each hop for null.
     */
    private DataBean data;
    /**
     * Independent of code: nothing here requires a message to be present for any particular code
     * value, and it stays null when never set.
     */
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned DataBean are
     * visible to every other holder of this Details.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload reference; the previous DataBean is not altered, so anything else
     * still pointing at it keeps seeing its old contents.
     */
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
     * Main payload, nested as a static class so it holds no hidden pointer to a Details instance;
     * it can be created, kept and serialized on its own. As a non-static inner class it would pull
     * the enclosing Details into every serialized DataBean. Its counters, flags and identifiers
     * sit side by side with no rule linking them, so confirmedNum, CONFIRMED_COUNT, checkConfirmed
     * and the size of confirmedList may disagree, and only the caller decides which one to trust.
     */
    public static class DataBean implements Serializable {

        private String PAYEE_NAME;
        /**
         * Primitive int fields such as this one start at 0 and cannot be null, so the bean cannot
         * tell a value that was never set from one explicitly set to 0; any meaning given to 0 has
         * to allow for that.
         */
        private int TYPE;
        private int STATUS;
        private String USER_ID;
        private int CONFIRMED_COUNT;
        private String DISEASE_NAME;
        private String PATIENT_NAME;
        private String CREATE_TIME;
        /**
         * Holds the list object passed to setZHUANJIAS, not a copy, and is null until set. It is
         * not kept in step with the ISZHUANJIA flag, so an empty or null list alongside a true
         * flag can be stored.
         */
        private List<ZHUANJIABean> ZHUANJIAS;
        private String PATIENT_INFO_ID;
        /**
         * Like the other IS_ fields, this is an int rather than a boolean, so it can hold any int
         * value; code that tests it should compare against the exact values it expects rather than
         * treating every non-zero value alike.
         */
        private int IS_PAYEE;
        /**
         * Lower-case names such as this one and checkConfirmed sit beside upper-case ones, and the
         * accessors follow the get/set pattern either way (getDifference_day). Java serialization
         * matches on the field name itself, so renaming the field, not just its accessors, changes
         * what older streams map onto.
         */
        private int difference_day;
        private int checkConfirmed;
        private int DONATION_COUNT;
        private int PAYEE_TYPE;
        private int IS_LOGIN;
        private String HOSPITAL_NAME;
        private int IS_REVIEW;
        private String CONTENT;
        private int IS_STOP;
        private int IS_RENZHENG;
        /**
         * ZC_ID and ZHONGCHOU_ID are both Strings on DataBean with no rule tying them together,
         * and several sub-beans carry their own ZHONGCHOU_ID copies; any equality between them
         * must be set up by the caller.
         */
        private String ZC_ID;
        private String EXPERT_ID;
        /**
         * Both amounts are int, capped at 2147483647, so a ratio must be computed in floating
         * point. With RAISED_AMOUNT 250 and TARGET_AMOUNT 1000, int arithmetic 250 / 1000 gives 0,
         * while 250 / (double) 1000 gives 0.25. TARGET_AMOUNT defaults to 0, and int division by 0
         * throws ArithmeticException, whereas double division yields Infinity or NaN.
         */
        private int TARGET_AMOUNT;
        private int RAISED_AMOUNT;
        /**
         * A single path String on DataBean, separate from the FILE_PATH values inside
         * zhongchouFileList; setting one does not change the others.
         */
        private String filePath;
        private String ZHONGCHOU_ID;
        private int confirmedNum;
        /**
         * Read by two methods, ISZHUANJIA() and isISZHUANJIA(), which return the same value; only
         * setISZHUANJIA writes it.
         */
        private boolean ISZHUANJIA;
        private String USER_NAME;
        private int IS_SELF;
        private int IS_PATIENT_INFO;
        private String EXPERT_EVALUATION;
        /**
         * Unlike the int counters beside it, this count is a String, so arithmetic needs a parse
         * first. Integer.parseInt throws NumberFormatException for null or for any text that is
         * not a valid integer, so a caller should be ready for that.
         */
        private String SHARE_COUNT;
        private int IS_CHONGFU;
        private String TITLE;
        private String CERTIFICATE_NUMBER;
        /**
         * UserBean shares many field names with ZHUANJIABean, but the two are unrelated types, so
         * neither can be assigned to the other; moving data across means copying field by field.
         */
        private UserBean user;
        /**
         * These three lists are stored and returned by reference, with no defensive copy and no
         * empty default. They stay null until their setters run, and an element added through a
         * getter's result changes this bean directly. For Java serialization the runtime list
         * class must itself be serializable, as java.util.ArrayList and LinkedList are.
         */
        private List<ZhongchouFileListBean> zhongchouFileList;
        private List<DynamicListBean> dynamicList;
        private List<ConfirmedListBean> confirmedList;
        private String HOSPITAL_SEEING_ID;
        private String HOSPITAL_SEEING;
        /**
         * A single object with six fixed String slots rather than a list; null until
         * setPatientInfoFile runs.
         */
        private PatientInfoFileBean patientInfoFile;
        /**
         * PayeeBean has its own PAYEE_TYPE and ZHONGCHOU_ID, and nothing copies DataBean's values
         * of those fields into it, so the two copies can differ.
         */
        private PayeeBean payee;
        private String HOSPITAL_NAME_ID;
        private String HOSPITAL_ADDRESS;
        /**
         * CreditBean is declared in Details, not inside DataBean; the simple name still resolves
         * here because a nested class can see the member types of its enclosing class.
         */
        private CreditBean credit;
        private String CERTIFICATE_TYPE;
        private int IS_DELETE;
        private int REJECT_NUMBER;

        public String getCERTIFICATE_TYPE() {
            return CERTIFICATE_TYPE;
        }

        public void setCERTIFICATE_TYPE(String CERTIFICATE_TYPE) {
            this.CERTIFICATE_TYPE = CERTIFICATE_TYPE;
        }

        public CreditBean getCredit() {
            return credit;
        }

        public void setCredit(CreditBean credit) {
            this.credit = credit;
        }

        /**
         * Gives the same result as isISZHUANJIA, but its name lacks a get or is prefix. JavaBeans
         * introspection therefore does not treat it as a property accessor, and tools relying on
         * that pattern see only isISZHUANJIA paired with setISZHUANJIA.
         */
        public boolean ISZHUANJIA() {
            return ISZHUANJIA;
        }

        public String getHOSPITAL_NAME_ID() {
            return HOSPITAL_NAME_ID;
        }

        public void setHOSPITAL_NAME_ID(String HOSPITAL_NAME_ID) {
            this.HOSPITAL_NAME_ID = HOSPITAL_NAME_ID;
        }

        public String getHOSPITAL_SEEING_ID() {
            return HOSPITAL_SEEING_ID;
        }

        public void setHOSPITAL_SEEING_ID(String HOSPITAL_SEEING_ID) {
            this.HOSPITAL_SEEING_ID = HOSPITAL_SEEING_ID;
        }

        public String getSHARE_COUNT() {
            return SHARE_COUNT;
        }

        public void setSHARE_COUNT(String SHARE_COUNT) {
            this.SHARE_COUNT = SHARE_COUNT;
        }

        public String getHOSPITAL_SEEING() {
            return HOSPITAL_SEEING;
        }

        public void setHOSPITAL_SEEING(String HOSPITAL_SEEING) {
            this.HOSPITAL_SEEING = HOSPITAL_SEEING;
        }

        public int getREJECT_NUMBER() {
            return REJECT_NUMBER;
        }

        public void setREJECT_NUMBER(int REJECT_NUMBER) {
            this.REJECT_NUMBER = REJECT_NUMBER;
        }

        public String getPAYEE_NAME() {
            return PAYEE_NAME;
        }

        public void setPAYEE_NAME(String PAYEE_NAME) {
            this.PAYEE_NAME = PAYEE_NAME;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public int getCheckConfirmed() {
            return checkConfirmed;
        }

        public void setCheckConfirmed(int checkConfirmed) {
            this.checkConfirmed = checkConfirmed;
        }

        public int getTARGET_AMOUNT() {
            return TARGET_AMOUNT;
        }

        public void setTARGET_AMOUNT(int TARGET_AMOUNT) {
            this.TARGET_AMOUNT = TARGET_AMOUNT;
        }

        public String getEXPERT_EVALUATION() {
            return EXPERT_EVALUATION;
        }

        public void setEXPERT_EVALUATION(String EXPERT_EVALUATION) {
            this.EXPERT_EVALUATION = EXPERT_EVALUATION;
        }

        public int getIS_DELETE() {
            return IS_DELETE;
        }

        public void setIS_DELETE(int IS_DELETE) {
            this.IS_DELETE = IS_DELETE;
        }

        public PayeeBean getPayee() {
            return payee;
        }

        public void setPayee(PayeeBean payee) {
            this.payee = payee;
        }

        public PatientInfoFileBean getPatientInfoFile() {
            return patientInfoFile;
        }

        public void setPatientInfoFile(PatientInfoFileBean patientInfoFile) {
            this.patientInfoFile = patientInfoFile;
        }

        public int getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
        }

        public int getCONFIRMED_COUNT() {
            return CONFIRMED_COUNT;
        }

        public void setCONFIRMED_COUNT(int CONFIRMED_COUNT) {
            this.CONFIRMED_COUNT = CONFIRMED_COUNT;
        }

        public String getDISEASE_NAME() {
            return DISEASE_NAME;
        }

        public void setDISEASE_NAME(String DISEASE_NAME) {
            this.DISEASE_NAME = DISEASE_NAME;
        }

        public String getPATIENT_NAME() {
            return PATIENT_NAME;
        }

        public void setPATIENT_NAME(String PATIENT_NAME) {
            this.PATIENT_NAME = PATIENT_NAME;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public int getTYPE() {
            return TYPE;
        }

        public void setTYPE(int TYPE) {
            this.TYPE = TYPE;
        }

        public List<ZHUANJIABean> getZHUANJIAS() {
            return ZHUANJIAS;
        }

        public void setZHUANJIAS(List<ZHUANJIABean> ZHUANJIAS) {
            this.ZHUANJIAS = ZHUANJIAS;
        }

        public String getPATIENT_INFO_ID() {
            return PATIENT_INFO_ID;
        }

        public void setPATIENT_INFO_ID(String PATIENT_INFO_ID) {
            this.PATIENT_INFO_ID = PATIENT_INFO_ID;
        }

        public int getIS_PAYEE() {
            return IS_PAYEE;
        }

        public void setIS_PAYEE(int IS_PAYEE) {
            this.IS_PAYEE = IS_PAYEE;
        }

        public int getDifference_day() {
            return difference_day;
        }

        public void setDifference_day(int difference_day) {
            this.difference_day = difference_day;
        }

        public int getDONATION_COUNT() {
            return DONATION_COUNT;
        }

        public void setDONATION_COUNT(int DONATION_COUNT) {
            this.DONATION_COUNT = DONATION_COUNT;
        }

        public int getPAYEE_TYPE() {
            return PAYEE_TYPE;
        }

        public void setPAYEE_TYPE(int PAYEE_TYPE) {
            this.PAYEE_TYPE = PAYEE_TYPE;
        }

        public int getIS_LOGIN() {
            return IS_LOGIN;
        }

        public void setIS_LOGIN(int IS_LOGIN) {
            this.IS_LOGIN = IS_LOGIN;
        }

        public String getHOSPITAL_NAME() {
            return HOSPITAL_NAME;
        }

        public void setHOSPITAL_NAME(String HOSPITAL_NAME) {
            this.HOSPITAL_NAME = HOSPITAL_NAME;
        }

        public int getIS_REVIEW() {
            return IS_REVIEW;
        }

        public void setIS_REVIEW(int IS_REVIEW) {
            this.IS_REVIEW = IS_REVIEW;
        }

        public String getCONTENT() {
            return CONTENT;
        }

        public void setCONTENT(String CONTENT) {
            this.CONTENT = CONTENT;
        }

        public int getIS_STOP() {
            return IS_STOP;
        }

        public void setIS_STOP(int IS_STOP) {
            this.IS_STOP = IS_STOP;
        }

        public int getIS_RENZHENG() {
            return IS_RENZHENG;
        }

        public void setIS_RENZHENG(int IS_RENZHENG) {
            this.IS_RENZHENG = IS_RENZHENG;
        }

        public String getZC_ID() {
            return ZC_ID;
        }

        public void setZC_ID(String ZC_ID) {
            this.ZC_ID = ZC_ID;
        }

        public String getEXPERT_ID() {
            return EXPERT_ID;
        }

        public void setEXPERT_ID(String EXPERT_ID) {
            this.EXPERT_ID = EXPERT_ID;
        }

        public int getRAISED_AMOUNT() {
            return RAISED_AMOUNT;
        }

        public void setRAISED_AMOUNT(int RAISED_AMOUNT) {
            this.RAISED_AMOUNT = RAISED_AMOUNT;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getZHONGCHOU_ID() {
            return ZHONGCHOU_ID;
        }

        public void setZHONGCHOU_ID(String ZHONGCHOU_ID) {
            this.ZHONGCHOU_ID = ZHONGCHOU_ID;
        }

        public int getConfirmedNum() {
            return confirmedNum;
        }

        public void setConfirmedNum(int confirmedNum) {
            this.confirmedNum = confirmedNum;
        }

        public boolean isISZHUANJIA() {
            return ISZHUANJIA;
        }

        public void setISZHUANJIA(boolean ISZHUANJIA) {
            this.ISZHUANJIA = ISZHUANJIA;
        }

        public String getUSER_NAME() {
            return USER_NAME;
        }

        public void setUSER_NAME(String USER_NAME) {
            this.USER_NAME = USER_NAME;
        }

        public int getIS_SELF() {
            return IS_SELF;
        }

        public void setIS_SELF(int IS_SELF) {
            this.IS_SELF = IS_SELF;
        }

        public int getIS_PATIENT_INFO() {
            return IS_PATIENT_INFO;
        }

        public void setIS_PATIENT_INFO(int IS_PATIENT_INFO) {
            this.IS_PATIENT_INFO = IS_PATIENT_INFO;
        }

        public int getIS_CHONGFU() {
            return IS_CHONGFU;
        }

        public void setIS_CHONGFU(int IS_CHONGFU) {
            this.IS_CHONGFU = IS_CHONGFU;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getCERTIFICATE_NUMBER() {
            return CERTIFICATE_NUMBER;
        }

        public void setCERTIFICATE_NUMBER(String CERTIFICATE_NUMBER) {
            this.CERTIFICATE_NUMBER = CERTIFICATE_NUMBER;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public String getHOSPITAL_ADDRESS() {
            return HOSPITAL_ADDRESS;
        }

        public void setHOSPITAL_ADDRESS(String HOSPITAL_ADDRESS) {
            this.HOSPITAL_ADDRESS = HOSPITAL_ADDRESS;
        }

        public List<ConfirmedListBean> getConfirmedList() {
            return confirmedList;
        }

        public void setConfirmedList(List<ConfirmedListBean> confirmedList) {
            this.confirmedList = confirmedList;
        }

        public List<ZhongchouFileListBean> getZhongchouFileList() {
            return zhongchouFileList;
        }

        public void setZhongchouFileList(List<ZhongchouFileListBean> zhongchouFileList) {
            this.zhongchouFileList = zhongchouFileList;
        }

        public List<DynamicListBean> getDynamicList() {
            return dynamicList;
        }

        public void setDynamicList(List<DynamicListBean> dynamicList) {
            this.dynamicList = dynamicList;
        }

        /**
         * Within Details it appears only as the element type of DynamicListBean.fileList. Its
         * DYNAMIC_ID is a plain String set independently, so nothing checks that it equals the
         * DYNAMIC_ID of the DynamicListBean whose list holds it.
         */
        public static class FileListBean implements Serializable {

            private String DYNAMIC_ID;
            private String CREATE_TIME;
            private String DYNAMIC_FILE_PATH;
            private String DYNAMIC_FILE_ID;

            public String getDYNAMIC_ID() {
                return DYNAMIC_ID;
            }

            public void setDYNAMIC_ID(String DYNAMIC_ID) {
                this.DYNAMIC_ID = DYNAMIC_ID;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }

            public String getDYNAMIC_FILE_PATH() {
                return DYNAMIC_FILE_PATH;
            }

            public void setDYNAMIC_FILE_PATH(String DYNAMIC_FILE_PATH) {
                this.DYNAMIC_FILE_PATH = DYNAMIC_FILE_PATH;
            }

            public String getDYNAMIC_FILE_ID() {
                return DYNAMIC_FILE_ID;
            }

            public void setDYNAMIC_FILE_ID(String DYNAMIC_FILE_ID) {
                this.DYNAMIC_FILE_ID = DYNAMIC_FILE_ID;
            }
        }

        /**
         * Element type of DataBean.dynamicList. Its fields are declared in two groups, with
         * commentList and fileList placed after the first accessors, which changes nothing in
         * Java: field order affects neither access nor how serialization matches fields by name.
         */
        public static class DynamicListBean implements Serializable {

            private String USER_ID;
            private String CONTENT;
            private String CREATE_TIME;
            private String DYNAMIC_ID;
            /**
             * An int code whose unset default of 0 cannot be told apart from an explicit 0, as
             * with the int fields of DataBean.
             */
            private int DYNAMIC_TYPE;
            private String ZHONGCHOU_ID;

            public int getDYNAMIC_TYPE() {
                return DYNAMIC_TYPE;
            }

            public void setDYNAMIC_TYPE(int DYNAMIC_TYPE) {
                this.DYNAMIC_TYPE = DYNAMIC_TYPE;
            }

            public String getZHONGCHOU_ID() {
                return ZHONGCHOU_ID;
            }

            public void setZHONGCHOU_ID(String ZHONGCHOU_ID) {
                this.ZHONGCHOU_ID = ZHONGCHOU_ID;
            }

            /**
             * Declared with a wildcard, so the element type is not fixed. Readers get elements
             * only as Object and must cast them, a wrong cast fails at run time with
             * ClassCastException, and the compiler allows nothing but null to be added through
             * this reference.
             */
            private List<?> commentList;
            /**
             * Holds FileListBean elements and, like the other list fields, stays null until
             * setFileList runs.
             */
            private List<FileListBean> fileList;

            public String getUSER_ID() {
                return USER_ID;
            }

            public void setUSER_ID(String USER_ID) {
                this.USER_ID = USER_ID;
            }

            public String getCONTENT() {
                return CONTENT;
            }

            public void setCONTENT(String CONTENT) {
                this.CONTENT = CONTENT;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }

            public String getDYNAMIC_ID() {
                return DYNAMIC_ID;
            }

            public void setDYNAMIC_ID(String DYNAMIC_ID) {
                this.DYNAMIC_ID = DYNAMIC_ID;
            }

            public List<?> getCommentList() {
                return commentList;
            }

            public void setCommentList(List<?> commentList) {
                this.commentList = commentList;
            }

            public List<FileListBean> getFileList() {
                return fileList;
            }

            public void setFileList(List<FileListBean> fileList) {
                this.fileList = fileList;
            }

        }

        /**
         * Element type of DataBean.zhongchouFileList. Each entry carries its own ZHONGCHOU_ID,
         * which the setters never align with the ZHONGCHOU_ID or ZC_ID of the DataBean that holds
         * the list.
         */
        public static class ZhongchouFileListBean implements Serializable {

            private String ID;
            private String CREATE_TIME;
            private String FILE_PATH;
            private String ZHONGCHOU_ID;

            public String getZHONGCHOU_ID() {
                return ZHONGCHOU_ID;
            }

            public void setZHONGCHOU_ID(String ZHONGCHOU_ID) {
                this.ZHONGCHOU_ID = ZHONGCHOU_ID;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }

            public String getFILE_PATH() {
                return FILE_PATH;
            }

            public void setFILE_PATH(String FILE_PATH) {
                this.FILE_PATH = FILE_PATH;
            }

        }

        /**
         * Element type of DataBean.confirmedList, made entirely of Strings. Even DOCTOR_ISEXAMINE
         * is a String here, unlike the int IS_ fields of DataBean, so tests on it compare text
         * with equals.
         */
        public static class ConfirmedListBean implements Serializable {

            private String CONFIRMED_ID;
            private String DOCTOR_HOSPITAL;
            private String DOCTOR_NAME;
            private String ZHONGCHOU_ID;
            private String USER_PORTRAIT;
            private String DOCTOR_CELLPHONE;
            private String DOCTOR_DEPT;
            private String USER_NAME;
            private String RELATIONSHIP;
            private String DOCTOR_WORK_PHOTO;
            private String DOCTOR_GOOD;
            private String CONTENT;
            private String CREATE_TIME;

            public String getDOCTOR_HOSPITAL() {
                return DOCTOR_HOSPITAL;
            }

            public void setDOCTOR_HOSPITAL(String DOCTOR_HOSPITAL) {
                this.DOCTOR_HOSPITAL = DOCTOR_HOSPITAL;
            }

            public String getDOCTOR_NAME() {
                return DOCTOR_NAME;
            }

            public void setDOCTOR_NAME(String DOCTOR_NAME) {
                this.DOCTOR_NAME = DOCTOR_NAME;
            }

            public String getZHONGCHOU_ID() {
                return ZHONGCHOU_ID;
            }

            public void setZHONGCHOU_ID(String ZHONGCHOU_ID) {
                this.ZHONGCHOU_ID = ZHONGCHOU_ID;
            }

            public String getUSER_PORTRAIT() {
                return USER_PORTRAIT;
            }

            public void setUSER_PORTRAIT(String USER_PORTRAIT) {
                this.USER_PORTRAIT = USER_PORTRAIT;
            }

            private String USER_ID;
            private String DOCTOR_ISEXAMINE;

            public String getUSER_ID() {
                return USER_ID;
            }

            public void setUSER_ID(String USER_ID) {
                this.USER_ID = USER_ID;
            }

            public String getUSER_NAME() {
                return USER_NAME;
            }

            public void setUSER_NAME(String USER_NAME) {
                this.USER_NAME = USER_NAME;
            }

            public String getDOCTOR_CELLPHONE() {
                return DOCTOR_CELLPHONE;
            }

            public void setDOCTOR_CELLPHONE(String DOCTOR_CELLPHONE) {
                this.DOCTOR_CELLPHONE = DOCTOR_CELLPHONE;
            }

            public String getDOCTOR_DEPT() {
                return DOCTOR_DEPT;
            }

            public void setDOCTOR_DEPT(String DOCTOR_DEPT) {
                this.DOCTOR_DEPT = DOCTOR_DEPT;
            }

            public String getDOCTOR_WORK_PHOTO() {
                return DOCTOR_WORK_PHOTO;
            }

            public void setDOCTOR_WORK_PHOTO(String DOCTOR_WORK_PHOTO) {
                this.DOCTOR_WORK_PHOTO = DOCTOR_WORK_PHOTO;
            }

            public String getCONFIRMED_ID() {
                return CONFIRMED_ID;
            }

            public void setCONFIRMED_ID(String CONFIRMED_ID) {
                this.CONFIRMED_ID = CONFIRMED_ID;
            }

            public String getDOCTOR_GOOD() {
                return DOCTOR_GOOD;
            }

            public void setDOCTOR_GOOD(String DOCTOR_GOOD) {
                this.DOCTOR_GOOD = DOCTOR_GOOD;
            }

            public String getRELATIONSHIP() {
                return RELATIONSHIP;
            }

            public void setRELATIONSHIP(String RELATIONSHIP) {
                this.RELATIONSHIP = RELATIONSHIP;
            }

            public String getCONTENT() {
                return CONTENT;
            }

            public void setCONTENT(String CONTENT) {
                this.CONTENT = CONTENT;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }

            public String getDOCTOR_ISEXAMINE() {
                return DOCTOR_ISEXAMINE;
            }

            public void setDOCTOR_ISEXAMINE(String DOCTOR_ISEXAMINE) {
                this.DOCTOR_ISEXAMINE = DOCTOR_ISEXAMINE;
            }

        }

        /**
         * Type of DataBean.user. It holds no reference back to the DataBean that holds it, so one
         * UserBean instance may be passed to several DataBeans, and a change made through any of
         * them is seen by all.
         */
        public static class UserBean implements Serializable {

            /**
             * As in DataBean, the int fields here, including USER_TYPE and USER_VERIFY, read 0
             * when unset, so missing and zero look the same.
             */
            private int USER_DELETE;
            private int JIFEN;
            private String USER_NICKNAME;
            private String USER_CELLPHONE;
            private String USER_ID;
            private int ZHUANJIA_FANGWENLIANG;
            /**
             * Stored as binary floating point, so decimal amounts are approximate: 0.1 + 0.2
             * evaluates to 0.30000000000000004. Equality tests and display therefore need
             * rounding, or a BigDecimal built from the value's string form.
             */
            private double USER_BALANCE;
            private String USER_SFID;
            private String USER_PHOTO;
            private String USER_TIME;
            private int USER_TYPE;
            private int USER_VERIFY;
            private String TOKEN;
            private int XUEFEN;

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

            public int getUSER_VERIFY() {
                return USER_VERIFY;
            }

            public void setUSER_VERIFY(int USER_VERIFY) {
                this.USER_VERIFY = USER_VERIFY;
            }

            public String getTOKEN() {
                return TOKEN;
            }

            public void setTOKEN(String TOKEN) {
                this.TOKEN = TOKEN;
            }

            public int getXUEFEN() {
                return XUEFEN;
            }

            public void setXUEFEN(int XUEFEN) {
                this.XUEFEN = XUEFEN;
            }

        }

        /**
         * Element type of DataBean.ZHUANJIAS. It repeats most UserBean fields (USER_ID, USER_TYPE,
         * USER_BALANCE, JIFEN, XUEFEN and others) and adds DOCTOR_ID, KESHI_ID and further
         * ZHUANJIA_ fields. There is no inheritance, so a change to a shared field must be made in
         * both classes separately.
         */
        public static class ZHUANJIABean implements Serializable {

            private String DOCTOR_ID;
            private String KESHI_ID;
            private String ZHUANJIA_CITY;
            private String ZHUANJIA_SHANCHANG;
            private String ZHUANJIA_ZHIWEI;
            private String USER_CELLPHONE;
            private String USER_ID;
            private String USER_PASSWORD;
            private String USER_TIME;
            private String ZHUANJIA_KESHI;
            private int USER_VERIFY;
            /**
             * The three location ids are int, while each matching name (ZHUANJIA_PROVINCE,
             * ZHUANJIA_CITY, ZHUANJIA_COUNTY) is a String. Nothing keeps an id and its name in
             * agreement, and an unset id reads as 0.
             */
            private int ZHUANJIA_PROVINCE_ID;
            private String TOKEN;
            private String ZHUANJIA_YIYUAN;
            private int ZHUANJIA_CITY_ID;
            private String ZHUANJIA_NAME;
            private int ZHUANJIA_COUNTY_ID;
            private String ZHUANJIA_COUNTY;
            private int USER_DELETE;
            private int JIFEN;
            private String USER_NICKNAME;
            private String ZHUANJIA_BEIZHU;
            private String ZHUANJIA_JIESHAO;
            private int ZHUANJIA_FANGWENLIANG;
            private double USER_BALANCE;
            private String USER_PHOTO;
            private int USER_TYPE;
            private String ZHUANJIA_PROVINCE;
            private int XUEFEN;

            public String getDOCTOR_ID() {
                return DOCTOR_ID;
            }

            public void setDOCTOR_ID(String DOCTOR_ID) {
                this.DOCTOR_ID = DOCTOR_ID;
            }

            public String getKESHI_ID() {
                return KESHI_ID;
            }

            public void setKESHI_ID(String KESHI_ID) {
                this.KESHI_ID = KESHI_ID;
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

            public String getZHUANJIA_BEIZHU() {
                return ZHUANJIA_BEIZHU;
            }

            public void setZHUANJIA_BEIZHU(String ZHUANJIA_BEIZHU) {
                this.ZHUANJIA_BEIZHU = ZHUANJIA_BEIZHU;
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

            public void setXUEFEN(int XUEFEN) {
                this.XUEFEN = XUEFEN;
            }

        }

        /**
         * Six fixed String slots numbered 1 to 6 instead of a list, declared out of numeric order,
         * which does not matter because each is reached only through its own accessor. A caller
         * that loops over them must call the six getters explicitly. Supporting a seventh value
         * means adding a field and accessor pair, which also changes the serialized form.
         */
        public static class PatientInfoFileBean implements Serializable {
            /**
             * The numeric suffix is the only thing that tells the slots apart: a value set with
             * setPatientInfoFile_5 comes back only from getPatientInfoFile_5, never from another
             * slot.
             */
            private String patientInfoFile_5;
            private String patientInfoFile_6;
            private String patientInfoFile_4;
            private String patientInfoFile_3;
            private String patientInfoFile_2;
            private String patientInfoFile_1;

            public String getPatientInfoFile_5() {
                return patientInfoFile_5;
            }

            public void setPatientInfoFile_5(String patientInfoFile_5) {
                this.patientInfoFile_5 = patientInfoFile_5;
            }

            public String getPatientInfoFile_6() {
                return patientInfoFile_6;
            }

            public void setPatientInfoFile_6(String patientInfoFile_6) {
                this.patientInfoFile_6 = patientInfoFile_6;
            }

            public String getPatientInfoFile_4() {
                return patientInfoFile_4;
            }

            public void setPatientInfoFile_4(String patientInfoFile_4) {
                this.patientInfoFile_4 = patientInfoFile_4;
            }

            public String getPatientInfoFile_3() {
                return patientInfoFile_3;
            }

            public void setPatientInfoFile_3(String patientInfoFile_3) {
                this.patientInfoFile_3 = patientInfoFile_3;
            }

            public String getPatientInfoFile_2() {
                return patientInfoFile_2;
            }

            public void setPatientInfoFile_2(String patientInfoFile_2) {
                this.patientInfoFile_2 = patientInfoFile_2;
            }

            public String getPatientInfoFile_1() {
                return patientInfoFile_1;
            }

            public void setPatientInfoFile_1(String patientInfoFile_1) {
                this.patientInfoFile_1 = patientInfoFile_1;
            }

        }

        /**
         * Type of DataBean.payee; every field is a String except PAYEE_TYPE. The _PATH fields are
         * plain text that the bean neither checks nor resolves, so a relative or stale path is
         * stored exactly as given.
         */
        public static class PayeeBean implements Serializable {
            private String KHSF;
            private String CHUANGHAO;
            private String KESHI;
            private String KHZH;
            private String KHMC;
            private String ZYH;
            private String JGDH;
            private String JHZZP_PATH;
            private String ZZJGZZZM_PATH;
            private String ZZMC;
            private String USER_IDCARD;
            private String USER_PHONE;
            private String ZHONGCHOU_ID;
            private String USER_NAME;
            private String CREATE_TIME;
            private int PAYEE_TYPE;
            private String PAYEE_ID;
            /**
             * Identifiers such as this one, USER_IDCARD and USER_PHONE are Strings. That keeps
             * leading zeros and digit runs longer than a long can hold (its maximum has 19
             * digits), both of which parsing into a number would lose.
             */
            private String BANK_CARD_NUMBER;
            private String BANK_NAME;
            private String SKRHKBGRY_PATH;
            private String QTGXZM_PATH;
            private String HZHKBSY_PATH;
            private String HZHKBGRY_PATH;
            private String SKRSCSFZZP_PATH;

            public String getKHSF() {
                return KHSF;
            }

            public void setKHSF(String KHSF) {
                this.KHSF = KHSF;
            }

            public String getCHUANGHAO() {
                return CHUANGHAO;
            }

            public void setCHUANGHAO(String CHUANGHAO) {
                this.CHUANGHAO = CHUANGHAO;
            }

            public String getKESHI() {
                return KESHI;
            }

            public void setKESHI(String KESHI) {
                this.KESHI = KESHI;
            }

            public String getKHZH() {
                return KHZH;
            }

            public void setKHZH(String KHZH) {
                this.KHZH = KHZH;
            }

            public String getKHMC() {
                return KHMC;
            }

            public void setKHMC(String KHMC) {
                this.KHMC = KHMC;
            }

            public String getZYH() {
                return ZYH;
            }

            public void setZYH(String ZYH) {
                this.ZYH = ZYH;
            }

            public String getJGDH() {
                return JGDH;
            }

            public void setJGDH(String JGDH) {
                this.JGDH = JGDH;
            }

            public String getJHZZP_PATH() {
                return JHZZP_PATH;
            }

            public void setJHZZP_PATH(String JHZZP_PATH) {
                this.JHZZP_PATH = JHZZP_PATH;
            }

            public String getZZJGZZZM_PATH() {
                return ZZJGZZZM_PATH;
            }

            public void setZZJGZZZM_PATH(String ZZJGZZZM_PATH) {
                this.ZZJGZZZM_PATH = ZZJGZZZM_PATH;
            }

            public String getZZMC() {
                return ZZMC;
            }

            public void setZZMC(String ZZMC) {
                this.ZZMC = ZZMC;
            }

            public String getUSER_IDCARD() {
                return USER_IDCARD;
            }

            public void setUSER_IDCARD(String USER_IDCARD) {
                this.USER_IDCARD = USER_IDCARD;
            }

            public String getUSER_PHONE() {
                return USER_PHONE;
            }

            public void setUSER_PHONE(String USER_PHONE) {
                this.USER_PHONE = USER_PHONE;
            }

            public String getZHONGCHOU_ID() {
                return ZHONGCHOU_ID;
            }

            public void setZHONGCHOU_ID(String ZHONGCHOU_ID) {
                this.ZHONGCHOU_ID = ZHONGCHOU_ID;
            }

            public String getUSER_NAME() {
                return USER_NAME;
            }

            public void setUSER_NAME(String USER_NAME) {
                this.USER_NAME = USER_NAME;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }

            public String getPAYEE_ID() {
                return PAYEE_ID;
            }

            public void setPAYEE_ID(String PAYEE_ID) {
                this.PAYEE_ID = PAYEE_ID;
            }

            public String getBANK_CARD_NUMBER() {
                return BANK_CARD_NUMBER;
            }

            public void setBANK_CARD_NUMBER(String BANK_CARD_NUMBER) {
                this.BANK_CARD_NUMBER = BANK_CARD_NUMBER;
            }

            public String getBANK_NAME() {
                return BANK_NAME;
            }

            public void setBANK_NAME(String BANK_NAME) {
                this.BANK_NAME = BANK_NAME;
            }

            public String getSKRHKBGRY_PATH() {
                return SKRHKBGRY_PATH;
            }

            public void setSKRHKBGRY_PATH(String SKRHKBGRY_PATH) {
                this.SKRHKBGRY_PATH = SKRHKBGRY_PATH;
            }

            public String getQTGXZM_PATH() {
                return QTGXZM_PATH;
            }

            public void setQTGXZM_PATH(String QTGXZM_PATH) {
                this.QTGXZM_PATH = QTGXZM_PATH;
            }

            public String getHZHKBSY_PATH() {
                return HZHKBSY_PATH;
            }

            public void setHZHKBSY_PATH(String HZHKBSY_PATH) {
                this.HZHKBSY_PATH = HZHKBSY_PATH;
            }

            public String getHZHKBGRY_PATH() {
                return HZHKBGRY_PATH;
            }

            public void setHZHKBGRY_PATH(String HZHKBGRY_PATH) {
                this.HZHKBGRY_PATH = HZHKBGRY_PATH;
            }

            public String getSKRSCSFZZP_PATH() {
                return SKRSCSFZZP_PATH;
            }

            public void setSKRSCSFZZP_PATH(String SKRSCSFZZP_PATH) {
                this.SKRSCSFZZP_PATH = SKRSCSFZZP_PATH;
            }

            public int getPAYEE_TYPE() {
                return PAYEE_TYPE;
            }

            public void setPAYEE_TYPE(int PAYEE_TYPE) {
                this.PAYEE_TYPE = PAYEE_TYPE;
            }
        }
    }

    /**
     * Declared directly in Details, beside DataBean rather than inside it, and within Details it
     * is referenced only by DataBean.credit. Being static and Serializable, it serializes as part
     * of DataBean without any link to a Details instance.
     */
    public static class CreditBean implements Serializable {

        /**
         * The two prices are Strings while the counts and statuses are ints, so numeric work on a
         * price needs parsing first. new java.math.BigDecimal(text) reads decimal text exactly but
         * throws on null or malformed input.
         */
        private String CAR_PRICE;
        private int HOUSE_STATUS;
        private int CAR_STATUS;
        private String CREDIT_ID;
        /**
         * Its setter is placed after the HOUSE_PRICE accessors; accessor order is irrelevant to
         * Java and to introspection, which pairs getters and setters by name.
         */
        private int HOUSE_NUMBER;
        private String HOUSE_PRICE;
        private String CREATE_TIME;
        private int CAR_NUMBER;
        private int INSURANCE_STATUS;
        /**
         * Stored separately from DataBean's own ZHONGCHOU_ID; passing this CreditBean to setCredit
         * updates neither value.
         */
        private String ZHONGCHOU_ID;

        public String getCAR_PRICE() {
            return CAR_PRICE;
        }

        public void setCAR_PRICE(String CAR_PRICE) {
            this.CAR_PRICE = CAR_PRICE;
        }

        public int getHOUSE_STATUS() {
            return HOUSE_STATUS;
        }

        public void setHOUSE_STATUS(int HOUSE_STATUS) {
            this.HOUSE_STATUS = HOUSE_STATUS;
        }

        public int getCAR_STATUS() {
            return CAR_STATUS;
        }

        public void setCAR_STATUS(int CAR_STATUS) {
            this.CAR_STATUS = CAR_STATUS;
        }

        public String getCREDIT_ID() {
            return CREDIT_ID;
        }

        public void setCREDIT_ID(String CREDIT_ID) {
            this.CREDIT_ID = CREDIT_ID;
        }

        public int getHOUSE_NUMBER() {
            return HOUSE_NUMBER;
        }

        public String getHOUSE_PRICE() {
            return HOUSE_PRICE;
        }

        public void setHOUSE_PRICE(String HOUSE_PRICE) {
            this.HOUSE_PRICE = HOUSE_PRICE;
        }

        public void setHOUSE_NUMBER(int HOUSE_NUMBER) {
            this.HOUSE_NUMBER = HOUSE_NUMBER;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public int getCAR_NUMBER() {
            return CAR_NUMBER;
        }

        public void setCAR_NUMBER(int CAR_NUMBER) {
            this.CAR_NUMBER = CAR_NUMBER;
        }

        public int getINSURANCE_STATUS() {
            return INSURANCE_STATUS;
        }

        public void setINSURANCE_STATUS(int INSURANCE_STATUS) {
            this.INSURANCE_STATUS = INSURANCE_STATUS;
        }

        public String getZHONGCHOU_ID() {
            return ZHONGCHOU_ID;
        }

        public void setZHONGCHOU_ID(String ZHONGCHOU_ID) {
            this.ZHONGCHOU_ID = ZHONGCHOU_ID;
        }

    }
}
