/*
 * Builds an advanced, field-by-field search screen: a horizontal tab list picks one of six
 * categories defined in embedded JSON, and a vertical list shows that category's input fields,
 * each with an exact/fuzzy toggle. On confirm, the typed values are written back into the
 * category's beans, joined into one display query, and a deep copy of the category is handed to
 * search(), which opens a result screen and records the query in a history list. That history is
 * stored as JSON in shared preferences under one key; it is loaded in initView, reloaded in place
 * on every onResume, and rewritten after each add, delete or clear. Each resume also fetches the
 * remaining usage count from the server, which sets the status label and whether the extend
 * selector can be used.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.adapter.SearchHighQueryAdapter;
import com.zk120.aportal.adapter.SearchHighTitleAdapter;
import com.zk120.aportal.bean.ExtendTimeBean;
import com.zk120.aportal.bean.HighSearchDataBean;
import com.zk120.aportal.bean.HistorySearchBean;
import com.zk120.aportal.dialog.TipsDialog;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.AppManager;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;
import com.zk120.aportal.views.SearchZhishikuView;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen that owns the category data, the visible field list and the search history; all three
 * lists are mutated in place, so the adapters keep seeing the same list objects.
 */
public class SearchHighActivity extends BaseActivity {

    /**
     * Label for the remaining usage count; hidden, plain text or a clickable prompt depending on
     * the server's count.
     */
    @BindView(R.id.times)
    TextView timesView;
    /**
     * Toggle whose selected state becomes the 1/0 flag passed to the result screen; it is forced
     * off and disabled when the count reaches zero.
     */
    @BindView(R.id.extend_selector)
    ImageView extendSelector;
    /**
     * Horizontal list of category tabs, one per entry of mData.
     */
    @BindView(R.id.tabRecyclerView)
    RecyclerView tabRecyclerView;
    /**
     * List of the input fields for the currently selected category.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Scroll container that is reset to the top whenever the category changes.
     */
    @BindView(R.id.mNestedScrollView)
    NestedScrollView mNestedScrollView;
    /**
     * Vertical list of saved history queries.
     */
    @BindView(R.id.history_search_tags)
    RecyclerView historySearchTags;
    /**
     * Whole history section, shown only while the history list has entries.
     */
    @BindView(R.id.history_search_rl)
    View historySearchRl;

