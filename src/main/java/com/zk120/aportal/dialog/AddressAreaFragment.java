/*
 * Runs a three-step province, city, county picker inside a bottom sheet. The field level (1 to 3)
 * decides what a list tap fills in and which title the next load shows. Each chosen item is stored
 * as the tag of its tab so later loads can read the parent id, and each load fetches the children
 * of an id, with 0 meaning the top level. A hot-city grid jumps straight to the county step.
 * Picking a county, or finding that a city has none, sends all three tags to the host activity and
 * closes the sheet.
 */
package com.zk120.aportal.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.adapter.AddressAreaAdapter;
import com.zk120.aportal.adapter.HotCityAdapter;
import com.zk120.aportal.bean.AddressAreaBean;
import com.zk120.aportal.bean.HotCityBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressAreaFragment extends BaseFullBottomSheetFragment implements View.OnClickListener {

    private RecyclerView mRecyclerView, mHotRecyclerView;
    /**
     * Backs mAdapter and is replaced on every load; it is cleared after each tap so the old
     * level's rows are not shown while the next request is pending.
     */
    private List<AddressAreaBean> mAddressAreaBeans = new ArrayList<>();
    private List<HotCityBean> mHotCitys = new ArrayList<>();
    private AddressAreaAdapter mAdapter;
    private HotCityAdapter hotCityAdapter;

    /**
     * Each tab shows a name, and its tag holds the chosen AddressAreaBean that supplies the parent
     * id and the final callback values.
     */
    private TextView addressProvince, addressCity, addressCounty;
    private NestedScrollView scrollView;
    /**
     * Must be set before getAddressAreaList is called, since that method reads it for the title
     * and for hot-grid visibility.
     */
    private int level = 1;
    private TextView selectedTitle;
    private View dividerLiner, hotCity;

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        setHideable(false);//禁止拖拽关闭
        dialog.setCanceledOnTouchOutside(true);//点背景关闭
        dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_bg);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransBottomSheetDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(Utils.isNightMode(getContext()) ? false : true, 0.2f).init();
        int screenHeight = Utils.getScreenHeight(getActivity());
        // The sheet's top offset is 30 percent of the screen height, for example 600 px on a 2000
        // px screen.
        setTopOffset((int) (screenHeight * 0.3));//控制顶部偏移
        return inflater.inflate(R.layout.fragment_dialog_consignee_address, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initList(view);
    }

    private void initList(View view) {
        // Resets to the province step so the first load fetches the top level.
        level = 1;
        scrollView = view.findViewById(R.id.scrollView);
        addressProvince = view.findViewById(R.id.address_province);
        addressProvince.setOnClickListener(this);
        addressCity = view.findViewById(R.id.address_city);
        addressCity.setOnClickListener(this);
        addressCounty = view.findViewById(R.id.address_county);
        addressCounty.setOnClickListener(this);
        dividerLiner = view.findViewById(R.id.divider_liner);
        hotCity = view.findViewById(R.id.hotCity);
        selectedTitle = view.findViewById(R.id.selected_title);

        mHotRecyclerView = view.findViewById(R.id.hotRecyclerView);
        // The hot-city grid shows five cities per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        mHotRecyclerView.setLayoutManager(gridLayoutManager);
        hotCityAdapter = new HotCityAdapter(mHotCitys);
        mHotRecyclerView.setAdapter(hotCityAdapter);


        mRecyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new AddressAreaAdapter(mAddressAreaBeans);
        mRecyclerView.setAdapter(mAdapter);
        // A hot city's items hold the province at index 0 and the city at index 1; both are
        // written into the tabs and the county list of that city is loaded.
        hotCityAdapter.setOnItemClickListener((adapter, view1, position) -> {
            addressProvince.setSelected(false);
            addressCity.setSelected(false);
            addressCounty.setSelected(true);
            addressProvince.setVisibility(View.VISIBLE);
            addressCity.setVisibility(View.VISIBLE);
            addressCounty.setVisibility(View.VISIBLE);
            dividerLiner.setVisibility(View.VISIBLE);
            scrollView.scrollTo(0, 0);


            addressProvince.setText(((AddressAreaBean) mHotCitys.get(position).getItems().get(0)).getName());
            addressProvince.setTag(mHotCitys.get(position).getItems().get(0));
            // Set before the load below so the title reads the county step and the hot grid is
            // hidden.
            level = 3;
            addressCity.setText(((AddressAreaBean) mHotCitys.get(position).getItems().get(1)).getName());
            addressCity.setTag(mHotCitys.get(position).getItems().get(1));
            addressCounty.setText("请选择县");
            getAddressAreaList(((AddressAreaBean) mHotCitys.get(position).getItems().get(1)).getId(), "");
            addressCity.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.address_center, 0, 0, 0);


        });

        // The level before the tap decides which tab the tapped row fills; level is advanced
        // before each load so the title matches the next step.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            addressProvince.setSelected(false);
            addressCity.setSelected(false);
            addressCounty.setSelected(false);
            addressProvince.setVisibility(View.VISIBLE);
            addressCity.setVisibility(View.VISIBLE);
            dividerLiner.setVisibility(View.VISIBLE);
            scrollView.scrollTo(0, 0);
            switch (level) {
                case 1:
                    level = 2;
                    addressProvince.setText(mAddressAreaBeans.get(position).getName());
                    addressProvince.setTag(mAddressAreaBeans.get(position));
                    addressCity.setText("请选择城市");
                    getAddressAreaList(mAddressAreaBeans.get(position).getId(), "");
                    addressCity.setSelected(true);
                    addressCity.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.address_footer, 0, 0, 0);
                    // The county tab stays hidden until a city has been chosen.
                    addressCounty.setVisibility(View.GONE);
                    break;
                case 2:
                    level = 3;
                    addressCity.setText(mAddressAreaBeans.get(position).getName());
                    addressCity.setTag(mAddressAreaBeans.get(position));
                    addressCounty.setText("请选择县");
                    getAddressAreaList(mAddressAreaBeans.get(position).getId(), "");
                    addressCounty.setSelected(true);
                    addressCity.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.address_center, 0, 0, 0);
                    addressCounty.setVisibility(View.VISIBLE);

                    break;
                case 3:
                    addressCounty.setText(mAddressAreaBeans.get(position).getName());
                    addressCounty.setTag(mAddressAreaBeans.get(position));
                    ((AddressAreaListener) getActivity()).setAddressArea((AddressAreaBean) addressProvince.getTag(), (AddressAreaBean) addressCity.getTag(), (AddressAreaBean) addressCounty.getTag());
                    dismiss();
                    break;
                default:
                    break;
            }
            // Runs after every branch, including the final pick, clearing the current rows.
            mAddressAreaBeans.clear();
            mAdapter.notifyDataSetChanged();
        });

        // The hot cities and the top-level list are requested separately at startup.
        getHotCitys();
        getAddressAreaList(0, "");


    }

    private void getHotCitys() {
        MarkLoader.getInstance().getHotCitys(new ProgressSubscriber<List<HotCityBean>>(getContext(), false) {

            @Override
            public void onSuccess(List<HotCityBean> data) {
                super.onSuccess(data);
                if (mHotCitys == null) return;
                mHotCitys.clear();
                mHotCitys.addAll(data);
                hotCityAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The text argument is the name currently shown on the tab; when results arrive, the row with
     * that exact name is marked selected.
     */
    private void getAddressAreaList(final int id, String text) {
        String title = "";
        switch (level) {
            case 1:
                title = "选择省份/地区";
                break;
            case 2:
                title = "选择城市";
                break;
            case 3:
                title = "选择区/县";
                break;
            default:
                break;
        }
        selectedTitle.setText(title);
        hotCity.setVisibility(level == 1 ? View.VISIBLE : View.GONE);
        mHotRecyclerView.setVisibility(level == 1 ? View.VISIBLE : View.GONE);

        MarkLoader.getInstance().getAddressAreaList(new ProgressSubscriber<List<AddressAreaBean>>(getContext(), false) {
            @Override
            public void onSuccess(List<AddressAreaBean> data) {
                super.onSuccess(data);
                if (mAddressAreaBeans == null) return;
                // Replaces the list with the result, or ends the picker at the county step.
                updateAddressAreaListData(data, text);
            }
        }, id);
    }


    private void updateAddressAreaListData(List<AddressAreaBean> addressAreaBeans, String text) {
        // An empty result at the county step means the city has no counties: a placeholder bean
        // with an empty name is tagged on the county tab and the choice is delivered at once.
        // Control then falls through to the update below with the empty list.
        if (addressAreaBeans != null && addressAreaBeans.isEmpty() && (level == 3)) {
            AddressAreaBean addressAreaBean = new AddressAreaBean();
            addressAreaBean.setName("");
            addressCounty.setText("");
            addressCounty.setTag(addressAreaBean);
            ((AddressAreaListener) getActivity()).setAddressArea((AddressAreaBean) addressProvince.getTag(), (AddressAreaBean) addressCity.getTag(), (AddressAreaBean) addressCounty.getTag());
            dismiss();
        } else if (addressAreaBeans == null || addressAreaBeans.isEmpty()) {
            return;
        }

        mAddressAreaBeans.clear();
        // The received list is sorted in place by first letter before being copied into the
        // adapter's list.
        Collections.sort(addressAreaBeans, (o1, o2) -> o1.getFirstLetter().compareTo(o2.getFirstLetter()));
        mAddressAreaBeans.addAll(addressAreaBeans);
        if (mAdapter != null) {
            // 更新mAdapter
            mAdapter.notifyDataSetChanged();
            // Only the first exact name match is marked. For example, reopening the city tab that
            // shows the chosen city highlights that row, while a prompt such as 请选择城市 matches no
            // row.
            for (int i = 0; i < mAddressAreaBeans.size(); i++) {
                if (mAddressAreaBeans.get(i).getName().equals(text)) {
                    mAddressAreaBeans.get(i).setSelected(true);
                    mAdapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }


    /**
     * Tapping a tab selects it, clears the list and reloads that step, using the parent id stored
     * in the previous tab's tag.
     */
    @Override
    public void onClick(View v) {
        addressProvince.setSelected(false);
        addressCity.setSelected(false);
        addressCounty.setSelected(false);
        v.setSelected(true);
        scrollView.scrollTo(0, 0);
        mAddressAreaBeans.clear();
        mAdapter.notifyDataSetChanged();
        switch (v.getId()) {
            case R.id.address_province:
                level = 1;
                getAddressAreaList(0, addressProvince.getText().toString());
                break;
            case R.id.address_city:
                level = 2;
                // Needs the province tag to be set, which happens when a province is picked or a
                // hot city is chosen.
                getAddressAreaList(((AddressAreaBean) addressProvince.getTag()).getId(), addressCity.getText().toString());
                break;
            case R.id.address_county:
                level = 3;
                getAddressAreaList(((AddressAreaBean) addressCity.getTag()).getId(), addressCounty.getText().toString());
                break;
            default:
                break;
        }
    }

    public interface AddressAreaListener {
        /**
         * The third value may be a placeholder with an empty name when the chosen city has no
         * counties.
         */
        void setAddressArea(AddressAreaBean addressAreaBean, AddressAreaBean addressAreaBean1, AddressAreaBean addressAreaBean2);
    }
}
