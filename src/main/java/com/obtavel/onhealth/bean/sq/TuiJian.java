/*
 * Plain serializable data holders with no logic. TuiJian carries a code string, a message string
 * and a list of DataBean entries. Each DataBean may hold a UserBean, a TribuneBean, a list of
 * POSTPHOTOSBean and a list of FileListBean, so filling one object fills a whole tree. Every
 * getter returns the stored field unchanged and every setter overwrites it, so no call order is
 * required. Object and list fields stay null and int fields stay 0 until a setter runs.
 */
package com.obtavel.onhealth.bean.sq;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level container. Because it implements Serializable and declares no serialVersionUID, the
 * JVM computes that identifier from the class structure. Adding, removing or retyping a field here
 * or in a nested class therefore makes bytes written before the change fail to deserialize
 * afterwards, with an InvalidClassException.
 */
public class TuiJian implements Serializable{

    /**
     * Both strings are stored exactly as passed. Null, empty or unexpected values are not checked
     * here, so any test of the code value must happen in the caller.
     */
    private String code;
    private String message;
    /**
     * Stays null, not an empty list, until setData runs. Code that iterates getData() must handle
     * null separately from an empty list.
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
     * Returns the same List object this instance holds, not a copy. Adding or removing entries
     * through the returned list changes this object's contents too.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as is. Later changes the caller makes to that list show up
     * here, and passing null clears the field.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A single flat record type whose fields fall into groups with shared prefixes: TITLE/KEPU,
     * QUESTION, POST/TRIBUNE, and lowercase names such as picture and method. Nothing in the class
     * checks which group is filled or ties the groups to the type field, so any field may be null
     * or 0 on any entry. It is static, so it can be created without a TuiJian instance.
     */
    public static class DataBean implements Serializable{
        private int orderBy;
        private int id;
        private String name;
        /**
         * Java names are case-sensitive, so CLICK_NUM and the click_num field declared further
         * down are two independent ints. Each has its own getter and setter, and writing one never
         * changes the other.
         */
        private int CLICK_NUM;
        private String USER_ID;
        /**
         * LIKE_NUM is likewise separate from the lowercase like_num field. setLIKE_NUM and
         * setLike_num write different storage.
         */
        private int LIKE_NUM;
        private String JIANJIE;
        private String TITLE;
        private String TITLE_PAGE_PIC_PATH;
        private String TYPE_NAME;
        private String KEPU_TYPE_ID;
        private String KEPUARTICLE_ID;
        /**
         * A plain int with default 0. No range is enforced, and nothing here derives it from the
         * other fields or checks it against them.
         */
        private int type;
        private int IS_JIFEN;
        private int JIFEN;
        private String CREATE_USERID;
        private String CONTENT;
        private String QUESTION_CONTENT;
        /**
         * CREATE_TIME and the lowercase create_time further down are distinct String fields with
         * distinct accessors. Both time fields are kept as text, and no parsing or formatting
         * happens in this class.
         */
        private String CREATE_TIME;
        private String QUESTION_TITLE;
        private int QUESTION_STATE;
        private String LICK_STRUTS;
        private int LIKE_COUNT;
        private int REMAINS_JIFEN;
        private int REMARK_COUNT;
        private int REPORT_COUNT;
        private int SHOUCANG_COUNT;
        private String picture;
        private String method;
        private String keywords;
        private String create_time;
        private String effect;
        private String rawstock;
        private String other;
        private String TAGS;
        /**
         * Like every int field in these beans, ANSWER_COUNT reads 0 when never set. A count that
         * was never filled therefore cannot be told apart from a real zero.
         */
        private int ANSWER_COUNT;
        /**
         * Both lists default to null, and their setters keep the caller's reference without
         * copying.
         */
        private List<POSTPHOTOSBean> POST_PHOTOS;
        private List<FileListBean> fileList;
        /**
         * The nested objects start as null. A caller reading getUser().getUSER_ID() on an entry
         * whose user was never set gets a NullPointerException.
         */
        private UserBean user;
        private int VIEW_COUNT;
        private String QUESTION_ID;
        private String POST_TITLE;
        private String POST_ID;
        private int POST_STATE;
        private String POST_CONTENT;
        /**
         * TRIBUNE_ID here and TRIBUNE_ID inside the tribune object are separate copies. Setting a
         * TribuneBean does not update this string, and setting this string does not update the
         * TribuneBean.
         */
        private String TRIBUNE_ID;
        private TribuneBean tribune;

