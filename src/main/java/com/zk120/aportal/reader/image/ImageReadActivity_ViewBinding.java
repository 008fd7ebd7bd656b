/*
 * Connects ImageReadActivity to its layout. The constructor looks up each view field by id and
 * type, and routes clicks on nine views to the activity's onViewClicked. unbind reverses this by
 * nulling the fields and removing the listeners, and it may be called only once. Most click ids
 * are also bound fields; open_vip_btn is wired for clicks only.
 */
package com.zk120.aportal.reader.image;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.zk120.aportal.R;

/** Binds ImageReadActivity's views and sends the listed clicks to onViewClicked. */
public class ImageReadActivity_ViewBinding implements Unbinder {

    /**
     * unbind sets this to null, which is how a second unbind is detected.
     */
    private ImageReadActivity target;

    /**
     * The views that get click listeners, kept so unbind can remove them.
     */
    private View[] clickViews;

    /**
     * Must run on the UI thread, with source already holding the activity's layout, since every
     * lookup is required.
     */
    @UiThread
    public ImageReadActivity_ViewBinding(ImageReadActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from source or the view is not of the given
        // type; the quoted text names the field in that error.
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'mContentView'", ImageReaderEventView.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
        target.readBottom = Utils.findRequiredViewAsType(source, R.id.read_bottom, "field 'readBottom'", View.class);
        target.readSectionProgress = Utils.findRequiredViewAsType(source, R.id.ll_section_progress, "field 'readSectionProgress'", View.class);
        target.readTvCategory = Utils.findRequiredViewAsType(source, R.id.read_tv_catalog, "field 'readTvCategory'", TextView.class);
        target.readTvBookmark = Utils.findRequiredViewAsType(source, R.id.read_tv_bookmark, "field 'readTvBookmark'", TextView.class);
        target.readTvNote = Utils.findRequiredViewAsType(source, R.id.read_tv_note, "field 'readTvNote'", TextView.class);
        target.readTvSetting = Utils.findRequiredViewAsType(source, R.id.read_tv_setting, "field 'readTvSetting'", TextView.class);
        target.readTvPreChapter = Utils.findRequiredViewAsType(source, R.id.read_tv_pre_chapter, "field 'readTvPreChapter'", TextView.class);
        target.readTvNextChapter = Utils.findRequiredViewAsType(source, R.id.read_tv_next_chapter, "field 'readTvNextChapter'", TextView.class);
        target.readSbChapterProgress = Utils.findRequiredViewAsType(source, R.id.read_sb_chapter_progress, "field 'readSbChapterProgress'", SeekBar.class);
        target.readTvSectionProgress = Utils.findRequiredViewAsType(source, R.id.tv_section_progress, "field 'readTvSectionProgress'", TextView.class);
        target.tvSectionName = Utils.findRequiredViewAsType(source, R.id.tv_section_name, "field 'tvSectionName'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.operateTipsView = Utils.findRequiredViewAsType(source, R.id.operate_tips, "field 'operateTipsView'", LinearLayout.class);
        target.pay_Fl = Utils.findRequiredViewAsType(source, R.id.pay_view, "field 'pay_Fl'", FrameLayout.class);
        target.tryReadOver = Utils.findRequiredViewAsType(source, R.id.try_read_over, "field 'tryReadOver'", TextView.class);
        target.buyBookBtn = Utils.findRequiredViewAsType(source, R.id.buy_book_btn, "field 'buyBookBtn'", TextView.class);
        // Each of these views gets its own DebouncingOnClickListener, which ignores a repeat click
        // that comes before the previous one has been handled.
        int[] ids = {R.id.read_tv_catalog, R.id.read_tv_next_chapter, R.id.read_tv_bookmark, R.id.read_tv_setting, R.id.read_tv_pre_chapter, R.id.read_tv_note, R.id.operate_tips, R.id.open_vip_btn, R.id.buy_book_btn};
        clickViews = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Looked up without a type, since onViewClicked takes a plain View.
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the view fields can still be nulled
        // below.
        ImageReadActivity target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, so the activity stops holding its views after unbinding.
        target.mContentView = null;
        target.appBar = null;
        target.readBottom = null;
        target.readSectionProgress = null;
        target.readTvCategory = null;
        target.readTvBookmark = null;
        target.readTvNote = null;
        target.readTvSetting = null;
        target.readTvPreChapter = null;
        target.readTvNextChapter = null;
        target.readSbChapterProgress = null;
        target.readTvSectionProgress = null;
        target.tvSectionName = null;
        target.mRecyclerView = null;
        target.operateTipsView = null;
        target.pay_Fl = null;
        target.tryReadOver = null;
        target.buyBookBtn = null;
        // Removing the listeners drops their references to the activity; clickViews is then
        // released as well.
        for (View view : clickViews) view.setOnClickListener(null);
        clickViews = null;
    }
}
