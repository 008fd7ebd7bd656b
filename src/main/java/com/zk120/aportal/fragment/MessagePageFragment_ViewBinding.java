/*
 * Connects MessagePageFragment to its inflated layout: the constructor looks up three required
 * views into the fragment's fields and wires two buttons to onViewClicked. unbind reverses this by
 * nulling those fields and detaching the listeners. It must run after the constructor and only
 * once, since a second call throws.
 */
package com.zk120.aportal.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zk120.aportal.R;

@SuppressWarnings({"deprecation", "Anonymous2MethodRef"})
public class MessagePageFragment_ViewBinding implements Unbinder {
    // Doubles as the bound flag: unbind sets it to null, and a null value means the bindings are
    // already cleared.
    private MessagePageFragment target;
    // Held so unbind can remove the click listener from this button.
    private View contactsBtn;
    private View pushNotificationBtn;

    public MessagePageFragment_ViewBinding(MessagePageFragment target, View source) {
        this.target = target;

        // The text argument names the field in the error raised when the layout lacks the view or
        // it has another type.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.pushNotificationLl = Utils.findRequiredViewAsType(source, R.id.push_notification_ll, "field 'pushNotificationLl'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.contacts_btn, "method 'onViewClicked'");
        contactsBtn = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not open the
        // contacts screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.push_notification_btn, "method 'onViewClicked'");
        pushNotificationBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MessagePageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind call fails the null check above.
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.pushNotificationLl = null;

        // Removing the listeners drops their references to the fragment, so these views no longer
        // keep it reachable.
        contactsBtn.setOnClickListener(null);
        contactsBtn = null;
        pushNotificationBtn.setOnClickListener(null);
        pushNotificationBtn = null;
    }
}
