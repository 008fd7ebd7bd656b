/*
 * A splash screen that, once the privacy agreement has been accepted, registers with the WeChat
 * SDK, fills the shared Constants with the app version, device and cached login data, and then
 * fetches a splash ad. If the ad has an image, it is shown with a countdown. The countdown ending,
 * a tap on the skip label or a tap on the ad each stop the timer, report a code through adDataUp
 * and call refreshUserInfo, which picks the next screen and finishes. An empty image URL, a failed
 * image load or a failed request goes straight to refreshUserInfo.
 */
package com.zk120.aportal.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.utils.DeviceConfig;
import com.vondear.rxtool.RxDeviceTool;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.AdBean;
import com.zk120.aportal.bean.LoginBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.SharedPreferUtils;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.ad_img)
    ImageView adImg;
    @BindView(R.id.ad_fl)
    FrameLayout adFl;
    @BindView(R.id.ad_time)
    TextView adTime;
    /**
     * The countdown subscription. It is disposed on destroy and before each early exit, so no
     * later tick can run the navigation again.
     */
    private Disposable disposable;
    /**
     * Set only when the ad has an image, and sent with every adDataUp report. An empty ad_link_url
     * makes taps on the ad do nothing.
     */
    private String ad_id;
    private String ad_link_url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        // The flag defaults to false, so a fresh install is sent to the agreement screen.
        boolean isAgreePrivacyAgreement = (boolean) SpUtil.getBoolean(getApplicationContext(), "is_agree_privacy_agreement", false);
        if (isAgreePrivacyAgreement) {
            //注册微信的key
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            api.registerApp("YOUR_WECHAT_APP_ID");
            //获取应用版本号
            Constants.version = Utils.getAppVersionName(getApplicationContext());
            //获取手机品牌型号
            Constants.imei = RxDeviceTool.getBuildMANUFACTURER() + " " + RxDeviceTool.getBuildBrandModel();
            Constants.udid = DeviceConfig.getDeviceId(getApplicationContext());
            //读取缓存的用户登录信息
            Constants.userLoginInfo = (LoginBean) SharedPreferUtils.getBean(this, "user_login_info");
            getAds();
        } else {
            PrivacyAgreementActivity.startActivity(mContext);
            // Finishing here keeps the back button from returning to the splash.
            finish();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null when no ad image was shown, because then timer never ran.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private void timer(final int day) {
        // The first tick (0) arrives at once and later ones arrive every second. They are observed
        // on the main thread because accept updates a TextView.
        disposable = Observable.interval(0l, 1l, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {

                    @Override
                    public void accept(Long aLong) throws Exception {
                        System.out.println("disposable:" + aLong);
                        // With day = 3, ticks 0, 1, 2 and 3 show 3s, 2s, 1s and 0s. At tick 3 the
                        // timer ends, so the ad stays up for about three seconds.
                        adTime.setText("跳过 " + (day - aLong) + "s");
                        if (aLong == day) {
                            if (disposable != null) {
                                disposable.dispose();
                            }
                            // Code 2 reports that the countdown ran out.
                            adDataUp(2);
                            refreshUserInfo();

                        }
                    }
                });
    }

    private void refreshUserInfo() {
        //进入主页  ，第一次进入app去引导页
        boolean is_app_first_open = (boolean) SpUtil.getBoolean(getApplicationContext(), "is_app_first_open_602492", true);
        if (is_app_first_open) {
            LeadPageActivity.startActivity(mContext);
        } else {
            //是否选择身份
            if (Utils.isLogin() && !Constants.userLoginInfo.is_set_label()) {
                SelectIdentityActivity.startActivity(mContext);
            } else {
                startActivity(new Intent(mContext, MainActivity.class));
            }
        }
        // Runs in every branch, so the splash always leaves the back stack.
        finish();
    }

    private boolean isWebOpenApp() {
        boolean isWeb = false;
        Intent intent = getIntent();
        // Only a VIEW intent carrying a data URI counts. Its type and id query parameters are
        // shown in a toast.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri != null) {
                showToast("web打开APP：：：type:" + uri.getQueryParameter("type") + ",id:" + uri.getQueryParameter("id"));
                isWeb = true;
            }
        }
        return isWeb;
    }

    private void getAds() {
        MarkLoader.getInstance().getAds(new ProgressSubscriber<AdBean>(mContext, false) {
            @Override
            public void onSuccess(final AdBean adBean) {
                // adFl is null once the bindings are cleared, so a late response does nothing.
                if (adFl == null) {
                    return;
                }
                // An ad without an image URL counts as no ad.
                if (TextUtils.isEmpty(adBean.getImg_url())) {
                    refreshUserInfo();
                } else {
                    ad_id = adBean.getId();
                    ad_link_url = adBean.getLink_url();
                    // Catches exceptions thrown while the Glide request is being built, and falls
                    // back to the next screen.
                    try {
                        Glide.with(mContext)
                                .load(adBean.getImg_url())
                                .optionalTransform(new CenterCrop())
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        refreshUserInfo();
                                        // Returning false lets Glide go on with its usual failure
                                        // handling on the target.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // The frame is revealed and the countdown started only
                                        // once the image is ready, so the shown time matches what
                                        // is on screen.
                                        adFl.setVisibility(View.VISIBLE);
                                        adTime.setText("跳过 " + adBean.getDuration() + "s");
                                        timer(adBean.getDuration());
                                        return false;
                                    }
                                })
                                .into(adImg);
                    } catch (Exception e) {
                        e.printStackTrace();
                        refreshUserInfo();
                    }
                }
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                // A failed ad request must not leave the user stuck on the splash.
                refreshUserInfo();
            }
        });
    }

    /**
     * is_new is 0 for a tap on the ad, 1 for skip and 2 for the countdown ending. The response is
     * ignored.
     */
    private void adDataUp(int is_new) {
        MarkLoader.getInstance().adDataUp(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object o) {

            }
        }, getApplicationContext(), ad_id, is_new, ad_link_url);
    }

    @OnClick({R.id.ad_fl, R.id.ad_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ad_fl:
                // Without a link, a tap on the ad is ignored and the countdown keeps running.
                if (!TextUtils.isEmpty(ad_link_url)) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    adDataUp(0);
                    refreshUserInfo();
                    // Started after refreshUserInfo has launched the next screen, so the web page
                    // opens on top of it.
                    CommonWebActivity.startActivity(mContext, "活动中心", ad_link_url);
                    finish();
                }
                break;
            case R.id.ad_time:
                if (disposable != null) {
                    disposable.dispose();
                }
                adDataUp(1);
                refreshUserInfo();
                break;
        }
    }

    /**
     * Finds the running process whose pid matches this one and returns its name, or null if none
     * matches.
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {

            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    private void getPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Navigation goes ahead whether the location permission is granted or refused.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    //已经授权
                } else {
                    //拒绝授权
                }
                refreshUserInfo();
            }
        });
    }
}
