/*
 * Builds a book browsing page with three three-column grids: book groups, and two lists of books.
 * Each grid is filled by its own network request and shows shimmer placeholders until its first
 * reply arrives. initView sets up the grids, their adapters and item clicks, pushes the content
 * below the measured header, and ties the header's fade and the search button's visibility to
 * scroll position. Only then does it start the three loads. Each reply empties and refills the
 * list its adapter was built from and then notifies that adapter. Item clicks read the same lists
 * by position, so what is clicked matches what is shown.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.BookGroupBean;
import com.zk120.aportal.bean.HotBookBean;
import com.zk120.aportal.bean.JdBookBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GujikuActivity extends BaseActivity {

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.gujiku_header)
    LinearLayout gujikuHeader;
    @BindView(R.id.my_header)
    View mHeader;
    @BindView(R.id.title)
    View titleView;
    @BindView(R.id.search_btn)
    ImageView searchBtn;
    @BindView(R.id.searchid)
    TextView searchid;

    @BindView(R.id.tuijianshudanRecyclerView)
    RecyclerView tuijianshudanRecyclerView;
    @BindView(R.id.redugujiRecyclerView)
    RecyclerView redugujiRecyclerView;
    @BindView(R.id.jingdianbiduRecyclerView)
    RecyclerView jingdianbiduRecyclerView;

    /**
     * Built in initView from the lists below. Replies change those lists in place with clear and
     * addAll and then call notifyDataSetChanged on these adapters, so the lists are never
     * reassigned.
     */
    private TuijianshudanAdapter tuijianshudanAdapter;
    private RedugujiAdapter redugujiAdapter;
    private JingdianbiduAdapter jingdianbiduAdapter;

    /**
     * Height in pixels of the overlaid header, read after the first layout pass. It stays 0 until
     * that post runs, so a scroll event before then compares the search field against a
     * zero-height header.
     */
    private int mHeaderHeight;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, GujikuActivity.class));
    }

    /**
     * Each list is shared by one adapter, one click handler and one reply callback. Click handlers
     * index these lists with the adapter position, so a list must always hold exactly the items on
     * screen.
     */
    private List<BookGroupBean.DataBean> mBookGroupBeans = new ArrayList<>();
    private List<HotBookBean> mHotBookBeans = new ArrayList<>();
    private List<JdBookBean.DataBean> mJdBookBeans = new ArrayList<>();

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(com.zk120.aportal.R.id.status_bar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gujiku;
    }

    @Override
    public void initView() {
        setPageId(SpUtil.getInt(getApplicationContext(), getClass().getName(), 23), 1);

        // All three grids use three columns per row.
        tuijianshudanRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        tuijianshudanAdapter = new TuijianshudanAdapter(mBookGroupBeans);
        tuijianshudanRecyclerView.setAdapter(tuijianshudanAdapter);
        tuijianshudanAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The clicked group's id, title, image and summary are read from the list at the
            // clicked position and passed to the detail screen.
            BookGroupDetailListActivity.startActivity(mContext, mBookGroupBeans.get(position).getId(),
                    mBookGroupBeans.get(position).getTitle(), mBookGroupBeans.get(position).getImage(),
                    mBookGroupBeans.get(position).getSummary());
        });

        redugujiRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        redugujiAdapter = new RedugujiAdapter(mHotBookBeans);
        redugujiRecyclerView.setAdapter(redugujiAdapter);
        redugujiAdapter.setOnItemClickListener((adapter, view1, position) -> {
            BookDetailActivity.startActivity(mContext, mHotBookBeans.get(position).getType(),
                    mHotBookBeans.get(position).getTarget_id());
        });

        jingdianbiduRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        jingdianbiduAdapter = new JingdianbiduAdapter(mJdBookBeans);
        jingdianbiduRecyclerView.setAdapter(jingdianbiduAdapter);
        jingdianbiduAdapter.setOnItemClickListener((adapter, view1, position) -> {
            BookDetailActivity.startActivity(mContext, mJdBookBeans.get(position).getType(),
                    mJdBookBeans.get(position).getBooks_id());
        });

        // The header has not been measured yet when initView runs, so getMeasuredHeight would
        // return 0. post defers the read until after layout. The top margin becomes header height
        // plus 10dp. For example, a 150px header at density 3 gives 150 + 30 = 180px. The cast
        // requires gujikuHeader's parent to be a RelativeLayout.
        mHeader.post(() -> {
            mHeaderHeight = mHeader.getMeasuredHeight();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) gujikuHeader.getLayoutParams();
            params.topMargin = mHeaderHeight + Utils.dp2px(mContext, 10);
            gujikuHeader.setLayoutParams(params);
        });

        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Fades the header and title in over the first 50dp of scrolling, capped at fully
            // opaque. The 1.f forces float division; without it the alpha would be 0 until the
            // full distance is reached. At density 3, 50dp is 150px, so scrollY 75 gives 0.5 and
            // scrollY 300 is capped at 1.
            mHeader.setAlpha(Math.min(1, scrollY * 1.f / Utils.dp2px(mContext, 50)));
            titleView.setAlpha(Math.min(1, scrollY * 1.f / Utils.dp2px(mContext, 50)));
            // Gets the search field's visible bounds in window coordinates, so its bottom edge can
            // be compared with the header height.
            Rect refView = new Rect();
            searchid.getGlobalVisibleRect(refView);
            // Adds 1dp and subtracts the header height from the field's bottom edge. A positive
            // result means the field still shows below the header, so the header's own search
            // button is hidden. For example, with a 150px header and 1dp = 3px, a bottom edge of
            // 160 gives 13, so the button is hidden. A bottom edge of 140 gives -7, so the button
            // is shown.
            int bottomInset = refView.bottom - mHeaderHeight + Utils.dp2px(mContext, 1);
            searchBtn.setVisibility(bottomInset > 0 ? View.GONE : View.VISIBLE);
        });

        initData();
    }

    /**
     * Starts the three requests at once with no ordering between them. Each reply touches only its
     * own list, adapter and skeleton, so they may finish in any order.
     */
    private void initData() {
        getBookGroup();
        getHotBooks();
        getJdBooks();
    }

    private void getBookGroup() {
        // Shows two shimmering placeholder items in place of tuijianshudanAdapter. Calling hide on
        // this screen puts the real adapter back. The screen is local, so only the reply callback
        // below can hide it.
        RecyclerViewSkeletonScreen mSkeletonScreen = Skeleton.bind(tuijianshudanRecyclerView)
                .adapter(tuijianshudanAdapter)
                .shimmer(true)
                .angle(5)
                .color(R.color.skeleton_color)
                .frozen(true)
                .duration(1000)
                .count(2)
                .load(R.layout.item_book_group_skeleton)
                .show();

        // The ProgressSubscriber flag and the trailing arguments 1, 6, 0 are passed through as
        // they stand.
        MarkLoader.getInstance()
                .getBookGroup(new ProgressSubscriber<BookGroupBean>(mContext, false) {
                    @Override
                    public void onSuccess(BookGroupBean bookGroupBean) {
                        // scrollView is set to null when the bindings are cleared in unbind. A
                        // reply that arrives after that returns here instead of touching views
                        // that are gone.
                        if (scrollView == null) {
                            return;
                        }

                        // The list is still empty only before any data has been shown, so this
                        // hides the skeleton on the first reply. A first reply with no data still
                        // hides it, which leaves an empty grid.
                        if (mBookGroupBeans.isEmpty()) {
                            mSkeletonScreen.hide();
                        }

                        // Replaces the contents in place. A null or empty data field leaves the
                        // list empty, and the grid is cleared.
                        mBookGroupBeans.clear();
                        if (bookGroupBean.getData() != null && !bookGroupBean.getData().isEmpty()) {
                            mBookGroupBeans.addAll(bookGroupBean.getData());
                        }
                        // The whole list may have changed, so the full data set is refreshed
                        // rather than single items.
                        tuijianshudanAdapter.notifyDataSetChanged();
                    }
                }, 1, 6, 0);
    }

    private void getHotBooks() {
        // Same placeholder setup as the book groups, using the book item skeleton.
        RecyclerViewSkeletonScreen mSkeletonScreen = Skeleton.bind(redugujiRecyclerView)
                .adapter(redugujiAdapter)
                .shimmer(true)
                .angle(5)
                .color(R.color.skeleton_color)
                .frozen(true)
                .duration(1000)
                .count(2)
                .load(R.layout.item_book_hot_skeleton)
                .show();

        MarkLoader.getInstance()
                .getHotBooks(new ProgressSubscriber<List<HotBookBean>>(mContext, false) {
                    @Override
                    public void onSuccess(List<HotBookBean> hotBookBeans) {
                        if (scrollView == null) {
                            return;
                        }

                        if (mHotBookBeans.isEmpty()) {
                            mSkeletonScreen.hide();
                        }

                        mHotBookBeans.clear();
                        // The reply list is read without a null check, so it must be non-null. An
                        // empty list leaves the grid blank.
                        if (!hotBookBeans.isEmpty()) {
                            mHotBookBeans.addAll(hotBookBeans);
                        }
                        redugujiAdapter.notifyDataSetChanged();
                    }
                }, 1, 6);
    }

    private void getJdBooks() {
        // Uses the same skeleton layout as the hot books grid, because both grids share the
        // item_book_hot layout.
        RecyclerViewSkeletonScreen mSkeletonScreen = Skeleton.bind(jingdianbiduRecyclerView)
                .adapter(jingdianbiduAdapter)
                .shimmer(true)
                .angle(5)
                .color(R.color.skeleton_color)
                .frozen(true)
                .duration(1000)
                .count(2)
                .load(R.layout.item_book_hot_skeleton)
                .show();

        MarkLoader.getInstance()
                .getJdBooks(new ProgressSubscriber<JdBookBean>(mContext, false) {
                    @Override
                    public void onSuccess(JdBookBean jdBookBean) {
                        if (scrollView == null) {
                            return;
                        }

                        // As in the other loads, only the first reply hides the skeleton.
                        if (mJdBookBeans.isEmpty()) {
                            mSkeletonScreen.hide();
                        }

                        mJdBookBeans.clear();
                        if (jdBookBean.getData() != null && !jdBookBean.getData().isEmpty()) {
                            mJdBookBeans.addAll(jdBookBean.getData());
                        }
                        jingdianbiduAdapter.notifyDataSetChanged();
                    }
                }, 1, 6);
    }

    @OnClick({R.id.back_btn, R.id.gujiku_jb_btn, R.id.gujiku_yw_btn, R.id.gujiku_gb_btn
            , R.id.tuijianshudan_more_btn, R.id.reduguji_more_btn, R.id.jingdianbidu_more_btn
            , R.id.search_btn, R.id.searchid})
    public void onViewClicked(View view) {
        // Each header button opens another screen: the three category buttons pass 2, 1 or 3, and
        // the three "more" buttons open full lists. Both the search field and the header search
        // button open the search screen. Any other id does nothing.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.gujiku_jb_btn:
                BookCategoryActivity.startActivity(mContext, 2);
                break;

            case R.id.gujiku_yw_btn:
                BookCategoryActivity.startActivity(mContext, 1);
                break;

            case R.id.gujiku_gb_btn:
                BookCategoryActivity.startActivity(mContext, 3);
                break;

            case R.id.tuijianshudan_more_btn:
                BookGroupListActivity.startActivity(mContext);
                break;

            case R.id.reduguji_more_btn:
                HotBookListActivity.startActivity(mContext);
                break;

            case R.id.jingdianbidu_more_btn:
                JdBookListActivity.startActivity(mContext);
                break;

            case R.id.search_btn:
            case R.id.searchid:
                SearchNormalActivity.startActivity(mContext);
                break;

        }
    }

    /**
     * Each cell loads the group's image from its URI and shows its title, using the
     * item_tuijianshudan layout.
     */
    private static class TuijianshudanAdapter extends BaseQuickAdapter<BookGroupBean.DataBean, BaseViewHolder> {
        private TuijianshudanAdapter(List<BookGroupBean.DataBean> data) {
            super(R.layout.item_tuijianshudan, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, BookGroupBean.DataBean item) {
            SimpleDraweeView draweeView = helper.getView(R.id.group_image);
            draweeView.setImageURI(item.getImage());
            helper.setText(R.id.group_name, item.getTitle());
        }
    }

    /**
     * Each cell shows the book detail's cover, with name and title joined with no separator as its
     * label. The tag view's visibility is set from whether the tag is "discount" or "free". Its
     * image is the discount drawable only for "discount" and the free drawable for any other tag.
     * getBook_detail must be non-null for every item.
     */
    private static class RedugujiAdapter extends BaseQuickAdapter<HotBookBean, BaseViewHolder> {
        private RedugujiAdapter(List<HotBookBean> data) {
            super(R.layout.item_book_hot, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, HotBookBean item) {
            SimpleDraweeView draweeView = helper.getView(R.id.book_image);
            draweeView.setImageURI(item.getBook_detail().getCover());
            helper.setText(R.id.book_name, item.getBook_detail().getName() + item.getBook_detail().getTitle());
            helper.setGone(R.id.book_tag, TextUtils.equals("discount", item.getBook_detail().getTag())
                    || TextUtils.equals("free", item.getBook_detail().getTag()));
            helper.setImageResource(R.id.book_tag, TextUtils.equals("discount", item.getBook_detail().getTag())
                    ? R.drawable.book_tag_discount : R.drawable.book_tag_free);
        }
    }

    /**
     * Uses the same cell layout and tag rules as RedugujiAdapter, but the label is the book
     * detail's title alone.
     */
    private static class JingdianbiduAdapter extends BaseQuickAdapter<JdBookBean.DataBean, BaseViewHolder> {
        private JingdianbiduAdapter(List<JdBookBean.DataBean> data) {
            super(R.layout.item_book_hot, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, JdBookBean.DataBean item) {
            SimpleDraweeView draweeView = helper.getView(R.id.book_image);
            draweeView.setImageURI(item.getBook_detail().getCover());
            helper.setText(R.id.book_name, item.getBook_detail().getTitle());
            helper.setGone(R.id.book_tag, TextUtils.equals("discount", item.getBook_detail().getTag())
                    || TextUtils.equals("free", item.getBook_detail().getTag()));
            helper.setImageResource(R.id.book_tag, TextUtils.equals("discount", item.getBook_detail().getTag())
                    ? R.drawable.book_tag_discount : R.drawable.book_tag_free);
        }
    }
}
