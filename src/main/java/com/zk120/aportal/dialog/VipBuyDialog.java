/*
 * Dialog asking the user to open membership or buy a book. showDialog packs book_type, book_id,
 * volume_id and price into arguments and shows the fragment. createView binds the views with
 * ButterKnife, reads those arguments and plays a scale-in animation. Each button opens a web page
 * in CommonWebActivity after a login check, and every click dismisses the dialog.
 */
package com.zk120.aportal.dialog;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zk120.aportal.R;
import com.zk120.aportal.activity.CommonWebActivity;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.utils.Utils;

public class VipBuyDialog extends BaseDialogFragment {


    @BindView(R.id.buy_price)
    TextView buyPrice;
    @BindView(R.id.rl_dialog_content)
    LinearLayout rlDialogContent;

    private int book_type;
    private int book_id;
    private String volume_id;

    /**
     * Arguments are set before show(), so they are in place when createView reads them.
     */
    public static VipBuyDialog showDialog(FragmentManager mFragmentManager, int book_type, int book_id, String volume_id, String price) {
        VipBuyDialog fragment = new VipBuyDialog();
        Bundle args = new Bundle();
        args.putInt("book_type", book_type);
        args.putInt("book_id", book_id);
        args.putString("volume_id", volume_id);
        args.putString("price", price);
        fragment.setArguments(args);
        fragment.show(mFragmentManager, "VipBuyDialog");
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.dialog_vip_buy, null);
        // Binding comes before initView, which writes to buyPrice and animates rlDialogContent.
        ButterKnife.bind(this, mView);
        initView();
        return mView;
    }


    private void initView() {
        // With no attached activity nothing is read or animated, so the price stays empty and the
        // fields stay at 0 or null.
        if (getActivity() != null) {
            showAnimation();
            Bundle args = getArguments();
            book_type = args.getInt("book_type");
            book_id = args.getInt("book_id");
            volume_id = args.getString("volume_id");
            String price = args.getString("price");
            buyPrice.setText(price);
        }
    }


    /**
     * Tapping dialog_cancel (取消) falls to default and only dismisses.
     */
    @OnClick({R.id.open_vip_btn, R.id.dialog_cancel,R.id.buy_book_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.open_vip_btn:
                // The page opens only when isLoginToLoginPage returns true; the dialog is
                // dismissed either way.
                if(Utils.isLoginToLoginPage(getContext()))
                    CommonWebActivity.startActivity(getContext(), "会员中心", Constants.webUrl2 + "/pages/vip/vip");
                break;
            case R.id.buy_book_btn:
                // Builds an unencoded query with inline JSON; for example, type 1, id 23 and
                // volume "5" give .../buyBook?data={"type":1,"id":23}&volumes_id=5.
                if(Utils.isLoginToLoginPage(getContext()))
                    //购买
                    CommonWebActivity.startActivity(getContext(), "提交订单", Constants.webUrl2 + "/pages/ancientBooksLibrary/buyBook?data={\"type\":" + book_type + ",\"id\":" + book_id + "}&volumes_id=" + volume_id);
                break;
            default:
                break;
        }
        this.dismiss();
    }

    private void showAnimation() {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f);
        // Alpha runs from 1 to 1, so opacity stays constant and only the 0-to-1 scale over 300 ms
        // is visible.
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, 1.0f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(rlDialogContent, scaleX, scaleY, alpha).setDuration(300);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
    }


}
