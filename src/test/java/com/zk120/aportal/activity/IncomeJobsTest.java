/*
 * Drives the income screens end to end under Robolectric. A logged-in doctor account opens
 * MyIncomeActivity and checks its totals, its paged bill list and a bill's detail screen. It then
 * goes through WithdrawalActivity to bind a payment account, withdraw money and unbind the
 * account. openIncome logs in and waits for the balance to load, and openWithdrawal must be given
 * that loaded screen, since it clicks the withdrawal button and launches the Intent that click
 * started. SMS codes are read back through StandIn.lastSmsCode for the phone openIncome logs in
 * with. A last test checks that a plain user sees no balance.
 */
package com.zk120.aportal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zk120.aportal.AppTest;
import com.zk120.aportal.R;
import com.zk120.aportal.utils.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandIn;

/** Income and bills, withdrawal to Alipay. */
public class IncomeJobsTest extends AppTest {

    /** The password login as LoginActivity runs it, then what MinePageFragment keeps of the account. */
    private static void loginKeepingPhone(String phone) {
        // The phone is saved after AppTest.login so the preference holds it as it would after a
        // screen login; the withdrawal code step later reads its SMS code by this same phone.
        AppTest.login(phone);
        SpUtil.saveString(RuntimeEnvironment.getApplication(), "user_doctor_phone", phone);
    }

    /** A finger drag upwards over the list, as for loading more. */
    private static void pullUp(android.view.View view) {
        // All four events share one down time t and are 20 ms apart, so they read as one gesture
        // at x 300: down at y 600, moves to 560 and 300, up at 100.
        long t = android.os.SystemClock.uptimeMillis();
        float[] ys = {600, 560, 300, 100};
        for (int i = 0; i < ys.length; i++) {
            // The first index is DOWN, the last is UP and the rest are MOVE; with four points that
            // gives DOWN, MOVE, MOVE, UP.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, action, 300, ys[i], 0);
            view.dispatchTouchEvent(e);
            // Events from obtain come from a pool, so each one is recycled once it has been
            // dispatched.
            e.recycle();
        }
        // Runs the queued main-looper work so any load started by the gesture is posted before the
        // caller starts waiting.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void type(EditText field, String text) {
        // Appends one character at a time instead of setting the text, so input filters and
        // watchers see each keystroke; the amount check relies on this when 9.999 is cut to 9.99.
        for (char c : text.toCharArray()) field.getText().append(c);
    }

