/*
 * Hosts three post-list tabs (all, Q&A, notes) in a ViewPager under a TabLayout, with a sort
 * button whose popup picks one sort order that is applied to every tab. The same three
 * CircleFragment instances are held in a field, given their tab type and a starting sort of 0, and
 * handed to the adapter. Later sort changes go straight to those instances. An askSuccess event
 * forces sort 1 on all tabs.
 */
package com.zk120.aportal.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.adapter.MyFragmentAdapter;
import com.zk120.aportal.bean.EvenBusMessage;
import com.zk120.aportal.dialog.HotSortPopupWindow;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;

//获取帖子列表
public class CircleCMFragment extends BaseLazyFragment {


    @BindView(R.id.tab_bar)
    TabLayout tabBar;
    @BindView(R.id.fragment_viewpager)
    ViewPager fragmentViewpager;
    @BindView(R.id.sort_btn)
    TextView sort_btn;


    private HotSortPopupWindow mHotSortPopupWindow;
    private int selectPosition = 0;
    /**
     * These instances live as long as this fragment, so the popup callback and the event handler
     * reach the same objects the adapter shows.
     */
    private Fragment[] circleFragments = {
            new CircleFragment(),
            new CircleFragment(),
            new CircleFragment()};

    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(R.id.status_bar)
                .statusBarDarkFont(!Utils.isNightMode(getContext()), 0.2f)
                .init();
    }

    @Override
    protected void initView() {
        initImmersionBar();
        // The page id comes from shared preferences with a default of 4, so the base class reports
        // time on this page at each pause.
        setPageId(SpUtil.getInt(getContext(), "MainActivity_Circle", 4), 0);
        String[] titles = {"全部", "问答", "笔记"};
        ArrayList<Fragment> list = new ArrayList<>();
        for (int i = 0; i < circleFragments.length; i++) {
            Fragment fragment = circleFragments[i];
            Bundle bundle = new Bundle();
            // type is the tab index and lines up with titles: 0 is all, 1 is Q&A, 2 is notes.
            bundle.putInt("type", i);
            bundle.putInt("sortType", 0);
            fragment.setArguments(bundle);
            list.add(fragment);
        }


        // With this behavior only the page on screen is moved to resumed, and the others stop at
        // started.
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        myFragmentAdapter.setFragments(list);
        myFragmentAdapter.setTitles(titles);
        fragmentViewpager.setAdapter(myFragmentAdapter);
        tabBar.setupWithViewPager(fragmentViewpager);

        if (mHotSortPopupWindow == null) {
            // Example: with selectPosition 0, picking 2 sets the label to the popup's item 2 and
            // applies sort 2 to all three tabs. Picking 0 again only dismisses the popup.
            mHotSortPopupWindow = new HotSortPopupWindow(getContext(), selectPosition, position -> {
                if (selectPosition != position) {
                    selectPosition = position;
                    sort_btn.setText((CharSequence) mHotSortPopupWindow.getData().get(position));
                    for (int i = 0; i < circleFragments.length; i++) {
                        ((CircleFragment) circleFragments[i]).setSortType(position);
                    }
                }
                mHotSortPopupWindow.dismiss();
            });
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onMessageEvent(EvenBusMessage eventBusMessage) {

        switch (eventBusMessage.getMsgCode()) {
            case askSuccess:
                // The popup exists only after initView, so an event that arrives earlier is
                // ignored. The popup's own selection is updated too, so it matches the label.
                if (mHotSortPopupWindow != null) {
                    selectPosition = 1;
                    mHotSortPopupWindow.setSelectPosition(1);
                    sort_btn.setText((CharSequence) mHotSortPopupWindow.getData().get(1));
                    for (int i = 0; i < circleFragments.length; i++) {
                        ((CircleFragment) circleFragments[i]).setSortType(1);
                    }
                }
                break;
        }
    }

    @OnClick(R.id.sort_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sort_btn:
                // mHotSortPopupWindow is built in initView, which runs in onViewCreated before the
                // button can be tapped.
                mHotSortPopupWindow.show(view);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_cm;
    }
}
