/*
 * Wraps a search page layout in a LinearLayout that turns typing, keyboard search actions, tip
 * taps and tag taps into onSearch calls on a SearchViewListener. It also keeps a most-recent-first
 * keyword history of at most 15 entries, saved through SpUtil under "history_search_list". The
 * constructor runs initViews once to bind views and load saved history. Callers then set the
 * listener and adapters, call setHotSearchData to build the tag rows, and call searchPrepare to
 * show the page. Each search path goes through notifyStartSearching, which notifies the listener
 * and rewrites the stored history, while EditChangedListener reports every edit through
 * onRefreshAutoComplete.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.SingleStringBean;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SearchView extends LinearLayout implements View.OnClickListener {

    private Context mContext;

    private EditText etInput;
    private ImageView ivDelete;
    private TextView btnBack;
    private ListView lvTips;
    private View hotSearchSv;
    private View hotSearchTitle;
    private TagFlowLayout hotSearchTags;
    private TagFlowLayout historySearchTags;

    private SearchViewListener mListener;
    private View historySearchRl;
    private View clearHistorySearchBtn;
    /**
     * Shared by reference with the history TagAdapter built in setHotSearchData, so edits made in
     * notifyStartSearching appear after notifyDataChanged. It is replaced by the parsed list when
     * saved history exists.
     */
    private List<String> historyKeywords=new ArrayList<>();
    private ArrayAdapter<String> mHintAdapter;
    private ArrayAdapter<String> mAutoCompleteAdapter;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // Inflating with this view as root attaches the page's views as children, so initViews can
        // find them with findViewById.
        LayoutInflater.from(context).inflate(R.layout.search_page, this);
        initViews();
    }


    /**
     * 设置搜索回调接口
     *
     * @param listener 监听者
     */
    public void setSearchViewListener(SearchViewListener listener) {
        // cancelSearch calls the listener without a null check, so it has to be set before the
        // back button can be pressed.
        mListener = listener;
    }

    /**
     * 初始化控件
     */
    private void initViews() {

        etInput = (EditText) findViewById(R.id.searchid);
        ivDelete = (ImageView) findViewById(R.id.search_delete);
        btnBack = (TextView) findViewById(R.id.search_back);
        lvTips = (ListView) findViewById(R.id.search_lv_tips);
        hotSearchSv = findViewById(R.id.hot_search_sv);
        hotSearchTitle = findViewById(R.id.hot_search_title);
        hotSearchTags = (TagFlowLayout) findViewById(R.id.hot_search_tags);
        historySearchTags = (TagFlowLayout) findViewById(R.id.history_search_tags);
        historySearchRl = findViewById(R.id.history_search_rl);
        clearHistorySearchBtn = findViewById(R.id.clear_history_search_btn);
        // A missing or empty saved value hides the history block and keeps the empty list;
        // otherwise the JSON array of strings becomes the working list.
        String history = SpUtil.getString(mContext, "history_search_list", null);
        if (TextUtils.isEmpty(history)) {
            historySearchRl.setVisibility(View.GONE);
        } else {
           historyKeywords = JSONArray.parseArray(history, String.class);
        }

        lvTips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The text comes from whichever adapter the list holds, which is the first one
                // passed to setTipsHintAdapter.
                String keywords = lvTips.getAdapter().getItem(position).toString();
                // Setting the text also fires EditChangedListener, so the delete icon and
                // onRefreshAutoComplete update before the search runs; the cursor is then moved to
                // the end.
                etInput.setText(keywords);
                etInput.setSelection(keywords.length());
                lvTips.setVisibility(View.GONE);
                // 通知监听者进行搜索操作
                notifyStartSearching(keywords);
            }
        });
        ivDelete.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        clearHistorySearchBtn.setOnClickListener(this);
        etInput.addTextChangedListener(new EditChangedListener());
        etInput.setOnClickListener(this);
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key with non-blank trimmed text starts a search, and returning
                // true consumes every editor action, search or not.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etInput.getText().toString().trim())) {
                        lvTips.setVisibility(View.GONE);
                        // 通知监听者进行搜索操作
                        notifyStartSearching(etInput.getText().toString().trim());
                    }
                }
                return true;
            }
        });

    }


    /**
     * 通知监听者 进行搜索操作，并记入搜索历史
     *
     * @param text
     */
    private void notifyStartSearching(String text) {
        // The delete icon is hidden only when a listener received the search; the history below is
        // recorded either way.
        if (mListener != null) {
                mListener.onSearch(text);
            ivDelete.setVisibility(GONE);
        }
        // Removing an earlier copy keeps each keyword once, and the break leaves the for-each loop
        // right after the removal so its iterator never steps past the change. Example: history
        // [b, a, c] and a search for a gives [a, b, c].
        for (String history:historyKeywords){
           if(history.equals(text)){
               historyKeywords.remove(history);
               break;
           }
        }
            historyKeywords.add(0,text);
            // With 15 entries, inserting at the front makes 16, and removing index 15 drops the
            // oldest.
            if (historyKeywords.size() > 15) {
                historyKeywords.remove(15);
            }
            SpUtil.saveString(mContext, "history_search_list", JSONArray.toJSONString(historyKeywords));
            // The adapter exists only if setHotSearchData found saved history, so before that the
            // tags are not refreshed.
            if (historySearchTags.getAdapter() != null) {
                historySearchTags.getAdapter().notifyDataChanged();
            }
    }

    /**
     * 设置热搜框数据适配器
     *
     * @param adapter
     */
    public void setTipsHintAdapter(ArrayAdapter<String> adapter) {
        // Only the first adapter is attached to the tips list; later calls replace the field but
        // the list keeps the original adapter.
        mHintAdapter = adapter;

        if (lvTips.getAdapter() == null) {
            lvTips.setAdapter(mHintAdapter);
        }
    }

    /**
     * 设置自动补全数据适配器
     *
     * @param adapter
     */
    public void setAutoCompleteAdapter(ArrayAdapter<String> adapter) {
        mAutoCompleteAdapter = adapter;
    }


    /**
     * 搜索框，状态准备
     */
    public void searchPrepare(String hint_keywords,String keywords) {

        setVisibility(View.VISIBLE);
        // Opening the keyboard is deferred by 200 ms on the input's message queue instead of
        // happening inside this call.
        etInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                Utils.openSoftKeyboard(etInput);
            }
        }, 200);
        etInput.setHint(hint_keywords);
        // Setting the text fires EditChangedListener, which updates the delete icon and asks the
        // listener for suggestions for the preset keywords.
        etInput.setText(keywords);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; clicks on the input itself match no case and do nothing here.
        switch (v.getId()) {
            case R.id.search_back:
                cancelSearch();
                break;
            case R.id.search_delete:
                etInput.setText("");
                ivDelete.setVisibility(View.GONE);
                break;
            case R.id.clear_history_search_btn:
                // Stores null under the history key so the next initViews treats history as empty,
                // and empties the shared list in place.
                historySearchRl.setVisibility(View.GONE);
                SpUtil.saveString(mContext, "history_search_list", null);
                historyKeywords.clear();
                break;
        }
    }

    /**
     * 设置热搜框内容
     *
     * @param list
     */
    public void setHotSearchData(List<SingleStringBean> list) {
        // The scroll area is shown whatever the list holds; a null or empty list only hides the
        // hot-search title and tag row.
        hotSearchSv.setVisibility(VISIBLE);
        if (list != null && list.size() > 0) {
            hotSearchTags.setAdapter(new TagAdapter<SingleStringBean>(list) {
                @Override
                public View getView(FlowLayout parent, int position, SingleStringBean bean) {
                    TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_hot_search_label,
                            parent, false);
                    view.setText(bean.getKeywords());
                    return view;
                }
            });
            hotSearchTags.setOnTagClickListener((view, position, parent) -> {
                    notifyStartSearching(list.get(position).getKeywords());
                return true;
            });
        } else {
            hotSearchTitle.setVisibility(View.GONE);
            hotSearchTags.setVisibility(View.GONE);
        }
        // The history row gets an adapter only when there is history; its click handler reads the
        // live list, which notifyStartSearching reorders on each search.
        if (historyKeywords != null && historyKeywords.size() > 0) {
            historySearchRl.setVisibility(View.VISIBLE);
            historySearchTags.setAdapter(new TagAdapter<String>(historyKeywords) {
                @Override
                public View getView(FlowLayout parent, int position, String keywords) {
                    TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_hot_search_label,
                            parent, false);
                    view.setText(keywords);
                    return view;
                }
            });
            historySearchTags.setOnTagClickListener((view, position, parent) -> {
                    notifyStartSearching(historyKeywords.get(position));
                return true;
            });

        }
    }

    public interface SearchViewListener {
        /**
         * 提交搜索
         *
         * @param text
         */
        void onSearch(String text);

        /**
         * 更新联想
         */
        void onRefreshAutoComplete(String text);

        /**
         * app关闭搜索界面
         */
        void appCloseSearchView();
    }

    /**
     * 取消搜索
     */
    public void cancelSearch() {
        // Clearing the input first makes EditChangedListener hide the delete icon and send an
        // empty onRefreshAutoComplete; then the host is asked to close the page and the keyboard
        // is hidden.
        etInput.setText("");
        mListener.appCloseSearchView();
        Utils.closeSoftKeyboard(btnBack);
    }


    /**
     * 搜索框、搜索键值变化监听器
     *
     */
    private class EditChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 控制删除图标是否显示，并通知监听者更新联想
            if (!"".equals(s.toString())) {

                ivDelete.setVisibility(VISIBLE);
            } else {

                ivDelete.setVisibility(GONE);
            }
            if (mListener != null) {
                mListener.onRefreshAutoComplete("" + s);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
    
}
