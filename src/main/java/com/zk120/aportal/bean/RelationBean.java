package com.zk120.aportal.bean;

/**
 * Only named as a type in HttpService / MarkLoader.
 */
public class RelationBean {

}
