/*
 * Shows a two-pane catalogue of case records: section names on the left and each section's
 * contents on the right. Both adapters read the same mAnCategoryBeans list, so index i means the
 * same section in both panes. Two fixed sections, "热门" and "医家", are inserted at indexes 0 and 1.
 * Three independent requests then fill them: the group request fills index 0, the author request
 * fills index 1, and the category request appends further sections. Each response first checks
 * that the bound views still exist. The detail adapter picks what a section shows from which of
 * its lists is non-null.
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
import com.zk120.aportal.bean.AnCategoryBean;
import com.zk120.aportal.bean.AnGroupBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

public class AnCategoryActivity extends BaseSecondActivity {

    @BindView(R.id.mRecyclerView1)
    RecyclerView mRecyclerView1;
    @BindView(R.id.mRecyclerView2)
    RecyclerView mRecyclerView2;

    /**
     * Backs both adapters. Clicking left row i scrolls the right list to position i, which only
     * works because the two lists are the same object.
     */
    private List<AnCategoryBean> mAnCategoryBeans = new ArrayList<>();
    /**
     * Fixed section at index 0. getAnGroup fills it with group tiles.
     */
    private AnCategoryBean tuijianBean;
    /**
     * Fixed section at index 1. getAnAuthors fills it and redraws only item 1, so this section
     * must stay at that index.
     */
    private AnCategoryBean authorBean;
    private AnCategoryAdapter mAnCategoryAdapter;
    private AnCategoryDetailAdapter mAnCategoryDetailAdapter;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AnCategoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected String getFragmentTitle() {
        return "医案";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_book_category;
    }

    @Override
    protected void initContentView() {
        mRecyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        mAnCategoryAdapter = new AnCategoryAdapter(mAnCategoryBeans);
        mRecyclerView1.setAdapter(mAnCategoryAdapter);
        mAnCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Highlights the tapped row, then aligns the detail pane to the same index.
            mAnCategoryAdapter.setSelectPosition(position);
            // Scroll the detail list so the selected category is at the top
            ((LinearLayoutManager) mRecyclerView2.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        });

        mRecyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        mAnCategoryDetailAdapter = new AnCategoryDetailAdapter(mAnCategoryBeans);
        mRecyclerView2.setAdapter(mAnCategoryDetailAdapter);

        // The fixed sections are added before any request starts, so fetched categories always
        // land after them at index 2 and beyond.
        tuijianBean = new AnCategoryBean();
        tuijianBean.setName("热门");
        mAnCategoryBeans.add(tuijianBean);
        authorBean = new AnCategoryBean();
        authorBean.setName("医家");
        mAnCategoryBeans.add(authorBean);
        // The three responses may arrive in any order. Each one touches only its own part of the
        // shared list.
        getAnGroup();
        getAnAuthors();
        getAnCategories();
    }

    private void getAnCategories() {
        MarkLoader.getInstance().getAnCategories(new ProgressSubscriber<List<AnCategoryBean>>(mContext, false) {
            @Override
            public void onSuccess(List<AnCategoryBean> arrayList) {
                // A null bound view means the screen was torn down before the response came back,
                // so the UI is left alone.
                if (mRecyclerView1 == null) {
                    return;
                }
                if (!arrayList.isEmpty()) {
                    mAnCategoryBeans.addAll(arrayList);
                }
                // Both adapters are refreshed because both read the list that just grew.
                mAnCategoryAdapter.notifyDataSetChanged();
                mAnCategoryDetailAdapter.notifyDataSetChanged();
            }
        }, 2);
    }

    private void getAnGroup() {
        MarkLoader.getInstance().getAnGroup(new ProgressSubscriber<AnGroupBean>(mContext, false) {
            @Override
            public void onSuccess(AnGroupBean abs) {
                if (mRecyclerView1 == null) {
                    return;
                }
                // Group data goes into the index 0 section, which the detail adapter renders as up
                // to four tiles.
                tuijianBean.setAnGroups(abs.getData());
                mAnCategoryDetailAdapter.notifyDataSetChanged();
                // Keeps the right list at the section chosen on the left.
                ((LinearLayoutManager) mRecyclerView2.getLayoutManager()).scrollToPositionWithOffset(mAnCategoryAdapter.selectPosition, 0);
            }
        }, 1, 4);
    }

    private void getAnAuthors() {
        MarkLoader.getInstance().getAnAuthors(new ProgressSubscriber<AnAuthorBean>(mContext, false) {
            @Override
            public void onSuccess(AnAuthorBean abs) {
                if (mRecyclerView1 == null) {
                    return;
                }
                // The author list goes into the index 1 section. Only that row of the detail pane
                // is redrawn.
                authorBean.setAnAuthors(abs.getData());
                mAnCategoryDetailAdapter.notifyItemChanged(1);
            }
        });
    }

    private static class AnCategoryAdapter extends BaseQuickAdapter<AnCategoryBean, BaseViewHolder> {

        /**
         * Index of the highlighted left row, starting at the "热门" section. getAnGroup reads it
         * directly to restore the detail pane's scroll.
         */
        private int selectPosition = 0;

        private AnCategoryAdapter(List<AnCategoryBean> data) {
            super(R.layout.item_book_category_1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AnCategoryBean item) {
            helper.setText(R.id.book_category_title, item.getName());
            // The count text is filled in, but the next line hides the view (setGone with false
            // means GONE), so only the name is visible.
            helper.setText(R.id.book_category_num, "(" + item.getZsk_total() + ")");
            helper.setGone(R.id.book_category_num, false);
            // Both the title and the whole row get the selected state, so their selectors can mark
            // the chosen section.
            helper.getView(R.id.book_category_title).setSelected(helper.getAdapterPosition() == selectPosition);
            helper.itemView.setSelected(helper.getAdapterPosition() == selectPosition);
        }

        public void setSelectPosition(int selectPosition) {
            // Re-tapping the selected row does nothing. Otherwise the whole list is redrawn so the
            // old and new rows both update.
            if (this.selectPosition == selectPosition) {
                return;
            }
            this.selectPosition = selectPosition;
            notifyDataSetChanged();
        }
    }

    private static class AnCategoryDetailAdapter extends BaseQuickAdapter<AnCategoryBean, BaseViewHolder> {
        private AnCategoryDetailAdapter(List<AnCategoryBean> data) {
            super(R.layout.item_book_category_detail, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final AnCategoryBean item) {
            helper.setText(R.id.book_category_title, item.getName());
            // Only the "医家" section shows the more button, which opens the full alphabetical
            // author list.
            helper.setGone(R.id.more_btn, TextUtils.equals("医家", item.getName()));
            // Every section except "热门" shows its category title.
            helper.setGone(R.id.category_title, !TextUtils.equals("热门", item.getName()));
            // The listener is reset on every bind because row holders are reused across sections.
            helper.getView(R.id.more_btn).setOnClickListener(view -> AnCategoryAuthorActivity.startActivity(mContext));
            // The first non-null list wins: illnesses, then authors, then groups. A section with
            // none of them hides both containers.
            if (item.getIllnesses() != null) {
                helper.setGone(R.id.tuijian_gl, false);
                helper.setGone(R.id.mRecyclerViewDetail, true);

                RecyclerView recyclerViewDetail = helper.getView(R.id.mRecyclerViewDetail);
                // A new two-column layout manager and adapter are built each time the row is
                // bound.
                recyclerViewDetail.setLayoutManager(new GridLayoutManager(mContext, 2));
                // Inside this class the simple name AnCategoryAdapter resolves to the nested
                // illness adapter below, not to the outer left-pane adapter.
                AnCategoryAdapter adapter = new AnCategoryAdapter(item.getIllnesses());
                recyclerViewDetail.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    // The list screen is opened in "illness" mode with the illness name, and the
                    // doctor argument is null.
                    AnCategoryListActivity.startActivity(mContext, "illness", item.getIllnesses().get(position).getIllness_name(), null);
                });
            } else if (item.getAnAuthors() != null) {
                helper.setGone(R.id.tuijian_gl, false);
                helper.setGone(R.id.mRecyclerViewDetail, true);

                RecyclerView recyclerViewDetail = helper.getView(R.id.mRecyclerViewDetail);
                recyclerViewDetail.setLayoutManager(new GridLayoutManager(mContext, 2));
                AnCategoryAuthorAdapter adapter = new AnCategoryAuthorAdapter(item.getAnAuthors());
                recyclerViewDetail.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    // In "doctor" mode the illness argument is null and the doctor name is passed
                    // instead.
                    AnCategoryListActivity.startActivity(mContext, "doctor", null, item.getAnAuthors().get(position).getDoctor());
                });
            } else if (item.getAnGroups() != null) {
                // Groups use the fixed tile grid instead of the nested list.
                helper.setGone(R.id.tuijian_gl, true);
                helper.setGone(R.id.mRecyclerViewDetail, false);
                int[] idGl = {R.id.tuijian_1, R.id.tuijian_2, R.id.tuijian_3, R.id.tuijian_4};
                int[] idImg = {R.id.tuijian_1_img, R.id.tuijian_2_img, R.id.tuijian_3_img, R.id.tuijian_4_img};
                int[] idTitle = {R.id.tuijian_1_title, R.id.tuijian_2_title, R.id.tuijian_3_title, R.id.tuijian_4_title};
                int[] idNum = {R.id.tuijian_1_num, R.id.tuijian_2_num, R.id.tuijian_3_num, R.id.tuijian_4_num};
                // For example, with 3 groups, tiles 0 and 1 need more than 1 item and are shown,
                // while tiles 2 and 3 need more than 3 items and are hidden. The third group is
                // therefore left out, and at most four groups ever appear.
                for (int i = 0; i < idGl.length; i++) {
                    // Items are shown only in complete rows of two
                    if (item.getAnGroups().size() > i + (i + 1) % 2) {
                        helper.setGone(idGl[i], true);
                        SimpleDraweeView gflh1Img = helper.getView(idImg[i]);
                        gflh1Img.setImageURI(item.getAnGroups().get(i).getImage());
                        helper.setText(idTitle[i], item.getAnGroups().get(i).getTitle());
                        helper.setGone(idNum[i], false);
                        // The index is copied to a final local for the lambda. The group is looked
                        // up again from the list when the tile is clicked.
                        final int finalI = i;
                        helper.getView(idGl[i]).setOnClickListener(v -> {
                            AnGroupBean.DataBean dataBeans = item.getAnGroups().get(finalI);
                            AnCategoryListActivity.startActivity(mContext, "illness", dataBeans.getTitle(), null);
                        });
                    } else {
                        helper.setGone(idGl[i], false);
                    }
                }
            } else {
                helper.setGone(R.id.tuijian_gl, false);
                helper.setGone(R.id.mRecyclerViewDetail, false);
            }
        }

        /**
         * Fills the two-column grid for a section's illnesses. It hides each count view after
         * setting its text.
         */
        private static class AnCategoryAdapter extends BaseQuickAdapter<AnCategoryBean.IllnessesBean, BaseViewHolder> {
            private AnCategoryAdapter(List<AnCategoryBean.IllnessesBean> data) {
                super(R.layout.item_book_category_2, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, AnCategoryBean.IllnessesBean item) {
                helper.setText(R.id.book_category_title, item.getIllness_name());
                helper.setGone(R.id.book_category_num, false);
                helper.setText(R.id.book_category_num, "(" + item.getZsk_total() + ")");
            }
        }

        private static class AnCategoryAuthorAdapter extends BaseQuickAdapter<AnAuthorBean.DataBean, BaseViewHolder> {
            private AnCategoryAuthorAdapter(List<AnAuthorBean.DataBean> data) {
                super(R.layout.item_book_category_2, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, AnAuthorBean.DataBean item) {
                // Unlike the illness adapter, this one never hides the count, so it shows with
                // whatever visibility the layout declares.
                helper.setText(R.id.book_category_title, item.getDoctor());
                helper.setText(R.id.book_category_num, "(" + item.getZsk_total() + ")");
            }
        }
    }
}
