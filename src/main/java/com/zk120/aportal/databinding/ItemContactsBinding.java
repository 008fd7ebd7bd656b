/*
 * Binds the item_contacts row, rooted in a RelativeLayout, to five child views: an avatar, three
 * patient text views and two message text views. Callers get an instance through inflate, which
 * inflates and optionally attaches the row, or through bind on an existing row view. bind checks
 * message_state, message_time, patient_avatar, patient_name and patient_sex_age in that order and
 * throws a NullPointerException for the first one absent.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public final class ItemContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageState;

  @NonNull
  public final TextView messageTime;

  /**
   * The SimpleDraweeView type is enforced when bind assigns the lookup result, so another view
   * class under patient_avatar causes a ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView patientAvatar;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView patientSexAge;

  private ItemContactsBinding(@NonNull RelativeLayout rootView, @NonNull TextView messageState,
      @NonNull TextView messageTime, @NonNull SimpleDraweeView patientAvatar,
      @NonNull TextView patientName, @NonNull TextView patientSexAge) {
    this.rootView = rootView;
    this.messageState = messageState;
    this.messageTime = messageTime;
    this.patientAvatar = patientAvatar;
    this.patientName = patientName;
    this.patientSexAge = patientSexAge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false. Otherwise the addView call below
   * throws a NullPointerException.
   */
  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row's own RelativeLayout rather than
    // parent, which bind then casts.
    View root = inflater.inflate(R.layout.item_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // id records the current lookup before it runs. If message_state and message_time exist but
    // patient_avatar does not, the break leaves R.id.patient_avatar in id for the message.
    missingId: {
      id = R.id.message_state;
      TextView messageState = ViewBindings.findChildViewById(rootView, id);
      if (messageState == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.patient_avatar;
      SimpleDraweeView patientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (patientAvatar == null) {
        break missingId;
      }

      id = R.id.patient_name;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patient_sex_age;
      TextView patientSexAge = ViewBindings.findChildViewById(rootView, id);
      if (patientSexAge == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast fails with a ClassCastException if
      // the row's root is not a RelativeLayout.
      return new ItemContactsBinding((RelativeLayout) rootView, messageState, messageTime,
          patientAvatar, patientName, patientSexAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
