/*
 * Renders a home-feed card that lists up to three formula entries under a group title and label,
 * as one item type of a MultiType adapter. onCreateViewHolder inflates the card layout and the
 * holder fills its fields through ButterKnife; onBindViewHolder then writes the group texts, wires
 * the more link, and fills rows one to three from the first three entries of getFangBeans, hiding
 * rows that have no entry. Every click opens CommonWebActivity with a URL built on
 * Constants.webUrl2, either the group's read-more page or one formula's detail page keyed by its
 * id. Entries past the third are not shown.
 */
package com.zk120.aportal.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drakeet.multitype.ItemViewBinder;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.CommonWebActivity;
import com.zk120.aportal.bean.HomeFangCollectionBean;
import com.zk120.aportal.http.Constants;

public class HomeFangCollectionViewBinder extends ItemViewBinder<HomeFangCollectionBean, HomeFangCollectionViewBinder.HomeFangCollectionHolder> {

    @Override
    public HomeFangCollectionHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_binder_home_fang_collection, parent, false);
        return new HomeFangCollectionHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeFangCollectionHolder holder, @NonNull HomeFangCollectionBean item) {
        holder.fangListName.setText(item.getGroup_title());
        holder.label.setText(item.getLabel_cn());
        // The read-more URL carries the Chinese label and the group label as query values, joined
        // into the string exactly as the bean returns them.
        holder.moreBtn.setOnClickListener(v -> {
            CommonWebActivity.startActivity(v.getContext(), "方剂", Constants.webUrl2 + "/pages/readMore/readMore?label_cn=" + item.getLabel_cn() + "&label=" + item.getGroup_label());
        });
        // With an empty list only the header and the "more" link are bound, and the rows are
        // hidden.
        holder.fangRl2.setVisibility(View.GONE);
        // Rows 2 and 3 are reset on every bind because a recycled holder may still show rows from
        // a longer list bound earlier.
        holder.fangRl3.setVisibility(View.GONE);
        // Row 1 is hidden only on this path, so an empty list leaves all three rows GONE;
        // getFangBeans must not return null, since size() is called on it.
        if (item.getFangBeans().size() < 1) {
            holder.fangRl1.setVisibility(View.GONE);
            return;
        }
        // Set back to VISIBLE explicitly, because a recycled holder may have had row 1 hidden by
        // an earlier empty list.
        holder.fangRl1.setVisibility(View.VISIBLE);
        HomeFangCollectionBean.FangBean fangBean1 = item.getFangBeans().get(0);
        //1
        holder.fangName1.setText(fangBean1.getTitle());
        // trim() needs provenance and indications to be non-null; a null value throws here and the
        // rest of the card stays unbound.
        holder.fangSource1.setText(fangBean1.getProvenance().trim());
        holder.fangZhuzhi1.setText(fangBean1.getIndications().trim());
        // Each row gets a fresh listener that captures its own entry, replacing any listener left
        // on the recycled view from a previous bind.
        holder.fangRl1.setOnClickListener(v -> {
            CommonWebActivity.startActivity(v.getContext(), fangBean1.getTitle(), Constants.webUrl2 + "/pages/konwledgeFang/fangDetail?fang_id=" + fangBean1.getId());
        });
        //2
        if (item.getFangBeans().size() < 2) {
            return;
        }
        // Rows 2 and 3 are hidden above and shown here only when the list has an entry for them.
        holder.fangRl2.setVisibility(View.VISIBLE);
        HomeFangCollectionBean.FangBean fangBean2 = item.getFangBeans().get(1);
        holder.fangName2.setText(fangBean2.getTitle());
        holder.fangSource2.setText(fangBean2.getProvenance().trim());
        holder.fangZhuzhi2.setText(fangBean2.getIndications().trim());
        holder.fangRl2.setOnClickListener(v -> {
            CommonWebActivity.startActivity(v.getContext(), fangBean2.getTitle(), Constants.webUrl2 + "/pages/konwledgeFang/fangDetail?fang_id=" + fangBean2.getId());
        });
        //3
        if (item.getFangBeans().size() < 3) {
            return;
        }
        holder.fangRl3.setVisibility(View.VISIBLE);
        HomeFangCollectionBean.FangBean fangBean3 = item.getFangBeans().get(2);
        holder.fangName3.setText(fangBean3.getTitle());
        holder.fangSource3.setText(fangBean3.getProvenance().trim());
        holder.fangZhuzhi3.setText(fangBean3.getIndications().trim());
        holder.fangRl3.setOnClickListener(v -> {
            CommonWebActivity.startActivity(v.getContext(), fangBean3.getTitle(), Constants.webUrl2 + "/pages/konwledgeFang/fangDetail?fang_id=" + fangBean3.getId());
        });
    }

    /**
     * Holds the card's views; each annotation maps a field to a layout id, and the fields are
     * filled when the holder is built.
     */
    static class HomeFangCollectionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fang_list_name)
        TextView fangListName;
        @BindView(R.id.more_btn)
        TextView moreBtn;
        @BindView(R.id.fang_name1)
        TextView fangName1;
        @BindView(R.id.fang_zhuzhi1)
        TextView fangZhuzhi1;
        @BindView(R.id.fang_source1)
        TextView fangSource1;
        @BindView(R.id.fang_name2)
        TextView fangName2;
        @BindView(R.id.fang_zhuzhi2)
        TextView fangZhuzhi2;
        @BindView(R.id.fang_source2)
        TextView fangSource2;
        @BindView(R.id.fang_name3)
        TextView fangName3;
        @BindView(R.id.fang_zhuzhi3)
        TextView fangZhuzhi3;
        @BindView(R.id.fang_source3)
        TextView fangSource3;
        @BindView(R.id.label)
        TextView label;
        @BindView(R.id.fang_rl_1)
        LinearLayout fangRl1;
        @BindView(R.id.fang_rl_2)
        LinearLayout fangRl2;
        @BindView(R.id.fang_rl_3)
        LinearLayout fangRl3;

        HomeFangCollectionHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means every field is set before onBindViewHolder can run
            // for this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
