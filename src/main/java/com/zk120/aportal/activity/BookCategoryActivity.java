/*
 * Builds a two-pane category browser for one of three book types. The left list names the sections
 * and the right list shows each section's content; both adapters read the same mBookCategoryBeans,
 * so a left position always matches the right position. Two local placeholder sections,
 * recommendations and authors, are put at indices 0 and 1 before three requests start. The group
 * and author responses fill those placeholders in place, while the category response appends the
 * server categories after them. Callbacks check mRecyclerView1 for null because the ViewBinding
 * sets it to null on unbind.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.BookAuthorBean;
import com.zk120.aportal.bean.BookCategoryBean;
import com.zk120.aportal.bean.BookGroupBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class BookCategoryActivity extends BaseSecondActivity {
    @BindView(R.id.mRecyclerView1)
    RecyclerView mRecyclerView1;
    @BindView(R.id.mRecyclerView2)
    RecyclerView mRecyclerView2;
    private List<BookCategoryBean> mBookCategoryBeans = new ArrayList<>();
    private BookCategoryAdapter mBookCategoryAdapter;
    private BookCategoryDetailAdapter mBookCategoryDetailAdapter;
    /**
     * Placeholders are kept by reference so their responses can fill them in place; the order in
     * which they are added fixes them at positions 0 and 1.
     */
    private BookCategoryBean tuijianBean, authorBean;
    private int type = 2;// 1域外古籍 2基本古籍 3孤本古籍

    public static void startActivity(Context context, int type) {
        context.startActivity(new Intent(context, BookCategoryActivity.class).putExtra("type", type));
    }

    @Override
    protected String getFragmentTitle() {
        // Any type other than 1 or 2 gets the third title.
        return type == 1 ? "域外古籍" : type == 2 ? "基本古籍" : "孤本古籍";
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Keeps the default of 2 when the extra is absent.
        type = extras.getInt("type", type);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_book_category;
    }

    @Override
    protected void initContentView() {
        // The swap maps type 1 to 2 and type 2 to 1 and leaves 3 as 3. That mapped value builds
        // the preference key, the default id and the last argument to setPageId. Example: type 2
        // maps to 1, which gives the key "<class name>_1" and the default 24 when nothing is
        // stored.
        String keys = getClass().getName() + "_" + (type != 3 ? (3 - type) : type);
        int default_id = (type != 3 ? (3 - type) : type) + 23;
        int book_category_id = SpUtil.getInt(getApplicationContext(), keys, default_id);
        setPageId(book_category_id, 23, type != 3 ? (3 - type) : type);
        mRecyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        mBookCategoryAdapter = new BookCategoryAdapter(mBookCategoryBeans);
        mRecyclerView1.setAdapter(mBookCategoryAdapter);
        // Selecting a section on the left scrolls the right list to the same index, which works
        // only because both adapters share one list.
        mBookCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            mBookCategoryAdapter.setSelectPosition(position);
            ((LinearLayoutManager) mRecyclerView2.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        });
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        mBookCategoryDetailAdapter = new BookCategoryDetailAdapter(mBookCategoryBeans, type);
        mRecyclerView2.setAdapter(mBookCategoryDetailAdapter);

        // Added before any request is sent, so responses arriving in any order still find the
        // recommendation row at 0 and the author row at 1, and categories land from index 2.
        tuijianBean = new BookCategoryBean();
        tuijianBean.setName("推荐");
        mBookCategoryBeans.add(tuijianBean);

        authorBean = new BookCategoryBean();
        authorBean.setName("作者");
        mBookCategoryBeans.add(authorBean);

        // The three requests run independently, and each success notifies only the rows it
        // changed.
        getBookGroup();
        getBookAuthors();
        getBookCategories();
    }

    private void getBookCategories() {
        MarkLoader.getInstance().getBookCategories(new ProgressSubscriber<List<BookCategoryBean>>(mContext, false) {
            @Override
            public void onSuccess(List<BookCategoryBean> bean) {
                if (mRecyclerView1 == null) {
                    return;
                }
                // Appends after the placeholders; both adapters are notified because they share
                // the list.
                if (!bean.isEmpty()) {
                    mBookCategoryBeans.addAll(bean);
                }
                mBookCategoryAdapter.notifyDataSetChanged();
                mBookCategoryDetailAdapter.notifyDataSetChanged();
            }
        }, type);
    }

    private void getBookGroup() {
        MarkLoader.getInstance().getBookGroup(new ProgressSubscriber<BookGroupBean>(mContext, false) {
            @Override
            public void onSuccess(BookGroupBean bean) {
                if (mRecyclerView1 == null) {
                    return;
                }
                // Fills the recommendation placeholder and redraws only row 0 of the right list.
                tuijianBean.setTuijianItems(bean.getData());
                mBookCategoryDetailAdapter.notifyItemChanged(0);
                // Keeps the right list at the section chosen on the left after the recommendation
                // row grows.
                ((LinearLayoutManager) mRecyclerView2.getLayoutManager()).scrollToPositionWithOffset(mBookCategoryAdapter.selectPosition, 0);
            }
        }, 1, 4, type);
    }

    private void getBookAuthors() {
        MarkLoader.getInstance().getBookAuthors(new ProgressSubscriber<BookAuthorBean>(mContext, false) {
            @Override
            public void onSuccess(BookAuthorBean bean) {
                if (mRecyclerView1 == null) {
                    return;
                }
                // Fills the author placeholder and redraws only row 1 of the right list.
                authorBean.setAuthorItems(bean.getData());
                mBookCategoryDetailAdapter.notifyItemChanged(1);
            }
        }, 1, 10, type);
    }

    private static class BookCategoryAdapter extends BaseQuickAdapter<BookCategoryBean, BaseViewHolder> {
        /**
         * Index of the highlighted left-hand row. It starts on the recommendation row, and
         * getBookGroup reads it directly.
         */
        private int selectPosition = 0;

        private BookCategoryAdapter(List<BookCategoryBean> data) {
            super(R.layout.item_book_category_1, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, BookCategoryBean bean) {
            helper.setText(R.id.book_category_title, bean.getName());
            helper.setText(R.id.book_category_num, "(" + bean.getBooks_total() + ")");
            // The bracketed count is shown only when the total is positive.
            helper.setGone(R.id.book_category_num, bean.getBooks_total() > 0);
            // The selected state on the title and on the row lets the layout's selectors highlight
            // the current section.
            helper.getView(R.id.book_category_title).setSelected(helper.getAdapterPosition() == selectPosition);
            helper.itemView.setSelected(helper.getAdapterPosition() == selectPosition);
        }

        public void setSelectPosition(int selectPosition) {
            // Redraws all rows only when the selection actually moves, so repeated taps on the
            // same row cost nothing.
            if (this.selectPosition != selectPosition) {
                this.selectPosition = selectPosition;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Renders one section per row. The first non-null list among sub-items, author items and
     * recommendation items decides the layout. A row with none of them hides both content areas,
     * as the placeholders do before their data arrives.
     */
    private static class BookCategoryDetailAdapter extends BaseQuickAdapter<BookCategoryBean, BaseViewHolder> {
        private int type;

        private BookCategoryDetailAdapter(List<BookCategoryBean> data, int type) {
            super(R.layout.item_book_category_detail, data);
            this.type = type;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, BookCategoryBean bean) {
            helper.setText(R.id.book_category_title, bean.getName());
            // The more button shows only on the author row and opens the full author list for this
            // type; the section title is hidden only on the recommendation row.
            helper.setGone(R.id.more_btn, TextUtils.equals("作者", bean.getName()));
            helper.setGone(R.id.category_title, !TextUtils.equals("推荐", bean.getName()));
            helper.getView(R.id.more_btn).setOnClickListener(v -> BookCategoryAuthorActivity.startActivity(mContext,
                    type));
            if (bean.getSubItems() != null) {
                helper.setGone(R.id.tuijian_gl, false);
                helper.setGone(R.id.mRecyclerViewDetail, true);
                RecyclerView mRecyclerViewDetail = helper.getView(R.id.mRecyclerViewDetail);
                // A fresh grid manager and adapter are set on every bind, so a recycled row never
                // keeps the previous section's items.
                mRecyclerViewDetail.setLayoutManager(new GridLayoutManager(mContext, 2));
                BookCategoryAdapter2 mAdapter = new BookCategoryAdapter2(bean.getSubItems());
                mRecyclerViewDetail.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // A category tap passes the sub-item's category id and name, while the author
                    // branch below passes 0 for the ids and the author's name instead.
                    BookCategoryListActivity.startActivity(mContext, type, bean.getSubItems().get(position).getCategory_id(), 2, 1, bean.getSubItems().get(position).getName());
                });
            } else if (bean.getAuthorItems() != null) {
                helper.setGone(R.id.tuijian_gl, false);
                helper.setGone(R.id.mRecyclerViewDetail, true);
                RecyclerView mRecyclerViewDetail = helper.getView(R.id.mRecyclerViewDetail);
                mRecyclerViewDetail.setLayoutManager(new GridLayoutManager(mContext, 2));
                BookCategoryAuthorAdapter mAdapter = new BookCategoryAuthorAdapter(bean.getAuthorItems());
                mRecyclerViewDetail.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    BookCategoryListActivity.startActivity(mContext, type, 0, 0, 2,
                            bean.getAuthorItems().get(position).getAuthor());
                });
            } else if (bean.getTuijianItems() != null) {
                helper.setGone(R.id.tuijian_gl, true);
                helper.setGone(R.id.mRecyclerViewDetail, false);
                int[] liner = {R.id.tuijian_1, R.id.tuijian_2, R.id.tuijian_3, R.id.tuijian_4};
                int[] imgs = {R.id.tuijian_1_img, R.id.tuijian_2_img, R.id.tuijian_3_img, R.id.tuijian_4_img};
                int[] titles = {R.id.tuijian_1_title, R.id.tuijian_2_title, R.id.tuijian_3_title,
                        R.id.tuijian_4_title};
                int[] nums = {R.id.tuijian_1_num, R.id.tuijian_2_num, R.id.tuijian_3_num, R.id.tuijian_4_num};
                // The test admits slots in pairs: i + (i+1)%2 gives 1, 1, 3, 3, so slots 0 and 1
                // need more than 1 item and slots 2 and 3 need more than 3. Example: with 3 items,
                // slots 0 and 1 show and slots 2 and 3 are hidden; with 1 item all four are
                // hidden.
                for (int i = 0; i < 4; i++) {
                    if (bean.getTuijianItems().size() > i + (i + 1) % 2) {
                        helper.setGone(liner[i], true);
                        SimpleDraweeView img = helper.getView(imgs[i]);
                        img.setImageURI(bean.getTuijianItems().get(i).getImage());
                        helper.setText(titles[i], bean.getTuijianItems().get(i).getTitle());
                        helper.setText(nums[i], bean.getTuijianItems().get(i).getBooks_num() + "部");
                        // Copied to an effectively final local so each click lambda reads the item
                        // of its own slot.
                        int finalI = i;
                        helper.getView(liner[i]).setOnClickListener(v -> {
                            BookGroupBean.DataBean dataBean = bean.getTuijianItems().get(finalI);
                            BookGroupDetailListActivity.startActivity(mContext, dataBean.getId(),
                                    dataBean.getTitle(), dataBean.getImage(), dataBean.getSummary());
                        });
                    } else {
                        helper.setGone(liner[i], false);
                    }
                }

            } else {
                helper.setGone(R.id.tuijian_gl, false);
                helper.setGone(R.id.mRecyclerViewDetail, false);
            }
        }

        /**
         * Two-column grid cells for a category's sub-categories, each showing a name and its total
         * in brackets.
         */
        private static class BookCategoryAdapter2 extends BaseQuickAdapter<BookCategoryBean.SubItemsBean,
                BaseViewHolder> {

            private BookCategoryAdapter2(List<BookCategoryBean.SubItemsBean> data) {
                super(R.layout.item_book_category_2, data);
            }

            @Override
            protected void convert(@NonNull BaseViewHolder helper, BookCategoryBean.SubItemsBean bean) {
                helper.setText(R.id.book_category_title, bean.getName());
                helper.setText(R.id.book_category_num, "(" + bean.getBooks_total() + ")");
            }
        }

        /**
         * Uses the same cell layout as BookCategoryAdapter2, filled with an author name and that
         * author's book total.
         */
        private static class BookCategoryAuthorAdapter extends BaseQuickAdapter<BookAuthorBean.DataBean,
                BaseViewHolder> {

            private BookCategoryAuthorAdapter(List<BookAuthorBean.DataBean> data) {
                super(R.layout.item_book_category_2, data);
            }

            @Override
            protected void convert(@NonNull BaseViewHolder helper, BookAuthorBean.DataBean bean) {
                helper.setText(R.id.book_category_title, bean.getAuthor());
                helper.setText(R.id.book_category_num, "(" + bean.getBooks_total() + ")");
            }
        }
    }
}
