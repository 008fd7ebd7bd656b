/*
 * Bottom sheet that lists phone area codes in a RecyclerView. The list object is created with the
 * fragment and handed to the adapter when the view is built, so data passed to updateData before
 * that point still appears; later calls refresh the adapter. Row taps go straight to the hosting
 * activity.
 */
package com.zk120.aportal.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.adapter.PhoneAddressAdapter;
import com.zk120.aportal.bean.PhoneAreaCodeBean;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PhoneAreaCodeFragment extends BaseFullBottomSheetFragment {
    private PhoneAddressAdapter mAdapter;
    private List<PhoneAreaCodeBean> mPhoneAddressData = new ArrayList<>();

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Assumes the base class returns a BottomSheetDialog; any other dialog type makes this
        // cast throw.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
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
        ImmersionBar.with(PhoneAreaCodeFragment.this).statusBarDarkFont(!Utils.isNightMode(getContext()), 0.2f).init();
        // The offset is 40% of the screen height truncated to an int; for example, a 2000 px
        // screen gives 800.
        setTopOffset((int) (Utils.getScreenHeight(getActivity()) * 0.4));//显示高度
        return inflater.inflate(R.layout.fragment_dialog_phone_address, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(view);
    }

    private void initData(View view) {

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mAdapter = new PhoneAddressAdapter(mPhoneAddressData);
        recyclerView.setAdapter(mAdapter);
        // The host activity must implement BaseQuickAdapter.OnItemClickListener, or this cast
        // throws ClassCastException.
        mAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) getActivity());
    }

    public void updateData(List<PhoneAreaCodeBean> list) {
        // Null or empty input leaves the current rows in place rather than clearing them.
        if (list == null || list.isEmpty()) {
            return;
        }
        mPhoneAddressData.clear();
        mPhoneAddressData.addAll(list);
        // Before the view exists only the list is filled, and the adapter built later reads that
        // same list.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

}
