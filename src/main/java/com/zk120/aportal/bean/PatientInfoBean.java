/*
 * Holds one patient's submitted details: name, sex, age, a text description, three single image
 * URLs and a list of further image URLs. It extends ChatBaseBean and adds only plain fields with
 * matching getters and setters, so it does no conversion or validation of its own.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class PatientInfoBean extends ChatBaseBean {

    private String description; //信息描述
    private String tongue_base_img_url; //舌底图片

    private String furred_tongue_img_url;  //舌苔

    private String diagnose_img_url; //脉象

    private int patient_info_id; //患者信息 ID

    private String name; //姓名

    /**
     * This is a raw int code with no label mapping in this class, unlike PrescriptionDetailBean,
     * which maps 1 to "男".
     */
    private int sex; //性别

    /**
     * This is an int here, while PrescriptionDetailBean keeps age as a String and appends "岁" on
     * read.
     */
    private int age; //年龄

    /**
     * Unlike the three single-URL fields above, this list can hold any number of image URLs. The
     * getter returns the stored reference, which is null until set.
     */
    private List<String> result_imgs;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTongue_base_img_url() {
        return tongue_base_img_url;
    }

    public void setTongue_base_img_url(String tongue_base_img_url) {
        this.tongue_base_img_url = tongue_base_img_url;
    }

    public String getFurred_tongue_img_url() {
        return furred_tongue_img_url;
    }

    public void setFurred_tongue_img_url(String furred_tongue_img_url) {
        this.furred_tongue_img_url = furred_tongue_img_url;
    }

    public String getDiagnose_img_url() {
        return diagnose_img_url;
    }

    public void setDiagnose_img_url(String diagnose_img_url) {
        this.diagnose_img_url = diagnose_img_url;
    }

    public int getPatient_info_id() {
        return patient_info_id;
    }

    public void setPatient_info_id(int patient_info_id) {
        this.patient_info_id = patient_info_id;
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

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public List<String> getResult_imgs() {
        // This returns the stored list itself, not a copy.
        return result_imgs;
    }

    public void setResult_imgs(List<String> result_imgs) {
        this.result_imgs = result_imgs;
    }
}
