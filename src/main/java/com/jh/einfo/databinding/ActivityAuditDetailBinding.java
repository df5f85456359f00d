/*
 * Binds the audit detail layout to typed fields: the store image and texts, an audit log list, a
 * remark box, and reject and pass buttons, with the shared title bar wrapped in its own binding.
 * Both inflate methods pass the inflated root to bind. bind looks up every view once and either
 * returns a complete binding or throws, so no view it looked up is null.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;

public final class ActivityAuditDetailBinding implements ViewBinding {
  /**
   * The layout's top element, returned by getRoot. bind casts the given view to LinearLayout, so
   * the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included title bar, built from the view with id layout_title_bar.
   */
  @NonNull
  public final EntityTitleBarBinding layoutTitleBar;

  @NonNull
  public final ImageView ivAuditStore;

  @NonNull
  public final TextView tvAuditStoreName;

  @NonNull
  public final TextView tvAuditPostName;

  @NonNull
  public final TextView tvAuditStoreReason;

  @NonNull
  public final TextView tvAuditStoreLicence;

  @NonNull
  public final RecyclerView rvAuditLog;

  @NonNull
  public final EditText etAuditRemark;

  @NonNull
  public final TextView tvAuditReject;

  @NonNull
  public final TextView tvAuditPass;

  private ActivityAuditDetailBinding(@NonNull LinearLayout rootView, @NonNull EntityTitleBarBinding layoutTitleBar, @NonNull ImageView ivAuditStore, @NonNull TextView tvAuditStoreName, @NonNull TextView tvAuditPostName, @NonNull TextView tvAuditStoreReason, @NonNull TextView tvAuditStoreLicence, @NonNull RecyclerView rvAuditLog, @NonNull EditText etAuditRemark, @NonNull TextView tvAuditReject, @NonNull TextView tvAuditPass) {
    this.rootView = rootView;
    this.layoutTitleBar = layoutTitleBar;
    this.ivAuditStore = ivAuditStore;
    this.tvAuditStoreName = tvAuditStoreName;
    this.tvAuditPostName = tvAuditPostName;
    this.tvAuditStoreReason = tvAuditStoreReason;
    this.tvAuditStoreLicence = tvAuditStoreLicence;
    this.rvAuditLog = rvAuditLog;
    this.etAuditRemark = etAuditRemark;
    this.tvAuditReject = tvAuditReject;
    this.tvAuditPass = tvAuditPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes of the XML root are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand. The parent supplies layout parameters,
    // and it must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_audit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // A labelled block. Each lookup first records the field name, and a missing view breaks out
    // with that name still set, so the error names the first missing view in lookup order.
    missingId: {
      missingId = "layoutTitleBar";
      View layoutTitleBar = rootView.findViewById(R.id.layout_title_bar);
      if (layoutTitleBar == null) {
        break missingId;
      }
      EntityTitleBarBinding binding_layoutTitleBar = EntityTitleBarBinding.bind(layoutTitleBar);

      missingId = "ivAuditStore";
      ImageView ivAuditStore = rootView.findViewById(R.id.iv_audit_store);
      if (ivAuditStore == null) {
        break missingId;
      }

      missingId = "tvAuditStoreName";
      TextView tvAuditStoreName = rootView.findViewById(R.id.tv_audit_store_name);
      if (tvAuditStoreName == null) {
        break missingId;
      }

      missingId = "tvAuditPostName";
      TextView tvAuditPostName = rootView.findViewById(R.id.tv_audit_post_name);
      if (tvAuditPostName == null) {
        break missingId;
      }

      missingId = "tvAuditStoreReason";
      TextView tvAuditStoreReason = rootView.findViewById(R.id.tv_audit_store_reason);
      if (tvAuditStoreReason == null) {
        break missingId;
      }

      missingId = "tvAuditStoreLicence";
      TextView tvAuditStoreLicence = rootView.findViewById(R.id.tv_audit_store_licence);
      if (tvAuditStoreLicence == null) {
        break missingId;
      }

      missingId = "rvAuditLog";
      RecyclerView rvAuditLog = rootView.findViewById(R.id.rv_audit_log);
      if (rvAuditLog == null) {
        break missingId;
      }

      missingId = "etAuditRemark";
      EditText etAuditRemark = rootView.findViewById(R.id.et_audit_remark);
      if (etAuditRemark == null) {
        break missingId;
      }

      missingId = "tvAuditReject";
      TextView tvAuditReject = rootView.findViewById(R.id.tv_audit_reject);
      if (tvAuditReject == null) {
        break missingId;
      }

      missingId = "tvAuditPass";
      TextView tvAuditPass = rootView.findViewById(R.id.tv_audit_pass);
      if (tvAuditPass == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded.
      return new ActivityAuditDetailBinding((LinearLayout) rootView, binding_layoutTitleBar, ivAuditStore, tvAuditStoreName, tvAuditPostName, tvAuditStoreReason, tvAuditStoreLicence, rvAuditLog, etAuditRemark, tvAuditReject, tvAuditPass);
    }
    // For example, if the layout lacks tv_audit_pass while all earlier views exist, the message is
    // "Missing required view with ID: tvAuditPass".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
