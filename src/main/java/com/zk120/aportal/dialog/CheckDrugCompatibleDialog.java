/*
 * Shows a full-screen list of drug compatibility warnings and reports what the user chose. A
 * caller builds the dialog with the prescription text, registers a PrescriptionSureListener and
 * passes warnings through updateData. onCreate binds a CompatibleAdapter to the shared
 * mInfoCompatibleBeans list, so warnings given before or after creation both reach the screen. OK
 * hands that list and the prescription text to the listener and then dismisses; cancel only
 * dismisses.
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

public class CheckDrugCompatibleDialog extends Dialog implements View.OnClickListener {

    /**
     * Shared by updateData and the adapter. This class only clears and refills it in place and
     * never reassigns it, because the adapter built in onCreate was constructed with this list
     * object.
     */
    List<DrugCheckBean.InfoCompatibleBean> mInfoCompatibleBeans = new ArrayList<>();
    /**
     * Null until onCreate runs, which is why updateData checks it before notifying.
     */
    private CompatibleAdapter mAdapter;

    private PrescriptionSureListener prescriptionSureListener;
    private Context mContext;
    /**
     * Passed back to the listener unchanged when OK is pressed; nothing in the dialog reads it.
     */
    private String drugsContent;

    public CheckDrugCompatibleDialog(@NonNull Context context, String drugsContent) {
        super(context, R.style.tips_dialog_style);
        this.mContext = context;
        this.drugsContent = drugsContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_drug_compatible_dialog);
        // The cast requires an Activity as the constructor's context; any other Context throws
        // ClassCastException here. Status bar text is dark unless night mode is on.
        ImmersionBar.with((Activity) mContext, this)
                .statusBarDarkFont(!Utils.isNightMode(this.getContext()), 0.2f)
                .init();
        // Overrides the window size so the dialog covers the whole screen, centred.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; //设置高
        getWindow().setAttributes(lp);

        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new CompatibleAdapter(mInfoCompatibleBeans);
        mRecyclerView.setAdapter(mAdapter);

        View dialog_ok = findViewById(R.id.dialog_ok);
        View dialog_cancel = findViewById(R.id.dialog_cancel);
        dialog_ok.setOnClickListener(this);
        dialog_cancel.setOnClickListener(this);

    }

    public void updateData(List<DrugCheckBean.InfoCompatibleBean> tips) {
        // A null or empty list is ignored, so the previous warnings stay on screen rather than
        // being cleared. If this is called before onCreate, the list is still filled, and the
        // adapter created later shows it without any notify.
        if (tips != null && !tips.isEmpty()) {
            mInfoCompatibleBeans.clear();
            mInfoCompatibleBeans.addAll(tips);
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
                    prescriptionSureListener.setPrescriptionSureListener(mInfoCompatibleBeans, drugsContent);
                dismiss();
                break;
            case R.id.dialog_cancel:
                // Cancel closes the dialog without telling the listener.
                dismiss();
                break;
        }
    }

    public CheckDrugCompatibleDialog setPrescriptionSureListener(PrescriptionSureListener prescriptionSureListener) {
        this.prescriptionSureListener = prescriptionSureListener;
        return this;
    }

    public interface PrescriptionSureListener {
        void setPrescriptionSureListener(List<DrugCheckBean.InfoCompatibleBean> compatibleBeans, String drugsContent);
    }

    public static class CompatibleAdapter extends BaseQuickAdapter<DrugCheckBean.InfoCompatibleBean, BaseViewHolder> {

        public CompatibleAdapter(@Nullable List<DrugCheckBean.InfoCompatibleBean> data) {
            super(R.layout.item_drug_compatible, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DrugCheckBean.InfoCompatibleBean item) {
            // Each row gets a heading that names the item's role, and a line that joins name, role
            // name and taboo name with single spaces. For example, name A, role name B and taboo
            // name C give "A B C".
            helper.setText(R.id.drug_compatible_1, "以下药材为配伍禁忌（" + item.getRole() + "）：")
                    .setText(R.id.drug_compatible_2, item.getName() + " " + item.getRole_name() + " " + item.getTaboo_name());

        }
    }


}
