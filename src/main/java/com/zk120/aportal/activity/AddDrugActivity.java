/*
 * Lets a doctor assemble the herb list of a prescription for one drug type and provider, checks it
 * with the server, and hands the result back through EventBus. Rows live in mDrugEditBeans, whose
 * last entry is kept as a blank row that holds the search box. Typing there fetches suggestions
 * into a horizontal strip, and tapping one inserts herbs just before that blank row. Provider
 * changes, replacements and a selected-prescription event query the server again and rewrite rows;
 * edits that change herbs or weights then call updateDrugInfo for the count, weight and price
 * summary. The OK button calls checkDrug, which repeats the check after each confirmation dialog
 * and, once the server answers type 1, posts the rows with the provider choice and closes the
 * screen.
 */
package com.zk120.aportal.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.vondear.rxtool.RxKeyboardTool;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.DrugBean;
import com.zk120.aportal.bean.DrugCheckBean;
import com.zk120.aportal.bean.DrugEditBean;
import com.zk120.aportal.bean.DrugSelectorBean;
import com.zk120.aportal.bean.DrugTypeBean;
import com.zk120.aportal.bean.DrugUsageBean;
import com.zk120.aportal.bean.EvenBusMessage;
import com.zk120.aportal.bean.ParamsEvenBusMeg;
import com.zk120.aportal.dialog.ChangeCountDialog;
import com.zk120.aportal.dialog.CheckDrugCompatibleDialog;
import com.zk120.aportal.dialog.CheckDrugOverdoseDialog;
import com.zk120.aportal.dialog.CheckDrugStandardDialog;
import com.zk120.aportal.dialog.CheckDrugUsageDialog;
import com.zk120.aportal.dialog.DrugReplaceFragment;
import com.zk120.aportal.dialog.DrugUsageFragment;
import com.zk120.aportal.dialog.PrescriptionMenuPopupWindow;
import com.zk120.aportal.dialog.ProviderDrugDialog;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.listener.TextWatcherListener;
import com.zk120.aportal.utils.Utils;
import com.zk120.reader.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen state is held in fields that are changed in place: the edit rows, the suggestions, the
 * usage options and the provider catalogue. The adapters are bound to these same lists, so they
 * only need notify calls after a change.
 */
public class AddDrugActivity extends BaseActivity {

