/*
 * Lets the user withdraw part of their balance to either a "wx" or an "ali" payout account, after
 * requesting an SMS code. The balance and frozen amount arrive as intent extras, and the shown
 * limit is capped at 3000. The chosen account type is a stored flag that both the selection icons
 * and the submit checks read. Network calls go through MarkLoader with ProgressSubscriber
 * callbacks that fill fields shared across methods (ali_id, alipay_account, open_id,
 * wechat_nickname, nickname). Each callback checks a bound view for null first, so a reply that
 * arrives after the bindings are cleared does nothing.
 */
package com.zk120.aportal.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.SmsCodeBean;
import com.zk120.aportal.bean.UserInfoBean;
import com.zk120.aportal.bean.WithdrawalInfoBean;
import com.zk120.aportal.bean.WithdrawalStatisticsBean;
import com.zk120.aportal.dialog.BindAlipayAccountDialog;
import com.zk120.aportal.dialog.TipsDialog;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.listener.TextWatcherListener;
import com.zk120.aportal.utils.LogUtils;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;
import com.zk120.aportal.views.CashierInputFilter;
import com.zk120.umeng.UmengApp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class WithdrawalActivity extends BaseSecondActivity {
    @BindView(R.id.wechat_name)
    TextView wechatName;
    @BindView(R.id.alipay_name)
    TextView alipayName;
    @BindView(R.id.alipay_account)
    TextView alipayAccount;
    @BindView(R.id.alipay_binding_btn)
    TextView alipayBindingBtn;
    @BindView(R.id.wechat)
    ImageView wechat;
    @BindView(R.id.alipay)
    ImageView alipay;
    @BindView(R.id.wthdrawal_et)
    EditText wthdrawalEt;
    @BindView(R.id.freeze_amount)
    TextView freezeAmount;
    @BindView(R.id.available_amount)
    TextView availableAmount;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.code_btn)
    TextView codeBtn;
    @BindView(R.id.withdrawal_btn)
    TextView withdrawalBtn;

    /**
     * Balance and frozen amount copied from the launching intent in getBundleExtras;
     * can_withdrawal is the uncapped value that every displayed limit is taken as a minimum of.
     */
    private float can_withdrawal;
    private float freeze_amount;
    /**
     * Account state shared by the network callbacks and the click handler: alipay_account and
     * ali_id are set and cleared by the "ali" load, save and unbind replies, open_id and
     * wechat_nickname by the "wx" auth callback, and nickname by getInformation.
     */
    private String alipay_account,nickname,ali_id,open_id,wechat_nickname;

    /**
     * Starts the screen with request code 1006; on success withdrawal() sets result code 1006 with
     * a "withdrawal" extra of true, so the caller can refresh its balance.
     */
    public static void startActivity(Activity activity, float can_withdrawal, float freeze_amount) {
        activity.startActivityForResult(new Intent(activity, WithdrawalActivity.class)
                .putExtra("can_withdrawal", can_withdrawal)
                .putExtra("freeze_amount", freeze_amount), 1006);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        can_withdrawal = extras.getFloat("can_withdrawal");
        freeze_amount = extras.getFloat("freeze_amount");
    }

    @Override
    protected String getFragmentTitle() {
        return getString(R.string.withdrawal);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected void initContentView() {
        // CashierInputFilter limits what can be typed as the amount, before the minimum-of-10
        // check in onViewClicked parses it as a float.
        InputFilter[] filters = {new CashierInputFilter()};
        wthdrawalEt.setFilters(filters);
        // Caps the limit at 3000, e.g. can_withdrawal 4500 shows 3000 and 120.5 shows 120.5, both
        // formatted by Utils.getPrice2f.
        wthdrawalEt.setHint("最大可提现" + Utils.getPrice2f(Math.min(can_withdrawal, 3000)) + "元");
        freezeAmount.setText("(冻结金额：" + Utils.getPrice2f(freeze_amount) + "元)");
        availableAmount.setText("可提现金额：" + Utils.getPrice2f(Math.min(can_withdrawal, 3000)) + "元");
        // Restores the last chosen account type; with no stored flag the default false selects
        // "ali". The two icons are always set to opposite states.
        wechat.setSelected(SpUtil.getBoolean(mContext, "wthdrawal_type_is_wechat", false));
        alipay.setSelected(!SpUtil.getBoolean(mContext, "wthdrawal_type_is_wechat", false));
        codeEt.addTextChangedListener(new TextWatcherListener(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Submit is enabled only once the SMS code has at least six characters; it does
                // not check that the characters are digits.
                withdrawalBtn.setEnabled(s.toString().length() >= 6);
            }
        });
        // The user info reply supplies the nickname that setAlipayAccount later passes to the save
        // call; the "ali" info reply shows any account already bound.
        getInformation();
        getWithdrawalInfo("ali");
    }

    private void getInformation(){
        MarkLoader.getInstance().getUserinfo(new ProgressSubscriber<UserInfoBean>(mContext, false) {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                super.onSuccess(userInfoBean);
                // A null bound view means the bindings were cleared, so the reply is dropped.
                if(withdrawalBtn==null){
                    return;
                }
                nickname=userInfoBean.getNickname();
            }
        }, Utils.getAccessTolen(), Utils.getUserId());
    }

    /**
     * Loads the bound account for the given type; only the "ali" type updates ali_id and
     * alipay_account, but the account row and bind button are updated from the reply for any type.
     */
    private void getWithdrawalInfo(String type){
        MarkLoader.getInstance().getWithdrawalInfo(new ProgressSubscriber<WithdrawalInfoBean>(mContext, false) {
            @Override
            public void onSuccess(WithdrawalInfoBean withdrawalInfoBean) {
                super.onSuccess(withdrawalInfoBean);
                if(wechatName==null){
                    return;
                }
                if(TextUtils.equals("ali",type)){
                    ali_id=withdrawalInfoBean.getId();
                    alipay_account=withdrawalInfoBean.getAccount();
                }
                // An empty account hides the row and labels the button as bind; a non-empty one
                // shows it and offers unbinding, which the click handler mirrors by testing
                // alipay_account.
                alipayAccount.setVisibility(TextUtils.isEmpty(withdrawalInfoBean.getAccount())?View.GONE:View.VISIBLE);
                alipayAccount.setText(withdrawalInfoBean.getAccount());
                alipayBindingBtn.setText(TextUtils.isEmpty(withdrawalInfoBean.getAccount())?"绑定":"解除绑定");
            }
        }, type);
    }

    /**
     * Saves a payout account; for the "wx" type it refuses to send without a nickname and shows a
     * toast instead.
     */
    private void saveWithdrawalInfo(String id,String account,String nickname,String type){
        if(TextUtils.equals("wx",type) && TextUtils.isEmpty(nickname)){
            showToast("未能获取到用户昵称");
            return;
        }
        MarkLoader.getInstance().saveWithdrawalInfo(new ProgressSubscriber<WithdrawalInfoBean>(mContext, true) {
            @Override
            public void onSuccess(WithdrawalInfoBean withdrawalInfoBean) {
                super.onSuccess(withdrawalInfoBean);
                if(wechatName == null){
                    return;
                }
                if(TextUtils.equals("ali",type)){
                    ali_id=withdrawalInfoBean.getId();
                    alipay_account=withdrawalInfoBean.getAccount();
                }
                // Shows alipay_account rather than the reply's account, so for a non-"ali" type
                // the row keeps the previous "ali" value.
                alipayAccount.setText(alipay_account);
                alipayAccount.setVisibility(View.VISIBLE);
                alipayBindingBtn.setText("解除绑定");
            }
        }, id,account,nickname,type);
    }

    /**
     * Removes a bound account by id; only type 1 resets the "ali" fields and returns the row and
     * button to the unbound state.
     */
    private void unbindAccount(int type,String id){
        MarkLoader.getInstance().unbindAccount(new ProgressSubscriber<Object>(mContext, true) {
            @Override
            public void onSuccess(Object object) {
                super.onSuccess(object);
                if(wechatName == null){
                    return;
                }
                if(type == 1){
                    ali_id=null;
                    alipay_account=null;
                    alipayAccount.setVisibility(View.GONE);
                    alipayAccount.setText(null);
                    alipayBindingBtn.setText("绑定");
                }
            }
        }, id);
    }

    /**
     * Requests an SMS code for the stored phone and area (area defaults to "86") and then starts
     * the 60-second resend countdown. With no network it returns before either step, so the button
     * stays usable.
     */
    private void getCode() {
        if (!Utils.isConnectNetWork(getApplicationContext())) {
            return;
        }
        if (Utils.isConnectNetWork(getApplicationContext())) {
            MarkLoader.getInstance().getAuthCode(new ProgressSubscriber<SmsCodeBean>(mContext, false) {
                @Override
                public void onSuccess(SmsCodeBean smsCodeBean) {
                    super.onSuccess(smsCodeBean);
                }
            }, SpUtil.getString(mContext, "user_doctor_phone", ""), SpUtil.getString(mContext, "user_doctor_area", "86"), "withdrawal");
        }
        updateTextTime();
    }

    /**
     * Checks the entered SMS code against the server and, on status 200, submits the withdrawal
     * for the currently selected type.
     */
    private void verificationPhoneSms(){
        if (!Utils.isConnectNetWork(getApplicationContext())) {
            return;
        }
        MarkLoader.getInstance().verificationPhoneSms(new ProgressSubscriber<SmsCodeBean>(mContext,true) {
            @Override
            public void onSuccess(SmsCodeBean hospitalBeanBaseBean) {
                super.onSuccess(hospitalBeanBaseBean);
                if(hospitalBeanBaseBean.getStatus_code() == 200){
                    withdrawal(wechat.isSelected()?"wx":"ali");
                }
            }
        },SpUtil.getString(mContext, "user_doctor_phone", ""),SpUtil.getString(mContext,"user_doctor_area","86"), codeEt.getText().toString().trim(),"withdrawal");
    }

    /**
     * Sends the amount and code with both account identifiers; the type ("wx" or "ali") selects
     * which one applies.
     */
    private void withdrawal(String type){
        MarkLoader.getInstance().withdrawal(new ProgressSubscriber<Object>(mContext, true) {
            @Override
            public void onSuccess(Object object) {
                if(wechatName==null){
                    return;
                }
                showToast("提现成功！");
                Intent intent = new Intent();
                intent.putExtra("withdrawal", true);
                // Hands the result back to the caller and closes the screen; the caller sees it
                // through the 1006 request code used in startActivity.
                setResult(1006, intent);
                finish();
            }
        },Utils.getDoctorId(getApplicationContext()),
                Utils.getUserId(),
                wthdrawalEt.getText().toString().trim(),
                type,
                alipay_account,
                open_id,
                wechat_nickname,
                codeEt.getText().toString().trim());
    }

    /**
     * Recomputes the shown limit from the server's remaining allowance instead of the fixed 3000
     * cap, e.g. can_withdrawal 500 with 200 remaining shows 200.
     */
    private void withdrawalStatistics(){
        MarkLoader.getInstance().withdrawalStatistics(new ProgressSubscriber<WithdrawalStatisticsBean>(mContext, false) {
            @Override
            public void onSuccess(WithdrawalStatisticsBean withdrawalStatisticsBean) {
                if(wechatName==null){
                    return;
                }
                wthdrawalEt.setHint("最大可提现"+Utils.getPrice2f(Math.min(can_withdrawal, withdrawalStatisticsBean.getRemainWithdrawal()))+"元");
                availableAmount.setText("可提现金额：" + Utils.getPrice2f(Math.min(can_withdrawal, withdrawalStatisticsBean.getRemainWithdrawal())) + "元");
            }
        }, Utils.getDoctorId(getApplicationContext()));
    }

    /**
     * Countdown state shared with updateTextTime; time is reset to 60 when the countdown ends, and
     * disposable is also disposed in onDestroy.
     */
    private int time = 60;
    private Disposable disposable;

    private void updateTextTime() {
        codeBtn.setEnabled(false);
        codeBtn.setBackground(getDrawable(R.drawable.shape_verification_button_bg_no));
        // interval(0, 1, SECONDS) emits 0 at once and then 1, 2, … every second on a background
        // scheduler; observeOn moves each tick to the main thread so the button can be changed.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())//回调到主线程更新UI
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        time--;
                        // Tick 0 decrements time to 59 and shows 59s, and tick 59 shows 0s. Tick
                        // 60 stops the stream, re-enables and restyles the button, and restores
                        // time to 60 for the next request.
                        if (aLong == 60) {
                            disposable.dispose();
                            codeBtn.setEnabled(true);
                            codeBtn.setBackground(getDrawable(R.drawable.shape_verification_button_bg));
                            codeBtn.setText(mContext.getResources().getString(R.string.get_authcode_time_again));
                            time = 60;
                        } else {
                            codeBtn.setText("重新获取(" + time + "s)");
                        }
                    }
                });
    }

    //友盟第三方登录
    private void thirdLoginUmemg(SHARE_MEDIA share_media, String type) {
        // Runs third-party auth and, for the WEIXIN platform only, keeps the returned name and
        // openid as the "wx" payout identity shown in wechatName; other platforms and failures
        // only log.
        UmengApp.getInstant().authLogin(mContext, share_media, new UmengApp.AuthListener() {

                    @Override
                    public void start(SHARE_MEDIA share_media) {
                        LogUtils.d(TAG_LOG, "自动登录开始");
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        LogUtils.d(TAG_LOG, "授权完成");
                        String uid = map.get("uid");
                        String openid = map.get("openid");
                        String unionid = map.get("unionid");
                        String name = map.get("name");
                        String iconurl = map.get("iconurl");
                        String gender = map.get("gender");
                        if (share_media == SHARE_MEDIA.WEIXIN) {//授权微信
                            wechat_nickname=name;
                            open_id=openid;
                            wechatName.setText(wechat_nickname);
                        }
                    }

                    @Override
                    public void onEnd(SHARE_MEDIA share_media, int i) {
                        LogUtils.d(TAG_LOG, "授权失败");
                    }
                });
    }

    /**
     * Saves an "ali" account with a null id and the nickname loaded by getInformation, which is
     * null until that reply arrives; only the "wx" type is blocked by a missing nickname.
     */
    public void setAlipayAccount(String account){
        saveWithdrawalInfo(null,account,nickname,"ali");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so its ticks no longer touch the button once the screen is
        // gone.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * One handler for all eight clickable views; the type buttons save the stored flag and set
     * both icons, so wechat.isSelected() and the flag agree when a withdrawal is submitted.
     */
    @OnClick({R.id.wechat_btn, R.id.wechat_name, R.id.alipay_btn, R.id.alipay_name, R.id.alipay_binding_btn, R.id.all_wthdrawal_btn, R.id.code_btn, R.id.withdrawal_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wechat_btn:
                SpUtil.saveBoolean(mContext, "wthdrawal_type_is_wechat", true);
                wechat.setSelected(true);
                alipay.setSelected(false);
                break;
            case R.id.wechat_name:
                thirdLoginUmemg(SHARE_MEDIA.WEIXIN, "wx");
                break;
            case R.id.alipay_btn:
                SpUtil.saveBoolean(mContext, "wthdrawal_type_is_wechat", false);
                wechat.setSelected(false);
                alipay.setSelected(true);
                break;
            case R.id.alipay_name:
            case R.id.alipay_binding_btn:
                // With no "ali" account, clicking opens the bind dialog; otherwise it asks for
                // confirmation and unbinds ali_id as type 1.
                if(TextUtils.isEmpty(alipay_account)){
                    new BindAlipayAccountDialog(WithdrawalActivity.this).show();
                }else{
                    new TipsDialog(WithdrawalActivity.this).setTitle("解除绑定").setContentText("确定解除所绑定的支付宝账号吗？").setContentTextColor(0xff999999).setSureClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            unbindAccount(1,ali_id);
                        }
                    }).show();
                }
                break;
            case R.id.all_wthdrawal_btn:
                // Fills in the full amount up to the 3000 cap, the same value shown in the hint.
                wthdrawalEt.setText(Utils.getPrice2f(Math.min(can_withdrawal, 3000)));//最高提现3000
                break;
            case R.id.code_btn:
                // An empty amount or one below 10 is rejected before a code is sent; e.g. "9.99"
                // is refused and "10" passes.
                if (TextUtils.isEmpty(wthdrawalEt.getText().toString().trim()) || Float.parseFloat(wthdrawalEt.getText().toString().trim()) < 10) {
                    showToast("提现金额不能少于10元！");
                    return;
                }
                getCode();
                break;
            case R.id.withdrawal_btn:
                // The stored type must have a bound account: open_id for "wx" or alipay_account
                // for "ali". The same minimum amount is then checked before submitting.
                if(SpUtil.getBoolean(mContext, "wthdrawal_type_is_wechat", false) && TextUtils.isEmpty(open_id)){
                    showToast("需要先绑定微信才能使用微信提现！");
                    return;
                }
                if(!SpUtil.getBoolean(mContext, "wthdrawal_type_is_wechat", false) && TextUtils.isEmpty(alipay_account)){
                    showToast("需要先绑定支付宝才能使用支付宝提现！");
                    return;
                }
                if (TextUtils.isEmpty(wthdrawalEt.getText().toString().trim()) || Float.parseFloat(wthdrawalEt.getText().toString().trim()) < 10) {
                    showToast("提现金额不能少于10元！");
                    return;
                }
                withdrawal(wechat.isSelected()?"wx":"ali");
                break;
        }
    }

}
