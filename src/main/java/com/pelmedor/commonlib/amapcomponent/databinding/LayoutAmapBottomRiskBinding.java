/*
 * Wraps the ConstraintLayout root of the layout_amap_bottom_risk layout and seventeen of its child
 * views (a button, frames, images, a RelativeLayout and many text views) in final fields. The two
 * inflate overloads build the view tree from the layout and hand it to bind; bind can also be
 * called directly on a tree already inflated. bind finds each view once, in the order the fields
 * are declared, and throws at the first missing one, so a binding object only exists when all
 * seventeen views were found. The object holds references only and does no work after
 * construction.
 */
package com.pelmedor.commonlib.amapcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmedor.commonlib.amapcomponent.R;

public final class LayoutAmapBottomRiskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnInsepct;

  @NonNull
  public final FrameLayout flInspctContent;

  @NonNull
  public final FrameLayout flStoreGroud;

  @NonNull
  public final TextView ivGrilPersonPhone;

  @NonNull
  public final ImageView ivRiskCamera;

  @NonNull
  public final ImageView ivRiskCameraRight;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final TextView tvEnviromentRisk;

  @NonNull
  public final TextView tvInpectSpeek;

  @NonNull
  public final TextView tvLastInspectHint;

  @NonNull
  public final TextView tvLastInspectPerson;

  @NonNull
  public final TextView tvLastInspectResult;

  @NonNull
  public final TextView tvLastInspectTime;

  @NonNull
  public final TextView tvPersonResponsible;

  @NonNull
  public final TextView tvRiskState;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitle;

  private LayoutAmapBottomRiskBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnInsepct, @NonNull FrameLayout flInspctContent,
      @NonNull FrameLayout flStoreGroud, @NonNull TextView ivGrilPersonPhone,
      @NonNull ImageView ivRiskCamera, @NonNull ImageView ivRiskCameraRight,
      @NonNull RelativeLayout llTitle, @NonNull TextView tvEnviromentRisk,
      @NonNull TextView tvInpectSpeek, @NonNull TextView tvLastInspectHint,
      @NonNull TextView tvLastInspectPerson, @NonNull TextView tvLastInspectResult,
      @NonNull TextView tvLastInspectTime, @NonNull TextView tvPersonResponsible,
      @NonNull TextView tvRiskState, @NonNull TextView tvStoreName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnInsepct = bnInsepct;
    this.flInspctContent = flInspctContent;
    this.flStoreGroud = flStoreGroud;
    this.ivGrilPersonPhone = ivGrilPersonPhone;
    this.ivRiskCamera = ivRiskCamera;
    this.ivRiskCameraRight = ivRiskCameraRight;
    this.llTitle = llTitle;
    this.tvEnviromentRisk = tvEnviromentRisk;
    this.tvInpectSpeek = tvInpectSpeek;
    this.tvLastInspectHint = tvLastInspectHint;
    this.tvLastInspectPerson = tvLastInspectPerson;
    this.tvLastInspectResult = tvLastInspectResult;
    this.tvLastInspectTime = tvLastInspectTime;
    this.tvPersonResponsible = tvPersonResponsible;
    this.tvRiskState = tvRiskState;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmapBottomRiskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from; the caller must add the root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmapBottomRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call so the parent only shapes layout params; when
    // attachToParent is true the root is added by hand below, and a null parent then throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_amap_bottom_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAmapBottomRiskBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    // Every lookup first sets missingId to its field name, so the first null lookup breaks out
    // with that name still set; for example, if tv_risk_state is absent but all earlier views are
    // present, the message ends in "tvRiskState", not in the resource ID tv_risk_state.
    missingId: {
      missingId = "bnInsepct";
      Button bnInsepct = rootView.findViewById(R.id.bn_insepct);
      if (bnInsepct == null) {
        break missingId;
      }

      missingId = "flInspctContent";
      FrameLayout flInspctContent = rootView.findViewById(R.id.fl_inspct_content);
      if (flInspctContent == null) {
        break missingId;
      }

      missingId = "flStoreGroud";
      FrameLayout flStoreGroud = rootView.findViewById(R.id.fl_store_groud);
      if (flStoreGroud == null) {
        break missingId;
      }

      // This view is bound as a TextView; findViewById casts to the type of the variable, so a
      // different widget under iv_gril_person_phone throws ClassCastException here rather than
      // reaching the null check.
      missingId = "ivGrilPersonPhone";
      TextView ivGrilPersonPhone = rootView.findViewById(R.id.iv_gril_person_phone);
      if (ivGrilPersonPhone == null) {
        break missingId;
      }

      missingId = "ivRiskCamera";
      ImageView ivRiskCamera = rootView.findViewById(R.id.iv_risk_camera);
      if (ivRiskCamera == null) {
        break missingId;
      }

      missingId = "ivRiskCameraRight";
      ImageView ivRiskCameraRight = rootView.findViewById(R.id.iv_risk_camera_right);
      if (ivRiskCameraRight == null) {
        break missingId;
      }

      missingId = "llTitle";
      // Bound as a RelativeLayout, so the view under ll_title must be one or the assignment throws
      // ClassCastException.
      RelativeLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "tvEnviromentRisk";
      TextView tvEnviromentRisk = rootView.findViewById(R.id.tv_enviroment_risk);
      if (tvEnviromentRisk == null) {
        break missingId;
      }

      missingId = "tvInpectSpeek";
      TextView tvInpectSpeek = rootView.findViewById(R.id.tv_inpect_speek);
      if (tvInpectSpeek == null) {
        break missingId;
      }

      missingId = "tvLastInspectHint";
      TextView tvLastInspectHint = rootView.findViewById(R.id.tv_last_inspect_hint);
      if (tvLastInspectHint == null) {
        break missingId;
      }

      missingId = "tvLastInspectPerson";
      TextView tvLastInspectPerson = rootView.findViewById(R.id.tv_last_inspect_person);
      if (tvLastInspectPerson == null) {
        break missingId;
      }

      missingId = "tvLastInspectResult";
      TextView tvLastInspectResult = rootView.findViewById(R.id.tv_last_inspect_result);
      if (tvLastInspectResult == null) {
        break missingId;
      }

      missingId = "tvLastInspectTime";
      TextView tvLastInspectTime = rootView.findViewById(R.id.tv_last_inspect_time);
      if (tvLastInspectTime == null) {
        break missingId;
      }

      missingId = "tvPersonResponsible";
      TextView tvPersonResponsible = rootView.findViewById(R.id.tv_person_responsible);
      if (tvPersonResponsible == null) {
        break missingId;
      }

      missingId = "tvRiskState";
      TextView tvRiskState = rootView.findViewById(R.id.tv_risk_state);
      if (tvRiskState == null) {
        break missingId;
      }

      missingId = "tvStoreName";
      TextView tvStoreName = rootView.findViewById(R.id.tv_store_name);
      if (tvStoreName == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all seventeen lookups returned non-null; the root itself must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new LayoutAmapBottomRiskBinding((ConstraintLayout) rootView, bnInsepct,
          flInspctContent, flStoreGroud, ivGrilPersonPhone, ivRiskCamera, ivRiskCameraRight,
          llTitle, tvEnviromentRisk, tvInpectSpeek, tvLastInspectHint, tvLastInspectPerson,
          tvLastInspectResult, tvLastInspectTime, tvPersonResponsible, tvRiskState, tvStoreName,
          tvTitle);
    }
    // Thrown instead of returning a partial binding, so every public field of an instance is
    // non-null, as the NonNull annotations state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
