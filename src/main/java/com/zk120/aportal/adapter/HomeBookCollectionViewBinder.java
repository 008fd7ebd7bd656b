/*
 * Renders a home-feed row that shows a titled group of up to three books inside a MultiType list,
 * each book with a cover, text fields and a bookshelf toggle. onCreateViewHolder inflates the row
 * and lets ButterKnife fill the holder. onBindViewHolder then fills the header and book slots one
 * to three from the bean's list. Each bookshelf button's click calls addCollect or cancelCollect,
 * whose success callbacks update both the book bean and the button. The bean's is_collect and
 * collect_id are therefore shared state, read on the next click and on rebinding.
 */
package com.zk120.aportal.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drakeet.multitype.ItemViewBinder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.BookDetailActivity;
import com.zk120.aportal.activity.CommonWebActivity;
import com.zk120.aportal.bean.HomeBookCollectionBean;
import com.zk120.aportal.bean.SingleStringBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.LocalCacheUtils;

public class HomeBookCollectionViewBinder extends ItemViewBinder<HomeBookCollectionBean, HomeBookCollectionViewBinder.HomeBookCollectionHolder> {

    @NonNull
    @Override
    public HomeBookCollectionHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the view itself; parent is passed
        // only so the row gets the right layout params.
        View root = inflater.inflate(R.layout.item_binder_home_book_collection, parent, false);
        return new HomeBookCollectionHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeBookCollectionHolder holder, @NonNull HomeBookCollectionBean bean) {
        holder.bookListName.setText(bean.getGroup_title());
        holder.label.setText(bean.getLabel_cn());

        // The link joins webUrl2 with a fixed page path and passes the label text and group label
        // as query values; the screen title is a fixed string.
        holder.moreBtn.setOnClickListener(v -> CommonWebActivity.startActivity(v.getContext(), "古籍",
                Constants.webUrl2 + "/pages/readMore/readMore?label_cn=" + bean.getLabel_cn() + "&label=" + bean.getGroup_label()));

        // Slots are filled in order, and binding stops at the first missing book. With an empty
        // list only the title, label and more button are bound, and the slots are hidden.
        holder.bookRl2.setVisibility(View.GONE);
        // Holders are recycled, so every slot is hidden first. Without this, a holder that last
        // showed three books would keep stale slots 2 and 3 visible for a group of one.
        holder.bookRl3.setVisibility(View.GONE);
        holder.bookRl1.setVisibility(View.GONE);
        // Example: with two books, slots 1 and 2 are filled and shown, and the size < 3 check
        // returns before slot 3, which stays hidden.
        if (bean.getBooKBeans().size() < 1) return;
        holder.bookRl1.setVisibility(View.VISIBLE);
        HomeBookCollectionBean.BooKBean bookBean1 = bean.getBooKBeans().get(0);
        // getCache is asked twice for the same cover. A non-null result is a local file, which is
        // turned into a file URI string; otherwise the remote cover address is loaded.
        holder.bookImage1.setImageURI(LocalCacheUtils.getCache(bookBean1.getCover()) == null ? bookBean1.getCover() : Uri.fromFile(LocalCacheUtils.getCache(bookBean1.getCover())).toString());
        holder.bookName1.setText(bookBean1.getBook_title());
        holder.bookAuthor1.setText(bookBean1.getAuthor());
        holder.bookDes1.setText(bookBean1.getComment());
        holder.bookType1.setText(bookBean1.getBook_type_string());
        // Both the selected state and the text come from is_collect, so a rebind shows whatever
        // status addCollect or cancelCollect last stored in the bean.
        holder.bookshelfJoinBtn1.setSelected(bookBean1.isIs_collect());
        holder.bookshelfJoinBtn1.setText(bookBean1.isIs_collect() ? "已在书架" : "加入书架");
        // The listener reads is_collect at click time, not at bind time, so a second click after a
        // successful add goes to cancelCollect.
        holder.bookshelfJoinBtn1.setOnClickListener(v -> {
            if (bookBean1.isIs_collect()) {
                cancelCollect(holder.bookshelfJoinBtn1, bookBean1);
            } else {
                addCollect(holder.bookshelfJoinBtn1, bookBean1);
            }
        });
        holder.bookRl1.setOnClickListener(v -> BookDetailActivity.startActivity(v.getContext(), bookBean1.getBook_type(), bookBean1.getId()));

        // Slot 2 repeats slot 1 with list index 1 and the _2 views; any change to one slot has to
        // be copied to the other two.
        if (bean.getBooKBeans().size() < 2) return;
        holder.bookRl2.setVisibility(View.VISIBLE);
        HomeBookCollectionBean.BooKBean bookBean2 = bean.getBooKBeans().get(1);
        holder.bookImage2.setImageURI(LocalCacheUtils.getCache(bookBean2.getCover()) == null ? bookBean2.getCover() : Uri.fromFile(LocalCacheUtils.getCache(bookBean2.getCover())).toString());
        holder.bookName2.setText(bookBean2.getBook_title());
        holder.bookAuthor2.setText(bookBean2.getAuthor());
        holder.bookDes2.setText(bookBean2.getComment());
        holder.bookType2.setText(bookBean2.getBook_type_string());
        holder.bookshelfJoinBtn2.setSelected(bookBean2.isIs_collect());
        holder.bookshelfJoinBtn2.setText(bookBean2.isIs_collect() ? "已在书架" : "加入书架");
        holder.bookshelfJoinBtn2.setOnClickListener(v -> {
            if (bookBean2.isIs_collect()) {
                cancelCollect(holder.bookshelfJoinBtn2, bookBean2);
            } else {
                addCollect(holder.bookshelfJoinBtn2, bookBean2);
            }
        });
        holder.bookRl2.setOnClickListener(v -> BookDetailActivity.startActivity(v.getContext(), bookBean2.getBook_type(), bookBean2.getId()));

        // Slot 3 reads index 2, the last slot; books beyond the third are never bound.
        if (bean.getBooKBeans().size() < 3) return;
        holder.bookRl3.setVisibility(View.VISIBLE);
        HomeBookCollectionBean.BooKBean bookBean3 = bean.getBooKBeans().get(2);
        holder.bookImage3.setImageURI(LocalCacheUtils.getCache(bookBean3.getCover()) == null ? bookBean3.getCover() : Uri.fromFile(LocalCacheUtils.getCache(bookBean3.getCover())).toString());
        holder.bookName3.setText(bookBean3.getBook_title());
        holder.bookAuthor3.setText(bookBean3.getAuthor());
        holder.bookDes3.setText(bookBean3.getComment());
        holder.bookType3.setText(bookBean3.getBook_type_string());
        holder.bookshelfJoinBtn3.setSelected(bookBean3.isIs_collect());
        holder.bookshelfJoinBtn3.setText(bookBean3.isIs_collect() ? "已在书架" : "加入书架");
        holder.bookshelfJoinBtn3.setOnClickListener(v -> {
            if (bookBean3.isIs_collect()) {
                cancelCollect(holder.bookshelfJoinBtn3, bookBean3);
            } else {
                addCollect(holder.bookshelfJoinBtn3, bookBean3);
            }
        });
        holder.bookRl3.setOnClickListener(v -> BookDetailActivity.startActivity(v.getContext(), bookBean3.getBook_type(), bookBean3.getId()));
    }

    /**
     * Sends the book's id and type. On success it marks the bean collected, stores the collect_id
     * returned by the server so cancelCollect can use it, and switches the button to the selected
     * in-shelf label. Only onSuccess is overridden, so nothing in this method touches the bean or
     * the button when the request fails.
     */
    private void addCollect(TextView bookshelfJoinBtn, HomeBookCollectionBean.BooKBean item) {
        MarkLoader.getInstance().addCollect(new ProgressSubscriber<SingleStringBean>(bookshelfJoinBtn.getContext(), false) {
            @Override
            public void onSuccess(SingleStringBean o) {
                item.setIs_collect(true);
                item.setCollect_id(o.getCollect_id());
                bookshelfJoinBtn.setSelected(true);
                bookshelfJoinBtn.setText("已在书架");
            }
        }, item.getId(), item.getType());
    }

    /**
     * Identifies the shelf entry by collect_id, so it depends on that value having come from the
     * server data or from an earlier addCollect. On success it resets collect_id to 0 and returns
     * the button to the unselected join label.
     */
    private void cancelCollect(TextView bookshelfJoinBtn, HomeBookCollectionBean.BooKBean item) {
        MarkLoader.getInstance().cancelCollect(new ProgressSubscriber<Object>(bookshelfJoinBtn.getContext(), false) {
            @Override
            public void onSuccess(Object o) {
                item.setIs_collect(false);
                item.setCollect_id(0);
                bookshelfJoinBtn.setSelected(false);
                bookshelfJoinBtn.setText("加入书架");

            }
        }, item.getCollect_id());
    }

    /**
     * The package-private fields let the ButterKnife binding assign them directly; the
     * constructor's bind call fills all of them before onCreateViewHolder returns the holder.
     */
    static class HomeBookCollectionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.book_image1)
        SimpleDraweeView bookImage1;
        @BindView(R.id.book_name1)
        TextView bookName1;
        @BindView(R.id.book_author1)
        TextView bookAuthor1;
        @BindView(R.id.book_des1)
        TextView bookDes1;
        @BindView(R.id.book_type1)
        TextView bookType1;
        @BindView(R.id.bookshelf_join_btn1)
        TextView bookshelfJoinBtn1;
        @BindView(R.id.book_image2)
        SimpleDraweeView bookImage2;
        @BindView(R.id.book_name2)
        TextView bookName2;
        @BindView(R.id.book_author2)
        TextView bookAuthor2;
        @BindView(R.id.book_des2)
        TextView bookDes2;
        @BindView(R.id.book_type2)
        TextView bookType2;
        @BindView(R.id.bookshelf_join_btn2)
        TextView bookshelfJoinBtn2;
        @BindView(R.id.book_image3)
        SimpleDraweeView bookImage3;
        @BindView(R.id.book_name3)
        TextView bookName3;
        @BindView(R.id.book_author3)
        TextView bookAuthor3;
        @BindView(R.id.book_des3)
        TextView bookDes3;
        @BindView(R.id.book_type3)
        TextView bookType3;
        @BindView(R.id.bookshelf_join_btn3)
        TextView bookshelfJoinBtn3;
        @BindView(R.id.label)
        TextView label;
        @BindView(R.id.book_list_name)
        TextView bookListName;
        @BindView(R.id.more_btn)
        TextView moreBtn;

        /**
         * Slot containers that onBindViewHolder switches between GONE and VISIBLE; they also take
         * the click that opens a book's detail screen.
         */
        @BindView(R.id.book_rl_1)
        RelativeLayout bookRl1;
        @BindView(R.id.book_rl_2)
        RelativeLayout bookRl2;
        @BindView(R.id.book_rl_3)
        RelativeLayout bookRl3;

        HomeBookCollectionHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
