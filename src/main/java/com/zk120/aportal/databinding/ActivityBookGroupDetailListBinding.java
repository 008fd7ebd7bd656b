/*
 * Binds the six required child views of the activity_book_group_detail_list layout, whose root is
 * a FrameLayout, to final public fields. inflate builds the view tree and then calls bind. bind
 * looks up each ID in turn and either builds the binding or throws a NullPointerException naming
 * the first view it could not find.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zk120.aportal.R;

public final class ActivityBookGroupDetailListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final RecyclerView mRecyclerView;
    /**
     * The binding only exposes this SmartRefreshLayout, so any refresh or load-more listeners have
     * to be set by the caller.
     */
    @NonNull
    public final SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final TextView myHeader;
    @NonNull
    public final View statusBar;
    @NonNull
    public final TextView title;
    private ActivityBookGroupDetailListBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
            @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout,
            @NonNull TextView myHeader, @NonNull View statusBar, @NonNull TextView title) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.myHeader = myHeader;
        this.statusBar = statusBar;
        this.title = title;
    }
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ActivityBookGroupDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityBookGroupDetailListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind receives the new FrameLayout root and not parent. If
        // parent is given it only supplies LayoutParams, and it must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_book_group_detail_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivityBookGroupDetailListBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks to the throw below with id still set to the missing view. For
        // example, with no my_header in the layout, back_btn, mRecyclerView and mRefreshLayout are
        // found, then id is R.id.my_header and the message names my_header.
        missingId: {
            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }
            id = R.id.mRefreshLayout;
            SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRefreshLayout == null) {
                break missingId;
            }
            id = R.id.my_header;
            TextView myHeader = ViewBindings.findChildViewById(rootView, id);
            if (myHeader == null) {
                break missingId;
            }
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The FrameLayout cast runs only after all six lookups pass; a root of any other type
            // fails here with a ClassCastException.
            return new ActivityBookGroupDetailListBinding((FrameLayout) rootView, backBtn, mRecyclerView,
                    mRefreshLayout, myHeader, statusBar, title);
        }
        // getResourceName gives the full entry name for the ID that failed, so the message ends
        // with a name such as id/title rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
