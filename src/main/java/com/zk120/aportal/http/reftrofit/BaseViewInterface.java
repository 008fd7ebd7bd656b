/*
 * Screen-state callbacks that a view implements; RetrofitCallBack uses the no-data and
 * not-logged-in states when a request fails.
 */
package com.zk120.aportal.http.reftrofit;

public interface BaseViewInterface {
    /**
     * 显示正常显示的界面
     */
    void showContent();
    /**
     * 显示没有数据的界面
     */
    void showNoData();
    /**
     * 显示未登录的界面
     */
    void showNologin();
    /**
     * 显示网络异常的界面
     */
    void showNotWork();


}
