/*
 * Describes a time window for one doctor, with start and end each stored as separate hour and
 * minute ints, plus an enable switch and a record id. No method combines or checks these parts, so
 * a start of 23 and 30 stays as two fields. The class does not test that start comes before end,
 * or that the values fall within 0 to 23 and 0 to 59.
 */
package com.zk120.aportal.bean;

public class DoctorDisturbBean {

    private int id;
    private int doctor_id;
    private boolean enable;
    private int start_hour;
    private int start_minute;
    private int end_hour;
    private int end_minute;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(int doctor_id) {
        this.doctor_id = doctor_id;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getStart_hour() {
        return start_hour;
    }

    public void setStart_hour(int start_hour) {
        this.start_hour = start_hour;
    }

    public int getStart_minute() {
        return start_minute;
    }

    public void setStart_minute(int start_minute) {
        this.start_minute = start_minute;
    }

    public int getEnd_hour() {
        return end_hour;
    }

    public void setEnd_hour(int end_hour) {
        this.end_hour = end_hour;
    }

    public int getEnd_minute() {
        return end_minute;
    }

    public void setEnd_minute(int end_minute) {
        this.end_minute = end_minute;
    }
}
