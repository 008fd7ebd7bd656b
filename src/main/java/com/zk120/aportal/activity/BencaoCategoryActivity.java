/*
 * Two-pane category browser: the left list shows top-level categories, and the right list shows
 * each category with a two-column grid of its subcategories. Both adapters wrap the same
 * mBencaoCategoryBeans list, so a position in one list is the same category in the other.
 * initContentView wires both lists and then requests the categories once. Tapping a left entry
 * highlights it and scrolls the right list to that category, and tapping a subcategory opens
 * BencaoCategoryListActivity with its id and title.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.BencaoCategoryBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

public class BencaoCategoryActivity extends BaseSecondActivity {

    @BindView(R.id.mRecyclerView1)
    RecyclerView mRecyclerView1;
    @BindView(R.id.mRecyclerView2)
    RecyclerView mRecyclerView2;

    private BencaoCategoryAdapter mBencaoCategoryAdapter;
    private BencaoCategoryDetailAdapter mBencaoCategoryDetailAdapter;
    /**
     * Shared backing list for both adapters; it is filled in place rather than replaced, so both
     * keep seeing the same data.
     */
    private List<BencaoCategoryBean> mBencaoCategoryBeans = new ArrayList<>();


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, BencaoCategoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected String getFragmentTitle() {
        return "本草";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_book_category;
    }

    @Override
    protected void initContentView() {
        mRecyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        mBencaoCategoryAdapter = new BencaoCategoryAdapter(mBencaoCategoryBeans);
        mRecyclerView1.setAdapter(mBencaoCategoryAdapter);
        // Example: tapping left position 3 highlights it and places right-hand category 3 at the
        // top with offset 0.
        mBencaoCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            mBencaoCategoryAdapter.setSelectPosition(position);
            LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView2.getLayoutManager();
            manager.scrollToPositionWithOffset(position, 0);
        });

        mRecyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        mBencaoCategoryDetailAdapter = new BencaoCategoryDetailAdapter(mBencaoCategoryBeans);
        mRecyclerView2.setAdapter(mBencaoCategoryDetailAdapter);
        getBencaoCategories();
    }

    private void getBencaoCategories() {
        MarkLoader.getInstance().getBencaoCategories(new ProgressSubscriber<List<BencaoCategoryBean>>(mContext, false) {
            @Override
            public void onSuccess(List<BencaoCategoryBean> data) {
                // Skips the update if the bound view field has been cleared by the time the
                // response arrives.
                if (mRecyclerView1 == null) return;
                // Results are appended rather than substituted; an empty result still notifies
                // both adapters, which redraw their current contents.
                if (!data.isEmpty()) {
                    mBencaoCategoryBeans.addAll(data);
                }
                mBencaoCategoryAdapter.notifyDataSetChanged();
                mBencaoCategoryDetailAdapter.notifyDataSetChanged();
            }
        });
    }

    private static class BencaoCategoryAdapter extends BaseQuickAdapter<BencaoCategoryBean, BaseViewHolder> {
        /**
         * Index of the highlighted left entry; the default of 0 makes the first category start
         * selected.
         */
        private int selectPosition = 0;

        private BencaoCategoryAdapter(List<BencaoCategoryBean> data) {
            super(R.layout.item_book_category_1, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, @NonNull BencaoCategoryBean item) {
            helper.setText(R.id.book_category_title, item.getTitle());
            // Example: a category with zsk_total 12 gets the text (12), but the next line hides
            // that view, since setGone with false sets it to GONE.
            helper.setText(R.id.book_category_num, "(" + item.getZsk_total() + ")");
            helper.setGone(R.id.book_category_num, false);
            // Both the title and the whole row carry the selected flag, recomputed from
            // selectPosition each time a row is bound.
            helper.getView(R.id.book_category_title).setSelected(helper.getAdapterPosition() == selectPosition);
            helper.itemView.setSelected(helper.getAdapterPosition() == selectPosition);
        }

        public void setSelectPosition(int position) {
            // Redraws every row only when the selection actually changes, so repeat taps on the
            // same entry do nothing.
            if (selectPosition != position) {
                selectPosition = position;
                notifyDataSetChanged();
            }
        }
    }

    private static class BencaoCategoryDetailAdapter extends BaseQuickAdapter<BencaoCategoryBean, BaseViewHolder> {
        private BencaoCategoryDetailAdapter(List<BencaoCategoryBean> data) {
            super(R.layout.item_book_category_detail, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, @NonNull BencaoCategoryBean item) {
            helper.setText(R.id.book_category_title, item.getTitle());
            helper.setGone(R.id.more_btn, false);
            helper.setGone(R.id.tuijian_gl, false);
            helper.setGone(R.id.mRecyclerViewDetail, true);

            RecyclerView mRecyclerViewDetail = helper.getView(R.id.mRecyclerViewDetail);
            // A new GridLayoutManager and adapter are created on every bind, including rebinds of
            // recycled holders; mContext here is the adapter's own field inherited from
            // BaseQuickAdapter.
            mRecyclerViewDetail.setLayoutManager(new GridLayoutManager(mContext, 2));

            BencaoCategoryAdapter2 bencaoCategoryAdapter = new BencaoCategoryAdapter2(item.getSecond());
            mRecyclerViewDetail.setAdapter(bencaoCategoryAdapter);

            // The click looks up the subcategory by its position in item.getSecond(), the same
            // list the grid adapter displays.
            bencaoCategoryAdapter.setOnItemClickListener((adapter, view, position) -> BencaoCategoryListActivity.startActivity(mContext, item.getSecond().get(position).getId(), item.getSecond().get(position).getTitle()));
        }

        private static class BencaoCategoryAdapter2 extends BaseQuickAdapter<BencaoCategoryBean.SecondBean, BaseViewHolder> {
            private BencaoCategoryAdapter2(List<BencaoCategoryBean.SecondBean> data) {
                super(R.layout.item_book_category_2, data);
            }

            @Override
            protected void convert(@NonNull BaseViewHolder helper, @NonNull BencaoCategoryBean.SecondBean item) {
                helper.setText(R.id.book_category_title, item.getTitle());
                // The count text is set but its view is hidden, so subcategories show titles only.
                helper.setGone(R.id.book_category_num, false);
                helper.setText(R.id.book_category_num, "(" + item.getZsk_total() + ")");
            }
        }
    }


}
