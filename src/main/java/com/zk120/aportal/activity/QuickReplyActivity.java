/*
 * Lists a doctor's quick-reply texts under five category tabs and loads them 20 per page from
 * MarkLoader, with pull-to-refresh and load-more. The selected tab sets `type`, which every list
 * request sends. A refresh replaces the list from page 1, while load-more appends the page held in
 * pageNum. Outside chat mode the user can toggle an edit mode to delete rows, open a row in the
 * editor, or create a new one. Editor results come back as result code 1003 and either patch one
 * row or reload the list. In chat mode, tapping a row returns its content to the caller instead.
 * initContentView reads isChat and editBtn, so it relies on getBundleExtras and setTitleRightView
 * having run before it.
 */
package com.zk120.aportal.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.RxDeviceTool;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.QuickReplyListBean;
import com.zk120.aportal.bean.TypeBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class QuickReplyActivity extends BaseSecondActivity {

    @BindView(R.id.new_btn)
    TextView newBtn;
    @BindView(R.id.typeRecyclerView)
    RecyclerView typeRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private QuickReplyAdapter mAdapter;
    private TypeAdapter mTypeAdapter;

    /**
     * These are parallel arrays: index i pairs a category code sent to the server with its tab
     * title. Both must keep the same length, five.
     */
    private int[] types = {1, 2, 3, 4, 5};
    private String[] titles = {"\u5e38\u7528", "\u8bca\u4e2d", "\u8bca\u540e", "\u7528\u836f", "\u5176\u4ed6"};

    /**
     * type and typePostion are kept in step as type = types[typePostion]; for example, tab index 2
     * means type 3.
     */
    private int type = 1;
    private int typePostion = 0;

    private List<TypeBean> mTypeBeans = new ArrayList<>();
    private List<QuickReplyListBean.QuickReplyBean> mQuickReplyBeans = new ArrayList<>();

    /**
     * Holds the next page that load-more requests. A successful refresh sets it to 2, and each
     * non-empty load-more increments it.
     */
    private int pageNum = 1;

    /**
     * 编辑标识
     */
    private boolean isEdit = false;


    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, QuickReplyActivity.class));
    }

    /**
     * Request code 1004. In chat mode, a tapped reply comes back under result code 1004 with its
     * text in the "content" extra.
     */
    public static void startActivity(Activity context, boolean isChat) {
        context.startActivityForResult(new Intent(context, QuickReplyActivity.class)
                .putExtra("isChat", isChat), 1004);
    }

    /**
     * 是否是聊天模式
     */
    private boolean isChat;

    @Override
    protected void getBundleExtras(Bundle extras) {
        isChat = extras.getBoolean("isChat");
    }

    private TextView editBtn;

    @Override
    protected void setTitleRightView(TextView rightView) {
        // The reference is kept so initContentView can hide the button in chat mode and the click
        // handler can relabel it.
        editBtn = rightView;
        rightView.setText(getResources().getString(R.string.edit));
        rightView.setOnClickListener(view -> {
            // Toggling isEdit and rebinding every row lets convert show or hide each row's delete
            // button.
            isEdit = !isEdit;
            editBtn.setText(isEdit ?
                    getResources().getString(R.string.finish) :
                    getResources().getString(R.string.edit));
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected String getFragmentTitle() {
        return getString(R.string.quick_reply);
    }

    @Override
    protected RecyclerView getSkeletonRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected int getSkeletonLayout() {
        return R.layout.item_quick_reply_skeleton;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_quick_reply;
    }

    @Override
    protected void initContentView() {
        // The tab beans are built from the parallel arrays in index order, so tab position i
        // carries types[i].
        for (int i = 0; i < types.length; i++) {
            mTypeBeans.add(new TypeBean(types[i], titles[i]));
        }
        // Chat mode hides the edit and new buttons, so the list only serves for picking a reply.
        if (isChat) {
            editBtn.setVisibility(View.GONE);
            newBtn.setVisibility(View.GONE);
        }
        typeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.HORIZONTAL, false));
        mTypeAdapter = new TypeAdapter(mTypeBeans);
        typeRecyclerView.setAdapter(mTypeAdapter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new QuickReplyAdapter(mQuickReplyBeans);
        mRecyclerView.setAdapter(mAdapter);

        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for pageNum and appends; refresh always asks for page 1 and
                // replaces.
                getQuickReplyList(pageNum, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getQuickReplyList(1, true);
            }
        });

        mTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap on the already-selected tab is ignored. Any other tab updates type and the
            // highlight, then reloads from page 1, replacing the rows.
            if (typePostion != position) {
                typePostion = position;
                type = mTypeBeans.get(position).getType();
                mTypeAdapter.setSelected(position);
                getQuickReplyList(1,true);
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // In chat mode the activity finishes and hands the content back. Otherwise the editor
            // receives the row position and tab index, which return with result 1003 so
            // onActivityResult can patch the row.
            if (isChat) {
                Intent intent = new Intent();
                intent.putExtra("content", mQuickReplyBeans.get(position).getContent());
                setResult(1004, intent);
                finish();
            }else {
                QuickReplyEditActivity.startActivity(mContext, position,
                        mQuickReplyBeans.get(position).getId(), typePostion, mQuickReplyBeans.get(position).getContent());
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the delete button's clicks arrive here, because convert registers that child
            // for click callbacks.
            if (view.getId() == R.id.delete_btn) {
                deleteQuickReply(position, mQuickReplyBeans.get(position).getId());
            }
        });

        mAdapter.setEmptyView(getEmptyView());
        initdata();
    }

    private void initdata() {
        // A fetch happens only when no rows are loaded yet.
        if (mQuickReplyBeans.size() <= 0) {
            getQuickReplyList(1, true);
        }
    }

    private View getEmptyView() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_empty_data, mRecyclerView, false);
        ImageView imageView = view.findViewById(R.id.empty_image);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.empty_quick_reply);
        TextView textView = view.findViewById(R.id.empty_txt);
        textView.setText("您还没有设置快捷回复哦~");
        return view;
    }

    /**
     * The index argument is the page number and orRefresh chooses between replacing and appending.
     * Each request asks for 20 items of the current type for this doctor.
     */
    private void getQuickReplyList(int index, boolean orRefresh) {
        MarkLoader.getInstance().getQuickReplyList(new ProgressSubscriber<QuickReplyListBean>(mContext, false) {
            @Override
            public void onSuccess(QuickReplyListBean o) {
                // A null list view means the views are already unbound, so the late result is
                // dropped.
                if (mRecyclerView == null) {
                    return;
                }
                // The list is still empty when the first response arrives, so this is when the
                // skeleton placeholder is removed.
                if (mQuickReplyBeans.isEmpty()) {
                    mSkeletonScreen.hide();
                }
                // An empty page on refresh clears the rows and ends the refresh. In either case
                // load-more is marked as having no more data, so further scrolling stops
                // requesting.
                if (o.getItems() == null || o.getItems().size() == 0) {
                    if (orRefresh) {
                        mQuickReplyBeans.clear();
                        mRefreshLayout.finishRefresh();
                        mAdapter.notifyDataSetChanged();
                    }
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                // For example, a refresh with items sets pageNum to 2, and the next load-more asks
                // for page 2 then sets it to 3. setNoMoreData(false) reopens load-more after an
                // earlier end.
                if (orRefresh) {
                    pageNum = 2;
                    mQuickReplyBeans.clear();
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.setNoMoreData(false);
                } else {
                    pageNum++;
                    mRefreshLayout.finishLoadMore();
                }
                mQuickReplyBeans.addAll(o.getItems());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // Nothing has been listed yet, so the skeleton must not stay over the list.
                if (mQuickReplyBeans.isEmpty()) {
                    mSkeletonScreen.hide();
                }
                // Passing false ends the animation as failed. pageNum is left unchanged, so a
                // retry requests the same page.
                if (orRefresh) {
                    mRefreshLayout.finishRefresh(false);
                } else {
                    mRefreshLayout.finishLoadMore(false);
                }
            }
        }, Utils.getDoctorId(mContext), index, 20, type);
    }

    /**
     * Returns silently when offline. The row is removed only after the server reports success,
     * using the position captured when the request was made.
     */
    private void deleteQuickReply(final int postion, int id) {
        if (!Utils.isConnectNetWork(getApplicationContext())) {
            return;
        }
        MarkLoader.getInstance().deleteQuickReply(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object o) {
                mQuickReplyBeans.remove(postion);
                mAdapter.notifyItemRemoved(postion);
            }
        }, Utils.getDoctorId(mContext), id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1003 comes from the editor. A known position on the still-current tab is patched
        // in place. Otherwise, for example a new entry saved under tab 3 while tab 0 is shown, the
        // screen switches to tab 3 (type 4) and reloads from page 1.
        if (resultCode == 1003) {
            int posi = data.getIntExtra("position", -1);
            int typePosi = data.getIntExtra("typePostion", 0);
            if (posi != -1 && typePostion == typePosi) {
                mQuickReplyBeans.get(posi).setContent(data.getStringExtra("content"));
                mAdapter.notifyItemChanged(posi);
            } else {
                if (typePostion != typePosi) {
                    type = types[typePosi];
                    typePostion = typePosi;
                    mTypeAdapter.setSelected(typePostion);
                }
                getQuickReplyList(1, true);
            }
        }
    }

    private class QuickReplyAdapter extends BaseQuickAdapter<QuickReplyListBean.QuickReplyBean, BaseViewHolder> {

        private QuickReplyAdapter(List<QuickReplyListBean.QuickReplyBean> data) {
            super(R.layout.item_quick_reply, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, QuickReplyListBean.QuickReplyBean item) {
            // The delete button is visible only while isEdit is true, and is GONE otherwise.
            helper.setGone(R.id.delete_btn, isEdit);
            helper.setText(R.id.content, item.getContent());
            // Registering the child click forwards delete taps to the activity's item-child
            // listener.
            helper.addOnClickListener(R.id.delete_btn);
        }
    }

    /**
     * Draws the category tabs. position is the highlighted tab, and it starts at 0 to match
     * typePostion.
     */
    private static class TypeAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {
        private int position = 0;

        private TypeAdapter(List<TypeBean> data) {
            super(R.layout.item_quick_reply_type, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TypeBean item) {
            // The selected tab gets the theme color, a bold typeface and a visible underline;
            // every other tab is grey, regular and has no underline.
            helper.setTextColor(R.id.tab,
                    helper.getAdapterPosition() == position ?
                            mContext.getResources().getColor(R.color.theme_color) :
                            mContext.getResources().getColor(R.color.text_color_666666));
            helper.setTypeface(R.id.tab, (helper.getAdapterPosition() == position ?
                    Typeface.DEFAULT_BOLD : Typeface.DEFAULT));
            helper.setVisible(R.id.under_line, helper.getAdapterPosition() == position);
            helper.setText(R.id.tab, item.getTitle());
            // Each tab gets an equal share of the screen width; for example, 1080 px across 5 tabs
            // gives 216 px each.
            helper.itemView.getLayoutParams().width = RxDeviceTool.getScreenWidth(mContext) / getItemCount();
        }

        public void setSelected(int position) {
            this.position = position;
            // A full rebind is needed so the previously selected tab also loses its highlight.
            notifyDataSetChanged();
        }
    }

    @OnClick(R.id.new_btn)
    public void onViewClicked() {
        // The editor receives the current tab index.
        QuickReplyEditActivity.startActivity(mContext,typePostion);
    }
}
