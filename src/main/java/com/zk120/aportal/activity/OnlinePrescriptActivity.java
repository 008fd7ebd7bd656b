/*
 * Builds and submits an online prescription: the doctor enters patient data, symptom and disease
 * text with server suggestions, photos, a drug list, a pharmacy provider with its usage and
 * packing options, auxiliary items and fees. The form is snapshotted as CreatPrescriptinBean JSON
 * into SpUtil on pause and read back in initContentView through initData. initData fills the plain
 * fields and, once getProviderList has filled mDrugTypeBeans, hands the provider-dependent parts
 * to updatePrescriptionInfo. Provider changes arrive from ProviderDrugDialog or an
 * addDrugPrescription EventBus message; both reset usage, packing and auxiliary items as needed
 * and re-price the drugs. Prices are kept in drugPricePer, drugPriceCount, processingPriceCount
 * and service_price, which updateDrugPrice and the text watchers recompute. ok_btn validates the
 * form, then creatPrescription either posts it to the server when a patient user_id is known or
 * opens a share dialog.
 */
package com.zk120.aportal.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.vondear.rxtool.RxKeyboardTool;
import com.vondear.rxtool.RxPhotoTool;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zk120.aportal.R;
import com.zk120.aportal.adapter.PictureAdapter;
import com.zk120.aportal.bean.AssistantSubBean;
import com.zk120.aportal.bean.CreatPrescriptinBean;
import com.zk120.aportal.bean.DrugBean;
import com.zk120.aportal.bean.DrugEditBean;
import com.zk120.aportal.bean.DrugSelectorBean;
import com.zk120.aportal.bean.DrugTypeBean;
import com.zk120.aportal.bean.EvenBusMessage;
import com.zk120.aportal.bean.IdNameBean;
import com.zk120.aportal.bean.ParamsEvenBusMeg;
import com.zk120.aportal.bean.PictureUploadBean;
import com.zk120.aportal.bean.PrescriptDataBean;
import com.zk120.aportal.bean.PrescriptionListBean;
import com.zk120.aportal.bean.SingleStringBean;
import com.zk120.aportal.dialog.ChangeAvatarPopWindow;
import com.zk120.aportal.dialog.CourseTipsPopupWindow;
import com.zk120.aportal.dialog.DrugAssistantDialog;
import com.zk120.aportal.dialog.ProviderDrugDialog;
import com.zk120.aportal.dialog.SelectorBottomFragment;
import com.zk120.aportal.dialog.SharePrescriptionFragment;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.listener.TextWatcherListener;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
 * 在线开处方
 * */
public class OnlinePrescriptActivity extends BaseSecondActivity {
    /**
     * The fields below are injected by ButterKnife from activity_online_prescript. Server
     * callbacks further down test patientName for null and stop when it is, using it as the sign
     * that the views are no longer there.
     */
    @BindView(R.id.patient_name)
    EditText patientName;
    @BindView(R.id.patient_sex)
    TextView patientSex;
    @BindView(R.id.patient_age)
    EditText patientAge;
    @BindView(R.id.photoRecyclerView)
    RecyclerView photoRecyclerView;
    @BindView(R.id.course_symptom_description)
    EditText courseSymptomDescription;
    @BindView(R.id.course_diseases)
    EditText courseDiseases;
    @BindView(R.id.course_symptons)
    EditText courseSymptons;
    @BindView(R.id.course_experience)
    EditText courseExperience;
    @BindView(R.id.provider_logo)
    SimpleDraweeView providerLogo;
    @BindView(R.id.provider_name)
    TextView providerName;
    @BindView(R.id.provider_count)
    TextView providerCount;
    @BindView(R.id.provider_btn)
    TextView providerBtn;
    @BindView(R.id.prescript_visible)
    TextView prescriptVisible;
    @BindView(R.id.drug_tip)
    TextView drugTip;
    @BindView(R.id.drugs_usage)
    TextView drugsUsage;
    @BindView(R.id.pack_rl)
    RelativeLayout packRl;
    @BindView(R.id.drugs_pack)
    TextView drugsPack;
    @BindView(R.id.usage_rl)
    RelativeLayout usageRl;
    /**
     * Two alternative usage forms: drugsUsageLl1 holds total packs, packs per day and doses per
     * pack, and drugsUsageLl2 holds doses per day and grams per dose. Whichever of the two is
     * VISIBLE decides which EditTexts onPause saves, creatPrescription sends, ok_btn validates and
     * the price formula uses. Both are GONE for a show_type other than 1, 2 or 3.
     */
    @BindView(R.id.drug_usage_1)
    LinearLayout drugsUsageLl1;
    @BindView(R.id.drug_everytime_text)
    TextView drugEverytimeText;
    @BindView(R.id.drug_total_count)
    EditText drugTotalCount;
    @BindView(R.id.drug_everyday_count)
    EditText drugEverydayCount;
    @BindView(R.id.drug_everytime_count)
    EditText drugEverytimeCount;
    @BindView(R.id.drug_everyday_count_2)
    EditText drugEverydayCount2;
    @BindView(R.id.drug_everytime_count_2)
    EditText drugEverytimeCount2;
    @BindView(R.id.drug_usage_2)
    LinearLayout drugsUsageLl2;
    @BindView(R.id.add_doctor_advices)
    EditText addDoctorAdvices;
    @BindView(R.id.drug_usable_time_2)
    TextView drugUsableTime2;
    @BindView(R.id.doctor_fee)
    TextView doctorFee;
    @BindView(R.id.doctor_server_fee)
    TextView doctorServerFee;
    @BindView(R.id.doctor_fee_price)
    TextView doctorFeePrice;
    @BindView(R.id.doctor_server_fee_price)
    TextView doctorServerFeePrice;
    @BindView(R.id.drug_price)
    TextView drugPrice;
    @BindView(R.id.fee_total)
    TextView feeTotal;
    @BindView(R.id.ok_btn)
    TextView okBtn;
    @BindView(R.id.add_drugs)
    TextView addDrugs;
    @BindView(R.id.add_drugRecyclerView)
    RecyclerView addDrugRecyclerView;
    @BindView(R.id.doctor_advice_tags)
    TagFlowLayout doctorAdviceTags;
    @BindView(R.id.prescript_ai)
    TextView prescriptAi;
    @BindView(R.id.stretch_btn)
    ImageView stretchBtn;
    @BindView(R.id.drug_assistant_content)
    TextView drugAssistantContent;
    @BindView(R.id.drug_assistant_rl)
    RelativeLayout drugAssistantRl;

    /**
     * Row holding the processing fee; it is hidden whenever processingPriceCount works out to
     * exactly 0.
     */
    @BindView(R.id.processing_view)
    LinearLayout processingView;
    @BindView(R.id.processing_price)
    TextView processingPrice;

    /**
     * Add-photo button attached to the photo list as its footer. It is hidden once five photos are
     * present and shown again when a deletion brings the count under five.
     */
    private ImageView photoFooterView;

    private boolean isFromChat;  //是否来自聊天会话
    private long user_id;
    private String user_name;
    private String user_avatar;
    private String achieve_name;
    /**
     * Patient sex: 1 and 0 are the two selector ids, and -1 means not chosen yet, which ok_btn
     * rejects. The value may come from extras, the draft or the sex selector.
     */
    private int sex = -1;
    private String age;
    private List<IdNameBean> mSexBeans = new ArrayList<>();
    /**
     * Usage options of the current provider, copied from its show_type list. The list is rebuilt
     * whenever the provider or drug type changes, so usage selector positions line up with it.
     */
    private List<DrugTypeBean.ProviderBean.ShowTypeBean> mUsageBeans = new ArrayList<>();
    private List<IdNameBean> mPrescriptionVisibleBeans = new ArrayList<>();
    private List<IdNameBean> mDiagnosisPriceBeans = new ArrayList<>();
    private List<IdNameBean> mServicePriceBeans = new ArrayList<>();

    private AddDrugAdapter mAddDrugAdapter;
    private PictureAdapter mPhotoAdapter;
    /**
     * Bottom selectors, each created on its first tap and then reused. Later list changes for
     * usage and packing are pushed into existing instances with updateData.
     */
    private SelectorBottomFragment mSexSelectorBottomFragment, mUsageSelectorBottomFragment,mPackingSelectorBottomFragment,
            mPrescriptionVisibleSelectorBottomFragment,
            mDiagnosisPriceSelectorBottomFragment, mServicePriceSelectorBottomFragment;
    private ProviderDrugDialog mProviderSelectorBottomFragment;
    private DrugAssistantDialog mDrugAssistantDialog;

    /**
     * Holds the usage_type of the chosen usage option. It is also the key passed to
     * Utils.itemOfList when looking up packing entries, so changing usage changes which packing
     * choices apply.
     */
    private int usage = 1;//用法
    private int PrescriptionVisible = 1;//处方可见
    /**
     * Both fees are in whole yuan. diagnosis_price comes from diagnosisPrices by selector
     * position. service_price is set by the service-fee selector, but it is overwritten with
     * floor(drugPriceCount / 4) each time the drug price is recomputed.
     */
    private int diagnosis_price = 0;//问诊费
    private int service_price = 0;//治疗服务费
    /**
     * drugPricePer is the price of one pack: unit price times weight, summed over the drugs.
     * drugPriceCount multiplies it by the pack count in the first usage form and equals it in the
     * second. processingPriceCount adds the provider processing fee and its over fee. The total
     * label sums these three with the two fee fields.
     */
    private float drugPricePer = 0;//当前每贴药材价格
    private float drugPriceCount = 0;//当前药材总价格
    private float processingPriceCount = 0;  //加工费用
    /**
     * Labels for the consultation-fee selector. Position 0 is the free label and maps to 0. Other
     * entries map to the number after the yuan sign, so "¥300" gives diagnosis_price 300 and is
     * shown as "¥300.00".
     */
    private String[] diagnosisPrices = new String[]{"免费", "¥1", "¥2", "¥3", "¥4", "¥5", "¥6", "¥7", "¥8", "¥9",
            "¥10", "¥20", "¥30", "¥40", "¥50", "¥60", "¥70", "¥80", "¥90", "¥100",
            "¥200", "¥300", "¥400", "¥500", "¥600", "¥700", "¥800", "¥900", "¥1000",
            "¥1100", "¥1200", "¥1300", "¥1400", "¥1500", "¥1600", "¥1700", "¥1800", "¥1900", "¥2000"};

    /**
     * Photos shown in the strip. Status 0 is set when an upload starts, 1 when it succeeds and -1
     * when it fails. Only status 1 entries reach the submitted patient JSON.
     */
    private List<PictureUploadBean> mPictureUploadBeans = new ArrayList<>();

    /**
     * Rebuilt at submit time from the remote file paths of the uploaded photos.
     */
    private List<String> mPictureUploadSuccessBeans = new ArrayList<>();

    /**
     * Drug types, each with its providers, as returned by getProviderList. The list stays empty
     * until that call succeeds, and initData checks this to choose between applying provider data
     * now and fetching it first.
     */
    private List<DrugTypeBean> mDrugTypeBeans = new ArrayList<>();
    /**
     * Packing sub-options for the current provider and usage. The packing selector reads its
     * positions from this list.
     */
    private List<DrugTypeBean.ProviderBean.PackingBean.SubBean> mPackingBeans=new ArrayList<>();
    /**
     * Null when the provider has no packing entry for the current usage; otherwise it holds the
     * serialized chosen sub-option. It is saved with the draft and sent unchanged on submit.
     */
    private String mDrugsPack;//当前包装类型json
    private DrugTypeBean.ProviderBean mProviderBean;
    private List<AssistantSubBean> mAssistantSubBeans = new ArrayList<>();
    private String drugTypeName;
    /**
     * drugType and provider_id identify the selected provider. Pickers compare a new selection
     * against them before overwriting them, and a difference triggers a reset of usage defaults
     * and auxiliary items.
     */
    private int drugType = 1;
    private int provider_id;
    /**
     * Whether the advice tag area is expanded; stretch_btn toggles it.
     */
    private boolean isAdviceShow = false;
    /**
     * Drug lines shown by mAddDrugAdapter. The list is cleared and refilled in place rather than
     * replaced, so the adapter keeps reading the same list instance.
     */
    private List<DrugEditBean> mDrugEditBeans = new ArrayList<>();
    private int currentUploadImgPosition = -1;//当前点击上传图片的位置，默认-1为新增，其他数字为修改
    /**
     * Loaded from SpUtil in initContentView; onPause builds its own local JSON string instead of
     * updating this field.
     */
    private String allData = "{}"; //当前界面的json数据
    /**
     * Text last written into a symptom or disease field after a suggestion was picked. The field
     * watcher returns early when the text equals it, so the programmatic setText does not start a
     * new search.
     */
    private String courseText;
    private CourseTipsPopupWindow courseSymptonsTipsPopwindow;
    private CourseTipsPopupWindow courseDiseasesTipsPopwindow;
    /**
     * Cleared after a successful server submit, so that onPause no longer writes the draft back
     * over the "{}" stored there.
     */
    private boolean isCache=true;
    private SharePrescriptionFragment sharePrescriptionFragment;
    /**
     * Bean built from the patient's most recent prescription by getLastHistoryPrescript. While it
     * is set, initData does not fetch providers again, and getProviderList applies it in place of
     * the bean it was given.
     */
    private CreatPrescriptinBean mLastCachePrescriptinBean;


    /**
     * Opens the form with no patient. user_id stays 0, so the draft uses the unsuffixed key and
     * submit goes to the share dialog.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, OnlinePrescriptActivity.class));
    }

    /**
     * Opens the form for a patient. After a server submit, isFromChat chooses between posting an
     * EventBus message and opening the chat screen.
     */
    public static void startActivity(Activity activity, boolean isFromChat, long user_id) {
        activity.startActivity(new Intent(activity, OnlinePrescriptActivity.class)
                .putExtra("isFromChat", isFromChat)
                .putExtra("user_id", user_id)
        );
    }

