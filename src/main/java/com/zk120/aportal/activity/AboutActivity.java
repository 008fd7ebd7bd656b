/*
 * Shows an About screen with a version label, filled in when the content is set up, and three
 * buttons that each open CommonWebActivity with a title string and an integer code. Taps reach
 * onViewClicked through the matching view binding, which switches on the tapped view's id.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zk120.aportal.R;
import com.zk120.aportal.utils.Utils;

public class AboutActivity extends BaseSecondActivity  {

    @BindView(R.id.app_version)
    TextView appVersion;

    /**
     * Launches this screen from any Context without extras.
     */
    public static void startActivity(Context context){
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() { return R.layout.activity_about; }

    @Override
    protected String getFragmentTitle() {
        return getResources().getString(R.string.about);
    }

    @Override
    protected void initContentView() {
        // The label is the version string, a full-width colon, then the version name returned by
        // Utils.getAppVersionName.
        appVersion.setText(getResources().getString(R.string.version) + "：" + Utils.getAppVersionName(getApplicationContext()));
    }

    @OnClick({R.id.privacy_agreement_btn, R.id.company_des_btn,R.id.xieyi_btn})
    public void onViewClicked(View view) {
        // Each case passes mContext, a title from resources and its own integer code; an id not
        // listed here is ignored.
        switch (view.getId()) {
            case R.id.xieyi_btn:
                CommonWebActivity.startActivityData(mContext,getResources().getString(R.string.xieyi),5);
                break;
            case R.id.company_des_btn:
                CommonWebActivity.startActivityData(mContext,getResources().getString(R.string.company_des),4);
                break;
            case R.id.privacy_agreement_btn:
                CommonWebActivity.startActivityData(mContext,getResources().getString(R.string.privacy_agreement),7);
                break;

        }
    }
}
