/*
 * Shows a family's health archives as a horizontal strip and lists the paged case records of the
 * selected archive beneath a header card. After the views are wired in initContentView, initData
 * fetches the archive list, whose success handler picks the archive flagged as self and hands it
 * to loadingFamilyData; that sets archive_id and mArchiveBean, fills the header, and requests page
 * 1 of the records. Patient account details load only when user_id is positive. The header's
 * ButterKnife fields, mTitleView and deleteBtn must all be set before loadingFamilyData runs,
 * since it writes to each of them.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zk120.aportal.R;
import com.zk120.aportal.adapter.MedicalHistoryDetailAdapter;
import com.zk120.aportal.bean.ArchiveBean;
import com.zk120.aportal.bean.EvenBusMessage;
import com.zk120.aportal.bean.MedicalHistoryDetailListBean;
import com.zk120.aportal.bean.ParamsEvenBusMeg;
import com.zk120.aportal.bean.UserInfoBean;
import com.zk120.aportal.dialog.PatientAliasSettingDialog;
import com.zk120.aportal.dialog.TipsDialog;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MedicalHistoryDetailActivity extends BaseSecondActivity {

  private SmartRefreshLayout mRefreshLayout;
  private RecyclerView mRecyclerView;
  private MedicalHistoryDetailAdapter mAdapter;

  /**
   * Title text; falls back to a single space when the extra is absent and is replaced by the
   * selected archive's name.
   */
  private String user_name;
  /**
   * A positive value marks a linked patient account: it enables the patient info card and new_btn
   * and hides the archive edit and delete buttons; zero (the getLong default) turns them the other
   * way.
   */
  private long user_id;
  /**
   * The archive whose records are shown; every records, archive-list and delete request sends it,
   * and loadingFamilyData replaces it when another family member is picked.
   */
  private int archive_id;
  private boolean isFromChat;
  /**
   * Stays null until loadingFamilyData runs, so handlers that read its name, sex or age must wait
   * for the archive list to load.
   */
  private ArchiveBean mArchiveBean;
  private FamilyAdapter familyAdapter;

  /**
   * Backing list shared by reference with mAdapter; it is only mutated in place and followed by a
   * notify call so the adapter sees the change.
   */
  private List<MedicalHistoryDetailListBean.MedicalHistoryDetailBean> mMedicalHistoryDetailBeans =
    new ArrayList<>();

  /**
   * Without the isFromChat extra, getBoolean yields false in getBundleExtras.
   */
  public static void startActivity(Context context, long user_id, int archive_id,
    String user_name) {
    context.startActivity(new Intent(context, MedicalHistoryDetailActivity.class).putExtra(
      "archive_id", archive_id).putExtra("user_id", user_id)
      .putExtra("user_name", user_name));
  }

  public static void startActivity(Context context, boolean isFromChat, long user_id,
    int archive_id, String user_name) {
    context.startActivity(new Intent(context, MedicalHistoryDetailActivity.class).putExtra(
      "isFromChat", isFromChat)
      .putExtra("archive_id", archive_id)
      .putExtra("user_id", user_id)
      .putExtra("user_name", user_name));
  }

  @Override protected void getBundleExtras(Bundle extras) {
    user_name = extras.getString("user_name", " ");
    user_id = extras.getLong("user_id");
    archive_id = extras.getInt("archive_id");
    isFromChat = extras.getBoolean("isFromChat");
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_medical_history_detail;
  }

  @Override protected boolean isNeedSecondButterKnife() {
    return false;
  }

  @Override protected String getFragmentTitle() {
    return user_name;
  }

  @Override protected void initContentView() {

    patientInfo = findViewById(R.id.patient_info);
    patientAvatar = findViewById(R.id.patient_avatar);
    userName = findViewById(R.id.user_name);
    nickname = findViewById(R.id.nickname);

    findViewById(R.id.setting_alias_btn).setOnClickListener(
      v -> new PatientAliasSettingDialog(this).show());

    familyList = findViewById(R.id.family_list);
    familyNum = findViewById(R.id.family_num);
    familyRecyclerView = findViewById(R.id.familyRecyclerView);
    mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
    mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);

    findViewById(R.id.new_btn).setOnClickListener(v -> {
      if (mArchiveBean != null && mUserInfoBean != null) {
        // Needs mArchiveBean for name, sex and age, and mUserInfoBean for the avatar. The tap is
        // ignored until an archive has been selected and the patient info has loaded.
        OnlinePrescriptActivity.startActivity(mContext, isFromChat, user_id,
          userName.getText().toString(), mUserInfoBean.getAvatar(), mArchiveBean.getName(),
          mArchiveBean.getSex(), mArchiveBean.getAge());
        // The activity closes once the prescription screen is started, so returning does not land
        // back here.
        finish();
      }
    });

    mRefreshLayout.setEnableRefresh(true);
    mRefreshLayout.setEnableLoadMore(true);

    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new MedicalHistoryDetailAdapter(mMedicalHistoryDetailBeans);
    mRecyclerView.setAdapter(mAdapter);

    // Keeps the header card visible above the empty view when no records exist.
    mAdapter.setHeaderAndEmpty(true);
    mAdapter.setEmptyView(getEmptyView());

    View headerView = LayoutInflater.from(mContext)
      .inflate(R.layout.item_select_health_archive_header, mRecyclerView, false);

    // Binds the @BindView fields and the @OnClick handler to views inside the inflated header;
    // this must happen before initData, because loadingFamilyData writes into those fields.
    ButterKnife.bind(this, headerView);
    mAdapter.setHeaderView(headerView);

    mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Loads the page stored in the pageNum field, which the previous success handler already
        // advanced.
        getMedicalHistoryDetailList(pageNum, false);
      }

      @Override public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        getMedicalHistoryDetailList(1, true);
      }
    });

    // The position is used directly as an index into mMedicalHistoryDetailBeans, and each case
    // reads only the sub-object matching the tapped row part.
    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      switch (view.getId()) {
        case R.id.course_ll:
          // The row position goes along so the result handler can remove that row on a 1005
          // result; mArchiveBean is dereferenced here without a null check.
          CourseEditActivity.startActivity(mContext,
            mMedicalHistoryDetailBeans.get(position).getCourse().getId(), archive_id, position,
            mArchiveBean.getName(), mArchiveBean.getSex(), mArchiveBean.getAge());
          break;

        case R.id.diagnosis_ll:
          // The archive_id in this URL is taken from the diagnosis itself, not from the currently
          // selected archive field.
          CommonWebActivity.startActivity(mContext, "图文咨询详情",
            Constants.webUrl
              + "/consultingdetail?archive_id="
              + mMedicalHistoryDetailBeans.get(position).getDiagnosis().getArchive_id()
              + "&diagnosis_id="
              + mMedicalHistoryDetailBeans.get(position).getDiagnosis().getId()
              + "&user_id="
              + user_id);
          break;

        case R.id.prescription_ll:
          CommonWebActivity.startActivity(mContext,
            mContext.getResources().getString(R.string.prescription_order),
            Constants.webUrl
              + "/prescriptionlist"
              + "?doctor_id="
              + Utils.getDoctorId(mContext)
              + "&id="
              + mMedicalHistoryDetailBeans.get(position).getPrescription().getId());
          break;

        case R.id.sheet_ll:
          CommonWebActivity.startActivity(mContext,
            mContext.getResources().getString(R.string.follow_up_order),
            Constants.webUrl
              + "/followup_detail"
              + "?doctor_id="
              + Utils.getDoctorId(mContext)
              + "&visit_sheet_id="
              + mMedicalHistoryDetailBeans.get(position).getSheet().getId());
          break;

        default:
          break;
      }
    });

    // Tapping the header card opens the detail page of whichever archive is selected at that
    // moment.
    headerView.setOnClickListener(
      view -> HealthRecordsDetailActivity.startActivity(mContext, archive_id));

    initData();
  }

  /**
   * The archive list is always requested; patient account info is requested only when user_id is
   * positive, otherwise the patient card and new_btn are hidden.
   */
  private void initData() {

    initHeaderData();

    if (user_id > 0) {
      getPatientNames();
    } else {
      findViewById(R.id.new_btn).setVisibility(View.GONE);
      patientInfo.setVisibility(View.GONE);
    }
  }

  private void initHeaderData() {

    familyRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
      false));
    familyAdapter = new FamilyAdapter(mArchiveBeans);
    familyRecyclerView.setAdapter(familyAdapter);

    // Tapping the already selected archive does nothing; any other archive is selected and its
    // records reloaded from page 1.
    familyAdapter.setOnItemClickListener((adapter, view, position) -> {
      if (archive_id != mArchiveBeans.get(position).getId()) {
        loadingFamilyData(position, true);
      }
    });

    // Passing true makes the self archive selection also load its first records page.
    getDoctorArchiveList(true);
  }

  private LinearLayout familyList;
  /**
   * Sends the alias to the server; the local remark and labels change only after the request
   * succeeds.
   */
  public void setAlias(String alias) {
    setPatientAlias(alias);
  }

  /**
   * Returns an empty string until patient info has loaded.
   */
  public String getAlias() {
    if (mUserInfoBean != null) {
      return mUserInfoBean.getRemark();
    }
    return "";
  }

  @BindView(R.id.family_name) TextView familyName;
  @BindView(R.id.family_sex) TextView familySex;
  @BindView(R.id.family_age) TextView familyAge;
  @BindView(R.id.family_age_title) TextView familyAgeTitle;
  @BindView(R.id.family_height) TextView familyHeight;
  @BindView(R.id.family_height_title) TextView familyHeightTitle;
  @BindView(R.id.family_weight) TextView familyWeight;
  @BindView(R.id.family_weight_title) TextView familyWeightTitle;
  @BindView(R.id.family_allergic_history) TextView familyAllergicHistory;
  @BindView(R.id.family_anamnesis) TextView familyAnamnesis;
  TextView familyNum;
  RecyclerView familyRecyclerView;

  @BindView(R.id.update_patient_archive_btn) TextView updatePatientArchiveBtn;

  private List<ArchiveBean> mArchiveBeans = new ArrayList<>();
  private LinearLayout patientInfo;
  private SimpleDraweeView patientAvatar;
  private TextView userName, nickname;
  private UserInfoBean mUserInfoBean;

  private View getEmptyView() {
    View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty_data, mRecyclerView, false);
    ImageView emptyImage = emptyView.findViewById(R.id.empty_image);
    emptyImage.setVisibility(View.VISIBLE);
    emptyImage.setImageResource(R.drawable.empty_treatment_record);
    TextView emptyTxt = (TextView) emptyView.findViewById(R.id.empty_txt);
    emptyTxt.setText("暂无病历信息~");
    return emptyView;
  }

  /**
   * Replaces mArchiveBeans with the server list and reselects the self archive; the flag decides
   * whether that selection also reloads the records list.
   */
  private void getDoctorArchiveList(boolean isRefreshMedicalHistoryDetailList) {
    MarkLoader.getInstance()
      .getDoctorArchiveList(new ProgressSubscriber<List<ArchiveBean>>(mContext, false) {
        @Override public void onSuccess(List<ArchiveBean> data) {
          // Stops before touching views or adapters when the field is unset, so a late response
          // cannot update a layout that was never bound.
          if (familyNum == null) {
            return;
          }

          mArchiveBeans.clear();
          mArchiveBeans.addAll(data);
          familyAdapter.notifyDataSetChanged();
          familyNum.setText("家庭成员（" + mArchiveBeans.size() + "）");

          // Only the first archive flagged as self is selected; if none is flagged, the previous
          // selection and records remain as they were.
          if (mArchiveBeans.size() > 0) {
            for (int i = 0; i < mArchiveBeans.size(); i++) {
              if (mArchiveBeans.get(i).isIs_self()) {
                loadingFamilyData(i, isRefreshMedicalHistoryDetailList);
                break;
              }
            }
          }
        }
      }, Utils.getAccessTolen(), Utils.getDoctorId(getApplicationContext()), archive_id);
  }

  /**
   * Precondition: position is a valid index into mArchiveBeans and the header fields are bound.
   */
  private void loadingFamilyData(int position, boolean isRefreshMedicalHistoryDetailList) {
    mArchiveBean = mArchiveBeans.get(position);

    // Switching archives clears the old records at once so another person's records are not shown
    // while the new page loads.
    if (archive_id != mArchiveBeans.get(position).getId()) {
      archive_id = mArchiveBeans.get(position).getId();
      mMedicalHistoryDetailBeans.clear();
      mAdapter.notifyDataSetChanged();
    }

    // Exactly one archive is marked selected, which FamilyAdapter reflects in each label's
    // selected state.
    for (ArchiveBean item : mArchiveBeans) {
      item.setSelected(false);
    }
    mArchiveBeans.get(position).setSelected(true);
    familyAdapter.notifyDataSetChanged();

    familyName.setText(mArchiveBeans.get(position).getName());
    mTitleView.setText(mArchiveBeans.get(position).getName());
    user_name = mArchiveBeans.get(position).getName();

    familySex.setText(mArchiveBeans.get(position).getSexString());
    familyAge.setText(mArchiveBeans.get(position).getAge() + "岁");
    // An empty height shows as "0cm"; otherwise the raw text gets the unit, for example "170"
    // becomes "170cm". Weight follows the same rule with "kg".
    familyHeight.setText(TextUtils.isEmpty(mArchiveBeans.get(position).getHeight()) ? "0cm"
      : mArchiveBeans.get(position).getHeight() + "cm");
    familyWeight.setText(TextUtils.isEmpty(mArchiveBeans.get(position).getWeight()) ? "0kg"
      : mArchiveBeans.get(position).getWeight() + "kg");
    familyAllergicHistory.setText(
      "过敏史：" + (TextUtils.isEmpty(mArchiveBeans.get(position).getAllergic_history())
        ? "无" : mArchiveBeans.get(position).getAllergic_history()));
    familyAnamnesis.setText("既往病史："
      + (TextUtils.isEmpty(mArchiveBeans.get(position).getAnamnesis()) ? "无"
      : mArchiveBeans.get(position).getAnamnesis()));

    // Archive editing and deleting are offered only when no patient account is linked.
    updatePatientArchiveBtn.setVisibility(user_id > 0 ? View.GONE : View.VISIBLE);
    deleteBtn.setVisibility(user_id > 0 ? View.GONE : View.VISIBLE);

    if (isRefreshMedicalHistoryDetailList) {
      getMedicalHistoryDetailList(1, true);
    }
  }

  /**
   * Static, so it holds no activity reference; it shares mArchiveBeans by reference, and callers
   * notify it after mutating that list.
   */
  private static class FamilyAdapter extends BaseQuickAdapter<ArchiveBean, BaseViewHolder> {

    private FamilyAdapter(List<ArchiveBean> data) {
      super(R.layout.item_family_label, data);
    }

    @Override protected void convert(BaseViewHolder helper, ArchiveBean item) {

      helper.setText(R.id.textViewContent, item.getName());
      helper.getView(R.id.textViewContent).setSelected(item.isSelected());
    }
  }

  @Override protected void setTitleView(TextView textView) {
    mTitleView = textView;
  }

  private TextView mTitleView;
  private TextView deleteBtn;

  /**
   * The title-bar right view becomes the delete action; deleting happens only after the user
   * confirms in TipsDialog.
   */
  @Override protected void setTitleRightView(TextView textView) {

    deleteBtn = textView;
    deleteBtn.setText(getResources().getString(R.string.delete));

    deleteBtn.setOnClickListener(view -> new TipsDialog(MedicalHistoryDetailActivity.this).setTitle(
      "删除病历")
      .setContentText("确认删除当前病历吗？")
      .setContentTextColor(0xff999999)
      .setOkText(getResources().getString(R.string.confirm))
      .setSureClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          deleteMedicalHistory();
        }
      })
      .show());
  }

  /**
   * Does nothing when there is no network connection. On success it broadcasts the deleted
   * archive_id as a string over EventBus and then closes the activity.
   */
  private void deleteMedicalHistory() {
    if (Utils.isConnectNetWork(getApplicationContext())) {
      MarkLoader.getInstance().deleteMedicalHistory(new ProgressSubscriber<Object>(mContext, false) {
        @Override public void onSuccess(Object data) {
          EvenBusMessage mEvenBusMessage =
            new EvenBusMessage(ParamsEvenBusMeg.deleteMedicalHistory);
          mEvenBusMessage.setInfo(archive_id + "");
          EventBus.getDefault().post(mEvenBusMessage);
          MedicalHistoryDetailActivity.this.finish();
        }
      }, Utils.getDoctorId(mContext), archive_id);
    }
  }

  /**
   * Next page for load-more; set to 2 after a successful refresh and raised by one after each
   * successful load-more.
   */
  private int pageNum = 1;

  /**
   * The pageNum parameter shadows the field, so the request uses the argument while the success
   * handler updates the field through the outer-class reference. Example: a refresh requests page
   * 1 and sets the field to 2; the next load-more requests page 2 and sets it to 3. Each page asks
   * for 10 items.
   */
  private void getMedicalHistoryDetailList(int pageNum, boolean isRefresh) {

    MarkLoader.getInstance()
      .getMedicalHistoryDetailList(
        new ProgressSubscriber<MedicalHistoryDetailListBean>(mContext, false) {
          @Override public void onSuccess(MedicalHistoryDetailListBean data) {

            if (familyList == null) {
              return;
            }

            // A null or empty page ends paging. On a refresh it also clears the list, so a person
            // with no records shows the empty view.
            if (data.getItems() == null || data.getItems().size() == 0) {

              // Called on both the refresh and load-more paths, so load-more stays disabled until
              // a later refresh with data resets it.
              mRefreshLayout.finishLoadMoreWithNoMoreData();

              if (isRefresh) {
                mMedicalHistoryDetailBeans.clear();
                mRefreshLayout.finishRefresh();
                mAdapter.notifyDataSetChanged();
              }
              return;
            }

            // A refresh replaces the list and reopens paging; a load-more appends and only closes
            // the footer.
            if (isRefresh) {
              MedicalHistoryDetailActivity.this.pageNum = 2;
              mMedicalHistoryDetailBeans.clear();
              mRefreshLayout.finishRefresh();
              mRefreshLayout.setNoMoreData(false);
            } else {
              MedicalHistoryDetailActivity.this.pageNum++;
              mRefreshLayout.finishLoadMore();
            }

            mMedicalHistoryDetailBeans.addAll(data.getItems());
            mAdapter.notifyDataSetChanged();
          }

          // Closes whichever indicator is spinning with a failed state and leaves the list and
          // pageNum unchanged, so the same page is retried.
          @Override public void onError(String i, String s) {
            super.onError(i, s);

            if (isRefresh) {
              mRefreshLayout.finishRefresh(false);
            } else {
              mRefreshLayout.finishLoadMore(false);
            }
          }
        }, Utils.getAccessTolen(), Utils.getDoctorId(getApplicationContext()), archive_id, pageNum,
        10);
  }

  /**
   * The success handler skips its UI work if patient info was never loaded, because it rebuilds
   * the labels from mUserInfoBean.
   */
  private void setPatientAlias(final String name) {
    MarkLoader.getInstance().setPatientAlias(new ProgressSubscriber<Object>(mContext, true) {
      @Override public void onSuccess(Object data) {

        if (userName == null || mUserInfoBean == null) {
          return;
        }

        // An empty alias shows the nickname as the main name and hides the separate nickname line;
        // a non-empty alias shows both.
        if (TextUtils.isEmpty(name)) {
          nickname.setVisibility(View.GONE);
          userName.setText(mUserInfoBean.getNickname());
        } else {
          nickname.setVisibility(View.VISIBLE);
          userName.setText(name);
        }
        mUserInfoBean.setRemark(name);
      }
    }, user_id, name);
  }

  /**
   * Stores the user info used by new_btn and getAlias. The remark, when present, is shown as the
   * name with the nickname underneath; otherwise only the nickname is shown.
   */
  private void getPatientNames() {
    MarkLoader.getInstance().getPatientNames(new ProgressSubscriber<UserInfoBean>(mContext, false) {
      @Override public void onSuccess(UserInfoBean data) {

        if (userName == null) {
          return;
        }

        mUserInfoBean = data;

        patientAvatar.setImageURI(data.getAvatar());
        nickname.setText("昵称：" + data.getNickname());

        if (TextUtils.isEmpty(data.getRemark())) {
          nickname.setVisibility(View.GONE);
          userName.setText(data.getNickname());
        } else {
          userName.setText(data.getRemark());
          nickname.setVisibility(View.VISIBLE);
        }
      }
    }, Utils.getDoctorId(mContext), user_id, Utils.getUserId());
  }

  /**
   * Result 1001 reloads the archive list without reloading records. Result 1005 either removes one
   * row or reloads page 1.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (resultCode == 1001) {
      getDoctorArchiveList(false);
    } else if (resultCode == 1005) {

      // The adapter position adds the header count to the list index: with one header, list index
      // 2 is adapter position 3. A missing position extra defaults to 0.
      if (data.getBooleanExtra("isDelete", false)) {
        mMedicalHistoryDetailBeans.remove(data.getIntExtra("position", 0));
        mAdapter.notifyItemRemoved(
          data.getIntExtra("position", 0) + mAdapter.getHeaderLayoutCount());
      } else {
        getMedicalHistoryDetailList(1, true);
      }
    }
  }

  /**
   * These handlers are bound to header views through ButterKnife.bind in initContentView.
   */
  @OnClick({ R.id.new_course_btn, R.id.update_patient_archive_btn })
  public void onViewClicked(View view) {

    switch (view.getId()) {
      case R.id.new_course_btn:
        // Ignored until an archive has been selected, since the course editor needs the person's
        // name, sex and age.
        if (mArchiveBean != null) {
          CourseEditActivity.startActivity(mContext, archive_id, mArchiveBean.getName(),
            mArchiveBean.getSex(), mArchiveBean.getAge());
        }
        break;
      case R.id.update_patient_archive_btn:
        MedicalHistoryEditActivity.startActivity(mContext, archive_id);
        break;
      default:
    }
  }
}
