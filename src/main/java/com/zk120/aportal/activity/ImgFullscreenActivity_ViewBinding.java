/*
 * Binds ImgFullscreenActivity's photo view and recycler view, and routes clicks on the photo view
 * and the back button through debouncing listeners to onViewClicked. Both listeners pass the
 * clicked view along, so onViewClicked can switch on its id. unbind nulls the fields, detaches
 * both listeners, and throws if it is called a second time.
 */
package com.zk120.aportal.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.zk120.aportal.R;

public class ImgFullscreenActivity_ViewBinding implements Unbinder {
    private ImgFullscreenActivity target;

    /**
     * Both clicked views are kept only so unbind can detach their listeners.
     */
    private View view7f0802f4;
    private View view7f0800ba;

    public ImgFullscreenActivity_ViewBinding(ImgFullscreenActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public ImgFullscreenActivity_ViewBinding(final ImgFullscreenActivity target, View source) {
        this.target = target;

        View view;
        // This one view serves both as the field and as a click target, so it is found once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.image_photoview, "field 'imagePhotoView' and method 'onViewClicked'");
        target.imagePhotoView = Utils.castView(view, R.id.image_photoview, "field 'imagePhotoView'", PhotoView.class);
        view7f0802f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // back_btn is only a click target and has no field in the activity.
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
        view7f0800ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ImgFullscreenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imagePhotoView = null;
        target.recyclerView = null;

        // Both listeners are removed before the references are dropped.
        view7f0802f4.setOnClickListener(null);
        view7f0802f4 = null;
        view7f0800ba.setOnClickListener(null);
        view7f0800ba = null;
    }
}
