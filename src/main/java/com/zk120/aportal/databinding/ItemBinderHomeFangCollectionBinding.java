/*
 * Binds the views of the item_binder_home_fang_collection layout: one list name, three numbered
 * slots, a label and a more button. inflate creates the tree and hands its root to bind. bind
 * resolves all 15 ids in a fixed order and constructs the binding only when every one is found.
 * Otherwise it throws with the resource name of the first missing id. Fields are final and set
 * once, so a binding always refers to the views it was built from.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ItemBinderHomeFangCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * fangListName is the single list-level title. The fields after it come in slots 1 to 3, and
   * each slot has its own name, Rl container, source and zhuzhi view.
   */
  @NonNull
  public final TextView fangListName;

  @NonNull
  public final TextView fangName1;

  @NonNull
  public final TextView fangName2;

  @NonNull
  public final TextView fangName3;

  /**
   * The slot containers are LinearLayout here, while the book collection binding uses
   * RelativeLayout for its bookRl fields. Code shared between the two must not assume either
   * class.
   */
  @NonNull
  public final LinearLayout fangRl1;

  @NonNull
  public final LinearLayout fangRl2;

  @NonNull
  public final LinearLayout fangRl3;

  @NonNull
  public final TextView fangSource1;

  @NonNull
  public final TextView fangSource2;

  @NonNull
  public final TextView fangSource3;

  @NonNull
  public final TextView fangZhuzhi1;

  @NonNull
  public final TextView fangZhuzhi2;

  @NonNull
  public final TextView fangZhuzhi3;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView moreBtn;

  /**
   * Private so that only bind, after its null checks, can create instances.
   */
  private ItemBinderHomeFangCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fangListName, @NonNull TextView fangName1, @NonNull TextView fangName2,
      @NonNull TextView fangName3, @NonNull LinearLayout fangRl1, @NonNull LinearLayout fangRl2,
      @NonNull LinearLayout fangRl3, @NonNull TextView fangSource1, @NonNull TextView fangSource2,
      @NonNull TextView fangSource3, @NonNull TextView fangZhuzhi1, @NonNull TextView fangZhuzhi2,
      @NonNull TextView fangZhuzhi3, @NonNull TextView label, @NonNull TextView moreBtn) {
    this.rootView = rootView;
    this.fangListName = fangListName;
    this.fangName1 = fangName1;
    this.fangName2 = fangName2;
    this.fangName3 = fangName3;
    this.fangRl1 = fangRl1;
    this.fangRl2 = fangRl2;
    this.fangRl3 = fangRl3;
    this.fangSource1 = fangSource1;
    this.fangSource2 = fangSource2;
    this.fangSource3 = fangSource3;
    this.fangZhuzhi1 = fangZhuzhi1;
    this.fangZhuzhi2 = fangZhuzhi2;
    this.fangZhuzhi3 = fangZhuzhi3;
    this.label = label;
    this.moreBtn = moreBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinderHomeFangCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderHomeFangCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflated root, not the parent, is returned. Attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.item_binder_home_fang_collection, parent, false);
    // A null parent with attachToParent true fails at addView, so callers must pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in declaration order. When several are missing, only the first in that order is
   * reported.
   */
  @NonNull
  public static ItemBinderHomeFangCollectionBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fang_list_name;
      TextView fangListName = ViewBindings.findChildViewById(rootView, id);
      if (fangListName == null) {
        break missingId;
      }

      id = R.id.fang_name1;
      TextView fangName1 = ViewBindings.findChildViewById(rootView, id);
      if (fangName1 == null) {
        break missingId;
      }

      id = R.id.fang_name2;
      TextView fangName2 = ViewBindings.findChildViewById(rootView, id);
      if (fangName2 == null) {
        break missingId;
      }

      id = R.id.fang_name3;
      TextView fangName3 = ViewBindings.findChildViewById(rootView, id);
      if (fangName3 == null) {
        break missingId;
      }

      // Container ids carry an underscore before the digit (fang_rl_1), unlike fang_name1 and the
      // other slot ids.
      id = R.id.fang_rl_1;
      LinearLayout fangRl1 = ViewBindings.findChildViewById(rootView, id);
      if (fangRl1 == null) {
        break missingId;
      }

      id = R.id.fang_rl_2;
      LinearLayout fangRl2 = ViewBindings.findChildViewById(rootView, id);
      if (fangRl2 == null) {
        break missingId;
      }

      id = R.id.fang_rl_3;
      LinearLayout fangRl3 = ViewBindings.findChildViewById(rootView, id);
      if (fangRl3 == null) {
        break missingId;
      }

      id = R.id.fang_source1;
      TextView fangSource1 = ViewBindings.findChildViewById(rootView, id);
      if (fangSource1 == null) {
        break missingId;
      }

      id = R.id.fang_source2;
      TextView fangSource2 = ViewBindings.findChildViewById(rootView, id);
      if (fangSource2 == null) {
        break missingId;
      }

      id = R.id.fang_source3;
      TextView fangSource3 = ViewBindings.findChildViewById(rootView, id);
      if (fangSource3 == null) {
        break missingId;
      }

      id = R.id.fang_zhuzhi1;
      TextView fangZhuzhi1 = ViewBindings.findChildViewById(rootView, id);
      if (fangZhuzhi1 == null) {
        break missingId;
      }

      id = R.id.fang_zhuzhi2;
      TextView fangZhuzhi2 = ViewBindings.findChildViewById(rootView, id);
      if (fangZhuzhi2 == null) {
        break missingId;
      }

      id = R.id.fang_zhuzhi3;
      TextView fangZhuzhi3 = ViewBindings.findChildViewById(rootView, id);
      if (fangZhuzhi3 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.more_btn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root class throws ClassCastException even
      // when all 15 children were found.
      return new ItemBinderHomeFangCollectionBinding((LinearLayout) rootView, fangListName,
          fangName1, fangName2, fangName3, fangRl1, fangRl2, fangRl3, fangSource1, fangSource2,
          fangSource3, fangZhuzhi1, fangZhuzhi2, fangZhuzhi3, label, moreBtn);
    }
    // Worked example: if only fang_zhuzhi3 is missing, the first 12 lookups succeed, id holds
    // R.id.fang_zhuzhi3, and the message ends with a name such as
    // com.zk120.aportal:id/fang_zhuzhi3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
