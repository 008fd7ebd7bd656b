/*
 * Saves and reads boolean flags in a separate private "voice" SharedPreferences file, opened on
 * first call and cached in a static field; a key that was never saved reads as false.
 */
package com.zk120.aportal.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存数据的工具类
 */
public class SpVoiceUtil {
    // 保存数据的sharedPreferences的名称
    private static final String NAME = "voice";
    /**
     * Cached handle, null until the first call opens it from the caller's Context.
     */
    private static SharedPreferences sp;

    //保存一个布尔值
    public static void saveBoolean(Context context, String key, boolean value){
        if (sp == null){
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putBoolean(key,value).apply();
    }
    //读取一个布尔值
    public static boolean getBoolean(Context context, String key){
        if (sp == null){
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        // No default parameter is taken, so an absent key always yields false.
        return sp.getBoolean(key, false);
    }

}
