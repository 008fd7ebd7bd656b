/*
 * A RecyclerView that adds no behaviour of its own. Its three constructors pass straight to the
 * parent, so the class can be created in code or inflated from a layout with attributes and a
 * default style.
 */
package com.zk120.aportal.reader.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of page images of the image reader (activity_read_image).
 */
public class ImageReaderRecyclerView extends RecyclerView {

    public ImageReaderRecyclerView(Context context) {
        super(context);
    }

    public ImageReaderRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageReaderRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
