// Stand-in for the luozm slider Captcha (not served by any registry here): the slider check this app uses, views built in code.
package com.luozm.captcha;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Random;

/**
 * Shows the picture with a square piece cut out at a random place; the SeekBar drags the piece
 * from the left edge. Releasing it within TOLERANCE of the hole passes, otherwise it fails.
 */
public class Captcha extends LinearLayout {

    public interface CaptchaListener {
        String onAccess(long time);

        String onFailed(int count);

        String onMaxFailed();
    }

    /**
     * The fail limit is fixed at three and no custom XML attributes are read from attrs in this
     * stub, while the library lets a layout set its picture and options through attributes.
     */
    private static final int MAX_FAILED = 3;
    private static final float TOLERANCE = 0.04f;
    private static final int SEEK_MAX = 1000;

    private final Random random = new Random();
    private final PuzzleView puzzleView;
    private final SeekBar seekBar;
    private final TextView messageView;
    private CaptchaListener captchaListener;
    private int failedCount;
    private long startTime;

    public Captcha(Context context) {
        this(context, null);
    }

    public Captcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        puzzleView = new PuzzleView(context);
        addView(puzzleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar = new SeekBar(context);
        seekBar.setMax(SEEK_MAX);
        LayoutParams seekParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        seekParams.topMargin = dp(10);
        addView(seekBar, seekParams);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        LayoutParams messageParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        messageParams.topMargin = dp(6);
        addView(messageView, messageParams);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                puzzleView.setPieceOffset(progress / (float) SEEK_MAX);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                startTime = SystemClock.uptimeMillis();
                messageView.setText("");
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                check(bar.getProgress() / (float) SEEK_MAX);
            }
        });
    }

    public void setCaptchaListener(CaptchaListener captchaListener) {
        this.captchaListener = captchaListener;
    }

    /** Loads the picture, cuts the piece at a new random place and puts the slider back to the start. */
    public void setBitmap(int drawableRes) {
        puzzleView.setBitmap(BitmapFactory.decodeResource(getResources(), drawableRes),
                0.35f + random.nextFloat() * 0.6f, random.nextFloat());
        seekBar.setProgress(0);
        seekBar.setEnabled(failedCount < MAX_FAILED);
    }

    private void check(float offset) {
        String message;
        if (Math.abs(offset - puzzleView.holeX) <= TOLERANCE) {
            seekBar.setEnabled(false);
            long elapsed = SystemClock.uptimeMillis() - startTime;
            message = captchaListener != null ? captchaListener.onAccess(elapsed) : null;
        } else {
            failedCount++;
            seekBar.setProgress(0);
            if (failedCount >= MAX_FAILED) {
                seekBar.setEnabled(false);
                message = captchaListener != null ? captchaListener.onMaxFailed() : null;
            } else {
                message = captchaListener != null ? captchaListener.onFailed(failedCount) : null;
            }
        }
        messageView.setText(message);
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Picture with the hole (darkened) and the piece drawn at the slider's offset. */
    private static class PuzzleView extends View {
        private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final Paint holePaint = new Paint();
        private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Bitmap bitmap;
        /** Hole position as fractions of the free width/height (width/height minus the piece size). */
        float holeX;
        private float holeY;
        private float pieceOffset;

        PuzzleView(Context context) {
            super(context);
            holePaint.setColor(0x99000000);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        }

        void setBitmap(Bitmap bitmap, float holeX, float holeY) {
            this.bitmap = bitmap;
            this.holeX = holeX;
            this.holeY = holeY;
            pieceOffset = 0;
            requestLayout();
            invalidate();
        }

        void setPieceOffset(float offset) {
            pieceOffset = offset;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = bitmap != null && bitmap.getWidth() > 0 ? width * bitmap.getHeight() / bitmap.getWidth() : width / 2;
            setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int width = getWidth();
            int height = getHeight();
            if (bitmap == null || width == 0 || height == 0) {
                return;
            }
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, width, height), bitmapPaint);
            float size = Math.min(width, height) / 3f;
            float left = holeX * (width - size);
            float top = holeY * (height - size);
            RectF hole = new RectF(left, top, left + size, top + size);
            canvas.drawRect(hole, holePaint);
            float scaleX = bitmap.getWidth() / (float) width;
            float scaleY = bitmap.getHeight() / (float) height;
            Rect src = new Rect((int) (hole.left * scaleX), (int) (hole.top * scaleY),
                    (int) (hole.right * scaleX), (int) (hole.bottom * scaleY));
            float pieceLeft = pieceOffset * (width - size);
            RectF piece = new RectF(pieceLeft, top, pieceLeft + size, top + size);
            canvas.drawBitmap(bitmap, src, piece, bitmapPaint);
            canvas.drawRect(piece, borderPaint);
        }
    }
}
