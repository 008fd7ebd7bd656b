/*
 * Binds the views of the activity_medical_history_edit layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload builds the layout and hands it to
 * bind. bind finds each of the eleven child views by id and constructs the binding only when every
 * one is present. Instances hold view references and no other state, and their fields never change
 * after construction. The layout's top view must be a NestedScrollView, because bind casts it to
 * that type.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

/**
 * 就诊人编辑页
 */
public final class ActivityMedicalHistoryEditBinding implements ViewBinding {
  /**
   * Top view of the inflated tree and the value returned by getRoot. It is not looked up by id; it
   * is the view passed to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * 过敏史
   */
  @NonNull
  public final EditText allergyDes;

  /**
   * 病史
   */
  @NonNull
  public final EditText anamnesisDes;

  /**
   * 确定
   */
  @NonNull
  public final TextView okBtn;

  /**
   * 男
   */
  @NonNull
  public final RadioButton sexMen;

  /**
   * Bound as its own field next to sexMen and sexWomen. bind checks each of the three for presence
   * separately.
   */
  @NonNull
  public final RadioGroup sexRg;

  /**
   * 女
   */
  @NonNull
  public final RadioButton sexWomen;

  /**
   * 生日
   */
  @NonNull
  public final TextView userBirthday;

  /**
   * 身高
   */
  @NonNull
  public final EditText userHeight;

  /**
   * 姓名
   */
  @NonNull
  public final EditText userName;

  /**
   * 手机号
   */
  @NonNull
  public final EditText userPhone;

  /**
   * 体重
   */
  @NonNull
  public final EditText userWeight;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityMedicalHistoryEditBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText allergyDes, @NonNull EditText anamnesisDes, @NonNull TextView okBtn,
      @NonNull RadioButton sexMen, @NonNull RadioGroup sexRg, @NonNull RadioButton sexWomen,
      @NonNull TextView userBirthday, @NonNull EditText userHeight, @NonNull EditText userName,
      @NonNull EditText userPhone, @NonNull EditText userWeight) {
    this.rootView = rootView;
    this.allergyDes = allergyDes;
    this.anamnesisDes = anamnesisDes;
    this.okBtn = okBtn;
    this.sexMen = sexMen;
    this.sexRg = sexRg;
    this.sexWomen = sexWomen;
    this.userBirthday = userBirthday;
    this.userHeight = userHeight;
    this.userName = userName;
    this.userPhone = userPhone;
    this.userWeight = userWeight;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalHistoryEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the view gets no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalHistoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params, then calls
    // addView itself when asked. When attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_medical_history_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalHistoryEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break out of the block leaves id holding the view
      // that was not found. The code after the block turns that id into a name.
      id = R.id.allergy_des;
      EditText allergyDes = ViewBindings.findChildViewById(rootView, id);
      if (allergyDes == null) {
        break missingId;
      }

      id = R.id.anamnesis_des;
      EditText anamnesisDes = ViewBindings.findChildViewById(rootView, id);
      if (anamnesisDes == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.sex_men;
      RadioButton sexMen = ViewBindings.findChildViewById(rootView, id);
      if (sexMen == null) {
        break missingId;
      }

      id = R.id.sex_rg;
      RadioGroup sexRg = ViewBindings.findChildViewById(rootView, id);
      if (sexRg == null) {
        break missingId;
      }

      id = R.id.sex_women;
      RadioButton sexWomen = ViewBindings.findChildViewById(rootView, id);
      if (sexWomen == null) {
        break missingId;
      }

      id = R.id.user_birthday;
      TextView userBirthday = ViewBindings.findChildViewById(rootView, id);
      if (userBirthday == null) {
        break missingId;
      }

      id = R.id.user_height;
      EditText userHeight = ViewBindings.findChildViewById(rootView, id);
      if (userHeight == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      EditText userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_weight;
      EditText userWeight = ViewBindings.findChildViewById(rootView, id);
      if (userWeight == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // view given to bind is not a NestedScrollView.
      return new ActivityMedicalHistoryEditBinding((NestedScrollView) rootView, allergyDes,
          anamnesisDes, okBtn, sexMen, sexRg, sexWomen, userBirthday, userHeight, userName,
          userPhone, userWeight);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/user_weight when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
