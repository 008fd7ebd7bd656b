/*
 * Shows a paged, searchable list of a user's past prescriptions for the current doctor. Tapping a
 * row posts an EventBus message carrying that prescription's id and closes the screen.
 * initContentView wires the adapter over the shared list, sets up refresh and load-more, then
 * calls initData to fetch page 1 when nothing is shown yet. Every fetch goes through
 * getHistoryPrescriptList, which either replaces the rows (refresh) or appends them, and keeps
 * pageNum pointing at the next page to request. While a keyword is set, the back button clears the
 * search and reloads instead of leaving.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zk120.aportal.R;
import com.zk120.aportal.adapter.HistoryPrescriptAdapter;
import com.zk120.aportal.bean.EvenBusMessage;
import com.zk120.aportal.bean.HistoryPrescriptListBean;
import com.zk120.aportal.bean.ParamsEvenBusMeg;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HistoryPrescriptActivity extends BaseSecondActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.searchView)
    TextView searchView;

    /**
     * Backing list handed to the adapter; the callbacks clear and append to it in place and then
     * notify, so it must stay the same list object the adapter holds.
     */
    private List<HistoryPrescriptListBean.PrescriptDataBean> mHistoryPrescriptBeans = new ArrayList<>();
    private HistoryPrescriptAdapter mAdapter;
    /**
     * Next page to request on load more: refresh sets it to 2 and each non-empty append adds one.
     * The first load of page 1 moves it from 1 to 2, and appending page 2 moves it to 3.
     */
    private int pageNum = 1;
    /**
     * Stays 0 when no user_id extra was supplied, since getLong falls back to 0 for a missing key.
     */
    private long user_id;
    private String keyword;

    /**
     * Without extras, user_id is read as 0 and keyword as null.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, HistoryPrescriptActivity.class);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, long user_id) {
        Intent intent = new Intent(context, HistoryPrescriptActivity.class)
                .putExtra("user_id", user_id);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, long user_id, String keyword) {
        Intent intent = new Intent(context, HistoryPrescriptActivity.class)
                .putExtra("user_id", user_id)
                .putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        user_id = extras.getLong("user_id");
        // getString returns null for a missing key, which getHistoryPrescriptList then sends as
        // the keyword.
        keyword = extras.getString("keyword");
    }

    @Override
    protected void setBackVisible(ImageView backBtn) {
        // First press with an active keyword empties it and the search text, then reloads page 1
        // as a refresh; only a press with no keyword finishes the screen.
        backBtn.setOnClickListener(v -> {
            if (TextUtils.isEmpty(keyword)) finish();
            else {
                keyword = null;
                searchView.setText("");
                // isRefresh is true, so the unfiltered results replace the filtered rows and
                // pageNum resets to 2.
                getHistoryPrescriptList(1, true);
            }
        });
    }


    @Override
    protected RecyclerView getSkeletonRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected void initContentView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new HistoryPrescriptAdapter(mHistoryPrescriptBeans);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mAdapter.setEmptyView(getEmptyView());
        searchView.setText(keyword);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Uses pageNum, the first page not yet loaded.
                getHistoryPrescriptList(pageNum, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getHistoryPrescriptList(1, true);
            }
        });

        // position indexes mHistoryPrescriptBeans directly, which matches the adapter because the
        // adapter was built on this same list; the id is posted before finish so the receiver
        // still gets it.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            EvenBusMessage busMessage = new EvenBusMessage(ParamsEvenBusMeg.callHistoryPrescription);
            busMessage.setId(mHistoryPrescriptBeans.get(position).getId());
            EventBus.getDefault().post(busMessage);
            finish();
        });

        initData();
    }

    /**
     * Only fetches when the list is empty, so repeated calls do not load page 1 twice; it runs as
     * a non-refresh, so success moves pageNum from 1 to 2.
     */
    protected void initData() {
        if (mHistoryPrescriptBeans.size() <= 0) {
            getHistoryPrescriptList(1, false);
        }
    }

    private View getEmptyView() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_empty_data, mRecyclerView, false);
        ImageView imageView = view.findViewById(R.id.empty_image);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.empty_default);
        TextView textView = view.findViewById(R.id.empty_txt);
        textView.setText("暂无历史方案");
        return view;
    }

    /**
     * Requests 10 rows for the doctor id, user_id, page and keyword (null means no filter);
     * isRefresh decides between replacing and appending and which refresh-layout finish call is
     * made.
     */
    private void getHistoryPrescriptList(int page, boolean isRefresh) {
        MarkLoader.getInstance().getHistoryPrescriptList(new ProgressSubscriber<HistoryPrescriptListBean>(mContext, false) {
            @Override
            public void onSuccess(HistoryPrescriptListBean result) {
                // The bindings have been cleared, so a response arriving after that is dropped.
                if (mRecyclerView == null) return;
                // The skeleton covers the list until the first response, so it is hidden only
                // while no rows are shown yet.
                if (mHistoryPrescriptBeans.isEmpty()) mSkeletonScreen.hide();
                // An empty page on refresh clears the old rows so the empty view appears; in
                // either case load-more is marked as having no more data, and pageNum is left as
                // it was.
                if (result.getData() == null || result.getData().size() == 0) {
                    if (isRefresh) {
                        mHistoryPrescriptBeans.clear();
                        mRefreshLayout.finishRefresh();
                        mAdapter.notifyDataSetChanged();
                    }
                    mRefreshLayout.finishLoadMoreWithNoMoreData();

                } else {
                    if (isRefresh) {
                        // Page 1 was just loaded, so the next load more must ask for page 2.
                        pageNum = 2;
                        mHistoryPrescriptBeans.clear();
                        mRefreshLayout.finishRefresh();
                        //解决不能再次LoadMore问题
                        mRefreshLayout.setNoMoreData(false);
                    } else {
                        pageNum++;
                        mRefreshLayout.finishLoadMore();
                    }
                    mHistoryPrescriptBeans.addAll(result.getData());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // Nothing has been listed yet, so the skeleton must not stay over the list.
                if (mHistoryPrescriptBeans.isEmpty()) mSkeletonScreen.hide();
                // Reporting failure leaves pageNum unchanged, so the next load more retries the
                // same page.
                if (isRefresh) mRefreshLayout.finishRefresh(false);
                else mRefreshLayout.finishLoadMore(false);
            }
        }, Utils.getDoctorId(mContext), user_id, page, 10, keyword);
    }

    @Override
    protected String getFragmentTitle() {
        return "调用历史方案";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_history_prescript;
    }

    @Override
    protected int getSkeletonLayout() {
        return R.layout.item_message_skeleton;
    }

    @OnClick(R.id.search_ll)
    public void onViewClicked() {
        SearchActivity.startActivity(this, "调用历史方案", keyword, 8, user_id);
    }
}
