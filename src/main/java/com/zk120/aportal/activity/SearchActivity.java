/*
 * Search page for the studio's list screens. One of three starters builds the intent through a
 * shared helper. getBundleExtras reads all six extras whichever starter was used, so extras that
 * were not passed come back as 0 or null. On a search, onSearch picks the list screen by type,
 * closes its open instance and starts a new one with the keyword, then finishes. An unknown type
 * leaves the search page open.
 */
package com.zk120.aportal.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zk120.aportal.R;
import com.zk120.aportal.utils.AppManager;
import com.zk120.aportal.views.SearchView;

/**
 * Keyword search for the studio's lists. The keyword reopens the calling list filtered (the old one
 * is closed), in the caller's mode: type 4 medical records, 5 follow-up sheets, 7 patients (with
 * survey / prescription to send), 8 historical prescriptions (of one patient).
 */
public class SearchActivity extends BaseActivity implements SearchView.SearchViewListener {

    /**
     * These values choose a branch in onSearch. A caller must pass one of the four, or the search
     * does nothing.
     */
    public static final int TYPE_MEDICAL_HISTORY = 4;
    public static final int TYPE_PATIENT_VISIT = 5;
    public static final int TYPE_CONTACTS = 7;
    public static final int TYPE_HISTORY_PRESCRIPT = 8;

    private String title;
    private String keyword;
    private int type;
    private long user_id;
    private int survey_id;
    private String creatPrescriptinJson;

    /**
     * This starter covers types 4 and 5, which need only the keyword.
     */
    public static void startActivity(Activity activity, String title, String keyword, int type) {
        activity.startActivity(intent(activity, title, keyword, type));
    }

    /**
     * Type 8 needs user_id, since HistoryPrescriptActivity is opened for one patient.
     */
    public static void startActivity(Activity activity, String title, String keyword, int type, long user_id) {
        activity.startActivity(intent(activity, title, keyword, type).putExtra("user_id", user_id));
    }

    /**
     * Type 7 uses survey_id and creatPrescriptinJson, which are passed on to ContactsActivity.
     */
    public static void startActivity(Activity activity, String title, String keyword, int type, int survey_id, String creatPrescriptinJson) {
        activity.startActivity(intent(activity, title, keyword, type)
                .putExtra("survey_id", survey_id)
                .putExtra("creatPrescriptinJson", creatPrescriptinJson));
    }

    /**
     * Title, keyword and type are the extras every starter shares.
     */
    private static Intent intent(Activity activity, String title, String keyword, int type) {
        return new Intent(activity, SearchActivity.class)
                .putExtra("title", title)
                .putExtra("keyword", keyword)
                .putExtra("type", type);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        title = extras.getString("title");
        keyword = extras.getString("keyword");
        type = extras.getInt("type");
        // Bundle returns 0 for a missing long or int and null for a missing string. This is what
        // the unused fields hold for a given type.
        user_id = extras.getLong("user_id");
        survey_id = extras.getInt("survey_id");
        creatPrescriptinJson = extras.getString("creatPrescriptinJson");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected boolean isNeedButterKnife() {
        return false;
    }

    @Override
    public void initView() {
        SearchView searchView = findViewById(R.id.search_page);
        searchView.setSearchViewListener(this);
        searchView.setHotSearchData(null);
        // When the title is null or empty the hint is "请输入患者姓名"; otherwise it is "搜索" + title, so
        // "病历" gives "搜索病历". The keyword is prefilled in the box.
        searchView.searchPrepare(TextUtils.isEmpty(title) ? "请输入患者姓名" : "搜索" + title, keyword);
    }

    @Override
    public void onSearch(String text) {
        // Each branch finishes the open list screen before starting the new one, so only the
        // filtered instance remains.
        switch (type) {
            case TYPE_MEDICAL_HISTORY:
                AppManager.getInstance().finishActivity(MedicalHistoryActivity.class);
                MedicalHistoryActivity.startActivity(mContext, text);
                break;
            case TYPE_PATIENT_VISIT:
                AppManager.getInstance().finishActivity(PatientVisitActivity.class);
                PatientVisitActivity.startActivity(mContext, text);
                break;
            case TYPE_CONTACTS:
                AppManager.getInstance().finishActivity(ContactsActivity.class);
                ContactsActivity.startActivity(mContext, text, survey_id, creatPrescriptinJson);
                break;
            case TYPE_HISTORY_PRESCRIPT:
                AppManager.getInstance().finishActivity(HistoryPrescriptActivity.class);
                HistoryPrescriptActivity.startActivity(mContext, user_id, text);
                break;
            // return skips finish() below, so the search page stays open.
            default:
                return;
        }
        finish();
    }

    @Override
    public void onRefreshAutoComplete(String text) {
    }

    @Override
    public void appCloseSearchView() {
        finish();
    }
}
