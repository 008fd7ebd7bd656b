/*
 * Holds an id and an account, both Strings, with plain accessors; an unset field reads as null.
 */
package com.zk120.aportal.bean;

public class WithdrawalInfoBean {

    private String id;
    private String account;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
