/*
 * Glide target that shows a loaded image as the top compound drawable of a text view, sized to 62
 * by 80 dp, and falls back to the bookshelf shape when loading fails.
 */
package com.zk120.aportal.views;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zk120.aportal.R;
import com.zk120.aportal.utils.Utils;

public class BookshelfTextViewDrawableTarget extends CustomViewTarget<TextView, Drawable> {
    public BookshelfTextViewDrawableTarget(TextView view) {
        super(view);
    }
    @Override
    protected void onResourceCleared(@Nullable Drawable drawable) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }
    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
        // The drawable Glide supplies is ignored; the fixed bookshelf shape is shown instead.
        view.setCompoundDrawablesWithIntrinsicBounds(null, getView().getContext().getDrawable(R.drawable.shape_bg_bookself), null, null);
    }
    @Override
    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
        // setCompoundDrawables uses the drawable's own bounds, so they are set first; with its
        // default empty bounds the image would not be drawn.
        drawable.setBounds(0, 0, Utils.dp2px(getView().getContext(), 62), Utils.dp2px(getView().getContext(), 80));
        view.setCompoundDrawables(null, drawable, null, null);
    }
}
