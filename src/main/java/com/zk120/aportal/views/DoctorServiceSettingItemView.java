/*
 * A settings row that inflates item_doctor_service_setting directly into this FrameLayout. Its
 * chained setters, each returning this, fill in the service name, description and price. The price
 * is shown as "¥ " plus two decimals, with the currency prefix and the last two characters drawn
 * smaller than the rest.
 */
package com.zk120.aportal.views;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zk120.aportal.R;
import com.zk120.aportal.utils.Utils;

public class DoctorServiceSettingItemView extends FrameLayout {
    private TextView mServiceName;
    private TextView mServiceDes;
    private TextView mServicePrive;

    public DoctorServiceSettingItemView(Context context) {
        this(context, null);
    }

    public DoctorServiceSettingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoctorServiceSettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DoctorServiceSettingItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initView(Context context, AttributeSet attrs) {
        // attachToRoot is true, so the layout's views become children of this view, and the
        // findViewById calls below search this view's own tree.
        LayoutInflater.from(context).inflate(R.layout.item_doctor_service_setting, this, true);
        mServiceName = findViewById(R.id.service_name);
        mServiceDes = findViewById(R.id.service_des);
        mServicePrive = findViewById(R.id.service_price);
    }

    public DoctorServiceSettingItemView setServiceName(String name) {
        mServiceName.setText(name);
        return this;
    }

    public DoctorServiceSettingItemView setServiceDes(String des) {
        mServiceDes.setText(des);
        return this;
    }

    public DoctorServiceSettingItemView setServicePrive(float price) {
        // String.format uses the default locale, so some locales print a comma as the decimal
        // separator. 8 gives "¥ 8.00".
        mServicePrive.setText(getSpannableString("¥ " + String.format("%.2f", price)));
        return this;
    }

    private SpannableString getSpannableString(String txt) {
        SpannableString spannableString = new SpannableString(txt);
        // The prefix "¥ " (indices 0 to 2) gets a 12dp size in pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(Utils.dp2px(getContext(), 12)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The last two characters, which are the two decimal digits, also get 12dp. For "¥ 8.00",
        // the parts "¥ " and "00" are small while "8." keeps the default size.
        spannableString.setSpan(new AbsoluteSizeSpan(Utils.dp2px(getContext(), 12)), txt.length() - 2, txt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
