/*
 * Holds a list of top-level DataBean entries, each with its own list of ReplayListBean entries.
 * This makes a two-level tree with no deeper nesting, since ReplayListBean has no list field. The
 * P_PINGLUN_ID and P_PARENTPINGLUN_ID strings appear at both levels, but no code here links a
 * reply to its parent through them; the nesting in replayList is the only link the classes
 * themselves keep. The accessors only store and return references, and every field starts out
 * null, except P_STATE, which starts at 0.
 */
package com.obtavel.onhealth.bean.wd;

import java.util.List;

//我的-我的评论
public class MyPinLun {

    private String code;
    private String message;
    /**
     * Null until setData runs; an empty list and a null one are separate cases, and readers must
     * handle each.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One top-level entry. It shares eleven fields with ReplayListBean, from P_PINGLUN_ID to
     * USER_PHOTO, and adds TITLE, REMARK_USER_PHOTO and the replayList. The two classes share no
     * supertype, so code that handles both must read each one through its own getters.
     */
    public static class DataBean {

        private String P_PINGLUN_ID;
        /**
         * The only int field at this level; it reads 0 when never set, so an unset state and a
         * real 0 look the same.
         */
        private int P_STATE;
        private String P_PLDX_ID;
        private String USER_NICKNAME;
        private String P_CREATE_TIME;
        private String USER_CELLPHONE;
        private String P_USER_ID;
        private String REMARK_USER_PHOTO;
        private String TITLE;
        private String P_CONTENT;
        private String P_TYPE;
        private String USER_PHOTO;
        private String P_PARENTPINGLUN_ID;
        /**
         * Null until setReplayList runs, so an entry with no replies may hold either null or an
         * empty list, and readers must check for both.
         */
        private List<ReplayListBean> replayList;

        public String getP_PARENTPINGLUN_ID() {
            return P_PARENTPINGLUN_ID;
        }

        /**
         * The parameter differs from the field only in the case of its first letter, so the bare
         * assignment targets the field without needing this. Renaming the parameter to match the
         * field exactly would make the line assign the parameter to itself.
         */
        public void setP_PARENTPINGLUN_ID(String p_PARENTPINGLUN_ID) {
            P_PARENTPINGLUN_ID = p_PARENTPINGLUN_ID;
        }

        public String getP_PINGLUN_ID() {
            return P_PINGLUN_ID;
        }

        public void setP_PINGLUN_ID(String p_PINGLUN_ID) {
            P_PINGLUN_ID = p_PINGLUN_ID;
        }

        public int getP_STATE() {
            return P_STATE;
        }

        public void setP_STATE(int p_STATE) {
            P_STATE = p_STATE;
        }

        public String getP_PLDX_ID() {
            return P_PLDX_ID;
        }

