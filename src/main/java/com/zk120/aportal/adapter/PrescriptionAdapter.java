/*
 * Binds each prescription into an item_prescription row: patient header, diagnosis line, drug
 * list, order status, price, total count and creation time.
 */
package com.zk120.aportal.adapter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.DrugBean;
import com.zk120.aportal.bean.PrescriptionListBean;
import com.zk120.aportal.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PrescriptionAdapter extends BaseQuickAdapter<PrescriptionListBean.PrescriptionBean, BaseViewHolder> {

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);

    public PrescriptionAdapter(List<PrescriptionListBean.PrescriptionBean> data) {
        super(R.layout.item_prescription, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrescriptionListBean.PrescriptionBean item) {
        helper.setText(R.id.prescription_info, item.getName() + "   " + item.getSexString() + "   " + item.getAge());
        // The middle dot is added only when both diseases and symptoms are non-empty, e.g. A and B
        // give A·B, while A and an empty string give just A.
        helper.setText(R.id.diseases, item.getDiseases() + (!TextUtils.isEmpty(item.getDiseases()) && !TextUtils.isEmpty(item.getSymptons()) ? "·" : "") + item.getSymptons());

        if (!TextUtils.isEmpty(item.getContent())) {
            // Content holds a JSON array of drugs; each becomes name, count and unit run together
            // plus a space, e.g. name X, count 10, unit g gives "X10g ". When content is empty
            // this block is skipped and the content view's text is not set here.
            List<DrugBean> drugBeans = JSONArray.parseArray(item.getContent(), DrugBean.class);
            StringBuilder sb = new StringBuilder();
            for (DrugBean drugBean : drugBeans) {
                sb.append(drugBean.getName());
                sb.append(drugBean.getCount());
                sb.append(drugBean.getUnit());
                sb.append(" ");
            }
            helper.setText(R.id.content, item.getPrescription_type_str() + "," + sb);
        }

        helper.setText(R.id.order_status, item.getOrderStatusString());
        helper.setText(R.id.diagnosis_price, Utils.getPrice2f(item.getDiagnosis_price()) + "元");
        // Both the title and the value are hidden when the total count is 0 or less.
        helper.setGone(R.id.total_count_title, item.getTotal_count() > 0);
        helper.setGone(R.id.total_count, item.getTotal_count() > 0);
        helper.setText(R.id.total_count, item.getTotalCountString());

        helper.setText(R.id.prescription_time, sdf.format(new Date(item.getCreated_at())));
    }
}
