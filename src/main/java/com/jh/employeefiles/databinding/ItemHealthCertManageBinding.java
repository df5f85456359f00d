/*
 * Exposes two image views, five text views and one plain View of a layout rooted in a
 * ConstraintLayout as final typed fields. inflate builds the tree and always hands its root to
 * bind. bind resolves the eight children by ID in a fixed order and throws with the first missing
 * field name, so no instance is built with a null child.
 */
package com.jh.employeefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.employeefiles.R;

public final class ItemHealthCertManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHealthCert;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvBarnum;

  @NonNull
  public final TextView tvBarnumTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTip;

  /**
   * Typed as a plain View, so any view class at view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private ItemHealthCertManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHealthCert, @NonNull ImageView ivRightArrow, @NonNull TextView tvBarnum,
      @NonNull TextView tvBarnumTip, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusTip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivHealthCert = ivHealthCert;
    this.ivRightArrow = ivRightArrow;
    this.tvBarnum = tvBarnum;
    this.tvBarnumTip = tvBarnumTip;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvStatusTip = tvStatusTip;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the return type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthCertManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthCertManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the view it returns is the layout's own root; attaching, if
    // asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_health_cert_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthCertManageBinding bind(@NonNull View rootView) {
    String missingId;
    // Each field name is stored before its lookup, so breaking out names the view that returned
    // null.
    missingId: {
      missingId = "ivHealthCert";
      ImageView ivHealthCert = (ImageView) rootView.findViewById(R.id.iv_health_cert);
      if (ivHealthCert == null) {
        break missingId;
      }

      missingId = "ivRightArrow";
      ImageView ivRightArrow = (ImageView) rootView.findViewById(R.id.iv_right_arrow);
      if (ivRightArrow == null) {
        break missingId;
      }

      missingId = "tvBarnum";
      TextView tvBarnum = (TextView) rootView.findViewById(R.id.tv_barnum);
      if (tvBarnum == null) {
        break missingId;
      }

      missingId = "tvBarnumTip";
      TextView tvBarnumTip = (TextView) rootView.findViewById(R.id.tv_barnum_tip);
      if (tvBarnumTip == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = (TextView) rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "tvStatusTip";
      TextView tvStatusTip = (TextView) rootView.findViewById(R.id.tv_status_tip);
      if (tvStatusTip == null) {
        break missingId;
      }

      missingId = "viewLine";
      // There is no cast here, so unlike the other lookups this one cannot throw
      // ClassCastException; only a null result fails it.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eight children are found, and it throws
      // ClassCastException for any other root type.
      return new ItemHealthCertManageBinding((ConstraintLayout) rootView, ivHealthCert, ivRightArrow,
          tvBarnum, tvBarnumTip, tvName, tvStatus, tvStatusTip, viewLine);
    }
    // For example, a root without tv_barnum reports tvBarnum once both image views were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
