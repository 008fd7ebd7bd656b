/*
 * Shows a small overlay window during a video call and moves the caller's video surface into it,
 * along with a status text or a running call timer. show() takes the surface from its current
 * parent and puts it in the window, and dismiss() takes it out again, so the surface can be shown
 * somewhere else afterward. Dragging keeps the window on screen and releasing snaps it to the left
 * or right edge. A tap disables the window, removes it and opens RtcVideoChatActivity.
 */
package com.zk120.aportal.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vondear.rxtool.RxBarTool;
import com.vondear.rxtool.RxDeviceTool;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.RtcVideoChatActivity;

import org.webrtc.sdk.SophonSurfaceView;

public class ChatVideoFloatWindow implements View.OnTouchListener {
    private Context mContext;
    private FrameLayout mFloatingLayout;
    private WindowManager wm;
    private WindowManager.LayoutParams wmParams;
    private int width; // 窗口的宽度
    private int height;// 窗口的高度
    private int maxWidth; // 窗口的最大宽度
    private int maxHeight;// 窗口的最大高度
    /**
     * Raw screen position of the last handled touch event, used to turn each move into an offset.
     */
    private float mTouchX;
    private float mTouchY;
    /**
     * Raw screen position where the press began, compared on release to tell a drag from a tap.
     */
    private float downRawX;
    private float downRawY;
    private boolean isDrag = false;
    private FrameLayout localVideoFl;
    private TextView videoState;
    private Chronometer chatTime;
    /**
     * The surface last passed to show(), kept so dismiss() can detach it from the window.
     */
    private SophonSurfaceView mSurfaceView;

    public ChatVideoFloatWindow(Context context) {
        this.mContext = context;
        initView();
    }

    private void initView() {
        mFloatingLayout = (FrameLayout) View.inflate(mContext, R.layout.item_chat_video_float_win, null);
        localVideoFl = mFloatingLayout.findViewById(R.id.local_video_fl);
        videoState = mFloatingLayout.findViewById(R.id.video_state);
        chatTime = mFloatingLayout.findViewById(R.id.chat_time);
        mFloatingLayout.setOnTouchListener(this);
        mFloatingLayout.setOnClickListener(v -> {
            // Disabling first blocks further taps until show() enables the window again.
            mFloatingLayout.setEnabled(false);
            dismiss();
            mContext.startActivity(new Intent(mContext, RtcVideoChatActivity.class));
        });

        wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wmParams = new WindowManager.LayoutParams();
        wmParams.flags = 1320;
        // From API 26 onward overlay windows must use TYPE_APPLICATION_OVERLAY; older releases use
        // TYPE_PHONE.
        if (android.os.Build.VERSION.SDK_INT > 25) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;  //设置窗口类型
        }
        wmParams.gravity = Gravity.START | Gravity.TOP;
        wmParams.x = 0;  //以屏幕宽度作为基础，结合Gravity.LEFT，这里为窗体左上角x坐标
        wmParams.y = 500;  //以屏幕高度为基础，结合Gravity.TOP，这里为窗体左上角y坐标
        wmParams.format = PixelFormat.TRANSLUCENT;//支持透明
        wmParams.alpha = 1.0f;  //设置透明度
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        //获取浮动窗口视图的宽度和高度
        mFloatingLayout.measure(0, 0);
        width = mFloatingLayout.getMeasuredWidth();
        height = mFloatingLayout.getMeasuredHeight();
        maxWidth = RxDeviceTool.getScreenWidth(mContext);
        maxHeight = RxDeviceTool.getScreenHeight(mContext) - RxBarTool.getStatusBarHeight(mContext);
    }

    public void show(SophonSurfaceView surfaceView) {
        // A null surface leaves the window as it is, neither shown nor enabled.
        if (surfaceView == null) return;
        mSurfaceView = surfaceView;

        if (wm != null && mFloatingLayout != null && wmParams != null
                && mFloatingLayout.getParent() == null) {
            wm.addView(mFloatingLayout, wmParams);
        }
        // A view can have only one parent, so the surface must leave its current container first;
        // that container must be a FrameLayout or the cast fails.
        if (surfaceView.getParent() != null) {
            ((FrameLayout) surfaceView.getParent()).removeView(surfaceView);
        }
        if (localVideoFl != null) {
            // Index 0 puts the video beneath the window's other children, so the status text and
            // timer stay visible on top of it.
            localVideoFl.addView(surfaceView, 0);
        }
        mFloatingLayout.setEnabled(true);
    }

    public void setVideoState(String value) {
        if (videoState != null && chatTime != null) {
            videoState.setText(value);
            videoState.setVisibility(View.VISIBLE);
            chatTime.setVisibility(View.GONE);
            // The timer is stopped as well as hidden, so a later setChatTime call restarts it from
            // its new base.
            chatTime.stop();
        }
    }

    public void setChatTime(long base) {
        if (videoState != null && chatTime != null) {
            // The base is on the SystemClock.elapsedRealtime() scale, and the timer shows time
            // elapsed since it.
            chatTime.setBase(base);
            chatTime.start();
            videoState.setVisibility(View.GONE);
            chatTime.setVisibility(View.VISIBLE);
        }
    }

    public void dismiss() {
        // The surface comes out before the window is removed, so it is free to be added to another
        // container afterward.
        if (mSurfaceView != null && mSurfaceView.getParent() != null) {
            localVideoFl.removeView(mSurfaceView);
        }
        if (mFloatingLayout != null && mFloatingLayout.getParent() != null) {
            wm.removeView(mFloatingLayout);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                //获取相对于屏幕的坐标，即以屏幕左上角为原点
                mTouchX = (int) event.getRawX();
                mTouchY = (int) event.getRawY();
                downRawX = (int) event.getRawX();
                downRawY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                //更新浮动窗口位置参数
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                // Compound assignment narrows the float result to int; with x at 100, mTouchX at
                // 300 and a move to 340, x becomes 140.
                wmParams.x += x - mTouchX; //相对于上次位置的偏移量
                wmParams.y += y - mTouchY;
                if (wmParams.x < 0) { //屏蔽拖出可视区域部分代码
                    wmParams.x = 0;
                } else if (wmParams.x > (maxWidth - width)) {
                    wmParams.x = maxWidth - width;
                }
                if (wmParams.y < 0) {
                    wmParams.y = 0;
                } else if (wmParams.y > (maxHeight - height)) {
                    wmParams.y = maxHeight - height;
                }

                wm.updateViewLayout(mFloatingLayout, wmParams); //刷新显示
                mTouchX = x; //记录本次刷新位置，该位置是相对于屏幕，而不是父布局的
                mTouchY = y;
                break;
            case MotionEvent.ACTION_UP:
                //贴边运动
                if (wmParams.x < (maxWidth - width) / 2) {
                    wmParams.x = 0;
                } else {
                    wmParams.x = maxWidth - width;
                }
                wm.updateViewLayout(mFloatingLayout, wmParams); //刷新显示

                // A release at least 2 pixels from the press on either axis counts as a drag and
                // suppresses the click.
                if (Math.abs(event.getRawX() - downRawX) >= 2
                        || Math.abs(event.getRawY() - downRawY) >= 2) {
                    isDrag = true;//表示拖动
                }
                break;
        }
        return isDrag;//拖动时消耗事件，不会触发onClick

    }
}
