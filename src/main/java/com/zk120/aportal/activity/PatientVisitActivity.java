/*
 * Shows the doctor's patient follow-up sheets as a paged list, with pull-to-refresh, load-more, an
 * empty view and a skeleton placeholder on first load. initContentView sets up the list and
 * listeners, then initData fetches page 1. Every fetch goes through getPatientVisitList, whose
 * callback merges results into mSheetBeans, advances pageNum and finishes the refresh layout's
 * animations. An optional search keyword from the intent goes with every request, and tapping a
 * row opens that sheet's detail page in a web screen.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zk120.aportal.R;
import com.zk120.aportal.adapter.PatientVisitAdapter;
import com.zk120.aportal.bean.SheetListBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PatientVisitActivity extends BaseSecondActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Backing list shared with the adapter; it is changed in place and never replaced, so
     * notifyDataSetChanged is enough to show changes.
     */
    private List<SheetListBean.SheetBean> mSheetBeans = new ArrayList<>();
    private PatientVisitAdapter mAdapter;

    /**
     * Next page to request on load-more. The first load fetches page 1 and moves this to 2, and
     * each successful load-more increments it again. A successful non-empty refresh reloads page 1
     * and sets it back to 2, while an empty or failed fetch leaves it unchanged.
     */
    private int pageNum = 1;
    private String keywords;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_patient_visit;
    }

    @Override
    protected int getSkeletonLayout() {
        return R.layout.item_patient_visit_skeleton;
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, PatientVisitActivity.class));
    }

    public static void startActivity(Context context, String key) {
        context.startActivity(new Intent(context, PatientVisitActivity.class).putExtra("search_key", key));
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getString returns null when the activity was started without a keyword, and that null is
        // then passed to the loader as is.
        keywords = extras.getString("search_key");
    }

    @Override
    protected String getFragmentTitle() {
        return getString(R.string.patient_visit);
    }

    @Override
    protected void setTitleRightView(ImageView mTitleRightView) {
        mTitleRightView.setImageResource(R.drawable.search);
        // Opens search seeded with the current keyword; the other arguments are passed through as
        // they stand.
        mTitleRightView.setOnClickListener(v -> {
                SearchActivity.startActivity(this, null, keywords, 5);
        });
    }

    @Override
    protected RecyclerView getSkeletonRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected void initContentView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new PatientVisitAdapter(mSheetBeans);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        // The adapter shows this view while mSheetBeans is empty, including after a refresh that
        // returns nothing.
        mAdapter.setEmptyView(getEmptyView());
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getPatientVisitList(pageNum, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getPatientVisitList(1, true);
            }
        });
        // The position indexes mSheetBeans directly since the adapter was built over that same
        // list; the row's id goes into the detail URL, with user_id fixed at 0.
        mAdapter.setOnItemClickListener((adapter, view, position) -> CommonWebActivity.startActivity(mContext,
                "随访复诊单", Constants.webUrl + "/followup_detail?visit_sheet_id=" + mSheetBeans.get(position).getId() + "&user_id=0"));
        initData();
    }

    protected void initData() {
        // Fetches only when nothing is listed yet, so calling this again after data exists does
        // not add the first page twice.
        if (mSheetBeans.size() <= 0) {
            getPatientVisitList(1, false);
        }
    }

    private View getEmptyView() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_empty_data, mRecyclerView, false);
        ImageView emptyImage = view.findViewById(R.id.empty_image);
        emptyImage.setVisibility(View.VISIBLE);
        emptyImage.setImageResource(R.drawable.empty_default);
        ((TextView) view.findViewById(R.id.empty_txt)).setText("暂无患者随访");
        return view;
    }

    /**
     * pageIndex is the page to fetch; isRefresh decides whether the result replaces the list and
     * which animation gets finished. Each request asks for 10 items for the current doctor and
     * keyword.
     */
    private void getPatientVisitList(int pageIndex, boolean isRefresh) {
        MarkLoader.getInstance().getPatientVisitList(
                new ProgressSubscriber<SheetListBean>(mContext, false) {

                    @Override
                    public void onSuccess(SheetListBean sheetListBean) {
                        // The binding nulls this field on teardown, so a response arriving after
                        // that is ignored here instead of touching released views.
                        if(mRecyclerView==null) return;
                        // An empty list means the skeleton may still cover the list, as on the
                        // first response.
                        if (mSheetBeans.isEmpty()) {
                            mSkeletonScreen.hide();
                        }
                        // An empty page ends paging: load-more is finished with no-more-data so
                        // the footer stops offering pages. On a refresh the old rows are cleared
                        // first so the empty view appears.
                        if (sheetListBean.getItems() == null || sheetListBean.getItems().size() == 0) {
                            if (isRefresh) {
                                mSheetBeans.clear();
                                mRefreshLayout.finishRefresh();
                                mAdapter.notifyDataSetChanged();
                            }
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            if (isRefresh) {
                                // Page 1 was just reloaded, so the next load-more must ask for
                                // page 2; setNoMoreData(false) reopens paging that an earlier
                                // empty page had closed.
                                pageNum = 2;
                                mSheetBeans.clear();
                                mRefreshLayout.finishRefresh();
                                mRefreshLayout.setNoMoreData(false);
                            } else {
                                // Example: after the first load pageNum is 2; a load-more requests
                                // page 2 and, on success, moves it to 3.
                                pageNum++;
                                mRefreshLayout.finishLoadMore();
                            }
                            // Refresh results replace the list because it was cleared above;
                            // load-more results are appended after the existing rows.
                            mSheetBeans.addAll(sheetListBean.getItems());
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        super.onError(code, message);
                        // Nothing has been listed yet, so the skeleton must not stay over the list.
                        if (mSheetBeans.isEmpty()) {
                            mSkeletonScreen.hide();
                        }
                        // Passing false marks the animation as failed; pageNum is untouched, so
                        // the next load-more retries the same page.
                        if (isRefresh) {
                            mRefreshLayout.finishRefresh(false);
                        } else {
                            mRefreshLayout.finishLoadMore(false);
                        }
                    }
                }, Utils.getDoctorId(mContext), pageIndex, 10, keywords);
    }
}
