/*
 * Builds one PrescriptionFragment per tab title. Each fragment receives its tab index as the
 * "status" argument. The fragments go into a MyFragmentAdapter that feeds a ViewPager, and the
 * TabLayout takes its tabs from that pager.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zk120.aportal.R;
import com.zk120.aportal.adapter.MyFragmentAdapter;
import com.zk120.aportal.fragment.PrescriptionFragment;

import java.util.ArrayList;

/**
 * 方案 from the studio: the doctor's prescriptions, all of them or by whether the patient bought the
 * drugs, one PrescriptionFragment per tab.
 */
public class PrescriptionActivity extends BaseSecondActivity {

    /**
     * A title's index becomes the status sent to its fragment: 0 全部, 1 未购药, 2 已购药. Reordering the
     * array changes which filter each tab shows.
     */
    private static final String[] TITLES = {"全部", "未购药", "已购药"};

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, PrescriptionActivity.class));
    }

    @Override
    protected String getFragmentTitle() {
        return "处方管理";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_prescription;
    }

    @Override
    protected boolean isNeedSecondButterKnife() {
        return false;
    }

    @Override
    protected void initContentView() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // status is the loop index, which ties each fragment's filter to its tab position.
        for (int status = 0; status < TITLES.length; status++) {
            PrescriptionFragment fragment = new PrescriptionFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("status", status);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the fragment on screen is moved to
        // resumed. The others stop at started.
        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.setFragments(fragments);
        adapter.setTitles(TITLES);
        ViewPager viewPager = findViewById(R.id.fragment_viewpager);
        viewPager.setAdapter(adapter);
        // The limit counts pages on each side of the current one. A value of 3 keeps all three
        // tabs' fragments created, so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(TITLES.length);
        ((TabLayout) findViewById(R.id.tab_bar)).setupWithViewPager(viewPager);
    }
}
