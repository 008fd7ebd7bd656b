/*
 * Lets the user switch individual push message categories on or off and link a WEIXIN account
 * through Umeng authorization. Each toggle keeps its state in a view's selected flag, seeded in
 * initContentView from SpUtil booleans that default to true. A tap flips the flag, saves it under
 * the matching PUSH_* key and calls setMessageConfig, which reports the change to the server and,
 * once that succeeds, adds or removes the same type string as an XGPush tag. onResume refreshes
 * the system-notification label, and the isWechatBind extra decides whether the binding button or
 * the template toggle is shown at start.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.android.tpush.XGPushManager;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.DeviceConfig;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.LoginBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.LogUtils;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;
import com.zk120.umeng.UmengApp;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PushSettingsActivity extends BaseSecondActivity {

    // 系统通知
    public static final String PUSH_SYSTEM = "push_system";
    // 回复
    public static final String PUSH_ANSWER = "push_answer";
    // 评论
    public static final String PUSH_COMMENT = "push_comment";
    // 粉丝
    public static final String PUSH_FANS = "push_fans";
    // 点赞
    public static final String PUSH_LIKE = "push_like";
    /**
     * SpUtil key for the toggle that reports the type daily_zy.
     */
    public static final String PUSH_DAILY_ZY = "push_daily_zy";
    // 微信公众号提醒
    public static final String PUSH_WX_TEMPLATE = "push_wx_template";

    @Override
    protected String getFragmentTitle() {
        return getString(R.string.push_settings);
    }

    @BindView(R.id.push_notification_btn)
    TextView pushNotificationBtn;
    @BindView(R.id.system_notification_btn)
    TextView systemNotificationBtn;
    @BindView(R.id.comment_btn)
    TextView commentBtn;
    @BindView(R.id.answer_btn)
    TextView answerBtn;
    @BindView(R.id.fans_btn)
    TextView fansBtn;
    @BindView(R.id.like_btn)
    TextView likeBtn;
    @BindView(R.id.daily_zy_btn)
    TextView dailyZyBtn;
    @BindView(R.id.wx_template_btn)
    ImageView wxTemplateBtn;

    @BindView(R.id.wechat_binding_btn)
    TextView wechatBindingBtn;
    @BindView(R.id.gongzuoshi_1)
    TextView gongzuoshi1;
    @BindView(R.id.gongzuoshi_2)
    LinearLayout gongzuoshi2;

    /**
     * Set from the launch extra; true shows the template toggle and hides the binding button.
     */
    private boolean isWechatBind;

    /**
     * The caller supplies isWechatBind; this screen does not look up the binding state itself.
     */
    public static void startActivity(Context context, boolean isWechatBind) {
        Intent intent = new Intent(context, PushSettingsActivity.class);
        intent.putExtra("isWechatBind", isWechatBind);
        context.startActivity(intent);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getBoolean returns false when the key is missing, so a launch without the extra is
        // treated as not bound.
        isWechatBind = extras.getBoolean("isWechatBind");
    }

    @Override
    protected void initContentView() {
        wechatBindingBtn.setVisibility(isWechatBind ? View.GONE : View.VISIBLE);
        wxTemplateBtn.setVisibility(isWechatBind ? View.VISIBLE : View.GONE);
        // Each preference defaults to true, so a category the user never touched shows as switched
        // on.
        systemNotificationBtn.setSelected(SpUtil.getBoolean(getApplicationContext(), PUSH_SYSTEM, true));
        answerBtn.setSelected(SpUtil.getBoolean(getApplicationContext(), PUSH_ANSWER, true));
        commentBtn.setSelected(SpUtil.getBoolean(getApplicationContext(), PUSH_COMMENT, true));
        fansBtn.setSelected(SpUtil.getBoolean(getApplicationContext(), PUSH_FANS, true));
        likeBtn.setSelected(SpUtil.getBoolean(getApplicationContext(), PUSH_LIKE, true));
        dailyZyBtn.setSelected(SpUtil.getBoolean(getApplicationContext(), PUSH_DAILY_ZY, true));
        wxTemplateBtn.setSelected(SpUtil.getBoolean(getApplicationContext(), PUSH_WX_TEMPLATE, true));
        // When Constants.isDiagnose is false, both gongzuoshi views are hidden.
        if (!Constants.isDiagnose) {
            gongzuoshi1.setVisibility(View.GONE);
            gongzuoshi2.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume instead of once, so the label updates when the user comes back
        // from the system notification settings.
        pushNotificationBtn.setSelected(Utils.isNotificationEnabled(mContext));
        pushNotificationBtn.setText(pushNotificationBtn.isSelected() ? "已开启" : "未开启");
    }

    /**
     * The server is told first, and the XGPush tag changes only after it reports success. The
     * button and preference are flipped by the caller beforehand and stay flipped if the request
     * fails. Example: turning fans off sends type followup with false and, on success, deletes the
     * tag followup.
     */
    private void setMessageConfig(String type, boolean isOpen) {
        MarkLoader.getInstance().setMessageConfig(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object bean) {
                super.onSuccess(bean);
                // The activity may have lost its bound views by the time the response arrives; in
                // that case the tag update is skipped.
                if (systemNotificationBtn == null) return;
                Set<String> tags = new HashSet<>();
                tags.add(type);
                if (isOpen) {
                    // appendTags gets an operation name with the current time appended, while
                    // delTags uses a fixed name.
                    XGPushManager.appendTags(getApplicationContext(), "appendTags:" + System.currentTimeMillis(), tags);
                } else {
                    XGPushManager.delTags(getApplicationContext(), "delTags", tags);
                }
            }
        }, Utils.getUserId(), type, isOpen);
    }

    /**
     * On completion the uid value from the authorization data is sent as both code and open_id,
     * together with name and iconurl. onEnd only logs, so the binding button stays visible.
     */
    private void thirdLoginUmemg(SHARE_MEDIA shareMedia, final String login_type) {
        UmengApp.getInstant().authLogin(mContext, shareMedia, new UmengApp.AuthListener() {
            @Override
            public void start(SHARE_MEDIA media) {
                LogUtils.d(TAG_LOG, "自动登录开始");

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

                LogUtils.d(TAG_LOG, "授权完成");
                String openid = data.get("uid");
                String unionid = data.get("openid");
                String wxunionid = data.get("unionid");
                String iconurl = data.get("iconurl");
                String gender = data.get("gender");
                String name = data.get("name");
                bingThirdLogin(login_type, openid, openid, name, iconurl);
            }

            @Override
            public void onEnd(SHARE_MEDIA shareMedia, int i) {
                LogUtils.d(TAG_LOG, "授权失败");

            }
        });
    }

    private void bingThirdLogin(String login_type, String code, String open_id, String user_name, String pic_url) {
        // Without a network connection nothing is sent and no message is shown.
        if (Utils.isConnectNetWork(getApplicationContext())) {
            MarkLoader.getInstance().bingThirdLogin(new ProgressSubscriber<LoginBean>(mContext, true) {
                @Override
                public void onSuccess(LoginBean bean) {
                    // On success this swaps the two views the same way initContentView does when
                    // isWechatBind is true; the isWechatBind field itself is not updated.
                    wechatBindingBtn.setVisibility(View.GONE);
                    wxTemplateBtn.setVisibility(View.VISIBLE);
                }
            }, Utils.getUserId(), DeviceConfig.getDeviceId(getApplicationContext()), login_type, code, open_id, user_name, pic_url);
        }
    }

    /**
     * The listed ids all route here, and the switch picks the action by R.id; any id that matches
     * no case falls through to default and does nothing.
     */
    @OnClick({2131231874, 2131232148, 2131230868, 2131231125, 2131231365, 2131231547, 2131231188, 2131232369,
            2131232390, 2131231215, 2131231807})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.push_notification_btn:
                // Settings are opened only while notifications are off; the label is updated by
                // onResume when the user returns.
                if (!pushNotificationBtn.isSelected()) Utils.goToSetNotification(mContext);
                break;
            case R.id.system_notification_btn:
                // Each category case follows the same order: flip the selected flag, save it, then
                // report the new value. Example: if comment is on, a tap saves PUSH_COMMENT as
                // false and sends comment with false.
                systemNotificationBtn.setSelected(!systemNotificationBtn.isSelected());
                SpUtil.saveBoolean(getApplicationContext(), PUSH_SYSTEM, systemNotificationBtn.isSelected());
                setMessageConfig("system", systemNotificationBtn.isSelected());
                break;
            case R.id.comment_btn:
                commentBtn.setSelected(!commentBtn.isSelected());
                SpUtil.saveBoolean(getApplicationContext(), PUSH_COMMENT, commentBtn.isSelected());
                setMessageConfig("comment", commentBtn.isSelected());
                break;
            case R.id.answer_btn:
                answerBtn.setSelected(!answerBtn.isSelected());
                SpUtil.saveBoolean(getApplicationContext(), PUSH_ANSWER, answerBtn.isSelected());
                setMessageConfig("answer", answerBtn.isSelected());
                break;
            case R.id.fans_btn:
                fansBtn.setSelected(!fansBtn.isSelected());
                SpUtil.saveBoolean(getApplicationContext(), PUSH_FANS, fansBtn.isSelected());
                setMessageConfig("followup", fansBtn.isSelected());
                break;
            case R.id.like_btn:
                likeBtn.setSelected(!likeBtn.isSelected());
                SpUtil.saveBoolean(getApplicationContext(), PUSH_LIKE, likeBtn.isSelected());
                setMessageConfig("agree", likeBtn.isSelected());
                break;
            case R.id.daily_zy_btn:
                dailyZyBtn.setSelected(!dailyZyBtn.isSelected());
                SpUtil.saveBoolean(getApplicationContext(), PUSH_DAILY_ZY, dailyZyBtn.isSelected());
                setMessageConfig("daily_zy", dailyZyBtn.isSelected());
                break;
            case R.id.wx_template_btn:
                wxTemplateBtn.setSelected(!wxTemplateBtn.isSelected());
                SpUtil.saveBoolean(getApplicationContext(), PUSH_WX_TEMPLATE, wxTemplateBtn.isSelected());
                setMessageConfig("wx_template", wxTemplateBtn.isSelected());
                break;
            case R.id.wechat_binding_btn:
                // Starts authorization for the WEIXIN platform with login type wx; the buttons
                // change only after the server confirms the binding.
                thirdLoginUmemg(SHARE_MEDIA.WEIXIN, "wx");
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_push_settings;
    }
}
