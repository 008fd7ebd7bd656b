package com.zk120.aportal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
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
import com.zk120.aportal.bean.LoginBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.utils.AppUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.observers.DisposableObserver;

/** J56 medical-record folder, J57 record detail, J58 disease courses. */
public class MedicalHistoryJobsTest extends AppTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app's password login, then its login-success path. */
    private static void loginAsDoctor() {
        LoginBean[] got = new LoginBean[1];
        MarkLoader.getInstance().verificationAuthCode(new DisposableObserver<LoginBean>() {
            @Override
            public void onNext(LoginBean bean) {
                got[0] = bean;
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        }, "13800000001", "test-device", null, "abc123", "86", 3);
        waitFor(() -> got[0] != null);
        AppUtils.loginSuccess(app(), got[0]);
    }

    private static <T extends Activity> T open(Class<T> type) {
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(type, next).get();
    }

    private static View rowView(RecyclerView list, int adapterPosition) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(adapterPosition).itemView;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void folderPagesSearchesAndCreatesARecord() {
        loginAsDoctor();
        MedicalHistoryActivity list = launch(MedicalHistoryActivity.class, new Intent(app(), MedicalHistoryActivity.class)).get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        assertTrue(requested("/studio/doctors/12/medical_history?page=1&page_size=10"));

        click(list.findViewById(R.id.title_right_image));
        SearchActivity search = open(SearchActivity.class);
        EditText input = search.findViewById(R.id.searchid);
        input.setText("钱雨桐");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MedicalHistoryActivity found = open(MedicalHistoryActivity.class);
        RecyclerView foundRows = found.findViewById(R.id.recyclerView);
        waitFor(() -> foundRows.getAdapter().getItemCount() == 1);
        assertTrue(requested("keywords=%E9%92%B1"));

        click(found.findViewById(R.id.new_btn));
        MedicalHistoryEditActivity edit = open(MedicalHistoryEditActivity.class);
        type(edit, R.id.user_name, "孙立");
        ((RadioButton) edit.findViewById(R.id.sex_men)).setChecked(true);
        ((TextView) edit.findViewById(R.id.user_birthday)).setText("1990年01月01日");
        type(edit, R.id.user_phone, "13700000999");
        type(edit, R.id.user_height, "170");
        type(edit, R.id.user_weight, "65");
        click(edit.findViewById(R.id.ok_btn));
        waitFor(() -> edit.isFinishing());
        assertTrue(requested("/api/v1/studio/doctors/12/archives") && requested("孙立"));
        Intent detail = nextStarted();
        assertEquals(MedicalHistoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(306, detail.getIntExtra("archive_id", 0));
    }

    @Test
    public void recordFormChecksItsFields() {
        loginAsDoctor();
        MedicalHistoryEditActivity edit = launch(MedicalHistoryEditActivity.class, new Intent(app(), MedicalHistoryEditActivity.class)).get();
        View ok = edit.findViewById(R.id.ok_btn);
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
        type(edit, R.id.user_height, "0");
        assertEquals("身高不可能为0的！", latestToast());
        type(edit, R.id.user_height, "301");
        assertEquals("至今还没有人的身高超过300cm的吧！", latestToast());
        assertEquals("", ((EditText) edit.findViewById(R.id.user_height)).getText().toString());
        type(edit, R.id.user_weight, "0");
        assertEquals("体重不可能为0的！", latestToast());
        type(edit, R.id.user_weight, "501");
        assertEquals("至今还没有人的体重超过500kg的吧！", latestToast());
        settle(200);
        assertFalse(requested("/archives?"));
    }
}
