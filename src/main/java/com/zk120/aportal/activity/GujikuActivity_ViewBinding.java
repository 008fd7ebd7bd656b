/*
 * Connects GujikuActivity's annotated fields and its onViewClicked handler to views found under a
 * root view, and undoes that connection in unbind. Each of the nine clickable views gets a
 * DebouncingOnClickListener, which ignores a second click that arrives before the first one has
 * been let through. Every clickable view is also kept in a field of this class, so unbind can
 * remove its listener even when the activity has no field for it. After unbind the activity's
 * bound fields are null, and GujikuActivity's reply callbacks check for that before touching
 * views.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class GujikuActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind call then finds it null and throws.
   */
  private GujikuActivity target;

  /**
   * The clickable views are held only so unbind can detach their listeners. search_btn and
   * searchid are also activity fields; the other seven exist only here.
   */
  private View searchBtnClickView;

  private View searchidClickView;

  private View backBtnClickView;

  private View gujikuJbBtnClickView;

  private View gujikuYwBtnClickView;

  private View gujikuGbBtnClickView;

  private View tuijianshudanMoreBtnClickView;

  private View reduguMoreBtnClickView;

  private View jingdianbiduMoreBtnClickView;

  @UiThread
  public GujikuActivity_ViewBinding(GujikuActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GujikuActivity_ViewBinding(final GujikuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has a
    // different type. The quoted text names the field in that error.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.gujikuHeader = Utils.findRequiredViewAsType(source, R.id.gujiku_header, "field 'gujikuHeader'", LinearLayout.class);
    target.mHeader = Utils.findRequiredView(source, R.id.my_header, "field 'mHeader'");
    target.titleView = Utils.findRequiredView(source, R.id.title, "field 'titleView'");
    // The view is looked up once and used both to fill the searchBtn field and to attach the click
    // handler. Its description names both, for the error message.
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", ImageView.class);
    searchBtnClickView = view;
    // Every listener forwards the clicked view to onViewClicked, which tells the buttons apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchid, "field 'searchid' and method 'onViewClicked'");
    target.searchid = Utils.castView(view, R.id.searchid, "field 'searchid'", TextView.class);
    searchidClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tuijianshudanRecyclerView = Utils.findRequiredViewAsType(source, R.id.tuijianshudanRecyclerView, "field 'tuijianshudanRecyclerView'", RecyclerView.class);
    target.redugujiRecyclerView = Utils.findRequiredViewAsType(source, R.id.redugujiRecyclerView, "field 'redugujiRecyclerView'", RecyclerView.class);
    target.jingdianbiduRecyclerView = Utils.findRequiredViewAsType(source, R.id.jingdianbiduRecyclerView, "field 'jingdianbiduRecyclerView'", RecyclerView.class);
    // back_btn and the six buttons after it are bound only for clicks; the activity has no fields
    // for them.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gujiku_jb_btn, "method 'onViewClicked'");
    gujikuJbBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gujiku_yw_btn, "method 'onViewClicked'");
    gujikuYwBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gujiku_gb_btn, "method 'onViewClicked'");
    gujikuGbBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuijianshudan_more_btn, "method 'onViewClicked'");
    tuijianshudanMoreBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduguji_more_btn, "method 'onViewClicked'");
    reduguMoreBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingdianbidu_more_btn, "method 'onViewClicked'");
    jingdianbiduMoreBtnClickView = view;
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
    GujikuActivity target = this.target;
    // Guards against a double unbind, which would otherwise call setOnClickListener on views that
    // were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields is what GujikuActivity's reply callbacks detect through scrollView ==
    // null, so late replies skip the views.
    target.scrollView = null;
    target.gujikuHeader = null;
    target.mHeader = null;
    target.titleView = null;
    target.searchBtn = null;
    target.searchid = null;
    target.tuijianshudanRecyclerView = null;
    target.redugujiRecyclerView = null;
    target.jingdianbiduRecyclerView = null;

    // Each listener holds a reference to the activity. Setting the listener to null stops any
    // later click from reaching onViewClicked.
    searchBtnClickView.setOnClickListener(null);
    searchBtnClickView = null;
    searchidClickView.setOnClickListener(null);
    searchidClickView = null;
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    gujikuJbBtnClickView.setOnClickListener(null);
    gujikuJbBtnClickView = null;
    gujikuYwBtnClickView.setOnClickListener(null);
    gujikuYwBtnClickView = null;
    gujikuGbBtnClickView.setOnClickListener(null);
    gujikuGbBtnClickView = null;
    tuijianshudanMoreBtnClickView.setOnClickListener(null);
    tuijianshudanMoreBtnClickView = null;
    reduguMoreBtnClickView.setOnClickListener(null);
    reduguMoreBtnClickView = null;
    jingdianbiduMoreBtnClickView.setOnClickListener(null);
    jingdianbiduMoreBtnClickView = null;
  }
}
