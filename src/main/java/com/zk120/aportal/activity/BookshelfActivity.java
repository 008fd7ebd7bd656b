/*
 * Shows the user's saved books in a three-column grid that loads in pages, where pull-to-refresh
 * restarts from cursor 0 and load-more continues from the last cursor the server returned. The
 * list mBookshelfBeans is shared with the adapter, so every change to it must be followed by a
 * notify call before the grid shows it. An edit mode, toggled by the all-delete and cancel
 * buttons, reveals per-item checkboxes whose picks are mirrored in mSelectedBookshelfBeans and
 * drive the select-all state and the delete button. Confirming a delete sends the picked collect
 * ids to cancelCollect, which removes those beans locally and leaves edit mode.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.BookShelfListBean;
import com.zk120.aportal.dialog.TipsDialog;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

public class BookshelfActivity extends BaseActivity {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.all_selected)
    TextView allSelected;
    @BindView(R.id.delete_bookshelf_rl)
    LinearLayout deleteBookshelfRl;
    @BindView(R.id.all_delete_btn)
    TextView allDeleteBtn;
    @BindView(R.id.delete_bookshelf_btn)
    TextView deleteBookshelfBtn;

    /**
     * The same list object is handed to the adapter in initView, so adding to it or removing from
     * it changes what the grid shows once notifyDataSetChanged runs.
     */
    private List<BookShelfListBean.CollectsBean> mBookshelfBeans = new ArrayList<>();
    /**
     * Subset of the loaded beans the user has ticked; it is kept alongside each bean's own
     * selected flag.
     */
    private List<BookShelfListBean.CollectsBean> mSelectedBookshelfBeans = new ArrayList<>();
    /**
     * Paging cursor taken from each successful response and sent back on the next load-more.
     */
    private int mLast_id;
    private BookshelfAdapter mAdapter;
    /**
     * True while edit mode is on; convert reads it to show or hide every checkbox.
     */
    public boolean selectedVisible;
    private SkeletonScreen mSkeletonScreen;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, BookshelfActivity.class));
    }

    @Override
    public void initView() {
        // Three items per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new BookshelfAdapter(mBookshelfBeans);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter shows this view whenever its list is empty.
        mAdapter.setEmptyView(getEmptyView());

        // Receives taps only on book_selected, because convert registers that child id for clicks.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.book_selected:
                    // Flips the bean's flag, then copies it to the checkbox view so the cell
                    // updates without a rebind.
                    mBookshelfBeans.get(position).setSelected(!mBookshelfBeans.get(position).isSelected());
                    view.setSelected(mBookshelfBeans.get(position).isSelected());

                    if (mBookshelfBeans.get(position).isSelected()) {
                        mSelectedBookshelfBeans.add(mBookshelfBeans.get(position));
                    } else {
                        mSelectedBookshelfBeans.remove(mBookshelfBeans.get(position));
                    }

                    // Lights select-all only when every loaded bean is ticked, for example ticking
                    // the third of 3 loaded books makes 3 == 3; the size check keeps it off when
                    // nothing is loaded.
                    allSelected.setSelected(mBookshelfBeans.size() > 0 && mSelectedBookshelfBeans.size() == mBookshelfBeans.size());
                    // Delete is enabled as long as at least one book is ticked.
                    deleteBookshelfBtn.setEnabled(!(mSelectedBookshelfBeans.size() <= 0));
                    break;
            }
        });

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getBookshelf(mLast_id, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getBookshelf(0, true);
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BookDetailActivity.startActivity(mContext, mBookshelfBeans.get(position).getTypeInt(), mBookshelfBeans.get(position).getBook_id());
        });

        // First load starts at cursor 0 without refresh semantics, so its result is appended to
        // the still-empty list.
        getBookshelf(0, false);
        initSkeletonScreen();
    }

    /**
     * Covers the grid with 20 shimmering placeholder cells until the first response arrives;
     * onSuccess and onError hide it only while no real bean is loaded.
     */
    private void initSkeletonScreen() {
        mSkeletonScreen = Skeleton.bind(mRecyclerView)
                .adapter(mAdapter)
                .shimmer(true)
                .angle(5)
                .color(R.color.skeleton_color)
                .frozen(true)
                .duration(1000)
                .count(20)
                .load(R.layout.item_bookshelf_skeleton)
                .show();
    }

    /**
     * Fetches one page after last_id, passing a fixed 15 along with the cursor; isRefresh chooses
     * between replacing the list and appending to it, and which refresh-layout animation is ended.
     */
    private void getBookshelf(int last_id, boolean isRefresh) {
        MarkLoader.getInstance().getBookshelf(new ProgressSubscriber<BookShelfListBean>(mContext, false) {
            @Override
            public void onSuccess(BookShelfListBean bookShelfListBean) {
                // The view fields are set to null when the bindings are cleared, so a response
                // that arrives after that returns before touching any view.
                if (mRecyclerView == null) return;

                mLast_id = bookShelfListBean.getLast_id();

                // A refresh replaces every bean, so the old selection no longer applies.
                if (isRefresh) {
                    mSelectedBookshelfBeans.clear();
                    allSelected.setSelected(false);
                    deleteBookshelfBtn.setEnabled(false);
                }

                if (mBookshelfBeans.isEmpty()) mSkeletonScreen.hide();

                // An empty or missing page means the end was reached, and the layout is told there
                // is nothing more to load; a refresh also clears the old list so the empty view
                // shows.
                if (bookShelfListBean.getCollects() == null || bookShelfListBean.getCollects().isEmpty()) {
                    if (isRefresh) {
                        mBookshelfBeans.clear();
                        mRefreshLayout.finishRefresh();
                        mAdapter.notifyDataSetChanged();
                    }
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    if (isRefresh) {
                        mBookshelfBeans.clear();
                        mRefreshLayout.finishRefresh();
                        // Turns load-more back on, since an earlier empty page may have switched
                        // it off.
                        mRefreshLayout.setNoMoreData(false);
                    } else {
                        mRefreshLayout.finishLoadMore();
                    }
                    mBookshelfBeans.addAll(bookShelfListBean.getCollects());
                    mAdapter.notifyDataSetChanged();
                    // The edit-mode button is shown only when there is something to delete.
                    allDeleteBtn.setVisibility(mBookshelfBeans.size() <= 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // Nothing has been listed yet, so the skeleton must not stay over the list.
                if (mBookshelfBeans.isEmpty()) mSkeletonScreen.hide();
                if (isRefresh) {
                    mRefreshLayout.finishRefresh(false);
                } else {
                    mRefreshLayout.finishLoadMore(false);
                }
            }
        }, 15, last_id);
    }

    /**
     * collect_ids is the comma-joined id string built in onViewClicked; on success every ticked
     * bean is removed from the shared list by equality and the screen returns from edit mode with
     * an empty selection.
     */
    private void cancelCollect(String collect_ids) {
        MarkLoader.getInstance().cancelCollect(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object o) {
                if (mRecyclerView == null) return;
                for (BookShelfListBean.CollectsBean collectsBean : mSelectedBookshelfBeans) {
                    mBookshelfBeans.remove(collectsBean);
                }
                mSelectedBookshelfBeans.clear();
                mAdapter.notifyDataSetChanged();

                selectedVisible = false;
                allSelected.setSelected(false);
                deleteBookshelfBtn.setEnabled(false);
                allDeleteBtn.setVisibility(mBookshelfBeans.size() <= 0 ? View.GONE : View.VISIBLE);
                deleteBookshelfRl.setVisibility(View.GONE);
                deleteBookshelfBtn.setVisibility(View.GONE);

            }
        }, collect_ids);
    }

    /**
     * Binds each bean to an item_bookshelf cell: checkbox state and visibility, cover, name, type
     * and reading progress.
     */
    private class BookshelfAdapter extends BaseQuickAdapter<BookShelfListBean.CollectsBean, BaseViewHolder> {

        private BookshelfAdapter(List<BookShelfListBean.CollectsBean> data) {
            super(R.layout.item_bookshelf, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BookShelfListBean.CollectsBean item) {
            helper.getView(R.id.book_selected).setSelected(item.isSelected());
            // setGone shows the checkbox when edit mode is on and hides it otherwise.
            helper.setGone(R.id.book_selected, selectedVisible);
            SimpleDraweeView bookImage = helper.getView(R.id.book_image);
            bookImage.setImageURI(item.getCover());
            helper.setText(R.id.book_name, item.getBook_name());
            helper.setText(R.id.book_type, item.getTypeString());
            // A read book shows its percentage, so p = 35 gives "已读35%"; an unread one shows "未读".
            helper.setText(R.id.book_progress, item.isIs_look() ? ("已读" + item.getP() + "%") : "未读");

            helper.addOnClickListener(R.id.book_selected);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private View getEmptyView() {
        // Inflated with the list as parent but not attached, so its layout params come from the
        // list while the adapter adds it itself.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty_data, mRecyclerView, false);
        ImageView imageView = emptyView.findViewById(R.id.empty_image);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.empty_default);
        TextView tv = emptyView.findViewById(R.id.empty_txt);
        tv.setText("您的书架里还没有收藏任何书籍哦~");
        return emptyView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bookshelf;
    }

    @OnClick({R.id.all_selected, R.id.all_delete_btn, R.id.delete_bookshelf_btn, R.id.cancel_btn, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_selected:
                // Toggles select-all, then rebuilds the selection from scratch so the list never
                // holds a bean twice.
                allSelected.setSelected(!allSelected.isSelected());
                deleteBookshelfBtn.setEnabled(allSelected.isSelected());

                mSelectedBookshelfBeans.clear();
                if (allSelected.isSelected()) mSelectedBookshelfBeans.addAll(mBookshelfBeans);
                for (BookShelfListBean.CollectsBean collectsBean : mBookshelfBeans) {
                    collectsBean.setSelected(allSelected.isSelected());
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.all_delete_btn:
            case R.id.cancel_btn:
                // Both buttons toggle edit mode, and either way every tick and the selection are
                // cleared.
                selectedVisible = !selectedVisible;

                if (mSelectedBookshelfBeans.size() > 0) {
                    for (BookShelfListBean.CollectsBean collectsBean : mBookshelfBeans) {
                        collectsBean.setSelected(false);
                    }
                }
                allSelected.setSelected(false);
                deleteBookshelfBtn.setEnabled(false);
                mSelectedBookshelfBeans.clear();
                mAdapter.notifyDataSetChanged();
                deleteBookshelfRl.setVisibility(selectedVisible ? View.VISIBLE : View.GONE);
                deleteBookshelfBtn.setVisibility(selectedVisible ? View.VISIBLE : View.GONE);
                allDeleteBtn.setVisibility(selectedVisible ? View.GONE : View.VISIBLE);
                break;
            case R.id.delete_bookshelf_btn:
                // Nothing is sent when no book is ticked.
                if (mSelectedBookshelfBeans.isEmpty()) break;
                TipsDialog tipsDialog = new TipsDialog(this);
                tipsDialog.setTitle("确认从书架中删除这些书籍？")
                        .setContentTextColor(0xFF999999)
                        .setOkText(getResources().getString(R.string.delete))
                        .setSureClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Puts a comma before each id and drops the first one, so ids 7
                                // and 9 become ",7,9" then "7,9"; the guard above means there was
                                // at least one id when the dialog was opened.
                                StringBuilder sb = new StringBuilder();
                                for (BookShelfListBean.CollectsBean collectsBean : mSelectedBookshelfBeans) {
                                    sb.append(",").append(collectsBean.getCollect_id());
                                }
                                cancelCollect(sb.substring(1));
                            }
                        })
                        .show();
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }
}
