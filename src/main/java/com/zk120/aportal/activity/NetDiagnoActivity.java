/*
 * Network diagnostics screen: initContentView builds a TraceTask for a fixed host that writes into
 * the diagnoResult text view, and the start button runs it. The task is created once per activity,
 * so repeated taps call doTask on the same instance.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zk120.aportal.R;
import com.zk120.aportal.diagno.TraceTask;

public class NetDiagnoActivity extends BaseSecondActivity {
	@BindView(R.id.diagno_result)
	TextView diagnoResult;

	private TraceTask pingTask;

	public static void startActivity(Context mContext) {
		Intent starter = new Intent(mContext, NetDiagnoActivity.class);
		mContext.startActivity(starter);
	}

	@Override
	protected void initContentView() {
		// Created here rather than in a constructor because diagnoResult must already be bound
		// when it is passed in.
		pingTask = new TraceTask(this, "trace-target.example", diagnoResult);
	}

	@Override
	protected String getFragmentTitle() {
		return "网络诊断";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_net_diagno;
	}

	@OnClick({R.id.diagno_start_btn, R.id.diagno_copy_btn, R.id.diagno_upload_btn})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.diagno_start_btn:
				pingTask.doTask();
				break;
			default:
				break;
		}
	}
}
