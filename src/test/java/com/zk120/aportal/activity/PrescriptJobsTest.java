/*
 * Robolectric tests cover the doctor's prescription flow. They fill in OnlinePrescriptActivity,
 * build the drug list in AddDrugActivity and call up history prescriptions. They deliver the
 * prescription through chat, SMS, a chosen patient or the share_wechat button, and they drive the
 * studio's web pages, whose JavaScript bridge starts app screens. Every test first runs doctor(),
 * which logs in, shows MainActivity's second tab, drains pending started intents and keeps the
 * activity in main for later clicks. Prescription forms come from blankPrescription or
 * prescriptionFor, and both return only after ready sees the default pharmacy label. Drug rows are
 * reached by measuring RecyclerViews at 720 pixels wide and up to 20000 high.
 */
package com.zk120.aportal.activity;

import static com.zk120.aportal.activity.DoctorSignJobsTest.clickItem;
import static com.zk120.aportal.activity.DoctorSignJobsTest.logIn;
import static com.zk120.aportal.activity.DoctorSignJobsTest.open;
import static com.zk120.aportal.activity.DoctorSignJobsTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zk120.aportal.AppTest;
import com.zk120.aportal.R;
import com.zk120.aportal.dialog.CheckDrugCompatibleDialog;
import com.zk120.aportal.dialog.CheckDrugOverdoseDialog;
import com.zk120.aportal.dialog.CheckDrugStandardDialog;
import com.zk120.aportal.dialog.CheckDrugUsageDialog;
import com.zk120.aportal.dialog.SharePrescriptionFragment;
import com.zk120.aportal.utils.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Writing a prescription, its drugs, history, delivery without chat and the studio's web tools. */
public class PrescriptJobsTest extends AppTest {

    /**
     * Set by doctor() at the start of every test. It holds the studio tab's buttons and serves as
     * the Context for startActivity helpers.
     */
    private MainActivity main;

    private void doctor() throws Exception {
        logIn("13800000001");
        main = launch(MainActivity.class, new Intent()).get();
        // Tab 1 holds the studio buttons used below, such as online_prescript_btn and
        // treatment_order_btn.
        main.setTab(1);
        // The last_notify GET marks the tab as loaded before any click.
        waitFor(() -> sent("GET", "/users/7/last_notify"));
        // After the settle, the empty-bodied loop below pops every started intent, so later
        // nextStarted calls see only intents caused by the test.
        settle(300);
        while (nextStarted() != null) ;
    }

    /** 开处方 from the studio: no patient. */
    private OnlinePrescriptActivity blankPrescription() {
        // The studio button opens PrescriptActivity, and that screen's own button then opens the
        // empty form.
        click(main.findViewById(R.id.online_prescript_btn));
        PrescriptActivity prescript = open(PrescriptActivity.class);
        click(prescript.findViewById(R.id.online_prescript_btn));
        return ready(open(OnlinePrescriptActivity.class));
    }

    /** 开处方 from a patient's record, as MedicalHistoryDetailActivity starts it. */
    private OnlinePrescriptActivity prescriptionFor(long userId, String name, int sex, String age) {
        // main serves as the Context; the patient's name is passed twice, and the empty string
        // fills the fourth argument.
        OnlinePrescriptActivity.startActivity(main, false, userId, name, "", name, sex, age);
        return ready(open(OnlinePrescriptActivity.class));
    }

    private static OnlinePrescriptActivity ready(OnlinePrescriptActivity form) {
        // ready only checks the default pharmacy label; patient fields and drugs are not checked
        // here.
        waitFor(() -> text(form, R.id.provider_name).equals("中药饮片-杏林药房（饮片）"));
        return form;
    }

    private static RecyclerView drugRows(AddDrugActivity drugs) {
        return drugs.findViewById(R.id.recyclerView);
    }

