/*
 * Gives typed access to the fragment_dialog_reader_search layout: a RelativeLayout root with
 * dismiss_btn, recyclerView, search_delete, search_ll, search_view and title beneath it. The
 * inflate methods load the layout and delegate to bind. bind finds each of those six views by id
 * and passes them, with the root, to the private constructor. A layout lacking any of them makes
 * bind throw instead of returning a partial binding.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class FragmentDialogReaderSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dismissBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchDelete;

  @NonNull
  public final FrameLayout searchLl;

  /**
   * The lookup result is assigned to an EditText, so a search_view of another type fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final EditText searchView;

  @NonNull
  public final TextView title;

  private FragmentDialogReaderSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dismissBtn, @NonNull RecyclerView recyclerView,
      @NonNull ImageView searchDelete, @NonNull FrameLayout searchLl, @NonNull EditText searchView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dismissBtn = dismissBtn;
    this.recyclerView = recyclerView;
    this.searchDelete = searchDelete;
    this.searchLl = searchLl;
    this.searchView = searchView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogReaderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogReaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays under attachToParent's control in the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_dialog_reader_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogReaderSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the id first, so if, for example, search_ll is absent, the break leaves id
    // equal to R.id.search_ll and the remaining lookups are skipped.
    missingId: {
      id = R.id.dismiss_btn;
      ImageView dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_delete;
      ImageView searchDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchDelete == null) {
        break missingId;
      }

      id = R.id.search_ll;
      FrameLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.search_view;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentDialogReaderSearchBinding((RelativeLayout) rootView, dismissBtn,
          recyclerView, searchDelete, searchLl, searchView, title);
    }
    // The numeric id becomes a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
