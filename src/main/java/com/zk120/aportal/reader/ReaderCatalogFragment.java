/*
 * Shows the book's table of contents in a bottom sheet. Each row is indented by its level and
 * shows a progress percentage and lock icons; the current section is highlighted. The chosen index
 * must be passed to `setSelectedSection` before the view is created, because `initData` reads it
 * only once: it highlights that row and scrolls near it. `updateData` refills the list backing the
 * adapter in place, and row taps go to the host activity, which must implement
 * `OnItemClickListener`.
 */
package com.zk120.aportal.reader;

import android.app.Dialog;
import android.content.DialogInterface;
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
import com.zk120.aportal.dialog.BaseFullBottomSheetFragment;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ReaderCatalogFragment extends BaseFullBottomSheetFragment {

    private List<BookSectionBean> mBookSectionBeans = new ArrayList<>();
    private BookSectionAdapter mAdapter;
    /**
     * -1 means no current section, so no row is highlighted and no scrolling happens.
     */
    private int mSelectedSection = -1;

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle saveInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(saveInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_bg);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.TransBottomSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(!Utils.isNightMode(getContext()), 0.2f)
                .init();
        setTopOffset((int) (Utils.getScreenHeight(getActivity()) * 0.1));
        return inflater.inflate(R.layout.fragment_dialog_reader_catalog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(view);
    }

    private void initData(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        view.findViewById(R.id.dismiss_btn).setOnClickListener(v -> dismiss());

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mAdapter = new BookSectionAdapter(mBookSectionBeans);
        // The selection is given to the adapter before it is attached, so the first layout already
        // shows the highlight.
        mAdapter.setSelectedSection(mSelectedSection);
        recyclerView.setAdapter(mAdapter);
        // The cast throws `ClassCastException` if the host activity does not implement the
        // listener.
        mAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) getActivity());
        if(mSelectedSection >= 0) {
            LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
            // Puts the selected row about five rows below the top; for example, section 12 scrolls
            // to position 7, and section 3 clamps to 0.
            layoutManager.scrollToPositionWithOffset(Math.max(0, mSelectedSection - 5), 0);
        }
    }

    public void updateData(List<BookSectionBean> sectionBeans) {
        // Null and empty lists are both ignored, so an empty result keeps the previous contents.
        if(sectionBeans == null || sectionBeans.isEmpty()) return;
        mBookSectionBeans.clear();
        mBookSectionBeans.addAll(sectionBeans);
        if(mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    /**
     * Only stores the index; it affects the adapter only if called before `initData`.
     */
    public void setSelectedSection(int selectedSection) {
        this.mSelectedSection = selectedSection;
    }

    public static class BookSectionAdapter extends BaseQuickAdapter<BookSectionBean, BaseViewHolder> {

        /**
         * Compared against each row's adapter position; -1 matches no row.
         */
        private int selectedSection = -1;

        public BookSectionAdapter(List<BookSectionBean> data) {
            super(R.layout.list_item_book_section, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BookSectionBean item) {
            TextView tv_section_name = helper.getView(R.id.tv_section_name);
            tv_section_name.setText(item.getSectionName());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)tv_section_name.getLayoutParams();
            // The indent in dp is level × 20 − 5; for example, level 1 gives 15 dp, level 2 gives
            // 35 dp, and level 0 gives −5 dp.
            int leftPadding = item.getL() * 20 - 5;
            layoutParams.leftMargin = Utils.dp2px(mContext, leftPadding);//设置左边距
            tv_section_name.setLayoutParams(layoutParams);

            helper.setText(R.id.tv_section_progress, item.getP() + "%");
            // A row responds to taps only when `isClick` is true or `isCan_read` is false, so
            // readable rows not yet opened are disabled.
            helper.itemView.setEnabled(item.isClick() || !item.isCan_read());
            //setClick为false，未被点击的目录，其它在线目录，vip目录，或是未购买的书目录，直接变灰色
            helper.setTextColor(R.id.tv_section_name, selectedSection == helper.getAdapterPosition() ? ContextCompat.getColor(mContext, R.color.theme_color) :
                    (item.isClick() && item.isCan_read() ? ContextCompat.getColor(mContext, R.color.title_color_333333) : ContextCompat.getColor(mContext, R.color.text_color_999999)));
            // The progress text uses the theme colour on the selected row and grey on all others.
            helper.setTextColor(R.id.tv_section_progress, selectedSection == helper.getAdapterPosition() ? ContextCompat.getColor(mContext, R.color.theme_color) :
                    ContextCompat.getColor(mContext, R.color.text_color_999999));
            //setClick是针对本书之前所读取差的目录进行的，如果为被点击为false，未读取目录本身就为灰色，可以直接隐藏进度条
            helper.setGone(R.id.tv_section_progress, item.isClick() && item.isCan_read());
            // Both the lock icon and the vip mark appear only on sections that cannot be read.
            helper.setGone(R.id.vip_lock, !item.isCan_read());
            helper.setGone(R.id.vip, !item.isCan_read());
        }

        public void setSelectedSection(int selectedSection) {
            this.selectedSection = selectedSection;
            // Rebinds every row so the old highlight is cleared and the new one drawn.
            notifyDataSetChanged();
        }
    }

}
