/*
 * Shows the paged comment list for one target, identified by the `type` and `target_id` extras,
 * and handles everything done to it. Pages come from `MarkLoader.getCommentData` into
 * `mCommentsBeans`, which `CommentAdapter` draws below a header row holding the count and the
 * hot/new sort buttons. Because of that header, adapter positions are list indexes plus one.
 * Posting, replying, liking and reporting open reusable dialog fragments whose listener is this
 * activity. Their callbacks (`releaseComment`, `replyComment`, `deleteComment`) patch the local
 * list instead of reloading it.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zk120.aportal.R;
import com.zk120.aportal.adapter.CommentAdapter;
import com.zk120.aportal.bean.CommentBean;
import com.zk120.aportal.dialog.CommentDetailFragment;
import com.zk120.aportal.dialog.CommentReportFragment;
import com.zk120.aportal.dialog.ReleaseCommentEditFragment;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.listener.ReleaseCommentListener;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements `ReleaseCommentListener` so the edit, detail and report dialogs can report back here.
 */
public class CommentActivity extends BaseSecondActivity implements ReleaseCommentListener {

    @BindView(R.id.comment_hot_btn)
    TextView commentHotBtn;
    @BindView(R.id.comment_new_btn)
    TextView commentNewBtn;

    private CommentAdapter mAdapter;
    /**
     * Backs the adapter directly; items are mutated in place and followed by `notify` calls offset
     * by one for the header.
     */
    private List<CommentBean.CommentsBean> mCommentsBeans = new ArrayList<>();
    private CommentDetailFragment mCommentDetailFragment;
    RefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    @BindView(R.id.comment_num)
    TextView commentNum;

    /**
     * Sort order sent to the server: 1 for hot, 2 for newest.
     */
    private int order_type;
    /**
     * Next page to request on load-more. It starts at 1 and becomes 2 after the first non-empty
     * page.
     */
    private int pageNum = 1;
    private ReleaseCommentEditFragment releaseCommentEditFragment;
    private CommentReportFragment mCommentReportFragment;

    private int type, target_id;

    /**
     * Puts the two extras that `getBundleExtras` reads back by the same keys.
     */
    public static void startActivity(Context mContext, int type, int target_id) {
        mContext.startActivity(new Intent(mContext, CommentActivity.class)
                .putExtra("type", type)
                .putExtra("target_id", target_id));
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        type = extras.getInt("type");
        target_id = extras.getInt("target_id");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_comment;
    }

    @Override
    protected int getSkeletonLayout() {
        return R.layout.item_comment_skeleton;
    }

    @Override
    protected RecyclerView getSkeletonRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected String getFragmentTitle() {
        return "全部点评";
    }

    @Override
    protected boolean isNeedSecondButterKnife() {
        return false;
    }

