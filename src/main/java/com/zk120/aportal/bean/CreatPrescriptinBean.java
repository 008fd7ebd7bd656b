/*
 * Collects the values for creating one prescription: the patient, the provider, the prescription
 * content, dosage counts, advice, prices, packing and type identifiers, and a version string.
 * Every accessor reads or writes its field unchanged with no checks, so any validation, defaults
 * or unit handling must happen in the code that fills or reads this object.
 */
package com.zk120.aportal.bean;

public class CreatPrescriptinBean {

    private String patient;
    private int provider_id;
    private String content;
    /**
     * usage is an int code while the three dosage counts below are Strings, so the counts keep
     * exactly what was supplied, blanks included, and must be parsed by whoever needs numbers.
     */
    private int usage;
    private String total_count;
    private String one_day_count;
    private String once;
    private String advice;
    /**
     * Both prices are ints with no scaling in this class; whatever unit the caller uses is stored
     * and returned as is.
     */
    private int diagnosis_price;
    private int service_price;
    private int show_type;
    private String experience;
    /**
     * user_id is a long, unlike the int provider_id and prescription_type_id, so narrowing it to
     * int where the other ids are used could lose high-order digits.
     */
    private long user_id;
    /**
     * drugType is the one camelCase name among underscore names; code that refers to fields by
     * name has to use this exact spelling.
     */
    private int drugType;
    private String packing;
    private String sub;
    private int prescription_type_id;
    /**
     * version is a free String with no format enforced here.
     */
    private String version;

    public String getPatient() {
        return patient;
    }

    public void setPatient(String patient) {
        this.patient = patient;
    }

    public int getProvider_id() {
        return provider_id;
    }

    public void setProvider_id(int provider_id) {
        this.provider_id = provider_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUsage() {
        return usage;
    }

    public void setUsage(int usage) {
        this.usage = usage;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public String getOne_day_count() {
        return one_day_count;
    }

    public void setOne_day_count(String one_day_count) {
        this.one_day_count = one_day_count;
    }

    public String getOnce() {
        return once;
    }

    public void setOnce(String once) {
        this.once = once;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public int getDiagnosis_price() {
        return diagnosis_price;
    }

    public void setDiagnosis_price(int diagnosis_price) {
        this.diagnosis_price = diagnosis_price;
    }

    public int getService_price() {
        return service_price;
    }

    public void setService_price(int service_price) {
        this.service_price = service_price;
    }

    public int getShow_type() {
        return show_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public int getDrugType() {
        return drugType;
    }

    public void setDrugType(int drugType) {
        this.drugType = drugType;
    }

    public String getPacking() {
        return packing;
    }

    public void setPacking(String packing) {
        this.packing = packing;
    }

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public int getPrescription_type_id() {
        return prescription_type_id;
    }

    public void setPrescription_type_id(int prescription_type_id) {
        this.prescription_type_id = prescription_type_id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
