/*
 * Stacks a shared state layout holding error, empty and loading views with an optional normal
 * content view in a FrameLayout, and shows one of them at a time. Every constructor inflates the
 * state layout. setNormalView adds the content view later, so it sits above the state views. Each
 * show method calls resetState before making its own view visible.
 */
package com.zk120.aportal.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zk120.aportal.R;

/**
 * 继承FrameLayout的状态控件
 */

public class StateLayout extends FrameLayout {

    private View mNormalView;
    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 加载状态控件布局
        View stateLayout = View.inflate(context, R.layout.view_statelayout, null);
        // The show methods use these views without null checks, so view_statelayout has to contain
        // all three ids.
        mErrorView = stateLayout.findViewById(R.id.state_error);
        mEmptyView = stateLayout.findViewById(R.id.state_empty);
        mLoadingView = stateLayout.findViewById(R.id.state_loading);

        // 把状态控件布局添加到FrameLayout
        addView(stateLayout);
    }


    public StateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(Context context) {
        this(context, null, 0);
    }

    public void showErrorView(){
        resetState();
        mErrorView.setVisibility(View.VISIBLE);
    }

    public void showLoadingView(){
        resetState();
        mLoadingView.setVisibility(View.VISIBLE);
    }

    public void showEmptyView(){
        resetState();
        mEmptyView.setVisibility(View.VISIBLE);
    }

    protected void resetState(){
        // Only the normal-view line depends on the null check; the three state views are hidden on
        // every call. The normal view becomes INVISIBLE and keeps its space, while the state views
        // become GONE.
        if(mNormalView != null)
            mNormalView.setVisibility(View.INVISIBLE);
            mErrorView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.GONE);
    }

    /**
     * 正常状态View初始化
     * @param layoutId
     */
    public void setNormalView(int layoutId){
        // The content starts GONE until showNormal, fills the frame, and draws on top of the state
        // layout. Each call adds another child, and only the newest is tracked.
        mNormalView = View.inflate(getContext(), layoutId, null);
        mNormalView.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(mNormalView, params);
    }

    /**
     * 正常状态View初始化
     * @param view
     */
    public void setNormalView(View view){
        mNormalView = view;
        mNormalView.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(mNormalView, params);
    }

    /**
     * 显示正常状态View
     */
    public void showNormal(){
        resetState();
        // With no normal view set, this only hides the state views.
        if(mNormalView != null)
            mNormalView.setVisibility(View.VISIBLE);
    }


}
