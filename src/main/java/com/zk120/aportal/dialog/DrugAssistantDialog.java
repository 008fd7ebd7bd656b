/*
 * Lets the user build a list of entries, each a title with a weight, by picking from three linked
 * columns, and then hands the list to a listener. The first column lists groups, the second the
 * titles inside the selected group, and the third a fixed set of weights. Picking a weight adds or
 * updates an entry for the selected title in mAssistantSubBeans, which the grid at the top shows
 * and lets the user delete from. updateData and updateAssistant fill the shared lists either
 * before or after the view exists. OK passes the list on, while cancel and the outer view slide
 * the panel out and then dismiss.
 */
package com.zk120.aportal.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.AssistantSubBean;
import com.zk120.aportal.bean.DrugTypeBean;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DrugAssistantDialog extends BaseDialogFragment {

    @BindView(R.id.drug_assistant_container)
    LinearLayout drugAssistantContainer;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRecyclerView1)
    RecyclerView mRecyclerView1;
    @BindView(R.id.mRecyclerView2)
    RecyclerView mRecyclerView2;
    @BindView(R.id.mRecyclerView3)
    RecyclerView mRecyclerView3;

    /**
     * Entries chosen so far. The grid adapter, the weight click handler and the OK listener all
     * share this one list object.
     */
    private List<AssistantSubBean> mAssistantSubBeans = new ArrayList<>();
    private List<DrugTypeBean.ProviderBean.SubBeanXX> mSubBeans = new ArrayList<>();
    /**
     * Titles of the currently selected group, which back the second column; the list is refilled
     * in place so mAdapter2 keeps the same reference.
     */
    private List<String> mSubBean2s = new ArrayList<>();
    /**
     * Fixed weight options for the third column; the first option is displayed without a g suffix.
     */
    private List<String> mWeightS = Arrays.asList("适量", "50", "100", "150",
            "200", "250", "300", "400", "500", "600");
    private AssistantAdapter mAdapter;
    private AssistantAdapter1 mAdapter1;
    private ArrayAdapter mAdapter2, mAdapter3;
    private OnPutAssistantListener mOnPutAssistantListener;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.drug_assistant_dialog, null);
        ButterKnife.bind(this, view);
        initView();

        return view;
    }

    private void initView() {
        // The entrance animation only runs while the fragment is attached to an activity, since it
        // loads the animation through the context.
        if (getActivity() != null) {
            showAnimation();
        }
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerView.setAdapter(mAdapter = new AssistantAdapter(mAssistantSubBeans));

        // Child clicks come from the delete view registered in AssistantAdapter.convert, so
        // tapping it removes that entry.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mAssistantSubBeans.remove(position);
            mAdapter.notifyDataSetChanged();
        });

        mRecyclerView1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView1.setAdapter(mAdapter1 = new AssistantAdapter1(mSubBeans));

        mAdapter1.setOnItemClickListener((adapter, view, position) -> {
            // setSelectedPosition also calls notifyDataSetChanged, which redraws the group column
            // with the new highlight.
            mAdapter1.setSelectedPosition(position);

            // A group without sub items leaves the previous titles and selections unchanged.
            if (mSubBeans.get(position).getSub() != null) {
                mSubBean2s.clear();
                for (DrugTypeBean.ProviderBean.SubBeanXX.SubBeanX subBeanX : mSubBeans.get(position).getSub()) {
                    mSubBean2s.add(subBeanX.getTitle());
                }

                // Resetting both selections to -1 also refreshes these adapters, which makes the
                // second column show the titles just copied into mSubBean2s.
                mAdapter2.setSelectedPosition(-1);
                mAdapter3.setSelectedPosition(-1);
            }
        });

        mRecyclerView2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView2.setAdapter(mAdapter2 = new ArrayAdapter(mSubBean2s));

        mAdapter2.setOnItemClickListener((adapter, view, position) -> {
            // Choosing another title clears the weight highlight, so a weight shows as selected
            // only after it is picked for this title.
            mAdapter2.setSelectedPosition(position);
            mAdapter3.setSelectedPosition(-1);
        });

        mRecyclerView3.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView3.setAdapter(mAdapter3 = new ArrayAdapter(mWeightS));

        mAdapter3.setOnItemClickListener((adapter, view, position) -> {
            // A weight only applies once a title in the second column is selected; otherwise the
            // tap is ignored and nothing is highlighted.
            if (mAdapter2.getSelectedPosition() < 0 || mAdapter2.getSelectedPosition() >= mSubBean2s.size()) {
                return;
            }
            mAdapter3.setSelectedPosition(position);
            // The lookup is given the selected title. If it returns an entry, only that entry's
            // weight changes; otherwise a new entry with the title and weight is appended. For
            // example, picking "100" adds an entry shown as "<title> 100g", and picking "200" for
            // the same title afterwards can update it.
            AssistantSubBean assistantSubBean = Utils.itemOfList(mAssistantSubBeans,
                    mSubBean2s.get(mAdapter2.getSelectedPosition()));
            if (assistantSubBean != null) {
                assistantSubBean.setWeight(mWeightS.get(position));
            } else {
                AssistantSubBean assistantSubBean1 = new AssistantSubBean();
                assistantSubBean1.setTitle(mSubBean2s.get(mAdapter2.getSelectedPosition()));
                assistantSubBean1.setWeight(mWeightS.get(position));
                mAssistantSubBeans.add(assistantSubBean1);
            }
            mAdapter.notifyDataSetChanged();
        });

        // Runs after all four adapters exist, so data passed to updateData before the view was
        // built gets its default selection here.
        initData();
    }

    /**
     * Copies the given items into the dialog's own list and ignores null. Before the view exists
     * only the list is filled, and the grid adapter uses that list when it is created.
     */
    public void updateAssistant(List<AssistantSubBean> assistantSubBeans) {
        if (assistantSubBeans == null) {
            return;
        }

        mAssistantSubBeans.clear();
        mAssistantSubBeans.addAll(assistantSubBeans);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void updateData(List<DrugTypeBean.ProviderBean.SubBeanXX> subBeans) {
        // The first group must have sub items, because its titles seed the second column to match
        // the group that initData selects by default.
        if (subBeans == null || subBeans.isEmpty() || subBeans.get(0).getSub() == null) {
            return;
        }

        mSubBeans.clear();
        mSubBeans.addAll(subBeans);
        mSubBean2s.clear();
        for (DrugTypeBean.ProviderBean.SubBeanXX.SubBeanX subBeanX : subBeans.get(0).getSub()) {
            mSubBean2s.add(subBeanX.getTitle());
        }
        initData();
    }

    /**
     * Selects the first group and clears the title and weight highlights. It is skipped when there
     * are no groups or the view is not built yet, since the adapters are still null then.
     */
    private void initData() {
        if (!mSubBeans.isEmpty() && mAdapter1 != null && mAdapter2 != null && mAdapter3 != null) {
            mAdapter1.setSelectedPosition(0);
            mAdapter2.setSelectedPosition(-1);
            mAdapter3.setSelectedPosition(-1);
        }
    }

    /**
     * Slides the panel in from the bottom over 200 ms.
     */
    private void showAnimation() {
        Animation slideInBottom = AnimationUtils.loadAnimation(
                getContext(), R.anim.slide_bottom_in);
        slideInBottom.setDuration(200);
        drugAssistantContainer.startAnimation(slideInBottom);
    }

    @OnClick({R.id.drug_assistant_dialog, R.id.cancel_btn, R.id.reset_btn, R.id.ok_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A tap on the outer view behaves like cancel.
            case R.id.drug_assistant_dialog:
            case R.id.cancel_btn:
                dismissDialog();
                break;
            case R.id.reset_btn:
                // Reset restores the first group's titles, then initData redraws the columns, and
                // finally the chosen entries are cleared.
                if (!mSubBeans.isEmpty() && mSubBeans.get(0).getSub() != null) {
                    mSubBean2s.clear();
                    for (DrugTypeBean.ProviderBean.SubBeanXX.SubBeanX subBeanX : mSubBeans.get(0).getSub()) {
                        mSubBean2s.add(subBeanX.getTitle());
                    }
                }
                initData();
                mAssistantSubBeans.clear();
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.ok_btn:
                if (mOnPutAssistantListener != null) {
                    // The listener receives the dialog's own list object rather than a copy.
                    mOnPutAssistantListener.OnPutAssistant(mAssistantSubBeans);
                }
                // OK closes at once, without the slide-out animation used by cancel.
                dismiss();
                break;
        }
    }

    private void dismissDialog() {
        Animation slideInBottom = AnimationUtils.loadAnimation(
                getContext(), R.anim.slide_bottom_out);
        slideInBottom.setDuration(200);
        drugAssistantContainer.startAnimation(slideInBottom);
        // Dismissing after the same 200 ms as the animation lets the slide-out finish before the
        // dialog goes away.
        drugAssistantContainer.postDelayed(this::dismiss, 200);
    }

    public interface OnPutAssistantListener {
        void OnPutAssistant(List<AssistantSubBean> assistantSubBeans);
    }

    public void setOnPutAssistantListener(OnPutAssistantListener onPutAssistantListener) {
        mOnPutAssistantListener = onPutAssistantListener;
    }

    public static class AssistantAdapter1 extends BaseQuickAdapter<DrugTypeBean.ProviderBean.SubBeanXX, BaseViewHolder> {

        /**
         * The group column starts with the first group highlighted, which matches initData.
         */
        private int mSelectedPosition = 0;

        public AssistantAdapter1(List<DrugTypeBean.ProviderBean.SubBeanXX> data) {
            super(R.layout.item_assistant_1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DrugTypeBean.ProviderBean.SubBeanXX item) {
            ((TextView) helper.itemView).setText(item.getTitle());
            helper.itemView.setSelected(helper.getBindingAdapterPosition() == mSelectedPosition);
        }

        public void setSelectedPosition(int selectedPosition) {
            mSelectedPosition = selectedPosition;
            notifyDataSetChanged();
        }
    }

    public static class ArrayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * -1 means no row is highlighted; any index outside the list has the same effect.
         */
        private int mSelectedPosition = -1;

        ArrayAdapter(List<String> data) {
            super(R.layout.item_assistant_2, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ((TextView) helper.itemView).setText(item);
            // The highlight is set during binding, so it only changes when the adapter is
            // notified, which setSelectedPosition does.
            helper.itemView.setSelected(helper.getBindingAdapterPosition() == mSelectedPosition);
        }

        public int getSelectedPosition() {
            return mSelectedPosition;
        }

        public void setSelectedPosition(int selectedPosition) {
            mSelectedPosition = selectedPosition;
            notifyDataSetChanged();
        }
    }

    public static class AssistantAdapter extends BaseQuickAdapter<AssistantSubBean, BaseViewHolder> {

        public AssistantAdapter(List<AssistantSubBean> data) {
            super(R.layout.item_assistant, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AssistantSubBean item) {
            // Shows the title, a space and the weight, with a g suffix for every weight except the
            // first option; for example, weight "150" gives "<title> 150g".
            helper.setText(R.id.drug_assistant_name, item.getTitle() + " " + item.getWeight()
                    + (TextUtils.equals("适量", item.getWeight()) ? "" : "g"));
            // Registers the delete view for child clicks, which initView handles.
            helper.addOnClickListener(R.id.drug_assistant_delete);
        }
    }
}
