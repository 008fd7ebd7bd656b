/*
 * Shows a paged, pull-to-refresh list of circle questions, answers and notes, filtered by a type
 * argument and ordered by a sort mode that the host can change later. initView binds the adapter
 * to mQuestionsBeans and hooks up refresh, load-more and item-child clicks. initData and
 * setSortType start loads through getCircleList, whose callback replaces or appends to that shared
 * list and tracks the next page in pageNum. Item clicks either open pages in CommonWebActivity or
 * call likeCircle/dislikeCircle, which update the clicked bean's star state once the server
 * succeeds. Callbacks check mRefreshLayout for null, so results that arrive after the views are
 * unbound are dropped.
 */
package com.zk120.aportal.fragment;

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
import butterknife.OnLongClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.CommonWebActivity;
import com.zk120.aportal.adapter.CircleAdapter;
import com.zk120.aportal.bean.CircleCMBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * description :问答、笔记列表Fragment
 */
public class CircleFragment extends BaseLazyFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ask_btn)
    ImageView askBtn;

    /**
     * Filter value picked from types in initView; null asks for every kind, and it also chooses
     * the empty-view text and whether the ask button shows.
     */
    private String type;
    /**
     * The same list instance the adapter displays, so it is changed in place and followed by
     * notify calls rather than replaced.
     */
    private List<CircleCMBean.QuestionsBean> mQuestionsBeans = new ArrayList<>();
    private CircleAdapter mAdapter;

    /**
     * Next page to request on load-more: it starts at 1, is set to 2 after a successful refresh
     * and goes up by one after each non-empty load-more.
     */
    private int pageNum = 1;
    /**
     * Index into order_types, so it must stay within 0..2.
     */
    private int sortType = 0;
    //排序类型 0是热度(回答数)，1是时间，2是只看我的
    private String[] order_types = {"answer_count", "time", "only_self"};
    /**
     * Indexed by the "type" argument: index 0 sends null, index 1 sends "1" and index 2 sends "4",
     * which the ask button and empty view treat as notes.
     */
    private String[] types = {null, "1", "4"};
    //刷新标志
    private boolean isUpdateSort = false;

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        // The "type" argument is an index into types (0..2), not the type value itself; this local
        // shadows the field, which is set separately from "sortType".
        int sortType = bundle.getInt("type");
        type = types[sortType];
        this.sortType=bundle.getInt("sortType");
        askBtn.setVisibility("4".equals(type) ? View.GONE:View.VISIBLE);//type=4笔记隐藏
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CircleAdapter(mQuestionsBeans);
        mRecyclerView.setAdapter(mAdapter);

        //启用上拉下拉
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mAdapter.setEmptyView(getEmptyView());
        // Load-more asks for the stored next page and keeps the list; refresh always restarts at
        // page 1 and replaces the list.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getCircleList(pageNum, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCircleList(1, true);
            }
        });

        mAdapter.setOnItemChildClickListener((baseQuickAdapter, view, pos) -> {
            // pos indexes the same list the adapter shows, so it maps directly to the clicked
            // bean.
            CircleCMBean.QuestionsBean bean = mQuestionsBeans.get(pos);
            switch (view.getId()) {
                case R.id.answer_ll://跳转到回答详情//带评论id
                    CommonWebActivity.startActivity(getContext(), "", Constants.webUrl2
                            +"/pages/medicineCircle/tagInfo?question_id="+bean.getQuestion_id()+ "&type=1&answer_id=" +bean.getAnswer().getAnswer_id());
                    break;
                case R.id.answer_name://跳转到用户个人界面
                case R.id.answer_avatar://跳转到用户个人界面
                    CommonWebActivity.startActivity(getContext(), "个人主页", Constants.webUrl2+"/pages/personalHomepage/personalHomepage?user_id=" +bean.getAnswer().getUser_id());
                    break;
                case R.id.answer_like_btn:
                    // Branching on the current star flag lets one button toggle; an answer is
                    // keyed by its answer_id with selectType 1.
                    if (bean.getAnswer().isIs_star()) {
                        dislikeCircle(1, "answer_id", bean.getAnswer().getAnswer_id(), bean, view, pos);
                    } else {
                        likeCircle(1, "answer_id", bean.getAnswer().getAnswer_id(), bean, view, pos);
                    }
                    break;
                case R.id.answer_comment_btn:
                    CommonWebActivity.startActivity(getContext(), "全部评论", Constants.webUrl2+"/pages/medicineCircle/commentInfo?question_id="+bean.getQuestion_id()+"&type=answer&answer_id="+bean.getAnswer().getAnswer_id());
                    break;

                case R.id.note_ll://跳转到笔记详情
                    CommonWebActivity.startActivity(getContext(), "", Constants.webUrl2
                            +"/pages/medicineCircle/tagInfo?question_id="+bean.getQuestion_id()+"&type=4");
                    break;
                case R.id.note_avatar://跳转到用户个人界面
                case R.id.note_name://跳转到用户个人界面
                    CommonWebActivity.startActivity(getContext(), "个人主页", Constants.webUrl2+ "/pages/personalHomepage/personalHomepage?user_id=" + bean.getDetail().getUser_id());
                    break;
                case R.id.note_like_btn:
                    // Notes are keyed by question_id with selectType 4, which makes
                    // likeCircle/dislikeCircle update getDetail() instead of getAnswer().
                    if (bean.getDetail().isIs_star()) {
                        dislikeCircle(4, "question_id", bean.getQuestion_id(), bean, view, pos);
                    } else {
                        likeCircle(4, "question_id", bean.getQuestion_id(), bean, view, pos);
                    }
                    break;
                case R.id.note_comment_btn://跳转到笔记评论页
                    CommonWebActivity.startActivity(getContext(), "全部评论", Constants.webUrl2+"/pages/medicineCircle/commentInfo?question_id=" +bean.getQuestion_id()+"&type=tag");
                    break;


                case R.id.question_answer_btn://问答部分
                    CommonWebActivity.startActivity(getContext(), "我要回答", Constants.webUrl2+"/pages/medicineCircle/myAnswer?question_id=" +bean.getQuestion_id());
                    break;
                case R.id.question_name://跳转到用户个人界面
                case R.id.question_avatar://跳转到用户个人界面
                    CommonWebActivity.startActivity(getContext(), "个人主页", Constants.webUrl2+"/pages/personalHomepage/personalHomepage?user_id=" +bean.getUser_id());
                    break;

            }
        });
    }

    @Override
    protected void initData() {
        // The first time with no data does a plain first-page load; later calls reload only when
        // setSortType changed the order while the views were not bound.
        if (mQuestionsBeans.size() <= 0) {
            getCircleList(1, false);
        } else if (isUpdateSort) {
            getCircleList(1, true);//刷新
            isUpdateSort = false;
        }
    }

    @Override
    protected RecyclerView getSkeletonRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected int getSkeletonLayout() {
        return R.layout.item_circle_skeleton;
    }

    /**
     * 更新排序方式
     * 0是热度(回答数)，1是时间，2是只看我的
     */
    public void setSortType(int sortType) {
        // Passing the current value does nothing, so no request is sent.
        if (this.sortType != sortType) {
            this.sortType = sortType;
            //标记要刷新列表了
            if (mRefreshLayout == null) {
                // No bound views yet, so the reload waits until initData runs.
                isUpdateSort = true;
            } else {
                // Views are bound: reload page 1 at once, with a progress indicator because no
                // pull gesture is on screen.
                getCircleList(1, true, true);
            }
        }
    }

    /**
     * 获取根据参数给空View赋值
     */
    private View getEmptyView() {
        // Inflated with the RecyclerView as parent but not attached, so its layout params apply
        // and the adapter decides when to show it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_data, mRecyclerView, false);
        ImageView emptyImage = view.findViewById(R.id.empty_image);
        emptyImage.setVisibility(View.VISIBLE);
        emptyImage.setImageResource(R.drawable.empty_default);
        TextView empty_txt = view.findViewById(R.id.empty_txt);
        String s = "暂无数据";
        // A null type means the unfiltered list; otherwise "1" gets the questions text and any
        // other value gets the notes text.
        if (!TextUtils.isEmpty(type)) {//非全部
            s = "1".equals(type) ? "暂无问答" : "暂无笔记";
        }
        empty_txt.setText(s);
        TextView empty_btn = view.findViewById(R.id.empty_btn);
        empty_btn.setVisibility(View.GONE);
        return view;
    }

    private void getCircleList(int pageNum, boolean isRefresh) {
        getCircleList(pageNum, isRefresh, false);
    }

    /**
     * pageNum here is the page to request and shadows the field; the request asks for 10 items
     * with the current type and order_types[sortType]. isRefresh decides whether the result
     * replaces the list and which refresh-layout call ends the gesture.
     */
    private void getCircleList(int pageNum, boolean isRefresh, boolean showProgress) {
        MarkLoader.getInstance().getCircleList(new ProgressSubscriber<CircleCMBean>(mContext, showProgress) {
            @Override
            public void onSuccess(CircleCMBean result) {
                // mRefreshLayout is nulled when bindings are cleared, so a response that arrives
                // after the view is gone is ignored.
                if (mRefreshLayout == null) {
                    return;
                }
                // An empty list means nothing has been shown yet, the only time the skeleton is
                // still over the list.
                if (mQuestionsBeans.isEmpty()) {
                    mSkeletonScreen.hide();
                }
                // An empty or missing page: a refresh also clears the list so the empty view
                // appears, and in both cases load-more is switched off.
                if (result.getQuestions() == null || result.getQuestions().size() == 0) {
                    if (isRefresh) {
                        mQuestionsBeans.clear();
                        mRefreshLayout.finishRefresh();
                        mAdapter.notifyDataSetChanged();
                    }
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Example: a refresh loads page 1 and sets the next page to 2; a load-more then
                // requests page 2 and on success sets 3. setNoMoreData(false) turns load-more back
                // on after an earlier empty page.
                if (isRefresh) {
                    CircleFragment.this.pageNum = 2;
                    mQuestionsBeans.clear();
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.setNoMoreData(false);
                } else {
                    CircleFragment.this.pageNum++;
                    mRefreshLayout.finishLoadMore();
                }
                mQuestionsBeans.addAll(result.getQuestions());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String errorMessage) {
                super.onError(code, errorMessage);
                // Nothing has been listed yet, so the skeleton must not stay over the list.
                if (mQuestionsBeans.isEmpty()) {
                    mSkeletonScreen.hide();
                }
                // Passing false ends the gesture as failed; the list and pageNum stay as they
                // were, so the next attempt asks for the same page.
                if (isRefresh) {
                    mRefreshLayout.finishRefresh(false);//传入false表示刷新失败
                } else {
                    mRefreshLayout.finishLoadMore(false);
                }
            }
        }, type, order_types[sortType], pageNum, 10);
    }

    //点赞
    private void likeCircle(int selectType, String key, int id, CircleCMBean.QuestionsBean questionsBean, View view,
                            final int position) {
        // The star state changes only after the server accepts, with no progress dialog.
        // selectType 1 updates the answer and 4 the note detail; any other value changes only the
        // button's selected state.
        MarkLoader.getInstance().likeCircle(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object result) {
                if (mRefreshLayout == null) {
                    return;
                }
                view.setSelected(true);
                if (selectType == 1) {
                    questionsBean.getAnswer().setIs_star(true);
                    // The count is adjusted locally by one instead of refetching the item, and
                    // notifyItemChanged then redraws just that row.
                    questionsBean.getAnswer().setStar_count(questionsBean.getAnswer().getStar_count() + 1);
                } else if (selectType == 4) {
                    questionsBean.getDetail().setIs_star(true);
                    questionsBean.getDetail().setStar_count(questionsBean.getDetail().getStar_count() + 1);
                }
                mAdapter.notifyItemChanged(position);
            }
        }, selectType, key, id);
    }

    //取消点赞
    private void dislikeCircle(int selectType, String key, int id, CircleCMBean.QuestionsBean questionsBean, View view,
                               final int position) {
        // Mirror of likeCircle: on success it clears the star flag and lowers the count by one.
        MarkLoader.getInstance().dislikeCircle(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object result) {
                if (mRefreshLayout == null) {
                    return;
                }
                view.setSelected(false);
                if (selectType == 1) {
                    questionsBean.getAnswer().setIs_star(false);
                    questionsBean.getAnswer().setStar_count(questionsBean.getAnswer().getStar_count() - 1);
                } else if (selectType == 4) {
                    questionsBean.getDetail().setIs_star(false);
                    questionsBean.getDetail().setStar_count(questionsBean.getDetail().getStar_count() - 1);
                }
                mAdapter.notifyItemChanged(position);
            }
        }, selectType, key, id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle;
    }

    @OnClick({R.id.ask_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ask_btn:
                // When the login check fails, stop here without opening the ask page.
                if (!Utils.isLoginToLoginPage(getContext())) return;
                //跳你要提问页面
                CommonWebActivity.startActivity(getContext(), "", Constants.webUrl2+"/pages/medicineCircle/myquestions");
                break;
        }
    }
    /**
     * Returning true consumes the long press, so Android does not also deliver a click to
     * onViewClicked.
     */
    @OnLongClick(R.id.ask_btn)
    public boolean onViewLongClicked(View view) {
        switch (view.getId()) {
            case R.id.ask_btn:
                break;
        }
        return true;
    }
}
