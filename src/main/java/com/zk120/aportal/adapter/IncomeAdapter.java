/*
 * Lists income and expense records, one row per IncomeBean, with a monthly header on the first row
 * of each year-and-month group. convert compares each entry with the one before it to decide
 * whether the header shows, then fills in the type, time and amount.
 */
package com.zk120.aportal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.IncomeListBean;
import com.zk120.aportal.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class IncomeAdapter extends BaseQuickAdapter<IncomeListBean.IncomeBean, BaseViewHolder> {
    SimpleDateFormat sdf = new SimpleDateFormat("MM-dd  HH:mm", Locale.CHINA);

    public IncomeAdapter(List<IncomeListBean.IncomeBean> data) {
        super(R.layout.item_income, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeListBean.IncomeBean item) {
        // The first row always shows its header, since no earlier row exists to compare with.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.month_total, true);
        } else {
            // The header shows when the month or year differs from the previous entry. Example:
            // previous month 5 and this month 4 shows the header; the same month and year
            // collapses it.
            helper.setGone(R.id.month_total, mData.get(helper.getAdapterPosition()).getMonth() != mData.get(helper.getAdapterPosition() - 1).getMonth() || mData.get(helper.getAdapterPosition()).getYear() != mData.get(helper.getAdapterPosition() - 1).getYear());
        }
        helper.setText(R.id.month_time, item.getYear() + "年" + item.getMonth() + "月");
        helper.setText(R.id.income, "收入：￥" + Utils.getPrice2f(item.getTotal_income() * 1f) + "  支出：￥" + Utils.getPrice2f(item.getTotal_expenditure() * 1f));
        helper.setText(R.id.fee_type, item.getTypeString());
        helper.setText(R.id.time_detail, sdf.format(new Date(item.getCreated_at())));
        helper.setText(R.id.price, Utils.getPrice2f(item.getPrice() * 1f) + "元");
    }
}
