/*
 * Lists the doctor's contacts page by page, with pull-to-refresh, load-more and an optional search
 * keyword, and turns a tap on a contact into one of three actions. With a positive survey_id it
 * asks for confirmation and opens a chat that sends the survey. With prescription JSON it asks for
 * confirmation, creates the prescription and opens a chat carrying its id. Otherwise it just opens
 * the chat. pageNum holds the next page to request, and only successful loads in getContactsList
 * move it.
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
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zk120.aportal.R;
import com.zk120.aportal.adapter.ContactsAdapter;
import com.zk120.aportal.bean.ContactsListBean;
import com.zk120.aportal.bean.CreatPrescriptinBean;
import com.zk120.aportal.bean.PrescriptionListBean;
import com.zk120.aportal.dialog.TipsDialog;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.AppManager;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ContactsActivity extends BaseSecondActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.searchView)
    TextView searchView;

    private ContactsAdapter mAdapter;
    /**
     * Backs the adapter directly; it is cleared or extended in place and the adapter is then
     * notified.
     */
    private List<ContactsListBean.ContactsBean> mContactsBeans = new ArrayList<>();
    private String keyword;
    /**
     * Next page for load-more; a refresh always asks for page 1 and then sets this to 2.
     */
    private int pageNum = 1;
    /**
     * getInt gives 0 when the extra is absent, which selects no survey mode because the test is
     * survey_id > 0.
     */
    private int survey_id;
    private String creatPrescriptinJson;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ContactsActivity.class));
    }

    public static void startActivity(Context context, int survey_id) {
        context.startActivity(new Intent(context, ContactsActivity.class)
                .putExtra("survey_id", survey_id));
    }

    public static void startActivityPrescriptin(Context context, String json) {
        context.startActivity(new Intent(context, ContactsActivity.class)
                .putExtra("creatPrescriptinJson", json));
    }

    /**
     * Opens the list already filtered by key.
     */
    public static void startActivity(Context context, String key) {
        context.startActivity(new Intent(context, ContactsActivity.class)
                .putExtra("search_key", key));
    }

    public static void startActivity(Context context, String key, int survey_id, String json) {
        context.startActivity(new Intent(context, ContactsActivity.class)
                .putExtra("search_key", key)
                .putExtra("survey_id", survey_id)
                .putExtra("creatPrescriptinJson", json));
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        survey_id = extras.getInt("survey_id");
        keyword = extras.getString("search_key");
        creatPrescriptinJson = extras.getString("creatPrescriptinJson");
    }

    @Override
    protected void setBackVisible(ImageView mBackIv) {
        // While a search keyword is set, back clears it and reloads page 1 unfiltered instead of
        // leaving.
        mBackIv.setOnClickListener(v -> {
            if (TextUtils.isEmpty(keyword)) {
                finish();
            } else {
                keyword = null;
                searchView.setText("");
                getContactsList(1, true);
            }
        });
    }

    @Override
    protected String getFragmentTitle() {
        return getResources().getString(R.string.contacts);
    }

    @Override
    protected RecyclerView getSkeletonRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contacts;
    }

    @Override
    protected void initContentView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new ContactsAdapter(mContactsBeans);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mAdapter.setEmptyView(getEmptyView());
        searchView.setText(keyword);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getContactsList(pageNum, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getContactsList(1, true);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // When both are passed, survey_id takes priority over the prescription JSON.
            if (survey_id > 0) {
                new TipsDialog(mContext)
                        .setTitle("发送给：" + mContactsBeans.get(position).getNickname())
                        .setOkText(getResources().getString(R.string.sure))
                        .setSureClickListener(v -> {
                            TreatmentChatActivity.startActivitySurvey(mContext,
                                    mContactsBeans.get(position).getUser_id(),
                                    mContactsBeans.get(position).getNickname(),
                                    mContactsBeans.get(position).getAvatar(), survey_id);
                            // After the chat opens, closes this list and the web page that started
                            // the survey.
                            AppManager.getInstance().finishActivity(ContactsActivity.class);
                            AppManager.getInstance().finishActivity(CommonWebActivity.class);
                        }).show();
            } else if (!TextUtils.isEmpty(creatPrescriptinJson)) {
                new TipsDialog(mContext)
                        .setTitle("发送给：" + mContactsBeans.get(position).getNickname())
                        .setOkText(getResources().getString(R.string.sure))
                        .setSureClickListener(v -> {
                            creatPrescription(mContactsBeans.get(position).getUser_id(),
                                    mContactsBeans.get(position).getNickname(),
                                    mContactsBeans.get(position).getAvatar());
                        }).show();
            } else {
                TreatmentChatActivity.startActivity(mContext, mContactsBeans.get(position).getUser_id(),
                        mContactsBeans.get(position).getNickname(),
                        mContactsBeans.get(position).getAvatar());
            }

        });
        initData();
    }

    private void creatPrescription(int user_id, String nickname, String avatar) {
        // A fresh bean is parsed from the stored JSON on each confirmed tap, and the chosen
        // patient's id is filled in before sending.
        CreatPrescriptinBean creatPrescriptinBean = JSONObject.parseObject(creatPrescriptinJson, CreatPrescriptinBean.class);
        creatPrescriptinBean.setUser_id(user_id);
        MarkLoader.getInstance().creatPrescription(new ProgressSubscriber<PrescriptionListBean.PrescriptionBean>(mContext, true) {
            @Override
            public void onSuccess(PrescriptionListBean.PrescriptionBean prescriptionBean) {
                // A null view field means the bindings were cleared, so a late response is
                // dropped.
                if (mRecyclerView == null) return;
                TreatmentChatActivity.startActivity(mContext, user_id,
                        nickname, avatar, prescriptionBean.getPrescription_id());
                AppManager.getInstance().finishActivity(ContactsActivity.class);
                AppManager.getInstance().finishActivity(OnlinePrescriptActivity.class);
                // After success, overwrites the value stored under online_prescript_date with an
                // empty JSON object.
                SpUtil.saveString(mContext, "online_prescript_date", "{}");
            }
        }, Utils.getDoctorId(mContext), creatPrescriptinBean);
    }

    /**
     * Loads only when nothing is listed, as a non-refresh load of page 1. On success this moves
     * pageNum from 1 to 2.
     */
    protected void initData() {
        if (mContactsBeans.size() <= 0)
            getContactsList(1, false);
    }

    @Override
    protected int getSkeletonLayout() {
        return R.layout.item_message_skeleton;
    }

    /**
     * Built once and handed to the adapter, which shows it while the list is empty.
     */
    private View getEmptyView() {
        View errorView = LayoutInflater.from(this).inflate(R.layout.item_empty_data, mRecyclerView, false);
        ImageView emptID = errorView.findViewById(R.id.empty_image);
        emptID.setVisibility(View.VISIBLE);
        emptID.setImageResource(R.drawable.empty_default);
        TextView errorText = errorView.findViewById(R.id.empty_txt);
        errorText.setText("暂无患者");
        return errorView;
    }

    @OnClick(R.id.search_ll)
    public void onViewClicked() {
        // Passes the keyword, survey id and prescription JSON on, so a tap in the search results
        // acts in the same mode.
        SearchActivity.startActivity(this, getResources().getString(R.string.contacts),
                keyword, 7, survey_id, creatPrescriptinJson);
    }

    /**
     * page is the page to fetch, 10 rows each, filtered by keyword. isResh marks a refresh that
     * replaces the list rather than appending to it.
     */
    private void getContactsList(int page, boolean isResh) {
        MarkLoader.getInstance().getContactsList(new ProgressSubscriber<ContactsListBean>(mContext, false) {
            @Override
            public void onSuccess(ContactsListBean mailList) {
                if (mRecyclerView == null) return;
                if (mContactsBeans.isEmpty()) mSkeletonScreen.hide();
                // An empty or null page ends paging; on refresh it also empties the list so old
                // rows do not remain.
                if (mailList.getMail_list() == null || mailList.getMail_list().size() == 0) {
                    if (isResh) {
                        mContactsBeans.clear();
                        mRefreshLayout.finishRefresh();
                        mAdapter.notifyDataSetChanged();
                    }
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    if (isResh) {
                        // Page 1 has just been loaded, so the next load-more asks for page 2, and
                        // paging is enabled again.
                        pageNum = 2;
                        mContactsBeans.clear();
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.setNoMoreData(false);
                    } else {
                        // Example: with pageNum 3, page 3 was just fetched, and the next load-more
                        // asks for 4.
                        pageNum++;
                        mRefreshLayout.finishLoadMore();
                    }
                    mContactsBeans.addAll(mailList.getMail_list());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // Nothing has been listed yet, so the skeleton must not stay over the list.
                if (mContactsBeans.isEmpty()) mSkeletonScreen.hide();
                // Stops the matching indicator as failed. pageNum is unchanged, so the next
                // attempt asks for the same page.
                if (isResh)
                    mRefreshLayout.finishRefresh(false);
                else
                    mRefreshLayout.finishLoadMore(false);
            }
        }, Utils.getDoctorId(mContext), page, 10, keyword);
    }

}
