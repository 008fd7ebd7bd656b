/*
 * Edits one free-text doctor profile field, chosen by an integer type, and saves it through
 * MarkLoader. startActivity packs the type, title and current content into the intent, and
 * getBundleExtras reads them back. initContentView fills the editor and keeps a
 * remaining-character label current. The save button in the title bar calls setDoctorOtherInfo,
 * which closes the screen once the request succeeds.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.zk120.aportal.R;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.listener.TextWatcherListener;
import com.zk120.aportal.utils.Utils;

public class DoctorInfoEditActivity extends BaseSecondActivity {
  @BindView(R.id.edit_content)
  EditText editContent;
  @BindView(R.id.remains_text)
  TextView remainsText;

  /**
   * Selects which of three argument slots of setDoctorOtherInfo receives the text. Defaults to 1
   * when the extra is absent.
   */
  private int    type;
  private String title;
  private String content;

  @Override
  protected String getFragmentTitle() {
    return title;
  }

  public static void startActivity(Context context, int type, String title, String content) {
    context.startActivity(new Intent(context, DoctorInfoEditActivity.class)
        .putExtra("type", type)
        .putExtra("title", title)
        .putExtra("content", content)
    );
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_doctor_info_edit;
  }

  @Override
  protected void getBundleExtras(Bundle extras) {
    // Bundle.getString with a default also returns that default for an explicit null, so content
    // is never null and content.length() below cannot throw.
    type = extras.getInt("type", 1);
    title = extras.getString("title", " ");
    content = extras.getString("content", "");
  }

  @Override
  protected void setTitleRightView(final TextView titleRightView) {
    titleRightView.setText(getResources().getString(R.string.save));
    titleRightView.setOnClickListener(v -> setDoctorOtherInfo());
  }

  @Override
  protected void initContentView() {
    editContent.setText(content);
    // The count is 1000 minus the current length; for example, 250 characters show 750. The
    // watcher repeats the same sum after each edit.
    remainsText.setText("还可以输入" + (1000 - content.length()) + "字");
    editContent.addTextChangedListener(new TextWatcherListener() {
      @Override
      public void afterTextChanged(Editable s) {
        remainsText.setText("还可以输入" + (1000 - s.length()) + "字");
      }
    });
  }

  /**
   * Only the slot matching type receives the trimmed text and the other two get null; for example,
   * type 2 sends null, text, null. A type outside 1 to 3 sends all three as null.
   */
  private void setDoctorOtherInfo() {
    MarkLoader.getInstance().setDoctorOtherInfo(new ProgressSubscriber<Object>(mContext, false) {
      @Override
      public void onSuccess(Object o) {
        // A null field means unbind has already cleared the views, so the callback returns without
        // finishing.
        if (editContent == null) {return;}
        finish();

      }

    }, Utils.getDoctorId(getApplicationContext()), null, type == 1 ? editContent.getText().toString().trim() : null,
                                                        type == 2 ? editContent.getText().toString().trim() : null,
                                                        type == 3 ? editContent.getText().toString().trim() : null, -1);

  }
}
