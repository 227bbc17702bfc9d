/*
 * Holds a doctor list reply: code and message plus a list of entries. Each entry has string id,
 * head, name, title, two hospital fields, department, expertise and USER_ID, an int USER_TYPE, and
 * a MODEL list. Each MODEL element pairs a NAME with an IsKaiTong flag. A caller walks getData(),
 * then each entry's getMODEL(), and reads isIsKaiTong() on every element.
 */
package com.obtavel.onhealth.bean.gj;

import java.util.List;

/**
 * Doctors of a list (zhuanjia_list.do, searchZhuanJiaList.do); MODEL holds the services a doctor offers and whether each is open.
 */
public class Bendiyisheng {

    private String code;
    private String message;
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

    public static class DataBean {
        /**
         * id is a String here, while SouSuoBean and BendiyshengXq keep it as an int. Converting
         * between them needs Integer.parseInt, which throws NumberFormatException on non-numeric
         * text.
         */
        private String id;
        private String head;
        private String name;
        private String title;
        private String doctor_hospital;
        private String hospital;
        private String department;
        private String expertise;
        private String USER_ID;
        /**
         * USER_TYPE is an int here, so an absent key reads back as 0; SouSuoBean keeps the same
         * key as a String.
         */
        private int USER_TYPE;
        /**
         * The field is upper case to match its key. getMODEL returns the stored list itself, and
         * it is null when the reply omits MODEL.
         */
        private List<MODELBean> MODEL;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDoctor_hospital() {
            return doctor_hospital;
        }

        public void setDoctor_hospital(String doctor_hospital) {
            this.doctor_hospital = doctor_hospital;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getExpertise() {
            return expertise;
        }

        public void setExpertise(String expertise) {
            this.expertise = expertise;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public int getUSER_TYPE() {
            return USER_TYPE;
        }

        public void setUSER_TYPE(int USER_TYPE) {
            this.USER_TYPE = USER_TYPE;
        }

        public List<MODELBean> getMODEL() {
            return MODEL;
        }

        public void setMODEL(List<MODELBean> MODEL) {
            this.MODEL = MODEL;
        }

        public static class MODELBean {
            /**
             * This is a primitive boolean, so an absent flag reads as false and the service counts
             * as not open. The accessor is isIsKaiTong because the field name itself begins with
             * Is.
             */
            private boolean IsKaiTong;
            private String NAME;

            public boolean isIsKaiTong() {
                return IsKaiTong;
            }

            public void setIsKaiTong(boolean IsKaiTong) {
                this.IsKaiTong = IsKaiTong;
            }

            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }
        }
    }
}
