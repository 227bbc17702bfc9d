/*
 * Holds one response as plain mutable objects: a code and message, plus a data object carrying
 * four lists, each of its own record type. The four record types, GROUP1Bean to GROUP4Bean,
 * declare the same nine fields with the same types and accessors. Yet they are distinct classes
 * with no common parent, so code that handles all four must be written once per type or must
 * convert between them. No method filters, sorts or merges anything. Lists come back exactly as
 * stored, and every reference field stays null until its setter runs.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

/**
 * Shares the outer layout of data, message and code with the other top-level class in this
 * package, but nests its own DataBean. The two responses therefore share no nested types, and one
 * cannot be read as the other.
 */
public class YHZJMK {
    private DataBean data;
    private String message;
    /**
     * code is a String, so checks must use equals. No method here maps it to success or failure.
     */
    private String code;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The four lists are independent; each may be null, empty or of any length. Declaring GROUP4
     * first and GROUP1 last has no effect on behaviour.
     */
    public static class DataBean {
        /**
         * Each getter returns the very list its setter received, with no copy. Changes made
         * through either reference show up in this bean.
         */
        private List<GROUP4Bean> GROUP4;
        private List<GROUP3Bean> GROUP3;
        private List<GROUP2Bean> GROUP2;
        private List<GROUP1Bean> GROUP1;

        public List<GROUP4Bean> getGROUP4() {
            return GROUP4;
        }

        public void setGROUP4(List<GROUP4Bean> GROUP4) {
            this.GROUP4 = GROUP4;
        }

        public List<GROUP3Bean> getGROUP3() {
            return GROUP3;
        }

        public void setGROUP3(List<GROUP3Bean> GROUP3) {
            this.GROUP3 = GROUP3;
        }

        public List<GROUP2Bean> getGROUP2() {
            return GROUP2;
        }

        public void setGROUP2(List<GROUP2Bean> GROUP2) {
            this.GROUP2 = GROUP2;
        }

        public List<GROUP1Bean> getGROUP1() {
            return GROUP1;
        }

        public void setGROUP1(List<GROUP1Bean> GROUP1) {
            this.GROUP1 = GROUP1;
        }

        /**
         * IS_HIDE and M_ORDER are ints, so both read 0 if never set. This class neither hides
         * entries nor orders them; any use of those two values is left to callers.
         */
        public static class GROUP4Bean {
            private int IS_HIDE;
            private String M_PHOTO;
            private String M_NAME_PINYIN;
            /**
             * Nothing sorts a list by M_ORDER. A list keeps the order in which it was set, so
             * entries with M_ORDER 2 then 1 stay in that order unless a caller sorts them.
             * Duplicate values are not rejected.
             */
            private int M_ORDER;
            private String M_GROUP_TYPE;
            private String M_NAME;
            private String USERMODULE_ID;
            /**
             * CREATE_TIME is plain text. Comparing two values compares strings, not instants, so
             * ordering by it depends on the text format.
             */
            private String CREATE_TIME;
            private String M_USER_TYPE;

            /**
             * getIS_HIDE maps to the property IS_HIDE under the java.beans rule, because its first
             * two letters are capitals.
             */
            public int getIS_HIDE() {
                return IS_HIDE;
            }

            public void setIS_HIDE(int IS_HIDE) {
                this.IS_HIDE = IS_HIDE;
            }

            public String getM_PHOTO() {
                return M_PHOTO;
            }

            public void setM_PHOTO(String M_PHOTO) {
                this.M_PHOTO = M_PHOTO;
            }

            public String getM_NAME_PINYIN() {
                return M_NAME_PINYIN;
            }

            public void setM_NAME_PINYIN(String M_NAME_PINYIN) {
                this.M_NAME_PINYIN = M_NAME_PINYIN;
            }

            /**
             * By the same rule, getM_ORDER maps to m_ORDER, since the underscore after M is not a
             * capital. The same holds for M_PHOTO, M_NAME and the other M_ accessors, while
             * USERMODULE_ID and CREATE_TIME keep their case.
             */
            public int getM_ORDER() {
                return M_ORDER;
            }

