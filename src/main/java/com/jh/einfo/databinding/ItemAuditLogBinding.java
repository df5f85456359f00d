/*
 * Binds the item_audit_log layout: two text views, one for a name and one for a reason, under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind finds the name view,
 * then the reason view, and builds the holder only if both exist.
 */
package com.jh.einfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.einfo.R;

public final class ItemAuditLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAuditSubName;

  @NonNull
  public final TextView tvAuditSubReason;

  private ItemAuditLogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAuditSubName, @NonNull TextView tvAuditSubReason) {
    this.rootView = rootView;
    this.tvAuditSubName = tvAuditSubName;
    this.tvAuditSubReason = tvAuditSubReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.item_audit_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditLogBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: a break after a failed lookup skips the constructor and goes to the throw
    // with missingId set.
    missingId: {
      missingId = "tvAuditSubName";
      TextView tvAuditSubName = rootView.findViewById(R.id.tv_audit_sub_name);
      if (tvAuditSubName == null) {
        break missingId;
      }

      missingId = "tvAuditSubReason";
      TextView tvAuditSubReason = rootView.findViewById(R.id.tv_audit_sub_reason);
      if (tvAuditSubReason == null) {
        break missingId;
      }

      return new ItemAuditLogBinding((LinearLayout) rootView, tvAuditSubName, tvAuditSubReason);
    }
    // If only tv_audit_sub_reason is absent, the message ends in tvAuditSubReason.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
