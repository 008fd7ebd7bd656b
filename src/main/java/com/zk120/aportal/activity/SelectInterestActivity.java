/*
 * Loads interest categories, each an InterestBean with a category name and a list of label
 * strings, and shows them as rows of tags. Selection is kept inside those strings: the adapter
 * adds or strips an "&" suffix on tap. It also counts selected labels in mLabelCount, which
 * decides whether the OK button is enabled. OK joins the marked labels, and skip sends an empty
 * string; both send the identity from the intent through saveUserLabels. On success the main page
 * is started and both onboarding screens are finished.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.InterestBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.AppManager;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Interest picker shown after identity. Saves the identity with the chosen labels, then goes on
 * to MainActivity, opening it unless it is underneath.
 */
public class SelectInterestActivity extends BaseActivity {

    @BindView(R.id.ok_btn)
    TextView okBtn;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private List<InterestBean> mInterestBeans = new ArrayList<>();
    private InterestAdapter mAdapter;
    /**
     * Identity chosen on the previous screen; null if the screen was started without one.
     */
    private String identity;

    public static void startActivity(Context context, String mIdentity) {
        context.startActivity(new Intent(context, SelectInterestActivity.class)
                .putExtra("identity", mIdentity));
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(R.id.status_bar)
                .statusBarDarkFont(!Utils.isNightMode(mContext), 0.2f)
                .init();
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        identity = bundle.getString("identity");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_interest;
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new InterestAdapter(mInterestBeans, okBtn);
        mRecyclerView.setAdapter(mAdapter);
        getInterest();
    }

    /**
     * 用户兴趣
     */
    private void getInterest() {
        MarkLoader.getInstance().getInterest(new ProgressSubscriber<List<InterestBean>>(mContext, false) {
            @Override
            public void onSuccess(List<InterestBean> list) {
                if (mRecyclerView == null) return;
                mInterestBeans.clear();
                mInterestBeans.addAll(list);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void saveUserLabels(String userProperty, String recommendTaxonomyStr) {
        MarkLoader.getInstance().saveUserLabels(new ProgressSubscriber<Object>(mContext, true) {
            @Override
            public void onSuccess(Object o) {
                if (mRecyclerView == null) return;
                AppManager.getInstance().startMainPage(SelectInterestActivity.this);
                // Asks AppManager to finish the identity screen as well, since this flow began
                // there.
                AppManager.getInstance().finishActivity(SelectIdentityActivity.class);
                finish();
            }
        }, userProperty, recommendTaxonomyStr);
    }

    @OnClick({R.id.back_btn, R.id.clear_btn, R.id.ok_btn, R.id.skip_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.clear_btn:
                // Removes every "&" from every label, which unmarks all of them; the count and the
                // button are then reset to match.
                for (InterestBean bean : mInterestBeans) {
                    for (int i = 0; i < bean.getItems().size(); i++) {
                        bean.getItems().set(i, bean.getItems().get(i).replaceAll("&", ""));
                    }
                }
                mAdapter.mLabelCount = 0;
                okBtn.setEnabled(false);
                // Rebinds all rows so each tag is redrawn unselected.
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.ok_btn:
                // selected labels carry a trailing "&"
                StringBuilder builder = new StringBuilder();
                for (InterestBean bean : mInterestBeans) {
                    for (String name : bean.getItems()) {
                        if (name.endsWith("&")) {
                            builder.append(",");
                            builder.append(name);
                        }
                    }
                }
                // Drops the leading comma. For example, items ["A&", "B"] and ["C&"] build
                // ",A&,C&", which becomes "A&,C&" here and "A,C" after the next line. With nothing
                // marked the result is "".
                String recommendTaxonomyStr = builder.length() > 0 ? builder.substring(1) : "";
                recommendTaxonomyStr = recommendTaxonomyStr.replaceAll("&", "");
                saveUserLabels(identity, recommendTaxonomyStr);
                break;
            case R.id.skip_btn:
                saveUserLabels(identity, "");
                break;
        }
    }

    /**
     * Holds a reference to the OK button so tag taps can enable or disable it directly.
     */
    private static class InterestAdapter extends BaseQuickAdapter<InterestBean, BaseViewHolder> {

        private TextView okBtn;
        /**
         * Number of marked labels across all categories; the outer class resets it to 0 on clear.
         */
        private int mLabelCount;

        public InterestAdapter(List<InterestBean> interestBeans, TextView okBtn) {
            super(R.layout.item_interest, interestBeans);
            this.okBtn = okBtn;
        }

        @Override
        protected void convert(BaseViewHolder holder, InterestBean bean) {
            holder.setText(R.id.tagsName, bean.getCategory());
            ((TagFlowLayout) holder.getView(R.id.tagsView)).setAdapter(new TagAdapter<String>(bean.getItems()) {

                @Override
                public View getView(FlowLayout parent, int position, String label) {
                    TextView textView = (TextView) LayoutInflater.from(mContext)
                            .inflate(R.layout.item_interest_label, parent, false);
                    // The suffix is hidden from the text and shown only as the selected state.
                    textView.setText(label.replaceAll("&", ""));
                    textView.setSelected(label.endsWith("&"));
                    return textView;
                }
            });
            ((TagFlowLayout) holder.getView(R.id.tagsView)).setOnTagClickListener((view, position, parent) -> {
                // Toggles the suffix in place. Tapping "A" stores "A&" and raises the count from 0
                // to 1, enabling OK; tapping it again stores "A" and drops the count back to 0,
                // disabling it.
                if (bean.getItems().get(position).endsWith("&")) {
                    bean.getItems().set(position, bean.getItems().get(position).replaceAll("&", ""));
                    --mLabelCount;
                } else {
                    bean.getItems().set(position, bean.getItems().get(position) + "&");
                    ++mLabelCount;
                }
                okBtn.setEnabled(mLabelCount > 0);
                // Updates the tapped view at once instead of redrawing the whole row.
                view.setSelected(bean.getItems().get(position).endsWith("&"));
                return true;
            });
        }
    }
}