            public void setM_ORDER(int M_ORDER) {
                this.M_ORDER = M_ORDER;
            }

            public String getM_GROUP_TYPE() {
                return M_GROUP_TYPE;
            }

            public void setM_GROUP_TYPE(String M_GROUP_TYPE) {
                this.M_GROUP_TYPE = M_GROUP_TYPE;
            }

            public String getM_NAME() {
                return M_NAME;
            }

            public void setM_NAME(String M_NAME) {
                this.M_NAME = M_NAME;
            }

            public String getUSERMODULE_ID() {
                return USERMODULE_ID;
            }

            public void setUSERMODULE_ID(String USERMODULE_ID) {
                this.USERMODULE_ID = USERMODULE_ID;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }

            public String getM_USER_TYPE() {
                return M_USER_TYPE;
            }

            public void setM_USER_TYPE(String M_USER_TYPE) {
                this.M_USER_TYPE = M_USER_TYPE;
            }
        }

        /**
         * Field-for-field the same as GROUP4Bean. A change made to one of the four record types is
         * not carried to the others, so they can drift apart unless each is edited.
         */
        public static class GROUP3Bean {
            private int IS_HIDE;
            private String M_PHOTO;
            private String M_NAME_PINYIN;
            private int M_ORDER;
            private String M_GROUP_TYPE;
            private String M_NAME;
            private String USERMODULE_ID;
            private String CREATE_TIME;
            private String M_USER_TYPE;

            public int getIS_HIDE() {
                return IS_HIDE;
            }

            public void setIS_HIDE(int IS_HIDE) {
                this.IS_HIDE = IS_HIDE;
            }

            public String getM_PHOTO() {
                return M_PHOTO;
            }

            public void setM_PHOTO(String M_PHOTO) {
                this.M_PHOTO = M_PHOTO;
            }

            public String getM_NAME_PINYIN() {
                return M_NAME_PINYIN;
            }

            public void setM_NAME_PINYIN(String M_NAME_PINYIN) {
                this.M_NAME_PINYIN = M_NAME_PINYIN;
            }

            /**
             * Returns the stored int as is, so entries of this type are ordered only if a caller
             * compares these values.
             */
            public int getM_ORDER() {
                return M_ORDER;
            }

            public void setM_ORDER(int M_ORDER) {
                this.M_ORDER = M_ORDER;
            }

            public String getM_GROUP_TYPE() {
                return M_GROUP_TYPE;
            }

            public void setM_GROUP_TYPE(String M_GROUP_TYPE) {
                this.M_GROUP_TYPE = M_GROUP_TYPE;
            }

            public String getM_NAME() {
                return M_NAME;
            }

            public void setM_NAME(String M_NAME) {
                this.M_NAME = M_NAME;
            }

            public String getUSERMODULE_ID() {
                return USERMODULE_ID;
            }

            public void setUSERMODULE_ID(String USERMODULE_ID) {
                this.USERMODULE_ID = USERMODULE_ID;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }

            public String getM_USER_TYPE() {
                return M_USER_TYPE;
            }

            public void setM_USER_TYPE(String M_USER_TYPE) {
                this.M_USER_TYPE = M_USER_TYPE;
            }
        }

        /**
         * Distinct type, so a List<GROUP2Bean> cannot be assigned to the GROUP1, GROUP3 or GROUP4
         * fields even when its entries hold the same data. Moving an entry means building a new
         * object and copying all nine values.
         */
        public static class GROUP2Bean {
            private int IS_HIDE;
            private String M_PHOTO;
            private String M_NAME_PINYIN;
            private int M_ORDER;
            private String M_GROUP_TYPE;
            private String M_NAME;
            private String USERMODULE_ID;
            private String CREATE_TIME;
            private String M_USER_TYPE;

            public int getIS_HIDE() {
                return IS_HIDE;
            }

            public void setIS_HIDE(int IS_HIDE) {
                this.IS_HIDE = IS_HIDE;
            }

