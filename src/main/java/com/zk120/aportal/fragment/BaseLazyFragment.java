/*
 * Base fragment that inflates its layout once and reuses it across view recreations, binds views
 * with ButterKnife, registers with EventBus and reports how long the page was shown. On the first
 * view creation it calls initView and sets up an optional skeleton placeholder, while initData
 * runs on every view creation. Subclasses supply the layout through getLayoutId and override the
 * empty hooks for views, data and skeleton settings. A page report is sent on each pause once
 * setPageId has given a positive id.
 */
package com.zk120.aportal.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.EvenBusMessage;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 懒加载Fragment
 */
public abstract class BaseLazyFragment extends Fragment {
    public String TAG_LOG = getClass().getSimpleName();
    /**
     * Fragment当前状态是否可见
     */
    protected boolean mIsVisible;
    /**
     * 是否是第一次加载
     */
    private boolean IsFirstVisible;
    /**
     * 是否准备好 过滤无效操作
     */
    protected boolean mIsPrepare;
    /**
     * Kept after onDestroyView, so a recreated view reuses the same inflated hierarchy instead of
     * inflating again.
     */
    public View mView; // 缓存Fragment view
    /**
     * 骨架屏
     */
    protected SkeletonScreen mSkeletonScreen;
    private Unbinder unbinder;
    protected Gson gson;
    protected Context mContext = null;
    /**
     * Set on each onResume and read in onPause to measure time on screen in milliseconds.
     */
    private long startTime;
    /**
     * Stays 0 until setPageId is called, and a value of 0 or less turns off the pause report.
     */
    private int page_id;
    private int pre_page_id;


    @Override
    public void onAttach(Context context) {
        LogUtils.d(TAG_LOG, "执行的方法:onAttach;");
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.d(TAG_LOG, "执行的方法:setUserVisibleHint;");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set once per fragment instance. onViewCreated and onLazyLoad both consume this flag, so
        // whichever runs first clears it for the other.
        IsFirstVisible = true;//初始化为没有加载过
        LogUtils.d(TAG_LOG, "执行的方法:onCreate;");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LogUtils.d(TAG_LOG, "执行的方法:onCreateView;");
        gson = new Gson();
        TAG_LOG = getClass().getSimpleName();
        // onCreateView can run many times for one instance, so the check avoids registering twice.
        // The matching unregister is in onDestroy, not onDestroyView, so events still arrive while
        // the view is gone.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (mView == null) {
            mView = inflater.inflate(getLayoutId(), container, false);
        } else {
            // A reused view may still be attached to its old parent, and adding it again would
            // fail. Only this view is removed, so any siblings in that parent stay.
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        }
        // Binding is redone for every view creation because onDestroyView unbinds each time. The
        // two must stay paired, since a second unbind on the same Unbinder throws.
        unbinder = ButterKnife.bind(this, mView);

        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LogUtils.d(TAG_LOG, "执行的方法:onViewCreated;");

        super.onViewCreated(view, savedInstanceState);
        // initView and the skeleton run only for the first view of this instance, because the
        // cached mView keeps their work. initData runs every time.
        if(IsFirstVisible){
            IsFirstVisible = false;

            initView();
            initSkeletonScreen();
        }
        initData();
    }

    private void initSkeletonScreen(){
        // With the defaults of a -1 layout and a null list, the skeleton stays off, so a subclass
        // must override both hooks to get one. The list should already have its adapter set,
        // because the skeleton wraps that adapter.
        if (getSkeletonLayout() != -1 && getSkeletonRecyclerView() != null) {
            mSkeletonScreen = Skeleton.bind(getSkeletonRecyclerView())
                    .adapter(getSkeletonRecyclerView().getAdapter())
                    .shimmer(true)// 是否显示动画效果
                    .angle(5)// 动画倾斜角
                    .color(R.color.skeleton_color)// 动画过度色
                    .frozen(true)// 是否冻结显示骨架屏
                    .duration(1000)// 动画时长
                    .count(getSkeletonCount())// 填充布局需要的List数据
                    .load(getSkeletonLayout()) // 骨架屏的布局
                    .show();

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.d(TAG_LOG, "执行的方法:onActivityCreated;");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.d(TAG_LOG, "执行的方法:onStart;");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(TAG_LOG, "执行的方法:onResume;");
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d(TAG_LOG, "执行的方法:onPause;");
        if(page_id>0) {
            // Integer division gives whole seconds: a fragment resumed at 10,000 ms and paused at
            // 12,500 ms yields 2500 / 1000 = 2.
            long ttl = (System.currentTimeMillis() - startTime) / 1000;
            commonDataUp((int) ttl);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d(TAG_LOG, "执行的方法:onStop;");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        LogUtils.d(TAG_LOG, "执行的方法:onDestroyView;");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
        LogUtils.d(TAG_LOG, "执行的方法:onDetach;");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            //加上判断
            EventBus.getDefault().unregister(this);
        }
    }


    protected boolean isLazyLoad() {
        return true;
    }

    protected void onVisible(){
        onLazyLoad();
        LogUtils.d(TAG_LOG, "fragment可见");
    }
    //懒加载
    private void onLazyLoad(){
        // Runs only when both flags are true, then clears mIsPrepare so that one preparation
        // triggers at most one load. Later passes call initData instead of fristVisible.
        if (mIsVisible && mIsPrepare) {
            mIsPrepare = false;
            if (IsFirstVisible) {
                IsFirstVisible = false;

                fristVisible();
            }else {
                initData();
            }

        }

    }

    protected void onInvisible(){
        LogUtils.d(TAG_LOG, "fragment不可见");
    }


    public void setPageId(int pageId, int prePageId){
        this.page_id = pageId;
        this.pre_page_id = prePageId;
    }

    public abstract int getLayoutId();

    /**
     *初始化View
     */
    protected void initView(){

    }

    protected void fristVisible() {

    }


    /**
     * 初始化数据
     */
    protected void initData() {
        //do nothing
    }

    /**
     * 获取骨架屏布局
     */
    protected int getSkeletonLayout() {
        return -1;
    }

    protected RecyclerView getSkeletonRecyclerView() {
        return null;
    }
    /**
     * 骨架屏默认条目数
     */
    protected int getSkeletonCount(){
        return 10;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EvenBusMessage eventBusMessage) {

    }

    /**
     * 页面上报
     * @param ttl
     */
    private void commonDataUp(long ttl){
        // mContext is still set here because onPause comes before onDetach. ttl is in whole
        // seconds, and the success callback ignores the result.
        MarkLoader.getInstance().commonDataUp(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object obj) {

            }
        }, getContext(), page_id, pre_page_id, ttl,0);

    }

    /**
     * 元素上报
     * @param id
     */
    public void assemblyDataUp(int id){
        // Shorthand that reports the element with type 0.
        assemblyDataUp(id, 0);
    }

    public void assemblyDataUp(int id, int type){
        MarkLoader.getInstance().assemblyDataUp(new ProgressSubscriber<Object>(getContext(), false) {
            @Override
            public void onSuccess(Object obj) {

            }
        }, id,null, type);

    }
}
