package com.zk120.aportal.bean;

/**
 * A drug of a prescription: a pharmacy's drug (DrugSelectorBean.HaveBean) with its count, usage and signature.
 */
public class DrugBean extends DrugSelectorBean.HaveBean {

    private int count;
    private String usage;
    private String signature;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
