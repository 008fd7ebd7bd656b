/*
 * Binds the views of the activity_doctor_detail_skeleton layout to typed final fields. It follows
 * the same inflate-then-bind path as the other bindings: inflate produces the root view, and bind
 * finds each required child by id. bind then either constructs the binding or throws, naming the
 * first missing id.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

/**
 * Immutable holder of the skeleton layout's views, set once by the private constructor.
 */
public final class ActivityDoctorDetailSkeletonBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final SimpleDraweeView doctorAvatar;

  @NonNull
  public final TextView doctorDepartment;

  @NonNull
  public final TextView doctorHospital;

  /**
   * The view with id doctor_info is bound here as a RelativeLayout, so this layout must declare
   * that type under the id even where another layout uses it for a different class.
   */
  @NonNull
  public final RelativeLayout doctorInfo;

  @NonNull
  public final TextView doctorName;

  /**
   * Child view with id root, separate from rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView serviceDes;

  @NonNull
  public final ImageView serviceImg;

  @NonNull
  public final TextView serviceName;

  private ActivityDoctorDetailSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountPrice, @NonNull SimpleDraweeView doctorAvatar,
      @NonNull TextView doctorDepartment, @NonNull TextView doctorHospital,
      @NonNull RelativeLayout doctorInfo, @NonNull TextView doctorName, @NonNull LinearLayout root,
      @NonNull TextView serviceDes, @NonNull ImageView serviceImg, @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.discountPrice = discountPrice;
    this.doctorAvatar = doctorAvatar;
    this.doctorDepartment = doctorDepartment;
    this.doctorHospital = doctorHospital;
    this.doctorInfo = doctorInfo;
    this.doctorName = doctorName;
    this.root = root;
    this.serviceDes = serviceDes;
    this.serviceImg = serviceImg;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doctor_detail_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorDetailSkeletonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // The lookup order fixes which id is reported: discount_price is checked first, so it is named
    // even if later views are also absent.
    missingId: {
      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.doctor_avatar;
      SimpleDraweeView doctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (doctorAvatar == null) {
        break missingId;
      }

      id = R.id.doctor_department;
      TextView doctorDepartment = ViewBindings.findChildViewById(rootView, id);
      if (doctorDepartment == null) {
        break missingId;
      }

      id = R.id.doctor_hospital;
      TextView doctorHospital = ViewBindings.findChildViewById(rootView, id);
      if (doctorHospital == null) {
        break missingId;
      }

      id = R.id.doctor_info;
      RelativeLayout doctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (doctorInfo == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.service_des;
      TextView serviceDes = ViewBindings.findChildViewById(rootView, id);
      if (serviceDes == null) {
        break missingId;
      }

      id = R.id.service_img;
      ImageView serviceImg = ViewBindings.findChildViewById(rootView, id);
      if (serviceImg == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // Every argument is non-null here, since any null lookup would have broken out of the block.
      return new ActivityDoctorDetailSkeletonBinding((LinearLayout) rootView, discountPrice,
          doctorAvatar, doctorDepartment, doctorHospital, doctorInfo, doctorName, root, serviceDes,
          serviceImg, serviceName);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
