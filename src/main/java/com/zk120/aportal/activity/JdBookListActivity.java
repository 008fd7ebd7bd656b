/*
 * Lists classic books page by page and lets the user add each book to the bookshelf or remove it.
 * initContentView wires a RecyclerView and a load-more-only refresh layout to the shared
 * mBookGroupListBeans list, then fetches page 1. Each non-empty reply appends to that list and
 * advances pageNum, which the load-more listener reads for its next request. The add and cancel
 * calls update the collected flag and collect id of the clicked item and redraw only that row.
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
import com.zk120.aportal.bean.JdBookBean;
import com.zk120.aportal.bean.SingleStringBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

public class JdBookListActivity extends BaseSecondActivity {

    @BindView(R.id.mRefreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private HotBookListAdapter mAdapter;
    private List<JdBookBean.DataBean> mBookGroupListBeans = new ArrayList<>();
    /**
     * Holds the next page to request. It starts at 1 and rises by one after each non-empty page,
     * so once page 1 has arrived, load-more asks for page 2.
     */
    private int pageNum = 1;

    public static void startActivity(Context context) {
        Intent allHotBooksIntent = new Intent(context, JdBookListActivity.class);
        context.startActivity(allHotBooksIntent);
    }

    @Override
    protected int getSkeletonLayout() {
        return R.layout.item_book_category_list_skeleton;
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
        // Pull-to-refresh is off, so only load-more at the end of the list fetches data, using
        // pageNum at that moment.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> getJdBooks(pageNum));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the bookshelf button reports child clicks, because the adapter registers just
            // that id. The item's current collected flag decides whether this click removes the
            // book or adds it.
            if (view.getId() == R.id.bookshelf_join_btn) {
                if (mBookGroupListBeans.get(position).getBook_detail().isIs_collect()) {
                    cancelCollect(position);
                } else {
                    addCollect(position);
                }
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BookDetailActivity.startActivity(mContext, mBookGroupListBeans.get(position).getType(), mBookGroupListBeans.get(position).getBooks_id());
        });

        initData();
    }

    private void initData() {
        // Fetches page 1 only while nothing has been loaded, so calling this with data already
        // present does not append page 1 a second time.
        if (mBookGroupListBeans.size() <= 0) {
            getJdBooks(1);
        }
    }

    private View getEmptyView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty_data, mRecyclerView, false);
        ImageView emptyImage = emptyView.findViewById(R.id.empty_image);
        emptyImage.setVisibility(View.VISIBLE);
        emptyImage.setImageResource(R.drawable.empty_default);
        TextView emptyText = emptyView.findViewById(R.id.empty_txt);
        emptyText.setText("暂无数据");
        return emptyView;
    }

    private void getJdBooks(int page) {
        MarkLoader.getInstance().getJdBooks(new ProgressSubscriber<JdBookBean>(mContext, false) {
            @Override
            public void onSuccess(JdBookBean beans) {
                // The binding nulls mRecyclerView on unbind, so a reply that arrives after the
                // screen is gone stops here before it touches any view.
                if (mRecyclerView == null)
                    return;
                // The list is empty only when the first reply arrives, so the skeleton placeholder
                // is hidden once, before any rows are added.
                if (mBookGroupListBeans.isEmpty()) {
                    mSkeletonScreen.hide();
                }
                // An empty or missing page ends paging. The footer switches to its no-more-data
                // state and pageNum is not advanced.
                if (beans.getData() == null || beans.getData().isEmpty()) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageNum += 1;
                    mRefreshLayout.finishLoadMore();
                    mBookGroupListBeans.addAll(beans.getData());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                if (mBookGroupListBeans.isEmpty()) {
                    mSkeletonScreen.hide();
                }
                // finishLoadMore(false) ends the load indicator as a failure. pageNum is left
                // unchanged, so the next load-more asks for the same page again.
                mRefreshLayout.finishLoadMore(false);
            }
        }, page, 10);
    }

    /**
     * The collection category comes from the item type: 1 sends "yw_book", 2 sends "zk_book", and
     * any other value sends "wq_book". For example, a type 3 book is added as "wq_book".
     */
    private void addCollect(int position) {
        MarkLoader.getInstance().addCollect(new ProgressSubscriber<SingleStringBean>(mContext, false) {
            @Override
            public void onSuccess(SingleStringBean bean) {
                mBookGroupListBeans.get(position).getBook_detail().setIs_collect(true);
                // The collect id returned by the server is stored on the item, because
                // cancelCollect later sends it back to remove the book.
                mBookGroupListBeans.get(position).getBook_detail().setCollect_id(bean.getCollect_id());
                mAdapter.notifyItemChanged(position);
            }
        }, mBookGroupListBeans.get(position).getBooks_id(), mBookGroupListBeans.get(position).getType() == 1 ? "yw_book" : (mBookGroupListBeans.get(position).getType() == 2 ? "zk_book" : "wq_book"));
    }

    /**
     * Sends the item's stored collect id. On success it clears the collected flag and resets the
     * id to 0.
     */
    private void cancelCollect(int position) {
        MarkLoader.getInstance().cancelCollect(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object bean) {
                mBookGroupListBeans.get(position).getBook_detail().setIs_collect(false);
                mBookGroupListBeans.get(position).getBook_detail().setCollect_id(0);
                mAdapter.notifyItemChanged(position);
            }
        }, mBookGroupListBeans.get(position).getBook_detail().getCollect_id());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_book_category_list;
    }

    @Override
    protected String getFragmentTitle() {
        return "经典必读";
    }

    private static class HotBookListAdapter extends BaseQuickAdapter<JdBookBean.DataBean, BaseViewHolder> {

        private HotBookListAdapter(List<JdBookBean.DataBean> mBooks) {
            super(R.layout.item_book_category_list, mBooks);
        }

        @Override
        protected void convert(BaseViewHolder helper, JdBookBean.DataBean item) {
            JdBookBean.DataBean.BookDetailBean book = item.getBook_detail();
            // A row whose item has no book details returns before setting any text, cover or
            // button state.
            if (book == null) return;
            helper.setText(R.id.book_name, book.getTitle());
            SimpleDraweeView bookIcon = helper.getView(R.id.book_image);
            bookIcon.setImageURI(book.getCover());
            helper.setText(R.id.book_author, book.getDynasty() + "·" + book.getAuthor());
            helper.setText(R.id.book_des, book.getComment());
            // Type 1 shows "域外", type 2 shows "基本", and any other value shows "孤本". This is the
            // same three-way split addCollect uses for the collect category.
            helper.setText(R.id.book_type, item.getType() == 1 ? "域外" : (item.getType() == 2 ? "基本" : "孤本"));
            helper.setText(R.id.bookshelf_join_btn, book.isIs_collect() ? "已在书架" : "加入书架");
            helper.getView(R.id.bookshelf_join_btn).setSelected(book.isIs_collect());
            // Registering the button here is what lets the activity's item-child listener receive
            // its clicks.
            helper.addOnClickListener(R.id.bookshelf_join_btn);
            // setGone with true makes the tag visible, so the tag appears only for "discount" or
            // "free". The next line shows the discount image for "discount" and the free image
            // otherwise.
            helper.setGone(R.id.book_tag, TextUtils.equals("discount", item.getBook_detail().getTag()) || TextUtils.equals("free", item.getBook_detail().getTag()));
            helper.setImageResource(R.id.book_tag, TextUtils.equals("discount", item.getBook_detail().getTag()) ? R.drawable.book_tag_discount : R.drawable.book_tag_free);
        }
    }
}
