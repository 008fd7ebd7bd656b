/*
 * Shows a book's table of contents in a bottom sheet that leaves a strip of the screen visible
 * above it. The host passes entries to updateData, which refills the list the adapter was built
 * on. Entries sent before the view exists and entries sent after it both end up on screen. Taps on
 * rows go straight to the hosting activity, which must implement
 * BaseQuickAdapter.OnItemClickListener. Each row is indented by its level and styled by its
 * clicked and readable flags.
 */
package com.zk120.aportal.dialog;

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
import com.zk120.aportal.bean.BookDetailBean;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ReaderCatalogFragment extends BaseFullBottomSheetFragment {
    /**
     * Kept as one list for the fragment's whole life. updateData clears and refills it instead of
     * assigning a new list, so the adapter built in initData keeps seeing the current entries.
     */
    private List<BookDetailBean.CatalogBean> mCatalogBeans = new ArrayList<>();

    private BookSectionAdapter mAdapter;

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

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
        setStyle(STYLE_NO_FRAME, R.style.TransBottomSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).
                statusBarDarkFont(!Utils.isNightMode(getContext()), 0.2f).
                init();
        // The offset is in pixels; on a screen 2000 px tall it is 200.
        setTopOffset((int) (Utils.getScreenHeight(getActivity()) * 0.1));//上边露出10%
        return inflater.inflate(R.layout.fragment_dialog_reader_catalog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(view);
    }

    private void initData(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        view.findViewById(R.id.dismiss_btn).setOnClickListener(v -> {
            dismiss();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mAdapter = new BookSectionAdapter(mCatalogBeans));
        // The cast throws ClassCastException unless the host activity implements
        // OnItemClickListener, because row taps are handled there and not in this fragment.
        mAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) getActivity());

    }

    public void updateData(List<BookDetailBean.CatalogBean> catalogBean) {
        // A null or empty list is ignored, so the previous catalog stays on screen.
        if (catalogBean == null || catalogBean.isEmpty()) {
            return;
        }
        mCatalogBeans.clear();
        mCatalogBeans.addAll(catalogBean);
        // Before onViewCreated there is no adapter yet, and the refilled list is picked up when
        // initData builds one.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public static class BookSectionAdapter extends BaseQuickAdapter<BookDetailBean.CatalogBean, BaseViewHolder> {
        public BookSectionAdapter(List<BookDetailBean.CatalogBean> catalogBeans) {
            super(R.layout.list_item_book_section, catalogBeans);
        }

        @Override
        protected void convert(BaseViewHolder helper, BookDetailBean.CatalogBean item) {
            TextView textView = helper.getView(R.id.tv_section_name);
            textView.setText(item.getT());
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) textView.getLayoutParams();
            // The margin grows by 20 dp per level, starting from a 5 dp pull-back: level 1 gives
            // 15 dp, level 2 gives 35 dp and level 0 gives -5 dp.
            lp.leftMargin = Utils.dp2px(mContext, (item.getL() * 20) - 5);
            textView.setLayoutParams(lp);
            // The row is enabled when the entry is marked clicked or when it is not readable, so a
            // readable entry that is not yet clicked is disabled.
            boolean flag = (item.isClick() || !item.isCan_read());
            helper.itemView.setEnabled(flag);
            // Only an entry that is both clicked and readable gets the dark text; every other
            // combination uses the grey colour.
            helper.setTextColor(R.id.tv_section_name, ContextCompat.getColor(mContext, (item.isClick() && item.isCan_read()) ? R.color.title_color_333333 : R.color.text_color_999999));
            // The progress view is always hidden. Both lock markers are shown exactly when the
            // entry cannot be read.
            helper.setGone(R.id.tv_section_progress, false);
            helper.setGone(R.id.vip_lock, !item.isCan_read());
            helper.setGone(R.id.vip, !item.isCan_read());
        }
    }
}
