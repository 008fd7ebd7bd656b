/*
 * Models one person's health archive: identity (name, sex, age, birthday, phone), body measures,
 * medical history and two flags. Values go in and out through plain getters and setters; the only
 * derived value is the sex label from getSexString.
 */
package com.zk120.aportal.bean;

/**
 * A health archive; also shown as a chat row, hence ChatBaseBean (creatTime, showTime).
 */
public class ArchiveBean extends ChatBaseBean {

    /**
     * Two ids are kept, id and archive_id; nothing here ties one to the other, so each must be
     * read from its own getter.
     */
    private int id;
    private int archive_id;
    private String name;
    private int sex;
    /**
     * age, height and weight are text while birthday is a long; the class never derives age from
     * birthday, so the two can disagree.
     */
    private String age;
    private long birthday;
    private String phone;
    private String height;
    private String weight;
    private String allergic_history;
    private String anamnesis;
    /**
     * is_self and selected are separate flags; both default to false, and setting one leaves the
     * other unchanged.
     */
    private boolean is_self;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getArchive_id() {
        return archive_id;
    }

    public void setArchive_id(int archive_id) {
        this.archive_id = archive_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getAllergic_history() {
        return allergic_history;
    }

    public void setAllergic_history(String allergic_history) {
        this.allergic_history = allergic_history;
    }

    public String getAnamnesis() {
        return anamnesis;
    }

    public void setAnamnesis(String anamnesis) {
        this.anamnesis = anamnesis;
    }

    public boolean isIs_self() {
        return is_self;
    }

    public void setIs_self(boolean is_self) {
        this.is_self = is_self;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Only 1 gives "男"; any other value gives "女".
     */
    public String getSexString() {
        // Example: sex 1 gives "男", while 2, or 0 from a field that was never set, both give "女".
        return sex == 1 ? "男" : "女";
    }
}
