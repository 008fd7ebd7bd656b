/*
 * Shows a drop-down list of three sort options and reports the chosen index to a
 * SelectPositionListener. The constructor inflates the layout, binds the RecyclerView, fills an
 * adapter from the shared option list and highlights the starting position. A tap moves the
 * highlight and notifies the listener. Index 2 first goes through Utils.isLoginToLoginPage, and
 * the popup is dismissed when that returns false. The inner adapter keeps the highlighted index
 * and redraws its rows only when that index changes.
 */
package com.zk120.aportal.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zk120.aportal.R;
import com.zk120.aportal.utils.Utils;

import java.util.Arrays;
import java.util.List;

public class HotSortPopupWindow extends PopupWindow {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Static, so all instances share it. Arrays.asList returns a fixed-size list, so entries
     * cannot be added or removed, and positions 0, 1 and 2 always map to these three options.
     */
    public static List<String> mData = Arrays.asList("按热度", "按时间", "仅看我");
    private HotSortAdapter mAdapter;
    private Context mContext;
    private SelectPositionListener selectPositionListener;

    public interface SelectPositionListener {
        void setSelectPosition(int position);
    }

    public HotSortPopupWindow(Context context, int position, SelectPositionListener selectPositionListener) {
        super(context);
        mContext = context;
        this.selectPositionListener = selectPositionListener;
        View inflate = LayoutInflater.from(context).inflate(R.layout.popwindow_circle_sort, null);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(inflate);
        // A background drawable is set so that setOutsideTouchable takes effect and a touch
        // outside the popup closes it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        ButterKnife.bind(this, inflate);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new HotSortAdapter(mData);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setSelectPosition(position);
        mAdapter.setOnItemClickListener((adapter, view, position1) -> {
            // Positions 0 and 1 always pass; position 2 passes only when the login check returns
            // true. On a pass the popup stays open and the caller decides when to close it.
            if (position1 != 2 || Utils.isLoginToLoginPage(mContext)) {
                mAdapter.setSelectPosition(position1);
                this.selectPositionListener.setSelectPosition(position1);
            } else {
                dismiss();
            }
        });
    }

    public void show(View anchor) {
        showAsDropDown(anchor, Utils.dp2px(mContext, 0), Utils.dp2px(mContext, -22));
    }

    public List<String> getData() {
        return mData;
    }

    /**
     * Replaces the tap handler set in the constructor, so the login check and the listener call
     * are lost unless the new handler does them itself.
     */
    public void setItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(listener);
        }
    }

    public void setSelectPosition(int position) {
        if (mAdapter != null) {
            mAdapter.setSelectPosition(position);
        }
    }

    public static class HotSortAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * -1 means no row is highlighted.
         */
        private int selectPosition = -1;

        HotSortAdapter(List<String> data) {
            super(R.layout.item_hot_sort, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ((TextView) helper.itemView).setText(item);
            helper.itemView.setSelected(helper.getAdapterPosition() == selectPosition);
        }

        public int getSelectPosition() {
            return selectPosition;
        }

        public void setSelectPosition(int selectPosition) {
            // Skips the full refresh when the index is unchanged, for example when the already
            // highlighted row is tapped again.
            if (this.selectPosition != selectPosition) {
                this.selectPosition = selectPosition;
                notifyDataSetChanged();
            }
        }
    }
}
