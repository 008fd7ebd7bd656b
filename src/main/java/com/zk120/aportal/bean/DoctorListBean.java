/*
 * Holds a doctor profile as plain data: identity, title and place of work, rates and counts, text
 * sections, the diseases treated and the services offered. Two members compute display values:
 * getDiagnosedCountString turns the count into text, and getSexImg maps sex to an Android drawable
 * resource id from R. The outer DoctorListBean declares no fields; only its nested types hold
 * state. DepartmentBean also reuses DiseaseBean.
 */
package com.zk120.aportal.bean;

import com.zk120.aportal.R;

import java.util.List;

public class DoctorListBean {

    /**
     * Both id and doctor_id are kept, and nothing in this class relates one to the other.
     */
    public static class DoctorBean {

        private int id;
        private int doctor_id;
        private String name;
        private String avatar;
        /**
         * sex has a setter but no getter; it is read only through getSexImg.
         */
        private int sex;
        private boolean sign;
        private String title;
        private String department;
        private String hospital;
        private String area;
        private String qr_code;
        /**
         * diagnose_rate and favorable_rate are kept as text and are never parsed into numbers
         * here.
         */
        private String diagnose_rate;
        private String favorable_rate;
        /**
         * diagnosed_count has a setter but no plain getter; it is read only as text, through
         * getDiagnosedCountString.
         */
        private int diagnosed_count;
        private String skill;
        private String introduction;
        private String announcement;
        private String visit_info;
        private boolean auto_send_visit_sheet;
        /**
         * diseases and services are null until they are set.
         */
        private List<DiseaseBean> diseases;
        private List<ServicesBean> services;
        /**
         * doctorService1 to doctorService3 are separate ServicesBean slots. No code in this class
         * fills them from services, so each stays null until its own setter is called.
         */
        private ServicesBean doctorService1;
        private ServicesBean doctorService2;
        private ServicesBean doctorService3;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(int doctor_id) {
            this.doctor_id = doctor_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public boolean isSign() {
            return sign;
        }

        public void setSign(boolean sign) {
            this.sign = sign;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getQr_code() {
            return qr_code;
        }

        public void setQr_code(String qr_code) {
            this.qr_code = qr_code;
        }

        public String getDiagnose_rate() {
            return diagnose_rate;
        }

        public void setDiagnose_rate(String diagnose_rate) {
            this.diagnose_rate = diagnose_rate;
        }

        public String getFavorable_rate() {
            return favorable_rate;
        }

        public void setFavorable_rate(String favorable_rate) {
            this.favorable_rate = favorable_rate;
        }

        public void setDiagnosed_count(int diagnosed_count) {
            this.diagnosed_count = diagnosed_count;
        }

        public String getSkill() {
            return skill;
        }

        public void setSkill(String skill) {
            this.skill = skill;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getAnnouncement() {
            return announcement;
        }

        public void setAnnouncement(String announcement) {
            this.announcement = announcement;
        }

        public String getVisit_info() {
            return visit_info;
        }

        public void setVisit_info(String visit_info) {
            this.visit_info = visit_info;
        }

        public boolean isAuto_send_visit_sheet() {
            return auto_send_visit_sheet;
        }

        public void setAuto_send_visit_sheet(boolean auto_send_visit_sheet) {
            this.auto_send_visit_sheet = auto_send_visit_sheet;
        }

        public List<DiseaseBean> getDiseases() {
            return diseases;
        }

        public void setDiseases(List<DiseaseBean> diseases) {
            this.diseases = diseases;
        }

        public List<ServicesBean> getServices() {
            return services;
        }

        public void setServices(List<ServicesBean> services) {
            this.services = services;
        }

        public ServicesBean getDoctorService1() {
            return doctorService1;
        }

        public void setDoctorService1(ServicesBean doctorService1) {
            this.doctorService1 = doctorService1;
        }

        public ServicesBean getDoctorService2() {
            return doctorService2;
        }

        public void setDoctorService2(ServicesBean doctorService2) {
            this.doctorService2 = doctorService2;
        }

        public ServicesBean getDoctorService3() {
            return doctorService3;
        }

        public void setDoctorService3(ServicesBean doctorService3) {
            this.doctorService3 = doctorService3;
        }

        public String getDiagnosedCountString() {
            // String.valueOf returns the bare number: 0 gives "0" and 1200 gives "1200", with no
            // label or digit grouping.
            return String.valueOf(diagnosed_count);
        }

        /**
         * Only 1 is male; any other value shows the female icon.
         */
        public int getSexImg() {
            // Example: an unset sex keeps the int default 0, which also gets the female icon, so
            // an unknown sex has no image of its own.
            return sex == 1 ? R.drawable.icon_sex_men : R.drawable.icon_sex_women;
        }

        /**
         * One disease, as an id and a name, shared by DoctorBean.diseases and DepartmentBean.list.
         */
        public static class DiseaseBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * One service, as an int type code and a price. Neither is checked here, so a price of 0
         * or below is stored as given.
         */
        public static class ServicesBean {

            private int type;
            /**
             * price is a float, so a value such as 19.9 is held only approximately and needs
             * formatting before it is shown.
             */
            private float price;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public float getPrice() {
                return price;
            }

            public void setPrice(float price) {
                this.price = price;
            }
        }
    }
}
