/*
 * Stores bitmaps as PNG files in an "images" folder under the app's external Downloads files
 * directory and finds them again by URL. Both methods name the file with Utils.msgToMd5(url), so
 * getCache finds exactly what setCache wrote for the same URL.
 */
package com.zk120.aportal.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import com.zk120.aportal.MRApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class LocalCacheUtils {
    // 图片在本地的缓存路径
    private static final String BASE_PATH = MRApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "images";
    /**
     * @param url 网络资源地址
     * @param bitmap 图片bitmap
     */
    public static void setCache(String url, Bitmap bitmap) {
        // 明确存放图片的文件夹，如果文件夹不存在则创建文件夹
        File folder = new File(BASE_PATH);
        // Creates the folder, including any missing parents, before the first write.
        if (!(folder.exists() && folder.isDirectory())) {
            folder.mkdirs();
        }
        // 写出图片(文件名是url的md5)
        String fileName = Utils.msgToMd5(url);
        File file = new File(folder, fileName);
        // Replaces any image already cached for the same URL; a write failure is only printed.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param url 网络资源地址
     */
    public static File getCache(String url) {
        // Returns null when either the folder or the file is absent, so callers must check before
        // use.
        File file = null;
        File folder = new File(BASE_PATH);
        if (folder.exists() && folder.isDirectory()) {
            // (文件名是url的md5)
            String fileName = Utils.msgToMd5(url);
            file = new File(folder, fileName);
            if (!file.exists()) {
                file = null;
            }
        }
        return file;
    }
}
