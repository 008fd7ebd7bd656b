/*
 * initView wires a grid adapter to mIdentityBeans and then starts getIdentity, whose reply refills
 * that same list. A tap on a row stores its string in mIdentity, marks the row and enables the
 * next button, which hands mIdentity to SelectInterestActivity. Skipping sends empty strings for
 * both labels through saveUserLabels before handing off to the main page.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.AppManager;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the identity choices from the server in a two-column grid. Next moves on to interest
 * selection. Skip saves empty labels and goes on to MainActivity, opening it unless it is underneath.
 */
public class SelectIdentityActivity extends BaseActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.next_btn)
    TextView nextBtn;

    /**
     * Shared with the adapter, which was given this same list instance, so it must be changed in
     * place and never reassigned.
     */
    private List<String> mIdentityBeans = new ArrayList<>();
    private IdentityAdapter mAdapter;
    /**
     * Stays null until a row is tapped.
     */
    private String mIdentity;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SelectIdentityActivity.class));
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(R.id.status_bar)
                .statusBarDarkFont(!Utils.isNightMode(mContext), 0.2f)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_identity;
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new IdentityAdapter(mIdentityBeans);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mIdentity = mIdentityBeans.get(position);
            mAdapter.setSelected(position);
            nextBtn.setEnabled(true);
        });
        getIdentity();
    }

    /**
     * 用户身份
     */
    private void getIdentity() {
        MarkLoader.getInstance().getIdentity(new ProgressSubscriber<List<String>>(mContext, false) {
            @Override
            public void onSuccess(List<String> list) {
                // A null field means the activity was unbound, so the reply is dropped instead of
                // touching released views.
                if (mRecyclerView == null) return;
                // Clear and addAll keep the adapter's list reference; assigning a new list would
                // leave the grid showing old data.
                mIdentityBeans.clear();
                mIdentityBeans.addAll(list);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void saveUserLabels(String userProperty, String recommendTaxonomyStr) {
        MarkLoader.getInstance().saveUserLabels(new ProgressSubscriber<Object>(mContext, true) {
            @Override
            public void onSuccess(Object o) {
                if (mRecyclerView == null) return;
                // The skip path closes only this screen. A login over the main page goes back to it.
                AppManager.getInstance().startMainPage(SelectIdentityActivity.this);
                finish();
            }
        }, userProperty, recommendTaxonomyStr);
    }

    @OnClick({R.id.next_btn, R.id.skip_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_btn:
                SelectInterestActivity.startActivity(mContext, mIdentity);
                break;
            case R.id.skip_btn:
                saveUserLabels("", "");
                break;
        }
    }

    /**
     * Highlights one row at a time by index; -1 means none is chosen.
     */
    public static class IdentityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private int position = -1;

        public IdentityAdapter(List<String> list) {
            super(R.layout.item_identity, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, String bean) {
            // Each row is marked selected only when its adapter position matches the stored index.
            holder.itemView.setSelected(this.position == holder.getAdapterPosition());
            ((TextView) holder.itemView).setText(bean);
        }

        public void setSelected(int position) {
            this.position = position;
            // Rebinds every row so the old highlight goes away. For example, tapping row 2 and
            // then row 0 leaves only row 0 selected.
            notifyDataSetChanged();
        }
    }
}
