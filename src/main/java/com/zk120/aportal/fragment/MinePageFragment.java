/*
 * Shows the "Mine" tab: the user profile, follow counts, VIP card, doctor studio entry,
 * institution row and a four-slot bookshelf preview, plus a set of entries that open screens or
 * web pages. Each onResume reads the login state. When logged out it resets these views to their
 * signed-out state. When logged in it fires three independent requests, and each callback fills
 * its own views in whatever order the responses arrive. The profile response is kept in
 * mUserInfoBean and also cached in SharedPreferences, and onViewClicked serves a few entries to
 * anyone but requires login and a loaded profile for the rest.
 */
package com.zk120.aportal.fragment;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.AboutActivity;
import com.zk120.aportal.activity.BookDetailActivity;
import com.zk120.aportal.activity.BookshelfActivity;
import com.zk120.aportal.activity.CommonWebActivity;
import com.zk120.aportal.activity.DoctorHomeSettingActivity;
import com.zk120.aportal.activity.DoctorSignActivity;
import com.zk120.aportal.activity.FeedbackActivity;
import com.zk120.aportal.activity.MyIncomeActivity;
import com.zk120.aportal.activity.NetDiagnoActivity;
import com.zk120.aportal.activity.SettingsActivity;
import com.zk120.aportal.activity.ThemeActivity;
import com.zk120.aportal.bean.BookShelfListBean;
import com.zk120.aportal.bean.IncomeTotalBean;
import com.zk120.aportal.bean.InstitutionBean;
import com.zk120.aportal.bean.UserInfoBean;
import com.zk120.aportal.dialog.HelpService2Dialog;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;
import com.zk120.aportal.views.BookshelfTextViewDrawableTarget;

