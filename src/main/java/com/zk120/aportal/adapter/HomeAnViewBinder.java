/*
 * Shows a case item in a MultiType list: it inflates the row, fills its text and the favourite and
 * like toggles from a HomeAnBean, and opens a web detail page on a row click. Each toggle click
 * reads the bean's flag at that moment and calls the matching MarkLoader request. Only the
 * request's onSuccess changes the bean and the views, so a failed request leaves both as they
 * were. Because the bean itself is updated, a later rebind of the same item shows the new state
 * and count.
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
import com.zk120.aportal.bean.HomeAnBean;
import com.zk120.aportal.bean.SingleStringBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;

public class HomeAnViewBinder extends ItemViewBinder<HomeAnBean, HomeAnViewBinder.HomeAnHolder> {

    @Override
    public HomeAnHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.item_binder_home_an, parent, false);
        return new HomeAnHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAnHolder holder, @NonNull final HomeAnBean item) {
        // Title and doctor are joined by a full-width bar, e.g. "A" and "B" give "A｜B".
        holder.anName.setText(item.getTitle() + "｜" + item.getDoctor());
        holder.anSource.setText("出处：" + item.getProvenace());
        holder.anZhenghou.setText(item.getTreatment());

        holder.label.setText(item.getLabel_cn());

        // Icon and count share the selected flag, so both reflect the bean's collect or star
        // state.
        holder.favorBtn.setSelected(item.isIs_collect());
        holder.favorCount.setSelected(item.isIs_collect());
        holder.likeBtn.setSelected(item.isIs_star());
        holder.likeCount.setSelected(item.isIs_star());

        holder.favorCount.setText(item.getCollect_count_string());
        holder.likeCount.setText(item.getStar_count_string());

        // The branch is chosen at click time, not bind time, so after a successful add the next
        // click cancels.
        View.OnClickListener collectListener = v -> {
            if (item.isIs_collect()) {
                cancelCollect(holder.favorBtn, holder.favorCount, item);
            } else {
                addCollect(holder.favorBtn, holder.favorCount, item);
            }
        };
        // The count is clickable too, so tapping the number acts like tapping the icon.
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

        // The listeners are set again on every bind, so a recycled holder never keeps the previous
        // item's bean. For id 42 the URL is Constants.webUrl2 +
        // "/pages/knowledgeYian/yianDetail?case_id=42".
        holder.itemView.setOnClickListener(v -> {
            CommonWebActivity.startActivity(v.getContext(), item.getTitle(),
                    Constants.webUrl2 + "/pages/knowledgeYian/yianDetail?case_id=" + item.getId());
        });
    }

    /**
     * Sends a collect request of type "case" for the item id. On success it stores the collect id
     * from the response, which cancelCollect needs later, and raises the count by one, e.g. 5
     * becomes 6.
     */
    private void addCollect(ImageView favorBtn, TextView favorCount, HomeAnBean item) {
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
        MarkLoader.getInstance().addCollect(subscriber, item.getId(), "case");
    }

    private void cancelCollect(ImageView favorBtn, TextView favorCount, HomeAnBean item){
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<Object>(favorBtn.getContext(), false) {
            @Override
            public void onSuccess(Object o) {
                item.setIs_collect(false);
                // Resets the stored collect id, since it no longer refers to a server record.
                item.setCollect_id(0);
                item.setCollect_count(item.getCollect_count() - 1);
                favorBtn.setSelected(false);
                favorCount.setSelected(false);
                favorCount.setText(item.getCollect_count_string());
            }
        };
        // Cancelling sends the collect id, not the item id, so the bean must hold the id from its
        // data or from a prior addCollect.
        MarkLoader.getInstance().cancelCollect(subscriber, item.getCollect_id());
    }

    private void likeBook(ImageView likeBtn, TextView likeCount, HomeAnBean item) {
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
        // Passes the fixed value 9 with the item id; HomeBencaoViewBinder passes 10 in the same
        // place.
        MarkLoader.getInstance().likeBook(subscriber, 9, item.getId());
    }


    private void dislikeBook(ImageView likeBtn, TextView likeCount, HomeAnBean item) {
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
        MarkLoader.getInstance().dislikeBook(subscriber, 9, item.getId());
    }

    /**
     * The fields are package-private so that the ViewBinding class in this package can assign and
     * clear them.
     */
    static class HomeAnHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.an_name)
        TextView anName;
        @BindView(R.id.an_zhenghou)
        TextView anZhenghou;
        @BindView(R.id.an_source)
        TextView anSource;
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

        HomeAnHolder(@NonNull View itemView) {
            super(itemView);
            // Binding happens in the constructor, so every field is non-null before
            // onBindViewHolder runs.
            ButterKnife.bind(this, itemView);
        }
    }

}
