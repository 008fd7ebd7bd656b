/*
 * Binds the item_doctor_service_setting layout, whose root is a RelativeLayout holding three text
 * views for service description, name and price. Inflation always happens detached and attaches
 * only when asked; then bind resolves service_des, service_name and service_price and fails on the
 * first one absent.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ItemDoctorServiceSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView serviceDes;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView servicePrice;

  private ItemDoctorServiceSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView serviceDes, @NonNull TextView serviceName,
      @NonNull TextView servicePrice) {
    this.rootView = rootView;
    this.serviceDes = serviceDes;
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // getRoot narrows the ViewBinding return type to RelativeLayout, so callers get
    // layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemDoctorServiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorServiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root; with true the inflater
    // would return parent instead.
    View root = inflater.inflate(R.layout.item_doctor_service_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorServiceSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.service_des;
      TextView serviceDes = ViewBindings.findChildViewById(rootView, id);
      if (serviceDes == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; binding a view from another layout
      // throws unless its type matches and all three IDs exist under it.
      return new ItemDoctorServiceSettingBinding((RelativeLayout) rootView, serviceDes, serviceName,
          servicePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
