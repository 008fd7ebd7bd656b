/*
 * Runs the first-start guide. It fills a ViewPager from the paired TITLES and DESCRIPTIONS arrays
 * and builds a row of grey dots, one per page. A red point slides along that row as the pager
 * scrolls. The start button shows only on the last page. enterApp clears the first-open flag,
 * routes the user, and finishes the guide.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zk120.aportal.R;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;

/**
 * The guide shown on the first start: a few swipeable pages, then 立即体验 opens the app the way the
 * splash screen would and marks the guide as seen.
 */
public class LeadPageActivity extends BaseActivity {

    /**
     * TITLES and DESCRIPTIONS are read at the same page index, so DESCRIPTIONS needs at least as
     * many entries as TITLES. TITLES.length alone sets the page count, the dot count and which
     * page counts as last.
     */
    private static final String[] TITLES = {"海量中医古籍", "古籍有声听书", "医生工作室"};
    private static final String[] DESCRIPTIONS = {
            "古籍、医案、方剂、本草、经穴、名医，随时查阅",
            "经典医籍随身听，闲暇时光也能学中医",
            "在线开方、患者管理、图文音视频问诊，一站完成"};

    private ImageView mRedPoint;
    private LinearLayout mPoints;
    private View mStartBtn;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LeadPageActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lead_page;
    }

    @Override
    protected boolean isNeedButterKnife() {
        return false;
    }

    @Override
    public void initView() {
        ViewPager viewPager = findViewById(R.id.vp_guide_bg);
        mRedPoint = findViewById(R.id.iv_guide_redpoint);
        mPoints = findViewById(R.id.ll_guide_points);
        mStartBtn = findViewById(R.id.btn_guide_start);

        // One 8dp value in pixels serves as both the dot diameter and the gap between dots.
        int size = Utils.dp2px(mContext, 8);
        for (int i = 0; i < TITLES.length; i++) {
            View point = new View(mContext);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(ContextCompat.getColor(mContext, R.color.text_color_cccccc));
            point.setBackground(dot);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            // Only dots after the first get a left margin. Their left edges are therefore 2 × size
            // apart: one dot width plus one gap.
            if (i > 0) {
                lp.leftMargin = size;
            }
            mPoints.addView(point, lp);
        }

        viewPager.setAdapter(new LeadAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mPoints.getChildCount() > 1) {
                    // The step is measured from laid-out positions rather than computed. For
                    // example, 8dp = 24px gives dots at left 0 and 48, so a distance of 48. At
                    // position 1 with offset 0.5 the red point is moved (1 + 0.5) × 48 = 72px.
                    // Before layout both lefts are 0, so the point stays put.
                    int distance = mPoints.getChildAt(1).getLeft() - mPoints.getChildAt(0).getLeft();
                    mRedPoint.setTranslationX((position + positionOffset) * distance);
                }
            }

            @Override
            public void onPageSelected(int position) {
                mStartBtn.setVisibility(position == TITLES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        // This sets the initial state for page 0. The button is visible at once only when there is
        // a single page.
        mStartBtn.setVisibility(TITLES.length == 1 ? View.VISIBLE : View.GONE);
        mStartBtn.setOnClickListener(v -> enterApp());
    }

    private void enterApp() {
        // The flag is written before either branch, so the guide is marked seen whichever screen
        // opens next.
        SpUtil.saveBoolean(getApplicationContext(), Constants.IS_APP_FIRST_OPEN, false);
        // Because of the short-circuit, is_set_label is read only after Utils.isLogin() returns
        // true. A logged-in user without a label goes to identity selection.
        if (Utils.isLogin() && !Constants.userLoginInfo.is_set_label()) {
            SelectIdentityActivity.startActivity(mContext);
        } else {
            startActivity(new Intent(mContext, MainActivity.class));
        }
        // Finishing removes the guide from the back stack, so Back from the next screen does not
        // return to it.
        finish();
    }

    /**
     * Each page's root view is also its key object. That is why isViewFromObject compares by
     * identity and destroyItem removes the object as a view.
     */
    private class LeadAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The page is inflated with attachToRoot false and added to the container explicitly.
            // This lets the same view be returned as the page key.
            View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_lead_page, container, false);
            ((ImageView) page.findViewById(R.id.lead_center_img)).setImageResource(R.drawable.ic_launcher);
            ((TextView) page.findViewById(R.id.lead_title)).setText(TITLES[position]);
            ((TextView) page.findViewById(R.id.lead_des)).setText(DESCRIPTIONS[position]);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
