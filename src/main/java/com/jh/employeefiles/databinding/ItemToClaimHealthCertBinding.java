/*
 * Wraps the item_to_claim_health_cert layout so callers get its views as typed final fields
 * instead of looking each one up. Both inflate methods end in bind. bind finds each required child
 * by ID in a fixed order and builds the binding only when all five are found; otherwise it throws,
 * naming the first missing field.
 */
package com.jh.employeefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.employeefiles.R;

/**
 * Instances are created only by bind through the private constructor, so every public field is
 * non-null once a binding exists.
 */
public final class ItemToClaimHealthCertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumTip;

  @NonNull
  public final View viewLine;

  private ItemToClaimHealthCertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClaim, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvNumTip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvClaim = tvClaim;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumTip = tvNumTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToClaimHealthCertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToClaimHealthCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so bind receives the layout's
    // own root and not the parent; passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_to_claim_health_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToClaimHealthCertBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Each failed lookup exits this labeled block with missingId already set to that view's field
    // name, so the exception names exactly the first absent view; reaching the return means every
    // lookup succeeded.
    missing: {
      missingId = "tvClaim";
      TextView tvClaim = (TextView) rootView.findViewById(R.id.tv_claim);
      if (tvClaim == null) {
        break missing;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missing;
      }

      missingId = "tvNum";
      TextView tvNum = (TextView) rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missing;
      }

      missingId = "tvNumTip";
      TextView tvNumTip = (TextView) rootView.findViewById(R.id.tv_num_tip);
      if (tvNumTip == null) {
        break missing;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missing;
      }

      // The root is cast to ConstraintLayout, so the layout's root element must be one, or the
      // cast throws ClassCastException.
      return new ItemToClaimHealthCertBinding((ConstraintLayout) rootView, tvClaim, tvName, tvNum,
          tvNumTip, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
