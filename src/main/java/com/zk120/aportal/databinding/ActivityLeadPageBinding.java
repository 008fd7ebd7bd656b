/*
 * Binds the activity_lead_page layout, rooted in a RelativeLayout, to a TextView, an ImageView, a
 * LinearLayout and a ViewPager. Either inflate overload creates the tree and delegates to bind.
 * bind resolves those four ids in order and constructs the binding once all are present, throwing
 * a NullPointerException with the first absent id otherwise.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zk120.aportal.R;

public final class ActivityLeadPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGuideStart;

  @NonNull
  public final ImageView ivGuideRedpoint;

  @NonNull
  public final LinearLayout llGuidePoints;

  /**
   * Typed as the androidx ViewPager, so vp_guide_bg must be that class or a subclass.
   */
  @NonNull
  public final ViewPager vpGuideBg;

  private ActivityLeadPageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnGuideStart, @NonNull ImageView ivGuideRedpoint,
      @NonNull LinearLayout llGuidePoints, @NonNull ViewPager vpGuideBg) {
    this.rootView = rootView;
    this.btnGuideStart = btnGuideStart;
    this.ivGuideRedpoint = ivGuideRedpoint;
    this.llGuidePoints = llGuidePoints;
    this.vpGuideBg = vpGuideBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeadPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller places the returned
    // root, which getRoot exposes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached in every case and leaves it to the next lines whether root is added to
    // parent.
    View root = inflater.inflate(R.layout.activity_lead_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeadPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is written before each lookup. If ll_guide_points is missing, btn_guide_start and
    // iv_guide_redpoint were found and the error names ll_guide_points.
    missingId: {
      id = R.id.btn_guide_start;
      TextView btnGuideStart = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideStart == null) {
        break missingId;
      }

      id = R.id.iv_guide_redpoint;
      ImageView ivGuideRedpoint = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideRedpoint == null) {
        break missingId;
      }

      id = R.id.ll_guide_points;
      LinearLayout llGuidePoints = ViewBindings.findChildViewById(rootView, id);
      if (llGuidePoints == null) {
        break missingId;
      }

      id = R.id.vp_guide_bg;
      ViewPager vpGuideBg = ViewBindings.findChildViewById(rootView, id);
      if (vpGuideBg == null) {
        break missingId;
      }

      // The cast assumes the root given to bind is a RelativeLayout; otherwise ClassCastException
      // escapes before any binding exists.
      return new ActivityLeadPageBinding((RelativeLayout) rootView, btnGuideStart, ivGuideRedpoint,
          llGuidePoints, vpGuideBg);
    }
    // Only a break reaches this point, so id names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
