/*
 * Holds one patient case record: identity, symptom and history texts, a case time and photos, each
 * reachable through a getter and setter. Two getters derive values: getSexString picks a gender
 * label and getCourse_at scales the stored time by 1000; the rest return fields as stored.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class CourseBean {

    /**
     * name : 姓名
     * sex : 1男 2女
     * symptom_description : 病情描述
     * diseases : 病史信息
     * symptons : 发作症状
     * treatment_project : 已治项目
     * experience : 诊治经过
     */

    private String name;
    private int sex;
    private String age;
    private String symptom_description;
    private String diseases;
    private String symptons;
    private String treatment_project;
    private String experience;
    /**
     * Read back through getCourse_at multiplied by 1000, e.g. 1700000000 becomes 1700000000000;
     * the setter stores its argument as given, so feeding the getter's result into it scales it
     * again.
     */
    private long course_at;
    /**
     * photos is a list and photo_paths a single string; no code here keeps the two in step, so a
     * caller changing one must update the other itself.
     */
    private List<String> photos;
    private String photo_paths;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Only sex 1 gives the male label; 2, as the field note lists, and any other value such as an
     * unset 0 give the female label.
     */
    public String getSexString() {
        return sex == 1 ? "男":"女";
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

    public String getSymptom_description() {
        return symptom_description;
    }

    public void setSymptom_description(String symptom_description) {
        this.symptom_description = symptom_description;
    }

    public String getDiseases() {
        return diseases;
    }

    public void setDiseases(String diseases) {
        this.diseases = diseases;
    }

    public String getSymptons() {
        return symptons;
    }

    public void setSymptons(String symptons) {
        this.symptons = symptons;
    }

    public String getTreatment_project() {
        return treatment_project;
    }

    public void setTreatment_project(String treatment_project) {
        this.treatment_project = treatment_project;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public long getCourse_at() {
        return course_at*1000L;
    }

    public void setCourse_at(long course_at) {
        this.course_at = course_at;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public String getPhoto_paths() {
        return photo_paths;
    }

    public void setPhoto_paths(String photo_paths) {
        this.photo_paths = photo_paths;
    }
}
