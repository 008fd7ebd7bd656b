package com.zk120.aportal.reader.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Turns single taps on the image pages into page or menu clicks: the left third goes back, the
 * right third forward, the middle opens the menu. Scrolls and long presses still reach the pages,
 * whether they are its children or (laid over them) the sibling views beneath it. A gesture the
 * listener intercepts on its down event goes no further.
 */
public class ImageReaderEventView extends FrameLayout {

    public interface TouchListener {
        void centerClick();

        void preClick();

        void nextClick();

        boolean onIntercept(MotionEvent event);
    }

    private TouchListener mTouchListener;
    private boolean isIntercepted;
    private View mTarget;
    private final GestureDetector mGestureDetector;

    public ImageReaderEventView(Context context) {
        this(context, null);
    }

    public ImageReaderEventView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mTouchListener == null) return false;
                if (e.getX() < getWidth() / 3f) mTouchListener.preClick();
                else if (e.getX() > getWidth() * 2 / 3f) mTouchListener.nextClick();
                else mTouchListener.centerClick();
                return true;
            }
        });
    }

    public void setTouchListener(TouchListener touchListener) {
        mTouchListener = touchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
            isIntercepted = mTouchListener != null && mTouchListener.onIntercept(event);
        if (isIntercepted) return true;
        mGestureDetector.onTouchEvent(event);
        if (getChildCount() > 0) return super.dispatchTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) mTarget = findViewBelow(event);
        if (mTarget != null) {
            float dx = getLeft() - mTarget.getLeft();
            float dy = getTop() - mTarget.getTop();
            event.offsetLocation(dx, dy);
            mTarget.dispatchTouchEvent(event);
            event.offsetLocation(-dx, -dy);
        }
        return true;
    }

    private View findViewBelow(MotionEvent event) {
        if (!(getParent() instanceof ViewGroup)) return null;
        ViewGroup parent = (ViewGroup) getParent();
        int x = getLeft() + (int) event.getX();
        int y = getTop() + (int) event.getY();
        for (int i = parent.indexOfChild(this) - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() == VISIBLE && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) return child;
        }
        return null;
    }
}
