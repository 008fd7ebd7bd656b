/*
 * Shows the image reader's bookmarks in a bottom sheet as a three-column grid of page thumbnails
 * with page labels. The host activity supplies the list and a thumbnail aspect ratio through
 * updateData, which may run before or after the view exists. The list and size are kept in fields
 * and pushed to the adapter once onViewCreated creates it. Item taps and long presses go to the
 * host activity through the adapter's listener interfaces.
 */
package com.zk120.aportal.reader.image;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.dialog.BaseFullBottomSheetFragment;
import com.zk120.aportal.utils.Utils;
import com.zk120.reader.bean.BookmarkBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet showing the image reader's bookmarks as page thumbnails, three a row. Taps and long
 * presses go to the host activity.
 */
public class ImageReaderBookmarkFragment extends BaseFullBottomSheetFragment {

    /**
     * The same list instance is handed to the adapter, so updateData edits it in place and only
     * has to notify.
     */
    private final List<BookmarkBean.BookMarksBean> mBookmarkBeans = new ArrayList<>();
    private BookmarkAdapter mAdapter;
    /**
     * The default ratio, used until updateData supplies one.
     */
    private int mImageWidth = 48;
    private int mImageHeight = 68;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle saveInstanceState) {
        // Tapping outside the sheet closes it.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(saveInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_bg);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NO_FRAME, R.style.TransBottomSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(!Utils.isNightMode(getContext()), 0.2f)
                .init();
        // Pushes the sheet down by a tenth of the screen height, e.g. 200 px on a screen 2000 px
        // tall.
        setTopOffset((int) (Utils.getScreenHeight(getActivity()) * 0.1));
        return inflater.inflate(R.layout.fragment_dialog_reader_bookmark, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        view.findViewById(R.id.dismiss_btn).setOnClickListener(v -> dismiss());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(mAdapter = new BookmarkAdapter(mBookmarkBeans));
        // Applies the stored ratio: either the defaults or values from an earlier updateData.
        mAdapter.setImageSize(mImageWidth, mImageHeight);
        // Shown when the list is empty, with text only.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_data, recyclerView, false);
        ((ImageView) emptyView.findViewById(R.id.empty_image)).setVisibility(View.GONE);
        ((TextView) emptyView.findViewById(R.id.empty_txt)).setText("暂无书签~");
        mAdapter.setEmptyView(emptyView);
        // The host activity must implement both adapter listener interfaces, or these casts throw.
        mAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) getActivity());
        mAdapter.setOnItemLongClickListener((BaseQuickAdapter.OnItemLongClickListener) getActivity());
    }

    /**
     * imageWidth and imageHeight give the thumbnails' aspect ratio (e.g. the summed sizes of all
     * page images).
     */
    public void updateData(List<BookmarkBean.BookMarksBean> bookmarkBeans, int imageWidth, int imageHeight) {
        // A null list is ignored, leaving the current bookmarks and size in place.
        if (bookmarkBeans == null) return;
        mImageWidth = imageWidth;
        mImageHeight = imageHeight;
        mBookmarkBeans.clear();
        mBookmarkBeans.addAll(bookmarkBeans);
        // Before onViewCreated there is no adapter yet; the stored fields are applied once it is
        // created.
        if (mAdapter != null) {
            mAdapter.setImageSize(imageWidth, imageHeight);
            mAdapter.notifyDataSetChanged();
        }
    }

    static class BookmarkAdapter extends BaseQuickAdapter<BookmarkBean.BookMarksBean, BaseViewHolder> {

        private int imageWidth;
        private int imageHeight;

        BookmarkAdapter(List<BookmarkBean.BookMarksBean> data) {
            super(R.layout.list_item_book_mark_image, data);
        }

        void setImageSize(int imageWidth, int imageHeight) {
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
        }

        @Override
        protected void convert(BaseViewHolder helper, BookmarkBean.BookMarksBean item) {
            ImageView image = helper.getView(R.id.bookmark_image);
            // Three thumbnails share the screen width minus 60dp, e.g. 1080 px at density 3: (1080
            // - 180) / 3 = 300 px each.
            int width = (mContext.getResources().getDisplayMetrics().widthPixels - Utils.dp2px(mContext, 60)) / 3;
            ViewGroup.LayoutParams lp = image.getLayoutParams();
            lp.width = width;
            // Height keeps the given ratio, e.g. 300 * 68 / 48 = 425. The long multiply avoids int
            // overflow when the sizes are large, and a width of zero or less gives a square.
            lp.height = imageWidth > 0 ? (int) ((long) width * imageHeight / imageWidth) : width;
            image.setLayoutParams(lp);
            Glide.with(mContext).load(item.getUrl()).into(image);
            // The label shows the bookmark's page number from getNo.
            helper.setText(R.id.bookmark_page, "第" + item.getNo() + "页");
        }
    }
}
