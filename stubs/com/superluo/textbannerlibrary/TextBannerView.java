// Stand-in for TextBannerView (superluo, not served by any registry here): a ViewFlipper of texts cycled by a Handler.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.superluo.textbannerlibrary.interfaces.ITextBannerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/** Child 0 is a ViewFlipper holding one TextView per text; the shown one slides up every INTERVAL ms while started. */
public class TextBannerView extends RelativeLayout {
    /**
     * These timings are fixed in this stub, while the library takes the flip interval, animation
     * duration and text style from its XML attributes.
     */
    private static final long INTERVAL = 3000;
    private static final long ANIM_DURATION = 500;

    private final ViewFlipper viewFlipper;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> datas = new ArrayList<>();
    private ITextBannerItemClickListener itemClickListener;
    private boolean started;

    private final Runnable flipTask = new Runnable() {
        @Override
        public void run() {
            if (viewFlipper.getChildCount() > 1) {
                viewFlipper.showNext();
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewFlipper = new ViewFlipper(context);
        viewFlipper.setInAnimation(slide(1f, 0f));
        viewFlipper.setOutAnimation(slide(0f, -1f));
        addView(viewFlipper, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewFlipper.setOnClickListener(v -> {
            int position = viewFlipper.getDisplayedChild();
            if (itemClickListener != null && position < datas.size()) {
                itemClickListener.onItemClick(datas.get(position), position);
            }
        });
    }

    /** Replaces the texts and shows the first. */
    public void setDatas(List<String> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        viewFlipper.removeAllViews();
        for (String data : datas) {
            TextView textView = new TextView(getContext());
            textView.setText(data);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            viewFlipper.addView(textView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        itemClickListener = listener;
    }

    public void startViewAnimator() {
        if (!started) {
            started = true;
            handler.postDelayed(flipTask, INTERVAL);
        }
    }

    public void stopViewAnimator() {
        started = false;
        handler.removeCallbacks(flipTask);
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, fromY, Animation.RELATIVE_TO_PARENT, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }
}
