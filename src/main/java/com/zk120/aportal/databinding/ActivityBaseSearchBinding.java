/*
 * Binds the activity_base_search layout to typed fields for the back button, the content state
 * layout, the search button, the status bar, the title text and the title frame, so callers need
 * no findViewById calls of their own. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each child id in a fixed order and constructs the object only when
 * every lookup succeeds. bind can also be called directly on a tree already inflated from the same
 * layout, as long as its root is a LinearLayout.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;
import com.zk120.aportal.views.StateLayout;

public final class ActivityBaseSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final StateLayout contentView;

    @NonNull
    public final TextView highSearchBtn;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView title;

    @NonNull
    public final FrameLayout titleView;

    /**
     * Private, so every instance comes from bind, which passes the six views in only after none of
     * them turned out null.
     */
    private ActivityBaseSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
            @NonNull StateLayout contentView, @NonNull TextView highSearchBtn,
            @NonNull View statusBar, @NonNull TextView title, @NonNull FrameLayout titleView) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.contentView = contentView;
        this.highSearchBtn = highSearchBtn;
        this.statusBar = statusBar;
        this.title = title;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // parent without adding the view. Attaching then happens through addView only when asked,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_base_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseSearchBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first one missing.
        int id;
        missingId: {
            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.content_view;
            StateLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.high_search_btn;
            TextView highSearchBtn = ViewBindings.findChildViewById(rootView, id);
            if (highSearchBtn == null) {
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

            id = R.id.title_view;
            FrameLayout titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; a root of any other type
            // throws ClassCastException here.
            return new ActivityBaseSearchBinding((LinearLayout) rootView, backBtn, contentView,
                    highSearchBtn, statusBar, title, titleView);
        }
        // Reached only after a break, with id left at the failing lookup. If back_btn,
        // content_view and high_search_btn are found but status_bar is not, the message ends with
        // the status_bar id's name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
