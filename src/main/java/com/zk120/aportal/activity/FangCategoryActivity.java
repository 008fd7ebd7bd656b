/*
 * Shows prescription categories as two linked lists over one shared list of beans. The left list
 * shows section names with a selection highlight, and the right list shows one block per section,
 * each with a grid of entries inside. Two placeholder sections are inserted first, then three
 * requests fill them in or append server categories, and each reply rebinds only what it changed.
 * Picking a left entry scrolls the right list to the same index, which works because both adapters
 * read the same list. Replies that arrive after the views are unbound are dropped by a null check
 * on the bound view.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.FangAuthorBean;
import com.zk120.aportal.bean.FangCategoryBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

public class FangCategoryActivity extends BaseSecondActivity {

    @BindView(R.id.mRecyclerView1)
    RecyclerView mRecyclerView1;
    @BindView(R.id.mRecyclerView2)
    RecyclerView mRecyclerView2;

    /**
     * Backing list shared by both adapters. After setup, index 0 is the author placeholder and
     * index 1 the classic-prescription placeholder, and server categories are appended after them.
     * A change that affects both lists has to notify both adapters, as getFangCategories does.
     */
    private List<FangCategoryBean> mFangCategoryBeans = new ArrayList<>();

    private FangCategoryAdapter mFangCategoryAdapter;
    private FangCategoryDetailAdapter mFangCategoryDetailAdapter;

    /**
     * Placeholder sections are kept as fields so the replies can fill them in place; their
     * positions 0 and 1 are what the notifyItemChanged calls target.
     */
    private FangCategoryBean authorBean;
    private FangCategoryBean jingFangBean;

    public static void startActivity(Context context) {
        Intent mIntent = new Intent(context, FangCategoryActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_book_category;
    }

    @Override
    protected String getFragmentTitle() {
        return "方剂";
    }

    @Override
    protected void initContentView() {
        mRecyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        mFangCategoryAdapter = new FangCategoryAdapter(mFangCategoryBeans);
        mRecyclerView1.setAdapter(mFangCategoryAdapter);
        // A click moves the highlight on the left and puts the matching section at the top of the
        // right list, since an offset of 0 aligns that item with the top edge.
        mFangCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            mFangCategoryAdapter.setSelectPosition(position);
            LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView2.getLayoutManager();
            manager.scrollToPositionWithOffset(position, 0);
        });

        mRecyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        mFangCategoryDetailAdapter = new FangCategoryDetailAdapter(mFangCategoryBeans);
        mRecyclerView2.setAdapter(mFangCategoryDetailAdapter);

        // The placeholders are added before any request is sent, so authors stay at index 0 and
        // classic prescriptions at index 1 whatever order the replies come in.
        authorBean = new FangCategoryBean();
        authorBean.setName("名家验方");
        mFangCategoryBeans.add(authorBean);

        jingFangBean = new FangCategoryBean();
        jingFangBean.setName("经方");
        mFangCategoryBeans.add(jingFangBean);

        // The three requests are started back to back without waiting on each other, so their
        // replies may come in any order; each reply touches only its own part of the list.
        getFangAuthors();
        getJingFangCategories();
        getFangCategories();
    }

    private void getFangCategories() {
        MarkLoader.getInstance().getFangCategories(new ProgressSubscriber<List<FangCategoryBean>>(mContext, false) {
            @Override
            public void onSuccess(List<FangCategoryBean> models) {
                // The binding nulls the view fields on unbind, so a null here means the screen is
                // gone and the reply is ignored.
                if (mRecyclerView1 == null) return;
                // Server categories land after the two placeholders, starting at index 2. An empty
                // reply adds nothing but still triggers the rebinds, and both adapters are
                // notified because they share the list.
                if (!models.isEmpty()) mFangCategoryBeans.addAll(models);
                mFangCategoryAdapter.notifyDataSetChanged();
                mFangCategoryDetailAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getJingFangCategories() {
        MarkLoader.getInstance().getJingFangCategories(new ProgressSubscriber<List<FangCategoryBean.JingFangBean>>(mContext, false) {
            @Override
            public void onSuccess(List<FangCategoryBean.JingFangBean> models) {
                if (mRecyclerView1 == null) return;
                jingFangBean.setJingFangBeans(models);
                // Only row 1 of the right list is rebound. The right list is then scrolled again
                // to the left list's selected index so the two stay aligned after that row is
                // redrawn.
                mFangCategoryDetailAdapter.notifyItemChanged(1);
                ((LinearLayoutManager) mRecyclerView2.getLayoutManager()).scrollToPositionWithOffset(mFangCategoryAdapter.selectPosition, 0);
            }
        });
    }

    private void getFangAuthors() {
        MarkLoader.getInstance().getFangAuthors(new ProgressSubscriber<List<FangAuthorBean>>(mContext, false) {
            @Override
            public void onSuccess(List<FangAuthorBean> models) {
                if (mRecyclerView1 == null) return;
                // Math.min keeps the range inside the reply: 25 authors give subList(0, 10), 4
                // give subList(0, 4), and an empty reply gives an empty list.
                int size = models.size();
                // only the first ten authors are shown here
                authorBean.setFangAuthorBeans(models.subList(0, Math.min(10, models.size())));
                // Only the author placeholder at index 0 is rebound.
                mFangCategoryDetailAdapter.notifyItemChanged(0);
            }
        });
    }

    /**
     * Right-hand adapter: each section row holds its own two-column grid, and the grid's content
     * depends on which of the section's lists is set.
     */
    private static class FangCategoryDetailAdapter extends BaseQuickAdapter<FangCategoryBean, BaseViewHolder> {
        private FangCategoryDetailAdapter(@Nullable List<FangCategoryBean> data) {
            super(R.layout.item_book_category_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FangCategoryBean item) {
            helper.setText(R.id.book_category_title, item.getName());
            // setGone with true shows the view and with false hides it, so the "more" button
            // appears only in the section named 名家验方, the author placeholder, and opens the full
            // author directory.
            helper.setGone(R.id.more_btn, TextUtils.equals("名家验方", item.getName()));
            helper.setGone(R.id.tuijian_gl, false);
            helper.setGone(R.id.mRecyclerViewDetail, true);
            // A new click listener, layout manager and grid adapter are set on every bind, so a
            // recycled row never keeps the previous section's grid.
            helper.getView(R.id.more_btn).setOnClickListener(view -> {
                FangCategoryAuthorActivity.startActivity(mContext);
            });
            RecyclerView view = helper.getView(R.id.mRecyclerViewDetail);
            view.setLayoutManager(new GridLayoutManager(mContext, 2));
            // A placeholder whose request has not replied has none of these lists, and its grid
            // is cleared.
            if (item.getChild_categories() != null) {
                // Server categories carry child categories. The branches are tried in a fixed
                // order (child categories, then authors, then classic prescriptions), so a section
                // with several lists set shows only the first.
                FangCategoryAdapter2 adapter = new FangCategoryAdapter2(item.getChild_categories());
                view.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view1, position) -> {
                });
            } else if (item.getFangAuthorBeans() != null) {
                FangCategoryAuthorAdapter adapter = new FangCategoryAuthorAdapter(item.getFangAuthorBeans());
                view.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view1, position) -> {
                });
            } else if (item.getJingFangBeans() != null) {
                JingFangCategoryAdapter adapter = new JingFangCategoryAdapter(item.getJingFangBeans());
                view.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view1, position) -> {
                });
            } else {
                view.setAdapter(null);
            }
        }

        /**
         * Grid cell for a child category, showing its name and its count in parentheses; a total
         * of 12 shows "(12)".
         */
        private static class FangCategoryAdapter2 extends BaseQuickAdapter<FangCategoryBean.ChildCategoriesBean, BaseViewHolder> {
            private FangCategoryAdapter2(@Nullable List<FangCategoryBean.ChildCategoriesBean> data) {
                super(R.layout.item_book_category_2, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, FangCategoryBean.ChildCategoriesBean item) {
                helper.setText(R.id.book_category_title, item.getName());
                helper.setText(R.id.book_category_num, "("+item.getZsk_total()+")");
            }
        }

        /**
         * Grid cell for one of the capped authors, showing the doctor's name and the count in the
         * same "(n)" form.
         */
        private static class FangCategoryAuthorAdapter extends BaseQuickAdapter<FangAuthorBean, BaseViewHolder> {
            private FangCategoryAuthorAdapter(@Nullable List<FangAuthorBean> data) {
                super(R.layout.item_book_category_2, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, FangAuthorBean item) {
                helper.setText(R.id.book_category_title, item.getDoctor_name());
                helper.setText(R.id.book_category_num, "("+item.getZsk_total()+")");
            }
        }

        /**
         * Grid cell for a classic prescription category, showing the name only with the count view
         * hidden.
         */
        private static class JingFangCategoryAdapter extends BaseQuickAdapter<FangCategoryBean.JingFangBean, BaseViewHolder> {
            private JingFangCategoryAdapter(@Nullable List<FangCategoryBean.JingFangBean> data) {
                super(R.layout.item_book_category_2, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, FangCategoryBean.JingFangBean item) {
                helper.setText(R.id.book_category_title, item.getName());
                helper.setGone(R.id.book_category_num, false);
            }
        }
    }

    /**
     * Left-hand adapter with one row per section. selectPosition marks the highlighted row and
     * starts at 0, the author placeholder.
     */
    private static class FangCategoryAdapter extends BaseQuickAdapter<FangCategoryBean, BaseViewHolder> {
        private int selectPosition = 0;

        private FangCategoryAdapter(@Nullable List<FangCategoryBean> data) {
            super(R.layout.item_book_category_1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FangCategoryBean item) {
            helper.setText(R.id.book_category_title, item.getName());
            helper.setText(R.id.book_category_num, "("+item.getZsk_total()+")");
            // The count is shown only when it is positive; a total of 0 leaves just the name.
            helper.setGone(R.id.book_category_num, item.getZsk_total() > 0);
            // Both the title and the whole row take the selected state. The check uses the
            // holder's current adapter position, so a recycled row loses the highlight when it is
            // rebound at another position.
            helper.getView(R.id.book_category_title).setSelected(helper.getAdapterPosition() == selectPosition);
            helper.itemView.setSelected(helper.getAdapterPosition() == selectPosition);
        }

        /**
         * Selecting the current row again does nothing. Any other choice rebinds every row, so the
         * old highlight clears and the new one appears.
         */
        public void setSelectPosition(int selectPosition) {
            if (this.selectPosition == selectPosition) return;
            this.selectPosition = selectPosition;
            notifyDataSetChanged();
        }

    }
}
