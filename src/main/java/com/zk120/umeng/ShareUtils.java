package com.zk120.umeng;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zk120.aportal.utils.Utils;

/**
 * Sharing a web link (title, description, picture) to WeChat, Moments, QQ, QZone or Weibo.
 */
public class ShareUtils {

    /**
     * Needs the platform's app: without it the user is told to install it; with it the link is handed
     * to that app as text.
     */
    public static void shareLinkAndAvatar(FragmentActivity activity, SHARE_MEDIA platform, String url, String imageUrl,
                                          String title, String description) {
        String name = UmengApp.platformName(platform);
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            Utils.showToast(activity, "请先安装" + name + "客户端");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, title + "\n" + description + "\n" + url)
                .setPackage(packageName(platform));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Utils.showToast(activity, name + "分享失败");
        }
    }

    private static String packageName(SHARE_MEDIA platform) {
        switch (platform) {
            case QQ:
            case QZONE:
                return "com.tencent.mobileqq";
            case SINA:
                return "com.sina.weibo";
            default:
                return "com.tencent.mm";
        }
    }
}
