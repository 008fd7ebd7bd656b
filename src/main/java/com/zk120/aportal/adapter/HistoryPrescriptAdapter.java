/*
 * Renders past prescriptions: patient name, sex and age, prescription type, diseases with optional
 * symptoms, creation time and the list of prescribed items joined into one line.
 */
package com.zk120.aportal.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.HistoryPrescriptListBean;

import java.util.List;

public class HistoryPrescriptAdapter extends BaseQuickAdapter<HistoryPrescriptListBean.PrescriptDataBean, BaseViewHolder> {
    public HistoryPrescriptAdapter(List<HistoryPrescriptListBean.PrescriptDataBean> data) {
        super(R.layout.item_history_prescript, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryPrescriptListBean.PrescriptDataBean item) {
        // Sex code 1 shows the male label, and every other value shows the female label. Symptoms
        // are appended after a middle dot only when non-empty.
        helper.setText(R.id.user_name,item.getPatient().getName())
                .setText(R.id.user_info,(item.getPatient().getSex()==1?"男":"女")+"，"+item.getPatient().getAge()+"岁")
                .setText(R.id.prescript_type,item.getPrescription_type_str())
                .setText(R.id.diseases,item.getPatient().getDiseases()
                        + (TextUtils.isEmpty(item.getPatient().getSymptons())?"":"·"+item.getPatient().getSymptons()))
                .setText(R.id.prescription_time,item.getCreated_at())
        ;
        // For null or empty content, prescript_content is cleared during this bind.
        if(item.getContent() != null && item.getContent().size() > 0){
            StringBuilder stringBuilder = new StringBuilder();
            // Each entry is prefixed with the separator, and the leading one is dropped
            // afterwards.
            for(HistoryPrescriptListBean.PrescriptDataBean.ContentBean bean : item.getContent()){
                stringBuilder.append("、");
                stringBuilder.append(bean.getName() + bean.getCount() + bean.getUnit());
            }
            // For example, two entries A 10 g and B 5 g build "、A10g、B5g", which becomes
            // "A10g、B5g".
            helper.setText(R.id.prescript_content,stringBuilder.substring(1));
        } else {
            helper.setText(R.id.prescript_content,"");
        }
    }
}
