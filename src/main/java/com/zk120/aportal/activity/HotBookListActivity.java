/*
 * Shows a paged list of hot books that only grows through load more, since pull-to-refresh is off.
 * From a row the user can open the book's detail or toggle its bookshelf state. initContentView
 * wires the adapter over mBookGroupListBeans, load-more and both click listeners, then initData
 * loads page 1. getHotBooks appends each non-empty page and advances pageNum. addCollect and
 * cancelCollect send the request for a single row and, on success, update that row's collect flag
 * and collect id and redraw only that item.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.HotBookBean;
import com.zk120.aportal.bean.SingleStringBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

public class HotBookListActivity extends BaseSecondActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    RefreshLayout mRefreshLayout;

    private HotBookListAdapter mAdapter;
    /**
     * Shared with the adapter and only ever appended to, so positions reported by the adapter
     * index straight into it.
     */
    private List<HotBookBean> mBookGroupListBeans = new ArrayList<>();
    private int books_group_id;
    /**
     * Next page to load; it stays 1 until a non-empty page arrives, and after pages 1 and 2 it is
     * 3.
     */
    private int pageNum = 1;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, HotBookListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected RecyclerView getSkeletonRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected void initContentView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new HotBookListAdapter(mBookGroupListBeans);
        mRecyclerView.setAdapter(mAdapter);
        // With refresh disabled nothing clears the list, so rows only accumulate through load
        // more.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> getHotBooks(pageNum));

        // Only the bookshelf button reacts; the row's current is_collect flag chooses between
        // cancelling and adding.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.bookshelf_join_btn) {
                if (mBookGroupListBeans.get(position).getBook_detail().isIs_collect()) {
                    cancelCollect(position);
                } else {
                    addCollect(position);
                }
            }
        });

        // Opens the detail screen with the row's type and target id.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                BookDetailActivity.startActivity(mContext, mBookGroupListBeans.get(position).getType(), mBookGroupListBeans.get(position).getTarget_id()));

        initData();
    }

    /**
     * Loads page 1 only when nothing has been shown yet.
     */
    private void initData() {
        if (mBookGroupListBeans.size() <= 0) {
            getHotBooks(1);
        }
    }

    private View getEmptyView() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_empty_data, mRecyclerView, false);
        ImageView imageView = view.findViewById(R.id.empty_image);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.empty_default);
        TextView textView = view.findViewById(R.id.empty_txt);
        textView.setText("暂无数据");
        return view;
    }

    private void getHotBooks(int page) {
        MarkLoader.getInstance().getHotBooks(new ProgressSubscriber<List<HotBookBean>>(mContext, false) {
            @Override
            public void onSuccess(List<HotBookBean> result) {
                // The bindings have been cleared, so a response arriving after that is dropped.
                if (mRecyclerView == null) return;
                if (mBookGroupListBeans.isEmpty()) mSkeletonScreen.hide();
                // An empty page ends load more and leaves pageNum where it was.
                if (result.isEmpty()) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageNum++;
                    mRefreshLayout.finishLoadMore();
                    mBookGroupListBeans.addAll(result);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // Nothing has been listed yet, so the skeleton must not stay over the list.
                if (mBookGroupListBeans.isEmpty()) mSkeletonScreen.hide();
                // On failure pageNum is not advanced, so the next load more asks for the same page
                // again.
                mRefreshLayout.finishLoadMore(false);
            }
        }, page, 10);
    }

    /**
     * Sends the row's target id with a kind string taken from its type: 1 gives "yw_book", 2 gives
     * "zk_book", and any other value, such as 3, gives "wq_book". The returned collect_id is
     * stored so cancelCollect can later send it. The row is looked up again by the captured
     * position when the response arrives.
     */
    private void addCollect(final int position) {
        MarkLoader.getInstance().addCollect(new ProgressSubscriber<SingleStringBean>(mContext, false) {
            @Override
            public void onSuccess(SingleStringBean result) {
                mBookGroupListBeans.get(position).getBook_detail().setIs_collect(true);
                mBookGroupListBeans.get(position).getBook_detail().setCollect_id(result.getCollect_id());
                mAdapter.notifyItemChanged(position);
            }
        }, mBookGroupListBeans.get(position).getTarget_id(), (mBookGroupListBeans.get(position).getType()==1? "yw_book":(mBookGroupListBeans.get(position).getType()==2? "zk_book":"wq_book")));
    }

    /**
     * Sends the collect id stored by addCollect; on success the flag is cleared and the id reset
     * to 0.
     */
    private void cancelCollect(final int position) {
        MarkLoader.getInstance().cancelCollect(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object result) {
                mBookGroupListBeans.get(position).getBook_detail().setIs_collect(false);
                mBookGroupListBeans.get(position).getBook_detail().setCollect_id(0);
                mAdapter.notifyItemChanged(position);
            }
        }, mBookGroupListBeans.get(position).getBook_detail().getCollect_id());
    }

    @Override
    protected String getFragmentTitle() {
        return "热读古籍";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_book_category_list;
    }

    @Override
    protected int getSkeletonLayout() {
        return R.layout.item_book_category_list_skeleton;
    }

    /**
     * Row adapter over the activity's shared list, using the book-category item layout.
     */
    private static class HotBookListAdapter extends BaseQuickAdapter<HotBookBean, BaseViewHolder> {
        private HotBookListAdapter(List<HotBookBean> data) {
            super(R.layout.item_book_category_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HotBookBean item) {
            HotBookBean.BookDetailBean bookDetailBean = item.getBook_detail();
            // Rows with no book detail are not bound at all.
            if (bookDetailBean == null) return;
            // Name and title are joined with no separator.
            helper.setText(R.id.book_name, bookDetailBean.getName() + bookDetailBean.getTitle());
            SimpleDraweeView image = helper.getView(R.id.book_image);
            image.setImageURI(bookDetailBean.getCover());
            helper.setText(R.id.book_author, bookDetailBean.getAuthor());
            helper.setText(R.id.book_des, bookDetailBean.getComment());
            // Same type mapping as addCollect: 1 shows "域外", 2 shows "基本", and any other value
            // shows "孤本".
            helper.setText(R.id.book_type, item.getType()==1? "域外":(item.getType()==2? "基本":"孤本"));
            // The button's text and selected state both follow is_collect, so notifyItemChanged
            // after a collect call updates both.
            helper.setText(R.id.bookshelf_join_btn, bookDetailBean.isIs_collect() ? "已在书架" : "加入书架");
            helper.getView(R.id.bookshelf_join_btn).setSelected(bookDetailBean.isIs_collect());
            // Registers the button as a child click target; without it the activity's child click
            // listener never fires.
            helper.addOnClickListener(R.id.bookshelf_join_btn);
            // setGone's flag means visible, so the tag shows only for "discount" or "free" tags
            // and is gone for any other tag.
            helper.setGone(R.id.book_tag, TextUtils.equals("discount", item.getBook_detail().getTag()) || TextUtils.equals("free", item.getBook_detail().getTag()));
            // Picks the discount image for "discount" and the free image otherwise, which only
            // shows when the tag is "free".
            helper.setImageResource(R.id.book_tag, TextUtils.equals("discount", item.getBook_detail().getTag())? R.drawable.book_tag_discount:R.drawable.book_tag_free);
        }
    }
}
