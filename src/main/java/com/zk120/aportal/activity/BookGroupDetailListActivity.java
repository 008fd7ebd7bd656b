/*
 * Shows one book group: a header built from the launch extras (cover, name, description, blurred
 * backdrop) above a paged list of the group's books, each of which can be added to or removed from
 * the bookshelf. initView wires the list, adapter, load-more and scroll fade, then requests page 1
 * and lays a skeleton over the list. Each page response appends to mBookGroupListBeans, which the
 * adapter shares by reference, and advances pageNum. Bookshelf taps go to addCollect or
 * cancelCollect, which update the row's book detail and redraw that row.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.BookGroupDetailListBean;
import com.zk120.aportal.bean.SingleStringBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 书单详情
 */

public class BookGroupDetailListActivity extends BaseActivity {

    @BindView(R.id.mRefreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.my_header)
    View mHeader;
    @BindView(R.id.title)
    TextView titleView;
    private BookGroupDetailListAdapter mAdapter;
    private SkeletonScreen mSkeletonScreen;
    /**
     * Same list object the adapter renders; pages are only appended here, so a listener's data
     * position indexes it directly.
     */
    private List<BookGroupDetailListBean.DataBean> mBookGroupListBeans = new ArrayList<>();
    /**
     * Set in the task posted from getHeaderView, after the top bar has been laid out.
     */
    private int mHeaderHeight;

    /**
     * Next page for load-more; starts at 1 and rises by one after each non-empty page, e.g. once
     * page 1 arrives the next load-more asks for page 2.
     */
    private int pageNum = 1;
    private int books_group_id;
    private String title;
    private String imageUrl;
    private String des;

    /**
     * The four extra keys must match those read back in getBundleExtras.
     */
    public static void startActivity(Context mContext, int bookGroupId, String title, String imageUrl, String des) {
        Intent intent = new Intent(mContext, BookGroupDetailListActivity.class);
        intent.putExtra("books_group_id", bookGroupId);
        intent.putExtra("title", title);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("des", des);
        mContext.startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // Bundle.getInt yields 0 when the key is absent.
        books_group_id = bundle.getInt("books_group_id");
        title = bundle.getString("title");
        imageUrl = bundle.getString("imageUrl");
        des = bundle.getString("des");
    }

