/*
 * Binds the book group list row layout, exposing its description, image, name and count views plus
 * the row container. bind is the one place that resolves and checks children. Both inflate
 * overloads build R.layout.item_book_group_list and pass the result to bind. A missing child stops
 * construction with a NullPointerException naming that id, so callers never receive a partly
 * filled binding.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public final class ItemBookGroupListBinding implements ViewBinding {
    public final TextView bookGroupDes;

    public final SimpleDraweeView bookGroupImage;

    public final TextView bookGroupName;

    public final TextView bookGroupNum;

    /**
     * Not a child lookup: bind assigns the root view itself, so this field and rootView refer to
     * the same object.
     */
    public final RelativeLayout bookGroupRl;

    private final RelativeLayout rootView;

    private ItemBookGroupListBinding(RelativeLayout rootView, TextView bookGroupDes,
            SimpleDraweeView bookGroupImage, TextView bookGroupName, TextView bookGroupNum,
            RelativeLayout bookGroupRl) {
        this.rootView = rootView;
        this.bookGroupDes = bookGroupDes;
        this.bookGroupImage = bookGroupImage;
        this.bookGroupName = bookGroupName;
        this.bookGroupNum = bookGroupNum;
        this.bookGroupRl = bookGroupRl;
    }

    /**
     * Resolves four children in the order des, image, name, num, setting id before each lookup so
     * the error path can name the one that failed.
     */
    public static ItemBookGroupListBinding bind(@NonNull View rootView) {
        int id;
        missing_block: {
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
            id = R.id.book_group_num;
            TextView bookGroupNum = ViewBindings.findChildViewById(rootView, id);
            if (bookGroupNum == null)
                break missing_block;
            // The root is cast to RelativeLayout; a layout whose root has another type fails here
            // with ClassCastException instead of the missing-view error.
            RelativeLayout bookGroupRl = (RelativeLayout)rootView;
            return new ItemBookGroupListBinding((RelativeLayout)rootView, bookGroupDes, bookGroupImage, bookGroupName, bookGroupNum, bookGroupRl);
        }
        // Converts the failing numeric id to its resource name; for example, a missing
        // book_group_num yields a message ending with that name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemBookGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookGroupListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens below, so bind always receives the
        // freshly inflated root.
        View root = inflater.inflate(R.layout.item_book_group_list, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
