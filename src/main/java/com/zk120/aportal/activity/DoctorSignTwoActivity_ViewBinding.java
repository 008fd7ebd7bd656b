/*
 * Looks up the sign-up screen's views in a given root view, stores them in the activity's fields,
 * and routes clicks on nine of them (seven image upload views, the selection image and the commit
 * button) to the activity's single onViewClicked method. The constructor does all lookup and
 * wiring at once. It keeps each clickable view in its own field so that unbind can later detach
 * that view's listener. unbind may run only once: it clears the activity's view fields and then
 * every listener this class set.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;
import com.zk120.aportal.views.ImageUploadView;

public class DoctorSignTwoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null once unbind has run, which is how a second unbind
   * call is detected.
   */
  private DoctorSignTwoActivity target;

  /**
   * Each of these view fields holds a clicked view only so that unbind can remove its listener.
   * Where the activity has a matching field, it keeps its own reference to the view.
   */
  private View view7f080459;

  private View view7f080458;

  private View view7f08045c;

  private View view7f08045d;

  private View view7f080453;

  private View view7f08045a;

  private View view7f080454;

  private View view7f08052e;

  private View view7f0801a9;

  /**
   * Binds against the window's decor view, so the activity's content must already be set when this
   * runs, or the required lookups fail.
   */
  public DoctorSignTwoActivity_ViewBinding(DoctorSignTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoctorSignTwoActivity_ViewBinding(final DoctorSignTwoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the description string in its message, if the id is missing
    // from source. castView throws if the view is not an ImageUploadView. A layout mismatch
    // therefore fails here instead of later showing up as a null field.
    view = Utils.findRequiredView(source, R.id.picture_id_zheng, "field 'pictureIdZheng' and method 'onViewClicked'");
    target.pictureIdZheng = Utils.castView(view, R.id.picture_id_zheng, "field 'pictureIdZheng'", ImageUploadView.class);
    view7f080459 = view;
    // The debouncing listener filters rapid repeat clicks. All nine listeners call the same
    // onViewClicked, which must tell the sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.picture_id_fan, "field 'pictureIdFan' and method 'onViewClicked'");
    target.pictureIdFan = Utils.castView(view, R.id.picture_id_fan, "field 'pictureIdFan'", ImageUploadView.class);
    view7f080458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.picture_zige_avatar, "field 'pictureZigeAvatar' and method 'onViewClicked'");
    target.pictureZigeAvatar = Utils.castView(view, R.id.picture_zige_avatar, "field 'pictureZigeAvatar'", ImageUploadView.class);
    view7f08045c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.picture_zige_info, "field 'pictureZigeInfo' and method 'onViewClicked'");
    target.pictureZigeInfo = Utils.castView(view, R.id.picture_zige_info, "field 'pictureZigeInfo'", ImageUploadView.class);
    view7f08045d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.picture_avatar, "field 'pictureAvatar' and method 'onViewClicked'");
    target.pictureAvatar = Utils.castView(view, R.id.picture_avatar, "field 'pictureAvatar'", ImageUploadView.class);
    view7f080453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.picture_info, "field 'pictureInfo' and method 'onViewClicked'");
    target.pictureInfo = Utils.castView(view, R.id.picture_info, "field 'pictureInfo'", ImageUploadView.class);
    view7f08045a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.picture_certificate, "field 'pictureCertificate' and method 'onViewClicked'");
    target.pictureCertificate = Utils.castView(view, R.id.picture_certificate, "field 'pictureCertificate'", ImageUploadView.class);
    view7f080454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A display-only view: it is bound as a field with a type check in one call, but it gets no
    // click listener, so unbind has nothing to detach for it.
    target.pictureCertificateMust = Utils.findRequiredViewAsType(source, R.id.picture_certificate_must, "field 'pictureCertificateMust'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selected, "field 'selected' and method 'onViewClicked'");
    target.selected = Utils.castView(view, R.id.selected, "field 'selected'", ImageView.class);
    view7f08052e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like pictureCertificateMust, this text view is bound without a listener or a tracking field.
    target.xieyi = Utils.findRequiredViewAsType(source, R.id.xieyi, "field 'xieyi'", TextView.class);
    // The commit button is clickable but has no activity field, so this class holds the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    view7f0801a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target first, so a repeated call throws instead of writing into an activity
    // that has already been released.
    DoctorSignTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity object
    // outlives its layout.
    target.pictureIdZheng = null;
    target.pictureIdFan = null;
    target.pictureZigeAvatar = null;
    target.pictureZigeInfo = null;
    target.pictureAvatar = null;
    target.pictureInfo = null;
    target.pictureCertificate = null;
    target.pictureCertificateMust = null;
    target.selected = null;
    target.xieyi = null;

    // Removing the listeners drops each anonymous listener's hold on the activity through the
    // captured target.
    view7f080459.setOnClickListener(null);
    view7f080459 = null;
    view7f080458.setOnClickListener(null);
    view7f080458 = null;
    view7f08045c.setOnClickListener(null);
    view7f08045c = null;
    view7f08045d.setOnClickListener(null);
    view7f08045d = null;
    view7f080453.setOnClickListener(null);
    view7f080453 = null;
    view7f08045a.setOnClickListener(null);
    view7f08045a = null;
    view7f080454.setOnClickListener(null);
    view7f080454 = null;
    view7f08052e.setOnClickListener(null);
    view7f08052e = null;
    view7f0801a9.setOnClickListener(null);
    view7f0801a9 = null;
  }
}
