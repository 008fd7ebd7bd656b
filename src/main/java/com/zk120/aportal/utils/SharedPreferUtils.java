/*
 * Wraps one private SharedPreferences file named "preferences" for reading strings and for storing
 * Serializable objects as Base64 text. putBean serialises an object with Java object streams and
 * Base64-encodes the bytes. getBean reverses both steps, so a value written under the same key in
 * any other form will not read back as an object.
 */
package com.zk120.aportal.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 *  Des: 封装的一些sharepreference操作
 */
public class SharedPreferUtils {
    private static final String MYLAUNCHER_PREFERENCES = "preferences";

    private static SharedPreferences getSharePreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, the same file and mode the bean methods open directly.
        return context.getSharedPreferences(MYLAUNCHER_PREFERENCES, 0);
    }

    /**
     *  获取指定key的String   不存在返回空字符串
     * @param context
     * @param key
     * @return
     */
    public static String getString(Context context, String key) {
        SharedPreferences preferences = getSharePreferences(context);
        // Returns "" both for a missing key and for a stored empty string.
        return preferences.getString(key, "");
    }

    /**
     * 存储对象
     * @param context
     * @param key
     * @param obj
     */
    public static void putBean(Context context, String key, Object obj) {
        if (obj == null) {//判断对象是否为空
            // Storing null removes the key, so a later getBean returns null.
            context.getSharedPreferences(MYLAUNCHER_PREFERENCES, Context.MODE_PRIVATE).edit().putString(key, null).commit();
        } else if (obj instanceof Serializable) {//判断对象是否Serializble接口的实现类
            try {
                //创建字节输出流
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                //创建字节对象输出流
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                //然后通过writeObject方法将对象写入
                oos.writeObject(obj);
                // The serialised bytes are turned into text because SharedPreferences holds only
                // primitives and strings.
                String wpString = new String(android.util.Base64.encode(baos.toByteArray(), android.util.Base64.DEFAULT));
                SharedPreferences sharedPre = context.getSharedPreferences(MYLAUNCHER_PREFERENCES, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPre.edit();
                // commit writes synchronously before returning. An IOException during
                // serialisation leaves the previous value in place.
                editor.putString(key, wpString).commit();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Objects that are not Serializable are rejected with an exception rather than
            // silently dropped.
            throw new IllegalArgumentException("the obj must implement Serializble");
        }
    }

    /**
     * 获取对象  不存在返回null
     * @param context
     * @param key
     * @return
     */
    public static Object getBean(Context context, String key) {
        // Returns null for a missing or empty entry, and also when decoding or deserialising
        // fails, for instance when the stored class has changed incompatibly. Callers must cast
        // the result.
        Object obj = null;
        try {
            SharedPreferences sharedPre = context.getSharedPreferences(MYLAUNCHER_PREFERENCES, Context.MODE_PRIVATE);
            String wordBase64 = sharedPre.getString(key, "");
            if (wordBase64.equals("")){
                return null;
            }
            //将base64格式字符串还原成byte数组
            byte[] objBytes = android.util.Base64.decode(wordBase64.getBytes(), android.util.Base64.NO_PADDING);
            ByteArrayInputStream bais = new ByteArrayInputStream(objBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            //将byte 数组转换成对象
            obj = ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }
}
