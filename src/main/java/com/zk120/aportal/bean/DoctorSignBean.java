/*
 * Holds a doctor's sign-up details: identity, sex, region, title, department and hospital, plus
 * the images for the avatar, practice certificates, title certificate, identity card faces and
 * doctor certificates. Most images appear as a pair of fields, one ending in _path and one ending
 * in _url; the avatar pairs avatar_path with plain avatar. All accessors read and write fields
 * unchanged, so nothing keeps a path and its url consistent, and a caller that replaces one must
 * set the other itself.
 */
package com.zk120.aportal.bean;

public class DoctorSignBean {

    private int id;
    private String name;
    /**
     * Starts at -1 rather than Java's default 0, so code can tell a sex that was never chosen from
     * any value set later through setSex.
     */
    private int sex=-1;
    /**
     * area holds text and area_json a separate string; neither setter derives one from the other,
     * so both must be filled by the caller.
     */
    private String area;
    /**
     * title_id and department_id have text counterparts in title and department; setting one
     * leaves the other untouched, and an unset id reads as 0.
     */
    private int title_id;
    private int department_id;
    private String hospital;
    /**
     * avatar_path pairs with the avatar field declared further down rather than with a field named
     * with _url.
     */
    private String avatar_path;
    private String department;
    private String title;
    /**
     * Practice certificate images come as info and photo variants, each with a path here and a url
     * further down; title_certificate_path likewise pairs with title_certificate_url.
     */
    private String doctor_practice_certificate_info_path;
    private String doctor_practice_certificate_photo_path;
    private String title_certificate_path;
    /**
     * avatar is the url-side partner of avatar_path; it lacks the _url suffix the other image
     * fields use.
     */
    private String avatar;
    private String doctor_practice_certificate_info_url;
    private String doctor_practice_certificate_photo_url;
    private String title_certificate_url;
    private String area_json;
    /**
     * Front and back of the identity card each have a path and a url; the four fields are
     * independent, so one side can be set without the other.
     */
    private String id_front_path;
    private String id_back_path;
    private String id_front_url;
    private String id_back_url;
    /**
     * The doctor certificate repeats the info and photo pattern of the practice certificate with
     * its own four fields, kept separate from the practice certificate fields above.
     */
    private String doctor_certificate_info_path;
    private String doctor_certificate_photo_path;
    private String doctor_certificate_info_url;
    private String doctor_certificate_photo_url;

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
     * Returns -1 until setSex is called, since the field starts at -1.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getTitle_id() {
        return title_id;
    }

    public void setTitle_id(int title_id) {
        this.title_id = title_id;
    }

    public int getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getAvatar_path() {
        return avatar_path;
    }

    public void setAvatar_path(String avatar_path) {
        this.avatar_path = avatar_path;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDoctor_practice_certificate_info_path() {
        return doctor_practice_certificate_info_path;
    }

    public void setDoctor_practice_certificate_info_path(String doctor_practice_certificate_info_path) {
        this.doctor_practice_certificate_info_path = doctor_practice_certificate_info_path;
    }

    public String getDoctor_practice_certificate_photo_path() {
        return doctor_practice_certificate_photo_path;
    }

    public void setDoctor_practice_certificate_photo_path(String doctor_practice_certificate_photo_path) {
        this.doctor_practice_certificate_photo_path = doctor_practice_certificate_photo_path;
    }

    public String getTitle_certificate_path() {
        return title_certificate_path;
    }

    public void setTitle_certificate_path(String title_certificate_path) {
        this.title_certificate_path = title_certificate_path;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDoctor_practice_certificate_info_url() {
        return doctor_practice_certificate_info_url;
    }

    public void setDoctor_practice_certificate_info_url(String doctor_practice_certificate_info_url) {
        this.doctor_practice_certificate_info_url = doctor_practice_certificate_info_url;
    }

    public String getDoctor_practice_certificate_photo_url() {
        return doctor_practice_certificate_photo_url;
    }

    public void setDoctor_practice_certificate_photo_url(String doctor_practice_certificate_photo_url) {
        this.doctor_practice_certificate_photo_url = doctor_practice_certificate_photo_url;
    }

    public String getTitle_certificate_url() {
        return title_certificate_url;
    }

    public void setTitle_certificate_url(String title_certificate_url) {
        this.title_certificate_url = title_certificate_url;
    }

    public String getArea_json() {
        return area_json;
    }

    public void setArea_json(String area_json) {
        this.area_json = area_json;
    }

    public String getId_front_path() {
        return id_front_path;
    }

    public void setId_front_path(String id_front_path) {
        this.id_front_path = id_front_path;
    }

    public String getId_back_path() {
        return id_back_path;
    }

    public void setId_back_path(String id_back_path) {
        this.id_back_path = id_back_path;
    }

    public String getId_front_url() {
        return id_front_url;
    }

    public void setId_front_url(String id_front_url) {
        this.id_front_url = id_front_url;
    }

    public String getId_back_url() {
        return id_back_url;
    }

    public void setId_back_url(String id_back_url) {
        this.id_back_url = id_back_url;
    }

    public String getDoctor_certificate_info_path() {
        return doctor_certificate_info_path;
    }

    public void setDoctor_certificate_info_path(String doctor_certificate_info_path) {
        this.doctor_certificate_info_path = doctor_certificate_info_path;
    }

    public String getDoctor_certificate_photo_path() {
        return doctor_certificate_photo_path;
    }

    public void setDoctor_certificate_photo_path(String doctor_certificate_photo_path) {
        this.doctor_certificate_photo_path = doctor_certificate_photo_path;
    }

    public String getDoctor_certificate_info_url() {
        return doctor_certificate_info_url;
    }

    public void setDoctor_certificate_info_url(String doctor_certificate_info_url) {
        this.doctor_certificate_info_url = doctor_certificate_info_url;
    }

    public String getDoctor_certificate_photo_url() {
        return doctor_certificate_photo_url;
    }

    public void setDoctor_certificate_photo_url(String doctor_certificate_photo_url) {
        this.doctor_certificate_photo_url = doctor_certificate_photo_url;
    }
}
