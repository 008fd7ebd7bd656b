/*
 * Scroll view that keeps parent views from taking vertical drags, except when it sits at its top
 * and the finger moves downward. It only watches touches in dispatchTouchEvent and then lets
 * NestedScrollView handle them as usual.
 */
package com.zk120.aportal.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class BottomDialogNestedScrollView extends NestedScrollView {
    private float xDistance, yDistance, xLast, yLast;
    private int  scaledTouchSlop;
    private float moveY;

    public BottomDialogNestedScrollView(Context context) {
        super(context,null);
    }

    public BottomDialogNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs,0);
    }

    public BottomDialogNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration conf = ViewConfiguration.get(context);
        scaledTouchSlop = conf.getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moveY= ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Parents are barred once the content is scrolled or the finger moves up. At
                // scrollY 0, a move from y 300 to 320 still lets a parent intercept, while a move
                // from 300 to 280 does not.
                if (getScrollY()>0||ev.getY()<moveY){
                    requestDisallowInterceptTouchEvent(true);
                }
                // Updated on every move, so the direction compares consecutive events rather than
                // the distance from the first press.
                moveY = ev.getY();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }
}
