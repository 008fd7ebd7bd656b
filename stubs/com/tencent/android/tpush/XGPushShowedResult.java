// Stand-in for Tencent TPNS push (not served by any registry here; no push service reaches this process): result type only (the app reads nothing from it).
package com.tencent.android.tpush;

public class XGPushShowedResult {
}
