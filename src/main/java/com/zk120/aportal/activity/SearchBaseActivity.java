/*
 * Inflates a fixed frame layout, then swaps the subclass layout into its StateLayout in normal
 * state. ButterKnife binds afterwards, and subclass set-up runs last. Back finishes the page; 高级搜索
 * closes any open SearchHighActivity before starting a new one.
 */
package com.zk120.aportal.activity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.utils.AppManager;
import com.zk120.aportal.utils.Utils;
import com.zk120.aportal.views.StateLayout;

/**
 * Frame of the knowledge search pages: a title bar with back and 高级搜索 (opens SearchHighActivity)
 * above the subclass's layout (getLayoutResId), which is bound and then set up in initContentView.
 */
public abstract class SearchBaseActivity extends BaseActivity {

    /**
     * Subclasses use stateLayout to switch between its states after loading.
     */
    protected StateLayout stateLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_search;
    }

    @Override
    protected boolean isNeedButterKnife() {
        return false;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar)
                .statusBarDarkFont(!Utils.isNightMode(mContext), 0.2f)
                .init();
    }

    @Override
    public void initView() {
        stateLayout = findViewById(R.id.content_view);
        // The subclass layout has to be inside the view tree before ButterKnife.bind; otherwise
        // its fields would not be found.
        stateLayout.setNormalView(getLayoutResId());
        stateLayout.showNormal();
        ButterKnife.bind(this);
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        findViewById(R.id.high_search_btn).setOnClickListener(v -> {
            AppManager.getInstance().finishActivity(SearchHighActivity.class);
            SearchHighActivity.startActivity(mContext);
        });
        // Subclass set-up runs after binding and the frame's listeners, so bound fields are ready
        // to use.
        initContentView();
    }

    protected abstract int getLayoutResId();

    protected abstract void initContentView();
}
