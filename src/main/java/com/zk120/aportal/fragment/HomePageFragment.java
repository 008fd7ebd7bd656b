/*
 * Shows the home feed in one RecyclerView with pull-to-refresh and load-more, mixing a header, an
 * optional newest book and typed feed cards. initView registers one view binder per bean type. On
 * first creation only, it fires the menu, newest-book, feed, banner and help-service requests;
 * each response either feeds the header binder or changes the shared list. Page 1 of the feed is
 * stored as JSON in preferences and its images are fetched ahead, so a later first load can render
 * from that copy at once. Paging state moves only on successful responses, and most callbacks
 * return early once the views have been unbound.
 */
package com.zk120.aportal.fragment;

import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drakeet.multitype.MultiTypeAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.SearchNormalActivity;
import com.zk120.aportal.adapter.HomeAnCollectionViewBinder;
import com.zk120.aportal.adapter.HomeAnViewBinder;
import com.zk120.aportal.adapter.HomeBencaoViewBinder;
import com.zk120.aportal.adapter.HomeBookCollectionViewBinder;
import com.zk120.aportal.adapter.HomeBookNewViewBinder;
import com.zk120.aportal.adapter.HomeBookViewBinder;
import com.zk120.aportal.adapter.HomeFangCollectionViewBinder;
import com.zk120.aportal.adapter.HomeFangViewBinder;
import com.zk120.aportal.adapter.HomeHeaderViewBinder;
import com.zk120.aportal.adapter.HomeJingxueViewBinder;
import com.zk120.aportal.adapter.HomeMingyiViewBinder;
import com.zk120.aportal.adapter.HomeZhenyanViewBinder;
import com.zk120.aportal.bean.BannerBean;
import com.zk120.aportal.bean.BookBean;
import com.zk120.aportal.bean.HelpInfoBean;
import com.zk120.aportal.bean.HomeAnBean;
import com.zk120.aportal.bean.HomeAnCollectionBean;
import com.zk120.aportal.bean.HomeBencaoBean;
import com.zk120.aportal.bean.HomeBookBean;
import com.zk120.aportal.bean.HomeBookCollectionBean;
import com.zk120.aportal.bean.HomeDataListBean;
import com.zk120.aportal.bean.HomeFangBean;
import com.zk120.aportal.bean.HomeFangCollectionBean;
import com.zk120.aportal.bean.HomeHeaderBean;
import com.zk120.aportal.bean.HomeJingxueBean;
import com.zk120.aportal.bean.HomeMenuBean;
import com.zk120.aportal.bean.HomeMingyiBean;
import com.zk120.aportal.bean.HomeZhenyanBean;
import com.zk120.aportal.dialog.GroupCMDialog;
import com.zk120.aportal.dialog.SwitchEnvironmentDialog;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.LocalCacheUtils;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;
import com.zk120.aportal.views.WrapContentLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Home tab built on one MultiTypeAdapter list. Entry 0 is always the header, entry 1 may be the
 * newest book, and feed items are appended after them page by page. A cached copy of page 1 is
 * shown in place of the first page's response, which only renews the cache.
 */
