/*
 * A chat entry showing refund details on top of the shared chat fields: doctor and patient
 * amounts, content, trade number, refund time, doctor name, message id and consult type. The
 * amount getters pass the stored ints through Utils.getPrice2f and append "元", and refund_time is
 * returned in milliseconds.
 */
package com.zk120.aportal.bean;

import com.zk120.aportal.utils.Utils;

/**
 * @ClassName:ChatRefundDetailBean
 */
public class ChatRefundDetailBean extends ChatBaseBean {
    /**
     * 医生实收价格
     */
    private int doctor_price;
    /**
     * 用户总支付金额
     */
    private int patient_price;
    private String content;
    private String out_trade_no;

    private long refund_time;
    private String doctor_name;
    private String msg_id;
    private int consult_type;



    /**
     * Formatted companion to getDoctor_price, which returns the raw int; the int is widened to
     * float before Utils.getPrice2f.
     */
    public String getDoctorPrice() {
        String price = Utils.getPrice2f(doctor_price*1f);
        return price+"元";
    }

    public int getDoctor_price() {
        return doctor_price;
    }

    public void setDoctor_price(int doctor_price) {
        this.doctor_price = doctor_price;
    }

    /**
     * The only getter for patient_price, so the raw int cannot be read back; the result is
     * Utils.getPrice2f's text plus "元".
     */
    public String getPatient_price() {
        String price = Utils.getPrice2f(patient_price*1f);
        return price+"元";
    }

    public void setPatient_price(int patient_price) {
        this.patient_price = patient_price;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    /**
     * Seconds times 1000, so 60 gives 60000.
     */
    public long getRefund_time() {
        return refund_time*1000;
    }

    public void setRefund_time(long refund_time) {
        this.refund_time = refund_time;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public int getConsult_type() {
        return consult_type;
    }

    public void setConsult_type(int consult_type) {
        this.consult_type = consult_type;
    }
}
