/*
 * Holds the values for an Alipay payment before it is wrapped: a trade number, a parameter string
 * and a numeric order id, each read and written through plain getters and setters with no checks.
 */
package com.zk120.aportal.bean;

/**
 * @ClassName:AliPayBean
 * @Description:支付宝支付封装前bean
 */
public class AliPayBean {

    private String out_trade_no;
    /**
     * Kept as one string; nothing here parses or validates it.
     */
    private String pay_params;
    private int order_id;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getPay_params() {
        return pay_params;
    }

    public void setPay_params(String pay_params) {
        this.pay_params = pay_params;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }
}
