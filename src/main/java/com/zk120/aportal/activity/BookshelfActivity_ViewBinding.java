/*
 * Links BookshelfActivity to its layout: it looks up each view by id, stores it in the activity's
 * fields and sends clicks on five views to onViewClicked. Clicks go through debouncing listeners,
 * and each clickable view is kept here so unbind can detach its listener. Unbind must be called
 * once; it clears the activity's view fields, which the activity's callbacks check for null.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zk120.aportal.R;

public class BookshelfActivity_ViewBinding implements Unbinder {
    private BookshelfActivity target;

    private View view2131231197;
    private View view2131231057;
    private View view2131230836;
    private View view2131231198;
    private View view2131230839;

    public BookshelfActivity_ViewBinding(BookshelfActivity target) {
        // Searches the activity's whole window, starting at its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BookshelfActivity_ViewBinding(final BookshelfActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at once if the id is missing or the view has another type, so
        // a layout change is noticed when binding rather than later.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.all_selected, "field 'allSelected' and method 'onViewClicked'");
        target.allSelected = Utils.castView(view, R.id.all_selected, "field 'allSelected'", TextView.class);
        // Kept only so unbind can remove the listener set on it.
        view2131231197 = view;
        // A debouncing listener ignores a tap that comes right after another one, so one quick
        // double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.deleteBookshelfRl = Utils.findRequiredViewAsType(source, R.id.delete_bookshelf_rl, "field 'deleteBookshelfRl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.all_delete_btn, "field 'allDeleteBtn' and method 'onViewClicked'");
        target.allDeleteBtn = Utils.castView(view, R.id.all_delete_btn, "field 'allDeleteBtn'", TextView.class);
        view2131231057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_bookshelf_btn, "field 'deleteBookshelfBtn' and method 'onViewClicked'");
        target.deleteBookshelfBtn = Utils.castView(view, R.id.delete_bookshelf_btn, "field 'deleteBookshelfBtn'", TextView.class);
        view2131231198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Back and cancel are wired for clicks only, since the activity has no field for them.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        view2131230836 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClicked'");
        view2131230839 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BookshelfActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, the activity's null checks on mRecyclerView make late network callbacks
        // return early.
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.allSelected = null;
        target.deleteBookshelfRl = null;
        target.allDeleteBtn = null;
        target.deleteBookshelfBtn = null;
        view2131231197.setOnClickListener(null);
        view2131231197 = null;
        view2131231057.setOnClickListener(null);
        view2131231057 = null;
        view2131231198.setOnClickListener(null);
        view2131231198 = null;
        view2131230836.setOnClickListener(null);
        view2131230836 = null;
        view2131230839.setOnClickListener(null);
        view2131230839 = null;
    }
}
