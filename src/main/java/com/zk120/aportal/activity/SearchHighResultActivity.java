/*
 * Shows one page-by-page list of advanced-search results for one of six result kinds, picked by
 * the id in the JSON passed to startActivity. getBundleExtras drops conditions with empty values
 * and turns the rest back into the JSON query string. Every request sends this query, the extend
 * flag and the current pageNum. initView builds the list, shows a skeleton placeholder and asks
 * for the first page. Each load-more gesture calls loadData again. Every successful response goes
 * through notifyData, which appends to the shared mList and moves pageNum forward. Item child
 * clicks read rows back out of mList by position and open a detail screen chosen by the clicked
 * view's id.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zk120.aportal.R;
import com.zk120.aportal.adapter.SearchMultipleAdapter;
import com.zk120.aportal.bean.BaikeListBean;
import com.zk120.aportal.bean.HighSearchDataBean;
import com.zk120.aportal.bean.SearchBencaoBean;
import com.zk120.aportal.bean.SearchFangjiBean;
import com.zk120.aportal.bean.SearchGujiBean;
import com.zk120.aportal.bean.SearchJingxueBean;
import com.zk120.aportal.bean.SearchMingyiBean;
import com.zk120.aportal.bean.SearchYianBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.reader.ReadActivity;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SearchHighResultActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.high_search_header)
    LinearLayout highSearchHeader;
    @BindView(R.id.keyword_view)
    TextView keywordView;
    @BindView(R.id.search_count)
    TextView searchCount;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Shared by the adapter and notifyData; pages are appended in arrival order, so an adapter
     * position is also an index into this list.
     */
    private List<Object> mList = new ArrayList<>();
    private SearchMultipleAdapter mAdapter;
    private SkeletonScreen mSkeletonScreen;
    /**
     * 1-based page sent with the next request; it moves forward only after a non-empty page comes
     * back.
     */
    private int pageNum = 1;
    /**
     * Picks the result kind in loadData (0 to 5) and also feeds the page-id key in initView.
     */
    private int typePosition;
    private String type;
    private String keywords;
    private int extend;
    /**
     * JSON array of the non-empty conditions. Every request sends it, and it is parsed again on
     * book clicks.
     */
    private String query;
    private List<HighSearchDataBean.ItemBean> mHighSearchQuerys;

    /**
     * highSearchData must be the JSON of a HighSearchDataBean; getBundleExtras parses it and reads
     * the kind id, type name and condition list from it.
     */
    public static void startActivity(Context context, String keywords, int extend, String highSearchData) {
        Intent intent = new Intent(context, SearchHighResultActivity.class);
        intent.putExtra("keywords", keywords);
        intent.putExtra("extend", extend);
        intent.putExtra("highSearchData", highSearchData);
        context.startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar)
                .statusBarDarkFont(!Utils.isNightMode(mContext), 0.2f)
                .init();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Runs before initView, which relies on typePosition, keywords, type, query and
        // mHighSearchQuerys being set here.
        String highSearchData = extras.getString("highSearchData");
        HighSearchDataBean highSearchDataBean = JSONObject.parseObject(highSearchData, HighSearchDataBean.class);
        typePosition = highSearchDataBean.getId();
        keywords = extras.getString("keywords");
        type = highSearchDataBean.getType();
        // Goes backwards so that removing an item doesn't shift the indices still to be visited.
        // Example: values ["x", "", "y"] check index 2 (kept), then index 1 (removed), then index
        // 0 (kept), which leaves the conditions "x" and "y".
        for (int i = highSearchDataBean.getItem().size() - 1; i >= 0; i--) {
            HighSearchDataBean.ItemBean value = highSearchDataBean.getItem().get(i);
            if (TextUtils.isEmpty(value.getValue())) {
                highSearchDataBean.getItem().remove(i);
            }
        }
        mHighSearchQuerys = highSearchDataBean.getItem();
        query = JSONArray.toJSONString(highSearchDataBean.getItem());
        // Bundle.getInt gives 0 when "extend" was not put in the intent.
        extend = extras.getInt("extend");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_high_result;
    }

    @Override
    public void initView() {
        // The page id is read from preferences under the class name plus "_" and typePosition + 1,
        // with a default of typePosition + 17. For typePosition 2 the key ends in "_3" and the
        // default is 19.
        int page = SpUtil.getInt(getApplicationContext(), getClass().getName() + "_" + (typePosition + 1), typePosition + 17);
        setPageId(page, 15, typePosition + 1);

        // replaceAll takes a regex here, but a single space matches only itself, so "a b c"
        // becomes "a+b+c".
        title.setText(keywords.replaceAll(" ", "+"));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SearchMultipleAdapter(mList, mHighSearchQuerys);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setEnableLoadMore(true);
        // Load more goes through the same loadData as the first page; pageNum alone decides which
        // page is requested.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadData());
        // BaseQuickAdapter shows this view while mList is empty, so it appears when the first page
        // returns no rows.
        mAdapter.setEmptyView(getEmptyView(type));
        mAdapter.setOnItemChildClickListener(this::onItemChildClick);
        // The skeleton wraps the adapter that was just set, so it has to come after setAdapter;
        // notifyData removes it when the first response arrives.
        initSkeletonScreen();
        initData();
    }

    private void initData() {
        loadData();
    }

    private void initSkeletonScreen() {
        mSkeletonScreen = Skeleton.bind(mRecyclerView)
                .adapter(mRecyclerView.getAdapter())
                .shimmer(true)
                .angle(5)
                .color(R.color.skeleton_color)
                .frozen(true)
                .duration(1000)
                .count(10)
                .load(R.layout.item_search_skeleton)
                .show();
    }

    private View getEmptyView(String typeName) {
        // Passing the RecyclerView as the parent with attach set to false lets the inflated layout
        // keep its layout params without being added yet.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_empty_data, mRecyclerView, false);
        ImageView emptyImage = inflate.findViewById(R.id.empty_image);
        emptyImage.setVisibility(View.GONE);
        emptyImage.setImageResource(R.drawable.empty_default);
        TextView emptyTxt = inflate.findViewById(R.id.empty_txt);
        // The type name from the search data is shown in the message, so each result kind gets its
        // own wording.
        emptyTxt.setText("未搜索到相关" + typeName + "~");
        TextView emptyBtn = inflate.findViewById(R.id.empty_btn);
        emptyBtn.setVisibility(View.GONE);
        return inflate;
    }

    private void loadData() {
        // Any typePosition outside 0 to 5 matches no case, so nothing is requested and the
        // skeleton stays up.
        switch (typePosition) {
            case 0:
                searchGujis();
                break;
            case 1:
                searchYians();
                break;
            case 2:
                searchFangjis();
                break;
            case 3:
                searchBencaos();
                break;
            case 4:
                searchJingxues();
                break;
            case 5:
                searchMingyis();
                break;
        }
    }

    private void searchGujis() {
        MarkLoader.getInstance().searchGujis(new ProgressSubscriber<SearchGujiBean>(mContext, false) {
            @Override
            public void onSuccess(SearchGujiBean data) {
                super.onSuccess(data);
                // The binding's unbind sets mRecyclerView to null, so a response that arrives
                // after the views are released stops here instead of touching them.
                if (mRecyclerView == null) {
                    return;
                }
                // Each of the six search methods follows this same shape and differs only in the
                // loader call and in which list of the response goes to notifyData.
                notifyData(data.getBooks(), data.getTotal_count());
            }
        }, null, 1, query, extend, 0, pageNum, 10);
    }

    private void searchYians() {
        MarkLoader.getInstance().searchYians(new ProgressSubscriber<SearchYianBean>(mContext, false) {
            @Override
            public void onSuccess(SearchYianBean data) {
                super.onSuccess(data);
                if (mRecyclerView == null) {
                    return;
                }
                notifyData(data.getCases(), data.getTotal_count());
            }
        }, null, 1, query, extend, 0, pageNum, 10);
    }

    private void searchFangjis() {
        MarkLoader.getInstance().searchFangjis(new ProgressSubscriber<SearchFangjiBean>(mContext, false) {
            @Override
            public void onSuccess(SearchFangjiBean data) {
                super.onSuccess(data);
                if (mRecyclerView == null) {
                    return;
                }
                notifyData(data.getPrescriptions(), data.getTotal_count());
            }
        }, null, 1, query, extend, 0, pageNum, 10);
    }

    private void searchBencaos() {
        MarkLoader.getInstance().searchBencaos(new ProgressSubscriber<SearchBencaoBean>(mContext, false) {
            @Override
            public void onSuccess(SearchBencaoBean data) {
                super.onSuccess(data);
                if (mRecyclerView == null) {
                    return;
                }
                notifyData(data.getZsk_bc(), data.getTotal_count());
            }
        }, null, 1, query, extend, 0, pageNum, 10);
    }

    private void searchJingxues() {
        MarkLoader.getInstance().searchJingxues(new ProgressSubscriber<SearchJingxueBean>(mContext, false) {
            @Override
            public void onSuccess(SearchJingxueBean data) {
                super.onSuccess(data);
                if (mRecyclerView == null) {
                    return;
                }
                notifyData(data.getZsk_jx(), data.getTotal_count());
            }
        }, null, 1, query, extend, 0, pageNum, 10);
    }

    private void searchMingyis() {
        MarkLoader.getInstance().searchMingyis(new ProgressSubscriber<SearchMingyiBean>(mContext, false) {
            @Override
            public void onSuccess(SearchMingyiBean data) {
                super.onSuccess(data);
                if (mRecyclerView == null) {
                    return;
                }
                notifyData(data.getZsk_doctor(), data.getTotal_count());
            }
        }, null, 1, query, extend, 0, pageNum, 10);
    }

    /**
     * 刷新数据
     *
     * @param data       结果对象
     * @param totalCount 数据总数
     */
    private <T> void notifyData(List<T> data, int totalCount) {
        // The skeleton is removed only while mList is still empty, which means on the first
        // response, whether or not it has rows.
        if (mSkeletonScreen != null && mList.isEmpty()) {
            mSkeletonScreen.hide();
        }
        // A null or empty page is treated as the end of the results. pageNum stays the same and
        // load more is closed, so no further requests come from scrolling.
        if (data != null && data.size() > 0) {
            highSearchHeader.setVisibility(View.VISIBLE);
            // Every non-empty page writes the server's total again. For totalCount 37 the text
            // ends in "（37）".
            searchCount.setText("\"的搜索结果（" + totalCount + "）");
            keywordView.setText(keywords);
            // Incrementing before the next load means page 1 is followed by a request for page 2.
            // An empty page leaves pageNum where it was.
            pageNum++;
            mRefreshLayout.finishLoadMore();
            // Rows are appended, never replaced, so earlier pages stay in the list and adapter
            // positions keep matching mList indices.
            mList.addAll(data);
            mAdapter.notifyDataSetChanged();
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides a skeleton that may still be showing if no response came back before the activity
        // was destroyed.
        if (mSkeletonScreen != null) {
            mSkeletonScreen.hide();
        }
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked(View view) {
        // back_btn is the only view bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }

    /**
     * position indexes mList directly, and each case casts the row to the bean type that the
     * clicked view belongs to.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        String value;
        switch (view.getId()) {
            case R.id.guji_footer_more:
                ((SearchMultipleActivity) mContext).jumpPage(1);
                break;
            case R.id.baike_footer_more:
                ((SearchMultipleActivity) mContext).jumpPage(7);
                break;
            case R.id.an_footer_more:
                ((SearchMultipleActivity) mContext).jumpPage(2);
                break;
            case R.id.fang_footer_more:
                ((SearchMultipleActivity) mContext).jumpPage(3);
                break;
            case R.id.bencao_footer_more:
                ((SearchMultipleActivity) mContext).jumpPage(4);
                break;
            case R.id.jingxue_footer_more:
                ((SearchMultipleActivity) mContext).jumpPage(5);
                break;
            case R.id.mingyi_footer_more:
                ((SearchMultipleActivity) mContext).jumpPage(6);
                break;
            case R.id.book_content_ll:
            case R.id.book_extend:
                value = null;
                // Parses the stored query again, because only the JSON string is kept. The loop
                // below picks out the value of a full-text condition.
                List<HighSearchDataBean.ItemBean> itemBeans = JSONArray.parseArray(query, HighSearchDataBean.ItemBean.class);

                // the last full-text condition wins
                for (HighSearchDataBean.ItemBean itemBean : itemBeans) {
                    if (TextUtils.equals("全文", itemBean.getKey())) {
                        value = itemBean.getValue();
                    }
                }

                // With no full-text value the book's detail page opens. With one, the reader opens
                // at the row's volume and detail ids and is given that value.
                if (TextUtils.isEmpty(value)) {
                    BookDetailActivity.startActivity(mContext, ((SearchGujiBean.BooksBean) mList.get(position)).getType(), ((SearchGujiBean.BooksBean) mList.get(position)).getBook_id());
                    return;
                }
                ReadActivity.startActivitySearch(mContext, ((SearchGujiBean.BooksBean) mList.get(position)).getBook_id(),
                        ((SearchGujiBean.BooksBean) mList.get(position)).getVolume_id(),
                        ((SearchGujiBean.BooksBean) mList.get(position)).getDetail_id(), ((SearchGujiBean.BooksBean) mList.get(position)).getType(), value);
                break;
            case R.id.book_info:
                // book_info always opens the book's detail page, whatever full-text condition the
                // query holds.
                BookDetailActivity.startActivity(mContext, ((SearchGujiBean.BooksBean) mList.get(position)).getType(), ((SearchGujiBean.BooksBean) mList.get(position)).getBook_id());
                break;
            case R.id.baike_info:
                CommonWebActivity.startActivity(mContext, ((BaikeListBean.BaikeBean) mList.get(position)).getTitle(), ((BaikeListBean.BaikeBean) mList.get(position)).getUrl());
                break;
            case R.id.an_info:
                // Web detail pages are built from Constants.webUrl2, a path and the row's id. A
                // case_id of 12 gives webUrl2 + "/pages/knowledgeYian/yianDetail?case_id=12".
                CommonWebActivity.startActivity(mContext, ((SearchYianBean.CasesBean) mList.get(position)).getIllness_name(), Constants.webUrl2 + "/pages/knowledgeYian/yianDetail?case_id=" + ((SearchYianBean.CasesBean) mList.get(position)).getCase_id());
                break;
            case R.id.fang_info:
                CommonWebActivity.startActivity(mContext, ((SearchFangjiBean.PrescriptionsBean) mList.get(position)).getTitle(), Constants.webUrl2 + "/pages/konwledgeFang/fangDetail?fang_id=" + ((SearchFangjiBean.PrescriptionsBean) mList.get(position)).getFang_id());
                break;
            case R.id.jingxue_info:
                // This URL also carries the row's name as a title parameter after the id, joined
                // with "&title=". The bencao and mingyi cases below do the same.
                CommonWebActivity.startActivity(mContext, ((SearchJingxueBean.ZskJxBean) mList.get(position)).getName(), Constants.webUrl2 + "/pages/knowledgeJingxue/xueDetail?id=" + ((SearchJingxueBean.ZskJxBean) mList.get(position)).getZsk_jx_id() + "&title=" + ((SearchJingxueBean.ZskJxBean) mList.get(position)).getName());
                break;
            case R.id.bencao_info:
                CommonWebActivity.startActivity(mContext, ((SearchBencaoBean.ZskBcBean) mList.get(position)).getTitle(), Constants.webUrl2 + "/pages/konwledgebencao/caoDetail?id=" + ((SearchBencaoBean.ZskBcBean) mList.get(position)).getZsk_bc_id() + "&title=" + ((SearchBencaoBean.ZskBcBean) mList.get(position)).getTitle());
                break;
            case R.id.mingyi_info:
                CommonWebActivity.startActivity(mContext, ((SearchMingyiBean.ZskDoctorBean) mList.get(position)).getName(), Constants.webUrl2 + "/pages/konwledgeMingyi/yiDetail?id=" + ((SearchMingyiBean.ZskDoctorBean) mList.get(position)).getZsk_bc_id() + "&title=" + ((SearchMingyiBean.ZskDoctorBean) mList.get(position)).getName());
                break;
        }
    }
}
