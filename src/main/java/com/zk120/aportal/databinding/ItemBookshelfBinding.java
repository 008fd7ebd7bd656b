/*
 * Binds the bookshelf item layout, exposing its image, name, progress, selected-state image, type
 * label and an inner container. inflate builds R.layout.item_bookshelf and calls bind, which looks
 * up six children by id and refuses to build the object if any is absent. Fields are final and set
 * only in the private constructor, so every returned instance has all six views resolved. getRoot
 * returns the outer RelativeLayout, which is a different view from the root field.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public final class ItemBookshelfBinding implements ViewBinding {
    public final SimpleDraweeView bookImage;

    public final TextView bookName;

    public final TextView bookProgress;

    public final ImageView bookSelected;

    public final TextView bookType;

    /**
     * A child LinearLayout with the id root, found under rootView; it is not the view getRoot
     * returns.
     */
    public final LinearLayout root;

    /**
     * Outer RelativeLayout that the layout was inflated into.
     */
    private final RelativeLayout rootView;

    private ItemBookshelfBinding(RelativeLayout rootView, SimpleDraweeView bookImage, TextView bookName,
            TextView bookProgress, ImageView bookSelected, TextView bookType, LinearLayout root) {
        this.rootView = rootView;
        this.bookImage = bookImage;
        this.bookName = bookName;
        this.bookProgress = bookProgress;
        this.bookSelected = bookSelected;
        this.bookType = bookType;
        this.root = root;
    }

    /**
     * Six lookups in the order image, name, progress, selected, type, root. id is updated before
     * each one so the failure path can name the first absent view.
     */
    public static ItemBookshelfBinding bind(@NonNull View rootView) {
        int id;
        missing_block: {
            id = R.id.book_image;
            SimpleDraweeView bookImage = ViewBindings.findChildViewById(rootView, id);
            if (bookImage == null)
                break missing_block;
            id = R.id.book_name;
            TextView bookName = ViewBindings.findChildViewById(rootView, id);
            if (bookName == null)
                break missing_block;
            id = R.id.book_progress;
            TextView bookProgress = ViewBindings.findChildViewById(rootView, id);
            if (bookProgress == null)
                break missing_block;
            id = R.id.book_selected;
            ImageView bookSelected = ViewBindings.findChildViewById(rootView, id);
            if (bookSelected == null)
                break missing_block;
            id = R.id.book_type;
            TextView bookType = ViewBindings.findChildViewById(rootView, id);
            if (bookType == null)
                break missing_block;
            // The lookup searches the children of rootView, so the outer view itself cannot match
            // this id.
            id = R.id.root;
            LinearLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null)
                break missing_block;
            return new ItemBookshelfBinding((RelativeLayout)rootView, bookImage, bookName, bookProgress, bookSelected, bookType, root);
        }
        // For example, a layout lacking book_selected stops here after three successful lookups
        // and reports book_selected.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookshelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only shapes the layout params; attaching is done as a separate step.
        View root = inflater.inflate(R.layout.item_bookshelf, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
