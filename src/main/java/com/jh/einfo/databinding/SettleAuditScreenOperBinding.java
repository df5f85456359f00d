/*
 * Wraps the settle_audit_screen_oper layout in a holder for its RelativeLayout root and nine child
 * views. These are two numbered sets, each with a title TextView, a state ImageView, a
 * FilterGridView and a RelativeLayout, plus tvOperateTip. Both inflate overloads feed the inflated
 * tree into bind. bind finds the children by ID one after another and either returns a fully
 * filled holder or throws NullPointerException naming the first view it could not find.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.amapcomponent.supermap.filter.view.FilterGridView;
import com.jh.einfo.R;

public final class SettleAuditScreenOperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names end in the same digit as their resource IDs, for example ivOperateState1 is
   * iv_operate_state1 and rlOperate2 is rl_operate2.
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

  /**
   * Private and called only from bind, so no instance exists with a null field.
   */
  private SettleAuditScreenOperBinding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static SettleAuditScreenOperBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root stays detached and has no
    // parent-supplied LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettleAuditScreenOperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the return value is always the layout root itself. When
    // attachToParent is true, it is added to parent next, and a null parent then throws at
    // addView.
    View root = inflater.inflate(R.layout.settle_audit_screen_oper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettleAuditScreenOperBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    String missingName;
    // Each lookup below sets missingName first, so a break leaves it naming exactly the view that
    // came back null.
    missingId: {
      // Lookup order is fixed. With a tree missing both gv_operate_content2 and tv_operate_tip,
      // only "gvOperateContent2" is reported, because the block exits at the first miss.
      missingName = "gvOperateContent1";
      FilterGridView gvOperateContent1 = rootView.findViewById(R.id.gv_operate_content1);
      if (gvOperateContent1 == null) {
        break missingId;
      }

      missingName = "gvOperateContent2";
      FilterGridView gvOperateContent2 = rootView.findViewById(R.id.gv_operate_content2);
      if (gvOperateContent2 == null) {
        break missingId;
      }

      missingName = "ivOperateState1";
      ImageView ivOperateState1 = rootView.findViewById(R.id.iv_operate_state1);
      if (ivOperateState1 == null) {
        break missingId;
      }

      missingName = "ivOperateState2";
      ImageView ivOperateState2 = rootView.findViewById(R.id.iv_operate_state2);
      if (ivOperateState2 == null) {
        break missingId;
      }

      missingName = "rlOperate1";
      RelativeLayout rlOperate1 = rootView.findViewById(R.id.rl_operate1);
      if (rlOperate1 == null) {
        break missingId;
      }

      missingName = "rlOperate2";
      RelativeLayout rlOperate2 = rootView.findViewById(R.id.rl_operate2);
      if (rlOperate2 == null) {
        break missingId;
      }

      missingName = "tvOperateTip";
      TextView tvOperateTip = rootView.findViewById(R.id.tv_operate_tip);
      if (tvOperateTip == null) {
        break missingId;
      }

      missingName = "tvOperateTitle1";
      TextView tvOperateTitle1 = rootView.findViewById(R.id.tv_operate_title1);
      if (tvOperateTitle1 == null) {
        break missingId;
      }

      missingName = "tvOperateTitle2";
      TextView tvOperateTitle2 = rootView.findViewById(R.id.tv_operate_title2);
      if (tvOperateTitle2 == null) {
        break missingId;
      }

      // ClassCastException here if the root passed in is not a RelativeLayout, even though every
      // child lookup has already succeeded.
      return new SettleAuditScreenOperBinding((RelativeLayout) rootView, gvOperateContent1,
          gvOperateContent2, ivOperateState1, ivOperateState2, rlOperate1, rlOperate2, tvOperateTip,
          tvOperateTitle1, tvOperateTitle2);
    }
    // The message carries the Java field name, not the XML ID, despite the "ID" wording.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