    private MyIncomeActivity openIncome() {
        loginKeepingPhone("13800000001");
        MyIncomeActivity income = launch(MyIncomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyIncomeActivity.class)).get();
        // The balance showing 1280.00 marks that the count answer has arrived, so the later reads
        // of totals do not race the load.
        waitFor(() -> text(income, R.id.my_balance).equals("1280.00"));
        return income;
    }

    private WithdrawalActivity openWithdrawal(MyIncomeActivity income) {
        click(income.findViewById(R.id.my_withdrawal_btn));
        // The click only starts an Intent; the test checks its target class and then launches the
        // screen from it itself.
        Intent next = nextStarted();
        assertEquals(WithdrawalActivity.class.getName(), next.getComponent().getClassName());
        WithdrawalActivity w = launch(WithdrawalActivity.class, next).get();
        // Waits for the withdrawal info request, then settles so its answer is on screen before
        // the assertions read it.
        waitFor(() -> requested("/users/withdrawal_info?"));
        settle(200);
        return w;
    }

    @Test
    public void incomeTotalsBillsPagingAndDetail() {
        MyIncomeActivity income = openIncome();
        assertEquals("2380.00", text(income, R.id.my_total_amount));
        assertEquals("860.00", text(income, R.id.my_consultation_fee));
        RecyclerView list = income.findViewById(R.id.recyclerView);
        // The first page fills seven rows; after the pull-up the page 2 request is made but the
        // count stays at seven, so that page adds no rows.
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        assertTrue(requested("/doctors/12/amount/detail?page=1"));
        // Scrolls to the end first, since the pull-up gesture is the load-more action at the
        // bottom of the list.
        list.scrollBy(0, 5000);
        pullUp(income.findViewById(R.id.refreshLayout));
        waitFor(() -> requested("/doctors/12/amount/detail?page=2"));
        settle(200);
        assertEquals(7, list.getAdapter().getItemCount());

        // Back at the top and after idling, the holder for position 1 is laid out and can be
        // clicked.
        list.scrollToPosition(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(list.findViewHolderForAdapterPosition(1).itemView);
        Intent detail = nextStarted();
        assertEquals(IncomeDetailActivity.class.getName(), detail.getComponent().getClassName());
        IncomeDetailActivity d = launch(IncomeDetailActivity.class, detail).get();
        assertEquals("诊金-钱雨桐", text(d, R.id.income_fee_type));
        assertEquals("30.00元", text(d, R.id.income_price));
        assertEquals("T20240601001", text(d, R.id.income_out_trade_no));
        // Either of two adjacent days is accepted, so the check holds whichever zone the time is
        // rendered in.
        assertTrue(text(d, R.id.income_time_detail).startsWith("2024年05月31日") || text(d, R.id.income_time_detail).startsWith("2024年06月01日"));
    }

    @Test
    public void withdrawToAlipayAndSeeNewTotals() {
        MyIncomeActivity income = openIncome();
        WithdrawalActivity w = openWithdrawal(income);
        // 980.00 is available out of the 1280.00 balance, and the bind button reads 绑定 while no
        // account is bound.
        assertEquals("可提现金额：980.00元", text(w, R.id.available_amount));
        assertEquals("绑定", text(w, R.id.alipay_binding_btn));

        click(w.findViewById(R.id.alipay_binding_btn));
        Dialog bind = ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.account_1)).setText("doc@example.com");
        click(bind.findViewById(R.id.dialog_ok));
        // The button text changing to 解除绑定 is the sign that the bind request was answered.
        waitFor(() -> text(w, R.id.alipay_binding_btn).equals("解除绑定"));
        assertEquals("doc@example.com", text(w, R.id.alipay_account));
        assertTrue(requested("POST gaea.backend.example/api/v1/users/withdrawal_info"));

        click(w.findViewById(R.id.all_wthdrawal_btn));
        assertEquals("980.00", text(w, R.id.wthdrawal_et));
        click(w.findViewById(R.id.code_btn));
        waitFor(() -> StandIn.lastSmsCode("13800000001") != null);
        // While the code countdown runs the code button is off, and the withdraw button stays off
        // until a code is entered.
        assertFalse(w.findViewById(R.id.code_btn).isEnabled());
        assertFalse(w.findViewById(R.id.withdrawal_btn).isEnabled());
        ((EditText) w.findViewById(R.id.code_et)).setText(StandIn.lastSmsCode("13800000001"));
        assertTrue(w.findViewById(R.id.withdrawal_btn).isEnabled());
        click(w.findViewById(R.id.withdrawal_btn));
        waitFor(w::isFinishing);
        assertEquals("提现成功！", latestToast());
        assertTrue(requested("/doctors/12/withdrawal"));

        // Robolectric does not pass results between separately launched activities, so the
        // withdrawal screen's result code and Intent are handed to the income screen by hand.
        shadowOf(income).receiveResult(new Intent(income, WithdrawalActivity.class), shadowOf(w).getResultCode(), shadowOf(w).getResultIntent());
        // 1280.00 less the 980.00 withdrawn gives 300.00, and the reloaded bill list gains one row
        // for the withdrawal, going from 7 to 8.
        waitFor(() -> text(income, R.id.my_balance).equals("300.00"));
        RecyclerView list = income.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 8);
    }

    @Test
    public void withdrawalChecksAndUnbind() {
        WithdrawalActivity w = openWithdrawal(openIncome());
        click(w.findViewById(R.id.alipay_binding_btn));
        Dialog bind = ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.account_1)).setText("   ");
        click(bind.findViewById(R.id.dialog_ok));
        assertEquals("输入的支付宝账号不能为空", latestToast());
        assertTrue(bind.isShowing());
        click(bind.findViewById(R.id.dialog_cancel));

        EditText amount = w.findViewById(R.id.wthdrawal_et);
        // Typed keystroke by keystroke, the third decimal is refused and two places remain.
        type(amount, "9.999");
        assertEquals("9.99", amount.getText().toString());
        // The amount is checked before any code request is made: 9.99 is under the 10 minimum.
        click(w.findViewById(R.id.code_btn));
        assertEquals("提现金额不能少于10元！", latestToast());
        ((EditText) w.findViewById(R.id.code_et)).setText("123456");
        // Unbound and with too small an amount, the withdraw button reports the missing binding,
        // so binding is checked before the amount.
        click(w.findViewById(R.id.withdrawal_btn));
        assertEquals("需要先绑定支付宝才能使用支付宝提现！", latestToast());
        // None of the rejected attempts sent a withdrawal or SMS code request.
        assertFalse(requested("/withdrawal?") || requested("sms_code"));

        click(w.findViewById(R.id.alipay_binding_btn));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.account_1)).setText("doc@example.com");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok));
        waitFor(() -> text(w, R.id.alipay_binding_btn).equals("解除绑定"));
        click(w.findViewById(R.id.withdrawal_btn));
        assertEquals("提现金额不能少于10元！", latestToast());
        // The field is cleared and then typed into, so the new value goes through the same
        // keystroke path.
        amount.setText("");
        type(amount, "20");
        // The 123456 entered earlier is still in the code field, so the request goes out, fails
        // SMS verification and leaves the screen open.
        click(w.findViewById(R.id.withdrawal_btn));
        waitFor(() -> requested("/doctors/12/withdrawal"));
        waitFor(() -> "短信验证失败！".equals(latestToast()));
        assertFalse(w.isFinishing());

        // Once an account is bound, the same button asks for confirmation and then unbinds with a
        // DELETE request.
        click(w.findViewById(R.id.alipay_binding_btn));
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("确定解除所绑定的支付宝账号吗？", ((TextView) tips.findViewById(R.id.content_text)).getText().toString());
        click(tips.findViewById(R.id.dialog_ok));
        waitFor(() -> text(w, R.id.alipay_binding_btn).equals("绑定"));
        assertTrue(requested("DELETE gaea.backend.example/api/v1/users/withdrawal_info/"));
    }

    @Test
    public void incomeStaysClosedToAPlainUser() {
        loginKeepingPhone("13900000002");
        MyIncomeActivity income = launch(MyIncomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyIncomeActivity.class)).get();
        // Waits for the count request and then settles, so the empty balance is the result of the
        // answer and not the state before it.
        waitFor(() -> requested("/amount/count"));
        settle(300);
        assertEquals("", text(income, R.id.my_balance));
        assertEquals("您还不是认证医生，请先完成医生认证", latestToast());
    }
}