    @Override
    protected void initContentView() {

        // These two views are looked up by hand, while the header's views are bound from the
        // header layout below.
        mRefreshLayout = (RefreshLayout) findViewById(R.id.mRefreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommentAdapter(mCommentsBeans, true);
        mRecyclerView.setAdapter(mAdapter);

        View header = LayoutInflater.from(mContext).inflate(R.layout.item_comment_header, mRecyclerView, false);
        ButterKnife.bind(this, header);
        mAdapter.setHeaderView(header);

        // The initial state matches `initData`, which loads page 1 with order 1 (hot).
        order_type = 1;
        commentHotBtn.setSelected(true);
        commentNewBtn.setSelected(false);

        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mAdapter.setEmptyView(getEmptyView());

        /*输入评价*/
        findViewById(R.id.input_btn).setOnClickListener(v -> {
            // Opens the dialog only when logged in. -1 for both ids, as passed here, means a new
            // top-level comment, with no comment or reply being answered.
            if (Utils.isLoginToLoginPage(mContext)) {
                releaseComment(-1, -1, null);
            }
        });

        // Refresh always reloads page 1 and replaces the list; load-more appends page `pageNum`.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getCommentData(pageNum, order_type, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCommentData(1, order_type, true);
            }
        });

        // Every child action needs a logged-in user. `position` is used as an index into
        // `mCommentsBeans`, so it excludes the header.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!Utils.isLoginToLoginPage(mContext)) {
                return;
            }
            CommentBean.CommentsBean commentsBean = mCommentsBeans.get(position);
            switch (view.getId()) {
                case R.id.user_avatar:
                case R.id.user_avatar_1:
                case R.id.user_avatar_2:
                    // Avatar ids 1 and 2 belong to the first and second inline replies. Those
                    // branches assume the comment's reply list has that many entries.
                    String user_id = commentsBean.getUser_id() + "";
                    if (view.getId() == R.id.user_avatar_1) {
                        user_id = commentsBean.getReply().get(0).getUser_id() + "";
                    } else if (view.getId() == R.id.user_avatar_2) {
                        user_id = commentsBean.getReply().get(1).getUser_id() + "";
                    }
                    CommonWebActivity.startActivity(mContext, "个人主页", Constants.webUrl2 + "/pages/personalHomepage/personalHomepage"
                            + "?user_id=" + user_id);
                    break;
                // Likes on inline replies use type 3 and the key `reply_id`. Comment likes below
                // use type 2 and `comment_id`. The current `is_star` flag picks like or unlike.
                case R.id.comment_star_1:
                    CommentBean.CommentsBean.ReplyBean reply = commentsBean.getReply().get(0);
                    if (reply.isIs_star()) {
                        dislikeCircle(3, "reply_id", reply.getId(), reply, view, position);
                    } else {
                        likeCircle(3, "reply_id", reply.getId(), reply, view, position);
                    }
                    break;
                case R.id.comment_star_2:
                    reply = commentsBean.getReply().get(1);
                    if (reply.isIs_star()) {
                        dislikeCircle(3, "reply_id", reply.getId(), reply, view, position);
                    } else {
                        likeCircle(3, "reply_id", reply.getId(), reply, view, position);
                    }
                    break;
                case R.id.comment_reply:
                case R.id.reply_more_btn:
                    showCommentDetailFragment(commentsBean, false);
                    break;
                case R.id.comment_star: /*点赞*/
                    if (commentsBean.isIs_star()) {
                        dislikeCircle(2, "comment_id", commentsBean.getComment_id(), commentsBean, view, position);
                    } else {
                        likeCircle(2, "comment_id", commentsBean.getComment_id(), commentsBean, view, position);
                    }
                    break;
                // Tapping a reply's text answers that reply, passing the parent comment id, the
                // reply id and the reply author's name.
                case R.id.comment_content_1:
                    releaseComment(commentsBean.getComment_id(), commentsBean.getReply().get(0).getId(), commentsBean.getReply().get(0).getUser_name());
                    break;
                case R.id.comment_content_2:
                    releaseComment(commentsBean.getComment_id(), commentsBean.getReply().get(1).getId(), commentsBean.getReply().get(1).getUser_name());
                    break;
                case R.id.comment_content: {/*点评内容*/
                    releaseComment(commentsBean.getComment_id(), -1, commentsBean.getName());
                    break;
                }
                case R.id.comment_more_btn: {/*举报*/
                    // Report target type 1 is a whole comment; the reply cases below use type 2
                    // with the reply's own id.
                    openCommentReport(1, commentsBean.getComment_id(), commentsBean.getUser_id(), position);
                    break;
                }
                case R.id.comment_more_btn_1: {/*举报*/
                    openCommentReport(2, commentsBean.getReply().get(0).getId(), commentsBean.getReply().get(0).getUser_id(), position);
                    break;
                }
                case R.id.comment_more_btn_2:{/*举报*/
                    openCommentReport(2, commentsBean.getReply().get(1).getId(), commentsBean.getReply().get(1).getUser_id(), position);
                    break;
                }
            }
        });

        initData();
    }

    /**
     * Reuses one dialog instance and replaces its arguments on every call. It shows only if not
     * already added, which prevents a second show of the same fragment.
     */
    private void openCommentReport(int target_type, int target_id, int user_id, int position){
        if (mCommentReportFragment == null) {
            mCommentReportFragment = new CommentReportFragment();
            mCommentReportFragment.setReleaseCommentListener(this);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("target_type", target_type);
        bundle.putInt("target_id", target_id);
        bundle.putInt("user_id", user_id);
        bundle.putInt("position", position);
        mCommentReportFragment.setArguments(bundle);
        if (!mCommentReportFragment.isAdded()) {
            mCommentReportFragment.show(getSupportFragmentManager(), "评论举报Dialog");
        }
    }

    /**
     * Loads only when the list is empty, as a load-more (`isRefresh` false). A non-empty first
     * page then moves `pageNum` from 1 to 2.
     */
    private void initData() {
        if (mCommentsBeans.size() <= 0) {
            getCommentData(1, 1, false);
        }
    }

    private View getEmptyView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty_data, mRecyclerView, false);
        ImageView emptyWImage = (ImageView) emptyView.findViewById(R.id.empty_image);
        emptyWImage.setVisibility(View.VISIBLE);
        emptyWImage.setImageResource(R.drawable.empty_default);

        TextView emptyWText = (TextView) emptyView.findViewById(R.id.empty_txt);
        emptyWText.setText("暂无评论");
        return emptyView;
    }

    /*评论列表*/
    private void getCommentData(int page, int order_type, final boolean isRefresh) {

        // The `false` flag is passed to `ProgressSubscriber` here, while posting and replying pass
        // `true`. The trailing arguments request 10 items per page.
        MarkLoader.getInstance().getCommentData(new ProgressSubscriber<CommentBean>(mContext, false) {
            @Override
            public void onSuccess(CommentBean data) {
                // Stops before touching views if the list view has not been set.
                if (mRecyclerView == null) return;
                // The skeleton placeholder is hidden only on the first arrival, while no comments
                // are listed yet.
                if (mCommentsBeans.isEmpty()) mSkeletonScreen.hide();
                commentNum.setText("全部点评 " + data.getTotal_count());

                if (data.getComments() != null && !data.getComments().isEmpty()) {
                    // On refresh, old items are cleared only now that data has arrived, and
                    // `pageNum` is set to 2 because page 1 was just loaded. For example, refresh
                    // loads page 1 and sets `pageNum` to 2; the next load-more asks for page 2 and
                    // leaves it at 3.
                    if (isRefresh) {
                        pageNum = 2;
                        mCommentsBeans.clear();
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.setNoMoreData(false);
                    } else {
                        pageNum++;
                        mRefreshLayout.finishLoadMore();
                    }
                    mCommentsBeans.addAll(data.getComments());
                    mAdapter.notifyDataSetChanged();
                } else { /*无评论*/
                    if (isRefresh) {
                        mCommentsBeans.clear();
                        mRefreshLayout.finishRefresh();
                        mAdapter.notifyDataSetChanged();
                    }
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                // Nothing has been listed yet, so the skeleton must not stay over the list.
                if (mCommentsBeans.isEmpty()) mSkeletonScreen.hide();
                // A failed refresh reports failure to the refresh header. Load-more is always
                // closed as failed, whichever mode was running.
                if (isRefresh) mRefreshLayout.finishRefresh(false);
                mRefreshLayout.finishLoadMore(false);
            }
        }, type, target_id, page, 10, order_type);

    }

    /*发布评价*/
    @Override
    public void releaseComment(final String comment_content) {

        /*评论发布成功*/
        MarkLoader.getInstance().releaseComment(new ProgressSubscriber<CommentBean.CommentsBean>(mContext, true) {
            @Override
            public void onSuccess(CommentBean.CommentsBean commentBean) {
                if (mRecyclerView == null) return;
                // Fills the returned bean from the posted text and the local user's name and id,
                // with an empty reply list, so the row can render without a reload.
                commentBean.setContent(comment_content);
                commentBean.setName(Utils.getDoctorName(mContext));
                commentBean.setUser_id((int) Utils.getUserId());
                commentBean.setReply(new ArrayList<>());
                // The new comment goes to list index 0, which is adapter position 1 just under the
                // header; scrolling to 0 shows the header and the new row.
                mCommentsBeans.add(0, commentBean);
                mAdapter.notifyItemInserted(1);
                mRecyclerView.scrollToPosition(0);
                showToast("发布评论成功");
            }
        }, target_id, type, comment_content);
    }

    @Override
    public void deleteComment(int delComment, int id, int position) {
        // `delComment` 1 removes a whole comment. Any other value removes one reply from the
        // comment at `position` and lowers its reply count by one.
        if (delComment == 1) {
            // A negative position means the caller knows only the comment id, so the index is
            // found by id first.
            if (position < 0) {
                position = Utils.indexOfList(mCommentsBeans, id);
            }
            mCommentsBeans.remove(position);
            // Adds one to the list index to get the adapter position, because the header sits at
            // adapter position 0.
            mAdapter.notifyItemRemoved(position + 1);
        } else {
            mCommentsBeans.get(position).getReply().remove(Utils.itemOfList(mCommentsBeans.get(position).getReply(), Integer.valueOf(id)));
            mCommentsBeans.get(position).setReply_count(mCommentsBeans.get(position).getReply_count() - 1);
            mAdapter.notifyItemChanged(position + 1);
        }
    }


    /*回复评论*/
    @Override
    public void replyComment(final int comment_id, int reply_id, String content) {

        MarkLoader.getInstance().replyComment(new ProgressSubscriber<CommentBean.CommentsBean.ReplyBean>(mContext, true) {
            @Override
            public void onSuccess(CommentBean.CommentsBean.ReplyBean replyBean) {
                if (mRecyclerView == null) return;
                showToast("回复评论成功");
                // Reopens the detail dialog for the replied-to comment, looked up by id, with
                // `isBottoming` set to true.
                showCommentDetailFragment(Utils.itemOfList(mCommentsBeans, comment_id), true);
            }
        }, comment_id, reply_id, content);
    }

    /**
     * 点赞
     */
    private void likeCircle(int likeType, String keyType, int id, Object item, View view, int adapterPos) {

        MarkLoader.getInstance().likeCircle(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object data) {
                if (mRecyclerView == null) return;
                view.setSelected(true);

                if (likeType == 2 && item instanceof CommentBean.CommentsBean) {
                    CommentBean.CommentsBean commentBean = (CommentBean.CommentsBean) item;
                    commentBean.setIs_star(true);
                    // The count is raised locally by one rather than read back from the server.
                    commentBean.setStar_count(commentBean.getStar_count() + 1);
                } else if (likeType == 3 && item instanceof CommentBean.CommentsBean.ReplyBean) {
                    CommentBean.CommentsBean.ReplyBean replyBean = (CommentBean.CommentsBean.ReplyBean) item;
                    replyBean.setIs_star(true);
                    replyBean.setStar_count(replyBean.getStar_count() + 1);
                }
                mAdapter.notifyItemChanged(adapterPos + 1);
            }
        }, likeType, keyType, id);
    }

    /**
     * 取消点赞
     */
    private void dislikeCircle(int likeType, String keyType, int id, Object item, View view, int adapterPos) {

        MarkLoader.getInstance().dislikeCircle(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object data) {
                if (mRecyclerView == null) return;
                view.setSelected(false);
                if (likeType == 2 && item instanceof CommentBean.CommentsBean) {
                    CommentBean.CommentsBean commentBean = (CommentBean.CommentsBean) item;
                    commentBean.setIs_star(false);
                    commentBean.setStar_count(commentBean.getStar_count() - 1);
                } else if (likeType == 3 && item instanceof CommentBean.CommentsBean.ReplyBean) {
                    CommentBean.CommentsBean.ReplyBean replyBean = (CommentBean.CommentsBean.ReplyBean) item;
                    replyBean.setIs_star(false);
                    replyBean.setStar_count(replyBean.getStar_count() - 1);
                }
                mAdapter.notifyItemChanged(adapterPos + 1);
            }
        }, likeType, keyType, id);
    }

    /**
     * 评论弹框
     */
    public void releaseComment(int comment_id, int reply_id, String replyUserName) {
        if(!Utils.isLoginToLoginPage(this)) return;
        if (releaseCommentEditFragment == null) {
            releaseCommentEditFragment = new ReleaseCommentEditFragment();
            releaseCommentEditFragment.setReleaseCommentListener(this);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("target_id", target_id);
        // Both `target_id` and `type` are passed so the dialog can post against the same target
        // this list shows.
        bundle.putInt("type", type);
        bundle.putInt("comment_id", comment_id);
        bundle.putInt("reply_id", reply_id);
        bundle.putString("replyUserName", replyUserName);
        releaseCommentEditFragment.setArguments(bundle);
        if (!releaseCommentEditFragment.isAdded()) {
            releaseCommentEditFragment.show(getSupportFragmentManager(), "评论Dialog");
        }
    }

    /**
     * 评论详情弹框
     */
    private void showCommentDetailFragment(CommentBean.CommentsBean commentsBean, boolean isBottoming) {
        if (mCommentDetailFragment == null) {
            mCommentDetailFragment = new CommentDetailFragment();
            mCommentDetailFragment.setReleaseCommentListener(this);
        }
        Bundle bundle = new Bundle();
        // The comment is handed over as a JSON string, so the dialog works on its own copy rather
        // than this list's object.
        bundle.putString("commentBean", JSONObject.toJSONString(commentsBean));
        bundle.putBoolean("isBottoming", isBottoming);
        mCommentDetailFragment.setArguments(bundle);
        if (!mCommentDetailFragment.isAdded()) {
            mCommentDetailFragment.show(getSupportFragmentManager(), "评论详情Dialog");
        }
    }

    /**
     * Ignores a tap on the button already selected. Otherwise it switches the order and reloads
     * page 1 as a refresh, so the old list is replaced once the new data arrives.
     */
    @OnClick({R.id.comment_hot_btn, R.id.comment_new_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_hot_btn:
                if (commentHotBtn.isSelected()) return;
                order_type = 1;
                commentHotBtn.setSelected(true);
                commentNewBtn.setSelected(false);
                getCommentData(1, order_type, true);
                break;
            case R.id.comment_new_btn:
                if (commentNewBtn.isSelected()) return;
                order_type = 2;
                commentHotBtn.setSelected(false);
                commentNewBtn.setSelected(true);
                getCommentData(1, order_type, true);
                break;
        }
    }
}
