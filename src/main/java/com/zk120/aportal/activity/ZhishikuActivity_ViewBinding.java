/*
 * Connects a ZhishikuActivity to the views of its layout and routes their clicks back to it. The
 * two-argument constructor looks up each required view under a source view, casts it where a
 * specific type is expected and stores it in the activity's fields. It also installs debouncing
 * click listeners that all forward to the activity's single onViewClicked method. Views that carry
 * a listener are also kept in private fields here, so that unbind can detach those listeners
 * later. unbind may run only once; afterwards every bound field on the activity is null.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class ZhishikuActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind sets it to null, and a null value is how a
     * second unbind is detected.
     */
    private ZhishikuActivity target;

    /**
     * Each of these private View fields keeps one view that received a click listener, so unbind
     * can remove exactly those listeners; views bound only as fields need no such reference.
     */
    private View view7f0800ba;

    private View view7f0804fc;

    private View view7f080529;

    private View view7f0805df;

    private View view7f0805e5;

    private View view7f0805e1;

    private View view7f0805e7;

    private View view7f080690;

    private View view7f080693;

    private View view7f080691;

    private View view7f080694;

    private View view7f080695;

    private View view7f0805e3;

    private View view7f0805e9;

    private View view7f0805e0;

    private View view7f0805e6;

    private View view7f0805e2;

    private View view7f0805e8;

    /**
     * Uses the window's decor view as the root to search, so the activity's content must already
     * be set on its window before this runs, or the required lookups below fail.
     */
    public ZhishikuActivity_ViewBinding(ZhishikuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because every anonymous listener below captures it and calls back into it;
     * source is the root under which every id is searched.
     */
    public ZhishikuActivity_ViewBinding(final ZhishikuActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the view and casts it in one step; the quoted description
        // goes into the library's error message if the view is absent or of the wrong type.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.gujikuTitle = Utils.findRequiredViewAsType(source, R.id.gujiku_title, "field 'gujikuTitle'", TextView.class);
        // mHeader and titleView are stored as plain View with no cast, so any view type under
        // these ids is accepted.
        target.mHeader = Utils.findRequiredView(source, R.id.my_header, "field 'mHeader'");
        target.titleView = Utils.findRequiredView(source, R.id.title, "field 'titleView'");
        // For views that are both a field and a click target, the lookup is done once as a plain
        // View so the same instance can be cast for the field and also get the listener.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        // castView checks that the view found under back_btn is an ImageView before assigning it,
        // failing with the given description if it is not.
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        // Kept so unbind can clear this view's listener; the field on the activity alone would be
        // nulled first.
        view7f0800ba = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has finished
        // with the previous one, so fast repeated taps do not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener here passes the clicked view itself, so onViewClicked has to tell
                // the buttons apart by the view it receives, for example by its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
        target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", ImageView.class);
        view7f0804fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // searchid is bound as a TextView yet also handled as a click target, sharing
        // onViewClicked with the two image buttons above.
        view = Utils.findRequiredView(source, R.id.searchid, "field 'searchid' and method 'onViewClicked'");
        target.searchid = Utils.castView(view, R.id.searchid, "field 'searchid'", TextView.class);
        view7f080529 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each of the five sections (an, fang, bencao, jingxue, mingyi) follows the same pattern:
        // a RecyclerView field, then a top_day and a top_week TextView that are both fields and
        // click targets.
        target.anRecyclerView = Utils.findRequiredViewAsType(source, R.id.anRecyclerView, "field 'anRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.top_day_an, "field 'topDayAn' and method 'onViewClicked'");
        target.topDayAn = Utils.castView(view, R.id.top_day_an, "field 'topDayAn'", TextView.class);
        view7f0805df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_week_an, "field 'topWeekAn' and method 'onViewClicked'");
        target.topWeekAn = Utils.castView(view, R.id.top_week_an, "field 'topWeekAn'", TextView.class);
        view7f0805e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern as the an section: list field first, then its day and week tabs with
        // listeners.
        target.fangRecyclerView = Utils.findRequiredViewAsType(source, R.id.fangRecyclerView, "field 'fangRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.top_day_fang, "field 'topDayFang' and method 'onViewClicked'");
        target.topDayFang = Utils.castView(view, R.id.top_day_fang, "field 'topDayFang'", TextView.class);
        view7f0805e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_week_fang, "field 'topWeekFang' and method 'onViewClicked'");
        target.topWeekFang = Utils.castView(view, R.id.top_week_fang, "field 'topWeekFang'", TextView.class);
        view7f0805e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same three-view pattern for the bencao section.
        target.bencaoRecyclerView = Utils.findRequiredViewAsType(source, R.id.bencaoRecyclerView, "field 'bencaoRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.top_day_bencao, "field 'topDayBencao' and method 'onViewClicked'");
        target.topDayBencao = Utils.castView(view, R.id.top_day_bencao, "field 'topDayBencao'", TextView.class);
        view7f0805e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_week_bencao, "field 'topWeekBencao' and method 'onViewClicked'");
        target.topWeekBencao = Utils.castView(view, R.id.top_week_bencao, "field 'topWeekBencao'", TextView.class);
        view7f0805e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same three-view pattern for the jingxue section.
        target.jingxueRecyclerView = Utils.findRequiredViewAsType(source, R.id.jingxueRecyclerView, "field 'jingxueRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.top_day_jingxue, "field 'topDayJingxue' and method 'onViewClicked'");
        target.topDayJingxue = Utils.castView(view, R.id.top_day_jingxue, "field 'topDayJingxue'", TextView.class);
        view7f0805e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_week_jingxue, "field 'topWeekJingxue' and method 'onViewClicked'");
        target.topWeekJingxue = Utils.castView(view, R.id.top_week_jingxue, "field 'topWeekJingxue'", TextView.class);
        view7f0805e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same three-view pattern for the mingyi section; the listener references saved here bring
        // the kept count to thirteen.
        target.mingyiRecyclerView = Utils.findRequiredViewAsType(source, R.id.mingyiRecyclerView, "field 'mingyiRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.top_day_mingyi, "field 'topDayMingyi' and method 'onViewClicked'");
        target.topDayMingyi = Utils.castView(view, R.id.top_day_mingyi, "field 'topDayMingyi'", TextView.class);
        view7f0805e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_week_mingyi, "field 'topWeekMingyi' and method 'onViewClicked'");
        target.topWeekMingyi = Utils.castView(view, R.id.top_week_mingyi, "field 'topWeekMingyi'", TextView.class);
        view7f0805e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The five tag header FrameLayouts are bound as fields only, without listeners, so unbind
        // just nulls them.
        target.zhishikuTagHeaderAn = Utils.findRequiredViewAsType(source, R.id.zhishiku_tag_header_an, "field 'zhishikuTagHeaderAn'", FrameLayout.class);
        target.zhishikuTagHeaderFang = Utils.findRequiredViewAsType(source, R.id.zhishiku_tag_header_fang, "field 'zhishikuTagHeaderFang'", FrameLayout.class);
        target.zhishikuTagHeaderBencao = Utils.findRequiredViewAsType(source, R.id.zhishiku_tag_header_bencao, "field 'zhishikuTagHeaderBencao'", FrameLayout.class);
        target.zhishikuTagHeaderJingxue = Utils.findRequiredViewAsType(source, R.id.zhishiku_tag_header_jingxue, "field 'zhishikuTagHeaderJingxue'", FrameLayout.class);
        target.zhishikuTagHeaderMingyi = Utils.findRequiredViewAsType(source, R.id.zhishiku_tag_header_mingyi, "field 'zhishikuTagHeaderMingyi'", FrameLayout.class);
        // The five zhishiku_*_btn views are bound for their click only: the description names just
        // the method, nothing is assigned on the activity, and the private reference is the only
        // handle unbind has on them.
        view = Utils.findRequiredView(source, R.id.zhishiku_an_btn, "method 'onViewClicked'");
        view7f080690 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhishiku_fang_btn, "method 'onViewClicked'");
        view7f080693 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhishiku_bencao_btn, "method 'onViewClicked'");
        view7f080691 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhishiku_jingxue_btn, "method 'onViewClicked'");
        view7f080694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last of the click-only buttons, bringing the listener count to eighteen, matching the
        // eighteen private view fields.
        view = Utils.findRequiredView(source, R.id.zhishiku_mingyi_btn, "method 'onViewClicked'");
        view7f080695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local first so the instance field can be cleared before the
        // activity's fields are touched.
        ZhishikuActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind at most once
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field that the constructor assigned on the activity, so the activity no
        // longer holds these views after unbind.
        target.scrollView = null;
        target.gujikuTitle = null;
        target.mHeader = null;
        target.titleView = null;
        target.backBtn = null;
        target.searchBtn = null;
        target.searchid = null;
        target.anRecyclerView = null;
        target.topDayAn = null;
        target.topWeekAn = null;
        target.fangRecyclerView = null;
        target.topDayFang = null;
        target.topWeekFang = null;
        target.bencaoRecyclerView = null;
        target.topDayBencao = null;
        target.topWeekBencao = null;
        target.jingxueRecyclerView = null;
        target.topDayJingxue = null;
        target.topWeekJingxue = null;
        target.mingyiRecyclerView = null;
        target.topDayMingyi = null;
        target.topWeekMingyi = null;
        target.zhishikuTagHeaderAn = null;
        target.zhishikuTagHeaderFang = null;
        target.zhishikuTagHeaderBencao = null;
        target.zhishikuTagHeaderJingxue = null;
        target.zhishikuTagHeaderMingyi = null;

        // Each listener captured the activity, so leaving it on the view would keep a reference
        // from the view back to the activity; the listener is removed first, then the saved
        // reference is dropped.
        view7f0800ba.setOnClickListener(null);
        view7f0800ba = null;
        view7f0804fc.setOnClickListener(null);
        view7f0804fc = null;
        view7f080529.setOnClickListener(null);
        view7f080529 = null;
        view7f0805df.setOnClickListener(null);
        view7f0805df = null;
        view7f0805e5.setOnClickListener(null);
        view7f0805e5 = null;
        view7f0805e1.setOnClickListener(null);
        view7f0805e1 = null;
        view7f0805e7.setOnClickListener(null);
        view7f0805e7 = null;
        view7f0805e0.setOnClickListener(null);
        view7f0805e0 = null;
        view7f0805e6.setOnClickListener(null);
        view7f0805e6 = null;
        view7f0805e2.setOnClickListener(null);
        view7f0805e2 = null;
        view7f0805e8.setOnClickListener(null);
        view7f0805e8 = null;
        view7f0805e3.setOnClickListener(null);
        view7f0805e3 = null;
        view7f0805e9.setOnClickListener(null);
        view7f0805e9 = null;
        // The click-only buttons are cleared here the same way; since the activity has no field
        // for them, these saved references are the only path to remove their listeners.
        view7f080690.setOnClickListener(null);
        view7f080690 = null;
        view7f080693.setOnClickListener(null);
        view7f080693 = null;
        view7f080691.setOnClickListener(null);
        view7f080691 = null;
        view7f080694.setOnClickListener(null);
        view7f080694 = null;
        view7f080695.setOnClickListener(null);
        view7f080695 = null;
    }
}
