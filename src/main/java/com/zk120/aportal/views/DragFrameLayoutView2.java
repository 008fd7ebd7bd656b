/*
 * A FrameLayout the user can drag around the screen; a press with no drag is treated as a click.
 * It moves by changing the rightMargin and topMargin of its own FrameLayout.LayoutParams, so its
 * parent must give it FrameLayout.LayoutParams. onMeasure caches the view size and the
 * screen-based bounds that the MOVE step clamps against. DOWN records the start point, MOVE past a
 * 2px threshold shifts the margins and marks a drag, and UP clicks only when no drag is marked.
 */
package com.zk120.aportal.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.vondear.rxtool.RxBarTool;
import com.vondear.rxtool.RxDeviceTool;

/**
 * 可移动的帧布局视图
 */
@SuppressWarnings("ALL")
public class DragFrameLayoutView2 extends FrameLayout {

    /**
     * Raw screen coordinates of the press, used only for the 2px movement threshold.
     */
    private float downRawX; // 落点
    private float downRawY;

    /**
     * View-local press coordinates. Because the view moves with each margin change, event.getX()
     * minus downX is the finger's movement against the view's current spot.
     */
    private float downX;
    private float downY;

    /**
     * Refreshed on each measure pass, so clamping uses the size and bounds from the last measure.
     */
    private int maxWidth;  //视图可放置的最大宽 在视图上附加屏幕或控件宽
    private int maxHeight; //视图可放置的最大高 在视图上附加屏幕或控件高
    private int width;     //视图的宽
    private int height;    //视图的高
    /**
     * Reset on DOWN and rewritten by every MOVE. If the last MOVE lands within 2px of the press
     * point it turns false again, so UP still clicks.
     */
    private boolean isDrag = false; //是否拖动

    private Context context;

    /**
     * @param context
     * @param attrs
     * @param defStyleAttr 默认风格属性
     * @param defStyleRes  默认风格资源
     */
    public DragFrameLayoutView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    public DragFrameLayoutView2(Context context) {
        this(context, null);
    }

    public DragFrameLayoutView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFrameLayoutView2(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * 测量大小
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     * @return void
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // The bounds come from the full screen width and from the screen height minus the status
        // bar, not from the parent's size.
        maxWidth = RxDeviceTool.getScreenWidth(context);
        maxHeight = RxDeviceTool.getScreenHeight(context) - RxBarTool.getStatusBarHeight(context);
    }

    /**
     * 获取底部导航栏高度
     *
     * @return int
     */
    public int getNavigationBarHeight() {
        // Returns a size in pixels, or 0 when the platform's show-navigation-bar flag is missing
        // or false.
        int result = 0;
        //检测底部虚拟按键配置项是否存在
        int id = getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        // The resource id must exist and its boolean value must be true.
        if (id != 0 && getResources().getBoolean(id)) {
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Prints the layout bounds to standard output on every layout pass, including those caused
        // by dragging.
        System.out.println("onLayout:" + left + ":" + top + ":" + right + ":" + bottom);
    }

    /**
     * 触摸事件
     *
     * @param event
     * @return boolean
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;

        // A disabled view falls back to default handling, so it neither drags nor clicks through
        // this code.
        if (isEnabled()) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN: //按下
                    isDrag = false;
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();

                    downX = event.getX();
                    downY = event.getY();
                    result = true;

                    break;
                case MotionEvent.ACTION_MOVE: //移动
                    // x is positive when the finger moves right, and y is positive when it moves
                    // down.
                    final float x = event.getX() - downX;
                    final float y = event.getY() - downY;
                    //移动阈值过滤
                    if (Math.abs(event.getRawX() - downRawX) > 2 || Math.abs(event.getRawY() - downRawY) > 2) {
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
                        // Subtracting x means a 30px move to the right lowers rightMargin by 30.
                        // The int casts drop the fractional part of each move.
                        params.rightMargin = (int) (params.rightMargin - x);
                        params.topMargin = (int) (params.topMargin + y);

                        // Keeps rightMargin within 0 to maxWidth - width. A 1080px screen and a
                        // 200px view give a range of 0 to 880.
                        if (params.rightMargin < 0) {
                            params.rightMargin = 0;
                        } else if (params.rightMargin > maxWidth - width) {
                            params.rightMargin = maxWidth - width;
                        }

                        // Keeps topMargin within 0 to maxHeight - height, which holds the view
                        // below the status bar area.
                        if (params.topMargin < 0) {
                            params.topMargin = 0;
                        } else if (params.topMargin > maxHeight - height) {
                            params.topMargin = maxHeight - height;
                        }
                        // Setting the params requests a new layout, which applies the margins and
                        // runs onMeasure again.
                        setLayoutParams(params);
                        isDrag = true;
                    } else {
                        isDrag = false;
                    }

                    result = true;

                    break;
                case MotionEvent.ACTION_UP: //抬起
                    if (!isDrag) {
                        // Runs only for a press that ended without a drag.
                        performClick(); //里面有事件分发
                    }

                    result = true;

                    break;
                default:
                    // Other actions, such as cancel, are consumed too. isDrag stays as it is until
                    // the next DOWN resets it.
                    result = true;
                    break;
            }
        } else {
            result = super.onTouchEvent(event);
        }

        return result;
    }
}
