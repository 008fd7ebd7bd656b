/*
 * A drop-down popup with two linked lists: volumes and the detail entries of the selected volume.
 * updateData replaces the volumes and selects the first one. updateVolumeView then marks the
 * selection and records the chosen volume in mVolumeBeans order. It loads that volume's details
 * into the second list with the first entry selected, or hides that list when there are none. Item
 * clicks from both adapters go to the context, which must implement
 * BaseQuickAdapter.OnItemClickListener. Each adapter holds the same list object that this class
 * clears and refills.
 */
package com.zk120.aportal.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.BookDetailBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class BookVolumePopupWindow extends PopupWindow {

    private Context mContext;
    @BindView(R.id.mRecyclerViewVolume)
    RecyclerView mRecyclerViewVolume;
    @BindView(R.id.mRecyclerViewDetail)
    RecyclerView mRecyclerViewDetail;


    public BookVolumePopupWindow(Context context) {
        super(context);
        mContext = context;
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_course_book_volume, null);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Must come before the RecyclerView calls below, because it assigns those two fields from
        // contentView.
        ButterKnife.bind(this, contentView);

        mRecyclerViewVolume.setLayoutManager(new LinearLayoutManager(mContext));
        // Field initializers run before the constructor body, so mVolumeBeans and mDetailsBeans
        // already exist here even though they are declared further down.
        mBookVolumeAdapter = new BookVolumeAdapter(mVolumeBeans);
        mRecyclerViewVolume.setAdapter(mBookVolumeAdapter);
        // The cast throws ClassCastException at construction if the context does not implement the
        // click listener.
        mBookVolumeAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) mContext);

        mRecyclerViewDetail.setLayoutManager(new LinearLayoutManager(mContext));
        mBookDetailAdapter = new BookDetailAdapter(mDetailsBeans);
        mRecyclerViewDetail.setAdapter(mBookDetailAdapter);
        mBookDetailAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) mContext);
    }

    /**
     * Shared with the adapters. They are cleared and refilled in place, never reassigned, so the
     * adapters keep seeing the current data.
     */
    private List<BookDetailBean.BookVolumesBean> mVolumeBeans = new ArrayList<>();
    private List<BookDetailBean.BookVolumesBean.DetailsBean> mDetailsBeans = new ArrayList<>();
    private BookVolumeAdapter mBookVolumeAdapter;
    private BookDetailAdapter mBookDetailAdapter;
    /**
     * The volume chosen by the latest updateVolumeView; null until updateData has received a
     * non-empty list.
     */
    private BookDetailBean.BookVolumesBean mBookVolumesBean;

    public BookDetailBean.BookVolumesBean getBookVolumesBean() {
        return mBookVolumesBean;
    }

    public void show(View view) {
        showAsDropDown(view, 0, 0);
    }

    public void updateData(List<BookDetailBean.BookVolumesBean> volumeBeanList) {
        // A null or empty list leaves the current volumes, selection and details unchanged.
        if (volumeBeanList != null && !volumeBeanList.isEmpty()) {
            mVolumeBeans.clear();
            mVolumeBeans.addAll(volumeBeanList);
            updateVolumeView(0);
        }
    }

    /**
     * nowPosition must index into mVolumeBeans; otherwise the get below throws
     * IndexOutOfBoundsException.
     */
    public void updateVolumeView(int nowPosition) {
        if (mBookVolumeAdapter == null) return;
        mBookVolumeAdapter.setSelectPosition(nowPosition);
        // setSelectPosition only refreshes when the index changes, so this call also refreshes
        // when the volume list was replaced but the index stayed at 0.
        mBookVolumeAdapter.notifyDataSetChanged();
        mRecyclerViewVolume.smoothScrollToPosition(nowPosition);
        mBookVolumesBean = mVolumeBeans.get(nowPosition);
        // A volume with null or empty details hides the detail list but leaves mDetailsBeans
        // holding whatever it last held.
        if (mBookVolumesBean.getDetails() != null && !mBookVolumesBean.getDetails().isEmpty()) {
            mRecyclerViewDetail.setVisibility(View.VISIBLE);
            mDetailsBeans.clear();
            mDetailsBeans.addAll(mBookVolumesBean.getDetails());
            updateDetailView(0);
        } else {
            mRecyclerViewDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Moves only the highlight and scroll position; the detail data is set by updateVolumeView.
     */
    public void updateDetailView(int nowPosition) {
        if (mBookDetailAdapter == null) return;
        mBookDetailAdapter.setSelectPosition(nowPosition);
        mBookDetailAdapter.notifyDataSetChanged();
        mRecyclerViewDetail.smoothScrollToPosition(nowPosition);
    }

    public static class BookVolumeAdapter extends BaseQuickAdapter<BookDetailBean.BookVolumesBean, BaseViewHolder> {

        BookVolumeAdapter(List<BookDetailBean.BookVolumesBean> volumeBeanList) {
            super(R.layout.item_book_volume, volumeBeanList);
        }

        @Override
        protected void convert(BaseViewHolder helper, BookDetailBean.BookVolumesBean item) {
            TextView view = (TextView) helper.itemView;
            view.setText(item.getName());
            // Each row is selected when its adapter position equals selectPosition, so only one
            // row is highlighted at a time.
            helper.itemView.setSelected(helper.getAdapterPosition() == selectPosition);
            // Volumes with no details are marked activated. For example, a volume whose
            // getDetails() returns null renders activated.
            helper.itemView.setActivated(item.getDetails() == null || item.getDetails().isEmpty());
        }

        /**
         * Each adapter keeps its own selection, starting at the first row.
         */
        private int selectPosition = 0;

        public void setSelectPosition(int nowPosition) {
            if (selectPosition != nowPosition) {
                selectPosition = nowPosition;
                notifyDataSetChanged();
            }
        }
    }

    public static class BookDetailAdapter extends BaseQuickAdapter<BookDetailBean.BookVolumesBean.DetailsBean, BaseViewHolder> {

        BookDetailAdapter(List<BookDetailBean.BookVolumesBean.DetailsBean> volumeBeanList) {
            super(R.layout.item_book_volume, volumeBeanList);
        }

        @Override
        protected void convert(BaseViewHolder helper, BookDetailBean.BookVolumesBean.DetailsBean item) {
            TextView view = (TextView) helper.itemView;
            view.setText(item.getContent());
            helper.itemView.setSelected(helper.getAdapterPosition() == selectPosition);
            // Every detail row is activated, so detail rows share the styling of a volume without
            // details.
            helper.itemView.setActivated(true);
        }

        private int selectPosition = 0;

        public void setSelectPosition(int nowPosition) {
            if (selectPosition != nowPosition) {
                selectPosition = nowPosition;
                notifyDataSetChanged();
            }
        }
    }
}
