/*
 * Shows the user's system messages as a paged list with pull-to-refresh and load-more, and acts on
 * a tapped message. Fetches go through getSystemMessageList, whose callback replaces or extends
 * mSystemMessageBeans and moves pageNum forward. The adapter shares that list, so the list is
 * changed in place and the adapter is then notified. Tapping an item marks it read locally at once
 * and reports the read to the server. It then parses the message's JSON extra and uses its "type"
 * to finish this screen, post an event or open another screen.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zk120.aportal.R;
import com.zk120.aportal.adapter.SystemMessageAdapter;
import com.zk120.aportal.bean.EvenBusMessage;
import com.zk120.aportal.bean.ParamsEvenBusMeg;
import com.zk120.aportal.bean.SystemMessageListBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SystemMessageActivity extends BaseSecondActivity {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private SystemMessageAdapter mAdapter;

    /**
     * Next page for load-more; a successful refresh sets it to 2, and each successful non-empty
     * load raises it by one.
     */
    private int pageNum = 1;
    private List<SystemMessageListBean.SystemMessageBean> mSystemMessageBeans = new ArrayList<>();

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SystemMessageActivity.class));
    }

    @Override
    protected String getFragmentTitle() {
        return getResources().getString(R.string.system_message);
    }

    @Override
    protected int getSkeletonLayout() {
        return R.layout.item_system_message_skeleton;
    }

    @Override
    protected RecyclerView getSkeletonRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_system_message;
    }

    @Override
    protected void initContentView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new SystemMessageAdapter(mSystemMessageBeans);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getSystemMessageList(1, true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getSystemMessageList(pageNum, false);
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Marks the item read before the server call returns, so the row updates at once
            // whether or not readNotify succeeds.
            SystemMessageListBean.SystemMessageBean bean = mSystemMessageBeans.get(position);
            bean.setIs_read(true);
            adapter.notifyItemChanged(position);
            readNotify(bean.getId());

            // When parseObject yields null, the tap only marks the item read.
            JSONObject extraObj = JSONObject.parseObject(bean.getExtra());
            if (extraObj == null) {
                return;
            }
            String type = extraObj.getString("type");
            // A missing type is mapped to the empty string, which matches no case; any unlisted
            // type likewise does nothing.
            switch (type == null ? "" : type) {
                // Closes this screen and posts a goHomeTab event carrying id 0 on the default
                // EventBus; case "10" does the same with id 4.
                case "9":
                    finish();
                    EvenBusMessage evenBusMessage = new EvenBusMessage(ParamsEvenBusMeg.goHomeTab);
                    evenBusMessage.setId(0);
                    EventBus.getDefault().post(evenBusMessage);
                    break;
                case "10":
                    finish();
                    EvenBusMessage evenBusMessage2 = new EvenBusMessage(ParamsEvenBusMeg.goHomeTab);
                    evenBusMessage2.setId(4);
                    EventBus.getDefault().post(evenBusMessage2);
                    break;
                case "7":
                    // Builds the web address from Constants.webUrl plus the doctor_id and id in
                    // the extra; getIntValue gives 0 for an absent key, e.g. {"doctor_id":5}
                    // yields doctor_id=5&id=0.
                    CommonWebActivity.startActivity(mContext, getResources().getString(R.string.prescription_order),
                            Constants.webUrl + "/prescriptionlist?doctor_id=" + extraObj.getIntValue("doctor_id") + "&id=" + extraObj.getIntValue("id"));
                    break;
                case "8":
                    finish();
                    DoctorSignActivity.startActivity(mContext);
                    break;
                case "1":
                    CommonWebActivity.startActivity(mContext, " ", extraObj.getString("url"));
                    break;
                case "4":
                    // Opens a chat with the user_id and user_name taken from the extra; a missing
                    // user_id becomes 0.
                    TreatmentChatActivity.startActivity(mContext, extraObj.getLongValue("user_id"), extraObj.getString("user_name"), null);
                    break;
                case "11":
                    finish();
                    break;
                case "13":
                    CommonWebActivity.startActivity(mContext, "会员中心", Constants.webUrl2 + "/pages/vip/vip");
                    break;
                case "18":
                    MyIncomeActivity.startActivity(mContext);
                    break;
            }
        });

        initData();
    }

    protected void initData() {
        if (mSystemMessageBeans.size() > 0) {
            return;
        }
        getSystemMessageList(1, false);
    }

    /**
     * Requests one page of 10 messages with the access token and user id; isRefresh decides
     * whether the result replaces or extends the list.
     */
    private void getSystemMessageList(int pageNo, boolean isRefresh) {
        MarkLoader.getInstance().getSystemMessageList(new ProgressSubscriber<SystemMessageListBean>(mContext, false) {
            @Override
            public void onSuccess(SystemMessageListBean result) {
                // The binding's unbind nulls this field, so a late response that arrives after the
                // views are released stops here.
                if (mRecyclerView == null) {
                    return;
                }
                if (mSystemMessageBeans.isEmpty()) {
                    mSkeletonScreen.hide();
                }
                // No items: load-more is marked finished with no more data, and a refresh also
                // empties the list so the adapter shows nothing.
                if (result.getItems() == null || result.getItems().size() == 0) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    if (isRefresh) {
                        mSystemMessageBeans.clear();
                        mRefreshLayout.finishRefresh();
                        mAdapter.notifyDataSetChanged();
                    }
                    return;
                }

                if (isRefresh) {
                    // Example: a refresh loads page 1, so pageNum becomes 2; a following load-more
                    // requests page 2 and on success sets pageNum to 3.
                    pageNum = 2;
                    mSystemMessageBeans.clear();
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.setNoMoreData(false);
                } else {
                    pageNum++;
                    mRefreshLayout.finishLoadMore();
                }
                mSystemMessageBeans.addAll(result.getItems());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // Nothing has been listed yet, so the skeleton must not stay over the list.
                if (mSystemMessageBeans.isEmpty()) {
                    mSkeletonScreen.hide();
                }
                // Ends only the indicator that started this request and reports it as failed.
                if (isRefresh) {
                    mRefreshLayout.finishRefresh(false);
                } else {
                    mRefreshLayout.finishLoadMore(false);
                }
            }
        }, Utils.getAccessTolen(), Utils.getUserId(), 3, 0, pageNo, 10);
    }

    /**
     * Tells the server that message id was read for this user; the empty onSuccess means the
     * outcome does not change the screen.
     */
    private void readNotify(long id) {
        MarkLoader.getInstance().readNotify(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object result) {
            }
        }, Utils.getUserId(), id);
    }
}
