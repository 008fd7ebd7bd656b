/*
 * Shows one paged list of entries for the bencao_id passed in the launch intent, with
 * pull-to-refresh and load-more. initContentView wires the RecyclerView, the adapter and the
 * refresh listener, then asks for page 1. Every request goes through getBencaoLists, whose
 * callback either replaces the list (refresh) or appends to it and moves the shared pageNum field
 * on. The view fields are filled by the matching _ViewBinding class, and a null mRecyclerView
 * inside a callback means those bindings were cleared.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.BencaoCategoryListBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

public class BencaoCategoryListActivity extends BaseSecondActivity {
    /**
     * Backing list shared by reference with the adapter; it is cleared and appended in place, so
     * each change must be followed by notifyDataSetChanged.
     */
    private List<BencaoCategoryListBean.DataBean> mBencaoListBeans = new ArrayList<>();
    private BencaoCategoryListAdapter mAdapter;
    @BindView(R.id.mRefreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Next page to ask for on load-more. It starts at 1, is set to 2 after a refreshed first page
     * and goes up by one after each non-empty appended page. A failed or empty response leaves it
     * as it is, so the next load-more asks for the same page again.
     */
    private int pageNum = 1;

    private String title;
    private int bencao_id;

    /**
     * The extra keys written here must match the ones read back in getBundleExtras.
     */
    public static void startActivity(Context context, int bencao_id, String title) {
        context.startActivity(new Intent(context, BencaoCategoryListActivity.class).putExtra("title", title)
                .putExtra("bencao_id", bencao_id));
    }

    @Override
    protected String getFragmentTitle() {
        return title;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        title = extras.getString("title");
        bencao_id = extras.getInt("bencao_id");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_book_category_list;
    }

    @Override
    protected RecyclerView getSkeletonRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected int getSkeletonLayout() {
        return R.layout.item_search_skeleton;
    }

    @Override
    protected void initContentView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BencaoCategoryListAdapter(mBencaoListBeans);
        mRecyclerView.setAdapter(mAdapter);

        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        // The adapter shows this view whenever the backing list is empty, including after a
        // refresh that returned nothing.
        mAdapter.setEmptyView(getEmptyView());
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Reads the field rather than a literal, so load-more continues from the page
                // after the last one received.
                getBencaoLists(pageNum, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1; the old rows stay until the response arrives
                // and are kept if it fails.
                getBencaoLists(1, true);
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

        this.initData();
    }

    private void initData() {
        // Only loads when no rows are present; the first load is sent as a non-refresh, so its
        // callback moves pageNum from 1 to 2.
        if (mBencaoListBeans.size() <= 0) {
            getBencaoLists(1, false);
        }
    }

    @NonNull
    private View getHeaderView(int yi_id, String img_path, String yi_name, String yi_intro) {
        View headerView = mContext.getLayoutInflater().inflate(R.layout.item_an_category_list_header, null);
        SimpleDraweeView mingyi_image = headerView.findViewById(R.id.mingyi_image);
        if (!TextUtils.isEmpty(img_path)) {
            mingyi_image.setImageURI(img_path);
        }
        TextView mingyi_name = headerView.findViewById(R.id.mingyi_name);
        mingyi_name.setText(yi_name);
        TextView mingyi_des = headerView.findViewById(R.id.mingyi_des);
        mingyi_des.setText(yi_intro);

        headerView.setOnClickListener(v -> {
            CommonWebActivity.startActivity(mContext, "名医详情", Constants.webUrl2 + "/pages/konwledgeMingyi/yiDetail" +
                    "?data={\"id\":" + yi_id + ",\"title\":\"" + yi_name + "\"}");
        });

        return headerView;
    }

    private View getEmptyView() {
        // Inflating against mRecyclerView without attaching gives the view the list's layout
        // params, while the adapter attaches it itself.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty_data, mRecyclerView, false);
        ImageView empty_image = emptyView.findViewById(R.id.empty_image);
        empty_image.setVisibility(View.VISIBLE);
        empty_image.setImageResource(R.drawable.empty_default);
        TextView empty_txt = emptyView.findViewById(R.id.empty_txt);
        empty_txt.setText("暂无数据");
        return emptyView;
    }

    /**
     * The pageNum parameter shadows the field, so the callback updates the field through
     * BencaoCategoryListActivity.this.
     */
    private void getBencaoLists(int pageNum, boolean isRefresh) {
        MarkLoader.getInstance().getBencaoLists(new ProgressSubscriber<BencaoCategoryListBean>(mContext,false) {
            @Override
            public void onSuccess(BencaoCategoryListBean bean) {
                // A null view field means the bindings were cleared, so a late response is
                // dropped.
                if (mRecyclerView == null) {
                    return;
                }
                if (mBencaoListBeans.isEmpty()) {
                    // The skeleton is hidden on the first response, while no rows exist yet.
                    mSkeletonScreen.hide();
                }
                // An empty page ends paging: a refresh also wipes the old rows, and in both cases
                // the footer switches to no-more-data so load-more stops firing.
                if (bean.getData() == null || bean.getData().isEmpty()) {
                    if (isRefresh) {
                        mBencaoListBeans.clear();
                        mRefreshLayout.finishRefresh();
                        mAdapter.notifyDataSetChanged();
                    }
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                // Example: the first load of page 1 moves pageNum to 2, and a load-more of page 2
                // moves it to 3. A refresh asks for page 1 again, sets pageNum straight back to 2
                // and re-enables load-more after an earlier no-more-data state.
                if (isRefresh) {
                    BencaoCategoryListActivity.this.pageNum = 2;
                    mBencaoListBeans.clear();
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.setNoMoreData(false);
                } else {
                    BencaoCategoryListActivity.this.pageNum++;
                    mRefreshLayout.finishLoadMore();
                }

                mBencaoListBeans.addAll(bean.getData());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                // Nothing has been shown yet, so the skeleton must not stay over the list.
                if (mBencaoListBeans.isEmpty()) {
                    mSkeletonScreen.hide();
                }
                // Passing false marks the refresh or load-more as failed; pageNum is untouched, so
                // the same page is retried.
                if (isRefresh) {
                    mRefreshLayout.finishRefresh(false);
                } else {
                    mRefreshLayout.finishLoadMore(false);
                }
            }
        }, bencao_id, pageNum, 10);
    }


    /**
     * Binds each entry's image, title and introduction into one row.
     */
    private static class BencaoCategoryListAdapter extends BaseQuickAdapter<BencaoCategoryListBean.DataBean,
            BaseViewHolder> {

        private BencaoCategoryListAdapter(List<BencaoCategoryListBean.DataBean> data) {
            super(R.layout.item_bencao_category_list, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, BencaoCategoryListBean.DataBean bean) {
            SimpleDraweeView bencao_img = helper.getView(R.id.bencao_img);
            bencao_img.setImageURI(bean.getImg_path());

            helper.setText(R.id.bencao_name, bean.getTitle())
                    .setText(R.id.bencao_des, bean.getIntroduce());
        }
    }
}
