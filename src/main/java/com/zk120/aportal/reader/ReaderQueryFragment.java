/*
 * Looks up a keyword from the reader in several dictionaries and shows the result in a bottom
 * sheet. A horizontal strip holds one tab per dictionary. Below it, a detail area shows the
 * selected entry's title, text, source and remaining query count, plus a membership prompt when
 * the entry is not permitted. initData reads the keyword argument, starts the lookup and covers
 * the detail area with a shimmering skeleton. The response reaches updateData, which hides the
 * skeleton and either selects the first tab or shows the empty view. Selecting an entry that still
 * has queries and is not yet loaded sends an info request and counts down the local quota of every
 * entry.
 */
package com.zk120.aportal.reader;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.CommonWebActivity;
import com.zk120.aportal.activity.SearchMultipleActivity;
import com.zk120.aportal.dialog.BaseFullBottomSheetFragment;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ReaderQueryFragment extends BaseFullBottomSheetFragment {

    /**
     * Shared by reference with the tab adapter and refilled in place, just like the note list.
     */
    private List<QueryBaikeBean> mQueryBaikeBeans = new ArrayList<>();
    private BookNoteAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private String keyword;
    private TextView times;
    private TextView queryContent;
    private TextView source;
    private TextView emptyView;
    private View vipLl;
    private TextView vipTips;
    private NestedScrollView scrollView;
    private FrameLayout mBaikeDateLl;
    private SkeletonScreen mSkeletonScreen;

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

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
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransBottomSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable
                                     Bundle savedInstanceState) {

        ImmersionBar.with(this).statusBarDarkFont(!Utils.isNightMode(getContext()), 0.2f).init();
        // Starts the sheet 40% of the screen height down, e.g. 800 px on a 2000 px screen, so it
        // is shorter than the note sheet.
        setTopOffset((int) (Utils.getScreenHeight(getActivity()) * 0.4));
        return inflater.inflate(R.layout.fragment_dialog_reader_query, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initData(view);
    }

    private void initData(View view) {
        // Without arguments no lookup starts, updateData is never called and the skeleton stays on
        // screen.
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
            getBookBaikes(keyword);
        }
        TextView textView = view.findViewById(R.id.keyword);
        textView.setText(keyword);
        TextView searchKeyword = view.findViewById(R.id.search_keyword);
        searchKeyword.setText("全站搜索“" + keyword + "”");
        mRecyclerView = view.findViewById(R.id.recyclerView);
        view.findViewById(R.id.dismiss_btn).setOnClickListener(v -> {
            dismiss();
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter = new BookNoteAdapter(mQueryBaikeBeans));
        scrollView = view.findViewById(R.id.scrollView);
        vipLl = view.findViewById(R.id.vip_ll);
        vipTips = view.findViewById(R.id.vip_tips);
        view.findViewById(R.id.open_vip_btn).setOnClickListener(v -> CommonWebActivity.startActivity(getContext(), "会员中心", Constants.webUrl2 + "/pages/vip/vip"));
        queryContent = view.findViewById(R.id.query_content);
        source = view.findViewById(R.id.source);
        times = view.findViewById(R.id.times);
        emptyView = view.findViewById(R.id.empty_view);
        view.findViewById(R.id.search_fl).setOnClickListener(v -> {
            SearchMultipleActivity.startActivity(getContext(), keyword, 1);
        });
        mBaikeDateLl = view.findViewById(R.id.baike_date_ll);
        // The skeleton placeholder covers baike_date_ll until updateData hides it.
        mSkeletonScreen = Skeleton.bind(mBaikeDateLl)
                .load(R.layout.item_reader_query_skeleton)
                .duration(1000)
                .shimmer(true)
                .color(R.color.skeleton_color)
                .angle(5)
                .show();
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            setSelectedPosition(position);
        });
    }

    /**
     * Moves the tab highlight, updates the local query bookkeeping, then fills the detail area
     * from the entry at position. position must be a valid index into mQueryBaikeBeans.
     */
    private void setSelectedPosition(int position) {
        mAdapter.setSelectedPosition(position);
        // A negative count hides the remaining-queries row.
        times.setVisibility(mQueryBaikeBeans.get(position).getTimes() < 0 ? View.GONE : View.VISIBLE);
        // Example: with counts [1, 1], selecting tab 0 sends a request, marks it loaded and leaves
        // [0, 0]. Tab 0 keeps permission because it is loaded, but tab 1 loses it and will show
        // the membership prompt. Counts of zero or below never change.
        if (mQueryBaikeBeans.get(position).getTimes() > 0 && !mQueryBaikeBeans.get(position).isLoaded()) {
            // Because loaded is set right after, each entry sends at most one info request.
            getBookBaikeInfo(keyword, mQueryBaikeBeans.get(position).getDictionary_id());
            mQueryBaikeBeans.get(position).setLoaded(true);
            for (QueryBaikeBean queryBaikeBean : mQueryBaikeBeans) {
                if (queryBaikeBean.getTimes() > 0) {
                    queryBaikeBean.setTimes(queryBaikeBean.getTimes() - 1);
                    queryBaikeBean.setPermission(queryBaikeBean.getTimes() != 0 || queryBaikeBean.isLoaded());
                }
            }
        }
        // The membership prompt appears whenever the entry is not permitted.
        vipLl.setVisibility(mQueryBaikeBeans.get(position).isPermission()?View.GONE:View.VISIBLE);
        // is_vip 0 shows the trial-used-up message; any other value shows the member upgrade
        // message.
        vipTips.setText(mQueryBaikeBeans.get(position).getIs_vip() == 0? "您的试用权益已用尽，立即开通会员，尽享高级功能。":
                "您的会员权益已用尽，升级学霸会员，无限次使用高级功能。");
        queryContent.setText(mQueryBaikeBeans.get(position).getTitle()+"\n"+mQueryBaikeBeans.get(position).getContent());
        source.setText("出处：《" + mQueryBaikeBeans.get(position).getSource() + "》");
        times.setText("剩余查询次数 " + mQueryBaikeBeans.get(position).getTimes());
        // Resets the detail scroll so each newly selected entry starts at its top.
        scrollView.setScrollY(0);
    }

    /**
     * Null is ignored and the skeleton stays. Any non-null list hides the skeleton; a non-empty
     * list selects tab 0 and an empty one shows the empty view. The visibility branch uses views
     * found in initData, so it must run after the view is created.
     */
    public void updateData(List<QueryBaikeBean> data) {
        if (data == null) {
            return;
        }
        mQueryBaikeBeans.clear();
        mQueryBaikeBeans.addAll(data);
        if (mAdapter != null && mRecyclerView != null) {
            mAdapter.notifyDataSetChanged();
            mRecyclerView.smoothScrollToPosition(0);
        }
        if (mSkeletonScreen != null) {
            mSkeletonScreen.hide();
        }
        if (data.size() > 0) {
            mBaikeDateLl.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            setSelectedPosition(0);
        } else {
            mBaikeDateLl.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The result goes straight to updateData, which replaces the tabs and selects the first one.
     */
    private void getBookBaikes(String keyword) {
        MarkLoader.getInstance().getBookBaikes(new ProgressSubscriber<List<QueryBaikeBean>>(getContext(), false) {
            @Override
            public void onSuccess(List<QueryBaikeBean> queryBaikeBeans) {
                ReaderQueryFragment.this.updateData(queryBaikeBeans);
            }
        }, keyword);

    }

    private void getBookBaikeInfo(String keyword, int dictionary_id) {
        MarkLoader.getInstance().getBookBaikeInfo(new ProgressSubscriber<QueryBaikeBean>(getContext(), false) {
            @Override
            public void onSuccess(QueryBaikeBean queryBaikeBean) {
            }
        }, keyword, dictionary_id);

    }

    /**
     * Shows one tab per dictionary; mSelectedPosition decides the divider lines and the
     * highlighted name on every row.
     */
    static class BookNoteAdapter extends BaseQuickAdapter<QueryBaikeBean, BaseViewHolder> {

        private int mSelectedPosition = 0;

        public BookNoteAdapter(@Nullable List<QueryBaikeBean> data) {
            super(R.layout.list_item_book_query_baike, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, QueryBaikeBean item) {
            helper.setText(R.id.dictionary_name, item.getDictionary_title());
            helper.setVisible(R.id.vip_img, item.isNeed_vip());
            // Example: with tab 2 of 4 selected, tabs 0 and 1 show their left line, tab 3 shows
            // its right line, and tab 2 shows neither.
            helper.setVisible(R.id.line_left, helper.getAbsoluteAdapterPosition() < mSelectedPosition);
            helper.setVisible(R.id.line_right, helper.getAbsoluteAdapterPosition() > mSelectedPosition);
            helper.getView(R.id.dictionary_name).setSelected(helper.getAbsoluteAdapterPosition() == mSelectedPosition);
        }

        /**
         * Every row's lines depend on the selection, so the whole list is redrawn rather than a
         * single item.
         */
        public void setSelectedPosition(int position) {
            mSelectedPosition = position;
            notifyDataSetChanged();
        }
    }
}
