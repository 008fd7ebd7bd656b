/*
 * Chapter list of an audiobook, shown in a full-height bottom sheet. The data and the playing
 * index can arrive before the view exists. updateData and setSelectedSection store them in
 * mCatalogBeans and mSelectedSection, and onViewCreated builds the adapter from that stored state
 * and then scrolls near the playing chapter. When the view is destroyed, the adapter and list
 * references are dropped, so later calls only update the stored state. Row taps go straight to the
 * host activity's listener.
 */
package com.zk120.aportal.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.BookDetailBean;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with an audiobook's chapters; the chapter playing is marked. Taps go to the host
 * activity, which must implement BaseQuickAdapter.OnItemClickListener.
 */
public class ReaderCatalogAudioFragment extends BaseFullBottomSheetFragment {

    /**
     * Shared with the adapter by reference and owned by the fragment, so it outlives a view
     * rebuild, and updates reach the list through notifyDataSetChanged.
     */
    private final List<BookDetailBean.CatalogBean> mCatalogBeans = new ArrayList<>();
    private BookSectionAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Index of the playing chapter in mCatalogBeans; -1 means none and also turns off the
     * automatic scroll.
     */
    private int mSelectedSection = -1;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_bg);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the default dialog frame, so the sheet's look comes from
        // TransBottomSheetDialogStyle.
        setStyle(STYLE_NO_FRAME, R.style.TransBottomSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(!Utils.isNightMode(getContext()), 0.2f)
                .init();
        // Passes a tenth of the screen height as the sheet's top offset, for example 200 on a
        // 2000-pixel screen.
        setTopOffset((int) (Utils.getScreenHeight(getActivity()) * 0.1));
        return inflater.inflate(R.layout.fragment_dialog_reader_catalog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        view.findViewById(R.id.dismiss_btn).setOnClickListener(v -> dismiss());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mAdapter = new BookSectionAdapter(mCatalogBeans);
        // The stored index is applied before the adapter is attached, so the first draw already
        // marks the playing chapter.
        mAdapter.setSelectedSection(mSelectedSection);
        mRecyclerView.setAdapter(mAdapter);
        // The cast throws ClassCastException if the host activity does not implement the listener.
        mAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) getActivity());
        scrollToSelected();
    }

    @Override
    public void onDestroyView() {
        // With both references gone, updateData and setSelectedSection only store their values
        // until onViewCreated runs again.
        super.onDestroyView();
        mAdapter = null;
        mRecyclerView = null;
    }

    /**
     * Null or empty input is ignored; may be called before the sheet is shown.
     */
    public void updateData(List<BookDetailBean.CatalogBean> catalogBeans) {
        if (catalogBeans == null || catalogBeans.isEmpty()) {
            return;
        }
        mCatalogBeans.clear();
        mCatalogBeans.addAll(catalogBeans);
        // Without a view, the chapters wait in mCatalogBeans until onViewCreated hands them to a
        // new adapter.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Marks the chapter playing; while the sheet is open the mark moves at once.
     */
    public void setSelectedSection(int selectedSection) {
        mSelectedSection = selectedSection;
        if (mAdapter != null) {
            mAdapter.setSelectedSection(selectedSection);
            scrollToSelected();
        }
    }

    /**
     * Puts the playing chapter about five rows below the top. With chapter 12 playing, row 7 goes
     * to the top; chapters 0 to 5 scroll to the very top. The cast relies on the
     * LinearLayoutManager set in onViewCreated.
     */
    private void scrollToSelected() {
        if (mRecyclerView != null && mSelectedSection >= 0) {
            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(Math.max(0, mSelectedSection - 5), 0);
        }
    }

    public static class BookSectionAdapter extends BaseQuickAdapter<BookDetailBean.CatalogBean, BaseViewHolder> {

        private int selectedSection = -1;

        public BookSectionAdapter(List<BookDetailBean.CatalogBean> data) {
            super(R.layout.list_item_book_section_audio, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BookDetailBean.CatalogBean item) {
            TextView name = helper.getView(R.id.tv_section_name);
            name.setText(item.getT());
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) name.getLayoutParams();
            // Indents by level at 20dp per level minus 5: level 1 gets 15dp and level 2 gets 35dp.
            lp.leftMargin = Utils.dp2px(mContext, item.getL() * 20 - 5);
            name.setLayoutParams(lp);
            // Compared with the adapter position, so the stored index must match positions in
            // mCatalogBeans.
            boolean playing = selectedSection == helper.getAdapterPosition();
            // The playing chapter uses the theme colour; otherwise readable chapters are dark and
            // locked ones grey.
            helper.setTextColor(R.id.tv_section_name, ContextCompat.getColor(mContext, playing ? R.color.theme_color
                    : item.isCan_read() ? R.color.title_color_333333 : R.color.text_color_999999));
            helper.setGone(R.id.audio_playing_img, playing);
            // The progress text is hidden in every row of this list.
            helper.setGone(R.id.tv_section_progress, false);
            // locked chapters show the lock and VIP marks
            helper.setGone(R.id.vip_lock, !item.isCan_read());
            helper.setGone(R.id.vip, !item.isCan_read());
        }

        /**
         * Redraws every row, so both the old and the new playing chapter are updated.
         */
        public void setSelectedSection(int selectedSection) {
            this.selectedSection = selectedSection;
            notifyDataSetChanged();
        }
    }
}
