/*
 * Shows a full-screen list of usage suggestions for herbs and reports whether the user accepts or
 * declines them. The caller creates the dialog with the prescription text, sets a
 * PrescriptionSureListener and supplies suggestions through updateData. A UsageAdapter bound in
 * onCreate renders mInfoUsageBeans, the same list updateData refills. Unlike the other check
 * dialogs, both buttons notify the listener: OK with the list and the text, cancel with the text
 * alone.
 */
package com.zk120.aportal.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.DrugCheckBean;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CheckDrugUsageDialog extends Dialog implements View.OnClickListener {

    /**
     * Both updateData and the adapter use this list object, so it is refilled in place and never
     * replaced in this class.
     */
    List<DrugCheckBean.InfoUsageBean> mInfoUsageBeans = new ArrayList<>();
    /**
     * Null before onCreate, so updateData only notifies once the adapter exists.
     */
    private UsageAdapter mAdapter;

    private PrescriptionSureListener prescriptionSureListener;
    private Context mContext;
    /**
     * Given back to the listener on either button.
     */
    private String drugsContent;

    public CheckDrugUsageDialog(@NonNull Context context, String drugsContent) {
        super(context, R.style.tips_dialog_style);
        this.mContext = context;
        this.drugsContent = drugsContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_drug_usage_dialog);
        // Needs an Activity as the constructor's context because of the cast. Status bar text is
        // dark except in night mode.
        ImmersionBar.with((Activity) mContext, this)
                .statusBarDarkFont(!Utils.isNightMode(this.getContext()), 0.2f)
                .init();
        // Forces the window to full screen, centred.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; //设置高
        getWindow().setAttributes(lp);

        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new UsageAdapter(mInfoUsageBeans);
        mRecyclerView.setAdapter(mAdapter);

        View dialog_ok = findViewById(R.id.dialog_ok);
        View dialog_cancel = findViewById(R.id.dialog_cancel);
        dialog_ok.setOnClickListener(this);
        dialog_cancel.setOnClickListener(this);

    }

    public void updateData(List<DrugCheckBean.InfoUsageBean> tips) {
        // An empty or null list changes nothing, keeping the earlier suggestions. Data given
        // before onCreate is held in the list until the adapter shows it.
        if (tips != null && !tips.isEmpty()) {
            mInfoUsageBeans.clear();
            mInfoUsageBeans.addAll(tips);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_ok:
                if (prescriptionSureListener != null)
                    prescriptionSureListener.setPrescriptionSureListener(mInfoUsageBeans, drugsContent);
                dismiss();
                break;
            case R.id.dialog_cancel:
                // Declining also reaches the listener, through the separate
                // setPrescriptionNoListener method with only the prescription text. With no
                // listener set, the dialog just closes.
                if (prescriptionSureListener != null)
                    prescriptionSureListener.setPrescriptionNoListener(drugsContent);
                dismiss();
                break;
        }
    }

    public CheckDrugUsageDialog setPrescriptionSureListener(PrescriptionSureListener prescriptionSureListener) {
        this.prescriptionSureListener = prescriptionSureListener;
        return this;
    }

    public interface PrescriptionSureListener {
        void setPrescriptionSureListener(List<DrugCheckBean.InfoUsageBean> usageBeans, String drugsContent);

        /**
         * Called on cancel; implementers receive only the original prescription text.
         */
        void setPrescriptionNoListener(String drugsContent);
    }

    public static class UsageAdapter extends BaseQuickAdapter<DrugCheckBean.InfoUsageBean, BaseViewHolder> {

        public UsageAdapter(@Nullable List<DrugCheckBean.InfoUsageBean> data) {
            super(R.layout.item_drug_usage_tips, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DrugCheckBean.InfoUsageBean item) {
            // The first line is the name followed by " 建议"; the second is the item's usage text,
            // shown as is.
            helper.setText(R.id.drug_usage_1, item.getName() + " 建议")
                    .setText(R.id.drug_usage_2, item.getUsage());
        }
    }


}
