/*
 * Checks the studio tab that a certified doctor sees, and the screens opened from it. studio()
 * logs in the doctor account, launches MainActivity on tab 1, waits for the notify request and the
 * studio title, then drains started intents. Every test calls studio() first, because main and
 * mainScreen are set only there. Screens are reached through tap or the shared open helper, each
 * taking the next started intent, and server calls are checked with sent or requested. Some tests
 * change served data with StandIn.put, then launch a screen anew or pause and resume the main
 * screen.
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
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zk120.aportal.AppTest;
import com.zk120.aportal.R;
import com.zk120.aportal.dialog.ShareDoctorFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.StandIn;

/** Studio tab and the doctor's settings, sharing and contacts. */
public class DoctorStudioJobsTest extends AppTest {

    /**
     * Set by studio(); null until it runs.
     */
    private MainActivity main;
    /**
     * Kept so a test can pause and resume the main screen while it stays the same instance.
     */
    private ActivityController<MainActivity> mainScreen;

    private View studio() throws Exception {
        logIn("13800000001");
        mainScreen = launch(MainActivity.class, new Intent());
        main = mainScreen.get();
        // Tab index 1 is where the studio appears for this account.
        main.setTab(1);
        settle(200);
        waitFor(() -> sent("GET", "/users/7/last_notify") && main.findViewById(R.id.user_name) != null
                && "张仲和的工作室".equals(((TextView) main.findViewById(R.id.user_name)).getText().toString()));
        // The settle and the drain after it clear intents started during loading, so the first
        // nextStarted in a test belongs to its own tap.
        settle(300);
        while (nextStarted() != null) ;
        return main.getWindow().getDecorView();
    }

    private <T extends android.app.Activity> T tap(int button, Class<T> type) {
        click(main.findViewById(button));
        return open(type);
    }

    private static void title(android.app.Activity activity) {
        // title_right_text is the save or publish action on the edit screens that call this.
        click(activity.findViewById(R.id.title_right_text));
    }

    /** The picker's wheel turned on by one item (as the wheel reports a scroll), then 确定. */
    private static void pickNext(int column) throws Exception {
        // The layout is navigated by child position. The picker is the content's first child, and
        // its last child holds the wheels. Its first child is a top bar whose second child is the
        // confirm button. Any other layout breaks these indexes.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewGroup picker = (ViewGroup) content.getChildAt(0);
        ViewGroup wheels = (ViewGroup) picker.getChildAt(picker.getChildCount() - 1);
        NumberPicker wheel = (NumberPicker) wheels.getChildAt(column);
        // NumberPicker's setValueInternal is private, so it is reached by reflection. Passing true
        // fires the value-change listener as a user scroll would, which the public setValue does
        // not do.
        java.lang.reflect.Method step = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        step.setAccessible(true);
        // For example, a start hour of 22 on column 0 becomes 23 before the confirm tap, as the
        // quiet-hours test expects.
        step.invoke(wheel, wheel.getValue() + 1, true);
        ViewGroup topBar = (ViewGroup) picker.getChildAt(0);
        click(topBar.getChildAt(1));
    }

