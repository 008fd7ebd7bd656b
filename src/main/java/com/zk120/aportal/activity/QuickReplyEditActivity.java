/*
 * Lets the user create a quick-reply text or edit an existing one, and pick one of five categories
 * for it. The reply is saved through MarkLoader and the result is returned to the calling screen.
 * Both startActivity overloads launch with request code 1003, and the extras read in
 * getBundleExtras choose the mode: reply_id stays -1 unless an existing reply was passed.
 * initContentView builds the selector items from the parallel types and titles arrays, and the
 * bottom selector changes typePostion. The save button sends types[typePostion] with the trimmed
 * text. On success the screen sets result code 1003 with typePostion, position and content, then
 * finishes.
 */
package com.zk120.aportal.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zk120.aportal.R;
import com.zk120.aportal.bean.IdNameBean;
import com.zk120.aportal.dialog.SelectorBottomFragment;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷回复编辑
 */
public class QuickReplyEditActivity extends BaseSecondActivity {

    @BindView(R.id.typeView)
    TextView typeView;
    @BindView(R.id.content)
    EditText contentView;


    private SelectorBottomFragment mTypeSelectorBottomFragment;

    private List<IdNameBean> mTypeBeans = new ArrayList<>();
    /**
     * types and titles are parallel arrays read with the same index typePostion, so they must keep
     * the same length. For example, index 2 shows 诊后 and sends type 3.
     */
    private int types[] = new int[]{1, 2, 3, 4, 5};
    private String titles[] = new String[]{"常用", "诊中", "诊后", "用药", "其他"};

    /**
     * -1 is the getBundleExtras default and marks create mode; any other value makes save call
     * updateQuickReply.
     */
    private int reply_id;
    private int position; // 在列表的位置
    private int typePostion; // 在类型的位置
    private String content;

    /**
     * Create mode passes only the category index, so reply_id and position fall back to -1.
     */
    public static void startActivity(Activity context, int typePostion) {
        context.startActivityForResult(new Intent(context, QuickReplyEditActivity.class)
                .putExtra("typePostion", typePostion), 1003);
    }

    public static void startActivity(Activity context, int position, int reply_id, int typePostion, String content) {
        context.startActivityForResult(new Intent(context, QuickReplyEditActivity.class)
                .putExtra("position", position)
                .putExtra("reply_id", reply_id)
                .putExtra("typePostion", typePostion)
                .putExtra("content", content), 1003);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A launch without reply_id becomes a new reply, and a missing typePostion selects the
        // first category (0).
        reply_id = extras.getInt("reply_id", -1);
        position = extras.getInt("position", -1);
        typePostion = extras.getInt("typePostion", 0);
        content = extras.getString("content", "");
    }

    @Override
    protected void setTitleRightView(TextView rightView) {
        rightView.setText(getResources().getString(R.string.save));
        rightView.setOnClickListener(view -> {
            // The text is trimmed before the check, so whitespace-only input gets the toast and
            // nothing is sent.
            if (TextUtils.isEmpty(contentView.getText().toString().trim())) {
                Toast.makeText(mContext, "输入的快捷回复内容不能为空哦！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (reply_id == -1) {
                newQuickReply(types[typePostion], contentView.getText().toString().trim());
            } else {
                updateQuickReply(types[typePostion], contentView.getText().toString().trim());
            }
        });
    }

    @Override
    protected String getFragmentTitle() {
        return getString(R.string.quick_reply);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_quick_reply_edit;
    }

    @Override
    protected void initContentView() {
        for (int i = 0; i < types.length; i++) {
            IdNameBean idNameBean = new IdNameBean();
            idNameBean.setId(types[i]);
            idNameBean.setName(titles[i]);
            mTypeBeans.add(idNameBean);
        }
        // typePostion must lie in 0..4, or titles[] throws here and types[] throws on save.
        typeView.setText(titles[typePostion]);
        contentView.setText(content);
    }

    // 添加快捷
    private void newQuickReply(int type, final String content) {
        // When offline, nothing is sent and the page stays open; this method shows no message.
        if (Utils.isConnectNetWork(getApplicationContext())) {
            MarkLoader.getInstance().newQuickReply(new ProgressSubscriber<Object>(mContext, false) {
                @Override
                public void onSuccess(Object data) {
                    Intent intent = new Intent();
                    intent.putExtra("typePostion", typePostion);
                    // Position -1 tells the caller the reply is new, not a replacement at an index
                    // in its list.
                    intent.putExtra("position", -1);
                    intent.putExtra("content", content);
                    setResult(1003, intent);
                    finish();
                }
            }, Utils.getDoctorId(getApplicationContext()), type, content);
        }
    }

    // 更新快捷
    private void updateQuickReply(int type, final String content) {
        if (Utils.isConnectNetWork(getApplicationContext())) {
            MarkLoader.getInstance().updateQuickReply(new ProgressSubscriber<Object>(mContext, false) {
                @Override
                public void onSuccess(Object data) {
                    Intent intent = new Intent();
                    intent.putExtra("typePostion", typePostion);
                    // For an update, the list position received at launch is handed back so the
                    // caller can locate the edited row.
                    intent.putExtra("position", position);
                    intent.putExtra("content", content);
                    setResult(1003, intent);
                    finish();
                }
            }, Utils.getDoctorId(mContext), reply_id, type, content);
        }
    }


    @OnClick(R.id.type_btn)
    public void onViewClicked() {
        // The selector is built once and reused, so the listener and item data are attached only
        // on the first click.
        if (mTypeSelectorBottomFragment == null) {
            mTypeSelectorBottomFragment = new SelectorBottomFragment();
            mTypeSelectorBottomFragment.setItemClickListener((adapter, view, postion) -> {
                // The clicked index becomes typePostion, which save uses to index types; this
                // relies on the selector showing mTypeBeans in their stored order.
                typePostion = postion;
                typeView.setText(mTypeBeans.get(postion).getName());
                mTypeSelectorBottomFragment.dismiss();
            });
            if (mTypeBeans.size() > 0) {
                mTypeSelectorBottomFragment.updateData(mTypeBeans);
            }
        }
        mTypeSelectorBottomFragment.show(getSupportFragmentManager(), getString(R.string.select_type));
    }
}
