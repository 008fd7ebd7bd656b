/*
 * Lets the user enter a new nickname, checks it, and saves it through MarkLoader.updateUserInfo,
 * closing the screen on success. The checks run in order and stop at the first failure: not empty,
 * at least two characters, a pattern match, and a GBK byte length of 4 to 20.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.vondear.rxtool.RxKeyboardTool;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.UserInfoBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

public class UserNameEditActivity extends BaseSecondActivity {

    @BindView(R.id.edit_user_name)
    EditText editUserName;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_name_edit;
    }

    @Override
    protected String getFragmentTitle() {
        // The title is a single space.
        return " ";
    }

    @Override
    protected void initContentView() {

    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, UserNameEditActivity.class));
    }

    private void updateUsername(final String nickname) {
        if (!Utils.isConnectNetWork(getApplicationContext())) {
            return;
        }

        MarkLoader.getInstance().updateUserInfo(new ProgressSubscriber<UserInfoBean>(mContext, false) {
            @Override
            public void onSuccess(UserInfoBean bean) {
                showToast("成功修改昵称！");
                // Finishing returns to UserInfoEditActivity, whose onResume fetches the new
                // nickname.
                finish();
            }
        },Utils.getAccessTolen(),Utils.getUserId(), nickname, null);
    }
    public static boolean isMatches(String phone) {
        // Matches 2 to 20 characters: a Latin letter or a character in U+4E00–U+9FA5, then 1 to 19
        // non-whitespace characters.
        Pattern p = Pattern.compile("^[a-zA-Z\\u4e00-\\u9fa5]\\S{1,19}$");
        return p.matcher(phone).matches();
    }
    @OnClick(R.id.ok_btn)
    public void onViewClicked() {
        // Trimmed first, so input made only of spaces counts as empty.
        String nickname = editUserName.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            showToast("昵称不能为空！");
            return;
        }

        if (nickname.length() < 2) {
            showToast("至少需要输入4个字符！");
            return;
        }

        if (!isMatches(nickname)) {
            showToast("必须以英文字母或汉字开头,请重新输入!");
            return;
        }

        // GBK uses one byte per ASCII letter and two per Chinese character. "ab" is 2 bytes and is
        // rejected, a two-character Chinese name is 4 bytes and passes, and eleven Chinese
        // characters are 22 bytes and are rejected.
        if (nickname.getBytes(Charset.forName("gbk")).length < 4 || nickname.getBytes(Charset.forName("gbk")).length > 20) {
            showToast("限制4~20个字符！注：一个汉字占用两个字符哦");
            return;
        }
        // The keyboard is hidden before the request, even if the network check inside
        // updateUsername then stops it.
        RxKeyboardTool.hideSoftInput(this);

        updateUsername(nickname);
    }
}
