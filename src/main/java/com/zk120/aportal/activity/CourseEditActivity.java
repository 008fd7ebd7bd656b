/*
 * Drives a form for creating or editing one course record: when course_id is -1 it creates a new
 * one, otherwise it loads the record, then updates or deletes it through MarkLoader. Each of the
 * three outcomes finishes with result code 1005 and hands course_id and position back to the
 * caller. Photos live in mPictureUploadBeans. Each cropped image gets status 0 and starts an
 * upload in uploadFile, which sets status 1 with an object key on success or -1 on failure. On
 * submit only status-1 paths are sent, as a JSON array string. The add-photo footer is hidden once
 * the list holds 5 entries.
 */
package com.zk120.aportal.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.vondear.rxtool.RxKeyboardTool;
import com.vondear.rxtool.RxPhotoTool;
import com.yalantis.ucrop.UCrop;
import com.zk120.aportal.R;
import com.zk120.aportal.adapter.PictureAdapter;
import com.zk120.aportal.bean.CourseBean;
import com.zk120.aportal.bean.IdNameBean;
import com.zk120.aportal.bean.PictureUploadBean;
import com.zk120.aportal.dialog.ChangeAvatarPopWindow;
import com.zk120.aportal.dialog.SelectorBottomFragment;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 新增，编辑病程 CourseEditActivity
 */
public class CourseEditActivity extends BaseSecondActivity {
    /************************************************** 常量变量start **************************************************/
    private int archive_id;//档案id
    /**
     * Selects the mode: -1 means create, and then no delete button is shown and no details are
     * fetched; any other value means update.
     */
    private int course_id;//病程id，-1为新建
    /**
     * Only echoed back in the result intent so the caller can locate the edited row; -1 when the
     * caller did not pass one.
     */
    private int position;//列表位置
    private String name;
    /**
     * 1 is shown as men, 0 as women, -1 as unset; submit refuses -1, and the sex picker overwrites
     * this value.
     */
    private int sex;
    /**
     * Kept as the string passed in the extras and shown as is.
     */
    private String age;

    /************************************************** 控件变量start **************************************************/
    private TimePickerView pvTime;
    @BindView(R.id.course_time)
    TextView courseTime;
    @BindView(R.id.patient_name)
    EditText patientName;
    @BindView(R.id.patient_sex)
    TextView patientSex;
    @BindView(R.id.patient_age)
    EditText patientAge;
    @BindView(R.id.course_symptom_description)
    EditText courseSymptomDescription;
    @BindView(R.id.course_diseases)
    EditText courseDiseases;
    @BindView(R.id.course_symptons)
    EditText courseSymptons;
    @BindView(R.id.photoRecyclerView)
    RecyclerView photoRecyclerView;
    @BindView(R.id.course_treatment_project)
    EditText courseTreatmentProject;
    @BindView(R.id.course_experience)
    EditText courseExperience;
    /**
     * The adapter displays mPictureUploadBeans itself, so every change to that list is followed by
     * a matching notify call.
     */
    private PictureAdapter mPhotoAdapter;
    /**
     * Add-photo button appended as the adapter footer; hidden when the list reaches 5 entries and
     * shown again when it drops below 5.
     */
    private ImageView photoFooterView;

    /************************************************** 变量start **************************************************/
    private List<IdNameBean> mSexBeans = new ArrayList<>();
    private SelectorBottomFragment mSexSelectorBottomFragment;
    /**
     * Entry status: 0 is set before an upload starts, 1 after a successful upload or for photos
     * loaded from the server, -1 after a failed upload.
     */
    private List<PictureUploadBean> mPictureUploadBeans = new ArrayList<>();
    /**
     * Rebuilt from scratch on each submit, so repeated presses never send a path twice.
     */
    private List<String> mPictureUploadSuccessBeans = new ArrayList<>();
    /**
     * -1 makes the next crop result append a new photo; any other value is the index of the photo
     * that result replaces.
     */
    private int currentUploadImgPosition = -1;
    /**
     * Seconds, not milliseconds: every assignment divides milliseconds by 1000, so 90,500 ms
     * becomes 90.
     */
    private long course_time;//就诊时间

    /**************************************************Activity跳转start**************************************************/
    //新増
    public static void startActivity(Activity activity, int archive_id, String name, int sex, String age) {
        // Create mode: no course_id or position extra is sent, so getBundleExtras falls back to -1
        // for both; 1005 is the request code.
        activity.startActivityForResult(new Intent(activity, CourseEditActivity.class)
                .putExtra("archive_id", archive_id)
                .putExtra("name", name)
                .putExtra("sex", sex)
                .putExtra("age", age), 1005);
    }

