/*
 * Renders one newly added book in a MultiType list from a BookBean whose info field holds JSON.
 * onBindViewHolder parses that JSON with fastjson into BookBean.InfoBean on every bind, and takes
 * the cover, title, author, comment and id from it. The type label and the type passed to the
 * detail screen come from the outer bean's target_type.
 */
package com.zk120.aportal.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.drakeet.multitype.ItemViewBinder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.BookDetailActivity;
import com.zk120.aportal.bean.BookBean;

public class HomeBookNewViewBinder extends ItemViewBinder<BookBean, HomeBookNewViewBinder.HomeNewBookHolder> {

    @NonNull
    @Override
    public HomeNewBookHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_binder_home_new_book, parent, false);
        return new HomeNewBookHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeNewBookHolder holder, @NonNull BookBean bean) {
        BookBean.InfoBean infoBean = JSONObject.parseObject(bean.getInfo(), BookBean.InfoBean.class);
        holder.book_image.setImageURI(infoBean.getCover());
        holder.book_name.setText(infoBean.getTitle());
        holder.book_author.setText(infoBean.getAuthor());
        holder.book_des.setText(infoBean.getComment());
        // target_type 1 and 2 each map to their own label; any other value, including 0, gets the
        // third label.
        holder.book_type.setText(bean.getTarget_type() == 1 ? "域外古籍" : bean.getTarget_type() == 2 ? "基本古籍" : "孤本");
        // The detail screen gets the outer bean's target_type but the id parsed from info.
        holder.read_button.setOnClickListener(v -> BookDetailActivity.startActivity(v.getContext(), bean.getTarget_type(), infoBean.getId()));
    }

    static class HomeNewBookHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView book_image;
        TextView book_name;
        TextView book_author;
        TextView book_des;
        TextView book_type;
        TextView read_button;

        /**
         * Views are looked up directly with findViewById, so a missing id leaves its field null
         * instead of failing when the holder is created.
         */
        HomeNewBookHolder(@NonNull View itemView) {
            super(itemView);
            book_image = itemView.findViewById(R.id.book_image);
            book_name = itemView.findViewById(R.id.book_name);
            book_author = itemView.findViewById(R.id.book_author);
            book_des = itemView.findViewById(R.id.book_des);
            book_type = itemView.findViewById(R.id.book_type);
            read_button = itemView.findViewById(R.id.read_button);
        }
    }
}
