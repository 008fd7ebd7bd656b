/*
 * Shows the signed-in doctor's chat message list in a pull-to-refresh list and sends item taps to
 * the chat screen for that user. initData checks login and the stored doctor-sign status,
 * redirecting or warning the user. onResume reloads the first page only for a logged-in doctor
 * with status 2. getChatMessageList fetches up to 50 messages, replaces the list on a non-empty
 * result, hides the skeleton on the first answer and pushes the unread total to the hosting
 * MainActivity. The two header buttons open contacts or the system notification settings.
 */
package com.zk120.aportal.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.ContactsActivity;
import com.zk120.aportal.activity.DoctorSignActivity;
import com.zk120.aportal.activity.MainActivity;
import com.zk120.aportal.activity.TreatmentChatActivity;
import com.zk120.aportal.bean.ChatMessageListBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MessagePageFragment extends BaseLazyFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.push_notification_ll)
    LinearLayout pushNotificationLl;
    private boolean isJumpToLogin;


    /**
     * Backing list handed to the adapter; it is refilled in place, so item positions index it
     * directly.
     */
    private List<ChatMessageListBean.MessageBean> mMessageBeans = new ArrayList<>();
    private com.zk120.aportal.adapter.MessageAdapter mAdapter;
    /**
     * Every request made here asks for page 1.
     */
    private int pageNum = 1;

    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar)
                .statusBarDarkFont(!Utils.isNightMode(getContext()), 0.2f)
                .init();
    }

    @Override
    protected void initView() {
        initImmersionBar();
        setPageId(SpUtil.getInt(getContext(), "MainActivity_Message", 3), 0);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new com.zk120.aportal.adapter.MessageAdapter(mMessageBeans);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setEnableRefresh(true);
        // Load-more is off because only the first page of 50 messages is ever requested.
        mRefreshLayout.setEnableLoadMore(false);
        mAdapter.setEmptyView(getEmptyView());
        mAdapter.setHeaderAndEmpty(true);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> getChatMessageList(1, true));

        // position is used directly as an index into mMessageBeans, the same list given to the
        // adapter.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TreatmentChatActivity.startActivity(mContext, mMessageBeans.get(position).getUser().getUser_id(),
                    mMessageBeans.get(position).getUser().getNickname(), mMessageBeans.get(position).getUser().getAvatar());
        });
    }


    @Override
    protected void initData() {
        // When the login check fails, the host activity is closed; the cast means this fragment
        // must live inside MainActivity.
        if (!Utils.isLoginToLoginPage(mContext)) {
            MainActivity activity = (MainActivity) mContext;
            activity.finish();
            return;
        }

        // Sign status 0 or 3 opens the sign-up screen and switches the main tab to 0, 1 only shows
        // the under-review toast, 2 lets the page load normally, and any other value shows the
        // account-banned toast and switches to tab 0.
        switch (SpUtil.getInt(mContext, Constants.IS_DOCTOR_SIGN, 0)) {
            case 0:
                DoctorSignActivity.startActivity(mContext);
                MainActivity mainActivity = (MainActivity) mContext;
                mainActivity.setTab(0);
                break;
            case 1: //审核中
                Toast.makeText(mContext, "您的认证资料正在审核中！", Toast.LENGTH_SHORT).show();
                break;
            case 2: //审核通过

                break;
            case 3: //审核不通过
                DoctorSignActivity.startActivity(mContext);
                mainActivity = (MainActivity) mContext;
                mainActivity.setTab(0);
                break;
            default:
                Toast.makeText(mContext, "您的医生账户已封禁！", Toast.LENGTH_SHORT).show();
                mainActivity = (MainActivity) mContext;
                mainActivity.setTab(0);
        }


    }

    @Override
    protected RecyclerView getSkeletonRecyclerView() {
        return mRecyclerView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The banner asking to turn on push notifications shows only while they are disabled, and
        // is rechecked on each resume, e.g. after returning from settings.
        pushNotificationLl.setVisibility(Utils.isNotificationEnabled(mContext) ? View.GONE : View.VISIBLE);

        // Reloads on every resume, so the list and unread count stay current after returning from
        // a chat.
        if (Utils.isLogin() && 2 == SpUtil.getInt(mContext, Constants.IS_DOCTOR_SIGN, 0))
            getChatMessageList(1, false);
    }


    private View getEmptyView() {
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_data, mRecyclerView, false);
        ImageView imageView = emptyView.findViewById(R.id.empty_image);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.empty_default);
        TextView title = emptyView.findViewById(R.id.empty_txt);
        title.setText("暂无咨询记录");
        return emptyView;
    }

    private void getChatMessageList(int page, boolean isRefresh) {
        MarkLoader.getInstance().getChatMessageList(new ProgressSubscriber<ChatMessageListBean>(mContext, false) {
            @Override
            public void onSuccess(ChatMessageListBean bean) {
                super.onSuccess(bean);
                // The response can arrive after the views were unbound (unbind sets mRecyclerView
                // to null), in which case nothing is touched.
                if (mRecyclerView == null) return;
                // The skeleton is hidden only while nothing has been listed yet; on later reloads
                // the list is already visible.
                if (mMessageBeans.isEmpty())
                    mSkeletonScreen.hide();
                ((MainActivity) mContext).setUnreadCount(bean.getTotal_unread_count());
                // An empty result leaves the current items in place: with 5 listed and none
                // returned, the 5 remain.
                if (bean.getMessages() == null || bean.getMessages().size() == 0) {
                    mRefreshLayout.finishRefresh();
                    return;
                }
                // Contents are replaced rather than appended, since the request is always page 1.
                mMessageBeans.clear();
                mRefreshLayout.finishRefresh();
                mRefreshLayout.setNoMoreData(false);
                mMessageBeans.addAll(bean.getMessages());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);
                // Nothing has been listed yet, so the skeleton must not stay over the list.
                if (mMessageBeans.isEmpty())
                    mSkeletonScreen.hide();
                // Passing false marks the pull-to-refresh as failed instead of successful.
                mRefreshLayout.finishRefresh(false);
            }
        }, Utils.getAccessTolen(), Utils.getDoctorId(getContext()), page, 50);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected int getSkeletonLayout() {
        return R.layout.item_message_skeleton;
    }

    @OnClick({R.id.contacts_btn, R.id.push_notification_btn})
    public void onViewClicked(View view) {
        // One handler serves both buttons bound in the view binding; the view id selects the
        // action.
        switch (view.getId()) {
            case R.id.contacts_btn:
                ContactsActivity.startActivity(mContext);
                break;
            case R.id.push_notification_btn:
                Utils.goToSetNotification(mContext);
                break;
        }
    }

}
