package com.zk120.umeng;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zk120.aportal.utils.Utils;

import java.util.Map;

/**
 * The app's layer over Umeng social: set-up after consent and third-party login (WeChat, QQ, Weibo).
 */
public class UmengApp {

    /**
     * The action reported to AuthListener: reading the user's platform profile.
     */
    public static final int ACTION_GET_PROFILE = 2;

    private static final UmengApp INSTANCE = new UmengApp();

    public interface AuthListener {
        void start(SHARE_MEDIA platform);

        /**
         * data holds the platform profile: uid, openid, unionid, name, gender, iconurl.
         */
        void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

        void onEnd(SHARE_MEDIA platform, int action);
    }

    private UmengApp() {
    }

    public static UmengApp getInstant() {
        return INSTANCE;
    }

    public void init(Context context) {
        UMShareAPI.get(context.getApplicationContext());
    }

    /**
     * Login through the platform's own app: Umeng reads the user's profile there and its answers go to the
     * listener; without that app it ends at once with a hint to install it.
     */
    public void authLogin(Activity activity, SHARE_MEDIA platform, AuthListener listener) {
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            listener.start(platform);
            Utils.showToast(activity, "请先安装" + platformName(platform) + "客户端");
            listener.onEnd(platform, ACTION_GET_PROFILE);
            return;
        }
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
                listener.start(media);
            }

            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                listener.onComplete(media, action, data);
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable t) {
                Utils.showToast(activity, platformName(media) + "授权失败：" + t.getMessage());
                listener.onEnd(media, action);
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
                listener.onEnd(media, action);
            }
        });
    }

    static String platformName(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return "微信";
            case QQ:
            case QZONE:
                return "QQ";
            case SINA:
                return "微博";
            default:
                return platform.name();
        }
    }
}
