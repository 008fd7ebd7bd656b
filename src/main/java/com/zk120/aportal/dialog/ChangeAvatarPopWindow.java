/*
 * A bottom popup offering take photo, choose from album and cancel. Each action requests runtime
 * permissions through RxPermissions, choosing the set by whether the SDK level is 33 or higher.
 * When permission is granted it opens the camera or gallery through RxPhotoTool. While shown, the
 * activity window is dimmed to alpha 0.5, and the dismiss listener restores it. When hosted in
 * CommonWebActivity, dismissing without picking an action sends null to the pending file-chooser
 * callback, so the page's request finishes. The activity must be a FragmentActivity for the
 * RxPermissions casts.
 */
package com.zk120.aportal.dialog;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vondear.rxtool.RxPhotoTool;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.CommonWebActivity;
import com.zk120.aportal.utils.Utils;

import io.reactivex.functions.Consumer;

@SuppressWarnings("all")
public class ChangeAvatarPopWindow extends PopupWindow {
    private Activity mActivity;// 声明变量
    /**
     * Stays true unless an action button was tapped; the dismiss listener reads it to decide
     * whether to cancel the web file request.
     */
    private boolean isNullFilePathCallback = true;

    public ChangeAvatarPopWindow(final Activity activity) {
        // 加载xml布局，注意第三个参数
        super(activity);
        mActivity = activity;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_upimage, new LinearLayout(mActivity), false);

        // 声明id
        TextView btnTakePhoto = view.findViewById(R.id.btnTakePhoto);
        TextView btnChooseFromAlbum = view.findViewById(R.id.btnChooseFromAlbum);
        TextView btnCancel = view.findViewById(R.id.btnCancle);

        // 给popupwindow加载布局
        setContentView(view);
        // 设置宽高参数
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置动画
        setAnimationStyle(R.style.DialogBottomAnim);
        // 设置背景
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(false);

        btnTakePhoto.setOnClickListener(new View.OnClickListener() {
            /**
             * 拍照
             */
            @Override
            public void onClick(View v) {
                // From SDK 33 the photo permission is READ_MEDIA_IMAGES; below it the external
                // storage permissions are requested instead.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The toast only explains the prompt ahead of time; the request below runs
                    // whether or not permission is already granted.
                    if (!new RxPermissions((FragmentActivity) mActivity).isGranted(android.Manifest.permission.CAMERA) || !new RxPermissions((FragmentActivity) mActivity).isGranted(android.Manifest.permission.READ_MEDIA_IMAGES)) {
                        Utils.showToast(mActivity, "拍照上传图片功能需要您授权相机权限以及存储权限");
                    }
                    // CAMERA must come first, because getPermission picks the camera flow by
                    // checking permissions[0].
                    getPermission(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
                } else {

                    if (!new RxPermissions((FragmentActivity) mActivity).isGranted(Manifest.permission.CAMERA) || !new RxPermissions((FragmentActivity) mActivity).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Utils.showToast(mActivity, "拍照上传图片功能需要您授权相机权限以及存储权限");
                    }
                    getPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

                }
                // Cleared before dismiss so the dismiss listener leaves the file-chooser callback
                // pending for the photo result.
                isNullFilePathCallback = false;
                dismiss();

            }
        });
        btnChooseFromAlbum.setOnClickListener(new View.OnClickListener() {
            /**
             * 选择相册
             */
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 33) {
                    // Android 13 及以上
                    if (!new RxPermissions((FragmentActivity) mActivity).isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                        Utils.showToast(mActivity, "从本地中上传图片需要您授权存储权限");
                    }
                    // READ_MEDIA_IMAGES alone as the first entry selects the gallery flow in
                    // getPermission.
                    getPermission(android.Manifest.permission.READ_MEDIA_IMAGES);
                } else {
                    // Android 12 及以下
                    if (!new RxPermissions((FragmentActivity) mActivity).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Utils.showToast(mActivity, "从本地中上传图片需要您授权存储权限");
                    }
                    getPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                // Same as the camera path: keeps the pending file-chooser callback alive through
                // the dismiss below.
                isNullFilePathCallback = false;
                dismiss();
            }
        });

        // 添加pop窗口关闭事件
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming applied in showBottom.
                setBackgroundAlpha(1f);
                if (activity instanceof CommonWebActivity) {
                    // Passing null ends the web page's file request with no file. Clearing the
                    // field afterwards stops the same callback from being answered twice.
                    if (isNullFilePathCallback && (((CommonWebActivity) activity).mFilePathCallback != null)) {
                        ((CommonWebActivity) activity).mFilePathCallback.onReceiveValue(null);
                        ((CommonWebActivity) activity).mFilePathCallback = null;
                    }
                }

            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 销毁弹出框
                dismiss();
            }
        });

    }

    /**
     * 显示popupWindow
     */
    public void showBottom() {
        setBackgroundAlpha(0.5f);
        // 声明父控件（即目标控件）
        View rootView = mActivity.getWindow().getDecorView();
        // Anchored to the activity's decor view so it sits at the bottom of the whole window.
        showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置背景颜色渐变
     */
    private void setBackgroundAlpha(float f) {

        // Alpha applies to the whole activity window, which is how the dimming behind the popup is
        // produced.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = f;
        mActivity.getWindow().setAttributes(lp);
    }

    private void getPermission(String... permissions) {

        // RxPermissions emits a single Boolean for the whole request, true only when all the
        // listed permissions are granted.
        new RxPermissions((FragmentActivity) mActivity).request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // The flow is chosen by the first permission. For example, {CAMERA,
                        // READ_MEDIA_IMAGES} opens the camera only, while {READ_MEDIA_IMAGES} or
                        // {WRITE_EXTERNAL_STORAGE, ...} opens the gallery.
                        if (permissions != null && (Manifest.permission.CAMERA.equals(permissions[0]))) {
                            if (granted) {
                                RxPhotoTool.openCameraImage(mActivity);
                            } else {
                                Toast.makeText(mActivity, "未授权相机权限，拍照可能无法正常使用", Toast.LENGTH_SHORT).show();
                            }
                        }
                        if (permissions != null && (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[0]) || Manifest.permission.READ_MEDIA_IMAGES.equals(permissions[0]))) {
                            if (granted) {
                                RxPhotoTool.openLocalImage(mActivity);
                            } else {
                                Toast.makeText(mActivity, "未授权存取权限，本地文件可能无法读取", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

}
