/*
 * Holds typed references to the views of the fragment_mine2 layout so callers can reach them
 * without their own id lookups. The static inflate methods build the view tree from that layout
 * and pass its root to bind, which is the single place where a binding instance is created. bind
 * checks each required id in a fixed order and throws as soon as one is absent, so a returned
 * binding never holds a null field. After construction the object only exposes the resolved views
 * and the root, and holds no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

/**
 * Each public field is a final view reference fixed at construction, so replacing a view in the
 * hierarchy later does not update the binding; call bind again on the new root to refresh them.
 */
public final class FragmentMine2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout about;

  @NonNull
  public final TextView beiguanzhuNum;

  @NonNull
  public final RecyclerView bookshelfRecyclerView;

  @NonNull
  public final TextView boughtBtn;

  @NonNull
  public final ImageView cardOpenStudio;

  @NonNull
  public final ImageView cardOpenVip;

  @NonNull
  public final ImageView cardVip;

  @NonNull
  public final FrameLayout cardVipFl;

  @NonNull
  public final TextView certificationBtn;

  @NonNull
  public final TextView commentBtn;

  @NonNull
  public final TextView favorBtn;

  @NonNull
  public final FrameLayout feedback;

  @NonNull
  public final TextView guanzhuNum;

  @NonNull
  public final FrameLayout helpService;

  @NonNull
  public final TextView historyBtn;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final LinearLayout myBookshelf;

  @NonNull
  public final TextView myHeader;

  @NonNull
  public final TextView myIncome;

  @NonNull
  public final ImageView myNotice;

  @NonNull
  public final ImageView mySettings;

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
  public final TextView praiseBtn;

  @NonNull
  public final TextView praiseNum;

  /**
   * The scrolling container; views inside it are still found from the root because the lookup
   * searches the whole subtree, not only direct children.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as plain View, so only View methods such as setVisibility or setLayoutParams are
   * available on it without a cast.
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
  public final ImageView userAuth;

  /**
   * userAvatar, userAvatar1 and userAvatar2 are separate views under distinct ids; none of them
   * aliases another.
   */
  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final SimpleDraweeView userAvatar1;

  @NonNull
  public final SimpleDraweeView userAvatar2;

  @NonNull
  public final RelativeLayout userInfoRl;

  @NonNull
  public final TextView userName;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the argument order must match the order used in the call at the end of bind.
   */
  private FragmentMine2Binding(@NonNull RelativeLayout rootView, @NonNull FrameLayout about,
      @NonNull TextView beiguanzhuNum, @NonNull RecyclerView bookshelfRecyclerView,
      @NonNull TextView boughtBtn, @NonNull ImageView cardOpenStudio,
      @NonNull ImageView cardOpenVip, @NonNull ImageView cardVip, @NonNull FrameLayout cardVipFl,
      @NonNull TextView certificationBtn, @NonNull TextView commentBtn, @NonNull TextView favorBtn,
      @NonNull FrameLayout feedback, @NonNull TextView guanzhuNum, @NonNull FrameLayout helpService,
      @NonNull TextView historyBtn, @NonNull TextView moreBtn, @NonNull LinearLayout myBookshelf,
      @NonNull TextView myHeader, @NonNull TextView myIncome, @NonNull ImageView myNotice,
      @NonNull ImageView mySettings, @NonNull TextView myStudio, @NonNull LinearLayout myStudioLl,
      @NonNull FrameLayout networkDiagno, @NonNull TextView noteBtn,
      @NonNull FrameLayout openStudioFl, @NonNull TextView praiseBtn, @NonNull TextView praiseNum,
      @NonNull NestedScrollView scrollView, @NonNull View statusBar, @NonNull FrameLayout themeMode,
      @NonNull View themeStyleLine, @NonNull TextView title, @NonNull ImageView userAuth,
      @NonNull SimpleDraweeView userAvatar, @NonNull SimpleDraweeView userAvatar1,
      @NonNull SimpleDraweeView userAvatar2, @NonNull RelativeLayout userInfoRl,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.about = about;
    this.beiguanzhuNum = beiguanzhuNum;
    this.bookshelfRecyclerView = bookshelfRecyclerView;
    this.boughtBtn = boughtBtn;
    this.cardOpenStudio = cardOpenStudio;
    this.cardOpenVip = cardOpenVip;
    this.cardVip = cardVip;
    this.cardVipFl = cardVipFl;
    this.certificationBtn = certificationBtn;
    this.commentBtn = commentBtn;
    this.favorBtn = favorBtn;
    this.feedback = feedback;
    this.guanzhuNum = guanzhuNum;
    this.helpService = helpService;
    this.historyBtn = historyBtn;
    this.moreBtn = moreBtn;
    this.myBookshelf = myBookshelf;
    this.myHeader = myHeader;
    this.myIncome = myIncome;
    this.myNotice = myNotice;
    this.mySettings = mySettings;
    this.myStudio = myStudio;
    this.myStudioLl = myStudioLl;
    this.networkDiagno = networkDiagno;
    this.noteBtn = noteBtn;
    this.openStudioFl = openStudioFl;
    this.praiseBtn = praiseBtn;
    this.praiseNum = praiseNum;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.themeMode = themeMode;
    this.themeStyleLine = themeStyleLine;
    this.title = title;
    this.userAuth = userAuth;
    this.userAvatar = userAvatar;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
    this.userInfoRl = userInfoRl;
    this.userName = userName;
  }

  /**
   * Returns the same RelativeLayout passed to bind, whether the binding came from inflate or from
   * bind on an existing view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not resolved against a
   * container, and the view is left detached for the caller to place.
   */
  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand so that the inflater returns the
   * layout's own root rather than the parent, which bind then casts to RelativeLayout.
   */
  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here still lets the inflater build layout params suited to that container
    // even though the view is not attached yet.
    View root = inflater.inflate(R.layout.fragment_mine2, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned binding already reflects a view that sits
    // in the parent's hierarchy when one was requested.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all the required ids, for example one inflated
   * elsewhere from fragment_mine2 or obtained through a ViewStub.
   */
  @NonNull
  public static FragmentMine2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and can be named in the error.
    int id;
    // Each break leaves this block and skips the constructor call, landing on the throw below;
    // falling through to the end of the block is impossible because the block ends in a return.
    missingId: {
      id = R.id.about;
      // findChildViewById returns null when no descendant has the id; the result type is inferred
      // from the local variable, so a view of another class under this id would fail with a
      // ClassCastException here rather than a null.
      FrameLayout about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      // The lookups run in a fixed sequence and stop at the first miss, so if both beiguanzhu_num
      // and user_name were absent only beiguanzhu_num would be reported.
      id = R.id.beiguanzhu_num;
      TextView beiguanzhuNum = ViewBindings.findChildViewById(rootView, id);
      if (beiguanzhuNum == null) {
        break missingId;
      }

      id = R.id.bookshelfRecyclerView;
      RecyclerView bookshelfRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfRecyclerView == null) {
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

      id = R.id.card_open_vip;
      ImageView cardOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenVip == null) {
        break missingId;
      }

      id = R.id.card_vip;
      ImageView cardVip = ViewBindings.findChildViewById(rootView, id);
      if (cardVip == null) {
        break missingId;
      }

      id = R.id.card_vip_fl;
      FrameLayout cardVipFl = ViewBindings.findChildViewById(rootView, id);
      if (cardVipFl == null) {
        break missingId;
      }

      id = R.id.certification_btn;
      TextView certificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (certificationBtn == null) {
        break missingId;
      }

      id = R.id.comment_btn;
      TextView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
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

      id = R.id.my_header;
      TextView myHeader = ViewBindings.findChildViewById(rootView, id);
      if (myHeader == null) {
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
      ImageView mySettings = ViewBindings.findChildViewById(rootView, id);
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

      // Views nested deep inside this scroll container are found by the same root lookup, since
      // the search is not limited to one level.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Looked up with the base View type, so any view class placed under this id in the layout
      // satisfies the check.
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

      id = R.id.user_auth;
      ImageView userAuth = ViewBindings.findChildViewById(rootView, id);
      if (userAuth == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      SimpleDraweeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar1;
      SimpleDraweeView userAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar1 == null) {
        break missingId;
      }

      id = R.id.user_avatar2;
      SimpleDraweeView userAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar2 == null) {
        break missingId;
      }

      // The id here has a capital R, so the resource name is user_info_Rl and must be matched
      // exactly in the layout.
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

      // Reached only when every lookup above returned non-null; the cast requires the bound root
      // itself to be a RelativeLayout, otherwise a ClassCastException is thrown after all lookups
      // succeed.
      return new FragmentMine2Binding((RelativeLayout) rootView, about, beiguanzhuNum,
          bookshelfRecyclerView, boughtBtn, cardOpenStudio, cardOpenVip, cardVip, cardVipFl,
          certificationBtn, commentBtn, favorBtn, feedback, guanzhuNum, helpService, historyBtn,
          moreBtn, myBookshelf, myHeader, myIncome, myNotice, mySettings, myStudio, myStudioLl,
          networkDiagno, noteBtn, openStudioFl, praiseBtn, praiseNum, scrollView, statusBar,
          themeMode, themeStyleLine, title, userAuth, userAvatar, userAvatar1, userAvatar2,
          userInfoRl, userName);
    }
    // Turns the integer id into its full resource name, in the package:type/entry form, for
    // example com.zk120.aportal:id/user_avatar1, so the message identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that want to recover from a layout missing one
    // of these ids must catch that type around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
