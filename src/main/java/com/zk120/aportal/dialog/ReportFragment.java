/*
 * Bottom-sheet dialog that lists report categories fetched from the server and, when one is
 * tapped, opens ReportEditFragment for the same target and closes itself. The target id and type
 * come from the fragment arguments in initView. They are kept in fields and copied into the edit
 * fragment's arguments together with the chosen category key. The category list is loaded through
 * MarkLoader and appended to mKeyNameBeans, which the adapter shares, so notifyDataSetChanged is
 * enough to show it.
 */
package com.zk120.aportal.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.KeyNameBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ReportFragment extends BaseFullBottomSheetFragment implements View.OnClickListener {
    private ReportAdapter mAdapter;
    /**
     * Shared by reference with ReportAdapter. Only getReportCategory fills it and nothing clears
     * it, so a recreated view reuses the categories already loaded.
     */
    private List<KeyNameBean> mKeyNameBeans = new ArrayList<>();
    /**
     * Created on the first tap and reused after that; its arguments are replaced on every tap
     * before it is shown.
     */
    private ReportEditFragment mReportEditFragment;
    private int target_id;
    private int target_type;

    public ReportFragment() {
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_bg);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransBottomSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflaterMenu, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses dark status-bar text in day mode and light text in night mode.
        ImmersionBar.with(this).statusBarDarkFont(!Utils.isNightMode(getContext()), 0.2f).init();
        return inflaterMenu.inflate(R.layout.fragment_report, null, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        Bundle data = getArguments();
        // When there is no arguments bundle, both fields keep their current values, which are 0 on
        // a new instance. So target_type falls back to 1 only when a bundle exists but lacks that
        // key.
        if (data != null) {
            target_type = data.getInt("target_type", 1);
            target_id = data.getInt("target_id", 0);
        }

        ImageView mCloseBtn = view.findViewById(R.id.back_btn);
        mCloseBtn.setOnClickListener(this);

        RecyclerView mRecyclerView = view.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter = new ReportAdapter(mKeyNameBeans));
        mAdapter.setOnItemClickListener((adapter, view2, positionClick) -> {
            if (mReportEditFragment == null) {
                mReportEditFragment = new ReportEditFragment();
            }
            Bundle args = new Bundle();
            args.putInt("target_type", target_type);
            args.putInt("target_id", target_id);
            // The edit fragment receives the category's key, not its display name, as "type".
            // positionClick can index mKeyNameBeans directly because the adapter displays that
            // same list.
            args.putString("type", mKeyNameBeans.get(positionClick).getKey());
            mReportEditFragment.setArguments(args);
            // Showing a DialogFragment that is already added makes FragmentManager throw, so the
            // show is skipped in that case.
            if (!mReportEditFragment.isAdded()) {
                mReportEditFragment.show(getFragmentManager(), "举报内容编辑Dialog");
            }
            // This sheet closes after handing off, so only the edit dialog stays on screen.
            dismiss();
        });
        // Skips the network request when the list already holds categories from an earlier load.
        if (mKeyNameBeans.isEmpty()) {
            getReportCategory();
        }
    }

    private void getReportCategory() {
        MarkLoader.getInstance().getReportCategory(new ProgressSubscriber<String>(getContext(), false) {
            @Override
            public void onSuccess(String jsonString) {
                // Each top-level JSON key becomes a category key and its string value becomes the
                // displayed name; the rows follow the iteration order of the parsed object's key
                // set.
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                for (String key : jsonObject.keySet()) {
                    mKeyNameBeans.add(new KeyNameBean(key, jsonObject.getString(key)));
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    @Override
    public int getHeight() {
        // Returns -2, the value of ViewGroup.LayoutParams.WRAP_CONTENT, as this sheet's height.
        return -2;
    }

    /**
     * Binds each KeyNameBean's name into the report_type text of item_report; the key is never
     * displayed.
     */
    public static class ReportAdapter extends BaseQuickAdapter<KeyNameBean, BaseViewHolder> {
        public ReportAdapter(List<KeyNameBean> data) {
            super(R.layout.item_report, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, KeyNameBean bean) {
            holder.setText(R.id.report_type, bean.getName());
        }
    }
}
