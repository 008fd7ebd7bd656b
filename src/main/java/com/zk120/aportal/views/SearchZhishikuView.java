/*
 * Builds a knowledge-search page in a LinearLayout. Typed text is sent to MarkLoader for
 * suggestion tips, which are shown in a RecyclerView. Submitting from the keyboard, the search
 * button, a tip, a hot tag or a history row goes through notifyStartSearching. Plain searches
 * reach the SearchViewListener as onSearch(text, 1), while history rows that carry a
 * HighSearchDataBean reopen SearchHighResultActivity with that bean as JSON. History is a
 * most-recent-first list of up to 15 HistorySearchBean entries saved under
 * "history_search_zhishiku_list"; initViews loads it, setHotSearchData attaches its adapter, and
 * refreshHistorySearch reloads it from storage into the same list object.
 */
package com.zk120.aportal.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.SearchHighResultActivity;
import com.zk120.aportal.bean.HighSearchDataBean;
import com.zk120.aportal.bean.HistorySearchBean;
import com.zk120.aportal.bean.SingleStringBean;
import com.zk120.aportal.dialog.TipsDialog;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.KeyWordUtil;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SearchZhishikuView extends LinearLayout implements View.OnClickListener {

    private Context mContext;

    private EditText etInput;
    private ImageView ivDelete;
    private TextView searchBtn;
    private RecyclerView lvTips;
    private View hotSearchSv;
    private View hotSearchTitle;
    private TagFlowLayout hotSearchTags;
    private RecyclerView historySearchTags;

    private SearchViewListener mListener;
    private View historySearchRl;
    /**
     * Backing list of the history adapter; once the adapter exists, code here edits this list in
     * place so the adapter keeps seeing it.
     */
    private List<HistorySearchBean> historyKeywords = new ArrayList<>();
    private HistorySearchAdapter historySearchAdapter;

    /**
     * Backing list of the tips adapter, emptied and refilled in place by searchTips and the text
     * watcher.
     */
    private List<String> searchTips = new ArrayList<>();
    private SearchTipsAdapter searchTipsAdapter;
    /**
     * Fallback query that the search button and the keyboard action submit when the input is
     * blank; set by searchPrepare.
     */
    private String hint_keywords;

    public SearchZhishikuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.search_zhishiku_page, this);
        initViews();
    }


    /**
     * 设置搜索回调接口
     *
     * @param listener 监听者
     */
    public void setSearchViewListener(SearchViewListener listener) {
        mListener = listener;
    }

    /**
     * 初始化控件
     */
    private void initViews() {

        etInput = (EditText) findViewById(R.id.searchid);
        ivDelete = (ImageView) findViewById(R.id.search_delete);
        searchBtn = (TextView) findViewById(R.id.search_btn);
        lvTips = (RecyclerView) findViewById(R.id.search_lv_tips);
        hotSearchSv = findViewById(R.id.hot_search_sv);
        hotSearchTitle = findViewById(R.id.hot_search_title);
        hotSearchTags = (TagFlowLayout) findViewById(R.id.hot_search_tags);
        historySearchTags = (RecyclerView) findViewById(R.id.history_search_tags);
        historySearchRl = findViewById(R.id.history_search_rl);
        View clearHistorySearchBtn = findViewById(R.id.clear_history_search_btn);
        String history = SpUtil.getString(mContext, "history_search_zhishiku_list", null);
        if (TextUtils.isEmpty(history)) {
            historySearchRl.setVisibility(View.GONE);
        } else {
            // No adapter exists yet at this point, so the parsed list can replace the empty one;
            // refreshHistorySearch later clears and refills instead.
            historyKeywords = JSONArray.parseArray(history, HistorySearchBean.class);
        }
        lvTips.setLayoutManager(new LinearLayoutManager(mContext));
        searchTipsAdapter = new SearchTipsAdapter(searchTips);
        lvTips.setAdapter(searchTipsAdapter);
        // Tip rows index into searchTips, the same list the adapter shows.
        searchTipsAdapter.setOnItemClickListener((adapter, view, position) ->      // 通知监听者进行搜索操作
                notifyStartSearching(searchTips.get(position)));
        searchBtn.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        clearHistorySearchBtn.setOnClickListener(this);
        etInput.addTextChangedListener(new EditChangedListener());
        etInput.setOnClickListener(this);
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Trimmed input wins, blank input falls back to hint_keywords, and with both empty
                // nothing runs; returning true consumes every editor action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etInput.getText().toString().trim())) {
                        // 通知监听者进行搜索操作
                        notifyStartSearching(etInput.getText().toString().trim());
                    } else if (!TextUtils.isEmpty(hint_keywords)) {
                        notifyStartSearching(hint_keywords);
                    }
                }
                return true;
            }
        });

    }

    public void refreshHistorySearch() {
        String history = SpUtil.getString(mContext, "history_search_zhishiku_list", null);
        // Clearing and refilling keeps the list object bound to historySearchAdapter, so
        // notifyDataSetChanged redraws the stored entries.
        historyKeywords.clear();
        if (TextUtils.isEmpty(history)) {
            historySearchRl.setVisibility(View.GONE);
        } else {
            historyKeywords.addAll(JSONArray.parseArray(history, HistorySearchBean.class));
            historySearchRl.setVisibility(View.VISIBLE);
        }
        if (historySearchAdapter != null) {
            historySearchAdapter.notifyDataSetChanged();
        }
    }

    private void notifyStartSearching(String text) {
        notifyStartSearching(text, null);
    }


    /**
     * 通知监听者 进行搜索操作，并记入搜索历史
     *
     * @param text
     */
    private void notifyStartSearching(String text, HighSearchDataBean highSearchDataBean) {
        // A plain search needs a listener and is reported with type 1. An entry with
        // advanced-search data opens SearchHighResultActivity with 0 and the data as JSON, whether
        // or not a listener is set. History below is recorded in every case.
        if (mListener != null && highSearchDataBean == null) {
            mListener.onSearch(text, 1);
        } else if (highSearchDataBean != null) {
            SearchHighResultActivity.startActivity(mContext, text, 0, JSONObject.toJSONString(highSearchDataBean));
        }
        historySearchRl.setVisibility(View.VISIBLE);
        // Duplicates are matched on keyword only, so a plain search for x replaces an advanced
        // entry with keyword x, and the other way round. The break ends the loop right after the
        // removal so the iterator never steps past the change.
        for (HistorySearchBean history : historyKeywords) {
            if (TextUtils.equals(history.getKeyword(), text)) {
                historyKeywords.remove(history);
                break;
            }
        }
        // The new entry keeps any advanced data, so tapping it later repeats the same kind of
        // search.
        HistorySearchBean historySearchBean = new HistorySearchBean();
        historySearchBean.setKeyword(text);
        if (highSearchDataBean != null) {
            historySearchBean.setHighSearchDataBean(highSearchDataBean);
        }
        historyKeywords.add(0, historySearchBean);
        // With 15 entries, inserting at the front makes 16, and removing index 15 drops the
        // oldest.
        if (historyKeywords.size() > 15) {
            historyKeywords.remove(15);
        }
        if (historySearchAdapter != null) {
            historySearchAdapter.notifyDataSetChanged();
        }
        SpUtil.saveString(mContext, "history_search_zhishiku_list", JSONArray.toJSONString(historyKeywords));

    }


    /**
     * 搜索框，状态准备
     */
    public void searchPrepare(String hint_keywords1, String hint_keywords2, String keywords) {
        setVisibility(View.VISIBLE);
        // Only the second hint becomes the fallback query; the first is used for display alone.
        this.hint_keywords = hint_keywords2;
        etInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                Utils.openSoftKeyboard(etInput);
            }
        }, 200);
        // Example: hints "A" and "" show "A", and a blank submit searches nothing; hints "A" and
        // "B" show "B", and a blank submit searches "B".
        if (!TextUtils.isEmpty(hint_keywords2)) {
            etInput.setHint(hint_keywords2);
        } else {
            etInput.setHint(hint_keywords1);
        }
        // Setting preset text fires afterTextChanged, which shows the delete icon and requests
        // tips for that text.
        etInput.setText(keywords);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_btn:
                // Uses the same choice as the keyboard action: trimmed input, otherwise the
                // fallback hint, otherwise nothing.
                if (!TextUtils.isEmpty(etInput.getText().toString().trim())) {
                    notifyStartSearching(etInput.getText().toString().trim());
                } else if (!TextUtils.isEmpty(hint_keywords)) {
                    notifyStartSearching(hint_keywords);
                }
                break;
            case R.id.search_delete:
                etInput.setText("");
                ivDelete.setVisibility(View.GONE);
                break;
            case R.id.clear_history_search_btn:
                // Clearing waits for confirmation; only the sure button hides the block, stores
                // null under the history key and empties the list in place.
                new TipsDialog(mContext)
                        .setTitle("确认清除全部搜索历史?")
                        .setSureClickListener(view -> {
                            historySearchRl.setVisibility(View.GONE);
                            SpUtil.saveString(mContext, "history_search_zhishiku_list", null);
                            historyKeywords.clear();
                        })
                        .show();

                break;
        }
    }

    /**
     * 设置热搜框内容
     *
     * @param list
     */
    public void setHotSearchData(List<SingleStringBean> list) {
        // The scroll area is shown regardless; a null or empty list hides only the hot title and
        // tag row.
        hotSearchSv.setVisibility(VISIBLE);
        if (list != null && list.size() > 0) {
            hotSearchTags.setAdapter(new TagAdapter<SingleStringBean>(list) {
                @Override
                public View getView(FlowLayout parent, int position, SingleStringBean bean) {
                    TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_hot_search_zhishiku_label,
                            parent, false);
                    view.setText(bean.getWord());
                    return view;
                }
            });
            hotSearchTags.setOnTagClickListener((view, position, parent) -> {
                notifyStartSearching(list.get(position).getWord());
                return true;
            });
        } else {
            hotSearchTitle.setVisibility(View.GONE);
            hotSearchTags.setVisibility(View.GONE);
        }
        // The history adapter and its click handlers are created here, not in initViews, so
        // history rows appear only after this has run. Each call builds a new adapter over the
        // same list.
        historySearchTags.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        historySearchAdapter = new HistorySearchAdapter(historyKeywords);
        historySearchTags.setAdapter(historySearchAdapter);
        // Tapping a row repeats its search and passes its advanced data, so advanced entries
        // reopen the result screen; the row then moves to the front.
        historySearchAdapter.setOnItemClickListener((adapter, view, position) -> notifyStartSearching(historyKeywords.get(position).getKeyword(), historyKeywords.get(position).getHighSearchDataBean()));
        // The only child view registered is the row's delete button; its click removes that entry,
        // animates the removal and rewrites storage.
        historySearchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            historyKeywords.remove(position);
            historySearchAdapter.notifyItemRemoved(position);
            SpUtil.saveString(mContext, "history_search_zhishiku_list", JSONArray.toJSONString(historyKeywords));
        });
        historySearchRl.setVisibility(historyKeywords == null || historyKeywords.size() <= 0 ? View.GONE : View.VISIBLE);
    }

    public interface SearchViewListener {
        /**
         * 提交搜索
         *
         * @param text
         */
        void onSearch(String text, int type);
    }


    /**
     * 搜索框、搜索键值变化监听器
     */
    private class EditChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // 控制删除图标是否显示，并加载或清空搜索提示
            if (!TextUtils.isEmpty(s.toString())) {
                ivDelete.setVisibility(VISIBLE);
                searchTips(s.toString());
            } else {
                ivDelete.setVisibility(GONE);
                searchTips.clear();
                lvTips.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Plain entries show their stored keyword; advanced entries show a summary of their filled
     * fields and a type label.
     */
    public static class HistorySearchAdapter extends BaseQuickAdapter<HistorySearchBean, BaseViewHolder> {

        public HistorySearchAdapter(List<HistorySearchBean> datas) {
            super(R.layout.item_history_search, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, HistorySearchBean item) {
            String keyWord = item.getKeyword();
            HighSearchDataBean highSearchDataBean = item.getHighSearchDataBean();
            if (highSearchDataBean != null) {
                StringBuilder stringBuilder = new StringBuilder();
                // Appends " [key]value" for each field that has a value, then drops the leading
                // space. Example: fields A=x and B="" give " [A]x", shown as "[A]x". If no field
                // has a value, the builder stays empty and the plain keyword is shown.
                for (HighSearchDataBean.ItemBean itemBean : item.getHighSearchDataBean().getItem()) {
                    if (!TextUtils.isEmpty(itemBean.getValue())) {
                        stringBuilder.append(" ");
                        stringBuilder.append("[");
                        stringBuilder.append(itemBean.getKey());
                        stringBuilder.append("]");
                        stringBuilder.append(itemBean.getValue());
                    }
                }
                if (!TextUtils.isEmpty(stringBuilder)) {
                    keyWord = stringBuilder.substring(1);
                }
            }
            // The lazy pattern matches each bracketed segment, so the key labels are the parts
            // handed to the colour helper with text_color_999999.
            helper.setText(R.id.history_search_keyword, KeyWordUtil.matcherSearchTitleForegroundColor(R.color.text_color_999999, keyWord, "\\[.*?\\]"));
            // The type label is visible, and filled from the advanced data's type, only for
            // advanced entries.
            helper.setVisible(R.id.history_search_type, item.getHighSearchDataBean() != null)
                    .setText(R.id.history_search_type, item.getHighSearchDataBean() != null ? item.getHighSearchDataBean().getType() : null);
            // Registers the delete button so its clicks reach the item-child listener set in
            // setHotSearchData.
            helper.addOnClickListener(R.id.history_search_delete_btn);
        }
    }

    private void searchTips(String text) {
        MarkLoader.getInstance().searchTips(new ProgressSubscriber<List<String>>(mContext, false) {
            @Override
            public void onSuccess(List<String> result) {
                super.onSuccess(result);
                // The response is ignored when the input has been cleared in the meantime, so tips
                // do not reappear over an empty field.
                if (etInput != null && !TextUtils.isEmpty(etInput.getText().toString().trim())) {
                    // An empty result hides the list; otherwise the list is shown and its contents
                    // are replaced in place.
                    if (result.size() <= 0) {
                        lvTips.setVisibility(View.GONE);
                        searchTips.clear();
                    } else {
                        lvTips.setVisibility(View.VISIBLE);
                        searchTips.clear();
                        searchTips.addAll(result);
                    }
                    if (searchTipsAdapter != null) {
                        // The keyword is set before the refresh so each row is styled against the
                        // query that produced it.
                        searchTipsAdapter.setKeyword(text);
                        searchTipsAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, text);
    }


    static class SearchTipsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private String keyword;

        SearchTipsAdapter(List<String> data) {
            super(R.layout.item_text_left_search_tips, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView textView = (TextView) helper.itemView;
            // Passes the row text and the last query to the colour helper with text_color_999999.
            textView.setText(KeyWordUtil.matcherSearchTitleForegroundColor(R.color.text_color_999999, item, keyword));
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }

}
