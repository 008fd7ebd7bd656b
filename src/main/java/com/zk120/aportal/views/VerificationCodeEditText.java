/*
 * Draws an EditText's content as a row of mFigures equal cells, one character per cell, with a
 * fill on the next empty cell, an underline under each cell and a blinking cursor. Styling is read
 * from XML attributes in the constructor and copied into paints, so each color and line-height
 * setter rebuilds the paints. onMeasure fixes the cell width that onDraw uses, and onDraw does not
 * call super, so only these shapes and characters appear. The view watches its own text, keeping
 * mCurrentPosition at the text length, trimming it to mFigures and reporting changes and
 * completion to one listener.
 */
package com.zk120.aportal.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.zk120.aportal.R;

public class VerificationCodeEditText extends AppCompatEditText implements TextWatcher {
    private int mCursorDuration;
    private int mBottomNormalColor;
    private int mBottomSelectedColor;
    private float mBottomLineHeight;
    private int mSelectedBackgroundColor;
    private int mFigures;
    private int mVerCodeMargin;
    /**
     * Number of characters typed, which is also the index of the next empty cell; the watcher
     * callbacks and onDraw reset it from the text length.
     */
    private int mCurrentPosition = 0;

    /**
     * Full width of one cell, padding included, set in onMeasure; it stays 0 until the first
     * measure.
     */
    private int mEachRectLength = 0;
    private Paint mBottomSelectedPaint;
    private Paint mBottomNormalPaint;
    private Paint mSelectedBackgroundPaint;
    private Paint mNormalBackgroundPaint;
    private Paint mCursorPaint;
    private boolean isCursorShowing;
    private static final int DEFAULT_CURSOR_DURATION = 500;
    private OnVerificationCodeChangedListener onCodeChangedListener;
    private int mCursorColor;
    private int mCursorWidth;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read before initPaint, which copies these fields into the paints.
        initAttrs(attrs);
        // A transparent background hides the stock EditText underline so only the cells drawn in
        // onDraw show.
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        initPaint();
        setFocusableInTouchMode(true);
        super.addTextChangedListener(this);
    }

    private void initPaint() {
        mSelectedBackgroundPaint = new Paint();
        mSelectedBackgroundPaint.setColor(mSelectedBackgroundColor);
        mNormalBackgroundPaint = new Paint();
        mNormalBackgroundPaint.setColor(getColor(android.R.color.transparent));

        mBottomSelectedPaint = new Paint();
        mBottomNormalPaint = new Paint();
        mBottomSelectedPaint.setColor(mBottomSelectedColor);
        mBottomNormalPaint.setColor(mBottomNormalColor);
        mBottomSelectedPaint.setStrokeWidth(mBottomLineHeight);
        mBottomNormalPaint.setStrokeWidth(mBottomLineHeight);


        mCursorPaint = new Paint();
        mCursorPaint.setAntiAlias(true);
        mCursorPaint.setColor(mCursorColor);
        mCursorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mCursorPaint.setStrokeWidth(mCursorWidth);
    }

    /**
     * The integer arguments are positions in the R.styleable.VerifyCodeEditText array, so
     * reordering that styleable's attributes changes which field each value lands in; defaults are
     * 4 cells, no margin, a 5dp line and a 1dp cursor.
     */
    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.VerifyCodeEditText);
        mFigures = typedArray.getInteger(6, 4);
        mVerCodeMargin = (int) typedArray.getDimension(8, 0);
        mBottomSelectedColor = typedArray.getColor(2, getCurrentTextColor());
        mBottomNormalColor = typedArray.getColor(1, getColor(android.R.color.darker_gray));
        mBottomLineHeight = typedArray.getDimension(0, dp2px(5));
        mSelectedBackgroundColor = typedArray.getColor(7, getColor(android.R.color.darker_gray));
        mCursorWidth = (int) typedArray.getDimension(5, dp2px(1));
        mCursorColor = typedArray.getColor(3, getColor(android.R.color.darker_gray));
        mCursorDuration = typedArray.getInteger(4, DEFAULT_CURSOR_DURATION);
        typedArray.recycle();
        setMaxLength();
        // Cells are placed by index from the left, so right-to-left layout is ruled out; the call
        // exists only from API 17.
        if (Build.VERSION.SDK_INT >= 17) {
            setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultWidth = 0;
        int measureWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int measureWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (measureWidthMode == MeasureSpec.EXACTLY) {
            defaultWidth = measureWidthSize;
        } else {
            defaultWidth = getScreenWidth(getContext());
        }
        // Margins sit only between cells, so there are mFigures - 1 of them, and mFigures must be
        // at least 1 as the divisor; with width 1000, margin 20 and 4 cells: (1000 - 60) / 4 =
        // 235, integer division dropping any remainder.
        mEachRectLength = (defaultWidth - (mVerCodeMargin * (mFigures - 1))) / mFigures;
        int height = 0;
        int measureHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int measureHeightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (measureHeightMode == MeasureSpec.EXACTLY) {
            height = measureHeightSize;
        } else {
            height = mEachRectLength;
        }
        setMeasuredDimension(defaultWidth, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A press moves the caret to the end so typing always appends, then returns false to
        // decline the rest of the gesture, so the default EditText touch handling is not run for
        // it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            requestFocus();
            setSelection(getText().length());
            showKeyBoard(getContext());
            return false;
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mCurrentPosition = getText().length();
        // Padding is taken out of each cell, yet cell i starts at x = i * (visible width + margin)
        // from the canvas edge; with cell 235 and padding 10 on each side the visible width is
        // 215, so with margin 20 cell 2 starts at 470.
        int eachRectVisibleWidth = mEachRectLength - getPaddingLeft() - getPaddingRight();
        int visibleHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < mFigures; i++) {
            int left = eachRectVisibleWidth * i + mVerCodeMargin * i;
            int right = left + eachRectVisibleWidth;
            canvas.save();
            // Only the cell at the typed length gets the selected fill, so once all cells are full
            // none is filled.
            if (i == mCurrentPosition) {
                canvas.drawRect(left, 0, right, visibleHeight, mSelectedBackgroundPaint);
            } else {
                canvas.drawRect(left, 0, right, visibleHeight, mNormalBackgroundPaint);
            }
            canvas.restore();
        }
        String text = getText().toString();
        for (int i = 0; i < text.length(); i++) {
            canvas.save();
            float startX = eachRectVisibleWidth * i + mVerCodeMargin * i + eachRectVisibleWidth / 2;
            TextPaint paint = getPaint();
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(getCurrentTextColor());
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Centers the glyph box vertically: top is negative and bottom positive, so with
            // height 100, top -30 and bottom 8 the box starts at (100 - 38) / 2 = 31 and the
            // baseline lands at 31 + 30 = 61.
            float baseLineY = (visibleHeight - metrics.bottom + metrics.top) / 2 - metrics.top;
            String textCharacter = String.valueOf(text.charAt(i));
            canvas.drawText(textCharacter, startX, baseLineY, paint);
            canvas.restore();
        }

        for (int i = 0; i < mFigures; i++) {
            canvas.save();
            float startY = visibleHeight - mBottomLineHeight / 2;
            int startX = eachRectVisibleWidth * i + mVerCodeMargin * i;
            // Typed cells and the next empty one get the selected underline: with 2 of 4 typed,
            // cells 0 to 2 are selected and cell 3 normal.
            if (i <= mCurrentPosition) {
                canvas.drawLine(startX, startY, startX + eachRectVisibleWidth, startY, mBottomSelectedPaint);
            } else {
                canvas.drawLine(startX, startY, startX + eachRectVisibleWidth, startY, mBottomNormalPaint);
            }
            canvas.restore();
        }
        // 光标每次绘制交替显示
        isCursorShowing = !isCursorShowing;
        // No cursor when this draw is an off phase, the cursor is disabled, every cell is filled
        // or the view lacks focus.
        if (isCursorShowing || !isCursorVisible() || mCurrentPosition >= mFigures || !hasFocus()) {
            return;
        }
        canvas.save();
        // x is the center of the current cell: at position 2 with margin 20 and visible width 215
        // it is 2 * 235 + 107 = 577, and the line spans the middle half of the height.
        int cursorStartX = mCurrentPosition * (mVerCodeMargin + eachRectVisibleWidth) + eachRectVisibleWidth / 2;
        int cursorStartY = visibleHeight / 4;
        canvas.drawLine(cursorStartX, cursorStartY, cursorStartX, visibleHeight - cursorStartY, mCursorPaint);
        canvas.restore();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        mCurrentPosition = getText().length();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mCurrentPosition = getText().length();
        if (onCodeChangedListener != null) {
            onCodeChangedListener.onVerCodeChanged(getText(), start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        mCurrentPosition = getText().length();
        if (getText().length() == mFigures) {
            if (onCodeChangedListener != null) {
                onCodeChangedListener.onInputCompleted(getText());
            }
        }else if (getText().length() > mFigures) {
            // Characters past mFigures are cut off; that delete re-enters these callbacks, and the
            // second pass sees exactly mFigures characters and reports completion.
            getText().delete(mFigures, getText().length());
        }
    }

    /**
     * The new count caps input at once, but the cell width changes only on the next onMeasure,
     * which this method does not request.
     */
    public void setFigures(int figures) {
        this.mFigures = figures;
        setMaxLength();
    }

    public void setVerCodeMargin(int verCodeMargin) {
        this.mVerCodeMargin = verCodeMargin;
    }

    public void setBottomSelectedColor(int bottomSelectedColor) {
        // Takes a color resource id, not an ARGB value, because getColor resolves it through
        // ContextCompat.
        this.mBottomSelectedColor = getColor(bottomSelectedColor);
        // The paints were made from the old values, so they are made again.
        initPaint();
    }

    public void setBottomNormalColor(int bottomNormalColor) {
        this.mBottomNormalColor = getColor(bottomNormalColor);
        initPaint();
    }

    public void setSelectedBackgroundColor(int selectedBackgroundColor) {
        this.mSelectedBackgroundColor = getColor(selectedBackgroundColor);
        initPaint();
    }

    /**
     * The value is used as pixels directly, unlike the attribute default, which is converted from
     * 5dp.
     */
    public void setBottomLineHeight(int bottomLineHeight) {
        this.mBottomLineHeight = bottomLineHeight;
        initPaint();
    }

    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        this.onCodeChangedListener = listener;
    }

    private void setMaxLength() {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mFigures)});
    }

    private int getColor(int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }

    private int dp2px(int dipValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, getResources().getDisplayMetrics());
    }

    static int getScreenWidth(Context context) {
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public void showKeyBoard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(this, InputMethodManager.SHOW_FORCED);
    }


    /**
     * onVerCodeChanged runs on every text change; onInputCompleted runs each time a change leaves
     * exactly mFigures characters.
     */
    public interface OnVerificationCodeChangedListener {
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        void onInputCompleted(CharSequence s);
    }
}
