/*
 * Holds a count and the total already withdrawn; getRemainWithdrawal returns 300000 minus that
 * total as a float, which goes negative once the total passes 300000.
 */
package com.zk120.aportal.bean;

public class WithdrawalStatisticsBean {
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public float getRemainWithdrawal() {
        return (300000 - total_amount) * 1.0f;
    }

    /*** 已提现总额*/
    private int total_amount;

    public int getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(int total_amount) {
        this.total_amount = total_amount;
    }
}
