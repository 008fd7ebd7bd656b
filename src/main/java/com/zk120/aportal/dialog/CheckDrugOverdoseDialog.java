/*
 * Shows a full-screen list of herbs whose dose exceeds a maximum, then reports the user's
 * decision. The caller supplies the prescription text at construction, sets a
 * PrescriptionSureListener and fills the list with updateData. An OverdoseAdapter created in
 * onCreate renders the same mInfoOverdoseBeans list that updateData edits. Confirming passes that
 * list and the text to the listener before closing, while cancelling just closes.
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

public class CheckDrugOverdoseDialog extends Dialog implements View.OnClickListener {

    /**
     * Edited in place by updateData and rendered by the adapter, which was built over this same
     * object. Swapping in a new list would leave the adapter showing the old one.
     */
    List<DrugCheckBean.InfoOverdoseBean> mInfoOverdoseBeans = new ArrayList<>();
    /**
     * Created in onCreate; before that it stays null and updateData skips the notify.
     */
    private OverdoseAdapter mAdapter;

    private PrescriptionSureListener prescriptionSureListener;
    private Context mContext;
    /**
     * Returned untouched through the listener on OK.
     */
    private String drugsContent;

    public CheckDrugOverdoseDialog(@NonNull Context context, String drugsContent) {
        super(context, R.style.tips_dialog_style);
        this.mContext = context;
        this.drugsContent = drugsContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_drug_overdose_dialog);
        // Works only when the dialog was constructed with an Activity, because of the cast. The
        // status bar uses dark text outside night mode.
        ImmersionBar.with((Activity) mContext, this)
                .statusBarDarkFont(!Utils.isNightMode(this.getContext()), 0.2f)
                .init();
        // Makes the window fill the screen in both directions, centred.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; //设置高
        getWindow().setAttributes(lp);

        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new OverdoseAdapter(mInfoOverdoseBeans);
        mRecyclerView.setAdapter(mAdapter);

        View dialog_ok = findViewById(R.id.dialog_ok);
        View dialog_cancel = findViewById(R.id.dialog_cancel);
        dialog_ok.setOnClickListener(this);
        dialog_cancel.setOnClickListener(this);

    }

    public void updateData(List<DrugCheckBean.InfoOverdoseBean> tips) {
        // Null or empty input leaves the current rows untouched. Data supplied before onCreate is
        // kept in the list and appears once the adapter is bound.
        if (tips != null && !tips.isEmpty()) {
            mInfoOverdoseBeans.clear();
            mInfoOverdoseBeans.addAll(tips);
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
                    prescriptionSureListener.setPrescriptionSureListener(mInfoOverdoseBeans, drugsContent);
                dismiss();
                break;
            case R.id.dialog_cancel:
                // No listener call on cancel; the dialog only closes.
                dismiss();
                break;
        }
    }

    public CheckDrugOverdoseDialog setPrescriptionSureListener(PrescriptionSureListener prescriptionSureListener) {
        this.prescriptionSureListener = prescriptionSureListener;
        return this;
    }

    public interface PrescriptionSureListener {
        void setPrescriptionSureListener(List<DrugCheckBean.InfoOverdoseBean> overdoseBeans, String drugsContent);
    }

    public static class OverdoseAdapter extends BaseQuickAdapter<DrugCheckBean.InfoOverdoseBean, BaseViewHolder> {

        public OverdoseAdapter(@Nullable List<DrugCheckBean.InfoOverdoseBean> data) {
            super(R.layout.item_drug_overdose, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DrugCheckBean.InfoOverdoseBean item) {
            // Each row shows the name, a space, the maximum count and a "g" suffix; for example,
            // name X with max count 30 is shown as "X 30g".
            helper.setText(R.id.drug_overdose, item.getName() + " " + item.getMax_count() + "g");
        }
    }


}
