/*
 * Drives the customer-service dialog from three entry points: the 我的 tab's help row, the doctor
 * settings screen's update button and the home tab's floating button. It checks what each dialog
 * button starts and which report it sends. Each test launches a screen, clicks the entry view,
 * finds the dialog by its fragment tag through shown, and clicks a button. It then reads the next
 * started intent and counts matching report requests with reports. The phone button is expected to
 * start a dial intent, and the chat button to start nothing.
 */
package com.zk120.aportal.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zk120.aportal.AppTest;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.DoctorHomeSettingActivity;
import com.zk120.aportal.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Customer service: dial, and WeChat's customer-service chat with no WeChat app on the device. */
public class HelpJobsTest extends AppTest {

    /**
     * Switches MainActivity's TabHost to the tab tagged with the string resource title, then calls
     * settle(100). It returns the fragment registered under that same tag, or null if none is
     * added yet.
     */
    private static Fragment tab(MainActivity main, int title) {
        String tag = main.getString(title);
        ((TabHost) main.findViewById(R.id.tab_host)).setCurrentTabByTag(tag);
        settle(100);
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Settles before the lookup so that a dialog shown by the preceding click is in the manager.
     * It returns null when no fragment tagged HelpServiceDialog is present, which the first test
     * relies on after the chat button.
     */
    private static DialogFragment shown(androidx.fragment.app.FragmentManager manager) {
        settle(100);
        return (DialogFragment) manager.findFragmentByTag("HelpServiceDialog");
    }

    /**
     * Counts every recorded /assembly_data_up request whose text holds "button_id": followed by
     * the given id. The id is appended unquoted, so reports("7") would also count a request with
     * "button_id":70.
     */
    private static int reports(String buttonId) {
        int n = 0;
        for (String request : standin.StandIn.requests()) {
            if (request.contains("/assembly_data_up") && request.contains("\"button_id\":" + buttonId)) n++;
        }
        return n;
    }

    @Test
    public void mineServiceDialsAndWechatChatNeedsTheApp() {
        consent();
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        Fragment mine = tab(main, R.string.my);
        click(mine.getView().findViewById(R.id.help_service));
        DialogFragment dialog = shown(mine.getChildFragmentManager());
        click(dialog.getDialog().findViewById(R.id.help_phone_btn));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        // The report arrives after the click, so the test polls for it; == 1 also fails if the
        // single click sent two reports.
        waitFor(() -> reports("7") == 1);

        // Opens the dialog again through the same row before trying the chat button.
        click(mine.getView().findViewById(R.id.help_service));
        dialog = shown(mine.getChildFragmentManager());
        click(dialog.getDialog().findViewById(R.id.help_wechat_btn));
        // No activity starts for the chat button; the test runs with no WeChat app on the device.
        assertTrue(nextStarted() == null);
        waitFor(() -> reports("8") == 1);
        assertTrue(shown(mine.getChildFragmentManager()) == null);
    }

    @Test
    public void doctorSettingAndHomeFloatOpenTheirDialogs() {
        login("13800000001");
        DoctorHomeSettingActivity setting = launch(DoctorHomeSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DoctorHomeSettingActivity.class)).get();
        // Waits for the doctor info request, plus a further settle, so the update button is
        // clicked only after the screen has loaded that info.
        waitFor(() -> requested("/studio/doctors/12/info"));
        settle(300);
        click(setting.findViewById(R.id.update_info_btn));
        DialogFragment help = shown(setting.getSupportFragmentManager());
        assertEquals("请联系医生助理或客服修改", ((TextView) help.getDialog().findViewById(R.id.dialog_title)).getText().toString());
        click(help.getDialog().findViewById(R.id.help_phone_btn));
        assertEquals("tel:4000000000", nextStarted().getDataString());

        // The same test then moves to the home tab, which needs the recorded consent before
        // MainActivity is launched.
        consent();
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        Fragment home = tab(main, R.string.home);
        View fab = home.getView().findViewById(R.id.help_service_btn);
        // The floating container starts hidden; clicking its button before it shows would test
        // nothing.
        waitFor(() -> home.getView().findViewById(R.id.help_service_fl).getVisibility() == View.VISIBLE);
        click(fab);
        DialogFragment group = shown(home.getChildFragmentManager());
        click(group.getDialog().findViewById(R.id.help_wechat_btn));
        assertTrue(nextStarted() == null);
        waitFor(() -> reports("4") == 1);
    }
}
