package com.zk120.aportal.bean;

/**
 * A single book on the home page; same data as a book of a home book group.
 */
public class HomeBookBean extends HomeBookCollectionBean.BooKBean {
}
