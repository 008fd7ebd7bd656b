/*
 * Declares one callback, onCancelProgress, with no arguments and no result.
 */
package com.zk120.aportal.http.reftrofit;

/**
 * 弹窗控制
 */
public interface ProgressCancelListener {
    void onCancelProgress();
}
