/*
 * Collects a feedback message and a phone number, checks both, then submits them and closes the
 * screen on success. A tap on the submit button runs the checks, and commitFeedback sends the
 * request only when all of them pass.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zk120.aportal.R;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

public class FeedbackActivity extends BaseSecondActivity {


    @BindView(R.id.feedback_content)
    EditText feedbackContent;
    @BindView(R.id.feedback_phone)
    EditText feedbackPhone;
    public static void startActivity(Context context) {
        Intent mIntent = new Intent(context, FeedbackActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_feedback;
    }


    @Override
    protected String getFragmentTitle() {
        return this.getResources().getString(R.string.feedback);
    }

    @Override
    protected void initContentView() {

    }

    private void commitFeedback(String mobile, String content) {
        // On success the base subscriber's handling runs first through the super call, then a
        // confirmation toast is shown and the activity finishes. This class overrides nothing for
        // failure, so the input is left as it was.
        MarkLoader.getInstance().commitFeedback(new ProgressSubscriber<Object>(mContext, true) {
            @Override
            public void onSuccess(Object model) {
                super.onSuccess(model);
                showToast("您的建议提交成功哦！");
                finish();
            }
        }, mobile, content);
    }

    @OnClick({R.id.commit_feedback})
    public void onViewClicked(View view) {
        // Checks run in a fixed order and stop at the first failure with its own toast: empty
        // content, then an empty phone, then a phone that Utils.isMobileNO rejects. All checks and
        // the request use trimmed text, so input of only spaces counts as empty.
        if (TextUtils.isEmpty(feedbackContent.getText().toString().trim())) {
            showToast("意见反馈不能为空哦！");
            return;
        }
        if (TextUtils.isEmpty(feedbackPhone.getText().toString().trim())) {
            showToast("手机号码不能为空！");
            return;
        }
        if (!Utils.isMobileNO(feedbackPhone.getText().toString().trim())) {
            showToast("手机号格式错误,请重新输入!");
            return;
        }
        // Phone comes first and content second, which matches commitFeedback's parameter order.
        commitFeedback(feedbackPhone.getText().toString().trim(), feedbackContent.getText().toString().trim());
    }
}
