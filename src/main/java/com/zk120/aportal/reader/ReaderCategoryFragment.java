/*
 * Shows a book's sections as a bottom-sheet list, with each section indented by its level, tagged
 * with a progress percentage and lock badges, and the current section highlighted. The host calls
 * setSelectedSection before the view is built, because initData reads the selection only once, to
 * pass it to the adapter and scroll to it. updateData can be called at any time: it refills the
 * list that the adapter shares, and it refreshes the adapter only once the adapter exists. Row
 * clicks go to the hosting activity, which must implement BaseQuickAdapter.OnItemClickListener.
 */
package com.zk120.aportal.reader;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.dialog.BaseFullBottomSheetFragment;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ReaderCategoryFragment extends BaseFullBottomSheetFragment {

    /**
     * The adapter is given this same list instance, so updateData refills it in place instead of
     * replacing it, and the adapter sees the new rows.
     */
    private List<BookSectionBean> mBookSectionBeans = new ArrayList<>();

    /**
     * -1 means no selection; it reaches the adapter only in initData, so setting it after the view
     * exists does not change the highlight.
     */
    private int mSelectedSection = -1;

    private BookSectionAdapter mAdapter;

    public ReaderCategoryFragment() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_bg);  // 设置 dialog 的背景颜色
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME plus the transparent sheet style leaves the background to the dialog
        // window colour set in onCreateDialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransBottomSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(!Utils.isNightMode(getContext()),0.2f)
                .init();
        // The sheet stops 10% of the screen height below the top, for example 200px on a
        // 2000px-tall screen.
        setTopOffset((int) (Utils.getScreenHeight(getActivity()) * 0.1));
        View view = inflater.inflate(R.layout.fragment_dialog_reader_category, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(view);
    }

    private void initData(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        view.findViewById(R.id.dismiss_btn).setOnClickListener(v ->
                ReaderCategoryFragment.this.dismiss());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        mAdapter = new BookSectionAdapter(mBookSectionBeans);
        mAdapter.setSelectedSection(mSelectedSection);
        recyclerView.setAdapter(mAdapter);
        // The cast fails with ClassCastException if the host activity does not implement the click
        // listener interface.
        mAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) getActivity());
        // Scrolls only for a real selection; -1 leaves the list at its top.
        if (mSelectedSection >= 0) {
            recyclerView.smoothScrollToPosition(mSelectedSection);
        }
    }

    public void updateData(List<BookSectionBean> list) {
        // A null or empty list is ignored, so the sections already shown stay on screen.
        if (list == null || list.isEmpty()) {
            return;
        }
        mBookSectionBeans.clear();
        mBookSectionBeans.addAll(list);
        // Before onViewCreated there is no adapter yet; the stored rows are shown once initData
        // builds the adapter from the same list.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setSelectedSection(int position) {
        mSelectedSection = position;
    }

    static class BookSectionAdapter extends BaseQuickAdapter<BookSectionBean, BaseViewHolder> {

        private int selectedSection = -1;

        public BookSectionAdapter(@Nullable List<BookSectionBean> data) {
            super(R.layout.list_item_book_section, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BookSectionBean item) {
            TextView sectionNameTv = helper.getView(R.id.tv_section_name);
            sectionNameTv.setText(item.getSectionName());
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) sectionNameTv.getLayoutParams();
            // The indent is level * 20 - 5 dp, so level 0 gives -5dp, level 1 gives 15dp and level
            // 2 gives 35dp.
            params.leftMargin = Utils.dp2px(mContext, item.getL() * 20 - 5);
            sectionNameTv.setLayoutParams(params);

            helper.setText(R.id.tv_section_progress, item.getP() + "%");

            // A row is disabled only when its section is readable but not clickable; locked
            // sections stay enabled and still receive clicks.
            helper.itemView.setEnabled(item.isClick() || !item.isCan_read());

            // The selected row uses the theme colour; otherwise a row that is both clickable and
            // readable is dark and every other row is grey.
            helper.setTextColor(R.id.tv_section_name, selectedSection == helper.getAdapterPosition() ?
                    ContextCompat.getColor(mContext, R.color.theme_color) :
                    (item.isClick() && item.isCan_read() ? ContextCompat.getColor(mContext, R.color.title_color_333333) :
                            ContextCompat.getColor(mContext, R.color.text_color_999999)));
            // The progress text follows the selection only: theme colour when selected, grey
            // otherwise.
            helper.setTextColor(R.id.tv_section_progress, selectedSection == helper.getAdapterPosition() ?
                    ContextCompat.getColor(mContext, R.color.theme_color) :
                    ContextCompat.getColor(mContext, R.color.text_color_999999));

            // Progress shows only for sections that are clickable and readable, while both lock
            // badges depend only on whether the section can be read.
            helper.setGone(R.id.tv_section_progress, item.isClick() && item.isCan_read());
            helper.setGone(R.id.vip_lock, !item.isCan_read());
            helper.setGone(R.id.vip, !item.isCan_read());
        }

        /**
         * The whole list is refreshed so that both the previously highlighted row and the new one
         * are rebound with the right colours.
         */
        public void setSelectedSection(int selectedSection) {
            this.selectedSection = selectedSection;
            notifyDataSetChanged();
        }
    }
}
