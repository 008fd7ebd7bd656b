/*
 * Shows the notes attached to a spot in the reader inside a bubble-shaped popup; each row has
 * delete and edit buttons. The constructor inflates the layout, lets ButterKnife fill the
 * annotated fields and attaches the adapter to mData. show refills mData, aims the bubble's
 * triangle, places the popup and dims the activity window; the dismiss listener undoes the dim.
 * Taps on the area around the bubble close the popup. Clicks on the row buttons go to whatever
 * listener is passed to setOnItemChildClickListener.
 */
package com.zk120.aportal.reader;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zk120.aportal.R;
import com.zk120.aportal.utils.Utils;
import com.zk120.aportal.views.BubbleLayout;
import com.zk120.reader.bean.BookNoteBean;

import java.util.ArrayList;
import java.util.List;

public class ReaderNotePopupWindow extends PopupWindow {

    /**
     * Not private, because the generated binding class in the same package assigns these fields
     * directly.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bubbleLayout)
    BubbleLayout mBubbleLayout;

    private Activity mActivity;
    private List<BookNoteBean.BookTagsBean> mData = new ArrayList<>();
    private NoteAdapter mAdapter;

    public ReaderNotePopupWindow(Activity activity) {
        super(activity);
        mActivity = activity;
        View mMenuView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_reader_note, null);

        this.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        // A fixed height of 360 dp in pixels, e.g. 1080 px at a density of 3.
        this.setHeight(Utils.dp2px(mActivity, 360.0f));

        this.setContentView(mMenuView);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        // recyclerView and mBubbleLayout stay null until this bind, so it has to come before they
        // are used below.
        ButterKnife.bind(this, mMenuView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new NoteAdapter(mData);
        recyclerView.setAdapter(mAdapter);

        // Restores the full window opacity that show lowered to 0.5.
        this.setOnDismissListener(() -> setBackgroundAlpha(1.0f));
    }

    /**
     * Null or empty data returns without showing anything, so an empty bubble never appears.
     * gravity places the bubble inside its frame and is also used by showAtLocation; y is
     * truncated to an int pixel offset.
     */
    public void show(View view, int direction, int gravity, int triangleOffset, float y,
                     List<BookNoteBean.BookTagsBean> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        mData.clear();
        mData.addAll(data);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            // Scrolls back to the first note, because the same popup is reused for each new set of
            // notes.
            recyclerView.smoothScrollToPosition(0);
        }

        mBubbleLayout.setTriangleDirectionAndOffset(direction, triangleOffset);
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) mBubbleLayout.getLayoutParams();
        layoutParams.gravity = gravity;
        mBubbleLayout.setLayoutParams(layoutParams);

        // Dims the whole activity window to half opacity while the popup is open.
        setBackgroundAlpha(0.5f);
        showAtLocation(view, gravity, 0, (int) y);
    }

    /**
     * Redraws the rows from the current mData without replacing its contents.
     */
    public void upDateData() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Unlike the fragment's updateData, an empty list is also ignored here, so the notes shown
     * last stay in place.
     */
    public void upDateData(List<BookNoteBean.BookTagsBean> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        mData.clear();
        mData.addAll(data);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Changes the alpha of the activity's own window attributes: 1.0 is opaque and 0.5 is half
     * transparent.
     */
    private void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * The bubble gets a click listener only so that it consumes taps; otherwise a tap inside the
     * bubble would reach content_view and close the popup.
     */
    @OnClick({R.id.content_view, R.id.bubbleLayout})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.content_view) {
            dismiss();
        }
    }

    /**
     * The listener receives clicks on note_delete and note_edit, which convert registers as child
     * views on every row.
     */
    public void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener listener) {
        if (mAdapter != null) {
            mAdapter.setOnItemChildClickListener(listener);
        }
    }

    public static class NoteAdapter extends BaseQuickAdapter<BookNoteBean.BookTagsBean, BaseViewHolder> {

        NoteAdapter(@Nullable List<BookNoteBean.BookTagsBean> data) {
            super(R.layout.item_reader_note, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BookNoteBean.BookTagsBean item) {
            // note_line is shown on every row except the first.
            helper.setGone(R.id.note_line, helper.getBindingAdapterPosition() != 0);
            helper.setText(R.id.note_content, "笔记：" + item.getContent());
            helper.setText(R.id.note_time, item.getAdd_time() + " 添加笔记");
            // Only child views registered here report clicks to the listener set through
            // setOnItemChildClickListener.
            helper.addOnClickListener(R.id.note_delete).addOnClickListener(R.id.note_edit);
        }
    }
}
