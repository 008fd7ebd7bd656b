/*
 * Links a third-party login (login_type, unionid, openid read from the extras) to a phone number.
 * initView focuses the phone field and wires text watchers for the clear button and the login
 * button. It also loads the list of area codes that feeds the area-code picker dialog. onClick
 * checks the phone, then either requests an SMS code and starts a 60-second countdown, or calls
 * login, which sends bindPhone. On success the login is saved, the next screen opens, and both
 * this screen and LoginActivity are closed. The countdown subscription is disposed in onDestroy.
 */
package com.zk120.aportal.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.utils.DeviceConfig;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxKeyboardTool;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.LoginBean;
import com.zk120.aportal.bean.PhoneAreaCodeBean;
import com.zk120.aportal.bean.SmsCodeBean;
import com.zk120.aportal.dialog.PhoneAreaCodeFragment;
import com.zk120.aportal.dialog.TipsDialog;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.listener.TextWatcherListener;
import com.zk120.aportal.utils.AppManager;
import com.zk120.aportal.utils.AppUtils;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 绑定第三方登录绑定手机号界面
 */
public class LoginBindPhoneActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.phoneNum)
    EditText phoneNum;//手机号
    @BindView(R.id.phone_flag)
    TextView phoneFlag;//国籍
    @BindView(R.id.clear_text)
    ImageView phoneClear;//清除

    @BindView(R.id.auth_code)
    EditText authCode;//验证码
    @BindView(R.id.txt_get_code)
    TextView txtGetCode;//获取验证码
    /**
     * Enabled only while the code field holds at least 4 characters, as set by the watcher in
     * initView.
     */
    @BindView(R.id.login_button)
    TextView loginBtn;

    /**
     * Last phone number that passed validation in onClick; getCode and login send this value. The
     * get-code button stores it untrimmed and the login button stores it trimmed.
     */
    private String phone;
    /**
     * Countdown subscription; null until the first code request.
     */
    private Disposable disposable;
    /**
     * Seconds shown on the get-code button; counts down from 60 and is set back to 60 when the
     * countdown ends.
     */
    private int time = 60;
    /**
     * These three come from the extras and are passed unchanged to bindPhone.
     */
    private String login_type;
    private String unionid;
    private String openid;
    /**
     * Created on the first tap of phone_flag and reused afterwards.
     */
    private PhoneAreaCodeFragment phoneAreaCodeFragment;
    /**
     * Filled by getPhoneAreaCodes; onItemClick indexes it by position, so the dialog's rows must
     * be in the same order as this list.
     */
    private List<PhoneAreaCodeBean> mPhoneAreaCodes = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_login_bind_phone;
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar icons in day mode and light ones in night mode.
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar)
                .statusBarDarkFont(!Utils.isNightMode(mContext), 0.2f)
                .init();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing key gives null, which is then sent as is to bindPhone.
        login_type = extras.getString("login_type");
        unionid = extras.getString("unionid");
        openid = extras.getString("openid");
    }

    @Override
    public void initView() {
        // Delayed by 200 ms so the keyboard request runs after the field is on screen.
        phoneNum.postDelayed(() -> RxKeyboardTool.showSoftInput(mContext, phoneNum), 200);

        phoneNum.addTextChangedListener(new TextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the phone field is non-empty.
                if (TextUtils.isEmpty(s.toString())) {
                    phoneClear.setVisibility(View.GONE);
                } else {
                    phoneClear.setVisibility(View.VISIBLE);
                }
            }
        });
        authCode.addTextChangedListener(new TextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Length check only, with no trimming: "123" leaves login disabled, while "1234"
                // enables it.
                loginBtn.setEnabled(s.toString().length() >= 4);
            }
        });
        getPhoneAreaCodes();
    }

    private void getPhoneAreaCodes() {
        MarkLoader.getInstance().getPhoneAreaCodes(new ProgressSubscriber<List<PhoneAreaCodeBean>>(mContext, false) {
            @Override
            public void onSuccess(List<PhoneAreaCodeBean> phoneAreaCodeBeans) {
                super.onSuccess(phoneAreaCodeBeans);
                // Appends the server list; if the dialog already exists it is refreshed. Otherwise
                // onClick hands the list over when it creates the dialog.
                if (mPhoneAreaCodes == null) return;
                mPhoneAreaCodes.addAll(phoneAreaCodeBeans);
                if (phoneAreaCodeFragment != null) phoneAreaCodeFragment.updateData(mPhoneAreaCodes);
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Offline, nothing is saved and no countdown starts.
        if (!Utils.isConnectNetWork(getApplicationContext())) {
            return;
        }
        // The chosen area code is stored under "user_doctor_area" before the request is sent.
        SpUtil.saveString(mContext, "user_doctor_area", phoneFlag.getText().toString().trim());

        // The request uses purpose "bind_mobile". The countdown below starts right after sending,
        // whatever the server answers.
        if (Utils.isConnectNetWork(getApplicationContext())) {
            //互联网获取验证码
            MarkLoader.getInstance().getAuthCode(new ProgressSubscriber<SmsCodeBean>(mContext,false) {
                @Override
                public void onSuccess(SmsCodeBean smsCodeBean) {
                    super.onSuccess(smsCodeBean);
                }
            },phone, phoneFlag.getText().toString().trim(),"bind_mobile");
        }

        //获取验证码之后开始计时60秒
        updateTextTime();
    }

    /**
     * 验证验证码
     */
    private void verificationPhoneSms(final String verification_code) {
        if (Utils.isConnectNetWork(getApplicationContext())) {
            //互联网验证验证码
            MarkLoader.getInstance().verificationPhoneSms(new ProgressSubscriber<SmsCodeBean>(mContext, false) {
                @Override
                public void onSuccess(SmsCodeBean smsCodeBean) {
                    super.onSuccess(smsCodeBean);
                    // login is called only for status code 200; any other status leaves the screen
                    // as it is.
                    if (smsCodeBean.getStatus_code() == 200) {
                        login(verification_code);
                    }
                }
            }, phone, phoneFlag.getText().toString().trim(), authCode.getText().toString().trim(), "login");

        }
    }

    /**
     * 定时器
     */
    private void updateTextTime() {

        // The button stays disabled with the inactive background until the countdown ends, which
        // blocks repeat requests.
        txtGetCode.setEnabled(false);
        txtGetCode.setBackground(getDrawable(R.drawable.shape_verification_button_bg_no));
        // The first tick comes at once: aLong 0 makes time 59 and shows "(59s)". aLong 59 shows
        // "(0s)", and aLong 60 ends the countdown about 60 s after it started.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())//设置在主线程中做操作
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        time--;
                        if (aLong == 60) {
                            // The countdown stops itself here; onDestroy covers the case where the
                            // screen closes first.
                            disposable.dispose();
                            txtGetCode.setEnabled(true);
                            txtGetCode.setBackground(getDrawable(R.drawable.shape_verification_button_bg));
                            txtGetCode.setText(mContext.getResources().getString(R.string.get_authcode_time_again));
                            time = 60;
                        } else {
                            txtGetCode.setText("重新获取(" + time + "s)");

                        }

                    }
                });
    }

    /**
     * 登录
     */
    private void login(String verificationCode) {

        // Offline, it returns with no message.
        if (!Utils.isConnectNetWork(getApplicationContext())){
            return;
        }

        MarkLoader.getInstance().bindPhone(new ProgressSubscriber<LoginBean>(mContext, true) {
            @Override
            public void onSuccess(LoginBean loginBean) {
                //登录成功信息保存
                AppUtils.loginSuccess(getApplicationContext(), loginBean);
                // After the login is saved, a user with is_set_label goes to MainActivity; others
                // go to SelectIdentityActivity.
                loginOrRegisterSuccess(loginBean, loginBean.is_set_label() ? MainActivity.class : SelectIdentityActivity.class);
            }
        }, DeviceConfig.getDeviceId(getApplicationContext()), login_type, unionid, openid, phone,
                phoneFlag.getText().toString().trim(), "android", 1, verificationCode);

    }


    /**
     * 手机号绑定其他第三方账号或者第三方账号再绑定手机号
     */
    private void accountClash() {
        TipsDialog tipsDialog = new TipsDialog(this);
        tipsDialog.setContentText("该手机号码已被其他账号绑定。如果继续，原账号数据将丢失，是否继续？")
                .setSureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    private void loginOrRegisterSuccess(LoginBean loginBean, Class targetClass) {
        // The toast shows the returned user id.
        Toast.makeText(mContext, "登录成功,ID:" + loginBean.getUser_id(), Toast.LENGTH_SHORT).show();
        RxKeyboardTool.hideSoftInput(this);
        // Starts the next screen, then closes this screen and LoginActivity, so back does not
        // return to either login screen.
        AppManager.getInstance().startAfterLogin(this, targetClass);
        finish();
        AppManager.getInstance().finishActivity(LoginActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code was requested, so the check avoids a null dereference.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mPhoneAreaCodes; the code shown in phoneFlag is what getCode and login
        // later send as the area code.
        phoneFlag.setText(mPhoneAreaCodes.get(position).getCode());
        if (phoneAreaCodeFragment != null) phoneAreaCodeFragment.dismiss();
    }

    @OnClick({R.id.phone_flag, R.id.txt_get_code, R.id.login_button,
            R.id.close_page, R.id.clear_text})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phone_flag://选择国籍
                // The dialog is created lazily and gets the list only if it has loaded; an empty
                // list is skipped, and the getPhoneAreaCodes callback fills the dialog later.
                if (phoneAreaCodeFragment == null) {
                    phoneAreaCodeFragment = new PhoneAreaCodeFragment();
                    if (mPhoneAreaCodes.size() > 0) {//避免服务器请求失败
                        phoneAreaCodeFragment.updateData(mPhoneAreaCodes);
                    }
                }

                phoneAreaCodeFragment.show(getSupportFragmentManager(), "手机号归属地Dialog");
                break;
            case R.id.clear_text://清除手机号
                // Emptying the field makes the phone watcher hide the clear button.
                phoneNum.setText("");
                break;
            case R.id.close_page://返回上一页面
                finish();
                break;
            case R.id.txt_get_code://获取验证码
                phone = phoneNum.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号不能为空！");
                    return;
                }
                // An empty number or one that fails Utils.isMobileNO stops with a toast before any
                // request.
                if (!Utils.isMobileNO(phone)) {
                    showToast("手机号格式错误,请重新输入!");
                    return;
                }
                getCode();
                break;
            case R.id.login_button://登录
                phone = phoneNum.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号不能为空！");
                    return;
                }
                if (!Utils.isMobileNO(phone)) {
                    showToast("手机号格式错误,请重新输入!");
                    return;
                }
                String verification = authCode.getText().toString().trim();
                // Only emptiness is checked here; the login button is already disabled for codes
                // shorter than 4 characters.
                if (RxDataTool.isEmpty(verification)) {
                    Toast.makeText(mContext, "请获取并输入验证码！", Toast.LENGTH_SHORT).show();
                    return;
                }
                RxKeyboardTool.hideSoftInput(this);
                // The typed code goes straight to login as bindPhone's verification-code argument.
                login(verification);
                break;
            default:
                break;
        }
    }

}
