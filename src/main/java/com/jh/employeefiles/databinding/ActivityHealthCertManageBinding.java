/*
 * Binds the activity_health_cert_manage layout: a RelativeLayout root plus six child views, each
 * exposed as a final field. The inflate overloads inflate the layout and hand the root to bind.
 * bind resolves each child by ID and either builds the binding or throws. Fields are set once in
 * the private constructor and never change, so one binding stays tied to the view tree it was
 * built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.employeefiles.R;
import com.jh.jhstyle.view.JHStateView;

public final class ActivityHealthCertManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final View manageViewLine;

  @NonNull
  public final RecyclerView rcyHealthManage;

  /**
   * A RelativeLayout of its own, separate from rootView even though both have the same type; it is
   * found by its own ID within the root.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final JHStateView svHealthCertManage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the call in bind. ivReturn and rlTitle have different types, so a
   * mix-up there would not compile, but two arguments of the same type could be swapped unnoticed.
   */
  private ActivityHealthCertManageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReturn, @NonNull View manageViewLine,
      @NonNull RecyclerView rcyHealthManage, @NonNull RelativeLayout rlTitle,
      @NonNull JHStateView svHealthCertManage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivReturn = ivReturn;
    this.manageViewLine = manageViewLine;
    this.rcyHealthManage = rcyHealthManage;
    this.rlTitle = rlTitle;
    this.svHealthCertManage = svHealthCertManage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthCertManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; when attachToParent is true, the root is added with
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityHealthCertManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_health_cert_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The declared types matter. If an ID resolves to a view of another class, such as a plain View
   * under R.id.rcy_health_manage, the assignment throws ClassCastException instead of returning
   * null.
   */
  @NonNull
  public static ActivityHealthCertManageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    // Holds the field name of the first lookup that came back null; it is set only on the break
    // paths.
    String missingId;
    missingId: {
      id = R.id.iv_return;
      ImageView ivReturn = rootView.findViewById(id);
      if (ivReturn == null) {
        missingId = "ivReturn";
        break missingId;
      }

      id = R.id.manage_view_line;
      View manageViewLine = rootView.findViewById(id);
      if (manageViewLine == null) {
        missingId = "manageViewLine";
        break missingId;
      }

      id = R.id.rcy_health_manage;
      RecyclerView rcyHealthManage = rootView.findViewById(id);
      if (rcyHealthManage == null) {
        missingId = "rcyHealthManage";
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        missingId = "rlTitle";
        break missingId;
      }

      // The checks run in field order. If both svHealthCertManage and tvTitle are absent, only
      // "svHealthCertManage" is reported.
      id = R.id.sv_health_cert_manage;
      JHStateView svHealthCertManage = rootView.findViewById(id);
      if (svHealthCertManage == null) {
        missingId = "svHealthCertManage";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException after all
      // six lookups have succeeded.
      return new ActivityHealthCertManageBinding((RelativeLayout) rootView, ivReturn,
          manageViewLine, rcyHealthManage, rlTitle, svHealthCertManage, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
