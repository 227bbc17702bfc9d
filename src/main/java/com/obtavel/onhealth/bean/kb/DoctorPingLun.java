/*
 * Holds a response made of a code, a message and a list of DataBean records, where each DataBean
 * can carry its own list of ReplayListBean records, giving a two-level tree. The classes only
 * store values. There are no constructors, so a new object starts with null strings and lists and
 * 0 in every int field until a setter runs. Every field has one plain getter and one setter that
 * read or write it directly, with no checks, copies or derived values. Whatever fills these
 * objects therefore decides all of their contents, and callers must handle null and 0 themselves.
 */
package com.obtavel.onhealth.bean.kb;

import java.util.List;

/**
 * Outer container of the tree; nothing in it ties message or data to any particular code value, so
 * callers must interpret code on their own before trusting data.
 */
public class DoctorPingLun {

    /**
     * Both strings stay null until set; code is a String, so comparing it to an expected value
     * needs equals rather than ==, which compares references.
     */
    private String code;
    private String message;

    /**
     * Can be null as well as empty: null means setData never received a list, while an empty list
     * is kept as given, so code iterating it should handle both states.
     */
    private List<DataBean> data;

    /**
     * Returns the raw text with no parsing; if a numeric comparison is needed, Integer.parseInt
     * throws NumberFormatException on null or non-digit text.
     */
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
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this object's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up here; passing null clears the data.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested type, so it can be created with new DoctorPingLun.DataBean() without an outer
     * instance. It shares its simple name with the DataBean types in Doctorlist and ExpertListBean
     * but is a different class, so values can't be assigned across them.
     */
    public static class DataBean {
        /**
         * The int fields here (JIFEN, P_STATE, USER_DELETE, USER_TYPE, USER_VERIFY, XUEFEN) cannot
         * be null and default to 0. A bean whose setter never ran is therefore indistinguishable
         * from one set to 0: new DataBean().getJIFEN() returns 0, while getP_CONTENT() returns
         * null.
         */
        private int JIFEN;
        private String KESHI_ID;
        private String P_CONTENT;
        /**
         * P_CREATE_TIME is kept as text, not a date type, so sorting records by it needs parsing
         * first. String order matches numeric order only when every value has the same fixed
         * width; as text, "9" sorts after "10".
         */
        private String P_CREATE_TIME;
        /**
         * P_PARENTPINGLUN_ID and P_PINGLUN_ID are plain strings that this class never compares, so
         * any link between records through these ids is up to the caller, apart from the nesting
         * through replayList.
         */
        private String P_PARENTPINGLUN_ID;
        private String P_PINGLUN_ID;
        private String P_PLDX_ID;
        private int P_STATE;
        private String P_TYPE;
        private String P_USER_ID;
        private String TOKEN;
        /**
         * The cellphone is stored as a String, which keeps leading zeros and a leading + that a
         * numeric type would drop.
         */
        private String USER_CELLPHONE;
        private int USER_DELETE;
        private String USER_ID;
        private String USER_NICKNAME;
        private String USER_PASSWORD;
        private String USER_PHOTO;
        private String USER_SEX;
        private String USER_TIME;
        private int USER_TYPE;
        private int USER_VERIFY;
        private int XUEFEN;
        private String YISHENG_ZIGEZHENG;
        private String ZHUANJIA_KESHI;
        private String ZHUANJIA_NAME;
        private String ZHUANJIA_SHANCHANG;
        private String ZHUANJIA_YIYUAN;
        private String ZHUANJIA_ZHIWEI;

        /**
         * Nested replies for this record. The field is null until setReplayList runs, and an empty
         * list is a separate state, so code that shows a count should treat null as 0 items.
         */
        private List<ReplayListBean> replayList;

        public String getP_PARENTPINGLUN_ID() {
            return P_PARENTPINGLUN_ID;
        }

        public void setP_PARENTPINGLUN_ID(String P_PARENTPINGLUN_ID) {
            this.P_PARENTPINGLUN_ID = P_PARENTPINGLUN_ID;
        }

        public String getKESHI_ID() {
            return KESHI_ID;
        }

        public void setKESHI_ID(String KESHI_ID) {
            this.KESHI_ID = KESHI_ID;
        }

        /**
         * Returns 0 both for a state explicitly set to 0 and for one never set, so 0 cannot be
         * used to detect a missing value.
         */
        public int getP_STATE() {
            return P_STATE;
        }

