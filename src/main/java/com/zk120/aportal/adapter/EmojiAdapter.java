/*
 * Shows emoji images in a grid of square cells. Each item is a drawable resource id, and the row
 * root is itself the image view.
 */
package com.zk120.aportal.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vondear.rxtool.RxDeviceTool;
import com.zk120.aportal.R;
import com.zk120.aportal.utils.Utils;

import java.util.List;

public class EmojiAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public EmojiAdapter(List<Integer> data) {
        super(R.layout.item_emoji_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // The cell side is one fifth of the screen width after 70dp is taken off, using integer
        // division. For example, a 1080px screen at density 3 gives (1080 − 210) / 5 = 174px for
        // both width and height.
        layoutParams.width = (RxDeviceTool.getScreenWidth(mContext) - Utils.dp2px(mContext, 70)) / 5;
        layoutParams.height = (RxDeviceTool.getScreenWidth(mContext) - Utils.dp2px(mContext, 70)) / 5;
        // This cast requires item_emoji_image to have an ImageView as its root.
        ImageView imageView = (ImageView) helper.itemView;
        imageView.setImageResource(item);
    }

}
