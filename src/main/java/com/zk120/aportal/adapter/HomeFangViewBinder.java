/*
 * Renders a single formula card with favorite and like toggles, as one item type of a MultiType
 * adapter. onBindViewHolder shows title, provenance, indications and label, sets the selected
 * state and the count of both toggles from the bean, and wires the clicks. The icon and its count
 * share one listener per toggle, and a click on the whole card opens the formula detail page in
 * CommonWebActivity. Each toggle click picks an add or a remove request on MarkLoader from the
 * bean's current flag; only the success callback updates the bean's flag, id and count and then
 * the views, so the bean holds the state that later clicks and rebinds read.
 */
package com.zk120.aportal.adapter;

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
import com.zk120.aportal.R;
import com.zk120.aportal.activity.CommonWebActivity;
import com.zk120.aportal.bean.HomeFangBean;
import com.zk120.aportal.bean.SingleStringBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;

public class HomeFangViewBinder extends ItemViewBinder<HomeFangBean, HomeFangViewBinder.HomeFangHolder> {

    @Override
    public HomeFangHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_binder_home_fang, parent, false);
        return new HomeFangHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeFangHolder holder, @NonNull HomeFangBean item) {
        holder.fangName.setText(item.getTitle());
        holder.fangSource.setText(item.getProvenance().trim());
        holder.fangZhuzhi.setText(item.getIndications().trim());
        holder.label.setText(item.getLabel_cn());
        // Icon and count share the selected state so both are styled together; the flags come from
        // the bean, which the success callbacks below keep current.
        holder.favorBtn.setSelected(item.isIs_collect());
        holder.favorCount.setSelected(item.isIs_collect());
        holder.likeBtn.setSelected(item.isIs_star());
        holder.likeCount.setSelected(item.isIs_star());
        holder.favorCount.setText(item.getCollect_count_string());
        holder.likeCount.setText(item.getStar_count_string());

        // The flag is read at click time, not at bind time, so after a successful add the same
        // listener sends a cancel on the next click.
        View.OnClickListener onFavorClick = v -> {
            if (item.isIs_collect()) {
                cancelCollect(holder.favorBtn, holder.favorCount, item);
            } else {
                addCollect(holder.favorBtn, holder.favorCount, item);
            }
        };
        holder.favorBtn.setOnClickListener(onFavorClick);
        holder.favorCount.setOnClickListener(onFavorClick);

        View.OnClickListener onLikeClick = v -> {
            if (item.isIs_star()) {
                dislikeBook(holder.likeBtn, holder.likeCount, item);
            } else {
                likeBook(holder.likeBtn, holder.likeCount, item);
            }
        };
        holder.likeBtn.setOnClickListener(onLikeClick);
        holder.likeCount.setOnClickListener(onLikeClick);
        // The detail page is keyed by the formula id, the same URL form the collection card uses
        // for its rows.
        holder.itemView.setOnClickListener(v -> {
            CommonWebActivity.startActivity(v.getContext(), item.getTitle(), Constants.webUrl2 + "/pages/konwledgeFang/fangDetail?fang_id=" + item.getId());
        });
    }


    /**
     * Sends a collect request for this formula id with the type "fang"; nothing changes locally
     * until the request succeeds, so a failed request leaves the toggle as it was.
     */
    private void addCollect(ImageView favorBtn, TextView favorCount, HomeFangBean item) {
        MarkLoader.getInstance().addCollect(new ProgressSubscriber<SingleStringBean>(favorBtn.getContext(), false) {
            @Override
            public void onSuccess(SingleStringBean data) {
                item.setIs_collect(true);
                // The returned id is kept because cancelCollect identifies the entry by it, not by
                // the formula id.
                item.setCollect_id(data.getCollect_id());
                // The count is adjusted locally rather than reloaded, e.g. a count of 4 becomes 5
                // and the text is taken again from getCollect_count_string.
                item.setCollect_count(item.getCollect_count() + 1);
                favorBtn.setSelected(true);
                favorCount.setSelected(true);
                favorCount.setText(item.getCollect_count_string());
            }
        }, item.getId(), "fang");
    }

    /**
     * Cancels by the stored collect id, which comes from the bean as loaded or from an earlier
     * successful add.
     */
    private void cancelCollect(ImageView favorBtn, TextView favorCount, HomeFangBean item) {
        MarkLoader.getInstance().cancelCollect(new ProgressSubscriber<Object>(favorBtn.getContext(), false) {
            @Override
            public void onSuccess(Object data) {
                item.setIs_collect(false);
                // Resetting the id to 0 and lowering the count by one mirrors what addCollect set,
                // e.g. 5 goes back to 4.
                item.setCollect_id(0);
                item.setCollect_count(item.getCollect_count() - 1);
                favorBtn.setSelected(false);
                favorCount.setSelected(false);
                favorCount.setText(item.getCollect_count_string());
            }
        }, item.getCollect_id());
    }


    /**
     * Posts a like with the constant 8 and the formula id; the flag and count change only in
     * onSuccess, e.g. a star count of 12 becomes 13.
     */
    private void likeBook(ImageView likeBtn, TextView likeCount, HomeFangBean item) {
        MarkLoader.getInstance().likeBook(new ProgressSubscriber<Object>(likeBtn.getContext(), false) {
            @Override
            public void onSuccess(Object data) {
                item.setIs_star(true);
                item.setStar_count(item.getStar_count() + 1);
                likeBtn.setSelected(true);
                likeCount.setSelected(true);
                likeCount.setText(item.getStar_count_string());
            }
        }, 8, item.getId());
    }

    /**
     * Takes the same arguments as likeBook; on success it clears the flag and lowers the star
     * count by one before restyling both views.
     */
    private void dislikeBook(ImageView likeBtn, TextView likeCount, HomeFangBean item) {
        MarkLoader.getInstance().dislikeBook(new ProgressSubscriber<Object>(likeBtn.getContext(), false) {
            @Override
            public void onSuccess(Object data) {
                item.setIs_star(false);
                item.setStar_count(item.getStar_count() - 1);
                likeBtn.setSelected(false);
                likeCount.setSelected(false);
                likeCount.setText(item.getStar_count_string());
            }
        }, 8, item.getId());
    }

    /**
     * Holds the card's views; each annotation maps a field to a layout id, and ButterKnife.bind
     * fills them all in the constructor, before any bind runs.
     */
    static class HomeFangHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fang_name)
        TextView fangName;
        @BindView(R.id.fang_zhuzhi)
        TextView fangZhuzhi;
        @BindView(R.id.fang_source)
        TextView fangSource;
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

        HomeFangHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
