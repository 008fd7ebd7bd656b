/*
 * Binds R.layout.item_book_volume, whose root is itself a TextView, so no child lookups are
 * needed. bind null-checks the view, casts it, and stores it both as the root and as volumeName.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zk120.aportal.R;

public final class ItemBookVolumeBinding implements ViewBinding {
    /**
     * Same object as rootView, so setting text here changes the root view.
     */
    public final TextView volumeName;

    private final TextView rootView;

    private ItemBookVolumeBinding(TextView rootView, TextView volumeName) {
        this.rootView = rootView;
        this.volumeName = volumeName;
    }

    public static ItemBookVolumeBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            // Only one cast view is used, so volumeName and getRoot return identical references.
            TextView textView = (TextView)rootView;
            return new ItemBookVolumeBinding((TextView)rootView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemBookVolumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_book_volume, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