    /**
     * Variant that returns a result under request code 1005 and prefills name, sex and age. A
     * stored draft that holds patient data overrides these values in initData.
     */
    public static void startActivity(Activity activity, boolean isFromChat, long user_id, String name, int sex, String age) {
        activity.startActivityForResult(new Intent(activity, OnlinePrescriptActivity.class)
                .putExtra("isFromChat", isFromChat)
                .putExtra("user_id", user_id)
                .putExtra("name", name)
                .putExtra("sex", sex)
                .putExtra("age", age)
                , 1005);

    }

    /**
     * Same as the previous variant plus user_name and user_avatar, which creatPrescription
     * forwards to TreatmentChatActivity when the form was not opened from chat.
     */
    public static void startActivity(Activity activity, boolean isFromChat, long user_id, String user_name, String user_avatar, String name, int sex, String age) {
        activity.startActivityForResult(new Intent(activity, OnlinePrescriptActivity.class)
                .putExtra("isFromChat", isFromChat)
                .putExtra("user_id", user_id)
                .putExtra("user_name", user_name)
                .putExtra("user_avatar", user_avatar)
                .putExtra("name", name)
                .putExtra("sex", sex)
                .putExtra("age", age)
                , 1005);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_online_prescript;
    }

    @Override
    protected String getFragmentTitle() {
        return getResources().getString(R.string.online_prescription);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Missing extras fall back to false, 0 and -1, and to null for the strings.
        isFromChat = extras.getBoolean("isFromChat");
        user_id = extras.getLong("user_id", 0);
        user_name = extras.getString("user_name");
        user_avatar = extras.getString("user_avatar");
        achieve_name = extras.getString("name");
        sex = extras.getInt("sex", -1);
        age = extras.getString("age");
    }

    @Override
    protected void initContentView() {
        // The draft key gets "_" plus the patient id when user_id is positive, e.g. 42 gives
        // "online_prescript_date_42". Without a patient, every form shares the bare key. "{}" is
        // used when nothing was saved.
        allData = SpUtil.getString(mContext, "online_prescript_date"+ (user_id>0?"_"+user_id:""), "{}");
        // Extras are shown first; initData below replaces them when the draft holds a patient
        // object.
        patientName.setText(achieve_name);
        patientSex.setText(sex == 1 ? getResources().getString(R.string.men) : sex == 0 ? getResources().getString(R.string.women) : "");
        patientAge.setText(age);

        photoRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mPhotoAdapter = new PictureAdapter(mPictureUploadBeans);
        photoRecyclerView.setAdapter(mPhotoAdapter);

        // Opens a full-screen viewer starting at the tapped photo. Each entry uses the local Uri
        // when present and the remote image URL otherwise.
        mPhotoAdapter.setOnItemClickListener((adapter, view, position) -> {
            RxKeyboardTool.hideSoftInput(this);
            //点击查看大图
            ArrayList<String> urls = new ArrayList<>();
            for (PictureUploadBean bean : mPictureUploadBeans) {
                urls.add(bean.getUri() != null ? bean.getUri().toString() : bean.getImgUrl());
            }
            ImgFullscreenActivity.startActivity(mContext, position, urls);
        });

        // Removes the photo at the tapped position and shows the add button again once fewer than
        // five photos remain.
        mPhotoAdapter.setDeleteImgListener(position -> {
            mPictureUploadBeans.get(position).getFile_path();
            mPictureUploadBeans.remove(position);
            mPhotoAdapter.notifyItemRemoved(position);
            if (mPictureUploadBeans.size() < 5 && photoFooterView != null) {
                photoFooterView.setVisibility(View.VISIBLE);
            }
        });

        // The footer goes after the photo items, so the add button sits at the end of the
        // horizontal strip.
        mPhotoAdapter.addFooterView(getPhotoFooterView(), -1, 0);


        // Two-column grid of drug lines backed by mDrugEditBeans.
        addDrugRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAddDrugAdapter = new AddDrugAdapter(mDrugEditBeans);
        addDrugRecyclerView.setAdapter(mAddDrugAdapter);

        // The draft JSON becomes a CreatPrescriptinBean. When the bean has no patient object,
        // initData leaves the fields as they are and goes on to the provider and advice fetches.
        CreatPrescriptinBean creatPrescriptinBean = JSONObject.parseObject(allData, CreatPrescriptinBean.class);
        initData(creatPrescriptinBean);


        //初始化症状、辨病输入提示
        initCourseView(courseSymptons);
        initCourseView(courseDiseases);


        // These watchers keep the fees and the usable-days estimate in step with the usage fields.
        initTextChangedListener();
    }

