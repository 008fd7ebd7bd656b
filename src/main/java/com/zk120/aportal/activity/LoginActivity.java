/*
 * Login screen that offers three ways in: an SMS code sent to a phone number, an account and
 * password, or QQ, WeChat or Weibo authorization. Each of these is refused until the agreement
 * checkbox is ticked. The tab button switches between the code and password layouts and resets
 * fields and agreement state, while text watchers show the clear icons and enable the action
 * buttons. Code requests are throttled by two stored timestamps that can force an image captcha; a
 * successful request opens VerifyMobileActivity with the phone and area code. Password and
 * third-party logins go through MarkLoader and end in loginOrRegisterSuccess, and an unbound
 * third-party account goes to LoginBindPhoneActivity instead. Area codes load in the background at
 * startup into one list that the lazily created picker dialog also uses.
 */
package com.zk120.aportal.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.luozm.captcha.Captcha;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.DeviceConfig;
import com.vondear.rxtool.RxKeyboardTool;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.LoginBean;
import com.zk120.aportal.bean.PhoneAreaCodeBean;
import com.zk120.aportal.bean.SmsCodeBean;
import com.zk120.aportal.dialog.ImageCaptchaDialog;
import com.zk120.aportal.dialog.PhoneAreaCodeFragment;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.listener.TextWatcherListener;
import com.zk120.aportal.utils.AppManager;
import com.zk120.aportal.utils.AppUtils;
import com.zk120.aportal.utils.LogUtils;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;
import com.zk120.umeng.UmengApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.code_login_ll)
    LinearLayout codeLoginLl;
    @BindView(R.id.password_login_ll)
    LinearLayout passwordLoginLl;
    @BindView(R.id.login_tab_btn)
    TextView loginTabBtn;
    @BindView(R.id.forget_password_btn)
    TextView forgetPasswordBtn;
    @BindView(R.id.phoneNum)
    EditText phoneNum;
    @BindView(R.id.clear_phone)
    ImageView phoneClear;
    @BindView(R.id.get_vercode_btn)
    TextView getVercodeBtn;
    @BindView(R.id.login_account)
    EditText loginAccount;
    @BindView(R.id.clear_account)
    ImageView accountClear;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.password_visible_btn)
    ImageView passwordVisibleBtn;
    @BindView(R.id.clear_password)
    ImageView passwordClear;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.selected1)
    ImageView selected1;
    @BindView(R.id.selected2)
    ImageView selected2;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.xieyi2)
    AppCompatTextView xieyi2;
    @BindView(R.id.phone_flag)
    TextView phoneFlag;
    @BindView(R.id.third_ll1)
    LinearLayout third_ll1;
    @BindView(R.id.third_ll2)
    LinearLayout third_ll2;

    @BindView(R.id.login_bg)
    ImageView loginBg;
    @BindView(R.id.login_logo)
    ImageView loginLogo;
    /**
     * False means the SMS-code layout is showing; the tab button flips it and swaps the two
     * layouts.
     */
    private boolean isPassWordLogin = false;
    private PhoneAreaCodeFragment phoneAreaCodeFragment;
    /**
     * One list instance for the whole activity: getPhoneAreaCodes appends to it, and the picker
     * dialog and onItemClick both read from it, so the dialog's position indexes match this list.
     */
    private List<PhoneAreaCodeBean> mPhoneAreaCodes = new ArrayList<>();
    private boolean isPasswordVisible = false;//默认密码不可见
    /**
     * Holds the identifier last sent to the server: the phone from the code flow or the account
     * from the password flow. getCode reads it, including the delayed call from the captcha
     * callback, and startVerifyMobileActivity passes it on.
     */
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initImmersionBar() {
        // While the soft keyboard is open, the background, logo and both third-party rows are
        // hidden to leave room for the input fields; they come back when the keyboard closes.
        ImmersionBar.with(this).keyboardEnable(true,0).setOnKeyboardListener((isOpen, keyboardHeight) -> {
            if (isOpen) {
                loginBg.setVisibility(View.GONE);
                loginLogo.setVisibility(View.GONE);
                third_ll1.setVisibility(View.GONE);
                third_ll2.setVisibility(View.GONE);
            } else {
                loginBg.setVisibility(View.VISIBLE);
                loginLogo.setVisibility(View.VISIBLE);
                third_ll1.setVisibility(View.VISIBLE);
                third_ll2.setVisibility(View.VISIBLE);
            }
        }).statusBarDarkFont(!Utils.isNightMode(mContext),0.2f).init();

    }

    @Override
    public void initView() {
        // The page id comes from shared preferences under the key "LoginActivity" and falls back
        // to 6 when nothing is stored.
        setPageId(SpUtil.getInt(getApplicationContext(), "LoginActivity", 6), 0);

        // LinkMovementMethod is needed for the ClickableSpans in the agreement text to receive
        // taps. The transparent highlight stops the tapped span from getting a colored background.
        xieyi.setMovementMethod(LinkMovementMethod.getInstance());
        xieyi2.setMovementMethod(LinkMovementMethod.getInstance());
        xieyi.setHighlightColor(Color.TRANSPARENT);
        xieyi2.setHighlightColor(Color.TRANSPARENT);
        // Each TextView gets its own SpannableString, built by a separate call.
        xieyi.setText(getSpannableString());
        xieyi2.setText(getSpannableString());

        phoneNum.addTextChangedListener(new TextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phoneClear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The code button is enabled only at 11 or more characters. For example,
                // "1380013800" (10 chars) keeps it disabled, and one more digit enables it; the
                // full format check happens on click.
                getVercodeBtn.setEnabled(s.toString().length() >= 11);
                // A leading "#" switches the keyboard to plain text so that non-digit characters
                // can be typed; any other input uses the phone keypad.
                phoneNum.setInputType(s.toString().startsWith("#") ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_PHONE);
                if (s.toString().startsWith("#")) {
                    String string = accounts.getString(s.toString().trim());
                    if (!TextUtils.isEmpty(string))
                        ;
                }
                if ("666".equals(s.toString())) {
                }
            }
        });
        loginAccount.addTextChangedListener(new TextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                accountClear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers compute the same condition, so editing either field re-checks the
                // pair. The password is trimmed only for this check; the value sent to login keeps
                // its whitespace.
                loginBtn.setEnabled(loginAccount.getText().toString().trim().length() > 0 && loginPassword.getText().toString().trim().length() > 0);
            }
        });
        loginPassword.addTextChangedListener(new TextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordClear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                loginBtn.setEnabled(loginAccount.getText().toString().trim().length() > 0 && loginPassword.getText().toString().trim().length() > 0);
            }
        });

        // Runs asynchronously without a progress dialog; the picker may be opened before the list
        // arrives.
        getPhoneAreaCodes();
    }

    private JSONObject accounts = JSONObject.parseObject(" { \"#测试一\": \"10000000001\"," +
            " \"#999\": \"10000000002\"," +
            " \"#测试二\": \"10000000003\"," +
            " \"#测试三\": \"10000000004\"," +
            " \"#测试四\": \"10000000005\"," +
            " \"#333\": \"10000000006\" }");


    @OnClick({R.id.clear_account, R.id.clear_password, R.id.clear_phone, R.id.get_vercode_btn, R.id.forget_password_btn, R.id.login_tab_btn,
            R.id.password_visible_btn, R.id.login_btn, R.id.phone_flag, R.id.login_weibo, R.id.login_wechat, R.id.login_qq, R.id.selected1, R.id.selected2})
    public void onClick(View view) {
        // Every action that talks to the server checks selected1 first, so the agreement must be
        // ticked before QQ/WeChat/Weibo login, code request or password login.
        switch (view.getId()) {
            case R.id.selected1:
            case R.id.selected2:
                // The two checkboxes sit in different layouts but share one state: selected1 is
                // toggled and selected2 copies it, so tapping either one keeps both in step.
                selected1.setSelected(!selected1.isSelected());
                selected2.setSelected(selected1.isSelected());
                break;
            case R.id.login_qq:
                if (!selected1.isSelected()) {
                    showToast("请阅读并勾选页面协议");
                    return;
                }
                // The second argument is the login_type string sent to the server and, on an
                // unbound account, forwarded to LoginBindPhoneActivity.
                thirdLoginUmemg(SHARE_MEDIA.QQ, "qq");
                break;
            case R.id.login_wechat:
                if (!selected1.isSelected()) {
                    showToast("请阅读并勾选页面协议");
                    return;
                }
                thirdLoginUmemg(SHARE_MEDIA.WEIXIN, "wx");
                break;
            case R.id.login_weibo:
                if (!selected1.isSelected()) {
                    showToast("请阅读并勾选页面协议");
                    return;
                }
                thirdLoginUmemg(SHARE_MEDIA.SINA, "wb");
                break;

            case R.id.clear_phone:
                phoneNum.setText("");
                break;
            case R.id.clear_account:
                loginAccount.setText("");
                break;
            case R.id.clear_password:
                loginPassword.setText("");
                break;
            case R.id.forget_password_btn://忘记密码
                ResetPasswordActivity.startActivity(this, getString(R.string.password_reset));
                break;
            case R.id.phone_flag://手机号归属地
                // The dialog is created on first tap. If area codes have already loaded they are
                // fed in here; otherwise getPhoneAreaCodes pushes them once it sees the dialog
                // exists.
                if (phoneAreaCodeFragment == null) {
                    phoneAreaCodeFragment = new PhoneAreaCodeFragment();
                    if (mPhoneAreaCodes.size() > 0) {
                        phoneAreaCodeFragment.updateData(mPhoneAreaCodes);
                    }
                }
                phoneAreaCodeFragment.show(getSupportFragmentManager(), "手机号归属地Dialog");
                break;
            case R.id.get_vercode_btn://获取验证码
                if (!selected1.isSelected()) {
                    showToast("请阅读并勾选页面协议");
                    return;
                }
                // The trimmed phone is stored in the field before validation, because getCode
                // reads the field rather than a parameter.
                phone = phoneNum.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号不能为空！");
                    return;
                }
                if (!Utils.isMobileNO(phone)) {
                    showToast("手机号格式错误,请重新输入!");
                    return;
                }
                RxKeyboardTool.hideSoftInput(this);

                // The two most recent request times are kept as JSON in preferences. The default
                // of zeros makes the first requests pass straight through, since now minus 0 is
                // far above three minutes.
                JSONObject lastTwoLoginTime = JSONObject.parseObject(SpUtil.getString(mContext, "last_two_get_code_time", "{\"time_1\":0,\"time_2\":0}"));
                long time_1 = lastTwoLoginTime.getLongValue("time_1");
                long time_2 = lastTwoLoginTime.getLongValue("time_2");
                long nowTime = System.currentTimeMillis();

                // time_1 is the older of the two previous requests, so the third request inside
                // three minutes needs the captcha. Example: requests at 0s and 60s, now 120s;
                // 120000 - 0 < 180000 shows the captcha. A request at 200s instead gives 200000 >
                // 180000 and calls getCode directly.
                if (nowTime - time_1 < 3 * 60 * 1000) {
                    ImageCaptchaDialog.showDialog(getSupportFragmentManager(), new Captcha.CaptchaListener() {

                        @Override
                        public String onAccess(long time) {
                            // The code is requested only after the captcha passes; the returned
                            // strings are the messages the captcha widget shows.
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
                }else{
                    getCode();
                }

                // The pair shifts on every valid tap, whether or not the captcha is later passed.
                // Example: pair (0, 60000) at now=120000 becomes (60000, 120000).
                lastTwoLoginTime.put("time_1", time_2);
                lastTwoLoginTime.put("time_2", nowTime);
                SpUtil.saveString(mContext, "last_two_get_code_time", lastTwoLoginTime.toJSONString());


                break;
            case R.id.login_tab_btn://密码登陆/验证码登录切换
                isPassWordLogin = !isPassWordLogin;

                codeLoginLl.setVisibility(isPassWordLogin ? View.GONE : View.VISIBLE);
                passwordLoginLl.setVisibility(isPassWordLogin ? View.VISIBLE : View.GONE);
                loginTabBtn.setText(isPassWordLogin ? "验证码登录" : "密码登录");
                // Switching modes clears the agreement ticks, all three inputs and their clear
                // icons, so nothing typed in one mode carries into the other.
                selected1.setSelected(false);
                selected2.setSelected(false);
                phoneNum.setText("");
                loginAccount.setText("");
                loginPassword.setText("");
                phoneClear.setVisibility(View.GONE);
                accountClear.setVisibility(View.GONE);
                passwordClear.setVisibility(View.GONE);
                passwordVisibleBtn.setImageResource(R.drawable.icon_password_invisible);
                forgetPasswordBtn.setVisibility(isPassWordLogin ? View.VISIBLE : View.GONE);
                // Focus moves to the first input of the newly visible layout.
                if (isPassWordLogin) {
                    loginAccount.setFocusable(true);
                    loginAccount.setFocusableInTouchMode(true);
                    loginAccount.requestFocus();
                } else {
                    phoneNum.setFocusable(true);
                    phoneNum.setFocusableInTouchMode(true);
                    phoneNum.requestFocus();
                }

                break;
            case R.id.password_visible_btn:
                if (isPasswordVisible) {//密码可见,切换密码不可见
                    passwordVisibleBtn.setImageResource(R.drawable.icon_password_invisible);
                    // Swapping the transformation method puts the cursor back at the start, so the
                    // selection is moved to the end of the text afterwards in both branches.
                    loginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    loginPassword.setSelection(loginPassword.getText().toString().length());
                } else {//密码不可见,切换密码可见
                    passwordVisibleBtn.setImageResource(R.drawable.icon_password_visible);
                    loginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    loginPassword.setSelection(loginPassword.getText().toString().length());
                }
                isPasswordVisible = !isPasswordVisible;
                break;
            case R.id.login_btn://点击登录
                if (!selected1.isSelected()) {
                    showToast("请阅读并勾选页面协议");
                    return;
                }
                String acount = loginAccount.getText().toString().trim();
                String password = loginPassword.getText().toString();
                // The account overwrites the shared phone field, so phone always reflects the last
                // identifier submitted.
                phone = acount;
                RxKeyboardTool.hideSoftInput(this);
                login(acount, password);
                break;
        }
    }


    private void startLoginBindPhoneActivity(String login_type, String unionid, String openid) {
        Intent intent = new Intent(this, LoginBindPhoneActivity.class);
        intent.putExtra("login_type", login_type);
        intent.putExtra("unionid", unionid);
        intent.putExtra("openid", openid);
        startActivity(intent);
    }


    private void getCode() {//获取验证码
        // With no network the method returns without a request or a message.
        if (Utils.isConnectNetWork(getApplicationContext())) {
            // The chosen area code is saved under "user_doctor_area" before the request, so it is
            // stored even if the request fails.
            SpUtil.saveString(mContext, "user_doctor_area", phoneFlag.getText().toString().trim());
            MarkLoader.getInstance().getAuthCode(new ProgressSubscriber<SmsCodeBean>(mContext, true) {

                @Override
                public void onSuccess(SmsCodeBean data) {
                    super.onSuccess(data);
                    // The verification screen opens only after the server accepts the request, and
                    // it receives the same phone and area code.
                    startVerifyMobileActivity();
                }
            }, phone, phoneFlag.getText().toString().trim(), "login");
        }
    }

    private void login(String phone, String phoneCode) {
        if (Utils.isConnectNetWork(getApplicationContext())) {
            MarkLoader.getInstance().verificationAuthCode(new ProgressSubscriber<LoginBean>(mContext, true) {
                @Override
                public void onSuccess(LoginBean data) {
                    // The session is recorded before navigation. A user who already has labels set
                    // goes to MainActivity; anyone else goes to SelectIdentityActivity to choose
                    // an identity first.
                    AppUtils.loginSuccess(getApplicationContext(), data);
                    loginOrRegisterSuccess(data, data.is_set_label() ? MainActivity.class : SelectIdentityActivity.class);
                }

                @Override
                public void onError(String errorCode, String msg) {
                    // Every error code gets the same credentials message.
                    showToast("账号或密码错误，请重新输入!");
                }
            }, phone, DeviceConfig.getDeviceId(getApplicationContext()), null, phoneCode, "86", 3);
        }
    }


    private void getPhoneAreaCodes() {
        MarkLoader.getInstance().getPhoneAreaCodes(new ProgressSubscriber<List<PhoneAreaCodeBean>>(mContext, false) {
            @Override
            public void onSuccess(List<PhoneAreaCodeBean> list) {
                super.onSuccess(list);
                // The area codes are appended rather than replacing the list. Because the dialog
                // was given this same list instance, updateData is called again only to refresh a
                // dialog that already exists.
                if (mPhoneAreaCodes == null) {
                    return;
                }
                mPhoneAreaCodes.addAll(list);
                if (phoneAreaCodeFragment != null) {
                    phoneAreaCodeFragment.updateData(mPhoneAreaCodes);
                }
            }
        });
    }

    private void startVerifyMobileActivity() {
        Intent intent = new Intent(this, VerifyMobileActivity.class);
        intent.putExtra("phoneAddress", phoneFlag.getText().toString().trim() != null ? phoneFlag.getText().toString().trim() : "+86");
        intent.putExtra("phone", phone);
        startActivity(intent);

    }

    private void thirdLogin(String login_type, String unionid, String openid, String lastName, String headurl) {
        if (Utils.isConnectNetWork(getApplicationContext())) {

            MarkLoader.getInstance().
                    thirdLogin(new ProgressSubscriber<LoginBean>(mContext, mContext != null && !mContext.isFinishing() && !mContext.isDestroyed()) {
                        @Override
                        public void onSuccess(LoginBean data) {
                            AppUtils.loginSuccess(getApplicationContext(), data);

                            loginOrRegisterSuccess(data, data.is_set_label() ? MainActivity.class : SelectIdentityActivity.class);
                        }

                        @Override
                        public void onWarn(String errorCode, String msg) {

                            // Error code "20005" sends the user to bind a phone, carrying the
                            // login type and ids; other warning codes get no handling here.
                            if ("20005".equals(errorCode)) {//未绑定手机
                                startLoginBindPhoneActivity(login_type, unionid, openid);
                            }
                        }
                    }, DeviceConfig.getDeviceId(getApplicationContext()), login_type, unionid, openid,
                            lastName, headurl);
        }
    }

    /**
     * Package-private so the LoginSuccessSubscriber classes can call it. The target activity is
     * started before this one finishes, and ReloginActivity is also closed if it is open.
     */
    final void loginOrRegisterSuccess(LoginBean loginBean, Class activity) {
        showToast("登录成功," + "ID:" + loginBean.getUser_id());
        AppManager.getInstance().startAfterLogin(this, activity);
        finish();
        AppManager.getInstance().finishActivity(ReloginActivity.class);
    }

    //umengthird
    private void thirdLoginUmemg(SHARE_MEDIA share_media, String logintype) {
        UmengApp.getInstant().authLogin(LoginActivity.this, share_media, new UmengApp.AuthListener() {
            @Override
            public void start(SHARE_MEDIA platform) {
                LogUtils.d(TAG_LOG, "自动登录开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                LogUtils.d(TAG_LOG, "授权完成");
                String uid = data.get("uid");
                String openid = data.get("openid");
                String unionid = data.get("unionid");
                String lastName = data.get("name");
                String headurl = data.get("iconurl");
                String gender = data.get("gender");
                thirdLogin(logintype, uid, uid, lastName, headurl);
            }

            @Override
            public void onEnd(SHARE_MEDIA platform, int action) {
                LogUtils.d(TAG_LOG, "授权失败");
            }
        });
    }

    /**
     * Builds the text "已阅读并同意《用户协议》和《隐私政策》" of 19 characters, split into span ranges: [0,6)
     * "已阅读并同意" and [12,13) "和" are grey with no action; [6,12) "《用户协议》" opens the user agreement
     * page; [13,19) "《隐私政策》" opens the privacy page. Changing the text means recounting these
     * end-exclusive offsets.
     */
    private SpannableString getSpannableString() {
        SpannableString spannableString_store = new SpannableString("已阅读并同意《用户协议》和《隐私政策》");
        // The grey parts also use ClickableSpans so that their colour is set through
        // updateDrawState; their onClick does nothing.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.text_color_999999));
            }
        };
        spannableString_store.setSpan(clickableSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        ClickableSpan clickableSpan_yh = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the agreement page in CommonWebActivity with type 5; the privacy span
                // below uses 7.
                CommonWebActivity.startActivityData(LoginActivity.this, getResources().getString(R.string.xieyi), 5);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.theme_color));
            }
        };
        spannableString_store.setSpan(clickableSpan_yh, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan_and = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.text_color_999999));
            }

            @Override
            public void onClick(View widget) {

            }
        };
        spannableString_store.setSpan(clickableSpan_and, 12, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan_ys = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CommonWebActivity.startActivityData(LoginActivity.this, getResources().getString(R.string.privacy_agreement), 7);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.theme_color));
            }
        };
        spannableString_store.setSpan(clickableSpan_ys, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString_store;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped position is looked up in mPhoneAreaCodes, and its code becomes the prefix
        // text that getCode and startVerifyMobileActivity send.
        phoneFlag.setText(mPhoneAreaCodes.get(position).getCode());
        if (phoneAreaCodeFragment != null) {
            phoneAreaCodeFragment.dismiss();
        }
    }


}