    @Test
    public void studioShowsTheDoctorAndOpensEachTool() throws Exception {
        studio();
        assertEquals("已认证", text(main, R.id.user_auth));
        assertEquals("36", text(main, R.id.programme_num));
        assertEquals("18", text(main, R.id.patient_num));
        assertEquals("5", text(main, R.id.gift_num));
        assertEquals(View.VISIBLE, main.findViewById(R.id.system_notice_rl).getVisibility());
        assertTrue(text(main, R.id.system_notice_des).contains("赵一鸣已支付处方"));
        assertTrue(requested("location_type=3"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.banner).getVisibility());

        // Each pair is a button and the activity it must start. The loop checks them in order, and
        // each tap uses up one started intent.
        Object[][] buttons = {{R.id.patient_btn, ContactsActivity.class}, {R.id.online_prescript_btn, PrescriptActivity.class},
                {R.id.patient_visit_btn, PatientVisitActivity.class}, {R.id.medical_record_folder_btn, MedicalHistoryActivity.class},
                {R.id.treatment_order_btn, CommonWebActivity.class}, {R.id.quick_reply_btn, QuickReplyActivity.class},
                {R.id.programme_btn, PrescriptionActivity.class}, {R.id.add_patient_btn, DoctorShareActivity.class},
                {R.id.doctor_home_setting_btn, DoctorHomeSettingActivity.class},
                {R.id.doctor_service_setting_btn, DoctorServiceSettingActivity.class},
                {R.id.system_notice_rl, SystemMessageActivity.class}, {R.id.gift_btn, SendGiftActivity.class},
                {R.id.common_prescription_btn, CommonWebActivity.class}};
        for (Object[] b : buttons) {
            click(main.findViewById((Integer) b[0]));
            // Only the intent is checked and the screen is not launched, so main stays in front
            // for the next button.
            Intent next = nextStarted();
            assertEquals(((Class<?>) b[1]).getName(), next.getComponent().getClassName());
        }

        // 开处方 offers the hand-written prescription; 方案 lists the prescriptions by status.
        click(main.findViewById(R.id.online_prescript_btn));
        PrescriptActivity prescript = open(PrescriptActivity.class);
        click(prescript.findViewById(R.id.online_prescript_btn));
        assertEquals(OnlinePrescriptActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(main.findViewById(R.id.programme_btn));
        PrescriptionActivity programme = open(PrescriptionActivity.class);
        waitFor(() -> requested("/diagnosis_prescriptions?status=0&page=1"));
        // 全部, 未购药 (钱雨桐's) and 已购药 (the other two).
        androidx.viewpager.widget.ViewPager tabs = programme.findViewById(R.id.fragment_viewpager);
        // Expected row counts per tab are 3 for all, then 1 and 2 for the two status tabs, which
        // add up to the all tab.
        int[] rows = {3, 1, 2};
        for (int i = 0; i < rows.length; i++) {
            // tab is an effectively final copy of i for use inside the lambda.
            int tab = i;
            tabs.setCurrentItem(tab);
            RecyclerView list = ((androidx.fragment.app.FragmentPagerAdapter) tabs.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerView);
            waitFor(() -> list.getAdapter() instanceof com.zk120.aportal.adapter.PrescriptionAdapter
                    && ((com.zk120.aportal.adapter.PrescriptionAdapter) list.getAdapter()).getData().size() == rows[tab]);
        }
    }

    @Test
    public void studioButtonsWaitForTheCertification() throws Exception {
        studio();
        // The users file is read from the directory named by the standin.data system property. It
        // is edited in memory and served again through StandIn.put.
        com.alibaba.fastjson.JSONObject users = com.alibaba.fastjson.JSON.parseObject(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get(System.getProperty("standin.data"), "users.json")), java.nio.charset.StandardCharsets.UTF_8));
        com.alibaba.fastjson.JSONObject doctor = users.getJSONArray("users").getJSONObject(0).getJSONObject("doctor");
        // With sign false, status 1 and status 4 must each give a toast and start nothing, while
        // status 3 must start DoctorSignActivity.
        doctor.put("sign", false);
        Object[][] cases = {{1, "您的认证资料正在审核中！"}, {4, "您的医生账户已封禁！"}, {3, null}};
        for (Object[] c : cases) {
            // The server changes the doctor's status; the studio reads it when the app comes back to the front.
            doctor.put("status", c[0]);
            StandIn.put("users", users.getJSONArray("users").toJSONString());
            mainScreen.pause().resume();
            // The default of -1 keeps the wait from passing on a missing value. For example, after
            // the second put the wait needs the saved value 4.
            waitFor(() -> com.zk120.aportal.utils.SpUtil.getInt(main, com.zk120.aportal.http.Constants.IS_DOCTOR_SIGN, -1) == (int) c[0]);
            assertTrue(!main.findViewById(R.id.user_auth).isSelected());
            click(main.findViewById(R.id.patient_btn));
            Intent next = nextStarted();
            if (c[1] == null) {
                assertEquals(DoctorSignActivity.class.getName(), next.getComponent().getClassName());
            } else {
                assertEquals(c[1], latestToast());
                // When the toast blocks the tap, no intent may have been started.
                assertEquals(null, next);
            }
        }
    }

    @Test
    public void homeSettingEditsTheSkillWithItsCounter() throws Exception {
        studio();
        ActivityController<DoctorHomeSettingActivity> home = launch(DoctorHomeSettingActivity.class,
                new Intent(main, DoctorHomeSettingActivity.class));
        waitFor(() -> text(home.get(), R.id.doctor_name).equals("张仲和"));
        assertTrue(text(home.get(), R.id.doctor_speciality).startsWith("擅长以经方"));
        click(home.get().findViewById(R.id.speciality_setting_btn));
        DoctorInfoEditActivity edit = open(DoctorInfoEditActivity.class);
        String skill = text(edit, R.id.edit_content);
        // The counter shows 1000 minus the text length, so the five characters set next leave 995.
        assertEquals("还可以输入" + (1000 - skill.length()) + "字", text(edit, R.id.remains_text));
        ((EditText) edit.findViewById(R.id.edit_content)).setText("擅长脾胃病");
        assertEquals("还可以输入995字", text(edit, R.id.remains_text));
        // The home settings screen is paused while the edit saves and is resumed afterwards, and
        // then it must show the new skill.
        home.pause();
        title(edit);
        waitFor(edit::isFinishing);
        assertTrue(sent("PUT", "/api/v1/studio/doctors/12/info"));
        home.resume();
        waitFor(() -> text(home.get(), R.id.doctor_speciality).equals("擅长脾胃病"));
    }

    private static View tagsOf(RecyclerView list, int position) {
        // The AT_MOST measure up to 20000 pixels lays out enough rows that the holder at the
        // position exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.disease_tags);
    }

    @Test
    public void treatedDiseasesNeedOneAndAtMostTwenty() throws Exception {
        studio();
        DoctorHomeSettingActivity home = tap(R.id.doctor_home_setting_btn, DoctorHomeSettingActivity.class);
        waitFor(() -> text(home, R.id.doctor_name).equals("张仲和"));
        click(home.findViewById(R.id.ability_setting_btn));
        DoctorDiseaseActivity diseases = open(DoctorDiseaseActivity.class);
        RecyclerView list = diseases.findViewById(R.id.recyclerView);
        // Both the five department rows and the doctor's info fetch are needed before the chosen
        // tags are read.
        waitFor(() -> list.getAdapter().getItemCount() == 5 && sent("GET", "/studio/doctors/12/info"));
        settle(200);
        ViewGroup chosen = diseases.findViewById(R.id.disease_tags);
        // Three tags start chosen. Each tap on the first one removes it, so repeated taps empty
        // the group, and OK must then refuse with a toast.
        waitFor(() -> chosen.getChildCount() == 3);
        while (chosen.getChildCount() > 0) click(chosen.getChildAt(0));
        click(diseases.findViewById(R.id.ok_btn));
        assertEquals("主治疾病不能为空哦", latestToast());

        // Rows 1 to 4 are tapped tag by tag. The chosen group stops at 20, and taps past the limit
        // show the limit toast.
        for (int department = 1; department <= 4; department++) {
            ViewGroup tags = (ViewGroup) tagsOf(list, department);
            for (int i = 0; i < tags.getChildCount(); i++) click(tags.getChildAt(i));
        }
        assertEquals(20, chosen.getChildCount());
        assertEquals("最多可选20个", latestToast());
        click(diseases.findViewById(R.id.ok_btn));
        waitFor(diseases::isFinishing);
        assertTrue(sent("PUT", "/api/v1/studio/doctors/12/info"));
    }

    @Test
    public void announcementNeedsTextThenIsPublished() throws Exception {
        studio();
        DoctorHomeSettingActivity home = tap(R.id.doctor_home_setting_btn, DoctorHomeSettingActivity.class);
        waitFor(() -> text(home, R.id.doctor_name).equals("张仲和"));
        click(home.findViewById(R.id.notice_setting_btn));
        DoctorNoticeEditActivity notice = open(DoctorNoticeEditActivity.class);
        RecyclerView list = notice.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("本月还可群发公告（3）次", text(notice, R.id.notice_remains_count));
        assertTrue(requested("/announcements?page=1&page_size=10"));
        ((EditText) notice.findViewById(R.id.edit_content)).setText("   ");
        // Whitespace-only text is refused with a toast, and the screen stays open.
        title(notice);
        assertEquals("发布的公告不能为空", latestToast());
        ((EditText) notice.findViewById(R.id.edit_content)).setText("下周一停诊");
        title(notice);
        waitFor(notice::isFinishing);
        assertTrue(sent("POST", "/api/v1/studio/doctors/12/announcements"));
    }

    @Test
    public void publicPagePreviewShowsTheProfileAndServices() throws Exception {
        studio();
        DoctorHomeSettingActivity home = tap(R.id.doctor_home_setting_btn, DoctorHomeSettingActivity.class);
        waitFor(() -> text(home, R.id.doctor_name).equals("张仲和"));
        click(home.findViewById(R.id.look_home_page_btn));
        DoctorDetailActivity detail = open(DoctorDetailActivity.class);
        waitFor(() -> text(detail, R.id.doctor_name).equals("张仲和"));
        assertEquals("主治医师 中医内科", text(detail, R.id.doctor_department));
        assertEquals("杏林中医门诊部", text(detail, R.id.doctor_hospital));
        assertTrue(text(detail, R.id.doctor_notice).startsWith("端午节"));
        // The second service button switches the description to service_des_2.
        click(detail.findViewById(R.id.doctorServiceBtn2));
        assertEquals(detail.getString(R.string.service_des_2), text(detail, R.id.service_des));
    }

    @Test
    public void invitationCardIsSharedThroughTheShareStandIn() throws Exception {
        studio();
        DoctorShareActivity share = tap(R.id.add_patient_btn, DoctorShareActivity.class);
        waitFor(() -> text(share, R.id.doctor_name).equals("张仲和"));
        click(share.findViewById(R.id.share_btn));
        ShareDoctorFragment sheet = (ShareDoctorFragment) share.getSupportFragmentManager().findFragmentByTag("分享dialog");
        // The expected toast is the one shown when no WeChat client is installed.
        click(sheet.getDialog().findViewById(R.id.share_wechat));
        assertEquals("请先安装微信客户端", latestToast());

        // When the doctor's card fails to load, 分享 does nothing.
        StandIn.put("doctors", "[]");
        // With doctors served as an empty list, a fresh share screen fails to load its card, and
        // tapping share must then add no sheet.
        DoctorShareActivity failed = launch(DoctorShareActivity.class, new Intent(share, DoctorShareActivity.class)).get();
        settle(500);
        click(failed.findViewById(R.id.share_btn));
        assertEquals(null, failed.getSupportFragmentManager().findFragmentByTag("分享dialog"));
    }

    @Test
    public void serviceSettingsToggleTheSheetAndSetQuietHours() throws Exception {
        studio();
        DoctorServiceSettingActivity service = tap(R.id.doctor_service_setting_btn, DoctorServiceSettingActivity.class);
        waitFor(() -> sent("GET", "/reset_time") && sent("GET", "/studio/doctors/12/info"));
        settle(300);
        assertEquals("22:00", text(service, R.id.not_disturb_start_time));
        // The sheet toggle starts selected. One tap must clear it and send a PUT of the doctor's
        // info.
        assertTrue(service.findViewById(R.id.sheet_toggle_btn).isSelected());
        click(service.findViewById(R.id.sheet_toggle_btn));
        waitFor(() -> !service.findViewById(R.id.sheet_toggle_btn).isSelected());
        assertTrue(sent("PUT", "/api/v1/studio/doctors/12/info"));

        click(service.findViewById(R.id.not_disturb_start_time));
        // One step on column 0 moves the start from 22:00 to 23:00. The end time stays 07:30, and
        // the change is sent as a PUT to reset_time/1.
        pickNext(0);
        waitFor(() -> text(service, R.id.not_disturb_start_time).equals("23:00"));
        assertEquals("07:30", text(service, R.id.not_disturb_end_time));
        assertTrue(sent("PUT", "/reset_time/1"));

        click(service.findViewById(R.id.not_disturb_toggle_btn));
        waitFor(() -> service.findViewById(R.id.not_disturb_time_setting).getVisibility() == View.GONE);
        // With quiet hours off, tapping the end time must add no dialog, so the count of shown
        // dialogs is compared before and after.
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(service.findViewById(R.id.not_disturb_end_time));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void consultationPricesAndTheCallServicesRefusal() throws Exception {
        studio();
        DoctorServiceSettingActivity service = tap(R.id.doctor_service_setting_btn, DoctorServiceSettingActivity.class);
        click(service.findViewById(R.id.treatment_setting_btn));
        DoctorTreatmentServiceSettingActivity prices = open(DoctorTreatmentServiceSettingActivity.class);
        waitFor(() -> text(prices, R.id.treatment_text_price).equals("￥30"));
        click(prices.findViewById(R.id.treatment_text_price));
        // One wheel step takes the text price from ￥30 to ￥40.
        pickNext(0);
        waitFor(() -> text(prices, R.id.treatment_text_price).equals("￥40"));
        click(prices.findViewById(R.id.treatment_text_toggle_btn));
        waitFor(() -> !prices.findViewById(R.id.treatment_text_toggle_btn).isSelected());
        // Both the price change and the toggle are saved through the services POST.
        assertTrue(sent("POST", "/api/v1/studio/doctors/12/services"));

        click(prices.findViewById(R.id.treatment_voice_toggle_btn));
        assertEquals("即将开通", latestToast());
        click(prices.findViewById(R.id.treatment_video_toggle_btn));
        assertEquals("即将开通", latestToast());
        // The voice service was open before; a new price would open it again, which the server refuses.
        click(prices.findViewById(R.id.treatment_voice_price));
        pickNext(0);
        waitFor(() -> "音视频咨询服务暂不支持开通！".equals(latestToast()));
        // After the refusal the voice price must still read ￥0.
        assertEquals("￥0", text(prices, R.id.treatment_voice_price));
    }

    @Test
    public void contactsListSearchAndSurveyMode() throws Exception {
        studio();
        ContactsActivity contacts = tap(R.id.patient_btn, ContactsActivity.class);
        RecyclerView list = contacts.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        // The first page is requested with ten contacts per page.
        assertTrue(requested("/doctors/12/mail_list?page=1&page_size=10"));
        clickItem(list, 0);
        Intent chat = nextStarted();
        assertEquals(TreatmentChatActivity.class.getName(), chat.getComponent().getClassName());

        click(contacts.findViewById(R.id.search_ll));
        SearchActivity search = open(SearchActivity.class);
        EditText input = search.findViewById(R.id.searchid);
        input.setText("钱");
        // This sends the keyboard's search action, which must open a new contacts screen with one
        // result.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ContactsActivity found = open(ContactsActivity.class);
        RecyclerView foundList = found.findViewById(R.id.recyclerView);
        waitFor(() -> foundList.getAdapter().getItemCount() == 1);
        // The earlier contacts screen must be finishing once the search result opens.
        assertTrue(contacts.isFinishing());

        // In mode 1, tapping a patient first shows a confirm dialog naming the patient, and the
        // chat intent then carries survey_id 1.
        ContactsActivity.startActivity(main, 1);
        ContactsActivity survey = open(ContactsActivity.class);
        RecyclerView surveyList = survey.findViewById(R.id.recyclerView);
        waitFor(() -> surveyList.getAdapter().getItemCount() == 5);
        clickItem(surveyList, 1);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("发送给：钱雨桐", ((TextView) tips.findViewById(R.id.title)).getText().toString());
        click(tips.findViewById(R.id.dialog_ok));
        Intent surveyChat = nextStarted();
        assertEquals(TreatmentChatActivity.class.getName(), surveyChat.getComponent().getClassName());
        assertEquals(1, surveyChat.getIntExtra("survey_id", 0));
    }
}
