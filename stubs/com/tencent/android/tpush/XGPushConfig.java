// Stand-in for Tencent TPNS push (not served by any registry here; no push service reaches this process): keeps the settings it is given.
package com.tencent.android.tpush;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class XGPushConfig {
    private static boolean debug;
    private static boolean otherPush;
    /** Vendor channel ids/keys, e.g. "mi.appId". */
    private static final Map<String, String> vendorKeys = new HashMap<>();

    /**
     * These flags and vendor keys are only stored in this stub and nothing reads them back,
     * whereas TPNS uses them for its logging and vendor push channels.
     */
    public static synchronized void enableDebug(Context context, boolean enable) {
        debug = enable;
    }

    public static synchronized void enableOtherPush(Context context, boolean enable) {
        otherPush = enable;
    }

    public static void setMiPushAppId(Context context, String appId) {
        putVendorKey("mi.appId", appId);
    }

    public static void setMiPushAppKey(Context context, String appKey) {
        putVendorKey("mi.appKey", appKey);
    }

    public static void setOppoPushAppId(Context context, String appId) {
        putVendorKey("oppo.appId", appId);
    }

    public static void setOppoPushAppKey(Context context, String appKey) {
        putVendorKey("oppo.appKey", appKey);
    }

    public static void setMzPushAppId(Context context, String appId) {
        putVendorKey("mz.appId", appId);
    }

    public static void setMzPushAppKey(Context context, String appKey) {
        putVendorKey("mz.appKey", appKey);
    }

    private static synchronized void putVendorKey(String name, String value) {
        vendorKeys.put(name, value);
    }
}