        public void setP_STATE(int P_STATE) {
            this.P_STATE = P_STATE;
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

        public String getP_PLDX_ID() {
            return P_PLDX_ID;
        }

        public void setP_PLDX_ID(String P_PLDX_ID) {
            this.P_PLDX_ID = P_PLDX_ID;
        }

        public String getZHUANJIA_ZHIWEI() {
            return ZHUANJIA_ZHIWEI;
        }

        public void setZHUANJIA_ZHIWEI(String ZHUANJIA_ZHIWEI) {
            this.ZHUANJIA_ZHIWEI = ZHUANJIA_ZHIWEI;
        }

        public String getP_CREATE_TIME() {
            return P_CREATE_TIME;
        }

        public void setP_CREATE_TIME(String P_CREATE_TIME) {
            this.P_CREATE_TIME = P_CREATE_TIME;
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

        public String getP_USER_ID() {
            return P_USER_ID;
        }

        public void setP_USER_ID(String P_USER_ID) {
            this.P_USER_ID = P_USER_ID;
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

        public String getP_CONTENT() {
            return P_CONTENT;
        }

        public void setP_CONTENT(String P_CONTENT) {
            this.P_CONTENT = P_CONTENT;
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

        public String getP_PINGLUN_ID() {
            return P_PINGLUN_ID;
        }

        public void setP_PINGLUN_ID(String P_PINGLUN_ID) {
            this.P_PINGLUN_ID = P_PINGLUN_ID;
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

        public String getP_TYPE() {
            return P_TYPE;
        }

        public void setP_TYPE(String P_TYPE) {
            this.P_TYPE = P_TYPE;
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

        public int getXUEFEN() {
            return XUEFEN;
        }

        public void setXUEFEN(int XUEFEN) {
            this.XUEFEN = XUEFEN;
        }

        /**
         * Returns the live list, so sorting or filtering it in place reorders or removes the
         * replies stored in this bean.
         */
        public List<ReplayListBean> getReplayList() {
            return replayList;
        }

        /**
         * Keeps the given reference without copying, so the same list object ends up shared if it
         * is passed to two beans.
         */
        public void setReplayList(List<ReplayListBean> replayList) {
            this.replayList = replayList;
        }

        /**
         * Static nested inside DataBean, so its full name is
         * DoctorPingLun.DataBean.ReplayListBean. It has no replayList of its own, so the tree
         * stops at two levels. It omits DataBean's KESHI_ID, USER_SEX and the ZHUANJIA_ and
         * YISHENG_ fields, and adds USER_BALANCE and USER_SFID.
         */
        public static class ReplayListBean {
            private int JIFEN;
            private String P_CONTENT;
            private String P_CREATE_TIME;
            private String P_PARENTPINGLUN_ID;
            private String P_PINGLUN_ID;
            private String P_PLDX_ID;
            private int P_STATE;
            private String P_TYPE;
            private String P_USER_ID;
            private String TOKEN;
            /**
             * USER_BALANCE is an int here but a double in Doctorlist.DataBean. Copying a balance
             * from there to here needs an explicit cast that drops any fraction, so 12.75 becomes
             * 12.
             */
            private int USER_BALANCE;
            private String USER_CELLPHONE;
            private int USER_DELETE;
            private String USER_ID;
            private String USER_NICKNAME;
            private String USER_PASSWORD;
            private String USER_PHOTO;
            private String USER_SFID;
            private String USER_TIME;
            private int USER_TYPE;
            private int USER_VERIFY;
            private int XUEFEN;

            public String getP_PARENTPINGLUN_ID() {
                return P_PARENTPINGLUN_ID;
            }

            public void setP_PARENTPINGLUN_ID(String P_PARENTPINGLUN_ID) {
                this.P_PARENTPINGLUN_ID = P_PARENTPINGLUN_ID;
            }

            public String getP_PINGLUN_ID() {
                return P_PINGLUN_ID;
            }

            public void setP_PINGLUN_ID(String P_PINGLUN_ID) {
                this.P_PINGLUN_ID = P_PINGLUN_ID;
            }

            /**
             * As in DataBean, an unset P_STATE reads as 0 rather than null, so replies and
             * top-level records behave the same way when the value is absent.
             */
            public int getP_STATE() {
                return P_STATE;
            }

            public void setP_STATE(int P_STATE) {
                this.P_STATE = P_STATE;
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

            public String getP_PLDX_ID() {
                return P_PLDX_ID;
            }

            public void setP_PLDX_ID(String P_PLDX_ID) {
                this.P_PLDX_ID = P_PLDX_ID;
            }

            public String getUSER_NICKNAME() {
                return USER_NICKNAME;
            }

            public void setUSER_NICKNAME(String USER_NICKNAME) {
                this.USER_NICKNAME = USER_NICKNAME;
            }

            public String getP_CREATE_TIME() {
                return P_CREATE_TIME;
            }

            public void setP_CREATE_TIME(String P_CREATE_TIME) {
                this.P_CREATE_TIME = P_CREATE_TIME;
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

            public String getP_TYPE() {
                return P_TYPE;
            }

            public void setP_TYPE(String P_TYPE) {
                this.P_TYPE = P_TYPE;
            }

            /**
             * Returns the whole-number value exactly as stored; there is no conversion from or to
             * the double balance used in Doctorlist.
             */
            public int getUSER_BALANCE() {
                return USER_BALANCE;
            }

            public void setUSER_BALANCE(int USER_BALANCE) {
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

            public String getP_USER_ID() {
                return P_USER_ID;
            }

            public void setP_USER_ID(String P_USER_ID) {
                this.P_USER_ID = P_USER_ID;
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

            public String getP_CONTENT() {
                return P_CONTENT;
            }

            public void setP_CONTENT(String P_CONTENT) {
                this.P_CONTENT = P_CONTENT;
            }

            /**
             * Last accessor pair. Like the rest, neither the getter nor the setter clamps or
             * validates, so negative values are stored and returned as given.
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
