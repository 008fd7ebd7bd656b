/*
 * Carries a refund check result: whether a refund is allowed, the price as text, the order id and
 * a reason string.
 */
package com.zk120.aportal.bean;

public class RefundCheckBean {

    /**
     * Defaults to false, so an unset result reads as no refund allowed.
     */
    private boolean can_refund;
    /**
     * Kept as a String, so no arithmetic is done on it here.
     */
    private String price;
    private int order_id;
    private String reason;

    public boolean isCan_refund() {
        return can_refund;
    }

    public void setCan_refund(boolean can_refund) {
        this.can_refund = can_refund;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
