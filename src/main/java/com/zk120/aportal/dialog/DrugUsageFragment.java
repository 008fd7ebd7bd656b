/*
 * Shows a bottom sheet of DrugUsageBean items through DrugUsageAdapter, titled with the fragment's
 * tag in parentheses. Items arrive through updateData into mDrugUsages, which the adapter created
 * in onViewCreated reads. A click listener set beforehand through setItemClickListener is attached
 * at the same time. It uses the same layout and dialog setup as DrugReplaceFragment but passes a
 * smaller top offset.
 */
package com.zk120.aportal.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.adapter.DrugUsageAdapter;
import com.zk120.aportal.bean.DrugUsageBean;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DrugUsageFragment extends BaseFullBottomSheetFragment {

    /**
     * Kept as one list instance and refilled by updateData, so the adapter sees the changes after
     * notifyDataSetChanged.
     */
    private List<DrugUsageBean> mDrugUsages = new ArrayList<>();
    private DrugUsageAdapter mAdapter;
    private BaseQuickAdapter.OnItemClickListener mItemClickListener;

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only forwards to the base class.
        super.onDismiss(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Tapping outside the sheet dismisses it.
        dialog.setCanceledOnTouchOutside(true); // 点击外面区域会关闭对话框，默认为true

        dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_bg);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.TransBottomSheetDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 沉浸状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(!Utils.isNightMode(getContext()), 0.2f)
                .init();

        // Passes 40% of the screen height, truncated to an int; a 2000-pixel screen gives 800.
        setTopOffset((int) (Utils.getScreenHeight(getActivity()) * 0.4));

        return inflater.inflate(R.layout.fragment_dialog_drug_usage, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(view);
    }

    private void initData(View view) {
        ((TextView) view.findViewById(R.id.title)).setText("(" + getTag() + ")");
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter = new DrugUsageAdapter(mDrugUsages));
        // The listener is applied only here, so it must be set before the view is created to take
        // effect.
        if (mItemClickListener != null) {
            mAdapter.setOnItemClickListener(mItemClickListener);
        }
    }

    public void updateData(List<DrugUsageBean> drugUsageBeans) {
        // Null or empty lists are ignored, so the previous items stay.
        if (drugUsageBeans == null || drugUsageBeans.isEmpty()) {
            return;
        }
        mDrugUsages.clear();
        mDrugUsages.addAll(drugUsageBeans);
        // Until the adapter exists, the items wait in mDrugUsages for initData to build one.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setItemClickListener(BaseQuickAdapter.OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
