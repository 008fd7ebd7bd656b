/*
 * Final confirmation of account deletion: the user must select a waiver toggle and press OK, which
 * sends the log-off request through MarkLoader. On success it shows a toast, calls
 * AppUtils.loginOut and AppManager.finishAllActivity, then opens LoginActivity. On failure it
 * toasts the server message and stays open. Cancel only finishes the screen.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zk120.aportal.R;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.AppManager;
import com.zk120.aportal.utils.AppUtils;
import com.zk120.aportal.utils.Utils;

/*
 *
 * @describe 申请注销
 */

public class AccountLogOffConfirmActivity extends BaseSecondActivity  {

    @BindView(R.id.selected)
    ImageView selected;

    public static void startActivity(Context context){
        Intent intent = new Intent(context, AccountLogOffConfirmActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_log_off_confirm;
    }

    @Override
    protected String getFragmentTitle() {
        return "注销账号";
    }

    @Override
    protected void initContentView() {

    }

    private void logOffAccount() {
        // The callback runs after the request completes, possibly after the views have been
        // unbound.
        MarkLoader.getInstance().logOffAccount(new ProgressSubscriber<Object>(mContext, true) {

            @Override
            public void onSuccess(Object bean) {
                // The binding's unbind sets selected to null, so null here means the screen's
                // views are gone and nothing more is done.
                if (selected == null) {
                    return;
                }

                showToast("账号注销成功！");
                AppUtils.loginOut(getApplicationContext());
                AppManager.getInstance().finishAllActivity();
                // LoginActivity is started only after finishAllActivity has run.
                startActivity(new Intent(mContext, LoginActivity.class));
            }

            @Override
            public void onError(String errCode, String msg) {
                // The server's msg is appended unchanged to the failure toast.
                showToast("账号注销失败：" + msg);
            }

        });
    }


    @OnClick({R.id.cancel_btn, R.id.ok_btn, R.id.selected})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                finish();
                break;
            case R.id.ok_btn:
                // isFastDoubleClick stops quick repeated taps from sending the request twice, on
                // top of the listener's own debounce.
                if (Utils.isFastDoubleClick()) {
                    break;
                }
                // When the toggle is not selected, the request is not sent.
                if (!selected.isSelected()) {
                    showToast("请先同意放弃权益");
                    break;
                }
                logOffAccount();
                break;
            case R.id.selected:
                selected.setSelected(!selected.isSelected());
                break;
        }
    }

}
