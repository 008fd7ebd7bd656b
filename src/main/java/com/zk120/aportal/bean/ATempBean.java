package com.zk120.aportal.bean;

/**
 * @ClassName:ATempBean
 */
public class ATempBean {
}
