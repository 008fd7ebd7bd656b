/*
 * Shows categories as two linked lists, both backed by the same mJingxueCategoryBeans list. The
 * first list shows category titles. In the second, each row holds a two-column grid of that
 * category's meridian entries. One request fills the shared list and refreshes both adapters.
 * Tapping a title highlights it and scrolls the second list to the row at the same position, which
 * works because both adapters hold the same items in the same order.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.JingxueCategoryBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

public class JingxueCategoryActivity extends BaseSecondActivity {

    @BindView(R.id.mRecyclerView1)
    RecyclerView mRecyclerView1;
    @BindView(R.id.mRecyclerView2)
    RecyclerView mRecyclerView2;

    private JingxueCategoryAdapter mJingxueCategoryAdapter;
    private JingxueCategoryDetailAdapter mJingxueCategoryDetailAdapter;
    private List<JingxueCategoryBean> mJingxueCategoryBeans = new ArrayList<>();

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, JingxueCategoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initContentView() {
        mRecyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        mJingxueCategoryAdapter = new JingxueCategoryAdapter(mJingxueCategoryBeans);
        mRecyclerView1.setAdapter(mJingxueCategoryAdapter);
        mJingxueCategoryAdapter.setOnItemClickListener((ad1, v, p) -> {
            mJingxueCategoryAdapter.setSelectPosition(p);
            // The cast holds because mRecyclerView2 gets a LinearLayoutManager later in this same
            // method, before any click can arrive. An offset of 0 places the chosen category's row
            // at the top.
            LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView2.getLayoutManager();
            manager.scrollToPositionWithOffset(p, 0);
        });

        mRecyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        mJingxueCategoryDetailAdapter = new JingxueCategoryDetailAdapter(mJingxueCategoryBeans);
        mRecyclerView2.setAdapter(mJingxueCategoryDetailAdapter);

        getJingxueCategories();
    }

    private void getJingxueCategories() {
        MarkLoader.getInstance().getJingxueCategories(new ProgressSubscriber<List<JingxueCategoryBean>>(mContext, false) {
            @Override
            public void onSuccess(List<JingxueCategoryBean> beans) {
                // The binding nulls mRecyclerView1 on unbind, so a reply that arrives after the
                // screen is gone is dropped here.
                if (mRecyclerView1 == null)
                    return;
                // An empty reply adds nothing, but both adapters are still notified.
                if (!beans.isEmpty()) {
                    mJingxueCategoryBeans.addAll(beans);
                }
                mJingxueCategoryAdapter.notifyDataSetChanged();
                mJingxueCategoryDetailAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_book_category;
    }

    @Override
    protected String getFragmentTitle() {
        return "经穴";
    }

    private static class JingxueCategoryAdapter extends BaseQuickAdapter<JingxueCategoryBean, BaseViewHolder> {

        /**
         * The highlighted title's index starts at 0, so the first category is highlighted before
         * any tap.
         */
        private int selectPosition = 0;

        private JingxueCategoryAdapter(List<JingxueCategoryBean> mBooks) {
            super(R.layout.item_book_category_1, mBooks);
        }

        @Override
        protected void convert(BaseViewHolder helper, JingxueCategoryBean item) {
            helper.setText(R.id.book_category_title, item.getTitle());
            helper.setText(R.id.book_category_num, "(" + item.getZsk_total() + ")");
            // The count text is set and then hidden, because setGone with false makes the view
            // GONE.
            helper.setGone(R.id.book_category_num, false);
            // Both the title and the whole row get the selected flag, so any selected-state
            // styling in the layouts follows the current selection.
            helper.getView(R.id.book_category_title).setSelected(helper.getAdapterPosition() == selectPosition);
            helper.itemView.setSelected(helper.getAdapterPosition() == selectPosition);
        }

        /**
         * Redraws all rows only when the index changes, so tapping the title that is already
         * highlighted does nothing.
         */
        public void setSelectPosition(int selectPosition) {
            if (this.selectPosition != selectPosition) {
                this.selectPosition = selectPosition;
                notifyDataSetChanged();
            }
        }
    }

    private static class JingxueCategoryDetailAdapter extends BaseQuickAdapter<JingxueCategoryBean, BaseViewHolder> {

        private JingxueCategoryDetailAdapter(List<JingxueCategoryBean> mBooks) {
            super(R.layout.item_book_category_detail, mBooks);
        }

        @Override
        protected void convert(BaseViewHolder helper, JingxueCategoryBean item) {
            helper.setText(R.id.book_category_title, item.getTitle());
            // Hides more_btn and tuijian_gl and shows the inner grid. The click listener set on
            // the hidden more_btn stays attached.
            helper.setGone(R.id.more_btn, false);
            helper.setGone(R.id.tuijian_gl, false);
            helper.setGone(R.id.mRecyclerViewDetail, true);
            helper.getView(R.id.more_btn).setOnClickListener(v -> AnCategoryAuthorActivity.startActivity(mContext));

            RecyclerView recyclerViewDetail = helper.getView(R.id.mRecyclerViewDetail);
            // A new two-column grid manager and inner adapter are created on every bind, so a
            // recycled row shows the meridians of its current item.
            recyclerViewDetail.setLayoutManager(new GridLayoutManager(mContext, 2));
            JingxueCategoryAdapter2 mAdapter = new JingxueCategoryAdapter2(item.getMeridians());
            recyclerViewDetail.setAdapter(mAdapter);

            mAdapter.setOnItemClickListener((ad2, v2, p2) -> {
            });
        }

        private static class JingxueCategoryAdapter2 extends BaseQuickAdapter<JingxueCategoryBean.MeridiansBean, BaseViewHolder> {

            private JingxueCategoryAdapter2(List<JingxueCategoryBean.MeridiansBean> mBooks) {
                super(R.layout.item_book_category_2, mBooks);
            }

            @Override
            protected void convert(BaseViewHolder helper, JingxueCategoryBean.MeridiansBean item) {
                helper.setText(R.id.book_category_title, item.getTitle());
                // Only the title is shown, and the count view is hidden for every entry.
                helper.setGone(R.id.book_category_num, false);
            }
        }
    }

}