    //编辑修改
    public static void startActivity(Activity activity, int course_id, int archive_id, int position, String name, int sex, String age) {
        // Edit mode: course_id and position are sent so that the result intent can return them.
        activity.startActivityForResult(new Intent(activity, CourseEditActivity.class)
                .putExtra("course_id", course_id)
                .putExtra("archive_id", archive_id)
                .putExtra("position", position)
                .putExtra("name", name)
                .putExtra("sex", sex)
                .putExtra("age", age), 1005);
    }

    /**************************************************生命周期回调start**************************************************/
    @Override
    protected void getBundleExtras(Bundle extras) {
        // -1 is the default for every missing int extra, and for course_id it selects create mode.
        course_id = extras.getInt("course_id", -1);
        archive_id = extras.getInt("archive_id", -1);
        position = extras.getInt("position", -1);
        name = extras.getString("name");
        sex = extras.getInt("sex", -1);
        age = extras.getString("age");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_course_edit;
    }

    @Override
    protected String getFragmentTitle() {
        return getResources().getString(R.string.course_edit);
    }

    @Override
    protected void setTitleRightView(TextView right) {
        // Delete is offered only for an existing record, because create mode has no server id to
        // delete.
        if (course_id != -1) {
            right.setText(getResources().getString(R.string.delete));
            right.setOnClickListener(v -> {
                deleteCourse();
            });
        }
    }

