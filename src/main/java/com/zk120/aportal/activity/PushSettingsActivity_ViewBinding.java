/*
 * Looks up the push-settings views by id in the given root view, stores eleven of them in
 * PushSettingsActivity fields, and routes debounced clicks on eleven views to the activity's
 * single onViewClicked(View) handler. The constructor does all of this work at once. unbind then
 * reverses it: it nulls the activity fields and detaches every listener. A second unbind throws.
 * Each clickable view is also kept in a View field of its own, so that unbind can reach it even
 * when the activity has no field for it.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class PushSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value is how unbind detects that the
   * bindings were already cleared.
   */
  private PushSettingsActivity target;

  /**
   * Each of these View fields holds one clickable view so that unbind can remove its listener. For
   * diagnose_order_btn and patient_news_btn, this is the only reference kept.
   */
  private View view2131231543;

  private View view2131231209;

  private View view2131231198;

  private View view2131231197;

  private View view2131231382;

  private View view2131231524;

  private View view2131231369;

  private View view2131231692;

  private View view2131232300;

  private View view2131231046;

  private View view2131231540;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * window; otherwise the required lookups below throw.
   */
  public PushSettingsActivity_ViewBinding(PushSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushSettingsActivity_ViewBinding(final PushSettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source. The description string names the
    // field and method that needed the view, for that error message.
    view = Utils.findRequiredView(source, R.id.push_notification_btn, "field 'pushNotificationBtn' and method 'onViewClicked'");
    // castView checks the found view against the declared type and throws on a mismatch, so
    // changing a widget type in the layout requires changing the field type too.
    target.pushNotificationBtn = Utils.castView(view, R.id.push_notification_btn, "field 'pushNotificationBtn'", TextView.class);
    view2131231543 = view;
    // The debouncing listener drops a second click that arrives before the first has been
    // re-enabled, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call the same handler with the clicked view, so onViewClicked must
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.system_notification_btn, "field 'systemNotificationBtn' and method 'onViewClicked'");
    target.systemNotificationBtn = Utils.castView(view, R.id.system_notification_btn, "field 'systemNotificationBtn'", TextView.class);
    view2131231209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer_btn, "field 'answerBtn' and method 'onViewClicked'");
    target.answerBtn = Utils.castView(view, R.id.answer_btn, "field 'answerBtn'", TextView.class);
    view2131231198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_btn, "field 'commentBtn' and method 'onViewClicked'");
    target.commentBtn = Utils.castView(view, R.id.comment_btn, "field 'commentBtn'", TextView.class);
    view2131231197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_btn, "field 'fansBtn' and method 'onViewClicked'");
    target.fansBtn = Utils.castView(view, R.id.fans_btn, "field 'fansBtn'", TextView.class);
    view2131231382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.like_btn, "field 'likeBtn' and method 'onViewClicked'");
    target.likeBtn = Utils.castView(view, R.id.like_btn, "field 'likeBtn'", TextView.class);
    view2131231524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daily_zy_btn, "field 'dailyZyBtn' and method 'onViewClicked'");
    target.dailyZyBtn = Utils.castView(view, R.id.daily_zy_btn, "field 'dailyZyBtn'", TextView.class);
    view2131231369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound as fields only and get no click listener. The second one is a
    // LinearLayout rather than a TextView.
    target.gongzuoshi1 = Utils.findRequiredViewAsType(source, R.id.gongzuoshi_1, "field 'gongzuoshi1'", TextView.class);
    target.gongzuoshi2 = Utils.findRequiredViewAsType(source, R.id.gongzuoshi_2, "field 'gongzuoshi2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wechat_binding_btn, "field 'wechatBindingBtn' and method 'onViewClicked'");
    target.wechatBindingBtn = Utils.castView(view, R.id.wechat_binding_btn, "field 'wechatBindingBtn'", TextView.class);
    view2131231692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_template_btn, "field 'wxTemplateBtn' and method 'onViewClicked'");
    // This view is bound as an ImageView, unlike the other clickable views, so its field type must
    // match.
    target.wxTemplateBtn = Utils.castView(view, R.id.wx_template_btn, "field 'wxTemplateBtn'", ImageView.class);
    view2131232300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last two views are wired only to the handler and are never stored on the activity.
    view = Utils.findRequiredView(source, R.id.diagnose_order_btn, "method 'onViewClicked'");
    view2131231046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.patient_news_btn, "method 'onViewClicked'");
    view2131231540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushSettingsActivity target = this.target;
    // Reading target into a local and nulling the field first makes any repeated call fail here
    // instead of touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the layout's views.
    target.pushNotificationBtn = null;
    target.systemNotificationBtn = null;
    target.answerBtn = null;
    target.commentBtn = null;
    target.fansBtn = null;
    target.likeBtn = null;
    target.dailyZyBtn = null;
    target.gongzuoshi1 = null;
    target.gongzuoshi2 = null;
    target.wechatBindingBtn = null;
    target.wxTemplateBtn = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable after unbind.
    view2131231543.setOnClickListener(null);
    view2131231543 = null;
    view2131231209.setOnClickListener(null);
    view2131231209 = null;
    view2131231198.setOnClickListener(null);
    view2131231198 = null;
    view2131231197.setOnClickListener(null);
    view2131231197 = null;
    view2131231382.setOnClickListener(null);
    view2131231382 = null;
    view2131231524.setOnClickListener(null);
    view2131231524 = null;
    view2131231369.setOnClickListener(null);
    view2131231369 = null;
    view2131231692.setOnClickListener(null);
    view2131231692 = null;
    view2131232300.setOnClickListener(null);
    view2131232300 = null;
    view2131231046.setOnClickListener(null);
    view2131231046 = null;
    view2131231540.setOnClickListener(null);
    view2131231540 = null;
  }
}
