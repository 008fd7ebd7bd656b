/*
 * Static helpers that save and read values in private SharedPreferences files: a general "config"
 * file, a "header_title" file for page titles and a "header_search" file for int search values.
 * Each file handle is opened on first use from the Context passed in, then cached in a static
 * field, so later calls reuse it and ignore their own Context. Every save uses apply(), which
 * updates the in-memory map at once and writes to disk in the background. A read right after a
 * save therefore sees the new value, but no save reports whether the disk write succeeded.
 */
package com.zk120.aportal.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * 保存数据的工具类
 */
public class SpUtil {
    // 保存数据的sharedPreferences的名称
    private static final String NAME = "config";
    /**
     * Cached handle to the "config" file. It stays null until the first general save or get method
     * runs, which opens it from the Context it receives.
     */
    private static SharedPreferences sp;
    /**
     * Cached handle to the "header_title" file, used only by saveWebTitle and getWebTitle, so a
     * title key never clashes with the same key in "config".
     */
    private static SharedPreferences title_sp;
    /**
     * Cached handle to the "header_search" file, used only by saveSearchShow and getSearchShow.
     */
    private static SharedPreferences search_sp;
    private static SharedPreferences version_sp;

    //保存一个布尔值
    public static void saveBoolean(Context context, String key, boolean value){
        if (sp == null){
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        // apply() returns at once and queues the disk write, so callers on the main thread do not
        // block on file I/O.
        sp.edit().putBoolean(key,value).apply();
    }
    //读取一个布尔值
    public static boolean getBoolean(Context context, String key, boolean defValue){
        if (sp == null){
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        // defValue comes back only when the key is absent; a key stored with another type makes
        // SharedPreferences throw ClassCastException.
        return sp.getBoolean(key, defValue);
    }

    //保存一个字符串
    public static void saveString(Context context, String key, String value){
        if (sp == null){
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putString(key, value).apply();
    }

    //读取一个字符串
    public static String getString(Context context, String key, String defValue){
        if (sp == null){
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        return sp.getString(key, defValue);
    }

    //保存一个Int
    public static void saveInt(Context context, String key, int value){
        if (sp == null){
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putInt(key, value).apply();
    }

    //读取一个Int
    public static int getInt(Context context, String key, int defValue){
        if (sp == null){
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        return sp.getInt(key, defValue);
    }

    //保存一个Long
    public static void saveLong(Context context, String key, long value){
        if (sp == null){
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putLong(key, value).apply();
    }

    //读取一个Long
    public static long getLong(Context context, String key, long defValue){
        if (sp == null){
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        return sp.getLong(key, defValue);
    }

    //保存Set<String>
    public static void saveStringSet(Context context, String key, Set<String> value){
        if (sp == null){
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        // The file keeps the Set passed here, so the caller should not change it afterwards.
        sp.edit().putStringSet(key, value).apply();
    }

    //读取 Set<String>
    public static Set<String> getStringSet(Context context, String key, Set<String> defValue){
        if (sp == null){
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        // The returned set belongs to SharedPreferences and should be copied before it is changed.
        return sp.getStringSet(key, defValue);
    }

    //保存浏览页面的标题
    public static void saveWebTitle(Context context, String key, String value){
        // The title file is opened on its own first use, independently of "config".
        if (title_sp == null){
            title_sp = context.getSharedPreferences("header_title", Context.MODE_PRIVATE);
        }
        title_sp.edit().putString(key, value).apply();
    }

    //读取 浏览页面的标题
    public static String getWebTitle(Context context, String key, String defValue){
        if (title_sp == null){
            title_sp = context.getSharedPreferences("header_title", Context.MODE_PRIVATE);
        }
        return title_sp.getString(key, defValue);
}

    //保存搜索显示
    public static void saveSearchShow(Context context, String key, int value){
        if (search_sp == null){
            // The search file is likewise opened lazily on first use.
            search_sp = context.getSharedPreferences("header_search", Context.MODE_PRIVATE);
        }
        search_sp.edit().putInt(key, value).apply();
    }

    //读取 搜索显示
    public static int getSearchShow(Context context, String key, int defValue){
        if (search_sp == null){
            search_sp = context.getSharedPreferences("header_search", Context.MODE_PRIVATE);
        }
        return search_sp.getInt(key, defValue);
    }

}
