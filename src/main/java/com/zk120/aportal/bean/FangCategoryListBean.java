/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.zk120.aportal.bean;

public class FangCategoryListBean {
}
