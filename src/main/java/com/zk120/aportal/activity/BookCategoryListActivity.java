/*
 * Shows a paged list of books for a filter made of type, category_id, level, type2 and title, all
 * taken from the intent and sent unchanged with every page request. Pull-to-refresh reloads from
 * page 1, while load-more asks for the page held in pageNum. pageNum moves forward only after a
 * non-empty page arrives, so a failed or empty load leaves it unchanged. Each row's bookshelf
 * button adds or removes the book from the collection, and the row is updated in place once the
 * server confirms.
 */
package com.zk120.aportal.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.BookCategoryListBean;
import com.zk120.aportal.bean.SingleStringBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

public class BookCategoryListActivity extends BaseSecondActivity {

    @BindView(R.id.mRefreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private int type;
    /**
     * Filter values from the intent. Each is forwarded to getBookLists as is, and title is also
     * used as the screen title.
     */
    private int category_id;
    private int level;
    private int type2;
    private String title;

    private List<BookCategoryListBean.BooksBean> mBookListBeans = new ArrayList<>();
    private BookCategoryListAdapter mAdapter;
    /**
     * Next page that load-more will request. It starts at 1, is set to 2 after a successful
     * refresh and goes up by one after each non-empty load-more page.
     */
    private int pageNum = 1;
    /**
     * Page size sent with every request.
     */
    private static final int listPageNum = 10;

    public static void startActivity(Context mContext, int type, int category_id, int level, int type2, String title) {
        mContext.startActivity(new Intent(mContext, BookCategoryListActivity.class)
                .putExtra("type", type)
                .putExtra("category_id", category_id)
                .putExtra("level", level)
                .putExtra("type2", type2)
                .putExtra("title", title));
    }

    @Override
    protected String getFragmentTitle() {
        return title;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // type defaults to 2 and the numeric filters to 0 when missing. title defaults to a single
        // space.
        type = bundle.getInt("type", 2);
        category_id = bundle.getInt("category_id");
        level = bundle.getInt("level");
        type2 = bundle.getInt("type2");
        title = bundle.getString("title", " ");
    }

    @Override
    protected RecyclerView getSkeletonRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected void initContentView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BookCategoryListAdapter(mBookListBeans, type);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        // Shown by the adapter whenever the list has no rows, for example after a refresh returns
        // nothing.
        mAdapter.setEmptyView(getEmptyView());
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more uses pageNum, not a fixed page.
                getBookLists(pageNum, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, and the success handler then replaces the
                // rows.
                getBookLists(1, true);
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.bookshelf_join_btn) {
                // The row's is_collection flag decides the request: a collected book is removed,
                // any other is added.
                if (mBookListBeans.get(position).isIs_collection()) {
                    cancelCollect(position);
                } else {
                    addCollect(position);
                }
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> BookDetailActivity.startActivity(mContext, type, mBookListBeans.get(position).getBook_id()));

        initData();
    }

    private void initData() {
        // The first load goes through the load-more path. If page 1 comes back non-empty, pageNum
        // goes from 1 to 2, so the next load-more asks for page 2.
        if (mBookListBeans.size() <= 0) {
            getBookLists(1, false);
        }
    }