public class HomePageFragment extends BaseLazyFragment {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.search_fl)
    View searchFl;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.help_service_fl)
    FrameLayout helpServiceFl;
    @BindView(R.id.help_service_btn)
    SimpleDraweeView helpServiceBtn;

    /**
     * Number of feed items asked for per page, sent with every feed request.
     */
    private int pageSize = 10;
    /**
     * Page the next load-more asks for. A successful refresh sets it to 2 and each non-empty page
     * adds one, so after the first load (page 1) and two load-mores it is 4.
     */
    private int pageNum = 1;
    //推荐
    private int recmmend_page = 1;

    private String wechat_corpid;
    private String wechat_url;
    private MultiTypeAdapter mAdapter;
    /**
     * Kept so later responses and scroll events can push menu, banner and offset data into the
     * header row.
     */
    private HomeHeaderViewBinder homeHeaderViewBinder;
    /**
     * Handed to the adapter as-is, so every change here needs a notify call before it shows. A
     * refresh trims the list back to its leading entries.
     */
    private List<Object> list = new ArrayList<>();
    private long startTime;

    protected void initImmersionBar() {
        // Status-bar text is dark unless the app is in night mode.
        ImmersionBar.with(this).statusBarView(R.id.status_bar).statusBarDarkFont(!Utils.isNightMode(mContext), 0.2f).init();
    }

    @Override
    protected void initView() {
        // The page id is read from a stored int under this key, falling back to 1.
        setPageId(SpUtil.getInt(getContext(), "MainActivity_Home", 1), 0);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        mAdapter = new MultiTypeAdapter();
        homeHeaderViewBinder = new HomeHeaderViewBinder();
        // Each list entry's class picks its binder, so every bean type put into list must be
        // registered here; BookBean is the newest-book row.
        mAdapter.register(HomeHeaderBean.class, homeHeaderViewBinder);
        mAdapter.register(BookBean.class, new HomeBookNewViewBinder());
        mAdapter.register(HomeBookBean.class, new HomeBookViewBinder());
        mAdapter.register(HomeBookCollectionBean.class, new HomeBookCollectionViewBinder());
        mAdapter.register(HomeAnBean.class, new HomeAnViewBinder());
        mAdapter.register(HomeAnCollectionBean.class, new HomeAnCollectionViewBinder());
        mAdapter.register(HomeFangBean.class, new HomeFangViewBinder());
        mAdapter.register(HomeFangCollectionBean.class, new HomeFangCollectionViewBinder());
        mAdapter.register(HomeJingxueBean.class, new HomeJingxueViewBinder());
        mAdapter.register(HomeBencaoBean.class, new HomeBencaoViewBinder());
        mAdapter.register(HomeMingyiBean.class, new HomeMingyiViewBinder());
        mAdapter.register(HomeZhenyanBean.class, new HomeZhenyanViewBinder());
        mRecyclerView.setAdapter(mAdapter);
        // The adapter holds this same list object, and all later changes go through it.
        mAdapter.setItems(list);
        mRefreshLayout.setEnableRefresh(true);
        // Load-more stays off until a feed page with items arrives.
        mRefreshLayout.setEnableLoadMore(false);
        mRecyclerView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The total scroll offset, not the step, is handed to the header binder together with
            // the status bar and search box views.
            int contentOffset = mRecyclerView.computeVerticalScrollOffset();
            homeHeaderViewBinder.setOffset(getContext(), contentOffset, statusBar, searchFl);
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses the tracked page number; refresh always restarts at page 1 and is flagged
                // so the old feed cards are replaced.
                getHomeData(pageNum, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getHomeData(1, true);
            }
        });
        // An empty list means first creation; if the view is rebuilt while this fragment keeps its
        // list, nothing is requested again. The header is added synchronously, so it sits at index
        // 0 before any response arrives.
        if (list.isEmpty()) {//加载一次数据
            list.add(new HomeHeaderBean());
            getHomeMenu();
            getHomeNewBook();
            getHomeData(1, false);
            getBannerData();
            getHelpInfo();
        }
    }

    /**
     * Shows the environment switch dialog and returns true to report the view event as handled.
     */
    private boolean showSwitchEnvironmentDialog(View view) {
        SwitchEnvironmentDialog switchEnvironmentDialog = new SwitchEnvironmentDialog(getContext());
        switchEnvironmentDialog.show();
        return true;
    }

    @Override
    protected void initData() {
        initImmersionBar();
    }

    private void getHomeMenu() {
        MarkLoader.getInstance().getHomeMenu(new ProgressSubscriber<List<HomeMenuBean>>(getContext(), false) {
            @Override
            public void onSuccess(List<HomeMenuBean> menuBean) {
                // Views are nulled when the binding is released, so a response arriving after that
                // is dropped.
                if (mRecyclerView == null) return;
                homeHeaderViewBinder.setHomeMenuData(menuBean);
            }
        });
    }

    //获取首页轮播数据
    private void getBannerData() {
        MarkLoader.getInstance().getBannerData(new ProgressSubscriber<List<BannerBean>>(mContext, false) {
            @Override
            public void onSuccess(List<BannerBean> list) {
                super.onSuccess(list);
                if (mRecyclerView == null) return;
                homeHeaderViewBinder.setHomeBannerData(list);
            }
        }, 5);
    }

    //获取首页客服数据
    private void getHelpInfo() {
        MarkLoader.getInstance().getHelpInfo(new ProgressSubscriber<HelpInfoBean>(getContext(), false) {
            @Override
            public void onSuccess(HelpInfoBean helpInfoBean) {
                if (mRecyclerView == null) return;
                // Worked case: with show_day 3 unchanged and the close button pressed two days ago
                // the panel stays hidden, and on the third day it appears. With no saved close
                // time the stored value defaults to 0.
                helpServiceBtn.setImageURI(helpInfoBean.getCustomer_icon());
                // 天数变化后立即显示，否则距上次关闭满天数后再显示
                if (helpInfoBean.is_show() && (SpUtil.getInt(getContext(), "help_service_show_day", 0) != helpInfoBean.getShow_day()
                        || Utils.differentDays(new Date(SpUtil.getLong(getContext(), "help_service_close_time", 0L)), new Date()) >= helpInfoBean.getShow_day())) {
                    helpServiceFl.setVisibility(View.VISIBLE);
                    // The customer-service ids are stored only when the panel is shown; the help
                    // button's click handler reads them.
                    wechat_corpid = helpInfoBean.getCustomer_corpid();
                    wechat_url = helpInfoBean.getCustomer_url();
                }
                // Saved on every response, so a changed show day opens the panel once and later
                // visits fall back to the close-time rule.
                SpUtil.saveInt(getContext(), "help_service_show_day", helpInfoBean.getShow_day());
            }
        }, "customer_show_index");
    }

    //获取最新图书
    private void getHomeNewBook() {
        MarkLoader.getInstance().getHomeNewBook(new ProgressSubscriber<List<BookBean>>(getContext(), false) {
            @Override
            public void onSuccess(List<BookBean> bean) {
                // Only the first book is used, and only for target types 1 to 3. It goes to index
                // 1, right after the header, and the adapter is told of the insert at once.
                if (bean.size() <= 0) return;
                int target_type = bean.get(0).getTarget_type();
                if (target_type == 1 || target_type == 2 || target_type == 3) {
                    list.add(1, bean.get(0));
                    mAdapter.notifyItemInserted(1);
                }
            }
        });
    }

    //获取首页数据
    private void getHomeData(int pn, boolean isRefresh) {
        // Pull-to-refresh never uses the cache, so it always renders network data. The flag is
        // captured by the callback below.
        boolean showCache = !isRefresh && pn == 1 && !TextUtils.isEmpty(SpUtil.getString(mContext, "homepage_data_cache", ""));
        if (showCache) {
            loadingHomepageData(JSONObject.parseObject(SpUtil.getString(mContext, "homepage_data_cache", "{}"), HomeDataListBean.class));
        }
        MarkLoader.getInstance().getHomeData(new ProgressSubscriber<HomeDataListBean>(getContext(), false) {
            @Override
            public void onSuccess(HomeDataListBean listBean) {
                if (mRecyclerView == null) return;
                // The recommendation page returned here is sent with the next feed request,
                // whatever page that request is for.
                recmmend_page = listBean.getRecmmend_page();
                if (pn == 1) {
                    // Only page 1 renews the stored copy, and it does so even when the page turns
                    // out empty.
                    saveHomePageData(listBean);
                }
                // An empty page on refresh drops every entry after the header and the newest book.
                // In all cases load-more is then closed with no more data.
                if (listBean.getData() == null || listBean.getData().size() == 0) {
                    if (isRefresh) {
                        // keep is 2 when index 1 holds the newest book, else 1; for example
                        // [header, book, a, b] shrinks to [header, book].
                        int keep = list.size() > 1 && list.get(1) instanceof BookBean ? 2 : 1;
                        while (list.size() > keep) {
                            list.remove(keep);
                        }
                        mRefreshLayout.finishRefresh();
                        mAdapter.notifyDataSetChanged();
                    }
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Reaching here means the page had items, which is what first turns load-more on.
                mRefreshLayout.setEnableLoadMore(true);
                if (isRefresh) {
                    pageNum = 2;
                } else {
                    pageNum++;
                }
                if (isRefresh) {
                    // The header and the newest book, if present, survive a refresh; the feed items
                    // after them are removed before the new page is appended.
                    int keep = list.size() > 1 && list.get(1) instanceof BookBean ? 2 : 1;
                    while (list.size() > keep) {
                        list.remove(keep);
                    }
                    mRefreshLayout.finishRefresh();
                    // Clears the no-more-data state an earlier empty page may have set.
                    mRefreshLayout.setNoMoreData(false);
                } else {
                    mRefreshLayout.finishLoadMore();
                }
                // With the cache already shown, this response adds nothing to the list, and
                // load-more continues from page 2 after the cached cards.
                if (!showCache) {
                    loadingHomepageData(listBean);
                }
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // Paging state is untouched on failure, so a retry asks for the same page.
                if (isRefresh) {
                    mRefreshLayout.finishRefresh(false);
                } else {
                    mRefreshLayout.finishLoadMore(false);
                }
            }
        }, pn, pageSize, recmmend_page);
    }

    /**
     * Prunes the image directory, then replaces the cache, in that order. The pruning scans the
     * previous cache JSON and keeps only files named by Utils.msgToMd5 of a URL found there,
     * before the new JSON overwrites it.
     */
    private void saveHomePageData(HomeDataListBean listBean) {
        // Any failure here, such as listFiles returning null, is caught so the new cache is still
        // written.
        try {
            File file = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "images");
            if (file.exists() && file.isDirectory()) {
                File[] files = file.listFiles();
                String json = SpUtil.getString(mContext, "homepage_data_cache", "{}");
                // Matches http or https URLs carrying an x-oss-process query parameter; the same
                // pattern below picks which images to prefetch.
                Pattern pattern = Pattern.compile("https?:[/\\\\.%&\\w=]*\\?x-oss-process=[/\\.%&\\w=]*");
                Matcher matcher = pattern.matcher(json);
                List<String> urls = new ArrayList<>();
                while (matcher.find()) {
                    String strs = matcher.group();
                    String fileName = Utils.msgToMd5(strs);
                    urls.add(fileName);
                }
                for (File value : files) {
                    if (value.exists() && value.isFile()) {
                        boolean isDel = true;
                        for (String url : urls) {
                            if (TextUtils.equals(url, value.getName())) {
                                isDel = false;
                                break;
                            }
                        }
                        if (isDel) {
                            value.delete();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The new page is stored as JSON. Each matching image URL in it is then loaded as a bitmap
        // and handed to LocalCacheUtils under that URL.
        String json = JSONObject.toJSONString(listBean);
        SpUtil.saveString(mContext, "homepage_data_cache", json);
        Pattern pattern = Pattern.compile("https?:[/\\\\.%&\\w=]*\\?x-oss-process=[/\\.%&\\w=]*");
        Matcher matcher = pattern.matcher(json);
        while (matcher.find()) {
            String strs = matcher.group();
            Glide.with(getContext()).asBitmap().load(strs).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    LocalCacheUtils.setCache(strs, resource);
                }
            });
        }
    }

    /**
     * Appends feed cards to list without clearing it, so callers that replace content trim first.
     * A null or empty data list changes nothing and skips the notify.
     */
    private void loadingHomepageData(HomeDataListBean listBean) {
        if (listBean.getData() == null || listBean.getData().size() == 0) {
            return;
        }
        for (HomeDataListBean.ItemBean item : listBean.getData()) {
            // Types 1 to 5 become either a group card holding the item's data list or a single
            // card parsed from its info JSON; types 6 to 9 are always single, and other types are
            // skipped. For example, a type 5 item with is_group false becomes a HomeFangBean
            // carrying the item's label_cn.
            switch (item.getType()) {
                case 1://书
                case 2:
                case 3:
                    if (item.isIs_group()) {
                        HomeBookCollectionBean collectionBean = new HomeBookCollectionBean();
                        collectionBean.setGroup_title(item.getGroup_info().getTitle());
                        collectionBean.setGroup_label(item.getGroup_info().getLabel());
                        collectionBean.setLabel_cn(item.getLabel_cn());
                        collectionBean.setBooKBeans(item.getData());
                        list.add(collectionBean);
                    } else {
                        HomeBookBean homeBookBean = JSONObject.parseObject(item.getInfo(), HomeBookBean.class);
                        list.add(homeBookBean);
                    }
                    break;
                case 4://案
                    if (item.isIs_group()) {
                        HomeAnCollectionBean collectionBean = new HomeAnCollectionBean();
                        collectionBean.setGroup_title(item.getGroup_info().getTitle());
                        collectionBean.setGroup_label(item.getGroup_info().getLabel());
                        collectionBean.setLabel_cn(item.getLabel_cn());
                        collectionBean.setAnBeans(item.getData());
                        list.add(collectionBean);
                    } else {
                        HomeAnBean homeAnBean = JSONObject.parseObject(item.getInfo(), HomeAnBean.class);
                        homeAnBean.setLabel_cn(item.getLabel_cn());
                        list.add(homeAnBean);
                    }
                    break;
                case 5://方
                    if (item.isIs_group()) {
                        HomeFangCollectionBean collectionBean = new HomeFangCollectionBean();
                        collectionBean.setGroup_title(item.getGroup_info().getTitle());
                        collectionBean.setGroup_label(item.getGroup_info().getLabel());
                        collectionBean.setLabel_cn(item.getLabel_cn());
                        collectionBean.setFangBeans(item.getData());
                        list.add(collectionBean);
                    } else {
                        HomeFangBean homeFangBean = JSONObject.parseObject(item.getInfo(), HomeFangBean.class);
                        homeFangBean.setLabel_cn(item.getLabel_cn());
                        list.add(homeFangBean);
                    }
                    break;
                case 6://精华录
                    HomeJingxueBean homeJingxueBean = JSONObject.parseObject(item.getInfo(), HomeJingxueBean.class);
                    homeJingxueBean.setLabel_cn(item.getLabel_cn());
                    list.add(homeJingxueBean);
                    break;
                case 7://本草
                    HomeBencaoBean homeBencaoBean = JSONObject.parseObject(item.getInfo(), HomeBencaoBean.class);
                    homeBencaoBean.setLabel_cn(item.getLabel_cn());
                    list.add(homeBencaoBean);
                    break;
                case 8://名医
                    HomeMingyiBean homeMingyiBean = JSONObject.parseObject(item.getInfo(), HomeMingyiBean.class);
                    homeMingyiBean.setLabel_cn(item.getLabel_cn());
                    list.add(homeMingyiBean);
                    break;
                case 9://枕·验
                    HomeZhenyanBean homeZhenyanBean = JSONObject.parseObject(item.getInfo(), HomeZhenyanBean.class);
                    homeZhenyanBean.setLabel_cn(item.getLabel_cn());
                    list.add(homeZhenyanBean);
                    break;
                default:
                    break;
            }
        }
        // One full notify covers every card appended in this pass.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
        // The header binder's animation runs only while the fragment is resumed and is stopped
        // again in onPause.
        homeHeaderViewBinder.setViewAnimator(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        homeHeaderViewBinder.setViewAnimator(false);
    }

    @OnClick({R.id.search_fl, R.id.help_service_btn, R.id.help_service_close_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.help_service_btn:
                // Passes the ids saved by getHelpInfo; they stay null until that method has shown
                // the panel.
                GroupCMDialog.showDialog(getChildFragmentManager()).setCorpId(wechat_corpid).setUrl(wechat_url);
                break;
            case R.id.help_service_close_btn:
                helpServiceFl.setVisibility(View.GONE);
                // The close time saved here starts the show-day countdown checked in getHelpInfo.
                SpUtil.saveLong(getContext(), "help_service_close_time", System.currentTimeMillis());
                break;
            case R.id.search_fl:
                SearchNormalActivity.startActivity(getContext());
                break;
        }
    }
}
