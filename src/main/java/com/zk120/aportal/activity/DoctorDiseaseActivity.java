/*
 * Lets a doctor edit the list of diseases they treat. After the header view is bound, initData
 * fetches the department list into the RecyclerView adapter and fetches the doctor's detail, whose
 * current diseases seed the shared tags list shown in the header's tag layout. The adapter reports
 * picks through onSelectedTags, which appends to tags, and tapping a tag removes it. The confirm
 * button sends the ids in tags as one comma-joined string and closes the screen once the request
 * succeeds.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zk120.aportal.R;
import com.zk120.aportal.adapter.DoctorDiseaseAdapter;
import com.zk120.aportal.bean.DepartmentBean;
import com.zk120.aportal.bean.DoctorListBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DoctorDiseaseActivity extends BaseSecondActivity implements DoctorDiseaseAdapter.SelectedTagsListener {

    @BindView(R.id.disease_tags)
    TagFlowLayout diseaseTags;
    @BindView(R.id.disease_tags_empty_tips)
    TextView diseaseTagsEmptyTips;
    /**
     * Handed to the adapter in initContentView; getStudioDepartmentList refills this same object
     * in place rather than replacing it.
     */
    private List<DepartmentBean> mDepartmentBeans = new ArrayList<>();
    private DoctorDiseaseAdapter mAdapter;
    /**
     * Null until getDoctorDetail succeeds; onSelectedTags ignores picks while it is null.
     */
    private DoctorListBean.DoctorBean mDoctorBean;
    /**
     * Current selection in display order; it backs the header TagAdapter, its ids are what the
     * confirm button saves, and onSelectedTags caps it at 20.
     */
    private List<DoctorListBean.DoctorBean.DiseaseBean> tags = new ArrayList<>();

    /**
     * Passes no extras; the doctor is found again through Utils.getDoctorId.
     */
    public static void startActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, DoctorDiseaseActivity.class));
    }

    @Override
    protected String getFragmentTitle() {
        return getString(R.string.disease_edit);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_doctor_disease;
    }

    @Override
    protected boolean isNeedSecondButterKnife() {
        return false;
    }

    @Override
    protected void initContentView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        findViewById(R.id.ok_btn).setOnClickListener(view -> {
            // An empty selection is refused with a toast, so an empty string is never sent.
            if (tags.size() <= 0) {
                showToast("主治疾病不能为空哦");
                return;
            }
            // Each id gets a leading comma and substring(1) drops the first one, e.g. ids 3 and 7
            // give ",3,7" and then "3,7".
            StringBuilder diseaseStringBuilder = new StringBuilder();
            for (DoctorListBean.DoctorBean.DiseaseBean tag : tags) {
                diseaseStringBuilder.append(",").append(tag.getId());
            }
            setDoctorOtherInfo(diseaseStringBuilder.substring(1));
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DoctorDiseaseAdapter(mDepartmentBeans);
        mAdapter.setmSelectedTagsListener(this);
        recyclerView.setAdapter(mAdapter);
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.item_doctor_disease_header, recyclerView, false);
        // Binds diseaseTags and diseaseTagsEmptyTips from the header; this must happen before
        // initData because the response callbacks use these fields.
        ButterKnife.bind(this, headerView);
        mAdapter.setHeaderView(headerView);

        initData();
    }

    private void initData() {
        initHeaderData();
        getStudioDepartmentList();
        getDoctorDetail();
    }

    private void initHeaderData() {
    }

    private void setDoctorOtherInfo(String disease) {
        MarkLoader.getInstance().setDoctorOtherInfo(
                new ProgressSubscriber<Object>(mContext, false) {
                    @Override
                    public void onSuccess(Object result) {
                        // A null field means the bindings were cleared after the screen went away,
                        // so finish is skipped.
                        if (diseaseTags == null) {
                            return;
                        }

                        finish();
                    }
                }, Utils.getDoctorId(getApplicationContext()), disease, null, null, null, -1);
    }

    private void getDoctorDetail() {
        // With no doctor id nothing is fetched, mDoctorBean stays null, and selections from the
        // list are ignored.
        if (Utils.getDoctorId(getApplicationContext()) == -1) {
            return;
        }

        MarkLoader.getInstance().getDoctorDetail(
                new ProgressSubscriber<DoctorListBean.DoctorBean>(mContext, false) {
                    @Override
                    public void onSuccess(DoctorListBean.DoctorBean data) {
                        super.onSuccess(data);
                        if (diseaseTags == null) {
                            return;
                        }

                        // Storing the bean unlocks onSelectedTags, and initAbilityDiseases sets
                        // the tag adapter that onSelectedTags and the tag click handler notify.
                        mDoctorBean = data;
                        initAbilityDiseases(data.getDiseases());
                    }
                }, Utils.getDoctorId(getApplicationContext()), Utils.getUserId());
    }

    private void initAbilityDiseases(List<DoctorListBean.DoctorBean.DiseaseBean> diseases) {
        diseaseTags.setVisibility(diseases.size() <= 0 ? View.GONE : View.VISIBLE);
        diseaseTagsEmptyTips.setVisibility(diseases.size() <= 0 ? View.VISIBLE : View.GONE);
        // Appends without clearing, which holds because this runs only once per screen, from
        // initData.
        tags.addAll(diseases);
        diseaseTags.setAdapter(new TagAdapter<DoctorListBean.DoctorBean.DiseaseBean>(tags){
            @Override
            public View getView(FlowLayout parent, int position, DoctorListBean.DoctorBean.DiseaseBean disease) {
                View tag = getLayoutInflater().inflate(R.layout.item_select_disease_label, parent, false);
                ((TextView)tag.findViewById(R.id.textViewContent)).setText(disease.getName());
                return tag;
            }
        });
        // A tap removes the tag at that position; when the last one goes, the empty hint replaces
        // the layout. Returning true marks the click as handled.
        diseaseTags.setOnTagClickListener((view, position, parent) -> {
            tags.remove(position);
            diseaseTags.getAdapter().notifyDataChanged();
            if (tags.size() <= 0) {
                diseaseTags.setVisibility(View.GONE);
                diseaseTagsEmptyTips.setVisibility(View.VISIBLE);
            }

            return true;
        });
    }

    private void getStudioDepartmentList() {
        MarkLoader.getInstance().getStudioDepartmentList(new ProgressSubscriber<List<DepartmentBean>>(mContext, false) {
            @Override
            public void onSuccess(List<DepartmentBean> departments) {
                if (diseaseTags == null) {
                    return;
                }
                // Refilled in place so the list object given to the adapter stays the one that is
                // shown.
                mDepartmentBeans.clear();
                mDepartmentBeans.addAll(departments);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onSelectedTags(DoctorListBean.DoctorBean.DiseaseBean disease) {
        // Before the detail loads there is no tag adapter yet, so picks are dropped.
        if (mDoctorBean == null) {
            return;
        }

        // Limit check: with 19 tags a new pick makes 20, and any further pick only shows the
        // toast. A disease whose id is already in tags returns silently, so duplicates are never
        // added.
        if (tags.size() < 20) {
            for (DoctorListBean.DoctorBean.DiseaseBean selected : tags) {
                if (selected.getId() == disease.getId()) {
                    return;
                } else {
                    continue;
                }
            }
            tags.add(disease);
            diseaseTags.getAdapter().notifyDataChanged();
            diseaseTags.setVisibility(View.VISIBLE);
            diseaseTagsEmptyTips.setVisibility(View.GONE);
        } else {
            showToast("最多可选20个");
        }
    }
}
