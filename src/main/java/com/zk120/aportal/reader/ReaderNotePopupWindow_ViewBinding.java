/*
 * Connects ReaderNotePopupWindow to its inflated layout. The constructor finds the required views
 * in source, assigns them to the popup's fields, and routes clicks on the bubble and on
 * content_view to onViewClicked. unbind reverses each of these steps and can run only once.
 */
package com.zk120.aportal.reader;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;
import com.zk120.aportal.views.BubbleLayout;

public class ReaderNotePopupWindow_ViewBinding implements Unbinder {

    private ReaderNotePopupWindow target;

    private View bubbleLayoutView;
    private View contentView;

    @UiThread
    public ReaderNotePopupWindow_ViewBinding(ReaderNotePopupWindow target, View source) {
        this.target = target;

        // Throws at bind time if the view is missing or has the wrong type; the message names the
        // field that needs it.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bubbleLayout, "field 'mBubbleLayout' and method 'onViewClicked'");
        target.mBubbleLayout = Utils.castView(view, R.id.bubbleLayout, "field 'mBubbleLayout'", BubbleLayout.class);
        bubbleLayoutView = view;
        // DebouncingOnClickListener drops taps that come in quick succession, so onViewClicked
        // does not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.content_view, "method 'onViewClicked'");
        contentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReaderNotePopupWindow target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mBubbleLayout = null;

        // Listeners are removed before the views are released so they no longer call into the
        // popup.
        bubbleLayoutView.setOnClickListener(null);
        bubbleLayoutView = null;
        contentView.setOnClickListener(null);
        contentView = null;
    }
}
