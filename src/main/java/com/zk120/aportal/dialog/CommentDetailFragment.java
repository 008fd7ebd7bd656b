/*
 * Shows one comment in a bottom sheet, with its reply list, and lets the user like, reply to,
 * report or delete the comment and its replies. initData parses the comment from the "commentBean"
 * JSON argument, fills the header, wires the clicks, starts the reply request and covers the list
 * with a skeleton until that request succeeds. Replying and reporting open child dialogs that call
 * back into this fragment through ReleaseCommentListener's replyComment and deleteComment.
 * Deleting the top comment is passed on to the listener given to setReleaseCommentListener, which
 * then closes the sheet. mReplyBeans is read by the adapter and changed by every callback, so each
 * change to it is followed by the matching adapter notify call.
 */
package com.zk120.aportal.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.CommonWebActivity;
import com.zk120.aportal.adapter.CommentReplyAdapter;
import com.zk120.aportal.bean.CommentBean;
import com.zk120.aportal.bean.CommentReplyBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.listener.ReleaseCommentListener;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CommentDetailFragment extends BaseFullBottomSheetFragment implements View.OnClickListener, ReleaseCommentListener {

    private RecyclerView mRecyclerView;
    private NestedScrollView mNestedScrollView;
    private TextView commentReply;
    private TextView commentStar;
    private TextView replyCount;
    private ReleaseCommentEditFragment releaseCommentEditFragment;
    private CommentReportFragment mCommentReportFragment;
    /**
     * Reply rows in display order. Adapter click positions and the position passed back through
     * deleteComment both index into this list, so it must stay in step with the adapter.
     */
    private List<CommentBean.CommentsBean.ReplyBean> mReplyBeans = new ArrayList<>();
    private CommentBean.CommentsBean mCommentsBean;
    private CommentReplyAdapter mAdapter;
    /**
     * Receives deleteComment only when the top-level comment itself is deleted, with position -1.
     */
    private ReleaseCommentListener mReleaseCommentListener;
    private SkeletonScreen mSkeletonScreen;
    /**
     * Read from the "isBottoming" argument. When true, a successful reply load scrolls the sheet
     * to its bottom.
     */
    private boolean isBottoming;

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast throws ClassCastException unless the base class returns a BottomSheetDialog.
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        //设置点击外部隐藏
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_bg);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, because setStyle has no effect once the dialog has
        // been created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransBottomSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses dark status-bar text in day mode and light text in night mode.
        ImmersionBar.with(this).statusBarDarkFont(!Utils.isNightMode(getContext()), 0.2f).init();
        // Top offset is 10% of the screen height, truncated to an int. For example, a 2000 px
        // screen gives a 200 px gap above the sheet.
        setTopOffset((int) (Utils.getScreenHeight(getActivity()) * 0.10));//设置顶部距离
        return inflater.inflate(R.layout.fragment_dialog_comment_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(view);
    }

    private void initData(View view) {
        if (getArguments() != null) {
            // A missing "commentBean" key parses "{}" into a bean with default field values.
            // Callers must still supply arguments, because every line below reads mCommentsBean
            // without a null check.
            mCommentsBean = JSONObject.parseObject(getArguments().getString("commentBean", "{}"), CommentBean.CommentsBean.class);
            isBottoming = getArguments().getBoolean("isBottoming");
        }
        SimpleDraweeView userAvatar = view.findViewById(R.id.user_avatar);
        userAvatar.setImageURI(mCommentsBean.getAvatar());
        TextView userName = view.findViewById(R.id.user_name);
        userName.setText(mCommentsBean.getName());
        final View doctorSign = view.findViewById(R.id.doctor_sign);
        // The doctor badge shows only when doctor_info exists and its doctor_id is positive.
        // Otherwise it is GONE and takes no space.
        doctorSign.setVisibility(mCommentsBean.getDoctor_info() != null && mCommentsBean.getDoctor_info().getDoctor_id() > 0 ? View.VISIBLE : View.GONE);
        final TextView commentContent = view.findViewById(R.id.comment_content);
        commentContent.setText(mCommentsBean.getContent());
        final TextView commentTime = view.findViewById(R.id.comment_time);
        // Keeps only the first ten characters of publish_time. A shorter string is shown whole, so
        // substring never goes out of range.
        commentTime.setText(new StringBuilder().append(mCommentsBean.getPublish_time().length() >= 10 ? mCommentsBean.getPublish_time().substring(0, 10) : mCommentsBean.getPublish_time()).append(" 发表了点评").toString());
        commentReply = view.findViewById(R.id.comment_reply);
        commentReply.setText(mCommentsBean.getReply_count_string());
        commentStar = view.findViewById(R.id.comment_star);
        commentStar.setText(mCommentsBean.getStar_count_string());
        replyCount = view.findViewById(R.id.reply_count);
        // This header shows the raw reply count, while commentReply shows the formatted string.
        // replyComment updates both together.
        replyCount.setText("全部回复 " + mCommentsBean.getReply_count());
        TextView inputTv = view.findViewById(R.id.input_tv);
        inputTv.setText("回复 " + mCommentsBean.getName() + "：");
        //点击事件
        view.findViewById(R.id.back_btn).setOnClickListener(this);
        view.findViewById(R.id.user_avatar).setOnClickListener(this);
        view.findViewById(R.id.comment_more_btn).setOnClickListener(this);
        view.findViewById(R.id.comment_star).setOnClickListener(this);
        view.findViewById(R.id.input_btn).setOnClickListener(this);

        mNestedScrollView = view.findViewById(R.id.mNestedScrollView);
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new CommentReplyAdapter(mReplyBeans);
        mRecyclerView.setAdapter(mAdapter);
        //回复列表子控件点击
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (!Utils.isLoginToLoginPage(getContext())) return;
            final CommentBean.CommentsBean.ReplyBean replyBean = mReplyBeans.get(position);
            switch (view1.getId()) {
                case R.id.user_avatar:
                    CommonWebActivity.startActivity(getContext(), "个人主页", Constants.webUrl2 + "/pages/personalHomepage/personalHomepage?user_id=" + replyBean.getUser_id());
                    break;
                case R.id.comment_content:
                    // Replying to a reply passes the parent comment's id, plus the reply's own id
                    // and author name for the input prompt.
                    releaseComment(mCommentsBean.getComment_id(), replyBean.getId(), replyBean.getName());
                    break;
                case R.id.comment_more_btn:
                    // Target type 2 marks a reply for the report sheet. The row position goes with
                    // it, so a later delete can remove this exact row.
                    openCommentReport(2, replyBean.getId(), replyBean.getUser_id(), position);
                    break;
                case R.id.comment_star:
                    // Chooses unlike or like from the row's current is_star flag. Type 3 with
                    // "reply_id" routes the request to the reply, not the comment.
                    if (replyBean.isIs_star()) {
                        dislikeCircle(3, "reply_id", replyBean.getId(), replyBean, view1, position);
                    } else {
                        likeCircle(3, "reply_id", replyBean.getId(), replyBean, view1, position);
                    }
                    break;
            }
        });
        // The reply request is issued before the skeleton is bound, and its onSuccess hides
        // mSkeletonScreen.
        getCommentReplyData();
        //加载骨架屏
        initSkeletonScreen();
    }

    private void initSkeletonScreen() {
        // The skeleton is bound with mAdapter and shows ten shimmering item_comment_skeleton rows
        // on a 1000 ms cycle. hide() in the load callback puts the real adapter back, and
        // frozen(true) keeps the placeholders from scrolling.
        mSkeletonScreen = Skeleton.bind(mRecyclerView)
                .adapter(mAdapter)
                .shimmer(true)
                .angle(5)
                .color(R.color.skeleton_color) //光动画颜色
                .frozen(true)
                .duration(1000)
                .count(10)
                .load(R.layout.item_comment_skeleton)
                .show();
    }

    /**
     * 打开评论举报弹窗
     *
     * @param target_type
     * @param target_id
     * @param user_id
     */
    private void openCommentReport(int target_type, int target_id, int user_id, final int position) {
        // Created once and reused. Registering this fragment as its listener is how delete results
        // reach deleteComment.
        if (mCommentReportFragment == null) {
            mCommentReportFragment = new CommentReportFragment();
            mCommentReportFragment.setReleaseCommentListener(this);
        }
        // A fresh bundle on each call replaces the previous target. target_type is 1 for the
        // header comment and 2 for a reply, and position is -1 for the header.
        final Bundle bundle = new Bundle();
        bundle.putInt("target_type", target_type);
        bundle.putInt("target_id", target_id);
        bundle.putInt("user_id", user_id);
        bundle.putInt("position", position);
        mCommentReportFragment.setArguments(bundle);
        // The isAdded check keeps a double tap from showing the same fragment twice.
        if (!mCommentReportFragment.isAdded())
            mCommentReportFragment.show(getFragmentManager(), "评论举报Dialog");
    }

    /**
     * Clears the rows, then requests page 1 with up to 100 replies for this comment.
     */
    private void getCommentReplyData() {
        mReplyBeans.clear();
        MarkLoader.getInstance().getCommentReplyData(new ProgressSubscriber<CommentReplyBean>(getContext(), false) {
            @Override
            public void onSuccess(CommentReplyBean data) {
                if (mRecyclerView == null) return;
                // Hides the skeleton on every response, even if replyComment already appended a
                // reply before this response arrived.
                mSkeletonScreen.hide();
                // A null or empty result leaves the list empty and skips the scroll-to-bottom.
                if (data.getData() == null || data.getData().isEmpty()) return;
                // Appends rather than replaces, so a reply added by replyComment before this
                // response arrives stays in the list.
                mReplyBeans.addAll(data.getData());
                mRecyclerView.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
                // The 200 ms delay lets the newly notified rows lay out before fullScroll measures
                // the content height.
                if (isBottoming) {
                    mNestedScrollView.postDelayed(() -> {
                        mNestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                    }, 200);
                }
            }
        }, mCommentsBean.getComment_id(), 1, 100);
    }

    @Override
    public void deleteComment(int comment_type, int target_id, final int position) {
        // comment_type 1 means the whole comment was deleted. The outer list is told, with
        // position -1 because this sheet has no row for it, and the sheet closes.
        if (comment_type == 1) {
            if (mReleaseCommentListener != null)
                mReleaseCommentListener.deleteComment(comment_type, target_id, -1);
            dismiss();
        } else {
            //回复评论删除
            mReplyBeans.remove(position);
            mAdapter.notifyItemRemoved(position);
        }
    }

    /**
     * 评论回复
     *
     * @param id
     * @param commentContent
     */
    @Override
    public void replyComment(final int id, final int reply_id, final String commentContent) {
        // The reply row is built from the server response only on success, and nothing is shown
        // before the response arrives.
        MarkLoader.getInstance().replyComment(new ProgressSubscriber<CommentBean.CommentsBean.ReplyBean>(getContext(), true) {
            @Override
            public void onSuccess(CommentBean.CommentsBean.ReplyBean data) {
                if (mRecyclerView == null) return;
                Utils.showToast(CommentDetailFragment.this.getContext(), "回复评论成功");
                data.setContent(commentContent);
                data.setName(Utils.getDoctorName(CommentDetailFragment.this.getContext()));
                data.setUser_id((int) Utils.getUserId());
                // The order matters: the server's reply_id is copied into id before reply_id is
                // overwritten with the replied-to id, which is -1 when the reply targets the
                // comment itself.
                data.setId(data.getReply_id());
                data.setReply_id(reply_id);
                data.setCreate_time(data.getPublish_time());
                mReplyBeans.add(data);
                // After the add, the new row's index is size - 1. For example, three existing rows
                // give index 3.
                mAdapter.notifyItemInserted(mReplyBeans.size() - 1);
                // The local count goes up by one, and both count labels are refreshed from it so
                // they agree.
                mCommentsBean.setReply_count(mCommentsBean.getReply_count() + 1);
                replyCount.setText("全部回复 " + mCommentsBean.getReply_count());
                commentReply.setText(mCommentsBean.getReply_count_string());
                // Scrolls to the bottom after a delay so the newly inserted reply is in view.
                mNestedScrollView.postDelayed(() -> {
                    mNestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                }, 200);
            }
        }, id, reply_id, commentContent);
    }

    /**
     * 点赞
     *
     * @param type
     * @param idName
     * @param id
     * @param position
     */
    private void likeCircle(int type, String idName, int id, final Object item, final View view, final int position) {
        // The UI changes only after the server confirms the like. view.setSelected always runs,
        // but the bean changes only when type and item class match.
        MarkLoader.getInstance().likeCircle(new ProgressSubscriber<Object>(getContext(), false) {
            @Override
            public void onSuccess(Object object) {
                if (mRecyclerView == null) return;
                view.setSelected(true);
                // Type 2 is the header comment. Its count goes up, for example 4 to 5, and the
                // header label is redrawn directly.
                if (type == 2 && item instanceof CommentBean.CommentsBean) {
                    final CommentBean.CommentsBean bean = (CommentBean.CommentsBean) item;
                    bean.setIs_star(true);
                    bean.setStar_count(bean.getStar_count() + 1);
                    commentStar.setText(bean.getStar_count_string());
                } else if (type == 3 && item instanceof CommentBean.CommentsBean.ReplyBean) {
                    final CommentBean.CommentsBean.ReplyBean bean = (CommentBean.CommentsBean.ReplyBean) item;
                    bean.setIs_star(true);
                    bean.setStar_count(bean.getStar_count() + 1);
                    mAdapter.notifyItemChanged(position);
                }
            }
        }, type, idName, id);
    }

    /**
     * 取消点赞
     *
     * @param type
     * @param idName
     * @param id
     * @param position
     */
    private void dislikeCircle(int type, String idName, int id, final Object item, final View view, final int position) {
        // Mirrors likeCircle after the server confirms. The selection is cleared and the count
        // goes down, for example 5 to 4.
        MarkLoader.getInstance().dislikeCircle(new ProgressSubscriber<Object>(getContext(), false) {
            @Override
            public void onSuccess(Object object) {
                if (mRecyclerView == null) return;
                view.setSelected(false);
                if (type == 2 && item instanceof CommentBean.CommentsBean) {
                    final CommentBean.CommentsBean bean = (CommentBean.CommentsBean) item;
                    bean.setIs_star(false);
                    bean.setStar_count(bean.getStar_count() - 1);
                    commentStar.setText(bean.getStar_count_string());
                } else if (type == 3 && item instanceof CommentBean.CommentsBean.ReplyBean) {
                    final CommentBean.CommentsBean.ReplyBean bean = (CommentBean.CommentsBean.ReplyBean) item;
                    bean.setIs_star(false);
                    bean.setStar_count(bean.getStar_count() - 1);
                    mAdapter.notifyItemChanged(position);
                }
            }
        }, type, idName, id);
    }

    /**
     * 发布评论
     *
     * @param comment_id
     */
    public void releaseComment(int comment_id, final int reply_id, final String replyUserName) {
        // Created once and reused, with this fragment as listener, so a submitted reply comes back
        // through replyComment.
        if (releaseCommentEditFragment == null) {
            releaseCommentEditFragment = new ReleaseCommentEditFragment();
            releaseCommentEditFragment.setReleaseCommentListener(this);
        }
        final Bundle bundle = new Bundle();
        // reply_id is -1 when the reply targets the comment itself, and a reply's id when it
        // answers that reply. replyUserName feeds the edit dialog.
        bundle.putInt("comment_id", comment_id);
        bundle.putInt("reply_id", reply_id);
        bundle.putString("replyUserName", replyUserName);
        releaseCommentEditFragment.setArguments(bundle);
        if (!releaseCommentEditFragment.isAdded())
            releaseCommentEditFragment.show(getFragmentManager(), "评论Dialog");
    }

    @Override
    public void releaseComment(String commentContent) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Back and avatar clicks need no login. The other three cases pass the login gate
            // first.
            case R.id.back_btn:
                dismiss();
                break;
            case R.id.user_avatar:
                CommonWebActivity.startActivity(getContext(), "个人主页", Constants.webUrl2 + "/pages/personalHomepage/personalHomepage?user_id=" + mCommentsBean.getUser_id());
                break;
            case R.id.comment_more_btn:
                if (!Utils.isLoginToLoginPage(getContext())) return;
                // The header comment is reported as target type 1 with position -1, since it has
                // no row in mReplyBeans.
                openCommentReport(1, mCommentsBean.getComment_id(), mCommentsBean.getUser_id(), -1);
                break;
            case R.id.comment_star:
                if (!Utils.isLoginToLoginPage(getContext())) return;
                if (mCommentsBean.isIs_star()) {
                    // Position 0 is passed only to fill the parameter. The type 2 branch never
                    // touches the adapter.
                    dislikeCircle(2, "comment_id", mCommentsBean.getComment_id(), mCommentsBean, view, 0);
                } else {
                    likeCircle(2, "comment_id", mCommentsBean.getComment_id(), mCommentsBean, view, 0);
                }
                break;
            case R.id.input_btn:
                if (!Utils.isLoginToLoginPage(getContext())) return;
                // -1 as reply_id marks a reply addressed to the comment itself, not to one of its
                // replies.
                releaseComment(mCommentsBean.getComment_id(), -1, mCommentsBean.getName());
                break;
        }
    }

    public void setReleaseCommentListener(ReleaseCommentListener releaseCommentListener) {
        mReleaseCommentListener = releaseCommentListener;
    }
}
