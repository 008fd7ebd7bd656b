/*
 * Drives each ImageUploadView item from its PictureUploadBean status and forwards delete taps to a
 * listener registered through setDeleteImgListener.
 */
package com.zk120.aportal.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.PictureUploadBean;
import com.zk120.aportal.views.ImageUploadView;

import java.util.List;

public class PictureAdapter extends BaseQuickAdapter<PictureUploadBean, BaseViewHolder> {

    public PictureAdapter(List<PictureUploadBean> data) {
        super(R.layout.item_add_picture, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureUploadBean item) {
        //1上传成功 0上传中 其他为上传失败
        if(item.getStatus() == 1){
            // A finished item prefers its local Uri over its remote URL; if both are missing, no
            // state method is called for that row.
            if(item.getUri() != null) {
                ((ImageUploadView) helper.itemView).uploadFinish(item.getUri());
            }else if(!TextUtils.isEmpty(item.getImgUrl())){
                ((ImageUploadView) helper.itemView).uploadFinish(item.getImgUrl());
            }
        }else{
            if(item.getStatus() == 0){
                ((ImageUploadView) helper.itemView).startUpload();
            }else{
                ((ImageUploadView) helper.itemView).uploadError();
            }
        }

        ((ImageUploadView) helper.itemView).setDeleteImgListener(v -> {
            if(mListener!=null){
                // Read at click time, not bind time, so the index stays correct after earlier
                // items are removed; it can be RecyclerView.NO_POSITION if the row is already
                // leaving. With no listener set the tap does nothing.
                mListener.deleteImg(helper.getAdapterPosition());
            }
        });
    }

    private DeleteImgListener mListener;

    public void setDeleteImgListener(DeleteImgListener listener) {
        mListener = listener;
    }

    public interface DeleteImgListener{
        public void deleteImg(int position);
    }
}
