/*
 * A Glide target that shows an image loaded for a home menu TextView as that view's top compound
 * drawable, sized to 49dp square. A fixed drawable is shown if loading fails, and the placeholder
 * is shown when the load is cleared.
 */
package com.zk120.aportal.views;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zk120.aportal.R;
import com.zk120.aportal.utils.Utils;

public class HomeMenuTextViewDrawableTarget extends CustomViewTarget<TextView, Drawable> {

    public HomeMenuTextViewDrawableTarget(TextView view) {
        super(view);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // The WithIntrinsicBounds variant sizes the fallback drawable from its own intrinsic size.
        view.setCompoundDrawablesWithIntrinsicBounds(null, getView().getContext().getDrawable(R.drawable.shape_bg_bookself), null, null);
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // setCompoundDrawables uses the drawable's bounds as given, so they must be set first.
        // This forces 49dp square in pixels whatever the image's size.
        resource.setBounds(0, 0, Utils.dp2px(getView().getContext(), 49), Utils.dp2px(getView().getContext(), 49));
        view.setCompoundDrawables(null, resource, null, null);
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, placeholder, null, null);
    }
}