        public String getQUESTION_CONTENT() {
            return QUESTION_CONTENT;
        }

        public void setQUESTION_CONTENT(String QUESTION_CONTENT) {
            this.QUESTION_CONTENT = QUESTION_CONTENT;
        }

        public String getQUESTION_ID() {
            return QUESTION_ID;
        }

        public void setQUESTION_ID(String QUESTION_ID) {
            this.QUESTION_ID = QUESTION_ID;
        }

        /**
         * JIFEN here is unrelated to the JIFEN field of UserBean. Each has its own value, and
         * neither is kept in step with the other.
         */
        public int getJIFEN() {
            return JIFEN;
        }

        public void setJIFEN(int JIFEN) {
            this.JIFEN = JIFEN;
        }

        public String getCREATE_USERID() {
            return CREATE_USERID;
        }

        public void setCREATE_USERID(String CREATE_USERID) {
            this.CREATE_USERID = CREATE_USERID;
        }

        public int getSHOUCANG_COUNT() {
            return SHOUCANG_COUNT;
        }

        public void setSHOUCANG_COUNT(int SHOUCANG_COUNT) {
            this.SHOUCANG_COUNT = SHOUCANG_COUNT;
        }

        public int getREMAINS_JIFEN() {
            return REMAINS_JIFEN;
        }

        public void setREMAINS_JIFEN(int REMAINS_JIFEN) {
            this.REMAINS_JIFEN = REMAINS_JIFEN;
        }

        public String getQUESTION_TITLE() {
            return QUESTION_TITLE;
        }

