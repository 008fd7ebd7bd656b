/*
 * An empty class body: no fields, no methods, nothing stored.
 */
package com.zk120.aportal.bean;

public class ArticleListBean {
}
