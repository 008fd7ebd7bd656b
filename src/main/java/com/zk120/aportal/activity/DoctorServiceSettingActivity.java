/*
 * Runs a settings screen for a doctor's service options: a switch for automatically sending a
 * visit sheet, and a do-not-disturb switch with start and end times. On start, initContentView
 * fills the hour and minute lists, builds one shared time picker, then loads the current
 * do-not-disturb record and the doctor's details. Every change is sent to the server first. The
 * switches and time labels change only in the success callbacks, so the screen shows what the
 * server accepted. The "HH:MM" text in the two time labels is the only local copy of the times.
 * The picker, toggle and save paths all read the times back from those labels.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.DoctorDisturbBean;
import com.zk120.aportal.bean.DoctorListBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the do-not-disturb state in the selected flag of notDisturbToggleBtn. The time pickers
 * open only while that flag is set, and it is first set only after mDoctorDisturbBean has been
 * loaded.
 */
public class DoctorServiceSettingActivity extends BaseSecondActivity {

    @BindView(R.id.sheet_toggle_btn)
    ImageView sheetToggleBtn;
    @BindView(R.id.not_disturb_toggle_btn)
    ImageView notDisturbToggleBtn;
    @BindView(R.id.not_disturb_start_time)
    TextView notDisturbStartTime;
    @BindView(R.id.not_disturb_end_time)
    TextView notDisturbEndTime;
    @BindView(R.id.not_disturb_time_setting)
    RelativeLayout notDisturbTimeSetting;
    private OptionsPickerView mServiceDisturbPicker;
    /**
     * Holds the values 0 to 23 and 0 to 59, filled in order so each index equals its value.
     * Because of this, picker indices and parsed hours or minutes can be used in place of each
     * other.
     */
    private List<Integer> mHours=new ArrayList<>();
    private List<Integer> mMinites=new ArrayList<>();
    /**
     * Tells the picker callback which label it is editing: 1 for the start time, 2 for the end
     * time. It is set by onViewClicked just before the picker is shown.
     */
    private int time_type=1;
    /**
     * Stays null until getDoctorDisturb succeeds. It supplies the doctor id and record id for
     * every save.
     */
    private DoctorDisturbBean mDoctorDisturbBean;
    @Override
    protected String getFragmentTitle() {
        return getString(R.string.setting_service);
    }

