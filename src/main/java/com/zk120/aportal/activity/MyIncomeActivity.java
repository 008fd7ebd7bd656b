/*
 * Shows the doctor's income summary and a paged list of income entries. initContentView wires the
 * list, the load-more listener and the item click, then initData requests the totals and page 1
 * while the list is still empty. The field pageNum holds the next page to request: getBillList
 * advances it after each non-empty page and resets it to 2 after a refresh. The summary response
 * also caches the withdrawable and frozen amounts that the withdrawal button forwards. A request
 * and result code of 1006 from a started activity reloads both the summary and the list.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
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
import com.zk120.aportal.adapter.IncomeAdapter;
import com.zk120.aportal.bean.IncomeListBean;
import com.zk120.aportal.bean.IncomeTotalBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyIncomeActivity extends BaseSecondActivity {
	@BindView(R.id.my_total_amount)
	TextView myTotalAmount;
	@BindView(R.id.my_balance)
	TextView myBalance;
	@BindView(R.id.my_service_amount)
	TextView myServiceAmount;
	@BindView(R.id.my_consultation_fee)
	TextView myConsultationFee;
	@BindView(R.id.my_service_fee)
	TextView myServiceFee;
	@BindView(R.id.my_reward_amount)
	TextView myRewardAmount;
	@BindView(R.id.my_withdrawal_btn)
	TextView myWithdrawalBtn;
	@BindView(R.id.recyclerView)
	RecyclerView mRecyclerView;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout mRefreshLayout;
	/**
	 * Next page to load; it starts at 1 and changes only in the getBillList success callback.
	 */
	private int pageNum = 1;
	private IncomeAdapter mAdapter;
	private List<IncomeListBean.IncomeBean> mIncomeBeans;
	/**
	 * Cached from the last summary response and passed to WithdrawalActivity; both stay 0 until
	 * that response arrives.
	 */
	private float can_withdrawal;
	private float freeze_amount;

	public MyIncomeActivity() {
		mIncomeBeans = new ArrayList<>();
	}

	public static void startActivity(Context mContext) {
		Intent starter = new Intent(mContext, MyIncomeActivity.class);
		mContext.startActivity(starter);
	}

	@Override
	protected String getFragmentTitle() {
		return getString(R.string.my_income);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_my_income;
	}

	@Override
	protected RecyclerView getSkeletonRecyclerView() {
		return mRecyclerView;
	}

	@Override
	protected int getSkeletonLayout() {
		return R.layout.item_income_skeleton;
	}

	@Override
	protected void initContentView() {
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
		mAdapter = new IncomeAdapter(mIncomeBeans);
		mRecyclerView.setAdapter(mAdapter);
		// Pull-to-refresh is off, so the refresh path of getBillList is reached only from
		// onActivityResult.
		mRefreshLayout.setEnableRefresh(false);
		mRefreshLayout.setEnableLoadMore(true);
		mAdapter.setEmptyView(getEmptyView());
		mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// Uses the field pageNum, which already names the next unread page.
				getBillList(pageNum, false);
			}

			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				getBillList(1, true);
			}
		});
		// Reads the tapped entry from the shared list by position and passes its fields to
		// IncomeDetailActivity.
		mAdapter.setOnItemClickListener((adapter, view, position) -> IncomeDetailActivity.startActivity(mContext, mIncomeBeans.get(position).getTypeString(), mIncomeBeans.get(position).getPrice(), mIncomeBeans.get(position).getStatusString(), mIncomeBeans.get(position).getOut_trade_no(), mIncomeBeans.get(position).getCreated_at(), mIncomeBeans.get(position).getWithdraw_info().getRemark(), mIncomeBeans.get(position).getType2()));
		initData();
	}

	protected void initData() {
		// Loads only while the list is empty, so calling this again does not duplicate entries.
		if (mIncomeBeans.size() <= 0) {
			getTotalIncome();
			getBillList(1, false);
		}
	}

	private View getEmptyView() {
		View view = LayoutInflater.from(this).inflate(R.layout.item_empty_data, mRecyclerView, false);
		ImageView imageView = view.findViewById(R.id.empty_image);
		// The image and text are hidden, leaving only the button visible in the empty view.
		imageView.setVisibility(View.GONE);
		imageView.setImageResource(R.drawable.empty_default);
		TextView emptyTxt = view.findViewById(R.id.empty_txt);
		emptyTxt.setVisibility(View.GONE);
		TextView emptyBtn = view.findViewById(R.id.empty_btn);
		emptyBtn.setText(R.string.add_patient_at_once);
		emptyBtn.setOnClickListener(v -> DoctorShareActivity.startActivity(mContext));
		return view;
	}

	private void getTotalIncome() {
		MarkLoader.getInstance().getTotalIncome(
				new ProgressSubscriber<IncomeTotalBean>(mContext, false) {
					@Override
					public void onSuccess(IncomeTotalBean status) {
						// A null bound view means the bindings were cleared, so the response is
						// ignored.
						if (mRecyclerView == null) return;
						can_withdrawal = status.getCan_withdrawal();
						freeze_amount=status.getFreeze_amount();
						myTotalAmount.setText(status.getTotal_amount());
						myBalance.setText(status.getBalance());
						myServiceAmount.setText(status.getService_amount());
						myConsultationFee.setText(status.getConsultation_fee());
						myServiceFee.setText(status.getService_fee());
						myRewardAmount.setText(status.getReward_amount());
					}
				}, Utils.getDoctorId(getApplicationContext()));
	}

	private void getBillList(int pageNum, boolean isRefresh) {
		// The parameter pageNum shadows the field, so the page requested is the caller's argument,
		// and each page holds 10 entries.
		MarkLoader.getInstance().getBillList(new ProgressSubscriber<IncomeListBean>(mContext, false) {
					@Override
					public void onSuccess(IncomeListBean bannerBeans) {
						if (mRecyclerView == null) return;
						// The skeleton is shown only until the first response, which is when the
						// list is still empty.
						if (mIncomeBeans.isEmpty()) {
							mSkeletonScreen.hide();
						}
						// An empty page ends paging. On a refresh the list is cleared first, so a
						// refresh that returns nothing leaves the empty view showing.
						if (bannerBeans.getAmount_details() == null || bannerBeans.getAmount_details().size() == 0) {
							if (isRefresh) {
								mIncomeBeans.clear();
								mRefreshLayout.finishRefresh();
								mAdapter.notifyDataSetChanged();
							}
							mRefreshLayout.finishLoadMoreWithNoMoreData();
							return;
						}
						if (isRefresh) {
							// A refresh always loads page 1, so the next load-more asks for page
							// 2; setNoMoreData(false) re-enables loading after an earlier end of
							// data.
							MyIncomeActivity.this.pageNum = 2;
							mIncomeBeans.clear();
							mRefreshLayout.finishRefresh();
							mRefreshLayout.setNoMoreData(false);
						} else {
							// For example, after pages 1 and 2 have loaded, pageNum is 3.
							MyIncomeActivity.this.pageNum++;
							mRefreshLayout.finishLoadMore();
						}
						mIncomeBeans.addAll(bannerBeans.getAmount_details());
						mAdapter.notifyDataSetChanged();
					}

					@Override
					public void onError(String code, String msg) {
						super.onError(code, msg);
						// Nothing has been listed yet, so the skeleton must not stay over the list.
						if (mIncomeBeans.isEmpty()) {
							mSkeletonScreen.hide();
						}
						// Passing false marks the refresh or load as failed; pageNum is left
						// unchanged, so the next load-more retries the same page.
						if (isRefresh) {
							mRefreshLayout.finishRefresh(false);
						} else {
							mRefreshLayout.finishLoadMore(false);
						}
					}
				}, Utils.getDoctorId(mContext), pageNum, 10);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both codes must be 1006; the summary is then re-read and the list reloaded from page 1.
		if (requestCode == 1006 && resultCode == 1006) {
			getTotalIncome();
			getBillList(1, true);
		}
	}

	@OnClick(R.id.my_withdrawal_btn)
	public void onViewClicked() {
		WithdrawalActivity.startActivity(mContext, can_withdrawal,freeze_amount);
	}
}
