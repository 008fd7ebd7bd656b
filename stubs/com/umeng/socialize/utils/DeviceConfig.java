// Stand-in for Umeng share/login (not served by any registry here; no share platform app is reachable): the device id, a random UUID kept for the install.
package com.umeng.socialize.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class DeviceConfig {
    private static final String PREFS = "umeng_socialize_device";
    private static final String KEY_DEVICE_ID = "device_id";

    public static synchronized String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String deviceId = prefs.getString(KEY_DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }
}
