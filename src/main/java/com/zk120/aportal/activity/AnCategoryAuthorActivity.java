/*
 * Lists doctors grouped by initial letter. initContentView sets up a single list and starts one
 * request. Its response is a JSON object whose keys are letters and whose values are arrays of
 * doctors. Each key becomes one AnAuthorBean2, appended to the list that backs the letter adapter.
 * Every letter row builds its own three-column grid of doctors, and tapping a doctor opens the
 * list screen filtered by that doctor.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.AnAuthorBean2;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

public class AnCategoryAuthorActivity extends BaseSecondActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private List<AnAuthorBean2> mAnAuthorBeans = new ArrayList<>();
    private AnCategoryLetterAdapter mAdapter;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AnCategoryAuthorActivity.class);
        context.startActivity(intent);
    }

    /**
     * The base class draws placeholder rows from getSkeletonLayout over this list. The response
     * callback hides them through mSkeletonScreen.
     */
    @Override
    protected RecyclerView getSkeletonRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected String getFragmentTitle() {
        return "医家";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_book_category_author;
    }

    @Override
    protected int getSkeletonLayout() {
        return R.layout.item_book_category_author_skeleton;
    }

    @Override
    protected void initContentView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AnCategoryLetterAdapter(mAnAuthorBeans);
        mRecyclerView.setAdapter(mAdapter);

        getAnAuthors();
    }

    private void getAnAuthors() {
        MarkLoader.getInstance().getAnAuthors2(new ProgressSubscriber<String>(mContext, false) {
            @Override
            public void onSuccess(String abs) {
                if (mRecyclerView == null) {
                    return;
                }
                // Placeholders are hidden only while nothing has been added yet, that is, on the
                // first data to arrive.
                if (mAnAuthorBeans.isEmpty()) {
                    mSkeletonScreen.hide();
                }
                // Response maps each initial letter to its list of doctors
                JSONObject jsonObject = JSONObject.parseObject(abs);
                for (String string : jsonObject.keySet()) {
                    AnAuthorBean2 authorBean2 = new AnAuthorBean2();
                    authorBean2.setLetter(string);
                    authorBean2.setAuthorBeans(JSONArray.parseArray(jsonObject.getString(string), AnAuthorBean2.AuthorBean.class));
                    // Groups are only appended, never cleared, so each successful response adds
                    // its letters to the end of the list.
                    mAnAuthorBeans.add(authorBean2);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private static class AnCategoryLetterAdapter extends BaseQuickAdapter<AnAuthorBean2, BaseViewHolder> {
        private AnCategoryLetterAdapter(List<AnAuthorBean2> data) {
            super(R.layout.item_book_category_author, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final AnAuthorBean2 item) {
            helper.setText(R.id.book_category_title, item.getLetter());
            RecyclerView recyclerViewDetail = helper.getView(R.id.mRecyclerViewDetail);
            // A new three-column grid and adapter are created every time a letter row is bound,
            // because rows are reused for different letters.
            recyclerViewDetail.setLayoutManager(new GridLayoutManager(mContext, 3));
            AnCategoryAuthorAdapter adapter = new AnCategoryAuthorAdapter(item.getAuthorBeans());
            recyclerViewDetail.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // The list screen is opened in "doctor" mode with no illness, using the tapped
                // doctor's name.
                AnCategoryListActivity.startActivity(mContext, "doctor", null, item.getAuthorBeans().get(position).getDoctor());
            });

        }

        private static class AnCategoryAuthorAdapter extends BaseQuickAdapter<AnAuthorBean2.AuthorBean, BaseViewHolder> {
            private AnCategoryAuthorAdapter(List<AnAuthorBean2.AuthorBean> data) {
                super(R.layout.item_book_category_2, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, AnAuthorBean2.AuthorBean item) {
                helper.setText(R.id.book_category_title, item.getDoctor());
                // The count text is set, but its view is hidden, so only the doctor's name shows.
                helper.setGone(R.id.book_category_num, false);
                helper.setText(R.id.book_category_num, "(" + item.getZsk_total() + ")");
            }
        }
    }
}
