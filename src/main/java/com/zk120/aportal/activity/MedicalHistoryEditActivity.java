/*
 * Edits a patient archive form, either creating a new archive or updating the one chosen by
 * archive_id. Callers start it for result with request code 1001. When an id is passed,
 * initContentView fetches that archive and fills the fields; otherwise the form starts empty.
 * Height and weight are checked as the user types, and the birthday comes from a year-month-day
 * picker that stores seconds in birthdayTime. The OK button validates the required fields before
 * sending either the create or the update request. A successful create posts a list-refresh event
 * and opens the detail screen, while a successful update returns result 1001 with the id.
 */
package com.zk120.aportal.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.vondear.rxtool.RxKeyboardTool;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.ArchiveBean;
import com.zk120.aportal.bean.EvenBusMessage;
import com.zk120.aportal.bean.ParamsEvenBusMeg;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.listener.TextWatcherListener;
import com.zk120.aportal.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class MedicalHistoryEditActivity extends BaseSecondActivity {
    @BindView(R.id.user_name)
    EditText userNameView;
    @BindView(R.id.sex_men)
    RadioButton sexMen;
    @BindView(R.id.sex_women)
    RadioButton sexWomen;
    @BindView(R.id.sex_rg)
    RadioGroup sexRg;
    @BindView(R.id.user_birthday)
    TextView userBirthdayView;
    @BindView(R.id.user_phone)
    EditText userPhoneView;
    @BindView(R.id.user_height)
    EditText userHeightView;
    @BindView(R.id.user_weight)
    EditText userWeightView;
    @BindView(R.id.allergy_des)
    EditText allergyDesView;
    @BindView(R.id.anamnesis_des)
    EditText anamnesisDesView;
    /**
     * -1 means create mode; any other value selects update mode and triggers the detail load in
     * initContentView.
     */
    private int archive_id = -1;
    private TimePickerView pvTime;
    /**
     * Birthday in seconds since the epoch, as sent with create and update. It is set either by the
     * picker or by the loaded archive and stays 0 until one of them runs.
     */
    private long birthdayTime;
    private ArchiveBean mArchiveBean;

    @Override
    protected String getFragmentTitle() {
        return getResources().getString(R.string.patient_info);
    }

    @Override
    protected void initImmersionBar() {
        // Dark status bar text is used in day mode only. Adjust-resize keyboard handling shrinks
        // the form above the soft keyboard, so the lower fields stay reachable.
        ImmersionBar.with(this)
                .statusBarDarkFont(!Utils.isNightMode(mContext), 0.2f)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
    }

    /**
     * Request code 1001 matches the result code set after a successful update, so the caller can
     * test one value.
     */
    public static void startActivity(Activity mContext) {
        mContext.startActivityForResult(new Intent(mContext, MedicalHistoryEditActivity.class), 1001);
    }

    /**
     * Passing an id opens the form in update mode.
     */
    public static void startActivity(Activity mContext, int archive_id) {
        mContext.startActivityForResult(new Intent(mContext, MedicalHistoryEditActivity.class)
                .putExtra("archive_id", archive_id), 1001);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Reads the id put by the second startActivity overload.
        archive_id = extras.getInt("archive_id");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_medical_history_edit;
    }

    @Override
    protected void initContentView() {
        // The picker is built before any archive load, so pvTime already exists when the load's
        // onSuccess calls setDate on it.
        initBrithdayPicker();
        //限制最大身高和体重
        userHeightView.addTextChangedListener(new TextWatcherListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is allowed so the user can delete the whole value; only non-empty
                // input is checked.
                if (TextUtils.isEmpty(editable.toString()))
                    return;
                // Any all-zero input such as "0" or "000" parses to 0 and is cleared.
                if (Integer.parseInt(editable.toString()) == 0) {
                    editable.clear();
                    Toast.makeText(mContext, "身高不可能为0的！", Toast.LENGTH_SHORT).show();
                } else {
                    //去掉首位多出的0
                    if (editable.length() > 1) {
                        if (editable.toString().startsWith("0")) {
                            // Example: "075" has length 3 and starts with 0, so it is replaced by
                            // "75". The replace fires this watcher again, and the second pass
                            // finds no leading zero and keeps the value.
                            editable.replace(0, editable.length(), String.valueOf(Integer.parseInt(editable.toString())));
                        }
                    }
                    // Example: "300" is kept, while "301" is cleared with a toast; the message
                    // gives the unit as centimetres.
                    if (Integer.parseInt(editable.toString()) > 300) {
                        editable.clear();
                        Toast.makeText(mContext, "至今还没有人的身高超过300cm的吧！", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Uses the same steps as the height watcher, with an upper limit of 500, given in kg by
        // the message.
        userWeightView.addTextChangedListener(new TextWatcherListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString()))
                    return;
                if (Integer.parseInt(editable.toString()) == 0) {
                    editable.clear();
                    Toast.makeText(mContext, "体重不可能为0的！", Toast.LENGTH_SHORT).show();
                } else {
                    //去掉首位多出的0
                    if (editable.length() > 1) {
                        if (editable.toString().startsWith("0")) {
                            editable.replace(0, editable.length(), String.valueOf(Integer.parseInt(editable.toString())));
                        }
                    }
                    // Example: "500" stays, while "501" is cleared.
                    if (Integer.parseInt(editable.toString()) > 500) {
                        editable.clear();
                        Toast.makeText(mContext, "至今还没有人的体重超过500kg的吧！", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Only update mode loads existing data; in create mode every field stays empty.
        if (archive_id != -1) {
            getArchivedetail();
        }
    }

    /**
     * 获取患者信息
     */
    private void getArchivedetail() {
        MarkLoader.getInstance().getArchiveDetail(new ProgressSubscriber<ArchiveBean>(mContext, false) {
            @Override
            public void onSuccess(final ArchiveBean ArchiveBean) {
                // After unbind the bound views are null, so a response that arrives once the
                // screen is gone is dropped here instead of touching cleared views.
                if (userNameView == null) return;
                mArchiveBean = ArchiveBean;
                userNameView.setText(ArchiveBean.getName());
                // Sex code 1 selects men and any other code selects women, matching the 1 or 0
                // that the form sends.
                sexRg.check(ArchiveBean.getSex() == 1 ? R.id.sex_men : R.id.sex_women);
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
                // The server birthday is in seconds, so it is multiplied by 1000 for Date; for
                // example, 1500000000 becomes 1500000000000 ms. The 1000L literal makes the
                // multiplication long.
                Date date = new Date(ArchiveBean.getBirthday() * 1000L);
                userBirthdayView.setText(format.format(date));
                // Keeps the loaded value, so an update that never touches the picker resends the
                // same birthday.
                birthdayTime = ArchiveBean.getBirthday();
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(ArchiveBean.getBirthday() * 1000L);
                // Moves the picker to the loaded date. The picker was built while the birthday
                // field was still empty, so it defaulted to now.
                pvTime.setDate(c);

                userPhoneView.setText(ArchiveBean.getPhone());
                // setText runs the height and weight watchers, so a loaded value of 0 or above the
                // limit is cleared with a toast.
                userHeightView.setText(ArchiveBean.getHeight());
                userWeightView.setText(ArchiveBean.getWeight());
                allergyDesView.setText(ArchiveBean.getAllergic_history());
                anamnesisDesView.setText(ArchiveBean.getAnamnesis());
            }
        }, Utils.getAccessTolen(), archive_id, 1);
    }

    /**
     * 新建患者档案
     */
    private void newPatientArchive(final String name, int sex, String phone, String height,
                                   String weight, String anamnesis, String allergicHistory) {
        // Without a reported connection the method returns with no request and no message.
        if (Utils.isConnectNetWork(getApplicationContext())) {
            MarkLoader.getInstance().newPatientArchive(new ProgressSubscriber<ArchiveBean>(mContext, true) {
                @Override
                public void onSuccess(ArchiveBean ArchiveBeanBean) {
                    // The refresh event lets any subscriber showing the archive list reload it
                    // before the detail screen opens.
                    EvenBusMessage message = new EvenBusMessage(ParamsEvenBusMeg.refreshMedicalHistoryList);
                    EventBus.getDefault().post(message);
                    // The new id comes from the server response. The name is final so this
                    // callback can pass it on.
                    MedicalHistoryDetailActivity.startActivity(mContext, false, -1L, ArchiveBeanBean.getArchive_id(), name);
                    // Finishing removes the form from the back stack, so going back from the
                    // detail screen does not return to it.
                    MedicalHistoryEditActivity.this.finish();
                }
            }, Utils.getAccessTolen(), Utils.getDoctorId(getApplicationContext()), name, birthdayTime,
                    sex, phone, height, weight, anamnesis, allergicHistory);
        }
    }

    /**
     * 修改患者档案
     */
    private void updatePatientArchive(final String name, int sex, String phone, String height,
                                      String weight, String anamnesis, String allergicHistory) {
        Log.e("updateArchive", "updateArchive1: " + birthdayTime);
        if (Utils.isConnectNetWork(getApplicationContext())) {
            MarkLoader.getInstance().updatePatientArchive(new ProgressSubscriber<Object>(mContext, true) {
                @Override
                public void onSuccess(Object o) {
                    Intent intent = new Intent();
                    // Returns the edited id with result 1001, so the caller can reload the archive
                    // it opened for editing.
                    intent.putExtra("archive_id", archive_id);
                    MedicalHistoryEditActivity.this.setResult(1001, intent);
                    MedicalHistoryEditActivity.this.finish();
                }
            }, Utils.getAccessTolen(), Utils.getDoctorId(getApplicationContext()), archive_id, name, birthdayTime,
                    sex, phone, height, weight, anamnesis, allergicHistory);
        }
    }

    private void initBrithdayPicker() {
        // This runs from initContentView before any data is loaded, so the default is normally the
        // current time; if parsing fails, the default also stays at now.
        String birthTime = userBirthdayView.getText().toString().trim();
        // 默认选中的日期，未填写时为当前时间
        final Calendar selectedDate = Calendar.getInstance();
        if (!TextUtils.isEmpty(birthTime)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
            Date date;
            try {
                date = format.parse(birthTime);
                selectedDate.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // 起始时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so (1900, 0, 1) is 1 January 1900. The range ends at the
        // current moment, so a future birthday cannot be chosen.
        startDate.set(1900, 0, 1);
        // 终止时间
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(System.currentTimeMillis());
        // 时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                birthdayTime = date.getTime() / 1000;
                Log.e("updateArchive", "updateArchive0: " + birthdayTime);
                // The field uses the same pattern that getArchivedetail uses, so the shown text
                // and birthdayTime stay in step.
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
                userBirthdayView.setText(format.format(date));
            }
        })//年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitText(getResources().getString(R.string.sure))//确认按钮文字
                .setCancelText(getResources().getString(R.string.cancel))//取消按钮文字
                .setTitleText(getString(R.string.select_date))//标题文字
                .setTitleSize(18)//标题文字大小
                .setTitleColor(getResources().getColor(R.color.black))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTextColorCenter(getResources().getColor(R.color.black))//设置选中项的字体颜色
                .setBgColor(getResources().getColor(R.color.card_bg_color))//滚轮背景颜色
                .setContentTextSize(16)//滚轮文字大小
                .setItemVisibleCount(7)//设置滚轮显示的item个数
                .setLineSpacingMultiplier(2.5f)//设置间距倍数
                .setDate(selectedDate)//默认选中的日期
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//年月日时分秒的标签
                .isCenterLabel(false)//设置为true所有Label 显示在中间位置
                .isDialog(false) //设置是否为对话框模式
                .build();
        // Restyles the built picker's top bar; this depends on the picker layout containing the
        // rv_topbar id.
        pvTime.findViewById(R.id.rv_topbar).setBackground(getResources().getDrawable(R.drawable.shape_picker_title_bg));
    }

    /**
     * Shows msg followed by "不能为空！" and returns true when the trimmed text is empty, so
     * whitespace-only input counts as empty.
     */
    private boolean isEmptyToast(TextView textView, String msg) {
        if (TextUtils.isEmpty(textView.getText().toString().trim())) {
            showToast(msg + "不能为空！");
            return true;
        } else {
            return false;
        }
    }

    /**
     * The birthday field and the OK button both route here and are told apart by id.
     */
    @OnClick({R.id.user_birthday, R.id.ok_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_birthday:
                // Hides the keyboard first so it does not cover the picker.
                RxKeyboardTool.hideSoftInput(this);
                pvTime.show();
                break;
            case R.id.ok_btn:
                // Checks run in the order name, sex, birthday, phone. The first failure shows one
                // toast and stops the submit.
                if (isEmptyToast(userNameView, "姓名")) break;
                // -1 means no radio button in the group is checked.
                if (sexRg.getCheckedRadioButtonId() == -1) {
                    showToast("性别还未选择！");
                    break;
                }
                if (isEmptyToast(userBirthdayView, "出生日期")) break;
                // Phone is optional: empty text passes, but non-empty text must satisfy
                // isMobileNO.
                if (!TextUtils.isEmpty(userPhoneView.getText().toString().trim()) &&
                        !Utils.isMobileNO(userPhoneView.getText().toString().trim())) {
                    showToast("手机号格式错误,请重新输入!");
                    break;
                }
                // The mode follows archive_id. Sex is sent as 1 when the men button is checked and
                // 0 otherwise. The anamnesis text is passed before the allergy text to match the
                // parameter order of both methods.
                if (archive_id == -1)
                    newPatientArchive(userNameView.getText().toString().trim(),
                            sexRg.getCheckedRadioButtonId() == sexMen.getId() ? 1 : 0,
                            userPhoneView.getText().toString().trim(),
                            userHeightView.getText().toString().trim(),
                            userWeightView.getText().toString().trim(),
                            anamnesisDesView.getText().toString().trim(),
                            allergyDesView.getText().toString().trim());
                else
                    updatePatientArchive(userNameView.getText().toString().trim(),
                            sexRg.getCheckedRadioButtonId() == sexMen.getId() ? 1 : 0,
                            userPhoneView.getText().toString().trim(),
                            userHeightView.getText().toString().trim(),
                            userWeightView.getText().toString().trim(),
                            anamnesisDesView.getText().toString().trim(),
                            allergyDesView.getText().toString().trim());
                break;
        }
    }
}
