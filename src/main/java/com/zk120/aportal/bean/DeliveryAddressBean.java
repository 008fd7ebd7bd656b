/*
 * Declares an outer type and a nested AddressesBean, neither of which has members.
 */
package com.zk120.aportal.bean;

public class DeliveryAddressBean {

    public static class AddressesBean {
    }
}