    @BindView(R.id.drugRecyclerView)
    RecyclerView drugSelectorRecyclerView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.provider_name)
    TextView providerNameView;
    @BindView(R.id.provider_info)
    TextView providerInfo;
    @BindView(R.id.prescript_ai_info)
    LinearLayout prescriptAiInfo;
    @BindView(R.id.prescript_info)
    TextView prescriptInfo;
    @BindView(R.id.prescript_from)
    TextView prescriptFrom;
    /**
     * Provider catalogue grouped by drug type. Index positions in this list are what mDrugPosition
     * and the provider dialog's drugPosition refer to.
     */
    private List<DrugTypeBean> mDrugTypeBeans = new ArrayList<>();
    private ProviderDrugDialog mProviderSelectorBottomFragment;
    /**
     * The drug type and provider id are sent with every search and check request, and both are
     * replaced when the doctor picks another provider.
     */
    private int drugType = 1;
    private int provider_id;
    /**
     * These totals are written only by updateDrugInfo. The provider callback also reads them to
     * refresh the summary label at once.
     */
    private int drugTotalCount;
    private String drugName;
    private String providerName;
    private float drugTotalWeight;
    private float drugTotalPrice;
    private DrugEditAdapter mAdapter;
    /**
     * Herb rows for the grid. The last element is kept as an empty DrugEditBean that renders as
     * the search input, so inserts use index size() - 1, and both dragging and the herb count skip
     * it.
     */
    private List<DrugEditBean> mDrugEditBeans = new ArrayList<>();
    /**
     * Usage options returned by the server, followed by a "无" entry that is appended locally.
     */
    private List<DrugUsageBean> mDrugUsageBeans = new ArrayList<>();
    /**
     * Staging list for herbs that come from a selected prescription. onMessageEvent clears it
     * before each checkDrugs call, and the reply then splices its contents into the rows.
     */
    private List<DrugEditBean> mDrugEditPrescriptionBeans = new ArrayList<>();
    /**
     * Names of herbs whose compatibility or overdose warnings the doctor confirmed in the current
     * check round. When the check passes, each row whose display name matches is signed with the
     * doctor's name.
     */
    private List<String> mSignatureDrugs=new ArrayList<>();
    private DrugSelectorAdapter mDrugSelectorAdapter;
    /**
     * Mixed suggestion items: HaveBean, NotHaveBean, PrescriptionBean and SelfPrescriptionBean.
     * The click handler and the adapter tell them apart with instanceof.
     */
    private List<Object> mDrugSelectorBeans = new ArrayList<>();
    /**
     * Prescription text shown in the info panel. Inside checkDrug it is shadowed by a parameter of
     * the same name, which holds check codes instead.
     */
    private String prescription;
    private String provenace;
    private DrugUsageFragment drugUsageFragment;
    private DrugReplaceFragment drugReplaceFragment;
    /**
     * Provider picked in the dialog or matched in getProviderList. It stays null until one of them
     * runs, which is why the replace click and the need_tip lookup test it first.
     */
    private DrugTypeBean.ProviderBean mProviderBean;
    /**
     * Position of the current drug type in mDrugTypeBeans. It is returned to the caller in the
     * result map.
     */
    private int mDrugPosition;

    /**
     * Opens the screen to edit an existing herb list, passed as a JSON array of DrugEditBean in
     * the drugEdit extra.
     */
    public static void startActivity(Activity activity, int drugType, int provider_id, String drugName, String providerName, String drugEdit) {
        Intent intent = new Intent(activity, AddDrugActivity.class);
        intent.putExtra("drugType", drugType);
        intent.putExtra("provider_id", provider_id);
        intent.putExtra("drugName", drugName);
        intent.putExtra("providerName", providerName);
        intent.putExtra("drugEdit", drugEdit);
        activity.startActivity(intent);
    }

    /**
     * Opens the screen with a prescription text and its source. No rows are passed, so the list
     * starts with only the blank input row.
     */
    public static void startActivity(Activity activity, int drugType, int provider_id, String drugName, String providerName, String prescription, String provenace) {
        Intent intent = new Intent(activity, AddDrugActivity.class);
        intent.putExtra("drugType", drugType);
        intent.putExtra("provider_id", provider_id);
        intent.putExtra("drugName", drugName);
        intent.putExtra("providerName", providerName);
        intent.putExtra("prescription", prescription);
        intent.putExtra("provenace", provenace);
        activity.startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        // Resize mode keeps the focused weight or search field above the soft keyboard. Dark
        // status bar text is used except in night mode.
        ImmersionBar.with(this)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .statusBarDarkFont(!Utils.isNightMode(mContext), 0.2f)
                .init();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Every extra is read whichever overload started the screen. A missing int comes back as
        // 0, and a missing string comes back as null.
        drugType = extras.getInt("drugType");
        provider_id = extras.getInt("provider_id");
        drugName = extras.getString("drugName");
        providerName = extras.getString("providerName");
        prescription = extras.getString("prescription");
        provenace = extras.getString("provenace");
        // The null and size test covers launches that send no drugEdit extra. The blank input row
        // is appended last in every case, which sets up the trailing-row rule the rest of the
        // class depends on.
        List<DrugEditBean> drugs = JSONArray.parseArray(extras.getString("drugEdit"), DrugEditBean.class);
        if (drugs != null && drugs.size() > 0) {
            mDrugEditBeans.addAll(drugs);
        }
        mDrugEditBeans.add(new DrugEditBean());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_drug;
    }

    @Override
    public void initView() {
        // Two rows per line. The item touch helper attached below adds long-press drag reordering.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new DrugEditAdapter(mDrugEditBeans);
        mRecyclerView.setAdapter(mAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(new MyItemTouchHelper(mContext, mAdapter));
        touchHelper.attachToRecyclerView(mRecyclerView);
        // The adapter reports keystrokes in the blank row's search field, and edits to any weight
        // field, through this listener.
        mAdapter.setOnSearchDrugListener(new OnSearchDrugListener() {
            @Override
            public void OnSearchDrug(String keyword) {
                getDrugs(keyword);
            }

            @Override
            public void OnDrugWeightChange() {
                updateDrugInfo();
            }
        });
        // Handles delete, usage picking and replacement for a row. position is the adapter
        // position at the moment of the click.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.delete_btn) {
                // Removing a row changes the herb count and the totals, so the summary is
                // recomputed.
                mDrugEditBeans.remove(position);
                mAdapter.notifyItemRemoved(position);
                updateDrugInfo();
            } else if (view.getId() == R.id.drug_name) {
                // A row with a status text is out of stock, and its usage cannot be edited until
                // the herb is replaced.
                if (!TextUtils.isEmpty(mDrugEditBeans.get(position).getDrug_status())) {
                    Utils.showToast(mContext, mDrugEditBeans.get(position).getDrug_name() + "暂时缺货，请先更换药材");
                    return;
                }
                RxKeyboardTool.hideSoftInput(this);
                // The fragment is created once and reused. If the usages arrived before it
                // existed, they are given to it here; otherwise getDrugUsage fills it when its
                // reply lands.
                if (drugUsageFragment == null) {
                    drugUsageFragment = new DrugUsageFragment();
                    if (mDrugUsageBeans.size() > 0) {
                        drugUsageFragment.updateData(mDrugUsageBeans);
                    }
                }

                // The listener is set again on every click so that it captures this row's
                // position. Picking "无" stores an empty usage, which hides the usage label and
                // leaves usage out of the submitted DrugBean.
                drugUsageFragment.setItemClickListener((adapter1, view1, position1) -> {
                    mDrugEditBeans.get(position).setDrug_usage("无".equals(mDrugUsageBeans.get(position1).getContent())?"":mDrugUsageBeans.get(position1).getContent());
                    mDrugEditBeans.get(position).setDrug_usage_id(mDrugUsageBeans.get(position1).getId());
                    mAdapter.notifyItemChanged(position);
                    drugUsageFragment.dismiss();
                });
                // The herb's display name is used as the fragment tag.
                drugUsageFragment.show(getSupportFragmentManager(), mDrugEditBeans.get(position).getDrug_name());
            } else if (view.getId() == R.id.drug_status) {
                // Only rows that the server marked as replaceable open the replacement list, and
                // only once a provider is chosen, whose prescription type the request sends.
                if (mDrugEditBeans.get(position).isReplace() && mProviderBean != null){
                    getReplaceDrugs(position,mDrugEditBeans.get(position));
                }
            }
        });

        // Suggestions scroll horizontally, and the strip stays hidden until a search reply
        // arrives.
        drugSelectorRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDrugSelectorAdapter = new DrugSelectorAdapter(mDrugSelectorBeans);
        drugSelectorRecyclerView.setAdapter(mDrugSelectorAdapter);
        mDrugSelectorAdapter.setEmptyView(getSelectDrugEmptyView());
        mDrugSelectorAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Any tap closes the strip, including taps that end in a duplicate toast.
            drugSelectorRecyclerView.setVisibility(View.GONE);
            // For a stocked herb, duplicates are found by comparing the server name with each
            // row's drug_shenhuang_name, which can differ from the display name in drug_name.
            if (mDrugSelectorBeans.get(position) instanceof DrugSelectorBean.HaveBean) {
                for (DrugEditBean bean : mDrugEditBeans) {
                    if (TextUtils.equals(bean.getDrug_shenhuang_name(), ((DrugSelectorBean.HaveBean) mDrugSelectorBeans.get(position)).getName())) {
                        Utils.showToast(mContext, bean.getDrug_name() + "已经添加到列表了");
                        return;
                    }
                }
                DrugEditBean bean = new DrugEditBean();
                bean.setDrug_name(((DrugSelectorBean.HaveBean) mDrugSelectorBeans.get(position)).getMedicines_name());
                bean.setDrug_shenhuang_name(((DrugSelectorBean.HaveBean) mDrugSelectorBeans.get(position)).getName());
                // Focus is a one-shot flag: the adapter focuses this row's weight field on the
                // next bind and then clears the flag.
                bean.setFocus(true);
                bean.setDrug_price(((DrugSelectorBean.HaveBean) mDrugSelectorBeans.get(position)).getPrice());
                bean.setDrug_base_price(((DrugSelectorBean.HaveBean) mDrugSelectorBeans.get(position)).getBase_price());
                bean.setDrug_unit(((DrugSelectorBean.HaveBean) mDrugSelectorBeans.get(position)).getUnit());
                bean.setSpec(((DrugSelectorBean.HaveBean) mDrugSelectorBeans.get(position)).getSpec());
                bean.setDrug_standard_type(((DrugSelectorBean.HaveBean) mDrugSelectorBeans.get(position)).getStandard_type());
                bean.setHis_code(((DrugSelectorBean.HaveBean) mDrugSelectorBeans.get(position)).getHis_code());
                // The new row goes in before the trailing blank row. For example, rows [A, blank]
                // become [A, new, blank], with the new herb at index 1.
                mDrugEditBeans.add(mDrugEditBeans.size() - 1, bean);
                mAdapter.notifyDataSetChanged();
                updateDrugInfo();
            } else if (mDrugSelectorBeans.get(position) instanceof DrugSelectorBean.NotHaveBean) {
                // For an out-of-stock herb, duplicates are matched by display name, and the herb's
                // single name is stored in both name fields.
                for (DrugEditBean bean : mDrugEditBeans) {
                    if (TextUtils.equals(bean.getDrug_name(), ((DrugSelectorBean.NotHaveBean) mDrugSelectorBeans.get(position)).getName())) {
                        Utils.showToast(mContext, bean.getDrug_name() + "已经添加到列表了");
                        return;
                    }
                }

                DrugEditBean bean = new DrugEditBean();
                bean.setDrug_name(((DrugSelectorBean.NotHaveBean) mDrugSelectorBeans.get(position)).getName());
                bean.setDrug_shenhuang_name(((DrugSelectorBean.NotHaveBean) mDrugSelectorBeans.get(position)).getName());
                // The status text marks the row as out of stock. Any status blocks OK and usage
                // editing, and the replace flag set below lets the status label open the
                // replacement list.
                bean.setDrug_status(!((DrugSelectorBean.NotHaveBean) mDrugSelectorBeans.get(position)).isReplace() ? "缺货" : "缺货,替换药材");
                bean.setFocus(true);
                bean.setDrug_unit(((DrugSelectorBean.NotHaveBean) mDrugSelectorBeans.get(position)).getUnit());
                bean.setSpec(((DrugSelectorBean.NotHaveBean) mDrugSelectorBeans.get(position)).getSpec());
                bean.setReplace(((DrugSelectorBean.NotHaveBean) mDrugSelectorBeans.get(position)).isReplace());

                mDrugEditBeans.add(mDrugEditBeans.size() - 1, bean);
                mAdapter.notifyDataSetChanged();
                updateDrugInfo();
            } else if (mDrugSelectorBeans.get(position) instanceof DrugSelectorBean.PrescriptionBean) {
                // A classic prescription expands into its herbs. Herbs already present by server
                // name are skipped, and the rest keep their prescribed quantity.
                List<DrugSelectorBean.PrescriptionBean.ContentBean> drugs = ((DrugSelectorBean.PrescriptionBean) mDrugSelectorBeans.get(position)).getContent();
                boolean isHave;
                if (drugs != null && drugs.size() > 0) {
                    for (DrugSelectorBean.PrescriptionBean.ContentBean drug : drugs) {

                        isHave = false;
                        for (DrugEditBean bean : mDrugEditBeans) {
                            if (TextUtils.equals(bean.getDrug_shenhuang_name(), drug.getName())) {
                                isHave = true;
                                break;
                            }
                        }
                        if (!isHave) {
                            DrugEditBean bean = new DrugEditBean();
                            bean.setDrug_name(drug.getMedicines_name());
                            bean.setDrug_shenhuang_name(drug.getName());
                            bean.setDrug_weight(drug.getQuantity());
                            bean.setDrug_price(drug.getPrice());
                            bean.setDrug_base_price(drug.getBase_price());
                            bean.setDrug_unit(drug.getUnit());
                            bean.setSpec(drug.getSpec());
                            bean.setDrug_standard_type(drug.getStandard_type());
                            bean.setHis_code(drug.getHis_code());
                            bean.setReplace(drug.isReplace());
                            // Out-of-stock herbs get a status and no usage; stocked herbs take the
                            // prescription's usage.
                            if (!drug.isIs_have()) {
                                bean.setDrug_status(drug.isReplace() ? "缺货,替换药材" : "缺货");
                            }else {
                                bean.setDrug_usage(drug.getUsage());
                            }
                            mDrugEditBeans.add(mDrugEditBeans.size() - 1, bean);
                        }
                    }
                    // The grid is notified and the summary recomputed once, after the whole
                    // prescription is inserted, and only when the prescription had herbs.
                    mAdapter.notifyDataSetChanged();
                    updateDrugInfo();
                }
            } else if (mDrugSelectorBeans.get(position) instanceof DrugSelectorBean.SelfPrescriptionBean) {
                // A saved personal prescription expands the same way as a classic one.
                List<DrugSelectorBean.SelfPrescriptionBean.ContentBean> drugs = ((DrugSelectorBean.SelfPrescriptionBean) mDrugSelectorBeans.get(position)).getContent();
                boolean isHave;
                if (drugs != null && drugs.size() > 0) {
                    for (DrugSelectorBean.SelfPrescriptionBean.ContentBean drug : drugs) {
                        isHave = false;
                        for (DrugEditBean bean : mDrugEditBeans) {
                            if (TextUtils.equals(bean.getDrug_shenhuang_name(), drug.getName())) {
                                isHave = true;
                                break;
                            }
                        }
                        if (!isHave) {
                            DrugEditBean bean = new DrugEditBean();
                            bean.setDrug_name(drug.getMedicines_name());
                            bean.setDrug_shenhuang_name(drug.getName());
                            bean.setDrug_weight(drug.getQuantity());
                            bean.setDrug_price(drug.getPrice());
                            bean.setDrug_base_price(drug.getBase_price());
                            bean.setDrug_unit(drug.getUnit());
                            bean.setSpec(drug.getSpec());
                            bean.setDrug_standard_type(drug.getStandard_type());
                            bean.setHis_code(drug.getHis_code());
                            bean.setReplace(drug.isReplace());
                            if (!drug.isIs_have()) {
                                bean.setDrug_status(drug.isReplace() ? "缺货,替换药材" : "缺货");
                            }else {
                                bean.setDrug_usage(drug.getUsage());
                            }
                            mDrugEditBeans.add(mDrugEditBeans.size() - 1, bean);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    updateDrugInfo();
                }
            }
        });
        // initData runs last, so the summary and the network requests start only after both lists
        // and their listeners are wired.
        initData();
    }

    private void initData() {
        // Fills the labels from the launch extras, then loads the provider catalogue and the usage
        // options in the background.
        providerNameView.setText(providerName);
        updateDrugInfo();
        // The info panel appears only when both the prescription text and its source are
        // non-empty.
        if (!TextUtils.isEmpty(prescription) && !TextUtils.isEmpty(provenace)) {
            prescriptAiInfo.setVisibility(View.VISIBLE);
            prescriptInfo.setText(prescription);
            prescriptFrom.setText(provenace);
        }
        getProviderList();
        getDrugUsage();
    }

    private View getAddDrugEmptyView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty_add_drug, mRecyclerView, false);
        TextView New = emptyView.findViewById(R.id.add_drug);
        New.setOnClickListener(v -> {
            mDrugEditBeans.add(new DrugEditBean());
            mAdapter.notifyDataSetChanged();
        });
        return emptyView;
    }

    /**
     * Placeholder that the suggestion adapter shows while its list is empty.
     */
    private View getSelectDrugEmptyView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty_select_drug, mRecyclerView, false);
        return emptyView;
    }

    /**
     * Long-press drag for the herb grid that keeps the trailing blank row pinned at the end.
     */
    public static class MyItemTouchHelper extends ItemTouchHelper.Callback {

        private Context mContext;
        private DrugEditAdapter recycleViewAdapter;

        /**
         * @param context            上下文
         * @param recycleViewAdapter 配合的是哪个适配器
         */
        public MyItemTouchHelper(Context context, DrugEditAdapter recycleViewAdapter) {
            mContext = context;
            this.recycleViewAdapter = recycleViewAdapter;
        }

        /**
         * 拖动标志位
         */
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // The last adapter position, which is the blank input row, gets no drag directions, so
            // it cannot be picked up. Swipe flags are always 0, so rows never swipe away.
            return makeMovementFlags(viewHolder.getBindingAdapterPosition() != recycleViewAdapter.getData().size() - 1 ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0, 0);
        }

        /**
         * 当item拖动时
         */
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            //防止拖动和滑动冲突
            recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
            //当item拖动完毕后交换位置
            final int fromPosition = viewHolder.getBindingAdapterPosition();
            final int toPosition = target.getBindingAdapterPosition();
            //改变适配器内的数据
            final List<DrugEditBean> data = recycleViewAdapter.getData();
            // A move is applied only when neither end is the blank row, which keeps that row last.
            // The method still returns true in that case, with the data and the view left
            // unchanged.
            if (fromPosition != data.size() - 1 && toPosition != data.size() - 1) {
                DrugEditBean entry = data.get(fromPosition);
                data.remove(fromPosition);
                // Removing and then re-adding at toPosition shifts the rows in between. For
                // example, moving index 0 to 2 in [A, B, C, blank] gives [B, C, A, blank].
                data.add(toPosition, entry);
                recycleViewAdapter.notifyItemMoved(fromPosition, toPosition);
            }
            return true;
        }

        /**
         * 只有长按才滑动
         */
        @Override
        public boolean isLongPressDragEnabled() {
            // A long press starts a drag on any row that getMovementFlags allows.
            return true;
        }

        /**
         * 禁止侧滑的方法
         */
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        /**
         * 当手指选中item时，是否进行震动
         */
        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            // viewHolder is null when a drag ends, so the lift and the vibration happen only when
            // a herb row is selected.
            if (null != viewHolder) {
                if (viewHolder.getBindingAdapterPosition() != recycleViewAdapter.getData().size() - 1) {
                    if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                        //z轴阴影
                        viewHolder.itemView.setTranslationZ(ScreenUtils.dpToPx(mContext, 8));
                        //震动
                        final Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                        // A short 5 ms pulse gives feedback that the drag has started.
                        vibrator.vibrate(5L);
                    }
                }
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        /**
         * 取消长按后
         */
        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Removes the raised elevation set in onSelectedChanged once the row is released.
            super.clearView(recyclerView, viewHolder);
            //改回z轴高度
            viewHolder.itemView.setTranslationZ(0);
        }
    }


    /**
     * Requests suggestions for the text typed in the blank row. An empty or null keyword clears
     * and hides the strip without sending a request.
     */
    private void getDrugs(String keyword) {
        // The latest keyword is remembered so that a reply arriving after the box was emptied is
        // ignored in onSuccess.
        mKeyword = keyword;
        if (TextUtils.isEmpty(keyword)) {
            mDrugSelectorBeans.clear();
            mDrugSelectorAdapter.notifyDataSetChanged();
            drugSelectorRecyclerView.setVisibility(View.GONE);
            return;
        }
        // Sends the doctor id, the current provider and the drug type, so results follow the
        // provider chosen at the time of typing.
        MarkLoader.getInstance().getDrugs(new ProgressSubscriber<DrugSelectorBean>(mContext, false) {
            @Override
            public void onSuccess(DrugSelectorBean drugSelectorBean) {
                // A null bound view means the screen's views are gone. The keyword test drops
                // replies whose search has already been cleared.
                if (providerNameView == null || TextUtils.isEmpty(mKeyword)) {
                    return;
                }
                mDrugSelectorBeans.clear();
                // The strip lists stocked herbs first, then classic prescriptions, then saved
                // prescriptions. Scrolling to position 0 brings the first match into view.
                mDrugSelectorBeans.addAll(drugSelectorBean.getHave());
                mDrugSelectorBeans.addAll(drugSelectorBean.getPrescriptions());
                mDrugSelectorBeans.addAll(drugSelectorBean.getSelf_prescriptions());
                mDrugSelectorAdapter.notifyDataSetChanged();
                drugSelectorRecyclerView.scrollToPosition(0);
                drugSelectorRecyclerView.setVisibility(View.VISIBLE);
            }
        }, Utils.getDoctorId(mContext), provider_id, keyword, drugType);
    }

    /**
     * Loads the usage options. The list is never cleared here, so this method relies on being
     * called only from initData.
     */
    private void getDrugUsage() {
        MarkLoader.getInstance().getDrugUsage(new ProgressSubscriber<List<DrugUsageBean>>(mContext, false) {
            @Override
            public void onSuccess(List<DrugUsageBean> drugUsageBeans) {
                if (providerNameView == null) {
                    return;
                }
                mDrugUsageBeans.addAll(drugUsageBeans);
                // Adds a "无" entry with no id at the end of the list; choosing it clears a row's
                // usage.
                DrugUsageBean drugUsageBean=new DrugUsageBean();
                drugUsageBean.setContent("无");
                mDrugUsageBeans.add(drugUsageBean);
                // If the usage fragment was opened before the reply arrived, it receives the list
                // now.
                if (drugUsageFragment != null) {
                    drugUsageFragment.updateData(mDrugUsageBeans);
                }
            }
        });
    }

    @OnClick({R.id.title_back, R.id.provider_name, R.id.provider_info, R.id.ok_btn, R.id.more_btn})
    public void onViewClicked(View view) {
        // Central handler for the back, provider, OK and menu buttons.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ok_btn:
                // Builds two parallel lists from the rows that have a name: the rows themselves
                // for the result, and DrugBean entries for the check request. The blank input row
                // has no name and is skipped.
                List<DrugBean> drugs = new ArrayList<>();
                List<DrugEditBean> drugEditBeans = new ArrayList<>();
                for (DrugEditBean drugEditBean : mDrugEditBeans) {
                    if (!TextUtils.isEmpty(drugEditBean.getDrug_name())) {
                        // Validation stops at the first failing row and shows a toast. The checks
                        // run in order: out of stock, then empty weight, then a weight of zero or
                        // less.
                        if (!TextUtils.isEmpty(drugEditBean.getDrug_status())) {
                            Utils.showToast(mContext, drugEditBean.getDrug_name() + "暂时缺货，请先更换药材");
                            return;
                        }
                        if (TextUtils.isEmpty(drugEditBean.getDrug_weight())) {
                            Utils.showToast(mContext, drugEditBean.getDrug_name() + "的药量不能为空");
                            return;
                        }
                        if (Integer.parseInt(drugEditBean.getDrug_weight()) <= 0) {
                            Utils.showToast(mContext, drugEditBean.getDrug_name() + "的药量不能为0");
                            return;
                        }
                        drugEditBeans.add(drugEditBean);
                        DrugBean drugBean = new DrugBean();
                        drugBean.setName(drugEditBean.getDrug_shenhuang_name());
                        // Each request entry carries the server name, the integer count, unit,
                        // spec, standard type and his_code, plus the usage only when one is set.
                        drugBean.setCount(drugEditBean.getDrugWeightInt());
                        drugBean.setUnit(drugEditBean.getDrug_unit());
                        drugBean.setSpec(drugEditBean.getSpec());
                        drugBean.setStandard_type(drugEditBean.getDrug_standard_type());
                        drugBean.setHis_code(drugEditBean.getHis_code());
                        if (!TextUtils.isEmpty(drugEditBean.getDrug_usage())){
                            drugBean.setUsage(drugEditBean.getDrug_usage());
                        }
                        drugs.add(drugBean);
                    }
                }
                // With no herbs there is nothing to check, so an empty array is posted with the
                // provider choice and the screen closes.
                if (drugEditBeans.size() <= 0) {
                    EvenBusMessage evenBusMessage = new EvenBusMessage(ParamsEvenBusMeg.addDrugPrescription);
                    evenBusMessage.setInfo("[]");
                    Map<String,Object> map=new HashMap<>();
                    map.put("drugType",drugType);
                    map.put("provider_id",provider_id);
                    map.put("drugPosition",mDrugPosition);
                    map.put("providerBean",mProviderBean);
                    evenBusMessage.setMap(map);
                    EventBus.getDefault().post(evenBusMessage);
                    finish();
                    return;
                }
                // The provider's need_tip, if there is one, seeds the list of check codes that
                // count as already confirmed.
                checkDrug(drugEditBeans,JSONObject.toJSONString(drugs),mProviderBean == null ? null : mProviderBean.getNeed_tip());
                break;
            case R.id.provider_info:
            case R.id.provider_name:
                // The provider dialog and its listener are built only once. The catalogue is
                // handed over now if it has loaded; otherwise getProviderList supplies it later.
                if (mProviderSelectorBottomFragment == null) {
                    mProviderSelectorBottomFragment = new ProviderDrugDialog(mContext);
                    mProviderSelectorBottomFragment.setOnDrugProviderSelectListener((drugPosition, providerBean) -> {
                        // The label, drug type name, type, provider id, provider bean and index
                        // are all updated together before the rows are rechecked.
                        providerNameView.setText(providerBean.getName());
                        drugName = mDrugTypeBeans.get(drugPosition).getName();
                        // The summary is rewritten right away with the old totals under the new
                        // type name. The recheck reply recomputes the totals afterwards.
                        providerInfo.setText(drugName + "  共" + drugTotalCount + "味  " + (drugTotalWeight + "g  ￥").replace(".0", "") + Utils.getPrice2f(drugTotalPrice));
                        drugType = mDrugTypeBeans.get(drugPosition).getType();
                        provider_id = providerBean.getProvider_id();
                        mProviderBean = providerBean;
                        mDrugPosition = drugPosition;
                        mProviderSelectorBottomFragment.dismiss();
                        // More than one row means there is at least one herb besides the blank
                        // row. Their server names are joined, for example ",A,B" trimmed to "A,B",
                        // and rechecked against the new provider.
                        if (mDrugEditBeans.size() > 1) {
                            StringBuilder drugNames = new StringBuilder();
                            for (DrugEditBean bean : mDrugEditBeans) {
                                if (!TextUtils.isEmpty(bean.getDrug_shenhuang_name())) {
                                    drugNames.append(",").append(bean.getDrug_shenhuang_name());
                                }
                            }
                            changeProviderCheckDrugs(drugNames.substring(1), provider_id);
                            // Clears and hides the suggestion strip, whose items were priced for
                            // the previous provider.
                            getDrugs(null);
                        }
                    });
                    if (mDrugTypeBeans.size() > 0) {
                        mProviderSelectorBottomFragment.updateData(mDrugTypeBeans);
                    }
                }
                // The dialog is told the current drug type each time it opens.
                mProviderSelectorBottomFragment.setDrugType(drugType);
                mProviderSelectorBottomFragment.show();
                break;
            case R.id.more_btn:
                // The menu offers saving the list as a used prescription, scaling all weights, and
                // clearing the list.
                new PrescriptionMenuPopupWindow(mContext, new PrescriptionMenuPopupWindow.PrescriptionMenuListener() {
                    @Override
                    public void addUsedPrescription(String name) {
                        AddDrugActivity.this.addUsedPrescription(name);
                    }

                    @Override
                    public void changeCount() {
                        // dailyCount is the sum of weight × spec over all rows, handed to
                        // ChangeCountDialog as the current total.
                        int dailyCount = 0;
                        for (DrugEditBean drug : mDrugEditBeans) {
                            dailyCount += drug.getDrugWeightInt() * drug.getSpec();
                        }
                        new ChangeCountDialog(mContext, dailyCount).setTimesListener(times -> {
                            for (DrugEditBean drug : mDrugEditBeans) {
                                // Each row's weight is multiplied, rounded half up, and given a
                                // floor of 1. For example, 10 × 1.25 = 12.5 becomes 13, and 1 ×
                                // 0.3 = 0.3 rounds to 0 and is raised to 1.
                                drug.setDrug_weight("" + Math.max((int) ((drug.getDrugWeightInt() * times) + 0.5f), 1));
                            }
                            mAdapter.notifyDataSetChanged();
                            updateDrugInfo();
                        }).show();
                    }

                    @Override
                    public void clearDrug() {
                        // Clearing puts back the blank input row so the list keeps its trailing
                        // entry, and it also empties the suggestion strip.
                        mDrugEditBeans.clear();
                        mDrugEditBeans.add(new DrugEditBean());
                        mAdapter.notifyDataSetChanged();

                        mDrugSelectorBeans.clear();
                        mDrugSelectorAdapter.notifyDataSetChanged();
                        drugSelectorRecyclerView.setVisibility(View.GONE);

                        updateDrugInfo();
                    }
                }).show(view);
                break;
        }
    }

    // prescription: comma separated check types the doctor has already confirmed
    private void checkDrug(List<DrugEditBean> drugEditBeans, String drugNames,String prescription) {
        // An empty code list starts a new round, so confirmations kept from an earlier round are
        // dropped. Recursive calls always pass a non-empty list, so confirmations keep
        // accumulating within a round.
        if (TextUtils.isEmpty(prescription)){
            mSignatureDrugs.clear();
        }
        // drugNames holds the JSON array of DrugBean built by the caller. It is sent with the
        // provider, the confirmed codes, a fixed 1 and the drug type, and the reply's type selects
        // one of the branches below.
        MarkLoader.getInstance().checkDrug(new ProgressSubscriber<DrugCheckBean>(mContext, true) {
            @Override
            public void onSuccess(DrugCheckBean bean) {
                if (providerNameView == null) {
                    return;
                }
                // Type -1 lists out-of-stock herbs. The toast joins their names, for example
                // ",A,B" trimmed to "A,B".
                if (bean.getType() == -1) {
                    List<DrugCheckBean.InfoShortageBean> drugs = JSONObject.parseArray(bean.getInfo(), DrugCheckBean.InfoShortageBean.class);
                    if (drugs.size() > 0) {
                        StringBuilder dials = new StringBuilder();
                        for (DrugCheckBean.InfoShortageBean drug : drugs) {
                            dials.append("," + drug.getName());
                        }
                        Utils.showToast(mContext, dials.substring(1) + "暂时缺货，请先更换药材");
                        return;
                    }
                }
                // Type -2 shows incompatible pairs. On confirm, both herbs of each pair are
                // recorded for signing, and the check reruns with code 2 added: null becomes "2",
                // and "3" becomes "3,2".
                if (bean.getType() == -2) {
                    CheckDrugCompatibleDialog drugCompatibleDialog = new CheckDrugCompatibleDialog(mContext, drugNames);
                    drugCompatibleDialog.setPrescriptionSureListener((infoCompatibleBeans, drugNamesString) -> {
                        for (DrugCheckBean.InfoCompatibleBean infoCompatibleBean : infoCompatibleBeans) {
                            mSignatureDrugs.add(infoCompatibleBean.getName());
                            mSignatureDrugs.add(infoCompatibleBean.getTaboo_name());
                        }
                        checkDrug(drugEditBeans, drugNamesString,TextUtils.isEmpty(prescription)?"2":prescription+",2");
                    });
                    drugCompatibleDialog.updateData(JSONObject.parseArray(bean.getInfo(), DrugCheckBean.InfoCompatibleBean.class));
                    drugCompatibleDialog.show();
                    return;
                }
                // Type -3 shows overdoses. Confirming records each herb for signing and reruns the
                // check with code 3 added.
                if (bean.getType() == -3) {
                    CheckDrugOverdoseDialog drugOverdoseDialog = new CheckDrugOverdoseDialog(mContext, drugNames);
                    drugOverdoseDialog.setPrescriptionSureListener((infoOverdoseBeans, drugNamesString) -> {
                        for (DrugCheckBean.InfoOverdoseBean infoOverdoseBean : infoOverdoseBeans) {
                            mSignatureDrugs.add(infoOverdoseBean.getName());
                        }
                        checkDrug(drugEditBeans, drugNamesString,TextUtils.isEmpty(prescription)?"3":prescription+",3");
                    });
                    drugOverdoseDialog.updateData(JSONObject.parseArray(bean.getInfo(), DrugCheckBean.InfoOverdoseBean.class));
                    drugOverdoseDialog.show();
                    return;
                }
                // Type -5 shows non-standard herbs. Confirming reruns the check with code 5 added
                // but records nothing for signing.
                if (bean.getType() == -5) {
                    CheckDrugStandardDialog drugStandardDialog = new CheckDrugStandardDialog(mContext, drugNames);
                    drugStandardDialog.setPrescriptionSureListener((infoStandardBeans, drugNamesString) -> {
                        checkDrug(drugEditBeans, drugNamesString,TextUtils.isEmpty(prescription)?"5":prescription+",5");
                    });
                    drugStandardDialog.updateData(JSONObject.parseArray(bean.getInfo(), DrugCheckBean.InfoStandardBean.class));
                    drugStandardDialog.show();
                    return;
                }
                // Type -4 suggests usages. Accepting writes them into the matching rows and reruns
                // without adding code 4; declining reruns with code 4 added.
                if (bean.getType() == -4) {
                    CheckDrugUsageDialog drugUsageDialog = new CheckDrugUsageDialog(mContext, drugNames);
                    drugUsageDialog.setPrescriptionSureListener(new CheckDrugUsageDialog.PrescriptionSureListener() {
                        @Override
                        public void setPrescriptionSureListener(List<DrugCheckBean.InfoUsageBean> infoUsageBeans, String drugNamesString) {
                            for (DrugCheckBean.InfoUsageBean infoUsageBean : infoUsageBeans) {
                                for (DrugEditBean drugEditBean : drugEditBeans) {
                                    // Suggestions are matched to rows by display name, and only
                                    // the first matching row is updated.
                                    if (TextUtils.equals(infoUsageBean.getName(), drugEditBean.getDrug_name())) {
                                        drugEditBean.setDrug_usage(infoUsageBean.getUsage());
                                        break;
                                    }
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                            // The request JSON is rebuilt so that the next check sees the new
                            // usages, instead of reusing the string the dialog returned.
                            List<DrugBean> drugs = new ArrayList<>();
                            for (DrugEditBean drugEditBean : drugEditBeans) {
                                DrugBean drugBean = new DrugBean();
                                drugBean.setName(drugEditBean.getDrug_shenhuang_name());
                                drugBean.setCount(drugEditBean.getDrugWeightInt());
                                drugBean.setUnit(drugEditBean.getDrug_unit());
                                drugBean.setSpec(drugEditBean.getSpec());
                                drugBean.setStandard_type(drugEditBean.getDrug_standard_type());
                                drugBean.setHis_code(drugEditBean.getHis_code());
                                if (!TextUtils.isEmpty(drugEditBean.getDrug_usage())){
                                    drugBean.setUsage(drugEditBean.getDrug_usage());
                                }
                                drugs.add(drugBean);
                            }
                            checkDrug(drugEditBeans, JSONObject.toJSONString(drugs),prescription);
                        }

                        @Override
                        public void setPrescriptionNoListener(String drugNamesString) {
                            checkDrug(drugEditBeans, drugNamesString,TextUtils.isEmpty(prescription)?"4":prescription+",4");
                        }
                    });
                    drugUsageDialog.updateData(JSONObject.parseArray(bean.getInfo(), DrugCheckBean.InfoUsageBean.class));
                    drugUsageDialog.show();
                    return;
                }
                // Type 1 means the check passed: confirmed herbs are signed, the rows and the
                // provider choice are posted, and the screen closes. Any other type falls through
                // and does nothing.
                if (bean.getType() == 1) {
                    EvenBusMessage evenBusMessage = new EvenBusMessage(ParamsEvenBusMeg.addDrugPrescription);
                    for (String signatureDrug : mSignatureDrugs) {
                        for (DrugEditBean drugEditBean : drugEditBeans) {
                            // Signatures match on display name. A herb confirmed in several
                            // dialogs is simply signed again with the same value.
                            if (TextUtils.equals(signatureDrug,drugEditBean.getDrug_name())){
                                drugEditBean.setDrug_signature(Utils.getDoctorName(mContext));
                            }
                        }
                    }
                    // The posted info is the full DrugEditBean JSON, not the DrugBean JSON used
                    // for the checks.
                    evenBusMessage.setInfo(JSONArray.toJSONString(drugEditBeans));
                    Map<String,Object> map=new HashMap<>();
                    map.put("drugType",drugType);
                    map.put("provider_id",provider_id);
                    map.put("drugPosition",mDrugPosition);
                    map.put("providerBean",mProviderBean);
                    evenBusMessage.setMap(map);
                    EventBus.getDefault().post(evenBusMessage);
                    finish();
                }
            }
        }, provider_id, drugNames,prescription, 1,drugType);
    }

    /**
     * Resolves a selected prescription's herbs against the current provider and appends the new
     * ones before the blank row.
     */
    private void checkDrugs(List<DrugSelectorBean.PrescriptionBean.ContentBean> drugs, String drugNames) {
        MarkLoader.getInstance().checkDrugs(new ProgressSubscriber<List<DrugSelectorBean.PrescriptionBean.ContentBean>>(mContext, true) {
            @Override
            public void onSuccess(List<DrugSelectorBean.PrescriptionBean.ContentBean> drug) {
                if (providerNameView == null) {
                    return;
                }
                // Quantities come from the request list at the same index j, so the reply must
                // keep the order and length of the names sent. Every other field comes from the
                // reply.
                for (int j = 0; j < drug.size(); j++) {
                    boolean isHave = false;
                    // Herbs already in the list, matched by server name, are skipped.
                    for (DrugEditBean bean : mDrugEditBeans) {
                        if (TextUtils.equals(bean.getDrug_shenhuang_name(), drug.get(j).getName())) {
                            isHave = true;
                            break;
                        }
                    }
                    if (!isHave) {
                        DrugEditBean bean = new DrugEditBean();
                        bean.setDrug_name(drug.get(j).getMedicines_name());
                        bean.setDrug_shenhuang_name(drug.get(j).getName());
                        bean.setDrug_weight(drugs.get(j).getQuantity());
                        bean.setDrug_usage(drug.get(j).getUsage());
                        bean.setDrug_price(drug.get(j).getPrice());
                        bean.setDrug_base_price(drug.get(j).getBase_price());
                        bean.setDrug_unit(drug.get(j).getUnit());
                        bean.setSpec(drug.get(j).getSpec());
                        bean.setDrug_standard_type(drug.get(j).getStandard_type());
                        bean.setHis_code(drug.get(j).getHis_code());
                        bean.setReplace(drug.get(j).isReplace());
                        if (!drug.get(j).isIs_have()) {
                            bean.setDrug_status(drug.get(j).isReplace() ? "缺货,替换药材" : "缺货");
                        }
                        mDrugEditPrescriptionBeans.add(bean);
                    }
                }
                // Puts the blank row back if the list is empty, so that size() - 1 below is a
                // valid insert position.
                if (mDrugEditBeans.size() <= 0) {
                    DrugEditBean bean = new DrugEditBean();
                    mDrugEditBeans.add(bean);
                }
                // All staged herbs go in just before the blank row in one step.
                mDrugEditBeans.addAll(mDrugEditBeans.size() - 1, mDrugEditPrescriptionBeans);
                mAdapter.notifyDataSetChanged();
                updateDrugInfo();
            }
        }, drugNames, provider_id, drugType);
    }

    /**
     * Re-resolves the existing rows against a newly chosen provider and updates them in place.
     */
    private void changeProviderCheckDrugs(String drugNames, int provider_id) {
        MarkLoader.getInstance().checkDrugs(new ProgressSubscriber<List<DrugSelectorBean.PrescriptionBean.ContentBean>>(mContext, false) {
            @Override
            public void onSuccess(List<DrugSelectorBean.PrescriptionBean.ContentBean> drug) {
                if (providerNameView == null) {
                    return;
                }
                // Reply entry j updates row j, so the reply must follow the order of the names
                // sent, and those names must follow the row order.
                for (int j = 0; j < drug.size(); j++) {
                    if (!drug.get(j).isIs_have()) {
                        // Stock status is recomputed: out-of-stock rows get a status, and stocked
                        // rows lose theirs.
                        mDrugEditBeans.get(j).setDrug_status(drug.get(j).isReplace() ? "缺货,替换药材" : "缺货");
                    } else {
                        mDrugEditBeans.get(j).setDrug_status(null);
                    }
                    // When the unit changes, the old weight no longer fits, so it is cleared. OK
                    // then refuses the row until a new weight is typed.
                    if (!TextUtils.equals(mDrugEditBeans.get(j).getDrug_unit(), drug.get(j).getUnit())) {
                        mDrugEditBeans.get(j).setDrug_unit(drug.get(j).getUnit());
                        mDrugEditBeans.get(j).setDrug_weight("");
                    }
                    // Price, names, standard type, his_code and the replace flag always take the
                    // new provider's values.
                    mDrugEditBeans.get(j).setDrug_price(drug.get(j).getPrice());
                    mDrugEditBeans.get(j).setDrug_base_price(drug.get(j).getBase_price());
                    mDrugEditBeans.get(j).setDrug_name(drug.get(j).getMedicines_name());
                    mDrugEditBeans.get(j).setDrug_shenhuang_name(drug.get(j).getName());
                    mDrugEditBeans.get(j).setDrug_standard_type(drug.get(j).getStandard_type());
                    mDrugEditBeans.get(j).setHis_code(drug.get(j).getHis_code());
                    mDrugEditBeans.get(j).setReplace(drug.get(j).isReplace());
                }
                mAdapter.notifyDataSetChanged();
                updateDrugInfo();
            }
        }, drugNames, provider_id, drugType);
    }

    /**
     * Saves the current rows on the server under name as a used prescription. Success is reported
     * only by a toast.
     */
    private void addUsedPrescription(String name) {
        List<DrugSelectorBean.SelfPrescriptionBean.ContentBean> contentBeans = new ArrayList<>();
        for (DrugEditBean bean : mDrugEditBeans) {
            if (!TextUtils.isEmpty(bean.getDrug_name())) {
                // Unlike OK, only an empty weight blocks saving. Zero weights and out-of-stock
                // rows are saved as they are.
                if (TextUtils.isEmpty(bean.getDrug_weight())) {
                    Utils.showToast(mContext, bean.getDrug_name() + "的药量不能为空");
                    return;
                }
                DrugSelectorBean.SelfPrescriptionBean.ContentBean contentBean = new DrugSelectorBean.SelfPrescriptionBean.ContentBean();
                contentBean.setName(bean.getDrug_shenhuang_name());
                contentBean.setMedicines_name(bean.getDrug_name());
                contentBean.setQuantity(bean.getDrug_weight());
                contentBean.setUnit(bean.getDrug_unit());
                contentBean.setSpec(bean.getSpec());
                contentBean.setStandard_type(bean.getDrug_standard_type());
                contentBean.setHis_code(bean.getHis_code());
                contentBeans.add(contentBean);
            }
        }
        // The content is sent as a JSON array, together with the doctor id and the name.
        MarkLoader.getInstance().addUsedPrescription(new ProgressSubscriber<DrugSelectorBean.SelfPrescriptionBean>(mContext, false) {
            @Override
            public void onSuccess(DrugSelectorBean.SelfPrescriptionBean selfPrescriptionBean) {
                if (providerNameView == null) {
                    return;
                }
                Utils.showToast(AddDrugActivity.this, "保存常用方成功！");
            }
        }, Utils.getDoctorId(mContext), name, JSONArray.toJSONString(contentBeans));
    }

    /**
     * Loads the provider catalogue. For a launch that names a type and a provider, it also finds
     * the matching type index and provider bean.
     */
    private void getProviderList() {
        MarkLoader.getInstance().getProviderList(new ProgressSubscriber<List<DrugTypeBean>>(mContext, false) {
            @Override
            public void onSuccess(List<DrugTypeBean> drugTypeBeans) {
                if (providerNameView == null) {
                    return;
                }
                mDrugTypeBeans.clear();
                mDrugTypeBeans.addAll(drugTypeBeans);
                // Both ids must be positive. With the default of 0, nothing is preselected and
                // mProviderBean stays null.
                if (provider_id > 0 && drugType > 0) {
                    for (int i = 0; i < drugTypeBeans.size(); i++) {
                        if (drugTypeBeans.get(i).getType() == drugType) {
                            mDrugPosition=i;
                            // The scan does not stop at the first hit, so the last provider in
                            // that type with a matching id wins.
                            for (DrugTypeBean.ProviderBean providerBean : drugTypeBeans.get(i).getProviders()) {
                                if (providerBean.getProvider_id() == provider_id) {
                                    mProviderBean = providerBean;
                                }
                            }
                        }
                    }
                }
                // Refreshes the provider dialog if it was opened before the reply arrived.
                if (mProviderSelectorBottomFragment != null) {
                    mProviderSelectorBottomFragment.updateData(mDrugTypeBeans);
                }
            }
        });
    }

    /**
     * Fetches replacements for one out-of-stock row, using the provider's prescription type id and
     * the row's server name, and shows them in a picker.
     */
    private void getReplaceDrugs(int position, DrugEditBean drugEditBean) {
        // mProviderBean is dereferenced to build the request, so the caller checks it for null
        // first.
        MarkLoader.getInstance().getReplaceDrugs(new ProgressSubscriber<List<DrugSelectorBean.PrescriptionBean.ContentBean>>(mContext, true) {
            @Override
            public void onSuccess(List<DrugSelectorBean.PrescriptionBean.ContentBean> drugs) {
                if (providerNameView == null) {
                    return;
                }
                if (drugReplaceFragment == null) {
                    drugReplaceFragment = new DrugReplaceFragment();
                }
                // An empty reply still opens the fragment, with an empty list, after a toast.
                if (drugs != null && drugs.size() > 0) {
                    drugReplaceFragment.updateData(drugs);
                }else{
                    // A new fragment is made here so that data from an earlier replacement list is
                    // not shown.
                    drugReplaceFragment = new DrugReplaceFragment();
                    showToast("药材替换数据异常");
                }
                // The listener is set on each reply so that it captures this reply's list, the
                // row, and the row's position.
                drugReplaceFragment.setItemClickListener((adapter1, view1, position1) -> {
                    // If the chosen replacement is already in the list, the picker closes with a
                    // toast and the row is left unchanged.
                    for (DrugEditBean bean : mDrugEditBeans) {
                        if (TextUtils.equals(bean.getDrug_shenhuang_name(), drugs.get(position1).getName())) {
                            Utils.showToast(mContext, bean.getDrug_name() + "已经添加到列表了");
                            drugReplaceFragment.dismiss();
                            return;
                        }
                    }
                    // The row is rewritten in place with the chosen herb's stock status, price,
                    // names, standard type, his_code and replace flag.
                    if (!drugs.get(position1).isIs_have()) {
                        drugEditBean.setDrug_status(drugs.get(position1).isReplace() ? "缺货,替换药材" : "缺货");
                    }else{
                        drugEditBean.setDrug_status(null);
                    }
                    // A different unit clears the weight, just as after a provider change.
                    if (!TextUtils.equals(drugEditBean.getDrug_unit(), drugs.get(position1).getUnit())){
                        drugEditBean.setDrug_unit(drugs.get(position1).getUnit());
                        drugEditBean.setDrug_weight("");
                    }
                    drugEditBean.setDrug_price(drugs.get(position1).getPrice());
                    drugEditBean.setDrug_base_price(drugs.get(position1).getBase_price());
                    drugEditBean.setDrug_name(drugs.get(position1).getMedicines_name());
                    drugEditBean.setDrug_shenhuang_name(drugs.get(position1).getName());
                    drugEditBean.setDrug_standard_type(drugs.get(position1).getStandard_type());
                    drugEditBean.setHis_code(drugs.get(position1).getHis_code());
                    drugEditBean.setReplace(drugs.get(position1).isReplace());
                    mAdapter.notifyItemChanged(position);
                    updateDrugInfo();
                    drugReplaceFragment.dismiss();
                });
                drugReplaceFragment.show(getSupportFragmentManager(), drugEditBean.getDrug_name());
            }
        },mProviderBean.getPrescription_type_id(),drugEditBean.getDrug_shenhuang_name());
    }

    /**
     * Recomputes the summary from all rows. The count excludes the blank row, the weight is the
     * sum of weight × spec, and the price is the sum of price × weight.
     */
    private void updateDrugInfo() {
        // max with 0 keeps the count from going negative if the list is ever empty.
        drugTotalCount = Math.max(mDrugEditBeans.size() - 1, 0);
        drugTotalWeight = 0;
        drugTotalPrice = 0;
        for (DrugEditBean drugEditBean : mDrugEditBeans) {
            drugTotalWeight += drugEditBean.getDrugWeightInt() * drugEditBean.getSpec();
            drugTotalPrice += drugEditBean.getDrug_price() * drugEditBean.getDrugWeightInt();
        }
        // The float weight is printed with ".0" removed, so 25.0 becomes "25g  ￥". For example,
        // herbs of weight 10 and 15 with spec 1 and prices 0.5 and 0.2 give "共2味  25g  ￥" followed
        // by Utils.getPrice2f(8.0).
        providerInfo.setText(drugName + "  共" + drugTotalCount + "味  " + (drugTotalWeight + "g  ￥").replace(".0", "") + Utils.getPrice2f(drugTotalPrice));
    }

    /**
     * Renders the mixed suggestion list, choosing which fields to show from the item's class.
     */
    public static class DrugSelectorAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
        public DrugSelectorAdapter(List<Object> data) {
            super(R.layout.item_drug_name, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            boolean have = item instanceof DrugSelectorBean.HaveBean;
            // In this adapter's BaseViewHolder, setGone shows the view when its flag is true. So
            // the price shows only for stocked herbs, the missing marker only for out-of-stock
            // herbs, and the herb count only for prescriptions.
            helper.setGone(R.id.drug_price, have);
            boolean not_have = item instanceof DrugSelectorBean.NotHaveBean;
            helper.setGone(R.id.drug_null, not_have);
            boolean prescription = item instanceof DrugSelectorBean.PrescriptionBean;
            boolean self_prescription = item instanceof DrugSelectorBean.SelfPrescriptionBean;
            helper.setGone(R.id.drug_count, prescription || self_prescription);
            if (have) {
                DrugSelectorBean.HaveBean bean = (DrugSelectorBean.HaveBean) item;
                helper.setText(R.id.drug_name, bean.getMedicines_name());
                helper.setText(R.id.drug_price, bean.getPrice() + "元/" + bean.getUnit());
            } else if (not_have) {
                DrugSelectorBean.NotHaveBean bean = (DrugSelectorBean.NotHaveBean) item;
                helper.setText(R.id.drug_name, bean.getName());
            } else if (prescription) {
                DrugSelectorBean.PrescriptionBean bean = (DrugSelectorBean.PrescriptionBean) item;
                // Prescriptions get a suffix that tells classic ones from saved ones, plus their
                // herb count.
                helper.setText(R.id.drug_name, bean.getName() + "(经典方)");
                helper.setText(R.id.drug_count, "内含" + bean.getDrug_count() + "味药材");
            } else if (self_prescription) {
                DrugSelectorBean.SelfPrescriptionBean bean = (DrugSelectorBean.SelfPrescriptionBean) item;
                helper.setText(R.id.drug_name, bean.getName() + "(常用方)");
                helper.setText(R.id.drug_count, "内含" + bean.getDrug_count() + "味药材");
            }
        }
    }

    /**
     * Last keyword passed to getDrugs. Its reply reads this to drop stale results.
     */
    private String mKeyword;

    /**
     * Binds the herb rows and the trailing blank row; the blank row shows a search field instead
     * of herb details.
     */
    public static class DrugEditAdapter extends BaseQuickAdapter<DrugEditBean, BaseViewHolder> {

        private OnSearchDrugListener mOnSearchDrugListener;

        public DrugEditAdapter(List<DrugEditBean> data) {
            super(R.layout.item_drug_edit, data);
        }

        /**
         * One watcher is shared by every bind of the blank row's search field. Each text change is
         * forwarded as a search keyword.
         */
        private TextWatcherListener watcher = new TextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mOnSearchDrugListener != null) {
                    mOnSearchDrugListener.OnSearchDrug(s.toString());
                }
            }
        };

        @Override
        protected void convert(BaseViewHolder helper, final DrugEditBean item) {
            // Child clicks are routed to the activity's setOnItemChildClickListener handler.
            helper.addOnClickListener(R.id.delete_btn);
            helper.addOnClickListener(R.id.drug_name);
            helper.addOnClickListener(R.id.drug_status);
            ((EditText) helper.getView(R.id.drug_edit)).removeTextChangedListener(watcher);
            // The shared watcher is removed before the text is cleared, so rebinding does not fire
            // a search. It is added back only when the row is the blank one.
            helper.setText(R.id.drug_edit, "");
            // A row without a name is the blank input row.
            if (TextUtils.isEmpty(item.getDrug_name())) {
                helper.setGone(R.id.drug_info, false);
                helper.setGone(R.id.drug_edit, true);
                ((EditText) helper.getView(R.id.drug_edit)).addTextChangedListener(watcher);
            } else {
                helper.setGone(R.id.drug_info, true);
                helper.setGone(R.id.drug_edit, false);
                // Standard type 2 marks a new-standard herb, which gets a suffix and a tag.
                helper.setText(R.id.drug_name, item.getDrug_standard_type() == 2 ? item.getDrug_name()+"[新]" : item.getDrug_name());
                helper.setText(R.id.drug_unit, item.getDrug_unit());
                helper.setGone(R.id.drug_new_tag, item.getDrug_standard_type() == 2);
                helper.getView(R.id.drug_name).requestLayout();
                helper.setGone(R.id.drug_status, !TextUtils.isEmpty(item.getDrug_status()));
                helper.setText(R.id.drug_status, item.getDrug_status());
                // The usage label shows only when a usage is set and the row is not out of stock.
                helper.setGone(R.id.drug_usage, !TextUtils.isEmpty(item.getDrug_usage())&&TextUtils.isEmpty(item.getDrug_status()));
                helper.setText(R.id.drug_usage, item.getDrug_usage());
                EditText drugWeightEdit = helper.getView(R.id.drug_weight);
                // The tag holds the watcher from the previous bind of this recycled view. It is
                // removed before setText, so writing this row's weight does not update the
                // previous item.
                if (drugWeightEdit.getTag() instanceof TextWatcher) {
                    drugWeightEdit.removeTextChangedListener((TextWatcher) drugWeightEdit.getTag());
                }
                drugWeightEdit.setText(item.getDrug_weight());
                // A new watcher is created on every bind so that it captures this row's item.
                TextWatcherListener watcher = new TextWatcherListener() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Leading zeros are stripped: "05" becomes "5" and "00" becomes "0". The
                        // replace call runs this method again with the new text before the write
                        // below.
                        if (s.length() > 1 && s.toString().startsWith("0")) {
                            s.replace(0, s.length(), String.valueOf(Integer.parseInt(s.toString())));
                        }
                        // Every change is stored on the item and reported, so the summary follows
                        // the typing.
                        item.setDrug_weight(s.toString());
                        if (mOnSearchDrugListener != null) {
                            mOnSearchDrugListener.OnDrugWeightChange();
                        }
                    }
                };
                drugWeightEdit.addTextChangedListener(watcher);
                drugWeightEdit.setTag(watcher);
                // Focus is taken once per new row. Clearing the flag stops later rebinds from
                // taking focus again.
                if (item.isFocus()) {
                    drugWeightEdit.setFocusableInTouchMode(true);
                    drugWeightEdit.requestFocus();
                    item.setFocus(false);
                }
            }
        }

        public void setOnSearchDrugListener(OnSearchDrugListener listener) {
            mOnSearchDrugListener = listener;
        }
    }

    /**
     * Callbacks from DrugEditAdapter to the activity.
     */
    public interface OnSearchDrugListener {
        /**
         * Called with the search field's text after each change.
         */
        void OnSearchDrug(String keyword);

        /**
         * Called after any weight field changes.
         */
        void OnDrugWeightChange();
    }

    @Override
    public void onMessageEvent(EvenBusMessage msg) {
        switch (msg.getMsgCode()) {
            case selectPrescription:
                DrugSelectorBean.PrescriptionBean drugBean = JSONObject.parseObject(msg.getInfo(), DrugSelectorBean.PrescriptionBean.class);
                List<DrugSelectorBean.PrescriptionBean.ContentBean> drugs = drugBean.getContent();
                // The staging list is emptied before each request so that herbs from an earlier
                // selection are not added twice.
                mDrugEditPrescriptionBeans.clear();
                // A prescription without herbs sends no request. Otherwise the names are joined
                // with commas, so [A, B] gives "A,B".
                if (drugs != null && drugs.size() > 0) {
                    StringBuilder drugNames = new StringBuilder();
                    for (DrugSelectorBean.PrescriptionBean.ContentBean drug : drugs) {
                        drugNames.append(",").append(drug.getName());
                    }
                    checkDrugs(drugs, drugNames.substring(1));
                }
                break;
        }
    }
}
