package com.zk120.aportal.bean;

public class DrugBean {

    private String name;
    private String medicines_name;
    private int count;
    private String unit;
    private float spec;
    private int standard_type;
    private String his_code;
    private String usage;
    private float price;
    private float base_price;
    private String signature;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMedicines_name() {
        return medicines_name;
    }

    public void setMedicines_name(String medicines_name) {
        this.medicines_name = medicines_name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public float getSpec() {
        return spec;
    }

    public void setSpec(float spec) {
        this.spec = spec;
    }

    public int getStandard_type() {
        return standard_type;
    }

    public void setStandard_type(int standard_type) {
        this.standard_type = standard_type;
    }

    public String getHis_code() {
        return his_code;
    }

    public void setHis_code(String his_code) {
        this.his_code = his_code;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getBase_price() {
        return base_price;
    }

    public void setBase_price(float base_price) {
        this.base_price = base_price;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
