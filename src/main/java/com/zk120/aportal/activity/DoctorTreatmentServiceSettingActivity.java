/*
 * Lets a doctor turn the text, voice and video consultation services on or off and set a price for
 * each one. On start it builds one shared price picker, then fetches the doctor's service list.
 * Each service's state is shown through the selected flag of its toggle and price views, with the
 * price written as text behind a leading currency sign. That price text is the only record of the
 * current price: it is parsed back, minus its first character, both to preselect the picker and to
 * resend the price when toggling. The shared field service_type records which service the open
 * picker edits, and views change only after a server call succeeds. The voice and video toggles
 * only show a toast.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.DoctorServiceBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

import java.util.Arrays;
import java.util.List;

public class DoctorTreatmentServiceSettingActivity extends BaseSecondActivity {


    @BindView(R.id.treatment_text_toggle_btn)
    ImageView treatmentTextToggleBtn;
    @BindView(R.id.treatment_text_price)
    TextView treatmentTextPrice;
    @BindView(R.id.treatment_voice_toggle_btn)
    ImageView treatmentVoiceToggleBtn;
    @BindView(R.id.treatment_voice_price)
    TextView treatmentVoicePrice;
    @BindView(R.id.treatment_video_toggle_btn)
    ImageView treatmentVideoToggleBtn;
    @BindView(R.id.treatment_video_price)
    TextView treatmentVideoPrice;


    /**
     * Price choices shown by the picker. The picked index is looked up here and parsed as an int,
     * so each entry must be a plain integer string. Example: index 11 gives "20".
     */
    private String[] prices = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9",
            "10", "20", "30", "40", "50", "60", "70", "80", "90",
            "100", "200", "300", "400", "500", "600", "700", "800", "900", "1000"};
    private List<String> mPrices = Arrays.asList(prices);
    private OptionsPickerView mServicePricePicker;
    /**
     * Which service (1 text, 2 voice, 3 video) the next picker confirmation updates. It is set
     * just before the picker opens.
     */
    private int service_type = 1;


    @Override
    protected String getFragmentTitle() {
        return getString(R.string.setting_treatment);
    }


    public static void startActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, DoctorTreatmentServiceSettingActivity.class));
    }


    @Override
    protected void initContentView() {
        // The picker is built before the service list arrives, so its initial selection comes from
        // whatever text the layout gives the text price view.
        initServicePricePicker();
        getDoctorServiceList();
    }

    private void getDoctorServiceList() {
        // Fetches the services for the current doctor id and applies each entry to the row
        // matching its type. Types other than 1, 2 and 3 are skipped, and a null list leaves the
        // views as they are.
        MarkLoader.getInstance().getDoctorServiceList(new ProgressSubscriber<List<DoctorServiceBean>>(mContext, false) {
            @Override
            public void onSuccess(List<DoctorServiceBean> doctorServiceBeans) {
                // The bound views are nulled when the activity is unbound, so a reply that arrives
                // after that returns here instead of touching a cleared field.
                if (treatmentTextToggleBtn == null) {
                    return;
                }
                if (doctorServiceBeans != null) {
                    for (DoctorServiceBean doctorServiceBean : doctorServiceBeans) {
                        switch (doctorServiceBean.getType()) {
                            case 1:
                                treatmentTextToggleBtn.setSelected(doctorServiceBean.isEnable());
                                // The price is cast to int, which drops any fraction: 9.9 shows as
                                // "￥9". This integer text is what onViewClicked later parses.
                                treatmentTextPrice.setText("￥" + (int) doctorServiceBean.getPrice());
                                treatmentTextPrice.setSelected(doctorServiceBean.isEnable());
                                break;
                            case 2:
                                treatmentVoiceToggleBtn.setSelected(doctorServiceBean.isEnable());
                                treatmentVoicePrice.setText("￥" + (int) doctorServiceBean.getPrice());
                                treatmentVoicePrice.setSelected(doctorServiceBean.isEnable());
                                break;
                            case 3:
                                treatmentVideoToggleBtn.setSelected(doctorServiceBean.isEnable());
                                treatmentVideoPrice.setText("￥" + (int) doctorServiceBean.getPrice());
                                treatmentVideoPrice.setSelected(doctorServiceBean.isEnable());
                                break;
                        }
                    }

                }
            }
        }, Utils.getDoctorId(getApplicationContext()));

    }

    /**
     * Sends the type, price and enabled state for the current doctor. On success the row is
     * redrawn from the values that were sent, not from the returned bean.
     */
    private void updateDoctorService(final int type, final int price, final boolean enable) {
        MarkLoader.getInstance().updateDoctorService(new ProgressSubscriber<DoctorServiceBean>(mContext, false) {
            @Override
            public void onSuccess(DoctorServiceBean doctorServiceBeans) {
                if (treatmentTextToggleBtn == null) {
                    return;
                }
                switch (type) {
                    case 1:
                        treatmentTextToggleBtn.setSelected(enable);
                        treatmentTextPrice.setText("￥" + price);
                        treatmentTextPrice.setSelected(enable);
                        break;
                    case 2:
                        treatmentVoiceToggleBtn.setSelected(enable);
                        treatmentVoicePrice.setText("￥" + price);
                        treatmentVoicePrice.setSelected(enable);
                        break;
                    case 3:
                        treatmentVideoToggleBtn.setSelected(enable);
                        treatmentVideoPrice.setText("￥" + price);
                        treatmentVideoPrice.setSelected(enable);
                        break;
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Only error code 10001 gets a message here; this override shows nothing for other
                // codes. The views stay as they were in every error case, since they change only
                // on success.
                if ("10001".equals(errorCode)) {
                    Toast.makeText(DoctorTreatmentServiceSettingActivity.this.mContext, "音视频咨询服务暂不支持开通！", Toast.LENGTH_SHORT).show();
                }
            }
        }, Utils.getDoctorId(getApplicationContext()), type, price, enable);
    }

    private void initServicePricePicker() {
        // Confirming a choice always enables the service named by service_type, at the chosen
        // price.
        mServicePricePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                updateDoctorService(service_type, Integer.parseInt(mPrices.get(options1)), true);
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {

                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .setSubmitText(getResources().getString(R.string.sure))
                .setCancelText(getResources().getString(R.string.cancel))
                .setTitleText(getString(R.string.price_treatment))
                .setTitleSize(18)//标题文字大小
                .setTitleColor(getResources().getColor(R.color.black))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .setBgColor(getResources().getColor(R.color.card_bg_color))//滚轮背景颜色
                .setContentTextSize(18)//滚轮文字大小
                .setItemVisibleCount(7)
                .setTextColorCenter(getResources().getColor(R.color.theme_color))//设置选中项文字颜色
                .setLineSpacingMultiplier(2.5f)//设置两横线之间的间隔倍数
                .isCenterLabel(false)
                .setCyclic(false, false, false)//循环滚动
                .setSelectOptions(indexOf(treatmentTextPrice.getText().toString().trim().substring(1)))
                .setOutSideCancelable(false)
                .isDialog(false)
                .isRestoreItem(true)
                .build();
        // Gives the picker its single column of price strings.
        mServicePricePicker.setPicker(mPrices);
        // Restyles the picker's top bar and inserts a fee note as child 1 of the bar's parent. The
        // cast below requires that parent to be a LinearLayout.
        View picker = mServicePricePicker.findViewById(R.id.rv_topbar);
        picker.setBackground(getResources().getDrawable(R.drawable.shape_picker_title_bg));
        TextView feeTips = new TextView(mContext);
        feeTips.setText(R.string.fee_tips);
        feeTips.setBackgroundColor(getResources().getColor(R.color.card_bg_color));
        feeTips.setTextColor(getResources().getColor(R.color.title_color_333333));
        feeTips.setTextSize(14);
        // Padding is 15 dp left and right and 10 dp top and bottom, converted to pixels for this
        // device.
        feeTips.setPadding(Utils.dp2px(getApplicationContext(), 15), Utils.dp2px(getApplicationContext(), 10),
                Utils.dp2px(getApplicationContext(), 15), Utils.dp2px(getApplicationContext(), 10));
        LinearLayout parent = (LinearLayout) mServicePricePicker.findViewById(R.id.rv_topbar).getParent();
        parent.addView(feeTips, 1);

    }

    /**
     * Maps a price string to its picker position by exact string match. Anything not in the list,
     * such as "15", falls back to position 0, which is the "0" entry.
     */
    private int indexOf(String price) {
        for (int i = 0; i < mPrices.size(); i++) {
            if (price.equals(mPrices.get(i))) {
                return i;
            }
        }
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_doctor_treatment_service_setting;
    }


    @OnClick({R.id.treatment_text_toggle_btn, R.id.treatment_text_price, R.id.treatment_voice_toggle_btn,
            R.id.treatment_voice_price, R.id.treatment_video_toggle_btn, R.id.treatment_video_price})
    public void onViewClicked(View view) {
        // Every price text parsed below drops its first character with substring(1), so the text
        // must still have the form currency sign plus integer, or parseInt throws.
        switch (view.getId()) {
            case R.id.treatment_text_toggle_btn:
                // Toggling resends the current price with the flipped state. The new state appears
                // only after the server confirms.
                int price = Integer.parseInt(treatmentTextPrice.getText().toString().trim().substring(1));
                updateDoctorService(1, price, !treatmentTextToggleBtn.isSelected());
                break;
            case R.id.treatment_text_price:
                // The price picker opens only while the service is enabled. It is preset to the
                // displayed price, and service_type is set so that the confirmation updates this
                // row.
                if (treatmentTextToggleBtn.isSelected()) {
                    mServicePricePicker.setSelectOptions(indexOf(treatmentTextPrice.getText().toString().trim().substring(1)));
                    service_type = 1;
                    mServicePricePicker.show();
                }
                break;
            case R.id.treatment_voice_toggle_btn:
                // The voice and video toggles never call the server; they only show a toast.
                this.showToast("即将开通");
                break;
            case R.id.treatment_voice_price:
                if (treatmentVoiceToggleBtn.isSelected()) {
                    mServicePricePicker.setSelectOptions(indexOf(treatmentVoicePrice.getText().toString().trim().substring(1)));
                    service_type = 2;
                    mServicePricePicker.show();
                }
                break;
            case R.id.treatment_video_toggle_btn:
                this.showToast("即将开通");
                break;
            case R.id.treatment_video_price:
                if (treatmentVideoToggleBtn.isSelected()) {
                    mServicePricePicker.setSelectOptions(indexOf(treatmentVideoPrice.getText().toString().trim().substring(1)));
                    service_type = 3;
                    mServicePricePicker.show();
                }
                break;
        }
    }
}
