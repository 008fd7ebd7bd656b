/*
 * Exercises doctor certification across its screens, and the main tabs gated by certification
 * status. logIn resets the shared EventBus, records privacy consent, starts the SDKs and performs
 * a code login stored through AppUtils.loginSuccess; mainAs then launches MainActivity on that
 * session. The static helpers are also used by DoctorStudioJobsTest: open launches the next
 * started intent after checking its class, clickItem lays a list out and taps one item, dialog
 * finds a dialog fragment by type, and sent scans recorded requests by method and path. Step one's
 * fields and its POST come before step two's pictures, agreement box and audit POST.
 */
package com.zk120.aportal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.socialize.utils.DeviceConfig;
import com.yalantis.ucrop.UCrop;
import com.zk120.aportal.AppTest;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.LoginBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.AppUtils;
import com.zk120.aportal.utils.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


/** Doctor certification, and the doctor gate in front of it. */
public class DoctorSignJobsTest extends AppTest {

    /** The app's password login, stored the way LoginActivity stores it. */
    static void logIn(String phone) throws Exception {
        // Activities of earlier tests in this sandbox are still registered with the static EventBus.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the private static field set to null, the next EventBus.getDefault() builds a new
        // bus, so subscribers left by earlier tests receive nothing from this one.
        bus.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        // A user past the privacy consent, whose SDKs start as PrivacyAgreementActivity starts them.
        com.zk120.aportal.utils.SpUtil.saveBoolean(app, com.zk120.aportal.http.Constants.IS_AGREE_PRIVACY_AGREEMENT, true);
        // The consent flag is saved before initSdk is called.
        com.zk120.aportal.MRApplication.getInstance().initSdk();
        // A one-element array lets the anonymous subscriber pass its result out. The wait below
        // holds until onSuccess has stored the login and set the element.
        LoginBean[] got = new LoginBean[1];
        MarkLoader.getInstance().verificationAuthCode(new ProgressSubscriber<LoginBean>(app) {
            @Override
            public void onSuccess(LoginBean data) {
                AppUtils.loginSuccess(app, data);
                got[0] = data;
            }
        }, phone, DeviceConfig.getDeviceId(app), null, "abc123", "86", 3);
        waitFor(() -> got[0] != null);
    }

    static java.util.List<String> tabTitles(MainActivity main) {
        java.util.List<String> titles = new java.util.ArrayList<>();
        collectTitles(main.getWindow().getDecorView(), titles);
        return titles;
    }

