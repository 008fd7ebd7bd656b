/*
 * Binds the views of the activity_online_prescript layout to typed final fields, so callers reach
 * every child through one object instead of repeated lookups. An instance comes from one of the
 * two inflate methods or from bind on an already inflated tree, and both inflate paths end in
 * bind. bind looks up each child id in a fixed order. It then either passes all of them to the
 * private constructor or throws on the first id it cannot find, so a returned binding never holds
 * a null view. The layout's root must be a NestedScrollView, because bind casts it to that type
 * before construction.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zk120.aportal.R;
import com.zk120.aportal.views.NumberEditTextView;

/**
 * Holds the root plus one reference per required child view. Every field is final and set once in
 * the constructor, so the binding keeps pointing at the views found at bind time and never
 * re-resolves them.
 */
public final class ActivityOnlinePrescriptBinding implements ViewBinding {
  /**
   * The root of the bound tree, exposed only through getRoot. It is the same object bind received,
   * cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Public fields are read directly by callers, for example binding.patientName.getText(). Because
   * bind rejects nulls, no null check is needed before use.
   */
  @NonNull
  public final EditText addDoctorAdvices;

  @NonNull
  public final RecyclerView addDrugRecyclerView;

  @NonNull
  public final TextView addDrugs;

  @NonNull
  public final EditText courseDiseases;

  @NonNull
  public final EditText courseExperience;

  @NonNull
  public final EditText courseSymptomDescription;

  @NonNull
  public final EditText courseSymptons;

  @NonNull
  public final TagFlowLayout doctorAdviceTags;

  @NonNull
  public final TextView doctorFee;

  @NonNull
  public final TextView doctorFeePrice;

  @NonNull
  public final TextView doctorServerFee;

  @NonNull
  public final TextView doctorServerFeePrice;

  @NonNull
  public final TextView drugAssistant;

  @NonNull
  public final TextView drugAssistantBtn;

  @NonNull
  public final TextView drugAssistantContent;

  @NonNull
  public final RelativeLayout drugAssistantRl;

  /**
   * drugEverydayCount and drugEverydayCount2 are separate views under separate ids, as are the two
   * drugEverytimeCount fields. Changing one field does nothing to its counterpart.
   */
  @NonNull
  public final NumberEditTextView drugEverydayCount;

  @NonNull
  public final NumberEditTextView drugEverydayCount2;

  @NonNull
  public final NumberEditTextView drugEverytimeCount;

  @NonNull
  public final NumberEditTextView drugEverytimeCount2;

  @NonNull
  public final TextView drugEverytimeText;

  @NonNull
  public final TextView drugPrice;

  @NonNull
  public final TextView drugTip;

  @NonNull
  public final NumberEditTextView drugTotalCount;

  @NonNull
  public final TextView drugUsableTime2;

  /**
   * drugUsage1 and drugUsage2 are two distinct LinearLayout containers. Both must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout drugUsage1;

  @NonNull
  public final LinearLayout drugUsage2;

  @NonNull
  public final TextView drugsPack;

  @NonNull
  public final TextView drugsUsage;

  @NonNull
  public final TextView feeTotal;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final RelativeLayout packRl;

  /**
   * patientAge is bound as NumberEditTextView from this app's views package, not as the plain
   * EditText used for patientName. The layout must declare that class under this id, or the
   * assignment in bind fails.
   */
  @NonNull
  public final NumberEditTextView patientAge;

  @NonNull
  public final EditText patientName;

  @NonNull
  public final TextView patientSex;

  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final TextView prescriptAi;

  @NonNull
  public final TextView prescriptVisible;

  @NonNull
  public final TextView processingPrice;

  @NonNull
  public final LinearLayout processingView;

  @NonNull
  public final RelativeLayout provider;

  @NonNull
  public final TextView providerBtn;

  @NonNull
  public final TextView providerCount;

  /**
   * Typed as SimpleDraweeView rather than ImageView. The child with id provider_logo must be that
   * class or a subclass of it.
   */
  @NonNull
  public final SimpleDraweeView providerLogo;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final TextView savePrescriptBtn;

