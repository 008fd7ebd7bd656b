/*
 * Base for the app's screens, with a fixed startup order in onCreate that subclasses rely on. It
 * sets the content view from getLayoutId, hands intent extras to getBundleExtras, optionally binds
 * ButterKnife, registers with EventBus and AppManager, then runs initView and the status bar
 * setup. Each resume records a start time and attaches the shared audio-player float window to the
 * content root. Each pause detaches that window and, once setPageId has given a positive page id,
 * uploads the seconds spent on screen. EventBus registration is undone in onDestroy, while
 * AppManager removal happens in finish.
 */
package com.zk120.aportal.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareAPI;
import com.vondear.rxtool.view.RxToast;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.EvenBusMessage;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.service.MusicControl;
import com.zk120.aportal.utils.AppManager;
import com.zk120.aportal.utils.LogUtils;
import com.zk120.aportal.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Assigned only after getBundleExtras and the ButterKnife bind, so it is usable from initView
     * onward.
     */
    public FragmentActivity mContext;
    protected String TAG_LOG = null;
    /**
     * Wall-clock milliseconds taken in onResume; onPause subtracts it from the current time to get
     * the dwell time.
     */
    public long startTime;
    /**
     * page_id gates reporting: its default of 0 means no dwell time is uploaded; the two-argument
     * setPageId leaves detail_id at its last value, 0 if never set.
     */
    private int page_id, pre_page_id, detail_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window to keep the focused field visible instead of resizing the
        // layout when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(getLayoutId());
        // Extras are handed over before initView so subclasses can use them there; mContext is
        // still null at this point.
        // A deep link's VIEW intent may come without extras; those screens read its data there too.
        Bundle extras = getIntent().getExtras();
        if (extras != null || getIntent().getData() != null) {
            getBundleExtras(extras != null ? extras : new Bundle());
        }
        if (isNeedButterKnife()) {
            ButterKnife.bind(this);
        }
        mContext = this;
        TAG_LOG = getClass().getSimpleName();
        LogUtils.d(TAG_LOG, "onCreate");
        // The isRegistered check avoids a double registration; EventBus requires at least one
        // @Subscribe method, which onMessageEvent supplies for every subclass.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //添加总的管理
        AppManager.getInstance().addActivity(this);
        // initView and initImmersionBar run after mContext is assigned, since the status bar setup
        // reads mContext for its night-mode check.
        initView();
        initImmersionBar();
    }

    protected void initImmersionBar() {
        // Dark status-bar text in day mode, light text when the app is in night mode.
        ImmersionBar.with(this)
                .statusBarDarkFont(!Utils.isNightMode(mContext), 0.2f)
                .init();
    }

    protected boolean isNeedButterKnife() {
        return true;
    }

    protected void getBundleExtras(Bundle extras) {

    }

    protected void hideKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    protected void showKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }


    /**
     * 获取整个activity的根layout，根布局ID是 android.R.id.content
     */
    public FrameLayout getActivityRoot(Activity context) {
        // Returns null for a null activity, or when the lookup or the FrameLayout cast throws, so
        // callers get null instead of an exception.
        if (context == null)
            return null;
        try {
            return (FrameLayout) context.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public abstract int getLayoutId();

    /**
     * init all views and add events
     */
    public abstract void initView();


    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.d(TAG_LOG, "onStart");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.d(TAG_LOG, "onRestart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d(TAG_LOG, "onResume");
        // Reset on every resume, so the reported time covers only the latest visible stretch and
        // excludes time spent in the background.
        startTime = System.currentTimeMillis();
        FrameLayout rootView = getActivityRoot(this);
        // Attached here and detached in onPause, so only the resumed screen holds the float
        // window.
        MusicControl.getInstance().showAudioPlayerFloatWindow(rootView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.d(TAG_LOG, "onPause");
        // Example: startTime 10,000 ms and a pause at 75,500 ms give 65,500 ms, which is divided
        // by 1000 and truncated to 65 seconds.
        if (page_id > 0) {
            long nowTime = System.currentTimeMillis();
            commonDataUp((int) ((nowTime - startTime) / 1000));
        }
        MusicControl.getInstance().detachAudioPlayerFloatWindow();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.d(TAG_LOG, "onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.d(TAG_LOG, "onDestroy");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 接收信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EvenBusMessage messageEvent) {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the UMeng share SDK so its share and login callbacks
        // complete; subclasses that override this must call super.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
        //移除activity
        AppManager.getInstance().removeActivity(this);
    }

    /**
     * 显示无图标、白底黑字、居中的Toast
     *
     * @param message
     */
    public void showToast(String message) {
        Toast toast = RxToast.custom(getApplicationContext(), message, null, getResources().getColor(R.color.white), getResources().getColor(R.color.black), 0, false, true);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void setPageId(int pageId, int prePageId) {
        this.page_id = pageId;
        this.pre_page_id = prePageId;
    }

    public void setPageId(int pageId, int prePageId, int detailId) {
        this.page_id = pageId;
        this.pre_page_id = prePageId;
        this.detail_id = detailId;
    }

    /**
     * The parameter holds the elapsed seconds computed in onPause; it is sent with page_id,
     * pre_page_id and detail_id, and the empty onSuccess ignores the response.
     */
    private void commonDataUp(long nowTime) {
        MarkLoader.getInstance().commonDataUp(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object data) {

            }
        }, getApplicationContext(), page_id, pre_page_id, nowTime, detail_id);
    }
}