    /**
     * Tab adapter built over mData; it also tracks which tab is drawn as selected.
     */
    private SearchHighTitleAdapter mTypeAdapter;
    /**
     * Field adapter built over mItemBeans; its EditText views are read back when the search is
     * confirmed.
     */
    private SearchHighQueryAdapter mAdapter;
    /**
     * Six categories, ids 0 to 5, each with a type label and a list of field items holding a
     * server field name, a label, a hint, an empty value, an "and" operator and exact set to true.
     * Parsed once per activity instance. The item beans are the same objects that mItemBeans later
     * holds, so values and exact flags set through the field list land here directly.
     */
    private List<HighSearchDataBean> mData = JSONArray.parseArray(" [\n" +
            "                {\n" +
            "                    \"id\": 0,\n" +
            "                    \"type\": \"古籍\"," +
            "                    \"item\":" +
            "[\n" +
            "                        {\n" +
            "                            \"field\": \"title\",\n" +
            "                            \"key\": \"书名\",\n" +
            "                            \"hint\": \"如素问\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"content\",\n" +
            "                            \"key\": \"全文\",\n" +
            "                            \"hint\": \"如清阳出上窍\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"author\",\n" +
            "                            \"key\": \"作者\",\n" +
            "                            \"hint\": \"如李时珍\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"dynasty\",\n" +
            "                            \"key\": \"朝代\",\n" +
            "                            \"hint\": \"如汉\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"comment\",\n" +
            "                            \"key\": \"书评\",\n" +
            "                            \"hint\": \"如中医入门\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"summary\",\n" +
            "                            \"key\": \"内容提要\",\n" +
            "                            \"hint\": \"如确立了中医诊治疾病的规范\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"catalog\",\n" +
            "                            \"key\": \"目录\",\n" +
            "                            \"hint\": \"如上古天真论篇第一\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        }\n" +
            "                    ]\n" +
            "                },\n" +
            "                {\n" +
            "                    \"id\": 1,\n" +
            "                    \"type\": \"医案\"," +
            "                    \"item\":" +
            "[\n" +
            "                        {\n" +
            "                            \"field\": \"disease\",\n" +
            "                            \"key\": \"疾病名\",\n" +
            "                            \"hint\": \"如中风\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"doctor\",\n" +
            "                            \"key\": \"医生\",\n" +
            "                            \"hint\": \"如邓铁涛\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"symptom\",\n" +
            "                            \"key\": \"症状\",\n" +
            "                            \"hint\": \"如面红\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"tongue_nature\",\n" +
            "                            \"key\": \"舌象\",\n" +
            "                            \"hint\": \"如舌红\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"pulse\",\n" +
            "                            \"key\": \"脉象\",\n" +
            "                            \"hint\": \"如脉洪\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"syndrome\",\n" +
            "                            \"key\": \"中医证候\",\n" +
            "                            \"hint\": \"如气虚血瘀\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"treatment\",\n" +
            "                            \"key\": \"治则治法\",\n" +
            "                            \"hint\": \"如清热除湿\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"recipe\",\n" +
            "                            \"key\": \"方名\",\n" +
            "                            \"hint\": \"如八珍汤\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"composition\",\n" +
            "                            \"key\": \"组成\",\n" +
            "                            \"hint\": \"如黄芪\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"acupuncture\",\n" +
            "                            \"key\": \"针灸\",\n" +
            "                            \"hint\": \"如中脘\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"massage\",\n" +
            "                            \"key\": \"推拿\",\n" +
            "                            \"hint\": \"如踝内侧手法\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"provenace\",\n" +
            "                            \"key\": \"出处\",\n" +
            "                            \"hint\": \"如世中联\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        }\n" +
            "                    ]\n" +
            "                },\n" +
            "                {\n" +
            "                    \"id\": 2,\n" +
            "                    \"type\": \"方剂\"," +
            "                    \"item\":" +
            "[\n" +
            "                        {\n" +
            "                            \"field\": \"title\",\n" +
            "                            \"key\": \"方名\",\n" +
            "                            \"hint\": \"如竹叶石膏汤\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"provenance\",\n" +
            "                            \"key\": \"出处\",\n" +
            "                            \"hint\": \"如仲景\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"composition\",\n" +
            "                            \"key\": \"组成\",\n" +
            "                            \"hint\": \"如麻黄桂枝\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"effect\",\n" +
            "                            \"key\": \"功效\",\n" +
            "                            \"hint\": \"如解表散寒\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"indications\",\n" +
            "                            \"key\": \"主治\",\n" +
            "                            \"hint\": \"如感冒\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"adjustment\",\n" +
            "                            \"key\": \"加减\",\n" +
            "                            \"hint\": \"如大黄\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"explanation\",\n" +
            "                            \"key\": \"方解\",\n" +
            "                            \"hint\": \"如君臣佐使\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"explanation\",\n" +
            "                            \"key\": \"治验\",\n" +
            "                            \"hint\": \"如头痛\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"taboo\",\n" +
            "                            \"key\": \"禁忌\",\n" +
            "                            \"hint\": \"如孕妇禁忌\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"serialnum\",\n" +
            "                            \"key\": \"代码\",\n" +
            "                            \"hint\": \"如0600130060\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        }\n" +
            "                    ]\n" +
            "                },\n" +
            "                {\n" +
            "                    \"id\": 3,\n" +
            "                    \"type\": \"本草\"," +
            "                    \"item\":" +
            "[\n" +
            "                        {\n" +
            "                            \"field\": \"title\",\n" +
            "                            \"key\": \"药名\",\n" +
            "                            \"hint\": \"如麻黄\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"attr\",\n" +
            "                            \"key\": \"药性归经\",\n" +
            "                            \"hint\": \"如温\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"effect\",\n" +
            "                            \"key\": \"功效\",\n" +
            "                            \"hint\": \"如宣肺平喘\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"clinical\",\n" +
            "                            \"key\": \"临床应用\",\n" +
            "                            \"hint\": \"如风寒感冒\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"careful\",\n" +
            "                            \"key\": \"使用注意\",\n" +
            "                            \"hint\": \"如阴虚盗汗\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"alias\",\n" +
            "                            \"key\": \"别名\",\n" +
            "                            \"hint\": \"如狗骨\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"various\",\n" +
            "                            \"key\": \"各家论述\",\n" +
            "                            \"hint\": \"如本草纲目\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"source\",\n" +
            "                            \"key\": \"来源\",\n" +
            "                            \"hint\": \"如麻黄科\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"reference\",\n" +
            "                            \"key\": \"出处\",\n" +
            "                            \"hint\": \"如神农本草经\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        }\n" +
            "                    ]\n" +
            "                },\n" +
            "                {\n" +
            "                    \"id\": 4,\n" +
            "                    \"type\": \"经穴\"," +
            "                    \"item\":" +
            "[\n" +
            "                        {\n" +
            "                            \"field\": \"name\",\n" +
            "                            \"key\": \"名称\",\n" +
            "                            \"hint\": \"如曲池\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"position\",\n" +
            "                            \"key\": \"定位\",\n" +
            "                            \"hint\": \"如肘横纹\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"treat\",\n" +
            "                            \"key\": \"主治\",\n" +
            "                            \"hint\": \"如高血压\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"clinical\",\n" +
            "                            \"key\": \"临床应用\",\n" +
            "                            \"hint\": \"如荨麻疹\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"action\",\n" +
            "                            \"key\": \"刺灸法\",\n" +
            "                            \"hint\": \"如直刺1寸\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        }\n" +
            "                    ]\n" +
            "                },\n" +
            "                {\n" +
            "                    \"id\": 5,\n" +
            "                    \"type\": \"名医\"," +
            "                    \"item\":" +
            "[\n" +
            "                        {\n" +
            "                            \"field\": \"name\",\n" +
            "                            \"key\": \"姓名\",\n" +
            "                            \"hint\": \"如扁鹊\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"field\": \"introduce\",\n" +
            "                            \"key\": \"简介\",\n" +
            "                            \"hint\": \"如学医于长桑君\",\n" +
            "                            \"value\": \"\",\n" +
            "                            \"op\": \"and\",\n" +
            "                            \"exact\": true\n" +
            "                        }\n" +
            "                    ]\n" +
            "                }\n" +
            "            ]", HighSearchDataBean.class);
    /**
     * Field beans of the selected category, shared by reference with mData; cleared and refilled
     * on each tab change.
     */
    private List<HighSearchDataBean.ItemBean> mItemBeans = new ArrayList<>();
    /**
     * Adapter borrowed from SearchZhishikuView to draw history rows with a delete button.
     */
    private SearchZhishikuView.HistorySearchAdapter historySearchAdapter;
    /**
     * History entries, newest first; the history adapter holds this list object, so changes must
     * be made in place.
     */
    private List<HistorySearchBean> historyKeywords = new ArrayList<>();
    /**
     * Index into mData of the selected category; starts at 0 to match the first tab's fields
     * loaded in initView.
     */
    private int typePosition = 0;

