/*
 * Binds the activity's refresh layout, list view and new-entry button, found in the given root
 * view, onto its fields, and routes button clicks to onViewClicked. unbind nulls those fields and
 * detaches the click listener.
 */
package com.zk120.aportal.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zk120.aportal.R;

public class MedicalHistoryActivity_ViewBinding implements Unbinder {
	private MedicalHistoryActivity target;

	private View newBtn;

	public MedicalHistoryActivity_ViewBinding(MedicalHistoryActivity target) {
		// With only the activity given, the search starts at the window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	public MedicalHistoryActivity_ViewBinding(final MedicalHistoryActivity target, View source) {
		this.target = target;

		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.new_btn, "method 'onViewClicked'");
		newBtn = view;
		// The debouncing listener keeps rapid repeat taps from each starting an edit screen.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
	}

	@Override
	public void unbind() {
		MedicalHistoryActivity target = this.target;
		// A second unbind call throws because target has already been cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRefreshLayout = null;
		target.mRecyclerView = null;

		newBtn.setOnClickListener(null);
		newBtn = null;

	}
}
