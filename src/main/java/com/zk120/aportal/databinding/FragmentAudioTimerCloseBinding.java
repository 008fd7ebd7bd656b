/*
 * Binds the three child views of the fragment_audio_timer_close layout under a LinearLayout root:
 * a close TextView, a RecyclerView and a title TextView. inflate builds the tree and hands it to
 * bind. bind looks up each id in turn, throwing a NullPointerException naming the first missing
 * one, or else wraps them all in one instance.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class FragmentAudioTimerCloseBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeDialogBtn;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView title;

  private FragmentAudioTimerCloseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeDialogBtn, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeDialogBtn = closeDialogBtn;
    this.mRecyclerView = mRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioTimerCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioTimerCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_audio_timer_close, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioTimerCloseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The generic lookup's result is cast on assignment, so a view of a class other than
      // TextView under this id throws ClassCastException rather than breaking out.
      id = R.id.close_dialog_btn;
      TextView closeDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogBtn == null) {
        break missingId;
      }

      // id now holds mRecyclerView, so a break here reports that id.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast to LinearLayout, reached only once all three lookups succeed.
      return new FragmentAudioTimerCloseBinding((LinearLayout) rootView, closeDialogBtn,
          mRecyclerView, title);
    }
    // Names the last id assigned, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