    private View getEmptyView() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_empty_data, mRecyclerView, false);
        ImageView emptyImage = view.findViewById(R.id.empty_image);
        emptyImage.setVisibility(View.VISIBLE);
        emptyImage.setImageResource(R.drawable.empty_default);
        TextView emptyTxt = view.findViewById(R.id.empty_txt);
        emptyTxt.setText("暂无数据");
        return view;
    }

    private void getBookLists(int page_num, final boolean isRefresh) {
        MarkLoader.getInstance().getBookLists(new ProgressSubscriber<BookCategoryListBean>(mContext, false) {
            @SuppressLint("CheckResult")
            @Override
            public void onSuccess(BookCategoryListBean response) {
                // A response that arrives after the bindings are cleared is ignored.
                if (mRecyclerView == null) {
                    return;
                }

                if (mBookListBeans.isEmpty()) {
                    mSkeletonScreen.hide();
                }
                if (response.getBooks() != null && !response.getBooks().isEmpty()) {
                    if (isRefresh) {
                        // Page 1 has just been loaded, so the next page is 2. Old rows are cleared
                        // before the new ones are added, and setNoMoreData(false) re-enables
                        // load-more after an earlier end of data.
                        pageNum = 2;
                        mBookListBeans.clear();
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.setNoMoreData(false);
                    } else {
                        pageNum++;
                        mRefreshLayout.finishLoadMore();
                    }
                    mBookListBeans.addAll(response.getBooks());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty or missing page on refresh clears the list so the empty view
                    // appears. In either case the footer is marked as having no more data.
                    if (isRefresh) {
                        mBookListBeans.clear();
                        mRefreshLayout.finishRefresh();
                        mAdapter.notifyDataSetChanged();
                    }
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                super.onError(errorCode, msg);
                // Nothing has been listed yet, so the skeleton must not stay over the list.
                if (mBookListBeans.isEmpty()) {
                    mSkeletonScreen.hide();
                }
                // Each mode is finished as failed, and pageNum is left as it was so the next
                // load-more retries the same page.
                if (isRefresh) {
                    mRefreshLayout.finishRefresh(false);
                } else {
                    mRefreshLayout.finishLoadMore(false);
                }
            }
        }, page_num, listPageNum, type, category_id, level, type2, title);
    }

    private void addCollect(int position) {
        // On success the row is marked as collected and keeps the returned collect_id, which
        // cancelCollect later sends. The type is sent as a string: 1 becomes "yw_book", 2 becomes
        // "zk_book", and anything else becomes "wq_book".
        MarkLoader.getInstance().addCollect(new ProgressSubscriber<SingleStringBean>(mContext, false) {
            @Override
            public void onSuccess(SingleStringBean response) {
                mBookListBeans.get(position).setIs_collection(true);
                mBookListBeans.get(position).setCollect_id(response.getCollect_id());
                mAdapter.notifyItemChanged(position);
            }
        }, mBookListBeans.get(position).getBook_id(), type == 1 ? "yw_book" : type == 2 ? "zk_book" : "wq_book");
    }

    private void cancelCollect(int position) {
        // Sends the row's stored collect_id, then marks the row as not collected and resets the id
        // to 0.
        MarkLoader.getInstance().cancelCollect(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object response) {
                mBookListBeans.get(position).setIs_collection(false);
                mBookListBeans.get(position).setCollect_id(0);
                mAdapter.notifyItemChanged(position);
            }
        }, mBookListBeans.get(position).getCollect_id());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_book_category_list;
    }

    @Override
    protected int getSkeletonLayout() {
        return R.layout.item_book_category_list_skeleton;
    }

    private static class BookCategoryListAdapter extends BaseQuickAdapter<BookCategoryListBean.BooksBean, BaseViewHolder> {

        private int type;

        private BookCategoryListAdapter(@Nullable List<BookCategoryListBean.BooksBean> data, int type) {
            super(R.layout.item_book_category_list, data);
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, BookCategoryListBean.BooksBean item) {
            // Shows the title when it is present and otherwise falls back to the name.
            helper.setText(R.id.book_name, TextUtils.isEmpty(item.getTitle()) ? item.getName() : item.getTitle());
            SimpleDraweeView mImageView = helper.getView(R.id.book_image);
            mImageView.setImageURI(item.getCover());
            // Dynasty and author are joined with "·".
            helper.setText(R.id.book_author, item.getDynasty() + "·" + item.getAuthor());
            helper.setText(R.id.book_des, item.getComment());
            // The label uses the same three-way split on type as addCollect: 1, 2, and everything
            // else.
            helper.setText(R.id.book_type, type == 1 ? "域外" : type == 2 ? "基本" : "孤本");
            helper.setText(R.id.bookshelf_join_btn, item.isIs_collection() ? "已在书架" : "加入书架");
            helper.getView(R.id.bookshelf_join_btn).setSelected(item.isIs_collection());
            // Registers the button so its taps reach the activity's item-child click listener
            // instead of the row's click.
            helper.addOnClickListener(R.id.bookshelf_join_btn);
            // The tag is visible only when the tag is "discount" or "free", and hidden otherwise.
            helper.setGone(R.id.book_tag, TextUtils.equals("discount", item.getTag()) ||
                    TextUtils.equals("free", item.getTag()));
            // "discount" gets the discount image. Any other tag gets the free image, which is
            // visible only for "free".
            helper.setImageResource(R.id.book_tag, TextUtils.equals("discount", item.getTag()) ?
                    R.drawable.book_tag_discount : R.drawable.book_tag_free);
        }
    }
}
