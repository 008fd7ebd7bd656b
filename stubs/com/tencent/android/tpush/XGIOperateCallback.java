// Stand-in for Tencent TPNS push (not served by any registry here; no push service reaches this process): the operation callback.
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