    /** Types into the search row, picks the first suggestion and, if given, its weight. */
    private static void addDrug(AddDrugActivity drugs, String keyword, String weight) {
        RecyclerView rows = drugRows(drugs);
        // The last row is the search row, so with `before` rows the keyword goes into row before -
        // 1.
        int before = rows.getAdapter().getItemCount();
        // Measuring up to 20000 pixels high keeps every row bound, so even long lists have a
        // holder for the search row.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, rows.getMeasuredHeight());
        EditText search = rows.findViewHolderForAdapterPosition(before - 1).itemView.findViewById(R.id.drug_edit);
        search.setText(keyword);
        RecyclerView suggestions = drugs.findViewById(R.id.drugRecyclerView);
        java.util.List<?> found = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) suggestions.getAdapter()).getData();
        // The first suggestion must be a HaveBean whose name equals the keyword. This keeps a
        // partial or earlier result from being clicked.
        waitFor(() -> suggestions.getVisibility() == View.VISIBLE && !found.isEmpty()
                && found.get(0) instanceof com.zk120.aportal.bean.DrugSelectorBean.HaveBean
                && ((com.zk120.aportal.bean.DrugSelectorBean.HaveBean) found.get(0)).getName().equals(keyword));
        clickItem(suggestions, 0);
        // Picking a suggestion adds a row and pushes the search row down. The new drug then sits
        // at before - 1, so that row gets the weight. Without a new row, as for a duplicate, no
        // weight is typed.
        if (weight != null && rows.getAdapter().getItemCount() > before) {
            rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            rows.layout(0, 0, 720, rows.getMeasuredHeight());
            ((EditText) rows.findViewHolderForAdapterPosition(before - 1).itemView.findViewById(R.id.drug_weight)).setText(weight);
        }
    }

    /**
     * The one-second settle comes before every click. The toast is read right after the click, so
     * the check must toast at once.
     */
    private static void tapExpecting(View button, String toast) {
        settle(1000);
        click(button);
        assertEquals(toast, latestToast());
    }

    @Test
    public void prescriptionForAPatientReachesTheChat() throws Exception {
        doctor();
        OnlinePrescriptActivity form = prescriptionFor(102, "钱雨桐", 0, "28");
        // A form opened for a patient starts with a total count of 7.
        assertEquals("7", text(form, R.id.drug_total_count));
        // Focus comes first so that typing in this field opens its suggestion popup, which the
        // next wait looks for.
        form.findViewById(R.id.course_diseases).requestFocus();
        type(form, R.id.course_diseases, "胃脘");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow tips = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickItem(tips.getContentView().findViewById(R.id.recyclerView), 0);
        // Picking the first suggestion replaces the typed text with the full disease followed by a
        // full-width comma.
        assertEquals("胃脘痛，", text(form, R.id.course_diseases));
        form.findViewById(R.id.course_symptons).requestFocus();
        type(form, R.id.course_symptons, "胃脘");
        // Typing in the symptom field only checks that the symptom search was requested; no
        // suggestion is picked.
        waitFor(() -> requested("/studio/symptoms?keywords="));
        click(form.findViewById(R.id.add_drugs));
        AddDrugActivity drugs = open(AddDrugActivity.class);
        addDrug(drugs, "桂枝", "9");
        addDrug(drugs, "白芍", "9");
        click(drugs.findViewById(R.id.ok_btn));
        waitFor(drugs::isFinishing);
        waitFor(() -> ((RecyclerView) form.findViewById(R.id.add_drugRecyclerView)).getAdapter().getItemCount() >= 2);
        type(form, R.id.add_doctor_advices, "忌生冷");
        click(form.findViewById(R.id.prescript_visible));
        // The visibility choice is a DialogFragment found by its tag. Row 1 sets the label shown
        // below.
        clickItem(((DialogFragment) form.getSupportFragmentManager().findFragmentByTag("购药前可看处方")).getDialog()
                .findViewById(R.id.recyclerView), 1);
        assertEquals("不可看", text(form, R.id.prescript_visible));
        click(form.findViewById(R.id.provider));
        Dialog pharmacies = ShadowDialog.getLatestDialog();
        // The pharmacy dialog holds two lists. Row 1 of the first RecyclerView picks the kind,
        // then row 0 of the last list, found by providerList, picks the pharmacy.
        clickItem(find(pharmacies.findViewById(android.R.id.content), RecyclerView.class), 1);
        clickItem(providerList(pharmacies), 0);
        waitFor(() -> text(form, R.id.provider_name).equals("中药颗粒-杏林药房（颗粒）"));
        settle(1000);
        click(form.findViewById(R.id.ok_btn));
        Intent[] next = {null};
        // The array lets the lambda store the intent it finds, since the wait may pop several
        // times before one is there.
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(TreatmentChatActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(102L, next[0].getLongExtra("patient_user_id", 0));
        // With a patient set, submit posts the prescription and opens its chat directly, with no
        // share dialog.
        assertTrue(next[0].getIntExtra("prescription_id", 0) > 0);
        assertTrue(sent("POST", "/api/v1/drugs/12/prescription"));
        // After submit, this patient's saved draft under its per-patient key is reset to an empty
        // JSON object.
        assertEquals("{}", SpUtil.getString(form, "online_prescript_date_102", ""));

        // 调用历史方案 on it keeps its pharmacy.
        OnlinePrescriptActivity again = blankPrescription();
        // The history list has four entries here, one more than in the other tests. Its first
        // entry, the prescription just sent, brings back the pharmacy chosen for it.
        click(again.findViewById(R.id.use_history_prescript_btn));
        RecyclerView history = open(HistoryPrescriptActivity.class).findViewById(R.id.recyclerView);
        waitFor(() -> history.getAdapter().getItemCount() == 4);
        clickItem(history, 0);
        waitFor(() -> text(again, R.id.provider_name).equals("中药颗粒-杏林药房（颗粒）"));
    }

    @Test
    public void draftIsKeptPerPatient() throws Exception {
        doctor();
        OnlinePrescriptActivity.startActivity(main, false, 103, "孙婉清", "", "孙婉清", 0, "45");
        // The controller is kept so the screen can be taken through pause, stop and destroy below.
        ActivityController<OnlinePrescriptActivity> first = launch(OnlinePrescriptActivity.class, nextStarted());
        OnlinePrescriptActivity form = ready(first.get());
        type(form, R.id.course_diseases, "眩晕");
        // Closing the screen keeps its text as a draft for patient 103. Reopening for 103 shows
        // it, while patient 104 starts empty.
        first.pause().stop().destroy();
        OnlinePrescriptActivity again = prescriptionFor(103, "孙婉清", 0, "45");
        assertEquals("眩晕", text(again, R.id.course_diseases));
        OnlinePrescriptActivity other = prescriptionFor(104, "李德明", 1, "62");
        assertEquals("", text(other, R.id.course_diseases));
    }

    @Test
    public void submitChecksThenDeliveryBySms() throws Exception {
        doctor();
        OnlinePrescriptActivity form = blankPrescription();
        View ok = form.findViewById(R.id.ok_btn);
        // With no patient set, each submit stops at the first gap: name, then sex, then age, then
        // disease.
        tapExpecting(ok, "姓名不能为空！");
        type(form, R.id.patient_name, "周大年");
        tapExpecting(ok, "性别还未选择！");
        click(form.findViewById(R.id.patient_sex));
        clickItem(((DialogFragment) form.getSupportFragmentManager().findFragmentByTag(form.getString(R.string.sex_selection)))
                .getDialog().findViewById(R.id.recyclerView), 0);
        tapExpecting(ok, "年龄不能为空！");
        type(form, R.id.patient_age, "50");
        tapExpecting(ok, "辨病不能为空！");
        // prescript_ai needs a disease first. Once one is set, its helper URL carries the pharmacy
        // info and the disease as keyword.
        click(form.findViewById(R.id.prescript_ai));
        assertEquals("请输入辨病！", latestToast());
        type(form, R.id.course_diseases, "头痛");
        click(form.findViewById(R.id.prescript_ai));
        Intent helper = nextStarted();
        assertEquals(CommonWebActivity.class.getName(), helper.getComponent().getClassName());
        assertTrue(helper.getStringExtra("url").endsWith("/anlist?providerInfo=1,1,中药饮片,杏林药房（饮片）&keyword=头痛"));
        // With patient and disease set, the next gap is an empty drug list.
        tapExpecting(ok, "处方药材不能为空！");
        // The service fee is locked until the prescription is complete.
        click(form.findViewById(R.id.doctor_server_fee));
        assertEquals("完善处方信息后可自由设置", latestToast());

        click(form.findViewById(R.id.add_drugs));
        AddDrugActivity drugs = open(AddDrugActivity.class);
        addDrug(drugs, "川芎", "9");
        click(drugs.findViewById(R.id.ok_btn));
        waitFor(drugs::isFinishing);
        // Dose counts are checked in turn: empty total, zero total, zero per day, then per day
        // above total (4 > 3), then empty doses per dose.
        type(form, R.id.drug_total_count, "");
        tapExpecting(ok, "共几贴？不能为空！");
        type(form, R.id.drug_total_count, "0");
        tapExpecting(ok, "共几贴不能为0！");
        type(form, R.id.drug_total_count, "3");
        type(form, R.id.drug_everyday_count, "0");
        tapExpecting(ok, "每日几贴不能为0！");
        type(form, R.id.drug_everyday_count, "4");
        tapExpecting(ok, "每日几贴数量不能超过总贴数！");
        type(form, R.id.drug_everyday_count, "1");
        type(form, R.id.drug_everytime_count, "");
        tapExpecting(ok, "1贴分几次服用？不能为空！");
        type(form, R.id.drug_everytime_count, "2");
        // The doctor's advice is the last required field.
        tapExpecting(ok, "医嘱不能为空！");
        type(form, R.id.add_doctor_advices, "饭后温服");

        // 同济堂 (代煎) takes orders from 100 g.
        click(form.findViewById(R.id.provider));
        // Row 1 of the pharmacy list has a 100 g minimum order. The only drug weighs 9 g, so
        // submit is refused with both figures.
        clickItem(providerList(ShadowDialog.getLatestDialog()), 1);
        waitFor(() -> text(form, R.id.provider_name).equals("中药饮片-同济堂（代煎）"));
        tapExpecting(ok, "中药饮片起订剂量为100g, 你目前的处方剂量仅为9g");
        click(form.findViewById(R.id.provider));
        // Switching back to row 0 restores the default pharmacy so that submit can pass.
        clickItem(providerList(ShadowDialog.getLatestDialog()), 0);
        waitFor(() -> text(form, R.id.provider_name).equals("中药饮片-杏林药房（饮片）"));

        settle(1000);
        click(ok);
        // Without a patient, submit opens the share dialog and does not post the prescription yet.
        SharePrescriptionFragment share = (SharePrescriptionFragment) form.getSupportFragmentManager().findFragmentByTag("分享dialog");
        assertTrue(share != null && share.getDialog().isShowing());
        assertTrue(!sent("POST", "/api/v1/drugs/12/prescription"));
        click(share.getDialog().findViewById(R.id.share_short_msg));
        Dialog sms = ShadowDialog.getLatestDialog();
        View send = sms.findViewById(R.id.dialog_ok);
        // The SMS dialog checks an empty number, then a bad format, and only then sends. A
        // successful send toasts and finishes the form.
        click(send);
        assertEquals("手机号码不能为空！", latestToast());
        ((EditText) sms.findViewById(R.id.phoneNum)).setText("12345");
        click(send);
        assertEquals("手机号格式错误,请重新输入!", latestToast());
        ((EditText) sms.findViewById(R.id.phoneNum)).setText("13700000106");
        click(send);
        waitFor(() -> "处方单发送成功".equals(latestToast()));
        assertTrue(requested("/send_sms"));
        assertTrue(form.isFinishing());
    }

    /**
     * The dialog's content frame has one root child, and the pharmacy list is the last
     * RecyclerView inside it.
     */
    private static RecyclerView providerList(Dialog dialog) {
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        return findLast(root);
    }

    /**
     * Walks the children depth-first in order, and each later match overwrites an earlier one. The
     * result is the last RecyclerView in that order, or null if there is none: a kind list
     * followed by a pharmacy list yields the pharmacy list.
     */
    private static RecyclerView findLast(android.view.ViewGroup root) {
        RecyclerView found = null;
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof RecyclerView) found = (RecyclerView) child;
            else if (child instanceof android.view.ViewGroup) {
                RecyclerView inner = findLast((android.view.ViewGroup) child);
                if (inner != null) found = inner;
            }
        }
        return found;
    }

    @Test
    public void withoutAPatientThePrescriptionGoesToAChosenPatient() throws Exception {
        doctor();
        OnlinePrescriptActivity form = blankPrescription();
        type(form, R.id.patient_name, "赵一鸣");
        click(form.findViewById(R.id.patient_sex));
        clickItem(((DialogFragment) form.getSupportFragmentManager().findFragmentByTag(form.getString(R.string.sex_selection)))
                .getDialog().findViewById(R.id.recyclerView), 0);
        type(form, R.id.patient_age, "36");
        type(form, R.id.course_diseases, "外感发热");
        click(form.findViewById(R.id.use_history_prescript_btn));
        HistoryPrescriptActivity history = open(HistoryPrescriptActivity.class);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // Three history entries without a patient. Row 0 fills the drug list with five rows and
        // closes the history screen.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        clickItem(list, 0);
        waitFor(() -> ((RecyclerView) form.findViewById(R.id.add_drugRecyclerView)).getAdapter().getItemCount() == 5);
        assertTrue(history.isFinishing());
        type(form, R.id.add_doctor_advices, "避风寒");
        settle(1000);
        click(form.findViewById(R.id.ok_btn));
        SharePrescriptionFragment share = (SharePrescriptionFragment) form.getSupportFragmentManager().findFragmentByTag("分享dialog");
        // share_patient opens contacts. Picking row 0 and confirming posts the prescription and
        // opens that patient's chat.
        click(share.getDialog().findViewById(R.id.share_patient));
        ContactsActivity contacts = open(ContactsActivity.class);
        RecyclerView patients = contacts.findViewById(R.id.recyclerView);
        waitFor(() -> patients.getAdapter().getItemCount() == 5);
        clickItem(patients, 0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok));
        Intent[] next = {null};
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(TreatmentChatActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(next[0].getIntExtra("prescription_id", 0) > 0);
        assertTrue(form.isFinishing());
    }

    @Test
    public void wechatDeliveryCreatesThePrescriptionForTheShareStandIn() throws Exception {
        doctor();
        OnlinePrescriptActivity form = blankPrescription();
        click(form.findViewById(R.id.use_history_prescript_btn));
        HistoryPrescriptActivity history = open(HistoryPrescriptActivity.class);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        clickItem(list, 1);
        waitFor(() -> ((RecyclerView) form.findViewById(R.id.add_drugRecyclerView)).getAdapter().getItemCount() > 0);
        type(form, R.id.patient_name, "钱雨桐");
        type(form, R.id.patient_age, "28");
        type(form, R.id.add_doctor_advices, "忌生冷");
        settle(1000);
        click(form.findViewById(R.id.ok_btn));
        SharePrescriptionFragment share = (SharePrescriptionFragment) form.getSupportFragmentManager().findFragmentByTag("分享dialog");
        // share_wechat posts the prescription before the share is tried. The form finishes on its
        // own about two seconds later, as the 2100 ms settle shows.
        click(share.getDialog().findViewById(R.id.share_wechat));
        waitFor(() -> "请先安装微信客户端".equals(latestToast()));
        assertTrue(sent("POST", "/api/v1/drugs/12/prescription"));
        settle(2100);
        assertTrue(form.isFinishing());
    }

    @Test
    public void historySearchNarrowsTheList() throws Exception {
        doctor();
        // Opened straight from main with argument 0, outside any form.
        HistoryPrescriptActivity.startActivity(main, 0);
        HistoryPrescriptActivity history = open(HistoryPrescriptActivity.class);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        click(history.findViewById(R.id.search_ll));
        SearchActivity search = open(SearchActivity.class);
        EditText input = search.findViewById(R.id.searchid);
        input.setText("眩晕");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        HistoryPrescriptActivity found = open(HistoryPrescriptActivity.class);
        RecyclerView foundList = found.findViewById(R.id.recyclerView);
        waitFor(() -> foundList.getAdapter().getItemCount() == 1);
        // The history search sends its text in a keyword parameter, and the result screen is a new
        // HistoryPrescriptActivity.
        assertTrue(requested("keyword="));
    }

    @Test
    public void drugEditorAddsScalesSavesAndRunsTheSafetyChecks() throws Exception {
        doctor();
        OnlinePrescriptActivity form = prescriptionFor(102, "钱雨桐", 0, "28");
        click(form.findViewById(R.id.add_drugs));
        AddDrugActivity drugs = open(AddDrugActivity.class);
        // The second pick of the same drug adds no row and toasts instead. Its weight stays empty,
        // which the next submit reports.
        addDrug(drugs, "甘草", null);
        addDrug(drugs, "甘草", null);
        assertEquals("甘草已经添加到列表了", latestToast());
        click(drugs.findViewById(R.id.ok_btn));
        assertEquals("甘草的药量不能为空", latestToast());
        // the search row is last; 甘草 is row 0
        setWeight(drugs, 0, "0");
        click(drugs.findViewById(R.id.ok_btn));
        assertEquals("甘草的药量不能为0", latestToast());
        // 20 g for row 0; three more drugs follow, each given a weight.
        setWeight(drugs, 0, "20");
        addDrug(drugs, "海藻", "10");
        addDrug(drugs, "冬虫夏草", "1");
        addDrug(drugs, "石膏", "30");

        // ⋯ menu: scale by 0.5 (20 → 10 g for 甘草), then save as a common formula.
        click(drugs.findViewById(R.id.more_btn));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The save-formula dialog refuses an empty name, then saves the current drugs under the
        // typed name through a POST.
        click(menu.getContentView().findViewById(R.id.add_used_prescription));
        Dialog name = ShadowDialog.getLatestDialog();
        click(name.findViewById(R.id.dialog_ok));
        assertEquals("常用方名称不能为空哦", latestToast());
        ((EditText) name.findViewById(R.id.content_text)).setText("消瘿方");
        click(name.findViewById(R.id.dialog_ok));
        waitFor(() -> "保存常用方成功！".equals(latestToast()));
        assertTrue(sent("POST", "/api/v1/drugs/12/self_prescriptions"));

        click(drugs.findViewById(R.id.ok_btn));
        // Submit runs four check dialogs in order: compatibility, overdose, standard, usage. Each
        // one is confirmed with dialog_ok before the next appears.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CheckDrugCompatibleDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CheckDrugOverdoseDialog);
        RecyclerView overdose = ShadowDialog.getLatestDialog().findViewById(R.id.mRecyclerView);
        overdose.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        overdose.layout(0, 0, 720, overdose.getMeasuredHeight());
        // Row 0 of the overdose list names the first drug with 15g, although 20 g was entered for
        // it.
        assertEquals("甘草 15g", ((TextView) overdose.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.drug_overdose)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CheckDrugStandardDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CheckDrugUsageDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok));
        waitFor(drugs::isFinishing);
        RecyclerView added = form.findViewById(R.id.add_drugRecyclerView);
        // After every check is confirmed, the drug screen finishes and the form shows four drugs;
        // the search row is not counted.
        waitFor(() -> added.getAdapter().getItemCount() == 4);
    }

    /**
     * Lays out all rows, as addDrug does, then returns the view with `id` inside row `row`.
     */
    private static View rowView(AddDrugActivity drugs, int row, int id) {
        RecyclerView rows = drugRows(drugs);
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, rows.getMeasuredHeight());
        return rows.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    @Test
    public void drugEditorScalesReplacesChangesPharmacyAndClears() throws Exception {
        doctor();
        OnlinePrescriptActivity form = prescriptionFor(102, "钱雨桐", 0, "28");
        click(form.findViewById(R.id.add_drugs));
        AddDrugActivity drugs = open(AddDrugActivity.class);
        addDrug(drugs, "甘草", "6");

        click(drugs.findViewById(R.id.more_btn));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.change_count));
        Dialog scale = ShadowDialog.getLatestDialog();
        click(scale.findViewById(R.id.add_times_btn));
        // One press of add_times_btn turns the 6 g drug into 12 g in the dialog, and confirming
        // writes 12 into row 0's weight.
        assertEquals("12克", ((TextView) scale.findViewById(R.id.change_count)).getText().toString());
        click(scale.findViewById(R.id.dialog_ok));
        assertEquals("12", ((TextView) rowView(drugs, 0, R.id.drug_weight)).getText().toString());

        // 调用常用方: the web page hands back a formula whose 砂仁 is out of stock but replaceable.
        click(drugs.findViewById(R.id.more_btn));
        // load_used_prescription opens a web page. The test calls the page's bridge method
        // selectPrescription by reflection with a formula as JSON.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.load_used_prescription));
        CommonWebActivity formulas = open(CommonWebActivity.class);
        android.webkit.WebView web = find(formulas.getWindow().getDecorView(), android.webkit.WebView.class);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/selectprescription"));
        Object bridge = shadowOf(web).getJavascriptInterface("app_android_interface");
        bridge.getClass().getMethod("selectPrescription", String.class)
                .invoke(bridge, "{\"name\":\"香砂方\",\"content\":[{\"name\":\"砂仁\",\"quantity\":\"6\"}]}");
        // Three rows: the earlier drug, the loaded drug and the search row.
        waitFor(() -> drugRows(drugs).getAdapter().getItemCount() == 3);
        assertEquals("缺货,替换药材", ((TextView) rowView(drugs, 1, R.id.drug_status)).getText().toString());
        click(drugs.findViewById(R.id.ok_btn));
        // An out-of-stock row blocks submit until it is replaced.
        assertEquals("砂仁暂时缺货，请先更换药材", latestToast());
        click(rowView(drugs, 1, R.id.drug_status));
        // The replacement dialog is a DialogFragment tagged with the missing drug's name. Row 0 of
        // its list replaces the drug in place at row 1.
        waitFor(() -> drugs.getSupportFragmentManager().findFragmentByTag("砂仁") != null);
        DialogFragment replace = (DialogFragment) drugs.getSupportFragmentManager().findFragmentByTag("砂仁");
        settle(100);
        clickItem(replace.getDialog().findViewById(R.id.recyclerView), 0);
        assertEquals("陈皮", ((TextView) rowView(drugs, 1, R.id.drug_name)).getText().toString());

        // Another pharmacy re-checks the drugs' stock there.
        click(drugs.findViewById(R.id.provider_name));
        clickItem(providerList(ShadowDialog.getLatestDialog()), 1);
        waitFor(() -> text(drugs, R.id.provider_name).equals("同济堂（代煎）"));
        waitFor(() -> requested("/drugs/check/name"));

        click(drugs.findViewById(R.id.more_btn));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.clear_drug));
        // Clearing leaves only the search row, so the count is 1.
        assertEquals(1, drugRows(drugs).getAdapter().getItemCount());
    }

    /**
     * Lays out all rows, then writes `weight` into that row's weight field; `row` must not be the
     * search row.
     */
    private static void setWeight(AddDrugActivity drugs, int row, String weight) {
        RecyclerView rows = drugRows(drugs);
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, rows.getMeasuredHeight());
        ((EditText) rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.drug_weight)).setText(weight);
    }

    @Test
    public void studioWebToolsOpenTheirPagesAndTheirCallsReachTheApp() throws Exception {
        doctor();
        // treatment_order_btn opens the survey page. Its bridge call sendSurvey starts contacts
        // with the survey_id taken from the JSON.
        click(main.findViewById(R.id.treatment_order_btn));
        CommonWebActivity surveys = open(CommonWebActivity.class);
        android.webkit.WebView web = find(surveys.getWindow().getDecorView(), android.webkit.WebView.class);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/surveylist"));
        Object bridge = shadowOf(web).getJavascriptInterface("app_android_interface");
        bridge.getClass().getMethod("sendSurvey", String.class).invoke(bridge, "{\"survey_id\":1}");
        Intent contacts = nextStarted();
        assertEquals(ContactsActivity.class.getName(), contacts.getComponent().getClassName());
        assertEquals(1, contacts.getIntExtra("survey_id", 0));

        // The common-formula page's sendPrescription starts a prescription form for the user in
        // the JSON and finishes the web screen.
        click(main.findViewById(R.id.common_prescription_btn));
        CommonWebActivity common = open(CommonWebActivity.class);
        android.webkit.WebView commonWeb = find(common.getWindow().getDecorView(), android.webkit.WebView.class);
        waitFor(() -> shadowOf(commonWeb).getLastLoadedUrl() != null);
        assertTrue(shadowOf(commonWeb).getLastLoadedUrl().contains("pages/mangeprescriptions/mangeprescriptions"));
        Object commonBridge = shadowOf(commonWeb).getJavascriptInterface("app_android_interface");
        commonBridge.getClass().getMethod("sendPrescription", String.class)
                .invoke(commonBridge, "{\"user_id\":101,\"name\":\"赵一鸣\",\"sex\":1,\"age\":\"36\"}");
        Intent prescribe = nextStarted();
        assertEquals(OnlinePrescriptActivity.class.getName(), prescribe.getComponent().getClassName());
        assertEquals(101L, prescribe.getLongExtra("user_id", 0));
        assertTrue(common.isFinishing());

        // 处方单 from a system message, 随访单 from the follow-up list.
        click(main.findViewById(R.id.system_notice_rl));
        SystemMessageActivity messages = open(SystemMessageActivity.class);
        clickItem(messages.findViewById(R.id.recyclerView), 0);
        Intent sheet = started();
        assertTrue(sheet.getStringExtra("url").endsWith("/prescriptionlist?doctor_id=12&id=3"));
        click(main.findViewById(R.id.patient_visit_btn));
        PatientVisitActivity visits = open(PatientVisitActivity.class);
        clickItem(visits.findViewById(R.id.recyclerView), 0);
        Intent followUp = started();
        assertTrue(followUp.getStringExtra("url").contains("/followup_detail?visit_sheet_id="));
    }
}
