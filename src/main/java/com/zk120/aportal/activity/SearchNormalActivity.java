/*
 * Search entry screen. SearchZhishikuView holds the input and calls back onSearch when the user
 * submits. onSearch passes the keywords and the exact flag to search, which opens
 * SearchMultipleActivity with them. Hot searches are fetched once in initContentView, while
 * history is refreshed on every onResume. Both opening and closing use a zero transition.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.zk120.aportal.R;
import com.zk120.aportal.bean.SingleStringBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.AppManager;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.views.SearchZhishikuView;

import java.util.List;

/**
 * @description：搜索页面
 */

public class SearchNormalActivity extends SearchBaseActivity implements SearchZhishikuView.SearchViewListener {

    @BindView(R.id.search_page)
    SearchZhishikuView searchView;
    private String hint_keywords;
    private String keywords;

    public static void startActivity(Context context) {
        // The cast means callers must pass a FragmentActivity; any other context throws
        // ClassCastException.
        context.startActivity(new Intent(context, SearchNormalActivity.class));
        ((FragmentActivity) context).overridePendingTransition(0, 0);
    }

    public static void startActivity(Context context, String keywords) {
        context.startActivity(new Intent(context, SearchNormalActivity.class).putExtra("keywords", keywords));
        ((FragmentActivity) context).overridePendingTransition(0, 0);
    }

    public static void startActivityHint(Context context, String hint_keywords) {
        context.startActivity(new Intent(context, SearchNormalActivity.class).putExtra("hint_keywords", hint_keywords));
        ((FragmentActivity) context).overridePendingTransition(0, 0);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        keywords = bundle.getString("keywords");
        hint_keywords = bundle.getString("hint_keywords");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_normal;
    }


    @Override
    protected void initContentView() {
        setPageId(SpUtil.getInt(getApplicationContext(), getClass().getName(), 14), 0);
        searchView.setSearchViewListener(this);

        // The fixed text is passed first, followed by hint_keywords and keywords; either is null
        // when its extra was not given.
        searchView.searchPrepare("输入疾病、方名、书名等", hint_keywords, keywords);
        hotSearch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, not only the first start.
        searchView.refreshHistorySearch();
    }

    @Override
    public void onSearch(String keywords, int exact) {
        search(keywords, exact);
    }

    /**
     * 获取热搜信息
     */
    private void hotSearch() {

        MarkLoader.getInstance().hotSearch(new ProgressSubscriber<List<SingleStringBean>>(mContext, false) {
            @Override
            public void onSuccess(List<SingleStringBean> list) {
                super.onSuccess(list);
                // searchView is null once unbound, so a reply that comes after the screen closed
                // is ignored. An empty list leaves the hot search area as it was.
                if (null != searchView && list.size() > 0) {
                    searchView.setHotSearchData(list);
                }
            }

        });

    }

    private void search(String keywords, int exact) {
        // Any open results screen is finished through AppManager before a new one starts with the
        // new keywords and exact flag.
        AppManager.getInstance().finishActivity(SearchMultipleActivity.class);
        SearchMultipleActivity.startActivity(mContext, keywords, exact);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing transition is also suppressed.
        overridePendingTransition(0, 0);
    }
}
