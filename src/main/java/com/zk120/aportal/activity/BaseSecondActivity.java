/*
 * Frame for secondary screens built on one shared layout: a StateLayout that switches between
 * normal, loading, empty and error views, plus a title bar in a ViewStub. The stub is inflated
 * only when getFragmentTitle is non-empty. initView places the subclass content, given as a layout
 * id or a View, into the StateLayout and binds ButterKnife fields against it. It then applies the
 * default view state, calls initContentView, and finally sets up an optional skeleton placeholder.
 * Camera (5001) and gallery (5002) results are turned into a UCrop crop of the chosen image.
 */
package com.zk120.aportal.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.vondear.rxtool.RxPhotoTool;
import com.yalantis.ucrop.UCrop;
import com.zk120.aportal.R;
import com.zk120.aportal.dialog.ProgressDialog;
import com.zk120.aportal.utils.Utils;
import com.zk120.aportal.views.StateLayout;

public abstract class BaseSecondActivity extends BaseActivity {
    protected SkeletonScreen mSkeletonScreen;
    private StateLayout stateLayout;
    //加载显示动画
    ProgressDialog progressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_second;
    }

    @Override
    protected boolean isNeedButterKnife() {
        // The base class would bind in onCreate, before the subclass content exists; binding
        // happens in initView against the StateLayout instead.
        return false;
    }

    @Override
    public void initView() {
        stateLayout = findViewById(R.id.content_view);
        // A non-zero layout id wins; only when it is 0 is getLayoutView used, and a null View then
        // fails fast with IllegalStateException.
        if (getLayoutResId() != 0) {
            stateLayout.setNormalView(getLayoutResId());
        } else {
            View contentView = getLayoutView();
            if (contentView == null) {
                throw new IllegalStateException("布局不能为空");
            }
            stateLayout.setNormalView(contentView);
        }

        if (!TextUtils.isEmpty(getFragmentTitle())) {
            ViewStub stub = findViewById(R.id.stub_base_title);
            // initTitle must follow inflate, because the title views exist only once the stub has
            // been replaced.
            stub.inflate();
            initTitle();
        }

        if (isNeedSecondButterKnife()) {
            // Runs after the normal view is placed, so subclass @BindView fields resolve to views
            // inside the content layout.
            ButterKnife.bind(this, stateLayout);
        }

        initDefaultShowView();
        initContentView();
        // Runs last, so a RecyclerView returned by getSkeletonRecyclerView already has the adapter
        // that initContentView set.
        initSkeletonScreen();
    }

    private void initSkeletonScreen() {
        // -1 disables the skeleton. With a RecyclerView, its adapter is swapped for 10 shimmering
        // rows of the skeleton layout, and the real adapter returns when mSkeletonScreen is
        // hidden. Otherwise the placeholder covers the whole StateLayout.
        if (getSkeletonLayout() != -1) {
            if (getSkeletonRecyclerView() != null) {
                mSkeletonScreen = Skeleton.bind(getSkeletonRecyclerView())
                        .adapter(getSkeletonRecyclerView().getAdapter())
                        .shimmer(true)
                        .angle(5)
                        .color(R.color.skeleton_color)
                        .frozen(true)
                        .duration(1000)
                        .count(10)
                        .load(getSkeletonLayout())
                        .show();
            } else {
                mSkeletonScreen = Skeleton.bind(stateLayout)
                        .load(getSkeletonLayout())
                        .duration(1000)
                        .shimmer(true)
                        .color(R.color.skeleton_color)
                        .angle(5)
                        .show();
            }
        }
    }

    protected boolean isNeedSecondButterKnife() {
        return true;
    }

    /*默认打开页面显示的View，默认为普通显示内容*/
    protected void initDefaultShowView() {
        // Subclasses can override this to start in the loading view, then call showNormal,
        // showEmptyView or showErrorView once data arrives.
        showNormal();
    }

    protected void showNormal() {
        stateLayout.showNormal();
    }

    //错误视图
    protected void showErrorView() {
        stateLayout.showErrorView();
    }

    protected void showLoadingView() {
        stateLayout.showLoadingView();
    }

    //无数据显示视图
    protected void showEmptyView() {
        stateLayout.showEmptyView();
    }

    /**
     * 子类，主要实现，内容显示
     */
    protected abstract void initContentView();


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case UCrop.REQUEST_CROP:
                if (resultCode == UCrop.RESULT_ERROR) {
                    UCrop.getError(data);
                }
                break;
            case UCrop.RESULT_ERROR:
                UCrop.getError(data);
                break;
            // The photo URI comes from the static field RxPhotoTool.imageUriFromCamera rather than
            // from the result intent.
            case 5001: //拍照
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = RxPhotoTool.imageUriFromCamera;
                    Utils.initUCrop(this, uri);
                }
                break;
            // Gallery picks carry the chosen image in data.getData(); both branches hand the URI
            // to Utils.initUCrop.
            case 5002: //图库
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    Utils.initUCrop(this, uri);
                }
                break;
            default:
                break;
        }
    }

    /*标题文字*/
    protected abstract String getFragmentTitle();

    /*设置标题文字样式*/
    protected void setTitleView(TextView titleView) {

    }

    private void initTitle() {
        TextView tvTitle = findViewById(R.id.title_text);
        ImageView ivTitleBack = findViewById(R.id.title_back);
        ImageView ivTitleMenu = findViewById(R.id.title_right_image);
        TextView tvTitleMenu = findViewById(R.id.title_right_text);

        tvTitle.setText(getFragmentTitle());
        setBackVisible(ivTitleBack);
        setTitleView(tvTitle);
        setTitleRightView(ivTitleMenu);
        setTitleRightView(tvTitleMenu);

    }

    /**
     * 设置标题右侧图标
     *
     * @param imageView
     */
    protected void setTitleRightView(ImageView imageView) {
    }

    /**
     * 设置标题右侧文字
     *
     * @param textView
     */
    protected void setTitleRightView(TextView textView) {

    }

    protected void setBackVisible(ImageView imageView) {
        // Back goes through finish, so the activity is also removed from AppManager.
        imageView.setOnClickListener(v -> finish());
    }


    /**
     * 正常显示视图，具体布局文件;
     *
     * @return 布局ID
     */
    protected abstract int getLayoutResId();

    /**
     * 正常显示视图，具体布局文件，代码写入；
     *
     * @return View
     */
    protected View getLayoutView() {
        return null;
    }

    protected void updateImageProgress(long currentSize, long totalSize) {
    }

    protected void updateImageSuccess(String data, String msg) {
    }

    protected void updateImageFailure() {
    }

    /*获取图片保存目录*/
    protected String getOSSImageDir() {
        return "/avatar/";
    }

    /**
     * 骨架屏布局，返回-1时不显示骨架屏
     */
    @LayoutRes
    protected int getSkeletonLayout() {
        return -1;
    }

    /**
     * 骨架屏绑定的RecyclerView，为空时骨架屏覆盖整个内容布局
     */
    protected RecyclerView getSkeletonRecyclerView() {
        return null;
    }


}
