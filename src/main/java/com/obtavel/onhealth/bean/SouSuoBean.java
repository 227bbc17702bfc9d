/*
 * Holds a reply nested three levels deep: the top object carries code and message, and its data
 * object carries a doctors list. Each doctors entry has id, head, name, title, two hospital
 * fields, department, expertise, USER_ID and USER_TYPE. A caller reaches an entry through
 * getData().getDoctors(). Either step yields null when the reply leaves that part out, so both
 * need checking before iteration.
 */
package com.obtavel.onhealth.bean;

import java.util.List;

public class SouSuoBean {
    private String code;
    private DataBean data;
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

    public static class DataBean {
        /**
         * There is no setter, so only a parser writing the field directly fills this list.
         * getDoctors returns the stored list itself, so changes made through it show up in the
         * bean.
         */
        private List<DoctorsBean> doctors;

        public List<DoctorsBean> getDoctors() {
            return doctors;
        }

        public static class DoctorsBean {
            /**
             * This id is an int here, while Bendiyisheng keeps id as a String; an absent id reads
             * back as 0.
             */
            private int id;
            private String head;
            private String name;
            private String title;
            /**
             * doctor_hospital and hospital are two separate fields taken as they come; nothing
             * here links them or falls back from one to the other.
             */
            private String doctor_hospital;
            private String hospital;
            private String department;
            private String expertise;
            private String USER_ID;
            /**
             * Kept as a String, unlike Bendiyisheng and BendiyshengXq where USER_TYPE is an int.
             * Comparisons must use equals on the text rather than ==.
             */
            private String USER_TYPE;

            public int getId() {
                return id;
            }

            public void setId(int id) {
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

            public String getUSER_TYPE() {
                return USER_TYPE;
            }

            public void setUSER_TYPE(String USER_TYPE) {
                this.USER_TYPE = USER_TYPE;
            }

        }
    }
}
