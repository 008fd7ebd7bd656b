/*
 * Tracks one picture's upload state together with its object key, an image URL and a local Uri.
 */
package com.zk120.aportal.bean;

import android.net.Uri;

/**
 * A picture of a form: status 0 uploading, 1 uploaded (file_path is its object key), -1 failed.
 */
public class PictureUploadBean {

    /**
     * A new instance starts at 0, which the class comment treats as uploading, until setStatus is
     * called.
     */
    private int status;
    private String file_path;
    private String imgUrl;
    private Uri uri;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
