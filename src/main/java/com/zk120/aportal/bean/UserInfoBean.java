/*
 * Holds a user's profile: two ids, a nickname, an avatar, a remark, a phone, labels, two flags,
 * four counters, and nested parts for a doctor record, VIP details and three account bindings. The
 * counters are ints, with extra getters that turn them into Strings for text views, and DoctorBean
 * turns its status code into a Chinese label. No value is computed across fields, so each getter
 * depends only on what its own setter stored.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class UserInfoBean {

    /**
     * id and user_id are two separate longs; nothing here derives one from the other.
     */
    private long id;
    private long user_id;
    private String nickname;
    private String avatar;
    private String remark;
    private String phone;
    /**
     * The getter returns the stored list itself, or null if it was never set.
     */
    private List<String> label;
    private boolean is_have;
    /**
     * Its getter is named is_set_label and declared further down next to the string helpers, while
     * the setter keeps the usual setIs_set_label form.
     */
    private boolean is_set_label;
    /**
     * The four counters are ints, so an absent count reads as 0 and its string getter returns "0".
     */
    private int follow_user_count;
    private int be_follow_user_count;
    private int star_count;
    private int unread_num;
    /**
     * doctor, vip and the three bindings stay null whenever they were never set, so callers check
     * them before reading their members.
     */
    private DoctorBean doctor;
    private VipBean vip;
    private BindBean wx_bind;
    private BindBean qq_bind;
    private BindBean wb_bind;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<String> getLabel() {
        return label;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }

    public boolean isIs_have() {
        return is_have;
    }

    public void setIs_have(boolean is_have) {
        this.is_have = is_have;
    }

    public void setIs_set_label(boolean is_set_label) {
        this.is_set_label = is_set_label;
    }

    public int getFollow_user_count() {
        return follow_user_count;
    }

    public void setFollow_user_count(int follow_user_count) {
        this.follow_user_count = follow_user_count;
    }

    public int getBe_follow_user_count() {
        return be_follow_user_count;
    }

    public void setBe_follow_user_count(int be_follow_user_count) {
        this.be_follow_user_count = be_follow_user_count;
    }

    public int getStar_count() {
        return star_count;
    }

    public void setStar_count(int star_count) {
        this.star_count = star_count;
    }

    public int getUnread_num() {
        return unread_num;
    }

    public void setUnread_num(int unread_num) {
        this.unread_num = unread_num;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorBean doctor) {
        this.doctor = doctor;
    }

    public VipBean getVip() {
        return vip;
    }

    public void setVip(VipBean vip) {
        this.vip = vip;
    }

    public BindBean getWx_bind() {
        return wx_bind;
    }

    public void setWx_bind(BindBean wx_bind) {
        this.wx_bind = wx_bind;
    }

    public BindBean getQq_bind() {
        return qq_bind;
    }

    public void setQq_bind(BindBean qq_bind) {
        this.qq_bind = qq_bind;
    }

    public BindBean getWb_bind() {
        return wb_bind;
    }

    public void setWb_bind(BindBean wb_bind) {
        this.wb_bind = wb_bind;
    }

    /**
     * Returns the flag stored by setIs_set_label; it is false until that setter runs.
     */
    public boolean is_set_label() {
        return is_set_label;
    }

    /**
     * String.valueOf on an int never returns null: 12 gives "12", and an unset counter gives "0".
     */
    public String getFollow_user_count_string() {
        return String.valueOf(follow_user_count);
    }

    public String getBe_follow_user_count_string() {
        return String.valueOf(be_follow_user_count);
    }

    public String getStar_count_string() {
        return String.valueOf(star_count);
    }

    /**
     * Example: an unread_num of 0 gives "0", so the method does not hide a zero count.
     */
    public String getUnread_num_string() {
        return String.valueOf(unread_num);
    }

    /**
     * Holds the doctor record inside the profile. Its three counts are Strings, unlike the int
     * counters of the outer class, so they pass through as sent with no conversion.
     */
    public static class DoctorBean {

        private int doctor_id;
        private String name;
        private String avatar;
        // 0 not applied, 1 under review, 2 approved, 3 rejected, other banned.
        private int status;
        /**
         * Read through isSign; false until it is set.
         */
        private boolean sign;
        private String prescription_count;
        private String patient_count;
        private String reward_count;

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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isSign() {
            return sign;
        }

        public void setSign(boolean sign) {
            this.sign = sign;
        }

        public String getPrescription_count() {
            return prescription_count;
        }

        public void setPrescription_count(String prescription_count) {
            this.prescription_count = prescription_count;
        }

        public String getPatient_count() {
            return patient_count;
        }

        public void setPatient_count(String patient_count) {
            this.patient_count = patient_count;
        }

        public String getReward_count() {
            return reward_count;
        }

        public void setReward_count(String reward_count) {
            this.reward_count = reward_count;
        }

        /**
         * Each known code returns at once; any status outside 0 to 3, e.g. 4 or -1, leaves the
         * switch and gets the banned label, so every int maps to some label.
         */
        public String getStatusString() {
            switch (status) {
                case 0:
                    return "未认证";
                case 1:
                    return "审核中";
                case 2:
                    return "已认证";
                case 3:
                    return "审核未通过";
            }
            return "已封禁";
        }
    }

    /**
     * Holds VIP details: a level number plus a title, icon, background and deadline, with the
     * deadline kept as a String exactly as received.
     */
    public static class VipBean {

        /**
         * An int that reads as 0 when unset; the class gives it no label.
         */
        private int level;
        private String title;
        private String icon;
        private String background;
        private String deadline_time;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getDeadline_time() {
            return deadline_time;
        }

        public void setDeadline_time(String deadline_time) {
            this.deadline_time = deadline_time;
        }
    }

    /**
     * Holds one account binding with only a nickname; the profile keeps three of these, one per
     * field.
     */
    public static class BindBean {

        private String nickname;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
