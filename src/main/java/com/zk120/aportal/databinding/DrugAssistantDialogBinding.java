/*
 * Binds the child views of the drug_assistant_dialog layout under a FrameLayout root: two TextView
 * buttons plus a reset TextView, a LinearLayout container and four RecyclerViews. inflate builds
 * the tree and passes it to bind. bind fills each field by an id lookup, except
 * drugAssistantDialog, which it sets to the root view itself. Any missing id makes bind throw a
 * NullPointerException naming it. Otherwise one instance holds all nine references and the root.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class DrugAssistantDialogBinding implements ViewBinding {
  /**
   * Refers to the same object as drugAssistantDialog, since bind passes the root view for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout drugAssistantContainer;

  /**
   * Not found by lookup: bind assigns the root view here, so this and getRoot return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout drugAssistantDialog;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerView1;

  @NonNull
  public final RecyclerView mRecyclerView2;

  @NonNull
  public final RecyclerView mRecyclerView3;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView resetBtn;

  private DrugAssistantDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelBtn,
      @NonNull LinearLayout drugAssistantContainer, @NonNull FrameLayout drugAssistantDialog,
      @NonNull RecyclerView mRecyclerView, @NonNull RecyclerView mRecyclerView1,
      @NonNull RecyclerView mRecyclerView2, @NonNull RecyclerView mRecyclerView3,
      @NonNull TextView okBtn, @NonNull TextView resetBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.drugAssistantContainer = drugAssistantContainer;
    this.drugAssistantDialog = drugAssistantDialog;
    this.mRecyclerView = mRecyclerView;
    this.mRecyclerView1 = mRecyclerView1;
    this.mRecyclerView2 = mRecyclerView2;
    this.mRecyclerView3 = mRecyclerView3;
    this.okBtn = okBtn;
    this.resetBtn = resetBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrugAssistantDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrugAssistantDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root itself, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.drug_assistant_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrugAssistantDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup, so on a break it names the view that was missing. A
      // missing cancel_btn is reported even if later views are also absent.
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.drug_assistant_container;
      LinearLayout drugAssistantContainer = ViewBindings.findChildViewById(rootView, id);
      if (drugAssistantContainer == null) {
        break missingId;
      }

      // The field is filled by casting rootView instead of searching for an id. This cast runs
      // before the RecyclerView lookups, so a root that is not a FrameLayout throws
      // ClassCastException before any of the later missing ids could be reported.
      FrameLayout drugAssistantDialog = (FrameLayout) rootView;

      // The four RecyclerViews are looked up in the order of their suffixes; the first one absent
      // stops the search.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView1;
      RecyclerView mRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView2;
      RecyclerView mRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView3;
      RecyclerView mRecyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView3 == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Final lookup; the constructor is reached only after this succeeds.
      id = R.id.reset_btn;
      TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      // rootView is cast again here and passed both as the root and as drugAssistantDialog, so
      // both hold one object.
      return new DrugAssistantDialogBinding((FrameLayout) rootView, cancelBtn,
          drugAssistantContainer, drugAssistantDialog, mRecyclerView, mRecyclerView1, mRecyclerView2,
          mRecyclerView3, okBtn, resetBtn);
    }
    // Builds the message from the resource name of whichever id was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
