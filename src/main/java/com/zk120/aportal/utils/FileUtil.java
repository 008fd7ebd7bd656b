/*
 * Builds paths inside the app's external cache directory, lists a directory's contents and copies
 * an InputStream into a file. The path helpers return null instead of throwing when the context or
 * the cache directory is missing. writeFile creates parent folders as needed and always closes the
 * input stream it was given. It returns the File even when the copy failed.
 */
package com.zk120.aportal.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {
    // 外部创建的 临时缓存文件
    public static String getExternalCacheDirPath(Context context) {
        if (context == null) {
            return null;
        }
        File externalCacheDir = context.getExternalCacheDir();
        // If the directory object is non-null but the folder is missing on disk, the folder is
        // created and its path returned. A null directory means external storage is not available.
        if (externalCacheDir == null || !externalCacheDir.exists()) {
            if (externalCacheDir != null) {
                externalCacheDir.mkdirs();
                return externalCacheDir.getPath();
            } else {
                return null;
            }
        }
        return externalCacheDir.getPath();
    }

    // 外部 临时缓存文件
    public static String getExternalCacheDirPath(Context context, String fileName) {
        String dirPath = getExternalCacheDirPath(context);
        if (dirPath != null) {
            // For example, cache path /x/cache and name a.jpg give /x/cache/a.jpg; fileName is not
            // checked.
            return dirPath + File.separator + fileName;
        } else {
            return null;
        }
    }

    public static File[] getFiles(String path) {
        File[] paths = null;
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File dir = new File(path);
        // Returns null for a missing path or a regular file, so callers can tell those apart from
        // an empty directory, which yields an empty array.
        if (!dir.exists() || !dir.isDirectory()) {
            return null;
        }
        paths = dir.listFiles();
        return paths;
    }

    public static File writeFile(InputStream is, String filePath) {
        File file = new File(filePath);
        FileOutputStream os = null;
        try {
            if (!file.exists()) {
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                file.createNewFile();
            }
            // FileOutputStream truncates any existing file, so earlier content is replaced, not
            // appended.
            os = new FileOutputStream(file);
            byte[] bytes = new byte[1024];
            int l;
            while ((l = is.read(bytes)) != -1) {
                os.write(bytes, 0, l);
                os.flush();
            }
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }
}