        public void setP_PLDX_ID(String p_PLDX_ID) {
            P_PLDX_ID = p_PLDX_ID;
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

        public void setP_CREATE_TIME(String p_CREATE_TIME) {
            P_CREATE_TIME = p_CREATE_TIME;
        }

        public String getUSER_CELLPHONE() {
            return USER_CELLPHONE;
        }

        public void setUSER_CELLPHONE(String USER_CELLPHONE) {
            this.USER_CELLPHONE = USER_CELLPHONE;
        }

        public String getP_TYPE() {
            return P_TYPE;
        }

        public void setP_TYPE(String p_TYPE) {
            P_TYPE = p_TYPE;
        }

        public String getREMARK_USER_PHOTO() {
            return REMARK_USER_PHOTO;
        }

        public void setREMARK_USER_PHOTO(String REMARK_USER_PHOTO) {
            this.REMARK_USER_PHOTO = REMARK_USER_PHOTO;
        }

        public String getUSER_PHOTO() {
            return USER_PHOTO;
        }

        public void setUSER_PHOTO(String USER_PHOTO) {
            this.USER_PHOTO = USER_PHOTO;
        }

        public String getP_USER_ID() {
            return P_USER_ID;
        }

        public void setP_USER_ID(String p_USER_ID) {
            P_USER_ID = p_USER_ID;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getP_CONTENT() {
            return P_CONTENT;
        }

        public void setP_CONTENT(String p_CONTENT) {
            P_CONTENT = p_CONTENT;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this entry's replies.
         */
        public List<ReplayListBean> getReplayList() {
            return replayList;
        }

        public void setReplayList(List<ReplayListBean> replayList) {
            this.replayList = replayList;
        }

        /**
         * One reply under a top-level entry. It has no replayList of its own, so the tree ends
         * here, and it carries REPLY_USER_NAME and REPLY_TOUXIANG, which the top-level entry
         * lacks.
         */
        public static class ReplayListBean {

            private String P_PARENTPINGLUN_ID;
            private String P_PINGLUN_ID;
            /**
             * Reads 0 when never set, the same as P_STATE in DataBean.
             */
            private int P_STATE;
            private String P_PLDX_ID;
            private String USER_NICKNAME;
            private String P_CREATE_TIME;
            private String USER_CELLPHONE;
            private String P_TYPE;
            private String P_USER_ID;
            private String P_CONTENT;
            private String USER_PHOTO;
            private String REPLY_USER_NAME;
            private String REPLY_TOUXIANG;

            public String getP_PARENTPINGLUN_ID() {
                return P_PARENTPINGLUN_ID;
            }

            public void setP_PARENTPINGLUN_ID(String p_PARENTPINGLUN_ID) {
                P_PARENTPINGLUN_ID = p_PARENTPINGLUN_ID;
            }

            public String getREPLY_TOUXIANG() {
                return REPLY_TOUXIANG;
            }

            public void setREPLY_TOUXIANG(String REPLY_TOUXIANG) {
                this.REPLY_TOUXIANG = REPLY_TOUXIANG;
            }

            public String getP_PINGLUN_ID() {
                return P_PINGLUN_ID;
            }

            public void setP_PINGLUN_ID(String p_PINGLUN_ID) {
                P_PINGLUN_ID = p_PINGLUN_ID;
            }

            public int getP_STATE() {
                return P_STATE;
            }

            public void setP_STATE(int p_STATE) {
                P_STATE = p_STATE;
            }

            public String getP_PLDX_ID() {
                return P_PLDX_ID;
            }

            public void setP_PLDX_ID(String p_PLDX_ID) {
                P_PLDX_ID = p_PLDX_ID;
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

            public void setP_CREATE_TIME(String p_CREATE_TIME) {
                P_CREATE_TIME = p_CREATE_TIME;
            }

            public String getUSER_CELLPHONE() {
                return USER_CELLPHONE;
            }

            public void setUSER_CELLPHONE(String USER_CELLPHONE) {
                this.USER_CELLPHONE = USER_CELLPHONE;
            }

            public String getP_TYPE() {
                return P_TYPE;
            }

            public void setP_TYPE(String p_TYPE) {
                P_TYPE = p_TYPE;
            }

            public String getUSER_PHOTO() {
                return USER_PHOTO;
            }

            public void setUSER_PHOTO(String USER_PHOTO) {
                this.USER_PHOTO = USER_PHOTO;
            }

            public String getP_USER_ID() {
                return P_USER_ID;
            }

            public void setP_USER_ID(String p_USER_ID) {
                P_USER_ID = p_USER_ID;
            }

            public String getREPLY_USER_NAME() {
                return REPLY_USER_NAME;
            }

            public void setREPLY_USER_NAME(String REPLY_USER_NAME) {
                this.REPLY_USER_NAME = REPLY_USER_NAME;
            }

            public String getP_CONTENT() {
                return P_CONTENT;
            }

            /**
             * Like the other p_-prefixed setters here, this stores the value as given; an empty
             * string and null are kept as distinct values.
             */
            public void setP_CONTENT(String p_CONTENT) {
                P_CONTENT = p_CONTENT;
            }
        }
    }
}