  @NonNull
  public final ImageView stretchBtn;

  @NonNull
  public final RelativeLayout usageRl;

  @NonNull
  public final TextView useHistoryPrescriptBtn;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. It
   * does no lookups itself and only stores each reference.
   */
  private ActivityOnlinePrescriptBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText addDoctorAdvices, @NonNull RecyclerView addDrugRecyclerView,
      @NonNull TextView addDrugs, @NonNull EditText courseDiseases,
      @NonNull EditText courseExperience, @NonNull EditText courseSymptomDescription,
      @NonNull EditText courseSymptons, @NonNull TagFlowLayout doctorAdviceTags,
      @NonNull TextView doctorFee, @NonNull TextView doctorFeePrice,
      @NonNull TextView doctorServerFee, @NonNull TextView doctorServerFeePrice,
      @NonNull TextView drugAssistant, @NonNull TextView drugAssistantBtn,
      @NonNull TextView drugAssistantContent, @NonNull RelativeLayout drugAssistantRl,
      @NonNull NumberEditTextView drugEverydayCount, @NonNull NumberEditTextView drugEverydayCount2,
      @NonNull NumberEditTextView drugEverytimeCount, @NonNull NumberEditTextView drugEverytimeCount2,
      @NonNull TextView drugEverytimeText, @NonNull TextView drugPrice, @NonNull TextView drugTip,
      @NonNull NumberEditTextView drugTotalCount, @NonNull TextView drugUsableTime2,
      @NonNull LinearLayout drugUsage1, @NonNull LinearLayout drugUsage2, @NonNull TextView drugsPack,
      @NonNull TextView drugsUsage, @NonNull TextView feeTotal, @NonNull TextView okBtn,
      @NonNull RelativeLayout packRl, @NonNull NumberEditTextView patientAge,
      @NonNull EditText patientName, @NonNull TextView patientSex,
      @NonNull RecyclerView photoRecyclerView, @NonNull TextView prescriptAi,
      @NonNull TextView prescriptVisible, @NonNull TextView processingPrice,
      @NonNull LinearLayout processingView, @NonNull RelativeLayout provider,
      @NonNull TextView providerBtn, @NonNull TextView providerCount,
      @NonNull SimpleDraweeView providerLogo, @NonNull TextView providerName,
      @NonNull TextView savePrescriptBtn, @NonNull ImageView stretchBtn,
      @NonNull RelativeLayout usageRl, @NonNull TextView useHistoryPrescriptBtn) {
    this.rootView = rootView;
    this.addDoctorAdvices = addDoctorAdvices;
    this.addDrugRecyclerView = addDrugRecyclerView;
    this.addDrugs = addDrugs;
    this.courseDiseases = courseDiseases;
    this.courseExperience = courseExperience;
    this.courseSymptomDescription = courseSymptomDescription;
    this.courseSymptons = courseSymptons;
    this.doctorAdviceTags = doctorAdviceTags;
    this.doctorFee = doctorFee;
    this.doctorFeePrice = doctorFeePrice;
    this.doctorServerFee = doctorServerFee;
    this.doctorServerFeePrice = doctorServerFeePrice;
    this.drugAssistant = drugAssistant;
    this.drugAssistantBtn = drugAssistantBtn;
    this.drugAssistantContent = drugAssistantContent;
    this.drugAssistantRl = drugAssistantRl;
    this.drugEverydayCount = drugEverydayCount;
    this.drugEverydayCount2 = drugEverydayCount2;
    this.drugEverytimeCount = drugEverytimeCount;
    this.drugEverytimeCount2 = drugEverytimeCount2;
    this.drugEverytimeText = drugEverytimeText;
    this.drugPrice = drugPrice;
    this.drugTip = drugTip;
    this.drugTotalCount = drugTotalCount;
    this.drugUsableTime2 = drugUsableTime2;
    this.drugUsage1 = drugUsage1;
    this.drugUsage2 = drugUsage2;
    this.drugsPack = drugsPack;
    this.drugsUsage = drugsUsage;
    this.feeTotal = feeTotal;
    this.okBtn = okBtn;
    this.packRl = packRl;
    this.patientAge = patientAge;
    this.patientName = patientName;
    this.patientSex = patientSex;
    this.photoRecyclerView = photoRecyclerView;
    this.prescriptAi = prescriptAi;
    this.prescriptVisible = prescriptVisible;
    this.processingPrice = processingPrice;
    this.processingView = processingView;
    this.provider = provider;
    this.providerBtn = providerBtn;
    this.providerCount = providerCount;
    this.providerLogo = providerLogo;
    this.providerName = providerName;
    this.savePrescriptBtn = savePrescriptBtn;
    this.stretchBtn = stretchBtn;
    this.usageRl = usageRl;
    this.useHistoryPrescriptBtn = useHistoryPrescriptBtn;
  }

  /**
   * Returns the NestedScrollView from bind, which is what a caller passes to setContentView or
   * adds to a container.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The returned root is therefore
   * detached, and no parent supplies its layout params.
   */
  @NonNull
  public static ActivityOnlinePrescriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlinePrescriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true, the inflater
    // would return parent instead of the layout's own root, and bind would then search and cast
    // the wrong view. Passing parent still lets the inflater build layout params suited to that
    // parent.
    View root = inflater.inflate(R.layout.activity_online_prescript, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel through bind, so a layout missing an id fails at inflate time
    // with the same exception.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as it holds every id below under the
   * expected view classes.
   */
  @NonNull
  public static ActivityOnlinePrescriptBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // id is assigned before each lookup, so after a break it still names the lookup that failed,
    // and all later lookups are skipped. Example: if course_diseases is absent, the first four
    // lookups succeed, the fifth breaks with id equal to R.id.course_diseases, and
    // course_experience onward is never searched.
    missingId: {
      id = R.id.add_doctor_advices;
      // findChildViewById searches the descendants of rootView and returns a value typed by the
      // local variable. A view of a different class under this id throws ClassCastException at
      // this assignment instead of reaching the null check.
      EditText addDoctorAdvices = ViewBindings.findChildViewById(rootView, id);
      if (addDoctorAdvices == null) {
        break missingId;
      }

      id = R.id.add_drugRecyclerView;
      RecyclerView addDrugRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addDrugRecyclerView == null) {
        break missingId;
      }

      id = R.id.add_drugs;
      TextView addDrugs = ViewBindings.findChildViewById(rootView, id);
      if (addDrugs == null) {
        break missingId;
      }

      id = R.id.course_diseases;
      EditText courseDiseases = ViewBindings.findChildViewById(rootView, id);
      if (courseDiseases == null) {
        break missingId;
      }

      id = R.id.course_experience;
      EditText courseExperience = ViewBindings.findChildViewById(rootView, id);
      if (courseExperience == null) {
        break missingId;
      }

      id = R.id.course_symptom_description;
      EditText courseSymptomDescription = ViewBindings.findChildViewById(rootView, id);
      if (courseSymptomDescription == null) {
        break missingId;
      }

      id = R.id.course_symptons;
      EditText courseSymptons = ViewBindings.findChildViewById(rootView, id);
      if (courseSymptons == null) {
        break missingId;
      }

      id = R.id.doctor_advice_tags;
      TagFlowLayout doctorAdviceTags = ViewBindings.findChildViewById(rootView, id);
      if (doctorAdviceTags == null) {
        break missingId;
      }

      id = R.id.doctor_fee;
      TextView doctorFee = ViewBindings.findChildViewById(rootView, id);
      if (doctorFee == null) {
        break missingId;
      }

      id = R.id.doctor_fee_price;
      TextView doctorFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (doctorFeePrice == null) {
        break missingId;
      }

      id = R.id.doctor_server_fee;
      TextView doctorServerFee = ViewBindings.findChildViewById(rootView, id);
      if (doctorServerFee == null) {
        break missingId;
      }

      id = R.id.doctor_server_fee_price;
      TextView doctorServerFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (doctorServerFeePrice == null) {
        break missingId;
      }

      id = R.id.drug_assistant;
      TextView drugAssistant = ViewBindings.findChildViewById(rootView, id);
      if (drugAssistant == null) {
        break missingId;
      }

      id = R.id.drug_assistant_btn;
      TextView drugAssistantBtn = ViewBindings.findChildViewById(rootView, id);
      if (drugAssistantBtn == null) {
        break missingId;
      }

      id = R.id.drug_assistant_content;
      TextView drugAssistantContent = ViewBindings.findChildViewById(rootView, id);
      if (drugAssistantContent == null) {
        break missingId;
      }

      id = R.id.drug_assistant_rl;
      RelativeLayout drugAssistantRl = ViewBindings.findChildViewById(rootView, id);
      if (drugAssistantRl == null) {
        break missingId;
      }

      // The plain and _2 count ids are looked up one after another. Each is required, so removing
      // either from the layout makes bind throw.
      id = R.id.drug_everyday_count;
      NumberEditTextView drugEverydayCount = ViewBindings.findChildViewById(rootView, id);
      if (drugEverydayCount == null) {
        break missingId;
      }

      id = R.id.drug_everyday_count_2;
      NumberEditTextView drugEverydayCount2 = ViewBindings.findChildViewById(rootView, id);
      if (drugEverydayCount2 == null) {
        break missingId;
      }

      id = R.id.drug_everytime_count;
      NumberEditTextView drugEverytimeCount = ViewBindings.findChildViewById(rootView, id);
      if (drugEverytimeCount == null) {
        break missingId;
      }

      id = R.id.drug_everytime_count_2;
      NumberEditTextView drugEverytimeCount2 = ViewBindings.findChildViewById(rootView, id);
      if (drugEverytimeCount2 == null) {
        break missingId;
      }

      id = R.id.drug_everytime_text;
      TextView drugEverytimeText = ViewBindings.findChildViewById(rootView, id);
      if (drugEverytimeText == null) {
        break missingId;
      }

      id = R.id.drug_price;
      TextView drugPrice = ViewBindings.findChildViewById(rootView, id);
      if (drugPrice == null) {
        break missingId;
      }

      id = R.id.drug_tip;
      TextView drugTip = ViewBindings.findChildViewById(rootView, id);
      if (drugTip == null) {
        break missingId;
      }

      id = R.id.drug_total_count;
      NumberEditTextView drugTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (drugTotalCount == null) {
        break missingId;
      }

      // Only the _2 variant of drug usable time is bound. There is no plain drug_usable_time field
      // in this class.
      id = R.id.drug_usable_time_2;
      TextView drugUsableTime2 = ViewBindings.findChildViewById(rootView, id);
      if (drugUsableTime2 == null) {
        break missingId;
      }

      id = R.id.drug_usage_1;
      LinearLayout drugUsage1 = ViewBindings.findChildViewById(rootView, id);
      if (drugUsage1 == null) {
        break missingId;
      }

      id = R.id.drug_usage_2;
      LinearLayout drugUsage2 = ViewBindings.findChildViewById(rootView, id);
      if (drugUsage2 == null) {
        break missingId;
      }

      id = R.id.drugs_pack;
      TextView drugsPack = ViewBindings.findChildViewById(rootView, id);
      if (drugsPack == null) {
        break missingId;
      }

      id = R.id.drugs_usage;
      TextView drugsUsage = ViewBindings.findChildViewById(rootView, id);
      if (drugsUsage == null) {
        break missingId;
      }

      id = R.id.fee_total;
      TextView feeTotal = ViewBindings.findChildViewById(rootView, id);
      if (feeTotal == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.pack_rl;
      RelativeLayout packRl = ViewBindings.findChildViewById(rootView, id);
      if (packRl == null) {
        break missingId;
      }

      id = R.id.patient_age;
      NumberEditTextView patientAge = ViewBindings.findChildViewById(rootView, id);
      if (patientAge == null) {
        break missingId;
      }

      id = R.id.patient_name;
      EditText patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patient_sex;
      TextView patientSex = ViewBindings.findChildViewById(rootView, id);
      if (patientSex == null) {
        break missingId;
      }

      // This id is written in camelCase in the layout, and the lookup uses it exactly as declared.
      // A rename in the layout must be mirrored here.
      id = R.id.photoRecyclerView;
      RecyclerView photoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      id = R.id.prescript_ai;
      TextView prescriptAi = ViewBindings.findChildViewById(rootView, id);
      if (prescriptAi == null) {
        break missingId;
      }

      id = R.id.prescript_visible;
      TextView prescriptVisible = ViewBindings.findChildViewById(rootView, id);
      if (prescriptVisible == null) {
        break missingId;
      }

      id = R.id.processing_price;
      TextView processingPrice = ViewBindings.findChildViewById(rootView, id);
      if (processingPrice == null) {
        break missingId;
      }

      id = R.id.processing_view;
      LinearLayout processingView = ViewBindings.findChildViewById(rootView, id);
      if (processingView == null) {
        break missingId;
      }

      // R.id.provider names a RelativeLayout. The provider_btn, provider_count, provider_logo and
      // provider_name lookups still search from rootView, not from inside it, so binding does not
      // depend on them being its children.
      id = R.id.provider;
      RelativeLayout provider = ViewBindings.findChildViewById(rootView, id);
      if (provider == null) {
        break missingId;
      }

      id = R.id.provider_btn;
      TextView providerBtn = ViewBindings.findChildViewById(rootView, id);
      if (providerBtn == null) {
        break missingId;
      }

      id = R.id.provider_count;
      TextView providerCount = ViewBindings.findChildViewById(rootView, id);
      if (providerCount == null) {
        break missingId;
      }

      id = R.id.provider_logo;
      SimpleDraweeView providerLogo = ViewBindings.findChildViewById(rootView, id);
      if (providerLogo == null) {
        break missingId;
      }

      id = R.id.provider_name;
      TextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      id = R.id.save_prescript_btn;
      TextView savePrescriptBtn = ViewBindings.findChildViewById(rootView, id);
      if (savePrescriptBtn == null) {
        break missingId;
      }

      id = R.id.stretch_btn;
      ImageView stretchBtn = ViewBindings.findChildViewById(rootView, id);
      if (stretchBtn == null) {
        break missingId;
      }

      id = R.id.usage_rl;
      RelativeLayout usageRl = ViewBindings.findChildViewById(rootView, id);
      if (usageRl == null) {
        break missingId;
      }

      id = R.id.use_history_prescript_btn;
      TextView useHistoryPrescriptBtn = ViewBindings.findChildViewById(rootView, id);
      if (useHistoryPrescriptBtn == null) {
        break missingId;
      }

      // Reached only when all fifty lookups returned non-null. The cast throws ClassCastException
      // if the layout's root is not a NestedScrollView. Arguments must stay in the constructor's
      // parameter order: many share a type such as TextView or EditText, so a swap would still
      // compile but store the wrong view in a field.
      return new ActivityOnlinePrescriptBinding((NestedScrollView) rootView, addDoctorAdvices,
          addDrugRecyclerView, addDrugs, courseDiseases, courseExperience, courseSymptomDescription,
          courseSymptons, doctorAdviceTags, doctorFee, doctorFeePrice, doctorServerFee,
          doctorServerFeePrice, drugAssistant, drugAssistantBtn, drugAssistantContent,
          drugAssistantRl, drugEverydayCount, drugEverydayCount2, drugEverytimeCount,
          drugEverytimeCount2, drugEverytimeText, drugPrice, drugTip, drugTotalCount,
          drugUsableTime2, drugUsage1, drugUsage2, drugsPack, drugsUsage, feeTotal, okBtn, packRl,
          patientAge, patientName, patientSex, photoRecyclerView, prescriptAi, prescriptVisible,
          processingPrice, processingView, provider, providerBtn, providerCount, providerLogo,
          providerName, savePrescriptBtn, stretchBtn, usageRl, useHistoryPrescriptBtn);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable id. It throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and whichever inflate method called it. No partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
