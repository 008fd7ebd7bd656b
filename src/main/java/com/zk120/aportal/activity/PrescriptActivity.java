/*
 * Screen with two buttons: one opens OnlinePrescriptActivity, the other opens the AI helper URL in
 * CommonWebActivity.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;

import com.zk120.aportal.R;
import com.zk120.aportal.http.Constants;

/**
 * 开处方 from the studio: write a prescription by hand (OnlinePrescriptActivity) or open the AI
 * prescription helper.
 */
public class PrescriptActivity extends BaseSecondActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, PrescriptActivity.class));
    }

    @Override
    protected String getFragmentTitle() {
        return getString(R.string.online_prescription);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_prescript;
    }

    @Override
    protected boolean isNeedSecondButterKnife() {
        return false;
    }

    @Override
    protected void initContentView() {
        findViewById(R.id.online_prescript_btn).setOnClickListener(v -> OnlinePrescriptActivity.startActivity(this));
        // Constants.aiPrescriptUrl is read when the button is tapped, so the page opens whatever
        // value the field holds at that moment.
        findViewById(R.id.ai_prescript_btn).setOnClickListener(v ->
                CommonWebActivity.startActivity(mContext, getString(R.string.prescription_helper), Constants.aiPrescriptUrl));
    }
}
