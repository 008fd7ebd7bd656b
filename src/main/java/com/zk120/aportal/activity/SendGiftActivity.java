/*
 * Shows a paged list of gift records for the current user and doctor, with pull-to-refresh and
 * load-more. initContentView sets up the list and adapter over the shared mGiftBeans list, then
 * triggers the first page. Every fetch goes through getReceiveGiftList. Its callback either
 * replaces the list on a refresh or appends to it on the first load and on load-more, and it moves
 * the pageNum field forward. The adapter holds the same list instance, so the code mutates the
 * list in place and then notifies the adapter.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zk120.aportal.R;
import com.zk120.aportal.adapter.SendGiftAdapter;
import com.zk120.aportal.bean.GiftListBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SendGiftActivity extends BaseSecondActivity {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private SendGiftAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; it is only cleared and appended to, never replaced, so
     * the adapter keeps seeing the current contents.
     */
    private List<GiftListBean.GiftBean> mGiftBeans = new ArrayList<>();
    /**
     * Next page to request on load-more; starts at 1 and is moved forward only by successful
     * non-empty responses.
     */
    private int pageNum = 1;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SendGiftActivity.class));
    }

    @Override
    protected String getFragmentTitle() {
        return getResources().getString(R.string.gift);
    }

    @Override
    protected int getSkeletonLayout() {
        return R.layout.item_send_gift_skeleton;
    }

    @Override
    protected RecyclerView getSkeletonRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_send_gift;
    }

    @Override
    protected void initContentView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always asks for page 1, however far the list has been paged.
                getReceiveGiftList(1, true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getReceiveGiftList(pageNum, false);
            }
        });

        mAdapter = new SendGiftAdapter(mGiftBeans);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmptyView());
        initData();
    }

    private void initData() {
        if (mGiftBeans.size() > 0) {
            return;
        }
        getReceiveGiftList(1, false);
    }

    private View getEmptyView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty_data, mRecyclerView, false);
        ImageView emptyImageView = emptyView.findViewById(R.id.empty_image);
        emptyImageView.setVisibility(View.VISIBLE);
        emptyImageView.setImageResource(R.drawable.empty_default);
        TextView emptyTips = emptyView.findViewById(R.id.empty_txt);
        emptyTips.setText("您还没有收到过用户的心意哦");
        return emptyView;
    }

    private void getReceiveGiftList(int pageNum, boolean isRefresh) {
        // Requests one page of 10 records for this user and doctor; isRefresh decides whether the
        // result replaces or extends the list.
        MarkLoader.getInstance().getReceiveGiftList(new ProgressSubscriber<GiftListBean>(mContext, false) {
            @Override
            public void onSuccess(GiftListBean result) {
                // The binding's unbind sets mRecyclerView to null, so a response arriving after
                // the views were released is dropped here.
                if (mRecyclerView == null) {
                    return;
                }
                // An empty list means nothing has been shown yet, so the skeleton placeholder is
                // taken down before the first result appears.
                if (mGiftBeans.isEmpty()) {
                    mSkeletonScreen.hide();
                }
                // No records: a refresh also empties the list so the empty view shows, and in both
                // cases load-more is marked finished with no more data.
                if (result.getRewards() == null || result.getRewards().size() == 0) {
                    if (isRefresh) {
                        mGiftBeans.clear();
                        mRefreshLayout.finishRefresh();
                        mAdapter.notifyDataSetChanged();
                    }
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                if (isRefresh) {
                    // The parameter pageNum shadows the field, hence the qualified name; after a
                    // refresh page 1 is on screen, so the next load-more asks for page 2.
                    SendGiftActivity.this.pageNum = 2;
                    mGiftBeans.clear();
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.setNoMoreData(false);
                } else {
                    // Example: the initial load asks for page 1 while pageNum is 1; on success
                    // pageNum becomes 2, and the next load-more requests page 2 and leaves pageNum
                    // at 3.
                    SendGiftActivity.this.pageNum++;
                    mRefreshLayout.finishLoadMore();
                }
                mGiftBeans.addAll(result.getRewards());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // Nothing has been listed yet, so the skeleton must not stay over the list.
                if (mGiftBeans.isEmpty()) {
                    mSkeletonScreen.hide();
                }
                // Stops whichever indicator started this request and marks it as failed.
                if (isRefresh) {
                    mRefreshLayout.finishRefresh(false);
                } else {
                    mRefreshLayout.finishLoadMore(false);
                }
            }
        }, Utils.getUserId(), Utils.getDoctorId(getApplicationContext()), pageNum, 10);
    }
}
