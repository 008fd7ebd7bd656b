/*
 * Shows a home-page group of up to three medical case entries under a group title and label. A
 * more button opens a web list for the group's labels. Binding first hides all three entry rows,
 * then reveals and fills them in order for as many cases as the bean holds, stopping at three.
 * Each visible row opens its case detail in a web page titled with the case title.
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
import com.zk120.aportal.bean.HomeAnCollectionBean;
import com.zk120.aportal.http.Constants;

public class HomeAnCollectionViewBinder extends ItemViewBinder<HomeAnCollectionBean, HomeAnCollectionViewBinder.HomeAnCollectionHolder> {

    @NonNull
    @Override
    public HomeAnCollectionHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_binder_home_an_collection, parent, false);
        return new HomeAnCollectionHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAnCollectionHolder holder, @NonNull HomeAnCollectionBean item) {
        // Titles and the more button are set before the early returns, so they are updated even
        // when the group has no cases.
        holder.anListName.setText(item.getGroup_title());
        holder.label.setText(item.getLabel_cn());
        // The URL passes the Chinese label and the group label as query parameters, concatenated
        // as they are.
        holder.moreBtn.setOnClickListener(view ->
                CommonWebActivity.startActivity(view.getContext(), "医案", Constants.webUrl2 + "/pages/readMore/readMore?label_cn=" + item.getLabel_cn() + "&label=" + item.getGroup_label()));
        // 复用的条目可能仍显示上次的第二、三条
        holder.anRl2.setVisibility(View.GONE);
        holder.anRl3.setVisibility(View.GONE);
        // Row 1 is hidden as well, so a group with no cases shows no entry rows at all.
        holder.anRl1.setVisibility(View.GONE);
        // 第一条
        if(item.getAnBeans().size() < 1){
            return;
        }

        holder.anRl1.setVisibility(View.VISIBLE);
        HomeAnCollectionBean.AnBean anBean1 = item.getAnBeans().get(0);
        holder.anName1.setText(anBean1.getTitle());
        holder.anSource1.setText(anBean1.getProvenace());
        holder.anZhenghou1.setText(anBean1.getTreatment());
        // The click captures this bind's case, so a recycled row opens the case it currently
        // shows.
        holder.anRl1.setOnClickListener(view ->
                CommonWebActivity.startActivity(view.getContext(), anBean1.getTitle(), Constants.webUrl2 + "/pages/knowledgeYian/yianDetail?case_id=" + anBean1.getId()));

        //  第二条
        if(item.getAnBeans().size() < 2){
            return;
        }
        holder.anRl2.setVisibility(View.VISIBLE);
        HomeAnCollectionBean.AnBean anBean2 = item.getAnBeans().get(1);
        holder.anName2.setText(anBean2.getTitle());
        holder.anSource2.setText(anBean2.getProvenace());
        holder.anZhenghou2.setText(anBean2.getTreatment());
        holder.anRl2.setOnClickListener(view ->
                CommonWebActivity.startActivity(view.getContext(), anBean2.getTitle(), Constants.webUrl2 + "/pages/knowledgeYian/yianDetail?case_id=" + anBean2.getId()));
        // 第三条
        if(item.getAnBeans().size() < 3){
            return;
        }
        holder.anRl3.setVisibility(View.VISIBLE);
        HomeAnCollectionBean.AnBean anBean3 = item.getAnBeans().get(2);
        holder.anName3.setText(anBean3.getTitle());
        holder.anSource3.setText(anBean3.getProvenace());
        holder.anZhenghou3.setText(anBean3.getTreatment());
        holder.anRl3.setOnClickListener(view ->
                CommonWebActivity.startActivity(view.getContext(), anBean3.getTitle(), Constants.webUrl2 + "/pages/knowledgeYian/yianDetail?case_id=" + anBean3.getId()));
    }

    /**
     * View fields are populated by annotation-driven binding, so each field's type must match the
     * view its id refers to.
     */
    static class HomeAnCollectionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.an_list_name)
        TextView anListName;
        @BindView(R.id.label)
        TextView label;
        @BindView(R.id.an_name1)
        TextView anName1;
        @BindView(R.id.an_zhenghou1)
        TextView anZhenghou1;
        @BindView(R.id.an_source1)
        TextView anSource1;
        @BindView(R.id.an_rl_1)
        LinearLayout anRl1;
        @BindView(R.id.an_name2)
        TextView anName2;
        @BindView(R.id.an_zhenghou2)
        TextView anZhenghou2;
        @BindView(R.id.an_source2)
        TextView anSource2;
        @BindView(R.id.an_rl_2)
        LinearLayout anRl2;
        @BindView(R.id.an_name3)
        TextView anName3;
        @BindView(R.id.an_zhenghou3)
        TextView anZhenghou3;
        @BindView(R.id.an_source3)
        TextView anSource3;
        @BindView(R.id.an_rl_3)
        LinearLayout anRl3;
        @BindView(R.id.more_btn)
        TextView moreBtn;

        HomeAnCollectionHolder(View itemView) {
            super(itemView);
            // This must run in the constructor, because onBindViewHolder uses these fields without
            // null checks.
            ButterKnife.bind(this, itemView);
        }
    }
}
