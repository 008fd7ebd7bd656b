/*
 * Connects ReadActivity to its layout. The constructor looks up each required view in source and
 * stores it in the activity's fields. It then attaches a click handler to each id in a list, and
 * every handler calls onViewClicked with the tapped view. unbind undoes both, nulling the fields
 * and removing the listeners, and it may run only once per binding. The activity's view fields are
 * valid only between the constructor and unbind.
 */
package com.zk120.aportal.reader;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.zk120.aportal.R;
import com.zk120.reader.PageView;

/** Binds ReadActivity's views and sends the listed clicks to onViewClicked. */
public class ReadActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; null here marks the binding as already
     * released.
     */
    private ReadActivity target;

    /**
     * The views that received click listeners, kept so that unbind can remove them.
     */
    private View[] clickViews;

    @UiThread
    public ReadActivity_ViewBinding(ReadActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing from source or the view is not of
        // the given class; the quoted text names the field in that error.
        target.mPageView = Utils.findRequiredViewAsType(source, R.id.pv_read, "field 'mPageView'", PageView.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
        target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
        target.readBottom = Utils.findRequiredViewAsType(source, R.id.read_bottom, "field 'readBottom'", View.class);
        target.readSbChapterProgress = Utils.findRequiredViewAsType(source, R.id.read_sb_chapter_progress, "field 'readSbChapterProgress'", SeekBar.class);
        target.readTvPreChapter = Utils.findRequiredViewAsType(source, R.id.read_tv_pre_chapter, "field 'readTvPreChapter'", TextView.class);
        target.readTvNextChapter = Utils.findRequiredViewAsType(source, R.id.read_tv_next_chapter, "field 'readTvNextChapter'", TextView.class);
        target.readTvCategory = Utils.findRequiredViewAsType(source, R.id.read_tv_catalog, "field 'readTvCategory'", TextView.class);
        target.readTvBookmark = Utils.findRequiredViewAsType(source, R.id.read_tv_bookmark, "field 'readTvBookmark'", TextView.class);
        target.readTvNote = Utils.findRequiredViewAsType(source, R.id.read_tv_note, "field 'readTvNote'", TextView.class);
        target.readTvSetting = Utils.findRequiredViewAsType(source, R.id.read_tv_setting, "field 'readTvSetting'", TextView.class);
        target.listenBtn = Utils.findRequiredViewAsType(source, R.id.listenBtn, "field 'listenBtn'", ImageView.class);
        target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switchBtn, "field 'switchBtn'", ImageView.class);
        target.tvSectionName = Utils.findRequiredViewAsType(source, R.id.tv_section_name, "field 'tvSectionName'", TextView.class);
        target.readSectionProgress = Utils.findRequiredViewAsType(source, R.id.ll_section_progress, "field 'readSectionProgress'", View.class);
        target.readTvSectionProgress = Utils.findRequiredViewAsType(source, R.id.tv_section_progress, "field 'readTvSectionProgress'", TextView.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'mContentView'", RelativeLayout.class);
        target.pay_Fl = Utils.findRequiredViewAsType(source, R.id.pay_view, "field 'pay_Fl'", FrameLayout.class);
        target.buyBookBtn = Utils.findRequiredViewAsType(source, R.id.buy_book_btn, "field 'buyBookBtn'", TextView.class);
        target.tryReadOver = Utils.findRequiredViewAsType(source, R.id.try_read_over, "field 'tryReadOver'", TextView.class);
        target.operateTipsView = Utils.findRequiredViewAsType(source, R.id.operate_tips, "field 'operateTipsView'", LinearLayout.class);
        // Some of these ids are also bound as fields above, so those views both fill a field and
        // send clicks; operate_tips, stored as operateTipsView, is one of them.
        int[] ids = {R.id.search_pre_btn, R.id.search_next_btn, R.id.read_tv_pre_chapter, R.id.read_tv_next_chapter, R.id.read_tv_catalog, R.id.read_tv_bookmark, R.id.read_tv_note, R.id.read_tv_setting, R.id.search_btn2, R.id.switchBtn, R.id.listenBtn, R.id.open_vip_btn, R.id.buy_book_btn, R.id.operate_tips};
        clickViews = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Each id must exist in source, as the fields must; the message names onViewClicked as
            // the method that needed it.
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
            // DebouncingOnClickListener drops a click that arrives before the main thread has got
            // past the previous one, so a double tap does not call onViewClicked twice.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // This uses the constructor's target, not the field, so nulling the field
                    // would not stop clicks; unbind stops them by removing the listeners.
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        ReadActivity target = this.target;
        // A second unbind throws, because the first one nulled the field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views after unbind.
        target.mPageView = null;
        target.appBar = null;
        target.searchLl = null;
        target.readBottom = null;
        target.readSbChapterProgress = null;
        target.readTvPreChapter = null;
        target.readTvNextChapter = null;
        target.readTvCategory = null;
        target.readTvBookmark = null;
        target.readTvNote = null;
        target.readTvSetting = null;
        target.listenBtn = null;
        target.switchBtn = null;
        target.tvSectionName = null;
        target.readSectionProgress = null;
        target.readTvSectionProgress = null;
        target.mContentView = null;
        target.pay_Fl = null;
        target.buyBookBtn = null;
        target.tryReadOver = null;
        target.operateTipsView = null;
        // Each handler holds the activity, so the handlers are removed from the views themselves;
        // after that, no bound view can reach onViewClicked.
        for (View view : clickViews) view.setOnClickListener(null);
        clickViews = null;
    }
}
