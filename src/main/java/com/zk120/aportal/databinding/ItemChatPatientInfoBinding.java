/*
 * Binds the item_chat_patient_info layout, a LinearLayout root holding title and description
 * texts, three image views, an inner LinearLayout and a RecyclerView. The inflate methods build
 * the tree from the layout resource and pass it to bind. bind resolves eight ids in order and
 * throws on the first one it cannot find. An instance therefore exists only with every field set.
 * Unlike the other chat item bindings, this one has no avatar, send-state or time views.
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
import com.zk120.aportal.R;

/**
 * Fields are final and fixed by the private constructor, which only bind calls.
 */
public final class ItemChatPatientInfoBinding implements ViewBinding {
  /**
   * The outer LinearLayout. It is distinct from patientInfoLl, which is a LinearLayout found
   * inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView patientInfoDes;

  @NonNull
  public final SimpleDraweeView patientInfoDiagnoseImg;

  @NonNull
  public final TextView patientInfoDiagnoseTitle;

  @NonNull
  public final SimpleDraweeView patientInfoFurredTongueImg;

  /**
   * A nested LinearLayout looked up by id. It is not the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout patientInfoLl;

  @NonNull
  public final TextView patientInfoTitle;

  @NonNull
  public final SimpleDraweeView patientInfoTongueBaseImg;

  /**
   * Named after the id recyclerView rather than a patient_info_ prefix, so bind looks it up under
   * R.id.recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Copies the eight children and the root as given. Non-null checks happened in bind.
   */
  private ItemChatPatientInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView patientInfoDes, @NonNull SimpleDraweeView patientInfoDiagnoseImg,
      @NonNull TextView patientInfoDiagnoseTitle,
      @NonNull SimpleDraweeView patientInfoFurredTongueImg, @NonNull LinearLayout patientInfoLl,
      @NonNull TextView patientInfoTitle, @NonNull SimpleDraweeView patientInfoTongueBaseImg,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.patientInfoDes = patientInfoDes;
    this.patientInfoDiagnoseImg = patientInfoDiagnoseImg;
    this.patientInfoDiagnoseTitle = patientInfoDiagnoseTitle;
    this.patientInfoFurredTongueImg = patientInfoFurredTongueImg;
    this.patientInfoLl = patientInfoLl;
    this.patientInfoTitle = patientInfoTitle;
    this.patientInfoTongueBaseImg = patientInfoTongueBaseImg;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the root as a LinearLayout. The cast in bind ensures this type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root carries no parent-derived layout
   * params.
   */
  @NonNull
  public static ItemChatPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent fails at addView, so parent is required in
   * that case.
   */
  @NonNull
  public static ItemChatPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root, not the parent, and still applies
    // the parent's layout params when one is given.
    View root = inflater.inflate(R.layout.item_chat_patient_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids in a fixed order. Only the first missing one is reported, even if several are
   * absent.
   */
  @NonNull
  public static ItemChatPatientInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.patient_info_des;
      // Assigning to a typed local means a view of the wrong class under this id raises
      // ClassCastException at this point.
      TextView patientInfoDes = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoDes == null) {
        break missingId;
      }

      id = R.id.patient_info_diagnose_img;
      SimpleDraweeView patientInfoDiagnoseImg = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoDiagnoseImg == null) {
        break missingId;
      }

      id = R.id.patient_info_diagnose_title;
      TextView patientInfoDiagnoseTitle = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoDiagnoseTitle == null) {
        break missingId;
      }

      id = R.id.patient_info_furred_tongue_img;
      SimpleDraweeView patientInfoFurredTongueImg = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoFurredTongueImg == null) {
        break missingId;
      }

      id = R.id.patient_info_ll;
      LinearLayout patientInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoLl == null) {
        break missingId;
      }

      id = R.id.patient_info_title;
      TextView patientInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoTitle == null) {
        break missingId;
      }

      id = R.id.patient_info_tongue_base_img;
      SimpleDraweeView patientInfoTongueBaseImg = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoTongueBaseImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The last of eight lookups. Success here means every required view is present.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root has another type, even when
      // all children were found.
      return new ItemChatPatientInfoBinding((LinearLayout) rootView, patientInfoDes,
          patientInfoDiagnoseImg, patientInfoDiagnoseTitle, patientInfoFurredTongueImg,
          patientInfoLl, patientInfoTitle, patientInfoTongueBaseImg, recyclerView);
    }
    // Worked case: if patient_info_des through patient_info_ll are found but patient_info_title is
    // not, id equals R.id.patient_info_title and its resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
