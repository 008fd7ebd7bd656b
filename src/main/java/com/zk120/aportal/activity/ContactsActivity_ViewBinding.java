/*
 * Binds ContactsActivity's list, refresh layout and search text by id, and routes clicks on the
 * search row to onViewClicked. The search row is kept in searchLlView, so unbind can remove its
 * listener as well as clear the fields.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zk120.aportal.R;

public class ContactsActivity_ViewBinding implements Unbinder {
    private ContactsActivity target;

    private View searchLlView;

    public ContactsActivity_ViewBinding(ContactsActivity target) {
        // Looks the views up under the decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ContactsActivity_ViewBinding(final ContactsActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.search_ll, "method 'onViewClicked'");
        searchLlView = view;
        // ButterKnife's debouncing listener ignores clicks that come in quick succession, so a
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ContactsActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.searchView = null;

        // Removing the listener drops the view's reference to the activity through the click
        // handler.
        searchLlView.setOnClickListener(null);
        searchLlView = null;
    }
}
