/*
 * Builds a scrolling page with five ranking sections. Each section is a horizontal RecyclerView
 * that pages between two ranked lists, and a pair of day and week tabs switches between them.
 * initView wires each section's adapter, PagerSnapHelper and snap listener, sizes the five tag
 * headers from the screen width and sets up the header fade on page scroll. It then calls
 * initData, which sends two getZhishikuTopData requests per section. The two responses fill one
 * shared outer list per section, and the adapter is refreshed only once that list holds two pages.
 * Tab taps and swipes keep the tab selection and the visible page in step, and row taps open
 * CommonWebActivity with a detail URL built from the row's target id.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.vondear.rxtool.RxDeviceTool;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.ZhishikuTopBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ZhishikuActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.search_btn)
    ImageView searchBtn;
    @BindView(R.id.title)
    View titleView;
    @BindView(R.id.my_header)
    View mHeader;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.top_day_an)
    TextView topDayAn ;
    @BindView(R.id.top_week_an)
    TextView topWeekAn ;
    @BindView(R.id.top_day_fang)
    TextView topDayFang ;
    @BindView(R.id.top_week_fang)
    TextView topWeekFang ;
    @BindView(R.id.top_day_bencao)
    TextView topDayBencao ;
    @BindView(R.id.top_week_bencao)
    TextView topWeekBencao ;
    @BindView(R.id.top_day_jingxue)
    TextView topDayJingxue ;
    @BindView(R.id.top_week_jingxue)
    TextView topWeekJingxue ;
    @BindView(R.id.top_day_mingyi)
    TextView topDayMingyi ;
    @BindView(R.id.top_week_mingyi)
    TextView topWeekMingyi ;

    @BindView(R.id.anRecyclerView)
    RecyclerView anRecyclerView;
    private AnAdapter anAdapter;

    @BindView(R.id.bencaoRecyclerView)
    RecyclerView bencaoRecyclerView;
    private BencaoAdapter bencaoAdapter;

    @BindView(R.id.fangRecyclerView)
    RecyclerView fangRecyclerView;
    private FangAdapter fangAdapter;


    @BindView(R.id.jingxueRecyclerView)
    RecyclerView jingxueRecyclerView;
    private JingxueAdapter jingxueAdapter;

    @BindView(R.id.mingyiRecyclerView)
    RecyclerView mingyiRecyclerView;
    private MingyiAdapter mingyiAdapter;


    @BindView(R.id.searchid)
    TextView searchid;

    @BindView(R.id.gujiku_title)
    TextView gujikuTitle;

    @BindView(R.id.zhishiku_tag_header_an)
    FrameLayout zhishikuTagHeaderAn;

    @BindView(R.id.zhishiku_tag_header_bencao)
    FrameLayout zhishikuTagHeaderBencao;

    @BindView(R.id.zhishiku_tag_header_fang)
    FrameLayout zhishikuTagHeaderFang;

    @BindView(R.id.zhishiku_tag_header_jingxue)
    FrameLayout zhishikuTagHeaderJingxue;

    @BindView(R.id.zhishiku_tag_header_mingyi)
    FrameLayout zhishikuTagHeaderMingyi;

    /**
     * Measured height of the overlay header, set by the post in initView. It stays 0 until that
     * runs, and both the title margin and the search button check depend on it.
     */
    private int mHeaderHeight;

    /**
     * Kept so the page scroll listener can flip the status bar font on the same instance that
     * initImmersionBar created.
     */
    private ImmersionBar immersionBar;

    /**
     * One outer list per section, shared by reference with that section's adapter. Its two request
     * callbacks add pages into it; position 0 pairs with the top_day tab and position 1 with the
     * top_week tab.
     */
    private List<List<ZhishikuTopBean>> mZhishikuTopAnBeans = new ArrayList<>();
    private List<List<ZhishikuTopBean>> mZhishikuTopFangBeans = new ArrayList<>();
    private List<List<ZhishikuTopBean>> mZhishikuTopBencaoBeans = new ArrayList<>();
    private List<List<ZhishikuTopBean>> mZhishikuTopJingxueBeans = new ArrayList<>();
    private List<List<ZhishikuTopBean>> mZhishikuTopMingyiBeans = new ArrayList<>();

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ZhishikuActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        // The status bar starts with light font while scrollY is 0; the page scroll listener
        // switches it to dark once scrollY passes 10 and back again below that.
        immersionBar = ImmersionBar.with(this)
                .statusBarView(R.id.status_bar);
        immersionBar.statusBarDarkFont(false, 0.2f)
                .init();
    }

    @Override
    public void initView() {
        setPageId(SpUtil.getInt(getApplicationContext(), getClass().getName(), 29),1);
        // A horizontal, non-reversed layout places the two pages side by side so they are swiped
        // left and right.
        anRecyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        anAdapter = new AnAdapter(mZhishikuTopAnBeans);
        anRecyclerView.setAdapter(anAdapter);
        // The day tab starts selected to match page 0, which is what a fresh list shows first.
        topDayAn.setSelected(true);

        // PagerSnapHelper settles each fling on a single page, so the snapped view's adapter
        // position tells which page is showing.
        final PagerSnapHelper anPagerSnapHelper = new PagerSnapHelper();
        anPagerSnapHelper.attachToRecyclerView(anRecyclerView);
        anRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int childCount = recyclerView.getChildCount();
                // Acts only once scrolling has settled and there is at least one child to snap to;
                // while dragging, the snap view can change many times.
                if(newState == RecyclerView.SCROLL_STATE_IDLE && childCount > 0) {
                    try {
                        View view = anPagerSnapHelper.findSnapView(recyclerView.getLayoutManager());
                        // Position 0 selects the day tab and 1 the week tab; any other position
                        // clears both. An exception anywhere in this block is dropped and leaves
                        // the tabs as they were.
                        int position = recyclerView.getChildAdapterPosition(view);
                        topDayAn.setSelected(position == 0);
                        topWeekAn.setSelected(position == 1);
                    } catch (Exception ignored) { }

                }
            }
        });


        // The same wiring as the first section: a horizontal pager, the day tab preselected and a
        // snap listener syncing its own tab pair.
        fangRecyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        fangAdapter = new FangAdapter(mZhishikuTopFangBeans);
        fangRecyclerView.setAdapter(fangAdapter);
        topDayFang.setSelected(true);

        final PagerSnapHelper fangPagerSnapHelper = new PagerSnapHelper();
        fangPagerSnapHelper.attachToRecyclerView(fangRecyclerView);
        fangRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int childCount = recyclerView.getChildCount();
                if(newState == RecyclerView.SCROLL_STATE_IDLE && childCount > 0) {
                    try {
                        View view = fangPagerSnapHelper.findSnapView(recyclerView.getLayoutManager());
                        int position = recyclerView.getChildAdapterPosition(view);
                        topDayFang.setSelected(position == 0);
                        topWeekFang.setSelected(position == 1);
                    } catch (Exception ignored) { }

                }
            }
        });


        // Repeats the pager, snap and tab wiring for this section with its own views and adapter.
        bencaoRecyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        bencaoAdapter = new BencaoAdapter(mZhishikuTopBencaoBeans);
        bencaoRecyclerView.setAdapter(bencaoAdapter);
        topDayBencao.setSelected(true);

        final PagerSnapHelper bencaoPagerSnapHelper = new PagerSnapHelper();
        bencaoPagerSnapHelper.attachToRecyclerView(bencaoRecyclerView);
        bencaoRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int childCount = recyclerView.getChildCount();
                if(newState == RecyclerView.SCROLL_STATE_IDLE && childCount > 0) {
                    try {
                        View view = bencaoPagerSnapHelper.findSnapView(recyclerView.getLayoutManager());
                        int position = recyclerView.getChildAdapterPosition(view);
                        topDayBencao.setSelected(position == 0);
                        topWeekBencao.setSelected(position == 1);
                    } catch (Exception ignored) { }

                }
            }
        });

        // Repeats the pager, snap and tab wiring for this section with its own views and adapter.
        jingxueRecyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        jingxueAdapter = new JingxueAdapter(mZhishikuTopJingxueBeans);
        jingxueRecyclerView.setAdapter(jingxueAdapter);
        topDayJingxue.setSelected(true);

        final PagerSnapHelper jingxuePagerSnapHelper = new PagerSnapHelper();
        jingxuePagerSnapHelper.attachToRecyclerView(jingxueRecyclerView);
        jingxueRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int childCount = recyclerView.getChildCount();
                if(newState == RecyclerView.SCROLL_STATE_IDLE && childCount > 0) {
                    try {
                        View view = jingxuePagerSnapHelper.findSnapView(recyclerView.getLayoutManager());
                        int position = recyclerView.getChildAdapterPosition(view);
                        topDayJingxue.setSelected(position == 0);
                        topWeekJingxue.setSelected(position == 1);
                    } catch (Exception ignored) { }

                }
            }
        });

        // Repeats the pager, snap and tab wiring for the last section with its own views and
        // adapter.
        mingyiRecyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        mingyiAdapter = new MingyiAdapter(mZhishikuTopMingyiBeans);
        mingyiRecyclerView.setAdapter(mingyiAdapter);
        topDayMingyi.setSelected(true);

        final PagerSnapHelper mingyiPagerSnapHelper = new PagerSnapHelper();
        mingyiPagerSnapHelper.attachToRecyclerView(mingyiRecyclerView);
        mingyiRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int childCount = recyclerView.getChildCount();
                if(newState == RecyclerView.SCROLL_STATE_IDLE && childCount > 0) {
                    try {
                        View view = mingyiPagerSnapHelper.findSnapView(recyclerView.getLayoutManager());
                        int position = recyclerView.getChildAdapterPosition(view);
                        topDayMingyi.setSelected(position == 0);
                        topWeekMingyi.setSelected(position == 1);
                    } catch (Exception ignored) { }

                }
            }
        });




        // Posting defers the read until after a layout pass, when getMeasuredHeight returns the
        // real header height rather than 0.
        mHeader.post(() -> {
            mHeaderHeight = mHeader.getMeasuredHeight();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gujikuTitle.getLayoutParams();
            // Pushes the title down by the header height less 10dp so it starts under the overlaid
            // header. For example, a 200px header with dp2px(10) returning 30 gives a topMargin of
            // 170px.
            layoutParams.topMargin = mHeaderHeight - Utils.dp2px(mContext,10);
            gujikuTitle.setLayoutParams(layoutParams);
        });


        // The cast selects the NestedScrollView listener type, because View also declares a
        // setOnScrollChangeListener overload.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Header and title fade in over the first 50dp of scroll. If 50dp is 150px, scrollY 75
            // gives alpha 0.5, and anything from 150 up is clamped to 1.
            mHeader.setAlpha(Math.min(1, scrollY * 1.0f / Utils.dp2px(mContext,50)));
            titleView.setAlpha(Math.min(1, scrollY * 1.0f / Utils.dp2px(mContext,50)));
            // The tint is applied on every scroll event and uses the same 10px threshold as the
            // status bar switch below.
            backBtn.setColorFilter(scrollY > 10 ? Color.parseColor("#333333") : Color.WHITE);
            // The status bar is re-initialised only when scrollY crosses 10 in either direction,
            // not on every scroll event.
            if(oldScrollY <= 10 && scrollY > 10) {
                immersionBar.statusBarDarkFont(true, 0.2f)
                        .init();
            } else if(oldScrollY > 10 && scrollY <= 10) {
                immersionBar.statusBarDarkFont(false, 0.2f)
                        .init();
            }
            // Show the title search button once the inline search box has scrolled under the header
            Rect rect = new Rect();
            searchid.getGlobalVisibleRect(rect);
            // Worked case with a 200px header and 1dp as 3px: a search box bottom at 250 gives 53,
            // which is above 0, so the title button is gone; a bottom at 190 gives -7, so the
            // button shows.
            searchBtn.setVisibility(rect.bottom - mHeaderHeight + Utils.dp2px(mContext,1) > 0 ? View.GONE : View.VISIBLE);
        });

        FrameLayout[] zhishikuTagHeaders = {
                zhishikuTagHeaderAn,
                zhishikuTagHeaderFang,
                zhishikuTagHeaderBencao,
                zhishikuTagHeaderJingxue,
                zhishikuTagHeaderMingyi,
        };


        int paddingPx = Utils.dp2px(mContext,10);

        // The height keeps a 355:92 ratio to the screen width minus 20dp, and multiplying before
        // dividing keeps integer precision. With a 1080px screen and 20dp as 60px: 1020 * 92 / 355
        // = 264.
        int containerHeight = (RxDeviceTool.getScreenWidth(mContext) - Utils.dp2px(mContext,20)) * 92/355;

        // One LayoutParams instance is set on all five headers, so changing it later changes every
        // one of them. Its 10dp side margins add up to the 20dp taken off the width above.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, containerHeight);
        layoutParams.leftMargin = paddingPx;
        layoutParams.rightMargin = paddingPx;

        for (int i = 0; i < zhishikuTagHeaders.length; i++) {
            zhishikuTagHeaders[i].setLayoutParams(layoutParams);
        }

        // Requests start only after every adapter is attached to its list, because the callbacks
        // add to those lists and notify those adapters.
        initData();

    }

    /**
     * Sends all ten requests at once, so the sections fill in independently in whatever order the
     * responses arrive.
     */
    private void initData() {
        getZhishikuTopAn();
        getZhishikuTopFang();
        getZhishikuTopBencao();
        getZhishikuTopJingxue();
        getZhishikuTopMingyi();
    }

    private void getZhishikuTopAn() {
        // Shows two shimmering placeholder items over the list until whichever callback brings the
        // page count to 2 hides them.
        RecyclerViewSkeletonScreen mSkeletonScreen  = Skeleton.bind(anRecyclerView)
                .adapter(anAdapter)
                .shimmer(true)
                .angle(5)
                .color(R.color.skeleton_color)
                .frozen(true)
                .duration(1000)
                .count(2)
                .load(R.layout.item_zhishiku_top_skeleton)
                .show();

        // The first request's list is page 0, the second's page 1; refresh once both have arrived
        MarkLoader.getInstance().getZhishikuTopData(new ProgressSubscriber<List<ZhishikuTopBean>>(mContext,false) {
            @Override
            public void onSuccess(List<ZhishikuTopBean> list) {
                // A null scrollView makes the callback return before touching the list or the
                // adapter, so a response that arrives after the views are gone does nothing.
                if(scrollView == null) { return; }
                // An empty result is stored too, so its page shows no rows and the size still
                // reaches 2. The other four sections follow the same rule.
                if (list != null) {
                    // Inserting at 0 here and appending in the other callback keeps the order
                    // independent of arrival. If the second response comes first the list is
                    // [second], and add(0, first) then gives [first, second]; the other order
                    // gives the same result. A null list is not added, so the size never reaches 2
                    // and the section stays on its skeleton.
                    mZhishikuTopAnBeans.add(0,list);
                }
                // Both callbacks run this check because either may arrive last; only the one that
                // completes the pair hides the skeleton and refreshes.
                if(mZhishikuTopAnBeans.size() == 2) {
                    mSkeletonScreen.hide();
                    anAdapter.notifyDataSetChanged();
                }
            }
        },1, 4, 1,6);

        // This request passes 2 as its first argument where its pair passes 1. The second
        // argument, 4, is shared by both requests of this section and differs per section, while
        // the trailing 1 and 6 are the same in all ten calls.
        MarkLoader.getInstance().getZhishikuTopData(new ProgressSubscriber<List<ZhishikuTopBean>>(mContext,false) {
            @Override
            public void onSuccess(List<ZhishikuTopBean> list) {
                if(scrollView == null) { return; }
                if (list != null) {
                    mZhishikuTopAnBeans.add(list);
                }
                if(mZhishikuTopAnBeans.size() == 2) {
                    mSkeletonScreen.hide();
                    anAdapter.notifyDataSetChanged();
                }
            }
        },2, 4, 1,6);
    }



    /**
     * Uses the same two-request pairing and skeleton as the previous method, with 5 as this
     * section's second argument.
     */
    private void getZhishikuTopFang() {
        RecyclerViewSkeletonScreen mSkeletonScreen  = Skeleton.bind(fangRecyclerView)
                .adapter(fangAdapter)
                .shimmer(true)
                .angle(5)
                .color(R.color.skeleton_color)
                .frozen(true)
                .duration(1000)
                .count(2)
                .load(R.layout.item_zhishiku_top_skeleton)
                .show();

        // As in the previous section, this callback inserts at index 0 so its page stays first
        // whatever the arrival order.
        MarkLoader.getInstance().getZhishikuTopData(new ProgressSubscriber<List<ZhishikuTopBean>>(mContext,false) {
            @Override
            public void onSuccess(List<ZhishikuTopBean> list) {
                if(scrollView == null) { return; }
                if (list != null) {
                    mZhishikuTopFangBeans.add(0, list);
                }
                if(mZhishikuTopFangBeans.size() == 2) {
                    mSkeletonScreen.hide();
                    fangAdapter.notifyDataSetChanged();
                }
            }
        },1, 5, 1,6);

        MarkLoader.getInstance().getZhishikuTopData(new ProgressSubscriber<List<ZhishikuTopBean>>(mContext,false) {
            @Override
            public void onSuccess(List<ZhishikuTopBean> list) {
                if(scrollView == null) { return; }
                if (list != null) {
                    mZhishikuTopFangBeans.add(list);
                }
                if(mZhishikuTopFangBeans.size() == 2) {
                    mSkeletonScreen.hide();
                    fangAdapter.notifyDataSetChanged();
                }
            }
        },2, 5, 1,6);
    }

    /**
     * This section has no skeleton, so the list stays empty until both responses arrive; 6 is its
     * second argument, and the null-list rule is the same.
     */
    private void getZhishikuTopBencao() {
        MarkLoader.getInstance().getZhishikuTopData(new ProgressSubscriber<List<ZhishikuTopBean>>(mContext,false) {
            @Override
            public void onSuccess(List<ZhishikuTopBean> list) {
                if(scrollView == null) { return; }
                if (list != null) {
                    mZhishikuTopBencaoBeans.add(0,list);
                }
                if(mZhishikuTopBencaoBeans.size() == 2) {
                    bencaoAdapter.notifyDataSetChanged();
                }
            }
        },1, 6, 1,6);

        MarkLoader.getInstance().getZhishikuTopData(new ProgressSubscriber<List<ZhishikuTopBean>>(mContext,false) {
            @Override
            public void onSuccess(List<ZhishikuTopBean> list) {
                if(scrollView == null) { return; }
                if (list != null) {
                    mZhishikuTopBencaoBeans.add(list);
                }
                if(mZhishikuTopBencaoBeans.size() == 2) {
                    bencaoAdapter.notifyDataSetChanged();
                }
            }
        },2, 6, 1,6);
    }

    /**
     * Same pairing with 7 as the section argument and no skeleton; a null response again keeps the
     * size below 2, so nothing is refreshed.
     */
    private void getZhishikuTopJingxue() {
        MarkLoader.getInstance().getZhishikuTopData(new ProgressSubscriber<List<ZhishikuTopBean>>(mContext,false) {
            @Override
            public void onSuccess(List<ZhishikuTopBean> list) {
                if(scrollView == null) { return; }
                if (list != null) {
                    mZhishikuTopJingxueBeans.add(0,list);
                }
                if(mZhishikuTopJingxueBeans.size() == 2) {
                    jingxueAdapter.notifyDataSetChanged();
                }
            }
        },1, 7, 1,6);

        MarkLoader.getInstance().getZhishikuTopData(new ProgressSubscriber<List<ZhishikuTopBean>>(mContext,false) {
            @Override
            public void onSuccess(List<ZhishikuTopBean> list) {
                if(scrollView == null) { return; }
                if (list != null) {
                    mZhishikuTopJingxueBeans.add(list);
                }
                if(mZhishikuTopJingxueBeans.size() == 2) {
                    jingxueAdapter.notifyDataSetChanged();
                }
            }
        },2, 7, 1,6);
    }

    /**
     * Same pairing with 8 as the section argument and no skeleton.
     */
    private void getZhishikuTopMingyi() {
        MarkLoader.getInstance().getZhishikuTopData(new ProgressSubscriber<List<ZhishikuTopBean>>(mContext,false) {
            @Override
            public void onSuccess(List<ZhishikuTopBean> list) {
                if(scrollView == null) { return; }
                if (list != null) {
                    mZhishikuTopMingyiBeans.add(0,list);
                }
                if(mZhishikuTopMingyiBeans.size() == 2) {
                    mingyiAdapter.notifyDataSetChanged();
                }
            }
        },1, 8, 1,6);

        MarkLoader.getInstance().getZhishikuTopData(new ProgressSubscriber<List<ZhishikuTopBean>>(mContext,false) {
            @Override
            public void onSuccess(List<ZhishikuTopBean> list) {
                if(scrollView == null) { return; }
                if (list != null) {
                    mZhishikuTopMingyiBeans.add(list);
                }
                if(mZhishikuTopMingyiBeans.size() == 2) {
                    mingyiAdapter.notifyDataSetChanged();
                }
            }
        },2, 8, 1,6);
    }

    /**
     * One handler serves every bound view; search_btn and searchid share a case, so both open the
     * same search screen.
     */
    @OnClick({
            R.id.back_btn,
            R.id.zhishiku_an_btn,
            R.id.zhishiku_fang_btn,
            R.id.zhishiku_bencao_btn,
            R.id.zhishiku_jingxue_btn,
            R.id.zhishiku_mingyi_btn,
            R.id.search_btn,
            R.id.searchid,
            R.id.top_day_an,
            R.id.top_week_an,
            R.id.top_day_bencao,
            R.id.top_week_bencao,
            R.id.top_day_fang,
            R.id.top_week_fang,
            R.id.top_day_jingxue,
            R.id.top_week_jingxue,
            R.id.top_day_mingyi,
            R.id.top_week_mingyi

    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.search_btn:
            case R.id.searchid:
                SearchNormalActivity.startActivity(mContext);
                break;
            case R.id.zhishiku_an_btn:
                // Each section button opens CommonWebActivity with a fixed title and a path
                // appended to Constants.webUrl2.
                CommonWebActivity.startActivity(mContext, "医案", Constants.webUrl2 + "/pages/knowledgeYian/knowledgeYianClass");
                break;
            case R.id.zhishiku_fang_btn:
                CommonWebActivity.startActivity(mContext, "方剂", Constants.webUrl2 + "/pages/konwledgeFang/konwledgeFangClass");
                break;
            case R.id.zhishiku_bencao_btn:
                CommonWebActivity.startActivity(mContext, "本草", Constants.webUrl2 + "/pages/konwledgebencao/konwledgeCaoClass");
                break;
            case R.id.zhishiku_mingyi_btn:
                CommonWebActivity.startActivity(mContext, "名医", Constants.webUrl2 + "/pages/konwledgeMingyi/knowledgeMingyiClass");
                break;
            case R.id.zhishiku_jingxue_btn:
                CommonWebActivity.startActivity(mContext, "经穴", Constants.webUrl2 + "/pages/knowledgeJingxue/knowledgeJingxueClass");
                break;
            // A tab tap sets both tabs of its pair directly and then jumps to the matching page
            // with scrollToPosition, which moves without animation.
            case R.id.top_day_an:
                topDayAn.setSelected(true);
                topWeekAn.setSelected(false);
                anRecyclerView.scrollToPosition(0);
                break;
            case R.id.top_week_an:
                topDayAn.setSelected(false);
                topWeekAn.setSelected(true);
                anRecyclerView.scrollToPosition(1);
                break;
            case R.id.top_day_fang:
                topDayFang.setSelected(true);
                topWeekFang.setSelected(false);
                fangRecyclerView.scrollToPosition(0);
                break;
            case R.id.top_week_fang:
                topDayFang.setSelected(false);
                topWeekFang.setSelected(true);
                fangRecyclerView.scrollToPosition(1);
                break;
            case R.id.top_day_bencao:
                topDayBencao.setSelected(true);
                topWeekBencao.setSelected(false);
                bencaoRecyclerView.scrollToPosition(0);
                break;
            case R.id.top_week_bencao:
                topDayBencao.setSelected(false);
                topWeekBencao.setSelected(true);
                bencaoRecyclerView.scrollToPosition(1);
                break;
            case R.id.top_day_jingxue:
                topDayJingxue.setSelected(true);
                topWeekJingxue.setSelected(false);
                jingxueRecyclerView.scrollToPosition(0);
                break;
            case R.id.top_week_jingxue:
                topDayJingxue.setSelected(false);
                topWeekJingxue.setSelected(true);
                jingxueRecyclerView.scrollToPosition(1);
                break;
            case R.id.top_day_mingyi:
                topDayMingyi.setSelected(true);
                topWeekMingyi.setSelected(false);
                mingyiRecyclerView.scrollToPosition(0);
                break;
            case R.id.top_week_mingyi:
                topDayMingyi.setSelected(false);
                topWeekMingyi.setSelected(true);
                mingyiRecyclerView.scrollToPosition(1);
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_zhishiku;
    }

    /**
     * Renders one page, a list of ranked entries, into the six fixed slots of
     * item_zhishiku_top_an.
     */
    private static class AnAdapter extends BaseQuickAdapter<List<ZhishikuTopBean>, BaseViewHolder> {

        private AnAdapter(List<List<ZhishikuTopBean>> list) {
            super(R.layout.item_zhishiku_top_an, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, List<ZhishikuTopBean> item) {
            // The first three slots are text views themselves, so the same ids appear in both
            // arrays; slots four to six keep their text in separate _tv views.
            int[] topCount = {R.id.top_1,R.id.top_2,R.id.top_3,R.id.top_4,R.id.top_5,R.id.top_6};
            int[] topText = {R.id.top_1,R.id.top_2,R.id.top_3,R.id.top_4_tv,R.id.top_5_tv,R.id.top_6_tv};
            // Slot i shows only when the page has more than i entries. With 4 entries, slots 0 to
            // 3 are visible and 4 and 5 are hidden; an empty page hides all six, and entries past
            // the sixth are not shown.
            for (int i=0; i<6;i++) {
                helper.setVisible(topCount[i],item.size() > i);
                if(item.size() > i) {
                    // Title and doctor are joined with no separator.
                    helper.setText(topText[i], item.get(i).getDetail().getTitle() + item.get(i).getDetail().getDoctor());
                    // Copying i into a final local lets the click lambda capture it.
                    final int position = i;
                    // The listener is set again on every bind, which replaces any listener left
                    // from a previous bind of a recycled view.
                    helper.getView(topCount[i]).setOnClickListener(v -> {
                    // The detail URL carries a JSON data parameter with the entry's target id as
                    // case_id, and the screen title is the entry's type_cn followed by 详情.
                    CommonWebActivity.startActivity(mContext,item.get(position).getType_cn()+"详情", Constants.webUrl2 + "/pages/knowledgeYian/yianDetail?data={\"case_id\":"+item.get(position).getTarget_id()+"}");
                    });
                }
            }
        }
    }

    /**
     * Shares AnAdapter's item layout, so the slot ids match; only the second text part and the
     * detail URL differ.
     */
    private static class FangAdapter extends BaseQuickAdapter<List<ZhishikuTopBean>, BaseViewHolder> {

        private FangAdapter(List<List<ZhishikuTopBean>> list) {
            super(R.layout.item_zhishiku_top_an, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, List<ZhishikuTopBean> item) {
            int[] topCount = {R.id.top_1,R.id.top_2,R.id.top_3,R.id.top_4,R.id.top_5,R.id.top_6};
            int[] topText = {R.id.top_1,R.id.top_2,R.id.top_3,R.id.top_4_tv,R.id.top_5_tv,R.id.top_6_tv};
            for (int i=0; i<6;i++) {
                helper.setVisible(topCount[i],item.size() > i);
                if(item.size() > i) {
                    // Here the title is followed by the provenance instead of a doctor.
                    helper.setText(topText[i], item.get(i).getDetail().getTitle() + item.get(i).getDetail().getProvenance());
                    final int position = i;
                    helper.getView(topCount[i]).setOnClickListener(v -> {
                        CommonWebActivity.startActivity(mContext,item.get(position).getType_cn()+"详情", Constants.webUrl2 + "/pages/konwledgeFang/fangDetail?data={\"fang_id\":"+item.get(position).getTarget_id()+"}");
                    });
                }
            }
        }
    }

    /**
     * Uses an image-and-name layout: each slot shows the entry title and loads img_path into a
     * SimpleDraweeView.
     */
    private static class BencaoAdapter extends BaseQuickAdapter<List<ZhishikuTopBean>, BaseViewHolder> {

        private BencaoAdapter(List<List<ZhishikuTopBean>> list) {
            super(R.layout.item_zhishiku_top_bencao, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, List<ZhishikuTopBean> item) {
            int[] topCount = {R.id.top_1,R.id.top_2,R.id.top_3,R.id.top_4,R.id.top_5,R.id.top_6};
            int[] topName = {R.id.bencao_name_1,R.id.bencao_name_2,R.id.bencao_name_3,R.id.bencao_name_4,R.id.bencao_name_5,R.id.bencao_name_6};
            int[] topImg = {R.id.bencao_image_1,R.id.bencao_image_2,R.id.bencao_image_3,R.id.bencao_image_4,R.id.bencao_image_5,R.id.bencao_image_6};
            for (int i=0; i<6;i++) {
                helper.setVisible(topCount[i],item.size() > i);
                if(item.size() > i) {
                    // The slot count rule is the same as in AnAdapter: a slot is visible only when
                    // the page has more than its index in entries.
                    helper.setText(topName[i], item.get(i).getDetail().getTitle());
                    ((SimpleDraweeView) helper.getView(topImg[i])).setImageURI(item.get(i).getDetail().getImg_path());
                    final int position = i;
                    helper.getView(topCount[i]).setOnClickListener(v -> {
                        // The data JSON uses the key id rather than case_id or fang_id.
                        CommonWebActivity.startActivity(mContext,item.get(position).getType_cn()+"详情", Constants.webUrl2 + "/pages/konwledgebencao/caoDetail?data={\"id\":"+item.get(position).getTarget_id()+"}");
                    });
                }
            }
        }
    }

    /**
     * Has the same shape as BencaoAdapter, with its own layout, view ids and detail path.
     */
    private static class JingxueAdapter extends BaseQuickAdapter<List<ZhishikuTopBean>, BaseViewHolder> {

        private JingxueAdapter(List<List<ZhishikuTopBean>> list) {
            super(R.layout.item_zhishiku_top_jingxue, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, List<ZhishikuTopBean> item) {
            int[] topCount = {R.id.top_1,R.id.top_2,R.id.top_3,R.id.top_4,R.id.top_5,R.id.top_6};
            int[] topName = {R.id.jingxue_name_1,R.id.jingxue_name_2,R.id.jingxue_name_3,R.id.jingxue_name_4,R.id.jingxue_name_5,R.id.jingxue_name_6};
            int[] topImg = {R.id.jingxue_image_1,R.id.jingxue_image_2,R.id.jingxue_image_3,R.id.jingxue_image_4,R.id.jingxue_image_5,R.id.jingxue_image_6};
            for (int i=0; i<6;i++) {
                helper.setVisible(topCount[i],item.size() > i);
                if(item.size() > i) {
                    helper.setText(topName[i], item.get(i).getDetail().getTitle());
                    ((SimpleDraweeView) helper.getView(topImg[i])).setImageURI(item.get(i).getDetail().getImg_path());
                    final int position = i;
                    helper.getView(topCount[i]).setOnClickListener(v -> {
                        CommonWebActivity.startActivity(mContext,item.get(position).getType_cn()+"详情", Constants.webUrl2 + "/pages/knowledgeJingxue/xueDetail?data={\"id\":"+item.get(position).getTarget_id()+"}");
                    });
                }
            }
        }
    }

    /**
     * Uses four parallel id arrays per slot: container, name, image and description.
     */
    private static class MingyiAdapter extends BaseQuickAdapter<List<ZhishikuTopBean>, BaseViewHolder> {

        private MingyiAdapter(List<List<ZhishikuTopBean>> list) {
            super(R.layout.item_zhishiku_top_mingyi, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, List<ZhishikuTopBean> item) {
            int[] topCount = {R.id.top_1,R.id.top_2,R.id.top_3,R.id.top_4,R.id.top_5,R.id.top_6};
            int[] topName = {R.id.mingyi_name_1,R.id.mingyi_name_2,R.id.mingyi_name_3,R.id.mingyi_name_4,R.id.mingyi_name_5,R.id.mingyi_name_6};
            int[] topImg = {R.id.mingyi_image_1,R.id.mingyi_image_2,R.id.mingyi_image_3,R.id.mingyi_image_4,R.id.mingyi_image_5,R.id.mingyi_image_6};
            int[] topDes = {R.id.mingyi_des_1,R.id.mingyi_des_2,R.id.mingyi_des_3,R.id.mingyi_des_4,R.id.mingyi_des_5,R.id.mingyi_des_6};
            for (int i=0; i<6;i++) {
                helper.setVisible(topCount[i],item.size() > i);
                if(item.size() > i) {
                    // Loads the image only when img_path is non-empty; otherwise the image view is
                    // not touched on this bind.
                    if(!TextUtils.isEmpty(item.get(i).getDetail().getImg_path())) {
                        ((SimpleDraweeView) helper.getView(topImg[i])).setImageURI(item.get(i).getDetail().getImg_path());
                    }
                    // Name and description come from the name and introduce fields rather than
                    // title.
                    helper.setText(topName[i], item.get(i).getDetail().getName());
                    helper.setText(topDes[i], item.get(i).getDetail().getIntroduce());

                    final int position = i;
                    helper.getView(topCount[i]).setOnClickListener(v -> {
                        // Besides the id, the data JSON carries the entry's name as title, placed
                        // between quotes exactly as returned.
                        CommonWebActivity.startActivity(mContext,item.get(position).getType_cn()+"详情", Constants.webUrl2 + "/pages/konwledgeMingyi/yiDetail?data={\"id\":"+item.get(position).getTarget_id()+",\"title\":\""+item.get(position).getDetail().getName()+"\"}");
                    });
                }
            }
        }
    }

}