        public void setQUESTION_TITLE(String QUESTION_TITLE) {
            this.QUESTION_TITLE = QUESTION_TITLE;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * QUESTION_STATE is a bare int. Which numbers are meaningful is not defined in this class,
         * so any value, including negatives, is accepted.
         */
        public int getQUESTION_STATE() {
            return QUESTION_STATE;
        }

        public void setQUESTION_STATE(int QUESTION_STATE) {
            this.QUESTION_STATE = QUESTION_STATE;
        }

        public int getANSWER_COUNT() {
            return ANSWER_COUNT;
        }

        public void setANSWER_COUNT(int ANSWER_COUNT) {
            this.ANSWER_COUNT = ANSWER_COUNT;
        }

        public int getIS_JIFEN() {
            return IS_JIFEN;
        }

        public void setIS_JIFEN(int IS_JIFEN) {
            this.IS_JIFEN = IS_JIFEN;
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

        /**
         * Returns the stored UserBean reference, so changing the returned object changes this
         * entry's user.
         */
        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public String getTAGS() {
            return TAGS;
        }

        public void setTAGS(String TAGS) {
            this.TAGS = TAGS;
        }

        public String getPOST_ID() {
            return POST_ID;
        }

        public void setPOST_ID(String POST_ID) {
            this.POST_ID = POST_ID;
        }

        /**
         * POST_STATE, like the other state and flag ints here, is stored without validation or
         * mapping.
         */
        public int getPOST_STATE() {
            return POST_STATE;
        }

        public void setPOST_STATE(int POST_STATE) {
            this.POST_STATE = POST_STATE;
        }

        public String getPOST_TITLE() {
            return POST_TITLE;
        }

        public void setPOST_TITLE(String POST_TITLE) {
            this.POST_TITLE = POST_TITLE;
        }

        /**
         * Returns the shared TribuneBean reference, or null when none was set.
         */
        public TribuneBean getTribune() {
            return tribune;
        }

        public void setTribune(TribuneBean tribune) {
            this.tribune = tribune;
        }

        public int getVIEW_COUNT() {
            return VIEW_COUNT;
        }

        public void setVIEW_COUNT(int VIEW_COUNT) {
            this.VIEW_COUNT = VIEW_COUNT;
        }

        public String getTRIBUNE_ID() {
            return TRIBUNE_ID;
        }

        public void setTRIBUNE_ID(String TRIBUNE_ID) {
            this.TRIBUNE_ID = TRIBUNE_ID;
        }

        /**
         * LICK_STRUTS is held as an opaque string. No code here reads or interprets its contents.
         */
        public String getLICK_STRUTS() {
            return LICK_STRUTS;
        }

        public void setLICK_STRUTS(String LICK_STRUTS) {
            this.LICK_STRUTS = LICK_STRUTS;
        }

        public int getLIKE_COUNT() {
            return LIKE_COUNT;
        }

        public void setLIKE_COUNT(int LIKE_COUNT) {
            this.LIKE_COUNT = LIKE_COUNT;
        }

        public String getPOST_CONTENT() {
            return POST_CONTENT;
        }

        public void setPOST_CONTENT(String POST_CONTENT) {
            this.POST_CONTENT = POST_CONTENT;
        }

        public int getREMARK_COUNT() {
            return REMARK_COUNT;
        }

        public void setREMARK_COUNT(int REMARK_COUNT) {
            this.REMARK_COUNT = REMARK_COUNT;
        }

        public int getREPORT_COUNT() {
            return REPORT_COUNT;
        }

        public void setREPORT_COUNT(int REPORT_COUNT) {
            this.REPORT_COUNT = REPORT_COUNT;
        }

        /**
         * Reads the lowercase like_num field, not LIKE_NUM. For example, after setLIKE_NUM(5) on a
         * fresh entry, getLike_num() still returns 0.
         */
        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        /**
         * Returns the lowercase create_time. It is independent of getCREATE_TIME, so the two can
         * hold different strings for the same entry.
         */
        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getOrderBy() {
            return orderBy;
        }

        public void setOrderBy(int orderBy) {
            this.orderBy = orderBy;
        }

        /**
         * Reads click_num, not CLICK_NUM. After setCLICK_NUM(7) on a fresh entry, getClick_num()
         * returns 0 and getCLICK_NUM() returns 7.
         */
        public int getClick_num() {
            return click_num;
        }

        public void setClick_num(int click_num) {
            this.click_num = click_num;
        }

        /**
         * These two fields are declared after the methods that use them, which Java permits
         * because field order does not matter to method bodies. Moving them changes nothing except
         * the default serialVersionUID computed for the class.
         */
        private int like_num;
        private int click_num;

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getRawstock() {
            return rawstock;
        }

        public void setRawstock(String rawstock) {
            this.rawstock = rawstock;
        }

        public String getEffect() {
            return effect;
        }

        public void setEffect(String effect) {
            this.effect = effect;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * id is an int while most other identifier fields in this class are Strings. Values that
         * do not fit an int cannot be stored here.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTITLE_PAGE_PIC_PATH() {
            return TITLE_PAGE_PIC_PATH;
        }

        public void setTITLE_PAGE_PIC_PATH(String TITLE_PAGE_PIC_PATH) {
            this.TITLE_PAGE_PIC_PATH = TITLE_PAGE_PIC_PATH;
        }

        public int getCLICK_NUM() {
            return CLICK_NUM;
        }

        public void setCLICK_NUM(int CLICK_NUM) {
            this.CLICK_NUM = CLICK_NUM;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public int getLIKE_NUM() {
            return LIKE_NUM;
        }

        public void setLIKE_NUM(int LIKE_NUM) {
            this.LIKE_NUM = LIKE_NUM;
        }

        public String getJIANJIE() {
            return JIANJIE;
        }

        public void setJIANJIE(String JIANJIE) {
            this.JIANJIE = JIANJIE;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getTYPE_NAME() {
            return TYPE_NAME;
        }

        public void setTYPE_NAME(String TYPE_NAME) {
            this.TYPE_NAME = TYPE_NAME;
        }

        public String getKEPU_TYPE_ID() {
            return KEPU_TYPE_ID;
        }

        public void setKEPU_TYPE_ID(String KEPU_TYPE_ID) {
            this.KEPU_TYPE_ID = KEPU_TYPE_ID;
        }

        public String getKEPUARTICLE_ID() {
            return KEPUARTICLE_ID;
        }

        public void setKEPUARTICLE_ID(String KEPUARTICLE_ID) {
            this.KEPUARTICLE_ID = KEPUARTICLE_ID;
        }

        /**
         * Hands back the stored list reference, which may be null.
         */
        public List<FileListBean> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileListBean> fileList) {
            this.fileList = fileList;
        }

        /**
         * Same sharing rule as getFileList: the returned list is this entry's own list.
         */
        public List<POSTPHOTOSBean> getPOST_PHOTOS() {
            return POST_PHOTOS;
        }

        public void setPOST_PHOTOS(List<POSTPHOTOSBean> POST_PHOTOS) {
            this.POST_PHOTOS = POST_PHOTOS;
        }



        /**
         * Nested inside DataBean, so it is referred to as TuiJian.DataBean.UserBean. It implements
         * Serializable because DataBean holds a field of this type. A non-null field whose type is
         * not Serializable would make writing a DataBean throw NotSerializableException.
         */
        public static class UserBean implements Serializable{

            private String USER_CELLPHONE;
            private int USER_VERIFY;
            private String TOKEN;
            private int VOLUNTEER_STATUS;
            private String USER_NICKNAME;
            private String USER_PHOTO;
            private int USER_TYPE;
            /**
             * This orderBy belongs to the user object only and is separate from DataBean.orderBy.
             */
            private int orderBy;
            private String USER_PASSWORD;
            private String USER_ID;      //用户编号
            private String USER_TIME;
            private int USER_DELETE;
            private int Is_Salesman;  //是否是销售人员
            private String YISHENG_ZIGEZHENG;
            private int ZHUANJIA_YIYUAN_ID;
            private String ZHUANJIA_YIYUAN;
            private String ZHUANJIA_NAME;
            private String ZHUANJIA_KESHI;
            private int IS_GUANZHU;
            private String ZHUANJIA_JIESHAO;
            private int IS_INVITATION;
            private int DOC_ISVERIFY;
            /**
             * JIFEN, MONEY and XUEFEN are ints that read 0 when absent. No arithmetic, bounds or
             * overflow handling happens in this class.
             */
            private int JIFEN;
            private int MONEY;
            private String ZHUANJIA_SHANCHANG;
            private String USER_SEX;
            private int IS_BINGLI_TJ;
            private String ZHUANJIA_ZHIWEI;
            private int XUEFEN;
            private String DOCTOR_ID;
            /**
             * KESHI_ID is a String, while ZHUANJIA_YIYUAN_ID above is an int. Code comparing
             * identifiers across fields must convert between the two types.
             */
            private String KESHI_ID;

            public String getKESHI_ID() {
                return KESHI_ID;
            }

            public void setKESHI_ID(String KESHI_ID) {
                this.KESHI_ID = KESHI_ID;
            }

            public int getMONEY() {
                return MONEY;
            }

            public void setMONEY(int MONEY) {
                this.MONEY = MONEY;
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

            public int getIS_GUANZHU() {
                return IS_GUANZHU;
            }

            public void setIS_GUANZHU(int IS_GUANZHU) {
                this.IS_GUANZHU = IS_GUANZHU;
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

            public String getYISHENG_ZIGEZHENG() {
                return YISHENG_ZIGEZHENG;
            }

            public void setYISHENG_ZIGEZHENG(String YISHENG_ZIGEZHENG) {
                this.YISHENG_ZIGEZHENG = YISHENG_ZIGEZHENG;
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
             * The getter name follows the field's mixed-case spelling, so the property is reached
             * as getIs_Salesman, not by an uppercase name.
             */
            public int getIs_Salesman() {
                return Is_Salesman;
            }

            /**
             * No this. prefix is needed because the parameter is_Salesman differs in case from the
             * field Is_Salesman. Java treats them as different names, so the assignment writes the
             * field.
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

            public int getIS_INVITATION() {
                return IS_INVITATION;
            }

            public void setIS_INVITATION(int IS_INVITATION) {
                this.IS_INVITATION = IS_INVITATION;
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

            public int getXUEFEN() {
                return XUEFEN;
            }

            public void setXUEFEN(int XUEFEN) {
                this.XUEFEN = XUEFEN;
            }
        }

        /**
         * Also nested in DataBean and Serializable for the same reason as UserBean. Every field is
         * independent, and nothing here computes counts or times.
         */
        public static class TribuneBean implements Serializable {

            private String TRIBUNE_TYPE_PHOTO;
            private String TRIBUNE_TITLE;
            private int TRIBUNE_STATE;
            /**
             * CREATE_TIME and LAST_UPDATE_TIME are free-form strings. The class does not check
             * that one comes before the other.
             */
            private String CREATE_TIME;
            private String TRIBUNE_AVATAR_URL;
            private String LAST_UPDATE_TIME;
            /**
             * CREATE_USERID here and DataBean.CREATE_USERID are separate fields, even though the
             * names match.
             */
            private String CREATE_USERID;
            private String TRIBUNE_ID;
            private int TRIBUNE_TYPE;
            private String LAST_OPERATE_USERID;
            /**
             * FANS_COUNT and POST_COUNT are plain ints that this class never increments or
             * recomputes. They change only through their setters.
             */
            private int FANS_COUNT;
            private int POST_COUNT;
            private String TRIBUNE_INTRODUCE;

            public int getPOST_COUNT() {
                return POST_COUNT;
            }

            public void setPOST_COUNT(int POST_COUNT) {
                this.POST_COUNT = POST_COUNT;
            }

            public String getTRIBUNE_TYPE_PHOTO() {
                return TRIBUNE_TYPE_PHOTO;
            }

            public void setTRIBUNE_TYPE_PHOTO(String TRIBUNE_TYPE_PHOTO) {
                this.TRIBUNE_TYPE_PHOTO = TRIBUNE_TYPE_PHOTO;
            }

            public String getTRIBUNE_TITLE() {
                return TRIBUNE_TITLE;
            }

            public void setTRIBUNE_TITLE(String TRIBUNE_TITLE) {
                this.TRIBUNE_TITLE = TRIBUNE_TITLE;
            }

            public int getTRIBUNE_STATE() {
                return TRIBUNE_STATE;
            }

            public void setTRIBUNE_STATE(int TRIBUNE_STATE) {
                this.TRIBUNE_STATE = TRIBUNE_STATE;
            }

            public String getTRIBUNE_AVATAR_URL() {
                return TRIBUNE_AVATAR_URL;
            }

            public void setTRIBUNE_AVATAR_URL(String TRIBUNE_AVATAR_URL) {
                this.TRIBUNE_AVATAR_URL = TRIBUNE_AVATAR_URL;
            }

            public String getLAST_UPDATE_TIME() {
                return LAST_UPDATE_TIME;
            }

            public void setLAST_UPDATE_TIME(String LAST_UPDATE_TIME) {
                this.LAST_UPDATE_TIME = LAST_UPDATE_TIME;
            }

            public String getCREATE_USERID() {
                return CREATE_USERID;
            }

            public void setCREATE_USERID(String CREATE_USERID) {
                this.CREATE_USERID = CREATE_USERID;
            }

            public String getTRIBUNE_ID() {
                return TRIBUNE_ID;
            }

            public void setTRIBUNE_ID(String TRIBUNE_ID) {
                this.TRIBUNE_ID = TRIBUNE_ID;
            }

            public int getTRIBUNE_TYPE() {
                return TRIBUNE_TYPE;
            }

            public void setTRIBUNE_TYPE(int TRIBUNE_TYPE) {
                this.TRIBUNE_TYPE = TRIBUNE_TYPE;
            }

            public String getLAST_OPERATE_USERID() {
                return LAST_OPERATE_USERID;
            }

            public void setLAST_OPERATE_USERID(String LAST_OPERATE_USERID) {
                this.LAST_OPERATE_USERID = LAST_OPERATE_USERID;
            }

            public int getFANS_COUNT() {
                return FANS_COUNT;
            }

            public void setFANS_COUNT(int FANS_COUNT) {
                this.FANS_COUNT = FANS_COUNT;
            }

            public String getTRIBUNE_INTRODUCE() {
                return TRIBUNE_INTRODUCE;
            }

            public void setTRIBUNE_INTRODUCE(String TRIBUNE_INTRODUCE) {
                this.TRIBUNE_INTRODUCE = TRIBUNE_INTRODUCE;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }
        }
    }

    /**
     * Declared directly in TuiJian, not in DataBean, so its full name is TuiJian.POSTPHOTOSBean
     * even though only DataBean holds a list of it.
     */
    public static class POSTPHOTOSBean implements Serializable{
        /**
         * height and width are Strings, so any numeric use requires the caller to parse them. This
         * class never converts or checks them.
         */
        private String height;
        private String width;

        private String url;
        private String proportion;//比例

        /**
         * proportion is stored independently of width and height. Setting either dimension does
         * not recompute it, and it is not derived from them anywhere in this class.
         */
        public String getProportion() {
            return proportion;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }



        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }
    }

    /**
     * Holds four String fields, all null until set. Like POSTPHOTOSBean, it sits directly inside
     * TuiJian.
     */
    public static class FileListBean implements Serializable{
        /**
         * This QUESTION_ID is a separate copy from DataBean.QUESTION_ID. Nothing here checks that
         * a file entry matches the question of the entry that lists it.
         */
        private String QUESTION_ID;
        private String FILE_ID;
        private String CREATE_TIME;
        private String FILE_PATH;

        public String getQUESTION_ID() {
            return QUESTION_ID;
        }

        public void setQUESTION_ID(String QUESTION_ID) {
            this.QUESTION_ID = QUESTION_ID;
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
         * FILE_PATH is returned exactly as stored. Nothing here resolves, joins or checks it.
         */
        public String getFILE_PATH() {
            return FILE_PATH;
        }

        public void setFILE_PATH(String FILE_PATH) {
            this.FILE_PATH = FILE_PATH;
        }
    }


}
