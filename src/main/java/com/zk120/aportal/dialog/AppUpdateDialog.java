/*
 * Prompts for an app update. The static showDialog packs the version, release notes, download URL
 * and forced flag into arguments and shows the dialog under the tag AppUpdateDialog. The view is
 * bound in createView; initView then reads the arguments, scales the card in, and for a forced
 * update hides Cancel and disables cancelling. OK passes the download URL to the listener, and
 * both buttons close the dialog.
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

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zk120.aportal.R;

public class AppUpdateDialog extends BaseDialogFragment {
    @BindView(R.id.rl_dialog_content)
    LinearLayout rlDialogContent;
    @BindView(R.id.app_version)
    TextView appVersion;
    @BindView(R.id.update_content)
    TextView updateContent;
    @BindView(R.id.dialog_ok)
    TextView dialogOk;
    @BindView(R.id.dialog_cancel)
    TextView dialogCancel;


    private AppUpdateListener appUpdateListener;
    private String download_url;

    /**
     * A must_update value of 1 forces the update; any other value leaves Cancel available.
     */
    public static AppUpdateDialog showDialog(FragmentManager fragmentManager, String version, String content, String download_url, int must_update, AppUpdateListener appUpdateListener) {
        AppUpdateDialog dialog = new AppUpdateDialog();
        Bundle bundle = new Bundle();
        bundle.putString("version", version);
        bundle.putString("content", content);
        bundle.putString("download_url", download_url);
        bundle.putInt("must_update", must_update);
        // The listener is held only in a field on this instance, unlike the arguments. A dialog
        // rebuilt by the system has none and closes itself; its screen checks again and shows a
        // new one.
        dialog.setAppUpdateListener(appUpdateListener);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "AppUpdateDialog");
        return dialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (appUpdateListener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.upgrade_dialog, null);
        // Binding must come before initView, which writes to the bound views.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        if (getActivity() == null) {
            return;
        }
        // 显示动画效果
        showAnimation();
        Bundle bundle = getArguments();
        String version = bundle.getString("version");
        String content = bundle.getString("content");
        download_url = bundle.getString("download_url");
        int must_update = bundle.getInt("must_update");//是否必须更新 1是 0否

        // A version of 2.3.1, for example, is shown as V2.3.1.
        appVersion.setText("V" + version);
        updateContent.setText(content);
        if (must_update == 1) {
            // INVISIBLE keeps the button's space so the layout does not shift, and
            // setCancelable(false) blocks back-press and outside taps, leaving OK as the only way
            // out.
            dialogCancel.setVisibility(View.INVISIBLE);
            setCancelable(false);
        }


    }

    private void showAnimation() {
        // The card grows from zero to full size over 300 ms at a constant rate; the alpha holder
        // runs from 1 to 1, so the card stays opaque throughout.
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f);
        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 1.0f, 1.0f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(rlDialogContent, scaleXHolder, scaleYHolder, alphaHolder);
        objectAnimator.setDuration(300);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
    }

    @OnClick({R.id.dialog_ok, R.id.dialog_cancel})
    public void onViewClicked(View view) {
        // Cancel matches no case and goes straight to dismiss without calling the listener.
        switch (view.getId()) {
            case R.id.dialog_ok:
                if (appUpdateListener != null) {
                    appUpdateListener.onAppUpdate(download_url);
                }
                break;
        }
        // Also runs after OK, so even a forced-update dialog closes once OK has been handled.
        dismiss();
    }

    public void setAppUpdateListener(AppUpdateListener appUpdateListener) {
        this.appUpdateListener = appUpdateListener;
    }

    public interface AppUpdateListener {
        void onAppUpdate(String download_url);
    }
}
