/*
 * Holds an account's summary amounts, all received as strings. Most getters return the raw text,
 * but the withdrawable and frozen amounts are parsed to floats when read.
 */
package com.zk120.aportal.bean;

public class IncomeTotalBean {

    private String balance;
    private String can_withdrawal;
    private String consultation_fee;
    private String freeze_amount;
    private String reward_amount;
    private String service_amount;
    private String service_fee;
    private String total_amount;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * Parses on every call, so "12.5" gives 12.5f. A null value throws NullPointerException and
     * text that is not a number throws NumberFormatException. The result is boxed.
     */
    public Float getCan_withdrawal() {
        return  Float.parseFloat(can_withdrawal);
    }

    public void setCan_withdrawal(String can_withdrawal) {
        this.can_withdrawal = can_withdrawal;
    }

    public String getConsultation_fee() {
        return consultation_fee;
    }

    public void setConsultation_fee(String consultation_fee) {
        this.consultation_fee = consultation_fee;
    }

    public String getReward_amount() {
        return reward_amount;
    }

    public void setReward_amount(String reward_amount) {
        this.reward_amount = reward_amount;
    }

    public String getService_amount() {
        return service_amount;
    }

    public void setService_amount(String service_amount) {
        this.service_amount = service_amount;
    }

    public String getService_fee() {
        return service_fee;
    }

    public void setService_fee(String service_fee) {
        this.service_fee = service_fee;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    /**
     * Parses the same way as getCan_withdrawal with the same exceptions, but returns a primitive
     * float.
     */
    public float getFreeze_amount() {
        return Float.parseFloat(freeze_amount);
    }

    public void setFreeze_amount(String freeze_amount) {
        this.freeze_amount = freeze_amount;
    }
}
