/*
 * Draws a filled rounded card behind its children with a triangular pointer on one chosen edge,
 * and moves the child area away from that edge. The constructor saves the padding given in XML as
 * a base. applyPadding adds the triangle's height on the pointer's edge. onDraw insets the card by
 * the same height on that edge, so the triangle fills the strip this frees.
 * setTriangleDirectionAndOffset changes the edge and the tip position, then pads and redraws
 * again.
 */
package com.zk120.aportal.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.zk120.aportal.R;

/**
 * A rounded card with a small triangle on one edge pointing at what it belongs to.
 */
public class BubbleLayout extends FrameLayout {

    public static final int TOP = 0;
    public static final int BOTTOM = 1;
    public static final int LEFT = 2;
    public static final int RIGHT = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    /**
     * Sizes are fixed in dp and turned into px here: an 8dp corner radius, a 16dp triangle base
     * and an 8dp height. On a density-2 screen these are 16, 32 and 16 px.
     */
    private final float mRadius;
    private final float mTriangleWidth;
    private final float mTriangleHeight;
    /**
     * The base padding is read once, so each applyPadding call adds the triangle to the XML
     * padding rather than to its own earlier result.
     */
    private final int mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom;
    private int mDirection = TOP;
    private int mOffset;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 8 * density;
        mTriangleWidth = 16 * density;
        mTriangleHeight = 8 * density;
        mPaint.setColor(ContextCompat.getColor(context, R.color.card_bg_color));
        mPaddingLeft = getPaddingLeft();
        mPaddingTop = getPaddingTop();
        mPaddingRight = getPaddingRight();
        mPaddingBottom = getPaddingBottom();
        // A FrameLayout skips onDraw by default, and without this line the card would never be
        // painted.
        setWillNotDraw(false);
        applyPadding();
    }

    /**
     * direction: TOP, BOTTOM, LEFT or RIGHT, the edge the triangle sits on; offset: distance in px of
     * the triangle's tip from the left (TOP/BOTTOM) or top (LEFT/RIGHT) edge.
     */
    public void setTriangleDirectionAndOffset(int direction, int offset) {
        mDirection = direction;
        mOffset = offset;
        applyPadding();
        invalidate();
    }

    private void applyPadding() {
        // The height is cut to whole pixels for padding, while onDraw insets by the float value;
        // the two agree up to a fraction of a pixel.
        int t = (int) mTriangleHeight;
        setPadding(mPaddingLeft + (mDirection == LEFT ? t : 0), mPaddingTop + (mDirection == TOP ? t : 0),
                mPaddingRight + (mDirection == RIGHT ? t : 0), mPaddingBottom + (mDirection == BOTTOM ? t : 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Only the pointer's edge is pulled in by the triangle height; the other three sides of
        // the card touch the view bounds.
        mRect.set(mDirection == LEFT ? mTriangleHeight : 0, mDirection == TOP ? mTriangleHeight : 0,
                w - (mDirection == RIGHT ? mTriangleHeight : 0), h - (mDirection == BOTTOM ? mTriangleHeight : 0));
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        float half = mTriangleWidth / 2;
        boolean horizontalEdge = mDirection == TOP || mDirection == BOTTOM;
        float length = horizontalEdge ? w : h;
        // The tip is clamped so the triangle's base stays on the straight part of the edge, clear
        // of the rounded corners. Example at density 2 on a 300px-wide view with the pointer on
        // TOP: the range is 32 to 268, so an offset of 10 becomes 32 and 500 becomes 268.
        float tip = Math.max(mRadius + half, Math.min(mOffset, length - mRadius - half));
        switch (mDirection) {
            case TOP:
                mPath.moveTo(tip - half, mRect.top);
                // The base sits on the card's edge and the tip reaches the view's outer edge,
                // inside the padding strip.
                mPath.lineTo(tip, 0);
                mPath.lineTo(tip + half, mRect.top);
                break;
            case BOTTOM:
                mPath.moveTo(tip - half, mRect.bottom);
                mPath.lineTo(tip, h);
                mPath.lineTo(tip + half, mRect.bottom);
                break;
            case LEFT:
                mPath.moveTo(mRect.left, tip - half);
                mPath.lineTo(0, tip);
                mPath.lineTo(mRect.left, tip + half);
                break;
            case RIGHT:
                mPath.moveTo(mRect.right, tip - half);
                mPath.lineTo(w, tip);
                mPath.lineTo(mRect.right, tip + half);
                break;
            default:
                break;
        }
        // The path holds both the card and the triangle as contours, filled together in one draw
        // call.
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        super.onDraw(canvas);
    }
}
