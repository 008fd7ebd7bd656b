/*
 * Wraps the activity_medical_history_detail layout in an object holding eleven of its views and
 * the root LinearLayout. inflate creates the layout and passes it to bind, or callers call bind on
 * a view they already have. bind looks up each id in a fixed order. It builds the object only
 * after all are found, and throws a NullPointerException naming the first absent id. Several ids
 * match those in the activity_medical_history layout, but each lookup is confined to the given
 * root.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zk120.aportal.R;

public final class ActivityMedicalHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout familyList;

  @NonNull
  public final TextView familyNum;

  @NonNull
  public final RecyclerView familyRecyclerView;

  @NonNull
  public final TextView newBtn;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final SimpleDraweeView patientAvatar;

  @NonNull
  public final LinearLayout patientInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView settingAliasBtn;

  @NonNull
  public final TextView userName;

  /**
   * Private and called only by bind once every view is non-null. Two RecyclerViews and five
   * TextViews sit among the positional arguments, so a swap between views of the same type would
   * still compile.
   */
  private ActivityMedicalHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout familyList, @NonNull TextView familyNum,
      @NonNull RecyclerView familyRecyclerView, @NonNull TextView newBtn, @NonNull TextView nickname,
      @NonNull SimpleDraweeView patientAvatar, @NonNull LinearLayout patientInfo,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView settingAliasBtn, @NonNull TextView userName) {
    this.rootView = rootView;
    this.familyList = familyList;
    this.familyNum = familyNum;
    this.familyRecyclerView = familyRecyclerView;
    this.newBtn = newBtn;
    this.nickname = nickname;
    this.patientAvatar = patientAvatar;
    this.patientInfo = patientInfo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.settingAliasBtn = settingAliasBtn;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and returns the layout's own top view; a requested attach uses
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_medical_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalHistoryDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Example: if family_list and family_num are found but familyRecyclerView is absent, id
      // holds R.id.familyRecyclerView at the break. The error names it, and the remaining eight
      // lookups do not run.
      id = R.id.family_list;
      LinearLayout familyList = ViewBindings.findChildViewById(rootView, id);
      if (familyList == null) {
        break missingId;
      }

      id = R.id.family_num;
      TextView familyNum = ViewBindings.findChildViewById(rootView, id);
      if (familyNum == null) {
        break missingId;
      }

      // familyRecyclerView and recyclerView are separate ids, and both must be present. Losing
      // either stops the bind even if the other exists.
      id = R.id.familyRecyclerView;
      RecyclerView familyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (familyRecyclerView == null) {
        break missingId;
      }

      id = R.id.new_btn;
      TextView newBtn = ViewBindings.findChildViewById(rootView, id);
      if (newBtn == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.patient_avatar;
      // The local's declared type makes this lookup cast to SimpleDraweeView, so the view with
      // patient_avatar must be of that class.
      SimpleDraweeView patientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (patientAvatar == null) {
        break missingId;
      }

      id = R.id.patient_info;
      LinearLayout patientInfo = ViewBindings.findChildViewById(rootView, id);
      if (patientInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.setting_alias_btn;
      TextView settingAliasBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingAliasBtn == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout. The arguments follow the constructor's
      // parameter order, which must stay in step with it.
      return new ActivityMedicalHistoryDetailBinding((LinearLayout) rootView, familyList, familyNum,
          familyRecyclerView, newBtn, nickname, patientAvatar, patientInfo, recyclerView,
          refreshLayout, settingAliasBtn, userName);
    }
    // Runs only after a break. id holds the failed lookup, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
