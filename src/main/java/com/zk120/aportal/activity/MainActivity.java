/*
 * Hosts the app's bottom tab navigation and starts the background work the main screen needs after
 * launch. initView picks a three-tab or five-tab layout from the saved doctor status, builds the
 * tabs, then starts requests for the update check, user info, page config and client IP. Each
 * request's callback does nothing while the tab host field is still unassigned. The user-info
 * callback binds the socket service, registers push accounts and tags, and can rebuild the tabs as
 * five entries. Login events from the event bus rebuild them again or unbind the service.
 */
package com.zk120.aportal.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.beta.Beta;
import com.vondear.rxtool.RxFileTool;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.ApkUpdateBean;
import com.zk120.aportal.bean.EvenBusMessage;
import com.zk120.aportal.bean.PageConfigBean;
import com.zk120.aportal.bean.ParamsEvenBusMeg;
import com.zk120.aportal.bean.TagsBean;
import com.zk120.aportal.bean.UserInfoBean;
import com.zk120.aportal.dialog.AppUpdateDialog;
import com.zk120.aportal.dialog.OpenNotificationPermissionDialog;
import com.zk120.aportal.fragment.CircleCMFragment;
import com.zk120.aportal.fragment.HomePageFragment;
import com.zk120.aportal.fragment.MessagePageFragment;
import com.zk120.aportal.fragment.MinePageFragment;
import com.zk120.aportal.fragment.StudioPageFragment;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.im.JWebSocketClientService;
import com.zk120.aportal.tpush.TpushUtils;
import com.zk120.aportal.utils.AppUtils;
import com.zk120.aportal.utils.LocationUtil;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;
import com.zk120.aportal.views.MyFragmentTabHost;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import okhttp3.ResponseBody;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MainActivity extends BaseActivity {

    /**
     * Assigned in initView. The request callbacks return early while it is still null.
     */
    private MyFragmentTabHost mFragmentTabHost;
    /**
     * The tab arrays are parallel and indexed by tab position: title string, icon selector and
     * fragment class. Each rebuild replaces all three together so their lengths stay equal, since
     * tab i reads index i from each.
     */
    private int[] mTabTitles = new int[]{R.string.home, R.string.moments, R.string.my};
    private int[] mTabIcons = new int[]{R.drawable.selector_tab_home, R.drawable.selector_tab_circle, R.drawable.selector_tab_my};
    private Class[] mTabFragments = new Class[]{HomePageFragment.class, CircleCMFragment.class, MinePageFragment.class};

    /**
     * Only logs connect and disconnect. Whether the service is bound is tracked separately in
     * mBound.
     */
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("TreatmentChatActivity", "服务与活动成功断开");
        }


        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("TreatmentChatActivity", "服务与活动成功绑定");
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // The update check starts before mFragmentTabHost is assigned below, so if its callback
        // arrives before that it returns without doing anything.
        getApkUpdateData();
        Beta.init(getApplicationContext(), false);
        // Uses the five-tab layout when diagnosis is enabled, a user is logged in and the doctor
        // status saved by an earlier getInformation is 2. Otherwise the three-tab defaults stay.
        if (Constants.isDiagnose && Utils.isLogin() && 2 == SpUtil.getInt(mContext, Constants.IS_DOCTOR_SIGN, 0)) {
            mTabTitles = new int[]{R.string.home, R.string.studio, R.string.message, R.string.moments, R.string.my};
            mTabIcons = new int[]{R.drawable.selector_tab_home, R.drawable.selector_tab_studio, R.drawable.selector_tab_message, R.drawable.selector_tab_circle, R.drawable.selector_tab_my};
            mTabFragments = new Class[]{HomePageFragment.class, StudioPageFragment.class, MessagePageFragment.class, CircleCMFragment.class, MinePageFragment.class};
        }
        mFragmentTabHost = findViewById(R.id.tab_host);
        mFragmentTabHost.setup(this, getSupportFragmentManager(), R.id.real_tab_content);
        // Each tab's tag is its title text, which getCurrentTabName later returns.
        for (int i = 0, length = mTabFragments.length; i < length; i++) {
            TabHost.TabSpec tabSpec = mFragmentTabHost.newTabSpec(getResources().getString(mTabTitles[i])).setIndicator(getTabItemView(i));
            mFragmentTabHost.addTab(tabSpec, mTabFragments[i], null);
        }
        setTab(0);

        // User info is requested only when logged in. Its callback may switch the layout to five
        // tabs.
        if (Utils.isLogin()) {
            getInformation();
        }
        LocationUtil.INSTANCE.init(this);
        isNotificationEnabled();
        getPageConfig();
        getIP();
    }

    /**
     * Set only when a tab with the message icon is built, so it stays null in the three-tab layout
     * and setUnreadCount then does nothing.
     */
    private Badge badge;

    private View getTabItemView(int position) {
        // Builds one tab indicator from the arrays at the given position, so the arrays must
        // already hold the layout being built.
        View view = View.inflate(getApplicationContext(), R.layout.main_tab_view, null);
        ImageView mIcon = view.findViewById(R.id.iv_icon);
        TextView mTitle = view.findViewById(R.id.tv_title);
        mIcon.setImageResource(mTabIcons[position]);
        mTitle.setText(mTabTitles[position]);
        // Matching on the icon resource finds the message tab at any index and attaches an
        // unread-count badge to the top end of its icon.
        if (R.drawable.selector_tab_message == mTabIcons[position]) {
            badge = new QBadgeView(this).bindTarget(mIcon)
                    .setBadgeTextColor(Color.WHITE)
                    .setBadgeBackgroundColor(Color.RED)
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setGravityOffset(0, -1, true)
                    .setBadgeTextSize(8, true)
                    .setBadgePadding(3, true);
        }
        return view;
    }

    public void isNotificationEnabled() {
        // With no saved time the default 0 is used, so the first check measures from the epoch.
        long last_time = SpUtil.getLong(mContext, "notification_permission_close_time", 0);
        int differentDays = Utils.differentDays(new Date(last_time), new Date());
        // The current time is saved before the dialog is shown. The dialog is therefore offered
        // again only after another 14 days, and only while notifications are still disabled.
        if (differentDays >= 14 && !Utils.isNotificationEnabled(mContext)) {
            SpUtil.saveLong(mContext, "notification_permission_close_time", System.currentTimeMillis());
            new OpenNotificationPermissionDialog(mContext).show();
        }
    }


    /**
     * Adds one tag per enabled push category to the tags collected by getInformation, saves each
     * category's on/off flag in preferences, and then registers the whole set with
     * TpushUtils.addTags.
     */
    private void getMessageConfig(Set<String> tags) {
        MarkLoader.getInstance().getMessageConfig(new ProgressSubscriber<TagsBean>(mContext, false) {
            @Override
            public void onSuccess(TagsBean bean) {
                super.onSuccess(bean);
                if (null == mFragmentTabHost) {
                    return;
                }
                // Every category follows the same rule: exactly 1 adds the tag and saves true, and
                // any other value saves false. Preference keys do not always match tag names; for
                // example, agree is saved as push_like and followup as push_fans.
                if (bean.getAgree() == 1) {
                    tags.add("agree");
                }
                SpUtil.saveBoolean(getApplicationContext(), "push_like", bean.getAgree() == 1);
                if (bean.getAnswer() == 1) {
                    tags.add("answer");
                }
                SpUtil.saveBoolean(getApplicationContext(), "push_answer", bean.getAnswer() == 1);
                if (bean.getComment() == 1) {
                    tags.add("comment");
                }
                SpUtil.saveBoolean(getApplicationContext(), "push_comment", bean.getComment() == 1);
                if (bean.getFollowup() == 1) {
                    tags.add("followup");
                }
                SpUtil.saveBoolean(getApplicationContext(), "push_fans", bean.getFollowup() == 1);
                if (bean.getSystem() == 1) {
                    tags.add("system");
                }
                SpUtil.saveBoolean(getApplicationContext(), "push_system", bean.getSystem() == 1);
                if (bean.getWx_template() == 1) {
                    tags.add("wx_template");
                }
                SpUtil.saveBoolean(getApplicationContext(), "push_wx_template", bean.getWx_template() == 1);
                if (bean.getDaily_zy() == 1) {
                    tags.add("daily_zy");
                }
                SpUtil.saveBoolean(getApplicationContext(), "push_daily_zy", bean.getDaily_zy() == 1);
                // Tags are registered only here, after all categories have been checked.
                TpushUtils.addTags(mContext, tags);

            }
        }, Utils.getUserId());
    }

    /**
     * True from bindService until the matching unbindService. Both unbind sites check it, so
     * unbindService is never called on this connection while it is unbound.
     */
    private boolean mBound;

    private void bindService() {
        Intent bindIntent = new Intent(mContext, JWebSocketClientService.class);
        // BIND_AUTO_CREATE starts the service if it is not already running.
        bindService(bindIntent, conn, BIND_AUTO_CREATE);
        mBound = true;
    }

    private void getInformation() {
        // On success this binds the socket service, binds the push account to Utils.msgToMd5 of
        // the user id, and saves doctor details. If the user is a doctor with status 2 and only
        // three tabs exist, it also rebuilds the tabs as five.
        MarkLoader.getInstance().getUserinfo(new ProgressSubscriber<UserInfoBean>(mContext, false) {
            @Override
            public void onSuccess(UserInfoBean bean) {
                super.onSuccess(bean);

                if (null == mFragmentTabHost) {
                    return;
                }
                bindService();

                TpushUtils.bindAccounts(mContext, Utils.msgToMd5(bean.getUser_id() + ""));
                if (null != bean.getDoctor()) {
                    // The length check stops a second rebuild when the five-tab layout is already
                    // showing, for example after onMessageEvent has rebuilt the tabs.
                    if (Constants.isDiagnose && mTabFragments.length <= 3 && 2 == bean.getDoctor().getStatus()) {
                        int currentTab = mFragmentTabHost.getCurrentTab();
                        mTabTitles = new int[]{R.string.home, R.string.studio, R.string.message, R.string.moments, R.string.my};
                        mTabIcons = new int[]{R.drawable.selector_tab_home, R.drawable.selector_tab_studio, R.drawable.selector_tab_message, R.drawable.selector_tab_circle, R.drawable.selector_tab_my};
                        mTabFragments = new Class[]{null, StudioPageFragment.class, MessagePageFragment.class, null, null};
                        mFragmentTabHost.clearAllTabs();
                        for (int i = 0, length = mTabFragments.length; i < length; i++) {
                            TabHost.TabSpec tabSpec = mFragmentTabHost.newTabSpec(getResources().getString(mTabTitles[i])).setIndicator(getTabItemView(i));
                            mFragmentTabHost.addTab(tabSpec, mTabFragments[i], null);
                        }
                        // Keeps the same page selected in the five-tab order: home 0 stays 0,
                        // moments 1 becomes 3 and my 2 becomes 4, because studio and message are
                        // inserted at positions 1 and 2.
                        mFragmentTabHost.setCurrentTab(currentTab == 0 ? 0 : currentTab + 2);
                    }
                    // initView reads this saved status on the next launch to start directly with
                    // five tabs.
                    SpUtil.saveInt(mContext, Constants.IS_DOCTOR_SIGN, bean.getDoctor().getStatus());
                    SpUtil.saveInt(mContext, "user_doctor_id", bean.getDoctor().getDoctor_id());
                    // Falls back to the nickname when the doctor name is null or empty.
                    SpUtil.saveString(mContext, "user_doctor_name", !TextUtils.isEmpty(bean.getDoctor().getName()) ? bean.getDoctor().getName() : bean.getNickname());
                    SpUtil.saveString(mContext, "user_doctor_avatar", bean.getDoctor().getAvatar());
                    SpUtil.saveString(mContext, "user_doctor_phone", bean.getPhone());
                    if (null != Constants.userLoginInfo) {
                        Constants.userLoginInfo.setIs_set_label(bean.is_set_label());
                        AppUtils.refreLoginInfo(mContext, Constants.userLoginInfo);
                    }
                }
                Constants.user_avatar = bean.getAvatar();
                Set<String> tags = new HashSet<>();
                // The label list may be null; in that case getMessageConfig starts from an empty
                // set.
                if (null != bean.getLabel()) {
                    for (String str : bean.getLabel()) {
                        tags.add(str);
                    }
                }
                getMessageConfig(tags);
            }
        }, Utils.getAccessTolen(), Utils.getUserId());
    }

    private void getPageConfig() {
        MarkLoader.getInstance().getPageConfig(new ProgressSubscriber<PageConfigBean>(mContext, false) {
            @Override
            public void onSuccess(PageConfigBean bean) {
                super.onSuccess(bean);
                if (null == mFragmentTabHost) {
                    return;
                }
                // Saves each entry's id in preferences under its android_classname as the key.
                for (PageConfigBean.ListBean listBean : bean.getList()) {
                    SpUtil.saveInt(getApplicationContext(), listBean.getAndroid_classname(), listBean.getId());
                }
            }
        });
    }

    /**
     * 检查更新
     */
    private void getApkUpdateData() {
        MarkLoader.getInstance().getApkUpdateData(new ProgressSubscriber<ApkUpdateBean>(mContext, false) {
            @Override
            public void onSuccess(ApkUpdateBean data) {
                if (null == mFragmentTabHost) {
                    return;
                }
                try {
                    // Shows the dialog only when the server flags an update and
                    // Utils.compareVersion accepts the remote version against the installed
                    // version name. Otherwise the else branch runs.
                    if (data.getShow_update() == 1 && Utils.compareVersion(data.getVersion(), Utils.getAppVersionName(mContext))) {
                        AppUpdateDialog.showDialog(getSupportFragmentManager(), data.getVersion(), data.getDescription(), data.getDownload_url(), data.getMust_update(), new AppUpdateDialog.AppUpdateListener() {
                            @Override
                            public void onAppUpdate(String url) {
                                // Below API 33 storage permission is requested before downloading.
                                // From 33 on, the download starts directly.
                                if (Build.VERSION.SDK_INT < 33) {
                                    getPermission(url);
                                } else {
                                    download(url);
                                }
                            }
                        });
                    } else {
                        try {
                            // With no update to offer, deletes the files left in the apk download
                            // folder. Nested directories are left alone, and any failure is only
                            // logged.
                            File baseFile = new File(getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "apk");
                            if (baseFile.exists() && baseFile.isDirectory()) {
                                for (File file : baseFile.listFiles()) {
                                    if (file.exists() && file.isFile()) {
                                        file.delete();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 2);
    }

    /**
     * app升级下载
     */
    private void download(String url) {

        MarkLoader.getInstance().download(new ProgressSubscriber<ResponseBody>(mContext, false) {

            @Override
            public void onSuccess(ResponseBody responseBody) {
                if (null == mFragmentTabHost) {
                    return;
                }
                // Takes the file name from the URL with URLUtil.guessFileName, saves the body into
                // the app's Downloads/apk folder (creating it if needed), and then opens the
                // installer on the saved file.
                String apkName = URLUtil.guessFileName(url, null, null);
                File baseFile = new File(getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "apk");
                if (!baseFile.exists()) {
                    baseFile.mkdirs();
                }
                File apkFile = new File(baseFile, apkName);
                RxFileTool.saveFile(responseBody.byteStream(), apkFile.getAbsolutePath());
                installApk(mContext, apkFile);
            }

            @Override
            public void onError(String message, String code) {
                // Goes through runOnUiThread so the toast is shown on the main thread, whichever
                // thread delivers the error.
                runOnUiThread(() -> showToast("安装包下载失败，请检查网络连接！"));
            }
        }, url);
    }

    private void installApk(Context context, File file) {
        System.out.println("installApk:" + file.getAbsolutePath());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(
                    context,
                    mContext.getPackageName() + ".fileProvider",
                    file
            );
            // NEW_TASK lets the installer start from whatever context is passed in.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            // Older versions accept a plain file URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    private void getIP() {
        MarkLoader.getInstance().getIP(new ProgressSubscriber<ResponseBody>(mContext, false) {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                if (null == mFragmentTabHost) {
                    return;
                }
                try {
                    // string() reads the whole body as text and can throw IOException, which is
                    // only logged. The value is kept both in Constants.IP and in preferences.
                    Constants.IP = responseBody.string();
                    SpUtil.saveString(mContext, "user_ip", Constants.IP);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 动态申请读写权限
     */
    private void getPermission(String download_url) {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // RxPermissions emits one combined result that is true only when both
                        // permissions are granted.
                        if (granted) {
                            download(download_url);
                        } else {
                            showToast("由于你未能开启存储权限，无法为你自动升级app");
                        }
                    }
                });
    }

    @Override
    public void onMessageEvent(EvenBusMessage event) {
        if (event.getMsgCode() == ParamsEvenBusMeg.goHomeTab) {
            // The tab switch runs 300 ms later on the tab host's message queue.
            mFragmentTabHost.postDelayed(() -> {
                setTab(event.getId());
            }, 300);
        } else if (event.getMsgCode() == ParamsEvenBusMeg.loginSuccess) {
            // id 1 refreshes user info, whose callback binds the service again. Any other id
            // unbinds the socket service if it is bound.
            if (event.getId() == 1) {
                getInformation();
            } else if (mBound) {
                unbindService(conn);
                mBound = false;
            }
            int currentTab = mFragmentTabHost.getCurrentTab();
            // Relies on the saved status because getInformation above has only just been started.
            // If this branch rebuilds, the length check in that callback stops it from rebuilding
            // a second time.
            if (Constants.isDiagnose && event.getId() == 1 && 2 == SpUtil.getInt(mContext, Constants.IS_DOCTOR_SIGN, 0)) {
                mTabTitles = new int[]{R.string.home, R.string.studio, R.string.message, R.string.moments, R.string.my};
                mTabIcons = new int[]{R.drawable.selector_tab_home, R.drawable.selector_tab_studio, R.drawable.selector_tab_message, R.drawable.selector_tab_circle, R.drawable.selector_tab_my};
                mTabFragments = new Class[]{null, StudioPageFragment.class, MessagePageFragment.class, null, null};
                mFragmentTabHost.clearAllTabs();
                for (int i = 0, length = mTabFragments.length; i < length; i++) {
                    TabHost.TabSpec tabSpec = mFragmentTabHost.newTabSpec(getResources().getString(mTabTitles[i])).setIndicator(getTabItemView(i));
                    mFragmentTabHost.addTab(tabSpec, mTabFragments[i], null);
                }
                mFragmentTabHost.setCurrentTab(currentTab == 0 ? 0 : currentTab + 2);
            } else if (event.getId() == 0 && mTabFragments.length > 3) {
                mTabTitles = new int[]{R.string.home, R.string.moments, R.string.my};
                mTabIcons = new int[]{R.drawable.selector_tab_home, R.drawable.selector_tab_circle, R.drawable.selector_tab_my};
                mTabFragments = new Class[]{HomePageFragment.class, CircleCMFragment.class, MinePageFragment.class};
                mFragmentTabHost.clearAllTabs();
                for (int i = 0, length = mTabFragments.length; i < length; i++) {
                    TabHost.TabSpec tabSpec = mFragmentTabHost.newTabSpec(getResources().getString(mTabTitles[i])).setIndicator(getTabItemView(i));
                    mFragmentTabHost.addTab(tabSpec, null, null);
                }
                mFragmentTabHost.setCurrentTab(currentTab == 0 ? 0 : currentTab - 2);
            }
        }

    }

    public void setTab(int index) {
        mFragmentTabHost.setCurrentTab(index);
    }

    public void setUnreadCount(int num) {
        if (null != badge) {
            badge.setBadgeNumber(num);
        }
    }

    public int getCurrentTab() {
        return mFragmentTabHost.getCurrentTab();
    }

    /**
     * The tag is the tab's title text, set when the tab was built.
     */
    public String getCurrentTabName() {
        return mFragmentTabHost.getCurrentTabTag();
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing this activity.
        moveTaskToBack(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only while bound, because unbinding a connection that is not bound throws.
        if (mBound) {
            unbindService(conn);
            mBound = false;
        }
    }

}
