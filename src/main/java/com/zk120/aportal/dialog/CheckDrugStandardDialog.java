/*
 * Shows a full-screen list of drug names flagged by a standard check and passes the user's
 * confirmation back. The caller creates the dialog with the prescription text, attaches a
 * PrescriptionSureListener and supplies items with updateData. onCreate wires a StandardAdapter to
 * mInfoStandardBeans, the same list updateData refills, so items supplied at any time are
 * displayed. OK delivers that list plus the text to the listener and closes; cancel closes only.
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

public class CheckDrugStandardDialog extends Dialog implements View.OnClickListener {

    /**
     * The adapter was constructed with this exact list, so updateData must change its contents
     * rather than point the field at a new list.
     */
    List<DrugCheckBean.InfoStandardBean> mInfoStandardBeans = new ArrayList<>();
    /**
     * Stays null until onCreate; updateData guards against that.
     */
    private StandardAdapter mAdapter;

    private PrescriptionSureListener prescriptionSureListener;
    private Context mContext;
    /**
     * Carried through unchanged and given back to the listener on OK.
     */
    private String drugsContent;

    public CheckDrugStandardDialog(@NonNull Context context, String drugsContent) {
        super(context, R.style.tips_dialog_style);
        this.mContext = context;
        this.drugsContent = drugsContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_drug_standard_dialog);
        // Throws ClassCastException unless the context given to the constructor is an Activity.
        // Outside night mode the status bar uses dark text.
        ImmersionBar.with((Activity) mContext, this)
                .statusBarDarkFont(!Utils.isNightMode(this.getContext()), 0.2f)
                .init();
        // Replaces the window size with full-screen width and height, centred.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; //设置高
        getWindow().setAttributes(lp);

        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new StandardAdapter(mInfoStandardBeans);
        mRecyclerView.setAdapter(mAdapter);

        View dialog_ok = findViewById(R.id.dialog_ok);
        View dialog_cancel = findViewById(R.id.dialog_cancel);
        dialog_ok.setOnClickListener(this);
        dialog_cancel.setOnClickListener(this);

    }

    public void updateData(List<DrugCheckBean.InfoStandardBean> tips) {
        // Ignores null or empty input, so earlier rows remain. Items supplied before onCreate wait
        // in the list and show once the adapter is attached.
        if (tips != null && !tips.isEmpty()) {
            mInfoStandardBeans.clear();
            mInfoStandardBeans.addAll(tips);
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
                    prescriptionSureListener.setPrescriptionSureListener(mInfoStandardBeans, drugsContent);
                dismiss();
                break;
            case R.id.dialog_cancel:
                // Cancel only closes; the listener is not called.
                dismiss();
                break;
        }
    }

    public CheckDrugStandardDialog setPrescriptionSureListener(PrescriptionSureListener prescriptionSureListener) {
        this.prescriptionSureListener = prescriptionSureListener;
        return this;
    }

    public interface PrescriptionSureListener {
        void setPrescriptionSureListener(List<DrugCheckBean.InfoStandardBean> standardBeans, String drugsContent);
    }

    public static class StandardAdapter extends BaseQuickAdapter<DrugCheckBean.InfoStandardBean, BaseViewHolder> {

        public StandardAdapter(@Nullable List<DrugCheckBean.InfoStandardBean> data) {
            // Reuses the overdose row layout and its drug_overdose text view, filling it with the
            // name alone.
            super(R.layout.item_drug_overdose, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DrugCheckBean.InfoStandardBean item) {
            // Only the item name is shown; unlike the overdose row, no amount or unit is appended.
            helper.setText(R.id.drug_overdose, item.getName());
        }
    }


}