            public String getM_PHOTO() {
                return M_PHOTO;
            }

            public void setM_PHOTO(String M_PHOTO) {
                this.M_PHOTO = M_PHOTO;
            }

            public String getM_NAME_PINYIN() {
                return M_NAME_PINYIN;
            }

            public void setM_NAME_PINYIN(String M_NAME_PINYIN) {
                this.M_NAME_PINYIN = M_NAME_PINYIN;
            }

            /**
             * Reads 0 for any entry whose order was never set, so such entries tie with an
             * explicit 0 when a caller sorts.
             */
            public int getM_ORDER() {
                return M_ORDER;
            }

            public void setM_ORDER(int M_ORDER) {
                this.M_ORDER = M_ORDER;
            }

            public String getM_GROUP_TYPE() {
                return M_GROUP_TYPE;
            }

            public void setM_GROUP_TYPE(String M_GROUP_TYPE) {
                this.M_GROUP_TYPE = M_GROUP_TYPE;
            }

            public String getM_NAME() {
                return M_NAME;
            }

            public void setM_NAME(String M_NAME) {
                this.M_NAME = M_NAME;
            }

            public String getUSERMODULE_ID() {
                return USERMODULE_ID;
            }

            public void setUSERMODULE_ID(String USERMODULE_ID) {
                this.USERMODULE_ID = USERMODULE_ID;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }

            public String getM_USER_TYPE() {
                return M_USER_TYPE;
            }

            public void setM_USER_TYPE(String M_USER_TYPE) {
                this.M_USER_TYPE = M_USER_TYPE;
            }
        }

        /**
         * Last of the four parallel record types. A field added here must also be added to the
         * other three if any code relies on the groups having matching shapes.
         */
        public static class GROUP1Bean {
            private int IS_HIDE;
            private String M_PHOTO;
            private String M_NAME_PINYIN;
            private int M_ORDER;
            /**
             * M_GROUP_TYPE and M_USER_TYPE are Strings, while IS_HIDE and M_ORDER are ints.
             * Comparing the first two needs equals, and none of them is checked against a fixed
             * set of values.
             */
            private String M_GROUP_TYPE;
            private String M_NAME;
            private String USERMODULE_ID;
            private String CREATE_TIME;
            private String M_USER_TYPE;

            public int getIS_HIDE() {
                return IS_HIDE;
            }

            public void setIS_HIDE(int IS_HIDE) {
                this.IS_HIDE = IS_HIDE;
            }

            public String getM_PHOTO() {
                return M_PHOTO;
            }

            public void setM_PHOTO(String M_PHOTO) {
                this.M_PHOTO = M_PHOTO;
            }

            public String getM_NAME_PINYIN() {
                return M_NAME_PINYIN;
            }

            public void setM_NAME_PINYIN(String M_NAME_PINYIN) {
                this.M_NAME_PINYIN = M_NAME_PINYIN;
            }

            public int getM_ORDER() {
                return M_ORDER;
            }

            public void setM_ORDER(int M_ORDER) {
                this.M_ORDER = M_ORDER;
            }

            public String getM_GROUP_TYPE() {
                return M_GROUP_TYPE;
            }

            public void setM_GROUP_TYPE(String M_GROUP_TYPE) {
                this.M_GROUP_TYPE = M_GROUP_TYPE;
            }

            public String getM_NAME() {
                return M_NAME;
            }

            public void setM_NAME(String M_NAME) {
                this.M_NAME = M_NAME;
            }

            public String getUSERMODULE_ID() {
                return USERMODULE_ID;
            }

            public void setUSERMODULE_ID(String USERMODULE_ID) {
                this.USERMODULE_ID = USERMODULE_ID;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }

            public String getM_USER_TYPE() {
                return M_USER_TYPE;
            }

            /**
             * Stores the value unchanged, including null or an empty string. Nothing here rejects
             * or normalises it.
             */
            public void setM_USER_TYPE(String M_USER_TYPE) {
                this.M_USER_TYPE = M_USER_TYPE;
            }
        }
    }
}
