/*
 * Shows one fragment at a time in an outside container as the selected tab changes. Pages are
 * detached rather than removed, so they keep their state. addTab records a TabInfo and remembers
 * the class for the tag in mTabClasses, which clearAllTabs leaves intact. doTabChanged builds one
 * transaction that detaches every known fragment except the chosen one, then attaches it or
 * creates it. Transactions are committed only while the view is attached; onAttachedToWindow shows
 * the current tab. setup must run before addTab, since addTab uses the context and fragment
 * manager set there.
 */
package com.zk120.aportal.views;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A FragmentTabHost (tab fragments are detached and attached again) whose tabs can be cleared and
 * built again without losing their pages: a tab added with a null class reuses the class and the
 * fragment last added under the same tag, and the fragments of tags left out of a rebuild are removed.
 */
public class MyFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

    private final List<TabInfo> mTabs = new ArrayList<>();
    /**
     * Maps each tag ever added to its fragment class and is never cleared. It supplies the class
     * for null-class re-adds, and it lists the tags whose fragments are detached or removed.
     */
    private final Map<String, Class<?>> mTabClasses = new HashMap<>();
    private Context mContext;
    private FragmentManager mFragmentManager;
    private int mContainerId;
    private OnTabChangeListener mOnTabChangeListener;
    /**
     * The tab whose fragment was last shown; asking for it again builds no transaction.
     */
    private TabInfo mLastTab;
    private boolean mAttached;

    private static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    /**
     * TabHost needs content for every spec. A zero-size empty view is given, because the real
     * pages live in the container.
     */
    private static class DummyTabFactory implements TabContentFactory {
        private final Context mContext;

        DummyTabFactory(Context context) {
            mContext = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }

    public MyFragmentTabHost(Context context) {
        super(context, null);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The fragments go into the view containerId of the activity's layout.
     */
    public void setup(Context context, FragmentManager manager, int containerId) {
        // The tabs and tabcontent children must exist before super.setup(), which looks them up by
        // these ids.
        ensureHierarchy(context);
        super.setup();
        mContext = context;
        mFragmentManager = manager;
        mContainerId = containerId;
        getTabWidget().setDividerDrawable(null);
        // The superclass's listener is always this object. The public override only stores the
        // caller's listener, which onTabChanged calls after switching fragments.
        super.setOnTabChangedListener(this);
    }

    private void ensureHierarchy(Context context) {
        if (findViewById(android.R.id.tabs) != null) {
            return;
        }
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        addView(ll, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TabWidget tw = new TabWidget(context);
        tw.setId(android.R.id.tabs);
        tw.setOrientation(TabWidget.HORIZONTAL);
        ll.addView(tw, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0));
        FrameLayout fl = new FrameLayout(context);
        fl.setId(android.R.id.tabcontent);
        // The tab content frame gets zero size, since it only holds the empty dummy views.
        ll.addView(fl, new LinearLayout.LayoutParams(0, 0, 0));
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener l) {
        mOnTabChangeListener = l;
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        tabSpec.setContent(new DummyTabFactory(mContext));
        String tag = tabSpec.getTag();
        // A null class reuses the class last given for this tag. If the tag never had a class, it
        // stays null and no fragment is created for it later.
        if (clss == null) {
            clss = mTabClasses.get(tag);
        } else {
            mTabClasses.put(tag, clss);
        }
        TabInfo info = new TabInfo(tag, clss, args);
        // Picks up a fragment the manager already holds under this tag, such as the page of an
        // earlier build of the tabs.
        info.fragment = mFragmentManager.findFragmentByTag(tag);
        mTabs.add(info);
        // The TabInfo is stored before super.addTab, so a selection change fired while adding can
        // already find it.
        addTab(tabSpec);
    }

    @Override
    public void clearAllTabs() {
        mTabs.clear();
        super.clearAllTabs();
        // once the caller has added the new tabs, drop the pages of the tags it left out
        post(this::removeRetiredFragments);
    }

    private void removeRetiredFragments() {
        FragmentTransaction ft = null;
        for (String tag : mTabClasses.keySet()) {
            Fragment f = mFragmentManager.findFragmentByTag(tag);
            // Only fragments of tags missing from the current tabs are removed; all of them go in
            // a single transaction.
            if (f != null && getTabInfo(tag) == null) {
                if (ft == null) {
                    ft = mFragmentManager.beginTransaction();
                }
                ft.remove(f);
            }
        }
        if (ft != null) {
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
        // Pending transactions are run at once, so the current tab's page is in the container as
        // soon as the view is on screen.
        FragmentTransaction ft = doTabChanged(getCurrentTabTag());
        if (ft != null) {
            ft.commitAllowingStateLoss();
            mFragmentManager.executePendingTransactions();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAttached = false;
    }

    @Override
    public void onTabChanged(String tabId) {
        if (mAttached) {
            FragmentTransaction ft = doTabChanged(tabId);
            if (ft != null) {
                ft.commitAllowingStateLoss();
            }
        }
        if (mOnTabChangeListener != null) {
            mOnTabChangeListener.onTabChanged(tabId);
        }
    }

    private TabInfo getTabInfo(String tag) {
        for (TabInfo info : mTabs) {
            if (info.tag.equals(tag)) {
                return info;
            }
        }
        return null;
    }

    private FragmentTransaction doTabChanged(String tag) {
        TabInfo newTab = getTabInfo(tag);
        // Returns null for a tag with no TabInfo, or for the tab already shown, so callers commit
        // nothing.
        if (newTab == null || newTab == mLastTab) {
            return null;
        }
        if (newTab.fragment == null) {
            newTab.fragment = mFragmentManager.findFragmentByTag(tag);
        }
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        List<Fragment> others = new ArrayList<>();
        for (TabInfo info : mTabs) {
            if (info.fragment != null) {
                others.add(info.fragment);
            }
        }
        // Fragments of tags outside the current tabs are gathered as well, so a page left from an
        // earlier build is hidden too.
        for (String knownTag : mTabClasses.keySet()) {
            Fragment f = mFragmentManager.findFragmentByTag(knownTag);
            if (f != null && !others.contains(f)) {
                others.add(f);
            }
        }
        for (Fragment f : others) {
            if (f != newTab.fragment) {
                ft.detach(f);
            }
        }
        if (newTab.fragment == null) {
            if (newTab.clss == null) {
                // With neither a fragment nor a class, everything is detached and mLastTab stays
                // unchanged, so the container is left empty.
                return ft;
            }
            // The fragment is built by class name through the manager's factory and gets its
            // arguments before being added. It is added under the tag, so later findFragmentByTag
            // calls return it.
            newTab.fragment = mFragmentManager.getFragmentFactory().instantiate(mContext.getClassLoader(), newTab.clss.getName());
            newTab.fragment.setArguments(newTab.args);
            ft.add(mContainerId, newTab.fragment, newTab.tag);
        } else {
            ft.attach(newTab.fragment);
        }
        mLastTab = newTab;
        return ft;
    }
}
