/*
 * Sets up the app process. onCreate stores the instance for getInstance, starts Fresco, and runs
 * initSdk only when the privacy-agreement flag is saved as true. initSdk sets the Bugly upgrade
 * dialog, starts Bugly, push and WeChat registration, and fills static fields of Constants with
 * the version, device strings and saved login.
 */
package com.zk120.aportal;

import android.app.Application;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.utils.DeviceConfig;
import com.vondear.rxtool.RxDeviceTool;
import com.zk120.aportal.bean.LoginBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.tpush.TpushUtils;
import com.zk120.aportal.utils.SharedPreferUtils;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;
import com.zk120.umeng.UmengApp;

/**
 * The app's Application. Outside SDKs are set up only once the privacy agreement is accepted.
 */
public class MRApplication extends Application {
    private static MRApplication instance;

    public static MRApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before Fresco and initSdk run, so getInstance returns this object from here on;
        // before onCreate it returns null.
        instance = this;
        // Fresco's Java memory and transcoder: the app ships no native image pipeline.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .build(), null, false);
        // The flag defaults to false, so on a fresh install no SDK is started here until consent
        // is saved.
        if (SpUtil.getBoolean(this, Constants.IS_AGREE_PRIVACY_AGREEMENT, false)) {
            initSdk();
        }
    }

    /**
     * SDK set-up after consent: on every start once accepted, and by PrivacyAgreementActivity on first consent.
     */
    public void initSdk() {
        UmengApp.getInstant().init(this);
        Beta.canShowApkInfo = false;
        Beta.strUpgradeDialogCancelBtn = "暂不升级";
        Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog;

        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // Night mode is forced only below Android 10 (Q) and only when the saved "is_night_mode"
        // flag is true; on Q and later this step ignores the flag.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && SpUtil.getBoolean(this, "is_night_mode", false)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        //信鸽推送配置
        TpushUtils.initTencentPush(getApplicationContext());

        //微信
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");

        Constants.version = Utils.getAppVersionName(getApplicationContext());
        // Despite its name, imei here holds the manufacturer and the brand model joined by one
        // space.
        Constants.imei = RxDeviceTool.getBuildMANUFACTURER() + " " + RxDeviceTool.getBuildBrandModel();
        Constants.udid = DeviceConfig.getDeviceId(getApplicationContext());
        Constants.userLoginInfo = (LoginBean) SharedPreferUtils.getBean(this, "user_login_info");
    }
}
