/*
 * Robolectric tests drive the doctor's medical-record screens end to end. They cover the record
 * list (MedicalHistoryActivity) with paging and keyword search, the record form
 * (MedicalHistoryEditActivity) and its field checks, and the record detail with its timeline,
 * alias dialog and deletion. They also cover the disease-course editor (CourseEditActivity). Every
 * test logs in first and launches a screen. After each click that should start another screen, the
 * test takes the next started intent, asserts its target class and extras, and often launches that
 * class with the same intent. Outcomes are read from the request log through `requested`, from the
 * latest toast, and from finishing state, result codes and result extras. The row helpers measure
 * and lay out a RecyclerView at a fixed 720-pixel width so that view holders exist to be clicked.
 */
package com.zk120.aportal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zk120.aportal.AppTest;
import com.zk120.aportal.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;



/** Medical-record folder, record detail, disease courses. */
public class MedicalHistoryJobsTest extends AppTest {

    /**
     * Robolectric's Application. It serves as the Context for the explicit intents built here and
     * as the target of shadowOf for granting permissions and finding popups.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app's password login, then its login-success path. */
    private static void loginAsDoctor() {
        // Every later request assertion expects the path segment doctors/12 after this login, so
        // the tests rely on this account.
        login("13800000001");
    }

    /**
     * Scrolls the list to its end, then drags up there: the refresh layout loads the next page. The drag goes to
     * the layout itself, as under Robolectric the RecyclerView keeps its parent from intercepting touches.
     */
    private static void loadMore(RecyclerView list) {
        settle(100);
        // A 100000-pixel scroll reaches the last row whatever the page height is. The settles on
        // both sides give the list time to bind and lay out.
        list.scrollBy(0, 100000);
        settle(100);
        // The drag goes to the list's parent, cast to a plain View, so any refresh layout that
        // handles onTouchEvent works here.
        View layout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // Gesture trace: down at y=800, then ten moves each 60 px higher in 10 ms steps (y=200 at
        // t+100), then up at y=200 at t+120. This is a 600-pixel upward pull at the bottom of the
        // list.
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 800, 0));
        for (int i = 1; i <= 10; i++) {
            layout.onTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 300, 800 - 60 * i, 0));
        }
        layout.onTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 300, 200, 0));
    }

    /**
     * Pops the next started intent and asserts that it targets `type`, then launches that class
     * with the same intent so its extras reach the new screen. If nothing was started,
     * getComponent fails with a NullPointerException. If another screen was started, the assertion
     * fails.
     */
    private static <T extends Activity> T open(Class<T> type) {
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(type, next).get();
    }

    /**
     * Measures 720 px wide and at most 4000 px high, then lays out, so the RecyclerView binds
     * holders for the rows that fit. A row beyond that height has no holder, and reading itemView
     * then throws a NullPointerException.
     */
    private static View rowView(RecyclerView list, int adapterPosition) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(adapterPosition).itemView;
    }

    @Test
    public void folderPagesSearchesAndCreatesARecord() {
        loginAsDoctor();
        MedicalHistoryActivity list = launch(MedicalHistoryActivity.class, new Intent(app(), MedicalHistoryActivity.class)).get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The first page holds five records while page_size is 10. The assertion after the wait
        // checks that page 1 was requested with that size.
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        assertTrue(requested("/studio/doctors/12/medical_history?page=1&page_size=10"));
        loadMore(rows);
        // Only the request for page 2 is checked here; the row count after loading more is not.
        waitFor(() -> requested("medical_history?page=2"));

        click(list.findViewById(R.id.title_right_image));
        SearchActivity search = open(SearchActivity.class);
        EditText input = search.findViewById(R.id.searchid);
        input.setText("钱雨桐");
        // IME_ACTION_SEARCH sent to the input does what the keyboard's search key would. The
        // search screen then starts a new MedicalHistoryActivity for the keyword.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MedicalHistoryActivity found = open(MedicalHistoryActivity.class);
        RecyclerView foundRows = found.findViewById(R.id.recyclerView);
        waitFor(() -> foundRows.getAdapter().getItemCount() == 1);
        // The keyword is matched in its percent-encoded form inside the keywords query parameter,
        // so only part of it is compared.
        assertTrue(requested("keywords=%E9%92%B1"));

        // new_btn on the search result opens an empty record form.
        click(found.findViewById(R.id.new_btn));
        MedicalHistoryEditActivity edit = open(MedicalHistoryEditActivity.class);
        type(edit, R.id.user_name, "孙立");
        ((RadioButton) edit.findViewById(R.id.sex_men)).setChecked(true);
        ((TextView) edit.findViewById(R.id.user_birthday)).setText("1990年01月01日");
        type(edit, R.id.user_phone, "13700000999");
        type(edit, R.id.user_height, "170");
        type(edit, R.id.user_weight, "65");
        click(edit.findViewById(R.id.ok_btn));
        // Saving both finishes the form and starts the new record's detail screen. The id 306
        // carried by that intent comes from the create request's response.
        waitFor(() -> edit.isFinishing());
        assertTrue(requested("/api/v1/studio/doctors/12/archives") && requested("孙立"));
        Intent detail = nextStarted();
        assertEquals(MedicalHistoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(306, detail.getIntExtra("archive_id", 0));
    }

    @Test
    public void recordFormChecksItsFields() {
        loginAsDoctor();
        // Launched without an archive_id extra, so the form starts empty as a new record.
        MedicalHistoryEditActivity edit = launch(MedicalHistoryEditActivity.class, new Intent(app(), MedicalHistoryEditActivity.class)).get();
        View ok = edit.findViewById(R.id.ok_btn);
        // Each ok click stops at the first missing or invalid field. The toasts therefore come in
        // field order: name, then sex, then birthday, then phone format.
        click(ok);
        assertEquals("姓名不能为空！", latestToast());
        type(edit, R.id.user_name, "孙立");
        click(ok);
        assertEquals("性别还未选择！", latestToast());
        ((RadioButton) edit.findViewById(R.id.sex_women)).setChecked(true);
        click(ok);
        assertEquals("出生日期不能为空！", latestToast());
        ((TextView) edit.findViewById(R.id.user_birthday)).setText("1990年01月01日");
        type(edit, R.id.user_phone, "12345");
        click(ok);
        assertEquals("手机号格式错误,请重新输入!", latestToast());
        // Height and weight are checked as they are typed, not on submit, which is why no ok click
        // comes before their toasts.
        assertEquals(android.text.InputType.TYPE_CLASS_NUMBER, ((EditText) edit.findViewById(R.id.user_height)).getInputType());
        type(edit, R.id.user_height, "0");
        assertEquals("身高不可能为0的！", latestToast());
        // 301 is one over the 300 cm limit; 0 was rejected just before it.
        type(edit, R.id.user_height, "301");
        assertEquals("至今还没有人的身高超过300cm的吧！", latestToast());
        // After the too-tall toast, the field is emptied.
        assertEquals("", ((EditText) edit.findViewById(R.id.user_height)).getText().toString());
        type(edit, R.id.user_weight, "0");
        assertEquals("体重不可能为0的！", latestToast());
        // 501 is one over the 500 kg limit.
        type(edit, R.id.user_weight, "501");
        assertEquals("至今还没有人的体重超过500kg的吧！", latestToast());
        settle(200);
        // None of these checks sent an archive request.
        assertFalse(requested("/archives?"));
    }

    /**
     * Opens the record at adapter position 1 of the first page and returns its detail screen once
     * the timeline holds three entries. The callers then expect archive 302 and its user from that
     * row.
     */
    private MedicalHistoryDetailActivity openSecondRecord() {
        loginAsDoctor();
        MedicalHistoryActivity list = launch(MedicalHistoryActivity.class, new Intent(app(), MedicalHistoryActivity.class)).get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        // The click goes to the row's itemView, which rowView lays out first.
        click(rowView(rows, 1));
        MedicalHistoryDetailActivity detail = open(MedicalHistoryDetailActivity.class);
        RecyclerView timeline = detail.findViewById(R.id.recyclerView);
        waitFor(() -> timeline.getAdapter().getItemCount() == 3);
        return detail;
    }

    @Test
    public void recordDetailShowsFamilyTimelineAndItsActions() {
        MedicalHistoryDetailActivity detail = openSecondRecord();
        // The detail loads the archive and page 1 of its history in separate requests.
        assertTrue(requested("/studio/doctors/12/archives/302") && requested("/medical_history/302?page=1"));
        waitFor(() -> "钱雨桐".contentEquals(((TextView) detail.findViewById(R.id.user_name)).getText()));
        assertEquals("家庭成员（1）", ((TextView) detail.findViewById(R.id.family_num)).getText().toString());
        RecyclerView timeline = detail.findViewById(R.id.recyclerView);

        // The first timeline row acts as the header. Its first child opens the patient's health
        // record, which is launched to check that the name loads.
        click(((android.view.ViewGroup) rowView(timeline, 0)).getChildAt(0));
        Intent health = nextStarted();
        assertEquals(HealthRecordsDetailActivity.class.getName(), health.getComponent().getClassName());
        HealthRecordsDetailActivity record = launch(HealthRecordsDetailActivity.class, health).get();
        waitFor(() -> "钱雨桐".contentEquals(((TextView) record.findViewById(R.id.user_name)).getText()));

        click(detail.findViewById(R.id.setting_alias_btn));
        // getLatestDialog returns the alias dialog just shown by the click above.
        android.app.Dialog alias = ShadowDialog.getLatestDialog();
        ((EditText) alias.findViewById(R.id.alias_name)).setText("钱姐");
        click(alias.findViewById(R.id.dialog_ok));
        // After a valid alias is confirmed, the header name is replaced by the alias, and the
        // set_remark request is checked below.
        waitFor(() -> "钱姐".contentEquals(((TextView) detail.findViewById(R.id.user_name)).getText()));
        assertTrue(requested("/users/set_remark"));

        // new_course_btn in the header row starts a course editor for this archive, 302.
        click(rowView(timeline, 0).findViewById(R.id.new_course_btn));
        Intent course = nextStarted();
        assertEquals(CourseEditActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(302, course.getIntExtra("archive_id", 0));
        // new_btn starts a prescription and also finishes the detail screen.
        click(detail.findViewById(R.id.new_btn));
        Intent prescript = nextStarted();
        assertEquals(OnlinePrescriptActivity.class.getName(), prescript.getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aliasChecksAndRecordDeletion() {
        loginAsDoctor();
        // Launched straight from an intent with archive 303 and user_id -1. With these extras the
        // header row is expected to show its edit button.
        MedicalHistoryDetailActivity detail = launch(MedicalHistoryDetailActivity.class, new Intent(app(), MedicalHistoryDetailActivity.class)
                .putExtra("archive_id", 303).putExtra("user_id", -1L).putExtra("user_name", "孙婉清")).get();
        RecyclerView timeline = detail.findViewById(R.id.recyclerView);
        waitFor(() -> requested("/medical_history/303?page=1"));
        // Gives the timeline time to bind after its request before rowView reads the header row.
        settle(200);
        View edit = rowView(timeline, 0).findViewById(R.id.update_patient_archive_btn);
        assertEquals(View.VISIBLE, edit.getVisibility());
        click(edit);
        Intent change = nextStarted();
        assertEquals(303, change.getIntExtra("archive_id", 0));
        MedicalHistoryEditActivity form = launch(MedicalHistoryEditActivity.class, change).get();
        waitFor(() -> "孙婉清".contentEquals(((EditText) form.findViewById(R.id.user_name)).getText()));
        type(form, R.id.user_weight, "56");
        click(form.findViewById(R.id.ok_btn));
        waitFor(form::isFinishing);
        // Editing an existing archive uses PUT on its own path, not the create path.
        assertTrue(requested("PUT") && requested("/studio/doctors/12/archives/303"));
        // The form finishes with result code 1001 after a successful update.
        assertEquals(1001, shadowOf(form).getResultCode());

        click(detail.findViewById(R.id.setting_alias_btn));
        android.app.Dialog alias = ShadowDialog.getLatestDialog();
        EditText name = alias.findViewById(R.id.alias_name);
        // An alias starting with a digit is rejected.
        name.setText("3号");
        click(alias.findViewById(R.id.dialog_ok));
        assertEquals("必须以英文字母或汉字开头,请重新输入!", latestToast());
        // Eleven Chinese characters count as 22 toward the 20-character limit, since each counts
        // as two, so this alias is too long.
        name.setText("一二三四五六七八九十一");
        click(alias.findViewById(R.id.dialog_ok));
        assertEquals("最多20个字符！注：一个汉字占用两个字符哦", latestToast());
        // After both rejections, the dialog stays open and no remark request has been sent.
        assertTrue(alias.isShowing());
        assertFalse(requested("set_remark"));

        // title_right_text opens a delete confirmation dialog. The find call only checks that it
        // holds a TextView.
        click(detail.findViewById(R.id.title_right_text));
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(find(confirm.getWindow().getDecorView(), TextView.class) != null);
        click(confirm.findViewById(R.id.dialog_ok));
        waitFor(detail::isFinishing);
        // Confirming deletes through medical_history/303 and finishes the detail screen.
        assertTrue(requested("DELETE") && requested("/studio/doctors/12/medical_history/303"));
    }

    /**
     * Timeline row 1 is the first course entry after the header row. It is expected to open course
     * 401, and the editor is returned once its disease text has loaded.
     */
    private CourseEditActivity openCourse(MedicalHistoryDetailActivity detail) {
        RecyclerView timeline = detail.findViewById(R.id.recyclerView);
        click(rowView(timeline, 1).findViewById(R.id.course_ll));
        Intent next = nextStarted();
        assertEquals(401, next.getIntExtra("course_id", 0));
        CourseEditActivity course = launch(CourseEditActivity.class, next).get();
        waitFor(() -> "胃脘痛".contentEquals(((TextView) course.findViewById(R.id.course_diseases)).getText()));
        return course;
    }

    @Test
    public void courseEditWithPhotoThenDelete() {
        MedicalHistoryDetailActivity detail = openSecondRecord();
        CourseEditActivity course = openCourse(detail);
        // The permissions are granted before the photo popup so that the album choice reaches the
        // picker.
        shadowOf(app()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        RecyclerView photos = course.findViewById(R.id.photoRecyclerView);
        // Photo row 1's first child opens the popup for choosing the picture source.
        click(((android.view.ViewGroup) rowView(photos, 1)).getChildAt(0));
        android.widget.PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        click(pop.getContentView().findViewById(R.id.btnChooseFromAlbum));
        // The album button starts an ACTION_PICK for a result. receiveResult then returns an image
        // Uri, and crop runs the crop step that follows.
        Intent pick = shadowOf(course).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(course).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(picture()));
        crop(course);
        // The cropped image is uploaded before the course is saved.
        waitFor(() -> requested("POST api.ss.staging.example/api/v1/upload"));
        settle(500);
        ((EditText) course.findViewById(R.id.course_experience)).setText("温中见效");
        click(course.findViewById(R.id.ok_btn));
        waitFor(course::isFinishing);
        // The PUT for course 401 carries the uploaded file's path in its body.
        assertTrue(requested("PUT") && requested("/studio/doctors/12/courses/401") && requested("user/course/course_401_1.png"));
        // A saved course finishes with result code 1005.
        assertEquals(1005, shadowOf(course).getResultCode());

        // A fresh editor for course 401 checks deletion on its own: title_right_text deletes
        // without a confirmation dialog.
        CourseEditActivity again = launch(CourseEditActivity.class, new Intent(app(), CourseEditActivity.class)
                .putExtra("course_id", 401).putExtra("archive_id", 302).putExtra("position", 0)).get();
        click(again.findViewById(R.id.title_right_text));
        waitFor(again::isFinishing);
        assertTrue(requested("DELETE") && requested("/courses/401"));
        // The result intent flags the deletion with isDelete, so the caller can tell it apart from
        // an edit.
        assertTrue(shadowOf(again).getResultIntent().getBooleanExtra("isDelete", false));
    }

    @Test
    public void newCourseChecksThenSaves() {
        loginAsDoctor();
        // Empty name and age extras make the editor start with blank patient fields, so the checks
        // below fire one by one.
        CourseEditActivity course = launch(CourseEditActivity.class, new Intent(app(), CourseEditActivity.class)
                .putExtra("archive_id", 302).putExtra("name", "").putExtra("age", "")).get();
        View ok = course.findViewById(R.id.ok_btn);
        click(ok);
        assertEquals("姓名不能为空！", latestToast());
        ((TextView) course.findViewById(R.id.patient_name)).setText("钱雨桐");
        settle(1000);
        click(ok);
        assertEquals("性别还未选择！", latestToast());
        click(course.findViewById(R.id.patient_sex));
        android.app.Dialog sheet = null;
        // The sex picker is a DialogFragment. The loop keeps the last DialogFragment in the
        // fragment list and takes its Dialog.
        for (androidx.fragment.app.Fragment f : course.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment) sheet = ((androidx.fragment.app.DialogFragment) f).getDialog();
        }
        RecyclerView options = find(sheet.getWindow().getDecorView(), RecyclerView.class);
        // Option row 1 is chosen; the body check below expects "sex":0 for it.
        click(rowView(options, 1));
        settle(1000);
        click(ok);
        assertEquals("年龄不能为空！", latestToast());
        ((TextView) course.findViewById(R.id.patient_age)).setText("28");
        settle(1000);
        click(ok);
        assertEquals("辨病不能为空！", latestToast());
        // Until the disease is filled in, no course request has gone out.
        assertFalse(requested("/courses"));
        ((TextView) course.findViewById(R.id.course_diseases)).setText("胃脘痛");
        settle(1000);
        click(ok);
        waitFor(course::isFinishing);
        // Creating a course is a POST to the collection path, unlike the PUT used for an existing
        // course.
        assertTrue(requested("POST") && requested("/studio/doctors/12/courses") && requested("\"sex\":0"));
        // Its timeline entry opens it.
        MedicalHistoryDetailActivity detail = launch(MedicalHistoryDetailActivity.class, new Intent(app(), MedicalHistoryDetailActivity.class)
                .putExtra("archive_id", 302).putExtra("user_id", 102L).putExtra("user_name", "钱雨桐")).get();
        RecyclerView timeline = detail.findViewById(R.id.recyclerView);
        // Four entries now against three in openSecondRecord. Row 1, the first course entry, opens
        // course 403, so the new course is listed first.
        waitFor(() -> timeline.getAdapter().getItemCount() == 4);
        click(rowView(timeline, 1).findViewById(R.id.course_ll));
        assertEquals(403, nextStarted().getIntExtra("course_id", 0));
    }
}
