/*
 * Shows a herb item in a MultiType list: it inflates the row, fills the name, effect text, image
 * and label from a HomeBencaoBean, and drives the favourite and like toggles through MarkLoader.
 * Each toggle click reads the bean's current flag to pick add or cancel. Only onSuccess updates
 * the bean and the views, so they stay unchanged when a request fails. A row click opens the
 * herb's web detail page.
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
import com.zk120.aportal.bean.HomeBencaoBean;
import com.zk120.aportal.bean.SingleStringBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.LocalCacheUtils;

public class HomeBencaoViewBinder extends ItemViewBinder<HomeBencaoBean, HomeBencaoViewBinder.HomeBencaoHolder> {

    @Override
    public HomeBencaoHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row; parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.item_binder_home_bencao, parent, false);
        return new HomeBencaoHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeBencaoHolder holder, @NonNull final HomeBencaoBean item) {
        holder.bencaoName.setText(item.getTitle());
        // trim is called on the effect text, so getEffect must not return null.
        holder.bencaoDes.setText(item.getEffect().trim());
        holder.bencaoImg.setImageURI(LocalCacheUtils.getCache(item.getImg_path())==null
                ?item.getImg_path()
                : Uri.fromFile(LocalCacheUtils.getCache(item.getImg_path())).toString()
        );

        holder.label.setText(item.getLabel_cn());

        // Icon and count share the selected flag, so both show the bean's collect or star state.
        holder.favorBtn.setSelected(item.isIs_collect());
        holder.favorCount.setSelected(item.isIs_collect());
        holder.likeBtn.setSelected(item.isIs_star());
        holder.likeCount.setSelected(item.isIs_star());

        holder.favorCount.setText(item.getCollect_count_string());
        holder.likeCount.setText(item.getStar_count_string());

        // The decision is made when the click happens, so after a successful add the next click
        // cancels.
        View.OnClickListener collectListener = v -> {
            if (item.isIs_collect()) {
                cancelCollect(holder.favorBtn, holder.favorCount, item);
            } else {
                addCollect(holder.favorBtn, holder.favorCount, item);
            }
        };
        // The listeners are set again on every bind, so a recycled holder acts on its current
        // bean, not an earlier one.
        holder.favorBtn.setOnClickListener(collectListener);
        holder.favorCount.setOnClickListener(collectListener);

        View.OnClickListener starListener = v -> {
            if (item.isIs_star()) {
                dislikeBook(holder.likeBtn, holder.likeCount, item);
            } else {
                likeBook(holder.likeBtn, holder.likeCount, item);
            }
        };
        holder.likeBtn.setOnClickListener(starListener);
        holder.likeCount.setOnClickListener(starListener);

        // For id 7 and title "T" the URL ends in "/pages/konwledgebencao/caoDetail?id=7&title=T";
        // the title is appended as given.
        holder.itemView.setOnClickListener(v -> {
            CommonWebActivity.startActivity(v.getContext(), item.getTitle(),
                    Constants.webUrl2 + "/pages/konwledgebencao/caoDetail?id=" + item.getId() + "&title=" + item.getTitle());
        });
    }

    /**
     * Sends a collect request of type "zsk_medicine" for the item id. On success it keeps the
     * returned collect id for cancelCollect and raises the count by one, e.g. 3 becomes 4.
     */
    private void addCollect(ImageView favorBtn, TextView favorCount, HomeBencaoBean item) {
        ProgressSubscriber<SingleStringBean> subscriber = new ProgressSubscriber<SingleStringBean>(favorBtn.getContext(), false) {
            @Override
            public void onSuccess(SingleStringBean apiBean) {
                item.setIs_collect(true);
                item.setCollect_id(apiBean.getCollect_id());
                item.setCollect_count(item.getCollect_count() + 1);
                favorBtn.setSelected(true);
                favorCount.setSelected(true);
                favorCount.setText(item.getCollect_count_string());
            }
        };
        MarkLoader.getInstance().addCollect(subscriber, item.getId(), "zsk_medicine");
    }

    private void cancelCollect(ImageView favorBtn, TextView favorCount, HomeBencaoBean item){
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<Object>(favorBtn.getContext(), false) {
            @Override
            public void onSuccess(Object o) {
                item.setIs_collect(false);
                // Zeroed because the record it pointed to has been removed.
                item.setCollect_id(0);
                item.setCollect_count(item.getCollect_count() - 1);
                favorBtn.setSelected(false);
                favorCount.setSelected(false);
                favorCount.setText(item.getCollect_count_string());
            }
        };
        // Cancelling is keyed by the collect id, so the bean must hold it from its data or from a
        // prior addCollect.
        MarkLoader.getInstance().cancelCollect(subscriber, item.getCollect_id());
    }

    private void likeBook(ImageView likeBtn, TextView likeCount, HomeBencaoBean item) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<Object>(likeBtn.getContext(), false) {
            @Override
            public void onSuccess(Object o) {
                item.setIs_star(true);
                item.setStar_count(item.getStar_count() + 1);
                likeBtn.setSelected(true);
                likeCount.setSelected(true);
                likeCount.setText(item.getStar_count_string());
            }
        };
        // Passes the fixed value 10 with the item id; the case binder passes 9 in the same place.
        MarkLoader.getInstance().likeBook(subscriber, 10, item.getId());
    }

    private void dislikeBook(ImageView likeBtn, TextView likeCount, HomeBencaoBean item) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<Object>(likeBtn.getContext(), false) {
            @Override
            public void onSuccess(Object o) {
                item.setIs_star(false);
                item.setStar_count(item.getStar_count() - 1);
                likeBtn.setSelected(false);
                likeCount.setSelected(false);
                likeCount.setText(item.getStar_count_string());
            }
        };
        MarkLoader.getInstance().dislikeBook(subscriber, 10, item.getId());
    }

    /**
     * The fields are package-private so that the ViewBinding class in this package can assign and
     * clear them.
     */
    static class HomeBencaoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bencao_name)
        TextView bencaoName;
        @BindView(R.id.bencao_img)
        SimpleDraweeView bencaoImg;
        @BindView(R.id.bencao_des)
        TextView bencaoDes;
        @BindView(R.id.favor_btn)
        ImageView favorBtn;
        @BindView(R.id.favor_count)
        TextView favorCount;
        @BindView(R.id.like_btn)
        ImageView likeBtn;
        @BindView(R.id.like_count)
        TextView likeCount;
        @BindView(R.id.label)
        TextView label;

        HomeBencaoHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor makes every field non-null before onBindViewHolder reads
            // it.
            ButterKnife.bind(this, itemView);
        }
    }

}
