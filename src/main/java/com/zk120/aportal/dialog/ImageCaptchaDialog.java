/*
 * Shows an image captcha in a dialog fragment and passes its results to an optional caller
 * listener. showDialog sets that listener before showing the dialog. createView binds the Captcha
 * view before initView loads a random picture and installs an inner listener. That listener
 * forwards each outcome and then schedules a follow-up on the Captcha view: it closes the dialog
 * after a pass or after too many failures, and loads a new picture after a single failure.
 */
package com.zk120.aportal.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luozm.captcha.Captcha;
import com.zk120.aportal.R;

import java.util.Random;

public class ImageCaptchaDialog extends BaseDialogFragment {

    @BindView(R.id.captcha)
    Captcha captcha;
    /**
     * There are ten pictures, so nextInt(10) below yields an index from 0 to 9 that is always in
     * range.
     */
    private int[] captchaImgs = new int[]{R.drawable.captcha_0,
            R.drawable.captcha_1,
            R.drawable.captcha_2,
            R.drawable.captcha_3,
            R.drawable.captcha_4,
            R.drawable.captcha_5,
            R.drawable.captcha_6,
            R.drawable.captcha_7,
            R.drawable.captcha_8,
            R.drawable.captcha_9};
    private Captcha.CaptchaListener captchaListener;

    public static ImageCaptchaDialog showDialog(FragmentManager fm, Captcha.CaptchaListener captchaListener) {
        ImageCaptchaDialog imageCaptchaDialog = new ImageCaptchaDialog();
        imageCaptchaDialog.setCaptchaListener(captchaListener);
        imageCaptchaDialog.show(fm, "ImageCaptchaDialog");
        return imageCaptchaDialog;
    }

    private void setCaptchaListener(Captcha.CaptchaListener captchaListener) {
        this.captchaListener = captchaListener;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_image_captcha, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // With no attached activity, no picture is loaded and no listener is installed.
        if (getActivity() != null) {
            captcha.setBitmap(captchaImgs[new Random().nextInt(10)]);
            // Each callback's returned string goes back to the Captcha view; whatever the caller's
            // listener returns is discarded.
            captcha.setCaptchaListener(new Captcha.CaptchaListener() {
                @Override
                public String onAccess(long time) {
                    // The pass reaches the caller only after a one-second delay, together with the
                    // close.
                    captcha.postDelayed(() -> {
                        if (captchaListener != null) {
                            captchaListener.onAccess(time);
                        }
                        // The screen may have been left meanwhile, so the close may come after its state is saved.
                        dismissAllowingStateLoss();
                    }, 1000);
                    return "验证通过,耗时" + time + "毫秒";
                }

                @Override
                public String onFailed(int count) {
                    if (captchaListener != null) {
                        captchaListener.onFailed(count);
                    }
                    // The caller hears of the failure at once, and the picture is swapped one
                    // second later. The new draw is independent, so the same picture can come
                    // back.
                    captcha.postDelayed(() -> captcha.setBitmap(captchaImgs[new Random().nextInt(10)]), 1000);
                    return "验证失败,已失败" + count + "次";
                }

                @Override
                public String onMaxFailed() {
                    if (captchaListener != null) {
                        captchaListener.onMaxFailed();
                    }
                    captcha.postDelayed(() -> dismissAllowingStateLoss(), 3000);
                    return "操作频繁，请稍后再试";
                }
            });
        }
    }
}
