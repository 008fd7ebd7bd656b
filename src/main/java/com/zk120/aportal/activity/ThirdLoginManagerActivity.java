/*
 * Shows which third-party accounts, with login types "wx", "qq" and "wb", are linked to the user,
 * and links or unlinks them. The rows are first painted from intent extras. getInfomation then
 * fetches the user info from the server, stores it in mUserInfoBean and repaints the rows from it.
 * A button click either asks for confirmation and sends an unbind request, or runs Umeng
 * authorization and sends a bind request with the returned account. On success, both requests call
 * getInfomation again, so the rows follow the server. Clicks do nothing until the first fetch
 * succeeds.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.DeviceConfig;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.LoginBean;
import com.zk120.aportal.bean.UserInfoBean;
import com.zk120.aportal.dialog.TipsDialog;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.LogUtils;
import com.zk120.aportal.utils.Utils;
import com.zk120.umeng.UmengApp;

import java.util.Map;

public class ThirdLoginManagerActivity extends BaseSecondActivity {
    @BindView(R.id.wechat_name)
    TextView wechatName;
    @BindView(R.id.qq_name)
    TextView qqName;
    @BindView(R.id.weibo_name)
    TextView weiboName;
    @BindView(R.id.wechat_img)
    ImageView wechatImg;
    @BindView(R.id.qq_img)
    ImageView qqImg;
    @BindView(R.id.weibo_img)
    ImageView weiboImg;

    private boolean isWechatBind;
    private String wechat_name;
    private boolean isQqBind;
    private String qq_name;
    private boolean isWeiboBind;
    private String weibo_name;
    private UserInfoBean mUserInfoBean;

    /**
     * The extra keys here must match the ones getBundleExtras reads. These values are only used
     * for the first paint; the server fetch replaces them.
     */
    public static void startActivity(Context mContext, boolean isWechatBind, String wechatName, boolean isQqBind, String qqName, boolean isWeiboBind, String weiboName) {
        Intent intent = new Intent(mContext, ThirdLoginManagerActivity.class)
                .putExtra("isWechatBind", isWechatBind)
                .putExtra("wechat_name", wechatName)
                .putExtra("isQqBind", isQqBind)
                .putExtra("qq_name", qqName)
                .putExtra("isWeiboBind", isWeiboBind)
                .putExtra("weibo_name", weiboName);
        mContext.startActivity(intent);
    }

    /**
     * A missing boolean extra reads as false and a missing string as null, so that row is painted
     * as unbound with no name until the fetch returns.
     */
    @Override
    protected void getBundleExtras(Bundle mBundle) {
        isWechatBind = mBundle.getBoolean("isWechatBind");
        wechat_name = mBundle.getString("wechat_name");
        isQqBind = mBundle.getBoolean("isQqBind");
        qq_name = mBundle.getString("qq_name");
        isWeiboBind = mBundle.getBoolean("isWeiboBind");
        weibo_name = mBundle.getString("weibo_name");
    }

    @Override
    protected String getFragmentTitle() {
        return getResources().getString(R.string.binder_manager);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_third_login_manager;
    }

    @Override
    protected void initContentView() {
        wechatImg.setImageResource(isWechatBind ? R.drawable.ico_wechat : R.drawable.icon_wechat_unbinding);
        wechatName.setText(wechat_name);
        qqImg.setImageResource(isQqBind ? R.drawable.ico_qq : R.drawable.icon_qq_unbinding);
        qqName.setText(qq_name);
        weiboImg.setImageResource(isWeiboBind ? R.drawable.ico_weibo : R.drawable.icon_weibo_unbinding);
        weiboName.setText(weibo_name);
        // Called after the rows are painted from the extras, so something shows at once and is
        // corrected when the response arrives.
        getInfomation();
    }

    private void getInfomation() {
        MarkLoader.getInstance().getUserinfo(new ProgressSubscriber<UserInfoBean>(mContext, false) {
            @Override
            public void onSuccess(UserInfoBean mUserInfoBean) {
                super.onSuccess(mUserInfoBean);
                // The binding's unbind sets wechatName to null, so a response that arrives after
                // the bindings are cleared returns here without touching the views.
                if (wechatName == null) {
                    return;
                }
                // Stored so onViewClicked chooses between bind and unbind from the server's state,
                // not from the extras.
                ThirdLoginManagerActivity.this.mUserInfoBean = mUserInfoBean;
                // A null *_bind object means the account is not linked. Such a row gets the
                // unbinding icon and the fixed unbound label instead of a nickname.
                wechatImg.setImageResource(mUserInfoBean.getWx_bind() != null ? R.drawable.ico_wechat : R.drawable.icon_wechat_unbinding);
                wechatName.setText(mUserInfoBean.getWx_bind() != null ? mUserInfoBean.getWx_bind().getNickname() : "未绑定");
                qqImg.setImageResource(mUserInfoBean.getQq_bind() != null ? R.drawable.ico_qq : R.drawable.icon_qq_unbinding);
                qqName.setText(mUserInfoBean.getQq_bind() != null ? mUserInfoBean.getQq_bind().getNickname() : "未绑定");
                weiboImg.setImageResource(mUserInfoBean.getWb_bind() != null ? R.drawable.ico_weibo : R.drawable.icon_weibo_unbinding);
                weiboName.setText(mUserInfoBean.getWb_bind() != null ? mUserInfoBean.getWb_bind().getNickname() : "未绑定");
            }
        }, Utils.getAccessTolen(), Utils.getUserId());
    }

    @OnClick({R.id.wechat_binding_btn, R.id.qq_binding_btn, R.id.weibo_binding_btn})
    public void onViewClicked(View view) {
        // Before the first successful fetch there is no state to decide from, so the click is
        // ignored.
        if (mUserInfoBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.wechat_binding_btn:
                // The account is linked, so the user must confirm first; only the dialog's confirm
                // button sends the unbind request.
                if (mUserInfoBean.getWx_bind() != null) {
                    new TipsDialog(this)
                            .setTitle("解除绑定")
                            .setContentText("确定解除所绑定的微信账号吗？")
                            .setContentTextColor(0xFF999999)
                            .setSureClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    unbindThirdLogin("wx");
                                }
                            })
                            .show();
                } else {
                    // The account is not linked, so authorization starts for this platform, and
                    // "wx" is carried through to the bind request.
                    thirdLoginUmemg(SHARE_MEDIA.WEIXIN, "wx");
                }
                break;
            case R.id.qq_binding_btn:
                if (mUserInfoBean.getQq_bind() != null) {
                    new TipsDialog(this)
                            .setTitle("解除绑定")
                            .setContentText("确定解除所绑定的QQ账号吗？")
                            .setContentTextColor(0xFF999999)
                            .setSureClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    unbindThirdLogin("qq");
                                }
                            })
                            .show();
                } else {
                    thirdLoginUmemg(SHARE_MEDIA.QQ, "qq");
                }
                break;
            case R.id.weibo_binding_btn:
                if (mUserInfoBean.getWb_bind() != null) {
                    new TipsDialog(this)
                            .setTitle("解除绑定")
                            .setContentText("确定解除所绑定的微博账号吗？")
                            .setContentTextColor(0xFF999999)
                            .setSureClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    unbindThirdLogin("wb");
                                }
                            })
                            .show();
                } else {
                    thirdLoginUmemg(SHARE_MEDIA.SINA, "wb");
                }
                break;
        }
    }

    /**
     * The callers pair each platform with one login type: WEIXIN with "wx", QQ with "qq" and SINA
     * with "wb". login_type is captured by the callback and used once authorization completes.
     */
    private void thirdLoginUmemg(SHARE_MEDIA platform, String login_type) {
        UmengApp.getInstant().authLogin(mContext, platform, new UmengApp.AuthListener() {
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
                String name = data.get("name");
                String gender = data.get("gender");
                String iconurl = data.get("iconurl");
                bingThirdLogin(login_type, uid, uid, name, iconurl);
            }

            @Override
            public void onEnd(SHARE_MEDIA platform, int action) {
                LogUtils.d(TAG_LOG, "授权失败");
            }
        });
    }

    /**
     * With no network connection this returns silently and sends nothing. The request carries the
     * user id, the device id, the login type, the account ids, the nickname and the avatar URL.
     */
    private void bingThirdLogin(String login_type, String uid, String openid, String nickname, String img_url) {
        if (Utils.isConnectNetWork(getApplicationContext())) {
            MarkLoader.getInstance().bingThirdLogin(new ProgressSubscriber<LoginBean>(mContext, true) {
                @Override
                public void onSuccess(LoginBean data) {
                    // The returned LoginBean is not read; refetching the user info is what
                    // repaints the rows with the new link.
                    getInfomation();
                }
            }, Utils.getUserId(), DeviceConfig.getDeviceId(getApplicationContext()), login_type, uid, openid, nickname, img_url);
        }
    }

    /**
     * Follows the same steps as bingThirdLogin: check connectivity, send the user id and login
     * type, then refetch the user info on success.
     */
    private void unbindThirdLogin(String login_type) {
        if (Utils.isConnectNetWork(getApplicationContext())) {
            MarkLoader.getInstance().unbindThirdLogin(new ProgressSubscriber<LoginBean>(mContext, true) {
                @Override
                public void onSuccess(LoginBean data) {
                    getInfomation();
                }
            }, Utils.getUserId(), login_type);
        }
    }
}
