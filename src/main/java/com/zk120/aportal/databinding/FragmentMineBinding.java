/*
 * Binds the views of the fragment_mine layout to typed, final fields, so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up all fifty-three child views by id in a fixed order. It builds the binding only when every one
 * is present. The first absent id stops the search and is reported by resource name in a
 * NullPointerException. After construction no reference in the class changes, so a binding always
 * points at one inflated view tree.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and exposed only through getRoot. Its static
   * type is LinearLayout because bind casts the root it receives to that class, and that cast
   * happens only after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and is set once by the private constructor. Only bind calls that
   * constructor, and only after each lookup returned non-null, so none of these references is null
   * on a built binding.
   */
  @NonNull
  public final FrameLayout about;

  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final TextView beiguanzhuNum;

  @NonNull
  public final TextView beiguanzhuTv;

  @NonNull
  public final TextView book1;

  @NonNull
  public final TextView book2;

  @NonNull
  public final TextView book3;

  @NonNull
  public final TextView book4;

  @NonNull
  public final TextView boughtBtn;

  @NonNull
  public final ImageView cardOpenStudio;

  @NonNull
  public final RelativeLayout cardOpenVipRl;

  @NonNull
  public final RelativeLayout cardVipFl;

  @NonNull
  public final TextView commentBtn;

  @NonNull
  public final TextView couponBtn;

  @NonNull
  public final TextView doctorHomeSettingBtn;

  @NonNull
  public final TextView favorBtn;

  @NonNull
  public final FrameLayout feedback;

  @NonNull
  public final TextView guanzhuNum;

  @NonNull
  public final TextView guanzhuTv;

  @NonNull
  public final FrameLayout helpService;

  @NonNull
  public final TextView historyBtn;

  @NonNull
  public final LinearLayout institutionLl;

  @NonNull
  public final TextView institutionName;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final LinearLayout myBookshelf;

  @NonNull
  public final TextView myIncome;

  @NonNull
  public final ImageView myNotice;

  @NonNull
  public final FrameLayout mySettings;

  @NonNull
  public final TextView myStudio;

  @NonNull
  public final LinearLayout myStudioLl;

  @NonNull
  public final FrameLayout networkDiagno;

  @NonNull
  public final TextView noteBtn;

  @NonNull
  public final FrameLayout openStudioFl;

  @NonNull
  public final ImageView openVipBtn;

  @NonNull
  public final TextView praiseBtn;

  @NonNull
  public final TextView praiseNum;

  @NonNull
  public final TextView praiseTv;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Held as plain View, so whatever view class the layout uses for status_bar is accepted; callers
   * that need a narrower type must cast it themselves.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final FrameLayout themeMode;

  @NonNull
  public final View themeStyleLine;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final ImageView userAuth;

  /**
   * A SimpleDraweeView from the Fresco library, so the layout must declare that class or a
   * subclass under user_avatar.
   */
  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final LinearLayout userInfoNameAndPhone;

  @NonNull
  public final RelativeLayout userInfoRl;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView vipDate;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView vipMoreBtn;

  @NonNull
  public final TextView vipTitle;

  /**
   * Takes the root and every child view already resolved by bind, and performs no checks itself,
   * so the non-null guarantee of the fields rests entirely on bind rejecting missing views first.
   * The argument order in bind must match this parameter list exactly. Many neighbouring
   * parameters share the type TextView, so a swap would still compile and silently put a view in
   * the wrong field.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout about,
      @NonNull TextView actionBtn, @NonNull TextView beiguanzhuNum, @NonNull TextView beiguanzhuTv,
      @NonNull TextView book1, @NonNull TextView book2, @NonNull TextView book3,
      @NonNull TextView book4, @NonNull TextView boughtBtn, @NonNull ImageView cardOpenStudio,
      @NonNull RelativeLayout cardOpenVipRl, @NonNull RelativeLayout cardVipFl,
      @NonNull TextView commentBtn, @NonNull TextView couponBtn,
      @NonNull TextView doctorHomeSettingBtn, @NonNull TextView favorBtn,
      @NonNull FrameLayout feedback, @NonNull TextView guanzhuNum, @NonNull TextView guanzhuTv,
      @NonNull FrameLayout helpService, @NonNull TextView historyBtn,
      @NonNull LinearLayout institutionLl, @NonNull TextView institutionName,
      @NonNull TextView loginButton, @NonNull TextView moreBtn, @NonNull LinearLayout myBookshelf,
      @NonNull TextView myIncome, @NonNull ImageView myNotice, @NonNull FrameLayout mySettings,
      @NonNull TextView myStudio, @NonNull LinearLayout myStudioLl,
      @NonNull FrameLayout networkDiagno, @NonNull TextView noteBtn,
      @NonNull FrameLayout openStudioFl, @NonNull ImageView openVipBtn,
      @NonNull TextView praiseBtn, @NonNull TextView praiseNum, @NonNull TextView praiseTv,
      @NonNull NestedScrollView scrollView, @NonNull View statusBar, @NonNull FrameLayout themeMode,
      @NonNull View themeStyleLine, @NonNull TextView title, @NonNull TextView unreadCount,
      @NonNull ImageView userAuth, @NonNull SimpleDraweeView userAvatar,
      @NonNull LinearLayout userInfoNameAndPhone, @NonNull RelativeLayout userInfoRl,
      @NonNull TextView userName, @NonNull TextView vipDate, @NonNull ImageView vipIcon,
      @NonNull ImageView vipMoreBtn, @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.about = about;
    this.actionBtn = actionBtn;
    this.beiguanzhuNum = beiguanzhuNum;
    this.beiguanzhuTv = beiguanzhuTv;
    this.book1 = book1;
    this.book2 = book2;
    this.book3 = book3;
    this.book4 = book4;
    this.boughtBtn = boughtBtn;
    this.cardOpenStudio = cardOpenStudio;
    this.cardOpenVipRl = cardOpenVipRl;
    this.cardVipFl = cardVipFl;
    this.commentBtn = commentBtn;
    this.couponBtn = couponBtn;
    this.doctorHomeSettingBtn = doctorHomeSettingBtn;
    this.favorBtn = favorBtn;
    this.feedback = feedback;
    this.guanzhuNum = guanzhuNum;
    this.guanzhuTv = guanzhuTv;
    this.helpService = helpService;
    this.historyBtn = historyBtn;
    this.institutionLl = institutionLl;
    this.institutionName = institutionName;
    this.loginButton = loginButton;
    this.moreBtn = moreBtn;
    this.myBookshelf = myBookshelf;
    this.myIncome = myIncome;
    this.myNotice = myNotice;
    this.mySettings = mySettings;
    this.myStudio = myStudio;
    this.myStudioLl = myStudioLl;
    this.networkDiagno = networkDiagno;
    this.noteBtn = noteBtn;
    this.openStudioFl = openStudioFl;
    this.openVipBtn = openVipBtn;
    this.praiseBtn = praiseBtn;
    this.praiseNum = praiseNum;
    this.praiseTv = praiseTv;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.themeMode = themeMode;
    this.themeStyleLine = themeStyleLine;
    this.title = title;
    this.unreadCount = unreadCount;
    this.userAuth = userAuth;
    this.userAvatar = userAvatar;
    this.userInfoNameAndPhone = userInfoNameAndPhone;
    this.userInfoRl = userInfoRl;
    this.userName = userName;
    this.vipDate = vipDate;
    this.vipIcon = vipIcon;
    this.vipMoreBtn = vipMoreBtn;
    this.vipTitle = vipTitle;
  }

  /**
   * Returns the same root that bind received, narrowed to LinearLayout; a covariant return type is
   * allowed when overriding the ViewBinding method that returns View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root is neither attached nor given layout
   * parameters by a parent. With no parent, LayoutInflater does not turn the root's own layout
   * size attributes into LayoutParams, so whoever later adds the root to a container supplies
   * them.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_mine and then binds it. parent may be null only when attachToParent is
   * false; with true the code calls parent.addView, and a null parent throws NullPointerException
   * there.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout parameters for the root from it, but
    // attachment is always false here. With true, inflate would return the parent instead of the
    // layout root, and bind needs the layout root to find the children and to cast it.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any requested attachment, so when it throws for a missing view the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root already inflated from this layout, so code that inflated it another way can
   * still get a binding without inflating again.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the id of the missing view.
    int id;
    // The labeled block lets each failed check jump straight past the return to the error code
    // below. The return inside the block is the only exit on success, so reaching the statements
    // after the block always means some lookup returned null, and id names that view.
    missingId: {
      // id is reassigned before every lookup, so at a break it still holds the id of the lookup
      // that just failed. For example, if about is found but action_btn is not, the jump leaves id
      // equal to R.id.action_btn and the message names that id.
      id = R.id.about;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but of a different class throws ClassCastException here instead of being
      // reported as missing.
      FrameLayout about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.action_btn;
      TextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.beiguanzhu_num;
      TextView beiguanzhuNum = ViewBindings.findChildViewById(rootView, id);
      if (beiguanzhuNum == null) {
        break missingId;
      }

      id = R.id.beiguanzhu_tv;
      TextView beiguanzhuTv = ViewBindings.findChildViewById(rootView, id);
      if (beiguanzhuTv == null) {
        break missingId;
      }

      id = R.id.book_1;
      TextView book1 = ViewBindings.findChildViewById(rootView, id);
      if (book1 == null) {
        break missingId;
      }

      id = R.id.book_2;
      TextView book2 = ViewBindings.findChildViewById(rootView, id);
      if (book2 == null) {
        break missingId;
      }

      id = R.id.book_3;
      TextView book3 = ViewBindings.findChildViewById(rootView, id);
      if (book3 == null) {
        break missingId;
      }

      id = R.id.book_4;
      TextView book4 = ViewBindings.findChildViewById(rootView, id);
      if (book4 == null) {
        break missingId;
      }

      id = R.id.bought_btn;
      TextView boughtBtn = ViewBindings.findChildViewById(rootView, id);
      if (boughtBtn == null) {
        break missingId;
      }

      id = R.id.card_open_studio;
      ImageView cardOpenStudio = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenStudio == null) {
        break missingId;
      }

      id = R.id.card_open_vip_rl;
      RelativeLayout cardOpenVipRl = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenVipRl == null) {
        break missingId;
      }

      id = R.id.card_vip_fl;
      RelativeLayout cardVipFl = ViewBindings.findChildViewById(rootView, id);
      if (cardVipFl == null) {
        break missingId;
      }

      id = R.id.comment_btn;
      TextView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.coupon_btn;
      TextView couponBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponBtn == null) {
        break missingId;
      }

      id = R.id.doctor_home_setting_btn;
      TextView doctorHomeSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (doctorHomeSettingBtn == null) {
        break missingId;
      }

      id = R.id.favor_btn;
      TextView favorBtn = ViewBindings.findChildViewById(rootView, id);
      if (favorBtn == null) {
        break missingId;
      }

      id = R.id.feedback;
      FrameLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.guanzhu_num;
      TextView guanzhuNum = ViewBindings.findChildViewById(rootView, id);
      if (guanzhuNum == null) {
        break missingId;
      }

      id = R.id.guanzhu_tv;
      TextView guanzhuTv = ViewBindings.findChildViewById(rootView, id);
      if (guanzhuTv == null) {
        break missingId;
      }

      id = R.id.help_service;
      FrameLayout helpService = ViewBindings.findChildViewById(rootView, id);
      if (helpService == null) {
        break missingId;
      }

      id = R.id.history_btn;
      TextView historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.institution_ll;
      LinearLayout institutionLl = ViewBindings.findChildViewById(rootView, id);
      if (institutionLl == null) {
        break missingId;
      }

      id = R.id.institution_name;
      TextView institutionName = ViewBindings.findChildViewById(rootView, id);
      if (institutionName == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.more_btn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.my_bookshelf;
      LinearLayout myBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (myBookshelf == null) {
        break missingId;
      }

      id = R.id.my_income;
      TextView myIncome = ViewBindings.findChildViewById(rootView, id);
      if (myIncome == null) {
        break missingId;
      }

      id = R.id.my_notice;
      ImageView myNotice = ViewBindings.findChildViewById(rootView, id);
      if (myNotice == null) {
        break missingId;
      }

      id = R.id.my_settings;
      FrameLayout mySettings = ViewBindings.findChildViewById(rootView, id);
      if (mySettings == null) {
        break missingId;
      }

      id = R.id.my_studio;
      TextView myStudio = ViewBindings.findChildViewById(rootView, id);
      if (myStudio == null) {
        break missingId;
      }

      id = R.id.my_studio_ll;
      LinearLayout myStudioLl = ViewBindings.findChildViewById(rootView, id);
      if (myStudioLl == null) {
        break missingId;
      }

      id = R.id.network_diagno;
      FrameLayout networkDiagno = ViewBindings.findChildViewById(rootView, id);
      if (networkDiagno == null) {
        break missingId;
      }

      id = R.id.note_btn;
      TextView noteBtn = ViewBindings.findChildViewById(rootView, id);
      if (noteBtn == null) {
        break missingId;
      }

      id = R.id.open_studio_fl;
      FrameLayout openStudioFl = ViewBindings.findChildViewById(rootView, id);
      if (openStudioFl == null) {
        break missingId;
      }

      id = R.id.open_vip_btn;
      ImageView openVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (openVipBtn == null) {
        break missingId;
      }

      id = R.id.praise_btn;
      TextView praiseBtn = ViewBindings.findChildViewById(rootView, id);
      if (praiseBtn == null) {
        break missingId;
      }

      id = R.id.praise_num;
      TextView praiseNum = ViewBindings.findChildViewById(rootView, id);
      if (praiseNum == null) {
        break missingId;
      }

      id = R.id.praise_tv;
      TextView praiseTv = ViewBindings.findChildViewById(rootView, id);
      if (praiseTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // status_bar is looked up as plain View, like theme_style_line, so these two checks fail
      // only when the id is absent, never because of the view's class.
      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.theme_mode;
      FrameLayout themeMode = ViewBindings.findChildViewById(rootView, id);
      if (themeMode == null) {
        break missingId;
      }

      id = R.id.theme_style_line;
      View themeStyleLine = ViewBindings.findChildViewById(rootView, id);
      if (themeStyleLine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      id = R.id.user_auth;
      ImageView userAuth = ViewBindings.findChildViewById(rootView, id);
      if (userAuth == null) {
        break missingId;
      }

      // The assignment casts to SimpleDraweeView, so bind succeeds only if the layout declares
      // that class or a subclass under user_avatar.
      id = R.id.user_avatar;
      SimpleDraweeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_info_name_and_phone;
      LinearLayout userInfoNameAndPhone = ViewBindings.findChildViewById(rootView, id);
      if (userInfoNameAndPhone == null) {
        break missingId;
      }

      id = R.id.user_info_Rl;
      RelativeLayout userInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRl == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vip_date;
      TextView vipDate = ViewBindings.findChildViewById(rootView, id);
      if (vipDate == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.vip_more_btn;
      ImageView vipMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipMoreBtn == null) {
        break missingId;
      }

      // Last lookup; once it passes, all fifty-three child views have been found, and only then is
      // the binding constructed.
      id = R.id.vip_title;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after all lookups. A root of the
      // wrong class with every child present therefore fails with ClassCastException rather than
      // the missing-view error. The argument order mirrors the constructor's parameter list.
      return new FragmentMineBinding((LinearLayout) rootView, about, actionBtn, beiguanzhuNum,
          beiguanzhuTv, book1, book2, book3, book4, boughtBtn, cardOpenStudio, cardOpenVipRl,
          cardVipFl, commentBtn, couponBtn, doctorHomeSettingBtn, favorBtn, feedback, guanzhuNum,
          guanzhuTv, helpService, historyBtn, institutionLl, institutionName, loginButton, moreBtn,
          myBookshelf, myIncome, myNotice, mySettings, myStudio, myStudioLl, networkDiagno, noteBtn,
          openStudioFl, openVipBtn, praiseBtn, praiseNum, praiseTv, scrollView, statusBar,
          themeMode, themeStyleLine, title, unreadCount, userAuth, userAvatar, userInfoNameAndPhone,
          userInfoRl, userName, vipDate, vipIcon, vipMoreBtn, vipTitle);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, so
    // the message shows the id as declared rather than a bare integer. It throws
    // Resources.NotFoundException if the id does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException needs no throws clause on bind or inflate. Because binding
    // stops at the first missing view, one message never names more than one id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
