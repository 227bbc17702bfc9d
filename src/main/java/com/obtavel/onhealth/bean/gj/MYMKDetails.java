/*
 * Holds one reply whose data is a single record rather than a list. The record has text fields
 * plus two lists: url entries, each with a type, a status and a content text, and department
 * entries, each with a DEPARTMENT_ID, a KESHI and a NUMBER text. Callers reach everything through
 * getData() and then through the two nested lists.
 */
package com.obtavel.onhealth.bean.gj;

import java.util.List;

/**
 * The server's reply, parsed by JsonUtil; fields are named as the JSON keys.
 */
public class MYMKDetails {
    private String code;
    private String message;
    /**
     * A single object here, not a list as in the list replies; it stays null until set, so every
     * getter chain that starts at getData() needs a null check.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * url stays null until setUrl is called, so callers must tell a null list apart from an
         * empty one.
         */
        private List<UrlBean> url;
        private String head;
        private String hospital;
        private String grade;
        private String address;
        private String introduction;
        /**
         * yibao, like the other String fields of this record, is stored as received; nothing here
         * checks or converts a value.
         */
        private String yibao;
        private String characteristic;
        private String route;
        private String phone;
        /**
         * Only a getter is declared and no code here assigns this field, so it stays null unless a
         * parser writes it reflectively; other code can read it but not replace it.
         */
        private List<DepartmentListBean> departmentList;

        public List<UrlBean> getUrl() {
            return url;
        }

        public void setUrl(List<UrlBean> url) {
            this.url = url;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getYibao() {
            return yibao;
        }

        public void setYibao(String yibao) {
            this.yibao = yibao;
        }

        public String getCharacteristic() {
            return characteristic;
        }

        public void setCharacteristic(String characteristic) {
            this.characteristic = characteristic;
        }

        public String getRoute() {
            return route;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public List<DepartmentListBean> getDepartmentList() {
            return departmentList;
        }

        /**
         * All three values are strings held as received, so a status is tested as text, not as a
         * number.
         */
        public static class UrlBean {
            private String type;
            private String status;
            private String content;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

        }

        public static class DepartmentListBean {
            private String DEPARTMENT_ID;
            private String KESHI;
            /**
             * NUMBER has only a getter and nothing here assigns it, so it stays null unless
             * written reflectively; to use it as an int a caller must parse it, and
             * Integer.parseInt throws NumberFormatException on null, an empty string or non-digit
             * text.
             */
            private String NUMBER;

            public String getDEPARTMENT_ID() {
                return DEPARTMENT_ID;
            }

            public void setDEPARTMENT_ID(String DEPARTMENT_ID) {
                this.DEPARTMENT_ID = DEPARTMENT_ID;
            }

            public String getKESHI() {
                return KESHI;
            }

            public void setKESHI(String KESHI) {
                this.KESHI = KESHI;
            }

            public String getNUMBER() {
                return NUMBER;
            }

        }

    }

}
