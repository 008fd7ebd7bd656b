/*
 * Screen whose sign button opens DoctorSignOneActivity and closes this screen, while its pass
 * button only closes it.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.zk120.aportal.R;

@SuppressWarnings("unused")
public class DoctorSignActivity extends BaseSecondActivity {

  public static void startActivity(Context context) {
    context.startActivity(new Intent(context, DoctorSignActivity.class));
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_doctor_sign;
  }

  @Override
  protected void initContentView() {

  }

  /**
   * The binding class routes both ids here, and any other id falls to the default and does
   * nothing.
   */
  @OnClick({R.id.sign_btn, R.id.pass_btn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.sign_btn:
        DoctorSignOneActivity.startActivity(mContext);
        finish();
        break;
      case R.id.pass_btn:
        finish();
        break;
      default:
        break;
    }
  }

  @Override
  protected String getFragmentTitle() {
    return "  ";
  }
}
