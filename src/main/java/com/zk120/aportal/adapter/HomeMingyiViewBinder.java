/*
 * Renders one HomeMingyiBean as a multitype list row. The holder gets its views through
 * ButterKnife, and onBindViewHolder fills the texts, image and toggle states. The favorite and
 * like controls each call a MarkLoader request chosen by the bean's current flag. Their success
 * callbacks update that same bean and the same views, so repeated taps alternate between add and
 * cancel. A tap on the row opens the doctor's web detail page, using the name as the title.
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
import com.zk120.aportal.bean.HomeMingyiBean;
import com.zk120.aportal.bean.SingleStringBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.LocalCacheUtils;

public class HomeMingyiViewBinder extends ItemViewBinder<HomeMingyiBean, HomeMingyiViewBinder.HomeMingyiHolder> {
    @NonNull
    @Override
    public HomeMingyiHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull final ViewGroup parent) {
        // attachToRoot stays false because RecyclerView adds the row itself, while parent still
        // supplies the context for the row's layout params.
        View root = inflater.inflate(R.layout.item_binder_home_mingyi, parent, false);
        return new HomeMingyiHolder(root);
    }

    @Override
    public void onBindViewHolder(final @NonNull HomeMingyiHolder holder, final @NonNull HomeMingyiBean item) {
        // The heading joins the category title and the name with a full-width colon. For example,
        // category "A" and name "B" show "A：B". getCategory must be non-null here.
        holder.mingyiName.setText(item.getCategory().getTitle()+"："+item.getName());
        holder.mingyiDes.setText(item.getName().trim());
        // prefer the locally cached image file when one exists
        holder.mingyiImg.setImageURI(LocalCacheUtils.getCache(item.getImg_path())==null?item.getImg_path():Uri.fromFile(LocalCacheUtils.getCache(item.getImg_path())).toString());
        holder.label.setText(item.getLabel_cn());

        // Each icon and its count share one selected state, so both show the bean's current flag.
        holder.favorBtn.setSelected(item.isIs_collect());
        holder.favorCount.setSelected(item.isIs_collect());
        holder.likeBtn.setSelected(item.isIs_star());
        holder.likeCount.setSelected(item.isIs_star());

        holder.favorCount.setText(item.getCollect_count_string());
        holder.likeCount.setText(item.getStar_count_string());

        // The bean's flag is checked when the click happens, so once a request succeeds the next
        // tap sends the opposite request.
        View.OnClickListener collectListener = view -> {
            if (item.isIs_collect()) {//取消收藏
                cancelCollect(holder.favorBtn, holder.favorCount, item);
            } else {//收藏
                addCollect(holder.favorBtn, holder.favorCount, item);
            }
        };
        // Both the icon and the count carry the same listener, so a tap on either toggles the
        // favorite.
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


        // For example, id 9 with name N gives webUrl2 +
        // "/pages/konwledgeMingyi/yiDetail?id=9&title=N".
        holder.itemView.setOnClickListener(view -> CommonWebActivity.startActivity(view.getContext(), item.getName(), Constants.webUrl2 + "/pages/konwledgeMingyi/yiDetail?id=" + item.getId() + "&title=" + item.getName()));
    }

    /**
     * The fields are package-visible so that the generated binding class in this package can write
     * and clear them.
     */
    static class HomeMingyiHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mingyi_name)
        TextView mingyiName;
        @BindView(R.id.mingyi_des)
        TextView mingyiDes;
        @BindView(R.id.mingyi_img)
        SimpleDraweeView mingyiImg;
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

        HomeMingyiHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * 添加收藏
     */
    private void addCollect(ImageView favorBtn, TextView favorCount, HomeMingyiBean item) {
        // The request carries the item id and the type string "zsk_docker". Only onSuccess changes
        // anything, so the bean and views are left as they were when it does not succeed.
        MarkLoader.getInstance().addCollect(new ProgressSubscriber<SingleStringBean>(favorBtn.getContext(), false) {
            @Override
            public void onSuccess(SingleStringBean bean) {
                item.setIs_collect(true);
                // The returned collect id is kept because cancelCollect sends it in place of the
                // item id.
                item.setCollect_id(bean.getCollect_id());
                // For example, a count of 5 becomes 6 locally, and the label is redrawn from
                // getCollect_count_string.
                item.setCollect_count(item.getCollect_count() + 1);
                favorBtn.setSelected(true);
                favorCount.setSelected(true);

                favorCount.setText(item.getCollect_count_string());
            }
        }, item.getId(), "zsk_docker");
    }


    /**
     * 取消收藏
     */
    private void cancelCollect(ImageView favorBtn, TextView favorCount, HomeMingyiBean item) {
        MarkLoader.getInstance().cancelCollect(new ProgressSubscriber<Object>(favorBtn.getContext(), false) {
            @Override
            public void onSuccess(Object o) {
                item.setIs_collect(false);
                // The collect id is cleared to 0 after a cancel, and a later add stores the new
                // one from the server.
                item.setCollect_id(0);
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
    private void likeBook(ImageView likeBtn, TextView likeCount, HomeMingyiBean item) {
        // The constant 12 is sent with the item id, the same pair that dislikeBook uses. On
        // success the star count rises by one, for example 2 to 3.
        MarkLoader.getInstance().likeBook(new ProgressSubscriber<Object>(likeBtn.getContext(), false) {
            @Override
            public void onSuccess(Object o) {
                item.setIs_star(true);
                item.setStar_count(item.getStar_count() + 1);
                likeBtn.setSelected(true);
                likeCount.setSelected(true);

                likeCount.setText(item.getStar_count_string());
            }
        }, 12, item.getId());
    }


    /**
     * 取消点赞
     */
    private void dislikeBook(ImageView likeBtn, TextView likeCount, HomeMingyiBean item) {
        // This mirrors likeBook with the same 12 and item id, and on success clears the flag and
        // lowers the star count by one.
        MarkLoader.getInstance().dislikeBook(new ProgressSubscriber<Object>(likeBtn.getContext(), false) {
            @Override
            public void onSuccess(Object o) {
                item.setIs_star(false);
                item.setStar_count(item.getStar_count() - 1);
                likeBtn.setSelected(false);
                likeCount.setSelected(false);

                likeCount.setText(item.getStar_count_string());
            }
        }, 12, item.getId());
    }

}
