/*
 * Fills 30 MinePageFragment fields from the source view, each looked up as a required view. It
 * registers debounced click listeners on 29 ids, all routed to target.onViewClicked, and a
 * long-click listener on the first of them. unbind undoes all of this: it nulls the fields,
 * removes the listeners from the stored views and drops the array, and it throws if called a
 * second time.
 */
package com.zk120.aportal.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

/** Binds MinePageFragment's views, sends the listed clicks to onViewClicked and the title's long press to onViewLongClicked. */
public class MinePageFragment_ViewBinding implements Unbinder {
  private MinePageFragment target;

  /**
   * The views that received listeners, kept so unbind can detach exactly those; index 0 is the
   * title, which also has the long-click listener.
   */
  private View[] clickViews;

  public MinePageFragment_ViewBinding(final MinePageFragment target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.unreadCount = Utils.findRequiredViewAsType(source, R.id.unread_count, "field 'unreadCount'", TextView.class);
    target.my_notice = Utils.findRequiredViewAsType(source, R.id.my_notice, "field 'my_notice'", ImageView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", SimpleDraweeView.class);
    target.userAuth = Utils.findRequiredViewAsType(source, R.id.user_auth, "field 'userAuth'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", TextView.class);
    target.userInfoNameAndPhone = Utils.findRequiredViewAsType(source, R.id.user_info_name_and_phone, "field 'userInfoNameAndPhone'", LinearLayout.class);
    target.guanzhuNum = Utils.findRequiredViewAsType(source, R.id.guanzhu_num, "field 'guanzhuNum'", TextView.class);
    target.beiguanzhuNum = Utils.findRequiredViewAsType(source, R.id.beiguanzhu_num, "field 'beiguanzhuNum'", TextView.class);
    target.praiseNum = Utils.findRequiredViewAsType(source, R.id.praise_num, "field 'praiseNum'", TextView.class);
    target.vipTitle = Utils.findRequiredViewAsType(source, R.id.vip_title, "field 'vipTitle'", TextView.class);
    target.vipDate = Utils.findRequiredViewAsType(source, R.id.vip_date, "field 'vipDate'", TextView.class);
    target.vipIcon = Utils.findRequiredViewAsType(source, R.id.vip_icon, "field 'vipIcon'", ImageView.class);
    target.cardVipFl = Utils.findRequiredViewAsType(source, R.id.card_vip_fl, "field 'cardVipFl'", RelativeLayout.class);
    target.cardOpenVipRl = Utils.findRequiredViewAsType(source, R.id.card_open_vip_rl, "field 'cardOpenVipRl'", RelativeLayout.class);
    target.myIncome = Utils.findRequiredViewAsType(source, R.id.my_income, "field 'myIncome'", TextView.class);
    target.card_open_studio = Utils.findRequiredViewAsType(source, R.id.card_open_studio, "field 'card_open_studio'", ImageView.class);
    target.open_studio_fl = Utils.findRequiredViewAsType(source, R.id.open_studio_fl, "field 'open_studio_fl'", FrameLayout.class);
    target.my_studio_ll = Utils.findRequiredViewAsType(source, R.id.my_studio_ll, "field 'my_studio_ll'", LinearLayout.class);
    target.institutionLl = Utils.findRequiredViewAsType(source, R.id.institution_ll, "field 'institutionLl'", LinearLayout.class);
    target.institutionName = Utils.findRequiredViewAsType(source, R.id.institution_name, "field 'institutionName'", TextView.class);
    target.my_bookshelf = Utils.findRequiredViewAsType(source, R.id.my_bookshelf, "field 'my_bookshelf'", LinearLayout.class);
    target.book1 = Utils.findRequiredViewAsType(source, R.id.book_1, "field 'book1'", TextView.class);
    target.book2 = Utils.findRequiredViewAsType(source, R.id.book_2, "field 'book2'", TextView.class);
    target.book3 = Utils.findRequiredViewAsType(source, R.id.book_3, "field 'book3'", TextView.class);
    target.book4 = Utils.findRequiredViewAsType(source, R.id.book_4, "field 'book4'", TextView.class);
    // scrollView and themeStyleLine go through findRequiredView, which checks that the view is
    // present but casts to no particular subclass.
    target.scrollView = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.themeMode = Utils.findRequiredViewAsType(source, R.id.theme_mode, "field 'themeMode'", FrameLayout.class);
    target.themeStyleLine = Utils.findRequiredView(source, R.id.theme_style_line, "field 'themeStyleLine'");
    // Order matters only at index 0: the long click below is attached to clickViews[0], so
    // R.id.title must stay first. Some ids here, such as title, user_avatar and my_notice, are
    // also bound fields, so the same view holds both a field and a listener.
    int[] ids = {R.id.title, R.id.user_info_Rl, R.id.user_avatar, R.id.beiguanzhu_tv, R.id.beiguanzhu_num, R.id.guanzhu_num,
        R.id.guanzhu_tv, R.id.my_notice, R.id.card_vip_fl, R.id.card_open_vip_rl, R.id.doctor_home_setting_btn, R.id.open_studio_fl,
        R.id.card_open_studio, R.id.my_income, R.id.action_btn, R.id.favor_btn, R.id.history_btn, R.id.note_btn, R.id.coupon_btn,
        R.id.comment_btn, R.id.my_settings, R.id.praise_btn, R.id.bought_btn, R.id.about, R.id.network_diagno, R.id.theme_mode,
        R.id.feedback, R.id.help_service, R.id.more_btn};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Throws if a listed id is missing from the layout; the message names onViewClicked as the
      // method that required it.
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // DebouncingOnClickListener ignores a click that arrives before the previous one has been
      // handled, so a quick double tap reaches onViewClicked only once.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // The tapped view is passed through, so onViewClicked must tell the buttons apart by the
          // view it receives.
          target.onViewClicked(clicked);
        }
      });
    }
    clickViews[0].setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clicked) {
        // The boolean from onViewLongClicked decides whether the long press is consumed; true also
        // stops a click from following it.
        return target.onViewLongClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MinePageFragment target = this.target;
    // target is nulled just below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.title = null;
    target.unreadCount = null;
    target.my_notice = null;
    target.userAvatar = null;
    target.userAuth = null;
    target.userName = null;
    target.loginButton = null;
    target.userInfoNameAndPhone = null;
    target.guanzhuNum = null;
    target.beiguanzhuNum = null;
    target.praiseNum = null;
    target.vipTitle = null;
    target.vipDate = null;
    target.vipIcon = null;
    target.cardVipFl = null;
    target.cardOpenVipRl = null;
    target.myIncome = null;
    target.card_open_studio = null;
    target.open_studio_fl = null;
    target.my_studio_ll = null;
    target.institutionLl = null;
    target.institutionName = null;
    target.my_bookshelf = null;
    target.book1 = null;
    target.book2 = null;
    target.book3 = null;
    target.book4 = null;
    target.scrollView = null;
    target.themeMode = null;
    target.themeStyleLine = null;
    // Removing the listeners stops the views from calling back into target after unbind.
    clickViews[0].setOnLongClickListener(null);
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