    /**
     * Opens this screen with no transition animation; the context must be a FragmentActivity, or
     * the cast throws ClassCastException after the activity has already been started.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SearchHighActivity.class));
        ((FragmentActivity) context).overridePendingTransition(0, 0);
    }

    /**
     * Sets up the status bar with dark text in day mode and light text in night mode.
     */
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar)
                .statusBarDarkFont(!Utils.isNightMode(mContext), 0.2f)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_high;
    }

    /**
     * Wires both lists, the exact/fuzzy toggle and the history section; the history adapter is
     * created here, so onResume, which calls notifyDataSetChanged on it, relies on this running
     * first.
     */
    @Override
    public void initView() {
        // Reads a stored int keyed by this class's name, defaulting to 15, and passes it with 14
        // to setPageId.
        setPageId(SpUtil.getInt(getApplicationContext(), this.getClass().getName(), 15), 14);
        // Tabs scroll sideways.
        tabRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mTypeAdapter = new SearchHighTitleAdapter(mData);
        tabRecyclerView.setAdapter(mTypeAdapter);
        // Switches category only when a different tab is tapped; tapping the current one does
        // nothing.
        mTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (typePosition != position) {
                typePosition = position;
                mTypeAdapter.setSelectedPosition(position);
                // Refills the shared list in place instead of assigning a new one, because
                // mAdapter keeps the reference it was built with.
                mItemBeans.clear();
                mItemBeans.addAll(mData.get(position).getItem());
                mAdapter.notifyDataSetChanged();
                // Jumps back to the top so the new category's first field is visible.
                mNestedScrollView.scrollTo(0, 0);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Loads category 0's fields before the adapter is built, matching typePosition's initial
        // value.
        mItemBeans.addAll(mData.get(0).getItem());
        mAdapter = new SearchHighQueryAdapter(mItemBeans);
        // Binding to the RecyclerView is what later lets getViewByPosition find each row's
        // EditText.
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Only the exact/fuzzy button is handled; other child clicks are ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.search_exact_btn) {
                // 精确模糊转换
                view.setSelected(!view.isSelected());
                // Writes the new state into the bean, which is also the mData item, so the next
                // search copy carries it; for example a field switched to fuzzy is sent with exact
                // false.
                mItemBeans.get(position).setExact(view.isSelected());
                ((TextView) view).setText(view.isSelected() ? "精确" : "模糊");
            }
        });
        // Loads the persisted history JSON; null or empty means no history yet.
        String historyStr = SpUtil.getString(mContext, "history_search_zhishiku_list", null);
        // With nothing stored, the initial empty list is kept and the section is hidden.
        if (TextUtils.isEmpty(historyStr)) {
            historySearchRl.setVisibility(View.GONE);
        } else {
            // Replaces the list object; this happens before the adapter is created, so the adapter
            // receives the parsed list.
            historyKeywords = JSONArray.parseArray(historyStr, HistorySearchBean.class);
        }
        // Shows the section only when at least one entry exists, and also covers a parse that
        // yields null.
        historySearchRl.setVisibility((historyKeywords == null || historyKeywords.size() <= 0) ? View.GONE : View.VISIBLE);
        historySearchTags.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Vertical list of history rows backed by historyKeywords.
        historySearchAdapter = new SearchZhishikuView.HistorySearchAdapter(historyKeywords);
        historySearchTags.setAdapter(historySearchAdapter);

        // Re-runs a saved query; an entry with a saved category repeats the field search, while
        // one without it falls back to SearchMultipleActivity inside search().
        historySearchAdapter.setOnItemClickListener((adapter, view, position) ->
                search(historyKeywords.get(position).getKeyword(), historyKeywords.get(position).getHighSearchDataBean()));
        // The row's child button deletes that entry, animates the removal and persists the shorter
        // list right away.
        historySearchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // 删除历史搜索的关键字
            historyKeywords.remove(position);
            historySearchAdapter.notifyItemRemoved(position);
            SpUtil.saveString(mContext, "history_search_zhishiku_list", JSONArray.toJSONString(historyKeywords));
        });
    }

    /**
     * Refreshes the usage count and reloads history from preferences each time the screen comes
     * back to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Asks the server for the current count on every resume, so the label changes after the
        // count is used up or restored.
        getExtendTimes();
        // Re-reads the stored history, since the stored copy may differ from the list held in
        // memory.
        String historyStr = SpUtil.getString(mContext, "history_search_zhishiku_list", null);
        // Clears and refills the same list object the adapter holds rather than reassigning it.
        historyKeywords.clear();
        if (TextUtils.isEmpty(historyStr)) {
            historySearchRl.setVisibility(View.GONE);
        } else {
            // Appends the parsed entries, keeping their stored newest-first order.
            historyKeywords.addAll(JSONArray.parseArray(historyStr, HistorySearchBean.class));
        }
        // Hides the section when the reload found nothing.
        historySearchRl.setVisibility(historyKeywords.size() <= 0 ? View.GONE : View.VISIBLE);
        // Redraws all rows, because the whole list may have changed.
        historySearchAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches the usage count and is_vip flag, then sets the label and the extend selector: below
     * zero hides the label, zero shows a clickable prompt, above zero shows the count.
     */
    private void getExtendTimes() {
        // The false argument is passed to ProgressSubscriber together with the context.
        MarkLoader.getInstance().getExtendTimes(new ProgressSubscriber<ExtendTimeBean>(mContext, false) {
            @Override
            public void onSuccess(ExtendTimeBean extendTime) {
                // A null bound view means the views are gone by the time the response arrives, so
                // nothing is updated.
                if (mRecyclerView == null) return;
                // A negative count hides the label entirely.
                if (extendTime.getTimes() < 0) {
                    timesView.setVisibility(View.GONE);
                } else if (extendTime.getTimes() == 0) {
                    // At zero, the selector is turned off and disabled so the flag sent with the
                    // next search is 0.
                    timesView.setVisibility(View.VISIBLE);
                    extendSelector.setSelected(false);
                    extendSelector.setEnabled(false);
                    // Without LinkMovementMethod the TextView would not send taps to the
                    // ClickableSpan in the text below.
                    timesView.setMovementMethod(LinkMovementMethod.getInstance());
                    // A logged-out user gets the login prompt; otherwise the text ends with either
                    // "开通会员" or "升级会员", chosen by is_vip, and that ending becomes the link.
                    timesView.setText(!Utils.isLogin() ? getSpannableStringLogin("该功能需要登录") :
                            getSpannableString("您的权益已用尽，本月如需继续使用，请" + (extendTime.getIs_vip() == 0 ? "开通会员" : "升级会员")));
                } else {
                    // A positive count shows as a label plus the number; for example is_vip 0 and
                    // times 3 gives "限时尝鲜 3次", and is_vip 1 gives "剩余权益次数 3次".
                    timesView.setVisibility(View.VISIBLE);
                    timesView.setText((extendTime.getIs_vip() == 0 ? "限时尝鲜 " : ("剩余权益次数 ")) + extendTime.getTimes() + "次");
                }
            }
        });
    }

    /**
     * Makes characters 3 up to 7 of the text a bold, theme-colored link without underline that
     * sends the user to log in; with "该功能需要登录" this covers "需要登录".
     */
    private SpannableString getSpannableStringLogin(String time) {
        SpannableString ss = new SpannableString(time);
        // The fixed range assumes the text has at least 7 characters; a shorter text would make
        // setSpan throw.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Hands the tap to Utils.isLoginToLoginPage with this screen's context.
                Utils.isLoginToLoginPage(mContext);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //设置文字颜色
                ds.setUnderlineText(false);
                // getColor(int) on Resources is deprecated but still returns the theme color here.
                ds.setColor(getResources().getColor(R.color.theme_color));
                ds.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }, 3, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Makes characters 18 up to 22 a bold, theme-colored link to the member center page; the fixed
     * prefix is 18 characters long, so the range covers exactly the four appended characters
     * "开通会员" or "升级会员".
     */
    private SpannableString getSpannableString(String time) {
        SpannableString ss = new SpannableString(time);
        // As in getSpannableStringLogin, the text must be at least 22 characters long for these
        // indices.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens an in-app web page at the member path under Constants.webUrl2, titled
                // "会员中心".
                CommonWebActivity.startActivity(mContext, "会员中心", Constants.webUrl2 + "/pages/vip/vip");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //设置文字颜色
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.theme_color));
                ds.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }, 18, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Starts the matching search screen, then moves queryStr to the front of the history, stores
     * data with it when present, caps the list at 15 entries and persists it.
     */
    private void search(String queryStr, HighSearchDataBean data) {
        // With a category, the result screen receives the query, the extend flag as 1 or 0, and
        // the category as a JSON string.
        if (data != null) {
            SearchHighResultActivity.startActivity(mContext, queryStr, extendSelector.isSelected() ? 1 : 0, JSONObject.toJSONString(data));
        } else {
            // Without a category, any open SearchMultipleActivity is finished first, then a new
            // one is started with the plain query and 1.
            AppManager.getInstance().finishActivity(SearchMultipleActivity.class);
            SearchMultipleActivity.startActivity(mContext, queryStr, 1);
        }
        // The section is shown right away because the list is about to hold at least this entry.
        historySearchRl.setVisibility(View.VISIBLE);
        // Drops an older entry with the same keyword, so a repeated query appears once, at the
        // top.
        for (HistorySearchBean bean : historyKeywords) {
            if (TextUtils.equals(bean.getKeyword(), queryStr)) {
                historyKeywords.remove(bean);
                // Stopping after the first removal is required: continuing a for-each loop after
                // remove() on the list would throw ConcurrentModificationException.
                break;
            }
        }
        // Builds the new history entry with this query.
        HistorySearchBean bean = new HistorySearchBean();
        bean.setKeyword(queryStr);
        // Entries made from a fallback search keep no category, so replaying them takes the
        // fallback path again.
        if (data != null) bean.setHighSearchDataBean(data);
        // Newest entries go first.
        historyKeywords.add(0, bean);
        // Only one entry is dropped, so the cap holds when the list had at most 15 entries before
        // the insert; for example 15 entries plus the new one is 16, and removing index 15 drops
        // the oldest.
        if (historyKeywords.size() > 15) {
            historyKeywords.remove(15);
        }
        // Redraws the whole list, since rows may have moved as well as been added or removed.
        if (historySearchAdapter != null) historySearchAdapter.notifyDataSetChanged();
        // Persists the updated history as a JSON array under the same key read in initView and
        // onResume.
        SpUtil.saveString(mContext, "history_search_zhishiku_list", JSONArray.toJSONString(historyKeywords));
    }

    /**
     * Closes the screen with no exit animation, matching how startActivity opens it.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Single handler for back, the extend toggle, confirm, reset and clear-history buttons.
     */
    @OnClick({R.id.back_btn, R.id.extend_selector, R.id.ok_btn, R.id.reset_btn, R.id.clear_history_search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.extend_selector:
                // Flips the extend flag; once the count hits zero the view is disabled, so it
                // keeps the false set then.
                extendSelector.setSelected(!extendSelector.isSelected());
                break;
            case R.id.ok_btn:
                // Collects every field's trimmed text into its bean and builds a space-separated
                // query from the non-empty ones.
                StringBuilder queryStr = new StringBuilder();
                for (int i = 0; i < mAdapter.getItemCount(); i++) {
                    // Reads the EditText from each bound row; the value typed on screen is the
                    // source, not the bean.
                    EditText editText = (EditText) mAdapter.getViewByPosition(i, R.id.value);
                    String key = editText.getText().toString().trim();
                    // Stores the text into the shared bean, so the copy made below carries the
                    // current values.
                    mAdapter.getItem(i).setValue(key);
                    // Each kept value gets a leading space; for example "麻黄", "" and "感冒" give "
                    // 麻黄 感冒".
                    if (!TextUtils.isEmpty(key)) queryStr.append(" " + key);
                }
                // Stops with a prompt when every field is empty.
                if (TextUtils.isEmpty(queryStr)) {
                    showToast("至少要输入一个关键字哦");
                    return;
                }
                // substring(1) removes the first leading space, giving "麻黄 感冒"; the JSON
                // round-trip makes a deep copy, so a later reset or edit does not change what
                // history holds.
                search(queryStr.substring(1), JSONObject.parseObject(JSONObject.toJSONString(mData.get(typePosition)), HighSearchDataBean.class));
                break;
            case R.id.reset_btn:
                // Clears the values in the shared beans, which are also mData's beans, then
                // redraws so the inputs show empty.
                for (HighSearchDataBean.ItemBean bean : mItemBeans) bean.setValue("");
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.clear_history_search_btn:
                // Asks for confirmation before clearing; only the confirm action hides the
                // section, removes the stored history and empties the in-memory list.
                new TipsDialog(mContext).setTitle("确认清除全部搜索历史?").setSureClickListener(v -> {
                    historySearchRl.setVisibility(View.GONE);
                    // Saving null leaves the key empty, which initView and onResume treat as no
                    // history.
                    SpUtil.saveString(mContext, "history_search_zhishiku_list", null);
                    historyKeywords.clear();
                }).show();
        }
    }
}
