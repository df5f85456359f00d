/*
 * Inflates or wraps the item_settle_audit_list layout and exposes its root ConstraintLayout, three
 * Groups, one ImageView and twenty-three TextViews as final public fields. Both inflate overloads
 * end in bind, which is the single place where views are looked up by resource ID; the private
 * constructor only stores what bind found. bind resolves each child once, in a fixed order. It
 * either returns a fully populated instance or throws before any instance exists, so callers never
 * see a partly filled binding. Once built, the object holds direct references, so reading a field
 * needs no further findViewById call.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;

public final class ItemSettleAuditListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view object passed to bind, cast
   * to ConstraintLayout, and so the top of the tree every other field was found in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to each view it references, so changing this
   * one field shows or hides a whole set of views at once; which views it references is set in the
   * layout resource, not here.
   */
  @NonNull
  public final Group gpSettleAuditAuditingBtn;

  @NonNull
  public final Group gpSettleAuditPassView;

  @NonNull
  public final Group gpSettleAuditReasonView;

  /**
   * Shares the State stem with tvSettleAuditState but is a separate view with its own resource ID,
   * iv_settle_audit_state, and must be updated on its own.
   */
  @NonNull
  public final ImageView ivSettleAuditState;

  @NonNull
  public final TextView tvItemSettleAuditPass;

  @NonNull
  public final TextView tvItemSettleAuditUnpass;

  @NonNull
  public final TextView tvItemSettleAuditUpdate;

  @NonNull
  public final TextView tvSettleAuditAddress;

  /**
   * Each ...Tip TextView pairs by name with a field of the same stem, such as
   * tvSettleAuditAddress, yet the binding treats them as independent references with no link
   * between them.
   */
  @NonNull
  public final TextView tvSettleAuditAddressTip;

  @NonNull
  public final TextView tvSettleAuditAudittime;

  @NonNull
  public final TextView tvSettleAuditAudittimeTip;

  @NonNull
  public final TextView tvSettleAuditAudituser;

  @NonNull
  public final TextView tvSettleAuditAudituserTip;

  @NonNull
  public final TextView tvSettleAuditCode;

  @NonNull
  public final TextView tvSettleAuditCodeTip;

  @NonNull
  public final TextView tvSettleAuditName;

  @NonNull
  public final TextView tvSettleAuditOperOne;

  @NonNull
  public final TextView tvSettleAuditOperOneTip;

  @NonNull
  public final TextView tvSettleAuditOperTwo;

  @NonNull
  public final TextView tvSettleAuditOperTwoTip;

  @NonNull
  public final TextView tvSettleAuditReason;

  @NonNull
  public final TextView tvSettleAuditReasonTip;

  @NonNull
  public final TextView tvSettleAuditState;

  @NonNull
  public final TextView tvSettleAuditSubtime;

  @NonNull
  public final TextView tvSettleAuditSubtimeTip;

  @NonNull
  public final TextView tvSettleAuditTel;

  @NonNull
  public final TextView tvSettleAuditTelTip;

  /**
   * Private so that instances come only from bind, which has already ensured every argument is
   * non-null; the body stores references and performs no checks of its own.
   */
  private ItemSettleAuditListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpSettleAuditAuditingBtn, @NonNull Group gpSettleAuditPassView,
      @NonNull Group gpSettleAuditReasonView, @NonNull ImageView ivSettleAuditState,
      @NonNull TextView tvItemSettleAuditPass, @NonNull TextView tvItemSettleAuditUnpass,
      @NonNull TextView tvItemSettleAuditUpdate, @NonNull TextView tvSettleAuditAddress,
      @NonNull TextView tvSettleAuditAddressTip, @NonNull TextView tvSettleAuditAudittime,
      @NonNull TextView tvSettleAuditAudittimeTip, @NonNull TextView tvSettleAuditAudituser,
      @NonNull TextView tvSettleAuditAudituserTip, @NonNull TextView tvSettleAuditCode,
      @NonNull TextView tvSettleAuditCodeTip, @NonNull TextView tvSettleAuditName,
      @NonNull TextView tvSettleAuditOperOne, @NonNull TextView tvSettleAuditOperOneTip,
      @NonNull TextView tvSettleAuditOperTwo, @NonNull TextView tvSettleAuditOperTwoTip,
      @NonNull TextView tvSettleAuditReason, @NonNull TextView tvSettleAuditReasonTip,
      @NonNull TextView tvSettleAuditState, @NonNull TextView tvSettleAuditSubtime,
      @NonNull TextView tvSettleAuditSubtimeTip, @NonNull TextView tvSettleAuditTel,
      @NonNull TextView tvSettleAuditTelTip) {
    this.rootView = rootView;
    this.gpSettleAuditAuditingBtn = gpSettleAuditAuditingBtn;
    this.gpSettleAuditPassView = gpSettleAuditPassView;
    this.gpSettleAuditReasonView = gpSettleAuditReasonView;
    this.ivSettleAuditState = ivSettleAuditState;
    this.tvItemSettleAuditPass = tvItemSettleAuditPass;
    this.tvItemSettleAuditUnpass = tvItemSettleAuditUnpass;
    this.tvItemSettleAuditUpdate = tvItemSettleAuditUpdate;
    this.tvSettleAuditAddress = tvSettleAuditAddress;
    this.tvSettleAuditAddressTip = tvSettleAuditAddressTip;
    this.tvSettleAuditAudittime = tvSettleAuditAudittime;
    this.tvSettleAuditAudittimeTip = tvSettleAuditAudittimeTip;
    this.tvSettleAuditAudituser = tvSettleAuditAudituser;
    this.tvSettleAuditAudituserTip = tvSettleAuditAudituserTip;
    this.tvSettleAuditCode = tvSettleAuditCode;
    this.tvSettleAuditCodeTip = tvSettleAuditCodeTip;
    this.tvSettleAuditName = tvSettleAuditName;
    this.tvSettleAuditOperOne = tvSettleAuditOperOne;
    this.tvSettleAuditOperOneTip = tvSettleAuditOperOneTip;
    this.tvSettleAuditOperTwo = tvSettleAuditOperTwo;
    this.tvSettleAuditOperTwoTip = tvSettleAuditOperTwoTip;
    this.tvSettleAuditReason = tvSettleAuditReason;
    this.tvSettleAuditReasonTip = tvSettleAuditReasonTip;
    this.tvSettleAuditState = tvSettleAuditState;
    this.tvSettleAuditSubtime = tvSettleAuditSubtime;
    this.tvSettleAuditSubtimeTip = tvSettleAuditSubtimeTip;
    this.tvSettleAuditTel = tvSettleAuditTel;
    this.tvSettleAuditTelTip = tvSettleAuditTelTip;
  }

  /**
   * Returns the same ConstraintLayout on every call; this, not any child field, is the view to
   * place in a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the inflater ignores the root's layout attributes and the
   * returned root is not attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemSettleAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate with attachToRoot false lets the inflater build LayoutParams suited
   * to that parent while leaving attachment to the explicit addView below.
   */
  @NonNull
  public static ItemSettleAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settle_audit_list, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up each child by ID beneath rootView in declaration order and stops at the first one
   * that is absent; rootView must be a ConstraintLayout, and each child must have the type its
   * cast names, or ClassCastException is thrown instead.
   */
  @NonNull
  public static ItemSettleAuditListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, which is reported if the view is missing.
    String missingId;
    // break missingId leaves this block and falls through to the throw, skipping the constructor;
    // reaching the return means all 27 lookups succeeded.
    missingId: {
      // Assigned before each lookup so that, on a break, missingId names the view that failed
      // rather than an earlier one.
      missingId = "gpSettleAuditAuditingBtn";
      // The cast runs before the null check; a null result casts without error and is caught by
      // the check, but a view of another class under this ID throws ClassCastException.
      Group gpSettleAuditAuditingBtn = (Group) rootView.findViewById(R.id.gp_settle_audit_auditing_btn);
      if (gpSettleAuditAuditingBtn == null) {
        break missingId;
      }

      missingId = "gpSettleAuditPassView";
      Group gpSettleAuditPassView = (Group) rootView.findViewById(R.id.gp_settle_audit_pass_view);
      if (gpSettleAuditPassView == null) {
        break missingId;
      }

      missingId = "gpSettleAuditReasonView";
      Group gpSettleAuditReasonView = (Group) rootView.findViewById(R.id.gp_settle_audit_reason_view);
      if (gpSettleAuditReasonView == null) {
        break missingId;
      }

      missingId = "ivSettleAuditState";
      ImageView ivSettleAuditState = (ImageView) rootView.findViewById(R.id.iv_settle_audit_state);
      if (ivSettleAuditState == null) {
        break missingId;
      }

      missingId = "tvItemSettleAuditPass";
      TextView tvItemSettleAuditPass = (TextView) rootView.findViewById(R.id.tv_item_settle_audit_pass);
      if (tvItemSettleAuditPass == null) {
        break missingId;
      }

      missingId = "tvItemSettleAuditUnpass";
      TextView tvItemSettleAuditUnpass = (TextView) rootView.findViewById(R.id.tv_item_settle_audit_unpass);
      if (tvItemSettleAuditUnpass == null) {
        break missingId;
      }

      missingId = "tvItemSettleAuditUpdate";
      TextView tvItemSettleAuditUpdate = (TextView) rootView.findViewById(R.id.tv_item_settle_audit_update);
      if (tvItemSettleAuditUpdate == null) {
        break missingId;
      }

      missingId = "tvSettleAuditAddress";
      TextView tvSettleAuditAddress = (TextView) rootView.findViewById(R.id.tv_settle_audit_address);
      if (tvSettleAuditAddress == null) {
        break missingId;
      }

      missingId = "tvSettleAuditAddressTip";
      TextView tvSettleAuditAddressTip = (TextView) rootView.findViewById(R.id.tv_settle_audit_address_tip);
      if (tvSettleAuditAddressTip == null) {
        break missingId;
      }

      missingId = "tvSettleAuditAudittime";
      TextView tvSettleAuditAudittime = (TextView) rootView.findViewById(R.id.tv_settle_audit_audittime);
      if (tvSettleAuditAudittime == null) {
        break missingId;
      }

      missingId = "tvSettleAuditAudittimeTip";
      TextView tvSettleAuditAudittimeTip = (TextView) rootView.findViewById(R.id.tv_settle_audit_audittime_tip);
      if (tvSettleAuditAudittimeTip == null) {
        break missingId;
      }

      missingId = "tvSettleAuditAudituser";
      TextView tvSettleAuditAudituser = (TextView) rootView.findViewById(R.id.tv_settle_audit_audituser);
      if (tvSettleAuditAudituser == null) {
        break missingId;
      }

      missingId = "tvSettleAuditAudituserTip";
      TextView tvSettleAuditAudituserTip = (TextView) rootView.findViewById(R.id.tv_settle_audit_audituser_tip);
      if (tvSettleAuditAudituserTip == null) {
        break missingId;
      }

      // Example: if tv_settle_audit_code is absent, the thirteen lookups above succeed, this one
      // breaks, the message reads "Missing required view with ID: tvSettleAuditCode", and the
      // thirteen lookups below are never made.
      missingId = "tvSettleAuditCode";
      TextView tvSettleAuditCode = (TextView) rootView.findViewById(R.id.tv_settle_audit_code);
      if (tvSettleAuditCode == null) {
        break missingId;
      }

      missingId = "tvSettleAuditCodeTip";
      TextView tvSettleAuditCodeTip = (TextView) rootView.findViewById(R.id.tv_settle_audit_code_tip);
      if (tvSettleAuditCodeTip == null) {
        break missingId;
      }

      missingId = "tvSettleAuditName";
      TextView tvSettleAuditName = (TextView) rootView.findViewById(R.id.tv_settle_audit_name);
      if (tvSettleAuditName == null) {
        break missingId;
      }

      missingId = "tvSettleAuditOperOne";
      TextView tvSettleAuditOperOne = (TextView) rootView.findViewById(R.id.tv_settle_audit_oper_one);
      if (tvSettleAuditOperOne == null) {
        break missingId;
      }

      missingId = "tvSettleAuditOperOneTip";
      TextView tvSettleAuditOperOneTip = (TextView) rootView.findViewById(R.id.tv_settle_audit_oper_one_tip);
      if (tvSettleAuditOperOneTip == null) {
        break missingId;
      }

      missingId = "tvSettleAuditOperTwo";
      TextView tvSettleAuditOperTwo = (TextView) rootView.findViewById(R.id.tv_settle_audit_oper_two);
      if (tvSettleAuditOperTwo == null) {
        break missingId;
      }

      missingId = "tvSettleAuditOperTwoTip";
      TextView tvSettleAuditOperTwoTip = (TextView) rootView.findViewById(R.id.tv_settle_audit_oper_two_tip);
      if (tvSettleAuditOperTwoTip == null) {
        break missingId;
      }

      missingId = "tvSettleAuditReason";
      TextView tvSettleAuditReason = (TextView) rootView.findViewById(R.id.tv_settle_audit_reason);
      if (tvSettleAuditReason == null) {
        break missingId;
      }

      missingId = "tvSettleAuditReasonTip";
      TextView tvSettleAuditReasonTip = (TextView) rootView.findViewById(R.id.tv_settle_audit_reason_tip);
      if (tvSettleAuditReasonTip == null) {
        break missingId;
      }

      missingId = "tvSettleAuditState";
      TextView tvSettleAuditState = (TextView) rootView.findViewById(R.id.tv_settle_audit_state);
      if (tvSettleAuditState == null) {
        break missingId;
      }

      missingId = "tvSettleAuditSubtime";
      TextView tvSettleAuditSubtime = (TextView) rootView.findViewById(R.id.tv_settle_audit_subtime);
      if (tvSettleAuditSubtime == null) {
        break missingId;
      }

      missingId = "tvSettleAuditSubtimeTip";
      TextView tvSettleAuditSubtimeTip = (TextView) rootView.findViewById(R.id.tv_settle_audit_subtime_tip);
      if (tvSettleAuditSubtimeTip == null) {
        break missingId;
      }

      missingId = "tvSettleAuditTel";
      TextView tvSettleAuditTel = (TextView) rootView.findViewById(R.id.tv_settle_audit_tel);
      if (tvSettleAuditTel == null) {
        break missingId;
      }

      missingId = "tvSettleAuditTelTip";
      TextView tvSettleAuditTelTip = (TextView) rootView.findViewById(R.id.tv_settle_audit_tel_tip);
      if (tvSettleAuditTelTip == null) {
        break missingId;
      }

      // rootView is cast only here, after every child is found, so a root of the wrong type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new ItemSettleAuditListBinding((ConstraintLayout) rootView, gpSettleAuditAuditingBtn,
          gpSettleAuditPassView, gpSettleAuditReasonView, ivSettleAuditState, tvItemSettleAuditPass,
          tvItemSettleAuditUnpass, tvItemSettleAuditUpdate, tvSettleAuditAddress,
          tvSettleAuditAddressTip, tvSettleAuditAudittime, tvSettleAuditAudittimeTip,
          tvSettleAuditAudituser, tvSettleAuditAudituserTip, tvSettleAuditCode,
          tvSettleAuditCodeTip, tvSettleAuditName, tvSettleAuditOperOne, tvSettleAuditOperOneTip,
          tvSettleAuditOperTwo, tvSettleAuditOperTwoTip, tvSettleAuditReason,
          tvSettleAuditReasonTip, tvSettleAuditState, tvSettleAuditSubtime, tvSettleAuditSubtimeTip,
          tvSettleAuditTel, tvSettleAuditTelTip);
    }
    // The reported name is the Java field name, such as tvSettleAuditAudittime for
    // R.id.tv_settle_audit_audittime, so map it back to the snake_case ID when searching the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
