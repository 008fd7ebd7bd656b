/*
 * Wraps the root LinearLayout of R.layout.item_bookshelf_skeleton. The layout exposes no child
 * fields, so bind only checks and casts the view. inflate creates the layout and always finishes
 * through bind.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zk120.aportal.R;

public final class ItemBookshelfSkeletonBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ItemBookshelfSkeletonBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static ItemBookshelfSkeletonBinding bind(@NonNull View rootView) {
        // Null input throws NullPointerException with the message rootView; a root of another type
        // throws ClassCastException.
        if (rootView != null)
            return new ItemBookshelfSkeletonBinding((LinearLayout)rootView);
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemBookshelfSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookshelfSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_bookshelf_skeleton, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
