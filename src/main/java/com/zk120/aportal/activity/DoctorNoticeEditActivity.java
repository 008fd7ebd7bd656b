/*
 * Lets a doctor write and publish a notice, and pages through notices already published.
 * initContentView sets up a load-more list whose header, inflated separately and bound by
 * ButterKnife, holds the editor, the remaining-character label and the monthly quota label.
 * initData fetches page 1. Each non-empty page appends to the shared list and advances pageNum,
 * which later load-more requests use, while an empty page marks the end. Publishing from the title
 * bar rejects blank text and closes the screen on success.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zk120.aportal.R;
import com.zk120.aportal.adapter.DoctorNoticeAdapter;
import com.zk120.aportal.bean.DoctorNoticeListBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.listener.TextWatcherListener;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DoctorNoticeEditActivity
    extends
    BaseSecondActivity {
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.remains_text)
    TextView remainsText;
    @BindView(R.id.notice_remains_count)
    TextView noticeRemainsCount;

    private SmartRefreshLayout       mRefreshLayout;
    private RecyclerView             mRecyclerView;
    private DoctorNoticeAdapter      mAdapter;
    /**
     * Backing list shared with the adapter by reference; each page is appended to it and the
     * adapter is then told to redraw.
     */
    private List<DoctorNoticeListBean.DoctorNoticeBean> mDoctorNoticeListBeans = new ArrayList<>();

    /**
     * Next page to request on load-more. It starts at 1 and advances only after a non-empty
     * response, so it is 2 once the first page has loaded.
     */
    private int pageNum = 1;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, DoctorNoticeEditActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_doctor_notice_edit;
    }

    /**
     * The header views are bound by the explicit ButterKnife.bind call in initContentView.
     */
    @Override
    protected boolean isNeedSecondButterKnife() {
        return false;
    }

    @Override
    protected String getFragmentTitle() {
        return getResources().getString(R.string.doctor_notice);
    }

    @Override
    protected void setTitleRightView(TextView titleRightView) {
        titleRightView.setText(R.string.release_to_home);
        // Reads and trims the editor at click time; releaseDoctorNotice rejects the result if it
        // is empty.
        titleRightView.setOnClickListener(v -> releaseDoctorNotice(editContent.getText().toString()
                                                                              .trim()));
    }

    @Override
    protected void initContentView() {
        mRefreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off, so the list only grows through load-more.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests pageNum rather than a fixed page, so each load-more asks for the page
                // after the last non-empty one.
                getDoctorNoticeList(pageNum);
            }
        });

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DoctorNoticeAdapter(mDoctorNoticeListBeans);
        mRecyclerView.setAdapter(mAdapter);

        // Inflated with the RecyclerView as parent for its layout params but not attached; the
        // adapter adds it as the header.
        View headView = LayoutInflater.from(mContext)
                                      .inflate(
                                          R.layout.item_doctor_notice_header,
                                          mRecyclerView,
                                          false);
        // Binds the header's views into editContent, remainsText and noticeRemainsCount. This must
        // happen before initData, whose text watcher and list callback use those fields.
        ButterKnife.bind(DoctorNoticeEditActivity.this, headView);
        mAdapter.setHeaderView(headView);
        mAdapter.setEmptyView(getEmptyView());
        // Keeps the header visible while the empty view shows, so the editor stays reachable when
        // there are no notices.
        mAdapter.setHeaderAndEmpty(true);

        initData();
    }

    private void initData() {
        // Only the text watcher updates the remaining count, so the label first changes on the
        // first edit.
        initHeaderData();
        getDoctorNoticeList(1);
    }

    private void initHeaderData() {
        editContent.addTextChangedListener(new TextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Remaining is 1000 minus the length; for example, 40 characters show 960.
                remainsText.setText("还可以输入" + (1000 - s.length()) + "字");
            }
        });
    }

    private View getEmptyView() {
        View view = LayoutInflater.from(this)
                                  .inflate(R.layout.item_empty_data, mRecyclerView, false);
        ImageView emptyImage = (ImageView) view.findViewById(R.id.empty_image);
        emptyImage.setVisibility(View.VISIBLE);
        emptyImage.setImageResource(R.drawable.empty_default);
        TextView emptyText = (TextView) view.findViewById(R.id.empty_txt);
        emptyText.setText("您还没有发布过公告哦~");
        return view;
    }

    private void releaseDoctorNotice(String content) {
        // TextUtils.isEmpty covers both null and the empty string, and the caller has trimmed the
        // text, so whitespace-only input is rejected too.
        if (TextUtils.isEmpty(content)) {
            showToast("发布的公告不能为空");
            return;
        }

        MarkLoader.getInstance()
                  .releaseDoctorNotice(
                      new ProgressSubscriber<Object>(mContext, false) {
                          @Override
                          public void onSuccess(Object o) {
                              if (mRecyclerView == null) {return;}
                              finish();
                          }
                      },
                      Utils.getDoctorId(getApplicationContext()),
                      content
                      );
    }

    /**
     * Fetches one page of ten notices for the current doctor. The initial call passes 1 directly,
     * and later calls pass pageNum.
     */
    private void getDoctorNoticeList(int page) {

        MarkLoader.getInstance()
                  .getDoctorNoticeList(
                      new ProgressSubscriber<DoctorNoticeListBean>(mContext, false) {
                          @Override
                          public void onSuccess(
                              DoctorNoticeListBean doctorNoticeListBean) {
                              if (mRecyclerView == null) {return;}

                              // The quota label is refreshed from every page response, including
                              // empty ones.
                              noticeRemainsCount.setText(
                                  "本月还可群发公告（" + doctorNoticeListBean.getResidual_dispatch() + "）次");

                              // A null or empty item list is treated as the end of the data:
                              // load-more is closed with no-more-data and pageNum stays where it
                              // is.
                              if ((doctorNoticeListBean.getItems() == null)
                                  || (doctorNoticeListBean.getItems()
                                                          .size()
                                      == 0)) {
                                  mRefreshLayout.finishLoadMoreWithNoMoreData();
                              } else {
                                  // pageNum advances so the next load-more asks for the following
                                  // page; for example, after pages 1 and 2 arrive, pageNum is 3.
                                  pageNum++;
                                  mRefreshLayout.finishLoadMore();
                                  mDoctorNoticeListBeans.addAll(
                                      doctorNoticeListBean.getItems());
                                  // Redraws the whole list rather than notifying a ranged insert.
                                  mAdapter.notifyDataSetChanged();
                              }
                          }

                          @Override
                          public void onError(String code, String message) {
                              super.onError(code, message);
                              // Ends the load-more spinner as failed. pageNum is unchanged, so the
                              // next load-more retries the same page.
                              mRefreshLayout.finishLoadMore(false);
                          }
                      },
                      Utils.getDoctorId(getApplicationContext()),
                      page,
                      10
                      );
    }
}
