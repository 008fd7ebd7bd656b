/*
 * Sets both RecyclerView fields of the category screen by id, from the window's decor view unless
 * a source view is passed, and sets them to null on unbind. The activity's network callbacks take
 * a null mRecyclerView1 as the sign that the screen has been unbound.
 */
package com.zk120.aportal.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class BookCategoryActivity_ViewBinding implements Unbinder {
    private BookCategoryActivity target;

    @UiThread
    public BookCategoryActivity_ViewBinding(BookCategoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookCategoryActivity_ViewBinding(BookCategoryActivity target, View source) {
        this.target = target;

        target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView1, "field 'mRecyclerView1'", RecyclerView.class);
        target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void unbind() {
        BookCategoryActivity target = this.target;
        // Unbinding twice throws, since the first call clears the target reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView1 = null;
        target.mRecyclerView2 = null;
    }
}
