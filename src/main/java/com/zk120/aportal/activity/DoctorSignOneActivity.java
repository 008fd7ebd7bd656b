/*
 * Collects and saves a doctor's sign-up details. On start it fires three independent requests: two
 * fill the certificate and department choice lists, and one loads the saved record into the form
 * and the path fields. A photo from the camera or the gallery is cropped and then uploaded, and
 * the upload's server path replaces userAvatarPath. The next button checks the fields in a fixed
 * order and saves with isNext true, which opens DoctorSignTwoActivity. The title-bar action saves
 * with isNext false, which finishes the screen. Both saves need mDoctorSignBean, so they only go
 * out once the saved record has loaded.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.facebook.drawee.view.SimpleDraweeView;
import com.vondear.rxtool.RxKeyboardTool;
import com.vondear.rxtool.RxPhotoTool;
import com.vondear.rxtool.view.RxToast;
import com.yalantis.ucrop.UCrop;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.AddressAreaBean;
import com.zk120.aportal.bean.DoctorListBean;
import com.zk120.aportal.bean.DoctorSignBean;
import com.zk120.aportal.bean.IdNameBean;
import com.zk120.aportal.dialog.AddressAreaFragment;
import com.zk120.aportal.dialog.ChangeAvatarPopWindow;
import com.zk120.aportal.dialog.ProgressDialog;
import com.zk120.aportal.dialog.SelectorBottomFragment;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class DoctorSignOneActivity extends BaseSecondActivity implements AddressAreaFragment.AddressAreaListener {
  @BindView(R.id.user_avatar)
  SimpleDraweeView userAvatar;
  @BindView(R.id.user_name)
  EditText userName;
  @BindView(R.id.sex_men)
  RadioButton sexMen;

  @BindView(R.id.sex_women)
  RadioButton sexWomen;
  @BindView(R.id.sex_rg)
  RadioGroup sexRg;
  @BindView(R.id.user_address)
  TextView userAddress;
  @BindView(R.id.user_department)
  TextView userDepartment;
  @BindView(R.id.user_certificate)
  TextView userCertificate;
  @BindView(R.id.user_hospital)
  EditText userHospital;
  /**
   * Set only by a successful getDoctorSignInfo. Both save paths check it, so nothing is saved
   * before the stored record has filled the form.
   */
  private DoctorSignBean mDoctorSignBean;
  /**
   * Filled by the list callbacks and indexed by position in the selector click handlers, so a row
   * picked in a selector maps to the same index here.
   */
  private List<IdNameBean> mCertificateBeans = new ArrayList<>();
  private List<IdNameBean> mDepartmentBeans = new ArrayList<>();
  /**
   * -1 means nothing chosen yet, and next_btn rejects either value while it is still -1. The
   * loaded record or a selector click replaces it.
   */
  private int certificate_id = -1, department_id = -1;
  private AddressAreaFragment addressAreaFragment;
  private List<AddressAreaBean> addressAreaBeans = new ArrayList<>();
  private SelectorBottomFragment mCertificateSelectorBottomFragment, mDepartmentSelectorBottomFragment;
  /**
   * JSON of the province, city and area beans. It comes from the loaded record or is rebuilt by
   * setAddressArea, and it is sent with each save.
   */
  private String area_json;
  /**
   * Server file paths copied from the loaded record and sent back unchanged on save. Only
   * userAvatarPath is also replaced, by a finished avatar upload.
   */
  private String userAvatarPath, id_front_path, id_back_path, doctor_certificate_photo_path,
      doctor_certificate_info_path, doctor_practice_certificate_photo_path, doctor_practice_certificate_info_pathrPath, title_certificate_path;

  public static void startActivity(Context context) {
    context.startActivity(new Intent(context, DoctorSignOneActivity.class));
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_doctor_sign_one;
  }

  @Override
  protected void initContentView() {
    // The requests may finish in any order, so the list callbacks push data into a selector only
    // if one already exists.
    getCommonCertificateList();
    getCommonDepartmentList();
    getDoctorSignInfo();
  }

  @Override
  protected String getFragmentTitle() {
    return getString(R.string.doctor_identity_sign);
  }

  @Override
  protected void setTitleRightView(TextView titleRightView) {
    titleRightView.setText(R.string.edit_later);
    // Saves without the next_btn checks and finishes on success. A tap before the record loads
    // does nothing.
    titleRightView.setOnClickListener(v -> {
      if (mDoctorSignBean != null) {
        saveDoctorSignInfo(false);
      }
    });
  }

  private void getCommonCertificateList() {
    MarkLoader.getInstance().getCommonCertificateList(new ProgressSubscriber<List<IdNameBean>>(mContext, false) {
      @Override
      public void onSuccess(List<IdNameBean> mIdNameBeans) {
        // views are already unbound
        if (userName == null) return;
        mCertificateBeans.clear();
        mCertificateBeans.addAll(mIdNameBeans);
        // A selector opened before this list arrived is refreshed here. Otherwise the selector
        // gets the list when onViewClicked first creates it.
        if (mCertificateSelectorBottomFragment != null)
          mCertificateSelectorBottomFragment.updateData(mCertificateBeans);
      }
    });
  }

  private void getCommonDepartmentList() {
    MarkLoader.getInstance().getCommonDepartmentList(new ProgressSubscriber<List<IdNameBean>>(mContext, false) {
      @Override
      public void onSuccess(List<IdNameBean> mIdNameBeans) {
        if (userName == null) return;
        mDepartmentBeans.clear();
        mDepartmentBeans.addAll(mIdNameBeans);
        if (mDepartmentSelectorBottomFragment != null)
          mDepartmentSelectorBottomFragment.updateData(mDepartmentBeans);
      }
    });
  }

  /**
   * Builds the request from the current form. Sex is sent as -1 when no button is checked, 1 for
   * sexMen and 0 otherwise; for example, with sexWomen checked it sends 0.
   */
  private void saveDoctorSignInfo(final boolean isNext) {
    MarkLoader.getInstance().saveDoctorSignInfo(new ProgressSubscriber<DoctorListBean.DoctorBean>(mContext, true) {
      @Override
      public void onSuccess(DoctorListBean.DoctorBean mDoctorSignBean) {
        if (userName == null) return;
        // With isNext true the next step opens and this screen stays on the back stack; with false
        // this screen closes.
        if (isNext)
          DoctorSignTwoActivity.startActivity(mContext);
        else
          finish();
      }
    }, Utils.getAccessTolen(), userAvatarPath, userAddress.getText().toString().trim(), area_json,
        userName.getText().toString().trim(),
        sexRg.getCheckedRadioButtonId() == -1 ? -1 : (sexRg.getCheckedRadioButtonId() == sexMen.getId() ? 1 : 0),
        certificate_id, department_id, userHospital.getText().toString().trim(), id_front_path, id_back_path,
        doctor_certificate_photo_path, doctor_certificate_info_path, doctor_practice_certificate_photo_path,
        doctor_practice_certificate_info_pathrPath, title_certificate_path);
  }

  private void getDoctorSignInfo() {
    MarkLoader.getInstance().getDoctorSignInfo(new ProgressSubscriber<DoctorSignBean>(mContext, false) {
      @Override
      public void onSuccess(DoctorSignBean doctorSignBean) {
        if (userName == null) return;
        mDoctorSignBean = doctorSignBean;
        userAvatar.setImageURI(doctorSignBean.getAvatar());
        userAvatarPath = doctorSignBean.getAvatar_path();
        userName.setText(doctorSignBean.getName());
        userAddress.setText(doctorSignBean.getArea());
        area_json = doctorSignBean.getArea_json();
        // A sex of -1 leaves the group unchecked, so next_btn still asks for a choice. A 1 checks
        // sexMen, and any other value checks sexWomen.
        if (doctorSignBean.getSex() != -1)
          sexRg.check((doctorSignBean.getSex() == 1 ? sexMen : sexWomen).getId());
        userCertificate.setText(doctorSignBean.getTitle());
        // Loaded ids count as already chosen, so next_btn passes these checks unless the record
        // carries -1.
        certificate_id = doctorSignBean.getTitle_id();
        userDepartment.setText(doctorSignBean.getDepartment());
        department_id = doctorSignBean.getDepartment_id();
        userHospital.setText(doctorSignBean.getHospital());
        id_front_path = doctorSignBean.getId_front_path();
        id_back_path = doctorSignBean.getId_back_path();
        doctor_certificate_photo_path = doctorSignBean.getDoctor_certificate_photo_path();
        doctor_certificate_info_path = doctorSignBean.getDoctor_certificate_info_path();
        doctor_practice_certificate_photo_path = doctorSignBean.getDoctor_practice_certificate_photo_path();
        doctor_practice_certificate_info_pathrPath = doctorSignBean.getDoctor_practice_certificate_info_path();
        title_certificate_path = doctorSignBean.getTitle_certificate_path();
      }
    }, Utils.getAccessTolen());
  }

  private void uploadFile(String path) {
    // The name is fixed per user, so every upload by a user reuses it; for example, user id 42
    // gives doctor_avatar_42.png.
    String file_name = "doctor_avatar_" + Utils.getUserId() + ".png";
    MarkLoader.getInstance().uploadFile(new ProgressSubscriber<Object>(mContext, false) {
      @Override
      public void onSuccess(Object obj) {
        // The dialog is closed before the unbound check, so it is dismissed even if the activity
        // has gone.
        if (progressDialog != null)
          progressDialog.dimiss();
        if (userName == null) return;
        // With user id 42 this becomes user/avatar/doctor_avatar_42.png, since File.separator is a
        // slash on Android.
        userAvatarPath = "user/avatar" + File.separator + file_name;
      }

      @Override
      public void onError(String code, String msg) {
        // On failure userAvatarPath keeps its previous value, though the preview set in
        // onActivityResult already shows the new crop.
        super.onError(code, msg);
        if (progressDialog != null)
          progressDialog.dimiss();
      }
    }, path, "user/avatar", file_name);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      // photo taken with the camera
      case 5001:
        // A successful capture is handed to UCrop, and the crop result comes back through this
        // method.
        if (resultCode == RESULT_OK) {
          Utils.initUCrop(this, RxPhotoTool.imageUriFromCamera, 200, 200);
        }
        super.onActivityResult(-99, -99, data);
        break;
      // photo picked from the gallery
      case 5002:
        if (resultCode == RESULT_OK) {
          // The gallery result carries the Uri of the picked image in the Intent.
          Uri imageUri = data.getData();
          Utils.initUCrop(this, imageUri, 200, 200);
        }
        super.onActivityResult(-99, -99, data);
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
        break;
    }
    // Checked after the switch, so a crop result first passes through the default case to the
    // parent.
    if (requestCode == UCrop.REQUEST_CROP) {
      if (resultCode == RESULT_OK) {
        // The dialog is created once and reused, and both uploadFile callbacks dismiss it.
        if (progressDialog == null)
          progressDialog = new ProgressDialog(mContext);
        RxToast.normal("头像上传中...");
        progressDialog.showDialog();
        Uri resultUri = UCrop.getOutput(data);
        // The cropped image is shown at once, before the upload finishes.
        userAvatar.setImageURI(resultUri);
        uploadFile(RxPhotoTool.getImageAbsolutePath(this, resultUri));
      }
    }
  }

  @OnClick({R.id.user_avatar, R.id.next_btn, R.id.user_address, R.id.user_certificate, R.id.user_department})
  public void onViewClicked(View view) {
    RxKeyboardTool.hideSoftInput(this);
    switch (view.getId()) {
      case R.id.user_avatar:
        new ChangeAvatarPopWindow(this).showBottom();
        break;
      case R.id.user_address:
        if (addressAreaFragment == null)
          addressAreaFragment = new AddressAreaFragment();
        // Showing it only when it is not already added stops a quick second tap from adding the
        // same fragment twice, which the fragment manager rejects.
        if (!addressAreaFragment.isAdded())
          addressAreaFragment.show(getSupportFragmentManager(), "选择地区Dialog");
        break;
      case R.id.user_certificate:
        // The selector and its click handler are built on the first tap only, and later taps reuse
        // them.
        if (mCertificateSelectorBottomFragment == null) {
          mCertificateSelectorBottomFragment = new SelectorBottomFragment();
          mCertificateSelectorBottomFragment.setItemClickListener((adapter, view1, position) -> {
            // position indexes mCertificateBeans, the list this selector was given, so the stored
            // id and the shown name come from the same row.
            certificate_id = mCertificateBeans.get(position).getId();
            userCertificate.setText(mCertificateBeans.get(position).getName());
            mCertificateSelectorBottomFragment.dismiss();
          });
          // An empty list means the request has not returned yet, and its callback fills the
          // selector when it does.
          if (mCertificateBeans.size() > 0)
            mCertificateSelectorBottomFragment.updateData(mCertificateBeans);
        }
        mCertificateSelectorBottomFragment.show(getSupportFragmentManager(), getString(R.string.positional_title_select));
        break;
      case R.id.user_department:
        if (mDepartmentSelectorBottomFragment == null) {
          mDepartmentSelectorBottomFragment = new SelectorBottomFragment();
          mDepartmentSelectorBottomFragment.setItemClickListener((adapter, view12, position) -> {
            department_id = mDepartmentBeans.get(position).getId();
            userDepartment.setText(mDepartmentBeans.get(position).getName());
            mDepartmentSelectorBottomFragment.dismiss();
          });
          if (mDepartmentBeans.size() > 0)
            mDepartmentSelectorBottomFragment.updateData(mDepartmentBeans);
        }
        mDepartmentSelectorBottomFragment.show(getSupportFragmentManager(), getString(R.string.department_select));
        break;
      case R.id.next_btn:
        // Checks run in the order name, avatar, sex, area, certificate, department, hospital, and
        // the first failure shows a toast and stops.
        if (isEmptyToast(userName, "姓名")) return;
        // Empty until the loaded record supplies a path or an upload succeeds.
        if (TextUtils.isEmpty(userAvatarPath)) {
          showToast("头像还未上传成功！");
          return;
        }
        if (sexRg.getCheckedRadioButtonId() == -1) {
          showToast("性别还未选择！");
          return;
        }
        if (isEmptyToast(userAddress, "地区")) return;
        if (certificate_id == -1) {
          showToast("职称还未选择！");
          return;
        }
        if (department_id == -1) {
          showToast("科室还未选择！");
          return;
        }
        if (isEmptyToast(userHospital, "机构")) return;
        // Without a loaded record, a tap that passes every check still saves nothing.
        if (mDoctorSignBean != null) {
          saveDoctorSignInfo(true);
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void setAddressArea(AddressAreaBean province, AddressAreaBean city, AddressAreaBean area) {
    // Cleared first so the list holds exactly these three beans, in province, city, area order.
    addressAreaBeans.clear();
    addressAreaBeans.add(province);
    addressAreaBeans.add(city);
    addressAreaBeans.add(area);
    // Serialized with fastjson, and this replaces any area_json taken from the loaded record.
    area_json = JSONArray.toJSONString(addressAreaBeans);
    // Names are joined with no separator; for example, A, B and C show as ABC.
    userAddress.setText(province.getName() + city.getName() + area.getName());
  }

  private boolean isEmptyToast(TextView id, String msg) {
    // Trimmed, so input made only of spaces counts as empty.
    String value = id.getText().toString().trim();
    if (TextUtils.isEmpty(value)) {
      showToast(msg + "不能为空！");
      // true means the field was empty and a toast was shown, and callers return when they get it.
      return true;
    }
    return false;
  }
}
