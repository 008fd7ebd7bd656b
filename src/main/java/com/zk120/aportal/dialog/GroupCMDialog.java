/*
 * Shows a dialog that scales its content in from nothing and offers a WeChat customer-service chat
 * and a close button, reporting each step to MarkLoader. Showing the dialog reports type 2, the
 * WeChat button reports 4 and close reports 3, and both buttons then dismiss. The chat request
 * uses the corpId and url given through the chainable setters, and falls back to built-in values
 * when either is null or empty.
 */
package com.zk120.aportal.dialog;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zk120.aportal.R;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;

/**
 * 活码群服务弹框
 */
public class GroupCMDialog extends BaseDialogFragment {
    @BindView(R.id.rl_dialog_content)
    LinearLayout rlDialogContent;

    /**
     * Both fields are read only when the WeChat button is tapped, so the setters work even after
     * showDialog.
     */
    private String corpId;
    private String url;     //微信客服自定义信息

    public static GroupCMDialog showDialog(FragmentManager manager) {
        GroupCMDialog dialog = new GroupCMDialog();
        dialog.show(manager, "HelpServiceDialog");
        return dialog;
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_group_cm, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The animation runs only while the fragment is attached to an activity, but the show
        // report is sent either way.
        if (getActivity() != null) {
            showAnimation();
        }
        assemblyDataUp(2);
    }

    public GroupCMDialog setCorpId(String corpId) {
        this.corpId = corpId;
        return this;
    }

    public GroupCMDialog setUrl(String url) {
        this.url = url;
        return this;
    }

    private void showAnimation() {
        PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f);
        PropertyValuesHolder holder2 = PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f);
        // Alpha stays at 1, so only the scale changes. Over 300 ms the content grows linearly from
        // 0 to full size, for example half size at 150 ms.
        PropertyValuesHolder holder3 = PropertyValuesHolder.ofFloat("alpha", 1.0f, 1.0f);

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(rlDialogContent, holder1, holder2, holder3)
                .setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    @OnClick({R.id.help_wechat_btn, R.id.close_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.help_wechat_btn:
                // Created on each tap from the application context. If the installed WeChat
                // reports a lower API level, no request is sent, but type 4 is still reported and
                // the dialog still closes.
                IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID");

                // 微信客服会话所需的最低 SDK 版本
                if (api.getWXAppSupportAPI() >= 671090490) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();

                    // TextUtils.isEmpty treats null and an empty string alike, so an unset field
                    // falls back to the default.
                    req.corpId = TextUtils.isEmpty(this.corpId) ? "YOUR_CORP_ID" : corpId;
                    req.url = TextUtils.isEmpty(this.url) ? "https://work.weixin.qq.com/kfid/YOUR_KF_ID" : url;

                    api.sendReq(req);
                }
                assemblyDataUp(4);
                break;
            case R.id.close_btn:
                assemblyDataUp(3);
                break;
        }
        dismiss();
    }

    private void assemblyDataUp(int type) {
        // The response is ignored; type is the only argument that changes between calls.
        MarkLoader.getInstance().assemblyDataUp(new ProgressSubscriber<Object>(getContext(), false) {
            @Override
            public void onSuccess(Object o) {
            }
        }, type, null, 0);
    }
}