    public static void startActivity(Context context) {
        Intent starter = new Intent(context, DoctorServiceSettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView() {
        // Adds a value to the hour list only while i is below 24. A single pass therefore fills
        // both lists: 24 hours and 60 minutes.
        for (int i=0;i<60;i++){
            if (i<24){
                mHours.add(i);
            }
            mMinites.add(i);
        }
        // Builds the picker before the network calls. Its callbacks and onViewClicked rely on
        // mServiceDisturbPicker already existing.
        initServiceDisturbPicker();
        getDoctorDisturb();
        getDoctorDetail();
    }

    /**
     * Sends only the visit-sheet flag, as 1 or 0, with null for the other profile fields. The
     * switch flips only when the request succeeds.
     */
    private void setDoctorOtherInfo(boolean auto_send_visit_sheet) {
        MarkLoader.getInstance().setDoctorOtherInfo(new ProgressSubscriber<Object>(mContext,false) {
            @Override
            public void onSuccess(Object o) {
                sheetToggleBtn.setSelected(auto_send_visit_sheet);
            }
        },Utils.getDoctorId(getApplicationContext()),null,null,null,null,auto_send_visit_sheet?1:0);
    }

    private void getDoctorDetail() {
        // A doctor id of -1 means there is no doctor to query, so no request is made.
        if (Utils.getDoctorId(getApplicationContext()) == -1) {
            return;
        }
        MarkLoader.getInstance().getDoctorDetail(new ProgressSubscriber<DoctorListBean.DoctorBean>(mContext, false) {
            @Override
            public void onSuccess(DoctorListBean.DoctorBean response) {
                super.onSuccess(response);
                // The response can arrive after the views have been unbound and set to null. In
                // that case it is ignored.
                if (sheetToggleBtn == null) {
                    return;
                }
                sheetToggleBtn.setSelected(response.isAuto_send_visit_sheet());
            }
        }, Utils.getDoctorId(getApplicationContext()), Utils.getUserId());
    }
    /**
     * Saves the whole do-not-disturb setting, the flag plus both times, against the loaded record.
     * On success it redraws the switch, the visibility of the time row and both labels from the
     * values that were sent.
     */
    private void setDoctorDisturb(final boolean open, final int start_hour, final int start_minuite, final int end_hour, final int end_minuite) {
        MarkLoader.getInstance().setDoctorDisturb(new ProgressSubscriber<DoctorDisturbBean>(mContext,false) {

            @Override
            public void onSuccess(DoctorDisturbBean o) {
                if (notDisturbToggleBtn == null) {
                    return;
                }
                notDisturbToggleBtn.setSelected(open);
                // Shows the time row only while do-not-disturb is on. With it hidden, the time
                // labels cannot be tapped.
                notDisturbTimeSetting.setVisibility(open?View.VISIBLE:View.GONE);
                notDisturbStartTime.setText(intToString2(start_hour)+":"+intToString2(start_minuite));
                notDisturbEndTime.setText(intToString2(end_hour)+":"+intToString2(end_minuite));
            }
        },mDoctorDisturbBean.getDoctor_id(),mDoctorDisturbBean.getId(),open,start_hour,start_minuite,end_hour,end_minuite);
    }
    private void getDoctorDisturb() {
        MarkLoader.getInstance().getDoctorDisturb(new ProgressSubscriber<DoctorDisturbBean>(mContext,false) {
            @Override
            public void onSuccess(DoctorDisturbBean doctorDisturbBean) {
                // Stores the record before the null-view check, so it is kept even if the views
                // are gone.
                mDoctorDisturbBean = doctorDisturbBean;
                if (notDisturbToggleBtn == null) {
                    return;
                }
                notDisturbToggleBtn.setSelected(doctorDisturbBean.isEnable());
                notDisturbTimeSetting.setVisibility(doctorDisturbBean.isEnable()?View.VISIBLE:View.GONE);
                notDisturbStartTime.setText(intToString2(doctorDisturbBean.getStart_hour())+":"+intToString2(doctorDisturbBean.getStart_minute()));
                notDisturbEndTime.setText(intToString2(doctorDisturbBean.getEnd_hour())+":"+intToString2(doctorDisturbBean.getEnd_minute()));
            }
        },Utils.getDoctorId(getApplicationContext()));
    }
    private boolean isIntTwoAlpha(int i) {
        if (i>=0&&i<10){
            return true;
        }
        return false;
    }

    /**
     * Pads single-digit values with a leading zero so each part is two characters. For example, 7
     * becomes "07" and 15 stays "15"; a start of 8:05 displays as "08:05".
     */
    private String intToString2(int i) {
        if (isIntTwoAlpha(i)){
            return "0"+i;
        }
        return ""+i;
    }
    private void initServiceDisturbPicker() {
        // Replaces only the side being edited with the picked hour and minute. The other side is
        // parsed back from its label by splitting at the colon: "22:30" gives 22 and 30. The flag
        // is always sent as true, because the picker can only open while do-not-disturb is on.
        mServiceDisturbPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (time_type==1){
                    setDoctorDisturb(true,mHours.get(options1),mMinites.get(options2),
                            Integer.parseInt(notDisturbEndTime.getText().toString().trim().substring(0,notDisturbEndTime.getText().toString().trim().indexOf(":"))),
                            Integer.parseInt(notDisturbEndTime.getText().toString().trim().substring(notDisturbEndTime.getText().toString().trim().indexOf(":") + 1)));
                } else {
                    setDoctorDisturb(true,
                            Integer.parseInt(notDisturbStartTime.getText().toString().trim().substring(0,notDisturbStartTime.getText().toString().trim().indexOf(":"))),
                            Integer.parseInt(notDisturbStartTime.getText().toString().trim().substring(notDisturbStartTime.getText().toString().trim().indexOf(":") + 1)),
                            mHours.get(options1),mMinites.get(options2));
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        }).setSubmitText(getResources().getString(R.string.sure))
                .setCancelText(getResources().getString(R.string.cancel))
                .setTitleText(getString(R.string.start_time))
                .setLabels("时", "分", null)
                .setTitleSize(18)
                .setTitleColor(getResources().getColor(R.color.black))
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .setBgColor(getResources().getColor(R.color.card_bg_color))
                .setContentTextSize(18)
                .setItemVisibleCount(7)
                .setTextColorCenter(getResources().getColor(R.color.theme_color))
                .setLineSpacingMultiplier(2.5f)
                .isCenterLabel(false)
                .setCyclic(true, true, true)
                .setOutSideCancelable(false)
                .isDialog(false)
                .isRestoreItem(true)
                .build();
        // Gives the picker two wheels, hours and minutes, with no third wheel.
        mServiceDisturbPicker.setNPicker(mHours,mMinites,null);
        View rvTopBar = mServiceDisturbPicker.findViewById(R.id.rv_topbar);
        // Replaces the picker's title-bar background after build, by finding that bar through its
        // view id.
        rvTopBar.setBackground(getResources().getDrawable(R.drawable.shape_picker_title_bg));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_doctor_service_setting;
    }

    @OnClick({R.id.not_disturb_end_time, R.id.not_disturb_start_time, R.id.not_disturb_toggle_btn,R.id.treatment_setting_btn,R.id.sheet_toggle_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.not_disturb_end_time:
                if (notDisturbToggleBtn.isSelected()) {
                    // Preselects the wheels at the current label time. Because index equals value,
                    // "23:45" selects hour index 23 and minute index 45.
                    mServiceDisturbPicker.setSelectOptions(
                            Integer.parseInt(notDisturbEndTime.getText().toString().trim().substring(0,notDisturbEndTime.getText().toString().trim().indexOf(":"))),
                            Integer.parseInt(notDisturbEndTime.getText().toString().trim().substring(notDisturbEndTime.getText().toString().trim().indexOf(":") + 1)));
                    mServiceDisturbPicker.setTitleText(getString(R.string.stop_time));
                    // Must be set before show, so that the shared picker callback writes the
                    // picked time into the end-time slot.
                    time_type = 2;
                    mServiceDisturbPicker.show();
                }
                break;
            case R.id.not_disturb_start_time:
                if (notDisturbToggleBtn.isSelected()) {
                    mServiceDisturbPicker.setSelectOptions(Integer.parseInt(notDisturbStartTime.getText().toString().trim().substring(0,notDisturbStartTime.getText().toString().trim().indexOf(":"))),Integer.parseInt(notDisturbStartTime.getText().toString().trim().substring(notDisturbStartTime.getText().toString().trim().indexOf(":") + 1)));
                    mServiceDisturbPicker.setTitleText(getString(R.string.start_time));
                    time_type = 1;
                    mServiceDisturbPicker.show();
                }
                break;
            case R.id.not_disturb_toggle_btn:
                // Ignores taps until the record has loaded, since the save needs its ids.
                if (mDoctorDisturbBean==null){
                    return;
                }
                // Sends the opposite of the current switch state, along with the times currently
                // shown in the two labels.
                setDoctorDisturb(!notDisturbToggleBtn.isSelected(),Integer.parseInt(notDisturbStartTime.getText().toString().trim().substring(0,notDisturbStartTime.getText().toString().trim().indexOf(":"))),
                        Integer.parseInt(notDisturbStartTime.getText().toString().trim().substring(notDisturbStartTime.getText().toString().trim().indexOf(":") + 1)),
                        Integer.parseInt(notDisturbEndTime.getText().toString().trim().substring(0,notDisturbEndTime.getText().toString().trim().indexOf(":"))),
                        Integer.parseInt(notDisturbEndTime.getText().toString().trim().substring(notDisturbEndTime.getText().toString().trim().indexOf(":") + 1)));
                break;
            case R.id.sheet_toggle_btn:
                setDoctorOtherInfo(!sheetToggleBtn.isSelected());
                break;
            case R.id.treatment_setting_btn:
                DoctorTreatmentServiceSettingActivity.startActivity(mContext);
                break;

        }
    }
}
