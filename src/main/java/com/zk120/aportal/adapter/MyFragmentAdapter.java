/*
 * Feeds a ViewPager from a fragment list and a title array supplied through setters after
 * construction; getItem, getCount and getPageTitle all index into them by position.
 */
package com.zk120.aportal.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MyFragmentAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> mFragmentList;
    private String[] mTitles;

    public MyFragmentAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public MyFragmentAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm,behavior);
    }
    /**
     * Stores the list reference as given; it must be set before the pager calls getCount, and the
     * titles array needs at least as many entries as this list.
     */
    public void setFragments(ArrayList<Fragment> mFragmentList) {
        this.mFragmentList = mFragmentList;
    }

    public void setTitles(String[] mTitles) {
        this.mTitles = mTitles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
