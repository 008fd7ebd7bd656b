/*
 * Shows the signed-in user's avatar and nickname, and lets the user replace the avatar. Each
 * onResume fetches the profile. Picking or shooting an image returns through onActivityResult, is
 * cropped to 200×200 with UCrop, previewed at once, and uploaded under "user/avatar". Then
 * updateUserAvatar saves the relative path on the profile and fetches it again. The inherited
 * progressDialog is shown before the upload and dismissed when the upload succeeds or fails.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.vondear.rxtool.RxPhotoTool;
import com.vondear.rxtool.view.RxToast;
import com.yalantis.ucrop.UCrop;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.UserInfoBean;
import com.zk120.aportal.dialog.ChangeAvatarPopWindow;
import com.zk120.aportal.dialog.ProgressDialog;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

import java.io.File;

public class UserInfoEditActivity extends BaseSecondActivity {

    /**
     * Both views are bound by UserInfoEditActivity_ViewBinding, which sets them back to null on
     * unbind; the async callbacks check for that null.
     */
    @BindView(R.id.user_avatar)
    SimpleDraweeView userAvatar;
    @BindView(R.id.user_name)
    TextView userName;

    private UserInfoBean mUserInfoBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_info_edit;
    }

    @Override
    protected String getFragmentTitle() {
        return getString(R.string.user_info);
    }

    @Override
    protected void initContentView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is fetched again each time the activity returns to the foreground. That way
        // a nickname saved in UserNameEditActivity shows up once that screen finishes.
        getUserinfo();
    }

    private void getUserinfo(){
        // When Utils.isLoginToLoginPage returns false, no request is made and the views keep their
        // current content.
        if (!Utils.isLoginToLoginPage(this)) {
            return;
        }
        MarkLoader.getInstance().getUserinfo(new ProgressSubscriber<UserInfoBean>(mContext, false) {
            @Override
            public void onSuccess(UserInfoBean info) {
                super.onSuccess(info);

                // The response can arrive after unbind. Checking userName is enough, because
                // unbind clears userAvatar and userName together.
                if (userName == null) {
                    return;
                }

                mUserInfoBean = info;
                userAvatar.setImageURI(info.getAvatar());
                userName.setText(info.getNickname());
            }
        }, Utils.getAccessTolen(), Utils.getUserId());
    }

    /**
     * Passes null for the nickname argument, the mirror of UserNameEditActivity passing null for
     * the path, so only the avatar path is sent.
     */
    private void updateUserAvatar(String relativePath) {
        // With no network this returns silently; the progress dialog was already dismissed by
        // uploadFile's success callback.
        if (!Utils.isConnectNetWork(getApplicationContext())) {
            return;
        }

        MarkLoader.getInstance().updateUserInfo(new ProgressSubscriber<UserInfoBean>(mContext, false) {
            @Override
            public void onSuccess(UserInfoBean bean) {
                // Fetching again replaces the local crop preview with the avatar URL the server
                // now reports.
                getUserinfo();
                showToast("成功修改头像！");
            }
        },Utils.getAccessTolen(),Utils.getUserId(), null, relativePath);
    }

    /**
     * 上传剪切后的文件
     *
     * @param file 本地文件路径
     */
    private void uploadFile(String file) {
        // The name depends only on the user id (id 42 gives "user_avatar_42.png"), so every upload
        // for a user uses the same name.
        String file_name = "user_avatar_" + Utils.getUserId() + ".png";
        MarkLoader.getInstance().uploadFile(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object result) {
                // The dialog is dismissed before the view check, so it closes even if the views
                // are already unbound.
                if (progressDialog != null) {
                    progressDialog.dimiss();
                }

                if (userName == null) {
                    return;
                }
                // Rebuilds the same folder and name passed to uploadFile; with Android's "/"
                // separator, id 42 gives "user/avatar/user_avatar_42.png".
                String relativePath = "user/avatar"
                        + File.separator
                        + file_name;
                updateUserAvatar(relativePath);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);

                if (progressDialog != null) {
                    progressDialog.dimiss();
                }
            }
        },file,"user/avatar",file_name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {

        // Request 5002 reads the picked image from the result intent. Request 5001 reads the Uri
        // that RxPhotoTool stored for the camera shot. Both start a 200×200 UCrop.
        switch (requestCode) {
            case 5002:
                if (resultCode == RESULT_OK) {
                    Uri uri = result.getData();
                    Utils.initUCrop(UserInfoEditActivity.this, uri, 200, 200);
                }
                // Hands the superclass -99 codes instead of the real ones, so the superclass never
                // sees these two requests.
                super.onActivityResult(-99, -99, result);
                break;
            case 5001:
                if (resultCode == RESULT_OK) {
                    Uri imageUriFromCamera = RxPhotoTool.imageUriFromCamera;
                    Utils.initUCrop(UserInfoEditActivity.this, imageUriFromCamera, 200, 200);
                }
                super.onActivityResult(-99, -99, result);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, result);
                break;
        }

        // UCrop's request code reaches the default branch above, so the superclass gets the real
        // codes before the crop result is handled here.
        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                // The dialog is created on first use and kept for later uploads.
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(mContext);
                }
                RxToast.normal("头像上传中...");
                progressDialog.showDialog();

                Uri resultUri = UCrop.getOutput(result);
                // The cropped image is previewed before the upload finishes. If the upload fails,
                // the preview stays until the next onResume fetch.
                userAvatar.setImageURI(resultUri);
                String path = RxPhotoTool.getImageAbsolutePath(this, resultUri);
                uploadFile(path);
            }
        }
    }
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, UserInfoEditActivity.class));
    }

    /**
     * Both rows share one handler and are told apart by view id.
     */
    @OnClick({R.id.user_avatar_btn, R.id.user_name_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_avatar_btn:
                ChangeAvatarPopWindow changeAvatarPopWindow = new ChangeAvatarPopWindow(this);
                changeAvatarPopWindow.showBottom();
                break;
            case R.id.user_name_btn:
                UserNameEditActivity.startActivity(this);
                break;
        }
    }

}
