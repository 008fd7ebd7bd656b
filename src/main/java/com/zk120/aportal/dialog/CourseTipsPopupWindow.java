/*
 * Full-width drop-down popup listing the names of IdNameBean items in a RecyclerView. Callers push
 * new lists through updateData, register a row click listener and anchor the popup under a view
 * with show. mData is the list behind the adapter, and getData returns it directly.
 */
package com.zk120.aportal.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.IdNameBean;

import java.util.ArrayList;
import java.util.List;

public class CourseTipsPopupWindow extends PopupWindow {
    private Context mContext;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<IdNameBean> mData = new ArrayList<>();
    private CourseTipsAdapter mAdapter;

    public CourseTipsPopupWindow(Context context) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_course_tips, null);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);//设置宽度
        setContentView(view);
        //设置点击外部消失
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Binding must happen before recyclerView is used, because the field stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // 创建适配器  设置数据适配器
        mAdapter = new CourseTipsAdapter(mData);
        recyclerView.setAdapter(mAdapter);

    }

    public static class CourseTipsAdapter extends BaseQuickAdapter<IdNameBean, BaseViewHolder> {

        CourseTipsAdapter(List<IdNameBean> data) {
            super(R.layout.item_text_left, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IdNameBean item) {
            // The root of item_text_left must itself be a TextView, or this cast fails.
            final TextView textView = (TextView) helper.itemView;
            textView.setText(item.getName());
        }
    }


    public void show(View view) {
        // Anchors the popup directly below the given view with no offset.
        showAsDropDown(view, 0, 0);
    }

    public List<IdNameBean> getData() {
        return mData;
    }

    public void updateData(List<IdNameBean> data) {
        // A null or empty list is ignored, so the previous names stay. Otherwise the list is
        // replaced, the adapter refreshed and the view scrolled back to the first row.
        if (data == null || data.isEmpty()) return;
        mData.clear();
        mData.addAll(data);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            recyclerView.smoothScrollToPosition(0);
        }
    }

    public void clearData() {
        // Empties the list without an adapter refresh, and the next updateData call notifies.
        mData.clear();
    }

    public void setItemClickListener(BaseQuickAdapter.OnItemClickListener itemClickListener) {
        // The adapter is created in the constructor, so the listener can be set at any time. A new
        // one replaces the earlier one.
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(itemClickListener);
        }
    }
}
