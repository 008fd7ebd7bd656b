/*
 * Binds the activity_book_category layout, a LinearLayout root holding two RecyclerViews, to typed
 * fields. The inflate overloads build the tree and pass its root to bind. bind looks up
 * mRecyclerView1 and then mRecyclerView2, and builds the binding only when both exist.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ActivityBookCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView mRecyclerView1;

    @NonNull
    public final RecyclerView mRecyclerView2;

    /**
     * Private, so instances come only from bind, which never passes a null list view.
     */
    private ActivityBookCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView mRecyclerView1, @NonNull RecyclerView mRecyclerView2) {
        this.rootView = rootView;
        this.mRecyclerView1 = mRecyclerView1;
        this.mRecyclerView2 = mRecyclerView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params. The view is attached through addView when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_book_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBookCategoryBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first one missing.
        int id;
        missingId: {
            id = R.id.mRecyclerView1;
            RecyclerView mRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView1 == null) {
                break missingId;
            }

            // Reached only when mRecyclerView1 exists; if this lookup fails, id names
            // mRecyclerView2 in the exception rather than the first list.
            id = R.id.mRecyclerView2;
            RecyclerView mRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView2 == null) {
                break missingId;
            }

            return new ActivityBookCategoryBinding((LinearLayout) rootView, mRecyclerView1,
                    mRecyclerView2);
        }
        // Builds the message from the id left by the failing lookup. For example, when the first
        // list is absent it reads "Missing required view with ID: " followed by a name such as
        // package:id/mRecyclerView1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
