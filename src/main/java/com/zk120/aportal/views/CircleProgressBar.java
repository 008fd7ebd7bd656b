/*
 * Draws a circular progress indicator: a light gray full ring, with a theme-colored arc on top
 * that starts at the 12 o'clock position (270 degrees) and sweeps clockwise by the stored angle.
 * Each constructor calls init once to set up the paints. onMeasure falls back to 200px on any axis
 * measured AT_MOST. setProgress is the only writer of the angle, and onDraw reads it on the redraw
 * that setProgress requests.
 */
package com.zk120.aportal.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zk120.aportal.R;

/**
 * 圆形进度条
 */
public class CircleProgressBar extends View {
    private Paint paintCircleBottom = new Paint();
    private Paint paintArcTop = new Paint();
    private Paint paintText = new Paint();

    /**
     * Used by onMeasure in place of the spec size on an axis whose mode is AT_MOST.
     */
    private int DEFAULT_WIDTH = 200;
    private int DEFAULT_HEIGHT = 200;

    // 当前进度对应的角度
    private float _angle;

    public CircleProgressBar(Context context) {
        super(context);
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化
     *
     * @return void
     */
    private void init() {
        paintText.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintText.setColor(Color.BLACK);
        paintText.setTextAlign(Paint.Align.CENTER);
        paintText.setTextSize(80);

        paintCircleBottom.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintCircleBottom.setColor(Color.LTGRAY);
        paintCircleBottom.setStrokeWidth(20);
        paintCircleBottom.setStrokeCap(Paint.Cap.SQUARE); //对齐
        paintCircleBottom.setStyle(Paint.Style.STROKE);

        paintArcTop.setFlags(Paint.ANTI_ALIAS_FLAG);
        // The arc takes its color from the app's theme color resource, and the base ring uses a
        // fixed light gray.
        paintArcTop.setColor(getResources().getColor(R.color.theme_color));
        paintArcTop.setStrokeWidth(20);
        paintArcTop.setStrokeCap(Paint.Cap.SQUARE); //对齐
        paintArcTop.setStyle(Paint.Style.STROKE);
    }

    /**
     * 测量空间大小
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     * @return void
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        // If both axes are AT_MOST, the view is 200x200. If only one is, that axis gets 200 and
        // the other keeps its spec size. If neither is, the size measured by super stays
        // unchanged.
        if (widthMode == View.MeasureSpec.AT_MOST && heightMode == View.MeasureSpec.AT_MOST) {
            setMeasuredDimension(DEFAULT_WIDTH, DEFAULT_HEIGHT);
        } else if (widthMode == View.MeasureSpec.AT_MOST) {
            setMeasuredDimension(DEFAULT_WIDTH, View.MeasureSpec.getSize(heightMeasureSpec));
        } else if (heightMode == View.MeasureSpec.AT_MOST) {
            setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), DEFAULT_HEIGHT);
        }
    }

    /**
     * 绘制控件
     *
     * @param canvas
     * @return void
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The integer division happens before the cast, so an odd width of 201 gives a centerX of
        // 100.
        float centerX = (float) (getWidth() / 2);
        float centerY = (float) (getHeight() / 2);
        // The radius is inset by half the 20px stroke so the ring's outer edge stays inside the
        // view, e.g. a 200x300 view gives min(100,150) - 10 = 90.
        float radius = (float) (Math.min(getWidth() / 2, getHeight() / 2) - paintCircleBottom.getStrokeWidth() / 2);

        //绘制底圆
        canvas.drawCircle(centerX, centerY, radius, paintCircleBottom);
        //绘制进度圆环
        canvas.drawArc(centerX - radius, centerY - radius, centerX + radius, centerY + radius, 270, _angle, false, paintArcTop);
    }

    /**
     * 设置进度
     *
     * @param progress
     * @param maxProgress
     * @return void
     */
    public void setProgress(int progress, int maxProgress) {
        // The math stays in int until the cast, so the result is truncated to whole degrees, e.g.
        // progress 1 of 7 gives 360/7 = 51. Clamping the max to at least 1 keeps a 0 max from
        // dividing by zero.
        _angle = (float) (progress * 360 / Math.max(maxProgress, 1));
        // Schedules onDraw so the new angle is painted.
        invalidate();
    }
}
