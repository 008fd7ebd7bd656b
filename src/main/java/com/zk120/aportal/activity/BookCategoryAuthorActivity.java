/*
 * Shows authors grouped under letter headings, one row per group, each holding a three-column grid
 * of authors with their book totals. initContentView attaches the outer adapter to
 * mBookAuthorBeans and then starts the single fetch. The success callback turns each key of the
 * JSON response into one group, appends it to that shared list and refreshes the adapter. Tapping
 * an author opens BookCategoryListActivity, passing the author's name as its title.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.BookAuthorBean2;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BookCategoryAuthorActivity extends BaseSecondActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Read from the intent (default 2), sent with the author request, and handed to the adapter so
     * that author taps forward the same value.
     */
    private int type;
    /**
     * Given to the adapter at construction; the success callback only appends to it and then calls
     * notifyDataSetChanged.
     */
    private List<BookAuthorBean2> mBookAuthorBeans = new ArrayList<>();
    private BookCategoryLetterAdapter mAdapter;

    public static void startActivity(Context mContext, int type) {
        mContext.startActivity(new Intent(mContext, BookCategoryAuthorActivity.class)
                .putExtra("type", type));
    }

    @Override
    protected String getFragmentTitle() {
        return "作者";
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        type = bundle.getInt("type", 2);
    }

    @Override
    protected RecyclerView getSkeletonRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected void initContentView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BookCategoryLetterAdapter(mBookAuthorBeans, type);
        mRecyclerView.setAdapter(mAdapter);
        // The fetch starts only after mAdapter is assigned, because the success callback calls
        // notifyDataSetChanged on it.
        getBookAuthors();
    }

    private void getBookAuthors() {
        MarkLoader.getInstance().getBookAuthors(new ProgressSubscriber<String>(mContext, false) {
            @Override
            public void onSuccess(String response) {
                // mRecyclerView is null once the view bindings are cleared, so a response that
                // arrives after that is dropped before any view is touched.
                if (mRecyclerView == null) {
                    return;
                }
                // The skeleton is hidden only while nothing has been listed yet, which on this
                // screen is the first response.
                if (mBookAuthorBeans.isEmpty()) {
                    mSkeletonScreen.hide();
                }

                // Each key of the top-level object becomes a letter group, in keySet order, and
                // its value is parsed as an array of authors. For example, {"A":[a1,a2],"B":[b1]}
                // yields two groups: "A" with two authors and "B" with one.
                JSONObject jsonObject = JSONObject.parseObject(response);
                Set<String> sets = jsonObject.keySet();
                for (String s : sets) {
                    BookAuthorBean2 bean = new BookAuthorBean2();
                    bean.setLetter(s);
                    bean.setAuthorBeans(JSONArray.parseArray(jsonObject.getString(s), BookAuthorBean2.AuthorBean.class));
                    mBookAuthorBeans.add(bean);

                }
                mAdapter.notifyDataSetChanged();
            }
        }, type);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_book_category_author;
    }

    @Override
    protected int getSkeletonLayout() {
        return R.layout.item_book_category_author_skeleton;
    }

    /**
     * Outer adapter: one row per letter, each row holding its own grid of authors.
     */
    private static class BookCategoryLetterAdapter extends BaseQuickAdapter<BookAuthorBean2, BaseViewHolder> {

        private int type;

        private BookCategoryLetterAdapter(@Nullable List<BookAuthorBean2> data, int type) {
            super(R.layout.item_book_category_author, data);
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, BookAuthorBean2 item) {
            helper.setText(R.id.book_category_title, item.getLetter());
            RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerViewDetail);
            // Every bind creates a fresh layout manager and inner adapter for the row's author
            // list.
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            BookCategoryAuthorAdapter adapter = new BookCategoryAuthorAdapter(item.getAuthorBeans());
            mRecyclerView.setAdapter(adapter);
            // The listener captures this row's item, so position indexes that group's authors. It
            // opens the list with category_id 0, level 0 and type2 2, and the author name as the
            // title, which the list screen also sends as a request parameter.
            adapter.setOnItemClickListener((adapter1, view, position) -> BookCategoryListActivity.startActivity(
                    mContext, type, 0, 0, 2, item.getAuthorBeans().get(position).getAuthor()));
        }

        private static class BookCategoryAuthorAdapter extends BaseQuickAdapter<BookAuthorBean2.AuthorBean, BaseViewHolder> {

            private BookCategoryAuthorAdapter(@Nullable List<BookAuthorBean2.AuthorBean> data) {
                super(R.layout.item_book_category_2, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, BookAuthorBean2.AuthorBean item) {
                helper.setText(R.id.book_category_title, item.getAuthor());
                // The total is wrapped in parentheses, so 12 shows as "(12)".
                helper.setText(R.id.book_category_num, "(" + item.getBooks_total() + ")");
            }
        }
    }
}
