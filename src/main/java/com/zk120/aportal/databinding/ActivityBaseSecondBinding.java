/*
 * Binds the activity_base_second layout, a LinearLayout root holding a StateLayout content area
 * and a ViewStub for the title, to typed fields. The inflate overloads create the tree and pass
 * its root to bind, which finds both children in order and fails on the first one that is absent.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;
import com.zk120.aportal.views.StateLayout;

public final class ActivityBaseSecondBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StateLayout contentView;

    /**
     * Keeps pointing at the stub itself. Once the stub is inflated it removes itself from its
     * parent, so this field then refers to a detached view, and a second inflate on it throws
     * IllegalStateException.
     */
    @NonNull
    public final ViewStub stubBaseTitle;

    private ActivityBaseSecondBinding(@NonNull LinearLayout rootView,
            @NonNull StateLayout contentView, @NonNull ViewStub stubBaseTitle) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.stubBaseTitle = stubBaseTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build layout params. Adding happens through addView, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_base_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseSecondBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first one missing.
        int id;
        missingId: {
            id = R.id.content_view;
            StateLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.stub_base_title;
            ViewStub stubBaseTitle = ViewBindings.findChildViewById(rootView, id);
            if (stubBaseTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type makes this cast throw
            // ClassCastException.
            return new ActivityBaseSecondBinding((LinearLayout) rootView, contentView,
                    stubBaseTitle);
        }
        // Runs only after a break. If content_view is found but stub_base_title is not, id still
        // holds the stub's id, and its resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
