/*
 * Bottom sheet built entirely in code: a title, a horizontal list of drug types, and below it a
 * vertical list of the pharmacies of the selected type, capped at half the screen height.
 * updateData replaces the types and keeps the earlier selection where it still fits. setDrugType
 * selects by type value. Both go through selectType, which moves the highlight and refills the
 * pharmacy list. The selected index lives in TypeAdapter.selected, and a pharmacy tap reports that
 * index to the listener.
 */
package com.zk120.aportal.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.DrugTypeBean;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pharmacy picker: the drug types across the top, the pharmacies of the chosen type below. Picking a
 * pharmacy reports the type's position in the list given to updateData and the pharmacy.
 */
public class ProviderDrugDialog extends BottomSheetDialog {

    /**
     * Called only while a type is selected; the dialog stays open after the call.
     */
    public interface OnDrugProviderSelectListener {
        void onSelect(int position, DrugTypeBean.ProviderBean provider);
    }

    /**
     * Both lists are handed to their adapters by reference, so they are cleared and refilled in
     * place and never reassigned.
     */
    private final List<DrugTypeBean> mDrugTypeBeans = new ArrayList<>();
    private final List<DrugTypeBean.ProviderBean> mProviderBeans = new ArrayList<>();
    private final TypeAdapter mTypeAdapter;
    private final ProviderAdapter mProviderAdapter;
    private OnDrugProviderSelectListener mListener;

    public ProviderDrugDialog(@NonNull FragmentActivity activity) {
        super(activity, R.style.TransparentBottomSheetStyle);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(ContextCompat.getColor(activity, R.color.card_bg_color));
        // 15dp converted to pixels, used as padding for the title and the type list; the title's
        // bottom padding is a third of it.
        int padding = Utils.dp2px(activity, 15);

        TextView title = new TextView(activity);
        title.setText("选择药房");
        title.setTextSize(16);
        title.setTextColor(ContextCompat.getColor(activity, R.color.title_color_333333));
        title.setPadding(padding, padding, padding, padding / 3);
        root.addView(title);

        RecyclerView typeList = new RecyclerView(activity);
        typeList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        typeList.setPadding(padding, 0, padding, 0);
        typeList.setAdapter(mTypeAdapter = new TypeAdapter(mDrugTypeBeans));
        root.addView(typeList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView providerList = new RecyclerView(activity);
        providerList.setLayoutManager(new LinearLayoutManager(activity));
        providerList.setAdapter(mProviderAdapter = new ProviderAdapter(mProviderBeans));
        // Fixed at half the screen height, for example 1000 px on a 2000 px screen, so a long
        // pharmacy list scrolls inside the sheet.
        root.addView(providerList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (Utils.getScreenHeight(activity) * 0.5)));
        setContentView(root);

        // Tapping a type only changes the selection; nothing reaches the listener until a pharmacy
        // is tapped.
        mTypeAdapter.setOnItemClickListener((adapter, view, position) -> selectType(position));
        mProviderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // With no type selected, no pharmacies are listed. The check also keeps an index of -1
            // from ever reaching the listener.
            if (mListener != null && mTypeAdapter.selected >= 0) {
                mListener.onSelect(mTypeAdapter.selected, mProviderBeans.get(position));
            }
        });
    }

    public void setOnDrugProviderSelectListener(OnDrugProviderSelectListener listener) {
        mListener = listener;
    }

    /**
     * The caller's items are copied into mDrugTypeBeans, so later changes to the caller's list do
     * not reach the dialog.
     */
    public void updateData(List<DrugTypeBean> drugTypeBeans) {
        mDrugTypeBeans.clear();
        mDrugTypeBeans.addAll(drugTypeBeans);
        // Clamps the old selection into the new range, with the first type as the default. A
        // selection of 3 with 2 new types becomes 1. A selection of -1 (nothing chosen yet)
        // becomes 0. An empty list gives -1, which empties the pharmacy list.
        selectType(mDrugTypeBeans.isEmpty() ? -1 : Math.max(0, Math.min(mTypeAdapter.selected, mDrugTypeBeans.size() - 1)));
    }

    /**
     * Shows the pharmacies of the drug type with this type value.
     */
    public void setDrugType(int drugType) {
        // The first type with a matching value wins; if none matches, the current selection and
        // pharmacies stay as they are.
        for (int i = 0; i < mDrugTypeBeans.size(); i++) {
            if (mDrugTypeBeans.get(i).getType() == drugType) {
                selectType(i);
                return;
            }
        }
    }

    /**
     * position must be -1 or a valid index into mDrugTypeBeans. The whole type list is redrawn so
     * the old highlight clears and the new one appears. A type whose providers are null shows an
     * empty pharmacy list.
     */
    private void selectType(int position) {
        mTypeAdapter.selected = position;
        mTypeAdapter.notifyDataSetChanged();
        mProviderBeans.clear();
        if (position >= 0 && mDrugTypeBeans.get(position).getProviders() != null) {
            mProviderBeans.addAll(mDrugTypeBeans.get(position).getProviders());
        }
        mProviderAdapter.notifyDataSetChanged();
    }

    private static class TypeAdapter extends BaseQuickAdapter<DrugTypeBean, BaseViewHolder> {
        /**
         * -1 means no type is selected; convert compares each row's adapter position with this
         * value.
         */
        int selected = -1;

        TypeAdapter(List<DrugTypeBean> data) {
            super(R.layout.item_drug_type_select, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DrugTypeBean item) {
            boolean isSelected = helper.getAdapterPosition() == selected;
            helper.setText(R.id.drug_name, item.getName())
                    .setTextColor(R.id.drug_name, ContextCompat.getColor(mContext, isSelected ? R.color.theme_color : R.color.text_color_666666));
            helper.itemView.setSelected(isSelected);
        }
    }

    private static class ProviderAdapter extends BaseQuickAdapter<DrugTypeBean.ProviderBean, BaseViewHolder> {

        ProviderAdapter(List<DrugTypeBean.ProviderBean> data) {
            super(R.layout.item_provider_selector, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DrugTypeBean.ProviderBean item) {
            ((SimpleDraweeView) helper.getView(R.id.provider_avatar)).setImageURI(item.getLogo());
            helper.setText(R.id.provider_name, item.getName() + "")
                    .setText(R.id.message_time, item.getTip() == null ? "" : item.getTip());
            // Tags are the titles of the pharmacy's show_type entries; a null show_type gives an
            // empty tag row.
            List<String> tags = new ArrayList<>();
            if (item.getShow_type() != null) {
                for (DrugTypeBean.ProviderBean.ShowTypeBean showType : item.getShow_type()) {
                    tags.add(showType.getTitle());
                }
            }
            TagFlowLayout tagLayout = helper.getView(R.id.provider_tags);
            // A fresh TagAdapter is set on every bind, because the row's TagFlowLayout may have
            // been recycled from another pharmacy.
            tagLayout.setAdapter(new TagAdapter<String>(tags) {
                @Override
                public android.view.View getView(FlowLayout parent, int position, String s) {
                    // Inflated against the parent for its layout params but not attached; the flow
                    // layout adds the returned view itself.
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_provider_tag, parent, false);
                    tv.setText(s);
                    return tv;
                }
            });
        }
    }
}
