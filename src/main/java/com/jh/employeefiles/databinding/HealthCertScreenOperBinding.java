/*
 * Binds the two grid views, two state images, two inner RelativeLayouts and three text views of
 * one layout rooted in a RelativeLayout, exposing each as a final field. Construction goes through
 * inflate or bind. bind resolves all nine children by ID in a fixed order and throws naming the
 * first one it cannot find, so a built instance never holds a null child.
 */
package com.jh.employeefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.employeefiles.R;
import com.jh.employeefiles.views.FilterGridView;

public final class HealthCertScreenOperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FilterGridView, so the view at gv_operate_content1 must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final FilterGridView gvOperateContent1;

  @NonNull
  public final FilterGridView gvOperateContent2;

  @NonNull
  public final ImageView ivOperateState1;

  @NonNull
  public final ImageView ivOperateState2;

  @NonNull
  public final RelativeLayout rlOperate1;

  @NonNull
  public final RelativeLayout rlOperate2;

  @NonNull
  public final TextView tvOperateTip;

  @NonNull
  public final TextView tvOperateTitle1;

  @NonNull
  public final TextView tvOperateTitle2;

  private HealthCertScreenOperBinding(@NonNull RelativeLayout rootView,
      @NonNull FilterGridView gvOperateContent1, @NonNull FilterGridView gvOperateContent2,
      @NonNull ImageView ivOperateState1, @NonNull ImageView ivOperateState2,
      @NonNull RelativeLayout rlOperate1, @NonNull RelativeLayout rlOperate2,
      @NonNull TextView tvOperateTip, @NonNull TextView tvOperateTitle1,
      @NonNull TextView tvOperateTitle2) {
    this.rootView = rootView;
    this.gvOperateContent1 = gvOperateContent1;
    this.gvOperateContent2 = gvOperateContent2;
    this.ivOperateState1 = ivOperateState1;
    this.ivOperateState2 = ivOperateState2;
    this.rlOperate1 = rlOperate1;
    this.rlOperate2 = rlOperate2;
    this.tvOperateTip = tvOperateTip;
    this.tvOperateTitle1 = tvOperateTitle1;
    this.tvOperateTitle2 = tvOperateTitle2;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthCertScreenOperBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination in which a null
    // parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthCertScreenOperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the root is added by hand
    // below, and bind then runs in either case.
    View root = inflater.inflate(R.layout.health_cert_screen_oper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthCertScreenOperBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is stored before its lookup so that a break reports exactly the view that failed.
    missingId: {
      missingId = "gvOperateContent1";
      // If a different view type carries this ID, the cast fails with ClassCastException rather
      // than giving a null result.
      FilterGridView gvOperateContent1 = (FilterGridView) rootView.findViewById(R.id.gv_operate_content1);
      if (gvOperateContent1 == null) {
        break missingId;
      }

      missingId = "gvOperateContent2";
      FilterGridView gvOperateContent2 = (FilterGridView) rootView.findViewById(R.id.gv_operate_content2);
      if (gvOperateContent2 == null) {
        break missingId;
      }

      missingId = "ivOperateState1";
      ImageView ivOperateState1 = (ImageView) rootView.findViewById(R.id.iv_operate_state1);
      if (ivOperateState1 == null) {
        break missingId;
      }

      missingId = "ivOperateState2";
      ImageView ivOperateState2 = (ImageView) rootView.findViewById(R.id.iv_operate_state2);
      if (ivOperateState2 == null) {
        break missingId;
      }

      missingId = "rlOperate1";
      RelativeLayout rlOperate1 = (RelativeLayout) rootView.findViewById(R.id.rl_operate1);
      if (rlOperate1 == null) {
        break missingId;
      }

      missingId = "rlOperate2";
      RelativeLayout rlOperate2 = (RelativeLayout) rootView.findViewById(R.id.rl_operate2);
      if (rlOperate2 == null) {
        break missingId;
      }

      missingId = "tvOperateTip";
      TextView tvOperateTip = (TextView) rootView.findViewById(R.id.tv_operate_tip);
      if (tvOperateTip == null) {
        break missingId;
      }

      missingId = "tvOperateTitle1";
      TextView tvOperateTitle1 = (TextView) rootView.findViewById(R.id.tv_operate_title1);
      if (tvOperateTitle1 == null) {
        break missingId;
      }

      missingId = "tvOperateTitle2";
      TextView tvOperateTitle2 = (TextView) rootView.findViewById(R.id.tv_operate_title2);
      if (tvOperateTitle2 == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a missing child is reported
      // before any mismatch in the root's type.
      return new HealthCertScreenOperBinding((RelativeLayout) rootView, gvOperateContent1,
          gvOperateContent2, ivOperateState1, ivOperateState2, rlOperate1, rlOperate2,
          tvOperateTip, tvOperateTitle1, tvOperateTitle2);
    }
    // For example, a root with both grids but no iv_operate_state1 throws with ivOperateState1 in
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
