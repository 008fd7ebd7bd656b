/*
 * Draws a filled circle in the colour given to setColor and, while the view is selected, a ring in
 * the app's theme colour around it.
 */
package com.zk120.aportal.reader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zk120.aportal.R;

/**
 * A round colour swatch of the reading-settings sheet, ringed while selected.
 */
public class ShapeView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mColor;

    public ShapeView(Context context) {
        this(context, null);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRingPaint.setStyle(Paint.Style.STROKE);
        // The ring stroke is 2dp, e.g. 4 px at density 2.
        mRingPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density * 2);
        mRingPaint.setColor(ContextCompat.getColor(context, R.color.theme_color));
    }

    public void setColor(int color) {
        mColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = mRingPaint.getStrokeWidth();
        // The ring sits one stroke inside the view edge, and the fill sits one stroke inside the
        // ring. For a 48 px square with a 4 px stroke: the radius is 20, the ring spans 18 to 22
        // because a stroke is centred on its path, and the fill radius is 16, which leaves a 2 px
        // gap.
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        mPaint.setColor(mColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - stroke, mPaint);
        if (isSelected()) canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mRingPaint);
    }
}
