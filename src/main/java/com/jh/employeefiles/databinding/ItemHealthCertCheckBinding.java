/*
 * Gives typed final-field access to two RelativeLayouts and seven text views inside one layout
 * rooted in a LinearLayout. Callers use inflate, which creates the tree and then calls bind, or
 * call bind on an existing root. bind searches for each child by ID in a fixed order and builds
 * the instance only after all nine are found; otherwise it throws with the first missing field
 * name.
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

public final class ItemHealthCertCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlInvalid;

  @NonNull
  public final RelativeLayout rlValid;

  @NonNull
  public final TextView tvAddressTip;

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

  private ItemHealthCertCheckBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlInvalid, @NonNull RelativeLayout rlValid,
      @NonNull TextView tvAddressTip, @NonNull TextView tvHealthCertAddress,
      @NonNull TextView tvHealthCertName, @NonNull TextView tvHealthCertOper,
      @NonNull TextView tvHealthCertStatus, @NonNull TextView tvInvalid,
      @NonNull TextView tvValid) {
    this.rootView = rootView;
    this.rlInvalid = rlInvalid;
    this.rlValid = rlValid;
    this.tvAddressTip = tvAddressTip;
    this.tvHealthCertAddress = tvHealthCertAddress;
    this.tvHealthCertName = tvHealthCertName;
    this.tvHealthCertOper = tvHealthCertOper;
    this.tvHealthCertStatus = tvHealthCertStatus;
    this.tvInvalid = tvInvalid;
    this.tvValid = tvValid;
  }

  /**
   * Returns the concrete LinearLayout rather than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthCertCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthCertCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root itself, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.item_health_cert_check, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; with a null parent this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthCertCheckBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always holds the name of the view currently being searched, so a break lands at
    // the throw with the right name.
    missingId: {
      missingId = "rlInvalid";
      // Both this binding and ItemCertCardCheckBinding search for rl_invalid first, so a layout
      // without it fails at the same step in either.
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

      // tvInvalid and tvValid are checked last, after both RelativeLayouts, so a layout missing
      // both rl_invalid and tv_invalid reports rlInvalid.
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

      // The root cast happens only after every lookup succeeds, and it throws ClassCastException
      // for a root that is not a LinearLayout.
      return new ItemHealthCertCheckBinding((LinearLayout) rootView, rlInvalid, rlValid, tvAddressTip,
          tvHealthCertAddress, tvHealthCertName, tvHealthCertOper, tvHealthCertStatus, tvInvalid,
          tvValid);
    }
    // For example, a root missing only tv_health_cert_oper throws with tvHealthCertOper, after the
    // five earlier views were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
