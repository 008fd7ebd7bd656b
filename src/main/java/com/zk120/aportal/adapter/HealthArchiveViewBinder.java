/*
 * Binds health archive cards in a multi-type list. Binding sets the optional timestamp and a click
 * that opens the record's detail page. It then requests the full archive for that id and fills the
 * name, sex, age, height, weight and history fields when the response arrives. Each holder records
 * the id it last requested, so a reply arriving after the holder has been recycled for another
 * archive is discarded.
 */
package com.zk120.aportal.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.HealthRecordsDetailActivity;
import com.zk120.aportal.bean.ArchiveBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class HealthArchiveViewBinder extends ItemViewBinder<ArchiveBean, HealthArchiveViewBinder.HealthArchiveHolder> {
    /**
     * Full stamp with year, month, day, hours and minutes. It is trimmed in onBindViewHolder.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
    /**
     * Formats today's date with a trailing space, so removing it from a full stamp also removes
     * the separator before the time.
     */
    private SimpleDateFormat sdfReplace = new SimpleDateFormat("yyyy年MM月dd日 ", Locale.CHINA);


    @NonNull
    @Override
    public HealthArchiveHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_select_health_archive, parent, false);
        return new HealthArchiveHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull HealthArchiveHolder holder, @NonNull ArchiveBean item) {
        // The time line appears only when the bean asks for it, but its text is set either way.
        holder.archive_time.setVisibility(item.isShowTime() ? View.VISIBLE : View.GONE);
        // First, today's date prefix is stripped, then the current year plus its year suffix. A
        // record from today shows only HH:mm. One from earlier this year shows month, day and
        // time. One from a previous year keeps the full stamp.
        holder.archive_time.setText(sdf.format(new Date(item.getCreatTime())).replace(sdfReplace.format(new Date()), "").replace(Calendar.getInstance().get(Calendar.YEAR) + "年", ""));
        holder.itemView.setOnClickListener(view -> HealthRecordsDetailActivity.startActivity(holder.itemView.getContext(), item.getArchive_id()));
        // A request is made on every bind, including rebinds of the same item after scrolling.
        getArchiveDetail(holder, item.getArchive_id());
    }

    static class HealthArchiveHolder extends RecyclerView.ViewHolder {

        TextView familyName;
        TextView familySex;
        TextView familyAge;
        TextView familyHeight;
        TextView familyWeight;
        TextView familyAllergicHistory;
        TextView familyAnamnesis;
        TextView archive_time;
        /**
         * Archive id of the last request started for this holder, compared when a response
         * arrives.
         */
        int boundArchiveId;

        HealthArchiveHolder(View itemView) {
            super(itemView);
            archive_time = itemView.findViewById(R.id.archive_time);
            familyName = itemView.findViewById(R.id.family_name);
            familySex = itemView.findViewById(R.id.family_sex);
            familyAge = itemView.findViewById(R.id.family_age);
            familyHeight = itemView.findViewById(R.id.family_height);
            familyWeight = itemView.findViewById(R.id.family_weight);
            familyAllergicHistory = itemView.findViewById(R.id.family_allergic_history);
            familyAnamnesis = itemView.findViewById(R.id.family_anamnesis);
        }
    }


    /**
     * 获取档案详情
     */
    private void getArchiveDetail(HealthArchiveHolder holder, int archiveId) {
        // This is set before the request starts, so any newer bind overwrites it and older
        // responses fail the check below.
        holder.boundArchiveId = archiveId;
        MarkLoader.getInstance().getArchiveDetail(new ProgressSubscriber<ArchiveBean>(holder.itemView.getContext(), false) {
            @Override
            public void onSuccess(ArchiveBean archiveBean) {
                // A recycled holder now shows another archive; writing this result would put the
                // wrong patient's data on it.
                if (holder == null || holder.boundArchiveId != archiveId) {
                    return;
                }
                holder.familyName.setText(archiveBean.getName());
                holder.familySex.setText(archiveBean.getSexString());
                // Age, height and weight are joined with their unit suffixes.
                holder.familyAge.setText(archiveBean.getAge() + "岁");
                holder.familyHeight.setText(archiveBean.getHeight() + "cm");
                holder.familyWeight.setText(archiveBean.getWeight() + "kg");
                // An empty or null allergy history, or an empty or null past history, shows the
                // none placeholder after its label.
                holder.familyAllergicHistory.setText("过敏史：" + (TextUtils.isEmpty(archiveBean.getAllergic_history()) ? "无" : archiveBean.getAllergic_history()));
                holder.familyAnamnesis.setText("既往病史：" + (TextUtils.isEmpty(archiveBean.getAnamnesis()) ? "无" : archiveBean.getAnamnesis()));
            }

        }, Utils.getAccessTolen(), archiveId, 1);
    }
}
