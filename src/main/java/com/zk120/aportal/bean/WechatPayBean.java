/*
 * Holds a payment order reply: a trade number, an order id, and a nested set of parameters for the
 * payment request. PayParamsBean keeps every parameter as a String. It maps the JSON key package
 * onto packageValue through fastjson's JSONField annotation.
 */
package com.zk120.aportal.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class WechatPayBean {

    private String out_trade_no;
    private int order_id;
    private PayParamsBean pay_params;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public PayParamsBean getPay_params() {
        return pay_params;
    }

    public void setPay_params(PayParamsBean pay_params) {
        this.pay_params = pay_params;
    }

    public static class PayParamsBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword and cannot be a field name, so the annotation makes fastjson
         * read and write this field under the key package instead of packageValue.
         */
        @JSONField(name = "package")
        private String packageValue;
        private String noncestr;
        /**
         * Kept as a String rather than a number, so its text passes through unchanged.
         */
        private String timestamp;
        /**
         * Stored as received; nothing in this class computes it.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
