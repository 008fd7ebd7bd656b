/*
 * Binds the hot book item layout, giving typed access to its image, name text and tag image under
 * a LinearLayout root. inflate creates R.layout.item_book_hot and calls bind, which resolves the
 * three children by id and throws if any is absent. The fields are final and set once in the
 * private constructor; getRoot returns the same root view that was bound.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public final class ItemBookHotBinding implements ViewBinding {
    public final SimpleDraweeView bookImage;

    public final TextView bookName;

    /**
     * Declared as ImageView, so if the view under book_tag has another type, the assignment from
     * the generic lookup throws ClassCastException.
     */
    public final ImageView bookTag;

    private final LinearLayout rootView;

    private ItemBookHotBinding(LinearLayout rootView, SimpleDraweeView bookImage, TextView bookName,
            ImageView bookTag) {
        this.rootView = rootView;
        this.bookImage = bookImage;
        this.bookName = bookName;
        this.bookTag = bookTag;
    }

    /**
     * Lookups run image, name, tag. The first null result jumps to the error path, with id still
     * set to the id that failed.
     */
    public static ItemBookHotBinding bind(@NonNull View rootView) {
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
            id = R.id.book_tag;
            ImageView bookTag = ViewBindings.findChildViewById(rootView, id);
            if (bookTag == null)
                break missing_block;
            return new ItemBookHotBinding((LinearLayout)rootView, bookImage, bookName, bookTag);
        }
        // getResourceName turns the numeric id into its full name for the message. For example, a
        // missing book_name gives a message naming book_name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemBookHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that both overloads share the same bind path.
        View root = inflater.inflate(R.layout.item_book_hot, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
