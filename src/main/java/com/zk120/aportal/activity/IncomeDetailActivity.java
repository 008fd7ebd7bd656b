/*
 * Shows the details of one income record. A static launcher packs eight values into an Intent,
 * getBundleExtras copies them back into fields, and initContentView writes them into the views
 * bound by IncomeDetailActivity_ViewBinding. The keys written by the launcher must match the ones
 * read back, because a mismatched key quietly yields a default value instead of failing.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zk120.aportal.R;
import com.zk120.aportal.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class IncomeDetailActivity extends BaseSecondActivity {
    @BindView(R.id.income_fee_type)
    TextView incomeFeeType;
    @BindView(R.id.income_price)
    TextView incomePrice;
    @BindView(R.id.income_out_trade_no)
    TextView incomeOutTradeNo;
    @BindView(R.id.income_time_detail)
    TextView incomeTimeDetail;
    @BindView(R.id.income_status)
    TextView incomeStatus;
    @BindView(R.id.income_rl)
    LinearLayout incomeRl;
    @BindView(R.id.withdrawal_remarks_rl)
    RelativeLayout withdrawalRemarksRl;
    @BindView(R.id.withdrawal_remarks)
    TextView withdrawalRemarks;

    private String type;
    private String status;
    private float price;
    private String out_trade_no;
    private long time;
    private String remarks;
    private int type2;

    /**
     * The extra keys written here are the only contract with getBundleExtras, so renaming a key on
     * one side alone drops that value.
     */
    public static void startActivity(Context context, String type, float price, String status, String out_trade_no, long time,String remarks,int type2) {
        Intent mIntent = new Intent(context, IncomeDetailActivity.class);
        mIntent.putExtra("type", type);
        mIntent.putExtra("price", price);
        mIntent.putExtra("status", status);
        mIntent.putExtra("out_trade_no", out_trade_no);
        mIntent.putExtra("time", time);
        mIntent.putExtra("remarks", remarks);
        mIntent.putExtra("type2", type2);

        context.startActivity(mIntent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_income_detail;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // For a missing key, Bundle getters return 0 for type2 and price, 0L for time, and null
        // for the strings.
        type2 = extras.getInt("type2");
        type = extras.getString("type");
        status = extras.getString("status");
        price = extras.getFloat("price");
        out_trade_no = extras.getString("out_trade_no");
        time= extras.getLong("time");
        remarks= extras.getString("remarks");
    }

    @Override
    protected String getFragmentTitle() {
        return getResources().getString(R.string.income_detail);
    }

    @Override
    protected void initContentView() {
        // The fixed Locale.CHINA keeps the output independent of the device locale. HH prints the
        // hour in 24-hour form after the year, month and day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日  HH:mm", Locale.CHINA);

        incomeFeeType.setText(type);
        incomePrice.setText(Utils.getPrice2f(price*1.0f) + "元");
        incomeStatus.setText(status);
        incomeOutTradeNo.setText(out_trade_no);
        // Date reads time as epoch milliseconds, so a missing extra (0) prints the start of the
        // epoch in the device time zone.
        incomeTimeDetail.setText(format.format(new Date(time )));
        // TextUtils.isEmpty is true for both null and "", so a record without remarks hides the
        // whole remarks row instead of showing an empty label.
        withdrawalRemarksRl.setVisibility(TextUtils.isEmpty(remarks) ? View.GONE : View.VISIBLE);
        withdrawalRemarks.setText(remarks);
    }
}
