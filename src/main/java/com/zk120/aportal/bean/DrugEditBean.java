/*
 * Carries one drug entry: name, usage, weight, ids, prices, status, unit and code fields, plus two
 * flags, isFocus and replace, that only this object's setters change. Weight is kept as text and
 * read as a number through getDrugWeightInt; unit and spec start with defaults; every other
 * accessor passes its field through unchanged.
 */
package com.zk120.aportal.bean;

import android.text.TextUtils;

public class DrugEditBean {
    private String drug_name;
    private String drug_usage;
    private String drug_weight;
    private int drug_id;
    private int drug_usage_id;
    private int drug_standard_type;
    /**
     * Prices are floats with no rounding or scaling in this class.
     */
    private float drug_price;
    private float drug_base_price;
    private String drug_status;
    private String drug_shenhuang_name;

    public String getDrug_signature() {
        return drug_signature;
    }

    public void setDrug_signature(String drug_signature) {
        this.drug_signature = drug_signature;
    }

    /**
     * drug_signature is declared below its accessors; field order has no effect in Java, so it
     * behaves like the fields above.
     */
    private String drug_signature;
    /**
     * An unset drug_unit reads as "g" and spec as 1 until their setters run; a setter given null
     * stores null over the default.
     */
    private String drug_unit="g";
    private float spec=1;
    private String his_code;


    /**
     * Both flags start false; only setFocus and setReplace change them.
     */
    private boolean isFocus;
    private boolean replace;

    public String getDrug_name() {
        return drug_name;
    }

    public void setDrug_name(String drug_name) {
        this.drug_name = drug_name;
    }

    /**
     * Returns 0 when drug_weight is null or empty, as TextUtils.isEmpty checks both; otherwise
     * Integer.parseInt parses it, so "12" gives 12 while "12.5" or " 12" throws
     * NumberFormatException to the caller.
     */
    public int getDrugWeightInt() {
        return TextUtils.isEmpty(drug_weight) ? 0 : Integer.parseInt(drug_weight);
    }

    public String getDrug_weight() {
        return drug_weight;
    }

    public void setDrug_weight(String drug_weight) {
        this.drug_weight = drug_weight;
    }

    public String getDrug_status() {
        return drug_status;
    }

    public void setDrug_status(String drug_status) {
        this.drug_status = drug_status;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public int getDrug_id() {
        return drug_id;
    }

    public void setDrug_id(int drug_id) {
        this.drug_id = drug_id;
    }

    public float getDrug_price() {
        return drug_price;
    }

    public void setDrug_price(float drug_price) {
        this.drug_price = drug_price;
    }

    public String getDrug_usage() {
        return drug_usage;
    }

    public void setDrug_usage(String drug_usage) {
        this.drug_usage = drug_usage;
    }

    public int getDrug_usage_id() {
        return drug_usage_id;
    }

    public void setDrug_usage_id(int drug_usage_id) {
        this.drug_usage_id = drug_usage_id;
    }

    public float getDrug_base_price() {
        return drug_base_price;
    }

    public void setDrug_base_price(float drug_base_price) {
        this.drug_base_price = drug_base_price;
    }

    public String getDrug_shenhuang_name() {
        return drug_shenhuang_name;
    }

    public void setDrug_shenhuang_name(String drug_shenhuang_name) {
        this.drug_shenhuang_name = drug_shenhuang_name;
    }

    public String getDrug_unit() {
        return drug_unit;
    }

    public void setDrug_unit(String drug_unit) {
        this.drug_unit = drug_unit;
    }

    public float getSpec() {
        return spec;
    }

    public void setSpec(float spec) {
        this.spec = spec;
    }

    public int getDrug_standard_type() {
        return drug_standard_type;
    }

    public void setDrug_standard_type(int drug_standard_type) {
        this.drug_standard_type = drug_standard_type;
    }

    public String getHis_code() {
        return his_code;
    }

    public void setHis_code(String his_code) {
        this.his_code = his_code;
    }

    public boolean isReplace() {
        return replace;
    }

    public void setReplace(boolean replace) {
        this.replace = replace;
    }

}
