/*
 * Builds collapsible department sections, each with a header and a flow layout of disease tags.
 * The expanded state lives in each bean's selected flag, so it survives rebinding and scrolling.
 * Tapping a header flips that flag and updates only that row's views. Tapping a tag hands the
 * matching disease to an optional listener.
 */
package com.zk120.aportal.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.DepartmentBean;
import com.zk120.aportal.bean.DoctorListBean;

import java.util.List;

public class DoctorDiseaseAdapter extends BaseQuickAdapter<DepartmentBean, BaseViewHolder> {

    public DoctorDiseaseAdapter(List<DepartmentBean> data) {
        super(R.layout.item_doctor_disease, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentBean item) {
        helper.setText(R.id.department_name, item.getName());
        // A selected department shows the spread arrow, an unselected one the fold arrow.
        helper.setImageResource(R.id.fold_spread_img, item.isSelected() ? R.drawable.icon_arrow_spread : R.drawable.icon_arrow_fold);
        // setGone with true makes the tags visible, so a selected bean is expanded and an
        // unselected one is collapsed.
        helper.setGone(R.id.disease_tags, item.isSelected());

        // The listener is replaced on every bind, so it always toggles the bean now bound to this
        // holder. It changes the views directly and does not notify the adapter.
        helper.getView(R.id.header_department).setOnClickListener(view -> {
            item.setSelected(!item.isSelected());
            helper.setGone(R.id.disease_tags, item.isSelected());
            helper.setImageResource(R.id.fold_spread_img, item.isSelected() ? R.drawable.icon_arrow_spread : R.drawable.icon_arrow_fold);
        });

        TagFlowLayout mDiseaseTags = helper.getView(R.id.disease_tags);
        // A new tag adapter is built on every bind from the department's disease list, and one
        // label view is inflated per disease.
        mDiseaseTags.setAdapter(new TagAdapter<DoctorListBean.DoctorBean.DiseaseBean>(item.getList()) {
            @Override
            public View getView(FlowLayout parent, int position, DoctorListBean.DoctorBean.DiseaseBean diseaseBean) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_disease_label, parent, false);
                TextView labelText = (TextView) view.findViewById(R.id.textViewContent);
                labelText.setText(diseaseBean.getName());
                return view;
            }
        });
        // The position given by the flow layout indexes the same list that fed the tag adapter, so
        // it maps to the tapped disease.
        mDiseaseTags.setOnTagClickListener((view, position, parent) -> {
            // The listener is read at tap time, so one set after binding still receives taps. If
            // none is set, taps are ignored.
            if (mSelectedTagsListener != null) {
                mSelectedTagsListener.onSelectedTags(item.getList().get(position));
            }
            // Returning true reports the tag click as handled.
            return true;
        });
    }


    /**
     * Receives the disease behind a tapped tag.
     */
    public interface SelectedTagsListener {
        void onSelectedTags(DoctorListBean.DoctorBean.DiseaseBean bean);
    }

    /**
     * Null until the setter is called; it may stay null.
     */
    private SelectedTagsListener mSelectedTagsListener;

    public void setmSelectedTagsListener(SelectedTagsListener mSelectedTagsListener) {
        this.mSelectedTagsListener = mSelectedTagsListener;
    }
}
