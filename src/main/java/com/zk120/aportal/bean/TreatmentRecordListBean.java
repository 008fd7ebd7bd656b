/*
 * Models one page of consultation order records: the page position, the page count, and a list of
 * orders, each with a nested doctor and patient. getOrderState folds an order's raw state and
 * diagnosis_type into a display state from 1 to 5. The title, description, button-text and image
 * getters each switch on that display state. Time getters return seconds times 1000, i.e.
 * milliseconds. The doctor's service_type picks a label, a text colour and a background drawable
 * in the same way.
 */
package com.zk120.aportal.bean;

import android.text.TextUtils;

import com.zk120.aportal.R;

import java.util.List;

public class TreatmentRecordListBean {
    private int current_page;
    private int total_pages;
    private List<TreatmentOrderBean> services;

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }

    public List<TreatmentOrderBean> getServices() {
        return services;
    }

    public void setServices(List<TreatmentOrderBean> services) {
        this.services = services;
    }

    public static class TreatmentOrderBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Only read by getOrderState, and only when state is 1.
         */
        private int diagnosis_type;
        private DoctorBean doctor;
        private int order_id;
        /**
         * getOrderState only yields 1 to 5, so the default return here is reached for display
         * state 1 and gives the same text as case 1.
         */
        public String getOrderStateTitle() {
            int orderState = getOrderState();
            switch (orderState) {
                case 2:
                    return "问诊中";
                case 3:
                    return "已结束";
                case 4:
                    return "已取消";
                case 5:
                    return "已退款";
                case 1:
                    return "待支付";
            }
            return "待支付";
        }

        /**
         * Display state 1 has no case and falls through to the payment prompt at the end.
         */
        public String getOrderStateDes() {
            int orderState = getOrderState();
            switch (orderState) {
                case 2:
                    return "问诊订单进行中，请继续回到问诊。";
                case 3:
                    return "问诊订单已结束。";
                case 4:
                    return "超时未支付。";
                case 5:
                    return "医生超时未回复。";
            }
            return "您已提交问诊订单，请继续完成支付，超时未支付订单自动取消。";
        }

        /**
         * Display state 1, and any value without a case, gets an empty string.
         */
        public String getOrderStateBtnText() {
            int orderState = getOrderState();
            switch (orderState) {
                case 2:
                    return "回到问诊";
                case 3:
                    return "继续咨询";
                case 4:
                case 5:
                    return "再次咨询";
            }
            return "";
        }
        /**
         * Display state 1 uses the default image, icon_order_detail_img_1.
         */
        public int getOrderStateImgRes() {
            int orderState = getOrderState();
            switch (orderState) {
                case 2:
                    return R.drawable.icon_order_detail_img_2;
                case 3:
                    return R.drawable.icon_order_detail_img_3;
                case 4:
                    return R.drawable.icon_order_detail_img_4;
                case 5:
                    return R.drawable.icon_order_detail_img_5;
            }
            return R.drawable.icon_order_detail_img_1;
        }

        /**
         * Derives the display state from state and, for state 1, from diagnosis_type; order_state
         * is not consulted. For example, state 1 with diagnosis_type 3 gives 3, so the title reads
         * "已结束" and the button "继续咨询". State 0 gives 1, -2 gives 4, and -3 gives 5.
         */
        public int getOrderState() {
            if (getState() == 1) {
                if(getDiagnosis_type()==1){
                    return 2;
                }
                if(getDiagnosis_type()==2){
                    return 2;
                }
                if(getDiagnosis_type()==3){
                    return 3;
                }
                // Any diagnosis_type other than 3 under state 1, including 1, 2 and unknown
                // values, gives 2.
                return 2;
            } else if (getState() == 0) {
                return 1;
            } else if (getState() == -2) {
                return 4;
            } else if (getState() == -3) {
                return 5;
            }
            // Any state not checked above, such as -1 or 2, is treated like state 0 and gives
            // display state 1.
            return 1;
        }

        /**
         * Kept apart from state; among these methods only isOrderStateSuccess reads it.
         */
        private int order_state;
        private int state;
        private String order_type;
        /*** 秒级时间戳*/
        private long created_time;
        private String out_trade_no;
        private PatientBean patient;
        /**
         * Stored as an int; getPrice returns it as a float without scaling.
         */
        private int price;
        /**
         * Stored like created_time, and scaled by 1000 in its getter the same way.
         */
        private long responseed_at;

        /**
         * Multiplies the stored seconds by 1000, for example 1234 becomes 1234000. The setter
         * stores its argument unscaled, so passing a getter result back into the setter would
         * scale it twice.
         */
        public long getCreated_time() {
            return created_time * 1000;
        }

        public void setCreated_time(long created_time) {
            this.created_time = created_time;
        }

        public int getDiagnosis_type() {
            return diagnosis_type;
        }

        public void setDiagnosis_type(int diagnosis_type) {
            this.diagnosis_type = diagnosis_type;
        }

        public DoctorBean getDoctor() {
            return doctor;
        }

        public void setDoctor(DoctorBean doctor) {
            this.doctor = doctor;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public PatientBean getPatient() {
            return patient;
        }

        public void setPatient(PatientBean patient) {
            this.patient = patient;
        }

        /**
         * Only widens the stored int, for example 1999 becomes 1999.0f.
         */
        public float getPrice() {
            return price * 1.0f;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public long getResponseed_at() {
            return responseed_at * 1000;
        }

        public void setResponseed_at(long responseed_at) {
            this.responseed_at = responseed_at;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }


        public int getOrder_state() {
            return order_state;
        }

        /**
         * True only when order_state is exactly 1.
         */
        public boolean isOrderStateSuccess() {
            return order_state == 1;
        }

        public void setOrder_state(int order_state) {
            this.order_state = order_state;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        /**
         * A doctor's details; service_type drives the three display getters below, which share the
         * same cases.
         */
        public static class DoctorBean {
            private String department;
            private int id;
            private String name;
            private float service_price;
            private int service_type;

            public String getDepartment() {
                return department;
            }

            public void setDepartment(String department) {
                this.department = department;
            }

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

            public float getService_price() {
                return service_price;
            }

            public void setService_price(float service_price) {
                this.service_price = service_price;
            }
            /**
             * Case 2 gives the voice label and case 3 the video label; every other value,
             * including 0, gives the text-consultation label.
             */
            public String getServiceTypeString() {
                switch (service_type) {
                    case 2:
                        return "语音咨询";
                    case 3:
                        return "视频咨询";
                }
                return "图文问诊";
            }

            /**
             * Returns an ARGB colour int for the same cases; case 2 carries alpha 0xCC, while case
             * 3 and the default are fully opaque.
             */
            public int getServiceTextColor() {
                switch (service_type) {
                    case 2:
                        return 0xCCFFB74D;
                    case 3:
                        return 0xFF50E0E3;
                }
                return 0xFFAC4B38;
            }
            /**
             * Picks a drawable resource id with the same case split as the label and colour.
             */
            public int getServiceBackgroundRes() {
                switch (service_type) {
                    case 2:
                        return R.drawable.shape_bg_fff7ed_2;
                    case 3:
                        return R.drawable.shape_bg_e8fbfa_2;
                }
                return R.drawable.shape_bg_f9f1ef_2;
            }

            public int getService_type() {
                return service_type;
            }

            public void setService_type(int service_type) {
                this.service_type = service_type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public long getUser_id() {
                return user_id;
            }

            public void setUser_id(long user_id) {
                this.user_id = user_id;
            }

            private String title;
            private String avatar;
            private long user_id;
        }

        /**
         * A patient's details; the two boolean helpers test whether the name or description is
         * filled in.
         */
        public static class PatientBean {
            private int age;
            private String description;
            private int id;
            private String name;
            private int sex;


            /**
             * TextUtils.isEmpty counts both null and "" as empty, so a missing name gives false.
             */
            public boolean isSelectArchive() {
                return !TextUtils.isEmpty(name);
            }

            /**
             * 是否有编辑病历
             */
            public boolean isEditDiseaseDes() {
                // As with the name, a null or "" description gives false.
                return !TextUtils.isEmpty(description);
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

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

            /**
             * Only 1 maps to "男"; every other value, including 0, maps to "女".
             */
            public String getSexString() {
                return sex == 1 ? "男" : "女";
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }
        }
    }
}
