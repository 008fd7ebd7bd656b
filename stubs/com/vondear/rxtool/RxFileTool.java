// Stand-in for RxTool (not served by any registry here): the file tool this app calls.
package com.vondear.rxtool;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RxFileTool {

    /** Copies the stream into the file at path (replacing it) and closes the stream; false on an I/O error. */
    public static boolean saveFile(InputStream inputStream, String path) {
        try (InputStream in = inputStream; OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
