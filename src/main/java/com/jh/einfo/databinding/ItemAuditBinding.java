/*
 * Binds the item_audit layout: a container LinearLayout, a store image and four text views for
 * store name, post name, reason and licence. inflate builds the tree and passes it to bind. bind
 * resolves the six children by id in order, stops at the first absent one, and builds the
 * immutable holder only when all six exist. getRoot gives the outer LinearLayout, which is
 * separate from the clContainerAudit child found by id.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;

public final class ItemAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An inner LinearLayout found by id, distinct from rootView, which is the layout's top element.
   */
  @NonNull
  public final LinearLayout clContainerAudit;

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

  private ItemAuditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clContainerAudit, @NonNull ImageView ivAuditStore, @NonNull TextView tvAuditStoreName, @NonNull TextView tvAuditPostName, @NonNull TextView tvAuditStoreReason, @NonNull TextView tvAuditStoreLicence) {
    this.rootView = rootView;
    this.clContainerAudit = clContainerAudit;
    this.ivAuditStore = ivAuditStore;
    this.tvAuditStoreName = tvAuditStoreName;
    this.tvAuditPostName = tvAuditPostName;
    this.tvAuditStoreReason = tvAuditStoreReason;
    this.tvAuditStoreLicence = tvAuditStoreLicence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params, because the inflater is told not to attach.
    View root = inflater.inflate(R.layout.item_audit, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup is preceded by writing its field name, so a break carries the name of the view
    // that was not found.
    missingId: {
      missingId = "clContainerAudit";
      // Searched first, so a layout missing the container reports clContainerAudit even if other
      // views are missing too.
      LinearLayout clContainerAudit = rootView.findViewById(R.id.cl_container_audit);
      if (clContainerAudit == null) {
        break missingId;
      }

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

      // Reached only when all six lookups returned non-null; the root itself is cast, not looked
      // up.
      return new ItemAuditBinding((LinearLayout) rootView, clContainerAudit, ivAuditStore, tvAuditStoreName, tvAuditPostName, tvAuditStoreReason, tvAuditStoreLicence);
    }
    // For example, a layout lacking tv_audit_store_reason passes four checks and reports
    // tvAuditStoreReason.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
