/*
 * Full-screen image viewer with two modes, chosen by which extras arrive. One mode shows a single
 * zoomable image from imgUrl; the other pages horizontally through imgUrls, starting at position.
 * initView shows one view, hides the other, and loads the images with Glide. Tapping the single
 * image, any page, or the back button closes the screen.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.chrisbanes.photoview.PhotoView;
import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;

import java.util.ArrayList;
import java.util.List;

public class ImgFullscreenActivity extends BaseActivity {
    @BindView(R.id.image_photoview)
    PhotoView imagePhotoView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String imgUrl;
    private int position;
    private ArrayList<String> imgUrls;
    private PhotoViewAdapter mAdapter;

    /**
     * Does nothing for a null or empty url, so the viewer is never opened without an image.
     */
    public static void startActivity(Context context, String imgUrl) {
        if (!TextUtils.isEmpty(imgUrl)) {
            Intent intent = new Intent(context, ImgFullscreenActivity.class)
                    .putExtra("imgUrl", imgUrl);
            context.startActivity(intent);
        }
    }

    /**
     * Likewise skips a null or empty list; position is passed through unchecked.
     */
    public static void startActivity(Context context, int position, ArrayList<String> imgUrls) {
        if (imgUrls != null && imgUrls.size() > 0) {
            Intent intent = new Intent(context, ImgFullscreenActivity.class)
                    .putExtra("position", position)
                    .putExtra("imgUrls", imgUrls);
            context.startActivity(intent);
        }
    }

    @Override
    protected void initImmersionBar() {
        // Light status bar icons, drawn over the image background.
        ImmersionBar.with(this).statusBarDarkFont(false, 0).init();
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        imgUrl = bundle.getString("imgUrl");
        // getInt gives 0 when only imgUrl was supplied.
        position = bundle.getInt("position");
        imgUrls = bundle.getStringArrayList("imgUrls");
    }

    @Override
    public void initView() {
        // The mode depends only on whether imgUrl is empty; when it is set, imgUrls is ignored.
        imagePhotoView.setVisibility(!TextUtils.isEmpty(imgUrl) ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(TextUtils.isEmpty(imgUrl) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(this).load(imgUrl).into(imagePhotoView);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mAdapter = new PhotoViewAdapter(imgUrls);
            recyclerView.setAdapter(mAdapter);
            // The snap helper makes each swipe settle on one full page.
            new PagerSnapHelper().attachToRecyclerView(recyclerView);
            // Runs after the adapter is attached, so the start position refers to loaded items.
            recyclerView.scrollToPosition(position);

            // The lambda's position parameter shadows the field, and a tap on any page simply
            // closes the viewer.
            mAdapter.setOnItemClickListener((adapter, view, position) -> finish());
        }
    }

    @OnClick({R.id.image_photoview, R.id.back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_photoview:
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_img_fullscreen;
    }

    private static class PhotoViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        PhotoViewAdapter(List<String> data) {
            super(R.layout.item_photoview, data);
        }

        /**
         * Each page loads its own url into the item's image view.
         */
        @Override
        protected void convert(BaseViewHolder helper, String imgUrl) {
            Glide.with(mContext).load(imgUrl).into((ImageView) helper.getView(R.id.image_photoview));
        }
    }
}
