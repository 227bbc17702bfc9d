/*
 * Holds one response as plain data: a top-level object with a string code, a message and a
 * DataBean. The DataBean carries two counters, one UserBean and a list of BingliListBean entries,
 * and each entry owns one RecordBean and a list of FileBean entries. No method computes anything:
 * each getter returns its field exactly as stored and each setter overwrites it. The graph is
 * therefore filled field by field by whoever builds it and read back the same way. All six classes
 * in the tree implement Serializable, so a whole EMR instance can be written and read as one
 * object graph, provided the List instances placed in it are serializable too, as ArrayList is.
 */
package com.obtavel.onhealth.bean.gj;

import java.io.Serializable;
import java.util.List;

/**
 * Because neither this class nor any nested class declares a serialVersionUID, the JVM derives one
 * from each class's structure. Adding, removing or retyping a field changes that value, and
 * instances serialized before the change then fail to deserialize with InvalidClassException.
 */
public class EMR implements Serializable{

    /**
     * Kept as a String, so comparing it with an expected value needs equals rather than ==; it is
     * null until setCode is called.
     */
    private String code;
    /**
     * Null on a freshly constructed EMR, so a chain such as getData().getUser() must check each
     * level for null before going deeper.
     */
    private DataBean data;
    /**
     * Stays null unless set; nothing here fills it from code or data.
     */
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
     * Declared static, so it can be created on its own with new EMR.DataBean(). A non-static inner
     * class would need an enclosing EMR instance, which reflective or deserializing code that
     * instantiates nested types directly could not supply.
     */
    public static class DataBean implements Serializable{
        /**
         * An int field defaults to 0, so a DataBean whose setter was never called reports the same
         * 0 as one explicitly set to 0; the two cases cannot be told apart from the getter.
         */
        private int dangan_count;
        /**
         * Same default rule as dangan_count: unset reads as 0, and the setter accepts any int,
         * including negatives, without checking.
         */
        private int num;
        /**
         * Null until setUser is called; only one user object is held, and a new call replaces the
         * previous one.
         */
        private UserBean user;
        /**
         * Null and empty are distinct states here: never calling the setter leaves null, while
         * setting an empty list yields size 0. Code looping over getBingliList() must handle the
         * null case first.
         */
        private List<BingliListBean> bingliList;

        public int getDangan_count() {
            return dangan_count;
        }

