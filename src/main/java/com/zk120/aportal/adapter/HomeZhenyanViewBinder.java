/*
 * Renders one home-feed quote entry in a MultiType list and lets the user favorite or like it.
 * onCreateViewHolder inflates the item layout into a HomeZhenyanHolder. onBindViewHolder copies
 * the bean's text, the optional book card and the favorite and like state into the views, then
 * attaches click listeners. Each listener chooses add or cancel from the bean's current flag, and
 * one of four private methods sends the request through MarkLoader. Only the success callback of
 * that request changes the bean's flag and count and the selected state and text of the views. The
 * bean therefore carries the state between repeated binds and clicks.
 */
package com.zk120.aportal.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drakeet.multitype.ItemViewBinder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.BookDetailActivity;
import com.zk120.aportal.bean.HomeZhenyanBean;
import com.zk120.aportal.bean.SingleStringBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.LocalCacheUtils;

public class HomeZhenyanViewBinder extends ItemViewBinder<HomeZhenyanBean, HomeZhenyanViewBinder.HomeZhenyanHolder> {
    @Override
    public HomeZhenyanHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the row gets the parent's layout params without being added to
        // it; RecyclerView adds the row itself.
        View root = inflater.inflate(R.layout.item_binder_home_zhenyan, parent, false);
        return new HomeZhenyanHolder(root);
    }

    @Override
    public void onBindViewHolder(HomeZhenyanHolder holder, HomeZhenyanBean item) {
        holder.bookContent.setText(item.getContent());
        // The book card is shown only when a book is present with a positive id; otherwise it is
        // collapsed with GONE.
        if (item.getBook() != null && item.getBook().getBook_id() > 0) {
            // A cover that is already in the local cache loads from that file as a file URI;
            // otherwise the cover's remote address is used directly.
            holder.bookImage.setImageURI(LocalCacheUtils.getCache(item.getBook().getCover()) == null ?
                    item.getBook().getCover()
                    : Uri.fromFile(LocalCacheUtils.getCache(item.getBook().getCover())).toString());
            holder.bookName.setText(item.getBook().getTitle());
            holder.bookAuthor.setText(item.getBook().getAuthor());
            holder.bookDes.setText(item.getBook().getComment());
            holder.bookRl.setVisibility(View.VISIBLE);
        } else {
            holder.bookRl.setVisibility(View.GONE);
        }
        holder.label.setText(item.getLabel_cn());

        // The icon and its count both mirror the bean's flag through their selected state, so a
        // recycled row never keeps the previous entry's state.
        holder.favorBtn.setSelected(item.isIs_collect());
        holder.favorCount.setSelected(item.isIs_collect());

        holder.likeBtn.setSelected(item.isIs_star());
        holder.likeCount.setSelected(item.isIs_star());

        holder.favorCount.setText(item.getCollect_count_string());
        holder.likeCount.setText(item.getStar_count_string());

        //    点击收藏
        View.OnClickListener clickListener = v -> {
            // The flag is read at click time, not at bind time, so after a successful add the next
            // tap cancels.
            if (item.isIs_collect()) {
                cancelCollect(holder.favorBtn, holder.favorCount, item);
            } else {
                addCollect(holder.favorBtn, holder.favorCount, item);
            }
        };
        // The icon and the count share one listener, so tapping either one toggles the favorite.
        holder.favorBtn.setOnClickListener(clickListener);
        holder.favorCount.setOnClickListener(clickListener);
//    点击喜欢
        View.OnClickListener likeClickListener = v -> {
            // Same toggle rule as for favorites, but keyed on the star flag.
            if (item.isIs_star()) {
                dislikeBook(holder.likeBtn, holder.likeCount, item);
            } else {
                likeBook(holder.likeBtn, holder.likeCount, item);
            }
        };
        holder.likeBtn.setOnClickListener(likeClickListener);
        holder.likeCount.setOnClickListener(likeClickListener);
//  点击书籍
        holder.bookRl.setOnClickListener(v -> BookDetailActivity.startActivity(v.getContext(), item.getBook().getBook_type(), item.getBook().getBook_id()));
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the annotated ids; every id must
     * exist in the item layout, or binding throws.
     */
    static class HomeZhenyanHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.book_content)
        TextView bookContent;
        @BindView(R.id.book_rl)
        RelativeLayout bookRl;
        @BindView(R.id.book_image)
        SimpleDraweeView bookImage;
        @BindView(R.id.book_name)
        TextView bookName;
        @BindView(R.id.book_author)
        TextView bookAuthor;
        @BindView(R.id.book_des)
        TextView bookDes;
        @BindView(R.id.label)
        TextView label;
        @BindView(R.id.favor_btn)
        ImageView favorBtn;
        @BindView(R.id.favor_count)
        TextView favorCount;
        @BindView(R.id.like_btn)
        ImageView likeBtn;
        @BindView(R.id.like_count)
        TextView likeCount;

        HomeZhenyanHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Views change only after the server confirms; nothing here updates on failure. The returned
     * collect id is stored because cancelCollect sends it to identify the favorite. Example: a
     * count of 5 becomes 6, and the count text is refreshed from the bean.
     */
    private void addCollect(ImageView favorBtn, TextView favorCount, HomeZhenyanBean item) {
        MarkLoader.getInstance().addCollect(new ProgressSubscriber<SingleStringBean>(favorBtn.getContext(), false) {
            @Override
            public void onSuccess(SingleStringBean object) {
                item.setIs_collect(true);
                item.setCollect_id(object.getCollect_id());
                item.setCollect_count(item.getCollect_count() + 1);
                favorBtn.setSelected(true);
                favorCount.setSelected(true);
                favorCount.setText(item.getCollect_count_string());
            }
        }, item.getId(), "zsk_zy");
    }

    /**
     * Sends the stored collect id; on success the id is cleared to 0 and the count drops by one,
     * for example from 6 back to 5.
     */
    private void cancelCollect(ImageView favorBtn, TextView favorCount, HomeZhenyanBean item) {
        MarkLoader.getInstance().cancelCollect(new ProgressSubscriber<Object>(favorBtn.getContext(), false) {
            @Override
            public void onSuccess(Object object) {
                item.setIs_collect(false);
                item.setCollect_id(0);
                item.setCollect_count(item.getCollect_count() - 1);
                favorBtn.setSelected(false);
                favorCount.setSelected(false);
                favorCount.setText(item.getCollect_count_string());
            }
        }, item.getCollect_id());
    }

    /**
     * Follows the same confirm-then-update pattern for likes; on success the star count rises by
     * one.
     */
    private void likeBook(ImageView likeBtn, TextView likeCount, HomeZhenyanBean item) {
        MarkLoader.getInstance().likeBook(new ProgressSubscriber<Object>(likeBtn.getContext(), false) {
            @Override
            public void onSuccess(Object object) {
                item.setIs_star(true);
                item.setStar_count(item.getStar_count() + 1);
                likeBtn.setSelected(true);
                likeCount.setSelected(true);
                likeCount.setText(item.getStar_count_string());
            }
        }, 13, item.getId());
    }

    /**
     * Reverses likeBook with the same arguments; on success the star flag is cleared and the count
     * drops by one.
     */
    private void dislikeBook(ImageView likeBtn, TextView likeCount, HomeZhenyanBean item) {
        MarkLoader.getInstance().dislikeBook(new ProgressSubscriber<Object>(likeBtn.getContext(), false) {
            @Override
            public void onSuccess(Object object) {
                item.setIs_star(false);
                item.setStar_count(item.getStar_count() - 1);
                likeBtn.setSelected(false);
                likeCount.setSelected(false);
                likeCount.setText(item.getStar_count_string());
            }
        }, 13, item.getId());
    }

}
