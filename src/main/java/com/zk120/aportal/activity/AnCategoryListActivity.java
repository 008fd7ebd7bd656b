/*
 * Shows a paged list of case records, filtered by a type and by an illness or doctor name taken
 * from the starting intent, fetching ten records per request through MarkLoader. initContentView
 * wires the adapter and the refresh and load-more listeners, then initData fetches the first page.
 * Every request goes through getAnLists, whose callback updates the shared mAnListBeans list, the
 * pageNum counter and the refresh layout state. When a response or error arrives while the list is
 * still empty, the loading skeleton is hidden, and a successful response may also add a doctor
 * header above the rows.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.AnCategoryListBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * 医案列表
 */

public class AnCategoryListActivity extends BaseSecondActivity {

    /**
     * getBundleExtras reads these extras back, and type falls back to "illness" when it is absent.
     */
    public static void startActivity(Context context, String type, String illness_name, String doctor_name){
        context.startActivity(new Intent(context, AnCategoryListActivity.class)
                .putExtra("type", type)
                .putExtra("illness_name", illness_name)
                .putExtra("doctor_name", doctor_name));
    }

    @BindView(R.id.mRefreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * These are sent unchanged as the filter arguments of every request.
     */
    private String type, illness_name, doctor_name;//类型，疾病名称；医生名称

    private AnCategoryListAdapter mAdapter;

    /**
     * The activity owns this list and shares it by reference with the adapter, so changes show
     * only after notifyDataSetChanged.
     */
    private List<AnCategoryListBean.CasesBean> mAnListBeans = new ArrayList<>();

    /**
     * This is the page the next load-more requests, and only a successful non-empty response
     * advances it. For example, the first fetch asks for page 1 and success moves the counter to
     * 2; a load-more then asks for page 2 and success moves it to 3.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_book_category_list;
    }

    @Override
    protected String getFragmentTitle() {
        // A null or empty illness name makes the title fall back to the doctor name.
        return TextUtils.isEmpty(illness_name) ? doctor_name : illness_name;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        type = extras.getString("type", "illness");
        illness_name = extras.getString("illness_name");
        doctor_name = extras.getString("doctor_name");
    }

    @Override
    protected int getSkeletonLayout() {
        return R.layout.item_search_skeleton;
    }

    @Override
    protected RecyclerView getSkeletonRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected void initContentView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new AnCategoryListAdapter(mAnListBeans);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);

        // The adapter shows this view while mAnListBeans has no items.
        mAdapter.setEmptyView(getEmptyView());

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more continues from the stored counter, while refresh always restarts at
                // page 1.
                getAnLists(pageNum, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAnLists(1, true);
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

        // This runs last so that the adapter and listeners exist before the first response
        // arrives.
        initData();
    }

    private void initData(){
        // The first fetch is skipped when items are already held. It passes isRefresh false, so
        // its outcome is closed with finishLoadMore.
        if(mAnListBeans.size() <= 0){
            getAnLists(1, false);
        }
    }

    /**
     * Builds the doctor header. Tapping it opens a web page whose data query parameter carries the
     * id and the name as a JSON object.
     */
    private View getHeaderView(final int id, String url, String name, String des){
        View view = mContext.getLayoutInflater().inflate(R.layout.item_an_category_list_header, null);
        SimpleDraweeView mingyi_image = view.findViewById(R.id.mingyi_image);
        if(!TextUtils.isEmpty(url)){
            mingyi_image.setImageURI(url);
        }
        ((TextView)view.findViewById(R.id.mingyi_name)).setText(name);
        ((TextView)view.findViewById(R.id.mingyi_des)).setText(des);
        view.setOnClickListener(v -> {
            CommonWebActivity.startActivity(mContext, "名医详情", Constants.webUrl2 + "/pages/konwledgeMingyi/yiDetail?data={\"id\":"+id+",\"title\":\""+name+"\"}");
        });
        return view;
    }

    private View getEmptyView() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_empty_data, mRecyclerView, false);
        ImageView empty_image = view.findViewById(R.id.empty_image);
        empty_image.setVisibility(View.VISIBLE);
        empty_image.setImageResource(R.drawable.empty_default);
        TextView empty_txt = view.findViewById(R.id.empty_txt);
        empty_txt.setText("暂无数据");
        return view;
    }

    /**
     * pageNum1 is the page sent. pageNum changes only in onSuccess, and isRefresh decides which
     * layout action is finished and whether the rows are replaced.
     */
    private void getAnLists(int pageNum1, final boolean isRefresh){
        MarkLoader.getInstance().getAnLists(new ProgressSubscriber<AnCategoryListBean>(mContext, false) {
            @Override
            public void onSuccess(AnCategoryListBean response) {
                // unbind nulls the views, so a response that arrives after teardown is dropped
                // here.
                if (mRecyclerView == null) {
                    return;
                }
                // An empty list means this is the first content to show. The header-count check
                // adds the header at most once, and it uses doctor_name from the intent rather
                // than from the response.
                if(mAnListBeans.isEmpty()){
                    mSkeletonScreen.hide();
                    AnCategoryListBean.DoctorInfoBean doctor_info = response.getDoctor_info();
                    if(doctor_info != null && doctor_info.getId() > 0 && mAdapter.getHeaderLayoutCount() == 0){
                        mAdapter.addHeaderView(getHeaderView(doctor_info.getId(), doctor_info.getImg_path(), doctor_name, doctor_info.getIntroduce()));
                    }
                }
                if(response.getCases() != null && !response.getCases().isEmpty()){
                    if(isRefresh){
                        // A refresh has just loaded page 1, so the next load-more must request
                        // page 2. The no-more-data flag left by an earlier end of list is also
                        // cleared.
                        pageNum = 2;
                        mAnListBeans.clear();
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.setNoMoreData(false);
                    }else{
                        pageNum++;
                        mRefreshLayout.finishLoadMore();
                    }
                    mAnListBeans.addAll(response.getCases());
                    mAdapter.notifyDataSetChanged();
                }else{
                    // An empty refresh clears the old rows. In both cases the list is marked as
                    // exhausted, so load-more stops.
                    if(isRefresh){
                        //数据为空
                        mAnListBeans.clear();
                        mRefreshLayout.finishRefresh();
                        mAdapter.notifyDataSetChanged();
                    }
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                // Nothing has been listed yet, so the skeleton must not stay over the list.
                if(mAnListBeans.isEmpty()){
                    mSkeletonScreen.hide();
                }
                if(isRefresh){
                    // Passing false reports the refresh or load as failed. pageNum is left
                    // unchanged, so a retry requests the same page.
                    mRefreshLayout.finishRefresh(false);
                }else{
                    mRefreshLayout.finishLoadMore(false);
                }
            }
        }, type, illness_name, doctor_name, pageNum1, 10);
    }


    /**
     * Binds each case row, filling in the title, symptom and source lines.
     */
    private static class AnCategoryListAdapter extends BaseQuickAdapter<AnCategoryListBean.CasesBean, BaseViewHolder> {
        private AnCategoryListAdapter(List<AnCategoryListBean.CasesBean> data) {
            super(R.layout.item_an_category_list, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, AnCategoryListBean.CasesBean item) {
            // Newlines are removed from the combined illness and doctor text so the title has no
            // line breaks.
            helper.setText(R.id.an_name, (item.getIllness_name() + "｜" + item.getDoctor()).replaceAll("\n", ""))
                    .setText(R.id.an_zhenghou, "【证候表现】" + item.getSymptom())
                    .setText(R.id.an_source, "【出处】" + item.getProvenace());
        }
    }
}
