package com.zk120.aportal.bean;

/**
 * A book group's list: the same data as the 经典 book list (JdBookBean), with its DataBean.
 */
public class BookGroupDetailListBean extends JdBookBean {
}
