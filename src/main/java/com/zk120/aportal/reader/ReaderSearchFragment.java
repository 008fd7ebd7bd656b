/*
 * Runs a plain substring search over the book text handed in through setBookContent and lists each
 * hit with a short snippet. Every edit of the search box reruns search, which rebuilds the result
 * list in place and refreshes the adapter. A keyword in the fragment arguments is put into the box
 * once the view exists, which starts the first search. The host reads the same list instance and
 * receives item taps through the adapter.
 */
package com.zk120.aportal.reader;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.zk120.reader.bean.BookSearchBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet that searches the book's text for a keyword. Taps on a hit go to the host activity,
 * which steps through getBookSearchBeans() with its previous and next buttons.
 */
public class ReaderSearchFragment extends BaseFullBottomSheetFragment {

    /**
     * The one list the adapter shows and the host reads. It is final and only cleared and
     * refilled, so any reference held elsewhere stays current.
     */
    private final List<BookSearchBean> mBookSearchBeans = new ArrayList<>();
    private BookSearchAdapter mAdapter;
    /**
     * Empty until setBookContent runs, so a search before then finds nothing.
     */
    private String mContent = "";
    /**
     * Offset where searching starts; 0 until setBookContent sets it.
     */
    private int mStartIndex;
    private TextView mEmptyText;

    /**
     * The book text, and the offset of its first section: text before it is not searched.
     */
    public void setBookContent(int startIndex, String content) {
        mStartIndex = startIndex;
        // Null content becomes empty text, so that search's indexOf never runs on null.
        mContent = content == null ? "" : content;
    }

    public List<BookSearchBean> getBookSearchBeans() {
        return mBookSearchBeans;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle saveInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(saveInstanceState);
        // A touch outside the sheet closes it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_bg);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before onCreateDialog builds the dialog, which is why it is called in
        // onCreate.
        setStyle(STYLE_NO_FRAME, R.style.TransBottomSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(!Utils.isNightMode(getContext()), 0.2f)
                .init();
        // Keeps the sheet 10% of the screen height below the top; on a 2400 px screen that is 240
        // px.
        setTopOffset((int) (Utils.getScreenHeight(getActivity()) * 0.1));
        return inflater.inflate(R.layout.fragment_dialog_reader_search, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        EditText searchView = view.findViewById(R.id.search_view);
        view.findViewById(R.id.dismiss_btn).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.search_delete).setOnClickListener(v -> searchView.setText(""));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mAdapter = new BookSearchAdapter(mBookSearchBeans));
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_data, recyclerView, false);
        ((ImageView) emptyView.findViewById(R.id.empty_image)).setVisibility(View.GONE);
        mEmptyText = emptyView.findViewById(R.id.empty_txt);
        // Blank until a search sets the not-found message, so an empty box shows nothing.
        mEmptyText.setText("");
        mAdapter.setEmptyView(emptyView);
        // The host activity must implement OnItemClickListener, or this cast throws.
        mAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) getActivity());

        // The watcher is added before the keyword argument is set below, so setting that keyword
        // triggers the first search.
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so a box holding only spaces counts as empty and clears the list.
                search(s.toString().trim());
            }
        });
        String keyword = getArguments() == null ? null : getArguments().getString("keyword");
        if (!TextUtils.isEmpty(keyword)) searchView.setText(keyword);
    }

    /**
     * Reads mAdapter and mEmptyText, which exist only after onViewCreated; the watcher that calls
     * this method is added there too.
     */
    private void search(String keyword) {
        mBookSearchBeans.clear();
        if (!TextUtils.isEmpty(keyword)) {
            int index = mContent.indexOf(keyword, mStartIndex);
            while (index >= 0) {
                // The snippet takes up to 10 characters before the hit and 30 after the keyword,
                // clamped to mStartIndex and to the end of the text: with mStartIndex 100, a
                // 2-character hit at 105 in a 1000-character text gives substring(100, 137).
                int start = Math.max(mStartIndex, index - 10);
                int end = Math.min(mContent.length(), index + keyword.length() + 30);
                // Line breaks become spaces, which keeps the snippet's length and keeps it on one
                // line; the stored index is the hit's offset in the whole text.
                mBookSearchBeans.add(new BookSearchBean(index, keyword, mContent.substring(start, end).replace('\n', ' ')));
                // The next search starts after this keyword, so hits never overlap: aa in aaa is
                // found once, at 0.
                index = mContent.indexOf(keyword, index + keyword.length());
            }
        }
        // The message shows only through the adapter's empty view when the list is empty; an empty
        // keyword blanks it.
        mEmptyText.setText(TextUtils.isEmpty(keyword) ? "" : "未找到“" + keyword + "”");
        mAdapter.notifyDataSetChanged();
    }

    public static class BookSearchAdapter extends BaseQuickAdapter<BookSearchBean, BaseViewHolder> {

        public BookSearchAdapter(List<BookSearchBean> data) {
            super(R.layout.list_item_book_search, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BookSearchBean item) {
            SpannableString text = new SpannableString(item.getContent());
            // Colours the first place the keyword occurs in the snippet; when it is not found
            // there, the snippet shows uncoloured.
            int index = item.getContent().indexOf(item.getKeyword());
            if (index >= 0) {
                text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.theme_color)),
                        index, index + item.getKeyword().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            helper.setText(R.id.search_content, text);
        }
    }
}
