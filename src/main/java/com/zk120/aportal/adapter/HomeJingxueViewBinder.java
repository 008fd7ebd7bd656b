/*
 * Renders one HomeJingxueBean as a row in a multitype list. onCreateViewHolder inflates the row,
 * and the holder's view fields are then filled through ButterKnife. onBindViewHolder sets the
 * texts, image and selected states and attaches the click handlers. Tapping the favorite or like
 * icon, or its count, sends the MarkLoader request that reverses the current state. Only the
 * success callback flips the bean's flag, changes its count by one and refreshes those same views,
 * so the bound bean is the state that bind and every callback share. Tapping the row itself opens
 * a web detail page.
 */
package com.zk120.aportal.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drakeet.multitype.ItemViewBinder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.CommonWebActivity;
import com.zk120.aportal.bean.HomeJingxueBean;
import com.zk120.aportal.bean.SingleStringBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.LocalCacheUtils;

public class HomeJingxueViewBinder extends ItemViewBinder<HomeJingxueBean, HomeJingxueViewBinder.HomeJingxueHolder> {
    @NonNull
    @Override
    public HomeJingxueHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull final ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself, and passing parent
        // still lets the row's layout params resolve against it.
        View root = inflater.inflate(R.layout.item_binder_home_jingxue, parent, false);
        return new HomeJingxueHolder(root);
    }

    @Override
    public void onBindViewHolder(final @NonNull HomeJingxueHolder holder, final @NonNull HomeJingxueBean item) {
        holder.jingxueName.setText(item.getBk_title());
        holder.jingxueDes.setText(item.getClinical().trim());
        // prefer the locally cached image file when one exists
        holder.jingxueImg.setImageURI(LocalCacheUtils.getCache(item.getImg_path())==null?item.getImg_path():Uri.fromFile(LocalCacheUtils.getCache(item.getImg_path())).toString());
        holder.label.setText(item.getLabel_cn());

        // The icon and its count always take the same selected state, so the pair shows the bean's
        // state together after a rebind or a toggle.
        holder.favorBtn.setSelected(item.isIs_collect());
        holder.favorCount.setSelected(item.isIs_collect());
        holder.likeBtn.setSelected(item.isIs_star());
        holder.likeCount.setSelected(item.isIs_star());

        holder.favorCount.setText(item.getCollect_count_string());
        holder.likeCount.setText(item.getStar_count_string());

        // The flag is read when the click happens, not at bind time. After a successful add, the
        // next click on the same row therefore sends a cancel.
        View.OnClickListener collectListener = view -> {
            if (item.isIs_collect()) {//取消收藏
                cancelCollect(holder.favorBtn, holder.favorCount, item);
            } else {//收藏
                addCollect(holder.favorBtn, holder.favorCount, item);
            }
        };
        // The one listener serves both the icon and the count, so either view is a tap target for
        // the same toggle.
        holder.favorBtn.setOnClickListener(collectListener);
        holder.favorCount.setOnClickListener(collectListener);
        View.OnClickListener likeListener = v -> {
            if (item.isIs_star()) {//取消点赞
                dislikeBook(holder.likeBtn, holder.likeCount, item);
            } else {//点赞
                likeBook(holder.likeBtn, holder.likeCount, item);
            }
        };
        holder.likeBtn.setOnClickListener(likeListener);
        holder.likeCount.setOnClickListener(likeListener);


        // The URL is Constants.webUrl2 followed by the detail path, the id and the title. For
        // example, id 7 with title T gives webUrl2 +
        // "/pages/knowledgeJingxue/xueDetail?id=7&title=T".
        holder.itemView.setOnClickListener(view -> CommonWebActivity.startActivity(view.getContext(), item.getTitle(), Constants.webUrl2 + "/pages/knowledgeJingxue/xueDetail?id=" + item.getId() + "&title=" + item.getTitle()));
    }

    /**
     * The fields have package visibility rather than private, so the generated binding class in
     * the same package can assign and clear them.
     */
    static class HomeJingxueHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.jingxue_name)
        TextView jingxueName;
        @BindView(R.id.jingxue_des)
        TextView jingxueDes;
        @BindView(R.id.jingxue_img)
        SimpleDraweeView jingxueImg;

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

        HomeJingxueHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * 添加收藏
     */
    private void addCollect(ImageView favorBtn, TextView favorCount, HomeJingxueBean item) {
        // The request sends the item id with the type string "zsk_meridians". Only onSuccess is
        // overridden here, so these views and the bean stay as they are if the request does not
        // succeed.
        MarkLoader.getInstance().addCollect(new ProgressSubscriber<SingleStringBean>(favorBtn.getContext(), false) {
            @Override
            public void onSuccess(SingleStringBean bean) {
                item.setIs_collect(true);
                // The collect id returned by the server is stored because cancelCollect sends that
                // id, not the item id.
                item.setCollect_id(bean.getCollect_id());
                // The count is adjusted locally rather than reloaded. For example, 12 becomes 13,
                // and the label is then redrawn from getCollect_count_string.
                item.setCollect_count(item.getCollect_count() + 1);
                favorBtn.setSelected(true);
                favorCount.setSelected(true);

                favorCount.setText(item.getCollect_count_string());
            }
        }, item.getId(), "zsk_meridians");
    }


    /**
     * 取消收藏
     */
    private void cancelCollect(ImageView favorBtn, TextView favorCount, HomeJingxueBean item) {
        MarkLoader.getInstance().cancelCollect(new ProgressSubscriber<Object>(favorBtn.getContext(), false) {
            @Override
            public void onSuccess(Object o) {
                item.setIs_collect(false);
                // The collect id is reset to 0 because the record it named is gone. A later add
                // stores a fresh one.
                item.setCollect_id(0);
                // For example, a count of 13 becomes 12 once the server confirms the cancel.
                item.setCollect_count(item.getCollect_count() - 1);
                favorBtn.setSelected(false);
                favorCount.setSelected(false);

                favorCount.setText(item.getCollect_count_string());
            }
        }, item.getCollect_id());
    }


    /**
     * 点赞
     */
    private void likeBook(ImageView likeBtn, TextView likeCount, HomeJingxueBean item) {
        // The constant 11 is sent together with the item id, and dislikeBook sends the same pair.
        // On success the star count goes up by one, for example 4 to 5.
        MarkLoader.getInstance().likeBook(new ProgressSubscriber<Object>(likeBtn.getContext(), false) {
            @Override
            public void onSuccess(Object o) {
                item.setIs_star(true);
                item.setStar_count(item.getStar_count() + 1);
                likeBtn.setSelected(true);
                likeCount.setSelected(true);

                likeCount.setText(item.getStar_count_string());
            }
        }, 11, item.getId());
    }


    /**
     * 取消点赞
     */
    private void dislikeBook(ImageView likeBtn, TextView likeCount, HomeJingxueBean item) {
        // This mirrors likeBook. It sends the same 11 and item id, and on success clears the flag
        // and lowers the count by one.
        MarkLoader.getInstance().dislikeBook(new ProgressSubscriber<Object>(likeBtn.getContext(), false) {
            @Override
            public void onSuccess(Object o) {
                item.setIs_star(false);
                item.setStar_count(item.getStar_count() - 1);
                likeBtn.setSelected(false);
                likeCount.setSelected(false);

                likeCount.setText(item.getStar_count_string());
            }
        }, 11, item.getId());
    }

}
