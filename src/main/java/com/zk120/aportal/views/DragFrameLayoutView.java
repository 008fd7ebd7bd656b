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
public class DragFrameLayoutView extends FrameLayout {

    private float downRawX; // 落点
    private float downRawY;

    private float downX;
    private float downY;

    private int maxWidth;  //视图可放置的最大宽 在视图上附加屏幕或控件宽
    private int maxHeight; //视图可放置的最大高 在视图上附加屏幕或控件高
    private int width;     //视图的宽
    private int height;    //视图的高
    private boolean isDrag = false; //是否拖动

    private Context context;

    /**
     * @param context
     * @param attrs
     * @param defStyleAttr 默认风格属性
     * @param defStyleRes  默认风格资源
     */
    public DragFrameLayoutView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    public DragFrameLayoutView(Context context) {
        this(context, null);
    }

    public DragFrameLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFrameLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Clamping uses a screen-sized area, whatever the parent's size. The height leaves out the
        // status bar.
        maxWidth = RxDeviceTool.getScreenWidth(context);
        maxHeight = RxDeviceTool.getScreenHeight(context) - RxBarTool.getStatusBarHeight(context);
    }

    /**
     * 获取底部导航栏高度
     *
     * @return int
     */
    public int getNavigationBarHeight() {
        int result = 0;
        //检测底部虚拟按键配置项是否存在
        int id = getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        // getIdentifier returns 0 when the resource does not exist. The value of the bool is
        // read as well.
        if (id != 0 && getResources().getBoolean(id)) {
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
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
                    // getX is relative to this view. The view moves with each setX/setY call, so
                    // the offset from downX stays the finger's movement against the view's current
                    // spot.
                    final float x = event.getX() - downX;
                    final float y = event.getY() - downY;
                    //移动阈值过滤
                    if (Math.abs(event.getRawX() - downRawX) > 2 || Math.abs(event.getRawY() - downRawY) > 2) {
                        // With left 100, x 30 and width 150, this gives l 130 and r 280. If
                        // maxWidth is 270, the else-branch moves them to r 270 and l 120.
                        int l = (int) (getX() + x);
                        int r = l + width;
                        int t = (int) (getY() + y);
                        int b = t + height;

                        // The left edge is checked first. If the view is wider than maxWidth, l
                        // stays 0 and r goes past maxWidth.
                        if (l < 0) {
                            l = 0;
                            r = l + width;
                        } else if (r > maxWidth) {
                            r = maxWidth;
                            l = r - width;
                        }

                        if (t < 0) {
                            t = 0;
                            b = t + height;
                        } else if (b > maxHeight) {
                            b = maxHeight;
                            t = b - height;
                        }
                        // The position is kept as a translation, which a later layout pass of the
                        // parent leaves in place.
                        setX(l);
                        setY(t);
                        isDrag = true;
                    } else {
                        isDrag = false;
                    }

                    result = true;

                    break;
                case MotionEvent.ACTION_UP: //抬起
                    // The release counts as a click only when the last move was not a drag.
                    // performClick also runs the OnClickListener and accessibility handling.
                    if (!isDrag) {
                        performClick(); //里面有事件分发
                    }

                    result = true;

                    break;
                // getAction is not masked, so pointer and cancel actions end up here and are
                // consumed.
                default:
                    result = true;
                    break;
            }
        } else {
            result = super.onTouchEvent(event);
        }

        return result;
    }
}
