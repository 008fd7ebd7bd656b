/*
 * Binds the activity_book_category_list layout, whose root is a ConstraintLayout, to typed fields
 * for its RecyclerView and its SmartRefreshLayout pull-to-refresh container. The inflate overloads
 * build the tree and pass the root to bind. bind checks mRecyclerView first, then mRefreshLayout,
 * and throws naming whichever is first absent.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zk120.aportal.R;

public final class ActivityBookCategoryListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLayout mRefreshLayout;

    private ActivityBookCategoryListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout) {
        this.rootView = rootView;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
    }

    /**
     * Returns the root as a ConstraintLayout, matching this layout's root type, so callers get
     * that type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookCategoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only layout params come from parent here. Attaching is done by addView when
        // attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_book_category_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBookCategoryListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first one missing.
        int id;
        missingId: {
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mRefreshLayout;
            // Found by searching rootView's descendants, so the refresh layout and the list may
            // sit at any depth below the root rather than being direct children of it.
            SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRefreshLayout == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; binding a tree with a different root type
            // fails here with ClassCastException.
            return new ActivityBookCategoryListBinding((ConstraintLayout) rootView, mRecyclerView,
                    mRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
