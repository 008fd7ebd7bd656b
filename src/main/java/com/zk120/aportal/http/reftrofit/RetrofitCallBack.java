/*
 * Base callback that reports errors to a view held through a weak reference, so a pending request
 * does not keep the view alive. Errors show the no-data state and warnings show the not-logged-in
 * state.
 */
package com.zk120.aportal.http.reftrofit;

import java.lang.ref.WeakReference;

public class RetrofitCallBack<T, M extends BaseViewInterface> {
    public WeakReference<M> mViewRef;

    public RetrofitCallBack(M view) {
        mViewRef = new WeakReference<M>(view);
    }
    /**
     * This constructor leaves mViewRef null, so the default onError and onWarn need the
     * one-argument constructor.
     */
    public RetrofitCallBack() {
        super();
    }

    /**
     * 对返回数据进行操作的提供方法
     */
    public void onSuccess(T o) {
        //pass  子类有需要再重写
    }

    /**
     * 发生错误时候  调用
     */
    public void onError(String status, String msg) {
        M view = mViewRef.get();
        if (view != null) {
            view.showNoData();
        }
    }
    /**
     * 发生警告时候  调用
     */
    public void onWarn(String status, String msg) {
        M view = mViewRef.get();
        if (view != null) {
            view.showNologin();
        }
    }
}