public class MinePageFragment extends BaseLazyFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.unread_count)
    TextView unreadCount;
    @BindView(R.id.my_notice)
    ImageView my_notice;
    @BindView(R.id.user_avatar)
    SimpleDraweeView userAvatar;
    @BindView(R.id.user_auth)
    ImageView userAuth;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.login_button)
    TextView loginButton;
    @BindView(R.id.user_info_name_and_phone)
    LinearLayout userInfoNameAndPhone;
    @BindView(R.id.guanzhu_num)
    TextView guanzhuNum;
    @BindView(R.id.beiguanzhu_num)
    TextView beiguanzhuNum;
    @BindView(R.id.praise_num)
    TextView praiseNum;
    @BindView(R.id.vip_title)
    TextView vipTitle;
    @BindView(R.id.vip_date)
    TextView vipDate;
    @BindView(R.id.vip_icon)
    ImageView vipIcon;
    @BindView(R.id.card_vip_fl)
    RelativeLayout cardVipFl;
    @BindView(R.id.card_open_vip_rl)
    RelativeLayout cardOpenVipRl;
    @BindView(R.id.my_income)
    TextView myIncome;
    @BindView(R.id.card_open_studio)
    ImageView card_open_studio;
    @BindView(R.id.open_studio_fl)
    FrameLayout open_studio_fl;
    @BindView(R.id.my_studio_ll)
    LinearLayout my_studio_ll;
    @BindView(R.id.institution_ll)
    LinearLayout institutionLl;
    @BindView(R.id.institution_name)
    TextView institutionName;
    @BindView(R.id.my_bookshelf)
    LinearLayout my_bookshelf;
    @BindView(R.id.book_1)
    TextView book1;
    @BindView(R.id.book_2)
    TextView book2;
    @BindView(R.id.book_3)
    TextView book3;
    @BindView(R.id.book_4)
    TextView book4;
    /**
     * Bookshelf preview slots in on-screen order, built in initView; getBookshelf indexes this
     * array, so initView must have run before any shelf response is handled.
     */
    private TextView[] bookViews;
    @BindView(R.id.scrollView)
    View scrollView;
    @BindView(R.id.theme_mode)
    FrameLayout themeMode;
    @BindView(R.id.theme_style_line)
    View themeStyleLine;


    private int mHeaderHeight;
    /**
     * Last profile received by getInformation; null when logged out or before the first response
     * arrives, and while it is null every login-only click is ignored.
     */
    private UserInfoBean mUserInfoBean;

    /**
     * Sets up the status bar with dark text, using the R.id.status_bar view as the spacer beneath
     * it.
     */
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(R.id.status_bar).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initView() {
        initImmersionBar();

        // Passes the int stored under "MainActivity_Mine", or 5 when nothing is stored.
        setPageId(SpUtil.getInt(getContext(), "MainActivity_Mine", 5), 0);

        // The theme entry and its divider are shown only below API 29 (Android 10) and are removed
        // from layout on newer systems.
        themeMode.setVisibility(Build.VERSION.SDK_INT < 29 ? View.VISIBLE : View.GONE);
        themeStyleLine.setVisibility(Build.VERSION.SDK_INT < 29 ? View.VISIBLE : View.GONE);

        // Slot i receives the i-th shelf item, so this array order decides the display order.
        bookViews = new TextView[]{book1, book2, book3, book4};
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login is read fresh on every resume, so returning from the login page or from a logout
        // switches between the two branches below.
        userInfoNameAndPhone.setVisibility(Utils.isLogin() ? View.VISIBLE : View.GONE);
        loginButton.setVisibility(Utils.isLogin() ? View.GONE : View.VISIBLE);
        if (Utils.isLogin()) {
            getInformation();
            getInstitutionInfo();
            getBookshelf();
        } else {
            // Clearing the profile makes login-only clicks stop right after logout. The views
            // return to signed-out defaults: default avatar, open-VIP and open-studio cards
            // visible, and the VIP card, studio row, bookshelf, institution row and unread badge
            // hidden.
            mUserInfoBean = null;
            institutionLl.setVisibility(View.GONE);
            unreadCount.setVisibility(View.GONE);
            userAvatar.setImageResource(R.drawable.ico_avatar_default);
            my_bookshelf.setVisibility(View.GONE);
            my_studio_ll.setVisibility(View.GONE);
            card_open_studio.setVisibility(View.VISIBLE);
            open_studio_fl.setVisibility(View.VISIBLE);
            cardOpenVipRl.setVisibility(View.VISIBLE);
            cardVipFl.setVisibility(View.GONE);
        }
    }

    /**
     * 获取用户信息
     */
    private void getInformation() {
        // Requests the profile with the current token and user id. The callback stores the result
        // in mUserInfoBean in every case, but updates views only when the profile carries a doctor
        // object.
        MarkLoader.getInstance().getUserinfo(new ProgressSubscriber<UserInfoBean>(mContext, false) {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                super.onSuccess(userInfoBean);
                // userName serves as the marker that views are still bound: a response arriving
                // after the view is gone returns here without touching any view, and the other
                // callbacks use the same check.
                if (userName == null) return;
                mUserInfoBean = userInfoBean;
                if (userInfoBean.getDoctor() != null) {
                    userName.setText(userInfoBean.getNickname());
                    userAvatar.setImageURI(userInfoBean.getAvatar());
                    // When Constants.isDiagnose is false, the studio views keep whatever
                    // visibility they already had, from the layout or from the signed-out branch.
                    if (Constants.isDiagnose) {
                        card_open_studio.setVisibility(userInfoBean.getDoctor().isSign() ? View.GONE : View.VISIBLE);
                        open_studio_fl.setVisibility(userInfoBean.getDoctor().isSign() ? View.GONE : View.VISIBLE);
                        my_studio_ll.setVisibility(userInfoBean.getDoctor().isSign() ? View.VISIBLE : View.GONE);
                    }

                    // Cached for other screens. The doctor name falls back to the nickname when
                    // the doctor's own name is empty.
                    SpUtil.saveInt(mContext, Constants.IS_DOCTOR_SIGN, userInfoBean.getDoctor().getStatus());
                    SpUtil.saveInt(mContext, "user_doctor_id", userInfoBean.getDoctor().getDoctor_id());
                    SpUtil.saveString(getContext(), "user_doctor_name", !TextUtils.isEmpty(userInfoBean.getDoctor().getName()) ? userInfoBean.getDoctor().getName() : userInfoBean.getNickname());
                    SpUtil.saveString(mContext, "user_doctor_avatar", userInfoBean.getDoctor().getAvatar());
                    SpUtil.saveString(getContext(), "user_doctor_phone", userInfoBean.getPhone());
                    guanzhuNum.setText(userInfoBean.getFollow_user_count_string());
                    beiguanzhuNum.setText(userInfoBean.getBe_follow_user_count_string());
                    praiseNum.setText(userInfoBean.getStar_count_string());
                    //获取的 Vip 信息，判断是否需要显示
                    cardOpenVipRl.setVisibility(userInfoBean.getVip() == null || userInfoBean.getVip().getLevel() <= 0 ? View.VISIBLE : View.GONE);
                    cardVipFl.setVisibility(userInfoBean.getVip() == null || userInfoBean.getVip().getLevel() <= 0 ? View.GONE : View.VISIBLE);
                    // The badge is hidden at zero unread, but its text is still set, so it is
                    // current when it reappears.
                    unreadCount.setVisibility(userInfoBean.getUnread_num() > 0 ? View.VISIBLE : View.GONE);
                    unreadCount.setText(userInfoBean.getUnread_num_string());
                    // Uses the same test as the card visibility above, so the icon, background and
                    // texts are only loaded while the VIP card is visible.
                    if (userInfoBean.getVip() != null && userInfoBean.getVip().getLevel() > 0) {
                        Glide.with(getContext()).load(userInfoBean.getVip().getIcon()).into(vipIcon);
                        // The background arrives asynchronously, so onResourceReady checks the
                        // bound view again before setting it; onLoadCleared leaves the current
                        // background as it is.
                        Glide.with(getContext()).load(userInfoBean.getVip().getBackground()).into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (cardVipFl != null) {
                                    cardVipFl.setBackground(resource);
                                }
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });
                        vipTitle.setText(userInfoBean.getVip().getTitle());
                        // The deadline is parsed from server time and formatted as year, month and
                        // day, followed by the word for expiry.
                        vipDate.setText(Utils.getDateStr(Utils.parseServerTime(userInfoBean.getVip().getDeadline_time(), null), "yyyy年MM月dd日") + "到期");
                    }
                }
            }
        }, Utils.getAccessTolen(), Utils.getUserId());
    }

    private void getInstitutionInfo() {
        MarkLoader.getInstance().getInstitutionInfo(new ProgressSubscriber<InstitutionBean>(mContext, false) {
            @Override
            public void onSuccess(InstitutionBean bean) {
                if (userName == null) return;
                // Status 0 hides the institution row and any other status shows it; the name is
                // set in both cases.
                institutionLl.setVisibility(bean.getStatus() == 0 ? View.GONE : View.VISIBLE);
                institutionName.setText(bean.getInstitution_name());
            }
        });
    }

    private void getBookshelf() {
        MarkLoader.getInstance().getBookshelf(new ProgressSubscriber<BookShelfListBean>(mContext, false) {
            @Override
            public void onSuccess(BookShelfListBean bean) {
                if (userName == null) return;
                // With two collects, book1 and book2 get titles, covers and click handlers, and
                // the second loop marks book3 and book4 INVISIBLE so the row keeps its spacing.
                // With six collects only the first four are shown, and the second loop does not
                // run because its start index is already past the array.
                if (bean.getCollects().size() > 0) {
                    my_bookshelf.setVisibility(View.VISIBLE);
                    for (int i = 0; i < Math.min(4, bean.getCollects().size()); i++) {
                        BookShelfListBean.CollectsBean b = bean.getCollects().get(i);
                        bookViews[i].setVisibility(View.VISIBLE);
                        bookViews[i].setText(b.getBook_name());
                        // Each cover loads into a target wrapping that slot's TextView. The click
                        // listener captures its own item, so every slot opens its own book by type
                        // and id, and a later refresh replaces the listener.
                        Glide.with(getContext()).load(b.getCover()).into(new BookshelfTextViewDrawableTarget(bookViews[i]));
                        bookViews[i].setOnClickListener(view -> BookDetailActivity.startActivity(getContext(), b.getTypeInt(), b.getBook_id()));
                    }
                    for (int i = bean.getCollects().size(); i < bookViews.length; i++) {
                        bookViews[i].setVisibility(View.INVISIBLE);
                    }
                } else {
                    my_bookshelf.setVisibility(View.GONE);
                }
            }
        }, 4, 0);
    }

    private void getTotalIncome() {
        MarkLoader.getInstance().getTotalIncome(new ProgressSubscriber<IncomeTotalBean>(mContext, false) {
            @Override
            public void onSuccess(IncomeTotalBean incomeTotalBean) {
                if (userName == null) return;

            }
        }, Utils.getDoctorId(getContext()));

    }


    /**
     * One handler serves every listed id; the two switches below split them into entries that work
     * without login and entries that do not.
     */
    @OnClick({R.id.title, R.id.user_info_Rl, R.id.user_avatar, R.id.beiguanzhu_tv, R.id.beiguanzhu_num, R.id.guanzhu_num, R.id.guanzhu_tv, R.id.my_notice, R.id.card_vip_fl, R.id.card_open_vip_rl, R.id.doctor_home_setting_btn, R.id.open_studio_fl, R.id.card_open_studio, R.id.my_income, R.id.action_btn, R.id.favor_btn, R.id.history_btn, R.id.note_btn, R.id.coupon_btn, R.id.comment_btn, R.id.my_settings, R.id.praise_btn, R.id.bought_btn, R.id.about, R.id.network_diagno, R.id.theme_mode, R.id.feedback, R.id.help_service, R.id.more_btn})
    public void onViewClicked(View view) {
        // Entries in this first switch work without login and return before the login check is
        // reached.
        switch (view.getId()) {
            case R.id.about:
                AboutActivity.startActivity(mContext); //关于我们
                return;
            case R.id.network_diagno:
                NetDiagnoActivity.startActivity(mContext); //网络检测
                return;
            case R.id.help_service:
                // The dialog is shown through the child fragment manager, so it belongs to this
                // fragment rather than to the hosting activity.
                HelpService2Dialog.showDialog(getChildFragmentManager());
                return;

            case R.id.theme_mode:
                ThemeActivity.startActivity(mContext);
                return;
        }
        // From here on an entry needs a signed-in user and a loaded profile. Without the profile
        // the tap is dropped silently, for example a tap right after resume before getInformation
        // has answered.
        if (!Utils.isLoginToLoginPage(mContext)) return; //只有登陆后才能继续操作
        if (mUserInfoBean == null) return;

        // Nothing follows this switch, so break and return end the method the same way.
        switch (view.getId()) {
            case R.id.user_info_Rl:
                // Opens the web profile page, with the current user's id appended as a query
                // parameter.
                CommonWebActivity.startActivity(getContext(), "个人主页", Constants.webUrl2 + "/pages/personalHomepage/personalHomepage?user_id=" + mUserInfoBean.getUser_id());
                break;
            case R.id.more_btn:
                BookshelfActivity.startActivity(mContext);
                break;
            case R.id.guanzhu_tv:
            case R.id.guanzhu_num:
                CommonWebActivity.startActivity(getContext(), "我关注的人", Constants.webUrl2 + "/pages/follow/follows?state=follow");
                return;
            case R.id.beiguanzhu_tv:
            case R.id.beiguanzhu_num:
                CommonWebActivity.startActivity(getContext(), "关注我的人", Constants.webUrl2 + "/pages/follow/follows?state=beFollow");
                return;
            case R.id.card_vip_fl:
            // Both VIP cards open the same member page, whichever of the two is currently visible.
            case R.id.card_open_vip_rl:
                CommonWebActivity.startActivity(getContext(), "会员中心", Constants.webUrl2 + "/pages/vip/vip");
                break;
            case R.id.card_open_studio:
            case R.id.open_studio_fl:
                // A signed doctor gets no action. Otherwise the doctor status picks the action: 0
                // and 3 open the signing screen, 1 shows an under-review toast, 2 does nothing,
                // and any other value shows an account-banned toast.
                if (mUserInfoBean.getDoctor().isSign()) return;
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
                        break;
                }
                break;
            case R.id.my_income:
                MyIncomeActivity.startActivity(mContext);
                return;
            case R.id.action_btn:
                CommonWebActivity.startActivity(getContext(), "活动中心", Constants.webUrl2 + "/pages/activityCenter/activityCenter");
                break;
            case R.id.favor_btn:
                CommonWebActivity.startActivity(getContext(), "收藏", Constants.webUrl2 + "/pages/collection/collection");
                break;
            case R.id.history_btn:
                CommonWebActivity.startActivity(getContext(), "浏览历史", Constants.webUrl2 + "/pages/browseHistory/browseHistory");
                break;
            case R.id.note_btn:
                CommonWebActivity.startActivity(getContext(), "笔记", Constants.webUrl2 + "/pages/notes/notes");
                break;
            case R.id.coupon_btn:
                CommonWebActivity.startActivity(getContext(), " 优惠券", Constants.webUrl2 + "/pages/coupon/couponList");
                break;
            case R.id.comment_btn:
                CommonWebActivity.startActivity(getContext(), "评论", Constants.webUrl2 + "/pages/comment/comment");
                break;
            case R.id.my_notice:
                CommonWebActivity.startActivity(getContext(), "消息通知", Constants.webUrl2 + "/pages/messageList/messageList");
                return;
            case R.id.my_settings:
                // Settings is told whether wx_bind is non-null in the loaded profile.
                SettingsActivity.startActivity(mContext, mUserInfoBean.getWx_bind() != null);
                return;
            case R.id.praise_btn:
                CommonWebActivity.startActivity(getContext(), "赞过", Constants.webUrl2 + "/pages/comment/comment?current=1");
                break;
            case R.id.bought_btn:
                CommonWebActivity.startActivity(getContext(), "已购", Constants.webUrl2 + "/pages/purchased/purchased");
                break;
            case R.id.feedback:
                FeedbackActivity.startActivity(mContext);
                return;
            case R.id.doctor_home_setting_btn:
                DoctorHomeSettingActivity.startActivity(mContext);
                return;
        }
    }

    @OnLongClick({R.id.title})
    public boolean onViewLongClicked(View view) {
        switch (view.getId()) {
            case R.id.title:
                break;
        }
        // Returning true marks the long press as handled.
        return true;
    }

    /**
     * Supplies the layout that contains every view bound above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }
}
