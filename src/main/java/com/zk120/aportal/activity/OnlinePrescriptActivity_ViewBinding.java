/*
 * Wires the prescription screen's views into the activity's fields and sends clicks from fifteen
 * of them to the activity's single onViewClicked handler. The constructor looks up each view by id
 * under a root view and stores it in the target's field. For clickable views it also keeps a
 * private reference and attaches a debounced listener. unbind later clears the fields, detaches
 * every listener and drops those references. Construction must happen after the activity's layout
 * exists, and unbind may run only once per instance, since a second call throws.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zk120.aportal.R;

public class OnlinePrescriptActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private OnlinePrescriptActivity target;

  /**
   * Each ViewRef field keeps a view that got a click listener so unbind can remove that listener
   * later. This includes the provider, history, save and assistant views, which have no field on
   * the activity at all.
   */
  private View patientSexViewRef;
  private View prescriptAiViewRef;
  private View addDrugsViewRef;
  private View drugAssistantContentViewRef;
  private View drugsUsageViewRef;
  private View drugsPackViewRef;
  private View stretchBtnViewRef;
  private View doctorFeeViewRef;
  private View doctorServerFeeViewRef;
  private View prescriptVisibleViewRef;
  private View okBtnViewRef;
  private View providerViewRef;
  private View useHistoryPrescriptBtnViewRef;
  private View savePrescriptBtnViewRef;
  private View drugAssistantBtnViewRef;

  /**
   * Uses the window's decor view as the search root, so it only works once setContentView has run;
   * before that, the required lookups find nothing and throw.
   */
  public OnlinePrescriptActivity_ViewBinding(OnlinePrescriptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a view missing from the layout, or of another class than the field
   * expects, makes ButterKnife throw an IllegalStateException quoting the description string. The
   * layout and the activity's fields must therefore change together.
   */
  public OnlinePrescriptActivity_ViewBinding(final OnlinePrescriptActivity target, View source) {
    this.target = target;

    // Reused holder for each view that needs a listener; its value only matters between a find and
    // the matching setOnClickListener.
    View view;
    target.patientName = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'patientName'", EditText.class);
    // Found as a plain View first and cast afterwards, because this view needs both a field and a
    // click listener; the description names both uses so a failed lookup points at either.
    view = Utils.findRequiredView(source, R.id.patient_sex, "field 'patientSex' and method 'onViewClicked'");
    // castView checks the view against TextView and throws, naming the field, if the layout
    // declares another class for this id.
    target.patientSex = Utils.castView(view, R.id.patient_sex, "field 'patientSex'", TextView.class);
    patientSexViewRef = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs the re-enable it
    // posts, which filters double taps, then calls doClick. The clicked view is forwarded so
    // onViewClicked can tell which of the fifteen wired views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a typed reference use findRequiredViewAsType, which finds and casts in
    // one step and attaches nothing.
    target.patientAge = Utils.findRequiredViewAsType(source, R.id.patient_age, "field 'patientAge'", EditText.class);
    target.courseSymptomDescription = Utils.findRequiredViewAsType(source, R.id.course_symptom_description, "field 'courseSymptomDescription'", EditText.class);
    target.courseDiseases = Utils.findRequiredViewAsType(source, R.id.course_diseases, "field 'courseDiseases'", EditText.class);
    target.courseSymptons = Utils.findRequiredViewAsType(source, R.id.course_symptons, "field 'courseSymptons'", EditText.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photoRecyclerView, "field 'photoRecyclerView'", RecyclerView.class);
    target.providerLogo = Utils.findRequiredViewAsType(source, R.id.provider_logo, "field 'providerLogo'", SimpleDraweeView.class);
    target.providerName = Utils.findRequiredViewAsType(source, R.id.provider_name, "field 'providerName'", TextView.class);
    target.providerCount = Utils.findRequiredViewAsType(source, R.id.provider_count, "field 'providerCount'", TextView.class);
    target.providerBtn = Utils.findRequiredViewAsType(source, R.id.provider_btn, "field 'providerBtn'", TextView.class);
    target.addDrugRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_drugRecyclerView, "field 'addDrugRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.prescript_ai, "field 'prescriptAi' and method 'onViewClicked'");
    target.prescriptAi = Utils.castView(view, R.id.prescript_ai, "field 'prescriptAi'", TextView.class);
    prescriptAiViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_drugs, "field 'addDrugs' and method 'onViewClicked'");
    target.addDrugs = Utils.castView(view, R.id.add_drugs, "field 'addDrugs'", TextView.class);
    addDrugsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drugTip = Utils.findRequiredViewAsType(source, R.id.drug_tip, "field 'drugTip'", TextView.class);
    target.drugAssistantRl = Utils.findRequiredViewAsType(source, R.id.drug_assistant_rl, "field 'drugAssistantRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.drug_assistant_content, "field 'drugAssistantContent' and method 'onViewClicked'");
    target.drugAssistantContent = Utils.castView(view, R.id.drug_assistant_content, "field 'drugAssistantContent'", TextView.class);
    drugAssistantContentViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.usageRl = Utils.findRequiredViewAsType(source, R.id.usage_rl, "field 'usageRl'", RelativeLayout.class);
    target.packRl = Utils.findRequiredViewAsType(source, R.id.pack_rl, "field 'packRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.drugs_usage, "field 'drugsUsage' and method 'onViewClicked'");
    target.drugsUsage = Utils.castView(view, R.id.drugs_usage, "field 'drugsUsage'", TextView.class);
    drugsUsageViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drugs_pack, "field 'drugsPack' and method 'onViewClicked'");
    target.drugsPack = Utils.castView(view, R.id.drugs_pack, "field 'drugsPack'", TextView.class);
    drugsPackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both usage layouts and both sets of count fields, with and without the 2 suffix, are bound
    // whichever one is shown, so every one of these ids must exist in the layout.
    target.drugsUsageLl1 = Utils.findRequiredViewAsType(source, R.id.drug_usage_1, "field 'drugsUsageLl1'", LinearLayout.class);
    target.drugsUsageLl2 = Utils.findRequiredViewAsType(source, R.id.drug_usage_2, "field 'drugsUsageLl2'", LinearLayout.class);
    target.drugTotalCount = Utils.findRequiredViewAsType(source, R.id.drug_total_count, "field 'drugTotalCount'", EditText.class);
    target.drugEverydayCount = Utils.findRequiredViewAsType(source, R.id.drug_everyday_count, "field 'drugEverydayCount'", EditText.class);
    target.drugEverytimeCount = Utils.findRequiredViewAsType(source, R.id.drug_everytime_count, "field 'drugEverytimeCount'", EditText.class);
    target.drugEverydayCount2 = Utils.findRequiredViewAsType(source, R.id.drug_everyday_count_2, "field 'drugEverydayCount2'", EditText.class);
    target.drugEverytimeCount2 = Utils.findRequiredViewAsType(source, R.id.drug_everytime_count_2, "field 'drugEverytimeCount2'", EditText.class);
    target.drugUsableTime2 = Utils.findRequiredViewAsType(source, R.id.drug_usable_time_2, "field 'drugUsableTime2'", TextView.class);
    target.drugEverytimeText = Utils.findRequiredViewAsType(source, R.id.drug_everytime_text, "field 'drugEverytimeText'", TextView.class);
    target.addDoctorAdvices = Utils.findRequiredViewAsType(source, R.id.add_doctor_advices, "field 'addDoctorAdvices'", EditText.class);
    target.doctorAdviceTags = Utils.findRequiredViewAsType(source, R.id.doctor_advice_tags, "field 'doctorAdviceTags'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.stretch_btn, "field 'stretchBtn' and method 'onViewClicked'");
    target.stretchBtn = Utils.castView(view, R.id.stretch_btn, "field 'stretchBtn'", ImageView.class);
    stretchBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doctor_fee, "field 'doctorFee' and method 'onViewClicked'");
    target.doctorFee = Utils.castView(view, R.id.doctor_fee, "field 'doctorFee'", TextView.class);
    doctorFeeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doctor_server_fee, "field 'doctorServerFee' and method 'onViewClicked'");
    target.doctorServerFee = Utils.castView(view, R.id.doctor_server_fee, "field 'doctorServerFee'", TextView.class);
    doctorServerFeeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prescript_visible, "field 'prescriptVisible' and method 'onViewClicked'");
    target.prescriptVisible = Utils.castView(view, R.id.prescript_visible, "field 'prescriptVisible'", TextView.class);
    prescriptVisibleViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.doctorFeePrice = Utils.findRequiredViewAsType(source, R.id.doctor_fee_price, "field 'doctorFeePrice'", TextView.class);
    target.drugPrice = Utils.findRequiredViewAsType(source, R.id.drug_price, "field 'drugPrice'", TextView.class);
    target.processingView = Utils.findRequiredViewAsType(source, R.id.processing_view, "field 'processingView'", LinearLayout.class);
    target.processingPrice = Utils.findRequiredViewAsType(source, R.id.processing_price, "field 'processingPrice'", TextView.class);
    target.doctorServerFeePrice = Utils.findRequiredViewAsType(source, R.id.doctor_server_fee_price, "field 'doctorServerFeePrice'", TextView.class);
    target.feeTotal = Utils.findRequiredViewAsType(source, R.id.fee_total, "field 'feeTotal'", TextView.class);
    target.courseExperience = Utils.findRequiredViewAsType(source, R.id.course_experience, "field 'courseExperience'", EditText.class);
    // The confirm button gets the same treatment as the other clickable fields: same instance for
    // the field and the listener, same shared handler.
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onViewClicked'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", TextView.class);
    okBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The provider, history, save and assistant views are click targets only: no field is
    // assigned, so the activity reaches them solely through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.provider, "method 'onViewClicked'");
    providerViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.use_history_prescript_btn, "method 'onViewClicked'");
    useHistoryPrescriptBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_prescript_btn, "method 'onViewClicked'");
    savePrescriptBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drug_assistant_btn, "method 'onViewClicked'");
    drugAssistantBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads and clears target first, so a second call sees null and throws instead of touching views
   * again. It then nulls every field assigned in the constructor so the activity stops holding
   * views, and detaches every listener.
   */
  @Override
  public void unbind() {
    OnlinePrescriptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields assigned in the constructor appear here; views bound purely for clicks have
    // nothing on the activity to clear.
    target.patientName = null;
    target.patientSex = null;
    target.patientAge = null;
    target.courseSymptomDescription = null;
    target.courseDiseases = null;
    target.courseSymptons = null;
    target.photoRecyclerView = null;
    target.providerLogo = null;
    target.providerName = null;
    target.providerCount = null;
    target.providerBtn = null;
    target.addDrugRecyclerView = null;
    target.prescriptAi = null;
    target.addDrugs = null;
    target.drugTip = null;
    target.drugAssistantRl = null;
    target.drugAssistantContent = null;
    target.usageRl = null;
    target.packRl = null;
    target.drugsUsage = null;
    target.drugsPack = null;
    target.drugsUsageLl1 = null;
    target.drugsUsageLl2 = null;
    target.drugTotalCount = null;
    target.drugEverydayCount = null;
    target.drugEverytimeCount = null;
    target.drugEverydayCount2 = null;
    target.drugEverytimeCount2 = null;
    target.drugUsableTime2 = null;
    target.drugEverytimeText = null;
    target.addDoctorAdvices = null;
    target.doctorAdviceTags = null;
    target.stretchBtn = null;
    target.doctorFee = null;
    target.doctorServerFee = null;
    target.prescriptVisible = null;
    target.doctorFeePrice = null;
    target.drugPrice = null;
    target.processingView = null;
    target.processingPrice = null;
    target.doctorServerFeePrice = null;
    target.feeTotal = null;
    target.courseExperience = null;
    target.okBtn = null;

    // Removing each listener is needed because every anonymous listener captured the activity; a
    // view that outlived it would otherwise keep the activity reachable through its click
    // listener.
    patientSexViewRef.setOnClickListener(null);
    patientSexViewRef = null;
    prescriptAiViewRef.setOnClickListener(null);
    prescriptAiViewRef = null;
    addDrugsViewRef.setOnClickListener(null);
    addDrugsViewRef = null;
    drugAssistantContentViewRef.setOnClickListener(null);
    drugAssistantContentViewRef = null;
    drugsUsageViewRef.setOnClickListener(null);
    drugsUsageViewRef = null;
    drugsPackViewRef.setOnClickListener(null);
    drugsPackViewRef = null;
    stretchBtnViewRef.setOnClickListener(null);
    stretchBtnViewRef = null;
    doctorFeeViewRef.setOnClickListener(null);
    doctorFeeViewRef = null;
    doctorServerFeeViewRef.setOnClickListener(null);
    doctorServerFeeViewRef = null;
    prescriptVisibleViewRef.setOnClickListener(null);
    prescriptVisibleViewRef = null;
    okBtnViewRef.setOnClickListener(null);
    okBtnViewRef = null;
    providerViewRef.setOnClickListener(null);
    providerViewRef = null;
    useHistoryPrescriptBtnViewRef.setOnClickListener(null);
    useHistoryPrescriptBtnViewRef = null;
    savePrescriptBtnViewRef.setOnClickListener(null);
    savePrescriptBtnViewRef = null;
    drugAssistantBtnViewRef.setOnClickListener(null);
    drugAssistantBtnViewRef = null;
  }
}
