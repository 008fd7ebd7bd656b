/*
 * Shows the book's bookmarks as a list in a bottom sheet that opens one tenth of the screen below
 * the top. The list field is the adapter's data, so `updateData` refills it in place. This can
 * happen before the view exists: the adapter built later in `initData` wraps the same list. Item
 * taps and long presses go straight to the host activity, which must implement both
 * `BaseQuickAdapter` listener interfaces.
 */
package com.zk120.aportal.reader;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.dialog.BaseFullBottomSheetFragment;
import com.zk120.aportal.utils.Utils;
import com.zk120.reader.bean.BookmarkBean;

import java.util.ArrayList;
import java.util.List;

public class ReaderBookmarkFragment extends BaseFullBottomSheetFragment {

    /**
     * This same list object becomes the adapter's data, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<BookmarkBean.BookMarksBean> mBookmarkBeans = new ArrayList<>();
    /**
     * Stays null until `initData` runs after the view is created.
     */
    private BookmarkAdapter mAdapter;

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle saveInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(saveInstanceState);
        // A tap outside the sheet cancels it, and the window background comes from a colour
        // resource.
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
        // The sheet sits 10% of the screen height below the top; for example, a 2000 px screen
        // gives a 200 px offset.
        setTopOffset((int) (Utils.getScreenHeight(getActivity()) * 0.1));
        return inflater.inflate(R.layout.fragment_dialog_reader_bookmark, container, false);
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
        recyclerView.setAdapter(mAdapter = new BookmarkAdapter(mBookmarkBeans));
        mAdapter.setEmptyView(getEmptyView(recyclerView));
        // These casts throw `ClassCastException` if the host activity lacks either listener
        // interface.
        mAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) getActivity());
        mAdapter.setOnItemLongClickListener((BaseQuickAdapter.OnItemLongClickListener) getActivity());
    }

    public void updateData(List<BookmarkBean.BookMarksBean> bookmarkBeans) {
        // A null list is ignored, but an empty list clears the bookmarks and shows the empty view.
        if(bookmarkBeans == null) return;
        mBookmarkBeans.clear();
        mBookmarkBeans.addAll(bookmarkBeans);
        // Before the view exists there is no adapter to notify; the data still appears because the
        // adapter is later built over this list.
        if(mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    private View getEmptyView(RecyclerView recyclerView) {
        // Shown by the adapter whenever the list is empty; the image is hidden and only the text
        // remains.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_data, recyclerView, false);
        ((ImageView) emptyView.findViewById(R.id.empty_image)).setVisibility(View.GONE);
        ((TextView) emptyView.findViewById(R.id.empty_txt)).setText("暂无书签~");
        return emptyView;
    }

    /**
     * Binds each bookmark's title and detail into one row of the list item layout.
     */
    static class BookmarkAdapter extends BaseQuickAdapter<BookmarkBean.BookMarksBean, BaseViewHolder> {

        public BookmarkAdapter(List<BookmarkBean.BookMarksBean> data) {
            super(R.layout.list_item_book_mark, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BookmarkBean.BookMarksBean item) {
            helper.setText(R.id.bookmark_title, item.getTitle());
            helper.setText(R.id.bookmark_detail, item.getDetail());
        }
    }

}
