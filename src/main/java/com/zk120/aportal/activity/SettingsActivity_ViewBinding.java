/*
 * Connects SettingsActivity to its layout. The recommend button is stored in the activity's field,
 * and each of the six buttons gets a debouncing click listener that forwards to onViewClicked,
 * where the view id picks the action. The button views are held here so unbind can remove their
 * listeners. unbind clears the activity field and every listener, and a second call throws because
 * the target is already null.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View recommendBtnView;
  private View userInfoBtnView;
  private View accountPasswordBtnView;
  private View permissionBtnView;
  private View pushSettingsBtnView;
  private View logoutBtnView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the decor view as the root, so every id is found anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used for both the field and the listener; findRequiredView
    // throws if the id is missing, and castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.recommend_btn, "field 'recommend_btn' and method 'onViewClicked'");
    target.recommend_btn = Utils.castView(view, R.id.recommend_btn, "field 'recommend_btn'", ImageView.class);
    recommendBtnView = view;
    // The debouncing listener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_btn, "method 'onViewClicked'");
    userInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_password_btn, "method 'onViewClicked'");
    accountPasswordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.permission_btn, "method 'onViewClicked'");
    permissionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_settings_btn, "method 'onViewClicked'");
    pushSettingsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_btn, "method 'onViewClicked'");
    logoutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommend_btn = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // activity through the listener.
    recommendBtnView.setOnClickListener(null);
    recommendBtnView = null;
    userInfoBtnView.setOnClickListener(null);
    userInfoBtnView = null;
    accountPasswordBtnView.setOnClickListener(null);
    accountPasswordBtnView = null;
    permissionBtnView.setOnClickListener(null);
    permissionBtnView = null;
    pushSettingsBtnView.setOnClickListener(null);
    pushSettingsBtnView = null;
    logoutBtnView.setOnClickListener(null);
    logoutBtnView = null;
  }
}
