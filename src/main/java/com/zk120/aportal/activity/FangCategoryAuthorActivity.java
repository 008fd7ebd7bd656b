/*
 * Lists prescription authors grouped by letter. One request returns a JSON object whose keys are
 * letters and whose values are arrays of authors, and each key becomes a section with a
 * three-column grid of names. A skeleton stands in for the list until the first reply arrives.
 * Tapping a name opens the prescription list filtered by that doctor.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;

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
import com.zk120.aportal.bean.FangAuthorBean2;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class FangCategoryAuthorActivity extends BaseSecondActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * One entry per letter key, built in the order the parsed object's key set yields.
     */
    private List<FangAuthorBean2> mFangAuthorBeans = new ArrayList<>();
    private FangCategoryLetterAdapter mAdapter;

    public static void startActivity(Context context) {
        Intent mIntent = new Intent(context, FangCategoryAuthorActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_book_category_author;
    }

    /**
     * Supplies the list and the item layout for the skeleton screen that the reply later hides.
     */
    @Override
    protected RecyclerView getSkeletonRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected int getSkeletonLayout() {
        return R.layout.item_book_category_author_skeleton;
    }

    @Override
    protected String getFragmentTitle() {
        return "医家";
    }

    @Override
    protected void initContentView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new FangCategoryLetterAdapter(mFangAuthorBeans);
        mRecyclerView.setAdapter(mAdapter);
        getFangAuthors();
    }

    private void getFangAuthors() {
        MarkLoader.getInstance().getFangAuthors2(new ProgressSubscriber<String>(mContext, false) {
            @Override
            public void onSuccess(String model) {
                // The binding nulls this field on unbind, so a reply that arrives after teardown
                // is ignored.
                if (mRecyclerView == null) return;
                // The skeleton is hidden only while no sections exist yet, which is on the first
                // reply.
                if (mFangAuthorBeans.isEmpty()) mSkeletonScreen.hide();
                // Each key's value is read back as a string and parsed into author beans, so a
                // reply shaped like {"A":[...],"B":[...]} yields two sections.
                JSONObject object = JSONObject.parseObject(model);
                Set<String> strings = object.keySet();
                for (String string : strings) {
                    FangAuthorBean2 bean = new FangAuthorBean2();
                    bean.setLetter(string);
                    bean.setAuthorBeans(JSONArray.parseArray(object.getString(string), FangAuthorBean2.AuthorBean.class));
                    mFangAuthorBeans.add(bean);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private static class FangCategoryLetterAdapter extends BaseQuickAdapter<FangAuthorBean2, BaseViewHolder> {
        private FangCategoryLetterAdapter(@Nullable List<FangAuthorBean2> data) {
            super(R.layout.item_book_category_author, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FangAuthorBean2 item) {
            helper.setText(R.id.book_category_title, item.getLetter());

            RecyclerView view = helper.getView(R.id.mRecyclerViewDetail);
            view.setLayoutManager(new GridLayoutManager(mContext, 3));
            FangCategoryAuthorAdapter adapter = new FangCategoryAuthorAdapter(item.getAuthorBeans());
            view.setAdapter(adapter);

            // The position indexes the same list that was given to the grid adapter, so the tapped
            // cell maps to its author. Type "doctor" with a null illness name makes the list
            // screen use the doctor's name as its title.
            adapter.setOnItemClickListener((adapter1, view1, position) -> {
                FangCategoryListActivity.startActivity(mContext, "doctor", null, item.getAuthorBeans().get(position).getDoctor_name());
            });
        }
        private static class FangCategoryAuthorAdapter extends BaseQuickAdapter<FangAuthorBean2.AuthorBean, BaseViewHolder> {
            private FangCategoryAuthorAdapter(@Nullable List<FangAuthorBean2.AuthorBean> data) {
                super(R.layout.item_book_category_2, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, FangAuthorBean2.AuthorBean item) {
                helper.setText(R.id.book_category_title, item.getDoctor_name());
                // The count view is hidden, so the text set after it does not show.
                helper.setGone(R.id.book_category_num, false);
                helper.setText(R.id.book_category_num, "("+item.getZsk_total()+")");
            }
        }
    }
}
