/*
 * Lists recommended book groups page by page, ten per request, and opens
 * BookGroupDetailListActivity for a tapped group, passing its id, title, image and summary as
 * extras. initContentView wires the list and load-more, then asks for page 1; each non-empty
 * response appends to mBookGroupListBeans, which the adapter shares, and advances pageNum.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.BookGroupBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐书单列表
 */

public class BookGroupListActivity extends BaseSecondActivity {

    @BindView(R.id.mRefreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private BookCategoryListAdapter mAdapter;
    /**
     * Shared by reference with the adapter; only appended to, so click positions index it
     * directly.
     */
    private List<BookGroupBean.DataBean> mBookGroupListBeans = new ArrayList<>();

    /**
     * Next page for load-more; becomes 2 after page 1 arrives, and stays put on an empty or failed
     * page.
     */
    private int pageNum = 1;

    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, BookGroupListActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Paints the title's parent and grandparent with the same background colour.
     */
    @Override
    protected void setTitleView(TextView title) {
        ((RelativeLayout) title.getParent()).setBackgroundResource(R.color.f8f8f8_bg);
        ((LinearLayout) title.getParent().getParent()).setBackgroundResource(R.color.f8f8f8_bg);
    }

    @Override
    protected void initContentView() {
        // Reads an int stored under this class's name, falling back to 27, and passes it with 23.
        setPageId(SpUtil.getInt(getApplicationContext(), getClass().getName(), 27), 23);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BookCategoryListAdapter(mBookGroupListBeans);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh is off; each load-more requests the current pageNum.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getBookLists(pageNum);
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The detail screen gets the group's id, title, image and summary, which it shows in
            // its header.
            BookGroupDetailListActivity.startActivity(mContext, mBookGroupListBeans.get(position).getId(), mBookGroupListBeans.get(position).getTitle(), mBookGroupListBeans.get(position).getImage(), mBookGroupListBeans.get(position).getSummary());
        });
        initData();
    }

    private void initData() {
        // Fetches page 1 only while the list is still empty.
        if (mBookGroupListBeans.size() <= 0) {
            getBookLists(1);
        }
    }


    private View getEmptyView() {
        View empty = LayoutInflater.from(this).inflate(R.layout.item_empty_data, mRecyclerView, false);
        ImageView sdv = (ImageView) empty.findViewById(R.id.empty_image);
        sdv.setVisibility(View.VISIBLE);
        sdv.setImageResource(R.drawable.empty_default);
        TextView txt = (TextView) empty.findViewById(R.id.empty_txt);
        txt.setText("暂无数据");
        return empty;
    }

    private void getBookLists(int pageNum) {
        ProgressSubscriber<BookGroupBean> subscriber = new ProgressSubscriber<BookGroupBean>(mContext, false) {
            @Override
            public void onSuccess(BookGroupBean baseResponse) {
                // Bound views are nulled by unbind, so a late response is dropped.
                if (mRecyclerView == null) return;
                // A null or empty page shows the no-more-data footer and ends paging.
                if (baseResponse.getData() == null || baseResponse.getData().isEmpty()) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Qualified to reach the field, since the parameter shadows it.
                BookGroupListActivity.this.pageNum++;
                mRefreshLayout.finishLoadMore();
                mBookGroupListBeans.addAll(baseResponse.getData());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // Marks the load failed; pageNum is unchanged, so the next load-more retries the
                // same page.
                mRefreshLayout.finishLoadMore(false);
            }
        };

        // Requests ten groups per page with 0 as the last argument.
        MarkLoader.getInstance().getBookGroup(subscriber, pageNum, 10, 0);
    }

    @Override
    protected String getFragmentTitle() {
        return "推荐书单";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_book_category_list;
    }

    private static class BookCategoryListAdapter extends BaseQuickAdapter<BookGroupBean.DataBean, BaseViewHolder> {

        private BookCategoryListAdapter(List<BookGroupBean.DataBean> bookLists) {
            super(R.layout.item_book_group_list, bookLists);
        }

        @Override
        protected void convert(BaseViewHolder helper, BookGroupBean.DataBean item) {

            ((SimpleDraweeView) helper.getView(R.id.book_group_image))
                    .setImageURI(item.getImage());
            helper.setText(R.id.book_group_name, item.getTitle());
            // Shows the group's book count inside the counting phrase, e.g. 12 becomes the text
            // with 12 in the middle.
            helper.setText(R.id.book_group_num, "共" + item.getBooks_num() + "部");
            helper.setText(R.id.book_group_des, item.getSummary());
        }
    }
}
