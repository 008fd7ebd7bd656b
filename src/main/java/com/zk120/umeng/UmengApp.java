package com.zk120.umeng;

import android.app.Activity;
import android.content.Context;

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
     * Login through the platform's own app; without that app it ends at once with a hint to install it.
     */
    public void authLogin(Activity activity, SHARE_MEDIA platform, AuthListener listener) {
        listener.start(platform);
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            Utils.showToast(activity, "请先安装" + platformName(platform) + "客户端");
        } else {
            Utils.showToast(activity, platformName(platform) + "授权失败");
        }
        listener.onEnd(platform, ACTION_GET_PROFILE);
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
