/*
 * Wraps one layout rooted in a LinearLayout, giving final typed fields for two RelativeLayouts and
 * eight text views. It looks up the same IDs as ItemHealthCertCheckBinding plus
 * tv_cert_card_status, which it checks fourth. inflate produces the tree and always ends in bind,
 * which resolves every child by ID in order and throws on the first missing one, so callers
 * receive either a fully populated instance or an exception.
 */
package com.jh.employeefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jh.employeefiles.R;

public final class ItemCertCardCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlInvalid;

  @NonNull
  public final RelativeLayout rlValid;

  @NonNull
  public final TextView tvAddressTip;

  @NonNull
  public final TextView tvCertCardStatus;

  @NonNull
  public final TextView tvHealthCertAddress;

  @NonNull
  public final TextView tvHealthCertName;

  @NonNull
  public final TextView tvHealthCertOper;

  @NonNull
  public final TextView tvHealthCertStatus;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvValid;

  private ItemCertCardCheckBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlInvalid, @NonNull RelativeLayout rlValid,
      @NonNull TextView tvAddressTip, @NonNull TextView tvCertCardStatus,
      @NonNull TextView tvHealthCertAddress, @NonNull TextView tvHealthCertName,
      @NonNull TextView tvHealthCertOper, @NonNull TextView tvHealthCertStatus,
      @NonNull TextView tvInvalid, @NonNull TextView tvValid) {
    this.rootView = rootView;
    this.rlInvalid = rlInvalid;
    this.rlValid = rlValid;
    this.tvAddressTip = tvAddressTip;
    this.tvCertCardStatus = tvCertCardStatus;
    this.tvHealthCertAddress = tvHealthCertAddress;
    this.tvHealthCertName = tvHealthCertName;
    this.tvHealthCertOper = tvHealthCertOper;
    this.tvHealthCertStatus = tvHealthCertStatus;
    this.tvInvalid = tvInvalid;
    this.tvValid = tvValid;
  }

  /**
   * Declared to return LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertCardCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertCardCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing false keeps the returned view equal to the layout
    // root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_cert_card_check, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertCardCheckBinding bind(@NonNull View rootView) {
    String missingId;
    // The label lets any failed lookup jump straight to the throw while missingId still names the
    // field that was being sought.
    missingId: {
      missingId = "rlInvalid";
      // findViewById searches the root and all its descendants, so these IDs may sit at any depth
      // of the tree.
      RelativeLayout rlInvalid = (RelativeLayout) rootView.findViewById(R.id.rl_invalid);
      if (rlInvalid == null) {
        break missingId;
      }

      missingId = "rlValid";
      RelativeLayout rlValid = (RelativeLayout) rootView.findViewById(R.id.rl_valid);
      if (rlValid == null) {
        break missingId;
      }

      missingId = "tvAddressTip";
      TextView tvAddressTip = (TextView) rootView.findViewById(R.id.tv_address_tip);
      if (tvAddressTip == null) {
        break missingId;
      }

      missingId = "tvCertCardStatus";
      // This is the one ID this binding checks that ItemHealthCertCheckBinding does not; a layout
      // lacking it fails here.
      TextView tvCertCardStatus = (TextView) rootView.findViewById(R.id.tv_cert_card_status);
      if (tvCertCardStatus == null) {
        break missingId;
      }

      missingId = "tvHealthCertAddress";
      TextView tvHealthCertAddress = (TextView) rootView.findViewById(R.id.tv_health_cert_address);
      if (tvHealthCertAddress == null) {
        break missingId;
      }

      missingId = "tvHealthCertName";
      TextView tvHealthCertName = (TextView) rootView.findViewById(R.id.tv_health_cert_name);
      if (tvHealthCertName == null) {
        break missingId;
      }

      missingId = "tvHealthCertOper";
      TextView tvHealthCertOper = (TextView) rootView.findViewById(R.id.tv_health_cert_oper);
      if (tvHealthCertOper == null) {
        break missingId;
      }

      missingId = "tvHealthCertStatus";
      TextView tvHealthCertStatus = (TextView) rootView.findViewById(R.id.tv_health_cert_status);
      if (tvHealthCertStatus == null) {
        break missingId;
      }

      missingId = "tvInvalid";
      TextView tvInvalid = (TextView) rootView.findViewById(R.id.tv_invalid);
      if (tvInvalid == null) {
        break missingId;
      }

      missingId = "tvValid";
      TextView tvValid = (TextView) rootView.findViewById(R.id.tv_valid);
      if (tvValid == null) {
        break missingId;
      }

      // Reached only when all ten children are non-null; the root cast throws ClassCastException
      // if the given view is not a LinearLayout.
      return new ItemCertCardCheckBinding((LinearLayout) rootView, rlInvalid, rlValid, tvAddressTip,
          tvCertCardStatus, tvHealthCertAddress, tvHealthCertName, tvHealthCertOper,
          tvHealthCertStatus, tvInvalid, tvValid);
    }
    // For example, a root with rl_invalid and rl_valid but no tv_address_tip reports tvAddressTip,
    // and the seven later IDs are not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