    @Override
    public void initView() {
        // Reads an int stored under this class's name, falling back to 28, and passes it with 27
        // and the group id.
        setPageId(SpUtil.getInt(getApplicationContext(), getClass().getName(), 28), 27, books_group_id);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BookGroupDetailListAdapter(mBookGroupListBeans);
        mRecyclerView.setAdapter(mAdapter);
        // The header is added before any data, so adapter position 0 is the header and data item i
        // sits at adapter position i + 1.
        mAdapter.addHeaderView(getHeaderView());
        // With clipping off, header children may draw outside the header's bounds.
        mAdapter.getHeaderLayout().setClipChildren(false);
        mAdapter.getHeaderLayout().setClipToPadding(false);
        // Pull-to-refresh is off; paging is load-more only, and each load asks for the current
        // pageNum.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getBookGroupDetailList(pageNum);
        });
        // convert registers only the bookshelf button, and the current is_collect flag picks
        // whether the tap adds or removes.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.bookshelf_join_btn) {
                if (mBookGroupListBeans.get(position).getBook_detail().isIs_collect()) {
                    cancelCollect(position);
                } else {
                    addCollect(position);
                }
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BookDetailActivity.startActivity(mContext, mBookGroupListBeans.get(position).getType(), mBookGroupListBeans.get(position).getBooks_id());
        });
        titleView.setText(title);
        // View.setOnScrollChangeListener needs API 23, so on older versions the top bar and title
        // keep their starting alpha.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mRecyclerView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Alpha is the scroll offset over 50dp, capped at 1: if 50dp is 150px, an offset
                // of 75px gives 0.5 and 300px gives 1.
                int totalDy = mRecyclerView.computeVerticalScrollOffset();
                mHeader.setAlpha(Math.min(1f, (totalDy * 1f) / Utils.dp2px(mContext, 50)));
                titleView.setAlpha(Math.min(1f, (totalDy * 1f) / Utils.dp2px(mContext, 50)));
            });
        }
        // The skeleton bound next is hidden by onSuccess or onError while the list is still empty.
        initData();
        initSkeletonScreen();
    }

    private void initSkeletonScreen() {
        // Ten shimmering placeholder rows stand in for mAdapter until hide is called.
        mSkeletonScreen = Skeleton.bind(mRecyclerView)
                .adapter(mAdapter)
                .shimmer(true)
                .angle(5)
                .color(R.color.skeleton_color)
                .frozen(true)
                .duration(1000)
                .count(10)
                .load(R.layout.item_book_category_list_skeleton)
                .show();
    }

    private void initData() {
        // Fetches page 1 only when nothing has been loaded yet.
        if (mBookGroupListBeans.size() <= 0) {
            getBookGroupDetailList(1);
        }
    }

    private View getHeaderView() {
        LayoutInflater inflater = mContext.getLayoutInflater();
        View view = inflater.inflate(R.layout.item_book_group_detail_list_header, null);
        View bannerImage = view.findViewById(R.id.book_group_image);
        ((SimpleDraweeView) bannerImage)
                .setImageURI(imageUrl);
        TextView bookGroupName = view.findViewById(R.id.book_group_name);
        bookGroupName.setText(title);
        TextView bookGroupDes = view.findViewById(R.id.book_group_des);
        bookGroupDes.setText(des);
        ImageView bookBg = view.findViewById(R.id.book_bg);
        // Blurs the same cover image (radius 50, sampling 3) to fill the header background.
        Glide.with(mContext).load(imageUrl).apply(
                RequestOptions.bitmapTransform(new BlurTransformation(50, 3))
        ).into(bookBg);
        // Posting waits for layout so getMeasuredHeight is real rather than 0; the banner's top
        // margin becomes bar height plus 20dp, e.g. 64px + 60px = 124px when 20dp is 60px.
        mHeader.post(() -> {
            mHeaderHeight = mHeader.getMeasuredHeight();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bannerImage.getLayoutParams();
            layoutParams.topMargin = mHeaderHeight + Utils.dp2px(mContext, 20);
            bannerImage.setLayoutParams(layoutParams);
        });

        return view;
    }

    private View getEmptyView() {
        View empty = LayoutInflater.from(this).inflate(R.layout.item_empty_data, mRecyclerView, false);
        ImageView sdv = (ImageView) empty.findViewById(R.id.empty_image);
        sdv.setVisibility(View.VISIBLE);
        sdv.setImageResource(R.drawable.empty_default);
        TextView txt = (TextView) empty.findViewById(R.id.empty_txt);
        txt.setText("暂无数据");
        return empty;
    }

    private void getBookGroupDetailList(int pageNum) {
        ProgressSubscriber<BookGroupDetailListBean> subscriber = new ProgressSubscriber<BookGroupDetailListBean>(mContext, false) {
            @Override
            public void onSuccess(BookGroupDetailListBean baseResponse) {
                // Bound views are nulled by unbind, so a response that comes back after that is
                // dropped here.
                if (mRecyclerView == null) return;
                // An empty list means this is the first page, so the skeleton still covers the
                // list.
                if (mBookGroupListBeans.isEmpty()) {
                    mSkeletonScreen.hide();
                }
                // A null or empty page ends paging with the no-more-data footer and leaves pageNum
                // unchanged.
                if (baseResponse.getData() == null || baseResponse.getData().isEmpty()) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Qualified to reach the field, since the parameter shadows it.
                BookGroupDetailListActivity.this.pageNum++;
                mRefreshLayout.finishLoadMore();
                mBookGroupListBeans.addAll(baseResponse.getData());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // Nothing has been listed yet, so the skeleton must not stay over the list.
                if (mBookGroupListBeans.isEmpty()) {
                    mSkeletonScreen.hide();
                }
                // Marks the load as failed; pageNum is unchanged, so the next load-more retries
                // the same page.
                mRefreshLayout.finishLoadMore(false);
            }
        };

        // Page size 10, the same count the skeleton shows.
        MarkLoader.getInstance().getBookGroupDetailList(subscriber, pageNum, 10, books_group_id);
    }

    /**
     * On success the row is flagged as shelved and keeps the server's collect_id, which
     * cancelCollect later sends back.
     */
    private void addCollect(int position) {
        ProgressSubscriber<SingleStringBean> subscriber = new ProgressSubscriber<SingleStringBean>(mContext, false) {
            @Override
            public void onSuccess(SingleStringBean baseResponse) {
                mBookGroupListBeans.get(position).getBook_detail().setIs_collect(true);
                mBookGroupListBeans.get(position).getBook_detail().setCollect_id(baseResponse.getCollect_id());
                // The +1 skips the header at adapter position 0.
                mAdapter.notifyItemChanged(position + 1);
            }
        };

        String lib_type;
        // Type 1 and 2 map to their own library strings and any other type falls to the third, the
        // same three-way split as the badge in convert.
        if (mBookGroupListBeans.get(position).getType() == 1) lib_type = "yw_book";
        else if (mBookGroupListBeans.get(position).getType() == 2) lib_type = "zk_book";
        else lib_type = "wq_book";

        MarkLoader.getInstance().addCollect(subscriber, mBookGroupListBeans.get(position).getBooks_id(), lib_type);
    }

    /**
     * Removes by the stored collect_id, then clears the flag and resets the id to 0.
     */
    private void cancelCollect(int position) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object baseResponse) {
                mBookGroupListBeans.get(position).getBook_detail().setIs_collect(false);
                mBookGroupListBeans.get(position).getBook_detail().setCollect_id(0);
                mAdapter.notifyItemChanged(position + 1);
            }
        };
        MarkLoader.getInstance().cancelCollect(subscriber, mBookGroupListBeans.get(position).getBook_detail().getCollect_id());
    }

    @OnClick({R.id.back_btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_btn) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_group_detail_list;
    }

    /**
     * Binds each group item to the book-list row layout; the list it holds is the activity's own.
     */
    private static class BookGroupDetailListAdapter extends BaseQuickAdapter<BookGroupDetailListBean.DataBean, BaseViewHolder> {

        private BookGroupDetailListAdapter(List<BookGroupDetailListBean.DataBean> bookGroupListBeans) {
            super(R.layout.item_book_category_list, bookGroupListBeans);
        }

        @Override
        protected void convert(BaseViewHolder helper, BookGroupDetailListBean.DataBean item) {
            BookGroupDetailListBean.DataBean.BookDetailBean book_detail = item.getBook_detail();
            // Rows whose item has no book detail are left unbound.
            if (book_detail == null) return;
            // Falls back to the name when the title is null or empty.
            helper.setText(R.id.book_name, TextUtils.isEmpty(book_detail.getTitle()) ? book_detail.getName() : book_detail.getTitle());
            ((SimpleDraweeView) helper.getView(R.id.book_image))
                    .setImageURI(book_detail.getCover());
            helper.setText(R.id.book_author, book_detail.getAuthor());
            helper.setText(R.id.book_des, book_detail.getComment());
            helper.setText(R.id.book_type, item.getType() == 1 ? "域外" : item.getType() == 2 ? "基本" : "孤本");
            // Text and selected state both follow is_collect, so the button's look tracks shelf
            // state.
            helper.setText(R.id.bookshelf_join_btn, book_detail.isIs_collect() ? "已在书架" : "加入书架");
            helper.getView(R.id.bookshelf_join_btn).setSelected(book_detail.isIs_collect());
            // Without this registration the activity's child-click listener would not receive the
            // tap.
            helper.addOnClickListener(R.id.bookshelf_join_btn);
            // The tag shows only for "discount" or "free"; the drawable is the discount one for
            // "discount", otherwise the free one.
            helper.setGone(R.id.book_tag, TextUtils.equals("discount", item.getBook_detail().getTag()) || TextUtils.equals("free", item.getBook_detail().getTag()));
            helper.setImageResource(R.id.book_tag, TextUtils.equals("discount", item.getBook_detail().getTag()) ? R.drawable.book_tag_discount : R.drawable.book_tag_free);
        }
    }
}
