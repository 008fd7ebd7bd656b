/*
 * Password reset screen: the user enters a phone number with an area code, requests an SMS code,
 * types the image captcha and a new password, and the reset is sent through MarkLoader. initView
 * starts loading the area codes and the first captcha. The area-code dialog is created on first
 * click and gets its data either then or when the codes arrive, whichever is later. Requesting an
 * SMS code starts a one-second countdown that disables the button, and the shared time field stops
 * the phone watcher from re-enabling it meanwhile. A successful reset shows a toast and finishes;
 * onDestroy releases the countdown.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxKeyboardTool;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.PhoneAreaCodeBean;
import com.zk120.aportal.bean.SingleStringBean;
import com.zk120.aportal.bean.SmsCodeBean;
import com.zk120.aportal.dialog.PhoneAreaCodeFragment;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.listener.TextWatcherListener;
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
 * 重置密码
 */
public class ResetPasswordActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.title)
    TextView titleView;
    @BindView(R.id.phoneNum)
    EditText phoneNum;
    @BindView(R.id.phone_flag)
    TextView phoneFlag;
    @BindView(R.id.clear_text)
    ImageView phoneClear;
    @BindView(R.id.auth_code)
    EditText authCode;
    @BindView(R.id.txt_get_code)
    TextView txtGetCode;
    @BindView(R.id.captcha_code)
    EditText captchaCode;
    @BindView(R.id.captcha_code_img)
    ImageView captchaCodeImg;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.password_visible_btn)
    ImageView passwordVisibleBtn;
    @BindView(R.id.clear_password)
    ImageView clearPassword;

    private String title;
    private Disposable disposable;
    /**
     * Countdown seconds. 60 means idle, and the phone watcher enables the code button only at that
     * value.
     */
    private int time = 60;
    /**
     * Set from the phone field by the click handler, then read by getCode and resetPassword.
     */
    private String phone;
    /**
     * Positions in this list are the positions onItemClick receives from the area-code dialog.
     */
    private List<PhoneAreaCodeBean> mPhoneAreaCodes = new ArrayList<>();
    private PhoneAreaCodeFragment phoneAreaCodeFragment;

    public static void startActivity(Context mContext, String title) {
        mContext.startActivity(new Intent(mContext, ResetPasswordActivity.class)
                .putExtra("title", title));
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar)
                .statusBarDarkFont(!Utils.isNightMode(mContext), 0.2f)
                .init();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        title = extras.getString("title");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void initView() {
        titleView.setText(title);
        phoneNum.postDelayed(() -> RxKeyboardTool.showSoftInput(mContext, phoneNum), 200);
        phoneNum.addTextChangedListener(new TextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Needs at least 11 trimmed characters and an idle countdown. Typing the 11th
                // digit while time is 45 keeps the button disabled.
                txtGetCode.setEnabled(s.toString().trim().length() >= 11 && time == 60);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phoneClear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });
        loginPassword.addTextChangedListener(new TextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearPassword.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });
        getPhoneAreaCodes();
        getCaptchaCode();
    }

    private void getPhoneAreaCodes() {
        MarkLoader.getInstance().getPhoneAreaCodes(new ProgressSubscriber<List<PhoneAreaCodeBean>>(mContext, false) {
            @Override
            public void onSuccess(List<PhoneAreaCodeBean> data) {
                super.onSuccess(data);
                if (mPhoneAreaCodes == null) {
                    return;
                }
                // The dialog is refreshed here only if the user opened it before the response
                // arrived; otherwise onViewClicked hands the list over when it creates the dialog.
                mPhoneAreaCodes.addAll(data);
                if (phoneAreaCodeFragment != null) {
                    phoneAreaCodeFragment.updateData(mPhoneAreaCodes);
                }
            }
        });
    }

    // 获取验证码
    private void getCode() {
        if (Utils.isConnectNetWork(getApplicationContext())) {
            // The chosen area code is saved under "user_doctor_area" before the SMS request is
            // made.
            SpUtil.saveString(mContext, "user_doctor_area", phoneFlag.getText().toString().trim());
            if (Utils.isConnectNetWork(getApplicationContext())) {
                MarkLoader.getInstance().getAuthCode(new ProgressSubscriber<SmsCodeBean>(mContext, false) {
                    @Override
                    public void onSuccess(SmsCodeBean tr) {
                        super.onSuccess(tr);
                    }
                }, phone, phoneFlag.getText().toString().trim(), "forget_pwd");
            }
            // The countdown starts as soon as the request is issued, not on its success, so the
            // button stays locked even if the request fails.
            updateTextTime();
        }
    }

    // 获取图形验证码
    private void getCaptchaCode() {
        if (Utils.isConnectNetWork(getApplicationContext())
                && Utils.isConnectNetWork(getApplicationContext())) {
            MarkLoader.getInstance().getCaptchaCode(new ProgressSubscriber<SingleStringBean>(mContext, false) {
                @Override
                public void onSuccess(SingleStringBean captchaCode) {
                    super.onSuccess(captchaCode);
                    // The segment after the first comma is Base64-decoded into image bytes. A
                    // response with no comma makes index 1 throw ArrayIndexOutOfBoundsException.
                    String data = captchaCode.getData().split(",")[1];
                    byte[] decoderBytes = Base64.decode(data, Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decoderBytes, 0, decoderBytes.length);
                    captchaCodeImg.setImageBitmap(bitmap);
                }
            });
        }
    }

    // 重置密码
    private void resetPassword(String code, String newPwd, String smsCode) {
        if (Utils.isConnectNetWork(getApplicationContext())
                && Utils.isConnectNetWork(getApplicationContext())) {
            MarkLoader.getInstance().resetPassword(new ProgressSubscriber<Object>(mContext, false) {
                @Override
                public void onSuccess(Object data) {
                    super.onSuccess(data);
                    showToast("密码重置成功，请继续登录");
                    finish();
                }
            }, phone, smsCode, newPwd, phoneFlag.getText().toString().trim(), code);
        }
    }

    private void updateTextTime() {
        txtGetCode.setEnabled(false);
        // interval emits 0, 1, 2, … starting at once and delivers them on the main thread. Tick k
        // sets time to 59−k, so the label runs from 59s down to 0s at tick 59. At tick 60 it stops
        // and resets.
        disposable = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        time--;
                        if (aLong == 60) {
                            // Disposing stops further ticks. The button comes back only if the
                            // phone field still has 11 or more characters, the same rule as the
                            // watcher.
                            disposable.dispose();
                            if (phoneNum.getText().toString().trim().length() >= 11) {
                                txtGetCode.setEnabled(true);
                            }
                            txtGetCode.setText(mContext.getResources().getString(R.string.get_authcode_time_again));
                            // Resetting to 60 marks the countdown idle, so the phone watcher may
                            // enable the button again.
                            time = 60;
                        } else {
                            txtGetCode.setText("重新获取(" + time + "s)");
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            // Disposing stops the interval so its ticks no longer touch views after the screen is
            // destroyed.
            disposable.dispose();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The chosen code goes into phoneFlag, whose trimmed text is sent as the area code with
        // the SMS and reset requests.
        phoneFlag.setText(mPhoneAreaCodes.get(position).getCode());
        if (phoneAreaCodeFragment != null) {
            phoneAreaCodeFragment.dismiss();
        }
    }

    /**
     * Holds the current state of the show/hide toggle and is flipped after each switch.
     */
    private boolean isPasswordVisible = false;

    @OnClick({R.id.close_page, R.id.phone_flag, R.id.clear_text, R.id.clear_password, R.id.txt_get_code,
            R.id.captcha_code_img, R.id.password_visible_btn, R.id.reset_password_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_page:
                finish();
                break;
            case R.id.phone_flag:
                // The dialog is created lazily; if the codes have not arrived yet,
                // getPhoneAreaCodes fills it later.
                if (phoneAreaCodeFragment == null) {
                    phoneAreaCodeFragment = new PhoneAreaCodeFragment();
                    if (mPhoneAreaCodes.size() > 0) {
                        phoneAreaCodeFragment.updateData(mPhoneAreaCodes);
                    }
                }
                phoneAreaCodeFragment.show(getSupportFragmentManager(), "手机号归属地Dialog");
                break;
            case R.id.clear_text:
                phoneNum.setText("");
                break;
            case R.id.clear_password:
                loginPassword.setText("");
                break;
            case R.id.txt_get_code:
                phone = phoneNum.getText().toString();
                // The phone is checked first for emptiness, then through Utils.isMobileNO; either
                // failure shows a toast and sends nothing.
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号不能为空！");
                    return;
                }
                if (!Utils.isMobileNO(phone)) {
                    showToast("手机号格式错误,请重新输入!");
                    return;
                }
                getCode();
                break;
            case R.id.captcha_code_img:
                getCaptchaCode();
                break;
            case R.id.reset_password_btn:
                // Fields are checked in order: phone, SMS code, captcha, password. The first
                // failure shows its toast and stops.
                phone = phoneNum.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号不能为空！");
                    return;
                }
                if (!Utils.isMobileNO(phone)) {
                    showToast("手机号格式错误,请重新输入!");
                    return;
                }
                String smsCode = authCode.getText().toString().trim();
                if (RxDataTool.isEmpty(smsCode)) {
                    showToast("请获取并输入验证码！");
                    return;
                }
                String code = captchaCode.getText().toString().trim();
                if (RxDataTool.isEmpty(code)) {
                    showToast("请输入图形验证码！");
                    return;
                }
                String newPwd = loginPassword.getText().toString().trim();
                // The lower bound uses the trimmed text ("abc12", 5 chars, is rejected); the upper
                // bound reads the field's untrimmed length.
                if (RxDataTool.isEmpty(newPwd)
                        || newPwd.length() < 6
                        || loginPassword.length() > 20) {
                    showToast("请输入6～20位英文/数字新密码！");
                    return;
                }
                // The keyboard is hidden before the request so the progress and result toast are
                // not covered.
                RxKeyboardTool.hideSoftInput(ResetPasswordActivity.this);
                resetPassword(code, newPwd, smsCode);
                break;
            case R.id.password_visible_btn:
                if (isPasswordVisible) {
                    passwordVisibleBtn.setImageResource(R.drawable.icon_password_invisible);
                    loginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Puts the cursor back at the end of the text after the display mode changes.
                    loginPassword.setSelection(loginPassword.getText().toString().length());
                } else {
                    passwordVisibleBtn.setImageResource(R.drawable.icon_password_visible);
                    loginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    loginPassword.setSelection(loginPassword.getText().toString().length());
                }
                isPasswordVisible = !isPasswordVisible;
                break;
        }
    }
}
