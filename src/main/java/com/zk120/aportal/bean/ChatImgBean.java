/*
 * A chat entry for an image, adding to the shared chat fields only the Android Uri of the picked
 * or captured picture.
 */
package com.zk120.aportal.bean;

import android.net.Uri;

/**
 * @ClassName:ChatImgBean
 */
public class ChatImgBean extends ChatBaseBean {

    /**
     * 图片消息只需要把用户选择和拍照的URI给传入即可
     */
    private Uri imgURI;

    public Uri getImgURI() {
        return imgURI;
    }

    public void setImgURI(Uri imgURI) {
        this.imgURI = imgURI;
    }
}
