/*
 * Shows search results for one keyword as eight tabbed pages, one SearchMultipleFragment per
 * category title, inside a ViewPager linked to a TabLayout. The keywords, exact flag and starting
 * tab arrive as intent extras. getBundleExtras reads them, and initContentView then puts them into
 * each fragment's arguments. Tapping the keyword text sends the user back to SearchNormalActivity
 * to edit it, and jumpPage lets other code switch tabs later.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zk120.aportal.R;
import com.zk120.aportal.adapter.MyFragmentAdapter;
import com.zk120.aportal.fragment.SearchMultipleFragment;
import com.zk120.aportal.utils.AppManager;
import com.zk120.aportal.utils.SpUtil;

import java.util.ArrayList;

/**
 * @description：搜索列表页面
 */

public class SearchMultipleActivity extends SearchBaseActivity {

    @BindView(R.id.searchid)
    TextView searchView;
    @BindView(R.id.tab_bar)
    TabLayout tabBar;
    @BindView(R.id.fragment_viewpager)
    ViewPager fragmentViewpager;

    /**
     * Index of the tab shown first; 0 when the extra is missing.
     */
    private int page_position = 0;
    private String keywords;
    /**
     * Read with getInt and no default, so a missing extra gives 0.
     */
    private int exact;

    /**
     * Leaves out page_position, so the screen opens on the first tab.
     */
    public static void startActivity(Context context, String keywords, int exact) {
        context.startActivity(new Intent(context, SearchMultipleActivity.class).putExtra("keywords", keywords).putExtra("exact", exact));
    }

    public static void startActivity(Context context, int page_position, String keywords, int exact) {
        context.startActivity(new Intent(context, SearchMultipleActivity.class).putExtra("keywords", keywords).putExtra("page_position", page_position).putExtra("exact", exact));
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        page_position = bundle.getInt("page_position", 0);
        keywords = bundle.getString("keywords");
        exact = bundle.getInt("exact");
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_multiple;
    }

    @Override
    protected void initContentView() {
        setPageId(SpUtil.getInt(getApplicationContext(), getClass().getName(), 16), 14);

        String[] mTitleList = new String[]{"全部", "古籍", "医案", "方剂", "本草", "经穴", "名医", "百科"};
        searchView.setText(keywords);

        ArrayList<Fragment> list = new ArrayList<>();
        // The loop count matches the eight titles, so fragment i carries position i and sits under
        // mTitleList[i]. Changing one without the other misaligns tabs and pages.
        for (int i = 0; i < 8; i++) {
            SearchMultipleFragment fragment = new SearchMultipleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("keywords", keywords);
            bundle.putInt("exact", exact);
            bundle.putInt("status", 0);
            bundle.putInt("position", i);
            fragment.setArguments(bundle);
            list.add(fragment);
        }
        // With this behavior only the visible fragment is moved to the resumed state; the others
        // stop at started.
        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.setFragments(list);
        adapter.setTitles(mTitleList);

        fragmentViewpager.setAdapter(adapter);
        // Builds the tabs from the pager's adapter, so the adapter has to be set first.
        tabBar.setupWithViewPager(fragmentViewpager);
        // Runs after the adapter is in place. ViewPager clamps an index past the last page, so a
        // page_position of 9 would land on tab 7.
        fragmentViewpager.setCurrentItem(page_position);

    }

    private void setTabSelectedListener() {
        tabBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets a fresh bold 17sp TextView as its custom view. Unselecting
                // sets the custom view back to null, so the default tab label returns.
                TextView textView = new TextView(mContext);
                textView.setTextSize(17);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.title_color_333333));
                textView.setTypeface(null, Typeface.BOLD);
                textView.setText(tab.getText());
                textView.setPadding(0, 0, 0, 0);
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @OnClick(R.id.searchid)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.searchid) {
            // Asks AppManager to finish any open SearchNormalActivity and SearchHighActivity
            // before starting a new SearchNormalActivity with the current keywords.
            AppManager.getInstance().finishActivity(SearchNormalActivity.class);
            AppManager.getInstance().finishActivity(SearchHighActivity.class);
            SearchNormalActivity.startActivity(this, keywords);
        }
    }


    /**
     * 根据position切换页面
     *
     * @param position 0全部,1古籍，2医案，3方剂,4本草，5经穴，6名医，7百科
     */
    public void jumpPage(int position) {
        // The field is null before binding and after ButterKnife unbind, so a late call does
        // nothing.
        if (fragmentViewpager != null) {
            fragmentViewpager.setCurrentItem(position);
        }
    }

}
