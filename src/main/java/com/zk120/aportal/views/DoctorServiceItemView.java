/*
 * A service tile that inflates item_doctor_service and wraps it in this FrameLayout. Its chained
 * setters each return this and set the icon, name, price and background. The price text gets a
 * larger size on its number part through a span. The enabled setter only changes appearance when
 * disabling.
 */
package com.zk120.aportal.views;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zk120.aportal.R;
import com.zk120.aportal.utils.Utils;

public class DoctorServiceItemView extends FrameLayout {
    private View mView;
    private ImageView mServiceImg;
    private TextView mServiceName;
    private TextView mServicePrive;

    public DoctorServiceItemView(Context context) {
        this(context, null);
    }

    public DoctorServiceItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoctorServiceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DoctorServiceItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initView(Context context, AttributeSet attrs) {
        // attachToRoot is false, so the inflated root is added by the explicit addView below. It
        // is kept in mView so setselectedBackground styles the inflated root rather than this
        // wrapper.
        mView = LayoutInflater.from(context).inflate(R.layout.item_doctor_service, this, false);
        mServiceImg = mView.findViewById(R.id.service_img);
        mServiceName = mView.findViewById(R.id.service_name);
        mServicePrive = mView.findViewById(R.id.service_price);

        addView(mView);
    }

    /**
     * Only the disabled branch changes appearance: 5dp elevation, grayed name and price, and a
     * fixed "暂未开通" label. Call order matters, because a later setServicePrive call overwrites that
     * label.
     */
    public DoctorServiceItemView setServiceEnabled(boolean enabled) {
        if (enabled) {
            setEnabled(enabled);
        } else {
            setEnabled(enabled);
            setElevation(Utils.dp2px(getContext(), 5));
            mServiceName.setTextColor(0xFFCCCCCC);
            mServicePrive.setTextColor(0xFF999999);
            mServicePrive.setText("暂未开通");
        }
        return this;
    }

    public DoctorServiceItemView setselectedBackground(int resId) {
        mView.setBackgroundResource(resId);
        return this;
    }

    public DoctorServiceItemView setServiceImg(int resId) {
        mServiceImg.setImageResource(resId);
        return this;
    }

    public DoctorServiceItemView setServiceName(String name) {
        mServiceName.setText(name);
        return this;
    }

    public DoctorServiceItemView setServicePrive(float price) {
        // The text is "¥ " plus the price from Utils.getPrice2f plus "/次", and getSpannableString
        // relies on this two-character prefix and suffix.
        mServicePrive.setText(getSpannableString("¥ " + Utils.getPrice2f(price) + "/次"));
        return this;
    }

    private SpannableString getSpannableString(String txt) {
        SpannableString spannableString = new SpannableString(txt);
        // The span covers index 2 to length-2, which skips the "¥ " prefix and the "/次" suffix.
        // For example, if the formatted price is 12.50, "¥ 12.50/次" has length 10, so only "12.50"
        // is set to 16dp, converted to pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(Utils.dp2px(getContext(), 16)), 2, txt.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
