/*
 * Connects AnCategoryAuthorActivity's single RecyclerView field to the view with the same id under
 * a root view, and clears it in unbind. The one-argument constructor searches the window's decor
 * view, so the layout must be set first. Calling unbind twice throws.
 */
package com.zk120.aportal.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class AnCategoryAuthorActivity_ViewBinding implements Unbinder {
    private AnCategoryAuthorActivity target;

    public AnCategoryAuthorActivity_ViewBinding(AnCategoryAuthorActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public AnCategoryAuthorActivity_ViewBinding(AnCategoryAuthorActivity target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AnCategoryAuthorActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mRecyclerView = null;
        }
    }
}