    private void initTextChangedListener() {
        //总贴数变化，自动计算收费
        drugTotalCount.addTextChangedListener(new TextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Without a provider there is no processing fee data, so nothing is recomputed.
                if (null==mProviderBean){
                    return;
                }
                // An empty field counts as 0 packs. Example: drugPricePer 12.5 and 4 packs give
                // drugPriceCount 50, a processing fee plus 4 times the over fee, and service_price
                // floor(50 / 4) = 12.
                int total = 0;
                if (!s.toString().isEmpty()) {
                    total = Integer.parseInt(s.toString());
                }
                drugPriceCount = drugPricePer * total;

                // Here the over fee is charged per pack.
                processingPriceCount =  mProviderBean.getProcessing_fee()+mProviderBean.getOver_fee()*total;

                drugPrice.setText("¥" + Utils.getPrice2f(drugPriceCount));
                processingView.setVisibility(processingPriceCount==0? View.GONE: View.VISIBLE);
                processingPrice.setText("¥" + Utils.getPrice2f(processingPriceCount));
                service_price = (int) Math.floor(drugPriceCount / 4);
                // A zero service fee shows the free label; the second label is the line used in
                // the amount breakdown.
                doctorServerFee.setText((drugPriceCount != 0 && service_price != 0) ? "¥" + service_price + ".00" : "免费");
                doctorServerFeePrice.setText((drugPriceCount == 0) ? "¥0.00" : "¥" + service_price + ".00");
                // Total = consultation fee + service fee + drug total + processing fee, formatted
                // with two decimals, e.g. 20 + 12 + 50 + 5 gives "¥87.00".
                feeTotal.setText("¥" + Utils.getPrice2f(diagnosis_price + service_price + drugPriceCount+processingPriceCount));
            }
        });

        //每日几次变化
        drugEverydayCount2.addTextChangedListener(new TextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (null==mProviderBean){
                    return;
                }
                // Estimated days = total drug weight times out_rate / 100, divided by doses per
                // day and by grams per dose, then truncated to int. Example: 300 g at out_rate 60
                // gives 180 g, and 3 doses of 10 g give 6 days. A blank field shows 0 days.
                if (TextUtils.isEmpty(s.toString().trim()) || TextUtils.isEmpty(drugEverytimeCount2.getText().toString().trim())) {
                    drugUsableTime2.setText("g，预计可用0天。");
                    return;
                }
                drugUsableTime2.setText("g，预计可用" + ((int) (getDrugWeight() * mProviderBean.getOut_rate() / 100.0F / Integer.parseInt(s.toString().trim()) / Integer.parseInt(drugEverytimeCount2.getText().toString().trim()))) + "天。");

            }
        });

        //每次几克变化
        drugEverytimeCount2.addTextChangedListener(new TextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (null==mProviderBean){
                    return;
                }
                // Same estimate as the per-day watcher, with this field as the grams-per-dose
                // divisor; both watchers write the same label.
                if (TextUtils.isEmpty(drugEverydayCount2.getText().toString().trim()) || TextUtils.isEmpty(s.toString().trim())) {
                    drugUsableTime2.setText("g，预计可用0天。");
                    return;
                }
                drugUsableTime2.setText("g，预计可用" + ((int) (getDrugWeight() * mProviderBean.getOut_rate() / 100.0F / Integer.parseInt(drugEverydayCount2.getText().toString().trim()) / Integer.parseInt(s.toString().trim()))) + "天。");
            }
        });
    }

    /**
     * Sets up a suggestion popup for the symptom field or the disease field. The branch is chosen
     * by comparing the argument with courseSymptons, and each popup writes back into the field it
     * was created for.
     */
    private void initCourseView(EditText course_symptons) {

        if (course_symptons == courseSymptons) {
            courseSymptonsTipsPopwindow = new CourseTipsPopupWindow(mContext);
            // Picking a suggestion keeps everything up to and including the last full-width comma,
            // replaces the fragment after it and appends a comma. Example: "A，b" with "B" picked
            // gives "A，B，"; text without a comma becomes "B，".
            courseSymptonsTipsPopwindow.setItemClickListener((adapter, view, position) -> {
                String symptons = courseSymptonsTipsPopwindow.getData().get(position).getName();

                String allText = course_symptons.getText().toString();

                if (allText.contains("，")) {
                    courseText = allText.substring(0, allText.lastIndexOf("，") + 1) + symptons + "，";
                } else {
                    courseText = symptons + "，";
                }

                // courseText is set before setText, so the watcher sees the picked text and
                // returns without searching.
                course_symptons.setText(courseText);
                course_symptons.setSelection(courseText.length());

                courseSymptonsTipsPopwindow.clearData();
                courseSymptonsTipsPopwindow.dismiss();
            });

        } else {
            // Disease counterpart of the branch above, writing into courseDiseases through its own
            // popup.
            courseDiseasesTipsPopwindow = new CourseTipsPopupWindow(mContext);
            courseDiseasesTipsPopwindow.setItemClickListener((adapter, view, position) -> {
                String symptons = courseDiseasesTipsPopwindow.getData().get(position).getName();

                String allText = course_symptons.getText().toString();

                if (allText.contains("，")) {
                    courseText = allText.substring(0, allText.lastIndexOf("，") + 1) + symptons + "，";
                } else {
                    courseText = symptons + "，";
                }

                course_symptons.setText(courseText);
                course_symptons.setSelection(courseText.length());

                courseDiseasesTipsPopwindow.clearData();
                courseDiseasesTipsPopwindow.dismiss();
            });


        }

        // This watcher normalises separators and searches for suggestions as the doctor types;
        // programmatic fills in an unfocused field are skipped.
        course_symptons.addTextChangedListener(new TextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                System.out.println("newStr:s:" + s + ",start:" + start + ",before:" + before + ",count:" + count);
                //无焦点或为选中提示后的文本时不处理
                if (!course_symptons.hasFocus() || s.toString().equals(courseText)) {
                    return;
                }

                // A pure deletion (characters removed, none added) clears and hides the popup
                // instead of searching.
                if (before>0&&count==0){
                    //删除
                    if (course_symptons == courseSymptons) {
                        courseSymptonsTipsPopwindow.clearData();
                        courseSymptonsTipsPopwindow.dismiss();
                    } else {
                        courseDiseasesTipsPopwindow.clearData();
                        courseDiseasesTipsPopwindow.dismiss();
                    }
                    return;
                }

                // Every run of Unicode punctuation, symbols or separators becomes one full-width
                // comma. Example: "A, B" becomes "A，B", and "A，，B" becomes "A，B".
                String newStr = s.toString().replaceAll("(\\p{P}|\\p{S}|\\p{Z})+", "，");
                System.out.println("newStr:" + newStr);

                // When normalising changed the text, setText fires this watcher again with the
                // normalised text, which then takes one of the later branches.
                if (!TextUtils.equals(s, newStr)) {
                    course_symptons.setText(newStr);
                    course_symptons.setSelection(newStr.length());
                } else if (newStr.endsWith("，")) {
                    if (course_symptons == courseSymptons) {
                        courseSymptonsTipsPopwindow.clearData();
                        courseSymptonsTipsPopwindow.dismiss();
                    } else {
                        courseDiseasesTipsPopwindow.clearData();
                        courseDiseasesTipsPopwindow.dismiss();
                    }
                } else if (TextUtils.isEmpty(newStr)){
                    if (course_symptons == courseSymptons) {
                        courseSymptonsTipsPopwindow.clearData();
                        courseSymptonsTipsPopwindow.dismiss();
                    } else {
                        courseDiseasesTipsPopwindow.clearData();
                        courseDiseasesTipsPopwindow.dismiss();
                    }
                } else if (newStr.contains("，")||count==0) {
                    String letterStr = newStr.substring(newStr.lastIndexOf("，")+1);
                    if (TextUtils.isEmpty(letterStr)){
                        course_symptons.setText(newStr);
                        course_symptons.setSelection(newStr.length());
                        return;
                    }
                    if (count>0){
                        if (course_symptons == courseSymptons) {
                            searchSymptoms(letterStr);
                        } else {
                            searchDiseases(letterStr);
                        }
                    }
                } else {
                    if (course_symptons == courseSymptons) {
                        searchSymptoms(newStr);
                    } else {
                        searchDiseases(newStr);
                    }
                }
            }
        });

    }

    /**
     * Shows the popup under courseDiseases with the results, or clears and hides it when the
     * result list is empty.
     */
    private void searchDiseases(String keyWord) {
        MarkLoader.getInstance().searchDiseases(new ProgressSubscriber<List<IdNameBean>>(mContext, false) {
            @Override
            public void onSuccess(List<IdNameBean> idNameBeans) {
                if (!idNameBeans.isEmpty()){
                    //显示辨病提示
                    courseDiseasesTipsPopwindow.show(courseDiseases);
                    courseDiseasesTipsPopwindow.updateData(idNameBeans);
                }else {
                    courseDiseasesTipsPopwindow.clearData();
                    courseDiseasesTipsPopwindow.dismiss();
                }
            }
        },keyWord);
    }

    /**
     * Symptom counterpart of searchDiseases, anchored under courseSymptons.
     */
    private void searchSymptoms(String keyWord) {
        MarkLoader.getInstance().searchSymptoms(new ProgressSubscriber<List<IdNameBean>>(mContext, false) {
            @Override
            public void onSuccess(List<IdNameBean> idNameBeans) {
                if (!idNameBeans.isEmpty()){
                    //显示症状提示
                    courseSymptonsTipsPopwindow.show(courseSymptons);
                    courseSymptonsTipsPopwindow.updateData(idNameBeans);
                }else {
                    courseSymptonsTipsPopwindow.clearData();
                    courseSymptonsTipsPopwindow.dismiss();
                }
            }
        },keyWord);
    }

    /**
     * Fills the form from a bean that may come from the draft or from a history prescription.
     * Patient data, the drug list, advice, fees, visibility and experience are restored only when
     * the bean carries a patient object. Provider-dependent parts (usage, counts, packing,
     * auxiliary items) need mDrugTypeBeans, so they are applied now if it is loaded and otherwise
     * after getProviderList returns.
     */
    private void initData(CreatPrescriptinBean creatPrescriptinBean) {

        JSONObject patient = JSONObject.parseObject(creatPrescriptinBean.getPatient());
        if (null != patient) {
            achieve_name = patient.getString("name");
            sex = patient.getInteger("sex");
            age = patient.getString("age");

            patientName.setText(achieve_name);
            patientSex.setText(sex == 1 ? getResources().getString(R.string.men) : sex == 0 ? getResources().getString(R.string.women) : "");
            patientAge.setText(age);
            courseSymptomDescription.setText(patient.getString("symptom_description"));
            courseDiseases.setText(patient.getString("diseases"));
            courseSymptons.setText(patient.getString("symptons"));

            // Refilled in place so mAddDrugAdapter keeps its list; the drugs are priced later by
            // changeProviderCheckDrugs.
            List<DrugEditBean> drugBeans = JSONArray.parseArray(creatPrescriptinBean.getContent(), DrugEditBean.class);
            mDrugEditBeans.clear();
            mDrugEditBeans.addAll(drugBeans);
            mAddDrugAdapter.notifyDataSetChanged();

            // drugType and provider_id are what updatePrescriptionInfo searches for; a pair not
            // present in the provider list makes it fall back to the first provider.
            drugType = creatPrescriptinBean.getDrugType();
            provider_id = creatPrescriptinBean.getProvider_id();
            addDoctorAdvices.setText(creatPrescriptinBean.getAdvice());


            diagnosis_price = creatPrescriptinBean.getDiagnosis_price();
            // 0 shows the free label; any other amount is whole yuan with ".00", e.g. 20 gives
            // "¥20.00".
            doctorFee.setText(diagnosis_price == 0 ? "免费" : "¥" + diagnosis_price + ".00");
            doctorFeePrice.setText(diagnosis_price == 0 ? "¥0.00" : "¥" + diagnosis_price + ".00");

            service_price = creatPrescriptinBean.getService_price();
            doctorServerFee.setText(service_price != 0 ? "¥" + service_price + ".00" : "免费");
            doctorServerFeePrice.setText(service_price != 0 ? "¥" + service_price + ".00" : "¥0.00");
            // Uses the drug and processing totals as they currently stand; they are refreshed once
            // the drugs are re-priced.
            feeTotal.setText("¥" + Utils.getPrice2f(diagnosis_price + service_price + drugPriceCount+processingPriceCount));

            PrescriptionVisible = creatPrescriptinBean.getShow_type();
            // 1 and 2 have their own labels; every other value gets the label of option 3.
            prescriptVisible.setText(PrescriptionVisible == 1 ? "可看" : (PrescriptionVisible == 2 ? "不可看" : "不可看(仅隐藏用量)"));
            courseExperience.setText(creatPrescriptinBean.getExperience());


        }

        // When the list is empty and no last-history bean exists, the provider list and advice
        // tags are fetched. A set mLastCachePrescriptinBean suppresses the fetch.
        if (mDrugTypeBeans.size() > 0) {
            updatePrescriptionInfo(creatPrescriptinBean);
        } else {
            if (null==mLastCachePrescriptinBean){
                getProviderList(creatPrescriptinBean);
                getAdviceList();
            }
        }

    }

    /**
     * Snapshots the form into a CreatPrescriptinBean and stores its JSON under the same key
     * initContentView reads, unless a successful submit has cleared isCache. The dose counts come
     * from whichever usage form is visible; with neither form visible they are left unset.
     */
    @Override
    protected void onPause() {
        super.onPause();

        JSONObject patient = new JSONObject();
        patient.put("name", patientName.getText().toString().trim());
        patient.put("sex", sex);
        patient.put("age", patientAge.getText().toString().trim());
        patient.put("symptom_description", courseSymptomDescription.getText().toString().trim());
        patient.put("diseases", courseDiseases.getText().toString().trim());
        patient.put("symptons", courseSymptons.getText().toString().trim());

        CreatPrescriptinBean creatPrescriptinBean = new CreatPrescriptinBean();
        creatPrescriptinBean.setPatient(patient.toJSONString());
        creatPrescriptinBean.setDrugType(drugType);
        creatPrescriptinBean.setProvider_id(provider_id);
        creatPrescriptinBean.setContent(JSONArray.toJSONString(mDrugEditBeans));
        creatPrescriptinBean.setUsage(usage);
        // Total packs is saved from drugTotalCount whichever usage form is showing.
        creatPrescriptinBean.setTotal_count(drugTotalCount.getText().toString().trim());
        if (drugsUsageLl1.getVisibility() == View.VISIBLE) {
            creatPrescriptinBean.setOne_day_count(drugEverydayCount.getText().toString().trim());
            creatPrescriptinBean.setOnce(drugEverytimeCount.getText().toString().trim());
        } else if (drugsUsageLl2.getVisibility() == View.VISIBLE) {
            creatPrescriptinBean.setOne_day_count(drugEverydayCount2.getText().toString().trim());
            creatPrescriptinBean.setOnce(drugEverytimeCount2.getText().toString().trim());

        }
        creatPrescriptinBean.setAdvice(addDoctorAdvices.getText().toString().trim());
        creatPrescriptinBean.setDiagnosis_price(diagnosis_price);
        creatPrescriptinBean.setService_price(service_price);
        creatPrescriptinBean.setShow_type(PrescriptionVisible);
        creatPrescriptinBean.setUser_id(user_id);
        creatPrescriptinBean.setExperience(courseExperience.getText().toString().trim());
        // Packing and auxiliary items are stored as JSON strings; updatePrescriptionInfo later
        // matches the packing by id and re-parses the auxiliary list.
        creatPrescriptinBean.setPacking(mDrugsPack);
        creatPrescriptinBean.setSub(JSONArray.toJSONString(mAssistantSubBeans));

        String allData = JSONObject.toJSONString(creatPrescriptinBean);
        if (isCache){
            SpUtil.saveString(mContext, "online_prescript_date"+ (user_id>0?"_"+user_id:""), allData);
        }
    }

    /**
     * Builds the 80 dp add button. Tapping it opens ChangeAvatarPopWindow and sets
     * currentUploadImgPosition to -1, so the next image result handled in onActivityResult is
     * appended as a new photo.
     */
    private View getPhotoFooterView() {
        photoFooterView = new ImageView(mContext);
        photoFooterView.setImageResource(R.drawable.icon_add_photo);

        LinearLayout.LayoutParams mlp = new LinearLayout.LayoutParams(Utils.dp2px(getApplicationContext(), 80), Utils.dp2px(getApplicationContext(), 80));
        mlp.topMargin = Utils.dp2px(getApplicationContext(), 4);
        mlp.rightMargin = Utils.dp2px(getApplicationContext(), 2);

        photoFooterView.setLayoutParams(mlp);

        photoFooterView.setOnClickListener(v -> {
            RxKeyboardTool.hideSoftInput(this);
            ChangeAvatarPopWindow changeAvatarPopWindow = new ChangeAvatarPopWindow(OnlinePrescriptActivity.this);
            changeAvatarPopWindow.showBottom();
            currentUploadImgPosition = -1;//新增
        });

        return photoFooterView;
    }

    /**
     * Single handler for the bound clickable views; it hides the keyboard first, then dispatches
     * by view id.
     */
    @OnClick({R.id.patient_sex, R.id.usage_rl, R.id.drugs_pack, R.id.drugs_usage,
            R.id.doctor_fee, R.id.doctor_server_fee, R.id.ok_btn, R.id.provider,
            R.id.add_drugs, R.id.stretch_btn, R.id.prescript_ai, R.id.use_history_prescript_btn,
            R.id.prescript_visible,R.id.drug_assistant_btn,R.id.drug_assistant_content
    })
    public void onViewClicked(View view) {
        RxKeyboardTool.hideSoftInput(mContext);
        switch (view.getId()) {
            // Usage selector. Its list is filled at creation from mUsageBeans and later replaced
            // through updateData when the provider changes.
            case R.id.drugs_usage:
                if (mUsageSelectorBottomFragment == null) {
                    mUsageSelectorBottomFragment = new SelectorBottomFragment();
                    mUsageSelectorBottomFragment.setTopOffset((int) (Utils.getScreenHeight(mContext) * 0.7));
                    mUsageSelectorBottomFragment.setItemClickListener((adapter, view1, position) -> {
                        // Choosing a usage: show_type 3 shows the grams form; 1 shows the pack
                        // form labelled for taking, and 2 shows it labelled for use; any other
                        // value hides both forms.
                        usage = mUsageBeans.get(position).getUsage_type();
                        drugsUsage.setText(mUsageBeans.get(position).getTitle());
                        mUsageSelectorBottomFragment.dismiss();
                        if (mUsageBeans.get(position).getShow_type() == 3) {
                            drugsUsageLl1.setVisibility(View.GONE);
                            drugsUsageLl2.setVisibility(View.VISIBLE);
                        } else if (mUsageBeans.get(position).getShow_type() == 1||mUsageBeans.get(position).getShow_type() == 2) {
                            drugsUsageLl1.setVisibility(View.VISIBLE);
                            drugsUsageLl2.setVisibility(View.GONE);
                            drugEverytimeText.setText(mUsageBeans.get(position).getShow_type() == 1 ? "次服用" : "次使用");
                        }else {
                            drugsUsageLl1.setVisibility(View.GONE);
                            drugsUsageLl2.setVisibility(View.GONE);
                        }

                        // The packing entry is looked up with the new usage. If it has
                        // sub-options, the first one becomes the current packing; otherwise the
                        // packing row is hidden and mDrugsPack is cleared.
                        DrugTypeBean.ProviderBean.PackingBean packingBeans=Utils.itemOfList(mProviderBean.getPacking(),usage);
                        if (packingBeans!=null&&packingBeans.getSub()!=null&&packingBeans.getSub().size()>0){
                            mPackingBeans.clear();
                            mPackingBeans.addAll(packingBeans.getSub());

                            List<IdNameBean> packingSubList = new ArrayList<>();
                            for (DrugTypeBean.ProviderBean.PackingBean.SubBean bean : mPackingBeans) {
                                packingSubList.add(new IdNameBean(bean.getId(), bean.getTitle()+"，"+bean.getSpec_str()));
                            }
                            if (mPackingSelectorBottomFragment!=null) {
                                mPackingSelectorBottomFragment.updateData(packingSubList);
                            }
                            packRl.setVisibility(View.VISIBLE);
                            drugsPack.setText(packingBeans.getSub().get(0).getTitle()+"，"+packingBeans.getSub().get(0).getSpec_str());

                            mDrugsPack=JSONObject.toJSONString(packingBeans.getSub().get(0));
                        }else {
                            packRl.setVisibility(View.GONE);
                            mDrugsPack = null;
                        }
                    });
                    if (mUsageBeans.size() > 0) {
                        List<IdNameBean> sexList = new ArrayList<>();
                        for (DrugTypeBean.ProviderBean.ShowTypeBean bean : mUsageBeans) {
                            sexList.add(new IdNameBean(bean.getUsage_type(), bean.getTitle()));
                        }
                        mUsageSelectorBottomFragment.updateData(sexList);
                    }
                }
                mUsageSelectorBottomFragment.show(getSupportFragmentManager(), getResources().getString(R.string.drug_usage_type));
                break;

            // Packing selector. Positions index mPackingBeans, and the pick is stored as the JSON
            // of that sub-option.
            case R.id.drugs_pack:
                if (mPackingSelectorBottomFragment==null){
                    mPackingSelectorBottomFragment=new SelectorBottomFragment();
                    mPackingSelectorBottomFragment.setTopOffset((int) (Utils.getScreenHeight(mContext) * 0.7));

                    mPackingSelectorBottomFragment.setItemClickListener((adapter, view1, position) -> {
                        drugsPack.setText(mPackingBeans.get(position).getTitle()+"，"+mPackingBeans.get(position).getSpec_str());
                        mDrugsPack=JSONObject.toJSONString(mPackingBeans.get(position));
                        mPackingSelectorBottomFragment.dismiss();

                    });

                    if (mPackingBeans.size()>0){
                        List<IdNameBean> packingSubList = new ArrayList<>();
                        for (DrugTypeBean.ProviderBean.PackingBean.SubBean bean : mPackingBeans) {
                            packingSubList.add(new IdNameBean(bean.getId(), bean.getTitle()+"，"+bean.getSpec_str()));
                        }
                        mPackingSelectorBottomFragment.updateData(packingSubList);
                    }
                }
                mPackingSelectorBottomFragment.show(getSupportFragmentManager(),"包装类型");
                break;

            // Sex options are added once, when the selector is first created, with ids 1 and 0.
            case R.id.patient_sex:
                if (mSexSelectorBottomFragment == null) {
                    mSexSelectorBottomFragment = new SelectorBottomFragment();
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

            case R.id.doctor_fee:

                if (mDiagnosisPriceSelectorBottomFragment == null) {
                    mDiagnosisPriceSelectorBottomFragment = new SelectorBottomFragment();
                    mDiagnosisPriceSelectorBottomFragment.setTopOffset((int) (Utils.getScreenHeight(mContext) * 0.6));
                    mDiagnosisPriceSelectorBottomFragment.setItemClickListener((adapter, view1, position) -> {
                        // Position 0 means free. Other labels are parsed after the yuan sign is
                        // removed, e.g. "¥50" gives 50, and the total is recomputed with the new
                        // fee.
                        diagnosis_price = position == 0 ? 0 : Integer.parseInt(mDiagnosisPriceBeans.get(position).getName().replace("¥", ""));
                        doctorFee.setText(position == 0 ? mDiagnosisPriceBeans.get(position).getName() : mDiagnosisPriceBeans.get(position).getName() + ".00");
                        doctorFeePrice.setText(position == 0 ? "¥0.00" : mDiagnosisPriceBeans.get(position).getName() + ".00");
                        feeTotal.setText("¥" + Utils.getPrice2f(diagnosis_price + service_price + drugPriceCount+processingPriceCount));

                        mDiagnosisPriceSelectorBottomFragment.dismiss();
                    });

                    for (String diagnosisPrice : diagnosisPrices) {
                        mDiagnosisPriceBeans.add(new IdNameBean(diagnosisPrice));
                    }

                    mDiagnosisPriceSelectorBottomFragment.updateData(mDiagnosisPriceBeans);
                }
                mDiagnosisPriceSelectorBottomFragment.show(getSupportFragmentManager(), getResources().getString(R.string.consulting_fee_2));

                break;

            case R.id.doctor_server_fee:

                // The service fee can be chosen only after the drugs are priced above 0. Options
                // are rebuilt on every tap from 0 up to 40 percent of the drug total, in steps of
                // 1 up to 10, 5 up to 100, 10 up to 1000, 50 up to 2000 and 100 up to 9900,
                // stopping past 9900. Example: a drug total of 100 caps at 40 and gives 17
                // options: free, ¥1 to ¥10, then ¥15 to ¥40.
                if (drugPriceCount > 0) {
                    if (mServicePriceSelectorBottomFragment == null) {
                        mServicePriceSelectorBottomFragment = new SelectorBottomFragment();
                        mServicePriceSelectorBottomFragment.setTopOffset((int) (Utils.getScreenHeight(mContext) * 0.6));
                        mServicePriceSelectorBottomFragment.setItemClickListener((adapter, view1, position) -> {
                            // Same parsing as the consultation fee. The manual choice holds until
                            // the next price recomputation resets service_price to a quarter of
                            // the drug total.
                            service_price = position == 0 ? 0 : Integer.parseInt(mServicePriceBeans.get(position).getName().replace("¥", ""));
                            doctorServerFee.setText(position == 0 ? mServicePriceBeans.get(position).getName() : mServicePriceBeans.get(position).getName() + ".00");
                            doctorServerFeePrice.setText(position == 0 ? "¥0.00" : mServicePriceBeans.get(position).getName() + ".00");
                            feeTotal.setText("¥" + Utils.getPrice2f(diagnosis_price + service_price + drugPriceCount+processingPriceCount));

                            mServicePriceSelectorBottomFragment.dismiss();
                        });

                    }
                    mServicePriceBeans.clear();
                    for (int i = 0; i <= (int) (drugPriceCount * 0.4); i++) {
                        if (i <= 10) {
                            mServicePriceBeans.add(new IdNameBean(i == 0 ? "免费" : "¥" + i));
                        } else if (i <= 100) {
                            if (i % 5 == 0) {
                                mServicePriceBeans.add(new IdNameBean(i == 0 ? "免费" : "¥" + i));
                            }
                        } else if (i <= 1000) {
                            if (i % 10 == 0) {
                                mServicePriceBeans.add(new IdNameBean(i == 0 ? "免费" : "¥" + i));
                            }
                        } else if (i <= 2000) {
                            if (i % 50 == 0) {
                                mServicePriceBeans.add(new IdNameBean(i == 0 ? "免费" : "¥" + i));
                            }
                        } else if (i <= 9900) {
                            if (i % 100 == 0) {
                                mServicePriceBeans.add(new IdNameBean(i == 0 ? "免费" : "¥" + i));
                            }
                        } else {
                            break;
                        }
                    }
                    mServicePriceSelectorBottomFragment.updateData(mServicePriceBeans);
                    mServicePriceSelectorBottomFragment.show(getSupportFragmentManager(), "治疗服务费");
                } else {
                    showToast("完善处方信息后可自由设置");
                }
                break;

            // Provider picker. The callback receives a drug-type index into mDrugTypeBeans and the
            // chosen provider. It compares the new type and provider with drugType and provider_id
            // before overwriting them, so those comparisons must stay above the assignments.
            case R.id.provider:
                if (mProviderSelectorBottomFragment == null) {
                    mProviderSelectorBottomFragment = new ProviderDrugDialog(mContext);

                    mProviderSelectorBottomFragment.setOnDrugProviderSelectListener((position, providerBean) -> {
                        mProviderBean=providerBean;

                        providerLogo.setImageURI(providerBean.getLogo());
                        drugTypeName = mDrugTypeBeans.get(position).getName();
                        providerName.setText(drugTypeName + "-" + providerBean.getName());
                        providerCount.setText("共有" + mDrugTypeBeans.get(position).getProviders().size() + "家药店可供选择");
                        mProviderSelectorBottomFragment.dismiss();
                        drugTip.setVisibility(TextUtils.isEmpty(mProviderBean.getTip()) ? View.GONE : View.VISIBLE);
                        drugTip.setText(mProviderBean.getTip());
                        if (drugType!=mDrugTypeBeans.get(position).getType()) {  //药房类型切换，更新默认用法
                            // When the drug type changes, usage falls back to the provider's first
                            // show_type. The dose fields take the provider's comma-separated
                            // default_usage: three values for the pack form, two for the grams
                            // form. Example: "7,1,2" sets 7 packs, 1 per day and 2 doses per pack.
                            usageRl.setVisibility(mProviderBean.getUesge_type() == 0 ? View.VISIBLE : View.GONE);

                            mUsageBeans.clear();
                            mUsageBeans.addAll(mProviderBean.getShow_type());

                            List<IdNameBean> usageList = new ArrayList<>();
                            for (DrugTypeBean.ProviderBean.ShowTypeBean bean : mUsageBeans) {
                                usageList.add(new IdNameBean(bean.getUsage_type(), bean.getTitle()));
                            }
                            if (mUsageSelectorBottomFragment!=null) {
                                mUsageSelectorBottomFragment.updateData(usageList);
                            }
                            if (null != mProviderBean.getShow_type() && mProviderBean.getShow_type().size() > 0) {
                                usage = mProviderBean.getShow_type().get(0).getUsage_type();
                                drugsUsage.setText(mProviderBean.getShow_type().get(0).getTitle());
                                drugEverytimeText.setText(mProviderBean.getShow_type().get(0).getShow_type() == 1 ? "次服用" : "次使用");
                                if (mProviderBean.getShow_type().get(0).getShow_type() == 3) {
                                    drugsUsageLl1.setVisibility(View.GONE);
                                    drugsUsageLl2.setVisibility(View.VISIBLE);
                                } else if (mProviderBean.getShow_type().get(0).getShow_type() == 1||mProviderBean.getShow_type().get(0).getShow_type()==2) {
                                    drugsUsageLl1.setVisibility(View.VISIBLE);
                                    drugsUsageLl2.setVisibility(View.GONE);
                                }else {
                                    drugsUsageLl1.setVisibility(View.GONE);
                                    drugsUsageLl2.setVisibility(View.GONE);
                                }
                            }

                            String[] defaultUsages = mProviderBean.getDefault_usage().split(",");
                            if (drugsUsageLl1.getVisibility() == View.VISIBLE && defaultUsages.length>=3 ) {
                                drugTotalCount.setText(defaultUsages[0]);
                                drugEverydayCount.setText(defaultUsages[1]);
                                drugEverytimeCount.setText(defaultUsages[2]);
                            } else if (drugsUsageLl2.getVisibility() == View.VISIBLE && defaultUsages.length>=2) {
                                drugEverydayCount2.setText(defaultUsages[0]);
                                drugEverytimeCount2.setText(defaultUsages[1]);
                                drugUsableTime2.setText("g，预计可用" + ((int) (getDrugWeight() * mProviderBean.getOut_rate() / 100.0F / Integer.parseInt(drugEverydayCount2.getText().toString().trim()) / Integer.parseInt(drugEverytimeCount2.getText().toString().trim()))) + "天。");
                            }
                        }

                        // A change of type or provider refreshes the auxiliary options and empties
                        // the chosen auxiliary items.
                        if (drugType != mDrugTypeBeans.get(position).getType()||provider_id!=mProviderBean.getProvider_id()) {
                            //更新搭配药材列表
                            if (null == mProviderBean.getSub() || mProviderBean.getSub().size() <= 0) {
                                drugAssistantRl.setVisibility(View.GONE);
                            } else {
                                drugAssistantRl.setVisibility(View.VISIBLE);
                                if (null!=mDrugAssistantDialog) {
                                    mDrugAssistantDialog.updateData(mProviderBean.getSub());
                                }
                            }

                            mAssistantSubBeans.clear();
                            drugAssistantContent.setText("");

                        }

                        // Assigned only after both comparisons above have used the old values.
                        drugType = mDrugTypeBeans.get(position).getType();
                        provider_id = mProviderBean.getProvider_id();

                        //设置包装类型
                        DrugTypeBean.ProviderBean.PackingBean packingBeans=Utils.itemOfList(mProviderBean.getPacking(),usage);
                        // The first sub-option of the packing for the current usage becomes the
                        // selection, replacing any earlier choice.
                        if (packingBeans!=null&&packingBeans.getSub()!=null&&packingBeans.getSub().size()>0){
                            mPackingBeans.clear();
                            mPackingBeans.addAll(packingBeans.getSub());

                            List<IdNameBean> packingSubList = new ArrayList<>();
                            for (DrugTypeBean.ProviderBean.PackingBean.SubBean bean : mPackingBeans) {
                                packingSubList.add(new IdNameBean(bean.getId(), bean.getTitle()+"，"+bean.getSpec_str()));
                            }
                            if (null!=mPackingSelectorBottomFragment) {
                                mPackingSelectorBottomFragment.updateData(packingSubList);
                            }
                            packRl.setVisibility(View.VISIBLE);
                            drugsPack.setText(packingBeans.getSub().get(0).getTitle()+"，"+packingBeans.getSub().get(0).getSpec_str());

                            mDrugsPack=JSONObject.toJSONString(packingBeans.getSub().get(0));
                        }else {
                            packRl.setVisibility(View.GONE);
                            mDrugsPack = null;
                        }

                        // Re-prices the current drugs and re-checks their stock at the new
                        // provider.
                        changeProviderCheckDrugs(provider_id);

                    });
                    if (mDrugTypeBeans.size() > 0) {
                        mProviderSelectorBottomFragment.updateData(mDrugTypeBeans);
                    }
                }
                // The current drug type is passed to the dialog before every show.
                mProviderSelectorBottomFragment.setDrugType(drugType);
                mProviderSelectorBottomFragment.show();

                break;
            case R.id.add_drugs: {
                // The provider label is split at its first "-" into the drug type name and the
                // provider name, matching how the label is composed as type name + "-" + provider
                // name. The drug list is sent along as JSON.
                String providerText = providerName.getText().toString().trim();
                AddDrugActivity.startActivity(mContext, drugType, provider_id, providerText.substring(0, providerText.indexOf("-")), providerText.substring(providerText.indexOf("-") + 1), JSONArray.toJSONString(mDrugEditBeans));
                break;
            }

            case R.id.stretch_btn:
                // The collapsed height is 53 dp and the expanded height is WRAP_CONTENT.
                // isAdviceShow flips only when layout params exist.
                if (doctorAdviceTags.getLayoutParams()!=null) {
                    if (isAdviceShow) {
                        //折叠
                        doctorAdviceTags.getLayoutParams().height = Utils.dp2px(mContext, 53);
                        doctorAdviceTags.requestLayout();
                        stretchBtn.setImageResource(R.drawable.icon_down_red);
                    } else {
                        //展开
                        doctorAdviceTags.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        doctorAdviceTags.requestLayout();
                        stretchBtn.setImageResource(R.drawable.icon_up_red);
                    }
                    isAdviceShow = !isAdviceShow;
                }

                break;

            case R.id.prescript_ai:
                // The disease text is required. The web page gets providerInfo as "type,provider
                // id,type name,provider name" plus the disease text as keyword, e.g. type 1 and
                // provider 8 start with "1,8,".
                if (TextUtils.isEmpty(courseDiseases.getText().toString().trim())) {
                    Toast.makeText(mContext, "请输入辨病！", Toast.LENGTH_SHORT).show();
                } else {
                    //智能开方
                    String providerText = providerName.getText().toString().trim();

                    CommonWebActivity.startActivity(mContext, getString(R.string.prescription_helper), Constants.webUrl + "/anlist?providerInfo=" + drugType + "," + provider_id + "," + providerText.substring(0, providerText.indexOf("-")) + "," + providerText.substring(providerText.indexOf("-") + 1)
                            + "&keyword=" + courseDiseases.getText().toString().trim());
                }
                break;
            case R.id.use_history_prescript_btn:
                //使用历史开方
                HistoryPrescriptActivity.startActivity(mContext,user_id);
                break;

            case R.id.prescript_visible:
                // Visibility choices with ids 1 to 3 are added once, at creation; the chosen id
                // becomes PrescriptionVisible.
                if (mPrescriptionVisibleSelectorBottomFragment == null) {
                    mPrescriptionVisibleSelectorBottomFragment = new SelectorBottomFragment();
                    mPrescriptionVisibleSelectorBottomFragment.setTopOffset((int) (Utils.getScreenHeight(mContext) * 0.7));
                    mPrescriptionVisibleSelectorBottomFragment.setItemClickListener((adapter, view1, position) -> {
                        PrescriptionVisible = mPrescriptionVisibleBeans.get(position).getId();
                        prescriptVisible.setText(mPrescriptionVisibleBeans.get(position).getName());
                        mPrescriptionVisibleSelectorBottomFragment.dismiss();
                    });

                    mPrescriptionVisibleBeans.add(new IdNameBean(1, "可看"));
                    mPrescriptionVisibleBeans.add(new IdNameBean(2, "不可看"));
                    mPrescriptionVisibleBeans.add(new IdNameBean(3, "不可看(仅隐藏用量)"));

                    mPrescriptionVisibleSelectorBottomFragment.updateData(mPrescriptionVisibleBeans);
                }
                mPrescriptionVisibleSelectorBottomFragment.show(getSupportFragmentManager(), "购药前可看处方");
                break;
            case R.id.ok_btn:
                // Submission is ignored until a provider is known, and fast repeated taps are
                // dropped by Utils.isFastDoubleClick.
                if (mProviderBean==null){
                    return;
                }
                if (!Utils.isFastDoubleClick()) {
                    // Checks run in order, and the first failure shows a toast and stops: name,
                    // sex, age, disease, at least one drug, then the dose fields of the visible
                    // usage form.
                    if (isEmptyToast(patientName, "姓名")) return;
                    if (sex == -1) {
                        showToast("性别还未选择！");
                        return;
                    }
                    if (isEmptyToast(patientAge, "年龄")) return;
                    if (isEmptyToast(courseDiseases, "辨病")) return;

                    if (mDrugEditBeans.size() <= 0) {
                        showToast("处方药材不能为空！");
                        return;
                    }

                    if (drugsUsageLl1.getVisibility() == View.VISIBLE) {
                        if (isEmptyToast(drugTotalCount, "共几贴？")) return;
                        if (isEmptyToast(drugEverydayCount, "每日几贴？")) return;
                        if (isEmptyToast(drugEverytimeCount, "1贴分几次服用？")) return;

                        if (Integer.parseInt(drugTotalCount.getText().toString().trim()) == 0) {
                            showToast("共几贴不能为0！");
                            return;
                        }
                        if (Integer.parseInt(drugEverydayCount.getText().toString().trim()) == 0) {
                            showToast("每日几贴不能为0！");
                            return;
                        }
                        if (Integer.parseInt(drugEverytimeCount.getText().toString().trim()) == 0) {
                            showToast("1贴分几次服用不能为0！");
                            return;
                        }
                        // Packs per day may not exceed total packs, e.g. 5 per day with 3 total is
                        // rejected.
                        if (Integer.parseInt(drugEverydayCount.getText().toString().trim()) > Integer.parseInt(drugTotalCount.getText().toString().trim())) {
                            showToast("每日几贴数量不能超过总贴数！");
                            return;
                        }
                    } else if (drugsUsageLl2.getVisibility() == View.VISIBLE) {
                        if (isEmptyToast(drugEverydayCount2, "每日几次？")) return;
                        if (isEmptyToast(drugEverytimeCount2, "每次几克？")) return;
                        if (Integer.parseInt(drugEverydayCount2.getText().toString().trim()) == 0) {
                            showToast("每日几次不能为0！");
                            return;
                        }
                        if (Integer.parseInt(drugEverytimeCount2.getText().toString().trim()) == 0) {
                            showToast("每次几克！");
                            return;
                        }
                    }

                    //检查起订剂量
                    if (getDrugWeight() < mProviderBean.getMin_count()) {
                        // Compares getDrugWeight with the provider minimum; e.g. a minimum of 100
                        // g with 80 g prescribed stops here, with both numbers in the toast.
                        showToast(drugTypeName + "起订剂量为" + mProviderBean.getMin_count() + "g, 你目前的处方剂量仅为" + getDrugWeight() + "g");
                        return;
                    }

                    if (isEmptyToast(addDoctorAdvices, "医嘱")) return;
                    // A drug carrying a status, such as the out-of-stock mark set by
                    // changeProviderCheckDrugs, blocks submission with its name in the toast.
                    for (DrugEditBean bean : mDrugEditBeans) {
                        if (!TextUtils.isEmpty(bean.getDrug_status())) {
                            Utils.showToast(mContext, bean.getDrug_name() + "暂时缺货，请先更换药材");
                            return;
                        }
                    }
                    //可以开方
                    creatPrescription();

                }

                break;
            case R.id.drug_assistant_btn:
            case R.id.drug_assistant_content:
                // The assistant dialog is created once and seeded with the provider's sub list.
                // Its listener replaces mAssistantSubBeans and shows them as title plus weight,
                // adding "g" unless the weight is the "适量" text, joined by full-width commas.
                // Example: A with 5 and B with "适量" give "A5g，B适量".
                if (mDrugAssistantDialog==null){
                    mDrugAssistantDialog=new DrugAssistantDialog();

                    if (null != mProviderBean.getSub() && mProviderBean.getSub().size() > 0) {
                        mDrugAssistantDialog.updateData(mProviderBean.getSub());
                    }

                    mDrugAssistantDialog.setOnPutAssistantListener(assistantSubBeans -> {
                        mAssistantSubBeans.clear();
                        mAssistantSubBeans.addAll(assistantSubBeans);
                        StringBuilder builder=new StringBuilder();
                        for (AssistantSubBean bean:mAssistantSubBeans) {
                            builder.append("，").append(bean.getTitle()).append(bean.getWeight()).append(TextUtils.equals("适量", bean.getWeight())?"" :"g");
                        }
                        drugAssistantContent.setText(builder.length()>0?builder.substring(1):"");

                    });
                }

                // The current selection is pushed into the dialog before each show.
                mDrugAssistantDialog.updateAssistant(mAssistantSubBeans);

                mDrugAssistantDialog.show(getSupportFragmentManager(),"DrugAssistantDialog");

                break;

        }
    }

    /**
     * Stores the drug types and refreshes the provider dialog if it exists. It then applies
     * provider data using the last-history bean when that is set, and the bean given here
     * otherwise.
     */
    private void getProviderList(CreatPrescriptinBean creatPrescriptinBean) {
        MarkLoader.getInstance().getProviderList(new ProgressSubscriber<List<DrugTypeBean>>(mContext, false) {
            @Override
            public void onSuccess(List<DrugTypeBean> drugTypeBeans) {
                if (patientName==null){
                    return;
                }
                mDrugTypeBeans.clear();
                mDrugTypeBeans.addAll(drugTypeBeans);

                if (null!=mProviderSelectorBottomFragment){
                    mProviderSelectorBottomFragment.updateData(mDrugTypeBeans);
                }

                updatePrescriptionInfo(null==mLastCachePrescriptinBean?creatPrescriptinBean:mLastCachePrescriptinBean);


            }
        });
    }

    /**
     * Looks for the saved drugType and provider_id in mDrugTypeBeans. On a match it applies that
     * provider, restores usage, dose counts, packing and auxiliary items from the bean, and
     * returns. Without a match, or when either id is not positive, it falls through to the first
     * provider of the first type with that provider's defaults.
     */
    private void updatePrescriptionInfo(CreatPrescriptinBean creatPrescriptinBean) {
        if (provider_id > 0 && drugType > 0) {
            for (DrugTypeBean bean : mDrugTypeBeans) {
                if (bean.getType() == drugType) {
                    for (DrugTypeBean.ProviderBean providerBean : bean.getProviders()) {
                        if (providerBean.getProvider_id() == provider_id) {

                            providerLogo.setImageURI(providerBean.getLogo());
                            drugTypeName = bean.getName();
                            providerName.setText(drugTypeName + "-" + providerBean.getName());
                            providerCount.setText("共有" + bean.getProviders().size() + "家药店可供选择");

                            mProviderBean = providerBean;
                            drugTip.setVisibility(TextUtils.isEmpty(mProviderBean.getTip()) ? View.GONE : View.VISIBLE);
                            drugTip.setText(mProviderBean.getTip());

                            usageRl.setVisibility(mProviderBean.getUesge_type() == 0 ? View.VISIBLE : View.GONE);

                            mUsageBeans.clear();
                            mUsageBeans.addAll(mProviderBean.getShow_type());

                            List<IdNameBean> usageList = new ArrayList<>();
                            for (DrugTypeBean.ProviderBean.ShowTypeBean bean1 : mUsageBeans) {
                                usageList.add(new IdNameBean(bean1.getUsage_type(), bean1.getTitle()));
                            }
                            if (null != mUsageSelectorBottomFragment) {
                                mUsageSelectorBottomFragment.updateData(usageList);
                            }

                            // The saved usage is kept if the provider lists it; otherwise the
                            // first show_type replaces it.
                            usage=creatPrescriptinBean.getUsage();
                            if (null != mProviderBean.getShow_type() && mProviderBean.getShow_type().size() > 0) {
                                DrugTypeBean.ProviderBean.ShowTypeBean showTypeBean=Utils.itemOfList(mProviderBean.getShow_type(),usage);
                                if (showTypeBean!=null) {
                                    drugsUsage.setText(showTypeBean.getTitle());
                                    drugEverytimeText.setText(showTypeBean.getShow_type() == 1 ? "次服用" : "次使用");
                                    if (showTypeBean.getShow_type() == 3) {
                                        drugsUsageLl1.setVisibility(View.GONE);
                                        drugsUsageLl2.setVisibility(View.VISIBLE);
                                    } else if (showTypeBean.getShow_type() == 1 || showTypeBean.getShow_type() == 2) {
                                        drugsUsageLl1.setVisibility(View.VISIBLE);
                                        drugsUsageLl2.setVisibility(View.GONE);
                                    } else {
                                        drugsUsageLl1.setVisibility(View.GONE);
                                        drugsUsageLl2.setVisibility(View.GONE);
                                    }
                                }else {
                                    usage=mProviderBean.getShow_type().get(0).getUsage_type();
                                    drugsUsage.setText(mProviderBean.getShow_type().get(0).getTitle());
                                    drugEverytimeText.setText(mProviderBean.getShow_type().get(0).getShow_type() == 1 ? "次服用" : "次使用");
                                    if (mProviderBean.getShow_type().get(0).getShow_type() == 3) {
                                        drugsUsageLl1.setVisibility(View.GONE);
                                        drugsUsageLl2.setVisibility(View.VISIBLE);
                                    } else if (mProviderBean.getShow_type().get(0).getShow_type() == 1|| mProviderBean.getShow_type().get(0).getShow_type() == 2) {
                                        drugsUsageLl1.setVisibility(View.VISIBLE);
                                        drugsUsageLl2.setVisibility(View.GONE);
                                    }else {
                                        drugsUsageLl1.setVisibility(View.GONE);
                                        drugsUsageLl2.setVisibility(View.GONE);
                                    }
                                }
                            }

                            String[] defaultUsages = mProviderBean.getDefault_usage().split(",");
                            if (drugsUsageLl1.getVisibility() == View.VISIBLE && defaultUsages.length>=3) {
                                // Saved counts win over the defaults field by field. Example: a
                                // saved total of "10" with default "7,1,2" and the other saved
                                // fields empty gives 10 packs, 1 per day and 2 doses.
                                drugTotalCount.setText(TextUtils.isEmpty(creatPrescriptinBean.getTotal_count())?defaultUsages[0]:creatPrescriptinBean.getTotal_count());
                                drugEverydayCount.setText(TextUtils.isEmpty(creatPrescriptinBean.getOne_day_count())?defaultUsages[1]:creatPrescriptinBean.getOne_day_count());
                                drugEverytimeCount.setText(TextUtils.isEmpty(creatPrescriptinBean.getOnce())?defaultUsages[2]:creatPrescriptinBean.getOnce());
                            } else if (drugsUsageLl2.getVisibility() == View.VISIBLE && defaultUsages.length>=2) {
                                drugEverydayCount2.setText(TextUtils.isEmpty(creatPrescriptinBean.getOne_day_count())?defaultUsages[0]:creatPrescriptinBean.getOne_day_count());
                                drugEverytimeCount2.setText(TextUtils.isEmpty(creatPrescriptinBean.getOnce())?defaultUsages[1]:creatPrescriptinBean.getOnce());
                                drugUsableTime2.setText("g，预计可用" + ((int) (getDrugWeight() * mProviderBean.getOut_rate() / 100.0F / Integer.parseInt(drugEverydayCount2.getText().toString().trim()) / Integer.parseInt(drugEverytimeCount2.getText().toString().trim()))) + "天。");
                            }

                            DrugTypeBean.ProviderBean.PackingBean packingBeans=Utils.itemOfList(mProviderBean.getPacking(),usage);
                            if (packingBeans!=null&&packingBeans.getSub()!=null&&packingBeans.getSub().size()>0){
                                mPackingBeans.clear();
                                mPackingBeans.addAll(packingBeans.getSub());

                                List<IdNameBean> packingSubList = new ArrayList<>();
                                for (DrugTypeBean.ProviderBean.PackingBean.SubBean bean2 : mPackingBeans) {
                                    packingSubList.add(new IdNameBean(bean2.getId(), bean2.getTitle()+"，"+bean2.getSpec_str()));
                                }
                                if (null!=mPackingSelectorBottomFragment) {
                                    mPackingSelectorBottomFragment.updateData(packingSubList);
                                }

                                // The saved packing is parsed and matched by id among the current
                                // sub-options. With no saved packing, or no match, the first
                                // sub-option is chosen.
                                DrugTypeBean.ProviderBean.PackingBean.SubBean oldPackBean=JSONObject.parseObject(creatPrescriptinBean.getPacking(),DrugTypeBean.ProviderBean.PackingBean.SubBean.class);
                                DrugTypeBean.ProviderBean.PackingBean.SubBean findPackingBean=oldPackBean==null?null:Utils.itemOfList(mPackingBeans,oldPackBean.getId());
                                if (findPackingBean!=null){
                                    drugsPack.setText(findPackingBean.getTitle()+"，"+findPackingBean.getSpec_str());
                                    mDrugsPack=JSONObject.toJSONString(findPackingBean);
                                }else {
                                    drugsPack.setText(mPackingBeans.get(0).getTitle()+"，"+mPackingBeans.get(0).getSpec_str());
                                    mDrugsPack=JSONObject.toJSONString(mPackingBeans.get(0));
                                }
                                packRl.setVisibility(View.VISIBLE);
                            }else {
                                packRl.setVisibility(View.GONE);
                                mDrugsPack = null;
                            }


                            // A provider without auxiliary options clears any saved selection.
                            // With options, the saved sub JSON is restored and shown in the same
                            // title-weight-unit form the dialog listener builds.
                            if (null == mProviderBean.getSub() || mProviderBean.getSub().size() <= 0) {
                                drugAssistantRl.setVisibility(View.GONE);
                                mAssistantSubBeans.clear();
                                drugAssistantContent.setText("");
                            } else {
                                drugAssistantRl.setVisibility(View.VISIBLE);
                                if (null!=mDrugAssistantDialog) {
                                    mDrugAssistantDialog.updateData(mProviderBean.getSub());
                                }

                                if (!TextUtils.isEmpty(creatPrescriptinBean.getSub())) {
                                    List<AssistantSubBean> assistantSubBeans = JSONArray.parseArray(creatPrescriptinBean.getSub(), AssistantSubBean.class);
                                    mAssistantSubBeans.clear();
                                    mAssistantSubBeans.addAll(assistantSubBeans);
                                    StringBuilder builder = new StringBuilder();
                                    for (AssistantSubBean bean2 : mAssistantSubBeans) {
                                        builder.append("，").append(bean2.getTitle()).append(bean2.getWeight()).append(TextUtils.equals("适量", bean2.getWeight()) ? "" : "g");
                                    }
                                    drugAssistantContent.setText(builder.length() > 0 ? builder.substring(1) : "");
                                }else {
                                    mAssistantSubBeans.clear();
                                    drugAssistantContent.setText("");
                                }
                            }


                            // Stock and prices are refreshed for the matched provider before
                            // returning.
                            changeProviderCheckDrugs(provider_id);

                            return;


                        }

                    }
                }

            }
        }

        //未找到对应药房时默认选择第一个
        mProviderBean = mDrugTypeBeans.get(0).getProviders().get(0);
        drugTypeName = mDrugTypeBeans.get(0).getName();
        providerLogo.setImageURI(mProviderBean.getLogo());
        providerName.setText(drugTypeName + "-" + mProviderBean.getName());
        providerCount.setText("共有" + mDrugTypeBeans.get(0).getProviders().size() + "家药店可供选择");

        // From here on, drugType and provider_id point at the fallback provider, so the next draft
        // save and the next provider comparison use it.
        drugType = mDrugTypeBeans.get(0).getType();
        provider_id = mProviderBean.getProvider_id();


        drugTip.setVisibility(TextUtils.isEmpty(mProviderBean.getTip()) ? View.GONE : View.VISIBLE);
        drugTip.setText(mProviderBean.getTip());
        usageRl.setVisibility(mProviderBean.getUesge_type() == 0 ? View.VISIBLE : View.GONE);

        mUsageBeans.clear();
        if (null!=mProviderBean.getShow_type()) {
            mUsageBeans.addAll(mProviderBean.getShow_type());
        }

        List<IdNameBean> usageList = new ArrayList<>();
        for (DrugTypeBean.ProviderBean.ShowTypeBean bean : mUsageBeans) {
            usageList.add(new IdNameBean(bean.getUsage_type(), bean.getTitle()));
        }
        if (null != mUsageSelectorBottomFragment) {
            mUsageSelectorBottomFragment.updateData(usageList);
        }

        if (null != mProviderBean.getShow_type() && mProviderBean.getShow_type().size() > 0) {
            usage = mProviderBean.getShow_type().get(0).getUsage_type();
            drugsUsage.setText(mProviderBean.getShow_type().get(0).getTitle());
            drugEverytimeText.setText(mProviderBean.getShow_type().get(0).getShow_type() == 1 ? "次服用" : "次使用");
            if (mProviderBean.getShow_type().get(0).getShow_type() == 3) {
                drugsUsageLl1.setVisibility(View.GONE);
                drugsUsageLl2.setVisibility(View.VISIBLE);
            } else if (mProviderBean.getShow_type().get(0).getShow_type() == 1||mProviderBean.getShow_type().get(0).getShow_type()==2) {
                drugsUsageLl1.setVisibility(View.VISIBLE);
                drugsUsageLl2.setVisibility(View.GONE);
            }else {
                drugsUsageLl1.setVisibility(View.GONE);
                drugsUsageLl2.setVisibility(View.GONE);
            }
        }

        // The fallback fills the dose fields from the provider defaults; saved counts are not
        // consulted here.
        String[] defaultUsages = mProviderBean.getDefault_usage().split(",");
        if (drugsUsageLl1.getVisibility() == View.VISIBLE&&defaultUsages.length>=3) {
            drugTotalCount.setText(defaultUsages[0]);
            drugEverydayCount.setText(defaultUsages[1]);
            drugEverytimeCount.setText(defaultUsages[2]);
        } else if (drugsUsageLl2.getVisibility() == View.VISIBLE&&defaultUsages.length>=2) {
            drugEverydayCount2.setText(defaultUsages[0]);
            drugEverytimeCount2.setText(defaultUsages[1]);
            drugUsableTime2.setText("g，预计可用" + ((int) (getDrugWeight() * mProviderBean.getOut_rate() / 100.0F / Integer.parseInt(drugEverydayCount2.getText().toString().trim()) / Integer.parseInt(drugEverytimeCount2.getText().toString().trim()))) + "天。");
        }


        DrugTypeBean.ProviderBean.PackingBean packingBeans=Utils.itemOfList(mProviderBean.getPacking(),usage);
        if (packingBeans!=null&&packingBeans.getSub()!=null&&packingBeans.getSub().size()>0){
            mPackingBeans.clear();
            mPackingBeans.addAll(packingBeans.getSub());

            List<IdNameBean> packingSubList = new ArrayList<>();
            for (DrugTypeBean.ProviderBean.PackingBean.SubBean bean1 : mPackingBeans) {
                packingSubList.add(new IdNameBean(bean1.getId(), bean1.getTitle()+"，"+bean1.getSpec_str()));
            }
            if (null!=mPackingSelectorBottomFragment) {
                mPackingSelectorBottomFragment.updateData(packingSubList);
            }
            packRl.setVisibility(View.VISIBLE);
            drugsPack.setText(packingBeans.getSub().get(0).getTitle()+"，"+packingBeans.getSub().get(0).getSpec_str());

            mDrugsPack=JSONObject.toJSONString(packingBeans.getSub().get(0));
        }else {
            packRl.setVisibility(View.GONE);
            mDrugsPack = null;
        }

        if (null == mProviderBean.getSub() || mProviderBean.getSub().size() <= 0) {
            drugAssistantRl.setVisibility(View.GONE);
        } else {
            drugAssistantRl.setVisibility(View.VISIBLE);
            if (null != mDrugAssistantDialog) {
                mDrugAssistantDialog.updateData(mProviderBean.getSub());
            }
        }

        //清空搭配药材
        mAssistantSubBeans.clear();
        drugAssistantContent.setText("");


        changeProviderCheckDrugs(provider_id);
    }

    /**
     * Total weight: each drug's integer weight times its spec, accumulated and truncated to int.
     * Example: two drugs of 10 and 15 with spec 1 give 25.
     */
    private int getDrugWeight() {
        int total = 0;
        for (DrugEditBean bean : mDrugEditBeans) {
            total = (int) (total + bean.getDrugWeightInt() * bean.getSpec());
        }
        return total;
    }

    //切换药房后重新检测库存
    private void changeProviderCheckDrugs(int provider_id) {
        // The AI button, drug grid and add/edit label follow whether drugs exist; with no drugs,
        // no stock request is made.
        prescriptAi.setVisibility(mDrugEditBeans.size() > 0 ? View.GONE : View.VISIBLE);
        addDrugRecyclerView.setVisibility(mDrugEditBeans.size() > 0 ? View.VISIBLE : View.GONE);
        addDrugs.setText(mDrugEditBeans.size() > 0 ? "编辑药材" : "添加药材");

        if (mDrugEditBeans.size() <= 0) {
            return;
        }

        // Names are joined with commas, using drug_shenhuang_name when present and drug_name
        // otherwise.
        StringBuilder builder = new StringBuilder();
        for (DrugEditBean bean : mDrugEditBeans) {
            if (!TextUtils.isEmpty(bean.getDrug_shenhuang_name())) {
                builder.append(",").append(bean.getDrug_shenhuang_name());
            } else {
                builder.append(",").append(bean.getDrug_name());
            }
        }
        String drugNames = builder.substring(1);

        MarkLoader.getInstance().checkDrugs(new ProgressSubscriber<List<DrugSelectorBean.PrescriptionBean.ContentBean>>(mContext, false) {
            @Override
            public void onSuccess(List<DrugSelectorBean.PrescriptionBean.ContentBean> contentBeans) {
                if (patientName==null){
                    return;
                }
                // The reply is applied by index, so it is expected in the same order as the names
                // sent. Each drug takes its stock status, prices, name, unit, spec, standard type,
                // code and replace flag from the provider.
                for (int i = 0; i < contentBeans.size(); i++) {
                    //更新缺货
                    if (!contentBeans.get(i).isIs_have()) {
                        mDrugEditBeans.get(i).setDrug_status("缺货");
                    } else {
                        mDrugEditBeans.get(i).setDrug_status(null);
                    }
                    mDrugEditBeans.get(i).setDrug_price(contentBeans.get(i).getPrice());
                    mDrugEditBeans.get(i).setDrug_base_price(contentBeans.get(i).getBase_price());
                    mDrugEditBeans.get(i).setDrug_name(contentBeans.get(i).getMedicines_name());
                    mDrugEditBeans.get(i).setDrug_unit(contentBeans.get(i).getUnit());
                    mDrugEditBeans.get(i).setSpec(contentBeans.get(i).getSpec());
                    mDrugEditBeans.get(i).setDrug_standard_type(contentBeans.get(i).getStandard_type());
                    mDrugEditBeans.get(i).setHis_code(contentBeans.get(i).getHis_code());
                    mDrugEditBeans.get(i).setReplace(contentBeans.get(i).isReplace());
                }
                mAddDrugAdapter.notifyDataSetChanged();
                updateDrugPrice();

            }
        }, drugNames, provider_id, drugType);
    }

    /**
     * Recomputes prices from the drug list. In the pack form the over fee is multiplied by the
     * pack count. In the grams form it applies to weight above processing_max, e.g. 500 g, max
     * 400, over fee 0.1 and fee 20 give 20 + 0.1 × 100 = 30. With neither form visible, the
     * previous totals remain.
     */
    private void updateDrugPrice() {
        float sumNop = 0;
        for (DrugEditBean bean : mDrugEditBeans) {
            // Per-pack price is unit price times weight, summed over the drugs, e.g. 0.5 × 10 +
            // 0.2 × 20 = 9.
            sumNop += (bean.getDrug_price()*bean.getDrugWeightInt());
        }
        drugPricePer=sumNop;
        if (drugsUsageLl1.getVisibility()==View.VISIBLE){
            int totalNop = TextUtils.isEmpty(drugTotalCount.getText().toString().trim()) ? 0 : Integer.parseInt(drugTotalCount.getText().toString().trim());
            drugPriceCount = totalNop * sumNop;
            processingPriceCount=mProviderBean.getProcessing_fee()+mProviderBean.getOver_fee()*totalNop;
        }else if (drugsUsageLl2.getVisibility()==View.VISIBLE){
            drugPriceCount = sumNop;
            processingPriceCount=mProviderBean.getProcessing_fee()+mProviderBean.getOver_fee()*Math.max(getDrugWeight()-mProviderBean.getProcessing_max(),0);
        }

        // Resets any manually chosen service fee to a quarter of the drug total, rounded down.
        service_price = (int) Math.floor(drugPriceCount / 4);

        drugPrice.setText("¥" + Utils.getPrice2f(drugPriceCount));
        processingView.setVisibility(processingPriceCount==0? View.GONE: View.VISIBLE);
        processingPrice.setText("¥" + Utils.getPrice2f(processingPriceCount));
        doctorServerFee.setText((drugPriceCount != 0 && service_price != 0) ? "¥" + service_price + ".00" : "免费");
        doctorServerFeePrice.setText((drugPriceCount == 0) ? "¥0.00" : "¥" + service_price + ".00");
        feeTotal.setText("¥" + Utils.getPrice2f(diagnosis_price + service_price + drugPriceCount+processingPriceCount));

    }

    /**
     * Loads advice phrases into the tag layout and wires tag taps into the advice field.
     */
    private void getAdviceList() {
        MarkLoader.getInstance().getAdviceList(new ProgressSubscriber<List<SingleStringBean>>(mContext, false) {
            @Override
            public void onSuccess(List<SingleStringBean> adviceBeans) {
                if (patientName==null){
                    return;
                }
                doctorAdviceTags.setAdapter(new TagAdapter<SingleStringBean>(adviceBeans) {
                    @Override
                    public View getView(FlowLayout parent, int position, SingleStringBean abilityBean) {
                        TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_ability_label,
                                doctorAdviceTags, false);
                        tv.setText(abilityBean.getContent());

                        return tv;
                    }
                });

                // Tapping the "无" tag replaces the advice with it. Tapping another tag first
                // clears advice that starts with "无", then sets the phrase, or appends it after a
                // full-width comma unless the advice already contains it. Example: "A" plus a tap
                // on "B" gives "A，B"; tapping "A" again changes nothing.
                doctorAdviceTags.setOnTagClickListener((view, position, parent) -> {
                    if (TextUtils.equals("无", adviceBeans.get(position).getContent())){
                        addDoctorAdvices.setText("无");
                        return true;
                    }

                    if (addDoctorAdvices.getText().toString().trim().startsWith("无")){
                        addDoctorAdvices.setText(null);
                    }

                    if (TextUtils.isEmpty(addDoctorAdvices.getText().toString().trim())) {
                        addDoctorAdvices.setText(adviceBeans.get(position).getContent());
                    } else {
                        if (!addDoctorAdvices.getText().toString().trim().contains(adviceBeans.get(position).getContent())) {
                            StringBuilder builder = new StringBuilder();
                            builder.append(addDoctorAdvices.getText().toString().trim()).append("，").append(adviceBeans.get(position).getContent());
                            addDoctorAdvices.setText(builder.toString());
                        }
                    }

                    addDoctorAdvices.setSelection(addDoctorAdvices.getText().toString().trim().length());
                    return true;
                });

            }
        });
    }

    /**
     * Loads a chosen history prescription and refills the form through initData; a reply without
     * content shows a toast and changes nothing.
     */
    private void getHistoryPrescript(int prescription_id) {
        MarkLoader.getInstance().getHistoryPrescript(new ProgressSubscriber<PrescriptDataBean>(mContext,true) {
            @Override
            public void onSuccess(PrescriptDataBean prescriptDataBean) {
                if (patientName == null) return;
                if (prescriptDataBean.getContent()==null){
                    OnlinePrescriptActivity.this.showToast("历史处方数据异常，请联系客服");
                    return;
                }


                CreatPrescriptinBean creatPrescriptinBean = new CreatPrescriptinBean();
                updateCreatPrescriptinBean(creatPrescriptinBean, prescriptDataBean);
                initData(creatPrescriptinBean);

            }
        }, prescription_id);
    }

    /**
     * Loads this doctor's latest prescription for the patient, keeps it in
     * mLastCachePrescriptinBean and refills the form; a reply without content is ignored silently.
     */
    private void getLastHistoryPrescript() {
        MarkLoader.getInstance().getLastHistoryPrescript(new ProgressSubscriber<PrescriptDataBean>(mContext,true) {
            @Override
            public void onSuccess(PrescriptDataBean prescriptDataBean) {
                if (patientName == null) return;
                if (prescriptDataBean.getContent()==null){
                   return;
                }
                CreatPrescriptinBean creatPrescriptinBean = new CreatPrescriptinBean();
                updateCreatPrescriptinBean(creatPrescriptinBean, prescriptDataBean);
                mLastCachePrescriptinBean=creatPrescriptinBean;
                initData(creatPrescriptinBean);
            }
        },Utils.getDoctorId(mContext),user_id );
    }

    /**
     * Copies a server prescription into a CreatPrescriptinBean. It also clears and refills
     * mDrugEditBeans directly, so the drug list changes before initData runs. Weights are stored
     * as the string form of the count, and an empty packing becomes null.
     */
    private void updateCreatPrescriptinBean(CreatPrescriptinBean creatPrescriptinBean, PrescriptDataBean prescriptDataBean) {
        creatPrescriptinBean.setPatient(prescriptDataBean.getContent().getPatient());

        PrescriptDataBean.ContentBeanX.PrescriptionsInfoBean infoBean = prescriptDataBean.getContent().getPrescriptions_info();
        creatPrescriptinBean.setDrugType(infoBean.getPrescription_type());
        creatPrescriptinBean.setProvider_id(infoBean.getProvider_id());

        mDrugEditBeans.clear();
        for (DrugBean contentBean : prescriptDataBean.getContent().getContent()) {
            DrugEditBean bean=new DrugEditBean();
            bean.setDrug_name(contentBean.getMedicines_name());
            bean.setDrug_shenhuang_name(contentBean.getName());
            bean.setDrug_weight(""+contentBean.getCount());
            bean.setDrug_unit(contentBean.getUnit());
            bean.setDrug_standard_type(contentBean.getStandard_type());
            bean.setSpec(contentBean.getSpec());
            bean.setDrug_price(contentBean.getPrice());
            bean.setDrug_base_price(contentBean.getBase_price());
            bean.setDrug_signature(contentBean.getSignature());
            bean.setHis_code(contentBean.getHis_code());
            bean.setDrug_usage(contentBean.getUsage());

            mDrugEditBeans.add(bean);
        }
        creatPrescriptinBean.setContent(JSONArray.toJSONString(mDrugEditBeans));

        creatPrescriptinBean.setUsage(infoBean.getUsage());
        creatPrescriptinBean.setTotal_count(infoBean.getTotal_count());
        creatPrescriptinBean.setOne_day_count(infoBean.getOne_day_count());
        creatPrescriptinBean.setOnce(infoBean.getOnce());
        creatPrescriptinBean.setAdvice(infoBean.getAdvice());
        creatPrescriptinBean.setDiagnosis_price(infoBean.getDiagnosis_price());
        creatPrescriptinBean.setService_price(infoBean.getService_price());
        creatPrescriptinBean.setShow_type(infoBean.getShow_type());
        creatPrescriptinBean.setExperience(infoBean.getExperience());
        creatPrescriptinBean.setPacking(TextUtils.isEmpty(infoBean.getPacking())?null:infoBean.getPacking());
        creatPrescriptinBean.setSub(infoBean.getSub());
    }

    /**
     * Builds the submit payload. With a patient id it creates the prescription on the server;
     * otherwise it hands the JSON to SharePrescriptionFragment and the draft stays stored.
     */
    private void creatPrescription() {
        mPictureUploadSuccessBeans.clear();
        // Only uploads with status 1 contribute their remote path.
        for (PictureUploadBean bean : mPictureUploadBeans) {
            if (bean.getStatus() == 1) {
                mPictureUploadSuccessBeans.add(bean.getFile_path());
            }
        }

        JSONObject patient = new JSONObject();
        patient.put("name", patientName.getText().toString().trim());
        patient.put("sex", sex);
        patient.put("age", patientAge.getText().toString().trim());
        patient.put("symptom_description", courseSymptomDescription.getText().toString().trim());
        String diseases = courseDiseases.getText().toString().trim();
        // One trailing full-width comma left by the suggestion picker is removed, e.g. "A，B，"
        // becomes "A，B".
        if (diseases.endsWith("，")) {
            diseases = diseases.substring(0, diseases.length() - 1);
        }
        patient.put("diseases", diseases);

        String symptons = courseSymptons.getText().toString().trim();
        if (symptons.endsWith("，")) {
            symptons = symptons.substring(0, symptons.length() - 1);
        }
        patient.put("symptons", symptons);

        // Photo paths go in as a JSON array string nested inside the patient JSON.
        patient.put("photos", JSONArray.toJSONString(mPictureUploadSuccessBeans));


        //解析药材数据
        List<DrugBean> drugs = new ArrayList<>();
        // Each drug line becomes a DrugBean. name holds the shenhuang name and medicines_name
        // holds the drug name; usage is set only when it is non-empty.
        for (DrugEditBean drugEditBean : mDrugEditBeans) {
            DrugBean bean =new DrugBean();
            bean.setName(drugEditBean.getDrug_shenhuang_name());
            bean.setMedicines_name(drugEditBean.getDrug_name());//实际名
            bean.setCount(drugEditBean.getDrugWeightInt());//剂量
            bean.setUnit(drugEditBean.getDrug_unit());
            bean.setStandard_type(drugEditBean.getDrug_standard_type());
            bean.setSpec(drugEditBean.getSpec());
            bean.setPrice(drugEditBean.getDrug_price());
            bean.setBase_price(drugEditBean.getDrug_base_price());
            bean.setSignature(drugEditBean.getDrug_signature());
            bean.setHis_code(drugEditBean.getHis_code());
            if (!TextUtils.isEmpty(drugEditBean.getDrug_usage())){
                bean.setUsage(drugEditBean.getDrug_usage());
            }

            drugs.add(bean);
        }

        CreatPrescriptinBean creatPrescriptinBean = new CreatPrescriptinBean();
        creatPrescriptinBean.setPatient(patient.toJSONString());
        creatPrescriptinBean.setProvider_id(provider_id);
        creatPrescriptinBean.setPrescription_type_id(mProviderBean.getPrescription_type_id());
        creatPrescriptinBean.setContent(JSONArray.toJSONString(drugs));
        creatPrescriptinBean.setUsage(usage);
        // As in onPause, total packs comes from drugTotalCount whichever form is visible; the
        // other two counts follow the visible usage form.
        creatPrescriptinBean.setTotal_count(drugTotalCount.getText().toString().trim());
        if (drugsUsageLl1.getVisibility() == View.VISIBLE) {
            creatPrescriptinBean.setOne_day_count(drugEverydayCount.getText().toString().trim());
            creatPrescriptinBean.setOnce(drugEverytimeCount.getText().toString().trim());
        } else if (drugsUsageLl2.getVisibility() == View.VISIBLE) {
            creatPrescriptinBean.setOne_day_count(drugEverydayCount2.getText().toString().trim());
            creatPrescriptinBean.setOnce(drugEverytimeCount2.getText().toString().trim());

        }
        creatPrescriptinBean.setAdvice(addDoctorAdvices.getText().toString().trim());
        creatPrescriptinBean.setDiagnosis_price(diagnosis_price);
        creatPrescriptinBean.setService_price(service_price);
        creatPrescriptinBean.setShow_type(PrescriptionVisible);

        //包装类型
        creatPrescriptinBean.setPacking(mDrugsPack);  //如果没有设置包装类型，则这个包装类型的数据应该为空
        creatPrescriptinBean.setSub(JSONArray.toJSONString(mAssistantSubBeans));

        // user_id is set only for a real patient; the share path leaves it unset.
        if (user_id>0){
            creatPrescriptinBean.setUser_id(user_id);
        }

        creatPrescriptinBean.setExperience(courseExperience.getText().toString().trim());

        String creatPrescriptinJson = JSONObject.toJSONString(creatPrescriptinBean);
        if (user_id>0) {
            MarkLoader.getInstance().creatPrescription(new ProgressSubscriber<PrescriptionListBean.PrescriptionBean>(mContext,true) {
                @Override
                public void onSuccess(PrescriptionListBean.PrescriptionBean prescriptionBean) {
                    if (patientName==null)return;
                    if (user_id>0) {
                        // On success the draft key is reset to "{}" and isCache is cleared, so the
                        // following onPause does not write the draft again. Then either an
                        // EventBus sendPrescription message carrying the new id is posted for the
                        // open chat, or the chat screen is opened with the patient's name and
                        // avatar, and the screen finishes.
                        SpUtil.saveString(OnlinePrescriptActivity.this.mContext, "online_prescript_date" + "_" + user_id, "{}");

                        isCache = false;
                        if (isFromChat){
                            //关闭当前页面，然后给会话发送一条开了处方的系统消息
                            EvenBusMessage evenBusMessage=new EvenBusMessage(ParamsEvenBusMeg.sendPrescription);
                            evenBusMessage.setId(prescriptionBean.getPrescription_id());
                            EventBus.getDefault().post(evenBusMessage);
                        }else {
                            //跳转聊天界面
                            TreatmentChatActivity.startActivity(OnlinePrescriptActivity.this.mContext,user_id,user_name,user_avatar,prescriptionBean.getPrescription_id());
                        }
                        finish();
                    }
                }

                @Override
                public void onError(String errCode, String msg) {
                    super.onError(errCode, msg);
                }
            }, Utils.getDoctorId(getApplicationContext()), creatPrescriptinBean);
        }else {
            //分享（非聊天）
            if (null==sharePrescriptionFragment) {
                // The share fragment is created once and receives fresh arguments on each submit.
                sharePrescriptionFragment = new SharePrescriptionFragment();
            }
            Bundle bundle=new Bundle();
            bundle.putString("creatPrescriptinJson",creatPrescriptinJson);
            sharePrescriptionFragment.setArguments(bundle);
            sharePrescriptionFragment.show(getSupportFragmentManager(),"分享dialog");
        }

    }



    /**
     * Uploads one compressed image under "user/course" with the generated name "user_<user
     * id>_<milliseconds>". The bean is captured from the position once, when the call starts; the
     * callbacks then act on that bean.
     */
    private void uploadFile(String compressPath, final int position) {
        final String file_name = "user_" + Utils.getUserId() + "_" + System.currentTimeMillis();
        final PictureUploadBean uploadBean = mPictureUploadBeans.get(position);
        MarkLoader.getInstance().uploadFile(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object o) {
                // The picture is looked up again by identity, since earlier pictures may have
                // been removed meanwhile. Status 1 marks the upload done, -1 marks it failed.
                if (photoRecyclerView == null) return;
                int index = mPictureUploadBeans.indexOf(uploadBean);
                if (index < 0) return;
                uploadBean.setFile_path("user/course" + File.separator + file_name);
                uploadBean.setStatus(1);
                mPhotoAdapter.notifyItemChanged(index);

            }

            @Override
            public void onError(String errCode, String msg) {
                // On failure the photo is marked -1 and its cell is refreshed, if the photo is
                // still in the list.
                super.onError(errCode, msg);
                int index = mPictureUploadBeans.indexOf(uploadBean);
                if (index < 0) return;
                uploadBean.setStatus(-1);
                mPhotoAdapter.notifyItemChanged(index);

            }
        }, compressPath, "user/course", file_name);
    }

    /**
     * Handles two EventBus messages: callHistoryPrescription loads a history prescription by id,
     * and addDrugPrescription brings a provider choice and an edited drug list.
     */
    @Override
    public void onMessageEvent(EvenBusMessage messageEvent) {
        switch (messageEvent.getMsgCode()) {
            case callHistoryPrescription:
                //加载历史处方数据
                getHistoryPrescript(messageEvent.getId());
                break;
            case addDrugPrescription:
                // The map carries providerBean, drugPosition, drugType and provider_id, and
                // drugPosition indexes mDrugTypeBeans. As in the picker, drugType and provider_id
                // are compared before they are overwritten below.
                Map<String, Object> map = messageEvent.getMap();
                //选择药店
                mProviderBean= (DrugTypeBean.ProviderBean) map.get("providerBean");
                if (null!=mProviderBean) {

                    providerLogo.setImageURI(mProviderBean.getLogo());
                    drugTypeName = mDrugTypeBeans.get((Integer) map.get("drugPosition")).getName();
                    providerName.setText(drugTypeName + "-" + mProviderBean.getName());
                    providerCount.setText("共有" + mDrugTypeBeans.get((Integer) map.get("drugPosition")).getProviders().size() + "家药店可供选择");


                    drugTip.setVisibility(TextUtils.isEmpty(mProviderBean.getTip()) ? View.GONE : View.VISIBLE);
                    drugTip.setText(mProviderBean.getTip());

                    if (drugType != (int) map.get("drugType")) {  //药房类型切换，更新默认用法

                        usageRl.setVisibility(mProviderBean.getUesge_type() == 0 ? View.VISIBLE : View.GONE);

                        mUsageBeans.clear();
                        mUsageBeans.addAll(mProviderBean.getShow_type());

                        List<IdNameBean> usageList = new ArrayList<>();
                        for (DrugTypeBean.ProviderBean.ShowTypeBean bean : mUsageBeans) {
                            usageList.add(new IdNameBean(bean.getUsage_type(), bean.getTitle()));
                        }
                        if (null!=mUsageSelectorBottomFragment) {
                            mUsageSelectorBottomFragment.updateData(usageList);
                        }
                        if (null != mProviderBean.getShow_type() && mProviderBean.getShow_type().size() > 0) {
                            usage = mProviderBean.getShow_type().get(0).getUsage_type();
                            drugsUsage.setText(mProviderBean.getShow_type().get(0).getTitle());
                            drugEverytimeText.setText(mProviderBean.getShow_type().get(0).getShow_type() == 1 ? "次服用" : "次使用");
                            if (mProviderBean.getShow_type().get(0).getShow_type() == 3) {
                                drugsUsageLl1.setVisibility(View.GONE);
                                drugsUsageLl2.setVisibility(View.VISIBLE);
                            } else if (mProviderBean.getShow_type().get(0).getShow_type() == 1||mProviderBean.getShow_type().get(0).getShow_type()==2) {
                                drugsUsageLl1.setVisibility(View.VISIBLE);
                                drugsUsageLl2.setVisibility(View.GONE);
                            }else {
                                drugsUsageLl1.setVisibility(View.GONE);
                                drugsUsageLl2.setVisibility(View.GONE);
                            }
                        }

                        String[] defaultUsages = mProviderBean.getDefault_usage().split(",");
                        if (drugsUsageLl1.getVisibility() == View.VISIBLE&&defaultUsages.length>=3) {
                            drugTotalCount.setText(defaultUsages[0]);
                            drugEverydayCount.setText(defaultUsages[1]);
                            drugEverytimeCount.setText(defaultUsages[2]);
                        } else if (drugsUsageLl2.getVisibility() == View.VISIBLE&&defaultUsages.length>=2) {
                            drugEverydayCount2.setText(defaultUsages[0]);
                            drugEverytimeCount2.setText(defaultUsages[1]);
                            drugUsableTime2.setText("g，预计可用" + ((int) (getDrugWeight() * mProviderBean.getOut_rate() / 100.0F / Integer.parseInt(drugEverydayCount2.getText().toString().trim()) / Integer.parseInt(drugEverytimeCount2.getText().toString().trim()))) + "天。");
                        }
                    }

                    if (drugType != (int)map.get("drugType")||provider_id!=(int)map.get("provider_id")) {
                        //更新搭配药材列表
                        if (null == mProviderBean.getSub() || mProviderBean.getSub().size() <= 0) {
                            drugAssistantRl.setVisibility(View.GONE);
                        } else {
                            drugAssistantRl.setVisibility(View.VISIBLE);
                            if (null!=mDrugAssistantDialog) {
                                mDrugAssistantDialog.updateData(mProviderBean.getSub());
                            }
                        }
                        //清空搭配药材
                        mAssistantSubBeans.clear();
                        drugAssistantContent.setText("");
                    }
                    // Refreshes the usable-days estimate of the grams form with the current weight
                    // when both dose fields hold values.
                    if (drugsUsageLl2.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(drugEverydayCount2.getText().toString().trim()) && !TextUtils.isEmpty(drugEverytimeCount2.getText().toString().trim())) {
                        drugUsableTime2.setText("g，预计可用" + ((int) (getDrugWeight() * mProviderBean.getOut_rate() / 100.0F / Integer.parseInt(drugEverydayCount2.getText().toString().trim()) / Integer.parseInt(drugEverytimeCount2.getText().toString().trim()))) + "天。");
                    }
                    provider_id=(int)map.get("provider_id");
                    drugType=(int)map.get("drugType");


                    //设置包装类型
                    DrugTypeBean.ProviderBean.PackingBean packingBeans=Utils.itemOfList(mProviderBean.getPacking(),usage);
                    if (packingBeans!=null&&packingBeans.getSub()!=null&&packingBeans.getSub().size()>0){
                        mPackingBeans.clear();
                        mPackingBeans.addAll(packingBeans.getSub());
                        List<IdNameBean> packingSubList = new ArrayList<>();
                        for (DrugTypeBean.ProviderBean.PackingBean.SubBean bean : mPackingBeans) {
                            packingSubList.add(new IdNameBean(bean.getId(), bean.getTitle()+"，"+bean.getSpec_str()));
                        }
                        if (null!=mPackingSelectorBottomFragment) {
                            mPackingSelectorBottomFragment.updateData(packingSubList);
                        }
                        packRl.setVisibility(View.VISIBLE);
                        drugsPack.setText(packingBeans.getSub().get(0).getTitle()+"，"+packingBeans.getSub().get(0).getSpec_str());

                        mDrugsPack=JSONObject.toJSONString(packingBeans.getSub().get(0));
                    }else {
                        packRl.setVisibility(View.GONE);
                        mDrugsPack = null;
                    }
                }

                // The drug list from the message info replaces the current one in place, whether
                // or not a provider came along.
                mDrugEditBeans.clear();
                mDrugEditBeans.addAll(JSONArray.parseArray(messageEvent.getInfo(),DrugEditBean.class));
                mAddDrugAdapter.notifyDataSetChanged();
                prescriptAi.setVisibility(mDrugEditBeans.size() > 0 ? View.GONE : View.VISIBLE);
                addDrugRecyclerView.setVisibility(mDrugEditBeans.size() > 0 ? View.VISIBLE : View.GONE);
                addDrugs.setText(mDrugEditBeans.size() > 0 ? "编辑药材" : "添加药材");



                // Same price computation as updateDrugPrice, run here without a stock check.
                float sumNop = 0;
                for (DrugEditBean bean:mDrugEditBeans) {
                    sumNop += (bean.getDrug_price()*bean.getDrugWeightInt());
                }
                drugPricePer=sumNop;
                if (drugsUsageLl1.getVisibility()==View.VISIBLE){
                    int totalNop = TextUtils.isEmpty(drugTotalCount.getText().toString().trim()) ? 0 : Integer.parseInt(drugTotalCount.getText().toString().trim());
                    drugPriceCount = totalNop * sumNop;
                    processingPriceCount=mProviderBean.getProcessing_fee()+mProviderBean.getOver_fee()*totalNop;
                }else if (drugsUsageLl2.getVisibility()==View.VISIBLE){
                    drugPriceCount = sumNop;
                    processingPriceCount=mProviderBean.getProcessing_fee()+mProviderBean.getOver_fee()*Math.max(getDrugWeight()-mProviderBean.getProcessing_max(),0);
                }

                service_price = (int) Math.floor(drugPriceCount / 4);

                drugPrice.setText("¥" + Utils.getPrice2f(drugPriceCount));
                processingView.setVisibility(processingPriceCount==0? View.GONE: View.VISIBLE);
                processingPrice.setText("¥" + Utils.getPrice2f(processingPriceCount));
                doctorServerFee.setText((drugPriceCount != 0 && service_price != 0) ? "¥" + service_price + ".00" : "免费");
                doctorServerFeePrice.setText((drugPriceCount == 0) ? "¥0.00" : "¥" + service_price + ".00");
                feeTotal.setText("¥" + Utils.getPrice2f(diagnosis_price + service_price + drugPriceCount+processingPriceCount));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gallery (5002) and camera (5001) results with RESULT_OK are remapped to 50000 before
        // super is called. The camera image comes from RxPhotoTool.imageUriFromCamera rather than
        // from the intent.
        Uri mUri = null;
        //加载本地相册
        if (requestCode == 5002) {
            if (resultCode == RESULT_OK) {
                mUri = data.getData();
                requestCode = 50000;
            }
        }
        //摄像头拍照
        if (requestCode == 5001) {

            if (resultCode == RESULT_OK) {
                mUri = RxPhotoTool.imageUriFromCamera;
                requestCode = 50000;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 50000) {  //拍照或相册选图返回
            if (resultCode == RESULT_OK) {
                if (mUri != null) {
                    // -1 appends a new photo with status 0 and starts its upload; any other value
                    // replaces the photo at that index and uploads it again.
                    if (currentUploadImgPosition == -1) {
                        //新增图片
                        PictureUploadBean pictureUploadBean = new PictureUploadBean();
                        pictureUploadBean.setStatus(0);
                        pictureUploadBean.setUri(mUri);
                        mPictureUploadBeans.add(pictureUploadBean);


                        if (mPictureUploadBeans.size() >= 5 && photoFooterView != null) {
                            photoFooterView.setVisibility(View.GONE);
                        }
                        // Scrolls to index size(), the slot after the last photo where the footer
                        // sits.
                        photoRecyclerView.smoothScrollToPosition(mPictureUploadBeans.size());
                        int position = mPictureUploadBeans.size() - 1;

                        mPhotoAdapter.notifyItemInserted(position);

                        uploadFile(RxPhotoTool.getImageAbsolutePath(this, mUri), position);

                    } else {    //修改图片
                        if (mPictureUploadBeans.get(currentUploadImgPosition) != null) {
                            mPictureUploadBeans.get(currentUploadImgPosition).setStatus(0);
                            mPictureUploadBeans.get(currentUploadImgPosition).setUri(mUri);
                        }

                        mPhotoAdapter.notifyItemChanged(currentUploadImgPosition);
                        uploadFile(RxPhotoTool.getImageAbsolutePath(this, mUri), currentUploadImgPosition);

                    }

                }
            }
        }
    }

    /**
     * Returns true and shows "<tip> cannot be empty" when the trimmed text is empty, so callers
     * can return at once.
     */
    private boolean isEmptyToast(TextView textView, String tip) {
        if (TextUtils.isEmpty(textView.getText().toString().trim())) {
            showToast(tip + "不能为空！");
            return true;
        }
        return false;
    }


    /**
     * Binds drug lines for the grid. In this adapter library, setGone with true keeps a view
     * visible. The status shows when it is set, the usage only when it is set and no status is
     * present, and the new tag only for standard type 2.
     */
    public static class AddDrugAdapter extends BaseQuickAdapter<DrugEditBean, BaseViewHolder> {


        public AddDrugAdapter(List<DrugEditBean> data) {
            super(R.layout.item_add_drug, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DrugEditBean item) {
            helper.setText(R.id.drug_name, item.getDrug_name());
            helper.setGone(R.id.drug_status, !TextUtils.isEmpty(item.getDrug_status()));
            helper.setText(R.id.drug_status, item.getDrug_status());

            helper.setGone(R.id.drug_usage, !TextUtils.isEmpty(item.getDrug_usage())&&TextUtils.isEmpty(item.getDrug_status()));
            helper.setText(R.id.drug_usage, item.getDrug_usage());

            helper.setText(R.id.drug_weight, item.getDrug_weight());
            helper.setText(R.id.drug_unit, item.getDrug_unit());
            helper.setGone(R.id.drug_new_tag, item.getDrug_standard_type()==2);

            helper.getView(R.id.drug_name).requestLayout();
        }
    }

}
