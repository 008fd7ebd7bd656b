/*
 * Drives a doctor's studio home page: a rotating banner, the doctor's name, certification state
 * and counts, the latest system notice, and a grid of feature buttons. Each onResume fires three
 * independent loads (banners, user info, last message), and their callbacks fill the bound views.
 * The user-info callback also stores mUserInfoBean, which both the banner click listener and
 * onViewClicked read to gate every tap. Until that info has arrived with a doctor record, taps do
 * nothing. An unsigned doctor is sent to sign-up or shown a toast, so only signed doctors reach a
 * feature screen. Banner items flow from getBannerData into the shared mBannerBeans list, which
 * ImageAdapter renders.
 */
package com.zk120.aportal.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.CommonWebActivity;
import com.zk120.aportal.activity.ContactsActivity;
import com.zk120.aportal.activity.DoctorHomeSettingActivity;
import com.zk120.aportal.activity.DoctorServiceSettingActivity;
import com.zk120.aportal.activity.DoctorShareActivity;
import com.zk120.aportal.activity.DoctorSignActivity;
import com.zk120.aportal.activity.MainActivity;
import com.zk120.aportal.activity.MedicalHistoryActivity;
import com.zk120.aportal.activity.MyIncomeActivity;
import com.zk120.aportal.activity.PatientVisitActivity;
import com.zk120.aportal.activity.PrescriptActivity;
import com.zk120.aportal.activity.PrescriptionActivity;
import com.zk120.aportal.activity.QuickReplyActivity;
import com.zk120.aportal.activity.SendGiftActivity;
import com.zk120.aportal.activity.SystemMessageActivity;
import com.zk120.aportal.bean.BannerBean;
import com.zk120.aportal.bean.SystemMessageListBean;
import com.zk120.aportal.bean.UserInfoBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class StudioPageFragment extends BaseLazyFragment {


    @BindView(R.id.system_notice_img)
    ImageView systemNoticeImg;
    @BindView(R.id.system_notice_title)
    TextView systemNoticeTitle;
    @BindView(R.id.system_notice_des)
    TextView systemNoticeDes;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.user_auth)
    TextView userAuth;
    @BindView(R.id.server_state)
    ImageView serverState;
    @BindView(R.id.system_notice_rl)
    RelativeLayout systemNoticeRl;
    @BindView(R.id.programme_num)
    TextView programmeNum;
    @BindView(R.id.patient_num)
    TextView patientNum;
    @BindView(R.id.gift_num)
    TextView giftNum;
    /**
     * Handed to ImageAdapter by reference, so getBannerData must clear and refill this same list
     * rather than replace it, or the adapter would keep showing the old items.
     */
    private List<BannerBean> mBannerBeans = new ArrayList<>();

    private ImageAdapter bannerAdapter;

    /**
     * Status-bar text is dark except in night mode, where the light variant is used.
     */
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(R.id.status_bar).statusBarDarkFont(!Utils.isNightMode(mContext), 0.2f).init();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_studio;
    }

    /**
     * Left empty because all fetching happens in onResume, so the data reloads each time the page
     * comes back to the foreground.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initImmersionBar();
        // Uses the value saved under "MainActivity_Studio", or 2 when nothing has been saved.
        setPageId(SpUtil.getInt(getContext(),"MainActivity_Studio",2) ,0);

        // The adapter starts empty, since mBannerBeans is only filled once the first banner
        // request succeeds.
        bannerAdapter = new ImageAdapter(mBannerBeans);
        banner.setAdapter(bannerAdapter);
        // The listener is set once here, but it reads mUserInfoBean at tap time, so it always sees
        // the latest loaded user info.
        banner.setOnBannerListener((OnBannerListener<BannerBean>) (bannerBean, position) -> {
            //点击事件
            if (mUserInfoBean == null || mUserInfoBean.getDoctor() == null) {
                return;
            }
            if (!mUserInfoBean.getDoctor().isSign()) {
                // Status 0 or 3 opens the sign-up screen, 1 shows an under-review toast, and 2
                // does nothing. Any other value shows an account-banned toast. In every case the
                // banner's own action is skipped.
                switch (mUserInfoBean.getDoctor().getStatus()) {
                    case 0:
                        DoctorSignActivity.startActivity(mContext);
                        break;
                    case 1:
                        Toast.makeText(mContext, "您的认证资料正在审核中！", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        break;
                    case 3:
                        DoctorSignActivity.startActivity(mContext);
                        break;
                    default:
                        Toast.makeText(mContext, "您的医生账户已封禁！", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // bannerDatum stays null if extra_info fails to parse, and every case reading it checks
            // for that. A parse failure or a non-numeric type skips the assemblyDataUp report, but the
            // switch below still runs on the type string.
            JSONObject bannerDatum = null;
            try {
                bannerDatum = JSONObject.parseObject(bannerBean.getExtra_info());
                // parseObject runs before the report, so a non-numeric type such as "abc" still
                // leaves bannerDatum set. A numeric type such as "20" reports the pair 205 and 20.
                assemblyDataUp(205, Integer.parseInt(bannerBean.getType()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Types that are not listed, such as "2", fall out of the switch with no action. Only
            // types 1, 11 and 29 read extra_info; the others open fixed screens.
            switch (bannerBean.getType()) {
                case "1"://1：营销活动
                    if (bannerDatum != null) {
                        // Opens the in-app web page with a single-space title and the web_url
                        // value from extra_info.
                        CommonWebActivity.startActivity(mContext, " ", bannerDatum.getString("web_url"));
                    }
                    break;
                case "11": {
                    //微信小程序
                    //拉起小程序页面
                    if (bannerDatum == null) {
                        break;
                    }
                    // A new API instance is created on every tap. The request fields are filled
                    // from the extra_info keys username, miniprogramType and path.
                    IWXAPI mWxApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req ();
                    req.userName = bannerDatum.getString("username");//小程序原始ID
                    req.miniprogramType = bannerDatum.getInteger("miniprogramType");;//小程序类型
                    req.path = bannerDatum.getString("path");//拉起小程序页面路径
                    mWxApi.sendReq(req);

                    break;
                }
                case "15"://15：签约患者
                    ((MainActivity) mContext).setTab(1);

                    break;
                case "16"://16：快速联系
                    ContactsActivity.startActivity(mContext);
                    break;
                case "18"://18：邀请分享
                    DoctorShareActivity.startActivity(mContext);
                    break;
                case "19"://19：首页封面
                    if (mUserInfoBean.getDoctor() != null) {
                        if (mUserInfoBean.getDoctor().isSign()) {
                            DoctorHomeSettingActivity.startActivity(mContext);
                        }
                    }
                    break;
                case "20"://20：开始处方
                    PrescriptActivity.startActivity(mContext);
                    break;
                case "21"://21：病历夹
                    MedicalHistoryActivity.startActivity(mContext);
                    break;
                case "22"://22：问诊单
                    CommonWebActivity.startActivity(mContext, getResources().getString(R.string.survery_order), Constants.webUrl + "/surveylist");
                    break;
                case "23"://23：快捷回复
                    QuickReplyActivity.startActivity(mContext);
                    break;
                case "24"://24：常用处方
                    CommonWebActivity.startActivity(mContext, mContext.getString(R.string.frequently_prescription), Constants.webUrl2 + "pages/mangeprescriptions/mangeprescriptions");
                    break;
                case "25"://25：打开出诊管理（出诊列表）
                    PatientVisitActivity.startActivity(mContext);
                    break;
                case "26"://26：我的收入
                    MyIncomeActivity.startActivity(mContext);
                    break;
                case "29"://29：用外部浏览器打开链接
                {
                    if (bannerDatum == null) {
                        break;
                    }
                    // Opens web_url with ACTION_VIEW, so the system chooses an external app that
                    // can handle the link, typically a browser.
                    Uri uri = Uri.parse(bannerDatum.getString("web_url"));
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    mContext.startActivity(intent);
                }
                break;
            }
        });
        //设置指示器
        banner.setIndicator(new CircleIndicator(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The three requests are not chained and can finish in any order. Each callback touches
        // only its own views, so no ordering between them is needed.
        getBannerData();
        getInformation();
        getLastMessage();
    }

    /**
     * Holds the most recent successful user-info response. It stays null before the first one,
     * which keeps both click handlers inert.
     */
    private UserInfoBean mUserInfoBean;
    private void getInformation() {
        MarkLoader.getInstance().getUserinfo(new ProgressSubscriber<UserInfoBean>(mContext, false) {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                // Stored before the view check, so tap gating is updated even when the views are
                // no longer bound and the method returns early.
                mUserInfoBean = userInfoBean;
                super.onSuccess(userInfoBean);
                // A null userName means the views are not bound, so the response is dropped for
                // display purposes.
                if (userName == null) {
                    return;
                }
                if (userInfoBean.getDoctor() != null) {
                    // The display name prefers the doctor's real name and falls back to the
                    // account nickname when it is empty. The same choice is saved as
                    // user_doctor_name below.
                    userName.setText((!TextUtils.isEmpty(userInfoBean.getDoctor().getName()) ? userInfoBean.getDoctor().getName() : userInfoBean.getNickname()) + "的工作室");
                    welcomeDoctorName.setText((!TextUtils.isEmpty(userInfoBean.getDoctor().getName()) ? userInfoBean.getDoctor().getName() : userInfoBean.getNickname()) + " 医生");
                    userAuth.setText(userInfoBean.getDoctor().getStatusString());
                    // The selected state of the certification label reflects whether the doctor is
                    // signed.
                    userAuth.setSelected(userInfoBean.getDoctor().isSign());
                    // The raw status code is persisted under IS_DOCTOR_SIGN, and the id, avatar,
                    // name and phone under fixed keys, so they can be read later without another
                    // request.
                    SpUtil.saveInt(StudioPageFragment.this.mContext, Constants.IS_DOCTOR_SIGN, userInfoBean.getDoctor().getStatus());
                    programmeNum.setText(userInfoBean.getDoctor().getPrescription_count());
                    patientNum.setText(userInfoBean.getDoctor().getPatient_count());
                    giftNum.setText(userInfoBean.getDoctor().getReward_count());
                    SpUtil.saveInt(StudioPageFragment.this.mContext, "user_doctor_id", userInfoBean.getDoctor().getDoctor_id());
                    SpUtil.saveString(StudioPageFragment.this.getContext(),"user_doctor_avatar", userInfoBean.getDoctor().getAvatar());
                    SpUtil.saveString(StudioPageFragment.this.getContext(),"user_doctor_name", !TextUtils.isEmpty(userInfoBean.getDoctor().getName())  ? userInfoBean.getDoctor().getName() : userInfoBean.getNickname());
                    SpUtil.saveString(StudioPageFragment.this.getContext(),"user_doctor_phone", userInfoBean.getPhone());
                }
            }
        }, Utils.getAccessTolen(), Utils.getUserId());
    }


    @BindView(R.id.welcome_doctor_name)
    TextView welcomeDoctorName;

    private void getLastMessage() {
        MarkLoader.getInstance().getLastMessage(new ProgressSubscriber<SystemMessageListBean.SystemMessageBean>(mContext, false) {
            @Override
            public void onSuccess(SystemMessageListBean.SystemMessageBean messageBean) {
                super.onSuccess(messageBean);
                // userName stands in as the bound-view check here, even though only the notice row
                // is updated.
                if (userName == null) {
                    return;
                }
                // Content that is null or empty hides the whole notice row; otherwise the row is
                // shown with the content as its description.
                systemNoticeRl.setVisibility(TextUtils.isEmpty(messageBean.getContent()) ? View.GONE : View.VISIBLE);
                systemNoticeDes.setText(messageBean.getContent());
            }
        }, Utils.getAccessTolen(), Utils.getUserId());
    }
    private void getBannerData() {
        MarkLoader.getInstance().getBannerData(new ProgressSubscriber<List<BannerBean>>(mContext, false) {
            @Override
            public void onSuccess(List<BannerBean> bannerBeans) {
                super.onSuccess(bannerBeans);
                // Skips the update when the banner view is no longer bound.
                if (banner == null) {
                    return;
                }
                // An empty result only hides the banner; the previous items stay in mBannerBeans
                // and are shown again if a later load brings items.
                if (bannerBeans.size() <= 0) {
                    banner.setVisibility(View.GONE);

                } else {
                    banner.setVisibility(View.VISIBLE);
                    // Refilling in place keeps the adapter's list reference valid, and
                    // notifyDataSetChanged makes the new items visible before the jump below.
                    mBannerBeans.clear();
                    mBannerBeans.addAll(bannerBeans);
                    bannerAdapter.notifyDataSetChanged();
                    // The position, indicator and autoplay are reset after the data change, so
                    // every successful load restarts playback from the same item.
                    banner.setCurrentItem(1, false);  //初始化当前的索引位置
                    banner.setIndicatorPageChange();
                    banner.start();  //开始播放banner
                }
            }
        }, 3);
    }

    /**
     * Handles taps on each listed view. The switch below maps known view ids to screens and
     * ignores any other id.
     */
    @OnClick({2131231258, 2131232055, 2131231860, 2131231794, 2131231399, 2131230821, 2131231255, 2131231764,
            2131231596, 2131232243, 2131231889, 2131231147, 2131231811, 2131232146, 2131231263})
    public void onViewClicked(View view) {
        // This is the same gate as the banner listener: nothing happens until user info with a
        // doctor record has loaded.
        if (mUserInfoBean == null || mUserInfoBean.getDoctor() == null) {
            return;
        }
        if (!mUserInfoBean.getDoctor().isSign()) {
            // Routes an unsigned doctor exactly as the banner listener does, and returns before
            // any button target is opened.
            switch (mUserInfoBean.getDoctor().getStatus()) {
                case 0:
                    DoctorSignActivity.startActivity(mContext);
                    break;
                case 1:
                    Utils.showToast(mContext, "您的认证资料正在审核中！");
                    break;
                case 2:
                    break;
                case 3:
                    DoctorSignActivity.startActivity(mContext);
                    break;
                default:
                    Utils.showToast(mContext, "您的医生账户已封禁！");
            }
            return;
        }
        // Only signed doctors reach this point, and each case opens one screen.
        switch (view.getId()) {
            case R.id.patient_btn:
                //跳转签约患者
                ContactsActivity.startActivity(mContext);
                break;
            case R.id.online_prescript_btn:
                //开始开处方
                PrescriptActivity.startActivity(mContext);
                break;
            case R.id.patient_visit_btn:
                //出诊管理
                PatientVisitActivity.startActivity(mContext);
                break;
            case R.id.medical_record_folder_btn:
                //病历夹
                MedicalHistoryActivity.startActivity(mContext);
                break;
            // This opens the same survey-list web page as banner type 22.
            case R.id.treatment_order_btn:
                //问诊单
                CommonWebActivity.startActivity(mContext, getResources().getString(R.string.survery_order), Constants.webUrl + "/surveylist");
                break;
            case R.id.quick_reply_btn:
                //快捷回复
                QuickReplyActivity.startActivity(mContext);
                break;
            case R.id.programme_btn:
                //处方管理
                PrescriptionActivity.startActivity(mContext);
                break;
            case R.id.add_patient_btn:
                //邀请患者
                DoctorShareActivity.startActivity(mContext);
                break;
            case R.id.doctor_home_setting_btn:
                //首页设置
                if (mUserInfoBean.getDoctor() != null) {
                    if (mUserInfoBean.getDoctor().isSign()) {
                        DoctorHomeSettingActivity.startActivity(mContext);
                    }
                }
                break;
            case R.id.doctor_service_setting_btn:
                //诊疗服务设置
                if (mUserInfoBean.getDoctor() != null) {
                    if (mUserInfoBean.getDoctor().isSign()) {
                        DoctorServiceSettingActivity.startActivity(mContext);
                    }
                }
                break;
            // The notice row itself is clickable and opens the full system-message list.
            case R.id.system_notice_rl:
                //系统消息
                SystemMessageActivity.startActivity(mContext);
                break;
            case R.id.gift_btn:
                //我收到的礼物
                SendGiftActivity.startActivity(mContext);
                break;
            case R.id.common_prescription_btn:
                //常用处方
                CommonWebActivity.startActivity(mContext, mContext.getString(R.string.frequently_prescription), Constants.webUrl2 + "/pages/mangeprescriptions/mangeprescriptions");
                break;
            default:
                break;
        }
    }

    /**
     * Renders each BannerBean as one full-page image. It is an inner class, so it can use the
     * fragment's context for dp conversion and for Glide.
     */
    public class ImageAdapter extends BannerAdapter<BannerBean, ImageAdapter.BannerViewHolder> {

        public ImageAdapter(List<BannerBean> mDatas) {
            super(mDatas);
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            //注意，必须设置为match_parent，这个是viewpager2强制要求的
            ImageView imageView = new ImageView(parent.getContext());
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // A 2dp margin on each side leaves a 4dp gap between neighbouring pages.
            lp.leftMargin = Utils.dp2px(getContext(), 2f);
            lp.rightMargin = Utils.dp2px(getContext(), 2f);
            imageView.setLayoutParams(lp);
            // FIT_XY fills the view with whatever bitmap Glide delivers, which has already been
            // transformed below.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return new BannerViewHolder(imageView);
        }

        @Override
        public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
            // FitCenter scales the image first, and RoundedCorners then rounds that result by 8dp.
            // temp_banner is shown both while loading and when the load fails.
            Glide.with(getContext()).load(data.getImg_url()).apply(new RequestOptions().transform(new FitCenter(),new RoundedCorners(Utils.dp2px(mContext,8f))).placeholder(R.drawable.temp_banner).error(R.drawable.temp_banner)).into(holder.imageView);
        }

        /**
         * Keeps the ImageView that onCreateHolder built, so onBindView can load into it directly
         * without a view lookup.
         */
        class BannerViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public BannerViewHolder(ImageView view) {
                super(view);
                this.imageView = view;
            }
        }
    }
}
