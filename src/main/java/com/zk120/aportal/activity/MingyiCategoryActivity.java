/*
 * Shows a two-pane category browser: a left list of category names with counts, and a right list
 * where each category holds a three-column grid of its doctors. Both adapters wrap one shared
 * list, mMingyiCategoryBeans, which getMingyiCategories fills once after initContentView has built
 * both panes, so a position means the same category in either pane. Tapping a left item marks it
 * selected and scrolls the right pane so that category's block sits at the top. Each right-pane
 * row's more button opens AnCategoryAuthorActivity.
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
import com.zk120.aportal.bean.MingyiCategoryBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

public class MingyiCategoryActivity extends BaseSecondActivity {
	@BindView(R.id.mRecyclerView1)
	RecyclerView mRecyclerView1;
	@BindView(R.id.mRecyclerView2)
	RecyclerView mRecyclerView2;

	/**
	 * Both adapters hold this same list, which is only filled in place and never replaced, so
	 * notifyDataSetChanged on either adapter sees the loaded data.
	 */
	private List<MingyiCategoryBean> mMingyiCategoryBeans;
	private MingyiCategoryAdapter mMingyiCategoryAdapter;
	private MingyiCategoryDetailAdapter mMingyiCategoryDetailAdapter;

	/**
	 * Creating the list here guarantees it exists before initContentView hands it to the adapters.
	 */
	public MingyiCategoryActivity() {
		mMingyiCategoryBeans = new ArrayList<>();
	}

	public static void startActivity(Context mContext) {
		Intent starter = new Intent(mContext, MingyiCategoryActivity.class);
		mContext.startActivity(starter);
	}

	@Override
	protected void initContentView() {
		mRecyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
		mMingyiCategoryAdapter = new MingyiCategoryAdapter(mMingyiCategoryBeans);
		mRecyclerView1.setAdapter(mMingyiCategoryAdapter);
		// Positions line up across panes because both adapters wrap the same list; for example,
		// tapping left item 3 highlights it and brings right-pane row 3 to the top.
		mMingyiCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
			mMingyiCategoryAdapter.setSelectPosition(position);
			LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) mRecyclerView2.getLayoutManager();
			// The cast holds because mRecyclerView2 gets a LinearLayoutManager below, before any
			// click can arrive; offset 0 aligns the row's top edge with the list's top.
			mLinearLayoutManager.scrollToPositionWithOffset(position, 0);
		});

		mRecyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
		mMingyiCategoryDetailAdapter = new MingyiCategoryDetailAdapter(mMingyiCategoryBeans);
		mRecyclerView2.setAdapter(mMingyiCategoryDetailAdapter);

		// Requested only after both adapters exist, since onSuccess notifies both of them.
		getMingyiCategories();
	}

	private void getMingyiCategories() {
		MarkLoader.getInstance().getMingyiCategories(new ProgressSubscriber<List<MingyiCategoryBean>>(mContext, false) {
					@Override
					public void onSuccess(List<MingyiCategoryBean> bannerBeans) {
						// A null bound view means the bindings were cleared, so a response
						// arriving after the screen is gone is dropped.
						if (mRecyclerView1 == null) return;
						if (!bannerBeans.isEmpty()) {
							mMingyiCategoryBeans.addAll(bannerBeans);
						}
						// Both panes must be refreshed because both render the shared list.
						mMingyiCategoryAdapter.notifyDataSetChanged();
						mMingyiCategoryDetailAdapter.notifyDataSetChanged();
					}
				});
	}

	@Override
	protected String getFragmentTitle() {
		return "名医";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_book_category;
	}

	private static class MingyiCategoryAdapter extends BaseQuickAdapter<MingyiCategoryBean, BaseViewHolder> {
		/**
		 * Starts at 0 so the first category shows as selected before any tap.
		 */
		private int selectPosition = 0;

		public void setSelectPosition(int selectPosition) {
			// Re-tapping the already selected item skips a full rebind.
			if (selectPosition != this.selectPosition) {
				this.selectPosition = selectPosition;
				notifyDataSetChanged();
			}
		}

		private MingyiCategoryAdapter(List<MingyiCategoryBean> data) {
			super(R.layout.item_book_category_1, data);
		}

		@Override
		protected void convert(BaseViewHolder holder, MingyiCategoryBean item) {
			holder.setText(R.id.book_category_title, item.getName());
			// The count is wrapped in parentheses, so a total of 12 is shown as "(12)".
			holder.setText(R.id.book_category_num, "(" + item.getZsk_total() + ")");
			holder.setGone(R.id.book_category_num, false);
			// Selected state is set on both the title and the whole row so the layout's selected
			// styling applies to both; it is recomputed from the adapter position on every bind,
			// which is how setSelectPosition moves the highlight.
			holder.getView(R.id.book_category_title).setSelected(holder.getAdapterPosition() == selectPosition);
			holder.itemView.setSelected(holder.getAdapterPosition() == selectPosition);
		}
	}

	private static class MingyiCategoryDetailAdapter extends BaseQuickAdapter<MingyiCategoryBean, BaseViewHolder> {

		private MingyiCategoryDetailAdapter(List<MingyiCategoryBean> data) {
			super(R.layout.item_book_category_detail, data);
		}

		@Override
		protected void convert(BaseViewHolder holder, MingyiCategoryBean item) {
			holder.setText(R.id.book_category_title, item.getName());
			holder.setGone(R.id.more_btn, false);
			holder.setGone(R.id.tuijian_gl, false);
			holder.setGone(R.id.mRecyclerViewDetail, true);
			holder.getView(R.id.more_btn).setOnClickListener(v -> AnCategoryAuthorActivity.startActivity(mContext));
			RecyclerView mRecyclerView = (RecyclerView) holder.getView(R.id.mRecyclerViewDetail);
			// A new three-column GridLayoutManager and adapter are created on every bind, so a
			// recycled row always shows the doctors of the category it is currently bound to.
			mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
			MingyiCategoryAdapter2 adapter = new MingyiCategoryAdapter2(item.getDoctors());
			mRecyclerView.setAdapter(adapter);
			adapter.setOnItemClickListener((adapter1, view, position) -> {

			});
		}

		/**
		 * Binds one doctor name per grid cell, taking its data from the category's doctors list.
		 */
		private static class MingyiCategoryAdapter2 extends BaseQuickAdapter<MingyiCategoryBean.DoctorsBean, BaseViewHolder> {

			private MingyiCategoryAdapter2(List<MingyiCategoryBean.DoctorsBean> data) {
				super(R.layout.item_book_category_2, data);
			}

			@Override
			protected void convert(BaseViewHolder holder, MingyiCategoryBean.DoctorsBean item) {
				holder.setText(R.id.book_category_title, item.getName());
				holder.setGone(R.id.book_category_num, false);
			}
		}
	}
}