    @Override
    protected void initContentView() {
        // Sets course_time to now; getCourseDetail replaces it later for an existing record.
        initCourseTimePicker();
        //展示默认的信息
        patientName.setText(name);
        // Anything other than 1 or 0, such as the -1 default, leaves the field blank until the
        // user picks a sex.
        patientSex.setText(sex == 1 ? getResources().getString(R.string.men) : sex == 0 ? getResources().getString(R.string.women) : "");
        patientAge.setText(age);
        // Horizontal strip of thumbnails, with the footer button after the last photo.
        photoRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mPhotoAdapter = new PictureAdapter(mPictureUploadBeans);
        photoRecyclerView.setAdapter(mPhotoAdapter);
        //点击已有图片，重新选择该位置的图片
        mPhotoAdapter.setOnItemClickListener((adapter, view, position) -> {
            RxKeyboardTool.hideSoftInput(CourseEditActivity.this);
            new ChangeAvatarPopWindow(CourseEditActivity.this).showBottom();
            currentUploadImgPosition = position;
        });
        // Removes the photo, then shows the footer again once the count is below the limit, for
        // example 5 photos minus one deleted leaves 4 and the button returns.
        mPhotoAdapter.setDeleteImgListener(position -> {
            mPictureUploadBeans.get(position).getFile_path();
            mPictureUploadBeans.remove(position);
            mPhotoAdapter.notifyItemRemoved(position);
            if (mPictureUploadBeans.size() < 5) {
                if (photoFooterView != null) {
                    photoFooterView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Passing -1 as the index adds this footer after any footer already present.
        mPhotoAdapter.addFooterView(getPhotoFooterView(), -1, LinearLayout.HORIZONTAL);//图片区域，添加一个图片按钮
        // Details arrive asynchronously and overwrite the defaults shown above.
        if (course_id != -1) {
            getCourseDetail();
        }
    }

    /**
     * Builds the 80dp add-photo button; tapping it resets currentUploadImgPosition to -1 so the
     * next crop result is appended.
     */
    private View getPhotoFooterView() {
        photoFooterView = new ImageView(mContext);
        photoFooterView.setImageResource(R.drawable.icon_add_photo);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dp2px(getApplicationContext(), 80), Utils.dp2px(getApplicationContext(), 80));
        params.topMargin = Utils.dp2px(getApplicationContext(), 4);
        params.rightMargin = Utils.dp2px(getApplicationContext(), 2);
        photoFooterView.setLayoutParams(params);
        photoFooterView.setOnClickListener(v -> {
            RxKeyboardTool.hideSoftInput(CourseEditActivity.this);
            new ChangeAvatarPopWindow(CourseEditActivity.this).showBottom();
            currentUploadImgPosition = -1;
        });
        return photoFooterView;
    }


    /**
     * Shows the current time by default; a confirmed pick stores seconds in course_time and shows
     * the same year-month-day hour:minute format.
     */
    private void initCourseTimePicker() {
        //时间选择器
        final Calendar selectedDate = Calendar.getInstance();//需要展示的Calendar
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
        Date date = new Date();
        // Seconds are what newCourse and updateCourse send to the server.
        course_time = date.getTime() / 1000;
        selectedDate.setTime(date);
        courseTime.setText(simpleDateFormat.format(date));

        Calendar startDate = Calendar.getInstance();//起始时间
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();//终止时间
        // The end of the range is the moment the picker is built, so later times cannot be picked.
        endDate.setTimeInMillis(System.currentTimeMillis());
        pvTime = new TimePickerBuilder(CourseEditActivity.this, (date1, v) -> {
            course_time = date1.getTime() / 1000;
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
            courseTime.setText(simpleDateFormat1.format(date1));
        })
                .setType(new boolean[]{true, true, true, true, true, false}) // 显示年月日时分
                .setSubmitText(getResources().getString(R.string.sure))
                .setCancelText(getResources().getString(R.string.cancel))
                .setTitleText(getString(R.string.select_date))
                .setTitleSize(18)//标题文字大小
                .setTitleColor(getResources().getColor(R.color.black))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .setOutSideCancelable(false)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)// 是否循环滚动
                .setTextColorCenter(getResources().getColor(R.color.black))//设置选中项的颜色
                .setBgColor(getResources().getColor(R.color.card_bg_color))//滚轮背景颜色
                .setContentTextSize(16)//滚轮文字大小
                .setItemVisibleCount(7)//设置显示行数
                .setLineSpacingMultiplier(2.5f)//设置两横线之间的间隔倍数
                .setDate(selectedDate)// 初始选中时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        // Replaces the background of the picker's title bar with a drawable.
        pvTime.findViewById(R.id.rv_topbar).setBackground(getResources().getDrawable(R.drawable.shape_picker_title_bg));
    }

    /**
     * Fills the form from the server record, turns each photo URL into an entry with status 1 so
     * it is resubmitted unless removed, and then adds file paths from photo_paths by index.
     */
    private void getCourseDetail() {
        MarkLoader.getInstance().getCourseDetail(new ProgressSubscriber<CourseBean>(mContext, false) {
            @Override
            public void onSuccess(CourseBean courseBean) {
                // A null bound view means the views are already unbound, so the response is
                // dropped.
                if (photoRecyclerView == null) {
                    return;
                }
                patientName.setText(courseBean.getName());
                patientSex.setText(courseBean.getSexString());
                patientAge.setText(courseBean.getAge());
                // getCourse_at is in milliseconds: it is divided for storage but formatted without
                // division.
                course_time = courseBean.getCourse_at() / 1000;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
                courseTime.setText(simpleDateFormat.format(new Date(courseBean.getCourse_at())));
                courseDiseases.setText(courseBean.getDiseases());
                courseSymptomDescription.setText(courseBean.getSymptom_description());
                courseSymptons.setText(courseBean.getSymptons());
                courseTreatmentProject.setText(courseBean.getTreatment_project());
                courseExperience.setText(courseBean.getExperience());
                for (String url : courseBean.getPhotos()) {
                    PictureUploadBean picture = new PictureUploadBean();
                    picture.setStatus(1);
                    picture.setImgUrl(url);
                    mPictureUploadBeans.add(picture);
                }
                // Path i is attached to photo i, so photo_paths must list paths in the same order
                // as getPhotos lists URLs.
                List<String> picture_file_paths = JSONArray.parseArray(courseBean.getPhoto_paths(), String.class);
                for (int i = 0; i < picture_file_paths.size(); i++) {
                    mPictureUploadBeans.get(i).setFile_path(picture_file_paths.get(i));
                }
                // A record loaded with 5 or more photos hides the add button from the start.
                if (mPictureUploadBeans.size() >= 5) {
                    if (photoFooterView != null) {
                        photoFooterView.setVisibility(View.GONE);
                    }
                }
                mPhotoAdapter.notifyDataSetChanged();
            }
        }, Utils.getDoctorId(getApplicationContext()), course_id);
    }

    /**
     * Sends nothing when no network is reported. On success it returns -1 for both course_id and
     * position, which tells the caller the record is new.
     */
    private void newCourse(String name, int sex, String age, long course_time, String diseases,
                           String symptom_description, String symptons, String treatment_project, String photos, String experience) {
        if (Utils.isConnectNetWork(getApplicationContext())) {
            MarkLoader.getInstance().newCourse(new ProgressSubscriber<Object>(mContext, true) {
                @Override
                public void onSuccess(Object object) {
                    Intent intent = new Intent();
                    intent.putExtra("course_id", -1);
                    intent.putExtra("position", -1);
                    setResult(1005, intent);
                    finish();
                }
            }, Utils.getDoctorId(getApplicationContext()), archive_id, name, sex, age, course_time, diseases, symptom_description, symptons, treatment_project, photos, experience);
        }
    }

    /**
     * Sends only when a network is reported; on success it returns the edited record's course_id
     * and position.
     */
    private void updateCourse(String name, int sex, String age, long course_time, String diseases,
                              String symptom_description, String symptons, String treatment_project, String photos, String experience) {
        if (Utils.isConnectNetWork(getApplicationContext())) {
            MarkLoader.getInstance().updateCourse(new ProgressSubscriber<Object>(mContext, true) {
                @Override
                public void onSuccess(Object object) {
                    Intent intent = new Intent();
                    intent.putExtra("course_id", course_id);
                    intent.putExtra("position", position);
                    setResult(1005, intent);
                    finish();
                }
            }, Utils.getDoctorId(getApplicationContext()), course_id, archive_id, name, sex, age, course_time, diseases, symptom_description, symptons, treatment_project, photos, experience);
        }
    }

    /**
     * Same result extras as an update plus isDelete true, so the caller can tell a removal from an
     * edit.
     */
    private void deleteCourse() {
        if (Utils.isConnectNetWork(getApplicationContext())) {
            MarkLoader.getInstance().deleteCourse(new ProgressSubscriber<Object>(mContext, false) {
                @Override
                public void onSuccess(Object object) {
                    Intent intent = new Intent();
                    intent.putExtra("course_id", course_id);
                    intent.putExtra("position", position);
                    intent.putExtra("isDelete", true);
                    setResult(1005, intent);
                    finish();
                }
            }, Utils.getDoctorId(getApplicationContext()), course_id);
        }
    }

    /**
     * Uploads as user_<userId>_<current millis> under user/course. It keeps the entry object, not
     * its index, because deletions during the upload can shift positions.
     */
    private void uploadFile(String filePath, int position) {
        String file_name = "user_" + Utils.getUserId() + "_" + System.currentTimeMillis();
        final PictureUploadBean picture = mPictureUploadBeans.get(position);
        MarkLoader.getInstance().uploadFile(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object object) {
                if (photoRecyclerView == null) {
                    return;
                }
                // The index is looked up again when the response arrives. For example, an upload
                // started at index 2 whose photo at index 0 is deleted meanwhile refreshes row 1.
                // An entry removed in the meantime is ignored.
                int index = mPictureUploadBeans.indexOf(picture);
                if (index == -1) {
                    return;
                }
                // This object key is the value that submit sends for the photo.
                picture.setFile_path("user/course" + File.separator + file_name);//objectKey
                picture.setStatus(1);
                mPhotoAdapter.notifyItemChanged(index);
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                int index = mPictureUploadBeans.indexOf(picture);
                if (index == -1) {
                    return;
                }
                // Status -1 keeps the photo out of the submitted list until a new upload succeeds.
                picture.setStatus(-1);
                mPhotoAdapter.notifyItemChanged(index);
            }
        }, filePath, "user/course", file_name);
    }

