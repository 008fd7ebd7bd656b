/*
 * Shows the privacy agreement fetched from the server in a web view and waits for the user to
 * accept or refuse it. initView starts the fetch, and the bound cancel and OK buttons both route
 * to onViewClicked. Refusing shows a toast and asks AppManager to finish all activities. Accepting
 * hides the agreement panel, saves the consent flag, runs the application's SDK setup, then opens
 * LeadPageActivity and finishes this screen. getPermission requests fine location and moves on to
 * the lead page whether or not it is granted.
 */
package com.zk120.aportal.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.utils.DeviceConfig;
import com.vondear.rxtool.RxDeviceTool;
import com.zk120.aportal.MRApplication;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.LoginBean;
import com.zk120.aportal.bean.XieyiBean;
import com.zk120.aportal.dialog.TipsDialog;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.tpush.TpushUtils;
import com.zk120.aportal.utils.AppManager;
import com.zk120.aportal.utils.SharedPreferUtils;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;
import com.zk120.aportal.views.BaseWebView;
import com.zk120.umeng.UmengApp;

import io.reactivex.functions.Consumer;

public class PrivacyAgreementActivity extends BaseActivity {

    /**
     * Opens this screen with a bare intent; the activity reads no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PrivacyAgreementActivity.class);
        context.startActivity(intent);
    }

    /**
     * Both fields are filled by the view binding and set back to null when the bindings are
     * cleared.
     */
    @BindView(R.id.privacy_xieyi)
    BaseWebView privacyXieyi;
    @BindView(R.id.privacy_ll)
    LinearLayout privacyLl;

    @Override
    public void initView() {
        getHtmlData();
    }

    private void getHtmlData() {
        MarkLoader.getInstance().getXieyiUrl(new ProgressSubscriber<XieyiBean>(mContext, false) {
            @Override
            public void onSuccess(XieyiBean bean) {
                // The request completes asynchronously, so the web view field may already be null
                // if bindings were cleared before the response arrived; the content is then
                // dropped instead of dereferencing null.
                if (privacyXieyi == null) return;
                privacyXieyi.loadData(bean.getContent());
            }
        }, 7);
    }

    private void getPermission() {
        RxPermissions rxPermissions = new RxPermissions(PrivacyAgreementActivity.this);
        rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // aBoolean is true only when the location permission was granted; a denial
                        // just shows a warning toast, and both outcomes continue to the lead page
                        // and finish this screen.
                        if (!aBoolean) {
                            Toast.makeText(mContext, "未授权权限，可能部分功能会有异常", Toast.LENGTH_SHORT).show();
                        }
                        LeadPageActivity.startActivity(mContext);
                        finish();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_agreement;
    }

    @OnClick({R.id.cancel_btn, R.id.ok_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Refusal goes beyond finishing this screen and asks AppManager to finish every
            // activity, so the user cannot continue without consenting.
            case R.id.cancel_btn:
                try {
                    showToast("抱歉，由于你不同意隐私政策，我们无法为你提供服务，谢谢！");
                    AppManager.getInstance().finishAllActivity();
                } catch (Exception e) {
                }
                break;
            case R.id.ok_btn:
                privacyLl.setVisibility(View.GONE);
                // Consent is stored under is_agree_privacy_agreement before initSdk runs and
                // before navigating away, so the flag is saved even if a later step throws.
                SpUtil.saveBoolean(mContext, "is_agree_privacy_agreement", true);
                if (!TextUtils.equals("huawei", "huawei")) {
                    new TipsDialog(this)
                            .setTitle("位置权限申请")
                            .setContentText("您需要授权我们使⽤位置权限，以便于我们基于位置向您展示、推送药店、医院等信息。如您拒绝授权，可能⽆法正常使⽤基于地理位置的信息展示与推送功能。")
                            .setSureClickListener(v -> getPermission())
                            .setCancelClickListener(v -> {
                                LeadPageActivity.startActivity(mContext);
                                finish();
                            }).show();
                }
                // SDK setup is reached only from the accept button, which keeps it behind the
                // user's consent.
                MRApplication.getInstance().initSdk();
                // The two compared strings are identical literals, so this branch runs on each
                // accept tap: it opens LeadPageActivity and closes this screen.
                if (TextUtils.equals("huawei", "huawei")) {
                    LeadPageActivity.startActivity(mContext);
                    finish();
                }
                break;
        }
    }
}
