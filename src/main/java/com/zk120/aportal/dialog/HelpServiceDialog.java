/*
 * Online customer-service dialog with a settable title and phone, WeChat and cancel buttons. Each
 * button logs a report to MarkLoader and then dismisses. Every report call carries two codes, and
 * assemblyDataUp picks the second when channel_id is 2. On other channels the dialog reports 2, 7,
 * 4 and 3 for show, phone, WeChat and cancel; on channel 2 it reports 5, 7, 8 and 6. Unlike the
 * other help dialogs, the WeChat request always uses the built-in corpId and url.
 */
package com.zk120.aportal.dialog;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * 在线客服弹框
 */
public class HelpServiceDialog extends BaseDialogFragment {
    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.rl_dialog_content)
    LinearLayout rlDialogContent;

    /**
     * initView copies this into dialogTitle once, so setTitle takes effect only if called before
     * the view is created.
     */
    private String title = "在线客服";
    /**
     * Defaults to 0, which selects the first report code. Only the value 2 switches to the second.
     */
    private int channel_id;


    public static HelpServiceDialog showDialog(FragmentManager manager) {
        HelpServiceDialog dialog = new HelpServiceDialog();
        dialog.show(manager, "HelpServiceDialog");
        return dialog;
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_help_service, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The animation needs an attached activity; the title and the show report are applied
        // either way.
        if (getActivity() != null) {
            showAnimation();
        }
        dialogTitle.setText(title);
        // The show report is 5 on channel 2 and 2 otherwise, so channel_id must be set before the
        // view is created to change it.
        assemblyDataUp(2, 5);
    }

    public HelpServiceDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public HelpServiceDialog setChannelId(int channel_id) {
        this.channel_id = channel_id;
        return this;
    }

    private void showAnimation() {
        PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f);
        PropertyValuesHolder holder2 = PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f);
        // Alpha is held at 1, so the content only scales from 0 to full size over 300 ms.
        PropertyValuesHolder holder3 = PropertyValuesHolder.ofFloat("alpha", 1.0f, 1.0f);

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(rlDialogContent, holder1, holder2, holder3)
                .setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    @OnClick({R.id.help_phone_btn, R.id.help_wechat_btn, R.id.cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.help_phone_btn:
                // ACTION_DIAL opens the dialer with the number filled in and doesn't place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                assemblyDataUp(7, 7);
                break;
            case R.id.help_wechat_btn:
                // If WeChat is below the required API level, nothing opens, but the WeChat report
                // is still sent and the dialog closes.
                IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID");

                // 微信客服会话所需的最低 SDK 版本
                if (api.getWXAppSupportAPI() >= 671090490) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();

                    req.corpId = "YOUR_CORP_ID";
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";

                    api.sendReq(req);
                }
                assemblyDataUp(4, 8);
                break;
            case R.id.cancel_btn:
                assemblyDataUp(3, 6);
                break;
        }
        dismiss();
    }

    private void assemblyDataUp(int type, int type_2) {
        // Example: a WeChat tap calls assemblyDataUp(4, 8). With channel_id 2, type becomes 8;
        // otherwise 4 is sent.
        if (channel_id == 2) {
            type = type_2;
        }
        MarkLoader.getInstance().assemblyDataUp(new ProgressSubscriber<Object>(getContext(), false) {
            @Override
            public void onSuccess(Object o) {
            }
        }, type, null, 0);
    }
}
