/*
 * Shows one health record read-only. The record id comes from the launch extras and is loaded once
 * when the content view is set up. The reply fills seven text views, with fixed fallbacks for
 * empty height, weight, allergy and history fields. No load is made while the id is still -1.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.zk120.aportal.R;
import com.zk120.aportal.bean.ArchiveBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

public class HealthRecordsDetailActivity extends BaseSecondActivity {

    @BindView(R.id.user_name)
    TextView userNameView;
    @BindView(R.id.user_sex)
    TextView userSex;
    @BindView(R.id.user_age)
    TextView userAge;
    @BindView(R.id.user_height)
    TextView userHeightView;
    @BindView(R.id.user_weight)
    TextView userWeightView;
    @BindView(R.id.allergy_des)
    TextView allergyDesView;
    @BindView(R.id.anamnesis_des)
    TextView anamnesisDesView;

    /**
     * -1 means no record id, and initContentView then skips the request. bundle.getInt yields 0,
     * not -1, when the extra is absent.
     */
    private int archive_id = -1;

    public static void startActivity(Context context, int archive_id) {
        context.startActivity(new Intent(context, HealthRecordsDetailActivity.class)
                .putExtra("archive_id", archive_id));
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        archive_id = bundle.getInt("archive_id");
    }

    @Override
    protected String getFragmentTitle() {
        return getResources().getString(R.string.health_records);
    }

    @Override
    protected void initContentView() {
        // Fetches once, and only when an id has been set.
        if (archive_id != -1) {
            getArchiveDetail();
        }
    }

    private void getArchiveDetail() {
        // Sends the access token from Utils.getAccessTolen, the record id and 1 as they stand.
        MarkLoader.getInstance()
                .getArchiveDetail(new ProgressSubscriber<ArchiveBean>(mContext, false) {
                    @Override
                    public void onSuccess(ArchiveBean archiveBean) {
                        // userNameView becomes null when unbind clears the bindings. A reply that
                        // arrives after that returns before writing to any view.
                        if (userNameView == null) {
                            return;
                        }

                        userNameView.setText(archiveBean.getName());
                        // A sex value of exactly 1 shows the men string; any other value shows the
                        // women string.
                        userSex.setText(archiveBean.getSex() == 1
                                ? getResources().getString(R.string.men) : getResources().getString(R.string.women));
                        userAge.setText(archiveBean.getAge() + "岁");
                        // TextUtils.isEmpty treats both null and "" as empty. For example, "170"
                        // is shown as "170cm" and an empty height as "0cm"; weight works the same
                        // way with "kg".
                        userHeightView.setText(TextUtils.isEmpty(archiveBean.getHeight()) ? "0cm" : archiveBean.getHeight() + "cm");
                        userWeightView.setText(TextUtils.isEmpty(archiveBean.getWeight()) ? "0kg" : archiveBean.getWeight() + "kg");
                        // An empty allergy history shows a fixed placeholder text. The line below
                        // gives the same result for anamnesis, with the condition written the
                        // other way round.
                        allergyDesView.setText(TextUtils.isEmpty(archiveBean.getAllergic_history()) ? "无" : archiveBean.getAllergic_history());
                        anamnesisDesView.setText(!TextUtils.isEmpty(archiveBean.getAnamnesis()) ? archiveBean.getAnamnesis() : "无");
                    }
                }, Utils.getAccessTolen(), archive_id, 1);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_health_records_detail;
    }
}
