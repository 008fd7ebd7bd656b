package com.zk120.aportal.reader.image;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zk120.aportal.R;
import com.zk120.aportal.reader.BookReaderBean;

import java.util.List;

/**
 * Page images of a scanned book. Paging sideways each image fills the view; scrolling down each
 * image is as wide as the screen and as high as its aspect ratio asks. A long press on an image
 * goes to the host activity as an item long click.
 */
public class ImageReaderAdapter extends BaseQuickAdapter<BookReaderBean.ImageBean, BaseViewHolder> {

    private int mOrientation = RecyclerView.HORIZONTAL;

    public ImageReaderAdapter(List<BookReaderBean.ImageBean> data) {
        super(R.layout.item_image_reader_photoview, data);
    }

    public void setOrientation(int orientation, boolean refresh) {
        mOrientation = orientation;
        if (refresh) notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BookReaderBean.ImageBean item) {
        ImageView image = (ImageView) helper.itemView;
        ViewGroup.LayoutParams lp = image.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (mOrientation == RecyclerView.HORIZONTAL) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            lp.height = item.getWidth() > 0 ? screenWidth * item.getHeight() / item.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        image.setLayoutParams(lp);
        Glide.with(mContext).load(item.getUrl()).into(image);
        image.setOnLongClickListener(v -> mContext instanceof OnItemLongClickListener
                && ((OnItemLongClickListener) mContext).onItemLongClick(this, v, helper.getAdapterPosition()));
    }
}
