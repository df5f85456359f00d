/*
 * Binds settle_audit_item_filter_adapter_layout, whose root is a RelativeLayout with an ImageView
 * and a TextView. inflate creates the view tree, and bind looks up both children by ID. It returns
 * an instance only when each exists, and otherwise throws a NullPointerException that names the
 * missing field.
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

import com.jh.einfo.R;

public final class SettleAuditItemFilterAdapterLayoutBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; being private, the root is reachable only through that
   * ViewBinding method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSettleAuditSelect;

  @NonNull
  public final TextView textSettleAuditValue;

  private SettleAuditItemFilterAdapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSettleAuditSelect, @NonNull TextView textSettleAuditValue) {
    this.rootView = rootView;
    this.ivSettleAuditSelect = ivSettleAuditSelect;
    this.textSettleAuditValue = textSettleAuditValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettleAuditItemFilterAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettleAuditItemFilterAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the parent's LayoutParams are generated but the
    // view is not yet a child; a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.settle_audit_item_filter_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettleAuditItemFilterAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, which is reported if the view is missing.
    String missingId;
    missingId: {
      missingId = "ivSettleAuditSelect";
      // The cast precedes the null check; a null result casts without error and is caught by the
      // check, but a view of another class throws ClassCastException.
      ImageView ivSettleAuditSelect = (ImageView) rootView.findViewById(R.id.iv_settle_audit_select);
      if (ivSettleAuditSelect == null) {
        break missingId;
      }

      missingId = "textSettleAuditValue";
      TextView textSettleAuditValue = (TextView) rootView.findViewById(R.id.text_settle_audit_value);
      if (textSettleAuditValue == null) {
        break missingId;
      }

      return new SettleAuditItemFilterAdapterLayoutBinding((RelativeLayout) rootView,
          ivSettleAuditSelect, textSettleAuditValue);
    }
    // Reached only by a break; missingId then holds ivSettleAuditSelect or textSettleAuditValue,
    // whichever lookup failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
