/*
 * Shows a two-pane category screen: a left list of category names and a right list of detail
 * sections, both adapters backed by one shared list so a left row and a right section have the
 * same index. Two local entries, "热门" and "医家", are placed at indices 0 and 1 before three
 * independent loads start. The group load fills index 0, the author load fills index 1, and the
 * category load appends server categories after them. Tapping a left row marks it selected and
 * scrolls the right list so the section with that index sits at the top.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.AnAuthorBean;
import com.zk120.aportal.bean.AnGroupBean;
import com.zk120.aportal.bean.AnCategoryBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类
 */
public class KnowledgeCategoryAnActivity extends BaseSecondActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, KnowledgeCategoryAnActivity.class));
    }

    @BindView(R.id.mRecyclerView1)
    RecyclerView mRecyclerView1;

    @BindView(R.id.mRecyclerView2)
    RecyclerView mRecyclerView2;

    private BookCategoryAdapter mBookCategoryAdapter;
    private BookCategoryDetailAdapter mBookCategoryDetailAdapter;

    /**
     * Shared by both adapters; the fixed entries must stay at indices 0 and 1 because the group
     * and author callbacks refresh exactly those positions.
     */
    private List<AnCategoryBean> mKnowledgeCategoryAnBeans = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_book_category;
    }

    @Override
    protected String getFragmentTitle() {
        return "医案";
    }

    /**
     * Kept as fields so the async callbacks can fill the fixed entries in place without searching
     * the list.
     */
    private AnCategoryBean tuijianBean;
    private AnCategoryBean authorBean;

    @Override
    protected void initContentView() {

        mRecyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        mBookCategoryAdapter = new BookCategoryAdapter(mKnowledgeCategoryAnBeans);
        mRecyclerView1.setAdapter(mBookCategoryAdapter);
        // Selection and scroll both use the tapped index, which works only because both lists show
        // the same items in the same order; for example, tapping the third row puts the first
        // server category (index 2) at the top of the right list.
        mBookCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {

            mBookCategoryAdapter.setSelectPosition(position);

            LinearLayoutManager layoutManager = ((LinearLayoutManager) mRecyclerView2.getLayoutManager());
            layoutManager.scrollToPositionWithOffset(position, 0);

        });

        mRecyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        mBookCategoryDetailAdapter = new BookCategoryDetailAdapter(mKnowledgeCategoryAnBeans);
        mRecyclerView2.setAdapter(mBookCategoryDetailAdapter);

        // Added before any request starts, so these entries stay first whatever order the
        // responses arrive in.
        tuijianBean = new AnCategoryBean();
        tuijianBean.setName("热门");
        mKnowledgeCategoryAnBeans.add(tuijianBean);

        authorBean = new AnCategoryBean();
        authorBean.setName("医家");
        mKnowledgeCategoryAnBeans.add(authorBean);


        getAnGroup();
        getAnAuthors();

        getAnCategories();


    }

    /**
     * Appends server categories after the fixed entries and refreshes both lists; an empty
     * response still refreshes but adds nothing.
     */
    private void getAnCategories() {

        MarkLoader.getInstance().getAnCategories(new ProgressSubscriber<List<AnCategoryBean>>(mContext, false) {
            @Override
            public void onSuccess(List<AnCategoryBean> book) {
                // The view binding nulls this field on unbind, so a response that arrives after
                // the screen is torn down is dropped here.
                if (mRecyclerView1 == null) return;

                if (!book.isEmpty()) {
                    mKnowledgeCategoryAnBeans.addAll(book);
                }

                mBookCategoryAdapter.notifyDataSetChanged();
                mBookCategoryDetailAdapter.notifyDataSetChanged();

            }

        }, 2);
    }

    private void getAnGroup() {

        MarkLoader.getInstance().getAnGroup(new ProgressSubscriber<AnGroupBean>(mContext, false) {
            @Override
            public void onSuccess(AnGroupBean anGroupBean) {
                if (mRecyclerView1 == null) return;

                // Only row 0 of the right list is rebound, since the left row's name does not
                // change.
                tuijianBean.setAnGroups(anGroupBean.getData());


                // Row 0 changes height once its tiles show, so the right list is scrolled again to
                // keep the currently selected section at the top.
                mBookCategoryDetailAdapter.notifyItemChanged(0);
                ((LinearLayoutManager) mRecyclerView2.getLayoutManager()).scrollToPositionWithOffset(mBookCategoryAdapter.selectPosition, 0);
            }
        }, 1, 4);
    }


    private void getAnAuthors() {

        MarkLoader.getInstance().getAnAuthors(new ProgressSubscriber<AnAuthorBean>(mContext, false) {
            @Override
            public void onSuccess(AnAuthorBean anGroupBean) {
                if (mRecyclerView1 == null) return;

                // Fills the "医家" entry at index 1 and rebinds only that section.
                authorBean.setAnAuthors(anGroupBean.getData());

                mBookCategoryDetailAdapter.notifyItemChanged(1);

            }
        });
    }

    /**
     * Left-list adapter whose only state is selectPosition, which starts at 0 so the first entry
     * is highlighted before any tap.
     */
    private static class BookCategoryAdapter extends BaseQuickAdapter<AnCategoryBean, BaseViewHolder> {

        private int selectPosition = 0;

        private BookCategoryAdapter(List<AnCategoryBean> data) {
            super(R.layout.item_book_category_1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AnCategoryBean item) {

            helper.setText(R.id.book_category_title, item.getName());
            helper.setText(R.id.book_category_num, "(" + item.getZsk_total() + ")");
            // The bracketed count is visible only when the total is positive.
            helper.setGone(R.id.book_category_num, item.getZsk_total() > 0);

            // Both the title view and the whole row get the selected state, so either can be
            // styled by a selector.
            helper.getView(R.id.book_category_title).setSelected(helper.getAdapterPosition() == selectPosition);
            helper.itemView.setSelected(helper.getAdapterPosition() == selectPosition);

        }

        /**
         * Tapping the row that is already selected does nothing; otherwise every row is rebound,
         * because the previously selected row must also lose its highlight.
         */
        public void setSelectPosition(int selectPosition) {
            if (this.selectPosition != selectPosition) {
                this.selectPosition = selectPosition;

                notifyDataSetChanged();
            }
        }
    }

    // 分类详情
    private static class BookCategoryDetailAdapter extends BaseQuickAdapter<AnCategoryBean, BaseViewHolder> {

        private BookCategoryDetailAdapter(List<AnCategoryBean> data) {
            super(R.layout.item_book_category_detail, data);
        }

        /**
         * Picks one layout per entry by checking illnesses, then authors, then groups, so an entry
         * holding more than one uses the first found. An entry with none, such as a fixed entry
         * before its load returns, hides both the grid and the tiles. The more button shows only
         * on the "医家" section and the category title is hidden on the "热门" section.
         */
        @Override
        protected void convert(BaseViewHolder helper, AnCategoryBean item) {

            helper.setText(R.id.book_category_title, item.getName());
            helper.setGone(R.id.more_btn, TextUtils.equals("医家", item.getName()));

            helper.setGone(R.id.category_title, !TextUtils.equals("热门", item.getName()));

            helper.getView(R.id.more_btn).setOnClickListener(v -> {
            });

            if (item.getIllnesses() != null) {

                helper.setGone(R.id.tuijian_gl, false);
                helper.setGone(R.id.mRecyclerViewDetail, true);

                final RecyclerView mRecyclerViewDetail = helper.getView(R.id.mRecyclerViewDetail);
                // A new two-column grid and a new adapter are built every time this row is bound.
                mRecyclerViewDetail.setLayoutManager(new GridLayoutManager(mContext, 2));

                BookCategoryAdapter2 bookCategoryAdapter = new BookCategoryAdapter2(item.getIllnesses());
                mRecyclerViewDetail.setAdapter(bookCategoryAdapter);
                bookCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
                });
            } else if (item.getAnAuthors() != null) {

                helper.setGone(R.id.tuijian_gl, false);
                helper.setGone(R.id.mRecyclerViewDetail, true);

                final RecyclerView mRecyclerViewDetail = helper.getView(R.id.mRecyclerViewDetail);
                mRecyclerViewDetail.setLayoutManager(new GridLayoutManager(mContext, 2));

                BookCategoryAuthorAdapter bookCategoryAdapter = new BookCategoryAuthorAdapter(item.getAnAuthors());
                mRecyclerViewDetail.setAdapter(bookCategoryAdapter);
                bookCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
                });
            } else if (item.getAnGroups() != null) {

                helper.setGone(R.id.tuijian_gl, true);
                helper.setGone(R.id.mRecyclerViewDetail, false);

                // The four arrays are parallel: index i holds the tile, image, title and count
                // view ids of the same tile.
                final int[] tuijian = new int[]{R.id.tuijian_1, R.id.tuijian_2, R.id.tuijian_3, R.id.tuijian_4};
                final int[] imgs = new int[]{R.id.tuijian_1_img, R.id.tuijian_2_img, R.id.tuijian_3_img, R.id.tuijian_4_img};
                final int[] texts = new int[]{R.id.tuijian_1_title, R.id.tuijian_2_title, R.id.tuijian_3_title, R.id.tuijian_4_title};
                final int[] nums = new int[]{R.id.tuijian_1_num, R.id.tuijian_2_num, R.id.tuijian_3_num, R.id.tuijian_4_num};

                for (int i = 0; i < tuijian.length; i++) {

                    // Tiles appear in pairs: tiles 0 and 1 need at least 2 groups, tiles 2 and 3
                    // need at least 4, so 3 groups show only the first two tiles and 1 group shows
                    // none.
                    if (item.getAnGroups().size() > i + (i + 1) % 2) {
                        helper.setGone(tuijian[i], true);
                        ((SimpleDraweeView) helper.getView(imgs[i])).setImageURI(item.getAnGroups().get(i).getImage());
                        helper.setText(texts[i], item.getAnGroups().get(i).getTitle());
                        // A shown tile always has its count view hidden.
                        helper.setGone(nums[i], false);

                        final int finalI = i;

                        helper.getView(tuijian[i]).setOnClickListener(v -> {
                            AnGroupBean.DataBean dataBean = item.getAnGroups().get(finalI);
                        });

                    } else {
                        helper.setGone(tuijian[i], false);
                    }
                }

            } else {
                helper.setGone(R.id.tuijian_gl, false);
                helper.setGone(R.id.mRecyclerViewDetail, false);
            }

        }

        /**
         * Grid cell for one author: the doctor's name and the total in brackets.
         */
        private static class BookCategoryAuthorAdapter extends BaseQuickAdapter<AnAuthorBean.DataBean, BaseViewHolder> {

            private BookCategoryAuthorAdapter(List<AnAuthorBean.DataBean> data) {
                super(R.layout.item_book_category_2, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, AnAuthorBean.DataBean item) {

                helper.setText(R.id.book_category_title, item.getDoctor());

                helper.setText(R.id.book_category_num, "(" + item.getZsk_total() + ")");
            }
        }

        /**
         * Grid cell for one illness: its name and the total in brackets.
         */
        private static class BookCategoryAdapter2 extends BaseQuickAdapter<AnCategoryBean.IllnessesBean, BaseViewHolder> {

            private BookCategoryAdapter2(List<AnCategoryBean.IllnessesBean> data) {
                super(R.layout.item_book_category_2, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, AnCategoryBean.IllnessesBean item) {

                helper.setText(R.id.book_category_title, item.getIllness_name());

                helper.setText(R.id.book_category_num, "(" + item.getZsk_total() + ")");
            }
        }
    }
}