    private static void collectTitles(View view, java.util.List<String> titles) {
        // Views with id tv_title are collected depth first in tree order, so the list follows the
        // order of the tabs in the hierarchy. The cast assumes each such view is a TextView.
        if (view.getId() == R.id.tv_title) titles.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectTitles(((android.view.ViewGroup) view).getChildAt(i), titles);
            }
        }
    }

    static boolean sent(String method, String path) {
        for (String request : standin.StandIn.requests()) {
            // The check expects each entry to begin with the method and a space, so a path sent
            // under another method does not match. The path may appear anywhere in the entry.
            if (request.startsWith(method + " ") && request.contains(path)) return true;
        }
        return false;
    }

    static void clickItem(RecyclerView list, int position) {
        // The adapter must exist and hold more than position items; for example, position 2 needs
        // at least 3.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        settle(50);
        // Laid out at once, so the holder shows the data just set rather than what was there before.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        // The AT_MOST measure lets the list size itself to its content up to 4000 pixels, and
        // layout then uses that measured height.
        list.layout(0, 0, 720, list.getMeasuredHeight());
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    static DialogFragment dialog(FragmentActivity activity, Class<?> type) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The first match in getFragments order is returned, so when two dialogs share a type
            // this gives the earlier one, while newest gives the later one.
            if (type.isInstance(f)) return (DialogFragment) f;
        }
        return null;
    }

    static <T extends Activity> T open(Class<T> type) {
        Intent[] next = {null};
        // The assignment inside the lambda keeps the intent that ended the wait, rather than
        // calling nextStarted a second time.
        waitFor(() -> (next[0] = nextStarted()) != null);
        // The test fails here, before anything is launched, if the next started screen is not of
        // the expected type.
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return launch(type, next[0]).get();
    }

    /** A picture picked from the gallery and cropped, as ChangeAvatarPopWindow and UCrop hand it back. */
    private void pickPicture(Activity activity, boolean crop) throws Exception {
        // Both permissions are granted first so the album choice does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.CAMERA);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.btnChooseFromAlbum));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The gallery intent is answered with RESULT_OK and the test picture's URI. Afterwards
        // every leftover started intent is drained, so later open or nextStarted calls do not see
        // intents this pick left behind.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture()));
        // Only step one's avatar goes through cropping; step two's slots use the picture as
        // picked.
        if (crop) {
            crop(activity);
        }
        while (nextStarted() != null) ;
    }

    private MainActivity mainAs(String phone) throws Exception {
        logIn(phone);
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        // Waiting for a users request ties the return to the account data being fetched, before
        // any tabs are read.
        waitFor(() -> requested("/users/"));
        settle(300);
        return main;
    }

    @Test
    public void plainUserCertifiesThroughBothSteps() throws Exception {
        MainActivity main = mainAs("13900000002");
        // This discards what the main screen started on launch, so that open below sees the sign
        // screen's intent.
        nextStarted();
        DoctorSignActivity.startActivity(main);
        DoctorSignActivity sign = open(DoctorSignActivity.class);
        click(sign.findViewById(R.id.sign_btn));
        DoctorSignOneActivity one = open(DoctorSignOneActivity.class);
        // Fields are filled only after the info GET is sent and the screen has settled.
        waitFor(() -> sent("GET", "/api/v1/studio/authentication_info"));
        settle(200);

        ((EditText) one.findViewById(R.id.user_name)).setText("李小禾");
        click(one.findViewById(R.id.user_avatar));
        pickPicture(one, true);
        waitFor(() -> sent("POST", "/api/v1/upload"));
        settle(300);
        click(one.findViewById(R.id.sex_women));
        click(one.findViewById(R.id.user_address));
        DialogFragment area = dialog(one, com.zk120.aportal.dialog.AddressAreaFragment.class);
        RecyclerView areas = area.getDialog().findViewById(R.id.recyclerView);
        // There are three taps on item 0, one per level of the area list. Before each tap,
        // clickItem lays the list out again so the holder shows the data just set.
        clickItem(areas, 0);
        clickItem(areas, 0);
        clickItem(areas, 0);
        waitFor(() -> ((TextView) one.findViewById(R.id.user_address)).length() > 0);
        click(one.findViewById(R.id.user_certificate));
        DialogFragment titles = dialog(one, com.zk120.aportal.dialog.SelectorBottomFragment.class);
        clickItem(titles.getDialog().findViewById(R.id.recyclerView), 0);
        click(one.findViewById(R.id.user_department));
        settle(100);
        // Two selector dialogs of the same class may exist now; the loop keeps the one that is not
        // the titles dialog.
        DialogFragment departments = null;
        for (androidx.fragment.app.Fragment f : one.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.zk120.aportal.dialog.SelectorBottomFragment && f != titles) departments = (DialogFragment) f;
        }
        clickItem(departments.getDialog().findViewById(R.id.recyclerView), 1);
        ((EditText) one.findViewById(R.id.user_hospital)).setText("禾木中医诊所");
        click(one.findViewById(R.id.next_btn));
        waitFor(() -> sent("POST", "/api/v1/studio/authentication_info"));
        DoctorSignTwoActivity two = open(DoctorSignTwoActivity.class);
        waitFor(() -> requested("/studio/authentication_info") );
        settle(300);
        // 医师 (title id 1) needs no title certificate, so it bears no star.
        assertEquals(View.GONE, two.findViewById(R.id.picture_certificate_must).getVisibility());
        // Each of the six slots gets a picked picture. A non-null tag on the slot is taken as the
        // sign that the picture was accepted before the next slot starts.
        int[] slots = {R.id.picture_id_zheng, R.id.picture_id_fan, R.id.picture_zige_avatar, R.id.picture_zige_info,
                R.id.picture_avatar, R.id.picture_info};
        for (int slot : slots) {
            click(two.findViewById(slot));
            pickPicture(two, false);
            waitFor(() -> two.findViewById(slot).getTag() != null);
        }
        // The agreement box is ticked before commit. Without it, the commit stops at the agreement
        // toast checked in the next test.
        click(two.findViewById(R.id.selected));
        click(two.findViewById(R.id.commit_btn));
        waitFor(() -> "提交认证审核成功！".equals(latestToast()));
        assertTrue(sent("POST", "/api/v1/studio/audit"));
        // A successful audit closes step two.
        assertTrue(two.isFinishing());
        // Under review now: the next start reads status 1 and still shows no studio.
        MainActivity again = launch(MainActivity.class, new Intent()).get();
        // The wait reads the saved status, so the tab check runs only after the new MainActivity
        // has stored it.
        waitFor(() -> com.zk120.aportal.utils.SpUtil.getInt(again, com.zk120.aportal.http.Constants.IS_DOCTOR_SIGN, 0) == 1);
        assertEquals("[首页, 圈子, 我的]", tabTitles(again).toString());
    }

    @Test
    public void plainUserGetsNoStudioOrMessageTab() throws Exception {
        // No 工作室 or 消息 tab for a plain user; the doctor's 工作室 is in DoctorStudioJobsTest.
        MainActivity plain = mainAs("13900000002");
        assertEquals("[首页, 圈子, 我的]", tabTitles(plain).toString());
    }

    private static void tapExpecting(View button, String toast) {
        // A 1000 ms settle before every tap keeps the taps from being back to back.
        settle(1000);
        click(button);
        assertEquals(toast, latestToast());
    }

    private static DialogFragment newest(FragmentActivity activity, Class<?> type) {
        // found is overwritten on every match, so the last match in getFragments order wins; the
        // result is null when nothing matches.
        DialogFragment found = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) found = (DialogFragment) f;
        }
        return found;
    }

    @Test
    public void eachCertificationCheckStopsTheStep() throws Exception {
        MainActivity main = mainAs("13900000002");
        nextStarted();
        DoctorSignOneActivity.startActivity(main);
        DoctorSignOneActivity one = open(DoctorSignOneActivity.class);
        waitFor(() -> sent("GET", "/api/v1/studio/authentication_info"));
        settle(200);
        View next = one.findViewById(R.id.next_btn);
        // Each tap reports the first unmet field, in this order: name, avatar, sex, area, title,
        // department, hospital. Filling one field moves the toast on to the next.
        tapExpecting(next, "姓名不能为空！");
        ((EditText) one.findViewById(R.id.user_name)).setText("李小禾");
        tapExpecting(next, "头像还未上传成功！");
        click(one.findViewById(R.id.user_avatar));
        pickPicture(one, true);
        waitFor(() -> sent("POST", "/api/v1/upload"));
        settle(300);
        tapExpecting(next, "性别还未选择！");
        click(one.findViewById(R.id.sex_men));
        tapExpecting(next, "地区不能为空！");
        click(one.findViewById(R.id.user_address));
        DialogFragment area = dialog(one, com.zk120.aportal.dialog.AddressAreaFragment.class);
        // Tapping hot item 2 must send the GET for areas/330100. The first entry of that list then
        // completes an address starting with the expected province and city.
        clickItem(area.getDialog().findViewById(R.id.hotRecyclerView), 2);
        waitFor(() -> sent("GET", "/api/v1/areas/330100"));
        clickItem(area.getDialog().findViewById(R.id.recyclerView), 0);
        waitFor(() -> ((TextView) one.findViewById(R.id.user_address)).getText().toString().startsWith("浙江省杭州市"));
        tapExpecting(next, "职称还未选择！");
        click(one.findViewById(R.id.user_certificate));
        clickItem(newest(one, com.zk120.aportal.dialog.SelectorBottomFragment.class).getDialog().findViewById(R.id.recyclerView), 1);
        tapExpecting(next, "科室还未选择！");
        click(one.findViewById(R.id.user_department));
        clickItem(newest(one, com.zk120.aportal.dialog.SelectorBottomFragment.class).getDialog().findViewById(R.id.recyclerView), 0);
        tapExpecting(next, "机构不能为空！");
        ((EditText) one.findViewById(R.id.user_hospital)).setText("禾木中医诊所");
        settle(1000);
        click(next);
        waitFor(() -> sent("POST", "/api/v1/studio/authentication_info"));

        // The intent comes from started(), and the controller is kept so this screen can be
        // recreated at the end.
        org.robolectric.android.controller.ActivityController<DoctorSignTwoActivity> screen = launch(DoctorSignTwoActivity.class, started());
        DoctorSignTwoActivity two = screen.get();
        settle(500);
        View commit = two.findViewById(R.id.commit_btn);
        tapExpecting(commit, "请先阅读并勾选医生合作协议");
        click(two.findViewById(R.id.selected));
        int[] slots = {R.id.picture_id_zheng, R.id.picture_id_fan, R.id.picture_zige_avatar, R.id.picture_zige_info,
                R.id.picture_avatar, R.id.picture_info};
        // Messages pair with slots by index, and each certificate pair shares one message. For
        // example, after picture_zige_avatar is filled, the next tap still reports the
        // qualification photo missing, because picture_zige_info is empty.
        String[] messages = {"身份证正面照片不能为空", "身份证反面照片不能为空", "医师资格证照片不能为空", "医师资格证照片不能为空",
                "医生执业证书照片不能为空", "医生执业证书照片不能为空"};
        // In each round, commit is tapped and must show message i, and then slot i is filled.
        for (int i = 0; i < slots.length; i++) {
            tapExpecting(commit, messages[i]);
            int slot = slots[i];
            click(two.findViewById(slot));
            pickPicture(two, false);
            waitFor(() -> two.findViewById(slot).getTag() != null);
        }
        // 主治医师 (title id 2) also needs the title certificate, starred.
        assertEquals(View.VISIBLE, two.findViewById(R.id.picture_certificate_must).getVisibility());
        // With title id 2 a seventh photo is required, so the commit still stops and no audit POST
        // has gone out.
        tapExpecting(commit, "医生职称证书照片不能为空");
        assertTrue(!sent("POST", "/api/v1/studio/audit"));

        // The screen is rebuilt while the gallery is open; the picture still goes to the tapped slot.
        click(two.findViewById(R.id.picture_certificate));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnChooseFromAlbum));
        // The pick intent is captured before the rebuild, and its result is delivered to the new
        // instance.
        Intent pick = shadowOf(two).getNextStartedActivityForResult().intent;
        // recreate destroys the activity and builds a new one. For the result to land on
        // picture_certificate, the new instance has to know which slot was tapped before the
        // rebuild.
        DoctorSignTwoActivity again = screen.recreate().get();
        shadowOf(again).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture()));
        waitFor(() -> again.findViewById(R.id.picture_certificate).getTag() != null);
    }
}
