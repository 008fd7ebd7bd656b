/*
 * Lets a signed-in user replace their phone number by collecting the number, an area code from a
 * picker dialog, and an SMS code requested with purpose "edit_mobile". On submit, the server is
 * first asked whether the number is already taken, and only then is the change sent. Area codes
 * load once at start into mPhoneAreaCodes, which both the picker dialog (built on first use) and
 * onItemClick read. A one-second RxJava timer held in disposable locks the request button for
 * about a minute and is disposed in onDestroy.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxKeyboardTool;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.PhoneAreaCodeBean;
import com.zk120.aportal.bean.SmsCodeBean;
import com.zk120.aportal.bean.UserInfoBean;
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
 * 修改手机号
 */
public class UserPhoneEditActivity extends BaseSecondActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.phone_flag)
    TextView phoneFlag;
    @BindView(R.id.phoneNum)
    EditText phoneNum;
    @BindView(R.id.clear_text)
    ImageView phoneClear;
    @BindView(R.id.auth_code)
    EditText authCode;
    @BindView(R.id.txt_get_code)
    TextView txtGetCode;
    /**
     * Number last read from phoneNum by a click; verificationPhone, getCode and updatePhone all
     * send this value, so onClick must set it before they run.
     */
    private String phone;
    /**
     * Seconds shown on the request button; the timer counts it down and resets it to 60 when it
     * ends.
     */
    private int time = 60;
    private Disposable disposable;
    /**
     * Created on the first tap of the area-code label and reused afterwards; it is null until
     * then, which is why the load callback checks it.
     */
    private PhoneAreaCodeFragment phoneAreaCodeFragment;
    /**
     * Filled once, by getPhoneAreaCodes; onItemClick treats a click position as an index into this
     * list.
     */
    private List<PhoneAreaCodeBean> mPhoneAreaCodes = new ArrayList<>();

    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, UserPhoneEditActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_phone_edit;
    }

    @Override
    protected String getFragmentTitle() {
        return " ";
    }

    @Override
    protected void initContentView() {
        // The keyboard is opened for the number field 200 ms after setup rather than at once.
        phoneNum.postDelayed(() -> RxKeyboardTool.showSoftInput(mContext, phoneNum), 200);
        // The clear icon is shown only while the number field holds text; emptying the field hides
        // it again.
        phoneNum.addTextChangedListener(new TextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    phoneClear.setVisibility(View.GONE);
                } else {
                    phoneClear.setVisibility(View.VISIBLE);
                }
            }
        });
        getPhoneAreaCodes();
    }

    /**
     * 获取手机号归属地信息
     */
    private void getPhoneAreaCodes() {
        // Area codes are fetched without waiting for the picker. If the dialog already exists when
        // the reply arrives, updateData pushes the list into it here; otherwise the phone_flag
        // click hands the list over when it creates the dialog.
        MarkLoader.getInstance().getPhoneAreaCodes(new ProgressSubscriber<List<PhoneAreaCodeBean>>(mContext, false) {
            @Override
            public void onSuccess(List<PhoneAreaCodeBean> phoneAreaCodeBeans) {
                super.onSuccess(phoneAreaCodeBeans);
                if (null == mPhoneAreaCodes) return;
                mPhoneAreaCodes.addAll(phoneAreaCodeBeans);
                if (null != phoneAreaCodeFragment) phoneAreaCodeFragment.updateData(mPhoneAreaCodes);
            }
        });
    }

    /**
     * 验证手机号
     */
    private void verificationPhone() {
        if (!Utils.isConnectNetWork(getApplicationContext())) {
            return;
        }
        // Asks whether the new number with the chosen area code is already registered; only when
        // is_have is false does the change go ahead via updatePhone, otherwise the user just gets
        // a toast.
        MarkLoader.getInstance().verificationPhone(new ProgressSubscriber<UserInfoBean>(mContext, false) {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                if (userInfoBean.isIs_have()) showToast("此手机号已存在！");
                else updatePhone();
            }
        }, Utils.getAccessTolen(), phone, phoneFlag.getText().toString().trim());
    }

    /**
     * 验证手机短信验证码
     */
    private void verificationPhoneSms() {
        if (!Utils.isConnectNetWork(getApplicationContext())) {
            return;
        }
        MarkLoader.getInstance().verificationPhoneSms(new ProgressSubscriber<SmsCodeBean>(mContext, false) {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                super.onSuccess(bean);
                if (bean.getStatus_code() == 200) {
                    //修改手机号
                    updatePhone();
                }
            }
        }, phone, phoneFlag.getText().toString().trim(), authCode.getText().toString().trim(), "login");
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        if (!Utils.isConnectNetWork(getApplicationContext())) {
            return;
        }
        if (Utils.isConnectNetWork(getApplicationContext())) {
            // The chosen area code is stored under "user_doctor_area" before the request is made.
            SpUtil.saveString(mContext, "user_doctor_area", phoneFlag.getText().toString().trim());
            // Purpose "edit_mobile" is sent with the number and area code; the reply gets only the
            // default handling.
            MarkLoader.getInstance().getAuthCode(new ProgressSubscriber<SmsCodeBean>(mContext, false) {
                @Override
                public void onSuccess(SmsCodeBean bean) {
                    super.onSuccess(bean);
                }
            }, phone, phoneFlag.getText().toString().trim(), "edit_mobile");
        }
        // The countdown starts once the connectivity check at the top has passed, without waiting
        // for the server's reply.
        updateTextTime();
    }

    private void updateTextTime() {
        txtGetCode.setEnabled(false);
        txtGetCode.setBackground(getDrawable(R.drawable.shape_verification_button_bg_no));
        // Ticks start at 0 and arrive on the main thread, so accept can touch views. Trace: tick 0
        // makes time 59 and shows "(59s)", and tick 59 shows "(0s)". Tick 60 takes time to -1,
        // then disposes the timer, re-enables the button and resets time to 60, so the button
        // stays locked for 61 ticks, about a minute.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        time--;
                        if (aLong == 60) {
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
     * 修改手机号
     */
    private void updatePhone() {
        if (!Utils.isConnectNetWork(getApplicationContext())) {
            return;
        }
        // Sends the token, user id, new number, area code and typed SMS code; on success it shows
        // a toast and closes the screen.
        MarkLoader.getInstance().updatePhone(new ProgressSubscriber<UserInfoBean>(mContext, false) {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                showToast("成功修改手机号！");
                finish();
            }
        }, Utils.getAccessTolen(), Utils.getUserId(), phone, phoneFlag.getText().toString().trim(), authCode.getText().toString().trim());
    }

    @Override
    protected void onDestroy() {
        // The timer is disposed before teardown so no further ticks reach txtGetCode once the
        // screen is gone.
        if (null != disposable && !disposable.isDisposed()) disposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The click position indexes mPhoneAreaCodes, and the label takes that entry's code, which
        // later requests read back from phoneFlag.
        phoneFlag.setText(mPhoneAreaCodes.get(position).getCode());
        if (null != phoneAreaCodeFragment) phoneAreaCodeFragment.dismiss();
    }

    @OnClick({R.id.clear_text, R.id.txt_get_code, R.id.login_button, R.id.phone_flag})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_button:
                // Submit checks run in order and stop at the first failure: empty number, bad
                // format per Utils.isMobileNO, then empty SMS code. Only after all pass is the
                // keyboard hidden and verificationPhone started.
                phone = phoneNum.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号不能为空！");
                    return;
                }
                if (!Utils.isMobileNO(phone)) {
                    showToast("手机号格式错误,请重新输入!");
                    return;
                }
                if (RxDataTool.isEmpty(authCode.getText().toString().trim())) {
                    Toast.makeText(mContext, "请获取并输入验证码！", Toast.LENGTH_SHORT).show();
                    return;
                }
                RxKeyboardTool.hideSoftInput(this);
                verificationPhone();
                break;
            case R.id.clear_text:
                phoneNum.setText("");
                break;
            case R.id.txt_get_code:
                // The number must pass the same empty and format checks as submit before a code is
                // requested.
                phone = phoneNum.getText().toString();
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
            case R.id.phone_flag:
                // The dialog is built once. The list is passed only if loading has finished;
                // otherwise getPhoneAreaCodes supplies it when it arrives.
                if (null == phoneAreaCodeFragment) {
                    phoneAreaCodeFragment = new PhoneAreaCodeFragment();
                    if (mPhoneAreaCodes.size() > 0) {
                        phoneAreaCodeFragment.updateData(mPhoneAreaCodes);
                    }
                }
                phoneAreaCodeFragment.show(getSupportFragmentManager(), "手机号归属地Dialog");
                break;
        }
    }
}
