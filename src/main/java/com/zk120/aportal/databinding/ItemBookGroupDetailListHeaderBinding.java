/*
 * Wraps the header layout of a book group detail list so callers reach its four child views as
 * typed fields instead of repeated lookups. Callers either pass an existing view to bind, or call
 * inflate, which builds R.layout.item_book_group_detail_list_header and then hands it to bind.
 * bind checks each required child and throws with a message naming the first absent id, so any
 * instance it returns holds four non-null child views.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public final class ItemBookGroupDetailListHeaderBinding implements ViewBinding {
    public final ImageView bookBg;

    public final TextView bookGroupDes;

    public final SimpleDraweeView bookGroupImage;

    public final TextView bookGroupName;

    /**
     * Root of the layout, cast to RelativeLayout in bind and returned by getRoot.
     */
    private final RelativeLayout rootView;

    private ItemBookGroupDetailListHeaderBinding(RelativeLayout rootView, ImageView bookBg, TextView bookGroupDes,
            SimpleDraweeView bookGroupImage, TextView bookGroupName) {
        this.rootView = rootView;
        this.bookBg = bookBg;
        this.bookGroupDes = bookGroupDes;
        this.bookGroupImage = bookGroupImage;
        this.bookGroupName = bookGroupName;
    }

    /**
     * Looks up the children in the order background, description, image, name. id is reassigned
     * before each lookup so that, on failure, it still holds the id that was not found.
     */
    public static ItemBookGroupDetailListHeaderBinding bind(@NonNull View rootView) {
        int id;
        missing_block: {
            id = R.id.book_bg;
            ImageView bookBg = ViewBindings.findChildViewById(rootView, id);
            if (bookBg == null)
                break missing_block;
            id = R.id.book_group_des;
            TextView bookGroupDes = ViewBindings.findChildViewById(rootView, id);
            if (bookGroupDes == null)
                break missing_block;
            id = R.id.book_group_image;
            SimpleDraweeView bookGroupImage = ViewBindings.findChildViewById(rootView, id);
            if (bookGroupImage == null)
                break missing_block;
            id = R.id.book_group_name;
            TextView bookGroupName = ViewBindings.findChildViewById(rootView, id);
            if (bookGroupName == null)
                break missing_block;
            return new ItemBookGroupDetailListHeaderBinding((RelativeLayout)rootView, bookBg, bookGroupDes, bookGroupImage, bookGroupName);
        }
        // Reached only when a lookup returned null. For example, if book_group_image is absent,
        // the message names that id and book_group_name is never searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemBookGroupDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookGroupDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater apply that parent's layout params to the root, while
        // false leaves attaching to the next step.
        View root = inflater.inflate(R.layout.item_book_group_detail_list_header, parent, false);
        // attachToParent set to true with a null parent throws NullPointerException here.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
