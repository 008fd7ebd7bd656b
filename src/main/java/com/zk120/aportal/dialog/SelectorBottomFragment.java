/*
 * Reusable bottom-sheet picker that shows a list of IdNameBean names and forwards taps to a
 * listener supplied by the caller. The caller sets the listener and pushes items through
 * updateData; both are held in fields and handed to the adapter when the view is built. The
 * dialog's tag doubles as the title. The sheet opens at a top offset of 60% of the screen height
 * unless the base class already holds a nonzero offset.
 */
package com.zk120.aportal.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.IdNameBean;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SelectorBottomFragment extends BaseFullBottomSheetFragment {
    private ArrayAdapter mAdapter;
    private BaseQuickAdapter.OnItemClickListener mItemClickListener;
    /**
     * Shared with ArrayAdapter by reference, so updateData edits this list in place rather than
     * replacing it.
     */
    private List<IdNameBean> mData = new ArrayList<>();

    public SelectorBottomFragment() {
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        setHideable(false);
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
        //白天状态栏深色模式，晚上相反
        ImmersionBar.with(this).statusBarDarkFont(!Utils.isNightMode(getContext()), 0.2f).init();
        // A zero offset means none was set, so it becomes 60% of the screen height, truncated to
        // int; on a 2000 px screen that is 1200. A nonzero offset is kept as it is.
        setTopOffset(getTopOffset() == 0 ? (int) (Utils.getScreenHeight(getActivity()) * 0.6) : getTopOffset());
        return inflaterMenu.inflate(R.layout.fragment_dialog_phone_address, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(view);
    }

    private void initData(View view) {
        TextView title = view.findViewById(R.id.title);//标题取自tag,以便重用
        title.setText(getTag());

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mAdapter = new ArrayAdapter(mData));
        // The listener is copied only once, here. setItemClickListener must therefore be called
        // before the view is created; later calls never reach this adapter.
        mAdapter.setOnItemClickListener(mItemClickListener);
    }

    public void updateData(List<IdNameBean> idNameBeans) {
        // Null or empty input is ignored, and the previous items stay visible.
        if (idNameBeans != null && !idNameBeans.isEmpty()) {
            mData.clear();
            mData.addAll(idNameBeans);
            // Before the view exists there is no adapter. The items wait in mData and appear when
            // initData builds the adapter around that list.
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    public void setItemClickListener(BaseQuickAdapter.OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public static class ArrayAdapter extends BaseQuickAdapter<IdNameBean, BaseViewHolder> {
        ArrayAdapter(List<IdNameBean> data) {
            super(R.layout.item_text_center, data);
        }

        /**
         * The root view of item_text_center must be a TextView, or this cast fails.
         */
        @Override
        protected void convert(BaseViewHolder holder, IdNameBean bean) {
            ((TextView) holder.itemView).setText(bean.getName());
        }
    }
}
