/*
 * Shows a reader's book notes in a bottom-sheet dialog that fills most of the screen, as a
 * vertical list. Each row shows either an image or a text excerpt, then the note text and the time
 * it was added. One backing list is shared by reference with the adapter and refilled in place by
 * updateData. Notes passed in before the view exists therefore appear as soon as initData builds
 * the adapter, and later refills only need a redraw. Row clicks and long clicks go to the hosting
 * activity, which must implement both listener interfaces of the adapter library.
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
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.dialog.BaseFullBottomSheetFragment;
import com.zk120.aportal.utils.Utils;
import com.zk120.reader.bean.BookNoteBean;

import java.util.ArrayList;
import java.util.List;

public class ReaderNoteFragment extends BaseFullBottomSheetFragment {

    /**
     * The adapter wraps this exact list, so it is only cleared and refilled, never reassigned; a
     * new list object would leave the adapter showing stale rows.
     */
    private List<BookNoteBean.BookTagsBean> mBookNoteBeans = new ArrayList<>();
    private BookNoteAdapter mAdapter;

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException if the base class ever returns another Dialog type;
        // tapping outside the sheet closes it.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_bg);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment applies the style when the dialog is built, so setStyle has to run here
        // in onCreate, before onCreateDialog.
        setStyle(DialogFragment.STYLE_NO_FRAME,
                R.style.TransBottomSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable
                                     Bundle savedInstanceState) {

        // Dark status bar text is used in day mode and light text in night mode.
        ImmersionBar.with(this).statusBarDarkFont(!Utils.isNightMode(getContext()), 0.2f).init();
        // Keeps the sheet 10% of the screen height below the top, e.g. 2000 px gives an offset of
        // 200 px; the int cast drops any fraction.
        setTopOffset((int) (Utils.getScreenHeight(getActivity()) * 0.1));
        return inflater.inflate(R.layout.fragment_dialog_reader_note, container, false);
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
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false));
        // Built around mBookNoteBeans, so notes stored by an earlier updateData call show right
        // away.
        recyclerView.setAdapter(mAdapter = new BookNoteAdapter(mBookNoteBeans));
        mAdapter.setEmptyView(getEmptyView(recyclerView));
        // These casts throw ClassCastException unless the host activity implements both the item
        // click and the item long-click interfaces.
        mAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) getActivity());
        mAdapter.setOnItemLongClickListener((BaseQuickAdapter.OnItemLongClickListener) getActivity());
    }

    /**
     * A null list is ignored and the old notes stay; an empty list clears them and the adapter
     * shows the empty view. Before the view exists mAdapter is null, so only the list changes and
     * initData picks it up.
     */
    public void updateData(List<BookNoteBean.BookTagsBean> data) {
        if (data == null) {
            return;
        }
        mBookNoteBeans.clear();
        mBookNoteBeans.addAll(data);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the empty-state view with its picture hidden, leaving only the "no notes" text.
     */
    private View getEmptyView(RecyclerView recyclerView) {
        View emptyView = LayoutInflater.from(getContext()).inflate(
                R.layout.item_empty_data, recyclerView, false);

        ImageView imageView = emptyView.findViewById(R.id.empty_image);
        imageView.setVisibility(View.GONE);
        TextView textView = emptyView.findViewById(R.id.empty_txt);
        textView.setText("暂无笔记~");
        return emptyView;
    }

    public static class BookNoteAdapter extends BaseQuickAdapter<BookNoteBean.BookTagsBean, BaseViewHolder> {

        public BookNoteAdapter(@Nullable List<BookNoteBean.BookTagsBean> data) {
            super(R.layout.list_item_book_note, data);
        }

        @Override
        protected void convert(BaseViewHolder help, BookNoteBean.BookTagsBean item) {
            // Exactly one of the two areas is visible: the image frame for read_type 1, the text
            // excerpt for any other value.
            help.setGone(R.id.book_image_fl, item.getRead_type() == 1);
            help.setGone(R.id.book_content, item.getRead_type() != 1);
            if (item.getRead_type() == 1) {
                Glide.with(mContext).load(item.getUrl())
                        .into((ImageView) help.getView(R.id.book_image));
            } else {
                help.setText(R.id.book_content, item.getNodes());
            }
            help.setText(R.id.note_content, item.getContent());
            // The add time is shown with a fixed "added a note" suffix.
            help.setText(R.id.note_time, item.getAdd_time() + " 添加了笔记");
        }
    }
}
