/*
 * Second step of SMS login: shows the number the code was sent to, locks the resend button for
 * about a minute at once, and logs in as soon as the code field reports a complete code. The
 * number and area code arrive as extras and are used by every request. Resend taps are throttled
 * by a pair of timestamps kept in SpUtil, which can trigger an image captcha. A successful login
 * starts the next screen and closes this screen and the login screens.
 */
package com.zk120.aportal.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.luozm.captcha.Captcha;
import com.umeng.socialize.utils.DeviceConfig;
import com.vondear.rxtool.RxKeyboardTool;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.LoginBean;
import com.zk120.aportal.bean.SmsCodeBean;
import com.zk120.aportal.dialog.ImageCaptchaDialog;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.AppManager;
import com.zk120.aportal.utils.AppUtils;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;
import com.zk120.aportal.views.VerificationCodeEditText;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class VerifyMobileActivity extends BaseActivity {

    @BindView(R.id.phoneNum)
    TextView phoneNum;
    @BindView(R.id.authCode)
    VerificationCodeEditText authCode;
    @BindView(R.id.txt_get_code)
    TextView txtGetCode;
    /**
     * Both are set from the extras in getBundleExtras; phoneAddress is the area code sent
     * alongside phone.
     */
    private String phoneAddress,phone;
    private int time=60;
    private Disposable disposable;

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false, 0f)
                .init();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Extras should carry "phone" and "phoneAddress"; a missing key leaves the field null, and
        // it is then shown and sent as null.
        phone = extras.getString("phone");
        phoneAddress = extras.getString("phoneAddress");
    }

    @Override
    public void initView() {
        phoneNum.setText("验证码已发送至 "+phoneAddress+" "+phone);
        // The countdown begins on entry, with no code request made from here.
        updateTextTime();
        authCode.setOnVerificationCodeChangedListener(new VerificationCodeEditText.OnVerificationCodeChangedListener() {
            @Override
            public void onVerCodeChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onInputCompleted(CharSequence s) {
                // The full code from the input view goes straight to login; no separate verify
                // step runs first.
                login(s.toString());
            }
        });
        authCode.postDelayed(() -> RxKeyboardTool.showSoftInput(getApplicationContext(), authCode), 200);

    }

    private void updateTextTime() {
        txtGetCode.setEnabled(false);
        // Same 61-tick timer as the phone edit screen. Ticks 0 to 59 show time from 59 down to 0;
        // tick 60 disposes the timer, re-enables the button, sets the resend text and resets time
        // to 60.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        time--;
                        if (aLong == 60) {
                            disposable.dispose();
                            txtGetCode.setEnabled(true);
                            txtGetCode.setTextColor(-65536);
                            txtGetCode.setText("重新获取验证码");
                            time = 60;
                        } else {
                            txtGetCode.setTextColor(getResources().getColor(R.color.text_color_666666));
                            txtGetCode.setText(time+" 秒后重新获取验证码");
                        }
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        if (Utils.isConnectNetWork(getApplicationContext())) {
            // The area code is stored under "user_doctor_area", then a code is requested with
            // purpose "login".
            SpUtil.saveString(mContext, "user_doctor_area", phoneAddress);
            MarkLoader.getInstance().getAuthCode(new ProgressSubscriber<SmsCodeBean>(mContext, false) {
                @Override
                public void onSuccess(SmsCodeBean bean) {
                    super.onSuccess(bean);
                }
            }, phone, phoneAddress,"login");
        }
        // The countdown restarts even if the network check above fails, though the click path
        // already returns early when offline.
        updateTextTime();
    }

    private void verificationPhoneSms(String code) {
        if (!Utils.isConnectNetWork(getApplicationContext())) {
            return;
        }
        MarkLoader.getInstance().verificationPhoneSms(new ProgressSubscriber<SmsCodeBean>(mContext,true) {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                super.onSuccess(bean);
                if(bean.getStatus_code()==200){
                    login(code);
                }
            }
        }, phone, phoneAddress, code, "login");
    }

    private void login(String code) {
        if (!Utils.isConnectNetWork(getApplicationContext())) {
            return;
        }
        // Sends the number, the device id from DeviceConfig, the typed code and the area code; on
        // success, AppUtils stores the login data before moving on.
        MarkLoader.getInstance().verificationAuthCode(new ProgressSubscriber<LoginBean>(mContext, true) {
            @Override
            public void onSuccess(LoginBean bean) {
                //设置登录信息
                AppUtils.loginSuccess(getApplicationContext(), bean);
                // Users with is_set_label go to MainActivity; others go to SelectIdentityActivity
                // first.
                loginOrRegisterSuccess(bean, bean.is_set_label() ? MainActivity.class : SelectIdentityActivity.class);
            }
        }, phone, DeviceConfig.getDeviceId(getApplicationContext()), code, null, phoneAddress, 2);
    }

    private void loginOrRegisterSuccess(LoginBean loginBean, Class activity) {
        Toast.makeText(mContext, "登录成功,ID:" + loginBean.getUser_id(), Toast.LENGTH_SHORT).show();
        RxKeyboardTool.hideSoftInput(VerifyMobileActivity.this);
        // The next screen is started before this one finishes, then LoginActivity and
        // ReloginActivity are closed through AppManager.
        AppManager.getInstance().startAfterLogin(this, activity);
        finish();
        AppManager.getInstance().finishActivity(LoginActivity.class);
        AppManager.getInstance().finishActivity(ReloginActivity.class);
    }

    @OnClick({R.id.back, R.id.txt_get_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.txt_get_code:
                if (!Utils.isConnectNetWork(getApplicationContext())) {
                    return;
                }
                // The last two request times are kept as JSON in SpUtil, defaulting to 0. time_1
                // is the request before the previous one, so a captcha is required when this would
                // be the third request within three minutes. Example: requests at T and T+60 s
                // leave time_1 = T; a request at T+120 s gives 120 s < 180 s, so the captcha shows
                // and getCode runs only from onAccess.
                JSONObject lastTwoTime = JSONObject.parseObject(SpUtil.getString(mContext, "last_two_get_code_time", "{\"time_1\":0,\"time_2\":0}"));
                long time_1 = lastTwoTime.getLongValue("time_1");
                long time_2=lastTwoTime.getLongValue("time_2");
                long now = System.currentTimeMillis();
                if (now - time_1 < 3 * 60 * 1000) {
                    //人机验证
                    ImageCaptchaDialog.showDialog(getSupportFragmentManager(), new Captcha.CaptchaListener() {
                        @Override
                        public String onAccess(long time) {
                            getCode();
                            return "验证通过,耗时" + time + "毫秒";
                        }

                        @Override
                        public String onFailed(int count) {
                            return "验证失败,已失败" + count + "次";
                        }

                        @Override
                        public String onMaxFailed() {
                            return "操作频繁，请稍后再试";
                        }
                    });
                } else {
                    getCode();
                }
                // Times shift after every tap, captcha or not: the old time_2 becomes time_1 and
                // now becomes time_2, so a failed or closed captcha still counts as a request.
                lastTwoTime.put("time_1",time_2);
                lastTwoTime.put("time_2",now);
                SpUtil.saveString(mContext, "last_two_get_code_time", lastTwoTime.toJSONString());
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_mobile;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer, started in initView, is disposed so its ticks stop updating the button after
        // destroy.
        if(null!=disposable){
            disposable.dispose();
        }
    }
}
