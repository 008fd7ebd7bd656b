/*
 * Holds a prescription list filtered either by illness or by doctor, taken from three intent
 * extras. startActivity packs those extras, getBundleExtras reads them back, and the page title is
 * derived from them.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zk120.aportal.R;

public class FangCategoryListActivity extends BaseSecondActivity {

    @BindView(R.id.mRefreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private String type;
    private String illness_name;
    private String doctor_name;

    private int pageNum = 1;

    /**
     * Pass null for the filter that does not apply; the author screen, for example, passes type
     * "doctor", a null illness name and the doctor's name.
     */
    public static void startActivity(Context context, String type, String illness_name, String doctor_name) {
        Intent mIntent = new Intent(context, FangCategoryListActivity.class).putExtra("type", type).putExtra("illness_name", illness_name).putExtra("doctor_name", doctor_name);
        context.startActivity(mIntent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_book_category_list;
    }

    @Override
    protected String getFragmentTitle() {
        // A null or empty illness name falls back to the doctor name, so a launch from the author
        // screen titles the page with the doctor.
        return TextUtils.isEmpty(illness_name) ? doctor_name : illness_name;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The type defaults to "illness" when the extra is absent or null.
        type = extras.getString("type", "illness");
        illness_name = extras.getString("illness_name");
        doctor_name = extras.getString("doctor_name");
    }

    @Override
    protected RecyclerView getSkeletonRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected int getSkeletonLayout() {
        return R.layout.item_search_skeleton;
    }

    @Override
    protected void initContentView() {

    }
}
