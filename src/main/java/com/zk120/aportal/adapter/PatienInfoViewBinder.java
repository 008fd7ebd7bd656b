/*
 * Renders a case-record card in a multi-type list: binding a PatientInfoBean only supplies its id,
 * and the card's content comes from a fresh getPatientInfo request through MarkLoader. The success
 * callback writes into the holder's cached views, first hiding every optional section and then
 * revealing the tongue-photo row, the single diagnosis image or a three-column grid of result
 * images according to which URLs the response carries. The holder remembers the id it was last
 * bound to, and the callback drops any response whose id no longer matches.
 */
package com.zk120.aportal.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.ImgFullscreenActivity;
import com.zk120.aportal.bean.PatientInfoBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;

public class PatienInfoViewBinder extends ItemViewBinder<PatientInfoBean, PatienInfoViewBinder.PatientInfoBeanHolder> {

    @NonNull
    @Override
    public PatientInfoBeanHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_chat_patient_info, parent, false);
         // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
         return new PatientInfoBeanHolder(view);
    }

    /**
     * Runs on every bind, including rebinds of recycled holders, so each bind issues a new network
     * request; nothing from an earlier response is kept.
     */
    @Override
    public void onBindViewHolder(@NonNull PatientInfoBeanHolder holder, @NonNull PatientInfoBean patientInfoBean) {
        //查询病例详情从接口
        getPatientInfo(holder,patientInfoBean.getPatient_info_id());
    }


    private void getPatientInfo(PatientInfoBeanHolder holder,int patient_info_id) {
        // Recorded before the request starts so that a later bind of the same holder to another
        // record overwrites it; that overwrite is what lets the callback detect a stale response.
        // The field is 0 until the first bind.
        holder.boundPatientInfoId = patient_info_id;
        MarkLoader.getInstance().getPatientInfo(new ProgressSubscriber<PatientInfoBean>(holder.itemView.getContext(), false) {
            @Override
            public void onSuccess(PatientInfoBean patientInfoBean) {
                // Example: the holder binds id 5, is recycled and rebinds id 9 before the id 5
                // reply arrives; boundPatientInfoId is then 9, so the id 5 reply returns here
                // without touching the views.
                if (holder == null || holder.boundPatientInfoId != patient_info_id) return;
                // Resetting every optional section first matters because holders are reused:
                // without it a row bound earlier with images would keep showing them for a record
                // that has none.
                holder.patient_info_title.setVisibility(View.GONE);
                holder.patient_info_ll.setVisibility(View.GONE);
                holder.patient_info_furred_tongue_img.setVisibility(View.GONE);
                holder.patient_info_tongue_base_img.setVisibility(View.GONE);
                holder.patient_info_diagnose_title.setVisibility(View.GONE);
                holder.patient_info_diagnose_img.setVisibility(View.GONE);
                holder.recyclerView.setVisibility(View.GONE);
                //病例描述
                holder.patient_info_des.setText(patientInfoBean.getDescription());
                //剥苔舌头
                if(!TextUtils.isEmpty(patientInfoBean.getFurred_tongue_img_url())){
                    // Both tongue-image branches show the shared title and row, so either image
                    // alone makes the section visible. Views are hidden at the start of this
                    // callback; a section without an image stays hidden.
                    holder.patient_info_title.setVisibility(View.VISIBLE);
                    holder.patient_info_ll.setVisibility(View.VISIBLE);
                    holder.patient_info_furred_tongue_img.setVisibility(View.VISIBLE);
                    holder.patient_info_furred_tongue_img.setImageURI(patientInfoBean.getFurred_tongue_img_url());
                    holder.patient_info_furred_tongue_img.setOnClickListener(v -> {
                        ImgFullscreenActivity.startActivity(holder.itemView.getContext(),patientInfoBean.getFurred_tongue_img_url());
                    });
                }

                //舌底照片
                if(!TextUtils.isEmpty(patientInfoBean.getTongue_base_img_url())){
                    holder.patient_info_title.setVisibility(View.VISIBLE);
                    holder.patient_info_ll.setVisibility(View.VISIBLE);
                    holder.patient_info_tongue_base_img.setVisibility(View.VISIBLE);
                    holder.patient_info_tongue_base_img.setImageURI(patientInfoBean.getTongue_base_img_url());
                    holder.patient_info_tongue_base_img.setOnClickListener(v -> {
                        ImgFullscreenActivity.startActivity(holder.itemView.getContext(),patientInfoBean.getTongue_base_img_url());
                    });

                }

                //诊疗结果 - 一张
                if(!TextUtils.isEmpty(patientInfoBean.getDiagnose_img_url())){
                    // The single diagnosis image has its own title and no shared row, so it is
                    // shown independently of the tongue section.
                    holder.patient_info_diagnose_title.setVisibility(View.VISIBLE);
                    holder.patient_info_diagnose_img.setVisibility(View.VISIBLE);
                    holder.patient_info_diagnose_img.setImageURI(patientInfoBean.getDiagnose_img_url());
                    holder.patient_info_diagnose_img.setOnClickListener(v -> {
                        ImgFullscreenActivity.startActivity(holder.itemView.getContext(),patientInfoBean.getDiagnose_img_url());
                    });
                }

                //诊疗结果 - 多张
                if(patientInfoBean.getResult_imgs()!=null && patientInfoBean.getResult_imgs().size()>0){
                    // Checked after the single image, so when both exist the list wins: the single
                    // image is hidden again and the grid is shown instead.
                    holder.patient_info_diagnose_title.setVisibility(View.VISIBLE);
                    holder.patient_info_diagnose_img.setVisibility(View.GONE);
                    holder.recyclerView.setVisibility(View.VISIBLE);
                    // A new layout manager and PhotoAdapter are built on every successful
                    // response, replacing whatever the recycled holder's grid held before.
                    holder.recyclerView.setLayoutManager(new GridLayoutManager(holder.recyclerView.getContext(),3));
                    PhotoAdapter photoAdapter = new PhotoAdapter(patientInfoBean.getResult_imgs());
                    holder.recyclerView.setAdapter(photoAdapter);
                    photoAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // Opens the fullscreen viewer at the tapped index; the cast requires the
                        // bean's result list to be an ArrayList at runtime.
                        ImgFullscreenActivity.startActivity(holder.recyclerView.getContext(),position, (ArrayList<String>) patientInfoBean.getResult_imgs());
                    });
                }
            }
        }, Utils.getAccessTolen(),patient_info_id);
    }

    static class PatientInfoBeanHolder extends RecyclerView.ViewHolder {

        TextView patient_info_des;
        TextView patient_info_title;
        LinearLayout patient_info_ll;

        SimpleDraweeView patient_info_furred_tongue_img;
        SimpleDraweeView patient_info_tongue_base_img;

        TextView patient_info_diagnose_title;
        SimpleDraweeView patient_info_diagnose_img;
        RecyclerView recyclerView;
        /**
         * Record id this holder was last bound to, compared against the id captured by each
         * pending request.
         */
        int boundPatientInfoId;

        PatientInfoBeanHolder(@NonNull View itemView) {
            super(itemView);
            patient_info_des = itemView.findViewById(R.id.patient_info_des);
            patient_info_title = itemView.findViewById(R.id.patient_info_title);
            patient_info_ll = itemView.findViewById(R.id.patient_info_ll);

            patient_info_furred_tongue_img = itemView.findViewById(R.id.patient_info_furred_tongue_img);
            patient_info_tongue_base_img = itemView.findViewById(R.id.patient_info_tongue_base_img);

            patient_info_diagnose_title = itemView.findViewById(R.id.patient_info_diagnose_title);
            patient_info_diagnose_img = itemView.findViewById(R.id.patient_info_diagnose_img);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }

}