    /**
     * Reacts only to a successful UCrop result; other requests and cancelled crops change nothing
     * here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UCrop.REQUEST_CROP) {//图片裁切
            if (resultCode == RESULT_OK) {
                final Uri resultUri = UCrop.getOutput(data);
                // Append path: add a status-0 entry, hide the footer at 5, refresh the new row,
                // then upload it using the last index.
                if (currentUploadImgPosition == -1) {
                    PictureUploadBean picture = new PictureUploadBean();
                    picture.setStatus(0);
                    picture.setUri(resultUri);
                    mPictureUploadBeans.add(picture);
                    if (mPictureUploadBeans.size() >= 5) {
                        if (photoFooterView != null) {
                            photoFooterView.setVisibility(View.GONE);
                        }
                    }
                    photoRecyclerView.smoothScrollToPosition(mPictureUploadBeans.size());
                    mPhotoAdapter.notifyItemInserted(mPictureUploadBeans.size() - 1);
                    uploadFile(RxPhotoTool.getImageAbsolutePath(this, resultUri), mPictureUploadBeans.size() - 1);
                } else {
                    // Replace path: status returns to 0, so the entry is left out of a submit
                    // until its new upload succeeds, even though its previous file path is still
                    // set.
                    if (mPictureUploadBeans.get(currentUploadImgPosition) != null) {
                        mPictureUploadBeans.get(currentUploadImgPosition).setStatus(0);
                        mPictureUploadBeans.get(currentUploadImgPosition).setUri(resultUri);
                    }
                    mPhotoAdapter.notifyItemChanged(currentUploadImgPosition);
                    uploadFile(RxPhotoTool.getImageAbsolutePath(this, resultUri), currentUploadImgPosition);
                }
            }
        }
    }

    /**
     * Trims before checking, so text of only spaces counts as empty; shows the label followed by a
     * must-not-be-empty message and returns true.
     */
    private boolean isEmptyToast(TextView view, String label) {
        if (TextUtils.isEmpty(view.getText().toString().trim())) {
            showToast(label + "不能为空！");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles the three clickable views by id, after hiding the soft keyboard.
     */
    @OnClick({R.id.course_time_rl, R.id.patient_sex, R.id.ok_btn})
    public void onViewClicked(View view) {
        RxKeyboardTool.hideSoftInput(CourseEditActivity.this);
        switch (view.getId()) {
            case R.id.course_time_rl:
                pvTime.show();
                break;
            case R.id.patient_sex:
                // The picker and its two options are built once and reused, so later opens do not
                // add the options again.
                if (mSexSelectorBottomFragment == null) {
                    mSexSelectorBottomFragment = new SelectorBottomFragment();
                    // The top offset is 70% of the screen height, for example 2000 px gives 1400.
                    mSexSelectorBottomFragment.setTopOffset((int) (Utils.getScreenHeight(mContext) * 0.7));
                    mSexSelectorBottomFragment.setItemClickListener((adapter, view1, position) -> {
                        sex = mSexBeans.get(position).getId();
                        patientSex.setText(mSexBeans.get(position).getName());
                        mSexSelectorBottomFragment.dismiss();
                    });
                    mSexBeans.add(new IdNameBean(1, getResources().getString(R.string.men)));
                    mSexBeans.add(new IdNameBean(0, getResources().getString(R.string.women)));
                    mSexSelectorBottomFragment.updateData(mSexBeans);
                }
                mSexSelectorBottomFragment.show(getSupportFragmentManager(), getResources().getString(R.string.sex_selection));
                break;
            case R.id.ok_btn:
                // A press that Utils.isFastDoubleClick reports as too quick is ignored, which
                // keeps a double tap from sending two requests.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                //检查
                if (isEmptyToast(patientName, "姓名")) return;
                // The checks run in order (name, sex, age, disease); the first one that fails
                // shows its toast and stops the submit.
                if (sex == -1) {
                    showToast("性别还未选择！");
                    return;
                }
                if (isEmptyToast(patientAge, "年龄")) return;
                if (isEmptyToast(courseDiseases, "辨病")) return;
                //过滤已成功上传的
                mPictureUploadSuccessBeans.clear();
                // Only status-1 photos are sent; for example statuses 1, 0 and 1 give two paths,
                // and photos still uploading or failed are left out.
                for (PictureUploadBean bean : mPictureUploadBeans) {
                    if (bean.getStatus() == 1) {
                        mPictureUploadSuccessBeans.add(bean.getFile_path());
                    }
                }
                // Both branches send the same fields; course_id alone decides between create and
                // update.
                if (course_id == -1) {
                    newCourse(patientName.getText().toString().trim(),
                            sex,
                            patientAge.getText().toString().trim(),
                            course_time,
                            courseDiseases.getText().toString().trim(),
                            courseSymptomDescription.getText().toString().trim(),
                            courseSymptons.getText().toString().trim(),
                            courseTreatmentProject.getText().toString().trim(),
                            JSONArray.toJSONString(mPictureUploadSuccessBeans),
                            courseExperience.getText().toString().trim());
                } else {
                    updateCourse(patientName.getText().toString().trim(),
                            sex,
                            patientAge.getText().toString().trim(),
                            course_time,
                            courseDiseases.getText().toString().trim(),
                            courseSymptomDescription.getText().toString().trim(),
                            courseSymptons.getText().toString().trim(),
                            courseTreatmentProject.getText().toString().trim(),
                            JSONArray.toJSONString(mPictureUploadSuccessBeans),
                            courseExperience.getText().toString().trim());
                }
                break;
        }
    }

}
