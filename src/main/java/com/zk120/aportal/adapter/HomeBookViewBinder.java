/*
 * Shows one book in a home-feed MultiType list: its cover, title, author, a type label, and a read
 * button that opens the book detail screen. ButterKnife fills the holder's fields when the holder
 * is created, and onBindViewHolder sets them from a HomeBookBean.
 */
package com.zk120.aportal.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drakeet.multitype.ItemViewBinder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.BookDetailActivity;
import com.zk120.aportal.bean.HomeBookBean;
import com.zk120.aportal.utils.LocalCacheUtils;

public class HomeBookViewBinder extends ItemViewBinder<HomeBookBean, HomeBookViewBinder.HomeBookHolder> {

    @NonNull
    @Override
    public HomeBookHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_binder_home_book, parent, false);
        return new HomeBookHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeBookHolder holder, @NonNull HomeBookBean bean) {
        // A locally cached copy of the cover is preferred, and getCache is called twice; when it
        // returns null, the cover address from the bean is loaded instead.
        holder.bookImage.setImageURI(LocalCacheUtils.getCache(bean.getCover()) == null ? bean.getCover() : Uri.fromFile(LocalCacheUtils.getCache(bean.getCover())).toString());
        holder.bookName.setText(bean.getBook_title());
        holder.bookAuthor.setText(bean.getAuthor());
        // book_type 1 and 2 map to their own labels and every other value to the third; the same
        // number is passed to BookDetailActivity.
        holder.bookType.setText(bean.getBook_type() == 1 ? "域外古籍" : bean.getBook_type() == 2 ? "基本古籍" : "孤本");
        holder.readButton.setOnClickListener(v -> BookDetailActivity.startActivity(v.getContext(), bean.getBook_type(), bean.getId()));
    }

    static class HomeBookHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.book_image)
        SimpleDraweeView bookImage;
        @BindView(R.id.book_name)
        TextView bookName;
        @BindView(R.id.book_type)
        TextView bookType;
        @BindView(R.id.book_author)
        TextView bookAuthor;
        @BindView(R.id.read_button)
        TextView readButton;

        /**
         * bind assigns all five annotated fields and throws if any id is missing, so each field is
         * set before onBindViewHolder runs.
         */
        HomeBookHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
