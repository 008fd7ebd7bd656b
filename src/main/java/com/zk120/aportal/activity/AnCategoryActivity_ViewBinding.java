/*
 * Connects AnCategoryActivity's two RecyclerView fields to the views with the same ids under a
 * root view, and clears them in unbind. The one-argument constructor searches the window's decor
 * view, so the layout must already be set. A second unbind throws because the target was already
 * nulled.
 */
package com.zk120.aportal.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class AnCategoryActivity_ViewBinding implements Unbinder {
    private AnCategoryActivity target;

    public AnCategoryActivity_ViewBinding(AnCategoryActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public AnCategoryActivity_ViewBinding(AnCategoryActivity target, View source) {
        this.target = target;
        target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView1, "field 'mRecyclerView1'", RecyclerView.class);
        target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AnCategoryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mRecyclerView1 = null;
            target.mRecyclerView2 = null;
        }
    }
}
