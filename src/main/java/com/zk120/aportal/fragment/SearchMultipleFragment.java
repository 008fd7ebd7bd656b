/*
 * Shows keyword search results on one tab, either a combined summary (position 0) or a single
 * paged category (positions 1 to 7). For the summary, eight requests run at once: the card list
 * (slot 0) and seven categories limited to 3 items each. Their results are buffered by is_top in
 * per-slot arrays, and the loadings flags gate the final merge into mList. For a single category,
 * items arrive 10 at a time through load-more, and the shared pageNum advances after each
 * non-empty page. Item clicks open reader, book detail or web pages, toggle bookshelf collection
 * for cards, or switch the host activity's tab.
 */
package com.zk120.aportal.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.BookDetailActivity;
import com.zk120.aportal.activity.CommonWebActivity;
import com.zk120.aportal.activity.SearchMultipleActivity;
import com.zk120.aportal.adapter.SearchMultipleAdapter;
import com.zk120.aportal.bean.BaikeListBean;
import com.zk120.aportal.bean.SearchBencaoBean;
import com.zk120.aportal.bean.SearchCardBean;
import com.zk120.aportal.bean.SearchFangjiBean;
import com.zk120.aportal.bean.SearchGujiBean;
import com.zk120.aportal.bean.SearchJingxueBean;
import com.zk120.aportal.bean.SearchMingyiBean;
import com.zk120.aportal.bean.SearchYianBean;
import com.zk120.aportal.bean.SingleStringBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.reader.ReadActivity;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SearchMultipleFragment extends BaseLazyFragment {

    /**
     * One page counter is shared by every request; it only grows in single-category mode, so the
     * summary tab always asks for page 1.
     */
    private int pageNum = 1;
    private String keywords;
    private int exact;
    /**
     * One flag per result slot: index 0 for the card search, 1 to 7 for the categories. A slot is
     * set on success or on error, and the list is merged only when all eight are true.
     */
    private  final boolean[] loadings = {false, false, false, false, false, false, false, false};

    private SearchMultipleAdapter mAdapter;
    private List<Object> mList = new ArrayList<>();

    /**
     * Per-slot buffers for summary-mode results whose is_top is 1; they are appended in slot order
     * once every request has finished.
     */
    private List<Object>[] is_tops = new List[8];
    /**
     * Per-slot buffers for summary-mode results whose is_top is not 1, 2 or above 2; appended
     * after all is_tops buffers.
     */
    private List<Object>[] not_tops = new List[8];

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Tab index from the arguments: 0 means the combined summary, 1 to 7 pick one category in the
     * same numbering used by loadData and getType.
     */
    private int position;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_multiple;
    }

    @Override
    protected void initView() {

        // Without arguments, keywords stays null and exact and position stay 0, so the fragment
        // falls back to summary mode.
        Bundle bundle = getArguments();
        if(bundle != null){
            keywords = bundle.getString("keywords");
            exact = bundle.getInt("exact");
            position = bundle.getInt("position");
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SearchMultipleAdapter(mList, keywords);
        mRecyclerView.setAdapter(mAdapter);

        // Only single-category tabs page further; each load-more calls loadData again, which
        // requests the current pageNum.
        mRefreshLayout.setEnableLoadMore(position > 0);
        if(position > 0) mRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadData(position));

        //设置空数据页面
        mAdapter.setEmptyView(getEmptyView(getType(position)));

        // Inside this listener, position is the clicked item's adapter index and hides the
        // tab-index field. Each case casts mList's item to the bean type that goes with the
        // clicked view id, so the ids must only appear in layouts for that bean type.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // The current is_collection flag picks the action, and the callbacks flip the flag
                // and the button state only after the server call succeeds.
                case R.id.search_card_guji_collect_btn:
                    if(((SearchCardBean)mList.get(position)).isIs_collection()){
                        cancelCollect((SearchCardBean)mList.get(position), view);
                    }else addCollect((SearchCardBean)mList.get(position), view);
                    break;
                case R.id.book_extend:
                case R.id.book_content_ll:
                    ReadActivity.startActivitySearch(mContext, ((SearchGujiBean.BooksBean)mList.get(position)).getBook_id(),
                            ((SearchGujiBean.BooksBean)mList.get(position)).getVolume_id(),
                            ((SearchGujiBean.BooksBean)mList.get(position)).getDetail_id(),
                            ((SearchGujiBean.BooksBean)mList.get(position)).getType(),
                            keywords);
                    break;
                case R.id.book_info:
                    BookDetailActivity.startActivity(mContext,
                            ((SearchGujiBean.BooksBean)mList.get(position)).getType(),
                            ((SearchGujiBean.BooksBean)mList.get(position)).getBook_id()
                            );
                    break;
                case R.id.search_card_guji:
                case R.id.search_card_guji_read_btn:
                    BookDetailActivity.startActivity(mContext, ((SearchCardBean)mList.get(position)).getType(),
                            ((SearchCardBean)mList.get(position)).getType_id());
                    break;
                case R.id.an_info:
                    CommonWebActivity.startActivity(mContext, ((SearchYianBean.CasesBean)mList.get(position)).getIllness_name(),
                            Constants.webUrl2 + "/pages/knowledgeYian/yianDetail?case_id=" +
                                    ((SearchYianBean.CasesBean)mList.get(position)).getCase_id());
                    break;
                case R.id.search_card_other:
                    // For the generic card, the card type chooses the web page: 6 herbs, 5
                    // formulas, 10 the card's own URL, 8 physicians, 4 cases, 7 acupoints. Any
                    // other type does nothing.
                    switch (((SearchCardBean)mList.get(position)).getType()){
                        case 6:
                            CommonWebActivity.startActivity(mContext, ((SearchCardBean)mList.get(position)).getTitle(),
                                    Constants.webUrl2 + "/pages/konwledgebencao/caoDetail?id=" +
                                            ((SearchCardBean)mList.get(position)).getType_id() + "&title="
                            + ((SearchCardBean)mList.get(position)).getTitle());
                            break;
                        case 5:
                            CommonWebActivity.startActivity(mContext, ((SearchCardBean)mList.get(position)).getTitle(),
                                    Constants.webUrl2 + "/pages/konwledgeFang/fangDetail?fang_id=" +
                                            ((SearchCardBean)mList.get(position)).getType_id());
                            break;
                        case 10:
                            CommonWebActivity.startActivity(mContext, ((SearchCardBean)mList.get(position)).getTitle(),
                                    ((SearchCardBean)mList.get(position)).getUrl());
                            break;
                        case 8:
                            CommonWebActivity.startActivity(mContext, ((SearchCardBean)mList.get(position)).getTitle(),
                                    Constants.webUrl2 + "/pages/konwledgeMingyi/yiDetail?id=" +
                                            ((SearchCardBean)mList.get(position)).getType_id() + "&title="
                                            + ((SearchCardBean)mList.get(position)).getTitle());
                            break;
                        case 4:
                            CommonWebActivity.startActivity(mContext, ((SearchCardBean)mList.get(position)).getTitle(),
                                    Constants.webUrl2 + "/pages/knowledgeYian/yianDetail?case_id=" +
                                            ((SearchCardBean)mList.get(position)).getType_id());
                            break;
                        case 7:
                            CommonWebActivity.startActivity(mContext, ((SearchCardBean)mList.get(position)).getTitle(),
                                    Constants.webUrl2 + "/pages/knowledgeJingxue/xueDetail?id=" +
                                            ((SearchCardBean)mList.get(position)).getType_id() + "&title="
                                            + ((SearchCardBean)mList.get(position)).getTitle());
                            break;
                    }
                    break;
                case R.id.bencao_info:
                    CommonWebActivity.startActivity(mContext, ((SearchBencaoBean.ZskBcBean)mList.get(position)).getTitle(),
                            Constants.webUrl2 + "/pages/konwledgebencao/caoDetail?id=" +
                                    ((SearchBencaoBean.ZskBcBean)mList.get(position)).getZsk_bc_id() + "&title="
                                    + ((SearchBencaoBean.ZskBcBean)mList.get(position)).getTitle());
                    break;
                case R.id.fang_info:
                    CommonWebActivity.startActivity(mContext, ((SearchFangjiBean.PrescriptionsBean)mList.get(position)).getTitle(),
                            Constants.webUrl2 + "/pages/konwledgeFang/fangDetail?fang_id=" +
                                    ((SearchFangjiBean.PrescriptionsBean)mList.get(position)).getFang_id());
                    break;
                case R.id.jingxue_info:
                    CommonWebActivity.startActivity(mContext, ((SearchJingxueBean.ZskJxBean)mList.get(position)).getName(),
                            Constants.webUrl2 + "/pages/knowledgeJingxue/xueDetail?id=" +
                                    ((SearchJingxueBean.ZskJxBean)mList.get(position)).getZsk_jx_id() +
                                    "&title=" + ((SearchJingxueBean.ZskJxBean)mList.get(position)).getName());
                    break;
                case R.id.mingyi_info:
                    CommonWebActivity.startActivity(mContext, ((SearchMingyiBean.ZskDoctorBean)mList.get(position)).getName(),
                            Constants.webUrl2 + "/pages/konwledgeMingyi/yiDetail?id=" +
                                    ((SearchMingyiBean.ZskDoctorBean)mList.get(position)).getZsk_bc_id() +
                                    "&title=" + ((SearchMingyiBean.ZskDoctorBean)mList.get(position)).getName());
                    break;
                case R.id.baike_info:
                    CommonWebActivity.startActivity(mContext, ((BaikeListBean.BaikeBean)mList.get(position)).getTitle(),
                            ((BaikeListBean.BaikeBean)mList.get(position)).getUrl());
                    break;
                // The footer "more" buttons pass category numbers 1 to 7, the same numbers the
                // summary-mode responses stamp on the last item of each category, and the host
                // context must be a SearchMultipleActivity for the cast.
                case R.id.guji_footer_more:
                    ((SearchMultipleActivity)mContext).jumpPage(1);
                    break;
                case R.id.an_footer_more:
                    ((SearchMultipleActivity)mContext).jumpPage(2);
                    break;
                case R.id.fang_footer_more:
                    ((SearchMultipleActivity)mContext).jumpPage(3);
                    break;
                case R.id.bencao_footer_more:
                    ((SearchMultipleActivity)mContext).jumpPage(4);
                    break;
                case R.id.jingxue_footer_more:
                    ((SearchMultipleActivity)mContext).jumpPage(5);
                    break;
                case R.id.mingyi_footer_more:
                    ((SearchMultipleActivity)mContext).jumpPage(6);
                    break;
                case R.id.baike_footer_more:
                    ((SearchMultipleActivity)mContext).jumpPage(7);
                    break;
            }
        });
    }

    @Override
    protected RecyclerView getSkeletonRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected int getSkeletonLayout() {
        return R.layout.item_search_skeleton;
    }

    @Override
    protected void initData() {
        // Loads only when the list is still empty, so calling this again after results are in does
        // not fetch or append a second time.
        if(mList.size() <= 0) loadData(position);
    }

    /**
     * Position 0 starts all eight summary requests in parallel with page size 3, and their
     * responses can arrive in any order. Positions 1 to 7 each start a single category with page
     * size 10. Any other value starts nothing.
     */
    private void loadData(int position){
        switch (position){
            case 0:
                searchCard();
                searchGujis(3);
                searchYians(3);
                searchFangjis(3);
                searchBencaos(3);
                searchJingxues(3);
                searchMingyis(3);
                searchBaike(3);
                break;
            case 1:
                searchGujis(10);
                break;
            case 2:
                searchYians(10);
                break;
            case 3:
                searchFangjis(10);
                break;
            case 4:
                searchBencaos(10);
                break;
            case 5:
                searchJingxues(10);
                break;
            case 6:
                searchMingyis(10);
                break;
            case 7:
                searchBaike(10);
                break;
        }
    }

    /**
     * Inflates the empty-data layout with its image and button hidden, so only a line of text
     * naming the category is shown, for example 方剂 for position 3.
     */
    private View getEmptyView(String type) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_data, mRecyclerView, false);
        ImageView emptyImage = view.findViewById(R.id.empty_image);
        emptyImage.setVisibility(View.GONE);
        emptyImage.setImageResource(R.drawable.empty_default);
        TextView emptyTxt = view.findViewById(R.id.empty_txt);
        TextView emptyBtn = view.findViewById(R.id.empty_btn);
        emptyTxt.setText("未搜索到相关" + type + "~");
        emptyBtn.setVisibility(View.GONE);
        return view;
    }

    /*
    获取搜索内容的相关卡片数据
     */
    private void searchCard() {
        // The cards always go to notifyData with is_top 9, and since that is above 2, summary mode
        // puts them at the very front of mList as soon as they arrive.
        MarkLoader.getInstance().searchCard(new ProgressSubscriber<List<SearchCardBean>>(mContext, false){
            @Override
            public void onSuccess(List<SearchCardBean> list) {
                super.onSuccess(list);
                // If the bound RecyclerView is already null, the response is dropped without
                // touching the list or any views.
                if (mRecyclerView == null) return;
                notifyData(list, 0, 9);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // In summary mode, a failed request still marks its slot done, so one failing
                // category cannot keep the merged list from being shown.
                if (mRecyclerView != null && position == 0) checkLoadingFinish(0);
            }
        }, keywords);

    }

    /*
    获取搜索内容的古籍数据
     */
    private void searchGujis(int page_size) {
        MarkLoader.getInstance().searchGujis(new ProgressSubscriber<SearchGujiBean>(mContext, false){
            @Override
            public void onSuccess(SearchGujiBean bean) {
                super.onSuccess(bean);
                if (mRecyclerView == null) return;
                List<SearchGujiBean.BooksBean> list = bean.getBooks();
                if(list != null && list.size() > 0){
                    // Only the first page gets the heading with the server's total count on its
                    // first item; later pages carry no heading.
                    if(pageNum == 1) list.get(0).setHeaderTitle("相关古籍（" + bean.getTotal_count() + "）");
                    // In summary mode, the last of the (at most 3) items carries category number
                    // 1, the same number that the books footer "more" button passes to jumpPage.
                    if(position == 0) list.get(list.size() - 1).setPosition(1);
                }
                notifyData(list, 1, bean.getIs_top());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mRecyclerView != null && position == 0) checkLoadingFinish(1);
            }
        }, keywords, 0, null, 0, exact, pageNum, page_size);

    }

    /*
    获取搜索内容的医案数据
     */
    private void searchYians(int page_size) {
        MarkLoader.getInstance().searchYians(new ProgressSubscriber<SearchYianBean>(mContext, false){
            @Override
            public void onSuccess(SearchYianBean bean) {
                super.onSuccess(bean);
                if (mRecyclerView == null) return;
                List<SearchYianBean.CasesBean> list = bean.getCases();
                if(list != null && list.size() > 0){
                    if(pageNum == 1) list.get(0).setHeaderTitle("相关医案（" + bean.getTotal_count() + "）");
                    if(position == 0) list.get(list.size() - 1).setPosition(2);
                }
                notifyData(list, 2, bean.getIs_top());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mRecyclerView != null && position == 0) checkLoadingFinish(2);
            }
        }, keywords, 0, null, 0, exact, pageNum, page_size);

    }

    /*
    获取搜索内容的方剂数据
     */
    private void searchFangjis(int page_size) {
        MarkLoader.getInstance().searchFangjis(new ProgressSubscriber<SearchFangjiBean>(mContext, false){
            @Override
            public void onSuccess(SearchFangjiBean bean) {
                super.onSuccess(bean);
                if (mRecyclerView == null) return;
                List<SearchFangjiBean.PrescriptionsBean> list = bean.getPrescriptions();
                if(list != null && list.size() > 0){
                    if(pageNum == 1) list.get(0).setHeaderTitle("相关方剂（" + bean.getTotal_count() + "）");
                    if(position == 0) list.get(list.size() - 1).setPosition(3);
                }
                notifyData(list, 3, bean.getIs_top());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mRecyclerView != null && position == 0) checkLoadingFinish(3);
            }
        }, keywords, 0, null, 0, exact, pageNum, page_size);

    }

    /*
    获取搜索内容的本草数据
     */
    private void searchBencaos(int page_size) {
        MarkLoader.getInstance().searchBencaos(new ProgressSubscriber<SearchBencaoBean>(mContext, false){
            @Override
            public void onSuccess(SearchBencaoBean bean) {
                super.onSuccess(bean);
                if (mRecyclerView == null) return;
                List<SearchBencaoBean.ZskBcBean> list = bean.getZsk_bc();
                if(list != null && list.size() > 0){
                    if(pageNum == 1) list.get(0).setHeaderTitle("相关本草（" + bean.getTotal_count() + "）");
                    if(position == 0) list.get(list.size() - 1).setPosition(4);
                }
                notifyData(list, 4, bean.getIs_top());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mRecyclerView != null && position == 0) checkLoadingFinish(4);
            }
        }, keywords, 0, null, 0, exact, pageNum, page_size);

    }

    /*
    获取搜索内容的经穴数据
     */
    private void searchJingxues(int page_size) {
        MarkLoader.getInstance().searchJingxues(new ProgressSubscriber<SearchJingxueBean>(mContext, false){
            @Override
            public void onSuccess(SearchJingxueBean bean) {
                super.onSuccess(bean);
                if (mRecyclerView == null) return;
                List<SearchJingxueBean.ZskJxBean> list = bean.getZsk_jx();
                if(list != null && list.size() > 0){
                    if(pageNum == 1) list.get(0).setHeaderTitle("相关经穴（" + bean.getTotal_count() + "）");
                    if(position == 0) list.get(list.size() - 1).setPosition(5);
                }
                notifyData(list, 5, bean.getIs_top());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mRecyclerView != null && position == 0) checkLoadingFinish(5);
            }
        }, keywords, 0, null, 0, exact, pageNum, page_size);

    }

    /*
    获取搜索内容的名医数据
     */
    private void searchMingyis(int page_size) {
        MarkLoader.getInstance().searchMingyis(new ProgressSubscriber<SearchMingyiBean>(mContext, false){
            @Override
            public void onSuccess(SearchMingyiBean bean) {
                super.onSuccess(bean);
                if (mRecyclerView == null) return;
                List<SearchMingyiBean.ZskDoctorBean> list = bean.getZsk_doctor();
                if(list != null && list.size() > 0){
                    if(pageNum == 1) list.get(0).setHeaderTitle("相关名医（" + bean.getTotal_count() + "）");
                    if(position == 0) list.get(list.size() - 1).setPosition(6);
                }
                notifyData(list, 6, bean.getIs_top());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mRecyclerView != null && position == 0) checkLoadingFinish(6);
            }
        }, keywords, 0, null, 0, exact, pageNum, page_size);

    }

    /*
    获取百科的文章数据
     */
    private void searchBaike(int page_size){
        MarkLoader.getInstance().baikeSearch(new ProgressSubscriber<BaikeListBean>(mContext, false){
            @Override
            public void onSuccess(BaikeListBean bean) {
                if (mRecyclerView == null) return;
                List<BaikeListBean.BaikeBean> list = bean.getItems();
                if(list != null && list.size() > 0){
                    // The total is estimated from pages rather than read from a count: with
                    // page_size 3, total_pages 4 and 3 items it shows 3*3+3 = 12; with one page
                    // holding 2 items it shows 0+2 = 2.
                    if(pageNum == 1) list.get(0).setHeaderTitle("相关百科（" + (page_size * (bean.getTotal_pages() - 1) + list.size()) + "）");
                    if(position == 0) list.get(list.size() - 1).setPosition(7);
                }
                notifyData(list, 7, bean.getIs_top());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mRecyclerView != null && position == 0) checkLoadingFinish(7);
            }
        }, pageNum, page_size, keywords);
    }

    /**
     * The postion argument is the result slot (0 for cards, 1 to 7 for categories), while
     * this.position is the tab index that picks between paging mode and buffered summary mode.
     */
    private <T>void notifyData(List<T> list, int postion, int is_top){

        // Single-category mode: the skeleton is hidden only before the first page is added. A
        // non-empty page is appended and advances pageNum, and an empty or null page ends
        // load-more with the no-more-data state.
        if(this.position > 0) {
            if(mSkeletonScreen != null && mList.isEmpty()) mSkeletonScreen.hide();
            if(list != null && list.size() > 0){
                // Advancing before the next load-more makes the next request ask for the following
                // page; empty pages leave pageNum as it is.
                pageNum++;
                mRefreshLayout.finishLoadMore();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }else {
                //加载完毕，没有更多数据了
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }else{
            if(list != null && list.size() > 0){
                // Summary ordering by is_top: above 2 goes to the front right away, 2 is appended
                // right away in arrival order, 1 and anything else are held until all slots
                // finish. For example, if cases and herbs have is_top 1 and formulas have 0, the
                // tail ends up as cases, herbs, formulas.
                if(is_top > 2) mList.addAll(0, list);
                else if(is_top == 2) mList.addAll(list);
                else if(is_top == 1) this.is_tops[postion] = (List<Object>) list;
                else this.not_tops[postion] = (List<Object>) list;
            }
            // The slot is marked done even when the list is null or empty, so categories with no
            // hits still let the merge happen.
            checkLoadingFinish(postion);
        }
    }

    /**
     * 判断卡片及各分类共八项数据是否已经加载完成，才能将整个列表展示
     */
    private void checkLoadingFinish(int position){
        // Once a slot is marked, it stays true for the fragment's lifetime; the loops below run
        // only on the call that sets the last of the eight flags.
        loadings[position] = true;
        for (boolean b : loadings){
            if(!b) return;
        }
        // Buffered lists are appended in slot order, all is_tops before any not_tops, and null
        // slots (no results, failures, or immediately placed lists) are skipped.
        for (List<Object> list : is_tops) {
            if(list != null) mList.addAll(list);
        }
        for (List<Object> list : not_tops) {
            if(list != null) mList.addAll(list);
        }
        if(mSkeletonScreen != null) mSkeletonScreen.hide();
    }

    /**
     * The collection kind sent to the server follows the card type: 1 gives yw_book, 2 gives
     * zk_book, and every other type gives wq_book. On success, the returned collect_id is stored
     * on the card so a later cancel can use it.
     */
    private void addCollect(SearchCardBean searchCardBean, View view){
        MarkLoader.getInstance().addCollect(new ProgressSubscriber<SingleStringBean>(mContext, false){
            @Override
            public void onSuccess(SingleStringBean singleStringBean) {
                searchCardBean.setIs_collection(true);
                searchCardBean.setCollect_id(singleStringBean.getCollect_id());
                view.setSelected(true);
                ((TextView)view).setText("已在书架");
                Utils.showToast(mContext, "成功加入书架");
            }
        }, searchCardBean.getType_id(), searchCardBean.getType() == 1 ?
                "yw_book" : searchCardBean.getType() == 2 ?
                "zk_book" : "wq_book");

    }

    /**
     * Cancels by the collect_id stored on the card. Success resets it to 0 and clears the selected
     * state and label; on failure the card keeps its collected state.
     */
    private void cancelCollect(SearchCardBean searchCardBean, View view){
        MarkLoader.getInstance().cancelCollect(new ProgressSubscriber<Object>(mContext, false){
            @Override
            public void onSuccess(Object o) {
                searchCardBean.setIs_collection(false);
                searchCardBean.setCollect_id(0);
                view.setSelected(false);
                ((TextView)view).setText("加入书架");
                Utils.showToast(mContext, "从书架中移除成功");
            }
        }, searchCardBean.getCollect_id());
    }

    @Override
    public void onDestroyView() {
        // The skeleton is hidden before the base class tears down the view, so it is not left over
        // the list.
        if(mSkeletonScreen != null) mSkeletonScreen.hide();
        super.onDestroyView();
    }

    /**
     * Maps tab index 1 to 7 to a category word for the empty-state text; position 0 and any other
     * value get the generic 数据.
     */
    private String getType(int position){
        switch (position){
            case 1:
                return "古籍";
            case 2:
                return "医案";
            case 3:
                return "方剂";
            case 4:
                return "本草";
            case 5:
                return "经穴";
            case 6:
                return "名医";
            case 7:
                return "百科";
        }
        return "数据";
    }
}
