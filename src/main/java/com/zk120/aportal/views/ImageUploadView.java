package com.zk120.aportal.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zk120.aportal.R;

/**
 * A picture slot of an upload form: shows a spinner while uploading, the picture when done (with a
 * delete button when a delete listener is set) or a failure note. The uploaded file's server path is
 * kept by the caller in the view's tag.
 */
public class ImageUploadView extends FrameLayout {

    private final ImageView mPicture;
    private final View mDelete;
    private final View mError;
    private final View mLoading;
    private OnClickListener mDeleteListener;

    public ImageUploadView(Context context) {
        this(context, null);
    }

    public ImageUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_image_upload, this, true);
        mPicture = findViewById(R.id.picture);
        mDelete = findViewById(R.id.picture_delete);
        mError = findViewById(R.id.picture_error);
        mLoading = findViewById(R.id.picture_loading);
        mDelete.setOnClickListener(v -> {
            if (mDeleteListener != null) {
                mDeleteListener.onClick(v);
            }
        });
        mDelete.setVisibility(GONE);
        mError.setVisibility(GONE);
        mLoading.setVisibility(GONE);
    }

    public void startUpload() {
        mLoading.setVisibility(VISIBLE);
        mError.setVisibility(GONE);
        mDelete.setVisibility(GONE);
    }

    /**
     * image: a local path, a content/file Uri or a URL.
     */
    public void uploadFinish(Object image) {
        mLoading.setVisibility(GONE);
        mError.setVisibility(GONE);
        mDelete.setVisibility(mDeleteListener != null ? VISIBLE : GONE);
        Glide.with(getContext()).load(image).centerCrop().into(mPicture);
    }

    public void uploadError() {
        mLoading.setVisibility(GONE);
        mError.setVisibility(VISIBLE);
        mDelete.setVisibility(mDeleteListener != null ? VISIBLE : GONE);
    }

    public void setDeleteImgListener(OnClickListener listener) {
        mDeleteListener = listener;
        if (listener != null && mLoading.getVisibility() != VISIBLE
                && (mError.getVisibility() == VISIBLE || mPicture.getDrawable() != null)) {
            mDelete.setVisibility(VISIBLE);
        }
    }
}
