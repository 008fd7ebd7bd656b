/*
 * Paged list of prescriptions fetched through MarkLoader. initView sets up the adapter, the empty
 * view and pull-to-refresh, then loads page 1. Refresh reloads page 1 and replaces the list;
 * load-more asks for pageNum, the first page not yet loaded. Each answer hides the skeleton
 * placeholder, updates pageNum and tells the refresh layout whether more data may follow.
 */
package com.zk120.aportal.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.CommonWebActivity;
import com.zk120.aportal.adapter.PrescriptionAdapter;
import com.zk120.aportal.bean.PrescriptionListBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of PrescriptionActivity: the doctor's prescriptions of one status (argument "status"),
 * 10 per page; a tap opens the prescription page.
 */
public class PrescriptionFragment extends BaseLazyFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private final List<PrescriptionListBean.PrescriptionBean> mPrescriptionBeans = new ArrayList<>();
    private PrescriptionAdapter mAdapter;
    /**
     * Next page to request: after page k has loaded it holds k + 1, and an empty page leaves it
     * unchanged.
     */
    private int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prescription;
    }

    @Override
    protected int getSkeletonLayout() {
        return R.layout.item_prescription_skeleton;
    }

    @Override
    protected RecyclerView getSkeletonRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PrescriptionAdapter(mPrescriptionBeans);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter shows this view whenever mPrescriptionBeans is empty, for example after a
        // refresh that returns no items.
        mAdapter.setEmptyView(getEmptyView());
        // The URL carries the doctor id and the tapped prescription's id, looked up in
        // mPrescriptionBeans at the tapped position.
        mAdapter.setOnItemClickListener((adapter, view, position) -> CommonWebActivity.startActivity(mContext,
                getString(R.string.prescription_order), Constants.webUrl + "/prescriptionlist?doctor_id="
                        + Utils.getDoctorId(mContext) + "&id=" + mPrescriptionBeans.get(position).getPrescription_id()));
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for pageNum, which onSuccess has already moved past the last page loaded.
                getPrescriptionList(pageNum, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Always page 1; onSuccess then resets pageNum and clears the old rows.
                getPrescriptionList(1, true);
            }
        });
        // The first load runs as a refresh, so the list starts from page 1 with no-more-data
        // cleared.
        getPrescriptionList(1, true);
    }

    private View getEmptyView() {
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_data, mRecyclerView, false);
        ImageView image = emptyView.findViewById(R.id.empty_image);
        image.setVisibility(View.VISIBLE);
        image.setImageResource(R.drawable.empty_default);
        ((TextView) emptyView.findViewById(R.id.empty_txt)).setText("暂无处方");
        return emptyView;
    }

    /**
     * The skeleton covers the list until the first answer.
     */
    private void hideSkeleton() {
        // Nulled after hiding, so later answers skip this step.
        if (mSkeletonScreen != null) {
            mSkeletonScreen.hide();
            mSkeletonScreen = null;
        }
    }

    private void getPrescriptionList(int page, boolean isRefresh) {
        int status = getArguments() == null ? 0 : getArguments().getInt("status");
        MarkLoader.getInstance().getPrescriptionList(new ProgressSubscriber<PrescriptionListBean>(mContext, false) {
            @Override
            public void onSuccess(PrescriptionListBean bean) {
                // A null mRecyclerView means the views are no longer bound, so the answer is
                // dropped.
                if (mRecyclerView == null) return;
                hideSkeleton();
                List<PrescriptionListBean.PrescriptionBean> list = bean.getItems();
                // A refresh replaces the list and turns loading more back on, since an earlier
                // empty page may have set no-more-data.
                if (isRefresh) {
                    mPrescriptionBeans.clear();
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.setNoMoreData(false);
                    pageNum = 1;
                }
                // An empty or missing page ends paging and pageNum is not advanced; after a
                // refresh, the now-empty list also shows the empty view.
                if (list == null || list.isEmpty()) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageNum++;
                    mPrescriptionBeans.addAll(list);
                    // A refresh was already finished above, so only load-more still needs
                    // finishing here.
                    if (!isRefresh) mRefreshLayout.finishLoadMore();
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // The fragment's views may already be gone when the error arrives.
                if (mRefreshLayout == null) return;
                hideSkeleton();
                // false marks the refresh or load-more as failed; pageNum is left as it is, so the
                // next load-more asks for the same page again.
                if (isRefresh) mRefreshLayout.finishRefresh(false);
                else mRefreshLayout.finishLoadMore(false);
            }
        }, Utils.getDoctorId(mContext), page, 10, status, null);
    }
}