        public void setDangan_count(int dangan_count) {
            this.dangan_count = dangan_count;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public List<BingliListBean> getBingliList() {
            return bingliList;
        }

        /**
         * Keeps the caller's list reference without copying it, and getBingliList returns that
         * same reference. Adding to or clearing the list from either side therefore changes what
         * this bean holds.
         */
        public void setBingliList(List<BingliListBean> bingliList) {
            this.bingliList = bingliList;
        }

        /**
         * Static nested like DataBean, so it can be instantiated without any outer object; it only
         * stores values and enforces no relation between its fields.
         */
        public static class UserBean implements Serializable{
            /**
             * ZHUANJIA_ZHIWEI 专家的职位
             * ZHUANJIA_SHANCHANG 专家的擅长
             * fansCount 粉丝数
             * followCount 关注数
             */
            private String DOCTOR_ID;
            /**
             * Flag-like values are stored as plain int, and the setters accept any int; no range
             * such as 0 or 1 is enforced here.
             */
            private int DOC_ISVERIFY;
            private int IS_BINGLI_TJ;
            private int IS_INVITATION;
            private int JIFEN;
            /**
             * Declared double, so it defaults to 0.0 and holds whatever number the setter
             * receives, without rounding or scaling.
             */
            private double MONEY;
            /**
             * Typed String here, while BingliListBean declares its KESHI_ID as int. Comparing the
             * two needs a conversion, for example Integer.parseInt on this value, which throws
             * NumberFormatException for non-numeric text or null.
             */
            private String KESHI_ID;
            private String TOKEN;
            /**
             * Another double, defaulting to 0.0; it is independent of MONEY, and setting one never
             * changes the other.
             */
            private double USER_BALANCE;
            private String USER_CELLPHONE;
            private int USER_DELETE;
            private String USER_ID;
            private String USER_NICKNAME;
            private String USER_PHOTO;
            private String USER_TIME;
            /**
             * A separate String from TOKEN; setting either leaves the other untouched, so both
             * must be set if both are needed.
             */
            private String TOKEN_WAP;
            private int USER_TYPE;
            private int USER_VERIFY;
            private int VOLUNTEER_STATUS;
            private int XUEFEN;
            /**
             * Breaks the upper-case spelling used by most fields in this class. Any code that maps
             * data onto fields or accessors by name depends on this exact spelling, so it should
             * not be renamed casually.
             */
            private int orderBy;
            /**
             * Mixed case is significant: the getter and setter are getIs_Salesman and
             * setIs_Salesman. The setter's parameter differs from the field only by the case of
             * its first letter, which the setter relies on.
             */
            private int Is_Salesman;
            /**
             * Held as int, while ZHUANJIA_YIYUAN beside it is a String and BingliListBean keeps
             * YIYUAN_ID as a String. Values of these fields cannot be compared without a type
             * conversion.
             */
            private int ZHUANJIA_YIYUAN_ID;
            private String ZHUANJIA_YIYUAN;
            private String ZHUANJIA_KESHI;
            private String ZHUANJIA_NAME;
            private String ZHUANJIA_JIESHAO;
            private int ZHUANJIA_FANGWENLIANG;
            private String USER_SEX;
            private String ZHUANJIA_ZHIWEI;
            private String ZHUANJIA_SHANCHANG;
            /**
             * Defaults to 0 and is set only through setFansCount; nothing here increments or
             * decrements it.
             */
            private int fansCount;
            /**
             * Same as fansCount: a stored number with no arithmetic in this class.
             */
            private int followCount;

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

            public int getFollowCount() {
                return followCount;
            }

            public void setFollowCount(int followCount) {
                this.followCount = followCount;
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

            public int getFansCount() {
                return fansCount;
            }

            public void setFansCount(int fansCount) {
                this.fansCount = fansCount;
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
             * Returns the field written by setIs_Salesman below; it reads 0 if that setter was
             * never called.
             */
            public int getIs_Salesman() {
                return Is_Salesman;
            }

            /**
             * Java names are case-sensitive, so the parameter is_Salesman does not shadow the
             * field Is_Salesman, and the unqualified assignment writes the field. If the parameter
             * were renamed to Is_Salesman, the line would assign the parameter to itself and the
             * field would stay at 0.
             */
            public void setIs_Salesman(int is_Salesman) {
                Is_Salesman = is_Salesman;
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
             * Returns the stored double unchanged; no formatting or rounding is applied.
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

            public String getDOCTOR_ID() {
                return DOCTOR_ID;
            }

            public void setDOCTOR_ID(String DOCTOR_ID) {
                this.DOCTOR_ID = DOCTOR_ID;
            }

            public String getTOKEN_WAP() {
                return TOKEN_WAP;
            }

            public void setTOKEN_WAP(String TOKEN_WAP) {
                this.TOKEN_WAP = TOKEN_WAP;
            }

            public int getXUEFEN() {
                return XUEFEN;
            }

            public void setXUEFEN(int XUEFEN) {
                this.XUEFEN = XUEFEN;
            }
        }

        /**
         * Static nested, so each list element can be created independently. It owns one RecordBean
         * and a list of FileBean objects, both of which stay null until set.
         */
        public static class BingliListBean implements Serializable{
            /**
             * JIBING_MIAOSHU 疾病描述
             * REGION  地区
             * 就诊时间 JIUZHEN_TIME
             */
            private String ADDRESS;
            /**
             * This class, RecordBean and FileBean each declare their own BINGLI_ID field, and
             * nothing here copies one into another or checks that they match. Code that needs them
             * equal must set each one.
             */
            private String BINGLI_ID;
            /**
             * Kept as a String with no parsing or format check; whatever text the setter receives
             * is returned as is.
             */
            private String CREATE_TIME;
            private String HUANZHE_BINGLI;
            private int HUANZHE_DELETE;
            private String HUANZHE_ID;
            private int HUANZHE_ISSHOW;
            private String HUANZHE_NAME;
            private String HUANZHE_USER_ID;
            private int IS_DELETE;
            private int IS_REFERRAL;
            private String JIBING_NAME;
            /**
             * Also a plain String, not a date type, so sorting or comparing these values as text
             * follows character order, not time order, unless the format happens to make the two
             * agree.
             */
            private String JIUZHEN_TIME;
            /**
             * Typed int here but String in UserBean, which matters for any comparison between the
             * two; an unset value reads as 0.
             */
            private int KESHI_ID;
            private String KESHI_NAME;
            private String REGION;
            private String YIYUAN_ID;
            private String YIYUAN_NAME;
            /**
             * A single RecordBean, null by default; a new setRecord call replaces the previous
             * object rather than merging into it.
             */
            private RecordBean record;
            /**
             * Has the same null-versus-empty rule as bingliList: loops over getFile() need a null
             * check unless a list was always set.
             */
            private List<FileBean> file;
            private String USER_ID;
            private String HUANZHE_SEX;
            private String HUANZHE_CELLPHONE;
            /**
             * Stored as int and defaults to 0, so a record whose birthday was never set cannot be
             * told from one set to 0.
             */
            private int HUANZHE_BIRTHDAY;
            private String JIBING_MIAOSHU;

            public String getHUANZHE_NAME() {
                return HUANZHE_NAME;
            }

            public void setHUANZHE_NAME(String HUANZHE_NAME) {
                this.HUANZHE_NAME = HUANZHE_NAME;
            }

            public String getYIYUAN_NAME() {
                return YIYUAN_NAME;
            }

            public void setYIYUAN_NAME(String YIYUAN_NAME) {
                this.YIYUAN_NAME = YIYUAN_NAME;
            }

            public String getHUANZHE_ID() {
                return HUANZHE_ID;
            }

            public void setHUANZHE_ID(String HUANZHE_ID) {
                this.HUANZHE_ID = HUANZHE_ID;
            }

            public String getJIBING_MIAOSHU() {
                return JIBING_MIAOSHU;
            }

            public void setJIBING_MIAOSHU(String JIBING_MIAOSHU) {
                this.JIBING_MIAOSHU = JIBING_MIAOSHU;
            }

            public String getBINGLI_ID() {
                return BINGLI_ID;
            }

            public void setBINGLI_ID(String BINGLI_ID) {
                this.BINGLI_ID = BINGLI_ID;
            }

            /**
             * Returns the raw int; no age or date is computed from it here.
             */
            public int getHUANZHE_BIRTHDAY() {
                return HUANZHE_BIRTHDAY;
            }

            public void setHUANZHE_BIRTHDAY(int HUANZHE_BIRTHDAY) {
                this.HUANZHE_BIRTHDAY = HUANZHE_BIRTHDAY;
            }

            public String getUSER_ID() {
                return USER_ID;
            }

            public void setUSER_ID(String USER_ID) {
                this.USER_ID = USER_ID;
            }

            public int getIS_DELETE() {
                return IS_DELETE;
            }

            public void setIS_DELETE(int IS_DELETE) {
                this.IS_DELETE = IS_DELETE;
            }

            public int getHUANZHE_ISSHOW() {
                return HUANZHE_ISSHOW;
            }

            public void setHUANZHE_ISSHOW(int HUANZHE_ISSHOW) {
                this.HUANZHE_ISSHOW = HUANZHE_ISSHOW;
            }

            public String getREGION() {
                return REGION;
            }

            public void setREGION(String REGION) {
                this.REGION = REGION;
            }

            public int getIS_REFERRAL() {
                return IS_REFERRAL;
            }

            public void setIS_REFERRAL(int IS_REFERRAL) {
                this.IS_REFERRAL = IS_REFERRAL;
            }

            public String getHUANZHE_SEX() {
                return HUANZHE_SEX;
            }

            public void setHUANZHE_SEX(String HUANZHE_SEX) {
                this.HUANZHE_SEX = HUANZHE_SEX;
            }

            public String getADDRESS() {
                return ADDRESS;
            }

            public void setADDRESS(String ADDRESS) {
                this.ADDRESS = ADDRESS;
            }

            public RecordBean getRecord() {
                return record;
            }

            public void setRecord(RecordBean record) {
                this.record = record;
            }

            public String getKESHI_NAME() {
                return KESHI_NAME;
            }

            public void setKESHI_NAME(String KESHI_NAME) {
                this.KESHI_NAME = KESHI_NAME;
            }

            public String getHUANZHE_BINGLI() {
                return HUANZHE_BINGLI;
            }

            public void setHUANZHE_BINGLI(String HUANZHE_BINGLI) {
                this.HUANZHE_BINGLI = HUANZHE_BINGLI;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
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

            public String getJIUZHEN_TIME() {
                return JIUZHEN_TIME;
            }

            public void setJIUZHEN_TIME(String JIUZHEN_TIME) {
                this.JIUZHEN_TIME = JIUZHEN_TIME;
            }

            public String getJIBING_NAME() {
                return JIBING_NAME;
            }

            public void setJIBING_NAME(String JIBING_NAME) {
                this.JIBING_NAME = JIBING_NAME;
            }

            public int getKESHI_ID() {
                return KESHI_ID;
            }

            /**
             * Takes an int, unlike UserBean.setKESHI_ID, which takes a String; passing a String
             * value here needs explicit conversion.
             */
            public void setKESHI_ID(int KESHI_ID) {
                this.KESHI_ID = KESHI_ID;
            }

            public String getYIYUAN_ID() {
                return YIYUAN_ID;
            }

            public void setYIYUAN_ID(String YIYUAN_ID) {
                this.YIYUAN_ID = YIYUAN_ID;
            }

            /**
             * Returns the stored list reference itself, so changes made through it also affect
             * this bean.
             */
            public List<FileBean> getFile() {
                return file;
            }

            /**
             * Stores the caller's list without copying it; later changes the caller makes to that
             * list show up through getFile().
             */
            public void setFile(List<FileBean> file) {
                this.file = file;
            }

            /**
             * Static nested, so it can be built without a BingliListBean. It only holds values,
             * and nothing here checks that its BINGLI_ID matches the owning entry's.
             */
            public static class RecordBean implements Serializable{
                private String BINGLI_ID;
                private String BINGLI_RECORD_ID;
                private String CREATE_TIME;
                /**
                 * Two independent Strings; the setters do not check that they differ or that
                 * either is non-null.
                 */
                private String FROM_USER_ID;
                /**
                 * Held as int and defaults to 0; the setter accepts any int without checking a
                 * range.
                 */
                private int STATUS;
                private String TO_USER_ID;
                /**
                 * The only lower-case field in this class, read and written through getDescribe
                 * and setDescribe. Code that maps by name must use this spelling.
                 */
                private String describe;

                public String getFROM_USER_ID() {
                    return FROM_USER_ID;
                }

                public void setFROM_USER_ID(String FROM_USER_ID) {
                    this.FROM_USER_ID = FROM_USER_ID;
                }

                public int getSTATUS() {
                    return STATUS;
                }

                public void setSTATUS(int STATUS) {
                    this.STATUS = STATUS;
                }

                public String getTO_USER_ID() {
                    return TO_USER_ID;
                }

                public void setTO_USER_ID(String TO_USER_ID) {
                    this.TO_USER_ID = TO_USER_ID;
                }

                public String getBINGLI_ID() {
                    return BINGLI_ID;
                }

                public void setBINGLI_ID(String BINGLI_ID) {
                    this.BINGLI_ID = BINGLI_ID;
                }

                public String getBINGLI_RECORD_ID() {
                    return BINGLI_RECORD_ID;
                }

                public void setBINGLI_RECORD_ID(String BINGLI_RECORD_ID) {
                    this.BINGLI_RECORD_ID = BINGLI_RECORD_ID;
                }

                public String getCREATE_TIME() {
                    return CREATE_TIME;
                }

                public void setCREATE_TIME(String CREATE_TIME) {
                    this.CREATE_TIME = CREATE_TIME;
                }

                public String getDescribe() {
                    return describe;
                }

                public void setDescribe(String describe) {
                    this.describe = describe;
                }
            }

            /**
             * Static nested element type for the file list; each instance is independent, and
             * nothing ties its BINGLI_ID to the owning entry.
             */
            public static class FileBean implements Serializable{
                private String BINGLI_ID;
                private String CREATE_TIME;
                private String EXPLAIN;
                private String FILE_ID;
                /**
                 * A plain String stored as given; no path or format is checked here, and it is
                 * null until set.
                 */
                private String FILE_PATH;

                public String getEXPLAIN() {
                    return EXPLAIN;
                }

                public void setEXPLAIN(String EXPLAIN) {
                    this.EXPLAIN = EXPLAIN;
                }

                public String getBINGLI_ID() {
                    return BINGLI_ID;
                }

                public void setBINGLI_ID(String BINGLI_ID) {
                    this.BINGLI_ID = BINGLI_ID;
                }

                public String getFILE_ID() {
                    return FILE_ID;
                }

                public void setFILE_ID(String FILE_ID) {
                    this.FILE_ID = FILE_ID;
                }

                public String getCREATE_TIME() {
                    return CREATE_TIME;
                }

                public void setCREATE_TIME(String CREATE_TIME) {
                    this.CREATE_TIME = CREATE_TIME;
                }

                /**
                 * Returns exactly what setFILE_PATH stored, including null.
                 */
                public String getFILE_PATH() {
                    return FILE_PATH;
                }

                /**
                 * Accepts any String, including null or an empty value, and overwrites the
                 * previous value without checking it.
                 */
                public void setFILE_PATH(String FILE_PATH) {
                    this.FILE_PATH = FILE_PATH;
                }
            }
        }
    }
}
