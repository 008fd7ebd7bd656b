/*
 * Shows the signed-in doctor's medical histories as a paged list, filtered by an optional keyword
 * passed in with the launch intent. The base-class setup calls initContentView, which wires the
 * adapter to the shared mMedicalHistoryBeans list and fires the first page-1 load. Refresh and
 * load-more then call getMedicalHistoryList, whose callbacks update the list, the pageNum cursor
 * and the refresh layout. Event-bus messages can trigger a reload or remove a single deleted
 * entry.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zk120.aportal.R;
import com.zk120.aportal.adapter.MedicalHistoryAdapter;
import com.zk120.aportal.bean.EvenBusMessage;
import com.zk120.aportal.bean.MedicalHistoryListBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MedicalHistoryActivity extends BaseSecondActivity {
	private MedicalHistoryAdapter mAdapter;
	private List<MedicalHistoryListBean.MedicalHistoryBean> mMedicalHistoryBeans = new ArrayList<>();
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout mRefreshLayout;
	@BindView(R.id.recyclerView)
	RecyclerView mRecyclerView;

	/**
	 * Next page for load-more to request. After the first page-1 load succeeds with items it
	 * becomes 2, and each later non-empty page adds 1. A refresh resets it to 2.
	 */
	private int pageNum = 1;
	private String keywords;

	public static void startActivity(Context context) {
		context.startActivity(new Intent(context, MedicalHistoryActivity.class));
	}

	/**
	 * The keyword travels under "search_key" and is read back in getBundleExtras. The first
	 * overload leaves keywords null, so the list request gets no filter.
	 */
	public static void startActivity(Context context, String keyword) {
		context.startActivity(new Intent(context, MedicalHistoryActivity.class).putExtra("search_key", keyword));
	}

	@Override
	protected void getBundleExtras(Bundle extras) {

		keywords = extras.getString("search_key");
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_medical_history;
	}

	@Override
	protected String getFragmentTitle() {
		return getString(R.string.medical_history_folder);
	}

	@Override
	protected int getSkeletonLayout() {
		return R.layout.item_medical_history_skeleton;
	}

	@Override
	protected RecyclerView getSkeletonRecyclerView() {
		return mRecyclerView;
	}

	@Override
	protected void setTitleRightView(ImageView menu) {
		menu.setImageResource(R.drawable.search);
		// 4: search within medical histories
		menu.setOnClickListener(view -> SearchActivity.startActivity(MedicalHistoryActivity.this, null, keywords, 4));
	}

	@Override
	protected void initContentView() {

		mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
		// The adapter is given the same list instance, so every clear, addAll or remove on
		// mMedicalHistoryBeans must be followed by a notify call to show up.
		mAdapter = new MedicalHistoryAdapter(mMedicalHistoryBeans);
		mRecyclerView.setAdapter(mAdapter);
		mRefreshLayout.setEnableRefresh(true);
		mRefreshLayout.setEnableLoadMore(true);
		mAdapter.setEmptyView(getEmptyView());

		mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// Uses the field cursor, not a fixed page, so repeated load-more calls walk
				// forward page by page.
				getMedicalHistoryList(pageNum, false);
			}

			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				getMedicalHistoryList(1, true);
			}
		});

		mAdapter.setOnItemClickListener((adapter, view, position) -> {
			MedicalHistoryDetailActivity.startActivity(mContext, false, mMedicalHistoryBeans.get(position).getUser_id(),
					mMedicalHistoryBeans.get(position).getId(), mMedicalHistoryBeans.get(position).getName());

		});
		initData();
	}

	protected void initData() {
		// Fetches only when nothing is listed yet. This keeps a repeat call from appending page 1
		// a second time. The load is not treated as a refresh, so a successful result bumps
		// pageNum from 1 to 2.
		if (mMedicalHistoryBeans.size() <= 0) getMedicalHistoryList(1, false);
	}

	@Override
	public void onMessageEvent(EvenBusMessage message) {
		switch (message.getMsgCode()) {
			case refreshMedicalHistoryList:
				getMedicalHistoryList(1, true);
				break;
			case deleteMedicalHistory:
				for (int i = 0; i < mMedicalHistoryBeans.size(); i++) {
					// The message info must be a numeric id string, or parseInt throws. Only the
					// first row with that id is removed.
					if (mMedicalHistoryBeans.get(i).getId() == Integer.parseInt(message.getInfo())) {
						mMedicalHistoryBeans.remove(i);
						mAdapter.notifyItemRemoved(i);
						break;
					}
				}
				break;
		}
	}

	@OnClick(R.id.new_btn)
	public void onViewClicked() {
		MedicalHistoryEditActivity.startActivity(mContext);
	}

	private View getEmptyView() {
		View view = LayoutInflater.from(this).inflate(R.layout.item_empty_data, mRecyclerView, false);
		ImageView emptyImg = view.findViewById(R.id.empty_image);
		emptyImg.setVisibility(View.VISIBLE);
		emptyImg.setImageResource(R.drawable.empty_default);
		TextView tv = view.findViewById(R.id.empty_txt);
		tv.setText("暂无病历");
		return view;
	}

	/**
	 * The pageNum parameter shadows the field, which is why the callbacks write
	 * MedicalHistoryActivity.this.pageNum.
	 */
	private void getMedicalHistoryList(int pageNum, boolean isRefresh) {
		// Requests pages of 10 rows for this doctor with the current keywords.
		MarkLoader.getInstance().getMedicalHistoryList(new ProgressSubscriber<MedicalHistoryListBean>(mContext, false) {
			@Override
			public void onSuccess(MedicalHistoryListBean medicalHistoryListBean) {

				// A null view means the views were already unbound, so a late response is ignored.
				if (mRecyclerView == null) {
					return;
				}
				// The skeleton covers only the first load, while nothing is listed yet.
				if (mMedicalHistoryBeans.isEmpty()) {
					mSkeletonScreen.hide();
				}

				// An empty refresh clears the old rows. An empty load-more keeps them. Both stop
				// further load-more.
				if (medicalHistoryListBean.getItems() == null || medicalHistoryListBean.getItems().size() == 0) {
					if (isRefresh) {
						mMedicalHistoryBeans.clear();
						mRefreshLayout.finishRefresh();
						mAdapter.notifyDataSetChanged();
					}
					// no more pages: stop load-more
					mRefreshLayout.finishLoadMoreWithNoMoreData();
					return;
				}
				if (isRefresh) {
					MedicalHistoryActivity.this.pageNum = 2;
					mMedicalHistoryBeans.clear();
					mRefreshLayout.finishRefresh();
					// Turns load-more back on after an earlier empty page had switched it off.
					mRefreshLayout.setNoMoreData(false);

				} else {
					MedicalHistoryActivity.this.pageNum++;
					mRefreshLayout.finishLoadMore();
				}
				mMedicalHistoryBeans.addAll(medicalHistoryListBean.getItems());
				mAdapter.notifyDataSetChanged();
			}

			@Override
			public void onError(String code, String message) {
				super.onError(code, message);
				// Nothing has been listed yet, so the skeleton must not stay over the list.
				if (mMedicalHistoryBeans.isEmpty()) {
					mSkeletonScreen.hide();
				}
				if (isRefresh) {
					// Reports the failure to the layout. pageNum is left unchanged, so a retry
					// asks for the same page.
					mRefreshLayout.finishRefresh(false);
				} else {
					mRefreshLayout.finishLoadMore(false);
				}
			}
		}, Utils.getDoctorId(mContext), pageNum, 10, keywords);

	}

}
